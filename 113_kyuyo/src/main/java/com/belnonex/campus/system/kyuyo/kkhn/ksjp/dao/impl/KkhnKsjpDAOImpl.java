/*
 * Builds the HQL queries for the leave-settings list by extending the staff query builder.
 * createKkhnKsjpQuery sets the staff entity and alias on the request, then has the parent assemble
 * the query through the overridden select, from, where and order-by hooks. The hooks join the
 * leave entity to each staff row and, when an apply year is given, keep only leave periods that
 * overlap that fiscal year. The count and list share this query; only the list applies paging and
 * maps rows onto KkhnKsjpResponse. A separate method looks up the organisation name for one result
 * row.
 */
package com.belnonex.campus.system.kyuyo.kkhn.ksjp.dao.impl;

import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.jkcmn.common.bean.JKjnsySyozkResponse;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.bean.KkhnKsjpRequest;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.bean.KkhnKsjpResponse;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.dao.KkhnKsjpDAO;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 休職設定者情報一覧出力のDAO実装クラスです。<br>
 * 検索条件に合う教職員(J_AGMTRTBL)の休職情報(J_KYSHITBL)のうち、休職期間が適用年度にかかるものを取得します。
 */
public class KkhnKsjpDAOImpl extends JKyosyDAOImpl implements KkhnKsjpDAO {

    /** 教職員エンティティ名 */
    private static final String FROM_NAME = "JAgmtr";

    /** 教職員エンティティ別名 */
    private static final String FROM_ALIAS = "jagmtr";

    /** 休職情報エンティティ別名 */
    private static final String JKYSHI_ALIAS = "jkyshi";

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKkhnKsjpList(final KkhnKsjpRequest req) throws IllegalArgumentException {
        // The count loads every matching row and takes the list size; no paging or transformer is
        // applied, so it counts all rows of the distinct select.
        return createKkhnKsjpQuery(req).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KkhnKsjpResponse> findKkhnKsjpList(final KkhnKsjpRequest req) throws IllegalArgumentException {
        Query query = createKkhnKsjpQuery(req);
        // Paging is applied only here, so the batch's expected count from the count method can
        // exceed the size of one page.
        HibernateUtil.setPagingCount(query, req);
        // aliasToBean fills bean properties named after the select aliases, so each alias made in
        // appendSelectQuery must match a KkhnKsjpResponse property.
        query.setResultTransformer(Transformers.aliasToBean(KkhnKsjpResponse.class));
        return query.list();
    }

    /**
     * 行の設置・所属コード1～5に一致する所属の名称を返します。ない場合は空のBeanを返します。
     */
    @Override
    public JKjnsySyozkResponse findKkhnKsjpSzknamc(final KkhnKsjpResponse req) throws IllegalArgumentException {
        // A null row is rejected before any HQL is built.
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Syozk.class.getSimpleName(), "syozk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syozk.comp_id.settiCd = :settiCd");
        // The five organisation codes map in order onto syozkcd1 to syozkcd5 of the organisation
        // key.
        String[] codes = {req.getKsyzkcd1(), req.getKsyzkcd2(), req.getKsyzkcd3(), req.getKsyzkcd4(),
                req.getKsyzkcd5()};
        for (int i = 0; i < codes.length; i++) {
            // A null code becomes an "is null" test, because "= :param" bound to null would never
            // match a row whose code is null.
            if (codes[i] == null) {
                HQLUtil.andAppend(strQuery, "syozk.comp_id.syozkcd" + (i + 1) + " is null");
            } else {
                HQLUtil.andAppend(strQuery, "syozk.comp_id.syozkcd" + (i + 1) + " = :syozkcd" + (i + 1));
            }
        }
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("settiCd", req.getKsetticd());
        for (int i = 0; i < codes.length; i++) {
            // Parameters are bound only for the codes that got a "=" condition, matching the HQL
            // built above; binding a name that is absent from the HQL would fail.
            if (codes[i] != null) {
                query.setString("syozkcd" + (i + 1), codes[i]);
            }
        }
        // Limiting to one row lets uniqueResult return the first match instead of throwing when
        // several organisations share the same key parts.
        query.setMaxResults(1);
        Syozk syozk = (Syozk) query.uniqueResult();
        // A new bean is always returned, so callers can read the name without a null check; with
        // no match both names stay null.
        JKjnsySyozkResponse response = new JKjnsySyozkResponse();
        if (syozk != null) {
            response.setSzknamC(syozk.getSzknamC());
            response.setSzknamR(syozk.getSzknamR());
        }
        return response;
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param req リクエスト
     * @return クエリ
     */
    protected Query createKkhnKsjpQuery(final KkhnKsjpRequest req) {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // 並び順の項目(jagmtr.～)に合わせて教職員の任免履歴から検索する
        req.setFromName(FROM_NAME);
        req.setFromAliasName(FROM_ALIAS);
        Query query = createKojnSykuQuery(req);
        // The fiscal-year parameters are bound only when an apply year is given, the same
        // condition under which appendWhereQuery adds them to the HQL.
        if (req.getTekiyoyear() != null) {
            // 画面の適用年月はその月の1日のため、属する年度の年度始日から1年とする
            Date nendoStartdy = DateUtil.getNendoStartdy(req.getTekiyoyear());
            query.setTimestamp("tekiyoyear", nendoStartdy);
            // The upper bound is one year after the fiscal-year start and is used as an exclusive
            // limit, so the range covers exactly one fiscal year.
            query.setTimestamp("tekiyoyearEnd", DateUtil.addDate(nendoStartdy, 1, 0, 0));
        }
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        for (String item : new String[] {"id.kyosyoid", "kysykNo", "shimeiC", "shimeiK", "seibetkn", "ksetticd",
                "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5"}) {
            // The alias is the part after the first dot, so "id.kyosyoid" gets the alias
            // "kyosyoid"; for "kysykNo" indexOf returns -1 and substring(0) keeps the whole name.
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item.substring(item.indexOf('.') + 1));
        }
        for (String item : new String[] {"comp_id.jirjiycd", "comp_id.haturedy", "kikastdy", "kikaendy", "sttchobs",
                "sttchobb", "sttchori", "stttsubs", "stttsubb", "stttsuri", "endchobs", "endchobb", "endtsubs",
                "endtsubb"}) {
            // The same alias rule gives "comp_id.haturedy" the alias "haturedy", which matches the
            // response property it fills.
            HQLUtil.appendSelectItem(strQuery, JKYSHI_ALIAS + "." + item, item.substring(item.indexOf('.') + 1));
        }
    }

