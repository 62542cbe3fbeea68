/*
 * Wraps Android's DateFormat.getBestDateTimePattern to turn a date skeleton into a pattern ordered
 * for the device's default locale.
 */
package f.a.b.b.datetime;

import android.text.format.DateFormat;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {

  public final String getBestPattern(String pattern,
      kotlin.jvm.functions.Function0<String> fallback) {
    Intrinsics.checkNotNullParameter(pattern, "pattern");
    Intrinsics.checkNotNullParameter(fallback, "fallback");
    // The locale is read on each call, so a locale change applies from the next call; e.g.
    // skeleton "MMMd" comes back reordered for that locale.
    String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), pattern);
    Intrinsics.checkNotNullExpressionValue(bestDateTimePattern, "android.text.format.Date\u2026le.getDefault(), pattern)");
    return bestDateTimePattern;
  }
}
