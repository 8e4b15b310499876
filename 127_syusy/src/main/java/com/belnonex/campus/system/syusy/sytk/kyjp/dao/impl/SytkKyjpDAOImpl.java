/*
 * Counts the companies that have a job-opening record in a given year, either per category of the
 * chosen report type or as one overall number. Both queries share appendFromWhere and createQuery,
 * so their filters and bindings are identical and the total covers the same companies as the list.
 * Optional request filters are appended only when the request field is non-empty, and their values
 * are bound by name from the request.
 */
package com.belnonex.campus.system.syusy.sytk.kyjp.dao.impl;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sytk.kyjp.bean.SytkKyjpRequest;
import com.belnonex.campus.system.syusy.sytk.kyjp.bean.SytkKyjpResponse;
import com.belnonex.campus.system.syusy.sytk.kyjp.dao.SytkKyjpDAO;
import com.belnonex.campus.system.syusy.sytk.kyjp.util.SytkKyjpPrintType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;

/**
 * 求人状況内訳のデータアクセスオブジェクト実装です。<br>
 * 求人年度の求人票(SKyuji)を出した企業(求人企業 SKyukg の企業)を、帳票種別の区分ごとに数えます。
 * 区分は、産業別が企業の業種コード、企業所在地別が企業所在地コード、企業規模別が企業の従業員数が範囲
 * (コードの汎用02～汎用01)に入る従業員規模コード、上場区分別が企業の上場区分コードです。
 */
public class SytkKyjpDAOImpl extends AbstractHibernateDAO implements SytkKyjpDAO {

