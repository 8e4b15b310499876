package com.belnonex.campus.system.kyomu.sknj.skjp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpRequest;

/**
 * 概要　　：　授業荷重電算化対応実施要領表編集業務APIインターフェース<br>
 */
public interface SknjSkjpAppService extends GenericPrintBatchApplicationService<SknjSkjpRequest>
{

}
