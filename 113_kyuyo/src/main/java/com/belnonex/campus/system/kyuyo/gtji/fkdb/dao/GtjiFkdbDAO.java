package com.belnonex.campus.system.kyuyo.gtji.fkdb.dao;

import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbGkkzResponse;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbResponse;

import java.util.List;

/**
 * The list and count queries take the same request; the account lookup returns a single result
 * rather than a list.
 */
public interface GtjiFkdbDAO {

	/**
	 * 指定された条件の振込データを出力する
	 * @param request 動作に必要な情報
	 * @throws IllegalArgumentException
	 */
	public List<GtjiFkdbResponse> findGtjiFkdbList(GtjiFkdbRequest request)throws IllegalArgumentException;


	/**
	 * 振込企業・出金用口座の情報を取得する
	 * @param request 動作に必要な情報
	 */
	public GtjiFkdbGkkzResponse findGtjiFkdbGkkz(GtjiFkdbRequest request)throws IllegalArgumentException;

	/**
	 * 振込データ件数を検索する
	 * @param request
	 * @return 集計件数
	 * @throws IllegalArgumentException
	 */
	public Integer countGtjiFkdbList(GtjiFkdbRequest request)throws IllegalArgumentException;
}
