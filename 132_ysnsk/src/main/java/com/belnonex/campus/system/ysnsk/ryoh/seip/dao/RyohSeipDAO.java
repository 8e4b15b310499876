package com.belnonex.campus.system.ysnsk.ryoh.seip.dao;

import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipRequest;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipResponse;

import java.util.List;

/**
 * 電子精算書出力DAOインターフェース。
 *
 */
public interface RyohSeipDAO {
	/**
	 * 電子精算書出力の対象検索件数を取得します。
	 *
	 * <p>
	 * {@link #findRyohSeipList(RyohSeipRequest)} を実行する場合
	 * <code>findRyohSeipList</code>にてシステム制約行検索件数(MAX_FETCH_ROWS)を超過し、<br>
	 * 全件印刷ができないケースも考えられてしまうので、このメソッドで対象検索件数を判定します。
	 * </p>
	 *
	 * @param request
	 *            電子精算書出力Requestクラス
	 * @return 電子精算書出力検索リストの検索件数
	 * @throws IllegalArgumentException
	 */
	Integer countRyohSeipList(RyohSeipRequest request)
			throws IllegalArgumentException;

	/**
	 * 電子精算書出力検索を行います。
	 *
	 * @param request
	 *            電子精算書出力Requestクラス
	 * @return 電子精算書出力検索リスト
	 * @throws IllegalArgumentException
	 */
	List<RyohSeipResponse> findRyohSeipList(RyohSeipRequest request)
			throws IllegalArgumentException;
}
