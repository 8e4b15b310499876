package com.belnonex.campus.system.kyomu.risy.chkb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.risy.chkb.bean.RisyChkbRequest;

/**
 * 学生情報チェックバッチアプリケーションサービスインターフェース
 * 
 */
public interface RisyChkbAppService extends
		GenericBatchApplicationService<RisyChkbRequest> {
}
