/*
 * Builds the transfer-cover search. It selects history key, transfer code, student number, names,
 * proposal category and dates with DISTINCT over the shared joins and filters, orders by the
 * screen's sort and then by student number and transfer number, and maps each row into
 * GkseIdkpFindResponse by alias. countIdrrkList reuses the base distinct-key count, so the screen
 * total and the list come from the same filters.
 */
package com.belnonex.campus.system.gakse.gkse.idkp.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpFindResponse;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpRequest;
import com.belnonex.campus.system.gakse.gkse.idkp.dao.GkseIdkpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 異動表紙印刷のDAO実装クラス。
 * 異動履歴(IDRRKTBL)を、画面の学生条件と異動の条件で絞り込みます。件数と一覧は同じ条件です。
 */
public class GkseIdkpDAOImpl extends AbstractGkseIdrrkListDAOImpl implements GkseIdkpDAO {

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public List<GkseIdkpFindResponse> findIdrrkList(GkseIdkpRequest gkseIdkpRequest) throws IllegalArgumentException {
        Assert.notNull(gkseIdkpRequest, "gkseIdkpRequestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT collapses the duplicate rows that the outer join to student groups produces.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.gakseId");
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.idonum");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idocd");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        // Aliased so that aliasToBean fills the syomeiC and syomeiK properties, which the print
        // batch reads for the name columns.
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "syomeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "syomeiK");
        HQLUtil.appendSelectItem(strQuery, "idrrk.singiKn");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idody");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idoenddy");
        HQLUtil.appendSelectItem(strQuery, "idrrk.syonindy");
        appendFromWhereQuery(gkseIdkpRequest, strQuery);

        HQLUtil.appendOrderBy(strQuery);
        // Without a sort, only the fixed tie-break columns below order the rows.
        if (gkseIdkpRequest.getSort() != null) {
            for (SortItem sortItem : gkseIdkpRequest.getSort().getSortItemList()) {
                // 画面のカナ順の項目(gakse.syomeiK)は個人の氏名カナ
                String item = "gakse.syomeiK".equals(sortItem.getItem()) ? "kojin.shimeiK" : sortItem.getItem();
                HQLUtil.appendOrderByItems(strQuery, item + " " + sortItem.getOrder().getValue());
            }
        }
        // The final student number and transfer number keep the order stable across pages and give
        // the whole order when no sort is set.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "idrrk.id.idonum");

        logger.debug("HQL in findIdrrkList[%s]", strQuery.toString());

        Query query = createQuery(gkseIdkpRequest, strQuery);
        // Paging comes from the request; the cover-print service overrides setPagingCount with an
        // empty method.
        HibernateUtil.setPagingCount(query, gkseIdkpRequest);
        // Each selected alias must match a property of GkseIdkpFindResponse for the rows to map.
        query.setResultTransformer(Transformers.aliasToBean(GkseIdkpFindResponse.class));
        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public Integer countIdrrkList(GkseIdkpRequest gkseIdkpRequest) throws IllegalArgumentException {
        Assert.notNull(gkseIdkpRequest, "gkseIdkpRequestにnullを指定することはできません");

        return countIdrrk(gkseIdkpRequest, "countIdrrkList");
    }
}
