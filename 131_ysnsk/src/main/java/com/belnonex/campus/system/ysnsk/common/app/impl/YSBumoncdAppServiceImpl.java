/*
 * Looks up departments: the key must not be null, and its company, fiscal year and department code
 * are passed to HBumonDAO.findHBumonList. The DAO is injected through the @DAO setter.
 */
package com.belnonex.campus.system.ysnsk.common.app.impl;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HBumonKey;
import com.belnonex.campus.domain.hojin.dao.HBumonDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.common.app.YSBumoncdAppService;

import java.util.List;

/**
 * 部門マスタから該当部門を検索する
 */
public class YSBumoncdAppServiceImpl implements YSBumoncdAppService {

    /** 部門マスタDAO */
    private HBumonDAO hBumonDAO;

    /**
     * 処理概要：部門マスタKeyから該当部門一覧を取得する
     * @param hbumonkey 部門マスタKeyレコード
     * @return 部門マスタ一覧
     * @throws IllegalArgumentException
     */
    @Override
    public List<HBumon> findHBumonList(HBumonKey hbumonkey) throws IllegalArgumentException {
        // Only the key object is checked; null fields inside it go to the DAO unchanged.
        Assert.notNull(hbumonkey, "hbumonkeyにnullを指定することはできません");
        // The DAO's list is returned as is, with no filtering or sorting here.
        return this.getHBumonDAO().findHBumonList(hbumonkey.getKaisyocd(), hbumonkey.getKaikenen(),
                hbumonkey.getBumoncd());
    }

    /**
     * 部門マスタDAOを取得します。
     * @return 部門マスタDAO
     */
    public HBumonDAO getHBumonDAO() {
        return this.hBumonDAO;
    }

    /**
     * 部門マスタDAOを設定します。
     * @param hBumonDAO 部門マスタDAO
     */
    @DAO
    public void setHBumonDAO(HBumonDAO hBumonDAO) {
        this.hBumonDAO = hBumonDAO;
    }
}
