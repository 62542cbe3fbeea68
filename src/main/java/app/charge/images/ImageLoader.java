package app.charge.images;

/**
 * Loads the pictures of image card rows; no row asks it for one yet.
 */
public class ImageLoader {
}
