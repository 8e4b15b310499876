/*
 * Tree node that keeps the user bean of its CListTreeBean user object next to it; setting such a
 * wrapper as user object also updates userBean, while any other object leaves it unchanged.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.CListTreeBean;

import javax.swing.tree.DefaultMutableTreeNode;

public class CListTreeNode<E> extends DefaultMutableTreeNode {

	private static final long serialVersionUID = -2744376971922010200L;

	private E userBean;

	public CListTreeNode() {
		super();
	}

	public E getUserBean() {
		return userBean;
	}

	public void setUserBean(E userBean) {
		this.userBean = userBean;
	}

	@Override
	public void setUserObject(Object obj) {
		super.setUserObject(obj);

		if (obj instanceof CListTreeBean) {
			CListTreeBean<E> cListTreeBean = (CListTreeBean<E>) obj;
			setUserBean(cListTreeBean.getUserBean());
		}
	}
}
