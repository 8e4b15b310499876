/*
 * Pairs any bean with the create, update or delete operation to apply to it, and offers one check
 * per operation type.
 */
package com.belnonex.campus.framework.ui.swing;

/**
 * UserBeanラッパクラス。
 * 
 * typeには、作成/削除/更新のいずれかのタイプ値が使用される。
 * userBeanには、任意のビーンクラスが入る。
 * 
 * @param <E> 対象ビーンの型
 */
public class CListTreeBean<E> {
	/**
	 * 作成／削除／更新のいずれかのタイプ値
	 */
	private OPERATION_TYPE type;
	/**
	 * 作成／削除／更新の対象ビーン
	 */
	private E userBean;

	/**
	 * 操作タイプ（作成、更新、削除）
	 */
	public enum OPERATION_TYPE {
		CREATE, UPDATE, DELETE
	}

	public OPERATION_TYPE getType() {
		return type;
	}

	public void setType(OPERATION_TYPE type) {
		this.type = type;
	}

	public E getUserBean() {
		return userBean;
	}

	public void setUserBean(E userBean) {
		this.userBean = userBean;
	}

	/**
	 * equals is called on the constant, not on the field, so an unset (null) type makes all three
	 * checks return false.
	 */
	public boolean isCreate() {

		return CListTreeBean.OPERATION_TYPE.CREATE.equals(getType());
	}

	public boolean isUpdate() {
		return CListTreeBean.OPERATION_TYPE.UPDATE.equals(getType());
	}

	public boolean isDelete() {
		return CListTreeBean.OPERATION_TYPE.DELETE.equals(getType());
	}

}
