/*
 * Holds the object displayed at a tree root that is not a data bean; it is stored as Object and
 * cast to E on read.
 */
package com.belnonex.campus.framework.ui.swing;

/**
 * ルートノード用のUserBeanラッパクラス。
 * 
 * ルートがデータのビーンでない場合に、ルートに表示するオブジェクトと作成/削除/更新のタイプ値を保持する。
 * 
 * @param <E> ルートのオブジェクトの型
 */
public class CListTreeRootBean<E> extends CListTreeBean<E> {
	/**
	 * ルートに表示するオブジェクト
	 */
	private Object userObject;

	@SuppressWarnings("unchecked")
	public E getUserObject() {
		return (E) userObject;
	}

	public void setUserObject(Object userObject) {
		this.userObject = userObject;
	}
}
