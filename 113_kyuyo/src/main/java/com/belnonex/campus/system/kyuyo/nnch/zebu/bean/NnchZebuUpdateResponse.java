package com.belnonex.campus.system.kyuyo.nnch.zebu.bean;

import com.belnonex.campus.domain.JNmsai;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ユーザ I/F: レスポンス
 */
public class NnchZebuUpdateResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -3511992354464090087L;

	/** 明細作成情報 */
	private JNmsai jnmsaiCreate;

	/** 明細更新情報 */
	private JNmsai jnmsaiUpdate;

	/** 明細更新情報(削除) */
	private JNmsai jnmsaiDelete;

	/** 追給明細リスト */
	private List<JNmsai> jnmsaiBettoList = new ArrayList<JNmsai>();

	/**
	 * jnmsaiCreateを取得します。
	 * 
	 * @return jnmsaiCreate
	 */
	public JNmsai getJNmsaiCreate() {
		// Each of the create, update and delete records can be null when that operation does not
		// apply.
		return jnmsaiCreate;
	}

	/**
	 * jnmsaiCreateを設定します。
	 * 
	 * @param jnmsaiCreate
	 *            jnmsaiCreate
	 */
	public void setJNmsaiCreate(JNmsai jnmsaiCreate) {
		this.jnmsaiCreate = jnmsaiCreate;
	}

	/**
	 * jnmsaiUpdateを取得します。
	 * 
	 * @return jnmsaiUpdate
	 */
	public JNmsai getJNmsaiUpdate() {
		return jnmsaiUpdate;
	}

	/**
	 * jnmsaiUpdateを設定します。
	 * 
	 * @param jnmsaiUpdate
	 *            jnmsaiUpdate
	 */
	public void setJNmsaiUpdate(JNmsai jnmsaiUpdate) {
		this.jnmsaiUpdate = jnmsaiUpdate;
	}

	/**
	 * jnmsaiDeleteを取得します。
	 * 
	 * @return jnmsaiDelete
	 */
	public JNmsai getJNmsaiDelete() {
		return jnmsaiDelete;
	}

	/**
	 * jnmsaiDeleteを設定します。
	 * 
	 * @param jnmsaiDelete
	 *            jnmsaiDelete
	 */
	public void setJNmsaiDelete(JNmsai jnmsaiDelete) {
		this.jnmsaiDelete = jnmsaiDelete;
	}

	/**
	 * jnmsaiBettoListを取得します。
	 * 
	 * @return jnmsaiBettoList
	 */
	public List<JNmsai> getJNmsaiBettoList() {
		// Returns the held list itself, so changes made by the caller also change this response.
		return jnmsaiBettoList;
	}

	/**
	 * jnmsaiBettoListを設定します。
	 * 
	 * @param jnmsaiBettoList
	 *            jnmsaiBettoList
	 */
	public void setJNmsaiBettoList(List<JNmsai> jnmsaiBettoList) {
		// The list is stored as passed; passing null replaces the empty default, and the getter
		// then returns null.
		this.jnmsaiBettoList = jnmsaiBettoList;
	}
	
}
