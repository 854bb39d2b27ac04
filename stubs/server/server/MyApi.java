/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of the my page, coins, points, account records and recharges.
 */
package server;

final class MyApi {

    private MyApi() {
    }

    static void register() {
    }
}
