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
    // NONE is the least verbose HttpLoggingInterceptor level. It logs no headers and no request or
    // response bodies.
    logging.level(HttpLoggingInterceptor.Level.NONE);
    return logging;
  }
}
