/*
 * Gathers small extension functions that Android screens call directly for user feedback, keyboard
 * control, screen measurement, date ranges, response checks, colours, text parsing and widget
 * state. They keep no state of their own and can be called in any order. Each one reads what it
 * needs from its receiver's context, resources or view at the moment it is called. The screen
 * width and height helpers both go through getScreenDimens, so each call recomputes the full pair
 * from the current display metrics.
 */
package com.fendato.surround

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.fendato.surround.fleet.database.model.getGroupsFromRealm
import com.fendato.surround.utils.DateUtils

import java.security.SecureRandom
import java.util.Calendar

import retrofit2.Response

fun Context.toast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * Passes the SHOW_FORCED flag, so the keyboard is requested even without an explicit user action
 * on the view.
 */
fun Activity.showKeyboard(v: View) {
    val imm =  getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
}

/**
 * Hides the keyboard through the given view's window token, so any view attached to the same
 * window will do; flags 0 adds no extra conditions.
 */
fun Activity.hideKeyboard(v: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(v.windowToken, 0)
}

/**
 * Returns (start, end): end is now and start is the same moment one calendar month earlier, both
 * formatted by DateUtils. On 31 March the start falls on the last day of February, because
 * Calendar clamps the day of month.
 */
fun Activity.getPastMonthDateRange(): Pair<String, String> {
    val cal = Calendar.getInstance()
    val endDate = DateUtils.formatDateLongAsApiString(cal.time)
    cal.add(Calendar.MONTH, -1)
    val startDate = DateUtils.formatDateLongAsApiString(cal.time)

    return Pair(startDate, endDate)
}

/**
 * isSuccessful alone accepts any 2xx code; the extra check narrows this to exactly 200, so a 201
 * or 204 response returns false.
 */
fun <T> Response<T>.isSuccessfulAndAuthorized(): Boolean = isSuccessful && code() == 200

// Picks a random color from the named palette; an unknown palette name throws.
fun Context.getMatColor(mdColor: String): String {
    when (mdColor) {
        "mdcolor_50" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_50)
            // nextDouble is in [0, 1), so multiplying by the size and truncating gives an index
            // from 0 to size - 1. With 10 colours, 0.97 becomes 9.7 and then index 9. An empty
            // array would make even index 0 out of range. Every branch below picks its colour the
            // same way.
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolors_100" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_100)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolor_200" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_200)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolor_300" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_300)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolor_400" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_400)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolor_500" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_500)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolor_600" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_600)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolor_700" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_700)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolor_800" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_800)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolor_900" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_900)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolor_A100" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_A100)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolor_A200" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_A200)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolor_A400" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_A400)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "mdcolor_A700" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.mdcolor_A700)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
        "extra" -> {
            val arrayOfColors = this.resources.getStringArray(R.array.extra)
            return arrayOfColors[SecureRandom().nextDouble().times(arrayOfColors.size).toInt()]

        }
    }
    throw NullPointerException()
}

/**
 * The !! throws when no group from getGroupsFromRealm has a matching groupId.
 */
fun Context.getGroupColor(groupId: String): String {
    return this.getGroupsFromRealm().find { it.groupId == groupId }!!.groupColor.toString()
}

/**
 * Strips every character except digits and dots before parsing, so "$1,234.50" gives 1234.5 and
 * "-3" gives 3.0. A string left empty or holding two dots throws NumberFormatException.
 */
fun String.trimToDouble() = this.replace("[^0-9.]".toRegex(),"").toDouble()

fun Context.getScreenDimens(): Pair<Float, Float> {
    val displayMetrics = this.resources.displayMetrics
    // Dividing pixels by density converts to dp: 1080 px at density 2.625 is about 411.4 dp.
    val dpWidth = displayMetrics.widthPixels / displayMetrics.density
    val dpHeight = displayMetrics.heightPixels / displayMetrics.density
    return Pair(dpWidth, dpHeight)
}

fun Context.getScreenWidth(): Float = this.getScreenDimens().first

fun Context.getScreenHeight(): Float = this.getScreenDimens().second

/**
 * Only the after-change callback forwards text, and the other two are empty. A null Editable would
 * arrive as the string "null", because Kotlin's toString on a null receiver returns that.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    })
}

/**
 * Background, text colour and enabled flag change together, so the button's look matches whether
 * it accepts clicks; disable reverses all three.
 */
fun Button.enable() {
    this.setBackgroundResource(R.drawable.bg_btn_green)
    this.setTextColor(ContextCompat.getColor(this.context, R.color.white))
    this.isEnabled = true
}

fun Button.disable() {
    this.setBackgroundResource(R.drawable.bg_btn_disabled)
    this.setTextColor(ContextCompat.getColor(this.context, R.color.hartford_tc_dark_grey))
    this.isEnabled = false
}

fun EditText.hidePassword() {
    // Text class combined with the password variation masks the typed characters.
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    // Changing inputType can move the cursor, so it is put back at the end of the text;
    // showPassword does the same after unmasking.
    setSelection(this.text.length)
}

fun EditText.showPassword() {
    inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    setSelection(this.text.length)
}
