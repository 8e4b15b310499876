/*
 * Lists staff with the contract history and raise data that are effective on a reference date
 * (kijundy). findZuijTshpList sets the contract-history entity name and alias on the request,
 * builds the query with the inherited createKojnSykuQuery, and maps each row onto ZuijTshpResponse
 * by column alias. The four protected append methods override hooks of the inherited DAO. Each one
 * adds one clause and reads the alias that findZuijTshpList stored on the request, so that alias
 * must be set before the query is created. countZuijTshpList runs the same search, so the count
 * and the list follow identical conditions.
 */
package com.belnonex.campus.system.kyuyo.zuij.tshp.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.zuij.tshp.bean.ZuijTshpRequest;
import com.belnonex.campus.system.kyuyo.zuij.tshp.bean.ZuijTshpResponse;
import com.belnonex.campus.system.kyuyo.zuij.tshp.dao.ZuijTshpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 随時昇給 候補者一覧表のDAO実装クラスです。<br>
 * 検索条件に該当する教職員の、基準日に有効な契約履歴（J_AGMTRTBL）と昇給情報（J_SYOKYTBL）の
 * 給料表・級・号・金額を取得します。
 */
public class ZuijTshpDAOImpl extends JKyosyDAOImpl implements ZuijTshpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijTshpResponse> findZuijTshpList(final ZuijTshpRequest request) throws IllegalArgumentException {
        // kijundy is required because every date condition in appendWhereQuery binds the :kijundy
        // parameter.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKijundy(), "kijundyにnullを指定することはできません");

        // Every append hook reads this name and alias back through getFromAliasName, so they must
        // be on the request before createKojnSykuQuery runs.
        request.setFromName(JKyosyGenericHQLAppender.ENTITY_JAGMTR);
        request.setFromAliasName(JKyosyGenericHQLAppender.ENTITY_JAGMTR_ALIAS);
        Query query = createKojnSykuQuery(request);
        // aliasToBean sets each selected column on the bean property with the same name, so every
        // alias in appendSelectQuery must match a ZuijTshpResponse property.
        query.setResultTransformer(Transformers.aliasToBean(ZuijTshpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countZuijTshpList(final ZuijTshpRequest request) throws IllegalArgumentException {
        // Runs the full search and returns the size of the result, so the count always equals the
        // number of rows the list would return.
        return findZuijTshpList(request).size();
    }

    /**
     * 契約履歴と昇給情報の項目を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT collapses rows whose selected columns are all equal.
        HQLUtil.appendDistinct(strQuery);
        for (String item : new String[] {"kysykNo", "shimeiC", "shimeiK", "shimeiE", "mibunCd", "birthday",
            "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "kszknamc", "krkenddy", "kyosyokn"}) {
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item);
        }
        // The composite-key fields sit under id and are selected with flat aliases so that
        // aliasToBean can set them directly.
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.keyakNo", "keyakNo");
        // The raise columns come from the jsyoky alias that appendFromQuery adds.
        HQLUtil.appendSelectItem(strQuery, "jsyoky.kyryhycd", "kyryhycd");
        HQLUtil.appendSelectItem(strQuery, "jsyoky.kyu", "kyu");
        HQLUtil.appendSelectItem(strQuery, "jsyoky.gou", "gou");
        HQLUtil.appendSelectItem(strQuery, "jsyoky.kingaku", "kingaku");
    }

    /**
     * 改頁の項目（設置・所属・教職員区分）、画面の並び順、教職員番号の順に並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // The cast requires the parameter to be a ZuijTshpRequest. Any other request type throws
        // ClassCastException here.
        BreakKeyItemList breakPage = ((ZuijTshpRequest) param).getPrintInfo().getBreakPage();
        if (breakPage != null) {
            // Page-break columns are sorted first so that the rows of one page group stay
            // together. The screen sort follows them.
            for (BreakKeyItem item : breakPage.getBreakKeyItemList()) {
                HQLUtil.appendOrderByItems(strQuery, item.getItem());
            }
        }
        if (param.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, param.getSort());
        }
        // kysykNo comes last as a tie-breaker, so rows with equal break and sort keys still come
        // out in a fixed order.
        HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + ".kysykNo");
    }

    /**
     * 契約履歴と昇給情報を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        // JSyoky is added as a second FROM item. Its link to the contract history comes only from
        // the kyosyoid condition in appendWhereQuery.
        HQLUtil.appendFromItem(strQuery, "JSyoky", "jsyoky");
    }

    /**
     * 基準日に有効な契約履歴と昇給情報（兼務番号の最小、教職員1人に1行）の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // Both the validity period (teksttdy to tekenddy) and the record period (krksttdy to
        // krkenddy) must contain kijundy, with both ends inclusive. For example, a kijundy equal
        // to teksttdy still matches.
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :kijundy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :kijundy");
        HQLUtil.andAppend(strQuery, alias + ".id.krksttdy <= :kijundy");
        HQLUtil.andAppend(strQuery, alias + ".krkenddy >= :kijundy");
        HQLUtil.andAppend(strQuery, "jsyoky.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jsyoky.id.teksttdy <= :kijundy");
        HQLUtil.andAppend(strQuery, "jsyoky.tekenddy >= :kijundy");
        // This correlated subquery keeps only the raise row with the smallest kenmuNo among the
        // rows effective on kijundy. For example, if kenmuNo 1 and 2 are both effective, only 1
        // remains, which gives one raise row per staff member.
        HQLUtil.andAppend(strQuery, "jsyoky.id.kenmuNo = (select min(s.id.kenmuNo) from JSyoky s"
                + " where s.id.kyosyoid = jsyoky.id.kyosyoid and s.id.teksttdy <= :kijundy and s.tekenddy >= :kijundy)");
    }
}
