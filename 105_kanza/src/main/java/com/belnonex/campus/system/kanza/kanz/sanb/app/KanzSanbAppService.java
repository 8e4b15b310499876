package com.belnonex.campus.system.kanza.kanz.sanb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.sanb.bean.KanzSanbRequest;

/**
 * 償却額按分処理のバッチ実行用インタフェース.
 */
public interface KanzSanbAppService extends GenericBatchApplicationService<KanzSanbRequest> {

}
