/*
 * Shared base for DAOs that list staff contracts as rows, built on the staff search of
 * JKyosyDAOImpl. It fills the select list, adds a contract-validity condition, copies each search
 * result into a row response, picks the processing year for a payment timing, and looks up a
 * contract's main expense items. The :kijunDy parameter that appendWhereQuery adds has to be bound
 * by whoever runs the query. findSyuhimokuList tries the contract's main items first and falls
 * back to the affiliation's.
 */
package com.belnonex.campus.system.kyuyo.gtji.dkyi.dao.impl;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Query;

/**
 * 時間外代休（GtjiDkyi）と控除区分検索（GtjiGthi）のDAOに共通の処理です。<br>
 * 教職員の契約ごとの行の元になる教職員の項目、契約の主費目、支払時期に対応する処理年度を扱います。
 */
public abstract class AbstractGtjiDkyiDAOImpl extends JKyosyDAOImpl {

    /**
     * 一覧に表示する教職員の項目を設定します(既定の項目には教職員情報にない項目があるため指定する)。
     * 項目の指定があればそのままとします。
     *
     * @param request リクエスト
     */
    protected static void setKyosyItems(final FindJKysykListRequest request) {
        // Only an empty select list is filled; a request that already names its items is left as
        // it is.
        if (request.getSelectItems().size() == 0) {
            String alias = request.getFromAliasName();
            List<String> items = new ArrayList<String>();
            for (String item : new String[] {"id.kojinId", "id.kyosyoid", "id.keyakNo", "id.teksttdy", "keisttdy",
                    "keienddy", "kysykNo", "shimeiC", "shimeiK", "kszknamr", "mibunCd", "zaisykkn", "shikyukn",
                    "ksnptncd", "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5"}) {
                // Each item is aliased by the part after its first dot. So "id.kojinId" becomes
                // "alias.id.kojinId as kojinId", while "keisttdy" has no dot, indexOf returns -1,
                // substring(0) keeps the whole name, and it stays "keisttdy".
                items.add(alias + "." + item + " as " + item.substring(item.indexOf('.') + 1));
            }
            request.setSelectItems(items);
        }
    }

    /**
     * 教職員の検索条件に、基準日（:kijunDy）に有効な契約の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The base conditions come first. The two added conditions keep only contracts that start
        // on or before the reference date and end on or after it, inclusive at both ends.
        super.appendWhereQuery(param, strQuery);
        HQLUtil.andAppend(strQuery, param.getFromAliasName() + ".keisttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, param.getFromAliasName() + ".keienddy >= :kijunDy");
    }

    /**
     * 教職員の検索結果を写した一行分のレスポンスを返します。
     *
     * @param response 空のレスポンス
     * @param kyosy 教職員の検索結果
     * @return レスポンス
     */
    protected static <S> S copyKyosy(final S response, final JKysykBaseResponse kyosy) {
        try {
            // copyProperties copies each same-named property that is readable on the source and
            // writable on the target, so the response class decides which staff fields are carried
            // over. Any reflection error becomes an unchecked IllegalStateException.
            PropertyUtils.copyProperties(response, kyosy);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return response;
    }

    /**
     * 支払時期に対応する処理年度(当月・前月・前々月)を返します。<br>
     * 時間外情報一括更新・月次計算額入力のアプリケーションサービスと雇用保険料一覧のDAOも使います。
     *
     * @param shiharaijiki 支払時期
     * @param jsyrdy 当月の処理年度
     * @param zengetsuJsyrdy 前月の処理年度
     * @param zenzengetsuJsyrdy 前々月の処理年度
     * @return 処理年度
     */
    public static JSyrdy getTaisyoJSyrdy(final String shiharaijiki, final JSyrdy jsyrdy,
            final JSyrdy zengetsuJsyrdy, final JSyrdy zenzengetsuJsyrdy) {
        // Payment in the following month uses the previous month's processing year, payment two
        // months later uses the year from two months before, and any other value gets the current
        // one.
        if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(shiharaijiki)) {
            return zengetsuJsyrdy;
        } else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(shiharaijiki)) {
            return zenzengetsuJsyrdy;
        }
        return jsyrdy;
    }

    /**
     * 契約の主費目(基準日に有効な費目)を費目コード順に取得します。契約の主費目がなければ所属の主費目とします
     * (月次変動入力・時間外情報一括更新と同じ)。
     *
     * @param kyosy 教職員の検索結果
     * @param kijunDy 基準日
     * @return 費目コード・費目略称の配列のリスト
     */
    @SuppressWarnings("unchecked")
    protected List<Object[]> findSyuhimokuList(final JKysykBaseResponse kyosy, final Date kijunDy) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jhimok.id.himokucd", "jhimok.himokrya");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykhm", "jkykhm");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jkykhm.id.himokucd");
        HQLUtil.andAppend(strQuery, "jkykhm.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jkykhm.id.keyakNo = :keyakNo");
        // Both queries keep only expense items flagged TAISYOU_YES and valid on the reference
        // date, inclusive at both ends, ordered by expense code.
        HQLUtil.andAppend(strQuery, "jkykhm.syuhmflg = :syuhmflg");
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jhimok.id.himokucd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // The staff ID and contract number are bound with setParameter, so Hibernate infers their
        // types; the date is bound with setTimestamp, so its time part takes part in the
        // comparison.
        query.setParameter("kyosyoid", kyosy.getKyosyoid());
        query.setParameter("keyakNo", kyosy.getKeyakNo());
        query.setString("syuhmflg", KubunCommon.TAISYOU_YES.getValue());
        query.setTimestamp("kijunDy", kijunDy);
        // Unchecked: each row is an Object[] holding the expense code and the short name, in
        // select order.
        List<Object[]> list = query.list();
        // A non-empty contract result is returned at once; the affiliation query runs only when
        // the contract has no main item valid on the date.
        if (!list.isEmpty()) {
            return list;
        }

        strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jhimok.id.himokucd", "jhimok.himokrya");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSyzhm", "jsyzhm");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jsyzhm.id.himokucd");
        // The affiliation is matched on the installation code and all five affiliation levels
        // taken from the staff row.
        HQLUtil.andAppend(strQuery, "jsyzhm.id.settiCd = :settiCd");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd1 = :syozkcd1");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd2 = :syozkcd2");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd3 = :syozkcd3");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd4 = :syozkcd4");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd5 = :syozkcd5");
        HQLUtil.andAppend(strQuery, "jsyzhm.syuhmflg = :syuhmflg");
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jhimok.id.himokucd");

        query = super.getSession().createQuery(strQuery.toString());
        // The values are bound as they come from the row; a null level makes its equality
        // condition match no rows in SQL.
        query.setString("settiCd", kyosy.getKsetticd());
        query.setString("syozkcd1", kyosy.getKsyzkcd1());
        query.setString("syozkcd2", kyosy.getKsyzkcd2());
        query.setString("syozkcd3", kyosy.getKsyzkcd3());
        query.setString("syozkcd4", kyosy.getKsyzkcd4());
        query.setString("syozkcd5", kyosy.getKsyzkcd5());
        query.setString("syuhmflg", KubunCommon.TAISYOU_YES.getValue());
        query.setTimestamp("kijunDy", kijunDy);
        // The result is empty when neither the contract nor the affiliation has a main item for
        // the date.
        return query.list();
    }
}
