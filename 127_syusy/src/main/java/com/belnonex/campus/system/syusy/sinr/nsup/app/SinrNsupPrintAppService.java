package com.belnonex.campus.system.syusy.sinr.nsup.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;

/**
 * 内定者数一覧表
 */
public interface SinrNsupPrintAppService extends GenericPrintBatchApplicationService<PrintSinroRequest> {}
