/*
 * Shows a list of data objects of type T as a Swing table with one row per element. Each column
 * comes from an item property operator that reads a value from the element and turns it into a
 * cell value or a component. Columns are registered first through the addItem family. After that,
 * setDataList and the add and remove methods keep the data list, the base DefaultTableModel and
 * the per-row data of input operators in step, using the same model index for all three. Click,
 * header, selection and embedded button actions become callbacks on registered listener lists, and
 * two flags hold back selection-change callbacks in some cases.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputActionType;
import com.belnonex.campus.framework.ui.swing.MappingFailureMessageRemovable;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CSortTable;
import com.belnonex.campus.framework.ui.swing.component.InputActionChangeable;
import com.belnonex.campus.framework.ui.swing.component.LinkLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.table.AttachedFileComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.AttachedFilePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.CodePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.DatePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.KubunPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SortableItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SyozkPropertyOperator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * リストテーブルコンポーネントクラス。 <br>
 * 
 * @param <T> リストに格納するデータ型。
 * 
 * @category UI
 */
public class CListTable<T> extends CSortTable implements StateClearable {
    /**
     * Command values placed on the CListSelectedEvent by the mouse click handler. A click count of
     * 1 gets SINGLE_CLICK and goes to the single-click listeners; a count of 2 gets DOUBL_CLICK
     * and goes to the double-click listeners.
     */
    public static final String SINGLE_CLICK = "single_click";
    public static final String DOUBL_CLICK = "double_click";
    /**
     * Shared with the nested SelectButton, which logs through CListTable.logger when pressed.
     */
    private static final Logger logger = Logger.getLogger(CListTable.class);

    /** serialVersion ID. */
    private static final long serialVersionUID = -5749762206896094508L;

    /** リストデータ*/
    private List<T> dataList = new ArrayList<T>();

    /** カラム情報一覧*/
    private List<ColumnItem> itemList = new ArrayList<ColumnItem>();

    /** シングルクリックのリスナー */
    private List<CListSelectedListener> sClickListeners = new ArrayList<CListSelectedListener>();

    /** ダブルクリックのリスナー */
    private List<CListSelectedListener> dClickListeners = new ArrayList<CListSelectedListener>();

    /** TableHeaderのリスナー */
    private List<CListTableHeaderClickListener> tableHeaderClickListeners = new ArrayList<CListTableHeaderClickListener>();

    /** リストテーブルの選択変化のリスナー */
    private List<CListSelectedChangeListener> selectedChangeListeners = new ArrayList<CListSelectedChangeListener>();

    /** 選択フラグ(TRUE:初期化後に選択処理が実行された) */
    private boolean selectedflg;

    /** 選択行の設定状態のフラグ(TRUE:選択行設定状態) */
    private boolean selectedRowSettingflg;

    /** 列幅の自動調節を行うかどうか */
    private boolean autoResizeColumnWidth = true;

    /** 編集可不可のマップ */
    private Map<Integer, Boolean> enableMap = new HashMap<Integer, Boolean>();

    /** セルのレンダラーリスト */
    private List<TableCellRenderer> cellRendererList = new ArrayList<TableCellRenderer>();

    /**
     * デフォルトコンストラクタ。
     */
    public CListTable() {
        // The listener fields are instance initializers, so they are already assigned when the
        // constructor body reaches this call. An overriding initialize that does not call
        // super.initialize leaves the click and selection listeners unregistered.
        initialize();
    }

    /**
     * 画面の初期化処理。<br>
     * 拡張時はオーバーライドし、拡張処理をこのメソッドに記述すること。
     */
    protected void initialize() {
        // The body listener turns clicks into single- or double-click events, the header listener
        // forwards raw header clicks, and the selection-model listener feeds the selection-change
        // listeners.
        this.addMouseListener(mouseListener);
        this.getTableHeader().addMouseListener(tableHeaderClickListener);

        this.getSelectionModel().addListSelectionListener(listSelectionListener);

        // Both flags start false so the first selection after construction is reported to the
        // selection-change listeners.
        this.setSelectedflg(false);
        this.setSelectedRowSettingflg(false);
    }

    /**
     * 一覧行を選択状態にします
     * 1.選択行をクリア(選択・未選択両方のクリア。１行のみ選択するケースでも同一)
     * 2.単行を選択
     * 
     * @param selectedRow
     *            選択行
     */
    public void setCListRowSelectionInterval(int selectedRow) {

        // While this flag is true, the selection-model listener returns before notifying anyone,
        // so selecting a row through this method fires no selection-change event; the flag is set
        // back to false right after.
        this.setSelectedRowSettingflg(true);
        this.setRowSelectionInterval(selectedRow, selectedRow);
        this.setSelectedRowSettingflg(false);
    }

    /**
     * 選択行の設定状態のフラグ取得メソッド
     * 
     * @return 選択行の設定状態のフラグ(TRUE:選択行設定状態)
     */
    protected boolean getSelectedRowSettingflg() {
        return this.selectedRowSettingflg;
    }

    /**
     * 選択行の設定状態のフラグ設定メソッド
     * 
     * @param selectedRowSettingflg
     *            選択行の設定状態のフラグ(TRUE:選択行設定状態)
     */
    protected void setSelectedRowSettingflg(boolean selectedRowSettingflg) {
        this.selectedRowSettingflg = selectedRowSettingflg;
    }

    /**
     * 選択フラグ取得メソッド
     * 
     * @return 選択フラグ(TRUE:初期化後に選択処理が実行された)
     */
    protected boolean getSelectedflg() {
        return selectedflg;
    }

    /**
     * 選択フラグ設定メソッド
     * 
     * @param selectedflg
     *            選択フラグ(TRUE:初期化後に選択処理が実行された)
     */
    protected void setSelectedflg(boolean selectedflg) {
        this.selectedflg = selectedflg;
    }

    /**
     * ソート可否フラグを返します。
     * 
     * @return ソート可否フラグ
     */
    public boolean isSortable() {
        // Delegates to the sort model inherited from CSortTable; this class keeps no sortable
        // state of its own.
        return getSortModel().isSortable();
    }

    /**
     * ソート可否フラグを設定します。
     * 
     * @param sortable
     *            ソート可否フラグ
     */
    public void setSortable(boolean sortable) {
        getSortModel().setSortable(sortable);
    }

    /**
     * シングルクリックリスナーを追加します。
     * 
     * @param listener
     *            EventListener
     */
    public void addListClickListener(CListSelectedListener listener) {
        // Listeners are kept in insertion order in a plain list, so the same listener added twice
        // is called twice per click.
        sClickListeners.add(listener);
    }

