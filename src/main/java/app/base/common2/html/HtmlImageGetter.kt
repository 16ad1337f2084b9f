package app.base.common2.html

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Base64
import app.core.AppContext
import java.io.File

/**
 * Images inside rendered HTML: inline data URIs ("data:image/...;base64,...") and local files.
 * Anything else (remote URLs) gets no drawable, so the text shows without it.
 */
class HtmlImageGetter : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable? {
        if (source.isNullOrEmpty()) return null
        val bitmap = when {
            source.startsWith("data:") && source.contains("base64,") -> {
                val bytes = Base64.decode(source.substringAfter("base64,"), Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
            source.startsWith("file://") -> BitmapFactory.decodeFile(source.removePrefix("file://"))
            File(source).isFile -> BitmapFactory.decodeFile(source)
            else -> null
        } ?: return null
        val resources = AppContext.get()?.resources
        return (if (resources != null) BitmapDrawable(resources, bitmap) else BitmapDrawable(null, bitmap)).apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
}
