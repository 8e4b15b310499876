package com.belnonex.campus.system.jikan.jikn.jknd.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.jikan.jikn.jknd.bean.JiknJkndRequest;

/**
 * 時間割管理・管理者利用の共通アプリケーションを提供するクラス（バッチ処理）のIF<br>
 *
 */
public interface JiknJkndApplicationService extends
		GenericBatchApplicationService<JiknJkndRequest> {

}
