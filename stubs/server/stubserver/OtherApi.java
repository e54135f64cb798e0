/*
 * Part of the stand-in server: other-than-market work, daily expenses, tour plans, in-shop and promoter activity.
 */
package stubserver;

public class OtherApi {

    OtherApi(final StubServer server) {
    }
}
