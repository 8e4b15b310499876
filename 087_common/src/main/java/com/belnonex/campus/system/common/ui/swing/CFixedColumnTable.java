/*
 * Shows a table whose leading columns stay put while the rest scroll sideways. A hidden base table
 * owns the model, all columns, the sort model and the selection model; buildTable hands its
 * TableColumn objects to two visible tables, the fixed row header and the scrolling content, which
 * share that sort and selection model. The visible tables sit in the main scroll pane and the base
 * table in a zero-height pane. Clicks on the visible tables are copied to the base table's
 * selection, content columns shifted by the fixed count. Columns must exist in the base table
 * before buildTable runs.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SortableTableModel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PrinterException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * システムで共通に利用する、固定カラムをもつテーブルコンポーネント。<BR>
 * 元となるテーブルのカラムを、固定カラム部品と非固定カラム部品に振り分けて表示します。<BR>
 *
 * USEAGE: 固定カラムをセットした場合<BR>
 * <PRE>
 * table.setFixedColumns(固定カラム数);
 * </PRE>
 */
public class CFixedColumnTable<T> extends CPanel
implements ChangeListener, TableModelListener {

	/**	serialVersionUID */
	private static final long serialVersionUID = -3101117416262847309L;

	/** 基礎となるスクロールペイン */
	private CTableScrollPane basePane;

	/** 表示系となるスクロールペイン */
	private CTableScrollPane mainPane;

	/** テーブル部品 */
	private CListTable<T> table;

	/** 固定カラム部品 */
	private CListTable<T> rowHeader;

	/** 非固定カラム部品 */
	private CListTable<T> content;

	/** 固定カラム数 */
	private int fixedColumns;

	/**
	 * CFixedColumnTableを作成します。
	 */
	public CFixedColumnTable() {
		initialize();
	}

	/**
	 * 親コンポーネントの初期化を行います。
	 */
	protected void initialize() {
		// The main pane is added first; getMainPane creates the row header and content tables and
		// getBasePane creates the base table, so all three exist before the sharing below.
		add(getMainPane());
		add(getBasePane());

		// Both visible tables take the base table's model as their sort model and its sort
		// settings are attached to both headers, so both headers act on the one model; the cast
		// assumes that model is a SortableTableModel.
		getRowHeader().setSortModel((SortableTableModel) getTable().getModel());
		getContent().setSortModel((SortableTableModel) getTable().getModel());

		SortableTableModel model = (SortableTableModel) getTable().getModel();
		model.addSortableSettingsToHeader(getRowHeader().getTableHeader());
		model.addSortableSettingsToHeader(getContent().getTableHeader());

		// With one shared selection model, a row selected in the fixed part is also selected in
		// the scrolling part and in the base table.
		getRowHeader().setSelectionModel(getTable().getSelectionModel());
		getContent().setSelectionModel(getTable().getSelectionModel());
	}

	/**
	 * 基礎スクロールペインを生成・取得します。
	 *
	 * @return 基礎スクロールペイン
	 */
	protected CTableScrollPane getBasePane() {
		if (null == basePane) {
			basePane = new CTableScrollPane();
			// Both scroll bars are off and buildTable gives this pane height 0, so the base table
			// is in the component tree without being shown.
			basePane.setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			basePane.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			basePane.setViewportView(getTable());
		}
		return basePane;
	}

	/**
	 * テーブルを生成・取得します。
	 *
	 * @return テーブル
	 */
	public CListTable<T> getTable()	{
		if (null == table) {
			// The base table never edits cells, cannot take focus and does no sorting of its own;
			// it listens to its own model so tableChanged runs on every model change.
			table = new InvisibleTable();
			table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			table.setAutoResizeColumnWidth(false);
			table.setRowSelectionAllowed(true);
			table.setColumnSelectionAllowed(true);
			table.setSortable(false);
			table.getTableHeader().setReorderingAllowed(false);
			table.setFocusable(false);
			table.getModel().addTableModelListener(this);
		}
		return table;
	}

	/**
	 * 表示系スクロールペインを取得します。
	 *
	 * @return 表示系スクロールペイン
	 */
	public CTableScrollPane	getMainPane() {
		if (null == mainPane) {
			mainPane = new CTableScrollPane();
			mainPane.setViewportView(getContent());
			// The fixed table sits in the row header, so it scrolls vertically with the content
			// but not horizontally, and its header fills the upper-left corner above it.
			mainPane.setRowHeaderView(getRowHeader());
			mainPane.setCorner(JScrollPane.UPPER_LEFT_CORNER,
					getRowHeader().getTableHeader());
			// Listens to the row-header viewport so scrolling that starts over the fixed columns
			// also moves the main vertical scroll bar.
			mainPane.getRowHeader().addChangeListener(this);
		}
		return mainPane;
	}

	/**
	 * 固定カラム部品を生成・取得します。
	 *
	 * @return 固定カラム部品
	 */
	public CListTable<T> getRowHeader() {
		if (null == rowHeader) {
			rowHeader = new VisibleTable();
			rowHeader.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			rowHeader.setAutoResizeColumnWidth(false);
			// Columns are not created from the model, so a visible table holds only the columns
			// buildTable gives it; column resizing is turned off for the fixed part only.
			rowHeader.setAutoCreateColumnsFromModel(false);
			rowHeader.setSortable(false);
			rowHeader.getTableHeader().setReorderingAllowed(false);
			rowHeader.getTableHeader().setResizingAllowed(false);
			rowHeader.addFocusListener(new EditingTableManager());
			rowHeader.addMouseListener(new MouseEventDispatcher());
		}
		return rowHeader;
	}

	/**
	 * 表示系部品を生成・取得します。
	 *
	 * @return 表示系部品
	 */
	public CListTable<T> getContent() {
		if (null == content) {
			content = new VisibleTable();
			content.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			content.setAutoResizeColumnWidth(false);
			content.setAutoCreateColumnsFromModel(false);
			content.setSortable(false);
			content.getTableHeader().setReorderingAllowed(false);
			content.addFocusListener(new EditingTableManager());
			content.addMouseListener(new MouseEventDispatcher());
		}
		return content;
	}

	/**
	 * 水平スクロールのポリシーを設定します。
	 *
	 * @param policy ポリシーパターン
	 */
	public void setHorizontalScrollBarPolicy(int policy) {
		getMainPane().setHorizontalScrollBarPolicy(policy);
	}

	/**
	 * 垂直スクロールのポリシーを設定します。
	 *
	 * @param policy ポリシーパターン
	 */
	public void setVerticalScrollBarPolicy(int policy) {
		getMainPane().setVerticalScrollBarPolicy(policy);
	}

	/**
	 * このテーブルで選択されている行の表示上のインデックスを含む配列を返します。
	 *
	 * @return 選択された行をさす表示上のインデックス
	 */
	public int[] getSelectedRows() {
		// Rows are read from the content table; because it shares the base table's selection
		// model, the fixed part reports the same rows.
		return getContent().getSelectedRows();
	}

	/**
	 * このテーブルで選択されている行のモデル上のインデックスを含む配列を返します。
	 *
	 * @return 選択された行をさすモデル上のインデックス
	 */
	public int[] getSelectedModelRows() {
		return getContent().getSelectedModelRows();
	}

	/**
	 * 固定カラム数を取得します。
	 *
	 * @return 固定カラム数
	 */
	public int getFixedColumns() {
		return fixedColumns;
	}

	/**
	 * 固定カラム数を設定します。
	 * @param fixedColumns 固定カラム数
	 */
	public void setFixedColumns(int fixedColumns) {
		// Rebuilds at once; the count is not checked, so 0 or a negative value puts every column
		// in the content table and a value at or above the column count puts every column in the
		// fixed part.
		this.fixedColumns = fixedColumns;
		buildTable();
	}

	/**
	 * ソートの有効・無効を設定します。
	 *
	 * @param sortable 有効にする場合true
	 */
	public void setSortable(boolean sortable) {
		getTable().setSortable(sortable);
		getRowHeader().setSortable(sortable);
		getContent().setSortable(sortable);
	}

	/**
	 * 固定カラム、非固定カラムのビルドを行います。
	 */
	public void buildTable() {

		// Width follows this panel's current size, so buildTable should run after the panel is
		// sized; the base pane gets height 0 and the main pane the full panel.
		getBasePane().setSize(
				new Dimension(getWidth(), 0));
		getMainPane().setSize(new Dimension(getWidth(), getHeight()));
		// Row height and header height are copied from the base table so the rows and headers of
		// both visible parts line up.
		getRowHeader().setRowHeight(getTable().getRowHeight());
		getRowHeader().setTableHeaderHeight(
				getTable().getTableHeader().getPreferredSize().height);
		getRowHeader().setSelectionMode(getTable().getSelectionModel().getSelectionMode());

		getContent().setRowHeight(getTable().getRowHeight());
		getContent().setTableHeaderHeight(
				getTable().getTableHeader().getPreferredSize().height);

		// Both visible column models are emptied before redistribution, so calling buildTable
		// again does not duplicate columns.
		while(getRowHeader().getColumnModel().getColumns().hasMoreElements()) {
			getRowHeader().getColumnModel().removeColumn(
					getRowHeader().getColumnModel().getColumn(0));
		}

		while(getContent().getColumnModel().getColumns().hasMoreElements()) {
			getContent().getColumnModel().removeColumn(
					getContent().getColumnModel().getColumn(0));
		}

		// Columns are split by position. Example: five columns with fixedColumns 2 put columns 0
		// and 1 in the fixed table and columns 2 to 4 in the content table, as the same
		// TableColumn objects the base table holds.
		for (int i = 0; i < getTable().getColumnCount(); i++) {
			TableColumnModel columnModel = getTable().getColumnModel();
			TableColumn column = columnModel.getColumn(i);
			if (i < getFixedColumns()) {
				getRowHeader().getColumnModel().addColumn(column);
			} else {
				getContent().getColumnModel().addColumn(column);
			}
		}

		// The fixed area in the main pane becomes exactly as wide as the fixed columns.
		getRowHeader().setPreferredScrollableViewportSize(
				getRowHeader().getPreferredSize());
	}

	/**
	 * {@inheritDoc}
	 * @see
	 * javax.swing.event.TableModelListener#tableChanged(javax.
	 * swing.event.TableModelEvent)
	 */
	public void tableChanged(TableModelEvent e) {
		// On a row delete, open editors in both visible tables are removed so none stays on a row
		// that may be gone; both headers are repainted after any change.
		if (e.getType() == TableModelEvent.DELETE) {
			getRowHeader().removeEditor();
			getContent().removeEditor();
		}
		getRowHeader().getTableHeader().repaint();
		getContent().getTableHeader().repaint();
	}

	/**
	 * {@inheritDoc}
	 * @see
	 * javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	public void stateChanged(ChangeEvent e) {
		// The source is the row-header viewport; copying its y position to the main vertical
		// scroll bar keeps the content rows aligned with the fixed rows.
		JViewport viewport = (JViewport) e.getSource();
		getMainPane().getVerticalScrollBar().setValue(
				viewport.getViewPosition().y);
	}

	/**
	 * 編集中のテーブルを管理するクラスです。
	 */
	protected class EditingTableManager extends FocusAdapter {

		/*
		 *  (非 Javadoc)
		 * @see java.awt.event.FocusAdapter#focusGained(java.awt.event.FocusEvent)
		 */
		@Override
		public void focusGained(FocusEvent e) {
			// When one visible table gains focus, an editor still open in the other is removed, so
			// at most one of the two has an open editor.
			if (e.getSource().equals(getRowHeader())) {
				if (getContent().isEditing()) {
					getContent().removeEditor();
				}
			} else if (e.getSource().equals(getContent())) {
				if (getRowHeader().isEditing()) {
					getRowHeader().removeEditor();
				}
			}
		}
	}

	/**
	 * 固定・非固定カラム部品でのクリックをテーブル部品へ伝えるクラスです。
	 */
	protected class MouseEventDispatcher extends MouseAdapter {
		@Override
		public void mouseClicked(MouseEvent e) {
			// The base table's selection is set first, then the same event is dispatched to the
			// base table.
			copySelectedState(e);
			getTable().dispatchEvent(e);
		}
	}

	/**
	 * クリックされた部品の選択状態を、カラム位置を合わせてテーブル部品へ反映します。
	 *
	 * @param e マウスイベント
	 */
	protected void copySelectedState(MouseEvent e) {
		List<Integer> rows = new ArrayList<Integer>();
		List<Integer> cols = new ArrayList<Integer>();
		JTable source = (JTable) e.getSource();
		// Fixed-part column indices equal base indices; content indices are shifted by the fixed
		// count. Example: with 2 fixed columns, content column 1 is base column 3.
		if (source.equals(getRowHeader())) {
			for (int row : getRowHeader().getSelectedRows()) {
				rows.add(row);
			}
			for (int col : getRowHeader().getSelectedColumns()) {
				cols.add(col);
			}
		} else if (source.equals(getContent())) {
			for (int row : getContent().getSelectedRows()) {
				rows.add(row);
			}
			for (int col : getContent().getSelectedColumns()) {
				cols.add(col + getFixedColumns());
			}
		}
		changeSelection(rows, cols);
	}

	/**
	 * テーブル部品の選択状態を、指定した行・カラムに設定します。
	 *
	 * @param rows 選択する行
	 * @param cols 選択するカラム
	 */
	protected void changeSelection(List<Integer> rows, List<Integer> cols) {
		// With row and column selection both allowed, a cell counts as selected when its row and
		// its column are both selected. The first row is passed with every column, which marks all
		// columns; each later row needs only its first call to add the row, hence the break. Empty
		// rows or columns leave the selection cleared.
		getTable().clearSelection();
		for (int i = 0; i < rows.size(); i++) {
			int row = rows.get(i);
			for (int j = 0; j < cols.size(); j++) {
				int col = cols.get(j);
				getTable().changeSelection(row, col, true, false);
				if (i > 0 && j == 0) {
					break;
				}
			}
		}
	}

	protected class InvisibleTable extends CListTable<T> {
		private static final long serialVersionUID = 4517118605011403365L;
		/**
		 * The base table refuses every edit; cell editing happens only in the visible tables.
		 */
		public boolean editCellAt(int row, int column) {
			return false;
		}

		/**
		 * 印刷後、固定カラム・非固定カラムを再構築します。
		 */
		@Override
		public boolean print(PrintMode printMode, MessageFormat headerFormat,
				MessageFormat footerFormat, boolean showPrintDialog,
				PrintRequestAttributeSet attr, boolean interactive)
		throws PrinterException, HeadlessException {
			// Once the base table has printed, the fixed and scrolling column split is rebuilt
			// from its columns.
			boolean result = super.print(printMode, headerFormat, footerFormat,
					showPrintDialog, attr, interactive);
			buildTable();
			return result;
		}
	}

	protected class VisibleTable extends CListTable<T> {

		/**
		 * デフォルト
		 */
		private static final long serialVersionUID = -5860105117239803627L;

		@Override
		protected void initialize() {
			super.initialize();
			// Visible tables use this editor, which builds its component against the base table.
			setComponentCellEditor(new VisibleTableComponentCellEditor());
		}

		protected class VisibleTableComponentCellEditor
		extends CTable.GenericComponentCellEditor {

			private static final long serialVersionUID = -3204943888296126315L;

			protected VisibleTableComponentCellEditor() {
				// Qualified superclass constructor call: GenericComponentCellEditor is an inner
				// class of CTable, so the enclosing VisibleTable instance is passed as its outer
				// instance.
				VisibleTable.this.super();
			}

			/* (非 Javadoc)
			 * @see javax.swing.DefaultCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
			 */
			@Override
			public Component getTableCellEditorComponent(JTable table,
					Object value, boolean isSelected, int row, int column) {
				// The base table is passed in place of the table being edited, while row and
				// column stay those of the visible table.
				return super.getTableCellEditorComponent(getTable(), value, isSelected, row, column);
			}
		}
	}
}
