package com.belnonex.campus.framework.ui.swing;

import java.awt.Component;

import javax.swing.JTable;

/**
 * <p>
 * このインターフェースは、テーブル内のセルに設定するコンポーネント用です。
 * </p>
 * <p>
 * テーブルで、カスタムレンダラーとエディターを利用する場合、<br>
 * このインターフェースを実装したコンポーネントを作成します。
 * </p>
 * <p>
 * インターフェースの詳細は、個別の実装クラスで説明します。
 * </p>
 * 
 */
public interface TableCellComponent {

    /**
     * テーブルセルにコンポーネントレンダラを提供する
     * 
     * @param table JTable
     * @param value Object
     * @param isSelected boolean
     * @param hasFocus boolean
     * @param rowIndex int
     * @param columnIndex int
     * @return Component
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int columnIndex);

    /**
     * テーブルセルにコンポーネントエディタを提供する
     * 
     * @param table JTable
     * @param value Object
     * @param isSelected boolean
     * @param rowIndex int
     * @param columnIndex int
     * @return Component
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex, int columnIndex);

    /**
     * セルの編集を終了する。
     * 
     * @return 成功場合、<b>true</b>が返却される。失敗場合、<b>false</b>が返却される。
     * @see javax.swing.DefaultCellEditor#stopCellEditing()
     */
    public boolean stopCellEditing();
}
