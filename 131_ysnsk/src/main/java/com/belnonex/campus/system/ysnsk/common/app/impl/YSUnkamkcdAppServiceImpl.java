/*
 * Passes a company and subject-code key unchanged to HUnkmkDAO.findHUnkmk and returns its result;
 * the DAO is injected through the @DAO setter.
 */
package com.belnonex.campus.system.ysnsk.common.app.impl;

import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.hojin.dao.HUnkmkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.common.app.YSUnkamkcdAppService;

/**
 * 運営科目コードから運営科目を検索する
 */
public class YSUnkamkcdAppServiceImpl implements YSUnkamkcdAppService {

    /** 運営科目マスタDAO */
    private HUnkmkDAO hUnkmkDAO;

    /**
     * 処理概要：運営科目コードから、運用科目情報レコードを取得する
     * @param hunkmkKey 会社コード・運営科目コード
     * @return 運用科目情報
     * @throws IllegalArgumentException
     */
    @Override
    public HUnkmk findHUnkmk(HUnkmk hunkmkKey) throws IllegalArgumentException {
        // The key is not checked here, so a null key or key fields go straight to the DAO.
        return this.getHUnkmkDAO().findHUnkmk(hunkmkKey);
    }

    /**
     * 運営科目マスタDAOを取得します。
     * @return 運営科目マスタDAO
     */
    public HUnkmkDAO getHUnkmkDAO() {
        return this.hUnkmkDAO;
    }

    /**
     * 運営科目マスタDAOを設定します。
     * @param hUnkmkDAO 運営科目マスタDAO
     */
    @DAO
    public void setHUnkmkDAO(HUnkmkDAO hUnkmkDAO) {
        this.hUnkmkDAO = hUnkmkDAO;
    }
}
