package com.belnonex.campus.system.gakse.gkse.katp.app;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.gkse.katp.bean.GkseKatpPrintRequest;

import java.util.List;

/**
 * 課外活動団体一覧印刷アプリケーションサービスクラス.
 */
public interface GkseKatpAppService extends GenericPrintBatchApplicationService<GkseKatpPrintRequest> {

    /**
     * 課外活動団体の一覧を取得する
     * 
     * @return 課外活動団体リスト
     */
    List<Katdn> findKatdnList();
}