    /**
     * 休職情報を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, JKyshi.class.getSimpleName(), JKYSHI_ALIAS);
    }

    /**
     * 休職情報の結合条件と、休職期間が適用年度(適用年の年度始日から1年)にかかる条件を追加します。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // The leave entity is added to the FROM list without a join clause, so this condition does
        // the joining; without it every staff row would pair with every leave row.
        HQLUtil.andAppend(strQuery, JKYSHI_ALIAS + ".comp_id.kyosyoid = " + param.getFromAliasName() + ".id.kyosyoid");
        if (((KkhnKsjpRequest) param).getTekiyoyear() != null) {
            // These two conditions keep the leave periods that overlap the fiscal year: the start
            // is before the year's end, and the end is open (null) or not before the year's start.
            // A period that ends the day before the year starts is therefore excluded.
            HQLUtil.andAppend(strQuery, JKYSHI_ALIAS + ".kikastdy < :tekiyoyearEnd");
            HQLUtil.andAppend(strQuery, "(" + JKYSHI_ALIAS + ".kikaendy is null or " + JKYSHI_ALIAS
                    + ".kikaendy >= :tekiyoyear)");
        }
    }

    /**
     * 並び順の指定がない場合は教職員番号・休職期間開始日の順にします。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // A screen-supplied sort is used as given, and the default order below is not added.
        if (param.getSort() != null) {
            super.appendOrderByQuery(param, strQuery);
            return;
        }
        HQLUtil.appendOrderBy(strQuery);
        // The default order is staff number, then leave start date, so one person's leave rows
        // come out in time order.
        HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + ".kysykNo", JKYSHI_ALIAS + ".kikastdy");
    }
}
