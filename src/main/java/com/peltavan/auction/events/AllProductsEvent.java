/*
 * A BaseEvent subclass carrying one products-type string, set when it is built and changeable
 * later through its setter.
 */
package com.peltavan.auction.events;

public class AllProductsEvent extends BaseEvent {

    private String ProductsType;

    public AllProductsEvent(String productsType) {
        ProductsType = productsType;
    }

    public String getProductsType() {
        return ProductsType;
    }

    public void setProductsType(String productsType) {
        ProductsType = productsType;
    }
}
