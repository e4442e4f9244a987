package com.fendato.surround.login.setpassword.utils

import android.content.Context
import android.text.TextUtils
import com.fendato.surround.R
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.login.setpassword.model.PwdStatus
import java.util.regex.Matcher
import java.util.regex.Pattern

object PwdContract {

    val pref: PreferenceManager
    val context: Context

    init {
        pref = UBIApplication.getInstance().preferences
        context = UBIApplication.getInstance().context
    }


    /*
    Checks if the recently entered new password is valid. Returns a valid PwdStatus if all details are in order.
    If any input is wrong, returns an invalid PwdStatus with the reason
     */
    fun isPwdValid(userName: String, pwd: String, confirmPwd: String, currentPwd: String?): PwdStatus {

        var pwdStatus = PwdStatus(true)

        if (!TextUtils.isEmpty(currentPwd)) {

            if (pref.password != currentPwd) { //invalid current password //
                pwdStatus = PwdStatus(false, "Invalid current password. \n Please try again.")
                return pwdStatus
            }
        }
        if (!pwdMatcher(pwd)) {                    //If password is not matching the pattern //
            pwdStatus = PwdStatus(false, context.getString(R.string.pwd_doesnt_meet_requirement_txt), "Not Valid")
            return pwdStatus
        } else if(currentPwd.equals(pwd)){
            pwdStatus = PwdStatus(false, "Please choose a new password.", "Same")
            return pwdStatus
        }
        if (!doPwdsMatch(pwd, confirmPwd)) {        //If new pwd and confirm pwd do not match

            pwdStatus = PwdStatus(false, "The passwords you entered did not match. \n Please try again.", "Mismatch")
            return pwdStatus
        }
        return pwdStatus
    }

    //Checks if the newly entered password contains the username or its reverse //
    private fun doesPwdContainsUsername(userName: String, newPassword: String): Boolean {
        if (!TextUtils.isEmpty(userName)) {
            val usernameReverse: String = StringBuilder(userName).reverse().toString()
            return newPassword.contains(userName, true) || newPassword.contains(usernameReverse, true)
        } else {
            throw IllegalArgumentException("username not found")
        }
    }

    //Checks if New password and Confirm password fields entries matches //
    private fun doPwdsMatch(newPassword: String, confirmPassword: String): Boolean {
        return newPassword.equals(confirmPassword, false)
    }


    //Checking if new password and confirm password follows the UBI patter //
    private fun pwdMatcher(pwd: String): Boolean {
        val pwdPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*)(?=\\S+$).{8,30}$")
        val matcher: Matcher = pwdPattern.matcher(pwd)
        return matcher.matches()
    }

    /*
   verify three characters sequence from new and old password should be different
    */

    fun checkNewPasswordDifferentByThreeChars(oldPassword: String, newPassword: String): Boolean {
        val oldPasswordChars = oldPassword.toCharArray()
        val newPasswordChars = newPassword.toCharArray()
        if (newPasswordChars.size >= oldPasswordChars.size + 3) {
            return true
        }
        var count = 0
        for (index in newPasswordChars.indices) {
            val aChar = newPasswordChars[index]
            try {
                if (aChar != oldPasswordChars[index]) {
                    count++
                } else {
                    count = 0
                }
            } catch (exception: ArrayIndexOutOfBoundsException) {
                count++
            }
            if (count >= 3) {
                return true
            }
        }
        return false
    }

    private fun newPasswordEntered(newPassword: String): Boolean {
        val pwdPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*)(?=\\S+$).{8,30}$")
        val matcher: Matcher = pwdPattern.matcher(newPassword)
        return matcher.matches()
    }
}
