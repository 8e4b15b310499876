/*
 * Holds the reservation entities that a facility reservation screen passes between steps: two view
 * entities used for permission checks, plus the reservation, monthly reservation and cancellation
 * entities. It is a plain serializable container; nothing links the five fields, and each stays
 * null until its setter is called.
 */
package com.belnonex.campus.system.jikan.sist.common.bean;

import com.belnonex.campus.domain.KStyyh;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymviw;

import java.io.Serializable;

/**
 * 施設予約画面で共通に使用するエンティティを保持するBean<br />
 * 
 */
public class SisetuYoyakuCommonEntityBean implements Serializable {

	private static final long serialVersionUID = -6374162764215314109L;

	/** 設備予約画面（参照および申請）面の権限チェック情報 */
	private KStyykviw kStyykviw;

	/** 設備予約画面（参照および申請）面の権限チェック情報 */
	private KStyymviw kStyymviw;

	/** 設備予約画面（参照から飛んだ場合のみ） */
	private KStyyk kStyyk;

	/** 設備予約月画面（参照から飛んだ場合のみ） */
	private KStyym kStyym;

	/** 設備予約取消画面（参照から飛んだ場合のみ） */
	private KStyyh kStyyh;

	/**
	 * Accessors return and store the given objects themselves, with no copy or check, so changes
	 * made through a returned entity affect this bean's state.
	 */
	public KStyyh getkStyyh() {
		return kStyyh;
	}

	public KStyyk getkStyyk() {
		return kStyyk;
	}

	public KStyykviw getkStyykviw() {
		return kStyykviw;
	}

	public KStyym getkStyym() {
		return kStyym;
	}

	public KStyymviw getkStyymviw() {
		return kStyymviw;
	}

	public void setkStyyh(KStyyh kStyyh) {
		this.kStyyh = kStyyh;
	}

	public void setkStyyk(KStyyk kStyyk) {
		this.kStyyk = kStyyk;
	}

	public void setkStyykviw(KStyykviw kStyykviw) {
		this.kStyykviw = kStyykviw;
	}

	public void setkStyym(KStyym kStyym) {
		this.kStyym = kStyym;
	}

	public void setkStyymviw(KStyymviw kStyymviw) {
		this.kStyymviw = kStyymviw;
	}

}
