/*
 * Builds one HQL query that joins issued orders (JHatri), their issuance code row (Code) and the
 * staff appointment history (JAgmtr), filters by issue date, order category and the shared staff
 * conditions, and orders by the screen keys and then a fixed tail. The rows are folded into one
 * response per order number, keeping the first row that the ordering puts forward.
 */
package com.belnonex.campus.system.jinji.jire.jhcp.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;
import com.belnonex.campus.system.jinji.jire.jhcp.bean.JireJhcpRequest;
import com.belnonex.campus.system.jinji.jire.jhcp.bean.JireJhcpResponse;
import com.belnonex.campus.system.jinji.jire.jhcp.dao.JireJhcpDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 辞令控一覧のDAO。
 * 発令日の発令(JHatri)を、発令コード(追加情報２が辞令区分)と教職員の任免履歴(JAgmtr)とともに発令ごとに1行で取得します。
 */
public class JireJhcpDAOImpl extends AbstractHibernateDAO implements JireJhcpDAO {

    /** 教職員の任免履歴の別名 */
    private static final String ALIAS = "jagmtr";

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JireJhcpResponse> findJireJhcpList(final JireJhcpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jhatri.hatureno", "jhatri.haturedy", "jhatri.hatreicd", "code.codnamC",
                "code.cdkan02", "jagmtr.kysykNo", "jagmtr.shimeiC", "jagmtr.shimeiK", "jagmtr.kszknamc");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHatri", "jhatri");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendFromItem(strQuery, "JAgmtr", ALIAS);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "jagmtr.id.kyosyoid = jhatri.kyosyoid");
        // Code is joined only through this condition, so an order whose hatreicd has no row in the
        // issuance code class drops out of the result.
        HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :hatreiCodeKn and code.comp_id.codeNo = jhatri.hatreicd");
        HQLUtil.andAppend(strQuery, "jhatri.haturedy = :haturedy", request.getHaturedy() != null);
        HQLUtil.andAppend(strQuery, "code.cdkan02 = :jireikn", StringUtil.notEmpty(request.getJireikn()));
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            for (final SortItem sortItem : request.getSort().getSortItemList()) {
                // Each screen key is translated by column and keeps its own direction.
                HQLUtil.appendOrderByItems(strQuery, column(sortItem.getItem()) + " " + sortItem.getOrder().getValue());
            }
        }
        // After hatureno, history rows come newest teksttdy first, then newest krksttdy first.
        // Among rows of one order that tie on the screen keys, the latest history row is therefore
        // met first, and it is the row kept below.
        HQLUtil.appendOrderByItems(strQuery, "jhatri.hatureno", "jagmtr.id.teksttdy desc",
                "jagmtr.id.krksttdy desc");

        final Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds haturedy and jireikn from the request's getters; the code class is
        // set next.
        query.setProperties(request);
        query.setString("hatreiCodeKn", KubunJkcmn.CODE_HATSUREI.getValue());

        // 任免履歴が複数該当しても発令ごとに1行
        final Map<Long, JireJhcpResponse> result = new LinkedHashMap<Long, JireJhcpResponse>();
        // LinkedHashMap keeps the first row per order in query order, so the returned list follows
        // the HQL ordering.
        for (final Object[] row : (List<Object[]>) query.list()) {
            final Long hatureno = (Long) row[0];
            if (result.containsKey(hatureno)) {
                continue;
            }
            final JireJhcpResponse response = new JireJhcpResponse();
            response.setHatureno(hatureno);
            response.setHaturedy((java.util.Date) row[1]);
            response.setHatreicd((String) row[2]);
            response.setHatreinm((String) row[3]);
            response.setJireikn((String) row[4]);
            response.setKysykNo((String) row[5]);
            response.setShimeiC((String) row[6]);
            response.setShimeiK((String) row[7]);
            response.setKszknamc((String) row[8]);
            result.put(hatureno, response);
        }
        return new ArrayList<JireJhcpResponse>(result.values());
    }

    /**
     * 画面の並び順キー(辞令区分、発令日、教職員番号)の列を返します。
     * @param item 並び順キー
     * @return 列
     */
    private static String column(final String item) {
        // Screen keys for category and issue date map to the code and order columns. Any other key
        // is taken as a JAgmtr property, so "kysykNo" becomes "jagmtr.kysykNo".
        if (PrintJKysykListRequest.BK_JIREIKN.equals(item)) {
            return "code.cdkan02";
        } else if (PrintJKysykListRequest.BK_HATUREDY.equals(item)) {
            return "jhatri.haturedy";
        }
        return ALIAS + "." + item;
    }
}
