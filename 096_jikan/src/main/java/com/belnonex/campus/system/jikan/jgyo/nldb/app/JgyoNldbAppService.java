package com.belnonex.campus.system.jikan.jgyo.nldb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbKougiGroupResponse;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbRequest;

import java.util.List;

/**
 * 授業未入力リマインドメール送信機能のインターフェース<br>
 *
 */
public interface JgyoNldbAppService
		extends
			GenericBatchApplicationService<JgyoNldbRequest> {

	/**
	 * 授業対象の講座情報一覧取得
	 *
	 * @param req 条件
	 * @return 一覧
	 * @throws IllegalArgumentException
	 */
	List<JgyoNldbKougiGroupResponse> findFukaikoJyugyoCount(JgyoNldbRequest req) throws IllegalArgumentException;

}
