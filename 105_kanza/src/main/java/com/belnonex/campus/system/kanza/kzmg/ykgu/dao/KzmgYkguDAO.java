package com.belnonex.campus.system.kanza.kzmg.ykgu.dao;

import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;

import java.util.List;

/**
 * 抑止制御Tableクラスです。
 */
public interface KzmgYkguDAO {

    /**
     * 指定した抑止情報データを検索します。
     * 
     * @param request 検索時の条件
     * @return 検索レコード
     * @throws IllegalArgumentException 引数にnullが指定された場合
     */
    public List<HojnYkguHYwkgnResponse> findSsnsrList(HojnYkguHYwkgnRequest request)
        throws IllegalArgumentException;

}
