package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>共給与最新分ＳＫ相手TBL</p>
 */
public interface JKysykAppService extends Serializable{


	/**
	 * 共給与最新分ＳＫ相手ＣＯＵＮＴ数を指定キーより取得する
	 * @param kysykNo 機関固定
	 * @return int 件数
	 * @throws IllegalArgumentException
	 */
	public int findJKysykCountByKysykNo(String kysykNo) throws IllegalArgumentException;

	/**
	 * 共給与最新分ＳＫ相手リストを取得する
	 * @param syuKey リクエストオブジェクト
	 * @return List<JKysyk> 共給与最新分ＳＫ相手
	 * @throws IllegalArgumentException
	 */
	public List<JKysyk> findKysykList(JKysykRequest syuKey )
			throws IllegalArgumentException;

	/**
	 * 共給与最新分ＳＫ相手を作成する
	 * @param jKysyk 共給与最新分ＳＫ相手Entity
	 * @throws IllegalArgumentException
	 */
	public void createJKysyk(JKysyk jKysyk) throws IllegalArgumentException;

	/**
	 * 共給与最新分ＳＫ相手を取得する
	 * @param kysykNo 機関固定
	 * @return JKysyk 共給与最新分ＳＫ相手
	 * @throws IllegalArgumentException
	 */
	public JKysyk findLastJKysyk(String kysykNo) throws IllegalArgumentException;

	public JKysyk findByPrimaryKey(JKysykPK jKysykPK) throws IllegalArgumentException;

	/**
	 * Both ids are Integer, so callers can pass int values through autoboxing, and a null passed
	 * here reaches the implementation unchanged.
	 */
	public JKysyk findJKysykByKojinIdAndKyosyoid(Integer kjnId,Integer xString) throws IllegalArgumentException;

	/**
	 * Unlike findByPrimaryKey, this lookup takes a processing date along with the same JKysykPK.
	 */
	public JKysyk findUniqueJKysykByPrimaryKey(Date syori, JKysykPK key) throws IllegalArgumentException;
}
