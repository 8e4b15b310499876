/*
 * A JTable subclass whose cells may hold Swing components as well as plain values. Component cells
 * get a shared generic renderer and editor, mouse presses and moves over them are forwarded to the
 * component, and rows grow to fit the component's preferred height. Every renderer the table hands
 * out is wrapped by one striped renderer, which applies per-row colour maps, alternating row
 * shading and an optional cross highlight of the selected row and column. A right click builds a
 * fresh popup with copy, CSV save (with or without header, written to a temporary file) and print.
 * Selected cells can also be copied as tab-separated text.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.CSVFileSaveActionListener;
import com.belnonex.campus.framework.ui.swing.ClipboardCopyable;
import com.belnonex.campus.framework.ui.swing.ComponentsToStringForDisplayConverter;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.util.CSVWriter;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.FileUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.print.PrinterException;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/** 
 * テーブルクラス。
 * <p>StringとComponent(TableCellComponentを実装しているもの)が混在できるTableモデルにも対応。</p>
 *
 */
public class CTable extends JTable implements ClipboardCopyable {

    
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 5049779976935893270L;
    
    /** スクロールペイン */
    private CTableScrollPane pane;
    
    /** ストライプ指定 */
    private boolean useStripe;
    /** 十字カーソルを使用する */
    private boolean useCrossSelection;
    
    /** テーブル内容のファイル保存可*/
    private boolean saveToFileEnabled;
    /** 印刷可 */
    private boolean printEnabled;
    
    /** テーブル内容のファイル保存時のファイル名 */
    private String saveToFileName;
      
    /**
     * Created lazily by getComponentCellRenderer, and used only for cells whose column has no
     * renderer and whose value is a JComponent.
     */
    private TableCellRenderer componentCellRenderer;
    /**
     * Created lazily by getComponentCellEditor and shared by every component cell that has no
     * column editor.
     */
    private TableCellEditor componentCellEditor;
    /**
     * A single shared StripedCellRenderer. Its wrapped renderer is replaced on every
     * getCellRenderer call, so it renders correctly only for the cell it was last fetched for.
     */
    private TableCellRenderer stripedCellRenderer;
    /** 行ごとの背景色Map */
    private Map<Integer, Color> rowBgColorMap;
    /** 行ごとの選択時背景色Map */
    private Map<Integer, Color> selectedRowBgColorMap;
    /** 行ごとの前景色Map */
    private Map<Integer, Color> rowFgColorMap;
    
    /**
     * デフォルトコンストラクタ。
     */
    public CTable() {
        super();
        initialize();
    }

    /**
     * コンストラクタ。
     * @param numRows 行数
     * @param numColumns カラム数
     */
    public CTable(int numRows, int numColumns) {
        super(numRows, numColumns);
        initialize();
    }

    /**
     * コンストラクタ。
     * @param rowData 行データ
     * @param columnNames カラム名
     */
    public CTable(Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
        initialize();
    }

