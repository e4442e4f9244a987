/*
 * Shows a fullscreen, non-cancelable confirmation dialog whose title, message and button set come
 * either from explicit arguments or from an ApiVolleyHandler.ResponseTransactionCode. Both
 * constructors set up the window, then call initViews, which wires the buttons, picks the button
 * layout by dialog type and builds the grow-in and fade-out animators. A click records an
 * ALERT_DIALOG_BUTTON_TYPE in buttonClicked and calls dismiss, which plays the fade-out. When the
 * fade-out ends, the abstract handleClick receives that recorded value and the dialog closes, so
 * subclasses react only after the animation.
 */
package com.fendato.surround.business.network.location_services.ui.dialogs;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendato.surround.R;
import com.fendato.surround.business.network.location_services.api.handlers.ApiVolleyHandler;

/**
 * Subclasses supply handleClick; the dialog itself only translates button presses into
 * ALERT_DIALOG_BUTTON_TYPE values.
 */
public abstract class DialogConfirmation extends Dialog implements View.OnClickListener{

	private TextView textViewMessage;
	private TextView textViewTitle; 
	private TextView leftButton; 
	private TextView rightButton;
	private TextView singleButton;
	private LinearLayout twoButtonHolder; 
	private LinearLayout messageLayout; 
	private String message; 
	private String title;
	/**
	 * Stays 0 unless the transaction-code constructor set it; onClick compares it with
	 * INVALID_DEVICE_ID's code.
	 */
	private int transCode = 0;
	private ALERT_DIALOG_TYPE type; 
	/**
	 * Written by onClick before dismiss and read only when the fade-out ends, so it carries the
	 * choice across the animation.
	 */
	private ALERT_DIALOG_BUTTON_TYPE buttonClicked; 
	/**
	 * The appearance animator is started by show; the disappearance animator is started by
	 * dismiss, and its end drives handleClick.
	 */
	private ValueAnimator appearance; 
	private ValueAnimator disappearance; 
	
	/**Enums*/
	public enum ALERT_DIALOG_BUTTON_TYPE{
		ALERT_DIALOG_OK,
		ALERT_DIALOG_OK_INVALID_ID,
		ALERT_DIALOG_YES, 
		ALERT_DIALOG_NO, 
		ALERT_DIALOG_SETTINGS, 
		ALERT_DIALOG_CLOSE, 
		ALERT_DIALOG_TAKE_PHOTO, 
		ALERT_DIALOG_CHOOSE_PHOTO
	};
	
	public enum ALERT_DIALOG_TYPE{	
		ALERT_DIALOG_TYPE_YN, 
		ALERT_DIALOG_TYPE_SETTINGS, 
		ALERT_DIALOG_TYPE_GENERAL_OK,
		ALERT_DIALOG_TYPE_PHOTO, 
		ALERT_DIALOG_NO_GOOGLE_PLAY_SERVICES
	};
	
	/**
	 * Shows itself only when the context is an Activity that is not finishing; with any other
	 * context the caller must call show.
	 */
	public DialogConfirmation(Context context, String title, String message, ALERT_DIALOG_TYPE type){
		super(context);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.dialog_confirmation);

