package app.passmanager.ui

import app.databinding.FragmentEditorBase
import kotlinx.coroutines.CoroutineScope
import landatro.device.manager.passmanager.AddPasswordActivity
import landatro.device.manager.passmanager.entity.LabelEntity
import landatro.device.manager.passmanager.entity.PasswordEntity
import com.vansuita.pickimage.bean.PickResult
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The add-password screen's background jobs, as the coroutine bodies its Java callers launch
 * (BuildersKt.launch with Dispatchers.IO): saving the form, loading an entry to edit and copying a
 * picked image.
 */
class PasswordSaveTask(private val activity: AddPasswordActivity, private val binding: FragmentEditorBase,
                       continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        savePassword(activity, binding)
    }
}

class PasswordLoadTask(private val entity: PasswordEntity, private val activity: AddPasswordActivity,
                       private val binding: FragmentEditorBase, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadPassword(entity, activity, binding)
    }
}

class ImageCopyTask(private val imageSource: PickResult, private val activity: AddPasswordActivity,
                    private val binding: FragmentEditorBase, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        copyImage(imageSource, activity, binding)
    }
}

/**
 * Runs the main-thread steps of those jobs inside their withContext(Dispatchers.Main) blocks.
 */
suspend fun CoroutineScope.loadPickedImageCoroutine(activity: AddPasswordActivity, file: File, binding: FragmentEditorBase) {
    (LoadPickedImageCoroutine(activity, file, binding, null) as suspend CoroutineScope.() -> Any?).invoke(this)
}

suspend fun CoroutineScope.resetAdaptersCoroutine(activity: AddPasswordActivity, labelEntity: LabelEntity?, binding: FragmentEditorBase) {
    (ResetAdaptersCoroutine(activity, labelEntity, binding, null) as suspend CoroutineScope.() -> Any?).invoke(this)
}

suspend fun CoroutineScope.finishActivityCoroutine(activity: AddPasswordActivity) {
    (FinishActivityCoroutine(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
}
