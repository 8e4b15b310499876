/*
 * Loads one entity of a type the caller chooses, matched on its student number. An association can
 * be fetched eagerly by passing its path name.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.chart.dao.ChartDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.criterion.Restrictions;

/**
 * チャート表示で使用するエンティティへのDAOの実装
 *
 */
public class ChartDAOImpl  extends AbstractHibernateDAO implements ChartDAO {

    /**
     * 指定の学籍番号に対するエンティティを検索し、返します。
     * 存在しない場合はnullを返却します。
     * entityNamesで指定された関連はJOINでフェッチします。
     *
     * @return 指定型のエンティティ
     */
    @Override
    public <T> T findChartEntityByGaksekno(String gaksekno,
                                       Class<T> clazz,
                                       String... entityNames)
    throws IllegalArgumentException, DataAccessException {

        //引数チェック
        Assert.notNull(gaksekno, "gaksekno" + "にnullを指定することはできません");
        Assert.notNull(clazz, "エンティティ型指定のclazz" + "にnullを指定することはできません");

        //Hibernateの検索Criteriaを生成
        Criteria cri = getSession().createCriteria(clazz);
        // The type given in clazz must have a property named gaksekno, or Hibernate fails when it
        // builds the restriction.
        cri.add(Restrictions.eq("gaksekno", gaksekno));

        //FetchModeをJOINに変更
        for (String entityName : entityNames) {
            // Each name must be an association path of clazz. With no names, every association
            // keeps its mapped fetch mode.
            cri.setFetchMode(entityName,
                             FetchMode.JOIN);
        }
        // uniqueResult returns null when no row matches and throws when more than one matches. The
        // cast to T is not checked here.
        return (T) cri.uniqueResult();
    }

}
