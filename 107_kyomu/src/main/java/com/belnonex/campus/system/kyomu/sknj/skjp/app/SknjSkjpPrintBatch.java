package com.belnonex.campus.system.kyomu.sknj.skjp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 概要　　：　授業荷重電算化対応実施要領表編集業務バッチIFインターフェース<br>
 */
public interface SknjSkjpPrintBatch extends Batch
{

}
