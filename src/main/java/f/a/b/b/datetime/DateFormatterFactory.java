/*
 * Singleton provider handing out a new DateFormatter on each get.
 */
package f.a.b.b.datetime;

public final class DateFormatterFactory implements javax.inject.Provider {

  public static final DateFormatterFactory INSTANCE = new DateFormatterFactory();

  @Override
  public Object get() {
    return new DateFormatter();
  }
}
