/*
 * Binds a RecyclerView, its GenericAdapter and three state views (progress, error, empty) into one
 * presenter that switches which of them is visible. Callers fill a Params holder through chained
 * setters, then call setup(). setup() copies those values into lateinit fields, installs a
 * LinearLayoutManager with the chosen orientation and attaches the adapter. After that, the
 * updateState methods toggle visibility and updateDataSet swaps the adapter's list. Item events
 * reaching onEvent are passed on to a single optional Listener.
 */
package zenmelia.lib.util.ui.presenter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import zenmelia.lib.util.ui.adapter.GenericAdapter

abstract class RvGeneralPresenter<T : Any> : GenericAdapter.ListenerGeneric<T> {

    /**
     * Holds configuration only until setup() reads it. Setter calls made after setup() change
     * params but not the live fields, so they take effect only if setup() runs again.
     */
    var params = Params<T>()

    /**
     * These lateinit fields are assigned only inside setup(). Any state or data update before
     * setup() throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var adapter: GenericAdapter<T>
    lateinit var rv: RecyclerView
    lateinit var viewProgress: View
    lateinit var viewError: View
    lateinit var viewEmpty: View

    // SETTERS
    fun set(adapter: GenericAdapter<T>, rvCarrousel: RecyclerView): RvGeneralPresenter<T> {
        params.adapter = adapter
        params.rvCarrousel = rvCarrousel
        return this
    }

    /**
     * Orientation defaults to vertical in Params and is read only by setup().
     */
    fun setOrientationHorizontal(): RvGeneralPresenter<T> {
        params.orientation = RecyclerView.HORIZONTAL
        return this
    }

    fun setOrientationVertical(): RvGeneralPresenter<T> {
        params.orientation = RecyclerView.VERTICAL
        return this
    }

    fun setStates(viewProgress: View, viewError: View, viewEmpty: View): RvGeneralPresenter<T> {
        params.viewProgress = viewProgress
        params.viewError = viewError
        params.viewEmpty = viewEmpty
        return this
    }

    fun setViewProgress(viewProgress: View): RvGeneralPresenter<T> {
        params.viewProgress = viewProgress
        return this
    }

    fun setViewError(viewError: View): RvGeneralPresenter<T> {
        params.viewError = viewError
        return this
    }

    fun setViewEmpty(viewEmpty: View): RvGeneralPresenter<T> {
        params.viewEmpty = viewEmpty
        return this
    }

    /**
     * necessary to call, after set all parameters.
     *
     */
    open fun setup() {
        // Each !! throws NullPointerException if its setter was never called. The adapter, the
        // list and all three state views are therefore required, and only the orientation has a
        // default.
        setupGeneral(
            params.adapter!!,
            params.rvCarrousel!!,
            params.orientation
        )
        setupStates(
            params.viewProgress!!,
            params.viewError!!,
            params.viewEmpty!!
        )
    }

    private fun setupStates(viewProgress: View, viewError: View, viewEmpty: View) {
        this.viewProgress = viewProgress
        this.viewError = viewError
        this.viewEmpty = viewEmpty
    }

    private fun setupGeneral(
        adapter: GenericAdapter<T>,
        rvCarrousel: RecyclerView,
        orientation: Int
    ) {
        // The context is taken from the RecyclerView, so no separate context has to be supplied.
        context = rvCarrousel.context
        rv = rvCarrousel
        this.adapter = adapter
        // The false argument is reverseLayout, so items are laid out from the start edge.
        rv.layoutManager = LinearLayoutManager(
            context, orientation, false
        )
        rv.adapter = adapter
    }

    /**
     * Assigns the given list to the adapter and rebinds every row. It does not change visibility,
     * so callers pair it with a state update.
     */
    fun updateDataSet(dataList: ArrayList<T>) {
        adapter.dataSet = dataList
        adapter.notifyDataSetChanged()
    }

    fun updateStateError() {
        viewProgress.visibility = View.GONE
        viewEmpty.visibility = View.GONE
        rv.visibility = View.GONE
        viewError.visibility = View.VISIBLE
    }

