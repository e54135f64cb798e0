/*
 * Part of the stand-in server: sales orders and the sales reports.
 */
package stubserver;

public class SalesApi {

    SalesApi(final StubServer server) {
    }
}
