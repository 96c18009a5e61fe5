/*
 * Wraps one LineChart. It sets its description text and replaces its data with a single line built
 * from parallel lists. Each method redraws the chart straight away.
 */
package com.nornelix.zhulou.util;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/** 折线图: 描述文字和一条数据线 */
public class LineChartManager {

    private final LineChart lineChart;

    public LineChartManager(LineChart lineChart) {
        this.lineChart = lineChart;
    }

    public void setDescription(String str) {
        Description description = new Description();
        description.setText(str);
        lineChart.setDescription(description);
        lineChart.invalidate();
    }

    /** 第 i 个点的 x 为 i，y 为 yAxisValues 的第 i 项，并带上 xAxisValues 的第 i 项 (日期) */
    public void showLineChart(List<String> xAxisValues, List<Float> yAxisValues, String label, int color) {
        List<Entry> entries = new ArrayList<>();
        // The loop follows the y list. xAxisValues must be at least as long, or get(i) throws
        // IndexOutOfBoundsException, and extra x labels are ignored.
        for (int i = 0; i < yAxisValues.size(); i++) {
            entries.add(new Entry(i, yAxisValues.get(i), xAxisValues.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, label);
        lineDataSet.setColor(color);
        // Any earlier data set is replaced entirely rather than added to, and invalidate redraws
        // the chart with the new line.
        lineChart.setData(new LineData(lineDataSet));
        lineChart.invalidate();
    }
}
