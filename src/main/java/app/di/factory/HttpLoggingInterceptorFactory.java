package app.di.factory;

import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class HttpLoggingInterceptorFactory implements Provider {
  public final NetworkModule module;

  public HttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
    // BODY is the most verbose HttpLoggingInterceptor level. It logs headers and full request and
    // response bodies.
    logging.level(HttpLoggingInterceptor.Level.BODY);
    return logging;
  }
}
