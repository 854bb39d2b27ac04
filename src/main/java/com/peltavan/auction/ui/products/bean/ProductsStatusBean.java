/*
 * Holds the category list behind the product tabs, one ProductsStatusList per tab, in the order
 * received.
 */
package com.peltavan.auction.ui.products.bean;

import java.util.List;

/**
 * 拍品分类（auction/navigation）
 */
public class ProductsStatusBean {

    /**
     * Null until set; getClassify returns the list itself.
     */
    private List<ProductsStatusList> classify;

    public List<ProductsStatusList> getClassify() {
        return classify;
    }

    public void setClassify(List<ProductsStatusList> classify) {
        this.classify = classify;
    }

    public static class ProductsStatusList {
        /**
         * 分类名称（tab标题）
         */
        private String name;
        /**
         * 分类id，作为classifyId请求拍品列表
         */
        private String value;

        /**
         * The no-argument constructor leaves both fields null. The two-argument one sets name and
         * value in one step, without the setters.
         */
        public ProductsStatusList() {
        }

        public ProductsStatusList(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
