package com.belnonex.campus.system.kyomu.sisk.kosp.app;

import com.belnonex.campus.system.kyomu.risy.jsup.app.RisyJsupPrintBatch;

/**
 * 在学生科目一覧表印刷バッチのインターフェース
 */
public interface SiskKospPrintBatch extends RisyJsupPrintBatch {

}
