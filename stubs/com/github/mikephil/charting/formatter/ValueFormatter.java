// Stand-in for MPAndroidChart (no registry here serves it): turns a slice's value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
