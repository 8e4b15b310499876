/*
 * Returns every n_kaijo venue whose display flag is set, sorted by kaijyocd. The HQL query takes
 * its only filter value from the shared KubunCommon constants.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.dao.KaijoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 会場(n_kaijo)のDAOクラス
 */
public class KaijoDAOImpl extends GenericExtendedHibernateDAOImpl<NKaijo, String> implements KaijoDAO {

    /**
     * 基本のコンストラクタ。
     */
    public KaijoDAOImpl() {
        super(NKaijo.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NKaijo> findKaijoAllList() throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        // From
        HQLUtil.appendFromItem(strQuery, "NKaijo", "kaijo");

        // The method takes no caller input, so there is nothing to null-check; its one condition
        // is the display flag.
        HQLUtil.appendWhere(strQuery);

        // 表示対象の会場のみ取得する
        HQLUtil.andAppend(strQuery, "kaijo.hyoujikn = :hyoujikn");

        // Order by
        HQLUtil.appendOrderBy(strQuery);
        // 好きな順に並べ替え
        HQLUtil.appendOrderByItems(strQuery, new String[]{"kaijyocd ASC"});

        Query query = super.getSession().createQuery(strQuery.toString());

        // The flag is bound from KubunCommon.HYOUJI_YES rather than written into the query text,
        // so rows with any other hyoujikn value are left out.
        query.setString("hyoujikn", KubunCommon.HYOUJI_YES.getValue());

        return query.list();
    }

}
