/*
 * Delegates to two injected DAOs: a query DAO that lists one person's variable deductions and a
 * generic deduction DAO that persists changes. The lookup rejects a null request and passes null
 * as the department argument, so results are not narrowed by department. The update applies the
 * delete list first, then the update list, then the insert list, each in iteration order.
 */
package com.belnonex.campus.system.kyuyo.gtji.kjhu.app.impl;

import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.jkysy.dao.JHndkjDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.app.GtjiKjhuAppService;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.bean.GtjiKjhuJHndkjRequest;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.bean.GtjiKjhuJHndkjResponse;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.dao.GtjiKjhuDAO;

import java.util.List;

/**
 * 個人別変動控除入力アプリケーションサービスの実装クラスです。
 */
public class GtjiKjhuAppServiceImpl implements GtjiKjhuAppService {

    /** 個人別変動控除入力DAO */
    private GtjiKjhuDAO gtjiKjhuDAO;

    /** 変動控除DAO */
    private JHndkjDAO jhndkjDAO;

    /**
     * {@inheritDoc}<br>
     * 部署による絞り込みは行いません。
     */
    @Override
    public List<GtjiKjhuJHndkjResponse> findGtjiKjhuJHndkjList(final GtjiKjhuJHndkjRequest kjhuRequest) {
        Assert.notNull(kjhuRequest, "kjhuRequestにnullを指定することはできません");
        return getGtjiKjhuDAO().findGtjiKjhuJHndkjList(kjhuRequest, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateJHndkj(final List<JHndkj> insertlist, final List<JHndkj> updatellist,
            final List<JHndkj> deletelist) throws IllegalArgumentException {
        // Each list must be non-null because the for-each loops dereference it; an empty list just
        // skips its step. Deleting first lets an insert in the same call reuse a key that the
        // delete list removes.
        for (JHndkj jhndkj : deletelist) {
            getJHndkjDAO().delete(jhndkj);
        }
        for (JHndkj jhndkj : updatellist) {
            getJHndkjDAO().update(jhndkj);
        }
        for (JHndkj jhndkj : insertlist) {
            getJHndkjDAO().create(jhndkj);
        }
    }

    /**
     * @return 個人別変動控除入力DAO
     */
    public GtjiKjhuDAO getGtjiKjhuDAO() {
        return gtjiKjhuDAO;
    }

    /**
     * @param gtjiKjhuDAO 個人別変動控除入力DAO
     */
    @DAO
    public void setGtjiKjhuDAO(final GtjiKjhuDAO gtjiKjhuDAO) {
        this.gtjiKjhuDAO = gtjiKjhuDAO;
    }

    /**
     * @return 変動控除DAO
     */
    public JHndkjDAO getJHndkjDAO() {
        return jhndkjDAO;
    }

    /**
     * @param jhndkjDAO 変動控除DAO
     */
    @DAO
    public void setJHndkjDAO(final JHndkjDAO jhndkjDAO) {
        this.jhndkjDAO = jhndkjDAO;
    }
}
