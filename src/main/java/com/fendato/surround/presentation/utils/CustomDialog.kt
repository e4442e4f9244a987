/*
 * Builds a picture dialog from a layout that the secondary constructor inflates once, filling a
 * title, message, image and two buttons from values stored on the nested Builder. Callers chain
 * Builder setters, call build(), then call show() or dismiss() on the result. A view is hidden
 * when its builder value is empty, zero or lacks a listener. A button click passes the AlertDialog
 * to its listener and then dismisses it.
 */
package com.fendato.surround.presentation.utils

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.fendato.surround.R

/**
 * The primary constructor alone leaves builder and the view fields uninitialised, so those fields
 * are only usable after the secondary constructor runs.
 */
class CustomDialog(var context: Context) {
    lateinit var builder: Builder
    var alertDialog: AlertDialog? = null

    lateinit var tvTitle: TextView
    lateinit var tvMessage: TextView
    lateinit var ivImageContent : ImageView
    lateinit var btPositive: Button
    lateinit var btNegative: Button

    constructor(context: Context, builder: Builder, layout: Int = R.layout.custom_picture_dialog) : this(context) {
        this.builder = builder

        // Delegating to the primary constructor has just set alertDialog to null, so this branch
        // always runs.
        if ( alertDialog == null) {
            // The view is inflated without a parent because the AlertDialog attaches it through
            // setView below.
            val view = LayoutInflater.from(context).inflate(layout, null, false)
            // Declare views from view
            tvTitle = view.findViewById(R.id.tvTitle)
            tvMessage = view.findViewById(R.id.tvMessage)
            ivImageContent = view.findViewById(R.id.ivImageContent)
            btPositive = view.findViewById(R.id.btPositive)
            btNegative = view.findViewById(R.id.btNegative)

            // Image content
            if(builder.imageResource != 0) {
                ivImageContent.visibility = View.VISIBLE
                ivImageContent.setImageResource(builder.imageResource)
            } else {
                ivImageContent.visibility = View.GONE
            }

        // Show or hide components

            // Title
            if (!TextUtils.isEmpty(builder.title)) {
                tvTitle.text = builder.title
                tvTitle.visibility = View.VISIBLE
            } else {
                tvTitle.visibility = View.GONE
            }
            // Message
            if (!TextUtils.isEmpty(builder.message)) {
                tvMessage.text = builder.message
            }
             //Positive button
            if (!TextUtils.isEmpty(builder.textPositiveButton)) {
                btPositive.text = builder.textPositiveButton
            }
            // Negative Button
            if (!TextUtils.isEmpty(builder.textNegativeButton)) {
                btNegative.text = builder.textNegativeButton
            }
            // Positive listener
            if (builder.positiveListener != null) {
                btPositive.visibility = View.VISIBLE
                btPositive.setOnClickListener(View.OnClickListener {
                    // The click acts only while the dialog is showing, so a second tap that
                    // arrives during dismissal does nothing.
                    if (alertDialog != null && alertDialog!!.isShowing) {
                        // The listener runs before dismiss, so it still receives a showing dialog.
                        builder.positiveListener!!.onCallback(alertDialog!!)
                        alertDialog!!.dismiss()
                    }
                })
            } else {
                btPositive.visibility = View.GONE
            }
            // Negative listener
            if (builder.negativeListener != null) {
                btNegative.visibility = View.VISIBLE
                btNegative.setOnClickListener(View.OnClickListener {
                    if (alertDialog != null && alertDialog!!.isShowing) {
                        builder.negativeListener!!.onCallback(alertDialog!!)
                        alertDialog!!.dismiss()
                    }
                })
            } else {
                btNegative.visibility = View.GONE
            }
            // The dialog is created after the click handlers are set, which is fine because they
            // read alertDialog only when clicked.
            alertDialog = AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(builder.isCancelable)
                .create()
            // One flag governs both the back key and taps outside the dialog.
            alertDialog!!.setCanceledOnTouchOutside(builder.isCancelable)
        }
    }

    /**
     * Calling show while the dialog is already showing does nothing.
     */
    fun show() {
        if (alertDialog != null)
            if (!alertDialog!!.isShowing)
                alertDialog!!.show()
    }

    fun dismiss() {
        if (alertDialog != null) {
            if (alertDialog!!.isShowing)
                alertDialog!!.dismiss()
        }
    }

    interface OnPositiveListener {
        /**
         * The empty default body lets an implementer skip overriding onCallback.
         */
        fun onCallback(dialog: AlertDialog) {}
    }

    interface OnNegativeListener {
        fun onCallback(dialog: AlertDialog) {}
    }

    /**
     * A null layout makes build fall back to the constructor's default layout.
     */
    class Builder(var context: Context, var layout: Int? = null) {
        var title: String = ""
        var message : String = ""
        var textPositiveButton: String = ""
        var textNegativeButton: String = ""
        var isCancelable: Boolean = true
        var positiveListener: OnPositiveListener? = null
        var negativeListener: OnNegativeListener? = null
        var imageResource : Int = 0

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }
        fun setImageResource(imageResource: Int): Builder {
            this.imageResource = imageResource
            return this
        }

        fun setPositiveButton(listener: OnPositiveListener): Builder {
            this.positiveListener = listener
            return this
        }
        fun setTextPositiveButton(text: String): Builder {
            this.textPositiveButton = text
            return this
        }
        fun setNegativeButton(listener: OnNegativeListener): Builder {
            this.negativeListener = listener
            return this
        }
        fun setTextNegativeButton(text: String): Builder {
            this.textNegativeButton = text
            return this
        }

        fun setCancelable(isCancel: Boolean): Builder {
            this.isCancelable = isCancel
            return this
        }

        /**
         * The layout is copied into a local so the null check smart-casts it. For example,
         * Builder(ctx) uses the picture layout, while Builder(ctx, someLayout) inflates
         * someLayout.
         */
        fun build(): CustomDialog{
            val layout = this.layout
            if(layout != null) {
                return CustomDialog(context, this, layout)
            }
            return CustomDialog(context, this)
        }
    }
}
