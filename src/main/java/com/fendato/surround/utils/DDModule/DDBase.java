package com.fendato.surround.utils.DDModule;

import java.util.ArrayList;

/**
 * Base for detectors that keep an ordered list of events and send them to the shared static
 * listener. The last element of events is always treated as the current event.
 */
public class DDBase {
    private static final String TAG = DDBase.class.getSimpleName().toString();
    private String filename;
    public static DDEventListener listener;
    public ArrayList<DDEvent> events = new ArrayList<DDEvent>();
    private String header;
    Double timeElapsed;
    Double startTimestamp;
    Double endTimestamp;

    DDBase(DDEventListener listener) {
    }

    DDBase() {
    }

    // If the last event was left unended, end it and push it now
    public void pushUnendedEvent()
    {
        if(this.events.size()>0)
        {
            if(this.events.get(this.events.size()-1) != null )
            {
                // An end timestamp of 0 marks an event that is still open. Ending it at its start
                // gives a zero-length event, so pushEvent sends it as an update.
                if(this.events.get(this.events.size()-1).getEndTimestamp() == 0L) {
                    // End last event at its start time and push it
                    this.events.get(this.events.size()-1).endTimestamp = this.events.get(this.events.size()-1).getStartTimestamp();
                    this.pushEvent(this.events.get(this.events.size()-1));
                }
            }
        }
    }

    //push immediately to the listener. If an event is still ongoing we will create the new event,
    //otherwise we will update it with its end time
    public void pushEvent(DDEvent ev) {
        // An end of 0 goes to postNewEvent, and any other end goes to putEvent. The same event can
        // therefore reach the listener twice: once when opened and once when closed.
        if(ev.getEndTimestamp() == 0L) {
            //should create the new event
            this.listener.postNewEvent(ev);
        } else {
            //update the current event with the newest end time
            this.listener.putEvent(ev);
        }
    }

    public String getEventHistory() {
        String hist = "event type\tstart time\tend time\tduration (s)\n";

        for( DDEvent ev : this.events ) {
            String startTimeStr = String.valueOf( ev.getStartTimestamp() );
            String endTimeStr = (ev.getEndTimestamp() == 0L) ? "" : String.valueOf( ev.getEndTimestamp() );
            // Open events (end 0) leave the end and duration columns blank.
            String durTimeStr = (ev.getEndTimestamp() == 0L) ? "" : String.valueOf( ev.getEndTimestamp() - ev.getStartTimestamp() );

            hist += ev.type + "\t" + startTimeStr + "\t" + endTimeStr + "\t" + durTimeStr + "\n";
        }

        return hist;
    }
}
