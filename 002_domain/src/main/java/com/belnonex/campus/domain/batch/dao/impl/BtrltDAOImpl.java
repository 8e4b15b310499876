/*
 * Loads the batch history rows for one batch ID with a Hibernate HQL query, sorted by the batrltno
 * part of their composite key. findBtrltList rejects a null ID, asks createFindBtrltLstQuery for a
 * query with the ID already bound, and returns the query's list. The query is built as text
 * through HQLUtil, logged at debug level, and created on the session supplied by the generic
 * Hibernate base class.
 */
package com.belnonex.campus.domain.batch.dao.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.BtrltPK;
import com.belnonex.campus.domain.batch.dao.BtrltDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Query;

/**
 *
 * BtrltDAOImpl: バッチ履歴DAOクラス
 *
 * @see BtrltDAO
 */
public class BtrltDAOImpl extends
        GenericExtendedHibernateDAOImpl<Btrlt, BtrltPK> implements
        BtrltDAO {

    /** logger for this class */
    private static final Logger logger = Logger
            .getLogger(BtrltDAOImpl.class);

    /**
     *
     * コンストラクタ
     *
     */
    public BtrltDAOImpl() {
        super(Btrlt.class);
    }

    @Override
    public List<Btrlt> findBtrltList(final Long batchId)
            throws IllegalArgumentException {
        // A null batchId is rejected here, before any query text is built or any session is
        // touched.
        Assert
                .notNull(batchId,
                        "batchIdにnullを指定することはできません");

        Query query = createFindBtrltLstQuery(batchId);
        return query.list();
    }

    /**
     *
     * 対象バッチIDに該当するバッチ履歴取得用のクエリを生成する。
     *
     * @param batchId
     *            対象バッチID
     *
     * @return result 実行結果
     *
     */
    protected Query createFindBtrltLstQuery(final Long batchId) {
        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Btrlt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "btrlt.id.batchId = :batchId");
        HQLUtil.appendOrderBy(strQuery);
        // Sorting ascending on batrltno returns the rows in key order rather than in whatever
        // order the database chooses.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"btrlt.id.batrltno ASC"});

        logger.debug("HQL in createFindBtrltLstQuery[%s]", new Object[] {strQuery.toString()});

        Query query = super.getSession().createQuery(strQuery.toString());
        // setLong takes a primitive long, so the Long is unboxed here; a null would throw at this
        // line, which is why findBtrltList checks for null first.
        query.setLong("batchId", batchId);

        return query;

    }

}
