package com.belnonex.campus.system.syusy.sinr.suiu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 推薦企業 (SuisenKigyoReqResBean)
 */
public class SuisenKigyoReqResBean  implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -663101083383083120L;

	/** 更新日 */
	private Date updatedy;
	
	/** 求人年度 */
	private Integer kyujinen;
	
	/** 求人回数 */
	private Integer kyuseqno;
	
	/** 学校コード */
	private String syoksycd;
	
	/** 元号区分 */
	private String syugabcd;
	
	/** 推薦企業seq */
	private Integer sykseqno;
	
	/** 事業番号 */
	private String jigyonum;
	
	/** 企業コード*/
	private String kigyoucd;
	
	/** 企業名カナ */
	private String kignamC;
	
	/** 事業名カナ */
	private String jignamC;
	
	/** 求人に時間外労働有り */
	private Integer suisnsuu;
	
	/** 修了区分 */
	private String syuryflg;
	
	/** 発見関与*/
	private String hkktaflg;
	
	/** 採用実績あり*/
	private String sykjaflg;
	
	/** 国籍制限あり*/
	private String kstsyflg;
	
	/** 両軍経験不問*/
	private String rygksflg;
	
	/** 研修制度あり*/
	private String sygsyflg;
	
	/** 通勤手当 */
	private String tsexflg1;
	
	/** 超過勤務手当 */
	private String tsexflg2;
	
	/** 住宅補助 */
	private String tsexflg3;
	
	/** 家族手当 */
	private String tsexflg4;
	
	/** 学業両立支援*/
	private String tsexflg5;
	
	/** 年間休日 */
	private String nenseflg;
	
	/** 育児休暇 */
	private String sotyoflg;
	
	/** 最終更新者（更新ユーザコード）*/
	private String youtyflg;
	
	/** 推薦人数合計 */
	private Long suisenzumisuu;
	
	/** 求人票更新フラグ*/
	private String sujknflg;

	
	
	/**
	 * This class defines no equals or hashCode. Two instances with the same kigyoucd and sykseqno
	 * are still different in lists and sets, and only the same object matches.
	 */
	public String getHkktaflg() {
		return hkktaflg;
	}

	/**
	 * The flag fields are plain strings with no check on their value, and null is stored as is.
	 */
	public void setHkktaflg(String hkktaflg) {
		this.hkktaflg = hkktaflg;
	}

	/**
	 * @return the 企業名カナ
	 */
	public String getJignamC() {
		return jignamC;
	}

	/**
	 * @param 企業名カナ セットする jignamC
	 */
	public void setJignamC(String jignamC) {
		this.jignamC = jignamC;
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
	 * @return the 企業名カナ
	 */
	public String getKignamC() {
		return kignamC;
	}

	/**
	 * @param 企業名カナ セットする kignamC
	 */
	public void setKignamC(String kignamC) {
		this.kignamC = kignamC;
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
	 * @return the 研修制度あり
	 */
	public String getSygsyflg() {
		return sygsyflg;
	}

	/**
	 * @param 研修制度あり セットする sygsyflg
	 */
	public void setSygsyflg(String sygsyflg) {
		this.sygsyflg = sygsyflg;
	}

	/**
	 * @return the 国籍制限あり
	 */
	public String getKstsyflg() {
		return kstsyflg;
	}

	/**
	 * @param 国籍制限あり セットする kstsyflg
	 */
	public void setKstsyflg(String kstsyflg) {
		this.kstsyflg = kstsyflg;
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
	 * @return the 両軍経験不問
	 */
	public String getRygksflg() {
		return rygksflg;
	}

	/**
	 * @param 両軍経験不問 セットする rygksflg
	 */
	public void setRygksflg(String rygksflg) {
		this.rygksflg = rygksflg;
	}

	/**
	 * @return the 推薦人数合計
	 */
	public Long getSuisenzumisuu() {
		// This total is a Long while suisnsuu is an Integer. equals between a Long and an Integer
		// is false even for the same number, so compare through longValue or intValue, which
		// throws NullPointerException if either side is null.
		return suisenzumisuu;
	}

	/**
	 * @param 推薦人数合計 セットする suisenzumisuu
	 */
	public void setSuisenzumisuu(Long suisenzumisuu) {
		this.suisenzumisuu = suisenzumisuu;
	}

	/**
	 * @return the 求人に時間外労働有り
	 */
	public Integer getSuisnsuu() {
		return suisnsuu;
	}

	/**
	 * @param 求人に時間外労働有り セットする suisnsuu
	 */
	public void setSuisnsuu(Integer suisnsuu) {
		// Null is allowed here, so unboxing this value for arithmetic needs a null check first.
		this.suisnsuu = suisnsuu;
	}

	/**
	 * @return the 採用実績あり
	 */
	public String getSykjaflg() {
		return sykjaflg;
	}

	/**
	 * @param 採用実績あり セットする sykjaflg
	 */
	public void setSykjaflg(String sykjaflg) {
		this.sykjaflg = sykjaflg;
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
	 * @return the 学校コード
	 */
	public String getSyoksycd() {
		return syoksycd;
	}

	/**
	 * @param 学校コード セットする syoksycd
	 */
	public void setSyoksycd(String syoksycd) {
		this.syoksycd = syoksycd;
	}

	/**
	 * @return the 元号
	 */
	public String getSyugabcd() {
		return syugabcd;
	}

	/**
	 * @param 元号 セットする syugabcd
	 */
	public void setSyugabcd(String syugabcd) {
		this.syugabcd = syugabcd;
	}

	/**
	 * @return the 修了区分
	 */
	public String getSyuryflg() {
		return syuryflg;
	}

	/**
	 * @param 修了区分 セットする syuryflg
	 */
	public void setSyuryflg(String syuryflg) {
		this.syuryflg = syuryflg;
	}

	/**
	 * @return the 更新日
	 */
	public Date getUpdatedy() {
		// Only the Date reference is stored, so the caller's later changes to that object show up
		// in this bean.
		return updatedy;
	}

	/**
	 * @param 更新日 セットする updatedy
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * @return the 最終更新者（修丈学校コード）
	 */
	public String getYoutyflg() {
		return youtyflg;
	}

	/**
	 * @param 最終更新者（修丈学校コード） セットする youtyflg
	 */
	public void setYoutyflg(String youtyflg) {
		this.youtyflg = youtyflg;
	}

	public String getSujknflg() {
		return sujknflg;
	}

	public void setSujknflg(String sujknflg) {
		this.sujknflg = sujknflg;
	}

	public String getNenseflg() {
		return nenseflg;
	}

	public void setNenseflg(String nenseflg) {
		this.nenseflg = nenseflg;
	}

	public String getSotyoflg() {
		return sotyoflg;
	}

	public void setSotyoflg(String sotyoflg) {
		this.sotyoflg = sotyoflg;
	}

	/**
	 * The five allowance flags are separate fields rather than a list. Adding another one needs a
	 * new field and accessor pair.
	 */
	public String getTsexflg1() {
		return tsexflg1;
	}

	public void setTsexflg1(String tsexflg1) {
		this.tsexflg1 = tsexflg1;
	}

	public String getTsexflg2() {
		return tsexflg2;
	}

	public void setTsexflg2(String tsexflg2) {
		this.tsexflg2 = tsexflg2;
	}

	public String getTsexflg3() {
		return tsexflg3;
	}

	public void setTsexflg3(String tsexflg3) {
		this.tsexflg3 = tsexflg3;
	}

	public String getTsexflg4() {
		return tsexflg4;
	}

	public void setTsexflg4(String tsexflg4) {
		this.tsexflg4 = tsexflg4;
	}

	public String getTsexflg5() {
		return tsexflg5;
	}

	public void setTsexflg5(String tsexflg5) {
		this.tsexflg5 = tsexflg5;
	}

	
}
