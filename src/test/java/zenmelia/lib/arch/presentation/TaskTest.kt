/*
 * Checks how the two task helpers report a run through LiveData. The ParentViewModel uses the
 * Unconfined dispatcher, so task bodies start on the calling thread, and the main looper is then
 * idled so posted values arrive. TaskState reports a failure through the view model's own message
 * and isWorking. TaskNoBlocking writes to the LiveData handed to run and leaves the view model's
 * message alone.
 */
package zenmelia.lib.arch.presentation

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zenmelia.lib.arch.presentation.task.TaskNoBlocking
import zenmelia.lib.arch.presentation.task.TaskState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskTest {

    private val vm = ParentViewModel(defaultDispatcher = Dispatchers.Unconfined)

    @Test
    fun failingTaskPostsItsMessageAndErrorStateAndClearsIsWorking() {
        val state = MutableLiveData(0)
        // setError(2) sets the state posted when the body throws, and the exception's message
        // becomes the view model's error text.
        TaskState(scope = vm, state).setError(2).run { throw IllegalStateException("Sin conexión") }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, state.value)
        assertEquals("Sin conexión", vm.showMessageError.value)
        assertEquals(false, vm.isWorking.value)
    }

    @Test
    fun noBlockingTaskReportsToTheLiveDataItIsGiven() {
        val state = MutableLiveData(0)
        val isWorking = MutableLiveData(false)
        val message = MutableLiveData("")
        // With setState(10), the asserts show that a successful run leaves 11 in state and a
        // failing run leaves 12.
        TaskNoBlocking(vm, state).setState(10).run(state, isWorking, message) { }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(11, state.value)

        TaskNoBlocking(vm, state).setState(10).run(state, isWorking, message) { error("Audio no disponible") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12, state.value)
        assertEquals("Audio no disponible", message.value)
        assertEquals(false, isWorking.value)
        // The failure message goes only to the LiveData given to run, so the view model's error
        // text stays empty.
        assertEquals("", vm.showMessageError.value)
    }
}
