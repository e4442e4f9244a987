/*
 * Provides a fullscreen, dark, cancelable overlay dialog meant to show three pulsing circles as a
 * busy indicator. The constructor sets up the window and optionally shows it at once. initViews
 * looks up the circles and builds one repeating scale animator per circle, with staggered start
 * delays. showAndAnimate resets the circles to full size and starts the three animators, and
 * dismissAndStopAnimate cancels whichever animators exist.
 */
package com.fendato.surround.business.network.location_services.ui.dialogs;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fendato.surround.R;

/**
 * Registers itself as the show listener in the constructor; both listener callbacks are empty.
 */
public class DialogProgress extends Dialog implements android.content.DialogInterface.OnShowListener, android.content.DialogInterface.OnDismissListener{

	private ImageView circleRight; 
	private ImageView circleCenter; 
	private ImageView circleLeft; 
	private ValueAnimator animatorCenter, animatorLeft, animatorRight;
	
	/**
	 * When show is false, the dialog is only built and the caller decides when to display it.
	 */
	public DialogProgress(Context context, boolean show) {
		super(context);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.dialog_progress); 

		/**Make dialog fullscreen*/
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);

		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Alpha 0x99, that is 153/255, gives about 60% opaque black behind the content.
		getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
		this.setOnShowListener(this);
		this.setCanceledOnTouchOutside(false);
		// Unlike the confirmation dialog, the back key can cancel this one, but touches outside it
		// do not.
		this.setCancelable(true);
		
		if (show){ 
			this.show();
		}
	}
	
	/**
	 * The circle fields and animators stay null until this runs, and showAndAnimate reads them
	 * without null checks.
	 */
	private void initViews(){

		circleLeft = (ImageView)findViewById(R.id.imageViewProgressCircleLeft);
		circleCenter = (ImageView)findViewById(R.id.imageViewProgressCircleCenter);
		circleRight = (ImageView)findViewById(R.id.imageViewProgressCircleRight);
		
		// Each circle shrinks from full size to 70% over 350 ms. In REVERSE mode with infinite
		// repeats, it then grows back, so one full pulse takes 700 ms.
		animatorLeft = ValueAnimator.ofFloat(1.0f, 0.7f);
		animatorCenter = ValueAnimator.ofFloat(1.0f, 0.7f);
		animatorRight = ValueAnimator.ofFloat(1.0f, 0.7f);
		
		animatorLeft.setRepeatCount(ValueAnimator.INFINITE);
		animatorCenter.setRepeatCount(ValueAnimator.INFINITE);
		animatorRight.setRepeatCount(ValueAnimator.INFINITE);
		
		animatorLeft.setRepeatMode(ValueAnimator.REVERSE);
		animatorCenter.setRepeatMode(ValueAnimator.REVERSE);
		animatorRight.setRepeatMode(ValueAnimator.REVERSE);
		
		animatorLeft.setDuration(350);
		animatorCenter.setDuration(350);
		animatorRight.setDuration(350);
		
		// The start offsets are 0 ms for left, 350 ms for centre and 350 × 1.5 = 525 ms for right,
		// so the pulses ripple across.
		animatorCenter.setStartDelay(350);
		animatorRight.setStartDelay((long) (350 * 1.5));
		
		animatorLeft.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				circleLeft.setScaleX((Float)animation.getAnimatedValue()); 
				circleLeft.setScaleY((Float)animation.getAnimatedValue());
			}
		});
		
		animatorCenter.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				circleCenter.setScaleX((Float)animation.getAnimatedValue()); 
				circleCenter.setScaleY((Float)animation.getAnimatedValue());
			}
		});
		
		animatorRight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				circleRight.setScaleX((Float)animation.getAnimatedValue()); 
				circleRight.setScaleY((Float)animation.getAnimatedValue());
			}
		});
		
	}
	
	@Override
	public void onShow(DialogInterface dialog) {
	} 
	

	@Override
	public void onDismiss(DialogInterface dialog) {
	} 
	
	
	/**Reset the circles and start the pulsing animation. */
	private void showAndAnimate(){ 
		// Resetting to scale 1 clears any size left by a cancel partway through a cycle before the
		// animators restart.
		circleCenter.setScaleX(1); 
		circleCenter.setScaleY(1);
		
		circleLeft.setScaleX(1); 
		circleLeft.setScaleY(1);
		
		circleRight.setScaleX(1); 
		circleRight.setScaleY(1);
		
		animatorLeft.start(); 
		animatorCenter.start(); 
		animatorRight.start();
	}

	/**Stop the progress. */
	private void dismissAndStopAnimate(){ 
		// The null checks let this run even when initViews has not built the animators.
		if (animatorCenter != null){
			animatorCenter.cancel();
		}

		if (animatorLeft != null){
			animatorLeft.cancel();
		}

		if (animatorRight != null){
			animatorRight.cancel();
		}
	}
	

}
