/*
 * Runs one query, but only after the request and its kaisyocd and kaikenen are checked for null.
 * The rows come from the mapped statement KaikHjob.findKaikHjobList.
 */
package com.belnonex.campus.system.kaike.kaik.hjob.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobResponse;
import com.belnonex.campus.system.kaike.kaik.hjob.dao.KaikHjobDAO;

import java.util.List;

/**
 * 補助コード一括更新のDAO実装クラス。
 */
public class KaikHjobDAOImpl extends AbstractMybatisDAO implements KaikHjobDAO {

    /**
     * 条件に合う伝票明細と、その補助コードを取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KaikHjobResponse> findKaikHjobList(KaikHjobRequest kaikHjobRequest) throws IllegalArgumentException {
        // These checks run before the query, so a missing company code or year fails here rather
        // than inside the statement.
        Assert.notNull(kaikHjobRequest, "kaikHjobRequestにnullを指定することはできません");
        Assert.notNull(kaikHjobRequest.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(kaikHjobRequest.getKaikenen(), "kaikenenにnullを指定することはできません");
        // The unchecked cast relies on the mapped statement returning KaikHjobResponse rows.
        return (List<KaikHjobResponse>) queryForList("KaikHjob.findKaikHjobList", kaikHjobRequest, kaikHjobRequest);
    }
}
