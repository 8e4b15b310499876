/*
 * Fetches summary-text records for a request through the MyBatis statement
 * KkmgTkyu.findHTekyoList, then casts the untyped list that the base class returns.
 */
package com.belnonex.campus.system.kaike.kkmg.tkyu.dao.impl;

import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kkmg.tkyu.bean.KkmgTkyuRequest;
import com.belnonex.campus.system.kaike.kkmg.tkyu.dao.KkmgTkyuDAO;

import java.util.List;

/**
 * <p>
 * 摘要DAO実装クラス
 * </p>
 */
public class KkmgTkyuDAOImpl extends AbstractMybatisDAO implements KkmgTkyuDAO {

    /**
     * 条件に合う摘要を、検索件数の範囲内で会社・摘要コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HTekyo> findHTekyoList(KkmgTkyuRequest request) throws IllegalArgumentException {
        // A null request fails here, before any statement runs.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<HTekyo>) queryForList("KkmgTkyu.findHTekyoList", request, request);
    }
}
