/*
 * Models the area file as nested lists from province to city to district, with the short keys n, i
 * and c as field names so deserialisation matches the file directly. Only getters exist, apart
 * from the District constructor used for placeholders, and toString at each level returns the
 * name, so a picker can take the lists of objects as they are.
 */
package com.peltavan.auction.bean;

import java.util.List;

/**
 * One province of the area file assets/ChinaArea.json: n is the name, i the code, c the cities.
 * The picker shows each level by its name (toString).
 */
public class JsonBean {

    private String n;
    private String i;
    private List<CityBean> c;

    public String getN() {
        return n;
    }

    public String getI() {
        return i;
    }

    public List<CityBean> getC() {
        return c;
    }

    @Override
    public String toString() {
        return n;
    }

    /**
     * One city; c holds its districts and may be missing.
     */
    public static class CityBean {
        private String n;
        private String i;
        private List<District> c;

        public String getN() {
            return n;
        }

        public String getI() {
            return i;
        }

        public List<District> getC() {
            return c;
        }

        @Override
        public String toString() {
            return n;
        }

        public static class District {
            private String n;
            private String i;

            /**
             * Keeps a no-argument constructor available for deserialisation, since declaring the
             * two-argument one removes the default.
             */
            public District() {
            }

            /**
             * Code first, then name: a city without districts gets a placeholder with an empty
             * name.
             */
            public District(String i, String n) {
                this.i = i;
                this.n = n;
            }

            public String getN() {
                return n;
            }

            public String getI() {
                return i;
            }

            @Override
            public String toString() {
                // For the placeholder this is the empty name, so it shows as a blank entry.
                return n;
            }
        }
    }
}
