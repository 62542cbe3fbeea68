package app.domain.error;

/**
 * What was asked for doesn't exist (the backend answered 404).
 */
public final class NotFoundException extends RuntimeException {
    public NotFoundException(String message) {
        super(message);
    }
}
