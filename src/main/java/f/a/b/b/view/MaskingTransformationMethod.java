/*
 * Text transformation that shows input of nine or more characters as four bullets, a space and the
 * last four characters, leaving shorter input unchanged.
 */
package f.a.b.b.view;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Arrays;

public class MaskingTransformationMethod implements TransformationMethod {

  @Override
  public CharSequence getTransformation(CharSequence source, View view) {
    // The mask plus last four takes 9 characters, so a shorter source would make the padding
    // length negative.
    if (source.length() < 9) {
      return source;
    }

    // masked prefix plus the last four characters, padded in front to the source length
    StringBuilder buf =
        new StringBuilder("\u2022\u2022\u2022\u2022").append(" ")
            .append(source.subSequence(source.length() - 4, source.length()));

    // Pads the front with NUL characters so the result is as long as the source, e.g. 16
    // characters gives 7 NULs, 4 bullets, a space and the last four.
    char[] zeros = new char[source.length() - buf.length()];
    Arrays.fill(zeros, (char) 0);
    buf.insert(0, zeros);

    return buf.toString();
  }

  @Override
  public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                             Rect previouslyFocusedRect) {

  }
}
