/*
 * Holds one printable row of the 第１次選抜合否判定成績一覧Ｐ list: the applicant's identity, their school,
 * prep-school, partner and previous-university data, and their score, rank and judgment results.
 * The bean only carries data: each accessor reads or writes its own field, with no validation,
 * defaulting or derived values. Because it is Serializable and uses wrapper types, it can be
 * passed between layers with null standing for an absent value.
 */
package com.belnonex.campus.system.nyusi.sikn.hntp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 第１次選抜合否判定成績一覧Ｐ卒業学校名簿情報BEAN
 */
public class SiknHntpDefaultPrintResponse implements Serializable {
	/** シリアルバージョン **/
	private static final long serialVersionUID = 8349989687343209417L;

	/** 志願者ID **/
	private Integer siganId;
	/** 受験番号 **/
	private String jyukenno;
	/** 氏名(漢字） **/
	private String shimeiC;
	/** 氏名(カナ） **/
	private String shimeiK;
	/** 性別コード **/
	private String seibetkn;
	/** 高校地域コード **/
	private String kouadrcd;
	/** 高校コード **/
	private String koukoucd;
	/** 高校名(漢字） **/
	private String kounamC;
	/** 高校卒業年度 **/
	private String kousotdy;
	/** 評定平均値 **/
	private BigDecimal hyoteavg;
	/** 予備校コード **/
	private String yobikocd;
	/** 予備校住所コード **/
	private String yobadrcd;
	/** 予備校名(漢字） **/
	private String yobnamC;
	/** 提携先コード **/
	private String teikeicd;
	/** 提携先住所コード **/
	private String teiadrcd;
	/** 提携先名(漢字） **/
	private String teinamC;
	/** 前大学コード **/
	private String zendaicd;
	/** 前大学住所コード **/
	private String daiadrcd;
	/** 前大学名(漢字） **/
	private String dainamC;
	/** 近大名称**/
	private String kinnamC;
	/** 半定合計 **/
	private BigDecimal hantego;
	/** 半定後順位 **/
	private Integer hantegoj;
	/** 志望順位 **/
	private Integer sibjyuni;
	/** 半定記号コード **/
	private String hanteicd;
	/** 合否学科B **/
	private String gohgabcd;
	/** 合否学科K **/
	private String gohgakcd;
	/** 確定辞退記号 **/
	private String kessikkn;
	/** 合否志望順位 **/
	private Integer gohsibjn;
	/** 入科目コード **/
	private String nyukamcd;
	/** 半定用評点 **/
	private BigDecimal hante;
	/** 評点表示 **/
	private String hyoten;
	/** 欠席フラグ **/
	private String kesekflg;
	/** 選抜中フラグ **/
	private String syutyflg;
	/** 登録順 **/
	private Integer sortNo;

	/** 前大学名(漢字） **/
	public String getDainamC() {
		// The same reference is returned, and nothing checks whether it is empty or null, so a row
		// with no previous university simply yields null.
		return dainamC;
	}

	/** 前大学名(漢字） **/
	public void setDainamC(String dainamC) {
		this.dainamC = dainamC;
	}

	public String getGohgabcd() {
		return gohgabcd;
	}

	public void setGohgabcd(String gohgabcd) {
		this.gohgabcd = gohgabcd;
	}

	public String getGohgakcd() {
		return gohgakcd;
	}

	public void setGohgakcd(String gohgakcd) {
		this.gohgakcd = gohgakcd;
	}

	/**
	 * 半定用評点 is the numeric score and is separate from the String 評点表示 field. Nothing in this bean
	 * derives one from the other, so whoever fills the row must keep the two consistent.
	 */
	public BigDecimal getHante() {
		return hante;
	}

	public void setHante(BigDecimal hante) {
		this.hante = hante;
	}

	/**
	 * BigDecimal is immutable, so returning the stored reference lets no caller change this bean's
	 * total.
	 */
	public BigDecimal getHantego() {
		return hantego;
	}

	public void setHantego(BigDecimal hantego) {
		this.hantego = hantego;
	}

	/**
	 * The rank is an Integer rather than an int, so a row with no rank yields null. Callers that
	 * unbox it must check for null first.
	 */
	public Integer getHantegoj() {
		return hantegoj;
	}

	public void setHantegoj(Integer hantegoj) {
		this.hantegoj = hantegoj;
	}

	public String getHanteicd() {
		return hanteicd;
	}

	public void setHanteicd(String hanteicd) {
		this.hanteicd = hanteicd;
	}

	/**
	 * Since this is a BigDecimal, the scale of the value as set is kept, so 4.5 and 4.50 read back
	 * with different scales.
	 */
	public BigDecimal getHyoteavg() {
		return hyoteavg;
	}

