package com.belnonex.campus.system.kyomu.wbst.common.bean;

import java.io.Serializable;

/**
 * 学生向け授業評価 検索処理 返却用データ
 * <br><br>
 */
public class WbstFindCountResponse implements Serializable{

	/**
	 * Fixed serialization ID, so instances serialized earlier still deserialize. Changing it, or
	 * changing the fields incompatibly, makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 4879741077376807859L;

    /** 評価件数 */
    private Long count;

    /** 系名 */
    private String szknamR;

    /** 課程コード */
    private String codnamC;

    /** 設置コード */
    private String settiCd;

    /** 組織コード１ */
    private String syozkcd1;

    /** 組織コード２ */
    private String syozkcd2;

    /** 組織コード３ */
    private String syozkcd3;

    /** 組織コード４ */
    private String syozkcd4;

    /** 組織コード５ */
    private String syozkcd5;

    /** 学年コード */
    private String gradeCd;

	/**
	 * @return count
	 */
	public long getCount() {
		// The Long field is unboxed here, so setCount must have run first. While count is still
		// null this throws NullPointerException rather than returning zero.
		return count;
	}

	/**
	 * @param count セットする count
	 */
	public void setCount(long count) {
		// Autoboxes the primitive, so count is never null after this call.
		this.count = count;
	}

	/**
	 * @return szknamR
	 */
	public String getSzknamR() {
		return szknamR;
	}

	/**
	 * @param szknamR セットする szknamR
	 */
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

	/**
	 * @return settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd セットする settiCd
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return syozkcd1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * @param syozkcd1 セットする syozkcd1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return syozkcd2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2 セットする syozkcd2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return syozkcd3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3 セットする syozkcd3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return syozkcd4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4 セットする syozkcd4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * @return syozkcd5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * @param syozkcd5 セットする syozkcd5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * @return codnamC
	 */
	public String getCodnamC() {
		return codnamC;
	}

	/**
	 * @param codnamC セットする codnamC
	 */
	public void setCodnamC(String codnamC) {
		this.codnamC = codnamC;
	}

	/**
	 * @return gradeCd
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * @param gradeCd セットする gradeCd
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}
   
}
