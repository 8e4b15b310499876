/*
 * Supplies HojnKsiuKamokTreeNode instances through the CListTreeNodeFactory interface; each call
 * returns a newly constructed node.
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory;

/**
 * 法人科目情報登録の科目ツリーを表すノードファクトリークラスです。
 */
public class HojnKsiuKamokTreeNodeFactory implements CListTreeNodeFactory<HojnKsiuKamokTreeNode, HojnKsiuKamokTreeBean> {

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory#createNode()
	 */
	public HojnKsiuKamokTreeNode createNode() {
		// This factory sets no bean on the node, so its toString yields an empty string for as
		// long as getUserBean returns null.
		return new HojnKsiuKamokTreeNode();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory#createNode(java.lang.Object)
	 */
	public HojnKsiuKamokTreeNode createNode(HojnKsiuKamokTreeBean bean) {
		return new HojnKsiuKamokTreeNode();
	}
}
