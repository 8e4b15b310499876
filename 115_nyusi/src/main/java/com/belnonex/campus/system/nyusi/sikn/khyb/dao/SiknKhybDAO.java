package com.belnonex.campus.system.nyusi.sikn.khyb.dao;

import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;

import java.util.List;

/**
 * 成績登録処理にて必要となる関連テーブルを検索するためのメソッドを提供するインターフェースです。
 */
public interface SiknKhybDAO {

	/**
	 * 条件に該当するデータのリストを取得するメソッドです。
	 * @param request 成績登録処理で使用するリクエストデータ
	 * @return 取得したデータのリスト
	 * @throws IllegalArgumentException
	 */
	List<NKouty> findKoutyList(FindSgnjyListRequest request) throws IllegalArgumentException;

	
	/**
	 * 条件に該当するデータの件数を取得するメソッドです。
	 * @param request 成績登録処理で使用するリクエストデータ
	 * @return 該当データの件数
	 * @throws IllegalArgumentException
	 */
	Integer countKoutyList(FindSgnjyListRequest request) throws IllegalArgumentException;

	
	/**
	 * 登録対象のデータが存在するかどうかを判定するメソッドです。
	 * @param request 入試データ情報のリクエストデータ
	 * @return 存在した場合はtrue
	 */
	boolean isExistNysei(final FindNykeiInfoRequest request) throws IllegalArgumentException;
}
