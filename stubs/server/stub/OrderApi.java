package stub;

/**
 * The stub server's endpoints of the app's order screens.
 */
class OrderApi {
    static void register(StubServer s) {
    }
}
