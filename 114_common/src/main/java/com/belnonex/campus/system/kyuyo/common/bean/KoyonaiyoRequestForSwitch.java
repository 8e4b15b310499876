/*
 * Adds kijyundy to KoyonaiyoRequest for the second findKoyonaiyo overload; unlike the parent's
 * dates, it is not cloned.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import java.util.Date;

/**
 * 契約テーブルの情報取得リクエストクラスです。
 *
 */
public class KoyonaiyoRequestForSwitch extends KoyonaiyoRequest {

	private static final long serialVersionUID = -4270151095293265962L;

	private Date kijyundy;

	public void setKijyundy(Date kijyundy) {
		this.kijyundy = kijyundy;
	}

	public Date getKijyundy() {
		return kijyundy;
	}

}
