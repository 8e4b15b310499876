/*
 * Builds an HQL query over NNysed from whichever fields of a FindNysedListRequest are filled in,
 * runs it with the request's paging, and turns each match into a slim HelpSedfResponse. Each
 * filter clause is paired with a test of its request field, and the request then supplies the
 * named parameter values, so clause text and request property names have to stay in step. Results
 * are ordered by nyusinen, then nyusedcd.
 */
package com.belnonex.campus.system.nyusi.common.help.sedf.dao.impl;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.common.help.sedf.bean.HelpSedfResponse;
import com.belnonex.campus.system.nyusi.common.help.sedf.dao.HelpSedfDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 入試制度ヘルプ検索DAOの実装クラス.
 */
public class HelpSedfDAOImpl extends GenericExtendedHibernateDAOImpl<NNysed, NNysedPK> implements HelpSedfDAO {

    public HelpSedfDAOImpl() {
        super(NNysed.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<HelpSedfResponse> findHelpSedfList(FindNysedListRequest request) throws IllegalArgumentException {
        // A null request fails here before any HQL is built, since every later step reads from it.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Computed once because the same test gates the opening parenthesis, all four name clauses
        // and the closing parenthesis, and they must agree to keep the brackets paired.
        boolean sednam = StringUtil.notEmpty(request.getSednam());
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nysed.id.nyusinen = :nyusinen", request.getNyusinen() != null);
        HQLUtil.andAppend(strQuery, "nysed.id.nyusedcd = :nyusedcd", StringUtil.notEmpty(request.getNyusedcd()));
        // From and To are separate bounds on the same column, so a request with only nyusedcdFrom
        // set gives an open-ended range.
        HQLUtil.andAppend(strQuery, "nysed.id.nyusedcd >= :nyusedcdFrom", StringUtil.notEmpty(request.getNyusedcdFrom()));
        HQLUtil.andAppend(strQuery, "nysed.id.nyusedcd <= :nyusedcdTo", StringUtil.notEmpty(request.getNyusedcdTo()));
        // The one :sednam value is matched against four name columns as an OR group in
        // parentheses, so the group combines with the other filters as a single term.
        HQLUtil.andAppend(strQuery, " ( ", sednam);
        HQLUtil.orAppend(strQuery, "nysed.sednamC like :sednam", sednam);
        HQLUtil.orAppend(strQuery, "nysed.sednamR like :sednam", sednam);
        HQLUtil.orAppend(strQuery, "nysed.sednamK like :sednam", sednam);
        HQLUtil.orAppend(strQuery, "nysed.sednamE like :sednam", sednam);
        HQLUtil.append(strQuery, " ) ", sednam);
        HQLUtil.andAppend(strQuery, "nysed.sedtkcd = :sedtkcd", StringUtil.notEmpty(request.getSedtkcd()));
        HQLUtil.andAppend(strQuery, "nysed.skn2flg = :skn2flg", StringUtil.notEmpty(request.getSkn2flg()));
        HQLUtil.andAppend(strQuery, "nysed.aoryflg = :aoryflg", StringUtil.notEmpty(request.getAoryflg()));
        HQLUtil.andAppend(strQuery, "nysed.dncryflg = :dncryflg", StringUtil.notEmpty(request.getDncryflg()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"nysed.id.nyusinen ASC", "nysed.id.nyusedcd ASC"});

        // setProperties fills each named parameter from the request property of the same name, for
        // example :nyusinen from getNyusinen(); paging is then applied before list() runs.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);

        List<HelpSedfResponse> result = new ArrayList<HelpSedfResponse>();
        for (NNysed nysed : (List<NNysed>) query.list()) {
            HelpSedfResponse response = new HelpSedfResponse();
            // Only the nyusedcd from the composite key and the names sednamR and sednamK are
            // copied; other NNysed columns stay out of the response.
            response.setNyusedcd(nysed.getComp_id().getNyusedcd());
            response.setSednamR(nysed.getSednamR());
            response.setSednamK(nysed.getSednamK());
            result.add(response);
        }
        return result;
    }
}
