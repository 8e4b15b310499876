package com.belnonex.campus.system.kanza.kanz.gsup.dao;

import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupRequest;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupResponse;

import java.util.List;

/**
 * 固定資産補助金DAO
 */
public interface KanzGsupDAO {
    /**
     * 固定資産補助金リスト検索
     * @param request 入力項目
     * @return 固定資産補助金レスポンスリスト
     */
    public List<KanzGsupResponse> findKanzGsupList(KanzGsupRequest request);
}
