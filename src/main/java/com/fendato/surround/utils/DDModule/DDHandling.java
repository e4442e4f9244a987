/*
 * Detects the phone being lifted or handled from accelerometer samples and records HANDLING events
 * in the inherited events list. startDetection registers for samples at about 60 Hz on a dedicated
 * sensor thread. Each sample runs through onSensorChanged, which smooths a gravity estimate,
 * strips high-frequency noise to get user acceleration, then derives the downward g-force and an
 * angular rate from how gravity's direction changes. interpretData then decides whether to open,
 * extend or finalise an event. The filter arrays, the theta window and the events list are shared
 * state updated in that fixed order, with events grouped by a 5 second window and sent through
 * validateThenPushEvent.
 */
package com.fendato.surround.utils.DDModule;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Date;

public class DDHandling extends DDBase implements SensorEventListener {
    public static DDHandling instance;

    /**
     * The context argument is unused; only DDBase's no-arg constructor runs.
     */
    public DDHandling(Context context) {
    }

    /**
     * Lazily created shared instance; after the first call the context argument is ignored.
     */
    public static DDHandling getInstance(Context context) {
        if(instance == null)
            instance = new DDHandling(context);
        return instance;
    }

    private SensorManager sensorManager;
    private Sensor motionSensor;

    /**
     * In milliseconds, to match Date.getTime() timestamps; also the 1 second padding in
     * validateThenPushEvent.
     */
    private static final int ONE_SECOND = 1000;

    // handling presets - tweak these to improve performance
    public double liftThresholdG = 0.7;
    /**
     * Wobble counts only when dW, in radians per second, lies strictly between 0.18 and 0.3; at 60
     * Hz, 0.3 rad/s is a turn of 0.005 rad per sample.
     */
    public double wobbleThresholdW = 0.18;
    public double wobbleThresholdMaxW = 0.3;
    /**
     * 5000 ms, the gap that separates one handling event from the next and the quiet time after
     * which an event is finalised.
     */
    public double kTimeWindowOfDistraction = 5 * ONE_SECOND;
    /**
     * With dt = 1/60 the gravity smoothing factor is 1/(0.14/60 + 1) ≈ 0.9977, so each sample
     * moves the estimate by about 0.23%.
     */
    public double gravityCutOffFreq = 0.14;

    private Handler handler;

    /**
     * Sample period in seconds; it sets both smoothing factors, the sensor delay and the theta
     * window length.
     */
    private double dt = 1.0 / 60.0;
    /**
     * When true, the next sample seeds gravity directly so the smoothing does not start from a
     * zero vector.
     */
    private boolean first = true;

    private double getGravityAlpha() {
        return 1.0 / (dt * gravityCutOffFreq + 1);
    }

    private double gravityAlpha = 1.0 / (dt * gravityCutOffFreq + 1);


    /**
     * Vectors in units of g after dividing by 9.81, with the x and z axes sign-flipped.
     */
    double[] gravity = {0, 0, 0};
    double[] lastGravity = {0, 0, 0};
    double[] userAcceleration = {0, 0, 0};

    double[] noise = {0, 0, 0};

    /**
     * Dot product of gravity and user acceleration, that is, the acceleration component along
     * gravity scaled by gravity's magnitude.
     */
    private double gForceDownward = 0.0;

    private double dW = 0.0;

    /**
     * Sliding window of per-sample angle changes; theta is kept equal to their sum.
     */
    private ArrayList<Double> dThetaArray = new ArrayList<>();
    private double theta = 0.0;

    private boolean handlingInProgress = false;

    // Noise variables
    public double noiseCutOffFreq = 35.0;
    /**
     * With dt = 1/60 this is 1/(35/60 + 1) ≈ 0.632.
     */
    private double noiseAlpha = 1.0 / (dt * noiseCutOffFreq + 1);
    double[] noiseMidPass = {0, 0, 0};

    /**
     * Must run before samples arrive; it resets dt and re-seeds gravity. The delay passed to
     * registerListener is a period in microseconds: (int)(1/60 × 1000000) = 16666.
     */
    public void startDetection(Context context) {

        dt = 1.0 / 60.0;  // 60 hz

        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);

