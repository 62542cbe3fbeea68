/*
 * Retrofit asks stringConverter once for each parameter type, and only GeoPoint gets a converter.
 */
package app.network;

import app.domain.model.GeoPoint;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes a GeoPoint query or path parameter as "latitude,longitude". Declines every other type.
 */
public final class ParameterConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null declines, so Retrofit tries the next factory; the exact-class test also
        // declines subclasses of GeoPoint.
        if (type != GeoPoint.class) {
            return null;
        }
        return new Converter<GeoPoint, String>() {
            @Override
            public String convert(GeoPoint point) {
                // For example, latitude 52.5 and longitude 13.4 give "52.5,13.4".
                return point.latitude + "," + point.longitude;
            }
        };
    }
}
