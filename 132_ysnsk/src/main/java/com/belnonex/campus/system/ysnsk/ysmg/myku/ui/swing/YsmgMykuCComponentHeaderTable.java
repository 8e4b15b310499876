/*
 * Table whose cells get alternating stripe backgrounds and a highlight when selected, or when
 * their row or column is selected under cross selection. Changed cells are marked in cyan, and
 * text from default renderers is centered. getStripedCellRendrer wraps the given renderer in one
 * shared inner renderer. That renderer lets the wrapped one build the component first, then
 * overrides its colours and alignment. Per-row colours from getRowBgColor and
 * getSelectedRowBgColor take precedence over the stripe and selection defaults.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComponentHeaderTable;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * 予算枠管理情報の入力領域のテーブル設定
 */
public class YsmgMykuCComponentHeaderTable extends CComponentHeaderTable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5545017986244795891L;

    /**
     * 選択時背景色
     */
    private static final Color COLOR_SELECTED = new Color(255, 255, 204);

    /**
     * 奇数行背景色
     */
    private static final Color COLOR_EVEN = new Color(245, 245, 245);

    /**
     * ストライプ柄Cell描画
     */
    private TableCellRenderer stripedCellRenderer;

    /**
     * ストライプの縞模様と前景色背景色の色設定。
     */
    protected TableCellRenderer getStripedCellRendrer(TableCellRenderer rendrer) {
        // ストライプセルレンダラの作成
        if (stripedCellRenderer == null) {
            // A single wrapper instance is shared, and each call swaps in the given renderer. The
            // wrapper therefore delegates to the renderer passed most recently, and it needs one
            // before it renders anything.
            stripedCellRenderer = new YsmgMykuStripedCellRenderer();
        }
        ((YsmgMykuStripedCellRenderer) stripedCellRenderer).setTableCellRenderer(rendrer);

        return stripedCellRenderer;
    }

    /**
     * ストライプセルレンダラ。
     */
    protected class YsmgMykuStripedCellRenderer implements TableCellRenderer {
        /**
         * テーブルセルレンダラ
         */
        private TableCellRenderer tableCellRenderer;

        /**
         * コンストラクタ。
         */
        public YsmgMykuStripedCellRenderer() {
        }

        /**
         * テーブルセルレンダラ取得。
         * @return テーブルセルレンダラ
         */
        protected TableCellRenderer getTableCellRenderer() {
            return tableCellRenderer;
        }

        /**
         * テーブルセルレンダラをセットします。
         *
         * @param tableCellRenderer テーブルセルレンダラ
         */
        protected void setTableCellRenderer(TableCellRenderer tableCellRenderer) {
            this.tableCellRenderer = tableCellRenderer;
        }

        /**
         * 選択時の判定。
         *
         * @param isSelected
         *            選択されているか
         * @param row
         *            行
         * @param column
         *            カラム
         * @return 選択時の判定
         */
        protected boolean isSelected(boolean isSelected, int row, int column) {
            // A cell counts as selected when Swing reports it so. Under cross selection it also
            // counts when its row or its column is among the selected ones. For example, with rows
            // {2} and columns {5} selected, cells (2,0) and (7,5) are both highlighted.
            if (isSelected) {
                return true;
            }

            // クロス選択許可時に、選択するか判定
            if (isUseCrossSelection()) {
                // 選択行の判定
                int[] rows = getSelectedRows();
                for (int i : rows) {
                    if (i == row) {
                        return true;
                    }
                }
                // 選択列の判定
                int[] columns = getSelectedColumns();
                for (int i : columns) {
                    if (i == column) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * テーブルセル Renderer コンポーネント取得。
         *
         * @param table
         *            テーブル
         * @param value
         *            値
         * @param isSelected
         *            選択されているか
         * @param hasFocus
         *            フォーカスを持っているか
         * @param row
         *            行
         * @param column
         *            カラム
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
            /*
             * 前景色・背景色を制御します。
             * 選択状態の場合  行ごとの選択色 or 選択時背景色
             * 非選択の場合  行ごとの設定色 or ストライプの背景色
             */
            Component comp = tableCellRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                row, column);

            // 背景色、前景色を制御します。
            if (comp instanceof JComponent) {
                JComponent jComp = (JComponent) comp;

                // Foreground and background are set on every call in both branches. This keeps
                // colours from an earlier cell from carrying over when the wrapped renderer
                // returns a reused component.
                if (this.isSelected(isSelected, row, column)) {
                    // 前景色
                    jComp.setForeground(table.getSelectionForeground());

                    // 背景色
                    Color bgColor = getSelectedRowBgColor(row);
                    // A null selection colour means this row has none of its own, so the
                    // pale-yellow COLOR_SELECTED default applies.
                    if (bgColor == null) {
                        bgColor = COLOR_SELECTED;
                    }
                    jComp.setBackground(bgColor);
                } else {
                    // 前景色
                    jComp.setForeground(table.getForeground());

                    // 背景色
                    Color bgColor = getRowBgColor(row);
                    if (bgColor == null) {
                        // Rows are counted from zero: rows 0, 2 and 4 get white, and rows 1, 3 and
                        // 5 get COLOR_EVEN.
                        if (row % 2 == 0) {
                            bgColor = Color.WHITE;
                        } else {
                            bgColor = COLOR_EVEN;
                        }
                    }
                    jComp.setBackground(bgColor);
                }

                // 変更されたセルは水色
                YsmgMykuOperatknText operatknText = (YsmgMykuOperatknText) value;
                // This is applied after the selection and stripe colours, so a changed cell stays
                // cyan even while selected. The cast above requires every cell value to be a
                // YsmgMykuOperatknText.
                if (operatknText.isChanged()) {
                    // 背景色
                    jComp.setBackground(Color.CYAN);
                }
            }


            // テーブルのセルがDefaultTableCellRendererの場合、
            // 文字列の配置を中央にするように制御します。
            if (comp instanceof DefaultTableCellRenderer) {
                ((JLabel) comp).setHorizontalAlignment(SwingConstants.CENTER);
            }

            // A component from a DefaultTableCellRenderer is a JLabel, which is why the centering
            // cast above holds. Components from other renderers keep their own alignment.
            return comp;
        }
    }

}
