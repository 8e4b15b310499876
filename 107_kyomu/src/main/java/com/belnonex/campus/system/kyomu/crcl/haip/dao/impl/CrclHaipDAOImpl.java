/*
 * Builds the allotment-table HQL for printing. The count and list queries both call
 * appendFromWhere with the subject join, so their row sets match. countHaitaList calls it without
 * the join. appendFromWhere writes the FROM clause and the WHERE keyword, then the optional
 * subject-join conditions and the shared curriculum filters. It takes the WHERE keyword back out
 * when nothing followed it. Parameters are bound from the request bean by property name.
 */
package com.belnonex.campus.system.kyomu.crcl.haip.dao.impl;

import com.belnonex.campus.domain.crclm.common.dao.impl.CrclmGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.crcl.haip.bean.CrclHaipPrintResponse;
import com.belnonex.campus.system.kyomu.crcl.haip.dao.CrclHaipDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 配当表のDAO実装クラス。<br>
 * 条件に合うカリキュラムの配当（配当番号・系列・科目）を科目略称とともに取得します。
 */
public class CrclHaipDAOImpl extends AbstractHibernateDAO implements CrclHaipDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countCrclHaipList(PrintCrclmListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        // Passing true joins Kamok, matching findCrclHaipList, so this count equals the number of
        // rows that method returns.
        appendFromWhere(strQuery, request, true);

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // count(*) arrives as a Number and is converted to an Integer for the caller.
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<CrclHaipPrintResponse> findCrclHaipList(PrintCrclmListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "crclm.crclumcd");
        HQLUtil.appendSelectItem(strQuery, "crclm.crcnamR");
        HQLUtil.appendSelectItem(strQuery, "haita.comp_id.haitaNo");
        HQLUtil.appendSelectItem(strQuery, "haita.comp_id.groupCd");
        HQLUtil.appendSelectItem(strQuery, "haita.comp_id.kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "haita.comp_id.kamokucd");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamR");
        // The select items must be added before FROM, so the shared FROM/WHERE builder is called
        // only after them.
        appendFromWhere(strQuery, request, true);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"crclm.sortNo ASC", "crclm.crclumcd ASC",
                "haita.comp_id.haitaNo ASC", "haita.comp_id.groupCd ASC", "haita.comp_id.kamsyucd ASC",
                "haita.comp_id.kamokucd ASC"});

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // aliasToBean sets CrclHaipPrintResponse properties by column alias, so the select items
        // must carry aliases that match its property names.
        query.setResultTransformer(Transformers.aliasToBean(CrclHaipPrintResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countHaitaList(PrintCrclmListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        // Without the subject join, allotment rows whose subject has no Kamok row are counted here
        // but would be missing from findCrclHaipList.
        appendFromWhere(strQuery, request, false);

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * 配当とカリキュラム（科目を結ぶ場合は科目も）と画面の条件を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, PrintCrclmListRequest request, boolean withKamok) {
        HQLUtil.appendFrom(strQuery);
        // The curriculum is reached by an inner join, so allotments without a curriculum are never
        // returned.
        HQLUtil.append(strQuery, "Haita haita inner join haita.crclm crclm");
        if (withKamok) {
            // Kamok is listed without a join clause; the matching conditions are added after
            // WHERE.
            HQLUtil.append(strQuery, ", Kamok kamok");
        }
        // The length after the FROM clause is kept so the WHERE keyword can be cut off again.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        // The length right after the WHERE keyword shows whether any condition is appended later.
        int whereLength = strQuery.length();
        if (withKamok) {
            // These conditions pair each allotment with its subject by type code and subject code;
            // with withKamok true the WHERE clause is never empty.
            HQLUtil.andAppend(strQuery, "kamok.comp_id.kamsyucd = haita.comp_id.kamsyucd");
            HQLUtil.andAppend(strQuery, "kamok.comp_id.kamokucd = haita.comp_id.kamokucd");
        }
        CrclmGenericHQLAppender.andAppend(strQuery, request);
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            // Nothing followed WHERE, for example withKamok false with no curriculum conditions,
            // so the buffer is cut back to end at the FROM clause.
            strQuery.setLength(fromLength);
        }
    }
}
