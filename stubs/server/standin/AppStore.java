// Stand-in for the app store's details page (an outside host that can't be had), which the app reads for the
// store's current version (AppUtils.checkPlayStoreVersion, on the server the app is set to): the page of the
// app that the query names, its "Current Version" beside the version the seed gives (storeApps). The seed
// holds the app's own version, so the app sees no update.
package standin;

import java.nio.charset.StandardCharsets;

import standin.StandInServer.Raw;

final class AppStore {
    private AppStore() {
    }

    static void register(StandInServer s) {
        s.onOpen("raw", "store/apps/details", c -> {
            com.google.gson.JsonObject app = c.store.find("storeApps", "ID", c.query.getOrDefault("id", ""));
            if (app == null) {
                return new Raw(404, "text/html; charset=utf-8", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
            }
            String page = "<html><body><div class=\"hAyfc\"><div class=\"BgcNfc\">Current Version</div><span class=\"htlgb\">"
                    + Store.str(app, "Version") + "</span></div></body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
    }
}
