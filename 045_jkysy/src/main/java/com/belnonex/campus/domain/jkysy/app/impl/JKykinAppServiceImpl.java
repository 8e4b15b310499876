/*
 * Service for JKykin rows over a single DAO field injected through the @DAO setter. Reads come by
 * exact primary key or as lists narrowed by a key, a key with collection names, a key with an
 * array of JMeiskPK keys, or a request bean. Writes arrive as three lists applied by one method.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.jkysy.app.JKykinAppService;
import com.belnonex.campus.domain.jkysy.bean.JKykinRequest;
import com.belnonex.campus.domain.jkysy.dao.JKykinDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * <p>概要:入金情報のロジッククラス</p>
 */
public class JKykinAppServiceImpl implements JKykinAppService {
    private JKykinDAO jkykinDAO;

    @Override
    public JKykin findUniqueJKykinByPrimaryKey(final JKykinPK jkykinPK)
            throws IllegalArgumentException {
        return jkykinDAO.findByPrimaryKey(jkykinPK);
    }

    @Override
    public List<JKykin> findJKykinList(final JKykinPK jkykinPK) throws IllegalArgumentException {
        return jkykinDAO.findJKykinList(jkykinPK);
    }

    @Override
    public List<JKykin> findJKykinList(final JKykinPK jkykinPK, final String[] collections) throws IllegalArgumentException {
        // This overload and the JMeiskPK[] one differ only in array type, so a caller passing a
        // literal null as the second argument gets a compile-time ambiguity and must cast it.
        return jkykinDAO.findJKykinList(jkykinPK, collections);
    }

    @Override
    public List<JKykin> findJKykinList(final JKykinPK jkykinPK, final JMeiskPK[] jmeiskPKList) throws IllegalArgumentException {
        return jkykinDAO.findJKykinList(jkykinPK, jmeiskPKList);
    }

    @Override
    public List<JKykin> findJKykinList(final JKykinRequest jkykinRequest) throws IllegalArgumentException {
        return jkykinDAO.findJKykinList(jkykinRequest);
    }

    @Override
    public void updateJKykin(final List<JKykin> createJKykinList, final List<JKykin> updateJKykinList, final List<JKykin> deleteJKykinList)
            throws IllegalArgumentException {
        // Deletes are issued before creates and updates, unlike the JKojhh service, which deletes
        // last; a key present in both the delete and create lists is removed before it is
        // inserted.
        jkykinDAO.deleteEntities(deleteJKykinList);
        jkykinDAO.createEntities(createJKykinList);
        jkykinDAO.updateEntities(updateJKykinList);
    }

    /**
     * <p>概要:入金情報DAOを設定</p>
     * <p>詳細説明:入金情報DAOを設定</p>
     *
     * @param jkykinDAO 入金情報DAO
     */
    @DAO
    public void setJKykinDAO(final JKykinDAO jkykinDAO) {
        this.jkykinDAO = jkykinDAO;
    }

}
