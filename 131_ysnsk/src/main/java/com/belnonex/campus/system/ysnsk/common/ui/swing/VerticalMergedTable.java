package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SortableTableModel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table component that merges vertically adjacent cells with equal values.
 * @param <T> the type of bean
 */
public class VerticalMergedTable<T> extends CListTable<T> {

    private static final long serialVersionUID = 3002910882379170008L;

    private Set<Integer> equalColumns;
    private Set<Integer> mergedColumns;

    /**
     * Creates a VerticalMergedTable object.
     */
    public VerticalMergedTable() {
        initialize();
    }

    /**
     * Initializes the components of this object.
     */
    protected void initialize() {
        setModel(new MergeableTableModel());
        setCellSelectionEnabled(true);
        setUI(new MergeableTableUI(this));
        // Both sets start empty, so nothing merges until callers fill them.
        setEqualColumns(new HashSet<Integer>());
        setMergedColumns(new HashSet<Integer>());
    }

    /**
     * The callback method when the rows in  a column selection changed.
     * @param e ListSelectionEvent
     */
    @Override
    public void columnSelectionChanged(ListSelectionEvent e) {
        // A merged cell can span many rows, so the whole table is repainted.
        repaint();
    }

    /**
     * The callback method when the rows in  are selected changed.
     * @param e ListSelectionEvent
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // execute parent method
        super.valueChanged(e);
        // repaint changed rows
        int firstIndex = e.getFirstIndex();
        int lastIndex = e.getLastIndex();
        // The range may fall outside the current row count, for example after rows are removed. In
        // that case the whole table is repainted.
        if (firstIndex != -1 && lastIndex != -1 && getRowCount() > firstIndex && getRowCount() > lastIndex) {

            // This calls the merge-aware getCellRect, so a filler row gives (0,0,0,0), and
            // Rectangle.add stretches the dirty region back to the table origin. A multicell gives
            // its whole group, so the merged area is repainted too.
            Rectangle dirtyRegion = getCellRect(firstIndex, 0, false);

            // now dirty region is calculated for both rows
            int numCoumns = getColumnCount();
            int index = firstIndex;

            for (int i = 0; i < numCoumns; i++) {
                // index does not change intentionally
                dirtyRegion.add(getCellRect(index, i, false));
            }

            index = lastIndex;

            for (int i = 0; i < numCoumns; i++) {
                // index does not change intentionally
                dirtyRegion.add(getCellRect(index, i, false));
            }

            // repaint resulting region
            repaint(dirtyRegion.x, dirtyRegion.y, dirtyRegion.width, dirtyRegion.height);
        } else {
            repaint();
        }
    }

    /**
     * @see javax.swing.JTable#getCellRect(int, int, boolean)
     * @param row row number
     * @param col column number
     * @param includeSpacing {@code true} if containing spacing
     * @return Rectangle object
     */
    @Override
    public Rectangle getCellRect(int row, int col, boolean includeSpacing) {
        Rectangle cellRect = super.getCellRect(row, col, includeSpacing);
        // This requires getModel() to be a SortableTableModel wrapping a MergeableTableModel. Any
        // other model throws ClassCastException.
        return ((MergeableTableModel) ((SortableTableModel) getModel()).getTableModel()).getCellRect(row, col, cellRect, includeSpacing);
    }

    /**
     * @see javax.swing.JTable#rowAtPoint(java.awt.Point)
     * @param point Point object
     * @return a row number on the point
     */
    @Override
    public int rowAtPoint(final Point point) {
        // A point on a filler maps to the top row of its group, so clicks and selection land on
        // the visible merged cell.
        int row = super.rowAtPoint(point);
        int col = super.columnAtPoint(point);
        int logicalRow = ((MergeableTableModel) ((SortableTableModel) getModel()).getTableModel()).getLogicalRow(row, col);
        return logicalRow;
    }

