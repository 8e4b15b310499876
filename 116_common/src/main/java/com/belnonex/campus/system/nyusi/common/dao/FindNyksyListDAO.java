package com.belnonex.campus.system.nyusi.common.dao;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;

import java.util.List;

/**
 * Both methods take the same request and return FindNyksyInfoResponse rows; the second keeps only
 * entries that have exam subjects (受験科目).
 */
public interface FindNyksyListDAO {

    /**
     * 入試情報の一覧を取得します.<br>
     * 
     * @param request リクエスト
     * @return 入試情報の一覧
     * @throws IllegalArgumentException 引数の誤り
     */
    List<FindNyksyInfoResponse> findNyksyInfoList(FindNykeiInfoRequest request)
        throws IllegalArgumentException;

    /**
     * 受験科目が存在する入試情報の一覧を取得します.<br>
     * 
     * @param request リクエスト
     * @return 入試情報の一覧
     * @throws IllegalArgumentException 引数の誤り
     */
    List<FindNyksyInfoResponse> findNyksyInfoListWithJyukenkamokuAri(FindNykeiInfoRequest request)
        throws IllegalArgumentException;

}
