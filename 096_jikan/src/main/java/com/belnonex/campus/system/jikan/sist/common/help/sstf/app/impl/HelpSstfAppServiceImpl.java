/*
 * Passes a facility list search straight to the injected DAO after rejecting a null request. The
 * DAO is set through the setter marked @DAO and must be in place before findSisetList is called.
 * The service adds no filtering or mapping of its own.
 */
package com.belnonex.campus.system.jikan.sist.common.help.sstf.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.app.HelpSstfAppService;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.FindSisetListRequest;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.HelpSstfBean;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.dao.HelpSstfDAO;

import java.util.List;

/**
 * 施設Helpのアプリケーションサービスの実装です。
 */
public class HelpSstfAppServiceImpl implements HelpSstfAppService {

    /** 施設HelpDAO */
    private HelpSstfDAO helpSstfDAO;

    /**
     * 施設_時間割にて使用する施設リストを取得します。
     * @param request リクエストデータ
     * @return 施設リスト
     */
    @Override
    public List<HelpSstfBean> findSisetList(final FindSisetListRequest request) throws IllegalArgumentException {
        // A null request fails here, before the DAO is reached.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        return this.getHelpSstfDAO().findSisetList(request);
    }

    /**
     * 施設HelpDAOを取得します。
     * @return 施設HelpDAO
     */
    public HelpSstfDAO getHelpSstfDAO() {
        return this.helpSstfDAO;
    }

    /**
     * 施設HelpDAOを設定します。
     * @param helpSstfDAO 施設HelpDAO
     */
    @DAO
    public void setHelpSstfDAO(final HelpSstfDAO helpSstfDAO) {
        // Must be called before any search, since findSisetList reads this field without a null
        // check.
        this.helpSstfDAO = helpSstfDAO;
    }
}
