/*
 * Service reading V1Syozk affiliation records. The list lookup forwards straight to the
 * CampusV1SyozkDAO, while the single-record lookup never lets a failure reach the caller.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV1SyozkAppService;
import com.belnonex.campus.domain.syllabus.camjv1.V1Syozk;
import com.belnonex.campus.domain.syllabus.camjv1.V1SyozkPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV1SyozkDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 
 * 所属名称のマスタを取得する。 所属テーブルのcamjが対象。
 * 
 * 
 * 
 */
public class CampusV1SyozkAppServiceImpl implements CampusV1SyozkAppService {

    private CampusV1SyozkDAO dao;

    @Override
    public List<V1Syozk> findV1SyozkList() {
        return dao.findV1SyozkList();
    }

    @Override
    public V1Syozk findV1Syozk(V1SyozkPK compid) {
        V1Syozk syozk = null;
        // Any exception from the DAO, checked or unchecked, leaves syozk null. This includes a
        // NullPointerException when dao was never set, so a null result covers both a failed query
        // and whatever the DAO returns for no match.
        try {
            syozk = dao.findV1Syozk(compid);
        } catch (Exception e) {
            // 例外が発生時、nullを返す。
        }
        return syozk;
    }

    /**
     * daoを設定します
     * 
     * @param dao
     */
    @DAO
    public void setDao(CampusV1SyozkDAO dao) {
        this.dao = dao;
    }

    /**
     * 
     * daoを取得します。
     * 
     * @return dao
     */
    public CampusV1SyozkDAO getDao() {
        return dao;
    }
}
