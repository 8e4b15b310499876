/*
 * Extends the shared staff search in JKyosyDAOImpl by overriding its from and where builders to
 * join the raise table JSyoky on kyosyoid. When a validity date is given, the join is limited to
 * the raise row that covers that date. findKojnTesbList fills in a default select list when none
 * is set, then runs the shared query with paging and maps the rows by alias. countMiraiRireki
 * counts, per staff member, the raise rows that start on or after a work date.
 */
package com.belnonex.campus.system.jkcmn.kojn.tesb.dao.impl;

import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.KojnTesbResponse;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.RirekiCountResponse;
import com.belnonex.campus.system.jkcmn.kojn.tesb.dao.KojnTesbDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 定期一括昇給 DBアクセス処理の実装クラスです。<br>
 * 教職員の検索条件に該当する教職員を、有効日時点の昇給情報(給与表・級・号・金額)と共に取得します。
 */
public class KojnTesbDAOImpl extends JKyosyDAOImpl implements KojnTesbDAO {

    /** 昇給情報の別名 */
    private static final String JSYOKY_ALIAS = "jsyoky";

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<KojnTesbResponse> findKojnTesbList(FindJKysykListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは設定できません");
        // The defaults are set only when the caller gave no select items, and they are written
        // into the request itself; getSelectItems must not return null.
        if (request.getSelectItems().size() == 0) {
            String alias = request.getFromAliasName();
            List<String> items = new ArrayList<String>();
            items.add(alias + ".id.kojinId as kojinId");
            items.add(alias + ".id.kyosyoid as kyosyoid");
            items.add(alias + ".kysykNo as kysykNo");
            items.add(alias + ".shimeiC as shimeiC");
            items.add(alias + ".birthday as birthday");
            // Aliases must match KojnTesbResponse properties; the raise amount is mapped onto
            // kingaku1.
            items.add(JSYOKY_ALIAS + ".kyryhycd as kyryhycd");
            items.add(JSYOKY_ALIAS + ".kyu as kyu");
            items.add(JSYOKY_ALIAS + ".gou as gou");
            items.add(JSYOKY_ALIAS + ".comp_id.teksttdy as teksttdy");
            items.add(JSYOKY_ALIAS + ".kingaku as kingaku1");
            request.setSelectItems(items);
        }
        // Builds the query from the request, including its from and where clauses and parameter
        // bindings.
        Query query = createKojnSykuQuery(request);
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(KojnTesbResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<RirekiCountResponse> countMiraiRireki(List<Integer> kyosyoidList, Date workDate) {
        Assert.notNull(workDate, "workDateにnullは設定できません");
        // A null or empty id list returns an empty list without querying; workDate is checked
        // first, so it is required even then.
        if (kyosyoidList == null || kyosyoidList.isEmpty()) {
            return new ArrayList<RirekiCountResponse>();
        }
        StringBuilder strQuery = new StringBuilder();
        // The count and kyosyoid aliases must match RirekiCountResponse properties for
        // aliasToBean.
        strQuery.append("select count(*) as count, jsyoky.comp_id.kyosyoid as kyosyoid");
        strQuery.append(" from ").append(JSyoky.class.getSimpleName()).append(" jsyoky");
        HQLUtil.appendWhere(strQuery);
        // Written straight after the where keyword, with no leading and, since it is the first
        // condition.
        strQuery.append(" jsyoky.comp_id.kyosyoid in (:kyosyoidList)");
        // The comparison is inclusive, so a row starting exactly on workDate is counted as future.
        strQuery.append(" and jsyoky.comp_id.teksttdy >= :workDate");
        strQuery.append(" group by jsyoky.comp_id.kyosyoid");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameterList("kyosyoidList", kyosyoidList);
        query.setParameter("workDate", workDate);
        query.setResultTransformer(Transformers.aliasToBean(RirekiCountResponse.class));
        return query.list();
    }

    /**
     * 昇給情報を結合します。
     */
    @Override
    protected void appendFromQuery(FindJKysykListRequest param, StringBuilder strQuery) {
        // The base from clause comes first, then JSyoky is added as a comma join under its own
        // alias.
        super.appendFromQuery(param, strQuery);
        strQuery.append(", ").append(JSyoky.class.getSimpleName()).append(" ").append(JSYOKY_ALIAS);
    }

    /**
     * 昇給情報の結合条件(有効日時点の昇給情報)を追加します。
     */
    @Override
    protected void appendWhereQuery(FindJKysykListRequest param, StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        StringBuilder sub = new StringBuilder();
        // Without yukoSysdate there is no date window, so every raise row of a staff member joins;
        // a staff member with three rows then appears three times.
        sub.append(JSYOKY_ALIAS).append(".comp_id.kyosyoid = ").append(param.getFromAliasName()).append(".id.kyosyoid");
        if (param.getYukoSysdate() != null) {
            sub.append(" and ").append(JSYOKY_ALIAS).append(".comp_id.teksttdy <= :yukoSysdate");
            sub.append(" and ").append(JSYOKY_ALIAS).append(".tekenddy >= :yukoSysdate");
        }
        // The whole join condition is appended as one and-condition after the base conditions.
        HQLUtil.andAppend(strQuery, sub.toString());
    }
}
