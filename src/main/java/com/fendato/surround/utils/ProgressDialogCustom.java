/*
 * Keeps one process-wide ProgressDialog in static fields. Constructing an instance builds a
 * non-cancelable dialog and replaces the shared one, and the static methods then act on whichever
 * dialog was built last. show, hide and dismiss do nothing until one has been constructed.
 */
package com.fendato.surround.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogCustom{

    /**
     * Shared by all instances; each constructor call overwrites it.
     */
    private  static ProgressDialog dialog;
    private static Context context;


    public ProgressDialogCustom(String title, String message, Context context){
        this.context = context;
        dialog = new ProgressDialog(this.context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);

    }

    public  static void show(){
        if(dialog != null)
            dialog.show();
    }

    public  static void hide(){
        if(dialog != null)
            dialog.hide();
    }

    public static void dismiss(){
        if(dialog != null){
            // context must be an Activity, and dismissing is skipped while that Activity is
            // finishing.
            if(!((Activity) context).isFinishing()){
                dialog.dismiss();
            }
        }
    }

    /**
     * Needs a prior construction, since dialog is used here without a null check.
     */
    public static void setMessage(String message, String title){
        dialog.setTitle(title);
        dialog.setMessage(message);
    }
}
