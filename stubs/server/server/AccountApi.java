/*
 * Part of the stand-in backend (see AuctionServer): the endpoints of login, registration, SMS codes, the captcha, uploads and account settings.
 */
package server;

final class AccountApi {

    private AccountApi() {
    }

    static void register() {
        AuctionServer.api("upload/uploadFiles", AccountApi::upload);
    }

    /**
     * POST upload/uploadFiles (multipart): keeps each file part and serves it on the image host;
     * answers its URL, or the URLs joined by commas for several.
     */
    static Object upload(AuctionServer.Request r) throws AuctionServer.Fail {
        AuctionServer.user(r);
        StringBuilder urls = new StringBuilder();
        for (byte[] file : r.files) {
            String path = "/upload/" + Store.id() + ".png";
            AuctionServer.files.put(path, file);
            if (urls.length() > 0) urls.append(',');
            urls.append(AuctionServer.IMAGES).append(path.substring(1));
        }
        if (urls.length() == 0) throw new AuctionServer.Fail(-1, "没有文件");
        return urls.toString();
    }
}
