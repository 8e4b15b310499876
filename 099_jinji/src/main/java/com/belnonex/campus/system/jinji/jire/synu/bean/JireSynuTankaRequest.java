package com.belnonex.campus.system.jinji.jire.synu.bean;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;

import java.util.Date;

/**
 * 準委任納入金計算処理(JKyskctdao.xmlに記述)の検索条件保持するBean。
 */
public class JireSynuTankaRequest {

    /** 単価形態コード. */
    private String tnkrnkcd;

    /** 支給区分. */
    private String shikyukn;

    /** 発令日. */
    private Date haturedy;

    /** コード区分(計算項目). */
    private String codekn = KubunJkcmn.CODE_KEISANKOUMOKU.getValue();
    /** コード区分(支払区分). */
    private String cdkan01 =  KubunJkcmn.SHIHARAI_HONKYU.getValue();

    /** コード区分(明細種別). */
    private String cdkan04 = KubunJkcmn.MEISAISYUBETSU_CHINGIN.getValue();


	/**
	 * tnkrnkcdを取得する。
	 * 
	 * @return tnkrnkcd
	 */
    public String getTnkrnkcd() {
        return tnkrnkcd;
    }


	/**
	 * tnkrnkcdを設定する。
	 * 
	 * @param tnkrnkcd
	 *            tnkrnkcd
	 */
	public void setTnkrnkcd(String tnkrnkcd) {
		// Unset fields stay null; tnkrnkcd and shikyukn have no default.
		this.tnkrnkcd = tnkrnkcd;
	}


	/**
	 * shikyuknを取得する。
	 * 
	 * @return shikyukn
	 */
	public String getShikyukn() {
		return shikyukn;
	}


	/**
	 * shikyuknを設定する。
	 * 
	 * @param shikyukn
	 *            shikyukn
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}


	/**
	 * haturedyを取得する。
	 * 
	 * @return haturedy
	 */
	public Date getHaturedy() {
		return haturedy;
	}


	/**
	 * haturedyを設定する。
	 * 
	 * @param haturedy
	 *            haturedy
	 */
	public void setHaturedy(Date haturedy) {
		// Stores the caller's Date object itself, not a copy.
		this.haturedy = haturedy;
	}


	/**
	 * codeknを取得する。
	 * 
	 * @return codekn
	 */
	public String getCodekn() {
		// codekn, cdkan01 and cdkan04 are fixed from KubunJkcmn when the object is built and have
		// no setters. Only tnkrnkcd, shikyukn and haturedy vary per request.
		return codekn;
	}


	/**
	 * cdkan01を取得する。
	 * 
	 * @return cdkan01
	 */
	public String getCdkan01() {
		return cdkan01;
	}


	/**
	 * cdkan04を取得する。
	 * 
	 * @return cdkan04
	 */
	public String getCdkan04() {
		return cdkan04;
	}

}
