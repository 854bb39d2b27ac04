/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of addresses, orders and paying, my auctions and orders, reviews and the collection.
 */
package server;

import java.util.HashMap;

final class OrderApi {

    private OrderApi() {
    }

    static void register() {
        AuctionServer.api("order/receive", OrderApi::receive);
    }

    /** The caller's order with the orderId parameter. */
    static Store.Order order(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.User user = AuctionServer.user(r);
        Store.Order order = Store.orders.get(r.param("orderId"));
        if (order == null || order.user != user) throw new AuctionServer.Fail(-1, "订单不存在");
        return order;
    }

    /** POST order/receive: a shipped order is received and waits for its review. */
    static Object receive(AuctionServer.Request r) throws AuctionServer.Fail {
        Store.Order order = order(r);
        if (order.orderStatus != Store.SHIPPED) throw new AuctionServer.Fail(-1, "订单尚未发货");
        order.orderStatus = Store.RECEIVED;
        order.appraisesStatus = 1;
        order.receivedAt = Store.now();
        return new HashMap<String, Object>();
    }
}
