/*
 * A scroll pane that holds a JTable as its viewport view and scrolls a single selected row back
 * into view whenever the visible height changes. setTable and setViewportView both go through
 * init, which installs the table, links a CTable back to this pane, records the current extent
 * size and registers the pane as a change listener on its viewport. stateChanged compares each new
 * extent height with that record and calls viewSelectedRow, which finds the row's top edge with
 * viewRow and recentres the viewport if that edge is outside the visible rectangle.
 */
package com.belnonex.campus.framework.ui.swing.component;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * テーブル用スクロールペイン
 */
public class CTableScrollPane extends JScrollPane implements ChangeListener{

	/** serialVersionUID */
	private static final long serialVersionUID = -1439997974627679791L;

	/** テーブル */
	private JTable table;

	/** 表示領域サイズ */
	private Dimension viewSize;


	/**
	 * コンストラクタ。
	 */
	public CTableScrollPane() {
		super();
		// The default view is a new CTable, so a CTable-to-pane link is made from the start.
		this.setTable(new CTable());
	}


	/**
	 * コンストラクタ。
	 *
	 * @param view ビューとして表示されるテーブル
	 * @param vsbPolicy VERTICAL_SCROLLBAR_AS_NEEDED,　VERTICAL_SCROLLBAR_NEVER、または、VERTICAL_SCROLLBAR_ALWAYS
	 * @param hsbPolicy HORIZONTAL_SCROLLBAR_AS_NEEDED、HORIZONTAL_SCROLLBAR_NEVER、または、HORIZONTAL_SCROLLBAR_ALWAYS
	 */
	public CTableScrollPane(JTable view, int vsbPolicy, int hsbPolicy) {
		// The superclass already shows the table; setTable then runs init so the field, the CTable
		// link and the size record are set too.
		super(view, vsbPolicy, hsbPolicy);
		this.setTable(view);
	}


	/**
	 * コンストラクタ。
	 *
	 * @param view ビューとして表示されるテーブル
	 */
	public CTableScrollPane(JTable view) {
		super(view);
		this.setTable(view);
	}


	/**
	 * コンストラクタ。
	 *
	 * @param vsbPolicy VERTICAL_SCROLLBAR_AS_NEEDED、VERTICAL_SCROLLBAR_NEVER、または、VERTICAL_SCROLLBAR_ALWAYS
	 * @param hsbPolicy HORIZONTAL_SCROLLBAR_AS_NEEDED、HORIZONTAL_SCROLLBAR_NEVER、または、HORIZONTAL_SCROLLBAR_ALWAYS
	 */
	public CTableScrollPane(int vsbPolicy, int hsbPolicy) {
		// No table is set here, so viewSelectedRow and viewRow do nothing until a JTable arrives
		// through setTable or setViewportView.
		super(vsbPolicy, hsbPolicy);
	}


	/**
	 * テーブルの取得
	 *
	 * @return テーブル
	 */
	public JTable getTable() {
		return table;
	}


	/**
	 * テーブルの設定
	 *
	 * @param table テーブル
	 */
	public void setTable(JTable table) {
		this.table = table;
		this.init();
	}


	/**
	 * ビューの設定
	 *
	 * @param view ビューコンポーネント
	 */
	@Override
	public void setViewportView(Component view) {
		// JTable views are sent through setTable so the table field and listener stay in step with
		// what the viewport shows; any other component goes straight to the superclass.
		if (view instanceof JTable) {
			this.setTable((JTable)view);
		} else {
			super.setViewportView(view);
		}
	}


	/**
	 * 複数行選択されている場合には処理を行わないが、単一行が選択されている場合に、当該行を表示する。
	 */
	public void viewSelectedRow() {
		if (table != null) {
			// Zero or several selected rows leave the scroll position unchanged.
			if (table.getSelectedRowCount() == 1) {		// 単一選択の場合
				int index = table.getSelectedRow();
				if (index >= 0) {
					this.viewRow(index);
				}
			}
		}
	}


	/**
	 * 指定された行を画面中央に表示する。indexの値が正しくない場合には処理を行わない。
	 *
	 * @param index 行
	 */
	public void viewRow(int index) {
		if (table != null) {
			int y = 0;
			if (index < 0 || table.getRowCount() < index) {
				return;
			}
			// Row heights are summed one by one so rows of different heights are handled; with
			// heights 20, 30 and 20, index 3 gives y = 70, the top edge of row 3.
			for (int row = 0; row < index; row++) {
				y += table.getRowHeight(row);
			}
			Rectangle rect = table.getVisibleRect();
			// If the row's top edge already lies inside the visible rectangle, nothing scrolls.
			if (rect.y <= y && y < rect.y + rect.height) {
				return;
			} else {
				// Half the visible height is subtracted so the row lands mid-view; y = 700 with a
				// 200-pixel view gives a view position of 600.
				y -= rect.height / 2;
				Point p = new Point(rect.x, y);
				this.getViewport().setViewPosition(p);
			}
		}
	}


	/**
	 * テーブルを設定し、サイズ変更リスナを登録する。
	 */
	protected void init() {
		if (table != null) {
			super.setViewportView(table);
			if (table instanceof CTable) {
				((CTable)table).setPane(this);
			}
			JViewport viewport = this.getViewport();
			// A copy is kept so that later extent sizes are compared against this value.
			viewSize = new Dimension(viewport.getExtentSize());
			viewport.addChangeListener(this);
		}
	}


	/**
	 * 状態が変化したときの処理
	 *
	 * @param e イベント
	 */
	@Override
	public void stateChanged(ChangeEvent e) {
		if (e.getSource() instanceof JViewport) {
			JViewport viewport = (JViewport)e.getSource();
			Dimension dim = viewport.getExtentSize();
			if (viewSize != null) {
				// Only a height change triggers recentring; a width-only change just updates the
				// record below.
				if (viewSize.getHeight() != dim.getHeight()) {	// 表示領域サイズが変化した場合
					this.viewSelectedRow();
				}
			}
			// The record is refreshed on every viewport event, including plain scrolling, so each
			// comparison is against the previous event.
			viewSize = new Dimension(dim);
		}
	}

}
