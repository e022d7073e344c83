/*
 * Does the arithmetic behind the calculators: time formatting, pace and speed, unit conversions,
 * and the body-mass and waist-to-hip indexes with their category labels. Every method is static
 * and keeps no state. To label a ratio such as the one icqFromHipAndWais returns,
 * icqFormatedResult picks a threshold triple by age and sex and hands it to checkICQ. Formatting
 * goes through String.format with the default locale, which is why twoDecimalFloat swaps commas
 * for dots before parsing.
 */
package com.telvelix.treinus.utils;

public class CalculatorUtils {

    /**
     * Plain int arithmetic, so inputs above about 596,000 hours overflow.
     */
    public static int timeToSeconds(int hh, int mm, int ss){
        return (hh * 3600 + mm * 60 + ss);
    }

    /**
     * Gives MM:SS below an hour and HH:MM:SS from an hour up. For example, 3725 gives minutes 62
     * and seconds 5, then hours 1 and minutes 2, so "01:02:05", while 125 gives "02:05".
     */
    public static String secondsToTime(int totalSecs) {
        int hours = 0;
        int minutes = totalSecs / 60;
        int seconds = totalSecs % 60;

        String t = "";
        String result;
        if (minutes >= 60){
            // minutes/60 is already integer division, so hours is the whole number of hours.
            hours   = Math.round(minutes/60);
            t = String.format("%02d:",hours);
            minutes = minutes - (hours * 60);

        }

        result = String.format("%s%02d",t,minutes);
        return result + ":" + String.format("%02d", seconds);
    }

    /**
     * Same split as secondsToTime but marks minutes and seconds with a prime and a double prime,
     * so 3725 gives 01:02'05".
     */
    public static String secondsToTimeInternationalFormat(int totalSecs) {
        int hours = 0;
        int minutes = totalSecs / 60;
        int seconds = totalSecs % 60;

        String t = "";
        String result;
        if (minutes >= 60){
            hours   = Math.round(minutes/60);
            t = String.format("%02d:",hours);
            minutes = minutes - (hours * 60);

        }

        result = String.format("%s%02d",t,minutes);
        return result + "\'" + String.format("%02d", seconds) + "\"";
    }

    public static String distanceTimeToPace(float distance, int time){
        // Seconds per unit of distance, rounded: distance 5 and time 1500 give 300, shown as
        // "05:00". A zero distance divides to infinity and rounds to Integer.MAX_VALUE, or to 0
        // when time is also 0.
        int timeToFinishInSeconds = Math.round(time/distance);

        int minutes = timeToFinishInSeconds / 60;
        int seconds = timeToFinishInSeconds % 60;

        return String.format("%02d:%02d",minutes,seconds);
    }

    public static String velocity(float distance, int time){
        // Equals distance * 3600 / time, so seconds and kilometres give km/h: 10 over 3600 gives
        // "10.00", with the default locale's decimal mark.
        return String.format("%.2f", distance / ( (float) time / 60) * 60);
    }

    public static float inchesToCM(float inches) {
        return (inches * 2.54f);
    }

    public static float cmToInches(float cm) {
        return (cm / 2.54f);
    }

    public static float cmToMeters(float cm) {
        return (cm / 100);
    }

    public static float metersToCm(float meters){
        return (meters * 100);
    }

    public static float calcIMC(float weight, float height){
        // Weight over height squared, so kilograms and metres give 70 / (1.75 * 1.75) ≈ 22.86; a
        // height of 0 gives infinity, which imcRange labels as the top band.
        return (weight / ( height * height ));
    }

    /**
     * Each band includes its lower bound and ends where the next begins, so the bands meet;
     * only a value that is not a number returns null.
     */
    public static String imcRange(float imc){
        String rangeImc;
            // A value of 22.86 fails the first two tests and lands in "Peso normal".
            if(imc < 17.0f){
                rangeImc = "Muito abaixo do peso";
            } else if(imc >= 17.0f && imc < 18.5f){
                rangeImc = "Abaixo do peso";
            } else if(imc >= 18.5f && imc < 25.0f){
                rangeImc = "Peso normal";
            } else if(imc >= 25.0f && imc < 30.0f){
                rangeImc = "Acima do peso";
            } else if(imc >= 30.0f && imc < 35.0f){
                rangeImc = "Obesidade I";
            } else if(imc >= 35.0f && imc < 40.0f){
                rangeImc = "Obesidade II (severa)";
            } else if(imc >= 40.0f) {
                rangeImc = "Obesidade III (mórbida)";
            } else {
                rangeImc = null;
            }
        return rangeImc;
    }

    public static float footToInches(float feet) {
        return (feet * 12);
    }

    public static float inchesToFoot(float inches) {
        return (inches / 12);
    }

    /**
     * Obs 1.60934f
     */
    public static double kmToMiles(float km) {
        // Divided in float and then widened to double, so 10 km gives about 6.2137.
        return km / 1.60934f;
    }

    public static double milesToKm(float miles) {
        return miles * 1.60934f;
    }

    /**
     * 2.20462
     */
    public static double kgToPounds(float kg) {
        return kg * 2.20462;
    }

    /**
     * 0.453592
     */
    public static double poundsToKg(float pounds) {
        // Divides by the same factor kgToPounds multiplies by, so the two conversions invert each
        // other; 10 pounds gives about 4.5359.
        return pounds / 2.20462;
    }

    /**
     * 1.8 * Tc + 32 = Tf
     */
    public static String converteCelsius2Fahrenheit(float Celcius) {
        String temperature;
        double far = (1.8 * Celcius) + 32;
        // Whole results print without decimals and others with two: 100 gives 212, so "212°",
        // while 37 gives 98.6, so "98.60°".
        if (far == (int) far) {
            temperature = String.format("%d\u00B0", (int) far);
        } else {
            temperature = String.format("%.2f\u00B0", far);
        }
        return temperature;
    }

