package com.belnonex.campus.system.syusy.sinr.nsup.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 内定者数一覧表
 */
public interface SinrNsupPrintBatch extends Batch {}
