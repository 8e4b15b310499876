package com.belnonex.campus.system.syusy.sinr.reip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 卒業進路報告:礼状管理の帳票デリゲートと印刷のバッチを表すインタフェースクラス
 */
public interface SinrReipPrintBatch extends Batch {

}
