/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of the home screen and latest deals.
 */
package server;

import java.util.HashMap;

final class HomeApi {

    private HomeApi() {
    }

    static void register() {
        AuctionServer.api("collect/update", HomeApi::collect);
    }

    /** POST collect/update: type "1" collects the product (with the period it was seen in), "2" drops it. */
    static Object collect(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        String prodId = r.param("auctionProdId");
        if (!Store.products.containsKey(prodId)) throw new AuctionServer.Fail(-1, "拍品不存在");
        if ("1".equals(r.param("type"))) {
            user.collects.put(prodId, r.param("auctionId"));
        } else {
            user.collects.remove(prodId);
        }
        return new HashMap<String, Object>();
    }
}
