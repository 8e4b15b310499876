/*
 * Shows a model's boolean grid as a matrix of toggle buttons in a scroll pane, with column labels
 * in the column header, row labels in the row header and a corner label, all built by subclasses
 * through the create methods. setModel attaches the panel as a model listener and calls
 * initialize, which empties the three fixed panels and refills them. A toggled button writes its
 * state to the model, and the model's dataChanged pushes values back into the button while the
 * changing flag keeps the change from being written again. Each click sends the full set of
 * selected cells to every selection listener. Layout is absolute and resizePanel recomputes it on
 * resize, border change and each size setter.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.matrix;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ラベルを使う場面を想定した抽象クラスです。
 * 
 */
@SuppressWarnings("serial")
public abstract class AbstractMatrixSelectorPanel<R, C> extends JScrollPane
		implements MatrixSelectorModelListener {
	/**
	 * Shared empty model returned by getModel while no model is set, so every count reads zero and
	 * no cell, label or value is ever requested.
	 */
	private static final DummyModel DUMMYMODEL = new DummyModel();

	private static final long serialVersionUID = 3157158318429506627L;

	/**
	 * With both lists empty, each loop over rows or columns runs zero times, so the values array,
	 * which this class never fills, is never read.
	 */
	private static final class DummyModel extends
			AbstractMatrixSelectorModel {
		private static final long serialVersionUID = -677169147268691461L;

		public DummyModel() {
			super();
			this.rowList = new ArrayList<Object>();
			this.columnList = new ArrayList<Object>();
		}

		@Override
		public String getColumnName(int column) {
			return "";
		}

		@Override
		public Object getColumnValue(int column) {
			return new Object();
		}

		@Override
		public String getRowName(int row) {
			return "";
		}

		@Override
		public Object getRowValue(int row) {
			return new Object();
		}
	}

	/** チェック変化後のリスナー */
	private final List<MatrixSelectorListener> chainListener = new ArrayList<MatrixSelectorListener>();

	/** モデル */
	private MatrixSelectorModel<R, C> model;

	/** 単一選択フラグ */
	private boolean singleSelection = true;

	/** 値変更中フラグ */
	private boolean changing;

	/** ボタン配列 */
	private JToggleButton[][] buttonArray = new JToggleButton[0][0];

	/** ボタンマップ(key=ボタン,value=座標) */
	private Map<JToggleButton, Point> buttonMap = new HashMap<JToggleButton, Point>();

	/** ボタングループ */
	private final ButtonGroup buttonGroup = new ButtonGroup();

	/** 行コンポーネント */
	private List<JComponent> rowList = new ArrayList<JComponent>();

	/** 列コンポーネント */
	private List<JComponent> columnList = new ArrayList<JComponent>();

	/** 自動サイズ変更 */
	private boolean autoSize = true;

	/** ヘッダーサイズ */
	private Dimension headerSize = new Dimension(40, 40);

	/** セルサイズ */
	private Dimension cellSize = new Dimension(40, 40);

	/** セル最小サイズ */
	private Dimension minCellSize = new Dimension(0, 0);

	/** メインパネル */
	private final JPanel mainPanel = new JPanel();

	/** 列パネル */
	private final JPanel columnPanel = new JPanel();

	/** 行パネル */
	private final JPanel rowPanel = new JPanel();

	/**
	 * The three panels are installed once here; later model changes only replace their children,
	 * never the panels themselves.
	 */
	public AbstractMatrixSelectorPanel() {
		super();
		setViewportView(this.mainPanel);
		setColumnHeaderView(this.columnPanel);
		setRowHeaderView(this.rowPanel);
		this.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				resizePanel();
			}
		});
		this.addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// A border change alters the insets, and so the space resizePanel can divide among
				// cells.
				if ("border".equals(evt.getPropertyName())) {
					resizePanel();
				} else if ("enabled".equals(evt.getPropertyName())) {
					// Enabled state set on the pane is handed on to its child components through
					// SwingUtil.
					SwingUtil.setEnabledToComponents(isEnabled(), getComponents());
				}
			}
		});
	}

	/**
	 * 選択状態が変わる度に呼ばれるメソッドを設定します。
	 * 
	 * @param listener
	 */
	public void addSelectionListener(MatrixSelectorListener listener) {
		Assert.notNull(listener);
		this.chainListener.add(listener);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.jikan.common.ui.swing.matrix.MatrixSelectorModelListener
	 * #dataChanged(int, int)
	 */
	@Override
	public void dataChanged(int column, int row) {
		// The flag tells the cell's change listener that this setSelected comes from the model, so
		// it does not call setValueAt again and start another dataChanged round.
		this.changing = true;
		try {
			synchronized (this) {
				this.buttonArray[column][row].setSelected(this.getModel()
						.getValueAt(column, row));
			}
		} finally {
			// Reset in finally so a bad index or other exception cannot leave the panel ignoring
			// later clicks.
			this.changing = false;
		}
	}

	/**
	 * セルの画面上のサイズを取得します。
	 * 
	 * @return サイズ
	 */
	public Dimension getCellSize() {
		return cellSize;
	}

	/**
	 * ヘッダーの画面上のサイズを取得します。
	 * 
	 * @return サイズ
	 */
	public Dimension getHeaderSize() {
		return headerSize;
	}

	/**
	 * セルの画面上の最小サイズを取得します。
	 * 
	 * @return サイズ
	 */
	public Dimension getMinCellSize() {
		return minCellSize;
	}

	/**
	 * モデルを取得します。
	 * 
	 * @return モデル
	 */
	public MatrixSelectorModel<R, C> getModel() {
		// Null means no model has been set; the shared empty model keeps callers from handling
		// null.
		if (this.model != null) {
			return this.model;
		}
		return DUMMYMODEL;
	}

	/**
	 * サイズ自動変更を取得します。
	 * 
	 * @return サイズ自動変更
	 */
	public boolean isAutoSize() {
		return autoSize;
	}

	/**
	 * 単一選択かどうかを取得します。
	 * 
	 * @return 単一選択かどうか
	 */
	public boolean isSingleSelection() {
		return this.singleSelection;
	}

	/**
	 * 選択状態が変わる度に呼ばれるメソッドを解除します。
	 * 
	 * @param listener
	 */
	public void removeSelectionListener(MatrixSelectorListener listener) {
		Assert.notNull(listener);
		this.chainListener.remove(listener);
	}

	/**
	 * サイズ自動変更を設定します。
	 * 
	 * @param autoDimension
	 */
	public void setAutoSize(boolean autoDimension) {
		synchronized (this) {
			this.autoSize = autoDimension;
		}
		// Relayout runs outside the lock; resizePanel takes the same lock itself.
		resizePanel();
	}

	/**
	 * セルの画面上のサイズを設定します。
	 * 
	 * @param dimension
	 */
	public void setCellSize(Dimension dimension) {
		// Sizes must be non-negative; the Dimension is kept as given, not copied, and resizePanel
		// copies it before use.
		Assert.notNull(dimension);
		Assert.isTrue(dimension.width >= 0);
		Assert.isTrue(dimension.height >= 0);
		synchronized (this) {
			this.cellSize = dimension;
		}
		resizePanel();
	}

	/**
	 * ヘッダーの画面上のサイズを設定します。
	 * 
	 * @param dimension
	 */
	public void setHeaderSize(Dimension dimension) {
		Assert.notNull(dimension);
		Assert.isTrue(dimension.width >= 0);
		Assert.isTrue(dimension.height >= 0);
		synchronized (this) {
			this.headerSize = dimension;
		}
		resizePanel();
	}

	/**
	 * セルの画面上の最小サイズを設定します。
	 * 
	 * @param dimension
	 */
	public void setMinCellSize(Dimension dimension) {
		Assert.notNull(dimension);
		Assert.isTrue(dimension.width >= 0);
		Assert.isTrue(dimension.height >= 0);
		synchronized (this) {
			this.minCellSize = dimension;
		}
		resizePanel();
	}

	/**
	 * モデルを設定します。
	 * 
	 * @param model
	 */
	public void setModel(MatrixSelectorModel<R, C> model) {
		// Order matters: the panel detaches from the current model, or from the empty one when
		// none is set, before the swap, then attaches to the new one and rebuilds, because
		// swapping a model fires no structureChanged by itself. Passing null attaches the panel to
		// the shared empty model.
		synchronized (this) {
			this.getModel().removeMatrixSelectorModelListener(this);
			this.model = model;
			this.getModel().addMatrixSelectorModelListener(this);
			structureChanged();
		}
	}

	/**
	 * 単一選択かどうかを設定します。
	 * 
	 * @param singleSelection
	 *            単一選択かどうか
	 */
	public void setSingleSelection(boolean singleSelection) {
		// Nothing happens when the mode is unchanged. Switching to single empties the group and
		// re-adds every button; ButtonGroup.add deselects each further selected button, and since
		// changing is false here those deselections are written to the model. Switching to
		// multiple only empties the group and keeps current selections.
		if (singleSelection != this.singleSelection) {
			synchronized (this) {
				this.singleSelection = singleSelection;
				clearButtonGroup();
				if (singleSelection) {
					for (JToggleButton[] arr : this.buttonArray) {
						for (JToggleButton b : arr) {
							this.buttonGroup.add(b);
						}
					}
				}
			}
		}
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.jikan.common.ui.swing.matrix.MatrixSelectorModelListener
	 * #structureChanged()
	 */
	@Override
	public void structureChanged() {
		initialize();
	}

	/**
	 * セルコンポーネントを記録します。
	 * 
	 * @param column
	 * @param row
	 * @param b
	 */
	protected final void addCellComponent(int column, int row, JToggleButton b) {
		// Requires buttonArray to be sized by initialize first; buttonMap maps each button back to
		// its column (x) and row (y) for the listeners below.
		this.mainPanel.add(b);
		this.buttonArray[column][row] = b;
		this.buttonMap.put(b, new Point(column, row));
		// Grouping happens before the listeners are attached, so any deselection ButtonGroup.add
		// makes here is not written to the model.
		if (isSingleSelection()) {
			this.buttonGroup.add(b);
		}
		b.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// No list is built when nothing listens.
				if (AbstractMatrixSelectorPanel.this.chainListener.isEmpty()) {
					return;
				}
				List<MatrixSelectorObject<R, C>> list = new ArrayList<MatrixSelectorObject<R, C>>();
				// The list covers every selected cell, not only the clicked one, and follows
				// HashMap order, which is unspecified. For example, with cells at column 0 row 1
				// and column 2 row 0 selected, any click sends both.
				for (Map.Entry<JToggleButton, Point> entry : AbstractMatrixSelectorPanel.this.buttonMap
						.entrySet()) {
					if (entry.getKey().isSelected()) {
						list.add(new MatrixSelectorObject<R, C>(entry.getKey(),
								getModel().getRowValue(entry.getValue().y),
								getModel().getColumnValue(entry.getValue().x)));
					}
				}
				for (MatrixSelectorListener<R, C> l : AbstractMatrixSelectorPanel.this.chainListener) {
					l.selectedItems(list);
				}
			}
		});
		b.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				// A button's change listener fires on press and rollover as well as selection, so
				// the model may be written with an unchanged value; such writes only echo back
				// through dataChanged.
				if (!AbstractMatrixSelectorPanel.this.changing) {
					JToggleButton b = (JToggleButton) e.getSource();
					Point p = AbstractMatrixSelectorPanel.this.buttonMap.get(b);
					AbstractMatrixSelectorPanel.this.getModel().setValueAt(p.x,
							p.y, b.isSelected());
				}
			}
		});
	}

	/**
	 * 列コンポーネントを記録します。
	 * 
	 * @param component
	 */
	protected final void addColumnComponent(JComponent component) {
		this.columnList.add(component);
	}

	/**
	 * 行コンポーネントを記録します。
	 * 
	 * @param component
	 */
	protected final void addRowComponent(JComponent component) {
		this.rowList.add(component);
	}

	/**
	 * セルコンポーネントを作成します。
	 * 
	 * @param column
	 * @param row
	 * @return　コンポーネント
	 */
	protected abstract JToggleButton createButton(int column, int row);

	/**
	 * 列コンポーネントを作成します。
	 * 
	 * @param column
	 * @return コンポーネント
	 */
	protected abstract JComponent createColumnLabel(int column);

	/**
	 * コーナーコンポーネントを作成します。
	 * 
	 * @return コンポーネント
	 */
	protected abstract JComponent createCornerLabel();

	/**
	 * 行コンポーネントを作成します。
	 * 
	 * @param row
	 * @return コンポーネント
	 */
	protected abstract JComponent createRowLabel(int row);

	/**
	 * セルコンポーネントを取得します。
	 * 
	 * @param column
	 * @param row
	 * @return コンポーネント
	 */
	protected final JToggleButton getCellComponent(int column, int row) {
		return this.buttonArray[column][row];
	}

	/**
	 * 列コンポーネントを取得します。
	 * 
	 * @param column
	 * @return コンポーネント
	 */
	protected final JComponent getColumnComponent(int column) {
		return this.columnList.get(column);
	}

	/**
	 * 行コンポーネントを取得します。
	 * 
	 * @param row
	 * @return コンポーネント
	 */
	protected final JComponent getRowComponent(int row) {
		return this.rowList.get(row);
	}

	/**
	 * 列コンポーネントのインデックスを取得します。
	 * 
	 * @param component
	 * @return インデックス
	 */
	protected final int indexOfColumnLabel(JComponent component) {
		return this.columnList.indexOf(component);
	}

	/**
	 * 行コンポーネントのインデックスを取得します。
	 * 
	 * @param component
	 * @return インデックス
	 */
	protected final int indexOfRowLabel(JComponent component) {
		return this.rowList.indexOf(component);
	}

	/**
	 * 列パネルを生成します。
	 * 
	 * @param columnPanel
	 */
	protected void initColumnPanel(JPanel columnPanel) {
		// Null layout: positions come later from resizeColumn. Adding to columnList in index order
		// makes getColumnComponent(i) and indexOfColumnLabel match column i.
		columnPanel.setLayout(null);
		for (int i = 0; i < this.getModel().getColumnCount(); i++) {
			JComponent comp = createColumnLabel(i);
			columnPanel.add(comp);
			this.addColumnComponent(comp);
		}
	}

	/**
	 * メインパネルを生成します。
	 * 
	 * @param mainPanel
	 */
	protected void initMainPanel(JPanel mainPanel) {
		// Cells are created row by row; each button takes the model value before addCellComponent
		// attaches its change listener, so this initial state is not written back.
		mainPanel.setLayout(null);
		for (int j = 0; j < this.getModel().getRowCount(); j++) {
			for (int i = 0; i < this.getModel().getColumnCount(); i++) {
				JToggleButton comp = createButton(i, j);
				comp.setSelected(this.getModel().getValueAt(i, j));
				addCellComponent(i, j, comp);
			}
		}
	}

	/**
	 * 行パネルを生成します。
	 * 
	 * @param rowPanel
	 */
	protected void initRowPanel(JPanel rowPanel) {
		rowPanel.setLayout(null);
		for (int i = 0; i < this.getModel().getRowCount(); i++) {
			JComponent comp = createRowLabel(i);
			rowPanel.add(comp);
			this.addRowComponent(comp);
		}
	}

	/**
	 * セルコンポーネントをリサイズします。
	 * 
	 * @param cellSize
	 */
	protected void resizeCell(Dimension cellSize) {
		for (int i = 0; i < this.getModel().getColumnCount(); i++) {
			for (int j = 0; j < this.getModel().getRowCount(); j++) {
				JComponent comp = getCellComponent(i, j);
				// Cells sit on a plain grid: with a 40x30 cell, column 2 row 1 lands at x=80,
				// y=30.
				comp.setBounds(cellSize.width * i, cellSize.height * j,
						cellSize.width, cellSize.height);
			}
		}
	}

	/**
	 * 列コンポーネントをリサイズします。
	 * 
	 * @param headerSize
	 * @param cellSize
	 */
	protected void resizeColumn(Dimension headerSize, Dimension cellSize) {
		for (int i = 0; i < this.getModel().getColumnCount(); i++) {
			JComponent comp = getColumnComponent(i);
			// Column labels share the cell width but take the header height, so they line up above
			// the cells.
			comp.setBounds(cellSize.width * i, 0, cellSize.width,
					headerSize.height);
		}
	}

	/**
	 * 行コンポーネントをリサイズします。
	 * 
	 * @param headerSize
	 * @param cellSize
	 */
	protected void resizeRow(Dimension headerSize, Dimension cellSize) {
		for (int j = 0; j < this.getModel().getRowCount(); j++) {
			JComponent comp = getRowComponent(j);
			// Row labels take the header width and the cell height, so they line up beside the
			// cells.
			comp.setBounds(0, cellSize.height * j, headerSize.width,
					cellSize.height);
		}
	}

	/**
	 * ボタングループをクリアします。
	 */
	private void clearButtonGroup() {
		// Buttons are copied out first so that removing them does not disturb the group's own
		// enumeration; removal leaves each button's selection as it is.
		Enumeration<AbstractButton> buttons = this.buttonGroup.getElements();
		List<AbstractButton> buttonList = new ArrayList<AbstractButton>();
		while (buttons.hasMoreElements()) {
			buttonList.add(buttons.nextElement());
		}
		for (int i = 0; i < buttonList.size(); i++) {
			this.buttonGroup.remove(buttonList.get(i));
		}
	}

	/**
	 * 初期化を行います。
	 */
	private void initialize() {
		synchronized (this) {
			// The old group must be emptied before the old buttons are dropped, or single
			// selection would still link them to the new ones.
			clearButtonGroup();
			// 初期化処理
			this.buttonMap = new HashMap<JToggleButton, Point>();
			this.rowList = new ArrayList<JComponent>();
			this.columnList = new ArrayList<JComponent>();
			for (Component comp : this.mainPanel.getComponents()) {
				this.mainPanel.remove(comp);
			}
			for (Component comp : this.rowPanel.getComponents()) {
				this.rowPanel.remove(comp);
			}
			for (Component comp : this.columnPanel.getComponents()) {
				this.columnPanel.remove(comp);
			}
			// Indexed [column][row], the same order as the model's getValueAt, and sized before
			// initMainPanel fills it.
			this.buttonArray = new JToggleButton[getModel().getColumnCount()][getModel()
					.getRowCount()];
			setCorner(JScrollPane.UPPER_LEFT_CORNER, createCornerLabel());
			initColumnPanel(this.columnPanel);
			initRowPanel(this.rowPanel);
			initMainPanel(this.mainPanel);
			resizePanel();
			// New components start with the pane's current enabled state.
			SwingUtil.setEnabledToComponents(isEnabled(), this.getComponents());
		}
	}

	/**
	 * コンポーネントのサイズを変更します。
	 */
	private void resizePanel() {
		synchronized (this) {
			// Copies are taken so the recalculation never changes the Dimensions held by the size
			// fields.
			Dimension ds = new Dimension(getHeaderSize());
			Dimension cs = new Dimension(getCellSize());
			Dimension ms = new Dimension(getMinCellSize());
			if (this.autoSize) {
				// 余白をとります
				int width = getSize().width - getInsets().right
						- getInsets().left;
				int height = getSize().height - getInsets().bottom
						- getInsets().top;
				// セルサイズの再計算
				if (this.getModel().getColumnCount() > 0) {
					// Cells share the inner width left after the header. For example, width 431,
					// header 40 and 3 columns give (431-40)/3 = 130. With zero columns the
					// configured cell width is kept.
					cs.width = (width - ds.width)
							/ this.getModel().getColumnCount();
				}
				// The minimum wins over the fitted size; cells may then overflow the pane and
				// scrollbars take over.
				if (cs.width < ms.width) {
					cs.width = ms.width;
				}
				if (this.getModel().getRowCount() > 0) {
					cs.height = (height - ds.height)
							/ this.getModel().getRowCount();
				}
				if (cs.height < ms.height) {
					cs.height = ms.height;
				}
				// ヘッダーサイズの再計算
				if (width - cs.width * this.getModel().getColumnCount() > ds.width) {
					ds.width = width - cs.width
							* this.getModel().getColumnCount();
				}
				if (height - cs.height * this.getModel().getRowCount() > ds.height) {
					ds.height = height - cs.height
							* this.getModel().getRowCount();
				}
			}
			// Actual and preferred sizes are both set, because with null layouts the scroll pane's
			// viewport and headers size their views from the preferred size.
			this.columnPanel
					.setSize(cs.width * this.getModel().getColumnCount(),
							ds.height);
			this.columnPanel.setPreferredSize(this.columnPanel.getSize());
			resizeColumn(ds, cs);
			this.rowPanel.setSize(ds.width,
					cs.height * this.getModel().getRowCount());
			this.rowPanel.setPreferredSize(this.rowPanel.getSize());
			resizeRow(ds, cs);
			this.mainPanel.setSize(
					this.getModel().getColumnCount() * cs.width,
					this.getModel().getRowCount() * cs.height);
			this.mainPanel.setPreferredSize(this.mainPanel.getSize());
			resizeCell(cs);
			// The viewport and both headers report the content size, so the scroll pane shows
			// scrollbars when the grid is larger than the visible area.
			this.getViewport().setPreferredSize(this.mainPanel.getSize());
			getColumnHeader().setPreferredSize(this.columnPanel.getSize());
			getRowHeader().setPreferredSize(this.rowPanel.getSize());
		}
	}

}
