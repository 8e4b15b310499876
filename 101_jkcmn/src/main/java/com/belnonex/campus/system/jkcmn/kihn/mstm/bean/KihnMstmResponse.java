package com.belnonex.campus.system.jkcmn.kihn.mstm.bean;

import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.system.jkcmn.common.JKPropertyUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 機能名：取扱科目マスタメンテResponseクラス
 * 
 */
public class KihnMstmResponse implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -3912971029240829128L;

	// 課目コード											
	private String himokucd;									
	// テキスト開始日										
	private Date teksttdy;									
	// テキスト終了日										
	private Date tekenddy;									
	// 課目名												
	private String himoknam;									
	// 課目略名												
	private String himokrya;									
	// 講座種別コード										
	private String kojsyucd;									
	// 口座コード											
	private String kojkaicd;									
	// 口座名												
	private String kojoknam;									
	// 講座略名												
	private String kojory;									
	// テキスト料金コード									
	private String tesryocd;									
	// 消費税コード										
	private String taxcd;										
	// 税込フラグ											
	private String hakoricd;									
	// 入門テキスト必要フラグ								
	private String nesesikn;									
	// 合併講座形式											
	private String ksnkmkcd;									
	//講座マスタの結合用プロパティ
	private JSokjo jsokjo; //課目コードに対応する講座マスタ




	public KihnMstmResponse() {
		super();
	}

	/**
	 * Builds a subject row. Only the subject code, text dates and names are set; every course
	 * field and jsokjo stay null.
	 */
	public KihnMstmResponse(String himokucd,
			Date teksttdy, Date tekenddy, String himoknam, String himokrya) {
		super();
		this.himokucd = himokucd;
		this.teksttdy = JKPropertyUtil.getClone(teksttdy);
		this.tekenddy = JKPropertyUtil.getClone(tekenddy);
		this.himoknam = himoknam;
		this.himokrya = himokrya;
	}

	/**
	 * @param kojsyucd
	 * @param kojkaicd
	 * @param kojoknam
	 * @param kojory
	 * @param tesryocd
	 * @param taxcd
	 * @param hakoricd
	 * @param nesesikn
	 * @param ksnkmkcd
	 * @param jsokjo
	 */
	public KihnMstmResponse(String kojsyucd, String kojkaicd, String kojoknam,
			String kojory, String tesryocd, String taxcd, String hakoricd,
			String nesesikn, String ksnkmkcd, JSokjo jsokjo) {
		// Builds a course row. himokucd and both text dates stay null, so code reading this row
		// must not expect subject data from it.
		super();
		this.kojsyucd = kojsyucd;
		this.kojkaicd = kojkaicd;
		this.kojoknam = kojoknam;
		this.kojory = kojory;
		this.tesryocd = tesryocd;
		this.taxcd = taxcd;
		this.hakoricd = hakoricd;
		this.nesesikn = nesesikn;
		this.ksnkmkcd = ksnkmkcd;
		// Unlike the dates, the JSokjo is stored as the same reference, so later changes to it by
		// the caller show through this response.
		this.jsokjo = jsokjo;
	}



	public String getHimokucd() {
		return himokucd;
	}

	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	/**
	 * Dates pass through JKPropertyUtil.getClone on the way in and out, while the String fields
	 * are returned as held.
	 */
	public Date getTeksttdy() {
		return JKPropertyUtil.getClone(teksttdy);
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = JKPropertyUtil.getClone(teksttdy);
	}

	public Date getTekenddy() {
		return JKPropertyUtil.getClone(tekenddy);
	}

	public void setTekenddy(Date tekenddy) {
		this.tekenddy = JKPropertyUtil.getClone(tekenddy);
	}

	public String getHimoknam() {
		return himoknam;
	}

	public void setHimoknam(String himoknam) {
		this.himoknam = himoknam;
	}

	public String getHimokrya() {
		return himokrya;
	}

	public void setHimokrya(String himokrya) {
		this.himokrya = himokrya;
	}
	
	/**
	 * @return kojsyucd
	 */
	public String getKojsyucd() {
		return kojsyucd;
	}

	/**
	 * @param kojsyucd セットする kojsyucd
	 */
	public void setKojsyucd(String kojsyucd) {
		this.kojsyucd = kojsyucd;
	}

	/**
	 * @return kojkaicd
	 */
	public String getKojkaicd() {
		return kojkaicd;
	}

	/**
	 * @param kojkaicd セットする kojkaicd
	 */
	public void setKojkaicd(String kojkaicd) {
		this.kojkaicd = kojkaicd;
	}

	/**
	 * @return kojoknam
	 */
	public String getKojoknam() {
		return kojoknam;
	}

	/**
	 * @param kojoknam セットする kojoknam
	 */
	public void setKojoknam(String kojoknam) {
		this.kojoknam = kojoknam;
	}

	/**
	 * @return kojory
	 */
	public String getKojory() {
		return kojory;
	}

	/**
	 * @param kojory セットする kojory
	 */
	public void setKojory(String kojory) {
		this.kojory = kojory;
	}

	/**
	 * @return tesryocd
	 */
	public String getTesryocd() {
		return tesryocd;
	}

	/**
	 * @param tesryocd セットする tesryocd
	 */
	public void setTesryocd(String tesryocd) {
		this.tesryocd = tesryocd;
	}

	/**
	 * @return taxcd
	 */
	public String getTaxcd() {
		return taxcd;
	}

	/**
	 * @param taxcd セットする taxcd
	 */
	public void setTaxcd(String taxcd) {
		this.taxcd = taxcd;
	}

	/**
	 * @return hakoricd
	 */
	public String getHakoricd() {
		return hakoricd;
	}

	/**
	 * @param hakoricd セットする hakoricd
	 */
	public void setHakoricd(String hakoricd) {
		this.hakoricd = hakoricd;
	}

	/**
	 * @return nesesikn
	 */
	public String getNesesikn() {
		return nesesikn;
	}

	/**
	 * @param nesesikn セットする nesesikn
	 */
	public void setNesesikn(String nesesikn) {
		this.nesesikn = nesesikn;
	}

	/**
	 * @return ksnkmkcd
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	/**
	 * @param ksnkmkcd セットする ksnkmkcd
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
	 * Returns the held JSokjo itself. It is null for rows built by the subject or no-arg
	 * constructor until setJsokjo is called.
	 */
	public JSokjo getJsokjo() {
		return jsokjo;
	}

	public void setJsokjo(JSokjo jsokjo) {
		this.jsokjo = jsokjo;
	}

}
