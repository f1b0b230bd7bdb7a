package stub;

/**
 * The stub server's endpoints of the app's goods screens.
 */
class GoodsApi {
    static void register(StubServer s) {
    }
}
