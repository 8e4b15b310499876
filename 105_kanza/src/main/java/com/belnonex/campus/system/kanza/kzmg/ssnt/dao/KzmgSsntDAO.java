package com.belnonex.campus.system.kanza.kzmg.ssnt.dao;

import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.system.kanza.kzmg.ssnt.bean.KzmgSsntHSsnmsBrowseUpdateRequest;

import java.util.List;

/**
 * ssnt用のDAOインタフェースです。
 */
public interface KzmgSsntDAO {

    /**
     * HSsnbrレコードを検索します。
     * 
     * @return 検索レコード
     * @throws IllegalArgumentException
     */
    public List<HSsnbr> findHSsnbrList() throws IllegalArgumentException;

    /**
     * HStbsyレコードを検索します。
     * 
     * @return 検索レコード
     * @throws IllegalArgumentException
     */
    public List<HStbsy> findHStbsyList() throws IllegalArgumentException;
    
    /**
     * HSsnmsの閲覧更新を行います。
     * 
     * @param Request 更新時の条件
     * @throws IllegalArgumentException
     */
    public void hssnmsBrowseUpdate(KzmgSsntHSsnmsBrowseUpdateRequest Request) throws IllegalArgumentException;
    
}
