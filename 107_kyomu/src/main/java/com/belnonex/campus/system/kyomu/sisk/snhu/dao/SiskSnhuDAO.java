package com.belnonex.campus.system.kyomu.sisk.snhu.dao;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.kyomu.sisk.snhu.bean.SiskSnhuRequest;

import java.util.List;

/**
 * 成績情報入力DAO
 */
public interface SiskSnhuDAO
{

    /**
     * 学生情報を取得する。
     */
    List<GakseResponse> findPartialGakseList(SiskSnhuRequest request) throws IllegalArgumentException;

    /**
     * 受講情報を検索する。
     */
    List<Risyu> findRisyuList(SiskSnhuRequest request) throws IllegalArgumentException;

}
