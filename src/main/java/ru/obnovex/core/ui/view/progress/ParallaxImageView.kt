/*
 * Moves the image against device tilt, using accelerometer readings for a parallax effect. Init
 * reads and checks the styled attributes. While the view is visible, onVisibilityChanged widens
 * its margins and registers the sensor listener. Each reading goes through filterWith, which
 * rounds it, clamps it into the from..to span and ignores changes inside the delta window. An
 * accepted reading updates a transition field, and that field's setter calls playAnimation. In
 * portrait the first axis moves the image horizontally, in landscape the second axis does, and the
 * third axis always moves it vertically.
 */
package ru.obnovex.core.ui.view.progress

import android.content.Context
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat

import kotlin.math.pow
import kotlin.math.roundToInt

import ru.zalridex.R
import ru.obnovex.core.common.BaseApplication

class ParallaxImageView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : ImageView(context, attributeSet, defStyle) {

    /**
     * Horizontal offset in pixels for portrait, within -parallax..parallax; every assignment
     * starts a new animation.
     */
    private var transitionX: Float = 0f
        set(value) {
            field = value
            playAnimation()
        }

    private var transitionY: Float = 0f
        set(value) {
            field = value
            playAnimation()
        }

    private var transitionZ: Float = 0f
        set(value) {
            field = value
            playAnimation()
        }

    /**
     * Last accepted clamped reading per axis, starting at 0; filterWith compares new readings
     * against these.
     */
    private var sensorX: Float = 0f
    private var sensorY: Float = 0f
    private var sensorZ: Float = 0f

    /**
     * Largest offset in pixels (default 50); it also sets the size of the negative margins.
     */
    private var parallax: Int = 0
    private var fromX = 0f
    private var fromY = 0f
    private var fromZ = 0f
    private var toX = 0f
    private var toY = 0f
    private var toZ = 0f
    private var delta = 0f
    private var showDebugInfo = false

    private val sensorManager: SensorManager?
    private val sensorListener: SensorEventListener

