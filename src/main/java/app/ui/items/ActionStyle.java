/*
 * Value holder pairing an optional button tint with an optional animation tint. Its equals and
 * hashCode both read the two fields, so two instances whose tints are equal, or both null, compare
 * equal and hash alike.
 */
package app.ui.items;

import android.content.res.ColorStateList;

import kotlin.jvm.internal.Intrinsics;

public final class ActionStyle {
    public final ColorStateList buttonTint;
    public final Integer animationTint;

    public ActionStyle(ColorStateList buttonTint, Integer animationTint) {
        this.buttonTint = buttonTint;
        this.animationTint = animationTint;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference check returns true at once; otherwise a non-ActionStyle, or any field
        // that differs, gives false.
        if (this != other) {
            if (other instanceof ActionStyle) {
                ActionStyle that = (ActionStyle)other;
                if (Intrinsics.areEqual(this.buttonTint, that.buttonTint) && Intrinsics.areEqual(this.animationTint, that.animationTint)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ColorStateList tint = this.buttonTint;
        // Null fields count as 0. For example, a null button tint with an animation tint of 5
        // gives 0 * 31 + 5 = 5.
        int result = (tint != null ? tint.hashCode() : 0) * 31;
        Integer animation = this.animationTint;
        result = result + (animation != null ? animation.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionStyleVM(buttonTint=" + this.buttonTint + ", " + "animationTint=" + this.animationTint + ")";
    }
}
