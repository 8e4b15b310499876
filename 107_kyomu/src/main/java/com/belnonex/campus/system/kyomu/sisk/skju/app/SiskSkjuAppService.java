package com.belnonex.campus.system.kyomu.sisk.skju.app;

import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuGakseRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuGakseResponse;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuResponse;

import java.util.List;

/**
 * 修学指導（成績登録・学生単位）アプリケーションサービス
 */
public interface SiskSkjuAppService {

    /**
     * 部分的な学籍一覧を取得します。
     *
     * @param request 学生検索リクエスト
     * @return 学生一覧
     * @throws IllegalArgumentException リクエストが不正な場合
     */
    List<SiskSkjuGakseResponse> findPartialGakseList(SiskSkjuGakseRequest request)
            throws IllegalArgumentException;

    /**
     * 学生の履修成績一覧を取得します。
     *
     * @param request 履修検索リクエスト
     * @return 履修成績一覧
     * @throws IllegalArgumentException リクエストが不正な場合
     */
    List<SiskSkjuRisyuResponse> findSiskSkjuRisyuList(SiskSkjuRisyuRequest request)
            throws IllegalArgumentException;

    /**
     * 履修成績を更新します。
     *
     * @param risyuList 更新する履修成績
     * @param tuisaikn 追再試区分
     * @throws IllegalArgumentException 引数が不正な場合
     */
    void updateSiskSkjuRisyuList(List<SiskSkjuRisyuResponse> risyuList, String tuisaikn)
            throws IllegalArgumentException;
}
