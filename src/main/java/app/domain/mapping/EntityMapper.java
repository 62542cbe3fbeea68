package app.domain.mapping;

/**
 * Maps a backend entity of type From to the domain type To (the vehicle repository's factory hands
 * one to VehicleRepository); no caller maps through it yet.
 */
public interface EntityMapper<From, To> {
}
