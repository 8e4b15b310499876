package com.belnonex.campus.system.ysnsk.skko.jyor.dao;

import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindRequest;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindResponse;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorJyokyoResponse;

import java.util.List;

/**
 * 支出情報. DAO
 *
 * データベースアクセス用
 *
 *
 */
public interface SkkoJyorDAO {

	/**
	 * 階層最上位での状況表示を取得します.
	 * @param entity リクエストオブジェクト
	 * @return 支出情報
	 * @throws IllegalArgumentException 引数エラー
	 */
	List<SkkoJyorFindResponse> findMoktkList(SkkoJyorFindRequest entity) throws IllegalArgumentException;

	/**
	 * 階層最下位での状況表示を取得します.
	 * @param entity リクエストオブジェクト
	 * @return 支出情報
	 * @throws IllegalArgumentException 引数エラー
	 */
	List<SkkoJyorJyokyoResponse> findJyokyoList(SkkoJyorFindRequest entity) throws IllegalArgumentException;

}
