package com.belnonex.campus.system.kyomu.common.app;

import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionRequest;
import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionResponse;

/**
 * 履修制限アプリケーションサービスクラス<br>
 *
 * 履修制限に関する条件の取得を行う。
 *
 */
public interface RisyuRestrictionAppService {

    /**
     * 要求情報にて指定された内容にもとづいて履修制限情報の生成を行う。<br>
     *
     * @param riyuRestrictionRequest 要求パラメータ
     * @return 履修制限情報
     * @throws IllegalArgumentException 履修制限区分が取得できない場合
     */
    RisyuRestrictionResponse createRisyuRestrictionInfo(RisyuRestrictionRequest riyuRestrictionRequest) throws IllegalArgumentException;

    /**
     * 現在の学生の学籍から、履修条件の判定(対象学生が対象か否かの判定)を行う。 <br>
     *
     * @param gakseId 学生ID
     * @param riyuRestrictionResponse 履修制限情報
     * @return 履修可能な場合は true、履修不可能な場合は false
     * @throws IllegalArgumentException 履修制限区分が取得できない場合
     */
    boolean checkRisyuPossibleGakse(Integer gakseId, RisyuRestrictionResponse riyuRestrictionResponse) throws IllegalArgumentException;

}
