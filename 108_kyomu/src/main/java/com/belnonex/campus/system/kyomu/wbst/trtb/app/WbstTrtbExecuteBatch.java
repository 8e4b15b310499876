package com.belnonex.campus.system.kyomu.wbst.trtb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 個人学生配布 
 * システム名 ： 学務WEBシステム 追加申請<br />
 * タイトル ： 個人学生配布バッチ<br />
 */
public interface WbstTrtbExecuteBatch extends Batch {
}
