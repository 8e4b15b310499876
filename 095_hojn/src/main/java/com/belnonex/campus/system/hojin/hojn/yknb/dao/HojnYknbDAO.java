package com.belnonex.campus.system.hojin.hojn.yknb.dao;

import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;

/**
 * 年度コピー処理のＤＡＯインタフェースです。
 */
public interface HojnYknbDAO { 
	
	/*****************件数取得****************/
	
	/**
	 * H_KAIUNの件数を算出します。
	 * @param copyFrom 年度
	 * @return 件数
	 */
	Integer countHKaiun(Integer copyFrom) throws IllegalArgumentException;
	
	/**
	 * H_BMNLVの件数を算出します。
	 * @param copyFrom 年度
	 * @return 件数
	 */
	Integer countHBmnlv(Integer copyFrom) throws IllegalArgumentException;
	
	/**
	 * H_BUMONの件数を算出します。
	 * @param copyFrom 年度
	 * @return 件数
	 */
	Integer countHBumon(Integer copyFrom) throws IllegalArgumentException;
	
	/**
	 * H_ZAIKJの件数を算出します。
	 * @param copyFrom 年度
	 * @return 件数
	 */
	Integer countHZaikj(Integer copyFrom) throws IllegalArgumentException;
	
	/**
	 * H_BMABNの件数を算出します。
	 * @param copyFrom 年度
	 * @return 件数
	 */
	Integer countHBmabn(Integer copyFrom) throws IllegalArgumentException;
	
	/**
	 * H_MOCODの件数を算出します。
	 * @param copyFrom 年度
	 * @return 件数
	 */
	Integer countHMocod(Integer copyFrom) throws IllegalArgumentException;
	
	/**
	 * H_YSTLVの件数を算出します。
	 * @param copyFrom 年度
	 * @return 件数
	 */
	Integer countHYstlv(Integer copyFrom) throws IllegalArgumentException;

	/*******************コピー機能********************/
	
	/**
	 * H_KAIUNを挿入します。
	 * @param request リクエスト
	 */
	void insertHKaiunList(HojnYknbRequest request) throws IllegalArgumentException;
	
	/**
	 * H_BMNLVを挿入します。
	 * @param request リクエスト
	 */
	void insertHBmnlvList(HojnYknbRequest request) throws IllegalArgumentException;
	
	/**
	 * H_BMABNを挿入します。
	 * @param request リクエスト
	 */
	void insertHBmabnList(HojnYknbRequest request) throws IllegalArgumentException;
	
	/**
	 * H_BUMONを挿入します。
	 * @param request リクエスト
	 */
	void insertHBumonList(HojnYknbRequest request) throws IllegalArgumentException;
	
	/**
	 * H_YSTLVを挿入します。
	 * @param request リクエスト
	 */
	void insertHYstlvList(HojnYknbRequest request) throws IllegalArgumentException;
	
	/**
	 * H_MOCODを挿入します。
	 * @param request リクエスト
	 */
	void insertHMocodList(HojnYknbRequest request) throws IllegalArgumentException;
	
	/**
	 * H_ZAIKJを挿入します。
	 * @param request リクエスト
	 */
	void insertHZaikjList(HojnYknbRequest request) throws IllegalArgumentException;

}
