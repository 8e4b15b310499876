package com.belnonex.campus.system.nyusi.dncn.gkdd.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.nyusi.dncn.gkdd.bean.DncnGkddRequest;

/**
 * 入試業務_電子化入試_合格者データアプリケーションサービス
 */
public interface DncnGkddAppService extends GenericBatchApplicationService<DncnGkddRequest> {

}
