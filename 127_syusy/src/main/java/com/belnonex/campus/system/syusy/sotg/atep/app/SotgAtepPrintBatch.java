package com.belnonex.campus.system.syusy.sotg.atep.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * 機能1追加<br>
 * [製作物名]卒業アンケート宛名表印刷<br>
 * [製作物概要]卒業アンケート宛名表印刷のバッチインターフェースです。<br>
 *
 */
public interface SotgAtepPrintBatch extends Batch {

}
