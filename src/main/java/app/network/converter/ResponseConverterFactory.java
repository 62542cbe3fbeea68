package app.network.converter;

import retrofit2.Converter;

/**
 * First converter factory in RetrofitBuilderFactory. None of the endpoints declares a response type
 * that needs it, so it declines every type and Retrofit moves on to the next factory.
 */
public final class ResponseConverterFactory extends Converter.Factory {}