    /**
     * シングルクリックリスナーを削除します。
     * 
     * @param listener
     *            EventListener
     */
    public void removeListClickListener(CListSelectedListener listener) {
        // List removal by equals drops only the first matching registration.
        sClickListeners.remove(listener);
    }

    /**
     * シングルクリックリスナーを返します。
     * 
     * @return EventListenerの配列
     */
    public CListSelectedListener[] getListClickListeners() {
        // Returns a new array, so later add or remove calls do not change an array already handed
        // out.
        return sClickListeners.toArray(new CListSelectedListener[0]);
    }

    /**
     * ダブルクリックリスナーを追加します。
     * 
     * @param listener
     *            EventListener
     */
    public void addListDClickListener(CListSelectedListener listener) {
        // Double-click listeners are kept apart from single-click ones; a double click reaches
        // only this list.
        dClickListeners.add(listener);
    }

    /**
     * ダブルクリックリスナーを削除します。
     * 
     * @param listener
     *            EventListener
     */
    public void removeListDClickListener(CListSelectedListener listener) {
        dClickListeners.remove(listener);
    }

    /**
     * ダブルクリックリスナーを返します。
     * 
     * @return EventListenerの配列
     */
    public CListSelectedListener[] getListDClickListeners() {
        return dClickListeners.toArray(new CListSelectedListener[0]);
    }

    /**
     * TableHeaderクリックリスナーを追加します。
     * 
     * @param listener
     *            EventListener
     */
    public void addListTableHeaderClickListener(CListTableHeaderClickListener listener) {
        tableHeaderClickListeners.add(listener);
    }

    /**
     * TableHeaderクリックリスナーを削除します。
     * 
     * @param listener
     *            EventListener
     */
    public void removeListTableHeaderClickListener(CListTableHeaderClickListener listener) {
        tableHeaderClickListeners.remove(listener);
    }

    /**
     * TableHeaderクリックリスナーを返します。
     * 
     * @return EventListenerの配列
     */
    public CListTableHeaderClickListener[] getListTableHeaderClickListeners() {
        return tableHeaderClickListeners.toArray(new CListTableHeaderClickListener[0]);
    }

    /**
     * リストテーブルの選択変化リスナーを追加します。
     * 
     * @param listener
     *            EventListener
     */
    public void addListSelectedChangeListener(CListSelectedChangeListener listener) {
        // Called from the selection-model listener only after its suppression checks pass.
        selectedChangeListeners.add(listener);
    }

    /**
     * リストテーブルの選択変化リスナーを削除します。
     * 
     * @param listener
     *            EventListener
     */
    public void removeListSelectedChangeListener(CListSelectedChangeListener listener) {
        selectedChangeListeners.remove(listener);
    }

    /**
     * リストテーブルの選択変化リスナーを返します。
     * 
     * @return　EventListener
     */
    public CListSelectedChangeListener[] getListSelectedChangeListeners() {
        return selectedChangeListeners.toArray(new CListSelectedChangeListener[0]);
    }

    /**
     * マウスの一定動作で処理を動作させる場合に有効にします。
     * 
     * @param addflg
     *            追加判定（true：有効、false：無効）
     */
    public void setMouseMotion(boolean addflg) {
        // Adds the hover listener only when it is not registered yet, so repeated true calls do
        // not stack it. Passing false does nothing and leaves an added listener in place.
        if (addflg && getMouseMotionListener() == null) {
            addMouseMotionListener(mouseMotionListener);
        }
    }

    /**
     * MouseMotionListenerを返します。
     * 
     * @return MouseMotionListener
     */
    public MouseMotionListener getMouseMotionListener() {
        // Searches the registered motion listeners for this table's own hover listener and returns
        // it, or null when it has not been added; other motion listeners are never returned.
        if (getMouseMotionListeners().length > 0) {
            for (MouseMotionListener listener : getMouseMotionListeners()) {
                if (listener.equals(mouseMotionListener)) {
                    return listener;
                }
            }
        }
        return null;
    }

    /**
     * 列幅の自動調節を行うかどうか返します。
     *
     * @return true:自動調整する　false:自動調節しない
     */
    public boolean isAutoResizeColumnWidth() {
        return autoResizeColumnWidth;
    }

    /**
     * 列幅の自動調節を行うに設定します。
     *
     * @param autoResizeColumnWidth 自動調節するかどうか true:自動調整する　false:自動調節しない
     */
    public void setAutoResizeColumnWidth(boolean autoResizeColumnWidth) {
        // Only buildList reads this flag, so a change takes effect at the next full rebuild.
        this.autoResizeColumnWidth = autoResizeColumnWidth;
    }

    /**
     * DataListを返します。
     * 
     * @return List
     */
    public List<T> getDataList() {
        // A null list is replaced by an empty one, so the returned list is never null and can be
        // added to.
        if (dataList == null) {
            dataList = new ArrayList<T>();
        }
        return dataList;
    }

    /**
     * DataListを設定します。<br>
     * 
     * @param dataList
     *            List<T>
     */
    public void setDataList(List<T> dataList) {

        // Before rows are replaced, every cell value in the base model that can remove its mapping
        // failure message is told to do so, so such messages on the old rows' components are
        // removed along with those rows.
        DefaultTableModel model = (DefaultTableModel) getBaseTableModel();
        for (Object o : model.getDataVector()) {
            Vector v = (Vector) o;
            for (Object o2 : v) {
                if (o2 instanceof MappingFailureMessageRemovable) {
                    ((MappingFailureMessageRemovable) o2).removeMappingFailureMessage();
                }
            }
        }
        // Resetting both flags lets the first selection in the new list reach the selection-change
        // listeners again.
        this.setSelectedflg(false);
        this.setSelectedRowSettingflg(false);

        // The given list is held as is, not copied. Changes the caller makes to it later are not
        // shown until the table is rebuilt, and clear empties the caller's list too.
        this.dataList = dataList;
        if (dataList == null) {
            this.dataList = new ArrayList<T>();
        }
        buildList();
    }

    /**
     * DataListを追加します。<br>
     * 
     * @param dataList
     *            List<T>
     */
    public void addDataList(List<T> dataList) {

        // Selection is captured as model indexes before the list grows and restored afterwards, so
        // the same elements stay selected even in a sorted view.
        final int[] rows = this.getSelectedRowsModelIndex();
        getDataList().addAll(dataList);
        // showRow on the new last index builds every row from the current row count up to it. For
        // example, with 3 rows shown and 2 added, size is 5 and rows 3 and 4 are built. With an
        // empty argument the existing last row is refreshed instead, and on an empty list
        // showRow(-1) throws IllegalArgumentException.
        showRow(getDataList().size() - 1);
        this.setSelectedRowsModelIndex(rows);
    }

