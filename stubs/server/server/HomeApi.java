/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of the home screen and latest deals.
 */
package server;

final class HomeApi {

    private HomeApi() {
    }

    static void register() {
    }
}
