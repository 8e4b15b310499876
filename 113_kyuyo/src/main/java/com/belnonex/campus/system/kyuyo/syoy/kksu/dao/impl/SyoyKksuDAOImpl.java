/*
 * Hibernate DAO that lists the bonus processing dates of one year from JSyrdy with HQL. For each
 * date it loads the JKykm record for that date and the request's skeitakn and syoksycd through
 * Session.get. Each date yields one SyoyKksuResponse.
 */
package com.belnonex.campus.system.kyuyo.syoy.kksu.dao.impl;

import com.belnonex.campus.domain.JKykm;
import com.belnonex.campus.domain.JKykmPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.syoy.kksu.bean.SyoyKksuRequest;
import com.belnonex.campus.system.kyuyo.syoy.kksu.bean.SyoyKksuResponse;
import com.belnonex.campus.system.kyuyo.syoy.kksu.dao.SyoyKksuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 契約期末設定画面のDAO実装クラスです。<br>
 * 処理年の賞与の処理日(J_SYRDYTBL)ごとに、支給形態・職種の契約期末(J_KYKMTBL)を取得します。
 */
public class SyoyKksuDAOImpl extends AbstractHibernateDAO implements SyoyKksuDAO {

    private static final long serialVersionUID = 1L;

    /**
     * 処理年の賞与の処理日を処理日順に返します。各行には支給形態・職種(単価コード)の契約期末(無ければnull)を添えます。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SyoyKksuResponse> findSyoyKksuList(final SyoyKksuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSyrdy", "jsyrdy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jsyrdy.comp_id.syorinen = :syorinen");
        // The payment category is bound to SHIKYU_SYOYO below, so processing dates of other
        // payment categories never appear.
        HQLUtil.andAppend(strQuery, "jsyrdy.comp_id.shikyukn = :shikyukn");
        HQLUtil.appendOrderBy(strQuery);
        // Rows sort by processing date and then by syoritno, which fixes the order of the returned
        // list.
        HQLUtil.appendOrderByItems(strQuery, "jsyrdy.comp_id.syoritdy", "jsyrdy.comp_id.syoritno");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("syorinen", request.getSyorinen());
        query.setString("shikyukn", KubunJkcmn.SHIKYU_SYOYO.getValue());

        List<SyoyKksuResponse> list = new ArrayList<SyoyKksuResponse>();
        for (JSyrdy jsyrdy : (List<JSyrdy>) query.list()) {
            SyoyKksuResponse response = new SyoyKksuResponse(jsyrdy.getComp_id().getSyorinen(),
                    jsyrdy.getComp_id().getSyoritdy(), jsyrdy.getComp_id().getShikyukn());
            // Session.get returns null when no record matches, so a date without a contract record
            // still appears with a null JKykm. Each date costs one extra read, which the session
            // cache may serve.
            response.setJKykm((JKykm) super.getSession().get(JKykm.class, new JKykmPK(jsyrdy.getComp_id().getSyorinen(),
                    jsyrdy.getComp_id().getSyoritdy(), jsyrdy.getComp_id().getShikyukn(), request.getSkeitakn(),
                    request.getSyoksycd())));
            list.add(response);
        }
        return list;
    }
}
