package com.belnonex.campus.system.kyomu.sisk.skju.dao;

import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuGakseRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuGakseResponse;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuResponse;

import java.util.List;

/**
 * 修学指導業務DAO
 */
public interface SiskSkjuDAO {

    /**
     * 部分的な学籍一覧を取得します。
     * 
     * @param siskSkjuGakseRequest 修学指導リクエスト
     * @return 部分的な学籍一覧
     * @throws IllegalArgumentException リクエストがnull、もしくは、必要なKEY情報が設定されていない場合
     */
    List<SiskSkjuGakseResponse> findPartialGakseList(SiskSkjuGakseRequest siskSkjuGakseRequest)
        throws IllegalArgumentException;

    /**
     * 修学指導用履修情報の一覧を取得します。
     * 
     * @param siskSkjuRisyuRequest 修学指導用履修リクエスト
     * @return 修学指導用履修一覧
     * @throws IllegalArgumentException リクエストがnull、もしくは、必要なKEY情報が設定されていない場合
     */
    List<SiskSkjuRisyuResponse> findSiskSkjuRisyuList(SiskSkjuRisyuRequest siskSkjuRisyuRequest)
        throws IllegalArgumentException;
}