    /**
     * (Tf - 32) x 5/9 = Tc
     */
    public static String converteFahrenheit2Celsius(float Fahrenheit) {
        String temperature;
        double cel = (Fahrenheit - 32) / 1.8;
        // An input of 212 gives exactly 100, so "100°"; an input of 100 gives 37.777..., so
        // "37.78°".
        if (cel == (int) cel) {
            temperature = String.format("%d\u00B0", (int) cel);
        } else {
            temperature = String.format("%.2f\u00B0", cel);
        }
        return temperature;
    }

    public static float icqFromHipAndWais(float hip, float wais) {
        // Waist over hip; a hip of 0 yields infinity, or NaN when the waist is also 0.
        return wais / hip;
    }

    public static float twoDecimalFloat(float value) {
        // The default locale may format 3.14159 as "3,14", so the comma is swapped for a dot to
        // let Float.valueOf parse it back as 3.14.
        String f = String.format("%.2f", value).replace(",",".");
       return Float.valueOf(f);
    }

    /**
     * Age bands are up to 29, 30–39, 40–49, 50–59, and anything else, which means 60 and over.
     * Negative ages fall in the first band.
     */
    public static String icqFormatedResult(float value, int age, boolean isFemale) {

        // Each triple below holds the low, moderate and high thresholds for one sex and age band,
        // passed to checkICQ in that order.
        float baixoHomensMenorQue30 = 0.83F;
        float moderadoHomensMenorQue30 = 0.88F;
        float altoHomensMenorQue30 = 0.94F;

        float baixoHomens30_39 = 0.84F;
        float moderadoHomens30_39 = 0.91F;
        float altoHomens30_39 = 0.96F;

        float baixoHomens40_49 = 0.88F;
        float moderadoHomens40_49 = 0.95F;
        float altoHomens40_49 = 1.00F;

        float baixoHomens50_59 = 0.9F;
        float moderadoHomens50_59 = 0.96F;
        float altoHomens50_59 = 1.02F;

        float baixoHomensMaior59 = 0.91F;
        float moderadoHomensMaior59 = 0.98F;
        float altoHomensMaior59 = 1.03F;

        float baixoMulhereMenorQue30 = 0.71F;
        float moderadoMulhereMenorQue30 = 0.77F;
        float altoMulhereMenorQue30 = 0.82F;

        float baixoMulheres30_39 = 0.72F;
        float moderadoMulheres30_39 = 0.78F;
        float altoMulheres30_39 = 0.84F;

        float baixoMulheres40_49 = 0.73F;
        float moderadoMulheres40_49 = 0.79F;
        float altoMulheres40_49 = 0.87F;

        float baixoMulheres50_59 = 0.74F;
        float moderadoMulheres50_59 = 0.81F;
        float altoMulheres50_59 = 0.88F;

        float baixoMulheresMaior59 = 0.76F;
        float moderadoMulheresMaior59 = 0.83F;
        float altoMulheresMaior59 = 0.90F;


        if(age <= 29){
            if (isFemale){
                return checkICQ( value, new float[]{
                        baixoMulhereMenorQue30,
                        moderadoMulhereMenorQue30,
                        altoMulhereMenorQue30});
            }else {
                return checkICQ(value, new float[]{
                        baixoHomensMenorQue30,
                        moderadoHomensMenorQue30,
                        altoHomensMenorQue30});
            }
        }else if (age >= 30 && age<=39){

            if (isFemale){
                return checkICQ(value, new float[]{
                        baixoMulheres30_39,
                        moderadoMulheres30_39,
                        altoMulheres30_39});
            }else {
                return checkICQ(value, new float[]{
                        baixoHomens30_39,
                        moderadoHomens30_39,
                        altoHomens30_39});
            }

        }else if (age >= 40 && age<=49){

            if (isFemale){
                return checkICQ(value, new float[]{
                        baixoMulheres40_49,
                        moderadoMulheres40_49,
                        altoMulheres40_49});
            }else {
                return checkICQ(value, new float[]{
                        baixoHomens40_49,
                        moderadoHomens40_49,
                        altoHomens40_49});
            }

        }else if (age >= 50 && age<=59){

            if (isFemale){
                return checkICQ(value, new float[]{
                        baixoMulheres50_59,
                        moderadoMulheres50_59,
                        altoMulheres50_59});
            }else {
                return checkICQ(value, new float[]{
                        baixoHomens50_59,
                        moderadoHomens50_59,
                        altoHomens50_59});
            }

        }else{

            if (isFemale){
                return checkICQ(value, new float[]{
                        baixoMulheresMaior59,
                        moderadoMulheresMaior59,
                        altoMulheresMaior59});
            }else {
                return checkICQ(value, new float[]{
                        baixoHomensMaior59,
                        moderadoHomensMaior59,
                        altoHomensMaior59});
            }

        }
    }

    // limits holds the low, moderate and high thresholds, in that order
    public static String checkICQ(float value,
                                  float[] limits) {
        // Branches are tried in order, so a value equal to limits[1] is "Moderado". With limits
        // 0.83, 0.88 and 0.94, a value of 0.80 gives "Baixo", 0.90 gives "Alto", and 0.95 or NaN
        // gives "Muito Alto".
        float baixo = limits[0];
        if (value < baixo) {
            return "Baixo";
        } else if (value >= baixo && value <= limits[1]) {
            return "Moderado";
        } else if (value >= limits[1] && value <= limits[2]) {
            return "Alto";
        } else {
            return "Muito Alto";
        }
    }

}
