/*
 * Builds the HQL queries for the payment-method label list by extending the staff query builder.
 * The select, from and where hooks add the personal payment-method entity, join it to each staff
 * row on the personal ID, and filter by payment method when one is given. The order-by hook sorts
 * by the page-break key, then the screen's sort items, then staff number and account number. The
 * count and the list both come from createKojnSykuQuery; only the list applies paging and maps
 * rows onto KkhnShhpResponse.
 */
package com.belnonex.campus.system.kyuyo.kkhn.shhp.dao.impl;

import com.belnonex.campus.domain.JShrai;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.bean.KkhnShhpRequest;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.bean.KkhnShhpResponse;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.dao.KkhnShhpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 奨学金支払方法ラベルのDAO実装クラスです。<br>
 * 検索条件に合う教職員の個人の支払方法(J_SHRAITBL)を取得します。支払方法の指定があればそれに限ります。
 */
public class KkhnShhpDAOImpl extends JKyosyDAOImpl implements KkhnShhpDAO {

    /** 支払方法エンティティ別名 */
    private static final String JSHRAI_ALIAS = "jshrai";

    /**
     * {@inheritDoc}
     */
    @Override
    public int countKkhnShhpList(final KkhnShhpRequest condition) throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        // The count loads every matching row without paging and returns the list size.
        return createKojnSykuQuery(condition).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KkhnShhpResponse> findKkhnShhpList(final KkhnShhpRequest condition) throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        Query query = createKojnSykuQuery(condition);
        // Paging is applied only to the list, so the count reflects all matches rather than one
        // page.
        HibernateUtil.setPagingCount(query, condition);
        // Rows are mapped by select alias onto KkhnShhpResponse, so the aliases built in
        // appendSelectQuery must match its property names.
        query.setResultTransformer(Transformers.aliasToBean(KkhnShhpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        for (String item : new String[] {"id.kojinId", "id.kyosyoid", "id.keyakNo", "kysykNo", "shimeiC", "shimeiK",
                "kszknamc", "kszknamr", "mibunCd", "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4",
                "ksyzkcd5"}) {
            // The alias is the text after the first dot, so "id.kojinId" gets "kojinId" and names
            // without a dot keep their full name.
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item.substring(item.indexOf('.') + 1));
        }
        for (String item : new String[] {"comp_id.kouzaNo", "shrahhkn", "kozrenno", "zngetflg", "teiggetu",
                "zn6kiflg", "teig6kim", "zn12kflg", "teig12ki", "znsagflg", "teigsaga", "zntneflg", "teigtnen",
                "zn3kiflg", "teig3kim"}) {
            // The payment-method fields use the same alias rule; "comp_id.kouzaNo" gets the alias
            // "kouzaNo".
            HQLUtil.appendSelectItem(strQuery, JSHRAI_ALIAS + "." + item, item.substring(item.indexOf('.') + 1));
        }
    }

    /**
     * 支払方法を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, JShrai.class.getSimpleName(), JSHRAI_ALIAS);
    }

    /**
     * 支払方法の結合条件と、支払方法の指定を追加します。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // 作成日に在職する教職員の、その日に有効な契約とする
        ((KkhnShhpRequest) param).setYukoSysdate(((KkhnShhpRequest) param).getMakeDate());
        super.appendWhereQuery(param, strQuery);
        // The payment-method entity is only listed in FROM, so this condition is the join; without
        // it each staff row would pair with every payment-method row.
        HQLUtil.andAppend(strQuery, JSHRAI_ALIAS + ".comp_id.kojinId = " + param.getFromAliasName() + ".id.kojinId");
        // The payment-method filter is added only for a non-empty value, so an empty selection
        // keeps all methods.
        if (StringUtil.notEmpty(((KkhnShhpRequest) param).getShrahhkn())) {
            HQLUtil.andAppend(strQuery, JSHRAI_ALIAS + ".shrahhkn = :shrahhkn");
        }
    }

    /**
     * 改頁項目(設置・所属1)、画面のソート項目(教職員の項目)、口座Noの順に並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        KkhnShhpRequest request = (KkhnShhpRequest) param;
        HQLUtil.appendOrderBy(strQuery);
        BreakKeyItem breakkeyItem = request.getBreakkeyItem();
        BreakKeyItemList breakPage = request.getPrintInfo().getBreakPage();
        // When the print settings hold a page-break list, its last and most detailed item replaces
        // the single item the screen sent.
        if (breakPage != null && !breakPage.getBreakKeyItemList().isEmpty()) {
            // 画面は選んだ改頁の先頭の項目だけを breakkeyItem に渡すため、改頁の最後（最も下位）の項目で並べる
            breakkeyItem = breakPage.getBreakKeyItemList().get(breakPage.getBreakKeyItemList().size() - 1);
        }
        if (breakkeyItem != null) {
            String breakKey = breakkeyItem.getItem();
            // "settiCd" sorts by the establishment code, and "syozkcd1" sorts by establishment
            // code and then the first organisation code; any other key adds no break-key ordering.
            if ("settiCd".equals(breakKey)) {
                HQLUtil.appendOrderByItems(strQuery, alias + ".ksetticd");
            } else if ("syozkcd1".equals(breakKey)) {
                HQLUtil.appendOrderByItems(strQuery, alias + ".ksetticd", alias + ".ksyzkcd1");
            }
        }
        if (param.getSort() != null) {
            for (SortItem sortItem : param.getSort().getSortItemList()) {
                // Each sort item is written as the alias plus the item name and its direction, so
                // item names must be properties of the staff entity.
                HQLUtil.appendOrderByItems(strQuery, alias + "." + sortItem.getItem() + " "
                        + sortItem.getOrder().getValue());
            }
        }
        // Staff number and account number always end the ORDER BY, so the clause is never empty
        // and one person's accounts stay in account-number order.
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", JSHRAI_ALIAS + ".comp_id.kouzaNo");
    }
}
