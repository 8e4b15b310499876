/*
 * Answers whether an application exists for a year and exam number by counting matching
 * application ids. The count is narrowed to one entrance system when the bean carries a non-empty
 * system code. Parameters are bound by name from the bean, so its property names must match the
 * nyusinen, jyukenno and nyusedcd placeholders.
 */
package com.belnonex.campus.system.nyusi.dncn.common.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.dncn.common.bean.DncnSgnjyExistBean;
import com.belnonex.campus.system.nyusi.dncn.common.dao.DncnDAO;

import org.hibernate.Query;

/**
 * 電子化入試共通の志願情報DAO実装クラス.
 */
public class DncnDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements DncnDAO {

    /**
     * コンストラクタ.
     */
    public DncnDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * 入試年度・受験番号（入試制度コードが指定されていればそれも）に一致する志願情報が存在するかを返す.
     * @param dncnSgnjyExistBean 検索条件
     * @return 存在する場合true
     */
    public boolean existSgnjyByNyusinenJyukennoBean(DncnSgnjyExistBean dncnSgnjyExistBean) {
        Assert.notNull(dncnSgnjyExistBean,
                "dncnSgnjyExistBean\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno");
        // With an empty system code the match spans every system of the year, so the same exam
        // number in any system counts as existing.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd", StringUtil.notEmpty(dncnSgnjyExistBean.getNyusedcd()));

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(dncnSgnjyExistBean);
        // A count without grouping returns one row. Number is used so the result works whatever
        // numeric type Hibernate returns for the count.
        return ((Number) query.uniqueResult()).intValue() > 0;
    }
}
