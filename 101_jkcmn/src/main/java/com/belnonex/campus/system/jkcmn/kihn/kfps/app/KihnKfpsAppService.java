package com.belnonex.campus.system.jkcmn.kihn.kfps.app;

import com.belnonex.campus.system.jkcmn.kihn.kfps.bean.KihnKfpsUpdateRequest;

/**
 *
 * 企画提案書テーブルアプリケーションサービスインタフェース.
 *
 */
public interface KihnKfpsAppService {

	/**
	 * 企画提案書テーブル更新処理.
	 * @param request リクエストデータ
	 * @throws IllegalArgumentException 引数が正しくない場合
	 */
	void updateKihnKfpsTables(KihnKfpsUpdateRequest request) throws IllegalArgumentException;
}
