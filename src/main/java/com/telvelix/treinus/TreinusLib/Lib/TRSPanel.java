/*
 * Declares an empty class with no fields or behavior of its own.
 */
package com.telvelix.treinus.TreinusLib.Lib;

public class TRSPanel {
}
