/*
 * Returns every 調査票フォーマット row by forwarding to SCyosafmtDAO, which setDao must inject before
 * findSCyosafmtListAll is called, since the field is used unchecked.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SCyosafmt;
import com.belnonex.campus.domain.syllabus.app.SCyosafmtAppService;
import com.belnonex.campus.domain.syllabus.dao.SCyosafmtDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 調査票フォーマットAPサービスImplクラス
 */
public class SCyosafmtAppServiceImpl implements SCyosafmtAppService {

    /**
     * @param cyosafmtDAO
     *            設定する cyosafmtDAO
     */
    @DAO
    public void setDao(SCyosafmtDAO cyosafmtDAO) {
        this.cyosafmtDAO = cyosafmtDAO;
    }

    /**
     * 調査票フォーマットDAO
     */
    private SCyosafmtDAO cyosafmtDAO;

    @Override
    public List<SCyosafmt> findSCyosafmtListAll() {
        return cyosafmtDAO.findSCyosafmtListAll();
    }

}
