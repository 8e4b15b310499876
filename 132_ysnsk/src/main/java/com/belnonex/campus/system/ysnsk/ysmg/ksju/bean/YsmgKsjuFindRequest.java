package com.belnonex.campus.system.ysnsk.ysmg.ksju.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 検索APIのリクエストBean<br/>
 */
public class YsmgKsjuFindRequest implements Serializable, ParamSettable {

	/**
	 * Changing this value makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 2690347983728820637L;

	/** 会社コード */
	private String kaisyocd;

	/** 予算単位コード */
	private String ysntkecd;

	/** 開催年度 */
	private Integer kaikenen;

	private String yosnkgkn;

	private String operatkn;

	/**
	 * yakuwacdList has no default and is null until set. The getter returns the stored list
	 * itself, so changes to it are visible here.
	 */
	private List<String> yakuwacdList;

	private Integer kyosyoid;

	/** 区分コードの置換用Map */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd
	 *            セットする kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * @param ysntkecd
	 *            セットする ysntkecd
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen
	 *            セットする kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return yosnkgkn
	 */
	public String getYosnkgkn() {
		return yosnkgkn;
	}

	/**
	 * @param yosnkgkn
	 *            セットする yosnkgkn
	 */
	public void setYosnkgkn(String yosnkgkn) {
		this.yosnkgkn = yosnkgkn;
	}

	/**
	 * @return operatkn
	 */
	public String getOperatkn() {
		return operatkn;
	}

	/**
	 * @param operatkn
	 *            セットする operatkn
	 */
	public void setOperatkn(String operatkn) {
		this.operatkn = operatkn;
	}

	/**
	 * @return yakuwacdList
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	/**
	 * @param yakuwacdList
	 *            セットする yakuwacdList
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	/**
	 * @return kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid
	 *            セットする kyosyoid
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 区分コードの置換用Map
	 * 
	 * @return kubun
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

	/**
	 * 区分コードの置換用Map
	 * 
	 * @param kubun
	 *            区分コードの置換用Map
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		// The caller's map is stored as given, not copied, so later changes by the caller show
		// through this request.
		this.kubun = kubun;
	}

}