	public void setHyoteavg(BigDecimal hyoteavg) {
		this.hyoteavg = hyoteavg;
	}

	public String getJyukenno() {
		return jyukenno;
	}

	public void setJyukenno(String jyukenno) {
		this.jyukenno = jyukenno;
	}

	/**
	 * The flag is a plain String. The bean attaches no meaning to its values, and any comparison
	 * against it is done by the code that reads it.
	 */
	public String getKesekflg() {
		return kesekflg;
	}

	public void setKesekflg(String kesekflg) {
		this.kesekflg = kesekflg;
	}

	public String getKinnamC() {
		return kinnamC;
	}

	public void setKinnamC(String kinnamC) {
		this.kinnamC = kinnamC;
	}

	public String getSyutyflg() {
		return syutyflg;
	}

	/**
	 * Whatever is passed in is stored as 選抜中フラグ, and null is accepted.
	 */
	public void setSyutyflg(String kosaiflg) {
		syutyflg = kosaiflg;
	}

	public String getKouadrcd() {
		return kouadrcd;
	}

	public void setKouadrcd(String kouadrcd) {
		this.kouadrcd = kouadrcd;
	}

	public String getKoukoucd() {
		return koukoucd;
	}

	public void setKoukoucd(String koukoucd) {
		this.koukoucd = koukoucd;
	}

	public String getKounamC() {
		return kounamC;
	}

	public void setKounamC(String kounamC) {
		this.kounamC = kounamC;
	}

	public String getKousotdy() {
		return kousotdy;
	}

	public void setKousotdy(String kousotdy) {
		this.kousotdy = kousotdy;
	}

	public String getNyukamcd() {
		return nyukamcd;
	}

	public void setNyukamcd(String nyukamcd) {
		this.nyukamcd = nyukamcd;
	}

	public String getSeibetkn() {
		return seibetkn;
	}

	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getShimeiK() {
		return shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * 志望順位 is kept apart from 合否志望順位, and the two may hold different ranks for the same applicant.
	 */
	public Integer getSibjyuni() {
		return sibjyuni;
	}

	public void setSibjyuni(Integer sibjyuni) {
		this.sibjyuni = sibjyuni;
	}

	public String getTeikeicd() {
		return teikeicd;
	}

	public void setTeikeicd(String teikeicd) {
		this.teikeicd = teikeicd;
	}

	public String getTeinamC() {
		return teinamC;
	}

	public void setTeinamC(String teinamC) {
		this.teinamC = teinamC;
	}

	public String getYobikocd() {
		return yobikocd;
	}

	public void setYobikocd(String yobikocd) {
		this.yobikocd = yobikocd;
	}

	public String getYobnamC() {
		return yobnamC;
	}

	public void setYobnamC(String yobnamC) {
		this.yobnamC = yobnamC;
	}

	public String getZendaicd() {
		return zendaicd;
	}

	public void setZendaicd(String zendaicd) {
		this.zendaicd = zendaicd;
	}

	public Integer getGohsibjn() {
		return gohsibjn;
	}

	public void setGohsibjn(Integer gohsibjn) {
		this.gohsibjn = gohsibjn;
	}

	public String getKessikkn() {
		return kessikkn;
	}

	public void setKessikkn(String kessikkn) {
		this.kessikkn = kessikkn;
	}

	public String getDaiadrcd() {
		return daiadrcd;
	}

	public void setDaiadrcd(String daiadrcd) {
		this.daiadrcd = daiadrcd;
	}

	public String getTeiadrcd() {
		return teiadrcd;
	}

	public void setTeiadrcd(String teiadrcd) {
		this.teiadrcd = teiadrcd;
	}

	public String getYobadrcd() {
		return yobadrcd;
	}

	public void setYobadrcd(String yobadrcd) {
		this.yobadrcd = yobadrcd;
	}

	/** 志願者ID **/
	public Integer getSiganId() {
		// The applicant ID is an Integer, so an unset row returns null rather than 0.
		return siganId;
	}

	/** 志願者ID **/
	public void setSiganId(Integer siganId) {
		this.siganId = siganId;
	}
	
	/** 評点表示 **/
	public String getHyoten() {
		// This getter returns the display text exactly as it was set, and no formatting of the
		// numeric score takes place here.
		return hyoten;
	}
	
	/** 評点表示 **/
	public void setHyoten(String hyoten) {
		this.hyoten = hyoten;
	}
	
	/** 登録順 **/
	public Integer getSortNo() {
		// The bean does not assign or check the registration order, so duplicates or gaps are
		// possible unless the caller prevents them.
		return sortNo;
	}
	
	/** 登録順 **/
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

}
