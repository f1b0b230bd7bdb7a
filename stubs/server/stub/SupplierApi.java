package stub;

/**
 * The stub server's endpoints of the app's supplier screens.
 */
class SupplierApi {
    static void register(StubServer s) {
    }
}
