/*
 * Serializable holder for one kamoku row: kamsyucd, kamokucd, kamnamR and a BigDecimal tani. The
 * only constructor takes all four, so there is no no-argument way to create one; the setters still
 * let each value be changed afterwards.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * シラバス－科目情報response
 * SiskHanteiSykgrKamokResponse
 *
 */
public class SiskHanteiSykgrKamokResponse implements Serializable {

    /**
     * 科目種別コード
     */
    private String kamsyucd;

    private static final long serialVersionUID = -3644996057921662576L;

	/**
	 * 科目名
	 */
	private String kamnamR;
	/**
	 * 科目コード
	 */
	private String kamokucd;

	/**
	 * 単位
	 */
	private BigDecimal tani;

    /**
     * constructor
     *
     */
    public SiskHanteiSykgrKamokResponse(String kamsyucd,String kamokucd,String kamnamR,BigDecimal tani) {
		// Parameter order is kamsyucd, kamokucd, kamnamR, tani, which differs from the field
		// declaration order; each is stored as given, null accepted.
		this.kamsyucd = kamsyucd;
		this.kamokucd = kamokucd;
		this.kamnamR = kamnamR;
		this.tani = tani;
	}

	public String getKamnamR() {
		return kamnamR;
	}

	public void setKamnamR(String kamnamC) {
		this.kamnamR = kamnamC;
	}

	public String getKamokucd() {
		return kamokucd;
	}

	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}

	public String getKamsyucd() {
		return kamsyucd;
	}

	public void setKamsyucd(String kamsyucd) {
		this.kamsyucd = kamsyucd;
	}

	public BigDecimal getTani() {
		return tani;
	}

	public void setTani(BigDecimal tani) {
		this.tani = tani;
	}

}
