package com.belnonex.campus.system.jkcmn.kihn.kpnp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.Date;

/**
 * 計算パターン一覧出力条件クラスです。
 */
public class KihnKpnpRequest extends FindJKysykListRequest implements PrintableRequest  {

	/**
	 * Keep this value fixed; changing it makes previously serialized requests fail to deserialize.
	 */
	private static final long serialVersionUID = -3521634263146977177L;

	/** 適用年月日*/
	private Date tekiyody;
	
	/** 計算パターン区分 */
	private String ksnptncd;

	/** 支給区分 */
	private String shikyukn;

	/** 賞与区分 */
	private String syouyokn;
	
	
	/** 出力情報 */
    private PrintInfo printInfo = new PrintInfo();

	/**
	 * @return tekiyody
	 */
	public Date getTekiyody() {
		return tekiyody;
	}

	/**
	 * @param tekiyody セットする tekiyody
	 */
	public void setTekiyody(Date tekiyody) {
		// Filled from the panel's required date field, which defaults to today.
		this.tekiyody = tekiyody;
	}

	/**
	 * @return ksnptncd
	 */
	public String getKsnptncd() {
		return ksnptncd;
	}

	/**
	 * @param ksnptncd セットする ksnptncd
	 */
	public void setKsnptncd(String ksnptncd) {
		this.ksnptncd = ksnptncd;
	}

	/**
	 * @return shikyukn
	 */
	public String getShikyukn() {
		return shikyukn;
	}

	/**
	 * @param shikyukn セットする shikyukn
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	/**
	 * @return syouyokn
	 */
	public String getSyouyokn() {
		return syouyokn;
	}

	/**
	 * @param syouyokn セットする syouyokn
	 */
	public void setSyouyokn(String syouyokn) {
		// The panel clears the bonus category input whenever the payment category is not
		// KubunJkcmn.SHIKYU_SYOYO.
		this.syouyokn = syouyokn;
	}

	/**
	 * @return printInfo
	 */
	public PrintInfo getPrintInfo() {
		// Starts as a new PrintInfo, so this is non-null unless setPrintInfo was given null.
		return printInfo;
	}

	/**
	 * @param printInfo セットする printInfo
	 */
	public void setPrintInfo(PrintInfo printInfo) {
		this.printInfo = printInfo;
	}
	

}
