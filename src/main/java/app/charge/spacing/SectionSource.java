/*
 * Source of a section's header and footer Spacing values.
 */
package app.charge.spacing;

public interface SectionSource {
    Spacing getFooter();

    Spacing getHeader();
}
