package com.belnonex.campus.system.nyusi.sign.sgnt.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.util.Date;

/**
 * UPLOADシグナルリクエスト。
 */
public class UploadSignSgntRequest extends UploadRequest {

	/** デフォルトシリアルバージョン。 */
	private static final long serialVersionUID = -2004861889682537386L;

	/**
	 * 玄早区分.
	 */
	public static enum GENROU_KN {
		/** 自動にする。 */
		AUTO,
		/** 自動にしない。 */
		NO_AUTO,;
	}

	/** 入試年。 */
	private Integer nyusinen;

	/** 受付日。 */
	private Date uketukdy;

	/** 玄早区分。 */
	private GENROU_KN genroukn;

	/**
	 * 入試年の取得。
	 * @return 入試年
	 */
	public Integer getNyusinen() {
		// The year is boxed, so it stays null until a year is mapped in.
		return nyusinen;
	}

	/**
	 * 入試年の設定。
	 * @param nyusinen 入試年
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/**
	 * 受付日の取得。
	 * @return 受付日
	 */
	public Date getUketukdy() {
		// The same Date instance that was set is returned without a copy, so later changes to that
		// object show here.
		return uketukdy;
	}

	/**
	 * 受付日の設定。
	 * @param uketukdy 受付日
	 */
	public void setUketukdy(Date uketukdy) {
		this.uketukdy = uketukdy;
	}

	/**
	 * 玄早区分の取得。
	 * @return 玄早区分
	 */
	public GENROU_KN getGenroukn() {
		// The value is null until set. SignSgntSyoriknPanel maps AUTO when its check box is
		// checked and NO_AUTO when it is unchecked.
		return genroukn;
	}

	/**
	 * 玄早区分の設定。
	 * @param genroukn 玄早区分
	 */
	public void setGenroukn(GENROU_KN genroukn) {
		this.genroukn = genroukn;
	}

}
