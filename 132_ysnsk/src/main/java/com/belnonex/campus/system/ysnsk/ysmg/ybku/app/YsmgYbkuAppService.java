package com.belnonex.campus.system.ysnsk.ysmg.ybku.app;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HYwbsy;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.bean.YsmgYbkuHYwbsyRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.bean.YsmgYbkuUpdateRequest;

import java.util.List;

/**
 * 予算サイクル区分設定のアプリケーションサービスインタフェースです。
 */
public interface YsmgYbkuAppService {

	/**
	 * 予算サイクルマスタ検索.
	 * 
	 * @param request
	 *            予算サイクルマスタ検索要求
	 * @return 予算サイクルマスタ検索結果
	 * @throws IllegalArgumentException
	 *             引数の設定値に不正がある場合にthrowされます。
	 */
	List<HYwbsy> findHYwbsyInfo(YsmgYbkuHYwbsyRequest request)
			throws IllegalArgumentException;

	/**
	 * 予算サイクルマスタ更新.
	 * 
	 * @param request
	 *            予算サイクルマスタ更新要求
	 * @return 予算サイクルマスタ更新結果
	 * @throws IllegalArgumentException
	 *             引数の設定値に不正がある場合にthrowされます。
	 */
	boolean commit(YsmgYbkuUpdateRequest request)
			throws IllegalArgumentException;

	/**
	 * 役割マスタ検索を行います。<br>
	 * 
	 * @param req
	 *            役割マスタ検索要求
	 * @return 役割マスタ検索結果リスト
	 */
	List<Code> findYakuwariList(CodeVariousListFindRequest req);
}
