package com.belnonex.campus.system.gakno.gkno.bnfp.dao;

import com.belnonex.campus.system.gakno.gkno.bnfp.bean.GknoBnfpRequest;
import com.belnonex.campus.system.gakno.gkno.bnfp.bean.GknoBnfpResponse;

import java.util.List;

/**
 * 分納払込のDAO
 */
public interface GknoBnfpDAO {
    
    /**
     * 分納払込の取得件数を取得します。
     * 
     * @param gknoBnfpBean リクエストオブジェクト 
     * @return カウントされた件数
     */
    public Integer countGknoBnfpList(GknoBnfpRequest gknoBnfpBean)
        throws IllegalArgumentException;
    
    /**
     * 分納払込リストを取得します。
     * 
     * @param gknoBnfpBean リクエストオブジェクト 
     * @return ドメインオブジェクトのリスト
     */
    public List<GknoBnfpResponse> findGknoBnfpList(GknoBnfpRequest gknoBnfpBean)
        throws IllegalArgumentException;
}
