/*
 * Gives callers read, save-or-update and delete access to Doikk records. Each call passes straight
 * to the injected DoikkDAO, with no checks or changes of its own.
 */
package com.belnonex.campus.system.wbase.wbsk.dkgu.app.impl;

import com.belnonex.campus.domain.Doikk;
import com.belnonex.campus.domain.DoikkPK;
import com.belnonex.campus.domain.wbase.dao.DoikkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.wbase.wbsk.dkgu.app.WbskDkguAppService;

/**
 * {@link WbskDkguAppService}の実装クラスです。
 * <p>
 * 項目情報（同意表明記録）を取得・登録・更新・削除します。
 */
public class WbskDkguAppServiceImpl implements WbskDkguAppService {

    /** 項目情報DAO */
    private DoikkDAO doikkDAO;

    /**
     * {@inheritDoc}
     * <p>
     * 未登録の場合は null を返します。
     */
    @Override
    public Doikk findDoikk(final DoikkPK pk) throws IllegalArgumentException {
        return getDoikkDAO().findByPrimaryKey(pk);
    }

    /**
     * {@inheritDoc}
     * <p>
     * まだなければ登録し、あれば更新します。
     */
    @Override
    public void createOrUpdateDoikk(final Doikk doikk) throws IllegalArgumentException {
        // Whether a row is inserted or updated is decided inside DoikkDAO.createOrUpdate, not
        // here.
        getDoikkDAO().createOrUpdate(doikk);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteDoikk(final Doikk doikk) throws IllegalArgumentException {
        // The entity is passed unchanged to DoikkDAO.delete.
        getDoikkDAO().delete(doikk);
    }

    /**
     * 項目情報DAOを取得します。
     *
     * @return 項目情報DAO
     */
    public DoikkDAO getDoikkDAO() {
        return doikkDAO;
    }

    /**
     * 項目情報DAOを設定します。
     *
     * @param doikkDAO 項目情報DAO
     */
    @DAO
    public void setDoikkDAO(DoikkDAO doikkDAO) {
        this.doikkDAO = doikkDAO;
    }

}
