package com.belnonex.campus.system.kyomu.risy.mrsp.dao;

import com.belnonex.campus.system.kyomu.risy.mrsp.bean.RisyMrspRequest;
import com.belnonex.campus.system.kyomu.risy.mrsp.bean.RisyMrspResponse;

import java.util.List;

/**
 * 当日簿印刷DAO.<br>
 *
 * 
 */
public interface RisyMrspDAO {
    /**
     * 当日簿印刷検索を行う.<br>
     *
     * @param request 当日簿印刷リクエスト
     * @return 当日簿印刷リザルト
     */
    public List<RisyMrspResponse> findRisyMrspList(RisyMrspRequest request)
            throws IllegalArgumentException;

    /**
     * 当日簿印刷件数を取得する.<br>
     *
     * @param request 当日簿印刷リクエスト
     * @return 当日簿印刷件数
     */
    public Integer countRisyMrsp(RisyMrspRequest request)
            throws IllegalArgumentException;
}
