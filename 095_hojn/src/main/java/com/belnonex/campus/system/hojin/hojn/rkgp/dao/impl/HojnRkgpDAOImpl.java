/*
 * Backs the HojnRkgp list with a page query and a count, both of which require the request and its
 * Kgntsykn to be non-null before running their HojnRkgp.* statement.
 */
package com.belnonex.campus.system.hojin.hojn.rkgp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.rkgp.bean.HojnRkgpRequest;
import com.belnonex.campus.system.hojin.hojn.rkgp.bean.HojnRkgpResponse;
import com.belnonex.campus.system.hojin.hojn.rkgp.dao.HojnRkgpDAO;

import java.util.List;

/**
 * 権限対象一覧表のＤＡＯ実装クラスです。
 */
public class HojnRkgpDAOImpl extends AbstractMybatisDAO implements HojnRkgpDAO {

    @Override
    public List<HojnRkgpResponse> findHojnRkgpList(HojnRkgpRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // The count asserts the same field, so the list and its count always run with Kgntsykn
        // set.
        Assert.notNull(req.getKgntsykn(), "kgntsyknにnullを指定することはできません");
        return queryForList("HojnRkgp.findHojnRkgpList", req, req);
    }

    @Override
    public Integer countHojnRkgpList(HojnRkgpRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        Assert.notNull(req.getKgntsykn(), "kgntsyknにnullを指定することはできません");
        return (Integer) queryForObject("HojnRkgp.countHojnRkgpList", req);
    }
}
