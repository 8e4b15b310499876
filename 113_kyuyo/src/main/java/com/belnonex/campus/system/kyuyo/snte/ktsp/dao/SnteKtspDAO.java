package com.belnonex.campus.system.kyuyo.snte.ktsp.dao;

import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspDaihyokouRequest;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspDaihyokouResponse;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspJyusyRequest;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspJyusyResponse;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspRequest;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspResponse;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspYujyuRequest;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspYujyuResponse;

import java.util.List;

/**
 * 現況調査ＤＡＯクラス。
 */
public interface SnteKtspDAO {

	/**
	 * 現況調査一覧の対象件数を取得します。
	 * @param request リクエストクラス（引数としてＳＱＬに渡す）
	 * @return 対象件数
	 * @throws IllegalArgumentException 引数エラー
	 */
	int countSnteKtspList(SnteKtspRequest request) throws IllegalArgumentException;

	/**
	 * 現況調査一覧の対象一覧を取得します。
	 * @param request リクエストクラス（引数としてＳＱＬに渡す）
	 * @return 現況調査レスポンスクラス
	 * @throws IllegalArgumentException 引数エラー
	 */
	List<SnteKtspResponse> findSnteKtspList(SnteKtspRequest request) throws IllegalArgumentException;

	/**
	 * 代表校情報を取得します。
	 * @param request 現況調査Daihyokouリクエストクラス
	 * @return 現況調査Daihyokouレスポンスクラス
	 * @throws IllegalArgumentException 引数エラー
	 */
	SnteKtspDaihyokouResponse findSnteKtspDaihyokou(SnteKtspDaihyokouRequest request) throws IllegalArgumentException;
	
	/**
	 * 住所情報を取得します。
	 * @param request 現況調査Jyusyリクエストクラス（引数としてＳＱＬに渡す）
	 * @return 現況調査Jyusyレスポンスクラス
	 * @throws IllegalArgumentException 引数エラー
	 */
	SnteKtspJyusyResponse findSnteKtspJyusy(SnteKtspJyusyRequest request) throws IllegalArgumentException;
	
	/**
	 * Yujyu情報を取得します。
	 * @param request 現況調査Yujyuリクエストクラス（引数としてＳＱＬに渡す）
	 * @return 現況調査Yujyuレスポンスクラス
	 * @throws IllegalArgumentException 引数エラー
	 */
	SnteKtspYujyuResponse findSnteKtspYujyu(SnteKtspYujyuRequest request) throws IllegalArgumentException;
	
}
