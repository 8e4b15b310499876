/*
 * Lists and replaces CRCLM専任教員用 master rows through SCrclmszkDAO, which setScrclmszkDAO supplies
 * and getScrclmszkDAO exposes.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SCrclmszk;
import com.belnonex.campus.domain.syllabus.app.SCrclmszkAppService;
import com.belnonex.campus.domain.syllabus.dao.SCrclmszkDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 教育課程-CRCLM専任教員用マスタAPサービスImplクラス
 */
public class SCrclmszkAppServiceImpl implements SCrclmszkAppService {

    /**
     * 教育課程-CRCLM専任教員用マスタDAO
     */
    private SCrclmszkDAO scrclmszkDAO;

    @Override
    public List<SCrclmszk> findAllSCrclmszk() {
        return scrclmszkDAO.findAllSCrclmszk();
    }

    @Override
    public void deleteInsertAllSCrclmszk(List<SCrclmszk> list) {
        // The whole list goes to a single DAO call named for delete-then-insert, so the service
        // does no per-row work or filtering of its own.
        scrclmszkDAO.deleteInsertAllSCrclmszk(list);
    }

    /**
     * scrclmszkDAOを設定する
     *
     * @param dao
     *            設定する scrclmszkDAO
     */
    @DAO
    public void setScrclmszkDAO(SCrclmszkDAO dao) {
        this.scrclmszkDAO = dao;
    }

    public SCrclmszkDAO getScrclmszkDAO() {
        return scrclmszkDAO;
    }

}
