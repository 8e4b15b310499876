package com.belnonex.campus.system.gakse.gkse.sgkp.dao;

import com.belnonex.campus.system.gakse.gkse.sgkp.bean.GkseSgkpPrintRequest;
import com.belnonex.campus.system.gakse.gkse.sgkp.bean.GkseSgkpPrintResponse;

import java.util.List;

/**
 * 学生決定者一覧（予算情報あり）　DAOです。.
 */
public interface GkseSgkpDAO {

	/**
	 * 該当する学生決定者一覧（予算情報あり）の件数を取得します。.
	 * @param request 学生決定者一覧（予算情報あり）印刷リクエスト
	 * @return 該当する学生決定者一覧（予算情報あり）の件数
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	Integer countGkseSgkpList(GkseSgkpPrintRequest request) throws IllegalArgumentException;

	/**
	 * 該当する学生決定者一覧（予算情報あり）のリストを取得します。.
	 * @param request 学生決定者一覧（予算情報あり）印刷リクエスト
	 * @return 該当する学生決定者一覧（予算情報あり）のリスト
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	List<GkseSgkpPrintResponse> findGkseSgkpList(GkseSgkpPrintRequest request) throws IllegalArgumentException;
}
