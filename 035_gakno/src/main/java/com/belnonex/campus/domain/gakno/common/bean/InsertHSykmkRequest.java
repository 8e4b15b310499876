/*
 * Carries the values for adding one new record as a serializable request. These cover syrrkId, the
 * codes and period fields cyokkrcd, cytanicd, cyosynen, cysykicd and cyorrkno, the keys taisyokn
 * and taisyId, cyosyukn, cyptsbcd, and a nested kubun map. The scalar fields are plain get/set
 * pairs that start null. kubun is the only field created at construction, and callers change it in
 * place rather than replace it.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 補助新規記録追加(補助対象者所属計画)サービスリクエストパラメタクラス<br>
 */
public class InsertHSykmkRequest extends AbstractUpdateRequest implements Serializable ,ParamSettable{
	/**
	 * @serial
	*/
	private static final long serialVersionUID = -473720967316844613L;
	/**
	 * サービス_新規記録ID
	 */
	private Long syrrkId;

	/**
	 * サービス_卒業決定可否コード
	 */
	private String cyokkrcd;

	/**
	 * サービス_卒業決定担当者コード
	 */
	private String cytanicd;

	/**
	 * サービス_卒業決定年度
	 */
	private Integer cyosynen;

	/**
	 * サービス_卒業決定学期区間
	 */
	private String cysykicd;

	/**
	 * サービス_卒業決定履歴番号
	 */
	private Integer cyorrkno;

	/**
	 * サービス_対象区分
	 */
	private String taisyokn;

	/**
	 * サービス_対象ID
	 */
	private Integer taisyId;

	/**
	 * サービス_卒後進路詳細事業所名略称
	 */
	private String cyosyukn;

	/**
	 * サービス_卒後進路コード
	 */
	private String cyptsbcd;

	/**
	 * 区分を保持するマップです。<br>
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String,String>>();

	/**
	 * サービス_新規記録IDを取得します。
	 * @return サービス_新規記録ID
	 */
	public Long getSyrrkId() {
		// syrrkId is a Long, unlike the Integer taisyId and cyorrkno. Assigning it from an Integer
		// variable will not compile without an explicit conversion.
		return syrrkId;
	}

	/**
	 * サービス_新規記録IDを設定します。
	 * @param syrrkId サービス_新規記録ID
	 */
	public void setSyrrkId(Long syrrkId) {
		this.syrrkId = syrrkId;
	}

	public String getCyokkrcd() {
		return cyokkrcd;
	}

	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * cyorrkno is boxed and starts null; nothing in this class assigns or increments it, so the
	 * caller must supply it.
	 */
	public Integer getCyorrkno() {
		return cyorrkno;
	}

	public void setCyorrkno(Integer cyorrkno) {
		this.cyorrkno = cyorrkno;
	}

	public Integer getCyosynen() {
		return cyosynen;
	}

	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	public String getCysykicd() {
		return cysykicd;
	}

	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	public String getCytanicd() {
		return cytanicd;
	}

	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * サービス_対象IDを取得します。
	 * @return サービス_対象ID
	 */
	public Integer getTaisyId() {
		// taisyId and taisyokn have the same names and types as in FindTaisyoInfoResponse, so a
		// search row's values can be set here without conversion.
		return taisyId;
	}

	/**
	 * サービス_対象IDを設定します。
	 * @param taisyId サービス_対象ID
	 */
	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	/**
	 * サービス_対象区分を取得します。
	 * @return サービス_対象区分
	 */
	public String getTaisyokn() {
		return taisyokn;
	}

	/**
	 * サービス_対象区分を設定します。
	 * @param taisyokn サービス_対象区分
	 */
	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	public String getCyosyukn() {
		return cyosyukn;
	}

	public void setCyosyukn(String cyosyukn) {
		this.cyosyukn = cyosyukn;
	}

	public String getCyptsbcd() {
		return cyptsbcd;
	}

	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	/**
	 * 区分を保持するマップを取得します。
	 * @return 区分を保持するマップ
	 */
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map, and there is no setter. Callers add entries to the returned map,
		// whose outer level starts empty, so each inner Map<String,String> must be created before
		// use. Those inner maps must be Serializable for the request to serialize.
		return kubun;
	}

}
