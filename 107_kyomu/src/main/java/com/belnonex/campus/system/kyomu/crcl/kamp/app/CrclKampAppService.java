package com.belnonex.campus.system.kyomu.crcl.kamp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.common.bean.PrintKamokListRequest;

/**
 * 受講管理科目確認リスト出力サービス
 * 受講管理者用科目確認リストの出力処理を行う。
 */
public interface CrclKampAppService extends GenericPrintBatchApplicationService<PrintKamokListRequest> {

}