    fun updateStateProgress() {
        viewError.visibility = View.GONE
        viewEmpty.visibility = View.GONE
        rv.visibility = View.GONE
        viewProgress.visibility = View.VISIBLE
    }

    fun updateStateOk() {
        viewProgress.visibility = View.GONE
        viewError.visibility = View.GONE
        viewEmpty.visibility = View.GONE
        rv.visibility = View.VISIBLE
    }

    fun updateStateEmpty() {
        viewProgress.visibility = View.GONE
        viewError.visibility = View.GONE
        rv.visibility = View.GONE
        viewEmpty.visibility = View.VISIBLE
    }

    /**
     * An empty list shows the empty view, leaves the adapter's previous data in place and returns
     * false. A list of three items is bound, the list is shown and true is returned.
     */
    fun updateOkIfNotEmpty(dataList: ArrayList<T>): Boolean {
        if (dataList.isEmpty()) {
            updateStateEmpty()
            return false
        }

        updateDataSet(dataList)
        updateStateOk()
        return true
    }

    /**
     * Hides the list and every state view.
     */
    fun forceHiddenAll() {
        rv.visibility = View.GONE
        viewProgress.visibility = View.GONE
        viewError.visibility = View.GONE
        viewEmpty.visibility = View.GONE
    }

    /**
     * All four callbacks are invoked in a fixed order. Each listener built by a setOnClick helper
     * overrides just one of them, so the other three run their empty defaults. With no listener
     * set, nothing is called, although EventParams is still built.
     */
    override fun onEvent(
        position: Int,
        item: T,
        bundle: Bundle,
        typeEvent: Int,
        view: View?
    ) {
        listener?.onClickItem(item)
        listener?.onClickPositionItem(position, item)
        listener?.onClickAllDataItem(position, item, bundle, typeEvent, view)
        // This local params shadows the presenter's params property.
        val params = EventParams(
            position = position,
            item = item,
            bundle = bundle,
            typeEvent = typeEvent,
            view = view
        )
        listener?.onClickParam(params)

    }

    //listener
    private var listener: Listener<T>? = null

    // every callback has an empty default implementation
    interface Listener<T> {

        fun onClickAllDataItem(position: Int, item: T, bundle: Bundle, typeEvent: Int, view: View?) {}
        fun onClickItem(item: T) {}
        fun onClickParam(param: EventParams<T>) {}
        fun onClickPositionItem(position: Int, item: T) {}

    }


    data class EventParams<T>(
        val position: Int,
        val item: T,
        val bundle: Bundle,
        val typeEvent: Int,
        val view: View?
    )

    /**
     * Each setOnClick helper replaces the stored listener, so only the most recently registered
     * one receives events. The two overloads differ by lambda arity.
     */
    fun setOnClickListener(
        listener: (position: Int, T) -> Unit
    ): RvGeneralPresenter<T> {
        this.listener = object : Listener<T> {
            override fun onClickPositionItem(position: Int, item: T) {
                listener(position, item)
            }
        }
        return this
    }

    fun setOnClickListener(
        listener: (T) -> Unit
    ): RvGeneralPresenter<T> {
        this.listener = object : Listener<T> {
            override fun onClickItem(item: T) {
                listener(item)
            }
        }
        return this
    }

    fun setOnClickParamListener(
        listener: (EventParams<T>) -> Unit
    ): RvGeneralPresenter<T> {
        this.listener = object : Listener<T> {
            override fun onClickParam(param: EventParams<T>) {
                listener(param)
            }
        }
        return this
    }


    /**
     * The fields are nullable so the setters can be called in any order. Missing values surface
     * only when setup() dereferences them.
     */
    class Params<T : Any> {
        var adapter: GenericAdapter<T>? = null
        var rvCarrousel: RecyclerView? = null
        var viewProgress: View? = null
        var viewError: View? = null
        var viewEmpty: View? = null
        var orientation: Int = RecyclerView.VERTICAL
    }
}
