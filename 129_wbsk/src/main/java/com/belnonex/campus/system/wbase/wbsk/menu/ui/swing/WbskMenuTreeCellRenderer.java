/*
 * Marks the node under a drag as the drop target before the base renderer draws each cell.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTree;
import com.belnonex.campus.framework.ui.swing.component.CTreeCellRenderer;

import java.awt.Component;

import javax.swing.JTree;

/**
 * メニューツリーのセルレンダラー
 * <p>
 * ノードはその表示名で描画し、ドラッグ＆ドロップのドロップ先ノードに枠を描画します。
 * </p>
 */
public class WbskMenuTreeCellRenderer extends CTreeCellRenderer {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 1L;

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		// This is an identity check; the flag is set before super runs so this render uses it, and
		// the cast requires a CTree.
		setTargetNode(value == ((CTree) tree).getDropTargetNode());
		return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
	}
}
