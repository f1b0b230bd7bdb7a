package stub;

/**
 * The stub server's endpoints of the app's stock screens.
 */
class StockApi {
    static void register(StubServer s) {
    }
}
