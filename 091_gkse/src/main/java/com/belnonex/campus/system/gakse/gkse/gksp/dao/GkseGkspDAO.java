package com.belnonex.campus.system.gakse.gkse.gksp.dao;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.gakse.gkse.gksp.bean.GkseGkspResponse;

import java.util.List;

/**
 * 学生カード発行ＤＡＯクラス.
 */
public interface GkseGkspDAO {
    /**
     * 学生カード発行対象を取得する。
     * 
     * @param gkspPrintRequest
     *            印刷リクエストクラス
     * @return 学生カード発行（学生）情報
     * @throws IllegalArgumentException
     */
    List<GkseGkspResponse> findGkseGkspList(final PrintGakseListRequest gkspPrintRequest)
            throws IllegalArgumentException;

    /**
     * 学生カード発行対象の件数を取得する。
     * 
     * @param gkspPrintRequest
     *            印刷リクエストクラス
     * @return 学生カード発行（学生）件数
     * @throws IllegalArgumentException
     */
    Integer countGkseGkspList(final PrintGakseListRequest gkspPrintRequest) throws IllegalArgumentException;
}
