/*
 * Returns the 調査フォーマット項目 rows for one format number by forwarding cyofmnum to SCyosakmkDAO, which
 * setDao must set beforehand.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SCyosakmk;
import com.belnonex.campus.domain.syllabus.app.SCyosakmkAppService;
import com.belnonex.campus.domain.syllabus.dao.SCyosakmkDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 調査フォーマット項目マスタAPサービスImplクラス
 */
public class SCyosakmkAppServiceImpl implements SCyosakmkAppService {

    /**
     * @param cyosakmkDAO
     *            設定する cyosakmkDAO
     */
    @DAO
    public void setDao(SCyosakmkDAO cyosakmkDAO) {
        this.cyosakmkDAO = cyosakmkDAO;
    }

    /**
     * 調査フォーマット項目マスタDAO
     */
    private SCyosakmkDAO cyosakmkDAO;

    @Override
    public List<SCyosakmk> findSCyosakmkListByCyofmnum(String cyofmnum) {
        // cyofmnum is not checked here, so a null or empty value reaches the DAO as given.
        return cyosakmkDAO.findSCyosakmkListByCyofmnum(cyofmnum);
    }

}
