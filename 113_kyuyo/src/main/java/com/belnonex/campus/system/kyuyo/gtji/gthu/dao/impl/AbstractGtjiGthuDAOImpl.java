/*
 * Builds the row headers for pay-entry grids: the calculation items of one calculation pattern,
 * restricted to one detail kind and expanded into one row per detail value, each carrying item
 * code, detail code, detail name and three attributes of the item's code row. The pattern row and
 * the detail value must both be valid on the request's reference date, and optional pay-kind and
 * bonus-kind filters narrow the pattern rows. GtjiGthuDAOImpl inherits this method for its row
 * headers.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthu.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuMeiskRequest;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 個別給実実行(GtjiGthu)と契約勤務情報登録(GtjiKnmu)のDAOに共通の処理です。<br>
 * 計算パターン(J_KSPTNTBL)の計算項目のうち、計算項目コード(CODE_TBL)の明細種別が指定の種別のものを、
 * 計算項目値(J_KKVALTBL)の細目単位で返します。
 */
public abstract class AbstractGtjiGthuDAOImpl extends AbstractHibernateDAO {

    /**
     * 明細種別が指定の種別である計算項目を、計算項目値の細目単位で返します。
     *
     * @param request 取得条件
     * @param key 明細種別
     * @return 支出費目明細のリスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<ShisyutsuHimokuMeiskBean> findGtjiGthuRowHeaderList(final GtjiGthuMeiskRequest request,
            final String key) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getDate(), "dateにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The six values come back as an Object[] in this order, and the loop below reads them by
        // index 0 to 5, so reordering or adding items here needs the same change there.
        HQLUtil.appendSelectItems(strQuery, "jkkval.id.ksnkmkcd", "jkkval.id.kskmsycd", "jkkval.kskmsnam",
                "code.cdkan02", "code.cdkan09", "code.cdkan10");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKsptn", "jksptn");
        HQLUtil.appendFromItem(strQuery, "JKkval", "jkkval");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnkmkcd = jkkval.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jksptn.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :meisaisyubetsu");
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnptncd = :ksnptncd");
        // The pay-kind and bonus-kind conditions are written only when non-empty, matching the
        // conditional binds further down; an empty value applies no filter on that key.
        HQLUtil.andAppend(strQuery, "jksptn.id.shikyukn = :shikyukn", StringUtil.notEmpty(request.getShikyukn()));
        HQLUtil.andAppend(strQuery, "jksptn.id.syouyokn = :syouyokn", StringUtil.notEmpty(request.getSyouyokn()));
        // Both the pattern row and the detail value must be valid on the reference date, that is,
        // start on or before it and end on or after it; the code row has no date condition.
        HQLUtil.andAppend(strQuery, "jksptn.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkkval.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkkval.tekenddy >= :kijunDy");
        HQLUtil.appendOrderBy(strQuery);
        // Result order: items by the pattern's sequence number, then item code, then each item's
        // details by display order and detail code.
        HQLUtil.appendOrderByItems(strQuery, "jksptn.junjoNo", "jkkval.id.ksnkmkcd", "jkkval.sortNo",
                "jkkval.id.kskmsycd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisaisyubetsu", key);
        // The pattern code is bound unconditionally, unlike the two optional kinds below.
        query.setString("ksnptncd", request.getKsnptncd());
        if (StringUtil.notEmpty(request.getShikyukn())) {
            query.setString("shikyukn", request.getShikyukn());
        }
        if (StringUtil.notEmpty(request.getSyouyokn())) {
            query.setString("syouyokn", request.getSyouyokn());
        }
        query.setTimestamp("kijunDy", request.getDate());

        List<ShisyutsuHimokuMeiskBean> list = new ArrayList<ShisyutsuHimokuMeiskBean>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            // The first four columns go to the constructor; cdkan09 and cdkan10 are set
            // afterwards.
            ShisyutsuHimokuMeiskBean bean = new ShisyutsuHimokuMeiskBean((String) cols[0], (String) cols[1],
                    (String) cols[2], (String) cols[3]);
            bean.setCdkan09((String) cols[4]);
            bean.setCdkan10((String) cols[5]);
            list.add(bean);
        }
        return list;
    }
}
