/*
 * Immutable value holding four integer insets, with equality, hash and text form over all four.
 * copy builds a new Padding from explicit values, keeping chosen ones from an existing Padding by
 * bit mask.
 */
package f.a.b.b.map;

public final class Padding {
  public final int bottom;
  public final int left;
  public final int right;
  public final int top;

  // each set bit in mask keeps the matching value of the given padding
  public static Padding copy(Padding padding, int left, int top, int right,
                             int bottom, int mask) {
    // Example: mask 5 (bits 1 and 4) keeps padding's left and right and takes top and bottom from
    // the arguments; mask 0 ignores padding entirely.
    if ((mask & 1) != 0) {
      left = padding.left;
    }
    if ((mask & 2) != 0) {
      top = padding.top;
    }
    if ((mask & 4) != 0) {
      right = padding.right;
    }
    if ((mask & 8) != 0) {
      bottom = padding.bottom;
    }
    return new Padding(left, top, right, bottom);
  }

  public Padding(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof Padding)) {
      return false;
    }
    Padding padding = (Padding) that;
    if (this.left == padding.left && this.top == padding.top && this.right == padding.right && this.bottom == padding.bottom) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds left, top, right, bottom with multiplier 31, so equal paddings hash equally; e.g.
    // (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
    return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
  }

  @Override
  public String toString() {
    StringBuilder sb2 = new StringBuilder();
    sb2.append("Padding(left=");
    sb2.append(this.left);
    sb2.append(", top=");
    sb2.append(this.top);
    sb2.append(", right=");
    sb2.append(this.right);
    sb2.append(", bottom=");
    sb2.append(this.bottom);
    sb2.append(")");
    return sb2.toString();
  }
}
