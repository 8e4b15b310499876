/*
 * Looks up department master rows for a help panel. It passes the kaisyocd, kaikenen and bumoncd
 * values of the given HBumonKey to the injected HBumonDAO and returns its list. The DAO is set
 * through the @DAO setter before use, and it is the only state the class keeps.
 */
package com.belnonex.campus.system.ysnsk.common.help.bmnf.app.impl;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HBumonKey;
import com.belnonex.campus.domain.hojin.dao.HBumonDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.common.help.bmnf.app.YSHelpBmnfAppService;

import java.util.List;

/**
 * YS部門選択Appサービスの実装です。
 */
public class YSHelpBmnfAppServiceImpl implements YSHelpBmnfAppService {

    /** 部門マスタDAO */
    private HBumonDAO hBumonDAO;

    /**
     * 全てのHBumonを取得します。
     *
     * @param example HBumonのKey
     * @return 取得したHBumonList
     */
    @Override
    public List<HBumon> findHBumonList(HBumonKey example) throws IllegalArgumentException {
        // A null key is rejected here, before any of its getters are called.
        Assert.notNull(example, "exampleにnullを指定することはできません");
        // Only these three key fields reach the DAO, in the order kaisyocd, kaikenen, bumoncd;
        // keep that order if the DAO signature changes.
        return this.getHBumonDAO().findHBumonList(example.getKaisyocd(), example.getKaikenen(),
                example.getBumoncd());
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
