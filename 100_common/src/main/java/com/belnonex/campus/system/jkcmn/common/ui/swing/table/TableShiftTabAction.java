/*
 * Runs the wrapped Shift+Tab action first, then scans backwards from the cell it selected until a
 * cell's value is an instance of a class in JKConst.ALLOW_FOCUS_TABLE_COMP_LIST, and selects and
 * starts editing that cell.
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
public class TableShiftTabAction extends AbstractAction {

	private static final long serialVersionUID = -7816057831267230583L;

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
	public TableShiftTabAction(Action action) {
		oldTabAction = action;
	}

	/**
	 * Shift+TABキーで元の処理移動してから、入力可能なセルに逆方向へ移動し、編集状態に入る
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
				// isInstance is false for a null value, so cells holding null never stop the scan.
				if (className.isInstance(obj)) {
					contains = true;
					break;
				}
			}
			if (contains) {
				break;
			}
			columnId--;
			// Stepping back from column 0 moves to the last column of the previous row, and from
			// row 0 to the last row; with 4 columns and 5 rows, (0,0) steps to (4,3).
			if (columnId < 0) {
				columnId = columnCount - 1;
				rowId--;
			}
			if (rowId < 0) {
				rowId = rowCount - 1;
			}
			// A full lap back to the starting cell ends the loop, so when no cell matches, the
			// starting cell is the one selected and edited.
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
