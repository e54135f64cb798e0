/*
 * Part of the stand-in server: purchase orders, dispatch, closing stock, purchase closing and returns.
 */
package stubserver;

public class PurchaseApi {

    PurchaseApi(final StubServer server) {
    }
}
