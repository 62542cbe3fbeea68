package f.a.b.b.datetime;

public final class DateFormatterFactory implements s1.a.a {

  /**
   * The factory holds no state, so one shared INSTANCE serves all callers.
   */
  public static final DateFormatterFactory INSTANCE = new DateFormatterFactory();

  @Override
  public Object get() {
    return new DateFormatter();
  }
}
