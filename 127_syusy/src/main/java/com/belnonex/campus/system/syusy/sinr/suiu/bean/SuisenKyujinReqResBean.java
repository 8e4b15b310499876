package com.belnonex.campus.system.syusy.sinr.suiu.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 推薦求人 (SuisenKyujinReqResBean)
 */
public class SuisenKyujinReqResBean  implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -8080198706303136377L;

	/** 更新日 */
	private Date updatedy;
	
	/** 掲載日From*/
	private Date obokknF;
	
	/** 掲載日To*/
	private Date obokknT;
	
	/** 修丈学校コード */
	private String syoksycd;
	
	/** 求人回数 */
	private Integer kyuseqno;
	
	/** 推薦企業場数 */
	private Integer suisnsuu;
	
	/** 推薦企業seq */
	private Integer sykseqno;
	
	/** 求人年度 */
	private Integer kyujinen;
	
	/** 事業番号 */
	private String jigyonum;
	
	/** 企業コード */
	private String kigyoucd;
	
	/** 企業名 */
	private String kignamC;
	
	/** 工科展参加状況 */
	private String kokaisme;
	
	/** 求人表更新済み */
	private String sujknflg;
	
	/** 求人 終了フラグ */
	private String kyujiEndflg;
	
	/** 求人 終了フラグ */
	private String kyusyEndflg;

	/** 推薦企業リスト */
	private List<SuisenKigyoReqResBean> kigyoList;
	
	/** 推薦学生リスト */
	private List<SuisenGakseReqResBean> gakseList;
	
	/** 削除推薦学生リスト */
	private List<SuisenGakseReqResBean> deleteGakseList;

	/**
	 * @return the 掲載日From
	 */
	public Date getObokknF() {
		// As with the other Date fields, only the reference is kept. Nothing orders obokknF before
		// obokknT.
		return obokknF;
	}

	/**
	 * @param 掲載日From セットする obokknF
	 */
	public void setObokknF(Date obokknF) {
		this.obokknF = obokknF;
	}

	/**
	 * @return the 掲載日To
	 */
	public Date getObokknT() {
		return obokknT;
	}

	/**
	 * @param 掲載日To セットする obokknT
	 */
	public void setObokknT(Date obokknT) {
		this.obokknT = obokknT;
	}

	/**
	 * @return the 修丈学校コード
	 */
	public String getSyoksycd() {
		return syoksycd;
	}

	/**
	 * @param 修丈学校コード セットする syoksycd
	 */
	public void setSyoksycd(String syoksycd) {
		this.syoksycd = syoksycd;
	}

	/**
	 * @return the 求人回数
	 */
	public Integer getKyuseqno() {
		return kyuseqno;
	}

	/**
	 * @param 求人回数 セットする kyuseqno
	 */
	public void setKyuseqno(Integer kyuseqno) {
		this.kyuseqno = kyuseqno;
	}

	/**
	 * @return the 推薦企業場数
	 */
	public Integer getSuisnsuu() {
		return suisnsuu;
	}

	/**
	 * @param 推薦企業場数 セットする suisnsuu
	 */
	public void setSuisnsuu(Integer suisnsuu) {
		this.suisnsuu = suisnsuu;
	}

	/**
	 * @return the 推薦企業seq
	 */
	public Integer getSykseqno() {
		return sykseqno;
	}

	/**
	 * @param 推薦企業seq セットする sykseqno
	 */
	public void setSykseqno(Integer sykseqno) {
		this.sykseqno = sykseqno;
	}

	/**
	 * @return the 更新日
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * @param 更新日 セットする updatedy
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * @return the 推薦学生リスト
	 */
	public List<SuisenGakseReqResBean> getGakseList() {
		// Null until set, so callers must check before iterating. Elements compare by gakseId
		// only.
		return gakseList;
	}

	/**
	 * @param 推薦学生リスト セットする gakseList
	 */
	public void setGakseList(List<SuisenGakseReqResBean> gakseList) {
		this.gakseList = gakseList;
	}

	/**
	 * @return the 求人年度
	 */
	public Integer getKyujinen() {
		return kyujinen;
	}

	/**
	 * @param 求人年度 セットする kyujinen
	 */
	public void setKyujinen(Integer kyujinen) {
		this.kyujinen = kyujinen;
	}

	/**
	 * @return the 事業番号
	 */
	public String getJigyonum() {
		return jigyonum;
	}

	/**
	 * @param 事業番号 セットする jigyonum
	 */
	public void setJigyonum(String jigyonum) {
		this.jigyonum = jigyonum;
	}

	/**
	 * @return the 企業コード
	 */
	public String getKigyoucd() {
		return kigyoucd;
	}

	/**
	 * @param 企業コード セットする kigyoucd
	 */
	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	/**
	 * @return the 求人 終了フラグ
	 */
	public String getKyujiEndflg() {
		// Kept apart from kyusyEndflg, so setting one leaves the other unchanged.
		return kyujiEndflg;
	}

	/**
	 * @param 求人 終了フラグ セットする kyujiEndflg
	 */
	public void setKyujiEndflg(String kyujiEndflg) {
		this.kyujiEndflg = kyujiEndflg;
	}

	/**
	 * @return the 求人 終了フラグ
	 */
	public String getKyusyEndflg() {
		return kyusyEndflg;
	}

	/**
	 * @param 求人 終了フラグ セットする kyusyEndflg
	 */
	public void setKyusyEndflg(String kyusyEndflg) {
		this.kyusyEndflg = kyusyEndflg;
	}

	/**
	 * @return the 推薦企業リスト
	 */
	public List<SuisenKigyoReqResBean> getKigyoList() {
		// SuisenKigyoReqResBean has no equals, so contains or remove on this list finds only the
		// same instance.
		return kigyoList;
	}

	/**
	 * @param 推薦企業リスト セットする kigyoList
	 */
	public void setKigyoList(List<SuisenKigyoReqResBean> kigyoList) {
		// Lists are stored by reference. Serializing this bean needs each list's runtime class to
		// be serializable.
		this.kigyoList = kigyoList;
	}

	/**
	 * @return the 削除推薦学生リスト
	 */
	public List<SuisenGakseReqResBean> getDeleteGakseList() {
		// SuisenGakseReqResBean equality uses gakseId alone, so entries here match entries in
		// gakseList by ID only. Entries without an ID all match one another.
		return deleteGakseList;
	}

	/**
	 * @param 削除推薦学生リスト セットする deleteGakseList
	 */
	public void setDeleteGakseList(List<SuisenGakseReqResBean> deleteGakseList) {
		this.deleteGakseList = deleteGakseList;
	}

	/**
	 * @return the 企業名
	 */
	public String getKignamC() {
		return kignamC;
	}

	/**
	 * @param 企業名 セットする kignamC
	 */
	public void setKignamC(String kignamC) {
		this.kignamC = kignamC;
	}

	/**
	 * @return the 求人表更新済み
	 */
	public String getSujknflg() {
		return sujknflg;
	}

	/**
	 * @param 求人表更新済み セットする sujknflg
	 */
	public void setSujknflg(String sujknflg) {
		this.sujknflg = sujknflg;
	}

	public String getKokaisme() {
		return kokaisme;
	}

	public void setKokaisme(String kokaisme) {
		this.kokaisme = kokaisme;
	}
	

}
