package com.belnonex.campus.system.ysnsk.ysmg.malb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbExecuteRequest;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbRequest;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbResponse;

import java.util.List;

/**
 * アプリケーションサービス 予算執行＞予算管理＞メール配信と互助会掛け金更新＞メール配信〜バッチ
*/
public interface YsmgMalbAppService extends
		GenericBatchApplicationService<YsmgMalbExecuteRequest> {

	/**
	 * 対象者データを取得する
	 * @return
	 */
	public List<YsmgMalbResponse> findTaisyosyaList(YsmgMalbRequest request);
}