    /**
     * コンストラクタ。
     * @param dm データモデル
     * @param cm カラムモデル
     * @param sm 選択モデル
     */
    public CTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
        super(dm, cm, sm);
        initialize();
    }

    /**
     * コンストラクタ。
     * @param dm データモデル
     * @param cm カラムモデル
     */
    public CTable(TableModel dm, TableColumnModel cm) {
        this(dm, cm, null);
    }

    /**
     * コンストラクタ。
     * @param dm データモデル
     */
    public CTable(TableModel dm) {
        // Passes null models, which JTable replaces with its default column and selection models
        // before initialize runs.
        this(dm, null, null);
    }

    /**
     * コンストラクタ。
     * @param rowData 行データ
     * @param columnNames カラム名
     */
    public CTable(Vector rowData, Vector columnNames) {
        super(rowData, columnNames);
        initialize();
    }
    
    /** 
     * ファイル保存可か否かを返す。
     * @return ファイル保存可か否か
     */
    public boolean isSaveToFileEnabled() {
        return saveToFileEnabled;
    }

    /** 
     * ファイル保存可か否かを変更する。
     * @param saveToFileEnabled ファイル保存可か否か
     */
    public void setSaveToFileEnabled(boolean saveToFileEnabled) {
        this.saveToFileEnabled = saveToFileEnabled;
    }
    
    /** 
     * テーブル内容のファイル保存時のファイル名を返す。
     * @return ファイル名
     */
    public String getSaveToFileName() {
        return saveToFileName;
    }

    /** 
     * テーブル内容のファイル保存時のファイル名を変更する。
     * @param saveToFileName ファイル名
     */
    public void setSaveToFileName(String saveToFileName) {
        this.saveToFileName = saveToFileName;
    }
    
    /** 
     * 印刷可か否かを返す。
     * @return 印刷可か否か
     */
    public boolean isPrintEnabled() {
        return printEnabled;
    }

    /** 
     * 印刷可か否かを変更する。
     * @param printEnabled 印刷可か否か
     */
    public void setPrintEnabled(boolean printEnabled) {
        this.printEnabled = printEnabled;
    }   

    /**
     * 初期化。
     */
    private void initialize() {
        // Every constructor ends here, so each table starts with stripes on, an 18-pixel header,
        // single-axis selection and the popup, save, print and forwarding listeners.
        setUseStripe(true);
        this.setTableHeaderHeight(18);
        // 列選択許可をOFFにする
        this.setColumnSelectionAllowed(false);
        // Registers the right-click listener only. Whether the save and print items appear is
        // checked each time the menu is built, so the flags below can still be changed later.
        initializeSaveToFileListener();
        setSaveToFileEnabled(true);
        setPrintEnabled(true);
        // Added after the JTable UI has installed its own listeners, so these dispatchers are
        // extra listeners and do not replace the table's normal handling.
        addMouseListener(new MouseEventDispatcher());
        addMouseMotionListener(new MouseMotionEventDispatcher());
    }
    
    /**
     * マウスイベントをコンポーネントに転送するクラス
     *
     */
    protected class MouseEventDispatcher extends MouseAdapter {

        /**
         * @param e マウスイベント
         */
        public void mousePressed(MouseEvent e) {

            // Presses outside any cell give -1 from rowAtPoint or columnAtPoint and are ignored,
            // as are presses on cells whose value is not a Component.
            Point p = e.getPoint();
            int row = rowAtPoint(p);
            int column = columnAtPoint(p);
            if (row < 0 || column < 0) {
                return;
            }
            Object obj = getValueAt(row, column);
            if (!(obj instanceof Component)) {
                return;
            }
            Component comp = (Component) obj;
            // convertMouseEvent builds a copy of the event with the component as source and
            // coordinates shifted into its space. For example, a press at table (120, 40) on a
            // cell starting at (100, 32) becomes (20, 8) only if the component's own location
            // matches that cell.
            MouseEvent e2 = SwingUtilities.convertMouseEvent(CTable.this, e,
                    comp);
            comp.dispatchEvent(e2);
            // The press is delivered a second time, queued behind events already pending, such as
            // editing started by changeSelection. The component therefore receives two presses for
            // one click.
            EventQueue.invokeLater(new DispatchMouseEvent(e, comp));
        }

        /**
         * マウスイベントをコンポーネントに転送するクラス
         *
         */
        protected class DispatchMouseEvent implements Runnable {

            /**
             * Captured at press time and converted again in run, so the coordinates are computed
             * against the component's position when the queued task executes.
             */
            private MouseEvent event;
            private Component comp;

            /**
             * コンストラクタ
             * @param e マウスイベント
             * @param comp コンポーネント
             */
            public DispatchMouseEvent(MouseEvent e, Component comp) {
                event = e;
                this.comp = comp;
            }

            /**
             * イベントを転送する。
             */
            public void run() {
                // Runs on the event dispatch thread via EventQueue.invokeLater, after the
                // immediate dispatch in mousePressed.
                MouseEvent e2 = SwingUtilities.convertMouseEvent(
                        CTable.this, event, comp);
                comp.dispatchEvent(e2);
            }
        }
    }
    
    /**
     * マウスイベントをコンポーネントに転送するクラス。<br>
     * 直前のマウスイベントが発生したコンポーネントに別のコンポーネント上でマウスイベントが発生すると、<br>
     * 直前のマウスイベントが発生したコンポーネントにMOUSE_EXITEDイベントを発生させて
     * ディスパッチされたコンポーネントにMOUSE_ENTEREDイベントを発生させる。
     */
    protected class MouseMotionEventDispatcher extends MouseMotionAdapter {

        /**
         * The component that last received MOUSE_ENTERED, or null when the pointer was last over a
         * non-component cell. Moves outside every cell return early and leave it unchanged.
         */
        private Component preComp;
        
        /**
         * マウスが移動した際に、マウスイベントのディスパッチを行う。
         * @param e マウスイベント
         */
        public void mouseMoved(MouseEvent e) {

            Point point = e.getPoint();
            int row = rowAtPoint(point);
            int col = columnAtPoint(point);
            // マウスが一覧上に無いとき処理せず
            if (row < 0 || row >= getRowCount() || col < 0
                    || col >= getColumnCount()) {
                return;
            }
            // Moving onto a plain-value cell sends MOUSE_EXITED to the previous component, if any,
            // and clears the tracking.
            Object obj = getValueAt(row, col);
            if (!(obj instanceof Component)) {
                if (preComp != null) {
                    // 直前のディスパッチが起こったコンポーネントにMOUSE_EXITEDをディスパッチする
                    sendMouseEvent(preComp, MouseEvent.MOUSE_EXITED, e);
                }
                preComp = null;
                return;
            }
            Component comp = (Component) obj;
            // Moves within the same component send nothing, so enter and exit pairs are produced
            // only when the pointer crosses between cells holding different objects.
            if (preComp == comp) return;
            // MOUSE_ENTEREDをディスパッチする
            sendMouseEvent(comp, MouseEvent.MOUSE_ENTERED, e);
            // 直前のディスパッチが起こったコンポーネントにMOUSE_EXITEDをディスパッチする
            if (preComp != null) {
                sendMouseEvent(preComp, MouseEvent.MOUSE_EXITED, e);
            }
            // MOUSE_ENTERED goes to the new component before MOUSE_EXITED goes to the old one. The
            // repaint then lets renderers reflect any hover state the components changed.
            preComp = comp;
            repaint();
            return;
        }
    }

    /**
     * マウスイベントをコンポーネントに転送する。
     * @param comp 転送先のコンポーネント
     * @param eventId イベントID
     * @param event マウスイベント
     */
    protected void sendMouseEvent(Component comp, int eventId,
            MouseEvent event) {
        // Unlike convertMouseEvent, this builds a fresh event with a caller-chosen ID. Time,
        // modifiers, click count and popup-trigger flag come from the original, and the converted
        // point is used as x and y.
        Point p = SwingUtilities.convertPoint(this, event.getX(), event
                .getY(), comp);
        MouseEvent e2 = new MouseEvent(comp, eventId, event
                .getWhen(), event.getModifiers(), p.x, p.y, event
                .getClickCount(), event.isPopupTrigger());
        comp.dispatchEvent(e2);
    }

    /**
     * マウスプレスイベント処理。
     * @param e イベント
     */
    protected void processMouseEvent(MouseEvent e) {
        // Only presses request focus. Clicks, releases and drags pass straight to JTable.
        if(e.getID() == MouseEvent.MOUSE_PRESSED) {
            // マウスを押しただけで反応するようにする
            this.requestFocusInWindow();
        }
        super.processMouseEvent(e);
    }

    /**
     * @see javax.swing.JTable#doLayout()
     */
    public void doLayout() {
        // ヘッダの幅をテーブルの幅に合わせる
        int width = getSize().width;
        // The header's preferred width is reset to the table's current width before each layout,
        // so the header matches the table even when the columns are narrower.
        Dimension dim =  getTableHeader().getPreferredSize();
        dim.width =  width;
        getTableHeader().setPreferredSize(dim);
        super.doLayout();
    }
    
    /**
     * イベントハンドラ 選択行を表示し、選択セルのRendererを準備する
     * @param e イベント
     */
    public void valueChanged(ListSelectionEvent e) {
        // After JTable updates the selection, this calls viewSelectedRow on the attached pane, if
        // setPane supplied one.
        super.valueChanged(e);
        if (pane != null) {
            pane.viewSelectedRow();
        }
        // The prepared component is discarded. The call runs the selected cell's renderer chain
        // for its side effects, such as the row-height growth in GenericComponentCellRenderer and
        // the striped colouring.
        if (getSelectedRow() >= 0 && getSelectedColumn() >= 0) {
            TableCellRenderer renderer = getCellRenderer(getSelectedRow(),
                    getSelectedColumn());
            prepareRenderer(renderer, getSelectedRow(), getSelectedColumn());
        }
    }
    
    /**
     * Each selection change, whether by mouse or keyboard, tries to start editing the newly
     * selected cell.
     */
    public void changeSelection(int rowIndex, int columnIndex,
            boolean toggle, boolean extend) {
        
        super.changeSelection(rowIndex, columnIndex, toggle, extend);

        // 編集中でない場合、選択セルの編集を開始する
        if (getCellEditor() == null) {
            // editCellAt starts nothing when getCellEditor(row, column) below returns null or the
            // model reports the cell as not editable. This covers plain values in columns without
            // an editor.
            editCellAt(rowIndex, columnIndex);
        }
    }
    
    /**
     * CTableScrollPaneを取得する。
     * @return CTableScrollPane
     */
    public CTableScrollPane getPane() {
        return pane;
    }

    /**
     * CTableScrollPaneを設定する。
     * @param pane CTableScrollPane
     */
    public void setPane(CTableScrollPane pane) {
        this.pane = pane;
    }

    /** 
     * ストライプ指定の可否を取得する。
     */
    public boolean isUseStripe() {
        return useStripe;
    }

    /**
     * ストライプ指定の可否を設定する。
     * @param useStripe ストライプ指定の可否
     */
    public void setUseStripe(boolean useStripe) {
        this.useStripe = useStripe;
    }

    /**
     * 十字カーソルを使用するかどうか判断する。
     * @return true：十字カーソル使用
     */
    public boolean isUseCrossSelection() {
        return useCrossSelection;
    }

    /**
     * 十字カーソルの使用を設定する。
     * @param useCrossSelection true：十字カーソル使用
     */
    public void setUseCrossSelection(boolean useCrossSelection) {
        this.useCrossSelection = useCrossSelection;
    }

    /**
     * カラムの幅を設定する。
     * @param column 設定するカラムのインデックス
     * @param width 設定するカラム幅
     */
    public void setColumnWidth(int column, int width) {
        // The index is a view index in the column model, so after the user reorders columns it
        // addresses the column now shown at that position.
        getColumnModel().getColumn(column).setPreferredWidth(width);
    }

    /**
     * カラムの幅を設定する。
     * @param columns 設定するカラム幅
     */
    public void setColumnWidth(int[] columns) {
        // Widths apply to view columns 0 through length-1. The array must not be longer than the
        // column count, while a shorter array leaves the remaining columns untouched.
        for (int i = 0; i < columns.length; i++) {
            getColumnModel().getColumn(i).setPreferredWidth(columns[i]);
        }
    }
    
    /**
     * 行ごとの背景色Mapを取得する。
     * @return 行ごとの背景色Map
     */
    public Map<Integer, Color> getRowBgColorMap() {
        // Created empty on first access, so getRowBgColor never sees a null map, even after
        // setRowBgColorMap(null).
        if (rowBgColorMap == null) {
            rowBgColorMap = new HashMap<Integer, Color>();
        }
        return rowBgColorMap;
    }

    /**
     * 行ごとの背景色Mapを設定する。
     * @param rowBgColorMap 行ごとの背景色Map
     */
    public void setRowBgColorMap(Map<Integer, Color> rowBgColorMap) {
        // Keys are the row indexes the renderer receives, that is, view rows. Entries are not
        // shifted when rows are removed or sorted.
        this.rowBgColorMap = rowBgColorMap;
    }

    /**
     * 行の背景色を取得する。
     * @param row 行
     * @return 背景色
     */
    public Color getRowBgColor(Integer row) {
        // A row with no entry returns null, and StripedCellRenderer then falls back to the
        // alternating stripe colour.
        return getRowBgColorMap().get(row);
    }

    /**
     * 行ごとの選択時背景色Mapを取得する。
     * @return 行ごとの選択時背景色Map
     */
    public Map<Integer, Color> getSelectedRowBgColorMap() {
        if (selectedRowBgColorMap == null) {
            selectedRowBgColorMap = new HashMap<Integer, Color>();
        }
        return selectedRowBgColorMap;
    }

    /**
     * 行ごとの選択時背景色Mapを設定する。
     * @param selectedRowBgColorMap 行ごとの選択時背景色Map
     */
    public void setSelectedRowBgColorMap(Map<Integer, Color> selectedRowBgColorMap) {
        this.selectedRowBgColorMap = selectedRowBgColorMap;
    }

    /**
     * 選択された行の背景色を取得する。
     * @param row 行
     * @return 選択された行の背景色
     */
    public Color getSelectedRowBgColor(Integer row) {
        return getSelectedRowBgColorMap().get(row);
    }

    /**
     * 行ごとの前景色Mapを取得する。
     * @return 行ごとの前景色Map
     */
    public Map<Integer, Color> getRowFgColorMap() {
        if (rowFgColorMap == null) {
            rowFgColorMap = new HashMap<Integer, Color>();
        }
        return rowFgColorMap;
    }

    /**
     * 行ごとの前景色Mapを設定する。
     * @param rowFgColorMap 行ごとの前景色Map
     */
    public void setRowFgColorMap(Map<Integer, Color> rowFgColorMap) {
        this.rowFgColorMap = rowFgColorMap;
    }

    /**
     * 行の前景色を取得する。
     * @param row 行
     * @return 前景色
     */
    public Color getRowFgColor(Integer row) {
        return getRowFgColorMap().get(row);
    }

    /**
     * @see javax.swing.JTable#getCellEditor(int, int)
     */
    public TableCellEditor getCellEditor(int row, int column) {
        // The column's own editor wins. The generic component editor is used only when that is
        // null and the cell value is a JComponent.
        TableColumn tableColumn = getColumnModel().getColumn(column);
        TableCellEditor editor = tableColumn.getCellEditor();
        // Unlike JTable's default, there is no lookup by value class. Any other cell without a
        // column editor gets null and cannot be edited.
        if (editor == null && getValueAt(row, column) instanceof JComponent) {
            editor = getComponentCellEditor();
        }
        return editor;
    }

    /**
     * @see javax.swing.JTable#getCellRenderer(int, int)
     */
    public TableCellRenderer getCellRenderer(int row, int column) {
        // Lookup order: column renderer, then the generic component renderer for JComponent
        // values, then JTable's class-based default, and finally the striped wrapper around
        // whichever was found.
        TableColumn tableColumn = getColumnModel().getColumn(column);
        TableCellRenderer renderer = tableColumn.getCellRenderer();
        if (renderer == null && getValueAt(row, column) instanceof JComponent) {
            renderer = getComponentCellRenderer();
        }
        // デフォルトはObjectに対するRenderer (String)
        if (renderer == null) {
            renderer = super.getCellRenderer(row, column);
        }
        // 特殊指定の配色を適用
        if (isUseStripe()) {
            // The same striped instance is returned for every cell with its inner renderer
            // swapped. Callers must use it before calling getCellRenderer again, as JTable's
            // prepareRenderer does.
            renderer = getStripedCellRendrer(renderer);
        }
        return renderer;
    }
    /**
     * 汎用セルEditorを取得する。
     * <p>カラムにEditorが設定されておらず、セルの値がJComponentの場合に使用される。</p>
     * @return 汎用セルEditor
     */
    protected TableCellEditor getComponentCellEditor() {
        // Lazily created once. A subclass can supply its own editor with setComponentCellEditor,
        // either beforehand or to replace this one.
        if (componentCellEditor == null) {
            componentCellEditor = new GenericComponentCellEditor();
        }
        return componentCellEditor;
    }
    /**
     * セルEditorを設定する。
     * @param componentCellEditor セルEditor
     */
    protected void setComponentCellEditor(TableCellEditor componentCellEditor) {
        this.componentCellEditor = componentCellEditor;
    }
    /**
     * 汎用セルRendererを取得する。
     * <p>カラムにRendererが設定されておらず、セルの値がJComponentの場合に使用される。</p>
     * @return セルRenderer
     */
    protected TableCellRenderer getComponentCellRenderer() {
        // Lazily created once, and replaceable via setComponentCellRenderer.
        if (componentCellRenderer == null) {
            componentCellRenderer = new GenericComponentCellRenderer();
        }
        return componentCellRenderer;
    }

    /**
     * テーブルヘッダの高さを設定する。
     * @param height テーブルヘッダの高さ
     */
    public void setTableHeaderHeight(int height) {
        // Only the height of the header's preferred size changes. The width is rewritten on every
        // doLayout.
        Dimension dim = getTableHeader().getPreferredSize();
        dim.height = height;
        getTableHeader().setPreferredSize(dim);
    }
    
    /**
     * 指定された行を削除する。
     * @param index 行インデックス
     */
    public void removeRow(int index) {
        // Any active editor is removed first, so it does not keep referring to a row that no
        // longer exists. The model must be a DefaultTableModel, or the cast throws
        // ClassCastException.
        removeEditor();
        DefaultTableModel model = (DefaultTableModel) getModel();
        model.removeRow(index);
    }

    /**
     * すべての行を削除する。
     */
    public void removeAllRows() {
        removeEditor();
        DefaultTableModel model = (DefaultTableModel) getModel();
        // Setting the row count to zero empties the model in one step, under the same editor and
        // model-type rules as removeRow.
        model.setRowCount(0);
    }
    
    /**
     * セルRendererを設定する。
     * @param componentCellRenderer セルRenderer
     */
    protected void setComponentCellRenderer(TableCellRenderer componentCellRenderer) {
        this.componentCellRenderer = componentCellRenderer;
    }
    
    /**
     * ストライプ用Rendererを取得する。
     * @param renderer Renderer
     * @return ストライプ用Renderer
     */
    protected TableCellRenderer getStripedCellRendrer(TableCellRenderer renderer) {
        if (stripedCellRenderer == null) {
            stripedCellRenderer = new StripedCellRenderer();
        }
        ((StripedCellRenderer)stripedCellRenderer).setTableCellRenderer(renderer);
        return stripedCellRenderer;
    }
    
    /**
     * Renders component-valued cells by showing the value itself, or the component a
     * TableCellComponent returns for the cell. Returning the value directly means the same
     * component instance is both data and view.
     */
    protected class GenericComponentCellRenderer implements TableCellRenderer {

        public GenericComponentCellRenderer() {
            
        }
        
        /**
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {
            Component comp = null;  
            // A TableCellComponent may return null, in which case the value itself is rendered if
            // it is a Component.
            if (value instanceof TableCellComponent) {
                comp = ((TableCellComponent) value).getTableCellRendererComponent(
                                table, value, isSelected, hasFocus, row, column);
            }
            if (comp == null && value instanceof Component) {
                comp = (Component) value;
            }
            if (comp != null) {
                Dimension dimension = comp.getPreferredSize();
                // Row heights only grow. A row at 16 pixels showing a component with preferred
                // height 24 becomes 24, while a 12-pixel component leaves it at 16.
                if (table.getRowHeight(row) < dimension.getHeight()) {
                    table.setRowHeight(row, (int) dimension.getHeight());
                }
            }
            return comp;
        }

    }
    
    /**
     * Edits a JComponent cell in place. The component is both the editor and the value written
     * back, so edits take effect on the very object stored in the model.
     */
    protected class GenericComponentCellEditor extends AbstractCellEditor
        implements TableCellEditor {
        /**
         * SerialVersionUID
         */
        private static final long serialVersionUID = 2389177548264051123L;
        /**
         * The cell value being edited, which is returned unchanged as the editor value.
         */
        private JComponent comp;
        private Component editComp;
        public GenericComponentCellEditor() {
        }

        /**
         * @see javax.swing.CellEditor#getCellEditorValue()
         */
        public Object getCellEditorValue() {
            // Returns the same component that was stored, so setValueAt writes that object back to
            // the model.
            return comp;
        }

        /**
         * @see javax.swing.CellEditor#stopCellEditing()
         */
        public boolean stopCellEditing() {
            // A TableCellComponent is told first, then AbstractCellEditor fires editingStopped to
            // the table's listeners and returns true.
            if (comp instanceof TableCellComponent) {
                ((TableCellComponent) comp).stopCellEditing();
            }
            return super.stopCellEditing();
        }
        /**
         * @see javax.swing.CellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
         */
        public Component getTableCellEditorComponent(JTable table,
                                                     Object value,
                                                     boolean isSelected,
                                                     int row,
                                                     int column) {
            // The value must be a JComponent. getCellEditor picks this editor only for such
            // values, but a column that sets it explicitly must hold JComponents as well.
            comp = (JComponent)value;
            editComp = comp;
            if (value instanceof TableCellComponent) {
                 // A TableCellComponent may supply a different editing component. A null result
                 // falls back to the value itself.
                 editComp = ((TableCellComponent) comp)
                         .getTableCellEditorComponent(table, value, isSelected,
                                 row, column);
                 // 当メソッドはnullを返すことがある為、nullチェックが必要である。
                 if (editComp == null) {
                     editComp = comp;
                 }
            }
            return editComp;
        }

    }
    
    /**
     * Decorates another renderer's output with colours: selected or cross-highlighted cells use
     * the selected colours, other cells use per-row colours or alternating stripes.
     */
    protected class StripedCellRenderer implements TableCellRenderer {
        private TableCellRenderer tableCellRenderer;

        public StripedCellRenderer() {
           
        }
        /**
         * @return tableCellRenderer を取得
         */
        protected TableCellRenderer getTableCellRenderer() {
            return tableCellRenderer;
        }

        /**
         * @param tableCellRenderer tableCellRenderer を設定
         */
        protected void setTableCellRenderer(TableCellRenderer tableCellRenderer) {
            this.tableCellRenderer = tableCellRenderer;
        }
        
        /**
         * With cross selection on, a cell counts as selected when its row is among the selected
         * rows or its column among the selected columns. Selecting cell (2, 1) thus highlights all
         * of row 2 and all of column 1.
         */
        protected boolean isSelected(boolean isSelected, int row, int column) {
            if (isSelected) return true;
            // Without cross selection, only JTable's own isSelected flag counts.
            if (CTable.this.isUseCrossSelection()) {
                int[] rows = getSelectedRows();
                for(int i:rows){
                    if(i == row) return true;
                }
                int[] columns = getSelectedColumns();
                for(int i:columns){
                    if(i == column) return true;
                }
            }
            return false;
        }
        /**
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {

            // The inner renderer must have been set by getStripedCellRendrer. JTable's default
            // renderers reuse one component, so colours set here persist on it until the next cell
            // overwrites them.
            Component comp = tableCellRenderer
                    .getTableCellRendererComponent(table, value, isSelected,
                            hasFocus, row, column);
            
            //ベースが新たにコンポーネントを作るときもあり、その場合はコンポーネント
            //がJComponetでないときもある。
            if(comp instanceof JComponent) {
                JComponent jComp = (JComponent)comp;
                // Components that are not JComponents are returned without recolouring.
                if (isSelected(isSelected, row, column)) {
                    Color fgColor = getRowFgColor(row);
                    if (fgColor == null) {
                        fgColor = table.getSelectionForeground();
                    }
                    jComp.setForeground(fgColor);
                    Color bgColor = getSelectedRowBgColor(row);
                    if (bgColor == null) {
                        // When the selected-colour map has no entry for the row, a light yellow
                        // (RGB 255, 255, 204) is used instead of the table's selection background.
                        bgColor = new Color(255, 255, 204);
                    }
                    jComp.setBackground(bgColor);
                } else {
                    Color fgColor = getRowFgColor(row);
                    if (fgColor == null) {
                        fgColor = table.getForeground();
                    }
                    jComp.setForeground(fgColor);
                    Color bgColor = getRowBgColor(row);
                    if (bgColor == null) {
                        // The stripe alternates on the row index: row 4 gets white, row 3 gets
                        // grey (RGB 245, 245, 245). A row with an entry in the background map
                        // ignores the stripe.
                        if (row % 2 == 0) {
                            bgColor = new Color(255, 255, 255);
                        } else {
                            bgColor = new Color(245, 245, 245);
                        }
                    }
                    jComp.setBackground(bgColor);
                }
            }
            return comp;
        }

        
    }
    /**
     * @see javax.swing.JTable#columnSelectionChanged(javax.swing.event.ListSelectionEvent)
     */
    public void columnSelectionChanged(ListSelectionEvent e) {
        // Cross highlighting paints whole columns, so a column-selection change repaints the
        // entire table when it is on.
        super.columnSelectionChanged(e);
        if (useCrossSelection) {
            repaint();
        }
    }
    /**
     * イベントリスナーを追加する。
     */
    public void initializeSaveToFileListener() {
        // Registered once, but the menu is rebuilt on every right click, so changes to the save
        // and print flags apply immediately.
        addMouseListener(new MouseAdapter(){

            public void mouseClicked(MouseEvent e) {
                if(SwingUtilities.isRightMouseButton(e)){
                    JPopupMenu menu = getPopupMenu();
                    // The menu is shown only if at least one item was added.
                    if (menu.getComponentCount() != 0) {
                        menu.show(e.getComponent(), e.getX(), e.getY());
                    }
                }
            }
        });
    }
    /**
     * JPopupMenuを返す。
     */
    protected JPopupMenu getPopupMenu(){
        // The copy item is always requested first. Save and print follow only when their flags are
        // true.
        JPopupMenu menu = new JPopupMenu();
        SwingUtil.addCopyPopupMenuItem(menu, this);
        if (isSaveToFileEnabled()) {
            addSaveToFilePopupMenuItem(menu);
        }
        if (isPrintEnabled()) {
            addPrintPopupMenuItem(menu);
        }
        return menu;
    }
    
    protected void addSaveToFilePopupMenuItem(JPopupMenu menu) {
        // A separator goes in only when something is already in the menu, so no group starts with
        // a dangling separator.
        if (menu.getComponentCount() != 0) {
            menu.addSeparator();
        }
        // Two save items are added, one that writes the header row and one that does not.
        menu.add(getSaveToFilePopupMenuItemWithHeader());
        menu.add(getSaveToFilePopupMenuItemWithoutHeader());
    }
    protected void addPrintPopupMenuItem(JPopupMenu menu) {
        if (menu.getComponentCount() != 0) {
            menu.addSeparator();
        }
        menu.add(getPrintPopupMenu());
    }
    
    protected JMenuItem getPrintPopupMenu() {
        // The label is looked up in MessageManager under a key, using the table's locale. A
        // PrinterException from print() is caught here and does not propagate.
        JMenuItem item = new JMenuItem(MessageManager.getMessage(getLocale(), "table.menuitem.print"));
        item.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                try {
                    print();
                } catch (PrinterException ex) {
                    ex.printStackTrace();
                }
            }
        });
        return item;
    }

    /**
     * Differs from the item without header only in the TableSaveDataFile flag and the fourth
     * listener argument. The sheet name is looked up per locale.
     */
    protected JMenuItem getSaveToFilePopupMenuItemWithHeader() {
        JMenuItem item = new JMenuItem(MessageManager.getMessage(getLocale(), "table.menuitem.saveWithHeader"));
        item.addActionListener(new CSVFileSaveActionListener(new TableSaveDataFile(true), 
                                       this, 
                                       MessageManager.getMessage(getLocale(), 
                                                                 "table.filesave.sheetname"), 
                                       true,
                                       true));
        
        return item;
    }
    
    protected JMenuItem getSaveToFilePopupMenuItemWithoutHeader() {
        JMenuItem item = new JMenuItem(MessageManager.getMessage(getLocale(), "table.menuitem.saveWithoutHeader"));
        // Same as the header version with false in place of true in both places, so the CSV starts
        // with the first data row.
        item.addActionListener(new CSVFileSaveActionListener(new TableSaveDataFile(false), 
                                       this, 
                                       MessageManager.getMessage(getLocale(), 
                                                                 "table.filesave.sheetname"), 
                                       false,
                                       true));
        
        return item;
    }
    

    /**
     * @see javax.swing.JTable#getToolTipText(java.awt.event.MouseEvent)
     */
    public String getToolTipText(MouseEvent e) {
        // The point is converted to view indexes. Outside the table, -1 makes getValueAt throw,
        // and that case is handled below.
        int row = rowAtPoint(e.getPoint());
        int col = columnAtPoint(e.getPoint());
        Object value;
        // The index exception is caught here to mean the pointer is outside any cell, and no
        // tooltip is shown.
        try{
              value = getValueAt(row, col);
        }catch(ArrayIndexOutOfBoundsException ex){
            // 範囲外の場合はツールチップを表示しない
            return null;
        }
        
        // Only String cells get tooltips, so component cells and other value types never show one.
        if(!(value instanceof String)) return null;
        TableCellRenderer rend = getCellRenderer(row,col);
        
        Component comp = rend.getTableCellRendererComponent(this, value, false, false, row, col);
        
        // The tooltip appears when the rendered text is at least as wide as its column. For
        // example, text with a preferred width of 120 in an 80-pixel column is shown in full,
        // wrapped in html tags.
        if(comp != null && (comp.getPreferredSize().width >= this.getColumnModel().getColumn(col).getWidth())) return "<html>"+value+"</html>";
        return null;
    }

    
    /**
     * Presents the table as a data file. Asking for its path writes the current table contents to
     * a new temporary CSV file, so each call produces a fresh snapshot.
     */
    private class TableSaveDataFile implements DataFile{
        private final boolean outputHeader;

        public TableSaveDataFile(boolean outputHeader) {
            this.outputHeader = outputHeader;
        }
        
        public String getAbsolutePath() {
            
            // Every call creates a new temporary file and rewrites it, so the returned path
            // reflects the table as it is at that moment.
            File tableFile = createTableEmptyFile();
            String saveFilePath = tableFile.getAbsolutePath();
            
            //ファイルに保存
            SwingUtil.outputCSVFileFromTable(CTable.this, saveFilePath, outputHeader);
            
            return saveFilePath;
        }

        /**
         * Always true, since the file is created on demand in getAbsolutePath.
         */
        public boolean exists(){
            return true;
        }
        /**
         * テーブルの内容を保存するための空のファイルを生成する。
         * @return 空のファイル
         */
        private File createTableEmptyFile() {
            String fileName = null;
            // The configured name is used when set. Otherwise a timestamped default name is
            // generated.
            if (CTable.this.getSaveToFileName() != null) {
                fileName = CTable.this.getSaveToFileName();
            } else {
                fileName = getDefaultSaveToFileName();
            }
            // The name and "." plus CSVWriter's default extension are passed to
            // FileUtil.createTempFile. The file is marked deleteOnExit, so it is removed only when
            // the JVM exits.
            File emptyFile = FileUtil.createTempFile(fileName,
                    "." + CSVWriter.getDefaultCSVExtention());
            // ファイル削除設定
            emptyFile.deleteOnExit();
            return emptyFile;
        }
        
        /**
         * テーブルごとのCSVファイル名を作成する。
         * @return CSVファイル名
         */
        private String getDefaultSaveToFileName() {
            // ファイル名に時刻をつける
            DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            // The name is "table_" followed by a 14-digit local time to the second, so two saves
            // in the same second get the same name part.
            return String.format("table_%s", format.format(Calendar.getInstance().getTime()));
        }
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ClipboardCopyable#canCopy()
     */
    public boolean canCopy() {
        // Both counts must be positive. Since column selection is disabled, the column count comes
        // from the column model's own selection.
        return (getSelectedRowCount() > 0 && getSelectedColumnCount() > 0);
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ClipboardCopyable#getClipboardContents()
     */
    public Transferable getClipboardContents() {
           // Selected rows and columns are crossed, so every selected row contributes a value for
           // every selected column, in index order.
           int[] rows = getSelectedRows();
           int[] columns = getSelectedColumns();
           StringBuilder content = new StringBuilder();
           for (int i = 0; i < rows.length; i++) {
               for (int j = 0; j < columns.length; j++) {
                   // Each cell value is converted to text by
                   // ComponentsToStringForDisplayConverter. A null cell adds nothing but still
                   // keeps its tab.
                   Object cellValue = getValueAt(rows[i], columns[j]);
                   if (cellValue != null) {
                       content.append(ComponentsToStringForDisplayConverter.convertToString(cellValue));
                   }
                   // Tabs go between columns and newlines between rows, with none at the end. Rows
                   // {1, 3} with columns {0, 2} give "a\tb\nc\td".
                   if (j < (columns.length - 1)) {
                       content.append("\t");
                   }
               }
               if (i != (rows.length - 1)) {
                   content.append("\n");
               }
           }
           return new StringSelection(content.toString());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ClipboardCopyable#getClipboardOwner()
     */
    public ClipboardOwner getClipboardOwner() {
        // Returning null means no owner is notified when the clipboard contents are later
        // replaced.
        return null;
    }
    
}
