package com.belnonex.campus.system.ysnsk.bupn.htyu.ui.swing;

import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuResponse;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * <p>BupnHtyuTable.java</p>
 * Table of the parts order list.
 */
public class BupnHtyuTable extends CListTable<BupnHtyuResponse> {

    private static final long serialVersionUID = -6418018146666664230L;

    /** Renderer that paints striped rows. */
    private TableCellRenderer stripedCellRenderer;

    /**
     * Returns the striped renderer wrapping the given renderer.
     *
     * @param renderer renderer to wrap
     * @return striped renderer
     */
    protected TableCellRenderer getStripedCellRendrer(TableCellRenderer renderer) {
        if (stripedCellRenderer == null) {
            stripedCellRenderer = new BupnHtyuStripedCellRenderer();
        }
        ((BupnHtyuStripedCellRenderer) stripedCellRenderer).setTableCellRenderer(renderer);
        return stripedCellRenderer;
    }

    /**
     * Renderer that colours rows alternately and marks changed order dates.
     */
    protected class BupnHtyuStripedCellRenderer implements TableCellRenderer {

        private TableCellRenderer tableCellRenderer;

        public BupnHtyuStripedCellRenderer() {
            super();
        }

        protected TableCellRenderer getTableCellRenderer() {
            return tableCellRenderer;
        }

        protected void setTableCellRenderer(TableCellRenderer tableCellRenderer) {
            this.tableCellRenderer = tableCellRenderer;
        }

        /**
         * Tells whether the cell counts as selected.
         * With cross selection, cells in a selected row or column count as selected.
         *
         * @param isSelected whether the cell itself is selected
         * @param rowNumb row index (0-based)
         * @param colNumb column index (0-based)
         * @return true if selected
         */
        protected boolean isSelected(boolean isSelected, int rowNumb, int colNumb) {
            if (isSelected) {
                return true;
            }
            if (isUseCrossSelection()) {
                for (int r: getSelectedRows()) {
                    if (r == rowNumb) {
                        return true;
                    }
                }
                for (int c: getSelectedColumns()) {
                    if (c == colNumb) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {
            // The wrapped renderer draws first. Colours are then set on the component it returns.
            Component comp = tableCellRenderer.getTableCellRendererComponent(
                                    table,
                                    value,
                                    isSelected,
                                    hasFocus,
                                    row,
                                    column);

            if (comp instanceof JComponent) {
                JComponent jComp = (JComponent) comp;
                if (isSelected(isSelected, row, column)) {
                    jComp.setForeground(table.getSelectionForeground());
                    Color bgColor = getSelectedRowBgColor(row);
                    // A selected row with no selected-row colour gets yellow.
                    if (bgColor == null) bgColor = Color.YELLOW;
                    jComp.setBackground(bgColor);
                } else {
                    jComp.setForeground(table.getForeground());
                    Color bgColor = getRowBgColor(row);
                    //Without a row colour, rows alternate between white and light grey.
                    if (bgColor == null) {
                        // Rows 0, 2 and 4 get white (255). Rows 1 and 3 get light grey (245).
                        if (row % 2 == 0) {
                            bgColor = new Color(255, 255, 255);
                        } else {
                            bgColor = new Color(245, 245, 245);
                        }
                    }
                    jComp.setBackground(bgColor);
                }

                //Marks a changed order date in the first column.
                if (column == 0) {
                    BupnHtyuHachuJokyoPanel.BupnHtyuDateTextFieldPanel p = (BupnHtyuHachuJokyoPanel.BupnHtyuDateTextFieldPanel) value;
                    if (p.getDateTextField().isChanged()) {
                        BupnHtyuHachuJokyoPanel.BupnHtyuDateTextFieldPanel bupnHtyuDateTextFieldPanel
                                                                = (BupnHtyuHachuJokyoPanel.BupnHtyuDateTextFieldPanel) jComp;
                        bupnHtyuDateTextFieldPanel.getDateTextField().setBackground(Color.CYAN);
                    }
                }
            }
            return comp;
        }
    }
}
