/*
 * Returns the HKdnph list for a kaisyocd by rejecting a null code first and then handing the
 * lookup to the injected HKdnphDAO. setKdnphDAO must run before any lookup, since the lookup reads
 * the DAO through getKdnphDAO.
 */
package com.belnonex.campus.domain.hjrnk.common.app.impl;

import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.domain.hjrnk.common.app.HjrnComAppService;
import com.belnonex.campus.domain.hjrnk.dao.HKdnphDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * 受配者情報登録・変更共通AppServiceImpl
 *
 */
public class HjrnComAppServiceImpl implements HjrnComAppService {

    private HKdnphDAO kdnphDAO;

    @Override
    public List<HKdnph> findHKdnphListByKaisyocd(String kaisyocd) throws IllegalArgumentException {
        // A null kaisyocd stops here with this message, before the DAO is touched.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        return getKdnphDAO().findHKdnphListByKaisyocd(kaisyocd);
    }

    public HKdnphDAO getKdnphDAO() {
        return kdnphDAO;
    }

    @DAO
    public void setKdnphDAO(HKdnphDAO kdnphDAO) {
        this.kdnphDAO = kdnphDAO;
    }
}
