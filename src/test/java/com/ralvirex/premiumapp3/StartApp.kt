package com.ralvirex.premiumapp3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in Robolectric, its host here: prints the texts the first screen shows and
 * saves a picture of it as target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showFirstScreen() {
        val root = start().window.decorView
        println("Shown: ${shown()?.javaClass?.simpleName}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
