package com.belnonex.campus.system.symei.symi.syop.dao;

import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopRequest;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopSyomeicdResponse;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopSyukeiResponse;

import java.util.List;

/**
 * 証明書発行枚数統計資料のDAOインターフェース。
 * 
 */
public interface SymiSyopDAO {

    /**
     * 証明書発行枚数統計資料リストを取得します。
     * 
     * @param request
     *            リクエスト
     * @return 証明書発行枚数統計資料リスト
     * @throws IllegalArgumentException
     */
    List<SymiSyopSyomeicdResponse> findSymiSyopSyomeicdList(SymiSyopRequest request) throws IllegalArgumentException;
    
    /**
     * 証明書発行枚数統計資料リスト数を取得します。
     * 
     * @param request
     *            リクエスト
     * @return 証明書発行枚数統計資料リスト数
     * @throws IllegalArgumentException
     */
    Integer countSymiSyopSyomeicdList(SymiSyopRequest request) throws IllegalArgumentException;
    
    /**
     * 証明書発行枚数統計資料の集計結果リストを取得します。
     * 
     * @param request
     *            リクエスト
     * @return 証明書発行枚数統計資料の集計結果リスト
     * @throws IllegalArgumentException
     */
    List<SymiSyopSyukeiResponse> findSymiSyopSyukeiList(SymiSyopRequest request) throws IllegalArgumentException;
 
}
