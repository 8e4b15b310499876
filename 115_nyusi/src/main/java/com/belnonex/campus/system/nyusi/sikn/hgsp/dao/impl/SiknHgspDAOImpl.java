/*
 * Provides the queries behind the count summary. createNykeiQuery selects the exam lineages of one
 * year and exam system, and serves both the listing and its count. count builds a single count
 * query over applications for one lineage key, with two optional filters. The passed filter
 * restricts to the four status values in GOKAKU_JYOKYOKNS. A non-null request adds an exists
 * subquery that requires another valid application by the same person in the same year. The four
 * public count methods differ only in which of these two options they pass.
 */
package com.belnonex.campus.system.nyusi.sikn.hgsp.dao.impl;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.sikn.hgsp.bean.SiknHgspPrintListRequest;
import com.belnonex.campus.system.nyusi.sikn.hgsp.dao.SiknHgspDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 併願者数集計表のDAO実装クラスです。
 * 合格者は入学状況区分が合格・手続済・入学・辞退の出願、併願者は同じ年度に併願先の入試制度
 * (全制度指定時は他の入試制度)へも出願している個人の出願です。
 */
public class SiknHgspDAOImpl extends GenericExtendedHibernateDAOImpl<NNykei, NNykeiPK> implements SiknHgspDAO {

    /** 合格とみなす入学状況区分 */
    private static final String[] GOKAKU_JYOKYOKNS = new String[] {KubunNyusi.NYUJYOKYO_GOKAKU.getValue(),
        KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), KubunNyusi.NYUJYOKYO_NYUGAKU.getValue(),
        KubunNyusi.NYUJYOKYO_JITAI.getValue()};

    public SiknHgspDAOImpl() {
        super(NNykei.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NNykei> findNykeiList(SiknHgspPrintListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Query query = createNykeiQuery("select nykei", request,
                " order by nykei.comp_id.nyugabcd, nykei.comp_id.nyugakcd");
        // Paging is applied only when the request sets it. Otherwise every lineage of the system
        // is returned, ordered by faculty and then department.
        if (request.getFirstResult() != null) {
            query.setFirstResult(request.getFirstResult().intValue());
        }
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults().intValue());
        }
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    public Integer countNykeiList(SiknHgspPrintListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Passes an empty order-by, because ordering has no effect on a count. The where clause
        // matches the listing.
        return ((Number) createNykeiQuery("select count(*)", request, "").uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSigan(NNykeiPK nykeiPK) throws IllegalArgumentException {
        Assert.notNull(nykeiPK, "nykeiPKにnullを指定することはできません");
        // A null request means no multiple-application filter, and false means applications of
        // every status are counted.
        return count(nykeiPK, null, false);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countGokaku(NNykeiPK nykeiPK) throws IllegalArgumentException {
        Assert.notNull(nykeiPK, "nykeiPKにnullを指定することはできません");
        // Same as countSigan, but only applications whose status is in GOKAKU_JYOKYOKNS are
        // counted.
        return count(nykeiPK, null, true);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countHeiganSigan(NNykeiPK nykeiPK, SiknHgspPrintListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(nykeiPK, "nykeiPKにnullを指定することはできません");
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The non-null request switches on the exists subquery, and false keeps every status.
        return count(nykeiPK, request, false);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countHeiganGokaku(NNykeiPK nykeiPK, SiknHgspPrintListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(nykeiPK, "nykeiPKにnullを指定することはできません");
        Assert.notNull(request, "requestにnullを指定することはできません");
        return count(nykeiPK, request, true);
    }

    /**
     * 入試系統の検索クエリを作成します。
     */
    protected Query createNykeiQuery(String select, SiknHgspPrintListRequest request, String orderBy) {
        StringBuilder strQuery = new StringBuilder(select);
        strQuery.append(" from NNykei nykei where nykei.comp_id.nyusinen = :nyusinen");
        strQuery.append(" and nykei.comp_id.nyusedcd = :nyusedcd");
        strQuery.append(orderBy);
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        query.setString("nyusedcd", request.getNyusedcd());
        return query;
    }

    /**
     * 入試系統の出願件数を数えます。
     * @param nykeiPK 入試系統
     * @param heigan 併願条件（nullなら併願を問わない）
     * @param gokaku 合格者のみ数えるか
     * @return 件数
     */
    protected Integer count(NNykeiPK nykeiPK, SiknHgspPrintListRequest heigan, boolean gokaku) {
        StringBuilder strQuery = new StringBuilder("select count(*) from NSgnjy sgnjy");
        strQuery.append(" where sgnjy.nyusinen = :nyusinen and sgnjy.nyusedcd = :nyusedcd");
        strQuery.append(" and sgnjy.nyugabcd = :nyugabcd and sgnjy.nyugakcd = :nyugakcd");
        // A null record flag counts as valid.
        strQuery.append(" and (sgnjy.yukreckn = :yuko or sgnjy.yukreckn is null)");
        if (gokaku) {
            // The bindings below mirror these optional clauses, so each parameter is set only when
            // its clause was appended.
            strQuery.append(" and sgnjy.jyokyokn in (:gokaku)");
        }
        if (heigan != null) {
            strQuery.append(" and exists (select other.siganId from NSgnjy other");
            strQuery.append(" where other.kojinId = sgnjy.kojinId and other.nyusinen = sgnjy.nyusinen");
            strQuery.append(" and (other.yukreckn = :yuko or other.yukreckn is null)");
            // In all-systems mode the other application must be in a different exam system. For
            // example, a person with applications in systems A and B is counted under A. A person
            // with two applications in A only is not.
            if (heigan.isAllNysed()) {
                strQuery.append(" and other.nyusedcd <> sgnjy.nyusedcd)");
            } else {
                // In target mode the other application must be in the target system and must not
                // be the counted row itself. For example, with target A and a lineage in A, a
                // person with one application in A is not counted, but a person with two is.
                strQuery.append(" and other.nyusedcd = :target and other.siganId <> sgnjy.siganId)");
            }
        }
        Query query = getSession().createQuery(strQuery.toString());
        // The key fields come from the lineage, so each row counts only its own year, system,
        // faculty and department.
        query.setParameter("nyusinen", nykeiPK.getNyusinen());
        query.setString("nyusedcd", nykeiPK.getNyusedcd());
        query.setString("nyugabcd", nykeiPK.getNyugabcd());
        query.setString("nyugakcd", nykeiPK.getNyugakcd());
        query.setString("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
        if (gokaku) {
            query.setParameterList("gokaku", GOKAKU_JYOKYOKNS);
        }
        if (heigan != null && !heigan.isAllNysed()) {
            query.setString("target", heigan.getTargetNyusedcd());
        }
        // count(*) comes back as a Number and is converted to an Integer.
        return ((Number) query.uniqueResult()).intValue();
    }
}
