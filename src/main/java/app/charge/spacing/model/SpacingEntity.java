package app.charge.spacing.model;

/**
 * A spacing, as ObjectProvider hands it on.
 */
public class SpacingEntity {
}
