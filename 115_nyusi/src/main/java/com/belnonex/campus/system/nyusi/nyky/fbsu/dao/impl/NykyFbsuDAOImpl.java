/*
 * Runs two HQL queries on the Hibernate session from the generic DAO base. The first lists the
 * faculty and department code pairs (nyugabcd, nyugakcd) of NNykei rows for a year and division
 * code. The second counts NJknno rows in the same year that reuse the same settokig, fbnfrnum and
 * tubnketa under another division code. Each method builds the HQL text with HQLUtil, binds the
 * named parameters, and turns the result into a list or a boolean.
 */
package com.belnonex.campus.system.nyusi.nyky.fbsu.dao.impl;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuCheckRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuHelpRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuHelpResponse;
import com.belnonex.campus.system.nyusi.nyky.fbsu.dao.NykyFbsuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 受験番号設定DAOの実装クラス。
 */
public class NykyFbsuDAOImpl extends GenericExtendedHibernateDAOImpl<NJknno, NJknnoPK> implements NykyFbsuDAO {

    /**
     * コンストラクタ
     */
    public NykyFbsuDAOImpl() {
        // Binds the generic base to the NJknno entity, with NJknnoPK as its key class.
        super(NJknno.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試年度・入試区分の入試系統から入学学部・入学学科を抽出します。
     */
    @SuppressWarnings("unchecked")
    public List<NykyFbsuHelpResponse> findNykyFbsuHelpList(NykyFbsuHelpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "nykei.comp_id.nyugabcd", "nykei.comp_id.nyugakcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykei", "nykei");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nykei.comp_id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "nykei.comp_id.nyusedcd = :nyusedcd");
        // The faculty and department conditions are added only for non-empty codes. The bindings
        // below repeat the same StringUtil.notEmpty tests, because Hibernate rejects a named
        // parameter that is bound but absent from the text, or present but left unbound. With
        // nyugabcd given and nyugakcd empty, the query has three conditions and three bindings.
        HQLUtil.andAppend(strQuery, "nykei.comp_id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "nykei.comp_id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "nykei.comp_id.nyugabcd ASC", "nykei.comp_id.nyugakcd ASC");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        query.setParameter("nyusedcd", request.getNyusedcd());
        if (StringUtil.notEmpty(request.getNyugabcd())) {
            query.setString("nyugabcd", request.getNyugabcd());
        }
        if (StringUtil.notEmpty(request.getNyugakcd())) {
            query.setString("nyugakcd", request.getNyugakcd());
        }
        HibernateUtil.setPagingCount(query, request);

        List<NykyFbsuHelpResponse> result = new ArrayList<NykyFbsuHelpResponse>();
        // Each row is an Object[] in select order, so index 0 holds nyugabcd and index 1 holds
        // nyugakcd. Changing the select list means changing these indexes.
        for (Object[] row : (List<Object[]>) query.list()) {
            NykyFbsuHelpResponse response = new NykyFbsuHelpResponse();
            response.setNyugabcd((String) row[0]);
            response.setNyugakcd((String) row[1]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 同じ入試年度の他の入試区分で、同じ設定記号・開始番号・桁数の受験番号設定を探します。
     */
    public boolean isExistSettokig(NykyFbsuCheckRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "jknno.comp_id.nyusinen");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NJknno", "jknno");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jknno.comp_id.nyusinen = :nyusinen");
        // The <> test leaves out the request's own division code, so the division being edited
        // never counts as a duplicate of itself.
        HQLUtil.andAppend(strQuery, "jknno.comp_id.nyusedcd <> :nyusedcd");
        HQLUtil.andAppend(strQuery, "jknno.settokig = :settokig");
        HQLUtil.andAppend(strQuery, "jknno.fbnfrnum = :fbnfrnum");
        HQLUtil.andAppend(strQuery, "jknno.tubnketa = :tubnketa");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        query.setParameter("nyusedcd", request.getNyusedcd());
        query.setParameter("settokig", request.getSettokig());
        query.setParameter("fbnfrnum", request.getFbnfrnum());
        query.setParameter("tubnketa", request.getTubnketa());
        // The count query yields a single Long. Any count above zero means another division code
        // of the same year already uses this settokig, fbnfrnum and tubnketa combination.
        return ((Long) query.uniqueResult()).longValue() > 0;
    }
}
