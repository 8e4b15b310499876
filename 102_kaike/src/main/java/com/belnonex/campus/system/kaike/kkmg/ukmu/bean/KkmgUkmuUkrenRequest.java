/*
 * Carries the search keys for the related-record list query: an opening department code, a course
 * code, and a nested map named kubun. kubun has no setter; it is created empty with the object and
 * is filled through the map that getKubun returns.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 開講日程メンテナンスのクラス
 */
public class KkmgUkmuUkrenRequest implements Serializable, ParamSettable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 6153751364890513628L;

	/** 開設部局コード */
	private String kaisyocd;

	/** 開講科目コード */
	private String unkamkcd;

	/** 開講日程情報 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * 開設部局コードを取得します。
	 * 
	 * @return 開設部局コード
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 開設部局コードを設定します。
	 * 
	 * @param kaisyocd
	 *            開設部局コード
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 開講科目コードを取得します。
	 * 
	 * @return 開講科目コード
	 */
	public String getUnkamkcd() {
		return unkamkcd;
	}

	/**
	 * 開講科目コードを設定します。
	 * 
	 * @param unkamkcd
	 *            開講科目コード
	 */
	public void setUnkamkcd(String unkamkcd) {
		this.unkamkcd = unkamkcd;
	}

	/**
	 * 開講日程情報を取得します。
	 * 
	 * @return 開講日程情報
	 */
	public Map<String, Map<String, String>> getKubun() {
		// Never null and returned live, so entries put into it go straight into this request.
		return kubun;
	}
}
