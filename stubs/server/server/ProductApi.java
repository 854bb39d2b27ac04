/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of categories, auction lists, the auction detail and bidding.
 */
package server;

final class ProductApi {

    private ProductApi() {
    }

    static void register() {
    }
}
