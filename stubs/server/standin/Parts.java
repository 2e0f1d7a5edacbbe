// Stand-in server: the endpoint groups. Each part of the app adds its group here (one line).
package standin;

final class Parts {
    private Parts() {
    }

    static void registerAll(StandInServer s) {
        Account.register(s);
        Services.register(s);
        Dms.register(s);
    }
}
