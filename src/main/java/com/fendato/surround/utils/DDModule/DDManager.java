/*
 * Acts as a single front for three detector singletons, DDCall, DDHandling and DDLockWake; most
 * methods fetch a detector's instance and forward the call. setListener hands one listener to all
 * three. DDLockWake reports screen wake and sleep through setIsAwake, which then starts or stops
 * DDHandling. Because the manager stores no state of its own, every answer comes from the
 * detectors.
 */
package com.fendato.surround.utils.DDModule;

import android.content.Context;

public class DDManager {
    private DDManager(Context context){

    }

    /**
     * The constructor keeps nothing from the Context, so the manager is stateless apart from this
     * reference.
     */
    public static DDManager instance;
    public static DDManager getInstance(Context context){
        if (instance==null){
            instance = new DDManager(context);
        }
        return instance;
    }

    //this method connects the listener to the detectors
    public void setListener(Context context, DDEventListener listener){
        DDCall.getInstance(context);
        DDCall.listener = listener;
        DDHandling.getInstance(context);
        DDHandling.listener = listener;
        DDLockWake.getInstance(context);
        DDLockWake.listener = listener;
    }

    /**
     * Empties the stored events of all three detectors; DDLockWake keeps its events in wakeEvents
     * rather than events.
     */
    public void resetEvents(Context context){
        DDHandling.getInstance(context).events.clear();
        DDCall.getInstance(context).events.clear();
        DDLockWake.getInstance(context).wakeEvents.clear();
    }

    public void setIsHandling(Context context, boolean isHandling){
        DDHandling.getInstance(context).setIsHandling(isHandling);
    }

    public boolean getIsAwake(Context context){
        return DDLockWake.getInstance(context).getIsAwake();
    }

    /**
     * Reached from DDLockWake.setIsAwake on each screen change. lastGravity is set to null before
     * restarting, so each wake begins with no stored gravity.
     */
    public void setIsAwake(Context context, boolean isAwake){
        if(isAwake){
            DDHandling.getInstance(context).lastGravity = null;
            startPhoneHandlingDetection(context);
        } else {
            stopPhoneHandlingDetection(context);
        }
    }

    public boolean getIsLocked(Context context){
        return DDLockWake.getInstance(context).getIsLocked();
    }

    /**
     * Only changes the flag; unlike setIsAwake, it starts or stops no detector.
     */
    public void setIsLocked(Context context, boolean isLocked){
        DDLockWake.getInstance(context).setIsLocked(isLocked);
    }

    public boolean getCallInProgress(Context context){
        return DDCall.getInstance(context).getCallInProgress();
    }

    public void setCallAtStart(Context context){
        DDCall.getInstance(context).setCallEventAtStart(context);
    }

    public boolean getHandHeld(Context context){
        // Forwards to DDCall.isHandheld, passing the context through.
        return DDCall.getInstance(context).isHandheld(context);
    }

    public void startCallDetection(Context context){
        DDCall.getInstance(context).startDetection(context);
    }

    public void stopCallDetection(Context context){
        DDCall.getInstance(context).stopDetection(context);
    }

    public void startPhoneHandlingDetection(Context context){
        DDHandling.getInstance(context).startDetection(context);
    }

    public void stopPhoneHandlingDetection(Context context){
        DDHandling.getInstance(context).stopDetection();
    }

    public void startPhoneLockWakeDetection(Context context){
        DDLockWake.getInstance(context).startDetection(context);
    }

    public void stopPhoneLockWakeDetection(Context context){
        DDLockWake.getInstance(context).stopDetection(context);
    }


    private String headerString = "timeElapsed\tuserAcceleration.x\tuserAcceleration.y\tuserAcceleration.z\tnoise.x\tnoise.y\tnoise.z" +
            "\tgravity.x\tgravity.y\tgravity.z\tgForceDownward\tdW\ttheta\n";
    private String logFilename;

    public boolean isTripActive = false;

}
