package right.apps.photo.map.data.common

import android.content.ActivityNotFoundException
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import right.apps.photo.map.BaseContext
import right.apps.photo.map.ui.common.IntentProvider
import right.apps.photo.map.ui.common.view.BaseActivity

@Singleton
class Logcat @Inject constructor(private val baseContext: BaseContext, private val intentProvider: IntentProvider) {

    /**
     * Runs once per process because the class is a singleton.
     */
    init {
        // make sure that the log files are deleted on each session
        val logDir = File(baseContext.externalCacheDir, "logs")
        logDir.deleteRecursively()
    }

    fun shareLogcat(baseActivity: BaseActivity) {
        // get the default directory, and create the logs directory if necessary
        val logDir = File(baseContext.externalCacheDir, "logs")
        logDir.mkdirs()

        // create the log file
        val filePath = File(logDir, "logcat_${System.currentTimeMillis()}.txt")
        try {
            // The dump is awaited, so the file is complete before it is attached and the buffer cleared.
            Runtime.getRuntime().exec("logcat -d -f ${filePath.absolutePath}").run { waitFor(); destroy() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The authority must match the FileProvider declared for the app.
        val fileUri = FileProvider.getUriForFile(baseContext, "right.apps.photo.map.files", filePath)
        val supportEmailIntent = intentProvider.getSupportEmailIntent(logcatUri = fileUri)
        try {
            baseActivity.startActivity(supportEmailIntent)
        } catch (e: ActivityNotFoundException) {
            // cannot send email for some reason
        }
        try {
            // Clears the device log buffer so the next share holds only newer entries.
            Runtime.getRuntime().exec("logcat -c").run { waitFor(); destroy() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
