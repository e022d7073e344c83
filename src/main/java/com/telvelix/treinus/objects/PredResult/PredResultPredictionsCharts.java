/*
 * Groups one XSeries object with five YSeries objects: four distance series and an exercises
 * series. Each is a separate class, so Gson can bind each differently named JSON block to its own
 * type. Each field has a plain getter and setter with no checks.
 */
package com.telvelix.treinus.objects.PredResult;

import com.google.gson.annotations.Expose;

public class PredResultPredictionsCharts {

    /**
     * None of the six fields has an initializer, so when a response lacks a block its getter
     * returns null and callers must test for that before reading Values.
     */
    @Expose
    PredResultXSeries XSeries;

    @Expose
    PredResultYSeriesMarathon YSeriesMarathon;

    @Expose
    PredResultYSeriesHalfMarathon YSeriesHalfMarathon;

    @Expose
    PredResultYSeries10K YSeries10K;

    @Expose
    PredResultYSeries5K YSeries5K;

    @Expose
    PredResultYSeriesExercises YSeriesExercises;

    public PredResultXSeries getXSeries() {
        return this.XSeries;
    }

    public PredResultYSeriesMarathon getYSeriesMarathon() {
        return this.YSeriesMarathon;
    }

    public PredResultYSeriesHalfMarathon getYSeriesHalfMarathon() {
        return this.YSeriesHalfMarathon;
    }

    public PredResultYSeries10K getYSeries10K() {
        return this.YSeries10K;
    }

    public PredResultYSeries5K getYSeries5K() {
        return this.YSeries5K;
    }

    public PredResultYSeriesExercises getYSeriesExercises() {
        return this.YSeriesExercises;
    }

    public void setXSeries(PredResultXSeries XSeries) {
        this.XSeries = XSeries;
    }

    public void setYSeriesMarathon(PredResultYSeriesMarathon YSeriesMarathon) {
        this.YSeriesMarathon = YSeriesMarathon;
    }

    public void setYSeriesHalfMarathon(PredResultYSeriesHalfMarathon YSeriesHalfMarathon) {
        this.YSeriesHalfMarathon = YSeriesHalfMarathon;
    }

    public void setYSeries10K(PredResultYSeries10K YSeries10K) {
        this.YSeries10K = YSeries10K;
    }

    public void setYSeries5K(PredResultYSeries5K YSeries5K) {
        this.YSeries5K = YSeries5K;
    }

    public void setYSeriesExercises(PredResultYSeriesExercises YSeriesExercises) {
        this.YSeriesExercises = YSeriesExercises;
    }
}
