/*
 * Part of the stand-in server: a refused request, answered with its HTTP status and
 * {"message": ...}.
 */
package stubserver;

public class ApiError extends RuntimeException {
    final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
