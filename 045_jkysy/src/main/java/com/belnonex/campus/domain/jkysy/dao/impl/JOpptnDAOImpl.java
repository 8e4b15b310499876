/*
 * Hibernate DAO for JOpptn rows keyed by Integer. The listing loads every row ordered by ptnno and
 * initializes the named associations on each one. The maximum lookup runs an HQL MAX aggregate
 * over ptnno.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JOpptn;
import com.belnonex.campus.domain.jkysy.dao.JOpptnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;

/**
 * JOpptn用DAOの実装。
 */
public class JOpptnDAOImpl extends GenericHibernateDAOImpl<JOpptn, Integer> implements JOpptnDAO {

    /**
     * コンストラクタ。
     */
    public JOpptnDAOImpl() {
        super(JOpptn.class);
    }

    /** {@inheritDoc} */
    public List<JOpptn> findJOpptnList() throws IllegalArgumentException {
        // The public listing always initializes the "JOpitms" association. Subclasses can pass
        // other names to the protected overload.
        return findJOpptnList("JOpitms");
    }

    /**
     * サロゲートを初期化する。
     * 
     * @param entityNames サロゲート名称
     * @return パターンマスタ
     * @throws IllegalArgumentException 不正パラメータの場合
     */
    protected List<JOpptn> findJOpptnList(String... entityNames) throws IllegalArgumentException {
        Criteria criteria = super.getSession().createCriteria(JOpptn.class);
        criteria.addOrder(Order.asc("ptnno"));
        List<JOpptn> jkeyakList = criteria.list();
        // Initialization runs once per loaded row with the same names, so its cost grows with the
        // number of rows.
        for (JOpptn jkeyak : jkeyakList) {
            HibernateUtil.initialize(jkeyak, entityNames);
        }
        return jkeyakList;
    }


    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public Integer findJOpptnMaxPtnno() throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("select ");
        strQuery.append("MAX(jopptn.ptnno) as ptnno");
        strQuery.append(" from ");
        strQuery.append("JOpptn as jopptn");

        Query query = super.getSession().createQuery(strQuery.toString());
        List<Integer> list = query.list();
        // An aggregate without grouping yields exactly one row. On an empty table that row holds
        // null, so get(0) does not fail and the method returns null.
        Assert.isTrue(list.size() <= 1, "最大値取得時に２件以上のレコードが存在することはありえません");
        return list.get(0);
    }
}
