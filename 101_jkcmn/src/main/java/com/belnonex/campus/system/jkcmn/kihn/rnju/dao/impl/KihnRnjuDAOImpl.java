/*
 * Searches the work pattern table (JKmptn) for the working days and hours screen, on top of the
 * generic Hibernate DAO for that entity and key. The query matches year and pattern code exactly,
 * leaves out any empty condition, sorts by year then pattern code, and applies paging only when a
 * page size is given.
 */
package com.belnonex.campus.system.jkcmn.kihn.rnju.dao.impl;

import com.belnonex.campus.domain.JKmptn;
import com.belnonex.campus.domain.JKmptnPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kihn.rnju.bean.KihnRnjuRequest;
import com.belnonex.campus.system.jkcmn.kihn.rnju.dao.KihnRnjuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 労働日数・時間数マスタ設定のDAO。
 */
public class KihnRnjuDAOImpl extends GenericExtendedHibernateDAOImpl<JKmptn, JKmptnPK> implements KihnRnjuDAO {

    /**
     * コンストラクタ
     */
    public KihnRnjuDAOImpl() {
        // The entity class tells the generic base which mapped type its inherited operations work
        // on.
        super(JKmptn.class);
    }

    /**
     * 年度・勤務パターンに該当する労働日数・時間数を年度、勤務パターン順に取得する。
     * 条件が空のものは絞り込まない。
     * @param request 検索条件
     * @return 労働日数・時間数リスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<JKmptn> findKihnRnjuList(KihnRnjuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        // A blank or null condition counts as absent; with both absent no where clause is added
        // and every row is listed.
        boolean syorinen = StringUtil.notEmpty(request.getSyorinen());
        boolean kinmptcd = StringUtil.notEmpty(request.getKinmptcd());

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kmptn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKmptn.class.getSimpleName(), "kmptn");
        if (syorinen || kinmptcd) {
            HQLUtil.appendWhere(strQuery);
            HQLUtil.andAppend(strQuery, "kmptn.comp_id.syorinen = :syorinen", syorinen);
            HQLUtil.andAppend(strQuery, "kmptn.comp_id.kinmptcd = :kinmptcd", kinmptcd);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kmptn.comp_id.syorinen", "kmptn.comp_id.kinmptcd");

        Query query = getSession().createQuery(strQuery.toString());
        if (syorinen) {
            query.setString("syorinen", request.getSyorinen());
        }
        if (kinmptcd) {
            query.setString("kinmptcd", request.getKinmptcd());
        }
        // Paging depends only on maxResults: without it the whole result comes back and any
        // firstResult is ignored. Example: firstResult 20 and maxResults 10 return the 21st to
        // 30th rows of the sorted result, and a null firstResult starts at the first row.
        if (request.getMaxResults() != null) {
            query.setFirstResult(request.getFirstResult() == null ? 0 : request.getFirstResult());
            query.setMaxResults(request.getMaxResults());
        }
        return query.list();
    }
}
