/*
 * Immutable pair of integer width and height, stored without any range check.
 */
package geometry;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
