package com.belnonex.campus.system.kyuyo.gtji.gthi.bean;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.math.BigDecimal;

/**
 * 控除区分検索画面の取得情報を格納するレスポンスオブジェクトです。 <br>
 */
public class GtjiGthiResponse extends JKysykBaseResponse {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 8092247975177633831L;
	
	/** 控除項目コード*/
	private String himokucd;
	
	/** 控除項目略称*/
	private String himokrya;
	
	/** 計算科目コード*/
	private String ksnkmkcd;
	
	/** 控除種類コード*/
	private String kskmsycd;
	
	/** 支払時機*/
	private String shiharaijiki;
	
	/** 按分区分*/
	private String ataikn;
	
	/** 値*/
	private BigDecimal value;
	
	/** 控除歴*/
	private JHendo jhendo;
	
	/** 追指・翌現用区分(自動同時徴収有無区分)*/
	private String cdkan09;
	
	/** 計算科目種類区分*/
	private String cdkan10;
	/**
	 * 控除項目コードを取得します。
	 * @return 控除項目コード
	 */
	public String getHimokucd() {
		return himokucd;
	}
	
	/**
	 * 控除項目コードを設定します。
	 * @param himokucd 控除項目コード
	 */
	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	/**
	 * 控除項目略称を取得します。
	 * @return 控除項目略称
	 */
	public String getHimokrya() {
		return himokrya;
	}
	
	/**
	 * 控除項目略称を格納します。
	 * @param himokrya 控除項目略称
	 */
	public void setHimokrya(String himokrya) {
		this.himokrya = himokrya;
	}

	/**
	 * 計算科目コードを取得します。
	 * @return 計算科目コード
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}
	
	/**
	 * 計算科目コードを設定します。
	 * @param ksnkmkcd 計算科目コード
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		// The same code is held under the name kesnkmcd in GtjiGthpResponse.
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
	 * 控除種類コードを取得します。
	 * @return 控除種類コード
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}
	
	/**
	 * 控除種類コードを格納します。
	 * @param kskmsycd 控除種類コード
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	/**
	 * 支払時機を取得します。
	 * @return 支払時機
	 */
	public String getShiharaijiki() {
		return shiharaijiki;
	}
	
	/**
	 * 支払時機を格納します。
	 * @param shiharaijiki 支払時機
	 */
	public void setShiharaijiki(String shiharaijiki) {
		// The same value is named shrijiki in GtjiGthpRequest.
		this.shiharaijiki = shiharaijiki;
	}

	/**
	 * 按分区分を取得します。
	 * @return 按分区分
	 */
	public String getAtaikn() {
		return ataikn;
	}
	
	/**
	 * 按分区分を格納します。
	 * @param ataikn 按分区分
	 */
	public void setAtaikn(String ataikn) {
		this.ataikn = ataikn;
	}

	/**
	 * 値を取得します。
	 * @return 値
	 */
	public BigDecimal getValue() {
		// Null until setValue is called, so callers doing arithmetic on it must check for null
		// first.
		return value;
	}
	
	/**
	 * 値を格納します。
	 * @param value 値
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}

	/**
	 * 控除歴を取得します。
	 * @return 控除歴
	 */
	public JHendo getJHendo() {
		// Returns the stored JHendo instance itself, not a copy, so changes made through the
		// result are seen by this response.
		return jhendo;
	}
	
	/**
	 * 控除歴を格納します。
	 * @param jhendo 控除歴
	 */
	public void setJHendo(JHendo jhendo) {
		// Stores the reference as given, so the same JHendo object may also still be held by the
		// caller.
		this.jhendo = jhendo;
	}

	/**
	 * 追指・翌現用区分(自動同時徴収有無区分)を取得します。
	 * @return 追指・翌現用区分(自動同時徴収有無区分)
	 */
	public String getCdkan09() {
		return cdkan09;
	}
	
	/**
	 * 追指・翌現用区分(自動同時徴収有無区分)格納します。
	 * @param cdkan09 追指・翌現用区分(自動同時徴収有無区分)
	 */
	public void setCdkan09(String cdkan09) {
		this.cdkan09 = cdkan09;
	}

	/**
	 * 計算科目種類区分を取得します。
	 * @return 計算科目種類区分
	 */
	public String getCdkan10() {
		return cdkan10;
	}
	
	/**
	 * 計算科目種類区分格納します。
	 * @param cdkan10 計算科目種類区分
	 */
	public void setCdkan10(String cdkan10) {
		this.cdkan10 = cdkan10;
	}
}
