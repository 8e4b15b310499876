package com.belnonex.campus.system.kanza.kanz.bsrp.dao;

import com.belnonex.campus.system.kanza.kanz.bsrp.bean.KanzBsrpRequest;
import com.belnonex.campus.system.kanza.kanz.bsrp.bean.KanzBsrpResponse;

import java.util.List;

/**
 * <PRE>
 * KanzBsrp検索DAOインターフェース
 * 
 */
public interface KanzBsrpDAO {

    /**
     * List検索で、指定された条件でデータ件数を検索します。
     * 
     * @param request 検索条件RequestBean
     * @return データ件数
     * @throws IllegalArgumentException
     */
    public Integer countKanzBsrpList(KanzBsrpRequest request) throws IllegalArgumentException;

    /**
     * List検索で、指定された条件のPagerに該当するデータを検索します。
     * 
     * @param request 検索条件RequestBean
     * @return データ一覧
     * @throws IllegalArgumentException
     */
    public List<KanzBsrpResponse> findKanzBsrpList(KanzBsrpRequest request) throws IllegalArgumentException;
}
