package com.brinobex.ui.image

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * A drawable with the tint to draw it in; a colour of 0 means no tint.
 */
open class Image(@DrawableRes val resource: Int, @ColorInt val color: Int)
