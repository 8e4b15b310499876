/*
 * Runs the wrapped Tab action first, then scans forwards from the cell it selected, row by row,
 * until a cell's value is an instance of a class in JKConst.ALLOW_FOCUS_TABLE_COMP_LIST, and
 * selects and starts editing that cell.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing.table;

import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.system.jkcmn.common.JKConst;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * TABカーソル順序制御処理
 * 
 * @see com.belnonex.campus.framework.ui.swing.component.CTable
 */
public class TableTabAction extends AbstractAction {

	private static final long serialVersionUID = -5767458013485540271L;

	/**
	 * Wrapped action, run before every scan, so the selection it leaves is where the scan starts.
	 */
	private Action oldTabAction;

	/**
	 * コンストラクタ
	 * 
	 * @param action
	 *            Action
	 */
	public TableTabAction(Action action) {
		oldTabAction = action;
	}

	/**
	 * TABキーで元の処理移動してから、入力可能なセルに移動し、編集状態に入る
	 * 
	 * @param e
	 *            ActionEvent
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// まずはオリジナルのTABで処理移動し
		oldTabAction.actionPerformed(e);
		// 移動先から入力可能なセルに移動し
		CTable table = (CTable) e.getSource();
		int rowCount = table.getRowCount();
		int columnCount = table.getColumnCount();
		int rowId = table.getSelectedRow();
		int columnId = table.getSelectedColumn();
		while (true) {
			Object obj = table.getValueAt(rowId, columnId);
			boolean contains = false;
			Iterator ite = JKConst.ALLOW_FOCUS_TABLE_COMP_LIST.iterator();
			while (ite.hasNext()) {
				Class className = (Class) ite.next();
				if (className.isInstance(obj)) {
					contains = true;
					break;
				}
			}
			if (contains) {
				break;
			}
			columnId++;
			// Past the last column the scan moves to column 0 of the next row, and past the last
			// row to row 0; with 3 columns, (1,2) steps to (2,0).
			if (columnId == columnCount) {
				columnId = 0;
				rowId++;
			}
			if (rowId == rowCount) {
				rowId = 0;
			}
			// Back at the starting cell after a full lap, the loop ends and that cell is the one
			// selected and edited.
			if (rowId == table.getSelectedRow() 
					&& columnId == table.getSelectedColumn()) {
				break;
			}
		}
		// 編集状態に入る
		table.changeSelection(rowId, columnId, false, false);
		table.editCellAt(rowId, columnId);
	}

}
