// Stand-in for the VPN API server's error answers: an HTTP status plus the text sent as {"error": "<text>"}.
package server;

/** Thrown by a handler to answer with this status and {"error": message}. */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
