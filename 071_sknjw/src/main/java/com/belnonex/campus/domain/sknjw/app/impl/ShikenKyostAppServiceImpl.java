/*
 * Looks up classroom records for an exam group in two steps. It first counts Sknky rows matching a
 * key built from the request's kyositcd. It then passes the request, together with whether that
 * count is above zero, to the ShikenKyostDAO. Both DAOs come in through setters marked @DAO and
 * must be set before the lookup runs.
 */
package com.belnonex.campus.domain.sknjw.app.impl;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.SknkyPK;
import com.belnonex.campus.domain.sknjw.app.ShikenKyostAppService;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKyostRequest;
import com.belnonex.campus.domain.sknjw.dao.ShikenKyostDAO;
import com.belnonex.campus.domain.sknjw.dao.SknkyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.List;

public class ShikenKyostAppServiceImpl implements ShikenKyostAppService {

    private ShikenKyostDAO shikenKyostDAO;
    private SknkyDAO sknkyDAO;

    /**
     * コンストラクタ。
     */
    public ShikenKyostAppServiceImpl() {
        super();
    }

    @Override
    public List<Kyost> findSkgrpKyostList(FindShikenKyostRequest request)
            throws IllegalArgumentException {

        // A null request, or a null risyunen, semekikn, sknkikn or skngrpcd, stops the method here
        // before either DAO is called; kyositcd is not checked.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notNull(request.getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notNull(request.getSknkikn(), "sknkikntにnullを指定することはできません");
        Assert.notNull(request.getSkngrpcd(), "skngrpcdにnullを指定することはできません");

        SknkyPK exists = new SknkyPK();

        // Only kyositcd is copied into the fresh key, so every other key field keeps whatever a
        // new SknkyPK holds.
        PropertyUtil.copyPartOfProperty(exists, request, new String[] {
                "kyositcd",
        });
        int count = getSknkyDAO().countSknkyList(exists);

        // The count only matters as a flag: a count of 3 passes true and a count of 0 passes
        // false.
        return getShikenKyostDAO().findSkgrpKyostList(request, count > 0);
    }

    protected ShikenKyostDAO getShikenKyostDAO() {
        return shikenKyostDAO;
    }

    @DAO
    public void setShikenKyostDAO(ShikenKyostDAO shikenKyostDAO) {
        this.shikenKyostDAO = shikenKyostDAO;
    }

    protected SknkyDAO getSknkyDAO() {
        return sknkyDAO;
    }

    @DAO
    public void setSknkyDAO(SknkyDAO sknkyDAO) {
        this.sknkyDAO = sknkyDAO;
    }

}