    /**
     * Dataを追加します。<br>
     * 
     * @param data
     *            T
     */
    public void addData(T data) {

        final int[] rows = this.getSelectedRowsModelIndex();
        getDataList().add(data);
        // For a single appended element, showRow(size - 1) finds that index beyond the shown row
        // count and builds just that row.
        showRow(getDataList().size() - 1);
        this.setSelectedRowsModelIndex(rows);
    }

    /**
     * 指定位置にDataを追加します。<br>
     * 
     * @param index
     *            int
     * @param data
     *            T
     */
    public void addData(int index, T data) {

        final int[] rows = this.getSelectedRowsModelIndex();
        // The element goes into the list at index, and buildRow inserts the matching model row at
        // the same index, so later elements move down by one in both.
        getDataList().add(index, data);
        buildRow(index);
        this.setSelectedRowsModelIndex(rows);
    }

    /**
     * Dataを返します。<br>
     * 
     * @param index
     *            int
     * @return T
     */
    public T getData(int index) {
        // index is a model index. Outside 0 to size - 1 this returns null instead of throwing.
        if (index >= 0 && index < dataList.size()) {
            return dataList.get(index);
        }
        return null;
    }

    /**
     * 表示位置のDataを返します。<br>
     * 
     * @param viewIndex
     *            int
     * @return T
     */
    public T getViewData(int viewIndex) {
        // The bound is checked against the data list size, then the view index is mapped through
        // modelIndex. For example, if sorting shows model row 2 first, getViewData(0) returns
        // dataList.get(2).
        if (viewIndex >= 0 && viewIndex < dataList.size()) {
            return getData(modelIndex(viewIndex));
        }
        return null;
    }

    /**
     * Dataを削除します。<br>
     * 
     * @param data
     *            T
     */
    public void removeData(T data) {
        // Matching is by equals, and only the first equal element found by indexOf is removed; an
        // element not in the list is ignored.
        if (getDataList().contains(data)) {
            final int index = getDataList().indexOf(data);
            removeData(index);
        }
    }

    /**
     * 指定位置のDataを削除します。<br>
     * 
     * @param index
     *            int
     */
    public void removeData(int index) {
        // 削除
        getDataList().remove(index);
        // 画面に反映
        removeRow(viewIndex(index));
        // 編集可能項目のデータを削除
        for (ColumnItem item : itemList) {
            // Once the list element and its view row are gone, each column whose operator keeps
            // per-row input data drops the entry at the same model index, so those operators stay
            // aligned with the list.
            @SuppressWarnings("unchecked")
            ItemPropertyOperator oprator = item.getOperator();
            if (oprator != null && oprator instanceof InputComponentPropertyOperator) {
                ((InputComponentPropertyOperator) oprator).removeRow(index);
            }
        }
    }

    /**
     * ソート後の指定位置のオブジェクトを削除します。
     * 
     * @param index
     *            削除対象とする行
     */
    public void removeViewData(int index) {
        // The view index is turned into a model index first, because removeData works on model
        // indexes for the list, the view row and the operators.
        int modelIndex = modelIndex(index);
        removeData(modelIndex);
        // 編集可能項目のデータを削除
        for (ColumnItem item : itemList) {
            @SuppressWarnings("unchecked")
            ItemPropertyOperator oprator = item.getOperator();
            if (oprator != null && oprator instanceof InputComponentPropertyOperator) {
                ((InputComponentPropertyOperator) oprator).removeRow(modelIndex);
            }
        }
    }

