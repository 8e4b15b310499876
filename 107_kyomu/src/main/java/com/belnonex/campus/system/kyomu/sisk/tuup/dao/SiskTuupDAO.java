package com.belnonex.campus.system.kyomu.sisk.tuup.dao;

import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupGakseResponse;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupPrintGakseRequest;

import java.util.List;

/**
 * Reads the students selected by a print request. Both methods take the same request type.
 */
public interface SiskTuupDAO {

    /**
     * 学生の件数を取得する。
     * @param request SiskTuupPrintGakseRequest
     * @return 件数
     * @throws IllegalArgumentException
     */
    public int countGakseIdList(SiskTuupPrintGakseRequest request) throws IllegalArgumentException;

    /**
     * 学生のリストを取得する。
     * @param request SiskTuupPrintGakseRequest
     * @return 学生レスポンスのリスト
     * @throws IllegalArgumentException
     */
    public List<SiskTuupGakseResponse> findGakseIdList(SiskTuupPrintGakseRequest request) throws IllegalArgumentException;
}
