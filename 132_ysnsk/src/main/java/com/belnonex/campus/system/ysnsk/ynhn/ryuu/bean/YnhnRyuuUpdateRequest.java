package com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean;

import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HRmysn;
import com.belnonex.campus.domain.entity.HRsysn;
import com.belnonex.campus.domain.entity.HRyuyo;

import java.io.Serializable;
import java.util.List;

/**
 * [年度初期化]留保機能で使用するupdateのメソッドに渡すためのビーン<br>
 */
public class YnhnRyuuUpdateRequest implements Serializable {

	/**
	 * All four fields start null and nothing here requires any of them to be set. The lists are
	 * stored exactly as given, with no copy made.
	 */
	private static final long serialVersionUID = 5587997126061960703L;

	/** 予算書留用管理テーブルのビーン */
	private HRyuyo hryuyo;

	/** 年度繰越金額管理 */
	private List<HRsysn> hrsysnList;

	/** 年度繰越金額管理 */
	private List<HRmysn> hrmysnList;

	/** 予算部分 */
	private List<HMoysn> hmoysnList;

	/**
	 * 予算書留用管理テーブルのビーンを取得
	 * 
	 * @return hryuyo
	 */
	public HRyuyo getHryuyo() {
		return hryuyo;
	}

	/**
	 * 予算書留用管理テーブルのビーンを設定
	 * 
	 * @param hryuyo
	 */
	public void setHryuyo(HRyuyo hryuyo) {
		this.hryuyo = hryuyo;
	}

	/**
	 * 年度繰越金額管理を取得
	 * 
	 * @return hrsysnList
	 */
	public List<HRsysn> getHrsysnList() {
		return hrsysnList;
	}

	/**
	 * 年度繰越金額管理を設定
	 * 
	 * @param hrsysnList
	 *            the hrsysnList to set
	 */
	public void setHrsysnList(List<HRsysn> hrsysnList) {
		this.hrsysnList = hrsysnList;
	}

	/**
	 * 年度繰越金額管理を取得
	 * 
	 * @return hrmysnList
	 */
	public List<HRmysn> getHrmysnList() {
		return hrmysnList;
	}

	/**
	 * 年度繰越金額管理を設定
	 * 
	 * @param hrmysnList
	 */
	public void setHrmysnList(List<HRmysn> hrmysnList) {
		this.hrmysnList = hrmysnList;
	}

	/**
	 * 予算部分を取得
	 * 
	 * @return hmoysnList
	 */
	public List<HMoysn> getHmoysnList() {
		// Returns the stored list itself, so changes made by the caller after setHmoysnList also
		// appear in this request.
		return hmoysnList;
	}

	/**
	 * 予算部分を設定
	 * 
	 * @param hmoysnList
	 */
	public void setHmoysnList(List<HMoysn> hmoysnList) {
		this.hmoysnList = hmoysnList;
	}
}
