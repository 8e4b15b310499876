package com.belnonex.campus.system.jikan.sist.syjp.dao;

import com.belnonex.campus.system.jikan.sist.syjp.bean.SistSyjpRequest;
import com.belnonex.campus.system.jikan.sist.syjp.bean.SistSyjpResponse;

import java.util.List;

/**
 * システム時間割予約プリント DAOインターフェース
 */
public interface SistSyjpDAO {

    /**
     * 印刷対象リストを取得します。
     * @param request Request
     * @return 印刷対象リスト
     * @throws IllegalArgumentException Request引数にnullが指定された場合
     */
    List<SistSyjpResponse> findPrintList(SistSyjpRequest request)
            throws IllegalArgumentException;

    /**
     * 印刷対象リスト件数を取得します。
     * @param request Request
     * @return 印刷対象リスト件数
     * @throws IllegalArgumentException Request引数にnullが指定された場合
     */
    Integer countPrintList(SistSyjpRequest request)
            throws IllegalArgumentException;

}
