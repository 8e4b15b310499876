package com.belnonex.campus.system.kyuyo.nnch.tfsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.bean.NnchTfspRequest;

/**
 * 特定扶養者一覧表出力のアプリケーションサービスのインタフェースです。
 */
public interface NnchTfspAppService extends GenericPrintBatchApplicationService<NnchTfspRequest> {}