    init {
        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.ParallaxImageView)
        try {
            parallax = attrs.getInteger(R.styleable.ParallaxImageView_parallax, 50)
            fromX = allowOrThrow(attrs.getFloat(R.styleable.ParallaxImageView_parallax_fromX, -10f), "parallax_fromX")
            // The second axis has no attributes of its own and reuses the first axis's bounds.
            fromY = fromX
            fromZ = allowOrThrow(attrs.getFloat(R.styleable.ParallaxImageView_parallax_fromZ, -10f), "parallax_fromZ")
            toX = allowOrThrow(attrs.getFloat(R.styleable.ParallaxImageView_parallax_toX, 10f), "parallax_toX")
            toY = toX
            toZ = allowOrThrow(attrs.getFloat(R.styleable.ParallaxImageView_parallax_toZ, 10f), "parallax_toZ")
            // The delta attribute is both the dead zone width and the source of the rounding
            // precision in filterWith.
            delta = allowOrThrow(attrs.getFloat(R.styleable.ParallaxImageView_parallax_delta, 0.5f), "parallax_delta")
            // Each span must be non-empty and ascending, otherwise construction throws.
            if (fromX < toX && fromZ < toZ) {
                showDebugInfo = attrs.getBoolean(R.styleable.ParallaxImageView_showDebugInfo, false)
            } else throw IllegalArgumentException("Неверные значения аргументов")
        } finally {
            // Runs even when a check throws, so the TypedArray is always recycled.
            attrs.recycle()
        }
        sensorManager = ContextCompat.getSystemService(BaseApplication.context, SensorManager::class.java)
        sensorListener = defineSensorListener()
    }

    /**
     * The range is inclusive, so -10 and 10 pass, while NaN fails both comparisons and throws.
     */
    private fun allowOrThrow(value: Float, argName: String): Float {
        if (!(value >= -10f && value <= 10f)) throw IllegalArgumentException("${javaClass.simpleName}: " +
                "Value of attribute $argName is $value, that is out of allowed span from -10 to 10")
        else return value
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Negative margins give the image room to shift by up to the parallax amount
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Sizes each margin at parallax + 1, one pixel more than the largest offset, so a
            // fully shifted image still covers the edges.
            setMargins(-(parallax + 1), -(parallax + 1), -(parallax + 1), -(parallax + 1))
            layoutParams = this
        }
        sensorManager?.apply {
            // Readings flow only while the view is visible, and any other visibility removes the
            // listener.
            if (visibility == VISIBLE) registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
            else unregisterListener(sensorListener)
        }
        super.onVisibilityChanged(changedView, visibility)
    }

    override fun onDetachedFromWindow() {
        // Re-attaching calls onVisibilityChanged again, which registers the listener once more.
        sensorManager?.unregisterListener(sensorListener)
        super.onDetachedFromWindow()
    }

    private fun playAnimation() {
        // Both translations are set from the current fields, so a change on one axis also reissues
        // the target for the other.
        animate()
            .setDuration(500)
            .setInterpolator(DecelerateInterpolator())
            .translationX(if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) transitionX else transitionY)
            .translationY(transitionZ)
            .apply {
                if (showDebugInfo) Log.d(this@ParallaxImageView.javaClass.simpleName, "X - $transitionX, Y - $transitionY, Z - $transitionZ")
            }
            .start()
    }

    private fun defineSensorListener(): SensorEventListener =
        object: SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER)
                    // Accelerometer values reach the filter with delta as the dead zone.
                    filterWith(event.values, delta)
            }
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }

    // Moves the image only when an axis reading leaves the +/- delta window around the last accepted value
    private fun filterWith(values: FloatArray?, responseFrequency: Float) {
        // A null array or one that does not hold exactly three values throws.
        if (values?.size != 3) throw IllegalArgumentException()
        values.forEachIndexed { index, value ->
            val precision = responseFrequency
                .toString()
                .split(".")[1].let {
                    // The precision is the number of decimal digits in delta: 0.5 gives 1, 0.25
                    // gives 2, and 1.0 gives 0.
                    if (it == "0") 0
                    else it.length
                }
            val roundedValue = value.roundWithPrecision(precision)
            when (index) {
                0 -> {
                    // Skips the axis when the clamped reading equals the stored one, so readings
                    // past an edge do nothing once the edge is reached.
                    if (!isLandScape() && sensorX != roundedValue.cutEdges(fromX, toX)) {
                        // Dead zone: with sensorX 2.0 and delta 0.5, a reading of 2.3 is ignored
                        // and 2.6 is accepted.
                        if (roundedValue !in sensorX-delta..sensorX+delta) {
                            sensorX = roundedValue.cutEdges(fromX, toX)
                            // Offset = parallax × distance from centre × ±2/(to−from), rounded to
                            // whole pixels; with -10..10 and parallax 50, a reading of 5 gives
                            // 50×5×0.1 = 25 and -5 gives -25.
                            transitionX = (parallax
                                    * sensorX.defineValueOnAxis(fromX, toX)
                                    * sensorX.defineScaleMultiple(fromX, toX))
                                    .roundWithPrecision(0)
                        }
                    }
                }
                1 -> {
                    if (isLandScape() && sensorY != roundedValue.cutEdges(fromY, toY)) {
                        if (roundedValue !in sensorY-delta..sensorY+delta) {
                            sensorY = roundedValue.cutEdges(fromY, toY)
                            transitionY = (parallax
                                    * sensorY.defineValueOnAxis(fromY, toY)
                                    * sensorY.defineScaleMultiple(fromY, toY))
                                    .roundWithPrecision(0)
                        }
                    }
                }
                2 -> {
                    if (sensorZ != roundedValue.cutEdges(fromZ, toZ)) {
                        if (roundedValue !in sensorZ-delta..sensorZ+delta) {
                            sensorZ = roundedValue.cutEdges(fromZ, toZ)
                            transitionZ = (parallax
                                    * sensorZ.defineValueOnAxis(fromZ, toZ)
                                    * sensorZ.defineScaleMultiple(fromZ, toZ))
                                    .roundWithPrecision(0)
                        }
                    }
                }
            }
        }
    }

    private fun isLandScape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Drops one decimal digit per step until no more than `precision` digits remain
    private fun Float.roundWithPrecision(precision: Int): Float {
        // Example: 9.8765 at precision 1 goes to 9.877, then 9.88, then 9.9; each step rounds with
        // roundToInt at one less digit.
        if (!toString().split(".")[1].let { it == "0" || it.length <= precision }) {
            val multiplier = 10.0.pow(toString().split(".")[1].length-1).toFloat()
            val rounded = ((this * multiplier).roundToInt() / multiplier)
            return rounded.roundWithPrecision(precision)
        } else return this
    }

    /**
     * Gives the sign and scale: negative below the centre, positive above it. Together with the
     * unsigned distance, the ends of the span map to exactly ±1.
     */
    private fun Float.defineScaleMultiple(from: Float, to: Float): Float =
        when (this) {
            in from..from.axisCenter(to) -> (2/(to-from))*-1
            in from.axisCenter(to)..to -> (2/(to-from))
            else -> 0f
        }

    /**
     * Returns the unsigned distance from the centre of the span; values outside the span give 0.
     */
    private fun Float.defineValueOnAxis(from: Float, to: Float): Float =
        when (this) {
            in from..from.axisCenter(to) -> from.axisCenter(to) - this
            from.axisCenter(to) -> 0f
            in from.axisCenter(to)..to -> this - from.axisCenter(to)
            else -> 0f
        }

    /**
     * Midpoint of the span, for example -4 and 10 give 3.
     */
    private fun Float.axisCenter(to: Float) = (to - this) / 2 + this

    /**
     * Limits the value to the from..to span, so a reading of 12 with a top of 10 becomes 10.
     */
    private fun Float.cutEdges(from: Float, to: Float): Float {
        var edges = this
        if (edges < from) edges = from
        else if (edges > to) edges = to
        return edges
    }
}
