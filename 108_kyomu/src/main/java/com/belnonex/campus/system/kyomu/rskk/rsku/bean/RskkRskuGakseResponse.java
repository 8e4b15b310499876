package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Bean：学生情報リスト取得(成績情報(担任登録))<br>
 * 
 */
public class RskkRskuGakseResponse implements Serializable {
	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = 569845342865807649L;

	/** 学籍番号ID */

	private Integer gakseId;
	
	/** 学籍番号 */

	private String gaksekno;

	/** 在籍区分 */

	private String zaisekkn;

	/** 学年コード */

	private String gradeCd;

	/** 氏名C */

	private String shimeiC;

	/** 設置CD */

	private String settiCd;

	/** 所属CD１ */

	private String syozkcd1;

	/** 所属CD２ */

	private String syozkcd2;

	/** 所属CD３ */

	private String syozkcd3;

	/** 所属CD４ */

	private String syozkcd4;

	/** 所属CD５*/

	private String syozkcd5;

	/** 専修科略称 */

	private String szknamR;

	/** 登録日 */

	private Date tourokdy;

	/** Admitflg */

	private String admitflg;

	/** UpdateNo */

	private Integer updateno;
	
	/** 試験状況名称 */

	private String sikkjokn;
	
	/**
	 * 学籍番号ID<br>
	 * 
	 * @return 学籍番号ID<br>
	 */
	public Integer getGakseId() {
		// Numeric ID, separate from the string student number in gaksekno. It is null until set.
		return gakseId;
	}

	/**
	 * 学籍番号ID<br>
	 * 
	 * @param gakseId 学籍番号ID<br>
	 */
	
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * 学籍番号<br>
	 * 
	 * @return 学籍番号<br>
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * 学籍番号<br>
	 * 
	 * @param gaksekno 学籍番号<br>
	 */
	
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * 在籍区分<br>
	 * 
	 * @return 在籍区分<br>
	 */
	public String getZaisekkn() {
		return zaisekkn;
	}

	/**
	 * 在籍区分<br>
	 * 
	 * @param zaisekkn 在籍区分<br>
	 */
	
	public void setZaisekkn(String zaisekkn) {
		this.zaisekkn = zaisekkn;
	}

	/**
	 * 学年コード<br>
	 * 
	 * @return 学年コード<br>
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * 学年コード<br>
	 * 
	 * @param gradeCd 学年コード<br>
	 */
	
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * 氏名C<br>
	 * 
	 * @return 氏名C<br>
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名C<br>
	 * 
	 * @param shimeiC 氏名C<br>
	 */
	
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 設置CD<br>
	 * 
	 * @return 設置CD<br>
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * 設置CD<br>
	 * 
	 * @param settiCd 設置CD<br>
	 */
	
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * 所属CD１<br>
	 * 
	 * @return 所属CD１<br>
	 */
	public String getSyozkcd1() {
		// The five affiliation codes are independent fields, and any of them may be null
		// regardless of the others.
		return syozkcd1;
	}

	/**
	 * 所属CD１<br>
	 * 
	 * @param syozkcd1 所属CD１<br>
	 */
	
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 所属CD２<br>
	 * 
	 * @return 所属CD２<br>
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * 所属CD２<br>
	 * 
	 * @param syozkcd2 所属CD２<br>
	 */
	
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * 所属CD３<br>
	 * 
	 * @return 所属CD３<br>
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * 所属CD３<br>
	 * 
	 * @param syozkcd3 所属CD３<br>
	 */
	
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 所属CD４<br>
	 * 
	 * @return 所属CD４<br>
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * 所属CD４<br>
	 * 
	 * @param syozkcd4 所属CD４<br>
	 */
	
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 所属CD５<br>
	 * 
	 * @return 所属CD５<br>
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * 所属CD５<br>
	 * 
	 * @param syozkcd5 所属CD５<br>
	 */
	
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * 専修科略称<br>
	 * 
	 * @return 専修科略称<br>
	 */
	public String getSzknamR() {
		return szknamR;
	}

	/**
	 * 専修科略称<br>
	 * 
	 * @param szknamR 専修科略称<br>
	 */
	
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}
	
	/**
	 * 登録日<br>
	 * 
	 * @return 登録日<br>
	 */
	public Date getTourokdy() {
		// Date is mutable and the same object is returned, so changing it through this reference
		// also changes the bean.
		return tourokdy;
	}

	/**
	 * 登録日<br>
	 * 
	 * @param tourokdy 登録日<br>
	 */
	
	public void setTourokdy(Date tourokdy) {
		// The given Date is stored by reference, so later changes by the caller show up here.
		this.tourokdy = tourokdy;
	}
	
	/**
	 * 許可フラグ<br>
	 * 
	 * @return 許可フラグ<br>
	 */
	public String getAdmitflg() {
		// This flag is a String, not a boolean, so compare it with the code values rather than
		// testing for true.
		return admitflg;
	}

	/**
	 * 許可フラグ<br>
	 * 
	 * @param admitflg 許可フラグ<br>
	 */
	
	public void setAdmitflg(String admitflg) {
		this.admitflg = admitflg;
	}
	
	/**
	 * 更新回数<br>
	 * 
	 * @return 更新回数<br>
	 */
	public Integer getUpdateno() {
		// Boxed Integer that is null until set, so unboxing needs a null check.
		return updateno;
	}

	/**
	 * 更新回数<br>
	 * 
	 * @param updateno 更新回数<br>
	 */
	
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}
	
	/**
	 * 試験状況<br>
	 * 
	 * @return 試験状況<br>
	 */
	public String getSikkjokn() {
		// According to the field comment this holds the status name text, not a code.
		return sikkjokn;
	}

	/**
	 * 試験状況<br>
	 * 
	 * @param sikkjokn 試験状況<br>
	 */
	
	public void setSikkjokn(String sikkjokn) {
		this.sikkjokn = sikkjokn;
	}
}
