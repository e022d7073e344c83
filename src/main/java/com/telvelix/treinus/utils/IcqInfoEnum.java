/*
 * Fixed table of display texts. Each constant carries four range strings, for the low, moderate,
 * high and very high bands, written with a comma as the decimal separator.
 */
package com.telvelix.treinus.utils;

public enum IcqInfoEnum {
    /**
     * The F constants come first, then the M ones. Within each group the thresholds rise row by
     * row; for example, the F low bound goes from 0,71 to 0,76.
     */
    under29F("< 0,71","0,71 - 0,77","0,78 - 0,82","> 0,82"),
    between30and39F("< 0,72","0,72 - 0,78","0,79 - 0,84","> 0,84"),
    between40and49F("< 0,73","0,73 - 0,79","0,80 - 0,87","> 0,87"),
    between50and59F("< 0,74","0,74 - 0,81","0,82 - 0,88","> 0,88"),
    over60F("< 0,76","0,76 - 0,83","0,84 - 0,90","> 0,90"),
    under29M("< 0,83","0,83 - 0,88","0,89 - 0,94","> 0,94"),
    between30and39M("< 0,84","0,84 - 0,91","0,92 - 0,96","> 0,96"),
    between40and49M("< 0,88","0,88 - 0,95","0,96 - 1,00","> 1,00"),
    between50and59M("< 0,90","0,90 - 0,96","0,97 - 1,02","> 1,02"),
    over60M("< 0,91","0,91 - 0,98","0,99 - 1,03","> 1,03");

    /**
     * Only strings are kept, with no numeric bounds, so classifying a measured value cannot be
     * done from this enum alone.
     */
    String low;
    String moderate;
    String high;
    String veryHigh;

    IcqInfoEnum(String low, String moderate, String high, String veryHigh) {
        this.low = low;
        this.moderate = moderate;
        this.high = high;
        this.veryHigh = veryHigh;
    }

    public String getLow() {
        return low;
    }

    public String getModerate() {
        return moderate;
    }

    public String getHigh() {
        return high;
    }

    public String getVeryHigh() {
        return veryHigh;
    }
}
