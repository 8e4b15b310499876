/*
 * Lists the individuals currently stored as group targets of one schedule, joined with their
 * target-info rows and returned as TargetInfoResponse beans.
 */
package com.belnonex.campus.system.wbase.wbsk.sdgu.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguTaisyouRequest;
import com.belnonex.campus.system.wbase.wbsk.sdgu.dao.WbskSdguDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * グループスケジュール更新画面のDAOの実装クラスです。
 */
public class WbskSdguDAOImpl extends AbstractHibernateDAO implements WbskSdguDAO {

    /**
     * {@inheritDoc}
     * グループ対象(GSTAITBL)に登録されている対象者を、対象者情報(番号・氏名)と合わせて返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<TargetInfoResponse> findNowTargetList(WbskSdguTaisyouRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "param\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The schedule code is required because it is bound as the only filter.
        Assert.notNull(param.getGrpsdCd(), "grpsdCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must match a property of TargetInfoResponse, since aliasToBean fills the bean
        // by alias name.
        HQLUtil.appendSelectItem(strQuery, "gstai.taisyokn", "taisyokn");
        HQLUtil.appendSelectItem(strQuery, "gstai.taisyId", "taisyId");
        HQLUtil.appendSelectItem(strQuery, "gstai.id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "tsykh.taisyono", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "tsykh.tsynamC", "tsynamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gstai", "gstai");
        HQLUtil.appendFromItem(strQuery, "Tsykh", "tsykh");
        HQLUtil.appendWhere(strQuery);
        // This is an implicit inner join on type and ID, so a group-target row with no matching
        // Tsykh row is not returned.
        HQLUtil.andAppend(strQuery, "tsykh.id.taisyokn = gstai.taisyokn");
        HQLUtil.andAppend(strQuery, "tsykh.id.taisyId = gstai.taisyId");
        HQLUtil.andAppend(strQuery, "gstai.id.grpsdCd = :grpsdCd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gstai.taisyokn", "tsykh.taisyono");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("grpsdCd", param.getGrpsdCd());
        // Without the transformer, each row would come back as an Object array.
        query.setResultTransformer(Transformers.aliasToBean(TargetInfoResponse.class));
        return query.list();
    }
}
