/*
 * A column model that drops columns whose model index comes before the row-header column. It gives
 * each remaining column a fixed width, taken from preset widths keyed by position relative to the
 * row-header column when one exists.
 */
package com.belnonex.campus.framework.ui.swing;

import java.util.HashMap;
import java.util.Map;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * 行ヘッダー用カラムより前のカラムを除外するTableColumnModel.
 *
 *
 */
public class ContentColumnModel extends DefaultTableColumnModel {

    private static final long serialVersionUID = 7752577755798759478L;

    /** 行ヘッダー用カラムのカラム番号 */
    private int rowHeaderColumnIndex;

    /** 事前に決められたカラム幅のマッピング情報 */
    private Map<Integer, Integer> columnWidthMap = new HashMap<Integer, Integer>();

    @Override
    public void addColumn(TableColumn aColumn) {
        int columnIndex = aColumn.getModelIndex();
        // Columns before the row-header index are skipped and never enter this model.
        if (getRowHeaderColumnIndex() > columnIndex) {
            return;
        }
        // Widths are looked up by offset from the row-header column. With a row-header index of 2,
        // the column at model index 5 uses the width set for key 3.
        if (columnWidthMap.containsKey(columnIndex - getRowHeaderColumnIndex())) {
            aColumn
                    .setPreferredWidth(columnWidthMap.get(columnIndex
                            - getRowHeaderColumnIndex()));
        }
        // Setting the maximum to the preferred width stops the user from widening the column past
        // it.
        aColumn.setMaxWidth(aColumn.getPreferredWidth());
        super.addColumn(aColumn);
    }

    /**
     * カラム番号の取得。
     *
     * @return カラム番号を戻します。
     */
    public int getRowHeaderColumnIndex() {
        return rowHeaderColumnIndex;
    }

    /**
     * カラム番号の設定。
     *
     * @param columnIndex カラム番号を格納します。
     */
    public void setRowHeaderColumnIndex(int columnIndex) {
        this.rowHeaderColumnIndex = columnIndex;
    }

    /**
     * カラム幅の設定。
     *
     * @param columnIndex カラム番号を格納します。
     * @param columnWidth カラム幅を格納します。
     */
    public void setColumnWidth(int columnIndex, int columnWidth) {
        // Keys are relative to the row-header column, matching the lookup in addColumn. Widths
        // only take effect for columns added after they are set.
        if (columnWidthMap.containsKey(columnIndex)) {
            columnWidthMap.remove(columnIndex);
        }
        columnWidthMap.put(columnIndex, columnWidth);
    }
}
