package com.example.alfaworkingshift

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

// The app's start under Robolectric (not one of the tests): `mvn -B test -Dtest=Launch` opens it from its
// launcher as Android does and saves what the screen shows to target/screen.png
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xhdpi")
class Launch {
    @Test
    fun start() {
        val screen = launch().get().window.decorView
        // With 360x640dp at xhdpi (×2), the picture is 720x1280 pixels.
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        // The path is relative to the working directory, which is where Maven runs the module.
        File("target/screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
