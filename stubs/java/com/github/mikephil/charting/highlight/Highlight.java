// Stand-in for MPAndroidChart's Highlight (library not served): the project only passes it on, reading nothing of it.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
