/*
 * Looks up Kyosy rows by staff number with an HQL query built piece by piece through HQLUtil on
 * the current session. The single finder rejects a null staffno, then binds it as a named
 * parameter and returns every match, possibly an empty list.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.jkysy.dao.JKKyosyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 教職クラスです。
 */
public class JKKyosyDAOImpl extends GenericHibernateDAOImpl<Kyosy, Integer> implements JKKyosyDAO {

    /**
     * 新しい{@code JKKyosyDAOImpl}インスタンスを生成します。
     */
    public JKKyosyDAOImpl() {
        // Binds this DAO to the Kyosy entity for the generic base class.
        super(Kyosy.class);
    }

    /**
     * 職員番号を指定して、教職リストを取得します。
     * 
     * @param staffno 職員番号
     * @return リスト
     * @throws IllegalArgumentException staffnoにnullを指定した場合
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Kyosy> findKyosyListByStaffno(String staffno) throws IllegalArgumentException {

        // 入力チェックします。
        Assert.notNull(staffno, "staffnoに nullを指定することはできません。");

        StringBuilder strQuery = new StringBuilder();

        // select文を構築します。
        HQLUtil.appendFrom(strQuery);
        // The alias kyosy declared here is the name the where condition below refers to.
        HQLUtil.appendFromItem(strQuery, "Kyosy", "kyosy");

        // where文を構築します。
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo = :staffno");

        Query query = super.getSession().createQuery(strQuery.toString());
        // Filling the :staffno placeholder passes the value as a parameter instead of splicing it
        // into the HQL text.
        query.setString("staffno", staffno);
        
        return query.list();
    }
}
