/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of addresses, orders and paying, my auctions and orders, reviews and the collection.
 */
package server;

final class OrderApi {

    private OrderApi() {
    }

    static void register() {
    }
}
