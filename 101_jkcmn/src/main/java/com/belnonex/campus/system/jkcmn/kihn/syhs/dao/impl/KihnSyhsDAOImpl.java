/*
 * Lists the items assigned to one affiliation, each paired with the item history that applies
 * today. The query joins every matching JSyzhm row with all JHimok histories of the same item
 * code, sorted by item code and then start date. The loop folds these rows into one response per
 * JSyzhm, taking short name and period from successive histories until isValid finds one that
 * covers today. If none covers today, the response keeps the latest history.
 */
package com.belnonex.campus.system.jkcmn.kihn.syhs.dao.impl;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kihn.syhs.bean.KihnSyhsRequest;
import com.belnonex.campus.system.jkcmn.kihn.syhs.bean.KihnSyhsResponse;
import com.belnonex.campus.system.jkcmn.kihn.syhs.dao.KihnSyhsDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 所属別費目マスタのDAO。
 */
public class KihnSyhsDAOImpl extends AbstractHibernateDAO implements KihnSyhsDAO {

    /** 所属コードのプロパティ名 */
    private static final String[] SYOZK_NAMES = { "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5" };

    /**
     * 所属の費目を費目コード順に取得する。費目の略称と適用期間は、当日を含む費目履歴
     * （無ければ最新の履歴）から取る。
     * @param kRequest 検索条件（設置コード、所属コード１～５）
     * @return 所属別費目一覧
     * @throws IllegalArgumentException kRequestがnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<KihnSyhsResponse> findKihnSyhsSyzhmkList(KihnSyhsRequest kRequest) throws IllegalArgumentException {
        Assert.notNull(kRequest, "kRequestにnullは指定できません");
        // syozkcds lines up with SYOZK_NAMES by index, so element i is the value for the column
        // named at i both when clauses are built and when they are bound.
        String[] syozkcds = { kRequest.getSyozkcd1(), kRequest.getSyozkcd2(), kRequest.getSyozkcd3(),
                kRequest.getSyozkcd4(), kRequest.getSyozkcd5() };

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jsyzhm", "jhimok");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JSyzhm.class.getSimpleName(), "jsyzhm");
        // The second entity is added by hand as a cross join; the item code condition below turns
        // it into an inner join, so an item with no JHimok history is left out.
        strQuery.append(", ").append(JHimok.class.getSimpleName()).append(" jhimok");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jhimok.comp_id.himokucd = jsyzhm.comp_id.himokucd");
        HQLUtil.andAppend(strQuery, "jsyzhm.comp_id.settiCd = :settiCd");
        // A null level becomes is null rather than being skipped, so the match is exact on all
        // five levels. Example: only syozkcd1 set to A matches rows with syozkcd1 A and levels two
        // to five null, not rows that also have a level two. An empty string is not null and is
        // bound as a value.
        for (int i = 0; i < SYOZK_NAMES.length; i++) {
            HQLUtil.andAppend(strQuery, "jsyzhm.comp_id." + SYOZK_NAMES[i]
                    + (syozkcds[i] == null ? " is null" : " = :" + SYOZK_NAMES[i]));
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jsyzhm.comp_id.himokucd", "jhimok.comp_id.teksttdy");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("settiCd", kRequest.getSettiCd());
        for (int i = 0; i < SYOZK_NAMES.length; i++) {
            if (syozkcds[i] != null) {
                query.setString(SYOZK_NAMES[i], syozkcds[i]);
            }
        }

        Date today = JKDateUtil.getThisDate();
        List<KihnSyhsResponse> result = new ArrayList<KihnSyhsResponse>();
        KihnSyhsResponse current = null;
        for (Object[] row : (List<Object[]>) query.list()) {
            JSyzhm jsyzhm = (JSyzhm) row[0];
            JHimok jhimok = (JHimok) row[1];
            // The ordering brings rows of the same assignment together, and within one session the
            // same row is the same instance, so a reference test separates the groups.
            if (current == null || current.getJsyzhm() != jsyzhm) {
                current = new KihnSyhsResponse(null, null, null, jsyzhm);
                result.add(current);
            } else if (isValid(current, today)) {
                // 当日を含む履歴が既に見つかっている
                continue;
            }
            // Histories come oldest first, so each overwrites the previous one until one covering
            // today is found. Example: an ended, a current and a future history: the ended one is
            // written, the current one overwrites it and passes isValid, and the future one is
            // skipped; with no current history the future one stays.
            current.setHimokrya(jhimok.getHimokrya());
            current.setTeksttdy(jhimok.getComp_id().getTeksttdy());
            current.setTekenddy(jhimok.getTekenddy());
        }
        return result;
    }

    /**
     * 応答の適用期間が指定日を含むか判定する。
     * @param response 応答
     * @param date 指定日
     * @return 含む場合true
     */
    private boolean isValid(KihnSyhsResponse response, Date date) {
        // Both ends are inclusive, a null end means open-ended, and a null start never counts as
        // covering the date.
        return response.getTeksttdy() != null && !response.getTeksttdy().after(date)
                && (response.getTekenddy() == null || !response.getTekenddy().before(date));
    }
}
