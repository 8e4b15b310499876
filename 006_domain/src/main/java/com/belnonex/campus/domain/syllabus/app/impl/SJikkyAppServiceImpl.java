/*
 * Inserts, updates, deletes and finds 時間帯別共通教室追加 rows by forwarding each SJikky entity or SJikkyPK
 * to SJikkyDAO. The DAO is injected through setJknwrDAO and read by every method without a null
 * check, so it must be set before any call.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SJikky;
import com.belnonex.campus.domain.syllabus.SJikkyPK;
import com.belnonex.campus.domain.syllabus.app.SJikkyAppService;
import com.belnonex.campus.domain.syllabus.dao.SJikkyDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 時間帯別共通教室追加サービス
 */
public class SJikkyAppServiceImpl implements SJikkyAppService {

    @Override
    public void insertSJikky(SJikky jkkr) {
        // 時間帯別共通教室追加テーブル追加
        jikkyDAO.insertSJikky(jkkr);
    }

    @Override
    public void deleteSJikky(SJikky jkkr) {
        // 時間帯別共通教室追加テーブル削除
        jikkyDAO.deleteSJikky(jkkr);
    }

    @Override
    public void updateSJikky(SJikky jkkr) {
        // 時間帯別共通教室追加テーブル更新
        jikkyDAO.updateSJikky(jkkr);
    }

    /**
     * jikkyDAOを設定する
     *
     * @param dao
     *            設定する jikkyDAO
     */
    @DAO
    public void setJknwrDAO(SJikkyDAO dao) {
        this.jikkyDAO = dao;
    }

    /**
     * 時間帯別共通教室追加テーブルDAO
     */
    private SJikkyDAO jikkyDAO;

    @Override
    public SJikky findSJikkyByPK(SJikkyPK jknwrPK) {
        // Returns whatever the DAO finds for the given key, with no post-processing.
        return jikkyDAO.findSJikkyByPK(jknwrPK);
    }

}
