package com.belnonex.campus.system.kyosy.kysy.kyou.bean;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.Ywkky;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request carrying one staff record plus its subject list and affiliation-period pattern list.
 * Both lists start empty, so their getters return a non-null list unless a setter was given null.
 */
public class KysyKyouRequest implements Serializable{

	private static final long serialVersionUID = 1162106428917873959L;

	/** 教職員情報 */
	private Kyosy kyosy;

	/** 教員科目リスト */
	private List<Ywkky> ywkkyList = new ArrayList<Ywkky>();

	/** 学校等所属期間ﾊﾟﾀｰﾝﾘｽﾄ */
	private List<Paswd> paswdList = new ArrayList<Paswd>();

	/**
	 * 教職員情報取得
	 *
	 * @return kyosy
	 */
	public Kyosy getKyosy() {
		return kyosy;
	}

	/**
	 * 教職員情報設定
	 *
	 * @param kyosy ｾｯﾄする kyosy
	 */
	public void setKyosy(Kyosy kyosy) {
		this.kyosy = kyosy;
	}

	/**
	 * 教員科目リスト取得
	 *
	 * @return ywkkyList
	 */
	public List<Ywkky> getYwkkyList() {
		return ywkkyList;
	}

	/**
	 * 教員科目リスト設定
	 *
	 * @param ywkkyList ｾｯﾄする ywkkyList
	 */
	public void setYwkkyList(List<Ywkky> ywkkyList) {
		// Stores the caller's list itself, not a copy.
		this.ywkkyList = ywkkyList;
	}

	/**
	 * 学校等所属期間ﾊﾟﾀｰﾝﾘｽﾄ取得
	 *
	 * @return paswdList
	 */
	public List<Paswd> getPaswdList() {
		return paswdList;
	}

	/**
	 * 学校等所属期間ﾊﾟﾀｰﾝﾘｽﾄ設定
	 *
	 * @param paswdList ｾｯﾄする paswdList
	 */
	public void setPaswdList(List<Paswd> paswdList) {
		this.paswdList = paswdList;
	}
}
