package com.belnonex.campus.system.kyuyo.nnch.tfsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 特定扶養者一覧表出力のバッチ起動です。
 */
public interface NnchTfspPrintBatch extends Batch {
}
