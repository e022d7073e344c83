/*
 * Wraps the charts block of a prediction response: PredictionsCharts has a getter and setter,
 * while chart5k, a ChartsDetails, has no accessor in this class.
 */
package com.telvelix.treinus.objects.PredResult;

import com.telvelix.treinus.objects.ChartsDetails;
import com.google.gson.annotations.Expose;

/**
 * Model class to parse the predictionResult from a prediction request
 */
public class PredResult {

    @Expose
    PredResultPredictionsCharts PredictionsCharts;
    @Expose
    ChartsDetails chart5k;

    public PredResultPredictionsCharts getPredictionsCharts() { return this.PredictionsCharts; }
    public void setPredictionsCharts(PredResultPredictionsCharts predictionsCharts) { this.PredictionsCharts = predictionsCharts; }
}
