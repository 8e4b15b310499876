/*
 * Runs two read queries for the extension rows of one table kind, building the HQL as a string
 * through HQLUtil and running it on the session the superclass provides. Each public finder first
 * asserts that its arguments are non-null. A matching protected builder then assembles the text,
 * binds the named parameters and returns the Query without running it. The finder runs it with
 * list().
 */
package com.belnonex.campus.domain.extnd.dao.impl;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.ExtndPK;
import com.belnonex.campus.domain.extnd.dao.ExtndDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Query;

/**
 * テーブル拡張情報に関するDAO実装クラス
 * 
 */
public class ExtndDAOImpl extends GenericExtendedHibernateDAOImpl<Extnd, ExtndPK> implements ExtndDAO {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(ExtndDAOImpl.class);

    /**
     * コンストラクタ。
     */
    public ExtndDAOImpl() {
        // Extnd.class tells the generic superclass which entity this DAO handles.
        super(Extnd.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Extnd> findExtndList(final String tableKn) throws IllegalArgumentException {
        // A null tableKn fails here, before any query text is built or any session is touched.
        Assert.notNull(tableKn, "tableKnにnullを指定することはできません");

        Query query = this.createFindExtndLstQuery(tableKn);
        // Hibernate returns an empty list, not null, when no row matches the table kind.
        return query.list();
    }

    /**
     * テーブル拡張項目リスト情報を取得するQueryを作成する。
     * 
     * @param tableKn テーブル区分
     * @return Query query
     */
    protected Query createFindExtndLstQuery(final String tableKn) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Extnd.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "extnd.id.tableKn = :tableKn");
        HQLUtil.appendOrderBy(strQuery);
        // Rows come back in input-number order, and rows with equal extinpno have no defined order
        // among themselves.
        HQLUtil.appendOrderByItems(strQuery, "extnd.extinpno ASC");
        logger.debug("HQL in createFindExtndListQuery[%s]", strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        // The value is bound as a named parameter rather than pasted into the HQL string.
        query.setString("tableKn", tableKn);
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Extnd> findExtndList(final String tableKn, final Integer maxExtuseno) throws IllegalArgumentException {
        Assert.notNull(tableKn, "tableKnにnullを指定することはできません");
        // This check is needed because setInteger takes an int, so a null maxExtuseno would fail
        // while unboxing.
        Assert.notNull(maxExtuseno, "maxExtusenoにnullを指定することはできません");

        Query query = this.createFindExtndLstQuery(tableKn, maxExtuseno);
        return query.list();
    }

    /**
     * テーブル拡張項目のリスト情報を取得するQueryを作成する。
     * extusenoが設定されており、かつ引数の項目格納数以下のものをextusenoの昇順で取得する。
     * 
     * @param tableKn テーブル区分
     * @param maxExtuseno 項目格納数の指定
     * @return Query query
     */
    protected Query createFindExtndLstQuery(final String tableKn, final Integer maxExtuseno) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Extnd.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "extnd.id.tableKn = :tableKn");
        // The explicit not-null test states outright that rows without a storage number never
        // qualify. With maxExtuseno 5, rows numbered 1 to 5 come back in ascending order, while
        // rows numbered 6 or holding null are left out.
        HQLUtil.andAppend(strQuery, "extnd.extuseno is not null");
        HQLUtil.andAppend(strQuery, "extnd.extuseno <= :maxExtuseno");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "extnd.extuseno ASC");
        logger.debug("HQL in createFindExtndListQuery[%s]", strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("tableKn", tableKn);
        // Both parameter names must match the :tableKn and :maxExtuseno placeholders appended
        // above.
        query.setInteger("maxExtuseno", maxExtuseno);
        return query;
    }

}
