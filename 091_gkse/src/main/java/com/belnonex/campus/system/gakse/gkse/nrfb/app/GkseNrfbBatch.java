package com.belnonex.campus.system.gakse.gkse.nrfb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * [処理名]年度終了処理 バッチのインターフェースクラス<br>
 * <br>
 * [機能概要]<br>
 * <br>以下の正常系の復帰値を返す。<br>
* <br>0: バッチ正常終了、一部業務エラー、一部障害<br>
 */
public interface GkseNrfbBatch extends Batch {
}
