/*
 * Reads and deletes Hykkg rows with HQL built through HQLUtil and run on the inherited session.
 * Each read joins Hykkg to its hyoka association so that the Hyoka sort order or flag can be used.
 * Arguments are checked with Assert first, and the delete is a bulk HQL statement.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Hykkg;
import com.belnonex.campus.domain.HykkgPK;
import com.belnonex.campus.domain.crclm.bean.FindHykkgRequest;
import com.belnonex.campus.domain.crclm.dao.HykkgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 *
 * HykkgDAOのDAO実装クラス
 * 
 */
public class HykkgDAOImpl extends GenericExtendedHibernateDAOImpl<Hykkg, HykkgPK> implements HykkgDAO {

    /**
     * コンストラクタ
     */
    public HykkgDAOImpl() {
        super(Hykkg.class);
    }

    // ------------------------------------------------------------------------
    // Methods
    // ------------------------------------------------------------------------
    /** {@inheritDoc} */
    @Override
    public List<HykkgPK> findHykkgPKList(String hykgrpcd) throws IllegalArgumentException {

        Assert.notNull(hykgrpcd, "hykgrpcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hykkg.id");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hykkg");
        // This is an inner join, so a Hykkg row whose hyoka association finds no row is left out;
        // the join is needed because the ordering uses hyoka.sortNo.
        HQLUtil.appendFromItemInnerJoin(strQuery, "hykkg.hyoka");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hykkg.id.hykgrpcd = :hykgrpcd");

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "hyoka.sortNo");
        // hyoukacd breaks ties between rows that have the same sortNo.
        HQLUtil.appendOrderByItems(strQuery, "hykkg.id.hyoukacd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("hykgrpcd", hykgrpcd);
        // Only the id component is selected, so the list holds HykkgPK values, not entities.
        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public void deleteByHykgrpcd(String hykgrpcd) throws IllegalArgumentException {

        Assert.notNull(hykgrpcd, "hykgrpcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hykkg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hykkg.id.hykgrpcd = :hykgrpcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("hykgrpcd", hykgrpcd);
        // A bulk delete by group code goes past the session, so Hykkg objects already loaded stay
        // in it unchanged.
        query.executeUpdate();
    }

    /** {@inheritDoc} */
    @Override
    public List<Hykkg> findAllListWithHyoka() {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hykkg");
        // The fetch keyword loads each hyoka association in the same query, so reading it later
        // needs no further select.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch hykkg.hyoka");

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "hykkg.id.hykgrpcd");
        HQLUtil.appendOrderByItems(strQuery, "hykkg.id.hyoukacd");

        Query query = super.getSession().createQuery(strQuery.toString());

        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public Hykkg findHykkg(FindHykkgRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hykkg");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hykkg", "hykkg");
        HQLUtil.appendFromItemInnerJoin(strQuery, "hykkg.hyoka", "hyoka");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hykkg.id.hykgrpcd = :hykgrpcd");
        HQLUtil.andAppend(strQuery, "hykkg.id.hyoukacd = :hyoukacd");
        // Only a Hykkg whose linked Hyoka has the requested webssflg is found.
        HQLUtil.andAppend(strQuery, "hyoka.webssflg = :webssflg");

        Query query = super.getSession().createQuery(strQuery.toString());

        // リクエストのプロパティをバインド
        query.setProperties(request);
        // hykgrpcd, hyoukacd and webssflg are taken from the request's getters by name;
        // uniqueResult returns null when nothing matches and throws when more than one row does.
        return (Hykkg) query.uniqueResult();
    }
}