    /**
     * @see javax.swing.JTable#columnAtPoint(java.awt.Point)
     * @param point Point object
     * @return a column number on the point
     */
    @Override
    public int columnAtPoint(final Point point) {
        int row = super.rowAtPoint(point);
        int col = super.columnAtPoint(point);
        int logicalCol = ((MergeableTableModel) ((SortableTableModel) getModel()).getTableModel()).getLogicalColumn(row, col);
        return logicalCol;
    }

    /**
     * Determines if the cell specified by the given coordinates is
     * a filler, i.e. a cell of a merged column that continues the
     * merged group of the previous row and so isn't its top cell.
     *
     * @param row int
     * @param col int
     * @return true if the cell is a filler
     */
    public boolean isFiller(final int row, final int col) {
        if (!this.getMergedColumns().contains(col)) {
            return false;
        }

        Object o1 = getCellObject(row, col);

        if (row > 0) {
            Object o2 = getCellObject(row - 1, col);

            // check each column to be equals those of previous row
            for (Integer value : this.getEqualColumns()) {
                // The equal columns act as a grouping key. Rows merge only when every key column
                // and this column match. With equal {0}, merged {1} and rows (A,X),(A,X),(B,X),
                // only row 1 column 1 is a filler.
                if (!isEqualObjectToString(getCellObject(row, value), getCellObject(row - 1, value))) {
                    return false;
                }
            }

            return isEqualObjectToString(o1, o2);
        } else {
            return false;
        }
    }

    /**
     * Determines if the cell of a merged column is merged with the next row.
     *
     * @param row int
     * @param col int
     * @return boolean
     */
    public boolean isMulticell(int row, int col) {
        if (!this.getMergedColumns().contains(col)) {
            return false;
        }

        Object o1 = getCellObject(row, col);

        // The last row is never a multicell, and row 0 is never a filler.
        if (row < getRowCount() - 1) {
            Object o2 = getCellObject(row + 1, col);

            // check each column to be equals those of next row
            for (Integer value : this.getEqualColumns()) {
                if (!isEqualObjectToString(getCellObject(row, value), getCellObject(row + 1, value))) {
                    return false;
                }
            }

            return isEqualObjectToString(o1, o2);
        } else {
            return false;
        }
    }