        HandlerThread handlingThread = new HandlerThread("SensorThread");
        handlingThread.start();

        // Start the handler
        handler = new Handler(handlingThread.getLooper());

        motionSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, motionSensor, (int) (dt * 1000000), handler);

        first = true;
    }

    /**
     * Does nothing if startDetection never ran; quitting the looper ends the sensor thread, and a
     * later startDetection creates a new one.
     */
    public void stopDetection() {
        if (sensorManager != null) {
            first = false;
            sensorManager.unregisterListener(this);
            if (handler != null) {
                handler.getLooper().quit();
            }
        }
    }

    /**
     * Exponential moving average: with alpha ≈ 0.9977 the estimate keeps 99.77% of the previous
     * gravity and takes 0.23% of the new sample, so it follows only slow orientation changes.
     */
    public void highPassFilter(SensorEvent event) {
        double freq = getGravityAlpha();
        double x = event.values[0] / -9.81f;
        double y = event.values[1] / +9.81f;
        double z = event.values[2] / -9.81f;
        gravity[0] = freq * gravity[0] + (1 - freq) * x;
        gravity[1] = freq * gravity[1] + (1 - freq) * y;
        gravity[2] = freq * gravity[2] + (1 - freq) * z;
    }

    /**
     * Smooths the sample with alpha ≈ 0.632 into noiseMidPass and takes the residual as noise, so
     * user acceleration works out to the smoothed sample minus gravity; it relies on gravity
     * having already been updated for this sample.
     */
    public void lowPassFilter(SensorEvent event) {
        double[] oldGravity = gravity;
        double x = event.values[0] / -9.81f;
        double y = event.values[1] / +9.81f;
        double z = event.values[2] / -9.81f;
        double freq = getNoiseAlpha();
        noiseMidPass[0] = freq * noiseMidPass[0] + (1 - freq) * x;
        noiseMidPass[1] = freq * noiseMidPass[1] + (1 - freq) * y;
        noiseMidPass[2] = freq * noiseMidPass[2] + (1 - freq) * z;
        noise[0] = x - noiseMidPass[0];
        noise[1] = y - noiseMidPass[1];
        noise[2] = z - noiseMidPass[2];
        userAcceleration[0] = x - noise[0] - gravity[0];
        userAcceleration[1] = y - noise[1] - gravity[1];
        userAcceleration[2] = z - noise[2] - gravity[2];
    }

    private double getNoiseAlpha() {
        return 1.0 / (dt * noiseCutOffFreq + 1);
    }

    /**
     * Must follow both filters; dTheta is the angle between this and the previous gravity
     * estimate, and dividing it by dt gives the angular rate.
     */
    public void acquireVectors() {

        // Acquire the g force inline
        this.gForceDownward = gravity[0] * userAcceleration[0] + gravity[1] * userAcceleration[1] + gravity[2] * userAcceleration[2];

        if (lastGravity == null) {
            lastGravity = gravity;
        }

        // The gravitational angle between the current and last gravity vector
        double gravityDotProduct =
                gravity[0] * lastGravity[0] + gravity[1] * lastGravity[1] + gravity[2] * lastGravity[2];
        double gravityAbs =
                Math.sqrt(gravity[0] * gravity[0] + gravity[1] * gravity[1] + gravity[2] * gravity[2]);
        double lastGravityAbs =
                Math.sqrt(lastGravity[0] * lastGravity[0] + lastGravity[1] * lastGravity[1] + lastGravity[2] * lastGravity[2]);
        double gravityAbsProduct = gravityAbs * lastGravityAbs;
        // The ratio is clamped to [-1, 1] because rounding can push it just outside acos's domain
        // and yield NaN; a zero-length vector gives 0.
        double dTheta = gravityAbsProduct == 0 ? 0.0
                : Math.acos(Math.max(-1.0, Math.min(1.0, gravityDotProduct / gravityAbsProduct)));

        // Assign the last gravity to current gravity for the next pass
        lastGravity[0] = gravity[0];
        lastGravity[1] = gravity[1];
        lastGravity[2] = gravity[2];

        // Calculate dW
        dW = dTheta / dt;

        // Keep theta as the sum of the dthetas from the last 5 seconds. If the array is full,
        // remove the oldest one and subtract it from theta
        if (dThetaArray.size() > Math.round(5.0 / dt)) {
            // Math.round(5.0 / dt) is 300 at 60 Hz; removal starts once 301 entries are held, so
            // the window stays at 301 samples, about 5 seconds.
            double dThetaToRemove = dThetaArray.get(0);
            dThetaArray.remove(0);
            theta -= dThetaToRemove;
        }

        // Increment theta by the new dtheta
        theta += dTheta;

        // Add it to the dtheta array
        dThetaArray.add(dTheta);

    }

    /**
     * A lift (|gForceDownward| > 0.7 g) or a slow wobble with little accumulated turn (theta < 0.3
     * rad over the window) counts as handling; otherwise the last event is finalised once it has
     * been quiet for more than 5000 ms.
     */
    public void interpretData(SensorEvent event) {

        long currentTimeStamp = new Date().getTime();

        if (Math.abs(gForceDownward) > liftThresholdG) {
            trackEvent(DDEvent.HANDLING , currentTimeStamp);
        }
        else if (dW > wobbleThresholdW && dW < wobbleThresholdMaxW && theta < 0.3) {
            trackEvent(DDEvent.HANDLING , currentTimeStamp);
        }
        // only reset handling when the device is not in hand
        else if (events.size() > 0) {    // can only use the following check when there is at least one event

            // For an open event the quiet time runs from its start. Example: the last event ended
            // at t = 4000 with a nonzero id and isDirty set; at t = 9500 the gap of 5500 exceeds
            // 5000, so it is pushed with end 4000 and marked clean, which stops later samples from
            // pushing it again.
            double timeFromLastStart = currentTimeStamp - events.get(events.size() - 1).getStartTimestamp();
            double timeFromLastEnd = events.get(events.size() - 1).getEndTimestamp() == 0L ? timeFromLastStart : currentTimeStamp - events.get(events.size() - 1).getEndTimestamp();
            if( timeFromLastEnd > kTimeWindowOfDistraction && events.get(events.size()-1).isDirty && events.get(events.size()-1).id != 0) {
                // An event still open here gets end = start, which validateThenPushEvent turns
                // into a 1 second span.
                if(events.get(events.size()-1).getEndTimestamp() == 0L)
                {
                    // End last event at its start time
                    events.get(events.size()-1).endTimestamp = events.get(events.size()-1).getStartTimestamp();

                }
                validateThenPushEvent(events.get(events.size()-1));
                events.get(events.size()-1).isDirty = false;
            }
        }
    }

    /**
     * Only the last event is considered, and while its id is 0 the list does not grow past one
     * event and nothing is extended or closed. Extensions change endTimestamp only locally; the
     * listener sees the new end the next time the event is pushed.
     */
    private void trackEvent(String eventType, long currentTimeStamp) {
        if( events.size() == 0 ) {
            DDEvent newEvent = new DDEvent(eventType, currentTimeStamp, 0L);
            events.add(newEvent);
            validateThenPushEvent(newEvent);
        }
        else if( events.size() > 0 && events.get(events.size()-1).getEndTimestamp() == 0L )
        {
            if(events.get(events.size()-1).id != 0) {
                // An open event older than 5000 ms is closed at its start, pushed as a 1 second
                // event, and a new one is opened; otherwise it gets an end of now, which sends
                // later calls to the ended-event branch.
                double timeFromLastStart = currentTimeStamp - events.get(events.size() - 1).getStartTimestamp();
                if (timeFromLastStart > kTimeWindowOfDistraction) {
                    events.get(events.size() - 1).endTimestamp = events.get(events.size() - 1).getStartTimestamp();
                    validateThenPushEvent(events.get(events.size()-1));

                    DDEvent newEvent = new DDEvent(eventType, currentTimeStamp, 0L);
                    events.add(newEvent);
                    validateThenPushEvent(newEvent);
                } else {
                    if (events.get(events.size() - 1).id != 0) {
                        events.get(events.size() - 1).endTimestamp = currentTimeStamp;
                    }
                }
            }

        }
        else if( events.size() > 0 )
        {
            // After an ended event, a gap over 5000 ms starts a new event, first pushing the old
            // event's final end if it is still dirty. A shorter gap extends a dirty event to now,
            // for example an end of 4000 becomes 6000 at t = 6000, or opens a new event if the old
            // one was already finalised.
            double timeFromLastEnd = currentTimeStamp - events.get(events.size()-1).getEndTimestamp();
            if( events.size() > 0  && timeFromLastEnd > kTimeWindowOfDistraction ) {
                if(events.get(events.size() - 1).id != 0) {
                    if (events.get(events.size() - 1).isDirty) {
                        validateThenPushEvent(events.get(events.size()-1));
                        events.get(events.size()-1).isDirty = false;

                        DDEvent newEvent = new DDEvent(eventType, currentTimeStamp, 0L);
                        events.add(newEvent);
                        validateThenPushEvent(newEvent);
                    } else {
                        DDEvent newEvent = new DDEvent(eventType, currentTimeStamp, 0L);
                        newEvent.isDirty = true;
                        events.add(newEvent);
                        validateThenPushEvent(newEvent);
                    }
                }
            }
            else if( events.size() > 0 ) {
                if(events.get(events.size()-1).id != 0) {
                    if (events.get(events.size() - 1).isDirty) {
                        events.get(events.size() - 1).endTimestamp = currentTimeStamp;
                    }
                    else {
                        DDEvent newEvent = new DDEvent(eventType, currentTimeStamp, 0L);
                        newEvent.isDirty = true;
                        events.add(newEvent);
                        validateThenPushEvent(newEvent);
                    }

                }
            }
        }

    }

    //check if the current event has start and end timestamp that are equals.
    // if that's the case => increase the end timestamp setting it to endTimeStamp+1000mili
    public void validateThenPushEvent(DDEvent event) {
        long startTimestamp = event.getStartTimestamp();
        long endTimestamp = event.getEndTimestamp();

        // Example: start 1000 and end 1000 become end 2000, so events closed at their start reach
        // the listener with a 1 second duration; an open event (end 0) is unchanged and goes to
        // postNewEvent.
        if (startTimestamp == endTimestamp) {
            event.setEndTimestamp(endTimestamp + ONE_SECOND);
        }

        pushEvent(event);
    }

    /**
     * Lets outside code report handling directly; false is ignored and never ends an event.
     */
    public void setIsHandling(boolean isHandling) {

        if (isHandling) {
            long currentTimeStamp = new Date().getTime();
            trackEvent(DDEvent.HANDLING, currentTimeStamp);
        }
    }

    private void logData() {

        String logInfo =

                timeElapsed + "\t" +

                userAcceleration[0] + "\t" +
                userAcceleration[1] + "\t" +
                userAcceleration[2] + "\t" +

                noise[0] + "\t" +
                noise[1] + "\t" +
                noise[2] + "\t" +

                gravity[0] + "\t" +
                gravity[1] + "\t" +
                gravity[2] + "\t" +

                gForceDownward + "\t" +
                dW + "\t" +
                theta;

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            // Seeding gravity from the first sample spares the slow smoothing from climbing up
            // from zero over hundreds of samples.
            if (this.first) {
                this.gravity[0] = event.values[0] / -9.81f;
                this.gravity[1] = event.values[1] / 9.81f;
                this.gravity[2] = event.values[2] / -9.81f;
                this.first = false;
            }
            // The order matters: lowPassFilter reads the gravity just updated, acquireVectors
            // reads both results, and interpretData reads its outputs.
            this.highPassFilter(event);
            this.lowPassFilter(event);
            acquireVectors();
            interpretData(event);
            logData();

        }
    }

    private void setDt() {
    }

    private void getDt() {

    }

    /**
     * Required by SensorEventListener; accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
