package com.belnonex.campus.system.kyomu.crcl.haip.dao;

import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.crcl.haip.bean.CrclHaipPrintResponse;

import java.util.List;

/**
 * 配当表のDAOです。
 */
public interface CrclHaipDAO {

    /**
     * 配当表のレコード数を取得する。
     * @param request
     * @return 配当表のレコード数
     * @throws IllegalArgumentException
     */
    Integer countCrclHaipList(PrintCrclmListRequest request)
            throws IllegalArgumentException;

    /**
     * 配当表を取得する
     * @param request 開講区分 カリキュラム区分 所属コード
     * @return 配当表のBean
     * @throws IllegalArgumentException
     */
    List<CrclHaipPrintResponse> findCrclHaipList(PrintCrclmListRequest request)
            throws IllegalArgumentException;

    /**
     * 配当表のレコード数を取得する。
     * @param request
     * @return 配当表のレコード数
     * @throws IllegalArgumentException
     */
    Integer countHaitaList(PrintCrclmListRequest request)
            throws IllegalArgumentException;
}
