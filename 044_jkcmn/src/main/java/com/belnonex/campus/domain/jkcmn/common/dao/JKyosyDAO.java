package com.belnonex.campus.domain.jkcmn.common.dao;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.util.List;

/**
 * 教師用DAO
 * 
 * 教員リストを取得
 * 
 */
public interface JKyosyDAO {

	/**
	 * 教員リストを取得
	 * 
	 * @param param FindJKysykListRequest
	 * @return JKysykBaseResponse 教員リスト
	 * @throws IllegalArgumentException 検索エラーの場合
	 */
	public List<JKysykBaseResponse> findKyosyList(FindJKysykListRequest param)
			throws IllegalArgumentException;

	/**
	 * 教員リストの個数を取得
	 * 
	 * @param param FindJKysykListRequest
	 * @return リスト処理結果数
	 * @throws IllegalArgumentException 検索エラーの場合
	 */
	public int countKyosyList(FindJKysykListRequest param)
			throws IllegalArgumentException;

}
