package com.ralvirex.premiumapp3.services

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.R

fun loadStartupLogoBitmap(): Bitmap? = BitmapFactory.decodeResource(ApplicationInstance.context.resources, R.drawable.startup_logo)
