/*
 * Checks a year-comparison search and hands it to the DAO. The request and both its start and end
 * years must be non-null, and the DAO result is returned unchanged.
 */
package com.belnonex.campus.system.kaike.zbsk.hkkr.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.zbsk.hkkr.app.ZbskHkkrAppService;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrRequest;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrResponse;
import com.belnonex.campus.system.kaike.zbsk.hkkr.dao.ZbskHkkrDAO;

import java.util.List;

/**
 * 年度比較（計算書科目の年度ごとの残高）のApplicationService実装クラスです。
 */
public class ZbskHkkrAppServiceImpl implements ZbskHkkrAppService {

    /** 年度比較DAO */
    private ZbskHkkrDAO zbskHkkrDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ZbskHkkrResponse> findZbskHkkrList(ZbskHkkrRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Both years are checked here because the DAO unboxes them to int and would otherwise fail
        // with a NullPointerException.
        Assert.notNull(request.getKaikenenFrom(), "kaikenenFromにnullを指定することはできません");
        Assert.notNull(request.getKaikenenTo(), "kaikenenToにnullを指定することはできません");
        // The DAO must have been set through its setter; the field is not checked for null.
        return getZbskHkkrDAO().findZbskHkkrList(request);
    }

    /**
     * 年度比較DAOを取得します。
     * @return {@link #zbskHkkrDAO}
     */
    public ZbskHkkrDAO getZbskHkkrDAO() {
        return zbskHkkrDAO;
    }

    /**
     * 年度比較DAOを設定します。
     * @param zbskHkkrDAO 設定する {@link #zbskHkkrDAO}
     */
    @DAO
    public void setZbskHkkrDAO(ZbskHkkrDAO zbskHkkrDAO) {
        this.zbskHkkrDAO = zbskHkkrDAO;
    }
}
