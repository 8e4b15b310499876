package com.belnonex.campus.system.syusy.sinr.sump.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpFindKigyouResponse;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpGakseFindResponse;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintRequest;

import java.util.List;

/**
 * 住所・氏名等プリントサービス。
 */
public interface SinrSumpAppService extends
        GenericPrintBatchApplicationService<SinrSumpPrintRequest> {
    /**
     * 推薦書対象企業情報リストを取得する。
     * 
     * @param request 検索条件
     * @return 企業CD、企業カナ名略称、企業住所CD、業種CD1
     * @throws IllegalArgumentException 不正な入力パラメータの場合
     */
    List<SinrSumpFindKigyouResponse> findKigyoList(SinrSumpPrintRequest request)
            throws IllegalArgumentException;

    /**
     * 推薦書対象学生情報リストを取得する。
     * 
     * @param recommendgakseknos 学籍番号リスト
     * @return 学生ID、学籍番号、氏名カナ、学部名略称、学年区分CD
     * @throws IllegalArgumentException 不正な入力パラメータの場合
     */
    List<SinrSumpGakseFindResponse> findRecommendgakseList(
            String... recommendgakseknos) throws IllegalArgumentException;
}
