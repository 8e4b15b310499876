package com.belnonex.campus.system.hjrnk.hjrn.sjou.bean;

import com.belnonex.campus.domain.entity.HSwksj;
import com.belnonex.campus.domain.entity.HSwktk;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 背番号別消込サービスのレスポンスbeanです。
 * </p>
 */
public class HjrnSjouResponse implements Serializable {
	/**
	 * Changing this value makes previously serialized instances unreadable. The lists and maps
	 * stored here must also hold serializable content.
	 */
	private static final long serialVersionUID = 4275556366858445632L;

	/** 背番号別消込一覧 */
	private Map<String, Map<String, HSwktk>> hSwktkMap;

	/** 背番号別消込仕訳Listのコレクションを格納するフィールドです */
	private List<HSwksj> swkskjyunList;

	/** 借_設定コード:01指定、1-3件目データList */
	private List<HSwksj> kariSwksj1List;

	/** 貸_設定コード:01指定、1-3件目データList */
	private List<HSwksj> kasiSwksj1List;

	/** 借_設定コード:02,03,04指定、1-3件目データList */
	private List<HSwksj> kariSwksj2List;

	/** 貸_設定コード:02,03,04指定、1-3件目データList */
	private List<HSwksj> kasiSwksj2List;

	/**
	 * <p>
	 * Get hSwktk Map
	 * </p>
	 *
	 * @return Map<String, Map<String,HSwktk>>
	 */
	public Map<String, Map<String, HSwktk>> gethSwktkMap() {
		// Returns the stored map itself, not a copy, and null until a setter has run.
		return hSwktkMap;
	}

	/**
	 * <p>
	 * hSwktkMap
	 * </p>
	 *
	 * @param hSwktkMap
	 */
	public void sethSwktkMap(Map<String, Map<String, HSwktk>> hSwktkMap) {
		this.hSwktkMap = hSwktkMap;
	}

	/**
	 * 背番号別消込仕訳TMのリストを取得します。
	 *
	 * @return 背番号別消込仕訳TMエンティティのリスト
	 */
	public List<HSwksj> getSwkskjyunList() {
		// Like every list field here, this is null until set, and the same instance is returned.
		return swkskjyunList;
	}

	/**
	 * 背番号別消込仕訳TMのリストを設定します。
	 *
	 * @param swkskjyunList
	 *            背番号別消込仕訳TMエンティティのリスト
	 */
	public void setSwkskjyunList(List<HSwksj> swkskjyunList) {
		this.swkskjyunList = swkskjyunList;
	}

	/**
	 * <p>
	 * get kariSwksj1List
	 * </p>
	 *
	 * @return List<HSwksj>
	 */
	public List<HSwksj> getKariSwksj1List() {
		// Debit rows for code 01 are kept apart from the 02 to 04 rows, which go in the *2List
		// fields.
		return kariSwksj1List;
	}

	/**
	 * <p>
	 * set kariSwksj1List
	 * </p>
	 *
	 * @param kariSwksj1List
	 */
	public void setKariSwksj1List(List<HSwksj> kariSwksj1List) {
		this.kariSwksj1List = kariSwksj1List;
	}

	/**
	 * <p>
	 * get kasiSwksj1List
	 * </p>
	 *
	 * @return List<HSwksj>
	 */
	public List<HSwksj> getKasiSwksj1List() {
		return kasiSwksj1List;
	}

	/**
	 * <p>
	 * set kasiSwksj1List
	 * </p>
	 *
	 * @param kasiSwksj1List
	 */
	public void setKasiSwksj1List(List<HSwksj> kasiSwksj1List) {
		this.kasiSwksj1List = kasiSwksj1List;
	}

	/**
	 * <p>
	 * get kariSwksj2List
	 * </p>
	 *
	 * @return List<HSwksj>
	 */
	public List<HSwksj> getKariSwksj2List() {
		return kariSwksj2List;
	}

	/**
	 * <p>
	 * set kariSwksj2List
	 * </p>
	 *
	 * @param kariSwksj2List
	 */
	public void setKariSwksj2List(List<HSwksj> kariSwksj2List) {
		this.kariSwksj2List = kariSwksj2List;
	}

	/**
	 * <p>
	 * get kasiSwksj2List
	 * </p>
	 *
	 * @return List<HSwksj>
	 */
	public List<HSwksj> getKasiSwksj2List() {
		return kasiSwksj2List;
	}

	/**
	 * <p>
	 * set kasiSwksj2List
	 * </p>
	 *
	 * @param kasiSwksj2List
	 */
	public void setKasiSwksj2List(List<HSwksj> kasiSwksj2List) {
		this.kasiSwksj2List = kasiSwksj2List;
	}
}