    /**
     * セルの水平揃えを設定します。
     * 
     * @param horizonAlignment
     *            水平揃え指定
     * @param columns
     *            カラム番号
     */
    public void setCellHorizontalAlignment(int horizonAlignment, int... columns) {
        // One renderer is shared by all listed columns, and column numbers here are 1-based:
        // alignment RIGHT with columns 1 and 3 changes column-model positions 0 and 2. This
        // renderer is not stored in cellRendererList, so the next addItem sets those columns back
        // to the renderers stored there.
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(horizonAlignment);
        for (int column : columns) {
            TableColumn tableColumn = getColumnModel().getColumn(column - 1);
            tableColumn.setCellRenderer(renderer);
        }
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param operator
     *            データ表示用クラス。データからのプロパティ取得用。
     */
    public void addItem(String columnName, ItemPropertyOperator<T> operator) {
        // Produces a read-only column with no fixed width.
        addItem(columnName, operator, false, null);
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param operator
     *            データ表示用クラス。データからのプロパティ取得用。
     * @param editable
     *            編集可否
     * @param width
     *            カラム幅
     */
    public void addItem(String columnName, ItemPropertyOperator<T> operator, boolean editable, Integer width) {

        // Column definitions in itemList, renderers in cellRendererList and the columns of the
        // base model share one index, since each addItem call appends to all three.
        ColumnItem item = new ColumnItem(columnName, operator, editable);
        itemList.add(item);

        // Read before the column is added, so it is the index the new column receives; with 3
        // columns already present, the new one is column 3.
        int column = getColumnCount();
        // 列の追加
        DefaultTableModel model = (DefaultTableModel) getBaseTableModel();
        // The header shows the message looked up for columnName, while ColumnItem keeps the key
        // itself.
        model.addColumn(MessageManager.getMessage(columnName));
        logger.debug("add column %s(%s).", MessageManager.getMessage(columnName), columnName);

        // 既存のセルにレンダラーを適用
        Enumeration<TableColumn> columnList = this.getColumnModel().getColumns();
        int i = 0;
        // The new column's renderer is appended, and is null when its operator gives no alignment.
        // The loop then sets every column of the column model, earlier ones included, to the
        // renderer stored at its position.
        cellRendererList.add(item.getRenderer());
        while (columnList.hasMoreElements()) {
            TableColumn tableColumn = columnList.nextElement();
            TableCellRenderer cellRenderer = cellRendererList.get(i);
            tableColumn.setCellRenderer(cellRenderer);
            i++;
        }
        // レンダラを適用
        TableColumn tableColumn = getColumnModel().getColumn(column);
        // The new column is set directly as well and then gets the ColumnItem's editor, which
        // stays null unless set through setEditor. A null renderer or editor makes JTable fall
        // back to its default for the column class.
        tableColumn.setCellRenderer(item.getRenderer());

        // エディタを適用
        tableColumn.setCellEditor(item.getEditor());

        // 幅の設定
        if (width != null) {
            // Null keeps the default preferred width; select and delete buttons pass their icon
            // width here.
            tableColumn.setPreferredWidth(width);
        }

        // Comparatorの設定
        if (operator instanceof SortableItemPropertyOperator) {
            // A sortable operator may supply a comparator, which the sort model then uses for this
            // column index; a null comparator leaves the column's sorting as it is.
            SortableItemPropertyOperator<?> sortableOperator = (SortableItemPropertyOperator<?>) operator;
            if (sortableOperator.getComparator() != null) {
                getSortModel().setColumnComparator(column, sortableOperator.getComparator());
            }
        }
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param alignment
     *            アライメント
     */
    public void addItem(String columnName, String propertyName, int alignment) {
        // These convenience overloads build an operator and delegate to the four-argument addItem
        // as a read-only column with no fixed width. An alignment set on the operator makes
        // ColumnItem create a renderer aligned that way.
        ItemPropertyOperator<T> operator = new DefaultPropertyOperator<T>(propertyName);
        operator.setHorizontalAlignment(alignment);
        addItem(columnName, operator, false, null);
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param operator
     *            データ表示用クラス
     * @param alignment
     *            アライメント
     */
    public void addItem(String columnName, ItemPropertyOperator<T> operator, int alignment) {
        // The alignment is set on the caller's own operator object before it is wrapped in a
        // ColumnItem.
        operator.setHorizontalAlignment(alignment);
        addItem(columnName, operator, false, null);
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     */
    public void addItem(String columnName, String propertyName) {
        ItemPropertyOperator<T> operator = new DefaultPropertyOperator<T>(propertyName);
        addItem(columnName, operator, false, null);
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param type
     *            時代タイプ
     * @param alignment
     *            アライメント
     */
    public void addDateItem(String columnName, String propertyName, DateUtil.EraType type, int alignment) {
        ItemPropertyOperator<T> operator = new DatePropertyOperator<T>(propertyName, type);
        operator.setHorizontalAlignment(alignment);
        addItem(columnName, operator, false, null);
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param type
     *            時代タイプ
     */
    public void addDateItem(String columnName, String propertyName, DateUtil.EraType type) {
        ItemPropertyOperator<T> operator = new DatePropertyOperator<T>(propertyName, type);
        addItem(columnName, operator, false, null);
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param codeKubun
     *            コード区分
     */
    public void addCodeItem(String columnName, String propertyName, Kubun codeKubun) {
        // Passes a null display type on to CodePropertyOperator.
        addCodeItem(columnName, propertyName, codeKubun, null);
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param codeKubun
     *            コード区分
     * @param type
     *            コード表示種別
     */
    public void addCodeItem(String columnName, String propertyName, Kubun codeKubun, CodeDisplayType type) {
        ItemPropertyOperator<T> operator = new CodePropertyOperator<T>(propertyName, codeKubun, type);
        addItem(columnName, operator, false, null);
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param category
     *            区分カテゴリ
     */
    public void addKubunItem(String columnName, String propertyName, KubunCategory category) {
        // Passes a null display type on to KubunPropertyOperator.
        addKubunItem(columnName, propertyName, category, null);
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param category
     *            区分カテゴリ
     * @param type
     *            区分表示種別
     */
    public void addKubunItem(String columnName, String propertyName, KubunCategory category, KubunDisplayType type) {
        ItemPropertyOperator<T> operator = new KubunPropertyOperator<T>(propertyName, category, type);
        addItem(columnName, operator, false, null);
    }

    /**
     * テーブルの項目を追加します。<br>
     * 
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     */
    public void addSyozkItem(String columnName, String propertyName) {
        ItemPropertyOperator<T> operator = new SyozkPropertyOperator<T>(propertyName);
        addItem(columnName, operator, false, null);
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param fileCategoryId
     *            添付ファイルカテゴリ
     */
    public void addAttachedFileItem(String columnName, String propertyName, String fileCategoryId) {
        // The attached-file operator is an input-component operator, so buildList and removeData
        // clear its per-row data, commit reaches it, and commitAttachedFiles collects its result.
        InputComponentPropertyOperator<T> operator = new AttachedFilePropertyOperator<T>(propertyName,
            new AttachedFileComponentCreator<T>(), fileCategoryId);
        addItem(columnName, operator, false, null);
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param command
     *            コマンド
     * @param listeners
     *            ボタン押下時のリスナー
     */
    public void addSelectButton(String columnName, String command, CListSelectedListener... listeners) {

        // The icon is loaded when the operator is built, and its width becomes the column's
        // preferred width, so the column is as wide as the button image.
        SelectButtonOperator<T> operator = new SelectButtonOperator<T>("button.select.img", command, listeners);
        Icon icon = operator.getIcon();
        addItem(columnName, operator, false, icon.getIconWidth());
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param command
     *            コマンド
     * @param listeners
     *            ボタン押下時のリスナー
     */
    public void addDeleteButton(String columnName, String command, CListSelectedListener... listeners) {
        // Works like addSelectButton with the delete image key. The command placed on the event is
        // what tells listeners this press came from this column.
        SelectButtonOperator<T> operator = new SelectButtonOperator<T>("button.delete.img", command, listeners);
        Icon icon = operator.getIcon();
        addItem(columnName, operator, false, icon.getIconWidth());
    }

    /**
     * テーブルの項目を追加します。
     * 
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param creator
     *            Component生成クラス
     */
    public void addInputItem(String columnName, String propertyName, InputComponentCreator<T> creator) {
        // Registered as editable, unlike the other helper methods. The creator is asked for a
        // component for each row when buildRow runs.
        InputComponentPropertyOperator<T> operator = new InputComponentPropertyOperator<T>(propertyName, creator);
        addItem(columnName, operator, true, null);
    }

    /**
     * 指定行の編集可不可をセットします
     * 
     * @param index
     *            行
     * @param enable
     *            編集可不可
     */
    public void setEnable(int index, boolean enable) {
        // Keyed by model row index and read only when buildRow or showCell runs, so a change shows
        // after the row is rebuilt or shown again. Entries stay until overwritten, including
        // across setDataList and clear.
        enableMap.put(index, enable);
    }

    /**
     * 指定行の編集可不可を返します
     * 
     * @param index
     *            行
     * @return boolean 編集可不可
     */
    public boolean isEnable(int index) {
        // Rows without an entry count as editable, so the map only needs entries for rows set to
        // false.
        if (enableMap.containsKey(index)) {
            return enableMap.get(index);
        }
        else {
            return true;
        }
    }

    /**
     * リストに従い、一覧を構築します。<br>
     */
    public void buildList() {
        logger.debug("buildList start.");
        // mapの再構築.
        getRowBgColorMap().clear();

        // Background colours are cleared first because buildRow only adds grey for disabled rows
        // and never removes a colour. Then all model rows are removed and input operators drop
        // their per-row data, so rebuilding from index 0 leaves the model, the list and the
        // operators on the same indexes.
        removeAllRows();

        // 編集可能項目のデータを全削除
        for (ColumnItem item : itemList) {
            @SuppressWarnings("unchecked")
            ItemPropertyOperator oprator = item.getOperator();
            if (oprator != null && oprator instanceof InputComponentPropertyOperator) {
                ((InputComponentPropertyOperator) oprator).removeAll();
            }
        }

        // Elements are built in list order, so each insert at index i lands after the rows already
        // rebuilt.
        for (int i = 0; i < dataList.size(); i++) {
            buildRow(i);
        }
        if (autoResizeColumnWidth) {
            // Column widths are adjusted only after every row exists, so they can take all cell
            // contents into account.
            SwingUtil.adjustColumnPreferredWidths(this);
        }
        logger.debug("buildList done.");
    }

    /**
     * 行の構築を行います。
     * 
     * @param row
     *            行インデックス
     */
    @SuppressWarnings("unchecked")
    protected void buildRow(int row) {
        DefaultTableModel model = (DefaultTableModel) getBaseTableModel();
        // row is a model index, used for both the data list and the base model.
        T data = dataList.get(row);

        // 編集不可能の場合、背景色の変更
        if (!isEnable(row)) {
            // A disabled row is marked grey in the row background map, and its operators receive
            // false as the enable state in convertValue.
            getRowBgColorMap().put(row, Color.GRAY);
        }

        // Cells are filled column by column from itemList. A fixed cell object on the ColumnItem
        // takes precedence over the operator, and a column with neither stays null.
        Object[] rowData = new Object[itemList.size()];
        for (int column = 0; column < itemList.size(); column++) {
            ColumnItem item = itemList.get(column);
            ItemPropertyOperator<T> operator = item.getOperator();
            if (item.getCellObject() != null) {
                rowData[column] = item.getCellObject();
            }
            else if (operator != null) {
                Object value;
                // Input operators create a component for this row and element instead of
                // converting a property value.
                if (operator instanceof InputItemPropertyOperator) {
                    value = ((InputItemPropertyOperator<T>) operator).createComponent(row, data);
                    rowData[column] = value;
                    if (value instanceof MessageViewerSettable) {
                        // If the table sits inside a CPanel, the component is given that panel's
                        // message viewer; outside any CPanel nothing is set.
                        CPanel parent = (CPanel) SwingUtil.getParent(CPanel.class, this);
                        if (parent != null) {
                            ((MessageViewerSettable) value).setMessageViewer(parent.getMessageViewer());
                        }
                    }
                }
                else {
                    value = operator.getProperty(data);
                    // Other operators read the property from the element and convert it with the
                    // row's enable state. SelectButtonOperator gets a null property here and
                    // returns a new button.
                    rowData[column] = operator.convertValue(value, isEnable(row));
                }
                // Either a created component or a converted-from property value can implement
                // InputActionChangeable; such a value is switched to the table input action.
                if (value != null && value instanceof InputActionChangeable) {
                    ((InputActionChangeable) value).changeInputAction(InputActionType.TABLE);
                }
            }
        }
        // The row is inserted at model index row rather than appended, which is what lets
        // addData(index, data) place the element in the middle.
        model.insertRow(row, rowData);
    }

    /**
     * セルを表示します。<br>
     * 
     * @param row
     *            行インデックス
     * @param column
     *            列インデックス
     * @throws IllegalArgumentException
     *             行または列がデータの範囲外の場合
     */
    @SuppressWarnings("unchecked")
    public void showCell(int row, int column) throws IllegalArgumentException {

        // The row bound is the data list size, not the shown row count. A row that is in the list
        // but not shown yet is therefore accepted and built.
        if (row < 0 || row >= dataList.size()) {
            throw new IllegalArgumentException("行数がデータの範囲外です");
        }
        if (column < 0 || column >= itemList.size()) {
            throw new IllegalArgumentException("列数がデータの範囲外です");
        }

        // Selection is saved as model indexes because the model updates below can change the view
        // selection.
        int[] rows = this.getSelectedRowsModelIndex();

        // Rows from the current row count up to row are built, and column is not used in this
        // branch. For example, with 5 rows shown and row 7 requested, rows 5, 6 and 7 are built.
        if (row >= getRowCount()) {
            // まだ表示されていない場合
            for (int i = getRowCount(); i <= row; i++) {
                buildRow(i);
            }
        }
        else {
            // 表示されている場合で行を書き換え
            DefaultTableModel model = (DefaultTableModel) getBaseTableModel();
            // Only this one cell is replaced, using the fixed cell object or the operator's
            // getProperty and convertValue. Unlike buildRow, no input component is created on this
            // path.
            T data = dataList.get(row);
            ColumnItem item = itemList.get(column);
            ItemPropertyOperator<T> operator = item.getOperator();
            Object cellData = null;
            if (item.getCellObject() != null) {
                cellData = item.getCellObject();
            }
            else if (operator != null) {
                Object value = operator.getProperty(data);
                cellData = operator.convertValue(value, isEnable(row));
            }
            // row and column are used as model coordinates in the base model.
            model.setValueAt(cellData, row, column);
        }
        this.setSelectedRowsModelIndex(rows);
    }

    /**
     * 行を表示します。<br>
     * 
     * @param row
     *            行インデックス
     * @throws IllegalArgumentException
     *             行がデータの範囲外の場合
     */
    public void showRow(int row) {

        // Uses the same bounds rule as showCell: the limit is the data list size.
        if (row < 0 || row >= dataList.size()) {
            throw new IllegalArgumentException("行数がデータの範囲外です");
        }

        int[] rows = getSelectedRowsModelIndex();

        if (row >= getRowCount()) {
            // まだ表示されていない場合
            for (int i = getRowCount(); i <= row; i++) {
                buildRow(i);
            }
        }
        else {
            // 表示されている場合で行を書き換え
            for (int column = 0; column < itemList.size(); column++) {
                // Each cell goes through showCell, which saves and restores the selection per
                // cell. This method then restores the selection it saved at its start.
                showCell(row, column);
            }
        }
        this.setSelectedRowsModelIndex(rows);
    }

    /**
     * 選択された行のModelインデックス取得
     * @return Modelインデックス
     */
    protected int[] getSelectedRowsModelIndex() {
        // getSelectedRows gives view indexes, and each is replaced in place by its model index.
        // For example, selected view rows {0, 3} that show model rows 2 and 1 become {2, 1}.
        int[] rows = getSelectedRows();
        for (int i = 0; i < rows.length; i++) {
            rows[i] = modelIndex(rows[i]);
        }
        return rows;
    }

    /**
     * 指定されたModelIndexを選択行に設定
     * @param rows
     *            Modelインデックス
     */
    protected void setSelectedRowsModelIndex(int[] rows) {
        // Clears the selection and re-selects each model index at its current view position, so
        // the selection follows the data through sorting and insertion; an empty array leaves
        // nothing selected. These changes go through the selection model, so the selection-change
        // listener sees them and filters them with its own checks.
        this.clearSelection();
        for (int index : rows) {
            this.addRowSelectionInterval(viewIndex(index), viewIndex(index));
        }
    }

    /**
     * 一覧のデータ（及び、表示）をクリアします。
     */
    @Override
    public void clear() {
        // The inherited clear runs first. Then the list is emptied and rebuilt, which removes all
        // rows and all per-row operator data while the columns stay.
        super.clear();

        dataList.clear();
        this.buildList();
        this.setSelectedflg(false);
        this.setSelectedRowSettingflg(false);
    }

    /**
     * 一覧のデータ及び項目定義をクリアします。
     */
    public void clearAll() {
        // Removes the data and every column definition and sets the base model's column count to
        // 0. Unlike clear, nothing is rebuilt here.
        dataList.clear();
        itemList.clear();
        cellRendererList.clear();
        ((DefaultTableModel) getBaseTableModel()).setColumnCount(0);
        this.setSelectedflg(false);
        this.setSelectedRowSettingflg(false);
    }

    /**
     * 添付ファイルをコミットします。
     * 
     * @return boolean
     */
    @SuppressWarnings("unchecked")
    public boolean commitAttachedFiles() {
        // Starts true, so a table without attached-file columns reports success. &= does not
        // short-circuit, so every column is committed even after one fails: true, then false, then
        // true gives false.
        boolean result = true;
        for (ColumnItem item : itemList) {
            ItemPropertyOperator oprator = item.getOperator();
            if (oprator != null && oprator instanceof AttachedFilePropertyOperator) {
                result &= ((AttachedFilePropertyOperator) oprator).commitAttachedFiles();
            }
        }
        return result;
    }

    /**
     * 操作をコミットします。
     */
    @SuppressWarnings("unchecked")
    public void commit() {
        // Commits each input-component column in column order; attached-file operators are
        // included because they are input-component operators too.
        for (ColumnItem item : itemList) {
            ItemPropertyOperator oprator = item.getOperator();
            if (oprator != null && oprator instanceof InputComponentPropertyOperator) {
                ((InputComponentPropertyOperator) oprator).commit();
            }
        }
    }

    /**
     * 操作をコミットします。
     * 
     * @param row
     *            行
     */
    @SuppressWarnings("unchecked")
    public void commit(int row) {
        // Works like commit but for a single row, whose index is passed on unchanged to each
        // operator.
        for (ColumnItem item : itemList) {
            ItemPropertyOperator oprator = item.getOperator();
            if (oprator != null && oprator instanceof InputComponentPropertyOperator) {
                ((InputComponentPropertyOperator) oprator).commit(row);
            }
        }
    }

    /**
     * 表示順に並べたデータリストを返します。
     * @return List<T>
     */
    public List<T> getOrderedDataListByView() {
        // Each view position is mapped to its element through getViewData, then the elements are
        // read back in ascending view order. If the view shows model rows 2, 0 and 1, the result
        // holds elements 2, 0 and 1. The returned list is new, so changing it leaves the table's
        // list alone.
        Map<Integer, T> tempMap = new HashMap<Integer, T>();
        for (int i = 0; i < getDataList().size(); i++) {
            tempMap.put(i, getViewData(i));
        }
        List<T> orderedTmpList = new ArrayList<T>();
        for (int i = 0; i < getDataList().size(); i++) {
            orderedTmpList.add(tempMap.get(i));
        }

        return new ArrayList<T>(orderedTmpList);
    }

    /**
     * カラム情報クラス
     *
     */
    protected class ColumnItem {
        /** カラム名 */
        private String columnName;

        /** ItemPropertyOperator */
        private ItemPropertyOperator<T> operator;

        /** 編集可不可 */
        private boolean editable;

        /** セルに設定されているオブジェクト */
        private Object cellObject;

        /** セルレンダラ */
        private TableCellRenderer renderer;

        /** セルエディタ */
        private TableCellEditor editor;

        /**
         * コンストラクタ
         */
        public ColumnItem() {
        }

        /**
         * コンストラクタ
         */
        public ColumnItem(String columnName) {
            this(columnName, null, false);
        }

        /**
         * コンストラクタ
         */
        public ColumnItem(String columnName, ItemPropertyOperator<T> operator, boolean editable) {
            super();
            this.columnName = columnName;
            this.operator = operator;
            this.editable = editable;

            // A renderer is made only when the operator gives an alignment. Otherwise renderer
            // stays null and addItem sets null on the column.
            if (operator.getHorizontalAlignment() != null) {
                DefaultTableCellRenderer defaultRenderer = new DefaultTableCellRenderer();
                defaultRenderer.setHorizontalAlignment(operator.getHorizontalAlignment().intValue());
                this.setRenderer(defaultRenderer);
            }
        }

        /**
         * ColumnNameを返します。<br>
         * 
         * @return String
         */
        public String getColumnName() {
            return columnName;
        }

        /**
         * ColumnNameを設定します。<br>
         * 
         * @param columnName
         *            String
         */
        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        /**
         * Editorを返します。<br>
         * 
         * @return editor
         */
        public TableCellEditor getEditor() {
            return editor;
        }

        /**
         * Editorを設定します。<br>
         * 
         * @param editor
         *            Editor
         */
        public void setEditor(TableCellEditor editor) {
            this.editor = editor;
        }

        /**
         * ItemPropertyOperatorを返します。<br>
         * 
         * @return operator
         */
        public ItemPropertyOperator<T> getOperator() {
            return operator;
        }

        /**
         * ItemPropertyOperatorを設定します。<br>
         * 
         * @param operator
         *            ItemPropertyOperator
         */
        public void setOperator(ItemPropertyOperator<T> operator) {
            this.operator = operator;
        }

        /**
         * editableを返します。<br>
         * 
         * @return boolean
         */
        public boolean isEditable() {
            return editable;
        }

        /**
         * editableを設定します。<br>
         * 
         * @param editable
         *            boolean
         */
        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        /**
         * rendererを返します。<br>
         * 
         * @return TableCellRenderer
         */
        public TableCellRenderer getRenderer() {
            return renderer;
        }

        /**
         * rendererを設定します。<br>
         * 
         * @param renderer
         *            TableCellRenderer
         */
        public void setRenderer(TableCellRenderer renderer) {
            this.renderer = renderer;
        }

        /**
         * セルに設定されているオブジェクトを返します。
         * 
         * @return セルに設定されているオブジェクト
         */
        public Object getCellObject() {
            return cellObject;
        }

        /**
         * セルに設定されているオブジェクトを設定します。
         * 
         * @param cellObject
         *            セルに設定されているオブジェクト
         */
        public void setCellObject(Object cellObject) {
            this.cellObject = cellObject;
        }
    }

    /**
     * 選択ボタンのプロパティ操作クラス。<br>
     */
    public class SelectButtonOperator<R> implements ItemPropertyOperator<R> {

        /** アイコン名 */
        private final String iconName;

        /** コマンド */
        private final String command;

        /** リスナー */
        private final CListSelectedListener[] listeners;

        /** アイコン */
        private final Icon icon;

        /**
         * コンストラクタ<br>
         * 
         * @param iconName
         *            アイコン名
         * @param command
         *            コマンド
         * @param listeners
         *            リスナー
         */
        public SelectButtonOperator(String iconName, String command, CListSelectedListener[] listeners) {
            // The icon name is a message key. MessageManager supplies the resource path, which
            // getClass().getResource resolves relative to this class.
            this.iconName = iconName;
            this.command = command;
            this.listeners = listeners;
            this.icon = new ImageIcon(getClass().getResource(MessageManager.getMessage(this.iconName)));
        }

        /**
         * アイコンを返します。<br>
         * 
         * @return アイコン
         */
        public Icon getIcon() {
            return icon;
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator#getProperty(java.lang.Object)
         */
        public Object getProperty(R data) {
            // A button column has no property behind it, so buildRow passes null to convertValue.
            return null;
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator#setProperty(java.lang.Object,
         * java.lang.Object)
         */
        public void setProperty(R data, Object value) {
            // do nothing
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator#getHorizontalAlignment()
         */
        public Integer getHorizontalAlignment() {
            // Returning null means ColumnItem makes no aligned renderer for button columns.
            return null;
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator#setHorizontalAlignment(int)
         */
        public void setHorizontalAlignment(int alignment) {
            // do nothing
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator#convertValue(java.lang.Object,
         * boolean)
         */
        public Object convertValue(Object value, boolean enable) {
            // Each call builds a new button, one per row, sharing this operator's icon, command
            // and listener array; a disabled row gets a disabled button.
            SelectButton button = new SelectButton();
            Assert.notNull(icon, "指定のアイコンが存在しません。");
            button.setIcon(icon);
            button.setCommand(command);
            button.setListeners(listeners);
            button.setEnabled(enable);
            // Preferred and actual size both match the icon, as does the column width set from the
            // icon in addSelectButton and addDeleteButton.
            button.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
            button.setSize(icon.getIconWidth(), icon.getIconHeight());
            return button;
        }
    }

    /**
     * 選択ボタンコンポーネントクラス。 <br>
     */
    public class SelectButton extends CButton implements ActionListener, TableCellComponent {

        /** serialVersion ID. */
        private static final long serialVersionUID = -5738937236947289157L;

        /** Listener */
        private CListSelectedListener[] listeners;

        /** リストテーブルに表示している行番号（index） */
        private int index;

        /** リストテーブルに表示しているソート前の行番号(Model側のインデックス) */
        private int modelIndex;

        /** コマンド */
        private String command;

        /**
         * 紐づくデータ
         * ソート前の対象データ
         */
        private Object data;

        /**
         * デフォルトコンストラクタ。
         */
        public SelectButton() {
            // Every constructor goes through initialize, which registers the button as its own
            // action listener.
            initialize();
        }

        /**
         * テキストありのコンストラクタ。
         */
        public SelectButton(String text) {
            super(text);

            initialize();
        }

        /**
         * 画面の初期化処理。<br> 拡張時はオーバーライドし、拡張処理をこのメソッドに記述すること。
         */
        protected void initialize() {

            // 自イベントクラスにアクションリスナーをセット
            this.addActionListener(this);
        }

        /**
         * Listenerを返します。<br>
         * 
         * @return listeners
         */
        public CListSelectedListener[] getListeners() {
            return listeners;
        }

        /**
         * Listenerを設定します。<br>
         * 
         * @param listeners
         *            CListSelectedListener[]
         */
        public void setListeners(CListSelectedListener[] listeners) {
            this.listeners = listeners;
        }

        /**
         * commandを返します。<br>
         * 
         * @return command
         */
        public String getCommand() {
            return command;
        }

        /**
         * commandを設定します。<br>
         * 
         * @param command
         *            コマンド
         */
        public void setCommand(String command) {
            this.command = command;
        }

        /**
         * インデックスを返します。<br>
         * 
         * @return index
         */
        public int getIndex() {
            return index;
        }

        /**
         * インデックスを設定します。<br>
         * 
         * @param index
         *            インデックス
         */
        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * modelIndexを返します。
         * 
         * @return modelIndex
         */
        public int getModelIndex() {
            return modelIndex;
        }

        /**
         * modelIndexを設定します。
         * 
         * @param modelIndex
         *            ModelＩｎｄｅｘ
         */
        public void setModelIndex(int modelIndex) {
            this.modelIndex = modelIndex;
        }

        /**
         * データを返します。
         * 
         * @return Object
         */
        public Object getData() {
            return data;
        }

        /**
         * データを設定します。
         * 
         * @param data
         *            Object
         */
        public void setData(Object data) {
            this.data = data;
        }

        /*
         * (非Javadoc)
         * 
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e) {
            CListTable.logger.debug("button pushed.e=%s", e);
            // The event carries the data, view index and model index stored by the last
            // getTableCellEditorComponent call. Before any such call, index and modelIndex are 0
            // and data is null.
            CListSelectedEvent cse = new CListSelectedEvent(data, command, index, modelIndex);
            CListTable.logger.debug("command=%s,viewIndex=%d,modelindex=%d,data=%s", command, index, modelIndex, data);
            // Listeners are called in the order they were given to addSelectButton or
            // addDeleteButton; an empty varargs array means nobody is called.
            for (CListSelectedListener listener : listeners) {
                listener.selected(cse);
            }
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.framework.ui.swing.TableCellComponent#getTableCellRendererComponent(javax.swing.JTable,
         * java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
            return null;
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.framework.ui.swing.TableCellComponent#getTableCellEditorComponent(javax.swing.JTable,
         * java.lang.Object, boolean, int, int)
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            // The view row, its model index and the element at that view row are stored here for
            // actionPerformed, and null is returned instead of a component. Only a CListTable can
            // supply the model index and data, so any other table fails the assertion.
            Assert.isTrue(table instanceof CListTable);
            CListTable list = (CListTable) table;
            setIndex(row);
            setModelIndex(list.modelIndex(row));
            setData(list.getViewData(row));
            return null;
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.framework.ui.swing.TableCellComponent#stopCellEditing()
         */
        public boolean stopCellEditing() {
            // Editing can always stop, because the button holds no value to write back.
            return true;
        }

        /*
         * (非 Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return StringUtil.nullToEmpty(this.getText());
        }
    }

    /** マウスクリックのリスナークラス */
    private final MouseListener mouseListener = new MouseAdapter() {

        public void mouseClicked(MouseEvent e) {
            // Right-button clicks end here without notifying any listener.
            if (SwingUtilities.isRightMouseButton(e)) {
                return;
            }
            // 選択されている行のIndexを取得
            int index = getSelectedRow();
            // The element comes from the selected row, not from the clicked point. JTable's
            // getSelectedRow returns the lowest selected view row, and when nothing is selected or
            // that row has no element the click is dropped.
            if (index < 0 || getViewData(index) == null) {
                return;
            }
            // 自イベントクラスを生成し、イベント情報をセット
            CListSelectedEvent cse = new CListSelectedEvent(getViewData(index));
            cse.setViewIndex(index);
            // Both indexes are set so listeners can locate the element in either the sorted view
            // or the data list.
            cse.setModelIndex(modelIndex(index));

            // Click counts other than 1 or 2 keep this empty list, so a triple click reaches no
            // listener.
            List<CListSelectedListener> listeners = new ArrayList<CListSelectedListener>();

            // コマンドのセット
            if (e.getClickCount() == 1) {
                cse.setCommand(SINGLE_CLICK);
                listeners = sClickListeners;
            }
            else if (e.getClickCount() == 2) {
                cse.setCommand(DOUBL_CLICK);
                listeners = dClickListeners;
            }
            // 登録されているリスナーをコール
            for (CListSelectedListener listener : listeners) {
                listener.selected(cse);
            }
        }
    };

    /**
     * TableHeaderのリスナークラス<br>
     */
    private final MouseListener tableHeaderClickListener = new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
            // Every header click is forwarded unchanged, whatever the button or click count.
            List<CListTableHeaderClickListener> listeners = tableHeaderClickListeners;
            for (CListTableHeaderClickListener listener : listeners) {
                listener.tableHeaderClick(e);
            }
        }
    };

    /**
     * リストテーブルの選択変化のリスナークラス<br>
     */
    private final ListSelectionListener listSelectionListener = new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e) {
            // 選択されている行のIndexを取得
            int index = getSelectedRow();
            // No selection, or a selected row without an element, produces no event.
            if (index < 0 || getViewData(index) == null) {
                return;
            }

            // 選択行の設定中は処理なし
            if (getSelectedRowSettingflg() == true) {
                // setCListRowSelectionInterval sets this flag around its own selection call, which
                // makes that selection silent.
                return;
            }

            // (ソート処理時は処理なし)
            if (getSortModel().isExecuteSort() == true) {
                // Selection changes made while the sort model is sorting are not reported.
                return;
            }

            // 自イベントクラスを生成し、イベント情報をセット
            CListSelectedEvent cse = new CListSelectedEvent(getViewData(index));
            cse.setViewIndex(index);
            cse.setModelIndex(modelIndex(index));

            // 選択処理実行済みで単一行の変化かつ単数選択モードの場合は処理なし
            if (getSelectedflg() == true && e.getFirstIndex() == e.getLastIndex()
                && getSelectionModel().getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
                // Once a first selection has been reported, single-selection events whose first
                // and last index are equal are dropped. Moving from row 2 to row 5 gives 2 and 5
                // and passes, while an event covering only row 4 is dropped.
                return;
            }

            // 値変化中は処理なし
            if (e.getValueIsAdjusting() == true) {
                // During a mouse drag, only the final non-adjusting event reaches the listeners.
                return;
            }

            // 登録されているリスナーをコール
            List<CListSelectedChangeListener> listeners = selectedChangeListeners;
            // The event carries the lowest selected view row, its model index and the element at
            // that row.
            for (CListSelectedChangeListener listener : listeners) {
                listener.selectedChange(cse);
            }

            // 選択されている場合は選択処理実行
            if (getSelectedRow() >= 0) {
                // After the first reported selection the flag stays true until setDataList, clear
                // or clearAll resets it.
                setSelectedflg(true);

            }
        }
    };

    /** マウス移動のリスナークラス(カーソル位置のセルを編集状態にする) */
    private final MouseMotionListener mouseMotionListener = new MouseMotionAdapter() {

        public void mouseMoved(MouseEvent e) {
            try {
                Point point = e.getPoint();
                // Outside the table, rowAtPoint and columnAtPoint return -1, which the check below
                // turns into an early return.
                int row = rowAtPoint(point);
                int col = columnAtPoint(point);

                // カーソル位置のセルが有効な位置を指している場合のみ実行
                if (row < 0 || row >= getRowCount() || col < 0 || col >= getColumnCount()) {
                    return;
                }
                // Hovering starts editing the cell under the pointer and selects its row. This
                // selection is not wrapped in the setting flag, so it can reach the
                // selection-change listeners.
                editCellAt(row, col);
                setRowSelectionInterval(row, row);

                Object obj = getValueAt(row, col);
                // For a link label, focus moves to it and the motion event is re-dispatched to the
                // label so it can react to the hover.
                if (obj instanceof LinkLabel) {
                    ((LinkLabel) obj).requestFocusInWindow();
                    sendMouseEvent((JComponent) obj, e);
                }
            }
            catch (IllegalArgumentException iae) {
                // 範囲外の場合の例外は無視する
            }
        }

        protected void sendMouseEvent(JComponent c, MouseEvent e) {
            // convertMouseEvent translates the point from the table's coordinates into the label's
            // before dispatch, and the repaint then redraws the table.
            MouseEvent e2 = SwingUtilities.convertMouseEvent((JComponent) e.getSource(), e, c);
            c.dispatchEvent(e2);
            repaint();
        }
    };
}
