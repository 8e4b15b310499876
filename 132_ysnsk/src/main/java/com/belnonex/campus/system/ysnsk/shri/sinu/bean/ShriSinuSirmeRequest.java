package com.belnonex.campus.system.ysnsk.shri.sinu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 支払請求情報登録用支払請求明細検索クラス。
 *
 */
public class ShriSinuSirmeRequest implements Serializable, ParamSettable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 6195589335655096102L;

	/** 申請ＩＤ */
	private Integer sinseiid;

	/** 会社コード */
	private String kaisyocd;

	/** 支払申請料 */
	private String ysnsyocd;

	/** 開催年度 */
	private Integer kaikenen;

	/** マスタ区分 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * @return 申請ＩＤ を戻します。
	 */
	public Integer getSinseiid() {
		return sinseiid;
	}

	/**
	 * @param sinseiid
	 *            申請ＩＤ を設定します。
	 */
	public void setSinseiid(Integer sinseiid) {
		this.sinseiid = sinseiid;
	}

	/**
	 * @return 会社コード を戻します。
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd
	 *            会社コード を設定します。
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return ysnsyocd を戻します。
	 */
	public String getYsnsyocd() {
		return ysnsyocd;
	}

	/**
	 * @param ysnsyocd
	 *            ysnsyocd を設定します。
	 */
	public void setYsnsyocd(String ysnsyocd) {
		this.ysnsyocd = ysnsyocd;
	}

	/**
	 * @return 開催年度 を戻します。
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen
	 *            開催年度 を設定します。
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return マスタ区分 を戻します。
	 */
	public Map<String, Map<String, String>> getKubun() {
		// There is no setter. The map is created with the bean and returned as is, so it is never
		// null and callers fill it in place. HashMap keeps no key order.
		return kubun;
	}

}
