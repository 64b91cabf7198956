/*
 * Each declaration forwards to one static helper and adds no logic of its own, so any change in
 * behaviour belongs in the helper. The JvmName annotations give Java distinct names where a
 * receiver form and a plain form would compile to the same static signature, such as
 * setVisibleOrGone(View, boolean).
 */
@file:JvmName("UiExtensions")

package app.ui.extensions

import android.content.Context
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util.date.DateHelper
import java.util.Date

// Kotlin call forms of the Java statics in this package (LiveDataObserverKt, ViewClickKt,
// ContextUtilsKt, DateConversionsKt) and of DateHelper.formatTime.

fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, observer: Observer<T>) =
    LiveDataObserverKt.observeLiveData(this, liveData, observer)

@JvmName("observeLiveDataOf")
fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<T>, observer: Observer<T>) =
    LiveDataObserverKt.observeLiveData(owner, liveData, observer)

fun View.setVisibleOrGone(visible: Boolean) = ViewClickKt.setVisibleOrGone(this, visible)

@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, visible: Boolean) = ViewClickKt.setVisibleOrGone(view, visible)

/**
 * Reading returns true only for VISIBLE, so INVISIBLE and GONE both read false; writing goes
 * through the same helper as setVisibleOrGone.
 */
var View.visibleOrGone: Boolean
    @JvmName("isVisibleOrGone")
    get() = visibility == View.VISIBLE
    @JvmName("assignVisibleOrGone")
    set(visible) = ViewClickKt.setVisibleOrGone(this, visible)

fun View.setDebouncedClickListener(action: () -> Unit) = ViewClickKt.setDebouncedClickListener(this, action)

fun Context.getLayoutInflater(): LayoutInflater? = ContextUtilsKt.getLayoutInflater(this)

fun Context.inflateView(layoutId: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View =
    ContextUtilsKt.inflateView(this, layoutId, root, attachToRoot)

fun getTelephonyManager(context: Context): TelephonyManager? = ContextUtilsKt.getTelephonyManager(context)

fun Date.toLocalEpochSeconds(): Long = DateConversionsKt.toLocalEpochSeconds(this)

fun Long.formatTime(): String = DateHelper.formatTime(this)
