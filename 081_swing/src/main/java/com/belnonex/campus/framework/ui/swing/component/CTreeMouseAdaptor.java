package com.belnonex.campus.framework.ui.swing.component;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * ツリーのマウスリスナ
 *
 */
public class CTreeMouseAdaptor extends MouseAdapter {

	/** ツリー */
	private final CTree ctree;


	/**
	 * コンストラクタ。
	 *
	 * @param ctree ツリー
	 */
	public CTreeMouseAdaptor(CTree ctree) {
		this.ctree = ctree;
	}


	/**
	 * マウスをクリックしたときの処理。右クリックの場合は、クリックした場所のノードを選択状態にして、マウス右クリック処理を実行する。
	 *
	 * @param e イベント
	 */
	public void mouseClicked(MouseEvent e) {
		if (SwingUtilities.isRightMouseButton(e)) {	// 右クリックの場合
			// The node is selected before the right-click hook runs, so the hook sees it as the
			// selection; clicking empty space keeps the previous selection.
			this.selectClickedNode(e);
			this.mouseRightClicked(e);
		} else {	// 右クリック以外の場合
			// Every button other than the right one, including the middle one, goes to
			// mouseLeftClicked.
			this.mouseLeftClicked(e);
		}
	}


	/**
	 * クリックしたノードを選択状態にする。
	 *
	 * @param evt イベント
	 */
	protected void selectClickedNode(MouseEvent evt) {
		TreePath path = ctree.getPathForLocation(evt.getX(), evt.getY());
		if (path != null) {	// クリックした位置にノードがある場合
			ctree.setSelectionPath(path);
		}
	}


	/**
	 * マウス左クリック処理。本メソッドを継承して、個別処理を実装する。
	 *
	 * @param e マウスイベント
	 */
	protected void mouseLeftClicked(MouseEvent e) {

	}


	/**
	 * マウス右クリック処理。本メソッドを継承して、個別処理を実装する。
	 *
	 * @param e マウスイベント
	 */
	protected void mouseRightClicked(MouseEvent e) {

	}

}
