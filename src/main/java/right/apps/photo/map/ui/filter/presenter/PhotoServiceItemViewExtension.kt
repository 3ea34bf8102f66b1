/*
 * Backs one photo-service row for data binding: it holds the row's icon view and switch, and it
 * exposes name and checked as observable fields. setViews must run before setPhotoService, which
 * reads the icon view's context and sets the switch listener.
 */
package right.apps.photo.map.ui.filter.presenter

import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ObservableField
import com.mikepenz.iconics.IconicsDrawable
import right.apps.photo.map.data.common.model.PhotoService
import javax.inject.Inject

class PhotoServiceItemViewExtension @Inject constructor() {

    private lateinit var iconView: ImageView
    private lateinit var toggle: SwitchCompat

    val name = ObservableField<String>()
    val checked = ObservableField<Boolean>()

    fun setViews(imageView: ImageView, toggle: SwitchCompat) {
        this.iconView = imageView
        this.toggle = toggle
    }

    fun setPhotoService(photoService: PhotoService) {
        val context = iconView.context
        val icon = photoService.icon
        // The icon is drawn black at 24dp.
        iconView.setImageDrawable(IconicsDrawable(context, icon).color(Color.BLACK).sizeDp(24))

        name.set(photoService.name)
        checked.set(photoService.checked)

        // The switch writes its state straight into this PhotoService instance; each call replaces
        // the listener, so only the latest bound service is updated.
        toggle.setOnCheckedChangeListener { _, isChecked -> photoService.checked = isChecked }
    }

}
