/*
 * Application service that rejects a null request and passes it to the injected HelpHanfDAO,
 * returning that DAO's Hanjy list unchanged.
 */
package com.belnonex.campus.system.kyomu.common.help.hanf.app.impl;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.common.help.hanf.app.HelpHanfAppService;
import com.belnonex.campus.system.kyomu.common.help.hanf.bean.HelpHanfRequest;
import com.belnonex.campus.system.kyomu.common.help.hanf.dao.HelpHanfDAO;

import java.util.List;

/**
 * <p>
 * 反復情報ヘルプアプリケーションサービス実装クラス
 * </p>
 */
public class HelpHanfAppServiceImpl implements HelpHanfAppService {

    /** 反復情報ヘルプDAO */
    private HelpHanfDAO helpHanfDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Hanjy> findHanjyList(HelpHanfRequest helpHanfRequest) throws IllegalArgumentException {
        Assert.notNull(helpHanfRequest, "helpHanfRequestにnullを指定することはできません");
        // The DAO is read through the getter, not the field, so a subclass that overrides
        // getHelpHanfDAO decides which DAO serves the search.
        return this.getHelpHanfDAO().findHanjyList(helpHanfRequest);
    }

    /**
     * @return helpHanfDAO
     */
    public HelpHanfDAO getHelpHanfDAO() {
        return this.helpHanfDAO;
    }

    /**
     * @param helpHanfDAO セットする helpHanfDAO
     */
    @DAO
    public void setHelpHanfDAO(HelpHanfDAO helpHanfDAO) {
        // This is the injection target marked @DAO; until it is set the field is null and
        // findHanjyList cannot run.
        this.helpHanfDAO = helpHanfDAO;
    }
}
