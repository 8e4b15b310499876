package com.belnonex.campus.system.kyuyo.zuij.kssp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspRequest;

/**
 * 勤労学生就労状況申告書AppServiceenterface
 *
 */
public interface ZuijKsspAppService extends GenericPrintBatchApplicationService<ZuijKsspRequest> {

}
