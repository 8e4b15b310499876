/*
 * Hibernate data access for KSybjs rows. These rows hold no sstbunkn of their own and are matched
 * to it through the KSiset row that shares their sisetucd. One delete removes rows whose KSiset
 * has the given sstbunkn. Another removes rows whose sisetucd is in a list the request carries.
 * Both deletes also filter by stkgngcd. The finder outer-joins KSiset, selects scalar columns from
 * both entities and maps each row onto a KSybjsResponse bean. Each method builds its HQL with
 * HQLUtil in a fresh StringBuilder, creates a Query from the current session, binds its named
 * parameters and runs it.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSybjs;
import com.belnonex.campus.domain.KSybjsPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSybjsResponse;
import com.belnonex.campus.domain.jikan.dao.KSybjsDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * KSybjs Daoインタフェースの実装クラス.
 * <P>
 * KSybjs にアクセスするデータアクセスクラスです。
 * </P>
 * Class KSybjsDAOImpl implements the DAO interface of KSybjs.
 */
public class KSybjsDAOImpl extends GenericExtendedHibernateDAOImpl<KSybjs, KSybjsPK> implements KSybjsDAO {

    /**
     * コンストラクタです。<BR>
     * Constructor
     */
    public KSybjsDAOImpl() {
        // Passing the entity class lets the generic base operate on KSybjs with KSybjsPK as its
        // key type.
        super(KSybjs.class);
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
        HQLUtil.appendFromItem(strQuery, "KSybjs", "ksybjs");
        HQLUtil.appendWhere(strQuery);
        // The correlated EXISTS subquery matches each KSybjs row to a KSiset with the same
        // sisetucd and the requested sstbunkn. This links the two entities without a join, which
        // the delete statement cannot hold. A row whose sisetucd has no KSiset is never removed
        // here.
        HQLUtil.append(strQuery, "EXISTS(");
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksiset.id.sisetucd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSiset", "ksiset");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksybjs.id.sisetucd = ksiset.id.sisetucd");
        HQLUtil.andAppend(strQuery, "ksiset.sstbunkn = :sstbunkn");
        // Closes the EXISTS started above; the stkgngcd condition that follows belongs to the
        // outer delete, not the subquery.
        HQLUtil.append(strQuery, ")");
        HQLUtil.andAppend(strQuery, "ksybjs.id.stkgngcd = :stkgngcd");

        // SQLの実行
        Query query = this.getSession().createQuery(strQuery.toString());
        query.setParameter("sstbunkn", request.getSstbunkn());
        query.setParameter("stkgngcd", request.getStkgngcd());
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     * 
     * @param request パラメータ
     */
    @Override
    public void deleteDeadLinkSisetucd(DeleteKengenRequest request) {
        // Stops before any HQL is built, so a null request never reaches the session.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSybjs", "ksybjs");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksybjs.id.sisetucd in (:sisetucdList)");
        HQLUtil.andAppend(strQuery, "ksybjs.id.stkgngcd = :stkgngcd");

        // SQLの実行
        Query query = this.getSession().createQuery(strQuery.toString());
        // setParameterList expands the list into the in clause, one bound value per element.
        // Example: a list of three sisetucd values deletes the matching rows for those three under
        // the given stkgngcd.
        query.setParameterList("sisetucdList", request.getDeadLinkSisetucdList());
        query.setParameter("stkgngcd", request.getStkgngcd());
        query.executeUpdate();
    }

    /**
     * KSybjs のリストを返します。
     * 
     * @param sstbunkn 検索条件のsstbunkn
     * @param stkgngcd 検索条件のstkgngcd
     * @return KSybjs のリスト
     */
    @Override
    public List<KSybjsResponse> find(String sstbunkn, String stkgngcd) {
        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksiset.sstbunkn");
        HQLUtil.appendSelectItem(strQuery, "ksiset.campuscd");
        HQLUtil.appendSelectItem(strQuery, "ksiset.tateyacd");
        HQLUtil.appendSelectItem(strQuery, "ksybjs.id.sisetucd");
        HQLUtil.appendSelectItem(strQuery, "ksybjs.id.datebnkn");
        HQLUtil.appendSelectItem(strQuery, "ksybjs.id.stkgngcd");
        HQLUtil.appendSelectItem(strQuery, "ksybjs.stime");
        HQLUtil.appendSelectItem(strQuery, "ksybjs.etime");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSybjs", "ksybjs");
        // The outer join keeps KSybjs rows that have no matching KSiset, with the three ksiset
        // columns coming back null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "ksybjs.KSiset", "ksiset");

        HQLUtil.appendWhere(strQuery);
        // The opening bracket here closes at the end of the next line, so the or stays grouped.
        // Without the brackets, stkgngcd would bind only to the is-null branch. Rows with a KSiset
        // must match sstbunkn, and rows without one pass through; both must match stkgngcd.
        HQLUtil.andAppend(strQuery, "(ksiset.sstbunkn = :sstbunkn");
        HQLUtil.orAppend(strQuery, "ksiset.sstbunkn is null)");
        HQLUtil.andAppend(strQuery, "ksybjs.id.stkgngcd = :stkgngcd");

        // SQLの実行
        Query query = this.getSession().createQuery(strQuery.toString());
        // Hibernate's alias-to-bean transformer turns each selected row into a KSybjsResponse by
        // setting the bean property named by each column's alias.
        query.setResultTransformer(Transformers.aliasToBean(KSybjsResponse.class));
        query.setParameter("sstbunkn", sstbunkn);
        query.setParameter("stkgngcd", stkgngcd);
        // Each element is a KSybjsResponse built by the transformer, not a KSybjs entity, so
        // changes to it are never written back.
        return query.list();
    }

}
