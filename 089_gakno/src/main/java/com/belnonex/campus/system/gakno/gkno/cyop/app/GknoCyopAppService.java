package com.belnonex.campus.system.gakno.gkno.cyop.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.cyop.bean.GknoCyopRequest;

/**
 * 聴講生一覧表
 * 
 */
public interface GknoCyopAppService extends GenericPrintBatchApplicationService<GknoCyopRequest> {

}