    /**
     * @see SytkKyjpDAO#findUchiwakeKigyoCountList(SytkKyjpRequest, SytkKyjpPrintType, Integer)
     */
    @SuppressWarnings("unchecked")
    public List<SytkKyjpResponse> findUchiwakeKigyoCountList(SytkKyjpRequest req, SytkKyjpPrintType printType,
            Integer year) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        Assert.notNull(printType, "printTypeにnullを指定することはできません");
        String item = getItem(printType);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, item, "codeNo");
        // The loop below reads row[0] as the category and row[1] as the count, so this select
        // order must be kept.
        HQLUtil.appendCount(strQuery, "kigyo.kigyoucd", "count", true);
        appendFromWhere(strQuery, req, printType);
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, item);
        HQLUtil.appendOrderBy(strQuery);
        // Categories come back sorted by code, and a category with no companies has no row.
        HQLUtil.appendOrderByItems(strQuery, item);
        List<SytkKyjpResponse> list = new ArrayList<SytkKyjpResponse>();
        for (Object[] row : (List<Object[]>) createQuery(strQuery, req, printType, year).list()) {
            SytkKyjpResponse res = new SytkKyjpResponse();
            res.setCodeNo((String) row[0]);
            res.setCount(((Number) row[1]).longValue());
            list.add(res);
        }
        return list;
    }

    /**
     * @see SytkKyjpDAO#findUchiwakeKigyoTotalCount(SytkKyjpRequest, SytkKyjpPrintType, Integer)
     */
    public Long findUchiwakeKigyoTotalCount(SytkKyjpRequest request, SytkKyjpPrintType listType, Integer bunsekiNen)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(listType, "listTypeにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // There is no group by, so one count covers every category. For the size type the band
        // join still applies, so a company that falls in no band is not counted.
        HQLUtil.appendCount(strQuery, "kigyo.kigyoucd", true);
        appendFromWhere(strQuery, request, listType);
        // uniqueResult returns the single count, which is read through Number so the database's
        // numeric type does not matter.
        return ((Number) createQuery(strQuery, request, listType, bunsekiNen).uniqueResult()).longValue();
    }

    /**
     * 帳票種別の区分となる項目を返します。
     */
    private String getItem(SytkKyjpPrintType printType) {
        // The default branch covers JYOJYO, the listing division.
        switch (printType) {
        case SANGYO:
            return "kigyo.gyosycd1";
        case KIGYO_ADDRESS:
            return "kigyo.kigadrcd";
        case KIBO:
            return "kibo.id.codeNo";
        default:
            return "kigyo.jyojyocd";
        }
    }

    /**
     * from句とwhere句を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, SytkKyjpRequest req, SytkKyjpPrintType printType) {
        boolean kibo = SytkKyjpPrintType.KIBO.equals(printType);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKyuji", "kyuji");
        HQLUtil.appendFromItem(strQuery, "SKyukg", "kyukg");
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        // The establishment table is joined only when an establishment location filter is given;
        // the where clause below uses the same test, so the two must stay in step.
        if (StringUtils.isNotEmpty(req.getJigadrcd())) {
            HQLUtil.appendFromItem(strQuery, "SJigyo", "jigyo");
        }
        if (kibo) {
            HQLUtil.appendFromItem(strQuery, "Code", "kibo");
        }
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kyuji.id.kyujinen = :kyujinen");
        // Job records are joined to job companies by year and sequence number, and then to
        // companies by company code, all through where conditions.
        HQLUtil.andAppend(strQuery, "kyukg.id.kyujinen = kyuji.id.kyujinen");
        HQLUtil.andAppend(strQuery, "kyukg.id.kyuseqno = kyuji.id.kyuseqno");
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd = kyukg.id.kigyoucd");
        // Each optional filter is added only when its request value is non-empty; the matching
        // named parameter is then bound by setProperties in createQuery.
        HQLUtil.andAppend(strQuery, "kigyo.kigadrcd = :kigadrcd", StringUtils.isNotEmpty(req.getKigadrcd()));
        HQLUtil.andAppend(strQuery, "kigyo.kyjnaflg = :kyjnaflg", StringUtils.isNotEmpty(req.getKyjnaflg()));
        HQLUtil.andAppend(strQuery, "kigyo.siyoaflg = :siyoaflg", StringUtils.isNotEmpty(req.getSiyoaflg()));
        HQLUtil.andAppend(strQuery, "kigyo.intnaflg = :intnaflg", StringUtils.isNotEmpty(req.getIntnaflg()));
        HQLUtil.andAppend(strQuery, "kigyo.youtyflg = :youtyflg", StringUtils.isNotEmpty(req.getYoutyflg()));
        HQLUtil.andAppend(strQuery, "kyuji.kokaiflg = :kokaiflg", StringUtils.isNotEmpty(req.getKokaiflg()));
        if (StringUtils.isNotEmpty(req.getJigadrcd())) {
            HQLUtil.andAppend(strQuery, "jigyo.id.kigyoucd = kyukg.id.kigyoucd");
            // Matching on both company code and establishment number ties the location filter to
            // the establishment named on the job-company row.
            HQLUtil.andAppend(strQuery, "jigyo.id.jigyonum = kyukg.id.jigyonum");
            HQLUtil.andAppend(strQuery, "jigyo.jigadrcd = :jigadrcd");
        }
        if (kibo) {
            HQLUtil.andAppend(strQuery, "kibo.id.codeKn = :kiboKn");
            // For example, band bounds of 100 and 299 take a company with 150 employees, and a
            // band with no upper bound takes every company at or above its lower bound.
            HQLUtil.andAppend(strQuery, "kigyo.jyugyoin >= cast(kibo.cdkan02 as integer)");
            HQLUtil.andAppend(strQuery, "(kibo.cdkan01 is null or kigyo.jyugyoin <= cast(kibo.cdkan01 as integer))");
        }
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, SytkKyjpRequest req, SytkKyjpPrintType printType, Integer year) {
        Query query = getSession().createQuery(strQuery.toString());
        // This binds request properties to parameters of the same name, which covers the optional
        // filters; the year and the band division are set explicitly after it.
        query.setProperties(req);
        query.setParameter("kyujinen", year);
        if (SytkKyjpPrintType.KIBO.equals(printType)) {
            query.setString("kiboKn", KubunSyusy.CODE_JUGYOIN.getValue());
        }
        return query;
    }
}
