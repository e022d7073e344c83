/*
 * Seven ordered categories, from MUITO_ABAIXO_DO_PESO to OBESIDADE_III, each tied to a color
 * resource, a name string resource and a value string resource.
 */
package com.telvelix.treinus.utils;

import androidx.annotation.ColorRes;

import com.telvelix.treinus.R;

public enum ImcInfoEnum {
    MUITO_ABAIXO_DO_PESO(R.color.info_dark, R.string.under17, R.string.under17_value),
    ABAIXO_DO_PESO(R.color.info_light, R.string.between17and18_49, R.string.between17and18_49_value),
    PESO_NORMAL(R.color.success, R.string.between18_5and24_99, R.string.between18_5and24_99_value),
    ACIMA_DO_PESO(R.color.warning, R.string.between25and29_99, R.string.between25and29_99_value),
    OBESIDADE_I(R.color.danger_light, R.string.between30and34_99, R.string.between30and34_99_value),
    OBESIDADE_II(R.color.danger, R.string.between35and39_99, R.string.between35and39_99_value),
    OBESIDADE_III(R.color.danger_dark, R.string.over40, R.string.over40_value);

    /**
     * name and value are string resource ids, not text, and must be resolved through a Context.
     */
    private int name;
    private int value;
    private @ColorRes int color;

    /**
     * The arguments come in the order color, name, value, unlike the field order. A new constant
     * must follow the constructor order, because all three are ints and a wrong order swaps colors
     * and strings without any error.
     */
    ImcInfoEnum(int color, int name, int value) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public int getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
