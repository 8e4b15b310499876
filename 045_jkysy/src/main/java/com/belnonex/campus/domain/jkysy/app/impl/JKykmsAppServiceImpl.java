/*
 * Mirrors the JKykmh service for JKykm rows, with JKykmsDAO as its only collaborator, injected by
 * the @DAO setter. Reads are one row by key or a list filtered by a key and a Date array. Writes
 * are either a three-list batch or a delete-only batch.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKykm;
import com.belnonex.campus.domain.JKykmPK;
import com.belnonex.campus.domain.jkysy.app.JKykmsAppService;
import com.belnonex.campus.domain.jkysy.dao.JKykmsDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

/**
 * <p>概要:請求情報保管テーブルのインターフェース実装</p>
 * <p>詳細説明:請求情報保管テーブルのインターフェース実装</p>
 */
public class JKykmsAppServiceImpl implements JKykmsAppService {
    /** serialVersionUID */
    private static final long serialVersionUID = -3787293458152890729L;
    private JKykmsDAO jkykmsDAO;

    @Override
    public JKykm findUniqueJKykmsByPrimaryKey(final JKykmPK jkykmPK)
            throws IllegalArgumentException {
        return (JKykm) this.jkykmsDAO.findByPrimaryKey(jkykmPK);
    }

    @Override
    public List<JKykm> findJKykmsList(final JKykmPK jkykmPK, final Date[] syorinenList)
            throws IllegalArgumentException {
        // The Date array goes to the DAO untouched; this layer does no check on null or empty
        // input.
        return this.jkykmsDAO.findJKykmsList(jkykmPK, syorinenList);
    }

    @Override
    public void updateJKykms(final List<JKykm> createJKykmList,
            final List<JKykm> updateJKykmList, final List<JKykm> deleteJKykmList)
            throws IllegalArgumentException {

        // Order is delete, create, update, matching the JKykmh service; each list reaches the DAO
        // as a single call.
        this.jkykmsDAO.deleteEntities(deleteJKykmList);
        this.jkykmsDAO.createEntities(createJKykmList);
        this.jkykmsDAO.updateEntities(updateJKykmList);
    }

    @Override
    public void deleteJKykms(final List<JKykm> deleteJKykmList)
            throws IllegalArgumentException {

        this.jkykmsDAO.deleteEntities(deleteJKykmList);
    }

    /**
     * <p>概要:請求情報保管DAOを設定</p>
     *
     * @param jkykmsDAO 請求情報保管
     */
    @DAO
    public void setJKykmsDAO(final JKykmsDAO jkykmsDAO) {
        this.jkykmsDAO = jkykmsDAO;
    }
}
