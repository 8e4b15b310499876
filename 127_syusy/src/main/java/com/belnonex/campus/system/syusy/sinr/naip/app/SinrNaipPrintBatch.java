package com.belnonex.campus.system.syusy.sinr.naip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 内定者一覧表
 */
public interface SinrNaipPrintBatch extends Batch {}
