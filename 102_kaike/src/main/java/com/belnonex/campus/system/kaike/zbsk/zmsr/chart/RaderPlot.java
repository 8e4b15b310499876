/*
 * Converts a category dataset into polar XY series so that a PolarPlot draws it as a radar chart.
 * setCategoryDataset calls translate, which first adds one labelled angle tick per column through
 * setAngularTickList, calcAngle and addAngularTick. It then builds one XYSeries per row, using
 * those tick angles as x values and the cell values as y values. The angleTicks list is shared
 * state: translate reads it by column index, and drawGridlines passes it to the parent in place of
 * the ticks it receives, so the grid and its labels follow the categories.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.chart;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.axis.NumberTick;
import org.jfree.chart.plot.PolarPlot;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.TextAnchor;

/**
 * レーダーチャート用のPolarPlot拡張
 */
public class RaderPlot extends PolarPlot {

    private static final long serialVersionUID = 3718243192474220022L;

    /**
     * Holds one tick per category column, in column order, labelled with the column key; this
     * class only appends to it.
     */
    private List<NumberTick> angleTicks = new ArrayList<NumberTick>();

    private DefaultCategoryDataset categoryDataset;

    /**
     * 渡された角度目盛ではなく、カテゴリから作成した角度目盛でグリッドを描画する
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void drawGridlines(Graphics2D g2, Rectangle2D dataArea,
            List angularTicks, List radialTicks) {
        super.drawGridlines(g2, dataArea, angleTicks, radialTicks);
    }

    /**
     * データセットの変換<br/>
     * DefaultCategoryDatasetをXYSeriesCollectionへ変換
     * 
     * @param dataset
     *            データセット
     */
    protected void translate(DefaultCategoryDataset dataset) {
        setAngularTickList(dataset);
        // 系列の作成
        XYSeriesCollection result = new XYSeriesCollection();
        for (int rowcnt = 0; rowcnt < dataset.getRowCount(); rowcnt++) {
            XYSeries series = new XYSeries(dataset.getRowKey(rowcnt));

            for (int colcnt = 0; colcnt < dataset.getColumnCount(); colcnt++) {
                // Each column takes its angle from the tick at the same index, so the ticks must
                // be added in column order before this loop runs.
                double d = angleTicks.get(colcnt).getValue();
                series.add(d, dataset.getValue(rowcnt, colcnt));
            }
            result.addSeries(series);
        }
        setDataset(result);
    }

    /**
     * 角度リストの作成
     * 
     * @param dataset
     *            データセット
     */
    protected void setAngularTickList(DefaultCategoryDataset dataset) {
        for (int i = 0; i < dataset.getColumnCount(); i++) {
            if (i == 0) {
                // The first column sits at 0 degrees; the other columns are spaced evenly around
                // the full circle by calcAngle.
                addAngularTick(0d, (String) dataset.getColumnKey(i));
            } else {
                addAngularTick(calcAngle(dataset, i), (String) dataset
                        .getColumnKey(i));
            }
        }
    }

    /**
     * 角度の計算
     * 
     * @param dataset
     *            データセット
     * @param i
     *            列インデックス
     * @return 角度
     */
    protected double calcAngle(DefaultCategoryDataset dataset, int i) {
        // The divide call uses rounding mode 4 (half-up) at the dividend's scale, which is zero
        // for an int, so the angle comes out as a whole number of degrees. With 5 columns, column
        // 2 gives 720 / 5 = 144. With 7 columns, column 1 gives 360 / 7 ≈ 51.43, which rounds to
        // 51.
        return new BigDecimal(360 * i).divide(
                new BigDecimal(dataset.getColumnCount()), 4).doubleValue();
    }

    /**
     * 角度目盛の追加
     * 
     * @param angle
     *            角度
     * @param columnKey
     *            列名
     */
    protected void addAngularTick(double angle, String columnKey) {
        angleTicks.add(new NumberTick(angle, columnKey, TextAnchor.CENTER,
                TextAnchor.CENTER, 0d));
    }

    /**
     * 生カテゴリデータを返します
     * 
     * @return 生カテゴリデータ
     */
    public DefaultCategoryDataset getCategoryDataset() {
        return categoryDataset;
    }

    /**
     * 生カテゴリデータを設定します
     * 
     * @param categoryDataset
     *            生カテゴリデータ
     */
    public void setCategoryDataset(DefaultCategoryDataset categoryDataset) {
        // The dataset is converted before the field is stored, so the field changes only if
        // translate completes without an exception.
        translate(categoryDataset);
        this.categoryDataset = categoryDataset;
    }

}
