/*
 * Looks up subject master rows (NNykam) that match the optional filters in a FindNykeiInfoRequest.
 * The query text is built step by step with HQLUtil, and a WHERE condition is added only for a
 * filter the request actually fills in. Hibernate then binds the named parameters from the
 * request's getters and returns the rows sorted by sort_no and then by nyukamcd.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.dao.NykamDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * NykamDAOImplクラス.
 * 
 */
public class NykamDAOImpl extends GenericExtendedHibernateDAOImpl<NNykam, NNykamPK> implements NykamDAO {

    /**
     * コンストラクタ.
     */
    public NykamDAOImpl() {
        // Hands the base class the entity class, since the type parameters alone are erased at
        // runtime.
        super(NNykam.class);
    }

    /**
     * 入試科目マスタリストを取得する.
     * 
     * @param request
     *            取得条件
     * @return 入試科目マスタ
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<NNykam> findNykamList(FindNykeiInfoRequest request) throws IllegalArgumentException {

        // request must be non-null because its getters supply both the filter flags below and the
        // parameter values.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykam", "nykam");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nykam.id.nyusinen = :nyusinen", request.getNyusinen() != null);
        // getNyusedcds() must return an array, not null; an empty array drops the in condition, so
        // rows of every nyusedcd match.
        HQLUtil.andAppend(strQuery, "nykam.id.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "nykam.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "nykam.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        HQLUtil.andAppend(strQuery, "nykam.id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));
        HQLUtil.andAppend(strQuery, "nykam.kmkgrpcd = :kmkgrpcd", StringUtil.notEmpty(request.getKmkgrpcd()));

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "sort_no ASC", "nykam.id.nyukamcd" });

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter left in the query from the request getter of
        // the same name, so parameters of skipped conditions are never bound; the nyusedcds array
        // is bound as a list for the in clause.
        query.setProperties(request);

        return query.list();
    }

}
