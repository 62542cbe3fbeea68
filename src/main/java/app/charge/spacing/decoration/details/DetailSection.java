package app.charge.spacing.decoration.details;

/**
 * Marks the holders of a session's detail sections (times, charge point).
 */
public interface DetailSection {
}
