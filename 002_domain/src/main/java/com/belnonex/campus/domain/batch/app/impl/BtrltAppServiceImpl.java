/*
 * Serves batch history lookups by passing each batch ID straight to the BtrltDAO held in its one
 * field and returning that DAO's list unchanged. setBtrltDAO must be called before findBtrltList,
 * or the getter returns null and the call fails with a NullPointerException.
 */
package com.belnonex.campus.domain.batch.app.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.batch.app.BtrltAppService;
import com.belnonex.campus.domain.batch.dao.BtrltDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 *
 * BtrltAppServiceImpl: バッチ履歴サービスクラス
 *
 */
public class BtrltAppServiceImpl implements BtrltAppService {

    /** DAO */
    private BtrltDAO btrltDAO;

    @Override
    public List<Btrlt> findBtrltList(final Long batchId)
            throws IllegalArgumentException {
        // The DAO is reached through getBtrltDAO, so a subclass that overrides the getter changes
        // which DAO answers.
        return getBtrltDAO().findBtrltList(batchId);
    }

    /**
     *
     * btrltDAOを取得する。
     *
     * @return DAO
     */
    public BtrltDAO getBtrltDAO() {
        return btrltDAO;
    }

    /**
     *
     * btrltDAOを設定する。
     *
     * @param btrltDAO
     *            DAO
     */
    @DAO
    public void setBtrltDAO(final BtrltDAO btrltDAO) {
        this.btrltDAO = btrltDAO;
    }

}
