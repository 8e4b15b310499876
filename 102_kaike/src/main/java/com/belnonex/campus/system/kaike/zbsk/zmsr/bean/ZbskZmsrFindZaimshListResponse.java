package com.belnonex.campus.system.kaike.zbsk.zmsr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>財務指標一覧</p>
 *
 */
public class ZbskZmsrFindZaimshListResponse implements Serializable {

	/**
	 * Kept fixed so instances serialized with this value still deserialize; changing it breaks
	 * reading of earlier ones.
	 */
	private static final long serialVersionUID = -3216887852846989810L;

	/** 財務指標コード */
	private String zaimshcd;

	/** 財務指標分類コード */
	private String zmshbrcd;

	/** 財務指標名 */
	private String zmshnamC;

	/** 開催年 */
	private Integer kaikenen;

	/** 尺度区分 */
	private String scale;

	/** 保有指標区分 */
	private String hasusrkn;

	/** 財務指標レスポンス結果 */
	private List<ZbskZmsrZaimshResponse> zaimshList;

	/**
	 * @return zaimshcd
	 */
	public String getZaimshcd() {
		return zaimshcd;
	}

	/**
	 * @param zaimshcd セットする zaimshcd
	 */
	public void setZaimshcd(String zaimshcd) {
		this.zaimshcd = zaimshcd;
	}

	/**
	 * @return zmshbrcd
	 */
	public String getZmshbrcd() {
		return zmshbrcd;
	}

	/**
	 * @param zmshbrcd セットする zmshbrcd
	 */
	public void setZmshbrcd(String zmshbrcd) {
		this.zmshbrcd = zmshbrcd;
	}

	/**
	 * @return zmshnamC
	 */
	public String getZmshnamC() {
		return zmshnamC;
	}

	/**
	 * @param zmshnamC セットする zmshnamC
	 */
	public void setZmshnamC(String zmshnamC) {
		this.zmshnamC = zmshnamC;
	}

	/**
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		// Integer, not int, so kaikenen is null until set.
		return kaikenen;
	}

	/**
	 * @param kaikenen セットする kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return scale
	 */
	public String getScale() {
		return scale;
	}

	/**
	 * @param scale セットする scale
	 */
	public void setScale(String scale) {
		this.scale = scale;
	}

	/**
	 * @return hasusrkn
	 */
	public String getHasusrkn() {
		return hasusrkn;
	}

	/**
	 * @param hasusrkn セットする hasusrkn
	 */
	public void setHasusrkn(String hasusrkn) {
		this.hasusrkn = hasusrkn;
	}

	/**
	 * @return zaimshList
	 */
	public List<ZbskZmsrZaimshResponse> getZaimshList() {
		// Returns the stored list of ZbskZmsrZaimshResponse rows itself, not a copy; changes made
		// through it show here, and it is null until set.
		return zaimshList;
	}

	/**
	 * @param zaimshList セットする zaimshList
	 */
	public void setZaimshList(List<ZbskZmsrZaimshResponse> zaimshList) {
		this.zaimshList = zaimshList;
	}

}
