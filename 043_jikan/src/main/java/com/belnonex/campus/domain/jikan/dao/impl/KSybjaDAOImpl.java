/*
 * Hibernate data access for KSybja rows, built on the generic DAO base that the constructor ties
 * to KSybja. Each method builds an HQL string piece by piece through HQLUtil in a fresh
 * StringBuilder. It then creates a Query from the current session, binds the named parameters
 * written into the string, and runs it as a bulk delete or a list query. The delete always filters
 * by sstbunkn and stkgngcd, and also by datebnkn when one is given. The two finders return whole
 * entities filtered by sstbunkn alone, or by sstbunkn and stkgngcd together.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSybja;
import com.belnonex.campus.domain.KSybjaPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSybjaDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * KSybja Daoインタフェースの実装クラス.
 * <P>
 * KSybja にアクセスするデータアクセスクラスです。
 * </P>
 * Class KSybjaDAOImpl implements the DAO interface of KSybja.
 */
public class KSybjaDAOImpl extends GenericExtendedHibernateDAOImpl<KSybja, KSybjaPK> implements KSybjaDAO {

    /**
     * コンストラクタです。<BR>
     * Constructor
     */
    public KSybjaDAOImpl() {
        // Passing the entity class lets the generic base operate on KSybja with KSybjaPK as its
        // key type.
        super(KSybja.class);
    }

    /**
     * {@inheritDoc}
     * 
     * 
     * @param request パラメータ
     */
    @Override
    public void delete(DeleteKengenRequest request) {
        // Stops before any HQL is built, so a null request never reaches the session.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSybja", "ksybja");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksybja.id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, "ksybja.id.stkgngcd = :stkgngcd");
        // The flag must match the null check before the datebnkn binding below, because Hibernate
        // rejects binding a name the query lacks and fails on a name left unbound. With datebnkn
        // null the clause is dropped, so every row for the given sstbunkn and stkgngcd is removed,
        // whatever its datebnkn.
        HQLUtil.andAppend(strQuery, "ksybja.id.datebnkn = :datebnkn", request.getDatebnkn() != null);

        // SQLの実行
        Query query = this.getSession().createQuery(strQuery.toString());
        query.setParameter("sstbunkn", request.getSstbunkn());
        query.setParameter("stkgngcd", request.getStkgngcd());
        if (request.getDatebnkn() != null) {
            query.setParameter("datebnkn", request.getDatebnkn());
        }
        // Runs as an HQL bulk delete straight against the database, so KSybja objects already
        // loaded in this session are not changed by it.
        query.executeUpdate();
    }

    /**
     * 指定された検索条件に一致する
     * <br/>
     * KSybja を取得して返却します。<BR>
     * Return the KSybja entries which match the specified retrieval condition.
     * <BR/>
     * 
     * @param request 検索条件を指定するRequestBeanです。<BR/>
     * @return List<KSybja> 取得したKSybjaのリストです。
     */
    @Override
    public List<KSybja> find(KSisetFindRequest request) {
        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksybja");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSybja");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksybja.id.sstbunkn = :sstbunkn");

        // SQLの実行
        Query query = this.getSession().createQuery(strQuery.toString());
        // Only sstbunkn is read from the request; no other field of KSisetFindRequest narrows the
        // result.
        query.setParameter("sstbunkn", request.getSstbunkn());

        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KSybja> find(String sstbunkn, String stkgngcd) {
        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksybja");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSybja");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksybja.id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, "ksybja.id.stkgngcd = :stkgngcd");

        // SQLの実行
        Query query = this.getSession().createQuery(strQuery.toString());
        query.setParameter("sstbunkn", sstbunkn);
        query.setParameter("stkgngcd", stkgngcd);

        // The raw list from Hibernate is returned as KSybja elements without a checked cast; when
        // nothing matches the list is empty.
        return query.list();
    }

}
