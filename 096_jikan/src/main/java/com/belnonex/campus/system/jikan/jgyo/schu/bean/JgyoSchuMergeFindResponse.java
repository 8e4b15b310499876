package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import com.belnonex.campus.domain.Jikan;

import java.util.ArrayList;
import java.util.List;

/**
 * 授業計画 編集 複写＆変更/合併＆分割 時間割情報GroupData
 *
 */

public class JgyoSchuMergeFindResponse extends JgyoSchuFindResponse {

	private static final long serialVersionUID = -5725380302374110988L;

	/**時間割情報リスト*/
	private List<Jikan> jikanList = new ArrayList<Jikan>();

    /** タグアイテム連携 タグアイテムNo*/
    private String jikttnams;

	/**
	 * @return jikanList
	 */
	public List<Jikan> getJikanList() {
		// jikanList starts as an empty ArrayList, so this returns a usable list unless
		// setJikanList was given null. The setter replaces the list without copying it.
		return jikanList;
	}

	/**
	 * @param jikanList jikanList をセットする
	 */
	public void setJikanList(List<Jikan> jikanList) {
		this.jikanList = jikanList;
	}

    /**
     * @return jikttnams
     */
	public String getJikttnams() {
		return jikttnams;
	}
    /**
     * @param jikttnams をセットする
     */
	public void setJikttnams(String jikttnams) {
		this.jikttnams = jikttnams;
	}

}
