/*
 * Reads and deletes JSytkz rows through the Hibernate session inherited from
 * GenericHibernateDAOImpl. Lookups filter by syotkskn, by fuyosu and by the window from teksttdy
 * to tekenddy, and findJSytkzListBySytkgk also checks an amount against syotkmin and syotkmax. The
 * IN query is built as HQL with one named parameter per list element. The two-argument
 * findJSytkzList calls the three-argument form with fuyosu ordering turned off. deleteJSytkzPK
 * builds its delete from only the key parts that are set and later binds those same parts.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.jkysy.dao.JSytkzDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JSytkz 用 Hibernate 実装 DAO. <br>
 */
public class JSytkzDAOImpl extends GenericHibernateDAOImpl<JSytkz, JSytkzPK>
        implements JSytkzDAO {

    /**
     * コンストラクタ。
     */
    public JSytkzDAOImpl() {
        super(JSytkz.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSytkz> findJSytkzList(List<String> inkbn, boolean isfuyosu) 
            throws IllegalArgumentException {
        Assert.notNull(inkbn, "inkbnにnullを指定することはできません");
        // At least one value is required, because the loop below opens the in( list only on the
        // first element and closes it only on the last.
        Assert.isTrue(inkbn.size() > 0, "inkbnにて1つも指定しない事はできません");
        
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("from JSytkz jsytkz ");
        
        HQLUtil.appendWhere(strQuery);
        
        for (int i = 0; i < inkbn.size(); i++) {
            if (i == 0) {
                strQuery.append(" jsytkz.comp_id.syotkskn in(");
            } else {
                strQuery.append(", ");
            }
            // Each value gets its own parameter, so two values give jsytkz.comp_id.syotkskn
            // in(:syotkskn0, :syotkskn1).
            strQuery.append(":" + "syotkskn" + i);
            if (i == inkbn.size() - 1) {
                strQuery.append(")");
            }
        }
        
        strQuery.append(" order by ");
        // Every ordering term except the last ends with a comma, so syotokno must stay last, with
        // the optional fuyosu term placed before it.
        strQuery.append(" jsytkz.comp_id.teksttdy, ");
        strQuery.append(" jsytkz.comp_id.syotkskn, ");
        if (isfuyosu) {
            strQuery.append(" jsytkz.comp_id.fuyosu, ");
        }
        strQuery.append(" jsytkz.comp_id.syotokno");

        Query query =super.getSession().createQuery(strQuery.toString());
        for (int i = 0; i < inkbn.size(); i++) {
            // The names must match the syotkskn + i pattern used when the query was built, index
            // for index.
            query.setString("syotkskn" + i, inkbn.get(i));
        }
        return query.list();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSytkz> findJSytkzListBySytkgk(
            Date dateS, Date dateT, Integer kingaku, JSytkzPK jsytkzPK)
            throws IllegalArgumentException {
        Assert.notNull(dateS, "dateSにnullを指定することはできません");
        Assert.notNull(dateT, "dateTにnullを指定することはできません");
        Assert.notNull(kingaku, "kingakuにnullを指定することはできません");
        Assert.notNull(jsytkzPK, "jsytkzPKにnullを指定することはできません");
        
        // All bounds are inclusive: teksttdy <= dateS, tekenddy >= dateT and syotkmin <= kingaku
        // <= syotkmax, so kingaku 500 matches a row with syotkmin 0 and syotkmax 500; no order is
        // set.
        Criteria criteria = super.getSession().createCriteria(JSytkz.class);
        
        // syotkskn(NULLの場合は、抽出条件から除外)
        if (jsytkzPK.getSyotkskn() != null) {
            // A null syotkskn or fuyosu in the key drops that filter, so rows with any value of
            // that field match.
            criteria.add(Restrictions.eq("comp_id.syotkskn", jsytkzPK.getSyotkskn()));
        }

        // teksttdy が dateS 以前
        if (dateS != null) {
            criteria.add(Restrictions.le("comp_id.teksttdy", dateS));
        }
        // fuyosu(NULLの場合は、抽出条件から除外)
        if (jsytkzPK.getFuyosu() != null) {
            criteria.add(Restrictions.eq("comp_id.fuyosu", jsytkzPK.getFuyosu()));
        }
        // tekenddy が dateT 以降
        if (dateT != null) {
            criteria.add(Restrictions.ge("tekenddy", dateT));
        }
        // kingaku が syotkmin～syotkmax の範囲内
        if (kingaku != null) {
            criteria.add(Restrictions.le("syotkmin", kingaku));
            criteria.add(Restrictions.ge("syotkmax", kingaku));
        }
        
        return criteria.list();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSytkz> findJSytkzListByDate(Date date)
            throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");
        
        Criteria criteria = super.getSession().createCriteria(JSytkz.class);

        // date が teksttdy～tekenddy の範囲内
        criteria.add(Restrictions.le("comp_id.teksttdy", date));
        // Both ends are inclusive, so a row that starts or ends on the date still matches.
        criteria.add(Restrictions.ge("tekenddy", date));
        
        // syotkskn, fuyosu, syotokno の昇順で並び替え
        criteria.addOrder(Order.asc("comp_id.syotkskn"));
        criteria.addOrder(Order.asc("comp_id.fuyosu"));
        criteria.addOrder(Order.asc("comp_id.syotokno"));
        
        return criteria.list();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSytkz> findJSytkzList(Date date, JSytkzPK jsytkzPK)
            throws IllegalArgumentException {
        // Passing false leaves fuyosu out of the ordering.
        return findJSytkzList(date, jsytkzPK, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JSytkz> findJSytkzList(Date date, JSytkzPK jsytkzPK, boolean isfuyosu)
            throws IllegalArgumentException {
        Assert.notNull(jsytkzPK, "jsytkzPKにnullを指定することはできません");
        
        Criteria criteria = super.getSession().createCriteria(JSytkz.class);

        // 検索日
        if (date != null) {
            // With a null date this window is skipped, so rows from every period are returned.
            criteria.add(Restrictions.le("comp_id.teksttdy", date));
            criteria.add(Restrictions.ge("tekenddy", date));
        }
        
        // syotkskn(NULLの場合は、抽出条件から除外)
        if (jsytkzPK.getSyotkskn() != null) {
            criteria.add(Restrictions.eq("comp_id.syotkskn", jsytkzPK.getSyotkskn()));
        }

        // syotkskn, (fuyosu,) syotokno の昇順で並び替え
        criteria.addOrder(Order.asc("comp_id.syotkskn"));
        if (isfuyosu) {
            // fuyosu sits between syotkskn and syotokno, so within one syotkskn the rows are
            // grouped by fuyosu before syotokno.
            criteria.addOrder(Order.asc("comp_id.fuyosu"));
        }
        criteria.addOrder(Order.asc("comp_id.syotokno"));
        return criteria.list();
    }

    @Override
    public void deleteJSytkzPK(JSytkzPK jsytkzPK) throws IllegalArgumentException {
        
        // 値チェック
        Assert.notNull(jsytkzPK, "jsytkzPKにnullを指定することはできません");
        
        // 構文の組み立て
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("delete from JSytkz jsytkz ");
        // syotkskn is always a condition, and each optional part starts with and and ends with a
        // space, so the parts join correctly in any combination.
        HQLUtil.appendWhere(strQuery);
        // syotkskn
        strQuery.append(" jsytkz.comp_id.syotkskn = :syotkskn ");

        // fuyosu
        if (!StringUtil.isEmpty(jsytkzPK.getFuyosu())) {
            strQuery.append("and jsytkz.comp_id.fuyosu = :fuyosu ");
        }
        
        // syotokno
        if (jsytkzPK.getSyotokno() != null) {
            strQuery.append("and jsytkz.comp_id.syotokno = :syotokno ");
        }
        
        // teksttdy
        if (jsytkzPK.getTeksttdy() != null) {
            strQuery.append("and jsytkz.comp_id.teksttdy = :teksttdy ");
        }

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("syotkskn", jsytkzPK.getSyotkskn());
        // fuyosu
        if (!StringUtil.isEmpty(jsytkzPK.getFuyosu())) {
            query.setString("fuyosu", jsytkzPK.getFuyosu());
        }
        // syotokno
        if (jsytkzPK.getSyotokno() != null) {
            query.setInteger("syotokno", jsytkzPK.getSyotokno());
        }
        // teksttdy
        if (jsytkzPK.getTeksttdy() != null) {
            query.setDate("teksttdy", jsytkzPK.getTeksttdy());
        }
        // This is a bulk delete, so with only syotkskn set it removes every row of that syotkskn.
        query.executeUpdate();
    }
}
