package com.belnonex.campus.system.gakno.gkno.zaip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.zaip.bean.GknoZaipRequest;

/**
 * 学生・学生状況確認リスト出力(師範）アプリケーションサービス
 */
public interface GknoZaipAppService extends GenericPrintBatchApplicationService<GknoZaipRequest>{
}
