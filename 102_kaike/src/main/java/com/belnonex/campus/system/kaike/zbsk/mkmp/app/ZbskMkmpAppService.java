package com.belnonex.campus.system.kaike.zbsk.mkmp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.zbsk.mkmp.bean.ZbskMkmpRequest;

/**
 * [概要]<br>
 * 目的別元帳出力ＡＰＩ
 */
public interface ZbskMkmpAppService extends GenericPrintBatchApplicationService<ZbskMkmpRequest> {
}
