/*
 * MyBatis DAO for financial indicator operations with two list reads that both take the same
 * request type. Each checks its argument with Assert first and passes it to a mapped statement.
 */
package com.belnonex.campus.system.kaike.zbsk.zksu.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.FindZmshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuRequest;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuResponse;
import com.belnonex.campus.system.kaike.zbsk.zksu.dao.ZbskZksuDAO;

import java.util.List;

/**
 * 財務指標操作のDAO実装クラスです。
 */
public class ZbskZksuDAOImpl extends AbstractMybatisDAO implements ZbskZksuDAO {

    /**
     * 算式を持つ会社・財務指標の組を、検索件数の範囲内で会社・財務指標コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<FindZmshListResponse> findZmshList(ZbskZksuRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // The request is passed a second time as an extra argument to queryForList, the form this
        // class uses for the ranged list; findZmshInfoList passes it only once.
        return (List<FindZmshListResponse>) queryForList("ZbskZksu.findZmshList", req, req);
    }

    /**
     * 会社・財務指標の算式の各行を、算式順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ZbskZksuResponse> findZmshInfoList(ZbskZksuRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // Returns every formula row the statement yields for the request.
        return (List<ZbskZksuResponse>) queryForList("ZbskZksu.findZmshInfoList", req);
    }
}
