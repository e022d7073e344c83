/*
 * Holds the status enum that marks an exercise as planned or done.
 */
package com.telvelix.treinus.utils;

public class Constants {

    public enum ExercisesStatusEnum {
        PLANNED,
        DONE
    }
}