    /**
     * Determine if 2 objects are equal by comparing them as Strings.
     *
     * @param o1 the first object
     * @param o2 the second object
     * @return boolean true if they are equal as strings
     */
    protected boolean isEqualObjectToString(final Object o1, final Object o2) {
        if (((o1 == null) && (o2 != null)) || ((o1 != null) && (o2 == null))) {
            return false;
        }

        if ((o1 == null) && (o2 == null)) {
            return true;
        }

        // Values compare by toString, so Integer 1 matches the String "1". A toString result of
        // null counts as "", but a null value matches only another null.
        if (StringUtil.nullToEmpty(o1.toString()).equals(StringUtil.nullToEmpty(o2.toString()))) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Returns the value of the cell.
     *
     * @param row int
     * @param col int
     * @return Object
     */
    protected Object getCellObject(final int row, final int col) {
        return super.getValueAt(row, col);
    }

    /**
     * Returns the top row of the merged group containing the cell.
     *
     * @param row int
     * @param col int
     * @return int
     */
    public int getParentCellRow(final int row, final int col) {
        int parentCellRow = row;

        // This walks upward while both the key columns and col match the given row. It returns row
        // itself when the row above differs, and it does not check whether col is a merged column.
        for (int i = row; i >= 0; i--) {
            boolean breakflg = false;

            for (Integer value : this.getEqualColumns()) {
                if (!isEqualObjectToString(getCellObject(row, value), getCellObject(i, value))) {
                    breakflg = true;
                }
            }

            if (breakflg
                    ||
                    !isEqualObjectToString(getCellObject(row, col), getCellObject(i, col))) {

                break;
            } else {
                parentCellRow = i;
            }

        }

        return parentCellRow;
    }

    /**
     * @return Set
     */
    public Set<Integer> getEqualColumns() {
        // The set is returned as held, so adding to it changes merging directly.
        return equalColumns;
    }

    /**
     * @param equalColumns Set
     */
    public void setEqualColumns(final Set<Integer> equalColumns) {
        // This must not be null, because isFiller, isMulticell and the group walks iterate over
        // it.
        this.equalColumns = equalColumns;
    }

    /**
     * @return Set
     */
    public Set<Integer> getMergedColumns() {
        return mergedColumns;
    }

    /**
     * @param mergedColumns Set
     */
    public void setMergedColumns(final Set<Integer> mergedColumns) {
        this.mergedColumns = mergedColumns;
    }

    /**
     * The Merged Table Model class.
     */
    public class MergeableTableModel extends DefaultTableModel {

        private static final long serialVersionUID = -6428811145781420218L;

        /**
         * Creates a new MergeableTableModel object.
         */
        public MergeableTableModel() {
            super();
        }

        /**
         * Creates a new MergeableTableModel object.
         * @param row row count
         * @param column column cont
         */
        public MergeableTableModel(final int row, final int column) {
            super(row, column);
        }

        /**
         * Change the coordinates of the specified cell
         * if it is a multicell.
         *
         * @param row the row index
         * @param col the column index
         * @param cellRect the cell rectangle
         * @param includeSpacing boolean
         * @return the changed Rectangle object
         */
        public Rectangle getCellRect(final int row, final int col, final Rectangle cellRect, final boolean includeSpacing) {
            if (isFiller(row, col)) {
                return new Rectangle(0, 0, 0, 0);
            } else if (isMulticell(row, col)) {
                // The width comes from the column model, because the returned rectangle replaces
                // cellRect's size.
                int width = VerticalMergedTable.this.getColumnModel().getColumn(col).getWidth();
                int height = getMulticellHeight(row, col);

                if (!includeSpacing) {
                    Dimension spacing = VerticalMergedTable.this.getIntercellSpacing();
                    // With spacing (2,2), the rectangle moves in by 1 on each side and shrinks by
                    // 2, matching what JTable does for single cells.
                    return new Rectangle(cellRect.x + (spacing.width / 2), cellRect.y + (spacing.height / 2),
                            width - spacing.width, height - spacing.height);
                } else {
                    return new Rectangle(cellRect.x, cellRect.y, width, height);
                }
            } else {
                return cellRect;
            }
        }

        /**
         * Get the height of the multicell.
         *
         * @param row the starting cell row
         * @param col the starting cell column
         * @return int the height of the multicell
         */
        public int getMulticellHeight(final int row, final int col) {
            int rowCount = 0;

            // This getRowCount is this model's own count, not the table's. The start row always
            // matches itself, so rowCount is at least 1. The loop stops at the first row that
            // differs.
            for (int i = row; i < getRowCount(); i++) {
                boolean result = true;

                for (Integer value : VerticalMergedTable.this.getEqualColumns()) {
                    result &= VerticalMergedTable.this.isEqualObjectToString(
                            VerticalMergedTable.this.getCellObject(row, value), VerticalMergedTable.this.getCellObject(i, value));
                }

                if (result
                        &&
                        VerticalMergedTable.this.isEqualObjectToString(
                                VerticalMergedTable.this.getCellObject(row, col), VerticalMergedTable.this.getCellObject(i, col))) {
                    rowCount++;
                } else {
                    break;
                }
            }

            int height = 0;

            // The height is the sum of the group's row heights, so rows of 16, 16 and 20 give 52.
            for (int i = row; i < rowCount + row; i++) {
                height += VerticalMergedTable.this.getRowHeight(i);
            }

            return height;
        }

        /**
         * Get the logical row.
         *
         * @param row the view row index
         * @param col the view column index
         * @return int the logical row index
         */
        public int getLogicalRow(final int row, final int col) {
            // A -1 from the plain JTable lookup means the point is outside the table, and it is
            // passed through unchanged.
            if ((row == -1) || (col == -1)) {
                return -1;
            } else {
                if (isFiller(row, col)) {
                    return VerticalMergedTable.this.getParentCellRow(row, col);
                } else {
                    return row;
                }
            }
        }

        /**
         * Get the logical column.
         *
         * @param row int
         * @param col int
         * @return int
         */
        public int getLogicalColumn(final int row, final int col) {
            if ((row == -1) || (col == -1)) {
                return -1;
            } else {
                return col;
            }
        }
    }

    /**
     * UI class for vertical merged table.
     */
    public class MergeableTableUI extends BasicTableUI {
        private VerticalMergedTable<T> table;

        /**
         * Create a new MergeableTableUI instance.
         * @param table the VerticalMergedTable instance.
         */
        public MergeableTableUI(final VerticalMergedTable<T> table) {
            super();
            this.table = table;
        }

        /**
         * Override paint method.
         * @param g graphics
         * @param c JComponent
         * @see javax.swing.plaf.basic.BasicTableUI#paint(java.awt.Graphics, javax.swing.JComponent)
         */
        @Override
        public void paint(final Graphics g, final JComponent c) {
            Rectangle oldClipBounds = g.getClipBounds();
            Rectangle clipBounds = new Rectangle(oldClipBounds);
            // table width
            int tableWidth = this.table.getColumnModel().getTotalColumnWidth();

            // This caps the clip at the total column width, so nothing is drawn past the last
            // column.
            clipBounds.width = Math.min(clipBounds.width, tableWidth);

            // --------------------------------------------------------------
            // We need to use a point that is within some cell, so we take
            // the x of the first column whose top cell is not a multicell.
            // --------------------------------------------------------------
            int notUnionCellX = 0;

            // If every column's top cell is a multicell, the x stays 0.
            for (int i = 0; i < VerticalMergedTable.this.getColumnCount(); i++) {
                if (!VerticalMergedTable.this.isMulticell(0, i)) {
                    notUnionCellX = (int) this.table.getCellRect(0, i, true).getX();
                    break;
                }
            }

            // This is -1 when the clip starts below the last row or the table is empty. It returns
            // before the clip is changed, so nothing needs restoring.
            int firstIndex = this.table.rowAtPoint(new Point(notUnionCellX, clipBounds.y));
            int lastIndex = this.table.getRowCount() - 1;

            // don't overbound the range
            if (firstIndex == -1) {
                return;
            }

            g.setClip(clipBounds);

            // initial row rectangle
            Rectangle rowRect = new Rectangle(0, 0, tableWidth, this.table.getRowHeight(firstIndex));

            // This sets y to the sum of the heights of the rows above firstIndex.
            for (int i = 0; i < firstIndex; i++) {
                rowRect.y += this.table.getRowHeight(i);
            }

            // calculate rows to be painted now
            int rMin = 0;
            int rMax = 0;
            boolean flg = false;

            for (int index = firstIndex; index <= lastIndex; index++) {
                if (rowRect.intersects(clipBounds)) {
                    if (!flg) {
                        rMin = index;
                    }

                    rMax = index;
                    flg = true;
                }

                rowRect.y += this.table.getRowHeight(index);
            }

            // paint grid first (under cells)
            // i need to paint all of the table size for it
            paintGrid(g, 0, lastIndex, 0,
                    VerticalMergedTable.this.getColumnCount() - 1);

            // paint cells
            paintCells(g, rMin, rMax, 0,
                    VerticalMergedTable.this.getColumnCount() - 1);

            g.setClip(oldClipBounds);
        }

        /**
         * Paints the grid lines of the given cells.
         *
         * @param g Graphics
         * @param rMin int
         * @param rMax int
         * @param cMin int
         * @param cMax int
         */
        private void paintGrid(final Graphics g, final int rMin, final int rMax, final int cMin, final int cMax) {
            g.setColor(this.table.getGridColor());

            if (this.table.getShowHorizontalLines()) {
                for (int row = rMin; row <= rMax; row++) {
                    for (int col = cMin; col <= cMax; col++) {
                        Rectangle rect = null;
                        int x1 = 0;
                        int y1 = 0;
                        int x2 = 0;
                        int y2 = 0;

                        rect = this.table.getCellRect(row, col, true);
                        x1 = rect.x;
                        // Cell rectangles here are merge-aware. A filler's (0,0,0,0) gives a line
                        // from (0,-1) to (-1,-1), above the table. A multicell's bottom line falls
                        // at the bottom of its group, so no line crosses a merged cell.
                        y1 = rect.y + rect.height - 1;
                        x2 = rect.x + rect.width - 1;
                        y2 = rect.y + rect.height - 1;

                        g.drawLine(x1, y1, x2, y2);
                    }
                }
            }

            if (this.table.getShowVerticalLines()) {
                for (int row = rMin; row <= rMax; row++) {
                    for (int col = cMin; col <= cMax; col++) {
                        Rectangle rect = null;
                        int x1 = 0;
                        int y1 = 0;
                        int x2 = 0;
                        int y2 = 0;

                        rect = this.table.getCellRect(row, col, true);
                        x1 = rect.x + rect.width - 1;
                        y1 = rect.y;
                        x2 = rect.x + rect.width - 1;
                        y2 = rect.y + rect.height - 1;

                        g.drawLine(x1, y1, x2, y2);
                    }
                }
            }
        }

        /**
         * Paints the given cells.
         *
         * @param g Graphics
         * @param rMin int
         * @param rMax int
         * @param cMin int
         * @param cMax int
         */
        private void paintCells(final Graphics g, final int rMin, final int rMax, final int cMin, final int cMax) {
            TableColumnModel columnModel = this.table.getColumnModel();
            int columnMargin = columnModel.getColumnMargin();

            for (int row = rMin; row <= rMax; row++) {
                Rectangle cellRect = this.table.getCellRect(row, cMin, false);

                for (int column = cMin; column <= cMax; column++) {
                    TableColumn aColumn = columnModel.getColumn(column);
                    int columnWidth = aColumn.getWidth();

                    cellRect.width = columnWidth - columnMargin;

                    paintCell(g, cellRect, row, column);
                    cellRect.x += columnWidth;
                }
            }

            // Renderer components are detached from rendererPane once every cell is drawn.
            rendererPane.removeAll();
        }

        /**
         * Paint a cell of the table. A filler is painted with the
         * value of its parent cell. If the cell is a multicell, paints the
         * whole multicell area.
         *
         * @param g java.awt.Graphics
         * @param cellRect java.awt.Rectangle the bounds of the cell
         * @param row int the view row index of the cell
         * @param column int the view column index of the cell
         */
        private void paintCell(final Graphics g, final Rectangle cellRect, final int row, final int column) {

            // get real cell coordinates
            Rectangle cellFrame = this.table.getCellRect(row, column, false);

            // place the editor of the edited cell unless it holds a label or a panel
            if (!(VerticalMergedTable.this.getValueAt(row, column) instanceof CLabel)
                    && this.table.isEditing() && (this.table.getEditingRow() == row) && (this.table.getEditingColumn() == column)
                    && !(VerticalMergedTable.this.getValueAt(row, column) instanceof CPanel)
                    && this.table.isEditing() && (this.table.getEditingRow() == row) && (this.table.getEditingColumn() == column)) {

                // An edited cell shows its editor at the merged rectangle instead of a rendered
                // value, except when the value is a CLabel or CPanel.
                Component component = this.table.getEditorComponent();

                component.setBounds(cellFrame);
                component.validate();
            } else {
                // obtain a cell renderer for multicell
                TableCellRenderer renderer = this.table.getCellRenderer(row, column);

                // fetch parent or self attributes from table boundles to the render context
                int renderRow = row;
                int renderColumn = column;

                // A filler is drawn with its top row's value at the top row's rectangle, which
                // spans the whole group. Every row of a group therefore paints the same merged
                // area, so the value still shows when the clip starts below the top row.
                if (VerticalMergedTable.this.isFiller(row, column)) {
                    renderRow = VerticalMergedTable.this.getParentCellRow(row, column);
                    renderColumn = column;
                }

                // real cell coordinates for parent or self cells
                Rectangle rect = this.table.getCellRect(renderRow, renderColumn, false);
                Component component = this.table.prepareRenderer(renderer, renderRow, renderColumn);

                if (VerticalMergedTable.this.getValueAt(renderRow, renderColumn) instanceof CPanel) {
                    // center the panel's children vertically in the cell
                    for (Component childComp : ((CPanel) VerticalMergedTable.this.getValueAt(renderRow, renderColumn)).getComponents()) {
                        int x = childComp.getX();
                        // This centres the children in the merged height: with a 48-pixel cell and
                        // a 20-pixel child, y is 14. It moves the children of the value object
                        // itself.
                        int y = (rect.height - childComp.getHeight()) / 2;
                        childComp.setLocation(new Point(x, y));
                    }
                }

                // paint component to the desired cell using the cell size
                rendererPane.paintComponent(g, component, this.table, rect.x, rect.y, rect.width, rect.height, true);
            }
        }

        /**
         * Return minimum size of a table.
         *
         * @param c a component of a table (not used)
         * @return a minimum size of a table
         */
        @Override
        public Dimension getMinimumSize(final JComponent c) {
            long width = 0;
            Enumeration<TableColumn> enumeration = this.table.getColumnModel().getColumns();

            while (enumeration.hasMoreElements()) {
                TableColumn aColumn = enumeration.nextElement();

                width = width + aColumn.getMinWidth();
            }

            return createTableSize(width);
        }

        /**
         * Return preferred size of a table.
         *
         * @param c a component of a table (not used)
         * @return a preferred size of a table
         */
        @Override
        public Dimension getPreferredSize(final JComponent c) {
            long width = 0;
            Enumeration<TableColumn> enumeration = this.table.getColumnModel().getColumns();

            while (enumeration.hasMoreElements()) {
                TableColumn aColumn = enumeration.nextElement();

                width = width + aColumn.getPreferredWidth();
            }

            return createTableSize(width);
        }

        /**
         * Return maximum size of a table.
         *
         * @param c a component of a table (not used)
         * @return a maximum size of a table
         */
        @Override
        public Dimension getMaximumSize(final JComponent c) {
            long width = 0;

            // the table column margin is not taken into consideration
            Enumeration<TableColumn> enumeration = this.table.getColumnModel().getColumns();

            while (enumeration.hasMoreElements()) {
                TableColumn aColumn = enumeration.nextElement();

                width = width + aColumn.getMaxWidth();
            }

            return createTableSize(width);
        }

        /**
         * Return a table size with a given width and a height equals
         * to the sum of rowHeights.
         *
         * @param width - the width of the table
         * @return the size of a table
         */
        protected Dimension createTableSize(final long width) {
            VerticalMergedTable.this.repaint();

            int height = 0;
            int rowCount = this.table.getRowCount();

            for (int row = 0; row < rowCount; row++) {
                // With no columns the height stays 0 even when rows exist.
                if (rowCount > 0 && (this.table.getColumnCount() > 0)) {
                    height += this.table.getRowHeight(row);
                }
            }

            long tmp = Math.abs(width);

            // not greater than Integer.MAX_VALUE
            if (tmp > 2147483647) {
                tmp = 2147483647;
            }

            return new Dimension((int) tmp, height);
        }
    }
}
