/*
 * Holds a driver's weighted and arithmetic average scores, parsed from a JSON response.
 */
package com.fendato.surround.presentation.distracted_driving;

import org.json.JSONObject;

public class DDScoreModel {
    public int id = 0;
    public double score = -1;
    public double arithmeticScore = -1;

    /**
     * Both scores stay at -1 until parsed. If only the second key is missing, the weighted score
     * is already updated and the error is just printed.
     */
    public void update(JSONObject jsonObject)
    {
        try
        {
            score = jsonObject.getDouble("AVG_WHEIGED_SCORE");
            arithmeticScore = jsonObject.getDouble("AVG_ARITHMETIC_SCORE");
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public DDScoreModel()
    {
    }
}
