/*
 * Reads budget-operation settings through MyBatis statements of the YsmgUnsu namespace, using the
 * queryForList inherited from AbstractMybatisDAO. Each method first rejects null arguments with
 * Assert, which throws before any statement runs, and then returns the rows that its statement
 * maps.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuSnukmkResponse;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.dao.YsmgUnsuDAO;

import java.util.List;

/**
 * 予算運営設定のDAO実装クラスです。<br>
 * ＜Ｈ申請区分＞（会社・申請種類）の一覧、その運用科目（＜Ｈ申請運用科目＞と＜Ｈ運用科目＞の名称）、
 * 会社の運用科目の一覧を返します。
 */
public class YsmgUnsuDAOImpl extends AbstractMybatisDAO implements YsmgUnsuDAO {

    @SuppressWarnings("unchecked")
    @Override
    public List<YsmgUnsuFindRequest> findKaisyList(YsmgUnsuFindRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        return queryForList("YsmgUnsu.findKaisyList", req, req);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<YsmgUnsuSnukmkResponse> findSnukmkList(YsmgUnsuFindRequest req) throws IllegalArgumentException {
        // Besides the request itself, its kaisyocd and sinssykn must both be set; any null among
        // the three throws IllegalArgumentException and no query is made.
        Assert.notNull(req, "reqにnullを指定することはできません");
        Assert.notNull(req.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(req.getSinssykn(), "sinssyknにnullを指定することはできません");
        return queryForList("YsmgUnsu.findSnukmkList", req);
    }

    /**
     * 会社コードの運用科目の一覧を返します（画面は会社コードを渡します）。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<YsmgUnsuSnukmkResponse> findHUnkm(String shoriDate) throws IllegalArgumentException {
        // The string itself is the statement parameter, so a null is rejected here instead of
        // being passed into the query.
        Assert.notNull(shoriDate, "kaisyocdにnullを指定することはできません");
        return queryForList("YsmgUnsu.findHUnkm", shoriDate);
    }
}
