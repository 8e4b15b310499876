/*
 * Single read operation: fetches one JKykmk by primary key through the DAO that the @DAO setter
 * injects.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKykmk;
import com.belnonex.campus.domain.JKykmkPK;
import com.belnonex.campus.domain.jkysy.app.JKykmkAppService;
import com.belnonex.campus.domain.jkysy.dao.JKykmkDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * <p>概要:請求情報作成テーブルのインターフェース実装</p>
 * <p>詳細説明:請求情報作成テーブルのインターフェース実装</p>
 */
public class JKykmkAppServiceImpl implements JKykmkAppService {
    private JKykmkDAO jkykmkDAO;

    @Override
    public JKykmk findUniqueJKykmkByPrimaryKey(final JKykmkPK jkykmkPK)
            throws IllegalArgumentException {
        // The cast requires the DAO to hand back a JKykmk; any other type throws
        // ClassCastException, while null passes through as null.
        return (JKykmk) this.jkykmkDAO.findByPrimaryKey(jkykmkPK);
    }

    /**
     * <p>概要:請求情報作成テーブルDAOを設定</p>
     * <p>詳細説明:請求情報作成テーブルDAOを設定</p>
     *
     * @param jkykmkDAO 請求情報作成テーブルDAO
     */
    @DAO
    public void setJKykmkDAO(final JKykmkDAO jkykmkDAO) {
        this.jkykmkDAO = jkykmkDAO;
    }
}
