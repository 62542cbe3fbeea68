/*
 * Assembles a fresh Retrofit.Builder on each get(). It registers six app converter factories, then
 * a Gson converter built from the injected Gson, then an RxJava 2 call adapter. The builder is
 * returned without a base URL or an OkHttp client, and callers must add the base URL before
 * build() or Retrofit throws.
 */
package app.di.factory;

import app.network.BodyConverterFactory;
import app.network.FieldConverterFactory;
import app.network.ParameterConverterFactory;
import app.network.TypeConverterFactory;
import app.network.ValueConverterFactory;
import app.network.converter.ResponseConverterFactory;

import com.google.gson.Gson;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitBuilderFactory implements Provider {
  public final Provider<Gson> gsonProvider;

  public RetrofitBuilderFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    Gson gson = gsonProvider.get();
    Intrinsics.checkNotNullParameter(gson, "gson");
    Retrofit.Builder builder = new Retrofit.Builder();
    ResponseConverterFactory responseConverterFactory = new ResponseConverterFactory();
    // Retrofit asks converter factories in registration order, after its built-in ones, and uses
    // the first that returns a converter. The app factories therefore take precedence over Gson
    // for any type they claim.
    builder.converterFactories().add(responseConverterFactory);
    BodyConverterFactory bodyConverterFactory = new BodyConverterFactory();
    builder.converterFactories().add(bodyConverterFactory);
    ParameterConverterFactory parameterConverterFactory = new ParameterConverterFactory();
    builder.converterFactories().add(parameterConverterFactory);
    ValueConverterFactory valueConverterFactory = new ValueConverterFactory();
    builder.converterFactories().add(valueConverterFactory);
    TypeConverterFactory typeConverterFactory = new TypeConverterFactory();
    builder.converterFactories().add(typeConverterFactory);
    FieldConverterFactory fieldConverterFactory = new FieldConverterFactory();
    builder.converterFactories().add(fieldConverterFactory);
    GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
    // Gson accepts any type, so it must stay last; if it were placed earlier it would shadow every
    // factory registered after it.
    builder.converterFactories().add(gsonConverterFactory);
    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
    builder.callAdapterFactories().add(callAdapterFactory);
    Intrinsics.checkNotNullExpressionValue(builder, "Retrofit.Builder()\n     \u2026lAdapterFactory.create())");
    return builder;
  }
}
