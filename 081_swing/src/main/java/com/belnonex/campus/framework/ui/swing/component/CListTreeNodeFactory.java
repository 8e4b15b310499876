/*
 * Supplies CListTree's nodes: an empty one for the root, or one for a user bean.
 */
package com.belnonex.campus.framework.ui.swing.component;

public interface CListTreeNodeFactory<T extends CListTreeNode<E>, E> {

	public T createNode();

	public T createNode(E userBean);
}
