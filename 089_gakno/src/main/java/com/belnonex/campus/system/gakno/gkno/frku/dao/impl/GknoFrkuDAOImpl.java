/*
 * Runs the MyBatis statement "GknoFrku.findFrikaemotoInfoList" through
 * AbstractMybatisDAO.queryForList. The request is the statement parameter, and the result is
 * returned as the list of transfer-source responses. A null request is rejected before any query.
 */
package com.belnonex.campus.system.gakno.gkno.frku.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindFrikaemotoRequest;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindFrikaemotoResponse;
import com.belnonex.campus.system.gakno.gkno.frku.dao.GknoFrkuDAO;

import java.util.List;

/**
 * 科目振替処理のDAO実装クラス。<br>
 * ステートメントは名前空間「GknoFrku」に定義されている。
 */
public class GknoFrkuDAOImpl extends AbstractMybatisDAO implements GknoFrkuDAO {

    @SuppressWarnings("unchecked")
    @Override
    public List<GknoFrkuFindFrikaemotoResponse> findFrikaemotoInfoList(GknoFrkuFindFrikaemotoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The statement ID must match the namespace and ID defined for the mapped statement.
        return queryForList("GknoFrku.findFrikaemotoInfoList", request);
    }
}
