/*
 * Runs the staff search through the parent's createKojnSykuQuery, joins resident-tax rows through
 * the appendFromQuery and appendWhereQuery overrides, and pages the result. Each returned person
 * then gets two resident-tax records, each from its own query: one for the June range given in the
 * request and one for the following month. The request is changed in place: the entity name and
 * alias are set on it, and default select items are set when it has none, all before the query is
 * built. Paging applies only to the staff query, so the two lookups run for each row on the page.
 */
package com.belnonex.campus.system.kyuyo.kkhn.jmzi.dao.impl;

import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean.KkhnJmziRequest;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean.KkhnJmziResponse;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.dao.KkhnJmziDAO;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 住民税報告作成(常勤嘱託)画面のDAO実装クラスです。<br>
 * 検索条件に合う教職員のうち、改定年6月に有効な個人(住民税)情報(J_KOJUMTBL)を持つ者を、
 * 6月の住民税情報と7月の住民税情報を付けて返します。
 */
public class KkhnJmziDAOImpl extends JKyosyDAOImpl implements KkhnJmziDAO {

    /** 教職員エンティティ名 */
    private static final String FROM_NAME = "JAgmtr";

    /** 教職員エンティティ別名 */
    private static final String FROM_ALIAS = "jagmtr";

    /** 個人(住民税)エンティティ別名 */
    private static final String JKOJUM_ALIAS = "jkojum";

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KkhnJmziResponse> findKkhnJmziList(final KkhnJmziRequest im) throws IllegalArgumentException {
        Assert.notNull(im, "imにnullを指定することはできません");
        Assert.notNull(im.getYukoKijundy(), "yukoKijundyにnullを指定することはできません");
        Assert.notNull(im.getTekiyomtend(), "tekiyomtendにnullを指定することはできません");
        // 並び順の項目(jagmtr.～)に合わせて教職員の任免履歴から検索する
        im.setFromName(FROM_NAME);
        im.setFromAliasName(FROM_ALIAS);
        // Default columns are used only when the caller supplied none; their aliases must match
        // KkhnJmziResponse properties for the bean mapping.
        if (im.getSelectItems().size() == 0) {
            String alias = im.getFromAliasName();
            List<String> items = new ArrayList<String>();
            items.add(alias + ".id.kojinId as kojinId");
            items.add(alias + ".id.kyosyoid as kyosyoid");
            items.add(alias + ".id.teksttdy as teksttdy");
            items.add(alias + ".kysykNo as kysykNo");
            items.add(alias + ".shimeiC as shimeiC");
            items.add(alias + ".shimeiK as shimeiK");
            items.add(JKOJUM_ALIAS + ".jusakicd as jusakicd");
            im.setSelectItems(items);
        }
        Query query = createKojnSykuQuery(im);
        HibernateUtil.setPagingCount(query, im);
        query.setResultTransformer(Transformers.aliasToBean(KkhnJmziResponse.class));
        List<KkhnJmziResponse> list = query.list();

        // 6月・7月の住民税情報
        Calendar cal = Calendar.getInstance();
        cal.setTime(im.getYukoKijundy());
        // The second month is the base date moved forward one month by Calendar, so a first day of
        // June becomes the first day of July; its end comes from DateUtil.getEndDay.
        cal.add(Calendar.MONTH, 1);
        Date july = cal.getTime();
        for (KkhnJmziResponse response : list) {
            // The June record uses the same range as the list condition in appendWhereQuery.
            response.setJkojum(findJKojum(response.getKojinId(), im.getYukoKijundy(), im.getTekiyomtend()));
            // The following month's record is null when no row covers that whole month.
            response.setJkojum7(findJKojum(response.getKojinId(), july, DateUtil.getEndDay(july)));
        }
        return list;
    }

    /**
     * 個人(住民税)情報を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, JKojum.class.getSimpleName(), JKOJUM_ALIAS);
    }

    /**
     * 改定年6月に有効な個人(住民税)情報の条件を追加し、個人ごとに1行に絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // The record is joined by person and must cover the whole range, starting no later than
        // yukoKijundy and ending no earlier than tekiyomtend.
        HQLUtil.andAppend(strQuery, JKOJUM_ALIAS + ".comp_id.kojinId = " + param.getFromAliasName() + ".id.kojinId");
        HQLUtil.andAppend(strQuery, JKOJUM_ALIAS + ".comp_id.teksttmt <= :yukoKijundy");
        HQLUtil.andAppend(strQuery, JKOJUM_ALIAS + ".tekendmt >= :tekiyomtend");
        // 住民税は個人ごとのため、2つの教職員を持つ個人は1行とする
        AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, param.getFromAliasName());
    }

    /**
     * 指定月に有効な個人(住民税)情報を取得します。
     *
     * @param kojinId 個人ID
     * @param month 月初日
     * @param monthEnd 月末日
     * @return 個人(住民税)情報。ない場合はnull
     */
    protected JKojum findJKojum(final Integer kojinId, final Date month, final Date monthEnd) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKojum.class.getSimpleName(), JKOJUM_ALIAS);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, JKOJUM_ALIAS + ".comp_id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, JKOJUM_ALIAS + ".comp_id.teksttmt <= :month");
        HQLUtil.andAppend(strQuery, JKOJUM_ALIAS + ".tekendmt >= :monthEnd");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kojinId", kojinId);
        query.setTimestamp("month", month);
        query.setTimestamp("monthEnd", monthEnd);
        // At most one row is fetched, so uniqueResult does not throw when several rows cover the
        // month; it returns null when none does.
        query.setMaxResults(1);
        return (JKojum) query.uniqueResult();
    }
}
