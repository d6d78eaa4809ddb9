package com.ralvirex.premiumapp3.utils

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon

fun IconicsDrawable.setIcon(icon: IIcon) = icon(icon)
