package com.belnonex.campus.system.gakno.gkno.sydt.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 業務共通DTO
 * 個人口座DTO
 *
 */
public class GknoSydtUpdateHKjkozRequest extends AbstractUpdateRequest implements Serializable, ParamSettable {

	/** デフォルトのシリアル番号 */
	private static final long serialVersionUID = 866946894493070227L;

    /** 個人ID */
    private Integer kojinId;

	/** 金融機関コード */
	private String kinyuucd;

	/** 本支店コード */
	private String honstncd;

    /** 預金種目コード */
    private String yknsmkcd;

	/** 口座番号 */
	private String kouzaNo;

	/**
	 * 値引用データ
	 *  KOJINKUBUN=個人区分
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String,String>>();

	/**
	 * 本支店コードを取得する。
	 * @return 本支店コード
	 */
    public String getHonstncd() {
		// The getters and setters here are plain field access, with no trimming, padding or
		// validation of the codes.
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
	 * 個人IDを取得する。
	 * @return 個人ID
	 */
	public Integer getKojinId() {
		// Boxed Integer, unlike the String codes, so null means no person ID was set.
		return kojinId;
	}

	/**
	 * 個人IDを設定する。
	 * @param kojinId 個人ID
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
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
	 * Returns the backing map, not a copy. It is never null because it is created with the object,
	 * and there is no setter to replace it.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}
}
