/*
 * Extends the shared staff search with housing conditions. findKojnJkyuList fills in default
 * select items when the request has none and runs the query built by the inherited
 * createKojnSykuQuery. It then keeps only the first row per person and pages the result in memory.
 * The overridden appendWhereQuery adds a housing exists condition to the inherited where step, and
 * adds nothing unless at least one housing field is set.
 */
package com.belnonex.campus.system.jkcmn.kojn.jkyu.dao.impl;

import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuRequest;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuResponse;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.dao.KojnJkyuDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 受給履歴登録画面 DBアクセス処理の実装クラスです。<br>
 * 教職員の検索条件に、有効日時点の住居情報(発生日・住居事由・世帯主・住居区分)の条件を加えて検索します。
 */
public class KojnJkyuDAOImpl extends JKyosyDAOImpl implements KojnJkyuDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<KojnJkyuResponse> findKojnJkyuList(KojnJkyuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは設定できません");
        // The defaults are written back into the request, so they remain set after the call; each
        // item carries an as-alias for aliasToBean.
        if (request.getSelectItems().size() == 0) {
            String alias = request.getFromAliasName();
            List<String> items = new ArrayList<String>();
            items.add(alias + ".id.kojinId as kojinId");
            items.add(alias + ".id.kyosyoid as kyosyoid");
            items.add(alias + ".id.keyakNo as keyakNo");
            items.add(alias + ".id.teksttdy as teksttdy");
            items.add(alias + ".kysykNo as kysykNo");
            items.add(alias + ".shimeiC as shimeiC");
            items.add(alias + ".kszknamr as kszknamr");
            items.add(alias + ".mibunCd as mibunCd");
            items.add(alias + ".zaisykkn as zaisykkn");
            items.add(alias + ".ksnptncd as ksnptncd");
            request.setSelectItems(items);
        }
        Query query = createKojnSykuQuery(request);
        query.setResultTransformer(Transformers.aliasToBean(KojnJkyuResponse.class));
        // 住居は個人ごとのため、契約ごとの教職員の行は個人の最初の行だけとし、検索件数の範囲はその後に適用する
        List<KojnJkyuResponse> list = query.list();
        // HashSet.add returns false for a person already seen, so later rows of that person are
        // removed and the first in query order stays; for example, rows for persons 5, 5, 7 become
        // 5, 7.
        Set<Integer> kojinIds = new HashSet<Integer>();
        for (Iterator<KojnJkyuResponse> it = list.iterator(); it.hasNext();) {
            if (!kojinIds.add(it.next().getKojinId())) {
                it.remove();
            }
        }
        // Paging runs on the reduced list, so a page holds the requested number of persons rather
        // than raw rows.
        return ListUtil.page(list, request.getFirstResult(), request.getMaxResults());
    }

    /**
     * 住居情報の条件を追加します。いずれかが指定された場合、有効日時点の住居情報が
     * 条件に該当する個人に絞り込みます。
     */
    @Override
    protected void appendWhereQuery(FindJKysykListRequest param, StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // Other request types get only the base conditions appended just above.
        if (!(param instanceof KojnJkyuRequest)) {
            return;
        }
        KojnJkyuRequest request = (KojnJkyuRequest) param;
        boolean from = request.getHasseidyFrom() != null;
        boolean to = request.getHasseidyTo() != null;
        boolean jukyojcd = StringUtil.notEmpty(request.getJukyojcd());
        boolean setainkn = StringUtil.notEmpty(request.getSetainkn());
        boolean jukyokn = StringUtil.notEmpty(request.getJukyokn());
        // With no housing field set no subquery is added, so the validity date alone never filters
        // by housing.
        if (!from && !to && !jukyojcd && !setainkn && !jukyokn) {
            return;
        }
        StringBuilder sub = new StringBuilder();
        // The exists subquery ties each housing record to the outer entity by person id through
        // the FROM alias.
        sub.append("exists (select jukyo.comp_id.kojinId from ").append(JJukyo.class.getSimpleName());
        sub.append(" jukyo where jukyo.comp_id.kojinId = ").append(param.getFromAliasName()).append(".id.kojinId");
        // Without a validity date, the subquery tests all of the person's housing records, not
        // only the one valid on a given date.
        if (request.getYukoSysdate() != null) {
            sub.append(" and jukyo.comp_id.teksttdy <= :yukoSysdate and jukyo.tekenddy >= :yukoSysdate");
        }
        if (from) {
            sub.append(" and jukyo.hasseidy >= :hasseidyFrom");
        }
        if (to) {
            sub.append(" and jukyo.hasseidy <= :hasseidyTo");
        }
        if (jukyojcd) {
            sub.append(" and jukyo.jukyojcd = :jukyojcd");
        }
        if (setainkn) {
            sub.append(" and jukyo.setainkn = :setainkn");
        }
        if (jukyokn) {
            sub.append(" and jukyo.jukyoKn = :jukyokn");
        }
        sub.append(")");
        HQLUtil.andAppend(strQuery, sub.toString());
    }
}
