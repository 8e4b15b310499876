/*
 * Searches payee bank accounts for the help lookup by passing the checked request straight to the
 * shared corporate DAO's account query and returning its list unchanged. The DAO is injected
 * through the annotated setter and read via the getter.
 */
package com.belnonex.campus.system.hojin.common.help.skzf.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.ShkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.ShkozResponse;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.common.help.skzf.app.HelpSkzfAppService;

import java.util.List;

/**
 * 支払先口座検索アプリケーションサービス実装クラス
 */
public class HelpSkzfAppServiceImpl implements HelpSkzfAppService {

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ShkozResponse> findShkozList(ShkozRequest req) {
        // Null is refused up front, so the DAO never sees it.
        Assert.notNull(req, "reqにnullを指定することはできません");
        return getHojnComDAO().findShkozList(req);
    }
}
