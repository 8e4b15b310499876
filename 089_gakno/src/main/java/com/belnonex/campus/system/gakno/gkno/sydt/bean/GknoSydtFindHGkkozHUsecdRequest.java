package com.belnonex.campus.system.gakno.gkno.sydt.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 業務共通DTO
 * 学校・口座DTO（登録機関口座）
 *
 */
public class GknoSydtFindHGkkozHUsecdRequest implements Serializable, ParamSettable {

	/** デフォルトのシリアル番号 */
	private static final long serialVersionUID = 5477763185094922116L;

	/** 授業料徴収方法 */
	private String zgnsbtkn;

	/** 金融機関コード */
	private String kinyuucd;

	/** 本支店コード */
	private String honstncd;

	/** 預金種目コード */
	private String yknsmkcd;

	/** 出引コード */
	private String itaksycd;

	/** 口座番号 */
	private String kouzaNo;

	/**
	 * 値引用データ
	 *  KOJINKUBUN=個人区分
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String,String>>();

	/**
	 * 授業料徴収方法を取得する。
	 * @return 授業料徴収方法
	 */
	public String getZgnsbtkn() {
		return zgnsbtkn;
	}

	/**
	 * 授業料徴収方法を設定する。
	 * @param zknsbtkn 授業料徴収方法
	 */
	public void setZgnsbtkn(String zknsbtkn) {
		// Stores the argument as given, with no trimming or null check; passing null leaves the
		// collection method unset.
		this.zgnsbtkn = zknsbtkn;
	}

	/**
	 * 金融機関コードを取得する。
	 * @return 金融機関コード
	 */
	public String getKinyuucd() {
		return kinyuucd;
	}

	/**
	 * 金融機関コードを設定する。
	 * @param kinyuucd 金融機関コード
	 */
	public void setKinyuucd(String kinyuucd) {
		this.kinyuucd = kinyuucd;
	}

	/**
	 * 本支店コードを取得する。
	 * @return 本支店コード
	 */
	public String getHonstncd() {
		return honstncd;
	}

	/**
	 * 本支店コードを設定する。
	 * @param honstncd 本支店コード
	 */
	public void setHonstncd(String honstncd) {
		this.honstncd = honstncd;
	}

	/**
	 * 預金種目コードを取得する。
	 * @return 預金種目コード
	 */
	public String getYknsmkcd() {
		return yknsmkcd;
	}

	/**
	 * 預金種目コードを設定する。
	 * @param yknsmkcd 預金種目コード
	 */
	public void setYknsmkcd(String yknsmkcd) {
		this.yknsmkcd = yknsmkcd;
	}

	/**
	 * 口座番号を取得する。
	 * @return 口座番号
	 */
	public String getKouzaNo() {
		return kouzaNo;
	}

	/**
	 * 口座番号を設定する。
	 * @param kouzaNo 口座番号
	 */
	public void setKouzaNo(String kouzaNo) {
		this.kouzaNo = kouzaNo;
	}

	/**
	 * 出引コードを取得する。
	 * @return 出引コード
	 */
	public String getItaksycd() {
		return itaksycd;
	}

	/**
	 * 出引コードを設定する。
	 * @param itaksycd 出引コード
	 */
	public void setItaksycd(String itaksycd) {
		this.itaksycd = itaksycd;
	}

	/**
	 * Returns the live map itself, not a copy, so callers fill or read the value-lookup data
	 * through this reference. There is no setter, and the map starts empty rather than null.
	 * Nothing here restricts which keys it holds.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}
}
