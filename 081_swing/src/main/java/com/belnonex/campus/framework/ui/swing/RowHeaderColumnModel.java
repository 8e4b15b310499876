/*
 * Column model for the fixed row-header part of a table. addColumn keeps only columns whose model
 * index is below rowHeaderColumnIndex and silently drops the rest. Widths registered through
 * setColumnWidth are applied as the preferred width when a column is added, so they must be set
 * before the columns are added.
 */
package com.belnonex.campus.framework.ui.swing;

import java.util.HashMap;
import java.util.Map;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * <p>
 * このクラスは行ヘッダーの列モデルを保持するクラスです。<br>
 * テーブルの列を固定にする場合、この列モデルを使用します。
 * </p>
 * 
 */
public class RowHeaderColumnModel extends DefaultTableColumnModel{

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -1476389875535664016L;

    /**
     * 行ヘッダーの列数
     */
    private int rowHeaderColumnIndex;

    /**
     * 列幅Map
     */
    private Map<Integer, Integer> columnWidthMap = new HashMap<Integer, Integer>();

    /*
     * (非 Javadoc)
     * @see javax.swing.table.DefaultTableColumnModel#addColumn(javax.swing.table.TableColumn)
     */
    @Override
    public void addColumn(TableColumn aColumn) {

        int columnIndex = aColumn.getModelIndex();

        // With rowHeaderColumnIndex 2, model columns 0 and 1 are kept and columns 2 onward are
        // never added; the default of 0 keeps none.
        if(getRowHeaderColumnIndex() > columnIndex){

            // 列幅が登録されている場合
            if(columnWidthMap.containsKey(columnIndex)){
                aColumn.setPreferredWidth(columnWidthMap.get(columnIndex));
            }

            // Capping the maximum width at the preferred width keeps the header columns from
            // growing wider.
            aColumn.setMaxWidth(aColumn.getPreferredWidth());
            super.addColumn(aColumn);
        }
    }

    /**
     * 列幅を設定し、Mapに登録する。
     * 
     * @param column 列インデックス
     * @param width 列幅
     */
    public void setColumnWidth(int column, int width) {

        if(columnWidthMap.containsKey(column)){
            columnWidthMap.remove(column);
        }

        // The latest width given for a column replaces any earlier one.
        columnWidthMap.put(column, width);
    }

    /**
     * 行ヘッダーの列数を取得します。
     * 
     * @return 行ヘッダーの列数
     */
    public int getRowHeaderColumnIndex() {
        return rowHeaderColumnIndex;
    }

    /**
     * 行ヘッダーの列数を変更します。
     * 
     * @param rowHeaderColumnIndex 行ヘッダーの列数
     */
    public void setRowHeaderColumnIndex(int rowHeaderColumnIndex) {
        this.rowHeaderColumnIndex = rowHeaderColumnIndex;
    }

}
