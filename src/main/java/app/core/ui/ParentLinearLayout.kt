/*
 * Base for custom linear layouts that read their XML attributes through a styleable array and a
 * setAttrs step, both supplied by the subclass.
 */
package app.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

abstract class ParentLinearLayout(context: Context, private val attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    abstract fun setAttrs()
    open val styleId:IntArray = IntArray(2)


    /**
     * Resolves attrs against styleId with no default style, passes the array to f, then recycles
     * it, so f must not keep the array.
     */
    protected fun updateAttr(f:(TypedArray)->Unit){
        context.theme.obtainStyledAttributes(
            attrs,
            styleId,
            0, 0
        ).apply {
            f(this)
            recycle()
        }
    }

    val inflate: LayoutInflater
        get() = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

}
