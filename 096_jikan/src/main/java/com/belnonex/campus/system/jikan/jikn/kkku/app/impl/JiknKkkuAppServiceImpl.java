/*
 * Serves the screen that assigns rooms to an offering unit. The two searches pass straight to
 * JiknKkkuDAO. The update replaces the unit's whole room list, using JiknKkkuDAO for the delete
 * and KKkkstDAO for the inserts.
 */
package com.belnonex.campus.system.jikan.jikn.kkku.app.impl;

import com.belnonex.campus.domain.KKkkst;
import com.belnonex.campus.domain.jikan.dao.KKkkstDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.jikn.kkku.app.JiknKkkuAppService;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuKyostRequest;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuRequest;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuResponse;
import com.belnonex.campus.system.jikan.jikn.kkku.dao.JiknKkkuDAO;

import java.util.List;

/**
 * 開講所属教室設定のアプリケーションサービス
 */
public class JiknKkkuAppServiceImpl implements JiknKkkuAppService {

    /** 開講所属教室設定DAO */
    private JiknKkkuDAO jiknKkkuDAO;

    /** 開講所属教室DAO */
    private KKkkstDAO kKkkstDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JiknKkkuResponse> findKaisyoList(final JiknKkkuRequest request) {
        // Search results come back from the DAO unchanged; no filtering or conversion happens
        // here.
        return this.getJiknKkkuDAO().findKaisyoList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JiknKkkuResponse> findKyostList(final JiknKkkuKyostRequest request) {
        return this.getJiknKkkuDAO().findKyostList(request);
    }

    /**
     * 開講所属の教室を画面の一覧で置き換えます。画面は第1引数に開講所属コードを渡します。
     * {@inheritDoc}
     */
    @Override
    public void updateJKkkst(final String kyositcd, final List<KKkkst> kkkstList) {
        Assert.notNull(kyositcd, "kyositcdにnullを指定することはできません");
        Assert.notNull(kkkstList, "kkkstListにnullを指定することはできません");
        // Deleting first lets the new list contain keys that were already stored without colliding
        // with the old rows. An empty list therefore leaves the code with no rooms.
        this.getJiknKkkuDAO().deleteJKkkst(kyositcd);
        this.getKKkkstDAO().createEntities(kkkstList);
    }

    /**
     * 開講所属教室設定DAOを取得します。
     * @return {@link #jiknKkkuDAO}
     */
    public JiknKkkuDAO getJiknKkkuDAO() {
        return this.jiknKkkuDAO;
    }

    /**
     * 開講所属教室設定DAOを設定します。
     * @param jiknKkkuDAO 設定する {@link #jiknKkkuDAO}
     */
    @DAO
    public void setJiknKkkuDAO(final JiknKkkuDAO jiknKkkuDAO) {
        this.jiknKkkuDAO = jiknKkkuDAO;
    }

    /**
     * 開講所属教室DAOを取得します。
     * @return {@link #kKkkstDAO}
     */
    public KKkkstDAO getKKkkstDAO() {
        return this.kKkkstDAO;
    }

    /**
     * 開講所属教室DAOを設定します。
     * @param kKkkstDAO 設定する {@link #kKkkstDAO}
     */
    @DAO
    public void setKKkkstDAO(final KKkkstDAO kKkkstDAO) {
        this.kKkkstDAO = kKkkstDAO;
    }
}
