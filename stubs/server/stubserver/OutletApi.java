/*
 * Part of the stand-in server: outlets and their competition details.
 */
package stubserver;

public class OutletApi {

    OutletApi(final StubServer server) {
    }
}
