/*
 * Loads all facility reservation view rows paired with their detail view rows in one HQL query and
 * wraps each pair in a response bean. The request is only null-checked and adds no conditions.
 */
package com.belnonex.campus.system.jikan.jgyo.kybd.dao.impl;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.jikan.dao.impl.KJgycdDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdYoyakuRequest;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdYoyakuResponse;
import com.belnonex.campus.system.jikan.jgyo.kybd.dao.JgyoKybdYoyakuDAO;

/**
 * 教員授業実績簿の予約情報ＤＡＯ実装クラス。<br>
 * 授業日程の先頭・末尾（findFirstLastKJgycd）は授業日数コードのＤＡＯから引き継ぎます。
 */
@SuppressWarnings("serial")
public class JgyoKybdYoyakuDAOImpl extends KJgycdDAOImpl implements JgyoKybdYoyakuDAO {

    /**
     * 申請予約と予約品目の組を取得します。条件の項目はありません。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.kybd.dao.JgyoKybdYoyakuDAO#findYoyakuJohoList(com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdYoyakuRequest)
     */
    @SuppressWarnings("unchecked")
    public List<JgyoKybdYoyakuResponse> findYoyakuJohoList(JgyoKybdYoyakuRequest req)
            throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("select styyk, styym");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KStyykviw", "styyk");
        HQLUtil.appendFromItem(strQuery, "KStyymviw", "styym");
        HQLUtil.appendWhere(strQuery);
        // This inner join on sstyykid drops a reservation that has no detail rows, and a
        // reservation with three details yields three responses.
        HQLUtil.andAppend(strQuery, "styym.sstyykid = styyk.sstyykid");
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by reservation ID, then detail date and start time, keeps each reservation's
        // details together and in time order.
        HQLUtil.appendOrderByItems(strQuery, "styyk.sstyykid", "styym.id.sstyykdy", "styym.id.stime");
        Query query = getSession().createQuery(strQuery.toString());
        // Each row is an Object[] in select order: index 0 holds styyk and index 1 holds styym,
        // which the casts below rely on.
        List<Object[]> rows = query.list();
        List<JgyoKybdYoyakuResponse> list = new ArrayList<JgyoKybdYoyakuResponse>();
        for (Object[] row : rows) {
            JgyoKybdYoyakuResponse response = new JgyoKybdYoyakuResponse();
            response.setkStyykviw((KStyykviw) row[0]);
            response.setkStyymviw((KStyymviw) row[1]);
            list.add(response);
        }
        return list;
    }
}
