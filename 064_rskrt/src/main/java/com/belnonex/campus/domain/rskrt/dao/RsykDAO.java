package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.rskrt.bean.HyoukaRirekiAverageRequest;
import com.belnonex.campus.domain.rskrt.bean.HyoukaRirekiAverageResponse;
import com.belnonex.campus.domain.rskrt.bean.RisyuJyokyoDetailRequest;
import com.belnonex.campus.domain.rskrt.bean.RisyuJyokyoDetailResponse;
import com.belnonex.campus.domain.rskrt.bean.RsykAnswerRequest;
import com.belnonex.campus.domain.rskrt.bean.RsykAnswerResponse;
import com.belnonex.campus.domain.rskrt.bean.RsykRskrtRequest;
import com.belnonex.campus.domain.rskrt.bean.RsykRskrtResponse;

import java.util.List;

/**
 * 履修カルテのデータアクセスオブジェクトインターフェースです。
 */
public interface RsykDAO {

	/**
	 * 履修カルテ一覧を取得します。
	 *
	 * @param request リクエスト
	 * @return リスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	List<RsykRskrtResponse> findRskrtList(RsykRskrtRequest request) throws IllegalArgumentException;

	/**
	 * 履修状況表示一覧を取得します。
	 *
	 * @param request リクエスト
	 * @return リスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	List<RsykRskrtResponse> findRsykDisplayList(RsykRskrtRequest request) throws IllegalArgumentException;

	/**
	 * 履修状況詳細の一覧を取得します。
	 *
	 * @param request リクエスト
	 * @return リスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	List<RisyuJyokyoDetailResponse> findRisyuJyokyoList(RisyuJyokyoDetailRequest request) throws IllegalArgumentException;

	/**
	 * 履修カルテの回答を取得します。
	 *
	 * @param request リクエスト
	 * @return 結果
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	RsykAnswerResponse findRsykAnswer(RsykAnswerRequest request) throws IllegalArgumentException;

	/**
	 * 評価履歴の平均を計算します。
	 *
	 * @param request リクエスト
	 * @return リスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	List<HyoukaRirekiAverageResponse> calculateHyokaAverage(HyoukaRirekiAverageRequest request) throws IllegalArgumentException;
}
