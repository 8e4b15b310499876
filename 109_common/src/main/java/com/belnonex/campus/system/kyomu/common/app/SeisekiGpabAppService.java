package com.belnonex.campus.system.kyomu.common.app;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.hante.bean.RisyuResponse;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiGpabGakseCountResponse;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiGpabRequest;

import java.util.List;

/**
 * Batch service for GPAB. Its parameters are a SeisekiGpabRequest, which adds the 履修年度 and 学期区分 to
 * the student search conditions. calculateGPA returns nothing and reports that a GPA cannot be
 * calculated through an unchecked exception, so callers are not forced to catch it.
 */
public interface SeisekiGpabAppService extends
        GenericBatchApplicationService<SeisekiGpabRequest> {

    /**
     * GPAB対象の学生の所属カリキュラム別の学生件数を取得する。
     *
     * @param seisekiGpabRequest 検索条件
     * @return 所属カリキュラム別の学生件数
     * @throws IllegalArgumentException 実行条件を満たさない場合
     */
    List<SeisekiGpabGakseCountResponse> findGakseCount(SeisekiGpabRequest seisekiGpabRequest) throws IllegalArgumentException;

    /**
     * 入力した検索条件に該当する学生が履修制限のみ設定されていない状態でいるかを判定する。
     *
     * @param seisekiGpabRequest 検索条件
     * @return 履修制限のみ設定されていない学生が対象件数分いた場合 true, 対象件数分いなかった場合 false
     * @throws IllegalArgumentException 実行条件を満たさない場合
     */
    boolean existsExceptRisyu(SeisekiGpabRequest seisekiGpabRequest) throws IllegalArgumentException;

    /**
     * GPA計算.
     *
     * @param gakseResponse  学生情報
     * @param risyuResponses 履修リスト
     * @param risyunen 履修年度
     * @param semekikn 履修学期
     * @throws SeisekiGpabNonGpakeException GPA計算不可能
     */
    void calculateGPA(GakseResponse gakseResponse, List<RisyuResponse> risyuResponses, Integer risyunen, String semekikn) throws SeisekiGpabNonGpakeException;

}
