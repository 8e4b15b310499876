package com.belnonex.campus.system.ysnsk.shri.shmp.dao;

import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpRequest;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpResponse;

import java.util.List;

/**
 * クラス概要　：支払明細書出力のＤＡＯインタフェース。
 * クラス詳細　：支払明細書出力のＤＡＯインタフェース。
 */
public interface ShriShmpDAO {

	/**
	 * 支払明細書出力対象のデータ件数を検索する。
	 * 
	 * @param request　支払申請内容抽出リクエスト
	 * 
	 * @return 支払明細書出力対象の件数
	 */
	public Integer countShriShmpList(ShriShmpRequest request) throws IllegalArgumentException;

	/**
	 * 支払明細書出力対象のデータ（詳細）を検索する。
	 * 
	 * @param request　支払申請内容抽出リクエスト
	 * 
	 * @return 支払明細書出力対象の詳細
	 */
	public List<ShriShmpResponse> findShriShmpDetails(ShriShmpRequest request)throws IllegalArgumentException;

}
