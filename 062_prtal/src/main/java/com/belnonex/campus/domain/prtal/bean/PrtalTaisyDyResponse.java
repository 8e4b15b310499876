/*
 * Carries one target-date entry: a string key, a Date, a code and a second Date, khtsyDy, all null
 * until set. With no equals or hashCode override, lists of these compare by identity.
 */
package com.belnonex.campus.domain.prtal.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 特別日を取得/登録するresponseデータオブジェクトです。
 *
 */
public class PrtalTaisyDyResponse implements Serializable {


	private static final long serialVersionUID = -272486441034114763L;

	/** ターゲット鍵 */
	private String targetKey;

	/** 対象日　 */
	private Date taisydy;

	/** 対象コード */
	private String taisych;
	/**
	 * 工事対象期間(To)
	 */
	private Date khtsyDy;

	/**
	 * Returns the stored Date itself, so a caller calling setTime on it changes this bean.
	 */
	public Date getKhtsyDy() {
		return khtsyDy;
	}

	public void setKhtsyDy(Date khtsyDy) {
		this.khtsyDy = khtsyDy;
	}

	public String getTargetKey() {
		return targetKey;
	}

	public void setTargetKey(String targetKey) {
		this.targetKey = targetKey;
	}

	public Date getTaisydy() {
		return taisydy;
	}

	public void setTaisydy(Date taisydy) {
		this.taisydy = taisydy;
	}

	public String getTaisych() {
		return taisych;
	}

	public void setTaisych(String taisych) {
		this.taisych = taisych;
	}

}
