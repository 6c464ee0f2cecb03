package com.pelverel.punjabi_newspapers

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the launcher does, draws its window into target/screen.png and prints the
 * texts on the screen. Run by the README's start command, not by a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    private fun printTexts(view: View) {
        // isShown skips texts inside hidden views or under hidden ancestors.
        if (view is TextView && view.isShown) println("  " + view.text)
        if (view is ViewGroup) for (index in 0 until view.childCount) printTexts(view.getChildAt(index))
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().visible().get()
        val screen = activity.window.decorView
        // The window must already be laid out, which visible() provides; a zero width or height
        // makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // This fails if the theme gives the activity no action bar.
        println("Action bar: " + activity.supportActionBar!!.title)
        println("Texts on the screen:")
        printTexts(screen)
    }
}
