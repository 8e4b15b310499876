package com.belnonex.campus.system.gakse.gkse.jyup.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyRequest;

/**
 * 学生名簿アプリケーションサービス
 *
 */
public interface GkseJyupAppService extends GenericPrintBatchApplicationService<GakseJyusyRequest> {

}
