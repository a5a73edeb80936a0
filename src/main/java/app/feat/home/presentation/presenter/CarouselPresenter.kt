/*
 * Runs an auto-advancing ViewPager2 carousel by posting a repeating task on the main looper every
 * 2.8 seconds. Dragging pauses it, returning to idle resumes it, and page selections keep
 * currentPage in step. startAutoFlip must run before onDestroy, which reads the lateinit handler
 * and runnable.
 */
package app.feat.home.presentation.presenter

import android.os.Handler
import android.os.Looper

import androidx.viewpager2.widget.ViewPager2

import app.feat.home.presentation.model.CarrouselModel

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

import timber.log.Timber

class CarouselPresenter : RvGeneralPresenter<CarrouselModel>() {

    private lateinit var viewPager: ViewPager2
    private lateinit var runnable: Runnable
    private var currentPage = 0
    private var isUserInteracting = false
    private lateinit var handler: Handler
    private val delayTime = 2800L
    private val scrollTime = 1000L

    fun startAutoFlip(viewPagerParam: ViewPager2) {
        viewPager = viewPagerParam
        viewPager.adapter = adapter
        handler = Handler(Looper.getMainLooper())
        // Each tick shows currentPage, then moves it on, wrapping at itemCount: with 3 items the
        // pages go 0, 1, 2, 0. After a drag to page 2, that page stays for one more interval
        // before 0 shows.
        runnable = Runnable {
            if (!isUserInteracting) {
                viewPager.setCurrentItem(currentPage)
                currentPage++
                if (currentPage >= adapter.itemCount) {
                    currentPage = 0 // volver al inicio
                }
            }
            // Reposts itself on every tick, so the loop ends only through removeCallbacks.
            handler.postDelayed(runnable, delayTime)
        }
        handler.postDelayed(runnable, delayTime)

        // Detecta el estado del ViewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isUserInteracting = true
                    handler.removeCallbacks(runnable) // pausa el autoflip
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Idle also follows the carousel's own scrolls, so this flag stops a second
                    // copy of the runnable from being posted.
                    if (isUserInteracting) {
                        isUserInteracting = false
                        handler.postDelayed(runnable, delayTime) // lo reanudamos
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        })
        viewPager.setOnClickListener {
            Timber.i("Click en slide")
        }
    }

    fun onDestroy() {
        handler.removeCallbacks(runnable)
    }


}
