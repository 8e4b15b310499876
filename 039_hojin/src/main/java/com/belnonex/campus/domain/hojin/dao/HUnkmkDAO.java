package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HUnkmk;

import java.util.List;

/**
 * findHUnkmkList is overloaded by arity: one String selects the kojinId form, and two select the
 * kjniid and mymkcd form. Both return lists, while findHUnkmk takes an HUnkmk as criteria and
 * returns one entity.
 */
public interface HUnkmkDAO {

    /**
     * Ｈ．科目
     * @param hUnkmk 科目
     */
    public void insert(HUnkmk hUnkmk);

    /**
     * Ｈ．科目
     * @param hUnkmk 科目
     * @return int 処理完了件数
     */
    public int update(HUnkmk hUnkmk);

    /**
     * Ｈ．科目
     * 【説明】：指定された情報を削除します。
     * @param hUnkmk 科目
     * @return int 削除件数
     */
    public int delete(HUnkmk hUnkmk);

	/**
	 * 科目コードをキーにＨ．科目を検索します。<br/>
	 * @param kjniid 個人ＩＤ
	 * @param mymkcd 科目コード
	 * @return Ｈ．科目
	 * @throws IllegalArgumentException 不正な引数を入力された場合
	 */
    public List<HUnkmk> findHUnkmkList(String kjniid, String mymkcd) throws IllegalArgumentException;

	/**
	 * 個人ＩＤをキーにＨ．科目を検索します。<br/>
	 * @param kojinId 個人ＩＤ
	 * @return Ｈ．科目
	 * @throws IllegalArgumentException 不正な引数を入力された場合
	 */
    public List<HUnkmk> findHUnkmkList(String kojinId) throws IllegalArgumentException;

	/**
	 * 科目コードをキーにＨ．科目を検索します。<br/>
	 * @param hUnkmk 科目
	 * @return Ｈ．科目
	 * @throws IllegalArgumentException 不正な引数を入力された場合
	 */
	public HUnkmk findHUnkmk(HUnkmk hUnkmk) throws IllegalArgumentException;
}
