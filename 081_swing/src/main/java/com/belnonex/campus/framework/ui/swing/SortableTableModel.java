/*
 * Wraps a base TableModel and presents its rows through an optional view-to-model index mapping,
 * so a JTable can show them sorted. Header clicks pick a model column and cycle it through
 * ascending, descending and unsorted; sort() then rebuilds viewToModel and fires a data-changed
 * event, while tableModelListener re-sorts or forwards base-model changes. Cell reads, writes and
 * editability all translate the view row through modelIndex before reaching the base model.
 * Install the base model with setTableModel and the header with setTableHeader, and call
 * setSortable(true), since sorting starts off.
 */
package com.belnonex.campus.framework.ui.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * ベースのテーブルモデルを包み、行をソートして見せるテーブルモデルです。
 * <p>
 * テーブルヘッダーのクリックで、クリックした列（モデルの列）を昇順→降順→ソートなしの順に切り替えます。<br>
 * 列の比較は{@link #setColumnComparator(int, Comparator)}で設定した比較クラス、
 * 未設定の場合は値の自然順序（{@link Comparable}でない値は文字列）で行い、nullは先頭になります。
 * </p>
 */
public class SortableTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -5468811329932622209L;

    /** ベースのテーブルモデル */
    private TableModel tableModel;

    /** ソート設定をしたテーブルヘッダー */
    private JTableHeader tableHeader;

    /** ソート可否 */
    private boolean sortable;

    /** ソート処理中 */
    private boolean executeSort;

    /** ソート列（モデルの列）。ソートなしの場合-1 */
    private int sortColumn = -1;

    /** 昇順 */
    private boolean ascending;

    /** ビューの行からモデルの行への変換。ソートなしの場合null */
    private int[] viewToModel;

    /** ソート無効の列 */
    private final Set<Integer> disableSortColumns = new HashSet<Integer>();

    /** 列ごとの比較クラス */
    private final Map<Integer, Comparator<Object>> columnComparators = new HashMap<Integer, Comparator<Object>>();

    /** ヘッダーのクリックでソートするリスナー */
    private final MouseAdapter headerListener = new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
            JTableHeader header = (JTableHeader) e.getSource();
            int viewColumn = header.columnAtPoint(e.getPoint());
            // columnAtPoint returns -1 when the click falls outside every column, and clicks are
            // ignored entirely while sorting is switched off.
            if (!sortable || viewColumn < 0) {
                return;
            }
            // The header reports a view column, which differs from the model column once columns
            // are dragged, so it is converted before any sort state changes.
            int column = header.getColumnModel().getColumn(viewColumn).getModelIndex();
            if (isDisableSortColumn(column)) {
                return;
            }
            // Example of the cycle: with column 0 sorted, a click on column 2 makes it ascending,
            // a second click makes it descending, and a third sets sortColumn to -1 so sort()
            // drops the mapping.
            if (sortColumn != column) {
                sortColumn = column;
                ascending = true;
            } else if (ascending) {
                ascending = false;
            } else {
                sortColumn = -1;
            }
            sort();
        }
    };

    /** ベースのテーブルモデルの変更を伝えるリスナー */
    private final TableModelListener tableModelListener = new TableModelListener() {
        public void tableChanged(TableModelEvent e) {
            // Unsorted, the base event's row indexes are still valid in the view, so the event is
            // re-fired with this model as source; once sorted, any change may move rows, so the
            // whole mapping is rebuilt.
            if (sortColumn < 0) {
                fireTableChanged(new TableModelEvent(SortableTableModel.this, e.getFirstRow(), e.getLastRow(),
                        e.getColumn(), e.getType()));
            } else {
                sort();
            }
        }
    };

    public TableModel getTableModel() {
        return tableModel;
    }

    /**
     * ベースのテーブルモデルを設定します。ソートは解除されます。
     *
     * @param tableModel ベースのテーブルモデル（nullの場合は解除のみ）
     */
    public void setTableModel(TableModel tableModel) {
        // The listener is detached from the old model first so that it stops driving this wrapper
        // after a swap.
        if (this.tableModel != null) {
            this.tableModel.removeTableModelListener(tableModelListener);
        }
        this.tableModel = tableModel;
        if (tableModel != null) {
            tableModel.addTableModelListener(tableModelListener);
        }
        // The old sort state refers to the previous model's rows, so it is cleared and a structure
        // change is fired for the new columns.
        sortColumn = -1;
        viewToModel = null;
        fireTableStructureChanged();
    }

    /**
     * ソートを行うテーブルヘッダーを設定します。
     *
     * @param tableHeader テーブルヘッダー（nullの場合は解除のみ）
     */
    public void setTableHeader(JTableHeader tableHeader) {
        // Only the header passed here is remembered for removal; a header given straight to
        // addSortableSettingsToHeader keeps its listener.
        if (this.tableHeader != null) {
            this.tableHeader.removeMouseListener(headerListener);
        }
        this.tableHeader = tableHeader;
        if (tableHeader != null) {
            addSortableSettingsToHeader(tableHeader);
        }
    }

    /**
     * テーブルヘッダーのクリックでこのモデルをソートするように設定します。
     *
     * @param header テーブルヘッダー
     */
    public void addSortableSettingsToHeader(JTableHeader header) {
        header.addMouseListener(headerListener);
    }

    public boolean isSortable() {
        return sortable;
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    /**
     * ソート処理中かを返します。
     *
     * @return ソートによる行の並び替えを通知している間true
     */
    public boolean isExecuteSort() {
        return executeSort;
    }

    /**
     * 列の比較クラスを設定します。
     *
     * @param column モデルの列
     * @param comparator 比較クラス
     */
    public void setColumnComparator(int column, Comparator<Object> comparator) {
        // A comparator set here replaces the default comparison for that column, null handling
        // included, and takes effect on the next sort.
        columnComparators.put(column, comparator);
    }

    /**
     * Disabling a column only stops header clicks from starting a sort on it; a sort already on
     * that column stays.
     */
    public void setDisableSortColumn(Integer column) {
        disableSortColumns.add(column);
    }

    public void setEnableSortColumn(Integer column) {
        disableSortColumns.remove(column);
    }

    public boolean isDisableSortColumn(Integer column) {
        return disableSortColumns.contains(column);
    }

    public boolean isEnableSortColumn(Integer column) {
        return !isDisableSortColumn(column);
    }

    /**
     * ソートを解除します。
     */
    public void cancelSorting() {
        sortColumn = -1;
        sort();
    }

    /**
     * ビューの行をモデルの行に変換します。
     *
     * @param viewIndex ビューの行
     * @return モデルの行
     */
    public int modelIndex(int viewIndex) {
        // Without a mapping view and model rows are equal; otherwise viewIndex must be below the
        // row count seen at the last sort.
        return viewToModel == null ? viewIndex : viewToModel[viewIndex];
    }

    /**
     * モデルの行をビューの行に変換します。
     *
     * @param modelIndex モデルの行
     * @return ビューの行（存在しない場合-1）
     */
    public int viewIndex(int modelIndex) {
        if (viewToModel == null) {
            return modelIndex;
        }
        // Linear search, so each call costs time proportional to the row count.
        for (int i = 0; i < viewToModel.length; i++) {
            if (viewToModel[i] == modelIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * ソート列と順序に従い行を並べ替え、変更を通知します。
     */
    private void sort() {
        if (sortColumn < 0 || tableModel == null) {
            viewToModel = null;
        } else {
            // Sorting boxed row indexes lets Arrays.sort take a comparator, and that object sort
            // is stable, so rows with equal values keep their model order even when descending.
            Integer[] rows = new Integer[tableModel.getRowCount()];
            for (int i = 0; i < rows.length; i++) {
                rows[i] = i;
            }
            final int column = sortColumn;
            final Comparator<Object> comparator = columnComparators.get(column);
            Arrays.sort(rows, new Comparator<Integer>() {
                public int compare(Integer row1, Integer row2) {
                    int result = compareValues(comparator, tableModel.getValueAt(row1, column),
                            tableModel.getValueAt(row2, column));
                    return ascending ? result : -result;
                }
            });
            viewToModel = new int[rows.length];
            for (int i = 0; i < rows.length; i++) {
                viewToModel[i] = rows[i];
            }
        }
        // executeSort is true only while listeners handle this event, letting them tell a re-sort
        // from a real data change; finally resets it even if a listener throws.
        executeSort = true;
        try {
            fireTableDataChanged();
        } finally {
            executeSort = false;
        }
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Comparator<Object> comparator, Object value1, Object value2) {
        if (comparator != null) {
            return comparator.compare(value1, value2);
        }
        // Example: null against 5 gives -1 and 5 against null gives 1, so nulls come first
        // ascending and last descending.
        if (value1 == null || value2 == null) {
            return value1 == null ? (value2 == null ? 0 : -1) : 1;
        }
        // Natural order is used only when the second value is an instance of the first value's
        // class; mixed types such as Integer 10 and String "9" fall back to text, where "10" sorts
        // before "9".
        if (value1 instanceof Comparable && value1.getClass().isInstance(value2)) {
            return ((Comparable<Object>) value1).compareTo(value2);
        }
        return value1.toString().compareTo(value2.toString());
    }

    public int getRowCount() {
        return tableModel == null ? 0 : tableModel.getRowCount();
    }

    public int getColumnCount() {
        return tableModel == null ? 0 : tableModel.getColumnCount();
    }

    @Override
    public String getColumnName(int column) {
        return tableModel.getColumnName(column);
    }

    @Override
    public Class<?> getColumnClass(int column) {
        return tableModel.getColumnClass(column);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // The view row is mapped to the base row, while the column passes through unchanged
        // because it is already a model column.
        return tableModel.isCellEditable(modelIndex(row), column);
    }

    public Object getValueAt(int row, int column) {
        return tableModel.getValueAt(modelIndex(row), column);
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        tableModel.setValueAt(value, modelIndex(row), column);
    }
}
