package com.belnonex.campus.system.syusy.sinr.naip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;

/**
 * 内定者一覧表
 */
public interface SinrNaipPrintAppService extends GenericPrintBatchApplicationService<PrintSinroRequest> {}
