package com.belnonex.campus.system.syusy.suky.nenb.dao;

import com.belnonex.campus.system.syusy.suky.nenb.bean.SukyNenbGakseCountResponse;
import com.belnonex.campus.system.syusy.suky.nenb.bean.SukyNenbGakseResponse;
import com.belnonex.campus.system.syusy.suky.nenb.bean.SukyNenbRequest;

import java.util.List;

/**
 * システム種別＝「修業」、機能名称＝「SukyNenb」のDAO.
 */

public interface SukyNenbDAO {

	/**
	 * 卒業必要単位修得判定処理検索(修業満了者数集計).
	 * 
	 * @param request リクエスト
	 * @return 卒業必要単位修得判定検索集計レスポンス
	 * @throws IllegalArgumentException 必須項目が未設定の場合
	 */
	public List<SukyNenbGakseCountResponse> findGakseCountList(SukyNenbRequest request) throws IllegalArgumentException;

	/**
	 * 卒業必要単位修得判定処理検索.
	 * 
	 * @param request リクエスト
	 * @return 卒業必要単位修得判定処理検索レスポンス
	 * @throws IllegalArgumentException 必須項目が未設定の場合
	 */
	public List<SukyNenbGakseResponse> findGakseList(SukyNenbRequest request) throws IllegalArgumentException;

	/**
	 * 対象学籍情報の件数を取得する.
	 * 
	 * @param request リクエスト
	 * @throws IllegalArgumentException 必須項目が未設定の場合
	 * @return 卒業必要単位修得判定処理の件数
	 */
	public Integer countSukyNenbList(SukyNenbRequest request) throws IllegalArgumentException;
	
	/**
	 * 卒業見込対象学籍及び、卒業判定済学籍を削除する.
	 * @param  gakseIds 卒業見込み対象者のリスト
	 * @throws IllegalArgumentException 必須項目が未設定の場合
	 */
	public void deleteSynenByGakseList(Integer[] gakseIds) throws IllegalArgumentException;


}
