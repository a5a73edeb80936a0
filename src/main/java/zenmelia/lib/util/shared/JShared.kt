package zenmelia.lib.util.shared

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import androidx.annotation.AttrRes

object JShared {

    /**
     * Offers the text to the apps that take plain text.
     */
    fun sharedText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The colour the context's theme gives the attribute.
     */
    fun getCustomColor(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }
}
