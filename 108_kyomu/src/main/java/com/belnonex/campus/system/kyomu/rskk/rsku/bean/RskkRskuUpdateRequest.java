package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import com.belnonex.campus.domain.WJkset;
import com.belnonex.campus.domain.WRskgk;
import com.belnonex.campus.domain.WRskrt;

import java.io.Serializable;
import java.util.Set;

/**
 * Bean：成績情報(担任情報)更新リクエスト<br>
 * 
 */
public class RskkRskuUpdateRequest implements Serializable {
	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = 2650837735418937315L;

	/**
	 * 履修カルテ<br>
	 */
	private WRskrt rskrt;

	/**
	 * 削除する授業設問<br>
	 */
	private Set<WJkset> deleteJksets;

	/**
	 * 削除する学生<br>
	 */
	private Set<WRskgk> deleteRskgks;

	/**
	 * 履修カルテ<br>
	 * 
	 * @return 履修カルテ<br>
	 */
	public WRskrt getRskrt() {
		return rskrt;
	}

	/**
	 * 履修カルテ<br>
	 * 
	 * @param rskrt 履修カルテ<br>
	 */
	public void setRskrt(WRskrt rskrt) {
		this.rskrt = rskrt;
	}

	/**
	 * 削除する授業設問<br>
	 * 
	 * @return 削除する授業設問<br>
	 */
	public Set<WJkset> getDeleteJksets() {
		return deleteJksets;
	}

	/**
	 * 削除する授業設問<br>
	 * 
	 * @param deleteJksets 削除する授業設問<br>
	 */
	public void setDeleteJksets(Set<WJkset> deleteJksets) {
		this.deleteJksets = deleteJksets;
	}

	/**
	 * 削除する学生<br>
	 * 
	 * @return 削除する学生<br>
	 */
	public Set<WRskgk> getDeleteRskgks() {
		return deleteRskgks;
	}

	/**
	 * 削除する学生<br>
	 * 
	 * @param deleteRskgks 削除する学生<br>
	 */
	public void setDeleteRskgks(Set<WRskgk> deleteRskgks) {
		this.deleteRskgks = deleteRskgks;
	}
}
