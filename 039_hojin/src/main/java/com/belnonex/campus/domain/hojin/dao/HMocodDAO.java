package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HMocod;

import java.util.List;

/**
 * delete takes kjniid, mokknrcd, student and ystlv by position. kjniid, mokknrcd and ystlv are all
 * Strings, so transposing them compiles. deleteCollective removes by ystlvid and kaikenen instead.
 */
public interface HMocodDAO {

	/**
	 * Ｈ．模試個人
	 * 
	 * @param hMocod
	 */
	public void insert(HMocod hMocod);

	/**
	 * Ｈ．模試個人
	 * @param query Ｈ．模試個人
	 * @return int
	 */
	public int update(HMocod query);

	/**
	 * Ｈ．模試個人
	 * @param kjniid 個人ＩＤ
	 * @param mokknrcd 模試コード
	 * @param student
	 * @param ystlv
	 * @return int
	 * @throws IllegalArgumentException 不正な引数を入力された場合
	 */
	public int delete(String kjniid, String mokknrcd, Integer student,String ystlv) throws IllegalArgumentException;

	/**
	 * Ｈ．模試個人
	 * 【説明】：指定された条件に紐づく情報を削除します。
	 * @param ystlvid
	 * @param kaikenen
	 * @return int 削除件数
	 * @throws IllegalArgumentException 不正な引数を入力された場合
	 */
	public int deleteCollective(Integer ystlvid, String kaikenen) throws IllegalArgumentException;

	/**
	 * Ｈ．模試個人
	 * 【説明】：指定された条件に紐づく情報を取得する
	 * @param query 検索条件
	 * @return List List<HMocod>
	 * @throws IllegalArgumentException 不正な引数を入力された場合
	 */
	public List<HMocod> findMokknrList(HMocod query) throws IllegalArgumentException;
}
