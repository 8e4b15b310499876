/*
 * Carries the data for one save: HSyrrk and HSykmk entity lists to be created, plus a
 * GknoSyeuUpdateHSyrrkRequest for the update. Both lists start empty, while the update request
 * starts as null.
 */
package com.belnonex.campus.system.gakno.gkno.syeu.bean;

import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 収納登録を新規登録する情報を保持するBean
 */
public class GknoSyeuUpdateRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -6539571675613404801L;

	/** 収入履歴一覧 */
	private List<HSyrrk> createHSyrrkList = new ArrayList<HSyrrk>();
	
	/** 処理区分明細リスト */
	private List<HSykmk> createHSykmkList = new ArrayList<HSykmk>();
	
	/** 収入履歴更新リクエスト */
	private GknoSyeuUpdateHSyrrkRequest updateHSyrrkRequest;
	
	/**
	 * コンストラクタ
	 */
	public GknoSyeuUpdateRequest() {
	}

	/**
	 * 収入履歴一覧を取得します。
	 * @return 収入履歴一覧を取得します。
	 */
	public List<HSyrrk> getCreateHSyrrkList() {
		// Returns the stored list itself, so items a caller adds go into this request.
		return createHSyrrkList;
	}

	/**
	 * 収入履歴一覧を設定します。
	 * @param createHSyrrkList 収入履歴一覧を設定します。
	 */
	public void setCreateHSyrrkList(List<HSyrrk> createHSyrrkList) {
		// Replaces the default empty list; passing null makes the getter return null.
		this.createHSyrrkList = createHSyrrkList;
	}

	/**
	 * 処理区分明細リストを取得します。
	 * @return 処理区分明細リストを取得します。
	 */
	public List<HSykmk> getCreateHSykmkList() {
		return createHSykmkList;
	}

	/**
	 * 処理区分明細リストを設定します。
	 * @param createHSykmkList 処理区分明細リストを設定します。
	 */
	public void setCreateHSykmkList(List<HSykmk> createHSykmkList) {
		this.createHSykmkList = createHSykmkList;
	}

	/**
	 * 収入履歴更新リクエストを取得します。
	 * @return 収入履歴更新リクエストを取得します。
	 */
	public GknoSyeuUpdateHSyrrkRequest getUpdateHSyrrkRequest() {
		// Null unless the setter has been called, since the constructor leaves it unset.
		return updateHSyrrkRequest;
	}

	/**
	 * 収入履歴更新リクエストを設定します。
	 * @param updateHSyrrkRequest 収入履歴更新リクエストを設定します。
	 */
	public void setUpdateHSyrrkRequest(GknoSyeuUpdateHSyrrkRequest updateHSyrrkRequest) {
		// Keeps the caller's object by reference, so later changes to it show here.
		this.updateHSyrrkRequest = updateHSyrrkRequest;
	}

}
