package com.belnonex.campus.system.gakse.gkse.gcpb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.gakse.gkse.gcpb.bean.GkseGcpbRequest;

/**
 * GkseGcpbのアプリケーションサービスインタフェース
 */
public interface GkseGcpbAppService extends GenericBatchApplicationService<GkseGcpbRequest> {

}
