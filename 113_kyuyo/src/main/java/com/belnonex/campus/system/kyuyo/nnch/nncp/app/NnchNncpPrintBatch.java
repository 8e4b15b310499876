package com.belnonex.campus.system.kyuyo.nnch.nncp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/** 
 * 登録_年調損保・その他ファイル印刷のバッチインターフェースです。
 */
public interface NnchNncpPrintBatch extends Batch
{
}
