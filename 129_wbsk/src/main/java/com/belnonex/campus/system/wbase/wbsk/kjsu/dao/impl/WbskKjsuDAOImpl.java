/*
 * Lists the people currently registered as targets of one personal type. It joins the Kjsts target
 * rows to Tsykh on target category and target ID, and maps each row into a TargetInfoResponse by
 * column alias.
 */
package com.belnonex.campus.system.wbase.wbsk.kjsu.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.kjsu.dao.WbskKjsuDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 個人種別条件画面のDAOの実装クラスです。
 */
public class WbskKjsuDAOImpl extends AbstractHibernateDAO implements WbskKjsuDAO {

    /**
     * {@inheritDoc}
     * 個人種別対象(KJSTSTBL)に登録されている対象者を、対象者情報(番号・氏名)と合わせて返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<TargetInfoResponse> findNowTargetListByKjnsyucd(String kjnsyucd) throws IllegalArgumentException {
        // A null code fails here, before any query is built.
        Assert.notNull(kjnsyucd, "kjnsyucd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must equal a TargetInfoResponse property name, since aliasToBean sets
        // properties by alias.
        HQLUtil.appendSelectItem(strQuery, "kjsts.taisyokn", "taisyokn");
        HQLUtil.appendSelectItem(strQuery, "kjsts.taisyId", "taisyId");
        HQLUtil.appendSelectItem(strQuery, "kjsts.id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "tsykh.taisyono", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "tsykh.tsynamC", "tsynamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjsts", "kjsts");
        HQLUtil.appendFromItem(strQuery, "Tsykh", "tsykh");
        HQLUtil.appendWhere(strQuery);
        // These two key equalities make this a join written in the where clause, so a Kjsts row
        // with no matching Tsykh row is not returned.
        HQLUtil.andAppend(strQuery, "tsykh.id.taisyokn = kjsts.taisyokn");
        HQLUtil.andAppend(strQuery, "tsykh.id.taisyId = kjsts.taisyId");
        HQLUtil.andAppend(strQuery, "kjsts.id.kjnsyucd = :kjnsyucd");
        HQLUtil.appendOrderBy(strQuery);
        // Grouped by target category, then by target number within each category.
        HQLUtil.appendOrderByItems(strQuery, "kjsts.taisyokn", "tsykh.taisyono");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kjnsyucd", kjnsyucd);
        query.setResultTransformer(Transformers.aliasToBean(TargetInfoResponse.class));
        return query.list();
    }
}
