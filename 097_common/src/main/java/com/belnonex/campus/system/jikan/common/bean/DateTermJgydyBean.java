package com.belnonex.campus.system.jikan.common.bean;

import com.belnonex.campus.domain.KJgycd;
import com.belnonex.campus.domain.KJgydy;

import java.io.Serializable;

/**
 * Serves both as the condition passed to findJgydyList and as each row it returns.
 */
public class DateTermJgydyBean implements Serializable {

	private static final long serialVersionUID = 6776998346965686921L;

	private KJgydy kJgydy;
	private KJgycd kJgycd;
	
	// トランザクションキー情報コード
	private String[] kikancds;
	
	/**
	 * 授業日数法を取得する。
	 *
	 * @return 授業日数法
	 */
	public KJgydy getkJgydy() {
	
		return kJgydy;
	}

	/**
	 * 授業日数法を設定する。
	 *
	 * @param kJgydy 授業日数法
	 */
	public void setkJgydy(KJgydy kJgydy) {
	
		this.kJgydy = kJgydy;
	}

	/**
	 * 時限情報を取得する。
	 *
	 * @return 時限情報
	 */
	public KJgycd getkJgycd() {
	
		return kJgycd;
	}

	/**
	 * 時限情報を設定する。
	 *
	 * @param kJgycd 時限情報
	 */
	public void setkJgycd(KJgycd kJgycd) {
	
		this.kJgycd = kJgycd;
	}

	/**
	 * トランザクションキー情報コードを取得する。
	 *
	 * @return トランザクションキー情報コード
	 */
	public String[] getKikancds() {
	
		return kikancds;
	}

	/**
	 * トランザクションキー情報コードを設定する。
	 *
	 * @param kikancds トランザクションキー情報コード
	 */
	public void setKikancds(String[] kikancds) {
	
		// The array is kept as given, so the caller and the bean share it.
		this.kikancds = kikancds;
	}

}
