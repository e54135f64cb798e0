/*
 * Part of the stand-in server: leave, change password and the incentive report.
 */
package stubserver;

public class LeaveApi {

    LeaveApi(final StubServer server) {
    }
}
