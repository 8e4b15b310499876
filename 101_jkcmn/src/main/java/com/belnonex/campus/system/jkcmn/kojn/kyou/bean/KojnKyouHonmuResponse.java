package com.belnonex.campus.system.jkcmn.kojn.kyou.bean;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKykrk;

import java.io.Serializable;

/**
 * 教職員詳細(兼任先からの共通レスポンス取得時用Bean)
 *
 */
public class KojnKyouHonmuResponse implements Serializable {

	/**
	 * Fixed so that serialized instances stay compatible. Change it only when older serialized
	 * forms must be rejected.
	 */
	private static final long serialVersionUID = -2577637054760306247L;

	/** 教員情報(本務先) */
	private JKeyak jkeyak;
	/** 教員情報(兼任先でのつなぎ情報) */
	private JKykrk jkykrk;


	/**
	 * @return jkeyak 教員情報(本務)
	 */
	public JKeyak getJkeyak() {
		return this.jkeyak;
	}

	/**
	 * @param jkeyak 設定する jkeyak
	 */
	public void setJkeyak(JKeyak jkeyak) {
		this.jkeyak = jkeyak;
	}

	/**
	 * @return jkykrk 教員情報(兼任先でのつなぎ情報)
	 */
	public JKykrk getJkykrk() {
		return this.jkykrk;
	}

	/**
	 * @param jkykrk 設定する jkykrk
	 */
	public void setJkykrk(JKykrk jkykrk) {
		this.jkykrk = jkykrk;
	}

}
