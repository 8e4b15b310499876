/*
 * Builds the transferee-list query. It selects student, affiliation, grade and transfer columns
 * with DISTINCT over the shared joins and filters, and maps them by alias into
 * GkseIdopPrintResponse. The ORDER BY has three layers: the page-break keys from the print
 * settings come first so that rows sharing a break value stay together, then the screen's sort
 * items, then student number and transfer number. countGkseIdopList reuses the base distinct-key
 * count.
 */
package com.belnonex.campus.system.gakse.gkse.idop.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintIdrrkListRequest;
import com.belnonex.campus.system.gakse.gkse.idkp.dao.impl.AbstractGkseIdrrkListDAOImpl;
import com.belnonex.campus.system.gakse.gkse.idop.bean.GkseIdopPrintResponse;
import com.belnonex.campus.system.gakse.gkse.idop.dao.GkseIdopDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 異動者一覧印刷のDAO実装クラス。
 * 異動履歴(IDRRKTBL)を、画面の学生条件と異動の条件で絞り込みます。
 */
public class GkseIdopDAOImpl extends AbstractGkseIdrrkListDAOImpl implements GkseIdopDAO {

    /** 改頁キー：異動種別 */
    public static final String BK_IDOSYU = "idosyu";

    /** 改頁キー：進級議案区分 */
    public static final String BK_SINGI = "singi";

    /** 改頁キー：所属 */
    public static final String BK_SYOZK = "syozk";

    /** 改頁キー：学年 */
    public static final String BK_GRADE = "Grade";

    /** 所属の並び */
    private static final String[] SYOZK_ORDER = { "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
            "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5" };

    /** {@inheritDoc} */
    @Override
    public Integer countGkseIdopList(final PrintIdrrkListRequest searchInfo) throws IllegalArgumentException {
        Assert.notNull(searchInfo, "searchInfoにnullを指定することはできません");

        // Same filters as findGkseIdopList, counted as distinct (gakseId, idonum) pairs.
        return countIdrrk(searchInfo, "countGkseIdopList");
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public List<GkseIdopPrintResponse> findGkseIdopList(final PrintIdrrkListRequest searchInfo)
            throws IllegalArgumentException {
        Assert.notNull(searchInfo, "searchInfoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT removes the repeats caused by the outer join to student groups, since no group
        // column is selected.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR");
        // The campus code and five affiliation codes are selected in SYOZK_ORDER, the same order
        // used when the affiliation break key sorts.
        for (String item : SYOZK_ORDER) {
            HQLUtil.appendSelectItem(strQuery, item);
        }
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idocd");
        HQLUtil.appendSelectItem(strQuery, "idrrk.riyucd");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idody");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idoenddy");
        HQLUtil.appendSelectItem(strQuery, "idrrk.syonindy");
        HQLUtil.appendSelectItem(strQuery, "idrrk.sinseidy");
        HQLUtil.appendSelectItem(strQuery, "idrrk.singiKn");
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.idonum");
        appendFromWhereQuery(searchInfo, strQuery);

        HQLUtil.appendOrderBy(strQuery);
        // getPrintInfo() is dereferenced directly; only the break-page setting may be absent.
        BreakKeyItemList breakPage = searchInfo.getPrintInfo().getBreakPage();
        // A null break-page setting becomes an empty list, so only the screen's sort and the
        // tie-break apply.
        for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
            // Key names are compared exactly, so the grade key must be "Grade" with a capital G;
            // an unknown key adds no ordering.
            if (BK_IDOSYU.equals(item.getItem())) {
                HQLUtil.appendOrderByItems(strQuery, "idrrk.idocd");
            } else if (BK_SINGI.equals(item.getItem())) {
                HQLUtil.appendOrderByItems(strQuery, "idrrk.singiKn");
            } else if (BK_SYOZK.equals(item.getItem())) {
                // The affiliation key adds six columns at once: settiCd, then syozkcd1 through
                // syozkcd5.
                HQLUtil.appendOrderByItems(strQuery, SYOZK_ORDER);
            } else if (BK_GRADE.equals(item.getItem())) {
                HQLUtil.appendOrderByItems(strQuery, "gakse.gradeCd");
            }
        }
        if (searchInfo.getSort() != null) {
            // 画面の並び順は別名付きの列の並び(例: "gakse.gaksekno, idrrk.idody")
            for (SortItem sortItem : searchInfo.getSort().getSortItemList()) {
                // For example, the item "gakse.gaksekno, idrrk.idody" with order value v becomes
                // "gakse.gaksekno v" and "idrrk.idody v". Each piece is trimmed and takes the same
                // direction.
                for (String item : sortItem.getItem().split(",")) {
                    HQLUtil.appendOrderByItems(strQuery, item.trim() + " " + sortItem.getOrder().getValue());
                }
            }
        }
        // The final tie-break still applies when a break key or sort has already named these
        // columns, keeping paging stable.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "idrrk.id.idonum");

        logger.debug("HQL in findGkseIdopList[%s]", strQuery.toString());

        Query query = createQuery(searchInfo, strQuery);
        // Paging comes from the request, which the print batch sets just before calling.
        HibernateUtil.setPagingCount(query, searchInfo);
        // Each selected alias must match a property of GkseIdopPrintResponse for the rows to map.
        query.setResultTransformer(Transformers.aliasToBean(GkseIdopPrintResponse.class));
        return query.list();
    }
}
