package app.network;

import retrofit2.Converter;

/**
 * Placed ahead of Gson by RetrofitBuilderFactory. None of the endpoints declares a type that needs
 * it, so it declines every type and Retrofit moves on to the next factory.
 */
public final class BodyConverterFactory extends Converter.Factory {}
