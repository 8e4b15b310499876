/*
 * Looks up one Setti entity by its settiCd through an HQL query. Hibernate's uniqueResult returns
 * null when no row matches and throws when more than one matches.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.dao.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.szku.dao.CmstSzkuDAO;

import org.hibernate.Query;

/**
 * 设置档案アクセスの実装クラス
 */
public class CmstSzkuDAOImpl extends GenericExtendedHibernateDAOImpl<Setti, String> implements CmstSzkuDAO {

    /**
     * コンストラクタ
     */
    public CmstSzkuDAOImpl() {
        super(Setti.class);
    }

    /**
     * 設置コードで設置を取得します。
     * @param settiCd 設置コード
     * @return 設置（存在しない場合はnull）
     */
    @Override
    public Setti findSetti(String settiCd) throws IllegalArgumentException {
        Assert.notNull(settiCd,
            "settiCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Setti");
        HQLUtil.appendWhere(strQuery);
        // The condition refers to the alias setti, which is the alias of the Setti from item added
        // just above.
        HQLUtil.andAppend(strQuery, "setti.settiCd = :settiCd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("settiCd", settiCd);
        // A null result means the code is not registered. Callers must handle null rather than
        // expect an exception.
        return (Setti) query.uniqueResult();
    }
}
