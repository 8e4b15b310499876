/*
 * Service for V2Kyost status records that returns the full list or the single entry for a kyositcd
 * key. Both lookups go through getDao to the CampusV2KyostDAO set by setDao, and nothing here
 * validates the key or the result.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV2KyostAppService;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kyost;
import com.belnonex.campus.domain.syllabus.dao.CampusV2KyostDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 教務状態のサービスクラスです。
 * 
 * 
 */
public class CampusV2KyostAppServiceImpl implements CampusV2KyostAppService {

    private CampusV2KyostDAO dao;

    /**
     * 教務状態(cam)リストを取得します。
     * 
     * @return 教務状態リスト
     * @throws IllegalArgumentException
     *             引数が間違う時
     */
    @Override
    public List<V2Kyost> findV2KyostList() throws IllegalArgumentException {

        // The list is passed through exactly as the DAO built it.
        return getDao().findV2KyostList();
    }

    /**
     * 教務状態(cam)を取得します。
     * 
     * @param kyositcd 教務状態のキー
     * @return kyositcdに該当する設定内容一件
     * @throws IllegalArgumentException
     *             引数が間違う時
     */
    @Override
    public V2Kyost findV2Kyost(String kyositcd) throws IllegalArgumentException {
        // Returns the DAO's answer for kyositcd unchanged. A subclass overriding getDao redirects
        // both lookups.
        return getDao().findV2Kyost(kyositcd);
    }

    /**
     * CampusV2KyostDAOを取得します。
     * 
     * @return CampusV2KyostDAO
     */
    public CampusV2KyostDAO getDao() {
        return dao;
    }

    /**
     * CampusV2KyostDAOを設定します。
     * 
     * @param dao
     */
    @DAO
    public void setDao(CampusV2KyostDAO dao) {
        this.dao = dao;
    }
}
