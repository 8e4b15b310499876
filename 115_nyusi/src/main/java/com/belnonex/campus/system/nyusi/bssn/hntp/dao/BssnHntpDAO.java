package com.belnonex.campus.system.nyusi.bssn.hntp.dao;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.system.nyusi.bssn.hntp.bean.BssnHntpPrintRequest;

import java.util.List;

/**
 * 入試管理システム - BssnHntp一覧出力 - DAOインターフェース.
 */
public interface BssnHntpDAO {

    /**
     * 一覧出力対象の件数を取得する。
     *
     * @param request 一覧出力リクエスト情報
     * @return 件数
     * @throws IllegalArgumentException if <code>request</code> is <code>null</code>
     */
    Integer countBssnHntpList(BssnHntpPrintRequest request) throws IllegalArgumentException;

    /**
     * 一覧出力対象の志願情報を取得する。
     *
     * @param request 一覧出力リクエスト情報
     * @return 志願情報のリスト
     * @throws IllegalArgumentException if <code>request</code> is <code>null</code>
     */
    List<NAosjy> findBssnHntpList(BssnHntpPrintRequest request) throws IllegalArgumentException;
}
