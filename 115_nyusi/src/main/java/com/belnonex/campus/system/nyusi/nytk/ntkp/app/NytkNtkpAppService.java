package com.belnonex.campus.system.nyusi.nytk.ntkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpRequest;

/**
 * 名前：入試受理集計＿入学手続型
 */
public interface NytkNtkpAppService extends GenericPrintBatchApplicationService<NytkNtkpRequest> {

}
