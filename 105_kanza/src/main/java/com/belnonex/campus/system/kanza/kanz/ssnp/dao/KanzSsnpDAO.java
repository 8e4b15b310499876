package com.belnonex.campus.system.kanza.kanz.ssnp.dao;

import com.belnonex.campus.system.kanza.kanz.ssnp.bean.KanzSsnpRequest;
import com.belnonex.campus.system.kanza.kanz.ssnp.bean.KanzSsnpResponse;

import java.util.List;

/**
 * 資産(Store資産)に関するDAOのインターフェースです。
 *
 */
public interface KanzSsnpDAO {
    /**
     * 資産(Store資産)情報の件数を取得します。
     * @param request リクエスト
     * @return 資産(Store資産)情報
     * @throws IllegalArgumentException 不正な引数を指定した場合に発生します。
     */
    public Integer countKanzSsnpList(KanzSsnpRequest request) throws IllegalArgumentException;

    /**
     * 資産(Store資産)情報一覧を取得します。
     * @param request リクエスト
     * @return 資産(Store資産)情報一覧
     */
    public List<KanzSsnpResponse> findKanzSsnpList(KanzSsnpRequest request);
}
