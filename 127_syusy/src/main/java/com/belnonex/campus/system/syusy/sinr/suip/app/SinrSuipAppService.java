package com.belnonex.campus.system.syusy.sinr.suip.app;

import com.belnonex.campus.domain.SSuisnPK;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.sinr.suip.bean.FindSuisenListRequest;
import com.belnonex.campus.system.syusy.sinr.suip.bean.PrintSuisenListRequest;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenRecordResponse;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenjyouResponse;

import java.util.List;

/**
 * 推薦状印刷用アプリケーションサービスインタフェースです。<br>
 *
 */
public interface SinrSuipAppService
    extends GenericPrintBatchApplicationService<PrintSuisenListRequest> {

    /**
     * 指定した条件で推薦データリストを取得します。<br>
     *
     * @param request 推薦検索情報リクエスト
     * @return 推薦データレスポンスリスト
     * @exception IllegalArgumentException 検索条件が不正の場合スローされます。
     */
    List<SuisenRecordResponse> findSuisenList(FindSuisenListRequest request) throws IllegalArgumentException;

    /**
     * 指定した主キーで推薦状データを取得します。<br>
     *
     * @param condition 推薦状の主キー
     * @return 推薦状データ
     * @exception IllegalArgumentException 指定の主キーが不正の場合スローされます。
     */
    SuisenjyouResponse findSuisen(SSuisnPK condition) throws IllegalArgumentException;

    /**
     * 文書情報の有無を参照します。<br>
     * @return 文書情報の有無 有:true 無:false
     */
    boolean bunsyExists();

}
