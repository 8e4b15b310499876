package com.belnonex.campus.system.jikan.jikn.henb.app;

import com.belnonex.campus.system.jikan.common.app.TemplateBatchApplicationService;
import com.belnonex.campus.system.jikan.jikn.henb.bean.JiknHenbRequest;

/**
 * 授業編成対象データ移行アプリケーションサービス
 */
public interface JiknHenbApplicationService extends TemplateBatchApplicationService<JiknHenbRequest> {

}
