package com.belnonex.campus.system.kyuyo.tskz.ksdb.dao;

import com.belnonex.campus.system.kyuyo.tskz.ksdb.bean.TskzKsdbRequest;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.bean.TskzKsdbResponse;

import java.util.List;

/**
 * 標準俸給基礎届データ出力検索DAO
 * 
 */
public interface TskzKsdbDAO {

	/**
	 * 標準俸給基礎届データの抽出件数を取得します。
	 *
	 * @param request リクエスト
	 * @return 抽出件数
	 * @throws IllegalArgumentException 引数の制約を満たしていない場合
	 */
	public int countTskzKsdbList(TskzKsdbRequest request)
			throws IllegalArgumentException;

	/**
	 * 標準俸給基礎届データを取得します。
	 *
	 * @param request リクエスト
	 * @return 標準俸給基礎届データの一覧
	 * @throws IllegalArgumentException 引数の制約を満たしていない場合
	 */
	public List<TskzKsdbResponse> findTskzKsdbList(TskzKsdbRequest request)
			throws IllegalArgumentException;
}
