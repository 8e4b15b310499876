package com.belnonex.campus.system.jkcmn.kihn.chop.bean;

import java.io.Serializable;

 /**
 * 生徒機器状況応答JavaBeans。
 * <p>
 * 複数箇所で利用するので、JavaBeansとして定義する。
 * </p>
 *
 */
public class KihnChopResponse implements Serializable {

	private static final long serialVersionUID = 5436604400932155416L;

    /** 学籍番号 */
	private String kysykNo;

    /** 氏名C */
	private String shimeiC;

    /** 個人ID */
	private Integer kojinId;

    /** 教所属ID */
	private Integer kyosyoid;

    /** 在籍期間 */
	private String zaisykkn;

    /**
     * The argument order (kojinId, kyosyoid, kysykNo, shimeiC, zaisykkn) differs from the field
     * declaration order. Adjacent arguments of the same type can be swapped without a compile
     * error, so positional callers must follow this signature.
     */
    public KihnChopResponse(Integer kojinId, Integer kyosyoid, String kysykNo, String shimeiC,
			String zaisykkn) {
		this.kojinId = kojinId;
		this.kyosyoid = kyosyoid;
		this.kysykNo = kysykNo;
		this.shimeiC = shimeiC;
		this.zaisykkn = zaisykkn;
	}

    public KihnChopResponse() {
		super();
	}

    /**
	 * 学籍番号を取得する。
	 * 
	 * @return String
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * 学籍番号を設定する。
	 * 
	 * @param kysykNo 学籍番号
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * 氏名Cを取得する。
	 * 
	 * @return String
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名Cを設定する。
	 * 
	 * @param shimeiC 氏名C
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 個人IDを取得する。
	 * 
	 * @return Integer
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * 個人IDを設定する。
	 * 
	 * @param kojinId 個人ID
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * 教所属IDを取得する。
	 * 
	 * @return Integer
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * 教所属IDを設定する。
	 * 
	 * @param kyosyoid 教所属ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 在籍期間を取得する。
	 * 
	 * @return String
	 */
	public String getZaisykkn() {
		// Held as a String, unlike the BigDecimal year bounds in KihnChopRequest, so comparing it
		// numerically needs a conversion.
		return zaisykkn;
	}

	/**
	 * 在籍期間を設定する。
	 * 
	 * @param zaisykkn 在籍期間
	 */
	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}
}
