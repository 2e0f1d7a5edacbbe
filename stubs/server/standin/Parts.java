// Stand-in server: the endpoint groups. Each part of the app adds its group here (one line).
package standin;

final class Parts {
    private Parts() {
    }

    static void registerAll(StandInServer s) {
        Account.register(s);
        Files.register(s);
        Hr.register(s);
        Services.register(s);
        Dms.register(s);
        Signing.register(s);
        Documents.register(s);
        Home.register(s);
        AppStore.register(s);
        Tasks.register(s);
    }
}
