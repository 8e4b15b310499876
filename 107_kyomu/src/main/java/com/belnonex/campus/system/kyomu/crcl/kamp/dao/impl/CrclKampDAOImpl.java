/*
 * Counts the subjects the list print will output, reusing the FROM and WHERE builders inherited
 * from KamokDAOImpl.
 */
package com.belnonex.campus.system.kyomu.crcl.kamp.dao.impl;

import com.belnonex.campus.domain.crclm.dao.impl.KamokDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.common.bean.PrintKamokListRequest;
import com.belnonex.campus.system.kyomu.crcl.kamp.dao.CrclKampDAO;

import org.hibernate.Query;

/**
 * 受講管理科目データ取得DAO実装クラス。<br>
 * 科目の検索は{@link KamokDAOImpl}の条件で行います。
 */
public class CrclKampDAOImpl extends KamokDAOImpl implements CrclKampDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countCrclKampList(PrintKamokListRequest printCrclKampListRequest)
            throws IllegalArgumentException {
        Assert.notNull(printCrclKampListRequest, "printCrclKampListRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        appendFindKamokFromQuery(strQuery);
        appendFindKamokWhereQuery(printCrclKampListRequest, strQuery);

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter in the query from the request bean property of
        // the same name, so each parameter the WHERE builder adds needs a matching getter.
        query.setProperties(printCrclKampListRequest);
        // The count is read as Number, because its exact type depends on the Hibernate version,
        // and narrowed to an int.
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }
}
