/*
 * Keeps one shared object with the latest CurrentCondition, the time of the last weather update
 * and a fixed refresh cycle. getInstance creates that object on its first call and returns it from
 * then on. The constructor is public, so any instance built directly holds its own state, apart
 * from the shared one.
 */
package com.fendato.surround.presentation;

import com.fendato.surround.business.network.entity.CurrentCondition;

/**
 * Singleton holding UI state shared between screens, such as the latest weather condition.
 */
public class UiGlobalVariables {
    /**
     * 5 * 60 * 1000 = 300000 milliseconds, which is five minutes. The value is fixed and only read
     * through getWeatherRefreshTimeCycle.
     */
    private final int weatherRefreshTimeCycle = 5 * 60 * 1000;
    private static UiGlobalVariables sInstance = null;
    /**
     * Zero until setLastWheatherUpdateTime is first called.
     */
    private  long lastWheatherUpdateTime = 0;
    private CurrentCondition currentCondition;

    public static UiGlobalVariables getInstance() {
        if(sInstance  == null){
            sInstance = new UiGlobalVariables();
        }
        return sInstance;
    }

    public UiGlobalVariables(){
        // Starts with an empty CurrentCondition, so getCurrentCondition returns non-null until a
        // caller sets null.
        this.currentCondition  = new CurrentCondition();
    }

    public long getLastWheatherUpdateTime() {
        return lastWheatherUpdateTime;
    }

    public void setLastWheatherUpdateTime(long lastWheatherUpdateTime) {
        this.lastWheatherUpdateTime = lastWheatherUpdateTime;
    }

    public CurrentCondition getCurrentCondition() {
        return currentCondition;
    }

    public void setCurrentCondition(CurrentCondition currentCondition) {
        this.currentCondition = currentCondition;
    }

    public int getWeatherRefreshTimeCycle() {
        return weatherRefreshTimeCycle;
    }
}
