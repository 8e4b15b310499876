/*
 * Hibernate data access for KSybjt rows, built on the generic DAO base that the constructor ties
 * to KSybjt. Each method builds an HQL string with HQLUtil in a fresh StringBuilder, creates a
 * Query from the current session, binds the named parameters it wrote, and runs a bulk delete or a
 * list query. The delete always filters by sstbunkn and stkgngcd. It narrows further by campuscd,
 * tateyacd and datebnkn, each only when the request carries it. The finders return whole entities
 * filtered by sstbunkn alone, or by sstbunkn and stkgngcd.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSybjt;
import com.belnonex.campus.domain.KSybjtPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSybjtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * KSybjt Daoインタフェースの実装クラス.
 * <P>
 * KSybjt にアクセスするデータアクセスクラスです。
 * </P>
 * Class KSybjtDAOImpl implements the DAO interface of KSybjt.
 */
public class KSybjtDAOImpl extends GenericExtendedHibernateDAOImpl<KSybjt, KSybjtPK> implements KSybjtDAO {

    /**
     * コンストラクタです。<BR>
     * Constructor
     */
    public KSybjtDAOImpl() {
        // Passing the entity class lets the generic base operate on KSybjt with KSybjtPK as its
        // key type.
        super(KSybjt.class);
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
        HQLUtil.appendFromItem(strQuery, "KSybjt", "ksybjt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksybjt.id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, "ksybjt.id.stkgngcd = :stkgngcd");
        // Each of the three optional flags mirrors a null check before the matching binding below,
        // so clause and parameter appear together or not at all. Hibernate rejects a bound name
        // the query lacks and fails on one left unbound. Example: with campuscd set but tateyacd
        // and datebnkn null, rows for every building code and date on that campus are removed.
        HQLUtil.andAppend(strQuery, "ksybjt.id.campuscd = :campuscd", request.getCampuscd() != null);
        HQLUtil.andAppend(strQuery, "ksybjt.id.tateyacd = :tateyacd", request.getTateyacd() != null);
        HQLUtil.andAppend(strQuery, "ksybjt.id.datebnkn = :datebnkn", request.getDatebnkn() != null);

        // SQLの実行
        Query query = this.getSession().createQuery(strQuery.toString());
        query.setParameter("sstbunkn", request.getSstbunkn());
        query.setParameter("stkgngcd", request.getStkgngcd());
        if (request.getCampuscd() != null) {
            query.setParameter("campuscd", request.getCampuscd());
        }
        if (request.getTateyacd() != null) {
            query.setParameter("tateyacd", request.getTateyacd());
        }
        if (request.getDatebnkn() != null) {
            query.setParameter("datebnkn", request.getDatebnkn());
        }
        // A bulk delete runs straight against the database, so KSybjt objects already loaded in
        // this session are not changed by it.
        query.executeUpdate();
    }

    /**
     * 指定された検索条件に一致する
     * <br/>
     * KSybjt を取得して返却します。<BR>
     * Return the KSybjt entries which match the specified retrieval condition.
     * <BR/>
     * 
     * @param request 検索条件を指定するRequestBeanです。<BR/>
     * @return List<KSybjt> 取得したKSybjtのリストです。
     */
    @Override
    public List<KSybjt> find(KSisetFindRequest request) {
        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksybjt");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSybjt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksybjt.id.sstbunkn = :sstbunkn");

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
    public List<KSybjt> find(String sstbunkn, String stkgngcd) {
        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksybjt");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSybjt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksybjt.id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, "ksybjt.id.stkgngcd = :stkgngcd");

        // SQLの実行
        Query query = this.getSession().createQuery(strQuery.toString());
        query.setParameter("sstbunkn", sstbunkn);
        query.setParameter("stkgngcd", stkgngcd);

        // Returns the raw Hibernate list as KSybjt elements without a checked cast; it is empty
        // when nothing matches.
        return query.list();
    }

}