		/**Make dialog fullscreen*/
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Filling the whole window lets the translucent background cover the screen behind the
		// centred message layout.
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);

		this.message = message;
		this.title = title;
		this.type = type;
		// Replaces the default dim with a background at alpha 0x99, that is 153/255, about 60%
		// opaque white.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setBackgroundDrawable(new ColorDrawable(0x99FFFFFF));
		// With both flags off, outside touches and the back key do not close the dialog, so a
		// button press is the expected way out.
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(false);
		initViews();

		if (context instanceof Activity){
			if (!((Activity) context).isFinishing()) {
				show();
			}
		}
	}
	
	/**
	 * Uses the scale/fade theme and always calls show, without the Activity finishing check of the
	 * other constructor.
	 */
	public DialogConfirmation(Context context, ApiVolleyHandler.ResponseTransactionCode code){
		super(context, R.style.DialogScaleFadeAnimTheme);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.dialog_confirmation);

		//set message and title 
		message = code.getErrorMessage(context);
		title = code.getErrorTitle(context);
		// Saved so that onClick can tell an invalid-device-id error apart from other single-OK
		// errors.
		transCode = code.getCode();


		// Connection failures get Settings plus OK. Any other code gets a single OK.
		if (code == ApiVolleyHandler.ResponseTransactionCode.CONNECTION_PROBLEM || code == ApiVolleyHandler.ResponseTransactionCode.NO_INTERNET_CONNECTION){
			type = ALERT_DIALOG_TYPE.ALERT_DIALOG_TYPE_SETTINGS; 

		} else { 
			type = ALERT_DIALOG_TYPE.ALERT_DIALOG_TYPE_GENERAL_OK; 

		}

		/**Make dialog fullscreen*/
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);

		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setBackgroundDrawable(new ColorDrawable(0x99FFFFFF));
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(false);
		initViews();
		show();
	}


	/**
	 * Needs setContentView already done and message, title and type already set; a null type makes
	 * the switch throw NullPointerException.
	 */
	private void initViews(){

		messageLayout = (LinearLayout)findViewById(R.id.layoutDialogConfirmationContainer);
		textViewTitle = (TextView)findViewById(R.id.textViewAlertDialogTitle);
		textViewMessage = (TextView)findViewById(R.id.textViewConfirmationMessage);
		twoButtonHolder = (LinearLayout)findViewById(R.id.layoutAlertDialogTwoButtonsHolder);
		leftButton = (TextView)findViewById(R.id.textViewConfirmationLeft);
		leftButton.setOnClickListener(this);
		rightButton = (TextView)findViewById(R.id.textViewConfirmationRight);
		rightButton.setOnClickListener(this);
		singleButton = (TextView)findViewById(R.id.textViewConfirmationGeneral);
		singleButton.setOnClickListener(this);


		textViewMessage.setText(message);
		textViewTitle.setText(title);

		// The single OK button and the two-button row are shown alternately, so each case hides
		// one and labels the other.
		switch (type) {


		case ALERT_DIALOG_TYPE_GENERAL_OK:
			singleButton.setVisibility(View.VISIBLE);
			twoButtonHolder.setVisibility(View.GONE);
			singleButton.setText(getContext().getString(R.string.OK));
			break;

		case ALERT_DIALOG_TYPE_SETTINGS: //displays two buttons - settings and general OK
			singleButton.setVisibility(View.GONE);
			twoButtonHolder.setVisibility(View.VISIBLE);
			leftButton.setText(getContext().getResources().getString(R.string.settings));
			rightButton.setText(getContext().getString(R.string.OK));
			break;


		case ALERT_DIALOG_TYPE_YN: //displays two buttons
			singleButton.setVisibility(View.GONE);
			twoButtonHolder.setVisibility(View.VISIBLE);
			leftButton.setText(getContext().getResources().getString(R.string.Yes));
			rightButton.setText(getContext().getResources().getString(R.string.No));
			break;

		case ALERT_DIALOG_NO_GOOGLE_PLAY_SERVICES: //displays two buttons
			singleButton.setVisibility(View.GONE);
			twoButtonHolder.setVisibility(View.VISIBLE);
			leftButton.setText(getContext().getResources().getString(R.string.dismiss));
			rightButton.setText(getContext().getResources().getString(R.string.install));
			break;

		case ALERT_DIALOG_TYPE_PHOTO:
			singleButton.setVisibility(View.GONE);
			twoButtonHolder.setVisibility(View.VISIBLE);
			leftButton.setText(getContext().getResources().getString(R.string.gallery));
			rightButton.setText(getContext().getResources().getString(R.string.capture));
			break;
		}

		// Scales and fades the container from 0 to 1 over 250 ms. AccelerateInterpolator squares
		// the time fraction, so at 125 ms the value is 0.25.
		appearance = ValueAnimator.ofFloat(0f, 1f);
		appearance.setDuration(250);
		appearance.setInterpolator(new AccelerateInterpolator());
		appearance.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// One animated value drives X scale, Y scale and alpha together, so the box grows
				// and becomes opaque at the same rate.
				messageLayout.setScaleX((Float)animation.getAnimatedValue());
				messageLayout.setScaleY((Float)animation.getAnimatedValue());
				messageLayout.setAlpha((Float)animation.getAnimatedValue());
			}
		});

		// Runs the same properties from 1 back to 0, easing in and out over 250 ms.
		disappearance = ValueAnimator.ofFloat(1f, 0f);
		disappearance.setDuration(250);
		disappearance.setInterpolator(new AccelerateDecelerateInterpolator());
		disappearance.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				messageLayout.setScaleX((Float)animation.getAnimatedValue());
				messageLayout.setScaleY((Float)animation.getAnimatedValue());
				messageLayout.setAlpha((Float)animation.getAnimatedValue());
			}
		});
		// Registered once when the views are built; at the end of every fade-out it hands the
		// recorded button to handleClick.
		disappearance.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				handleClick(buttonClicked);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
	}

	/**Click listener for the dialog buttons*/
	@Override
	public void onClick(View view) {
		// The result depends on both the pressed view and the dialog type. For example, a SETTINGS
		// dialog gives SETTINGS for the left button and YES for the right.
		switch (view.getId()) {


		case R.id.textViewConfirmationLeft:
			if (type == ALERT_DIALOG_TYPE.ALERT_DIALOG_TYPE_SETTINGS){
				buttonClicked = ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_SETTINGS; 
			} else if (type == ALERT_DIALOG_TYPE.ALERT_DIALOG_TYPE_PHOTO){
				buttonClicked = ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_CHOOSE_PHOTO; 
			} else if (type == ALERT_DIALOG_TYPE.ALERT_DIALOG_NO_GOOGLE_PLAY_SERVICES){
				buttonClicked = ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_YES; 
			} else { 
				buttonClicked = ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_YES; 
			}
			break;
		case R.id.textViewConfirmationRight:

			if (type == ALERT_DIALOG_TYPE.ALERT_DIALOG_TYPE_YN){
				buttonClicked = ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_CLOSE; 
			} else if (type == ALERT_DIALOG_TYPE.ALERT_DIALOG_TYPE_PHOTO){
				buttonClicked = ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_TAKE_PHOTO; 
			} else if (type == ALERT_DIALOG_TYPE.ALERT_DIALOG_TYPE_SETTINGS){
				buttonClicked = ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_YES; 
			} else if (type == ALERT_DIALOG_TYPE.ALERT_DIALOG_NO_GOOGLE_PLAY_SERVICES){
				buttonClicked = ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_NO; 
			} else { 
				buttonClicked = ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_NO; 
			}

			break;
		case R.id.textViewConfirmationGeneral: 
			// The single button reports OK. When transCode matches INVALID_DEVICE_ID's code, it
			// reports OK_INVALID_ID instead.
			buttonClicked = ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_OK;  
			if (transCode == ApiVolleyHandler.ResponseTransactionCode.INVALID_DEVICE_ID.getCode()){
				buttonClicked = ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_OK_INVALID_ID; 
			}
			break;
		// An unknown view leaves buttonClicked as it was, which is null before any earlier click,
		// yet the dialog still dismisses.
		default:
			break;
		}

		// Starts the animated close; handleClick runs only after the 250 ms fade-out.
		this.dismiss();
	}

	@Override
    public void show() {
        super.show();
        appearance.start();
    } 
	
	@Override
	public void dismiss() {
		disappearance.addListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				try {
                    DialogConfirmation.super.dismiss();
                } catch (IllegalArgumentException exception) {
                    exception.printStackTrace(); 
                }
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
		disappearance.start(); 
		
	}
	
	@Override
	public void cancel() {
		dismiss(); 
	}
	
	/**Called with the clicked button once the dialog has disappeared*/
	public abstract void handleClick(ALERT_DIALOG_BUTTON_TYPE whichButton); 


}
