// Stand-in for MPAndroidChart (no registry here serves it): the chart's legend, never drawn here.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
