/*
 * Reads entrance-exam code rows through Hibernate on top of the generic DAO base for NNycod keyed
 * by NNycodPK. findAllNycodList builds an HQL query by year and code class, optionally keeping
 * only displayed rows. findNycodList combines explicit key restrictions with a Hibernate Example
 * built from the entity's other properties. Both sort by sortNo, then codeNo.
 */
package com.belnonex.campus.domain.common.nyusi.codes.dao.impl;

import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNycodPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.codes.dao.NycodDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * {@link NycodDAO}の標準実装クラス.
 */
public class NycodDAOImpl extends GenericExtendedHibernateDAOImpl<NNycod, NNycodPK>
        implements NycodDAO {

    /**
     * デフォルトコンストラクタ.
     */
    public NycodDAOImpl() {
        super(NNycod.class);
    }

    /** {@inheritDoc} */
    public List<NNycod> findAllNycodList(final Integer nyusinen, final Kubun codeKubun,
            final boolean ignoreNonDisplay) throws IllegalArgumentException {

        // setInteger below unboxes nyusinen, so a null year would otherwise fail there with a
        // NullPointerException.
        Assert.notNull(nyusinen, "nyusinen\u306bnull\u3092\u6307\u5b9a" + "\u3059\u308b\u3053\u3068"
                + "\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(codeKubun, "codeKubun\u306bnull\u3092\u6307\u5b9a"
                + "\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        strQuery.append("from NNycod nycod");

        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "nycod.comp_id.nyusinen = :nyusinen");

        HQLUtil.andAppend(strQuery, "nycod.comp_id.codeKn = :codeKn");

        // 表示のみ取得する場合、表示区分の絞込.
        if (ignoreNonDisplay) {
            // This clause and the hyoujikn binding below share one flag and must stay in step; a
            // named parameter that is bound but missing from the query, or present but unbound,
            // makes Hibernate fail.
            HQLUtil.andAppend(strQuery, "nycod.hyoujikn = :hyoujikn");
        }

        HQLUtil.appendOrderBy(strQuery);
        // One string carries both columns, so rows are ordered by sortNo and, within equal sortNo,
        // by codeNo.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"nycod.sortNo, nycod.comp_id.codeNo"});

        Query query = null;

        query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("nyusinen", nyusinen);
        query.setString("codeKn", codeKubun.getValue());

        if (ignoreNonDisplay) {
            // Keeps only rows whose flag equals the value of KubunCommon.HYOUJI_YES; any other
            // value counts as hidden.
            query.setString("hyoujikn", KubunCommon.HYOUJI_YES.getValue());
        }

        return query.list();
    }

    /** {@inheritDoc} */
    public List<NNycod> findNycodList(final NNycod nycod) throws IllegalArgumentException {

        Assert.notNull(nycod, "nycod\u306bnull\u3092\u6307\u5b9a" + "\u3059\u308b\u3053\u3068"
                + "\u306f\u3067\u304d\u307e\u305b\u3093");
        // Hibernate's Example ignores identifier properties, so the key fields are read here and
        // added as explicit restrictions.
        NNycodPK nycodPK = nycod.getComp_id();
        Criteria criteria;

        criteria = getSession().createCriteria(NNycod.class);

        // null以外のプロパティを条件とするExampleを作成する
        Example codeExample = Example.create(nycod);

        if (nycodPK != null) {
            if (nycodPK.getNyusinen() != null) {
                criteria.add(Restrictions.eq("comp_id.nyusinen", nycodPK.getNyusinen()));
            }
            // A null or empty class or codeNo adds no restriction, so it matches every value
            // rather than only blank ones.
            if (StringUtil.notEmpty(nycodPK.getCodeKn())) {
                criteria.add(Restrictions.eq("comp_id.codeKn", nycodPK.getCodeKn()));
            }
            if (StringUtil.notEmpty(nycodPK.getCodeNo())) {
                criteria.add(Restrictions.eq("comp_id.codeNo", nycodPK.getCodeNo()));
            }
        }

        // By default Example leaves out null-valued properties, so only the non-null, non-key
        // fields of nycod narrow the result.
        criteria.add(codeExample);
        criteria.addOrder(Order.asc("sortNo"));
        criteria.addOrder(Order.asc("comp_id.codeNo"));

        List<NNycod> nycodList = criteria.list();
        if (nycodList.size() > 0) {
            Hibernate.initialize(nycodList);
        }

        return nycodList;
    }
}
