/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of login, registration, SMS codes, the captcha, uploads and account settings.
 */
package server;

final class AccountApi {

    private AccountApi() {
    }

    static void register() {
    }
}
