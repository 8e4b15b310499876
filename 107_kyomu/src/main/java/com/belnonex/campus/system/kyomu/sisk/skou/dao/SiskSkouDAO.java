package com.belnonex.campus.system.kyomu.sisk.skou.dao;

import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouRisyuResponse;

import java.util.List;

/**
 * 出欠入力DAO
 */
public interface SiskSkouDAO
{

    /**
     * 指定条件の講義情報を検索する。
     */
    public List<SiskSkouKougiResponse> findKougiList(SiskSkouKougiRequest request) throws IllegalArgumentException;

    /**
     * 受講情報を検索する。
     */
    List<SiskSkouRisyuResponse> findRisyuFromKougi(FindRisyuListRequest request) throws IllegalArgumentException;

}
