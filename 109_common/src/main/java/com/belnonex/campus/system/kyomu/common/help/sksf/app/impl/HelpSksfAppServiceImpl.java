/*
 * Application service that rejects a null request and asks the injected HelpSksfDAO for the
 * matching Kyost list.
 */
package com.belnonex.campus.system.kyomu.common.help.sksf.app.impl;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.common.help.sksf.app.HelpSksfAppService;
import com.belnonex.campus.system.kyomu.common.help.sksf.bean.HelpSksfRequest;
import com.belnonex.campus.system.kyomu.common.help.sksf.dao.HelpSksfDAO;

import java.util.List;

/**
 * 試験グループ単位教室ヘルプアプリケーションサービス実装クラス
 */
public class HelpSksfAppServiceImpl implements HelpSksfAppService {

    /** 試験グループ単位教室ヘルプDAO */
    private HelpSksfDAO helpSksfDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kyost> findSkgrpKyostList(HelpSksfRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Passes true for the DAO's isDetail flag, so the request's kstnam, campuscd and tateyacd
        // conditions are applied as well.
        return this.getHelpSksfDAO().findSkgrpKyostList(request, true);
    }

    /**
     * @return helpSksfDAO
     */
    public HelpSksfDAO getHelpSksfDAO() {
        return this.helpSksfDAO;
    }

    /**
     * @param helpSksfDAO セットする helpSksfDAO
     */
    @DAO
    public void setHelpSksfDAO(HelpSksfDAO helpSksfDAO) {
        // Setter marked @DAO for injection; the search runs against a null DAO until it has been
        // set.
        this.helpSksfDAO = helpSksfDAO;
    }
}
