package com.belnonex.campus.system.gakse.gkse.sdkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * [処理名]在籍学生証発行 バッチのインターフェースクラス<br>
 * <br>
 * [機能概要]<br>
 * <br>以下の正常系の復帰値を返す。<br>
 * <br>0: バッチ正常終了、一部業務エラー、一部障害<br>
 * <br>1: バッチ異常終了<br>
 */
public interface GkseSdkpPrintBatch extends Batch {
}
