/*
 * Hibernate data access for KSybjc rows, built on the generic DAO base that the constructor ties
 * to KSybjc. Each method builds an HQL string with HQLUtil in a fresh StringBuilder, creates a
 * Query from the current session, binds the named parameters it wrote, and runs a bulk delete or a
 * list query. The delete always filters by sstbunkn and stkgngcd, and adds campuscd and datebnkn
 * only when the request carries them. The finders return whole entities filtered by sstbunkn
 * alone, or by sstbunkn and stkgngcd.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSybjc;
import com.belnonex.campus.domain.KSybjcPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSybjcDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * KSybjc Daoインタフェースの実装クラス.
 * <P>
 * KSybjc にアクセスするデータアクセスクラスです。
 * </P>
 * Class KSybjcDAOImpl implements the DAO interface of KSybjc.
 */
public class KSybjcDAOImpl extends GenericExtendedHibernateDAOImpl<KSybjc, KSybjcPK> implements KSybjcDAO {

    /**
     * コンストラクタです。<BR>
     * Constructor
     */
    public KSybjcDAOImpl() {
        // Passing the entity class lets the generic base operate on KSybjc with KSybjcPK as its
        // key type.
        super(KSybjc.class);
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
        HQLUtil.appendFromItem(strQuery, "KSybjc", "ksybjc");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksybjc.id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, "ksybjc.id.stkgngcd = :stkgngcd");
        // Each optional flag mirrors the null check before its binding below, so a clause and its
        // parameter appear together or not at all. Hibernate rejects a bound name the query lacks
        // and fails on one left unbound. Example: with campuscd set and datebnkn null, only the
        // campuscd clause is added, and rows of every datebnkn on that campus are removed.
        HQLUtil.andAppend(strQuery, "ksybjc.id.campuscd = :campuscd", request.getCampuscd() != null);
        HQLUtil.andAppend(strQuery, "ksybjc.id.datebnkn = :datebnkn", request.getDatebnkn() != null);

        // SQLの実行
        Query query = this.getSession().createQuery(strQuery.toString());
        query.setParameter("sstbunkn", request.getSstbunkn());
        query.setParameter("stkgngcd", request.getStkgngcd());
        if (request.getCampuscd() != null) {
            query.setParameter("campuscd", request.getCampuscd());
        }
        if (request.getDatebnkn() != null) {
            query.setParameter("datebnkn", request.getDatebnkn());
        }
        // A bulk delete runs straight against the database, so KSybjc objects already loaded in
        // this session are not changed by it.
        query.executeUpdate();
    }

    /**
     * 指定された検索条件に一致する
     * <br/>
     * KSybjc を取得して返却します。<BR>
     * Return the KSybjc entries which match the specified retrieval condition.
     * <BR/>
     * 
     * @param request 検索条件を指定するRequestBeanです。<BR/>
     * @return List<KSybjc> 取得したKSybjcのリストです。
     */
    @Override
    public List<KSybjc> find(KSisetFindRequest request) {
        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksybjc");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSybjc");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksybjc.id.sstbunkn = :sstbunkn");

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
    public List<KSybjc> find(String sstbunkn, String stkgngcd) {
        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksybjc");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSybjc");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksybjc.id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, "ksybjc.id.stkgngcd = :stkgngcd");

        // SQLの実行
        Query query = this.getSession().createQuery(strQuery.toString());
        query.setParameter("sstbunkn", sstbunkn);
        query.setParameter("stkgngcd", stkgngcd);
        // Returns the raw Hibernate list as KSybjc elements without a checked cast; it is empty
        // when nothing matches.
        return query.list();
    }

}
