/*
 * Bundles the result of one find call as four lists: kikmk and kmkkz pairs, department code
 * groups, template link code groups and asset groups, the last three grouped under the key codes
 * of their element types. No field has an initializer, so each getter returns null until its
 * setter has run.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 科目編成の設定.サーバ~クライアント情報間のデータ転送クラス.
 */
public class KzrnZaiuFindResponse implements Serializable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -4679569752480859535L;

	/** 機関科目関連情報モデルの一覧 */
	private List<KzrnZaiuKikmkKmkkzResponse> kikmkKmkkzResponseList;
	/** 科目部門の一覧 */
	private List<KzrnZaiuCodeKeyResponse> kmkbmList;
	/** 雛形連携の一覧 */
	private List<KzrnZaiuCodeKeyResponse> ukrenList;
	/** 科目資産の一覧 */
	private List<KzrnZaiuKmksnResponse> kmksnList;

	/**
	 * @return 機関科目関連情報モデルの一覧
	 */
	public List<KzrnZaiuKikmkKmkkzResponse> getKikmkKmkkzResponseList() {
		// Returns the stored list itself, not a copy, so changes a caller makes to it show in this
		// object.
		return kikmkKmkkzResponseList;
	}

	/**
	 * @param kikmkKmkkzResponseList
	 *            機関科目関連情報モデルの一覧
	 */
	public void setKikmkKmkkzResponseList(List<KzrnZaiuKikmkKmkkzResponse> kikmkKmkkzResponseList) {
		this.kikmkKmkkzResponseList = kikmkKmkkzResponseList;
	}

	/**
	 * @return 科目部門の一覧
	 */
	public List<KzrnZaiuCodeKeyResponse> getKmkbmList() {
		// kmkbmList and ukrenList share the element type KzrnZaiuCodeKeyResponse and differ only
		// in which field holds them.
		return kmkbmList;
	}

	/**
	 * @param kmkbmList
	 *            科目部門の一覧
	 */
	public void setKmkbmList(List<KzrnZaiuCodeKeyResponse> kmkbmList) {
		this.kmkbmList = kmkbmList;
	}

	/**
	 * @return 雛形連携の一覧
	 */
	public List<KzrnZaiuCodeKeyResponse> getUkrenList() {
		return ukrenList;
	}

	/**
	 * @param ukrenList
	 *            雛形連携の一覧
	 */
	public void setUkrenList(List<KzrnZaiuCodeKeyResponse> ukrenList) {
		this.ukrenList = ukrenList;
	}

	/**
	 * @return 科目資産の一覧
	 */
	public List<KzrnZaiuKmksnResponse> getKmksnList() {
		return kmksnList;
	}

	/**
	 * @param kmksnList
	 *            科目資産の一覧
	 */
	public void setKmksnList(List<KzrnZaiuKmksnResponse> kmksnList) {
		this.kmksnList = kmksnList;
	}

}
