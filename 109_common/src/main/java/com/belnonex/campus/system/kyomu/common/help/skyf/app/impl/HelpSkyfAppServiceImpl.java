/*
 * Application service that rejects a null request and asks the injected HelpSkyfDAO for the
 * matching Kyosy list.
 */
package com.belnonex.campus.system.kyomu.common.help.skyf.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.common.help.skyf.app.HelpSkyfAppService;
import com.belnonex.campus.system.kyomu.common.help.skyf.bean.HelpSkyfRequest;
import com.belnonex.campus.system.kyomu.common.help.skyf.dao.HelpSkyfDAO;

import java.util.List;

/**
 * 試験グループ単位教員ヘルプアプリケーションサービス実装クラス
 */
public class HelpSkyfAppServiceImpl implements HelpSkyfAppService {

    /** 試験グループ単位教員ヘルプDAO */
    private HelpSkyfDAO helpSkyfDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kyosy> findSkgrpKyosyList(HelpSkyfRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // true sets the DAO's notifyLimit, so the request's paging is applied to the query.
        return this.getHelpSkyfDAO().findSkgrpKyosyList(request, true);
    }

    /**
     * @return helpSkyfDAO
     */
    public HelpSkyfDAO getHelpSkyfDAO() {
        return this.helpSkyfDAO;
    }

    /**
     * @param helpSkyfDAO セットする helpSkyfDAO
     */
    @DAO
    public void setHelpSkyfDAO(HelpSkyfDAO helpSkyfDAO) {
        // Setter marked @DAO for injection; until it is called the DAO is null.
        this.helpSkyfDAO = helpSkyfDAO;
    }
}
