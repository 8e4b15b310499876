/*
 * Runs the list and count statements for one YsmgMykpRequest in the YsmgMykp namespace, each
 * rejecting a null request first.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mykp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.bean.YsmgMykpRequest;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.bean.YsmgMykpResponse;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.dao.YsmgMykpDAO;

import java.util.List;

/**
 * 目的科目役割権限確認表のＤＡＯ実装クラスです。
 */
@SuppressWarnings("unchecked")
public class YsmgMykpDAOImpl extends AbstractMybatisDAO implements YsmgMykpDAO {

    @Override
    public List<YsmgMykpResponse> findYsmgMykpList(YsmgMykpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request is passed twice to the list query but only once to the count query below.
        return queryForList("YsmgMykp.findYsmgMykpList", request, request);
    }

    @Override
    public Integer countYsmgMykpList(YsmgMykpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The result is cast to Integer, so the count statement must produce an integer-typed
        // value. Both statements take the same request, so a list and its count come from one set
        // of criteria.
        return (Integer) queryForObject("YsmgMykp.countYsmgMykpList", request);
    }
}
