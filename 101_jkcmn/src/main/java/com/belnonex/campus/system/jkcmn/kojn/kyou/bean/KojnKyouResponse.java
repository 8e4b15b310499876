/*
 * Row bean for staff list lookups. It adds two values to JKysykBaseResponse: the keyakno at the
 * concurrent post and a code name. The no-argument constructor leaves every value unset. The full
 * constructor fills all thirteen values in one expression, most of them through setters inherited
 * from the base class.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 一覧取得用の教員情報取得レスポンスbean。<br>
 * (JKysykBaseResponseに、兼任先での教員情報番号と名称を追加しています。）
 * </p>
 */
public class KojnKyouResponse extends JKysykBaseResponse implements Serializable {

	private static final long serialVersionUID = 4394009243074994068L;

	public KojnKyouResponse() {}

	/**
	 * Arguments are positional, so the caller must follow this exact order: jkykrkKeyakno is
	 * fourth and mcodnamr is eighth, between kszknamr and zaisykkn.
	 */
	public KojnKyouResponse(Integer kojinId, Integer kyosyoid, Integer keyakNo, Integer jkykrkKeyakno,
    		String kysykNo, String shimeiC, String kszknamr, String mcodnamr, String zaisykkn,
    		String ksnptncd, Date teksttdy, Date saiyody, Date keisttdy) {

		setKojinId(kojinId);
		setKyosyoid(kyosyoid);
		setKeyakNo(keyakNo);
		// jkykrkKeyakno and mcodnamr are the only two values stored in fields of this class; the
		// other eleven go through the base-class setters.
		setJkykrkKeyakno(jkykrkKeyakno);
		setKysykNo(kysykNo);
		setShimeiC(shimeiC);
		setKszknamr(kszknamr);
		setMcodnamr(mcodnamr);
		setZaisykkn(zaisykkn);
		setKsnptncd(ksnptncd);
		setTeksttdy(teksttdy);
		setSaiyody(saiyody);
		setKeisttdy(keisttdy);
	}

	/** 兼任先での教員情報番号 */
	private Integer jkykrkKeyakno;

	/** コード名称 */
	private String mcodnamr;

	/**
	 * @return jkykrkKeyakno
	 */
	public Integer getJkykrkKeyakno() {
		return jkykrkKeyakno;
	}

	/**
	 * @param jkykrkKeyakno セットする jkykrkKeyakno
	 */
	public void setJkykrkKeyakno(Integer jkykrkKeyakno) {
		this.jkykrkKeyakno = jkykrkKeyakno;
	}

    /**
     * @return mcodnamr
     */
    public String getMcodnamr() {
        return mcodnamr;
    }
    /**
     * @param mcodnamr セットする mcodnamr
     */
    public void setMcodnamr(String mcodnamr) {
        this.mcodnamr = mcodnamr;
    }
}
