/*
 * A check box that positions and draws its button drawable itself, using the view's gravity and
 * layout direction, so the button can be centred. onDraw reads the drawable by reflection from a
 * field named mButtonDrawable, searched from this class up through its superclasses. It works out
 * bounds from the vertical and horizontal gravity, applies them to the drawable and the background
 * hotspot, and draws the drawable offset by the scroll position. This onDraw paints only the
 * button drawable.
 */
package com.brinobex.presentation.mobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import java.lang.reflect.Field;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CenteredCheckBox extends AppCompatCheckBox {
    /**
     * Returns the first field with this name declared anywhere from sourceClass upward, made
     * accessible so private fields of ancestors can be read.
     */
    private Field getField(Class sourceClass, String fieldName)
            throws NoSuchFieldException {
        Class tmpClass = sourceClass;
        while (tmpClass != null) { // 当父类为null的时候说明到达了最上层的父类(Object类).
            try {
                Field field = tmpClass.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // 如果这个类不包含这个成员变量
                // 那么就到他的父类中去找找看
                tmpClass = tmpClass.getSuperclass();
            }
        }
        throw new NoSuchFieldException();
    }

    /**
     * If the field cannot be found or read, the stack trace is printed and null is returned, and
     * onDraw then draws nothing.
     */
    private Drawable getSupportButtonDrawable() {
        Field field = null;    // 要反射的字段
        Drawable drawable = null;
        try {
            field = getField(
                    CenteredCheckBox.class, // 类对象
                    "mButtonDrawable"); // 字段
            drawable = (Drawable) field.get(this);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public boolean isLayoutRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable buttonDrawable = getSupportButtonDrawable();
        if (buttonDrawable != null) {
            // The gravity is split into its vertical and horizontal parts, and each is handled
            // separately.
            final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            final int horizontalGravity = getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
            final int height = buttonDrawable.getIntrinsicHeight();
            final int width = buttonDrawable.getIntrinsicWidth();

            int top = 0;
            // TOP and any other vertical gravity keep top at 0. Example: a view 100 tall with a
            // 48-tall drawable gives top 26 and bottom 74 for CENTER_VERTICAL, and top 52 for
            // BOTTOM.
            switch (verticalGravity) {
                case Gravity.BOTTOM:
                    top = getHeight() - height;
                    break;
                case Gravity.CENTER_VERTICAL:
                    top = (getHeight() - height) / 2;
                    break;
            }

            int bottom = top + height;
            int left = 0;
            int right = width;
            // Only CENTER_HORIZONTAL centres; any other horizontal gravity pins the drawable to
            // the start edge. Example: a view 200 wide with a 48-wide drawable gives 76 to 124
            // when centred, 0 to 48 in LTR, and 152 to 200 in RTL.
            switch (horizontalGravity) {
                case Gravity.CENTER_HORIZONTAL:
                    left = (getWidth() - width) / 2;
                    right = left + width;
                    break;
                default:
                    if (isLayoutRtl()) {
                        left = getWidth() - width;
                    }
                    if (isLayoutRtl()) {
                        right = getWidth();
                    }
                    break;
            }

            buttonDrawable.setBounds(left, top, right, bottom);

            final Drawable background = getBackground();
            if (background != null) {
                // The hotspot is given the same bounds, so touch feedback is centred on the drawn
                // button.
                background.setHotspotBounds(left, top, right, bottom);
            }
        }

        if (buttonDrawable != null) {
            // Translating by the scroll offset and back keeps the drawable fixed to the visible
            // area and restores the canvas for any later drawing.
            final int scrollX = getScrollX();
            final int scrollY = getScrollY();
            if (scrollX == 0 && scrollY == 0) {
                buttonDrawable.draw(canvas);
            } else {
                canvas.translate(scrollX, scrollY);
                buttonDrawable.draw(canvas);
                canvas.translate(-scrollX, -scrollY);
            }
        }

    }


    //这是一堆参数不同的构造函数重载，在这里super一下就好。
    public CenteredCheckBox(Context context) {
        super(context);
    }

    public CenteredCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteredCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
