/*
 * Runs one HQL query that returns the targets registered for one calendar code, each joined with
 * its target person record and mapped into TargetInfoResponse beans.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.calu.dao.WbskCaluDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * カレンダーＤＢメンテナンス画面のDAOの実装クラスです。
 */
public class WbskCaluDAOImpl extends AbstractHibernateDAO implements WbskCaluDAO {

    /**
     * {@inheritDoc}
     * カレンダー対象(SDTAITBL)に登録されている対象者を、対象者情報(番号・氏名)と合わせて返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<TargetInfoResponse> findNowTargetListByCalndCd(String calndCd) throws IllegalArgumentException {
        // A null code fails here, before any query is built.
        Assert.notNull(calndCd, "calndCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sdtai.taisyokn", "taisyokn");
        HQLUtil.appendSelectItem(strQuery, "sdtai.taisyId", "taisyId");
        // Each alias must match a TargetInfoResponse property name, because aliasToBean fills the
        // beans by these aliases.
        HQLUtil.appendSelectItem(strQuery, "sdtai.id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "tsykh.taisyono", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "tsykh.tsynamC", "tsynamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sdtai", "sdtai");
        HQLUtil.appendFromItem(strQuery, "Tsykh", "tsykh");
        HQLUtil.appendWhere(strQuery);
        // These conditions join the two entities in the WHERE clause, so a calendar target with no
        // Tsykh row matching on both taisyokn and taisyId is left out.
        HQLUtil.andAppend(strQuery, "tsykh.id.taisyokn = sdtai.taisyokn");
        HQLUtil.andAppend(strQuery, "tsykh.id.taisyId = sdtai.taisyId");
        HQLUtil.andAppend(strQuery, "sdtai.id.calndCd = :calndCd");
        HQLUtil.appendOrderBy(strQuery);
        // Results are sorted by target kind first and then by target number within each kind.
        HQLUtil.appendOrderByItems(strQuery, "sdtai.taisyokn", "tsykh.taisyono");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("calndCd", calndCd);
        query.setResultTransformer(Transformers.aliasToBean(TargetInfoResponse.class));
        return query.list();
    }
}
