/*
 * Runs the MyBatis statement NijiDpsb.findDenpyoList with the search request as its parameter and
 * returns the rows as slip beans. It first checks that the request and its company code are
 * present.
 */
package com.belnonex.campus.system.kaike.niji.dpsb.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbDenpyoResponse;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbFindDenpyoRequest;
import com.belnonex.campus.system.kaike.niji.dpsb.dao.NijiDpsbDAO;

import java.util.List;

/**
 * 伝票一括削除(NijiDpsb)のDAO実装クラスです。
 */
public class NijiDpsbDAOImpl extends AbstractMybatisDAO implements NijiDpsbDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<NijiDpsbDenpyoResponse> findDenpyoList(NijiDpsbFindDenpyoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only kaisyocd is checked here; every other search field reaches the SQL as given, nulls
        // included.
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        // The unchecked cast relies on the statement's result mapping producing
        // NijiDpsbDenpyoResponse rows.
        return (List<NijiDpsbDenpyoResponse>) queryForList("NijiDpsb.findDenpyoList", request);
    }
}
