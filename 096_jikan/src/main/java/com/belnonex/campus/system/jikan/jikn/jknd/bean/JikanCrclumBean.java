package com.belnonex.campus.system.jikan.jikn.jknd.bean;

import com.belnonex.campus.domain.Jikan;

import java.io.Serializable;

/**
 * 時間割・カリキュラムを保持する<br>
 *
 */
public class JikanCrclumBean implements Serializable {

	/** シリアルバージョンNo */
	private static final long serialVersionUID = -6777332365633632838L;

	/** カリキュラムコード */
	private String crclumcd;

	/** 時間割エンティティ */
	private Jikan jikan;

	/**
	 * カリキュラムコードを取得する。<br>
	 *
	 * @return カリキュラムコード
	 */
	public String getCrclumcd() {
		return this.crclumcd;
	}

	/**
	 * カリキュラムコードを設定する。<br>
	 *
	 * @param crclumcd カリキュラムコード
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * 時間割エンティティを取得する。<br>
	 *
	 * @return 時間割エンティティ
	 */
	public Jikan getJikan() {
		// Returns the stored instance itself, so changes made through it are seen by every holder
		// of this bean.
		return this.jikan;
	}

	/**
	 * 時間割エンティティを設定する。<br>
	 *
	 * @param jikan 時間割エンティティ
	 */
	public void setJikan(Jikan jikan) {
		// Stores the reference as given, without a copy; null is accepted.
		this.jikan = jikan;
	}
}
