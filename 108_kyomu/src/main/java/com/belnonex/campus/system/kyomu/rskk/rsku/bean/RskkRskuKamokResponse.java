package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Bean：科目リスト取得(成績情報(担任登録))<br>
 * 
 * (概要：成績情報(担任登録)の取得結果をUI側に返すPOJO)<br>
 * 
 */
public class RskkRskuKamokResponse implements Serializable {	
	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = 2640146609481123465L;	

	/**
	 * 科目区分内部コード<br>
	 */
	private String kmbnricd;	

	/**
	 * 科目種別コード<br>
	 */
	private String kamsyucd;	

	/** 科目コード */

	private String kamokucd;	

	/** 科目名C */

	private String kamnamC;	

	/** 科目名C2 */

	private String kamnamc2;	

	/** 科目名略称C */

	private String kamnamR;	

	/** 単位*/

	private BigDecimal tani;	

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

	/** 所属CD５ */

	private String syozkcd5;
	
	/** ソートNO */

	private Integer sortNo;
	
	/** UPDATENO */

	private Integer updateno;	
	
	
	/**
	 * 科目区分内部コード<br>
	 * 
	 * @return 科目区分内部コード<br>
	 */
	public String getKmbnricd() {
		return kmbnricd;
	}

	/**
	 * 科目区分内部コード<br>
	 * 
	 * @param kmbnricd 科目区分内部コード<br>
	 */
	public void setKmbnricd(String kmbnricd) {
		this.kmbnricd = kmbnricd;
	}
	
	/**
	 * 科目種別コード<br>
	 * @return 科目種別コード<br>
	 */
	public String getKamsyucd() {
		return kamsyucd;
	}

	/**
	 * 科目種別コード<br>
	 * 
	 * @param kamsyucd 科目種別コード<br>
	 */
	
	public void setKamsyucd(String kamsyucd) {
		this.kamsyucd = kamsyucd;
	}
	
	/**
	 * 科目コード<br>
	 * @return 科目コード<br>
	 */
	public String getKamokucd() {
		return kamokucd;
	}

	/**
	 * 科目コード<br>
	 * 
	 * @param kamokucd 科目コード<br>
	 */
	
	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}
	
/**
 * 科目名C<br>
 * 
 * @return 科目名C<br>
 */
	public String getKamnamC() {
		return kamnamC;
	}

	/**
	 * 科目名C<br>
	 * 
	 * @param kamnamC 科目名C<br>
	 */
	
	public void setKamnamC(String kamnamC) {
		this.kamnamC = kamnamC;
	}

	/**
	 * 科目名C2<br>
	 * @return 科目名C2<br>
	 */
	public String getKamnamc2() {
		// The bean property names differ in case, "kamnamc2" here and "kamnamC" for the other
		// name. Name-based property access must use the exact spelling.
		return kamnamc2;
	}

	/**
	 * 科目名C2<br>
	 * 
	 * @param kamnamc2 科目名C2<br>
	 */
	
	public void setKamnamc2(String kamnamc2) {
		this.kamnamc2 = kamnamc2;
	}

	/**
	 * 科目名略称C<br>
	 * @return 科目名略称C<br>
	 */
	public String getKamnamR() {
		// Holds the short form of the subject name, apart from kamnamC and kamnamc2.
		return kamnamR;
	}

	/**
	 * 科目名略称C<br>
	 * 
	 * @param kamnamR 科目名略称C<br>
	 */	
	public void setKamnamR(String kamnamR) {
		this.kamnamR = kamnamR;
	}
	
	
	/**
	 * 単位<br>
	 * @return 単位<br>
	 */
	public BigDecimal getTani() {
		// BigDecimal keeps fractional credits exact, so 1.5 stays 1.5. Compare with compareTo,
		// because equals also checks scale and treats 2.0 and 2.00 as different.
		return tani;
	}

	/**
	 * 単位<br>
	 * 
	 * @param tani 単位<br>
	 */	
	public void setTani(BigDecimal tani) {
		this.tani = tani;
	}


	/**
	 * 設置CD<br>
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
	 * 所属CD1<br>
	 * @return 所属CD1<br>
	 */
	public String getSyozkcd1() {
		// The five affiliation codes are stored separately and each may be null.
		return syozkcd1;
	}

	/**
	 * 所属CD1<br>
	 * 
	 * @param syozkcd1 所属CD1<br>
	 */	
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 所属CD2<br>
	 * @return 所属CD2<br>
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * 所属CD2<br>
	 * 
	 * @param syozkcd2 所属CD2<br>
	 */	
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	
	/**
	 * 所属CD3<br>
	 * @return 所属CD3<br>
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * 所属CD3<br>
	 * 
	 * @param syozkcd3 所属CD3<br>
	 */	
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 所属CD4<br>
	 * @return 所属CD4<br>
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * 所属CD4<br>
	 * 
	 * @param syozkcd4 所属CD4<br>
	 */	
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 所属CD5<br>
	 * @return 所属CD5<br>
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * 所属CD5<br>
	 * 
	 * @param syozkcd5 所属CD5<br>
	 */	
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}	
	
	/**
	 * ソートNO<br>
	 * @return ソートNO<br>
	 */
	public Integer getSortNo() {
		// Boxed Integer that may be null, so any ordering by it has to place nulls explicitly.
		return sortNo;
	}

	/**
	 * ソートNO<br>
	 * 
	 * @param sortNo ソートNO<br>
	 */	
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}
	
	/**
	 * UPDATENO<br>
	 * @return UPDATENO<br>
	 */
	public Integer getUpdateno() {
		// Boxed Integer that is null until set, so unboxing needs a null check.
		return updateno;
	}

	/**
	 * UPDATENO<br>
	 * 
	 * @param updateno UPDATENO<br>
	 */	
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}	
}
