/*
 * Lists HUnkmk master rows for one company code through the injected HUnkmkDAO, for the selection
 * help panel. The DAO is set through the @DAO setter and is the only state.
 */
package com.belnonex.campus.system.ysnsk.common.help.ukmf.app.impl;

import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.hojin.dao.HUnkmkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.common.help.ukmf.app.YSHelpUkmfAppService;

import java.util.List;

/**
 * 運営科目選択の検索アプリケーションサービスの実装です。<br>
 */
public class YSHelpUkmfAppServiceImpl implements YSHelpUkmfAppService {

    /** 運営科目マスタDAO */
    private HUnkmkDAO hUnkmkDAO;

    /**
     * 運営科目の一覧を取得します。<br>
     *
     * @param kaisyocd 会社コード
     * @return 運営科目リスト
     * @throws IllegalArgumentException
     */
    @Override
    public List<HUnkmk> findHUnkmkList(String kaisyocd) throws IllegalArgumentException {
        // The company code is passed on without any check in this class.
        return this.getHUnkmkDAO().findHUnkmkList(kaisyocd);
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
