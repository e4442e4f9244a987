/*
 * Records how long the screen stays on, as AWAKE events, from screen-on and screen-off broadcasts,
 * and keeps awake and locked flags. startDetection registers a ScreenReceiver that runs on its own
 * HandlerThread. Each screen-on adds an event whose end is 0 and pushes it. The next screen-off
 * sets that event's end to the current time and pushes it again. Awake changes are forwarded to
 * DDManager, which starts or stops phone-handling detection. Because the receiver thread and
 * callers such as stopDetection and getEventHistory share wakeEvents, each of those accesses locks
 * on the list itself.
 */
package com.fendato.surround.utils.DDModule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;

public class DDLockWake extends DDBase {
    /**
     * An end timestamp of 0 marks an event that is still open; only the last entry is ever closed,
     * so entries must stay in the order they were added.
     */
    public ArrayList<DDEvent> wakeEvents = new ArrayList<>();
    private boolean isLocked;
    /**
     * Written through setIsAwake, which also passes the new value on to DDManager.
     */
    private boolean isAwake;
    Context mContext;
    private ScreenReceiver receiver;
    private HandlerThread handlerThread;
    /**
     * Lazily created on the first getInstance call; the Context from that first call is kept, and
     * contexts passed later are ignored.
     */
    public static DDLockWake instance;

    private DDLockWake(Context context){
        mContext = context;
    }

    public static DDLockWake getInstance(Context context){
        if (instance==null){
            instance = new DDLockWake(context);
        }
        return instance;
    }

    public boolean getIsAwake(){
        return isAwake;
    }

    /**
     * True makes DDManager clear DDHandling's lastGravity and start handling detection; false
     * stops it.
     */
    public void setIsAwake(boolean isAwake){
        this.isAwake = isAwake;
        DDManager.getInstance(mContext).setIsAwake(mContext, isAwake);
    }

    public boolean getIsLocked(){
        return this.isLocked;
    }

    public void setIsLocked(boolean locked){
        this.isLocked = locked;
    }

    /**
     * Screen broadcasts are delivered on the new thread's looper, so onReceive runs off the
     * caller's thread, which is why wakeEvents is guarded.
     */
    public void startDetection(Context context){

        IntentFilter filter = new IntentFilter();

        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);

        //creating the background thread
        HandlerThread ht = new HandlerThread("Broadcast Thread");
        ht.start();
        handlerThread = ht;

        //creating a handler reference from the looper of the handlerthread
        Handler h = new Handler(ht.getLooper());
        //creating a broadcast receiver
        receiver = new ScreenReceiver();
        //registering the broadcastreceiver with intent-filters as defined earlier
        context.registerReceiver(receiver,filter, null, h);
    }

    public void stopDetection(Context context){
        try {
            // Unregistering a receiver that is not registered throws; catching it here lets the
            // thread shutdown and event closing below still run.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }

        super.pushUnendedEvent();

        // close a still open wake event as a zero-length event
        synchronized (wakeEvents) {
        // For example, an event that started at 1000 with end 0 gets end 1000, giving a duration
        // of 0, and is pushed again.
        if ((wakeEvents.size()>0) && (wakeEvents.get(wakeEvents.size()-1) != null))
        if(wakeEvents.get(wakeEvents.size()-1).getEndTimestamp()==0){
            wakeEvents.get(wakeEvents.size()-1).endTimestamp = wakeEvents.get(wakeEvents.size()-1).startTimestamp;
            pushEvent(wakeEvents.get(wakeEvents.size()-1));
        }
        }
    }

    @Override
    public String getEventHistory(){
        // Adds a tab-separated table after the base history. A row reads AWAKE, 1000, 6000, 5000;
        // an open event leaves the end and duration columns empty.
        String out = super.getEventHistory();
        out += "\n\n\n";
        out += "event type\tstart time\tend time\tduration (s)\n";
        synchronized (wakeEvents) {
        for(DDEvent event: wakeEvents){
            String startTime = String.valueOf(event.startTimestamp);
            String endTime = event.getEndTimestamp()==0 ? "": String.valueOf(event.getEndTimestamp());
            String duration = event.getEndTimestamp()==0 ? "": String.valueOf(event.getEndTimestamp()-event.startTimestamp);
            out += event.type + "\t" + startTime + "\t" + endTime + "\t" + duration +"\n";
        }
        }
        return out;
    }


    public class ScreenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Closes the latest event if it is still open. If it is already closed, the screen
            // went off with no matching screen-on, so it is only logged. An empty list is left as
            // it is.
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                setIsAwake(false);
                setIsLocked(true);

                synchronized (wakeEvents) {
                if ((wakeEvents.size()>0) && (wakeEvents.get(wakeEvents.size()-1) != null)){
                    if(wakeEvents.get(wakeEvents.size()-1).getEndTimestamp()==0) {
                        wakeEvents.get(wakeEvents.size()-1).endTimestamp = new Date().getTime();
                        pushEvent(wakeEvents.get(wakeEvents.size()-1));
                    } else {

                        Log.i("DD","ignore this wake event because we don't have the start of any unlock");
                        getEventHistory();
                    }
                }
                }

            }
            else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                Log.i("Tag", "Screen turned on");
                // The end of 0 marks the event as open; it is pushed now with its start and pushed
                // again when the screen goes off.
                DDEvent event = new DDEvent("AWAKE",new Date().getTime(),0L);
                synchronized (wakeEvents) {
                    wakeEvents.add(event);
                    pushEvent(wakeEvents.get(wakeEvents.size()-1));
                }
                // Called after the event is recorded, so handling detection starts once the wake
                // has been logged.
                setIsAwake(true);
            }
        }
    }
}
