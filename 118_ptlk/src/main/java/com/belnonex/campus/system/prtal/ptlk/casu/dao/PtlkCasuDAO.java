package com.belnonex.campus.system.prtal.ptlk.casu.dao;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.system.prtal.ptlk.casu.bean.PtlkCasuTargetInfoResponse;

import java.util.List;

/**
 * PTLKCASU:キャンパスプランNET Daoです。
 * 
 */
public interface PtlkCasuDAO {
    /**
     * 条件情報に該当する学生情報を取得します。
     * 
     * @param request
     *            学生情報取得リクエスト
     * 
     * @return 該当する学生情報のレスポンスリスト
     */
    public List<PtlkCasuTargetInfoResponse> findTargetGakseList(FindGakseListRequest request)
            throws IllegalArgumentException;

    /**
     * 条件情報に該当する教師情報を取得します。
     * 
     * @param request
     *            教師情報取得リクエスト
     * @return 該当する教師情報のレスポンスリスト
     */
    public List<PtlkCasuTargetInfoResponse> findTargetKyosyList(FindKyosyListRequest request)
            throws IllegalArgumentException;
}
