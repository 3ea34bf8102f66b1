/*
 * setViews must run before setRadius, because setRadius writes to the lateinit seek bar, which
 * throws until it is assigned. User drags report radiusChanged on each step and radiusSelected on
 * release. setRadius updates only the label and never notifies the delegate.
 */
package right.apps.photo.map.ui.filter.view

import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.ObservableField

import javax.inject.Inject

import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension

/**
 * Drives the radius seek bar: each step is RADIUS_STEP meters, from RADIUS_STEP up to MAX_RADIUS;
 * radiusValue holds the shown radius in meters for the bound label.
 */
@ActivityScope
class RadiusSeekViewExtension @Inject constructor() : EventsDelegatingViewExtension<RadiusSeekViewExtensionDelegate>,
        RadiusSeekViewExtensionContract {

    companion object {
        const val RADIUS_STEP = 100
        /**
         * With these values the bar's max progress is 32000 / 100 - 1 = 319.
         */
        const val MAX_RADIUS = 32000
    }

    override var eventsDelegate: RadiusSeekViewExtensionDelegate? = null
    private lateinit var seekBar: AppCompatSeekBar

    val radiusValue = ObservableField<Int>(0)

    fun setViews(seekBar: AppCompatSeekBar) {
        this.seekBar = seekBar
        seekBar.max = toProgress(MAX_RADIUS)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label follows every progress change, including changes made from code, while
                // only user changes reach radiusChanged.
                radiusValue.set(toRadius(progress))
                if (fromUser) eventsDelegate?.radiusChanged(toRadius(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // This fires on every release, even when the position did not change, and reports
                // the radius at the final position.
                eventsDelegate?.radiusSelected(toRadius(seekBar.progress))
            }
        })
    }

    override fun setRadius(radiusInMeters: Int) {
        seekBar.progress = toProgress(radiusInMeters)
        // The label reads back the progress rather than the argument, so it shows what the bar
        // settled on. For example, 250 gives progress 1 and a label of 200. 50 gives progress -1,
        // which the seek bar clamps to 0, so the label shows 100.
        radiusValue.set(toRadius(seekBar.progress))
    }

    /**
     * Progress 0 maps to 100 m and 319 to 32000 m. toProgress inverts this exactly only for
     * multiples of RADIUS_STEP and rounds down for other values.
     */
    private fun toRadius(progress: Int) = (progress + 1) * RADIUS_STEP

    private fun toProgress(radiusInMeters: Int) = radiusInMeters / RADIUS_STEP - 1
}
