package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import com.belnonex.campus.domain.Jikan;

import java.io.Serializable;

/**
 * 授業計画 日程登録 経由情報記録 経由状況データ
 *
 */
public class JgyoSchuKeijiMaeRequest implements Serializable {

	/** シリアルバージョン UID */
	private static final long serialVersionUID = 4932912265935009598L;

	/**[T_Mast]の教員が登録可能授業存在フラグ*/
	private boolean mastTujoFlg;

	/** 時間情報 */
	private Jikan jikan;

	/*** 上位状態 */
	private String jgyjtikn;

	/**
	 * @return mastTujoFlg mastTujoFlg
	 */
	public boolean isMastTujoFlg() {
		// mastTujoFlg is a primitive boolean and reads false until set. Serializing this bean also
		// writes a non-null jikan, so Jikan must be Serializable, or writing fails with
		// NotSerializableException.
		return mastTujoFlg;
	}

	/**
	 * @param mastTujoFlg mastTujoFlg をセットする
	 */
	public void setMastTujoFlg(boolean mastTujoFlg) {
		this.mastTujoFlg = mastTujoFlg;
	}

	/**
	 * @return jikan jikan
	 */
	public Jikan getJikan() {
		return jikan;
	}

	/**
	 * @param jikan jikan をセットする
	 */
	public void setJikan(Jikan jikan) {
		this.jikan = jikan;
	}
	/**
	 * @return jgyjtikn jgyjtikn
	 */
	public String getJgyjtikn() {
		return jgyjtikn;
	}
	/**
	 * @param jgyjtikn jgyjtikn をセットする
	*/
	public void setJgyjtikn(String jgyjtikn) {
		this.jgyjtikn = jgyjtikn;
	}

}
