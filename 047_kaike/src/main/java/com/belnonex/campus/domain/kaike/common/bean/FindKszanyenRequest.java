package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request bean for finding kszanyen. It holds the selection values, the code lists and the kubun
 * map.
 */
public class FindKszanyenRequest implements Serializable, ParamSettable {

	private static final long serialVersionUID = -4375067643742201704L;

	/**
	 * 案分識別ＩＤ
	 */
	private String anbunkn;

	/**
	 * 対象区分
	 */
	private String taisykkn;

	/**
	 * 残額計算区分
	 */
	private String zanksnkn;

	/**
	 * 会計コード
	 */
	private String kaisyocd;

	/**
	 * 会計年度
	 */
	private Integer kaikenen;

	/**
	 * 運営費目コードリスト
	 */
	private List<String> unkamkcdList;

	/**
	 * 部門コードリスト
	 */
	private List<String> bumoncdList;

	/**
	 * 勘定区分の親子関係リスト
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 *
	 * Method: anbunknを取得します。
	 *
	 * @return anbunkn
	 */
	public String getAnbunkn() {
		return anbunkn;
	}

	/**
	 *
	 * Method: anbunknを設定します。
	 *
	 * @param anbunkn
	 *            セットする anbunkn
	 */
	public void setAnbunkn(String anbunkn) {
		this.anbunkn = anbunkn;
	}

	/**
	 *
	 * Method: taisykknを取得します。
	 *
	 * @return taisykkn
	 */
	public String getTaisykkn() {
		return taisykkn;
	}

	/**
	 *
	 * Method: taisykknを設定します。
	 *
	 * @param taisykkn
	 *            セットする taisykkn
	 */
	public void setTaisykkn(String taisykkn) {
		this.taisykkn = taisykkn;
	}

	/**
	 *
	 * Method: zanksnknを取得します。
	 *
	 * @return zanksnkn
	 */
	public String getZanksnkn() {
		return zanksnkn;
	}

	/**
	 *
	 * Method: zanksnknを設定します。
	 *
	 * @param zanksnkn
	 *            セットする zanksnkn
	 */
	public void setZanksnkn(String zanksnkn) {
		this.zanksnkn = zanksnkn;
	}

	/**
	 *
	 * Method: kaisyocdを取得します。
	 *
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 *
	 * Method: kaisyocdを設定します。
	 *
	 * @param kaisyocd
	 *            セットする kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 *
	 * Method: kaikenenを取得します。
	 *
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		// kaikenen is an Integer and stays null until set.
		return kaikenen;
	}

	/**
	 *
	 * Method: kaikenenを設定します。
	 *
	 * @param kaikenen
	 *            セットする kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 *
	 * Method: unkamkcdListを取得します。
	 *
	 * @return unkamkcdList
	 */
	public List<String> getUnkamkcdList() {
		// The list is stored and returned as the same reference, so later changes made through
		// either side show up in this request. A null list is kept as null.
		return unkamkcdList;
	}

	/**
	 *
	 * Method: unkamkcdListを設定します。
	 *
	 * @param unkamkcdList
	 *            セットする unkamkcdList
	 */
	public void setUnkamkcdList(List<String> unkamkcdList) {
		this.unkamkcdList = unkamkcdList;
	}

    /**
     *
     * Method: bumoncdListを取得します。
     *
     * @return bumoncdList
     */
    public List<String> getBumoncdList() {
        return bumoncdList;
    }

    /**
     *
     * Method: bumoncdListを設定します。
     *
     * @param bumoncdList
     *            セットする bumoncdList
     */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }

    /**
     *
     * Method: kubunを取得します。
     *
     * @return kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // kubun has no setter. It starts as an empty HashMap and is never null, so callers fill it
        // in place through this returned reference.
        return kubun;
    }
}
