/*
 * Looks up the commuter-pass record for one staff ID. It sets only that field on an empty HTeiki,
 * lists the matches through the DAO, and returns the first match or null.
 */
package com.belnonex.campus.system.hojin.common.help.expf.app.impl;

import com.belnonex.campus.domain.entity.HTeiki;
import com.belnonex.campus.domain.hojin.dao.HTeikiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.common.help.expf.app.HelpExpfAppService;

import java.util.List;

/**
 * 旅費の運賃支援アプリケーション機能実装クラス
 */
public class HelpExpfAppServiceImpl implements HelpExpfAppService {

    /** 定期券DAO */
    private HTeikiDAO hteikiDAO;

    public HTeikiDAO getHteikiDAO() {
        return hteikiDAO;
    }

    @DAO
    public void setHteikiDAO(HTeikiDAO hteikiDAO) {
        this.hteikiDAO = hteikiDAO;
    }

    /**
     * 教職員IDの定期券情報を取得します。無い場合は null を返します。
     * {@inheritDoc}
     */
    @Override
    public HTeiki findHTeiki(Integer helpExpfId) throws IllegalArgumentException {
        Assert.notNull(helpExpfId, "helpExpfIdにnullを指定することはできません");
        // The query object carries only kyosyoid; every other field is left at its default.
        HTeiki query = new HTeiki();
        query.setKyosyoid(helpExpfId);
        List<HTeiki> list = getHteikiDAO().findHTeikiList(query);
        if (list.isEmpty()) {
            return null;
        }
        // When several records match, the first one in the DAO's order is returned and the rest
        // are ignored.
        return list.get(0);
    }
}
