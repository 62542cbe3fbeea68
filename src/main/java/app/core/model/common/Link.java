package app.core.model.common;

/**
 * A link the user can follow: the address it opens.
 */
public final class Link {

    public final String url;

    public Link(String url) {
        this.url = url;
    }
}
