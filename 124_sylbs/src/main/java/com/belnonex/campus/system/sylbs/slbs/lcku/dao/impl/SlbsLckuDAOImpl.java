/*
 * Finds a person's name for a user ID by joining the personal table to the password table in HQL.
 * The query matches password rows of the institutional system category that have the given user
 * ID. It returns the first name found, or null when none match.
 */
package com.belnonex.campus.system.sylbs.slbs.lcku.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sylbs.slbs.lcku.dao.SlbsLckuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 運用区分DAOの実装クラス。<br>
 * 実行者のユーザIDから、パスワード情報の個人を経由して氏名を取得します。
 */
public class SlbsLckuDAOImpl extends GenericExtendedHibernateDAOImpl<Kojin, Integer> implements SlbsLckuDAO {

    /**
     * コンストラクタ
     */
    public SlbsLckuDAOImpl() {
        // Kojin is the entity this DAO is typed on; the query below still names both entities
        // explicitly.
        super(Kojin.class);
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked")
    public String getShimeiC(String strShainc) throws IllegalArgumentException {
        Assert.notNull(strShainc, "strShaincにnullを設定することはできません。");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Kojin.class.getSimpleName(), "kojin");
        HQLUtil.appendFromItem(strQuery, Paswd.class.getSimpleName(), "paswd");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "paswd.comp_id.syssyKn = :syssyKn");
        HQLUtil.andAppend(strQuery, "paswd.comp_id.userId = :userId");
        // The join is written as a where condition over two from items rather than as an HQL join
        // clause.
        HQLUtil.andAppend(strQuery, "kojin.kojinId = paswd.kojinId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("syssyKn", KubunCommon.SYSTEMSYU_KIKAN.getValue());
        query.setString("userId", strShainc);
        List<String> list = query.list();
        // If several password rows match, the first one returned is used; the query has no
        // order-by, so the database decides which row comes first.
        return list.isEmpty() ? null : list.get(0);
    }
}
