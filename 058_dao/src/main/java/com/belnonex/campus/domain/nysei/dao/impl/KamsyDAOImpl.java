/*
 * Supplies a Hibernate DAO for NKamsy entities keyed by NKamsyPK that adds no queries of its own;
 * all its operations come from the base class, which is set up with NKamsy.class.
 */
package com.belnonex.campus.domain.nysei.dao.impl;

import com.belnonex.campus.domain.NKamsy;
import com.belnonex.campus.domain.NKamsyPK;
import com.belnonex.campus.domain.nysei.dao.KamsyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 科目成績情報テーブルを操作するDAOを提供する。
 */
public class KamsyDAOImpl extends GenericExtendedHibernateDAOImpl<NKamsy, NKamsyPK>
   implements KamsyDAO {

    /**
     * Entityのクラスを指定し生成する。
     */
    public KamsyDAOImpl() {
        super(NKamsy.class);
    }

}
