/*
 * Reads the detail lines of a calculation pattern that are in force on a base date, joined to the
 * calculation-item code table to give each line a display name. One query filters by the pattern,
 * pay, bonus and payment keys taken from the request. Each Object[] row becomes a
 * KkhnKkhuJKsptnResponse carrying the item code, the name and the initial flag.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnRequest;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnResponse;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.dao.KkhnKkhuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 決定情報登録画面のDAO実装クラスです。<br>
 * 計算パターン(J_KSPTNTBL)のうち基準日に有効で、支払区分の計算項目の明細を取得します。
 */
public class KkhnKkhuDAOImpl extends AbstractHibernateDAO implements KkhnKkhuDAO {

    /**
     * 計算パターンコード・支給区分・賞与分類で基準日に有効な明細を、順序番号の順で返します。
     * 計算項目コードの支払区分(CDKAN01)が指定の支払区分のものに限ります。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KkhnKkhuJKsptnResponse> findKkhnKkhuJKsptnList(final KkhnKkhuJKsptnRequest bean)
            throws IllegalArgumentException {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        // kijunDy is required because it bounds both ends of the validity range. The string keys
        // are not checked.
        Assert.notNull(bean.getKijunDy(), "kijunDyにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select order fixes the row layout read below: index 0 is the item code, 1 the name,
        // 2 the initial flag.
        HQLUtil.appendSelectItems(strQuery, "jksptn.comp_id.ksnkmkcd", "code.codnamR", "jksptn.syokiflg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKsptn", "jksptn");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jksptn.comp_id.ksnkmkcd");
        // Only items whose cdkan01 equals the requested payment kind are kept, so the same pattern
        // can return different lines for each payment kind.
        HQLUtil.andAppend(strQuery, "code.cdkan01 = :shiharaikn");
        HQLUtil.andAppend(strQuery, "jksptn.comp_id.ksnptncd = :ksnptncd");
        HQLUtil.andAppend(strQuery, "jksptn.comp_id.shikyukn = :shikyukn");
        HQLUtil.andAppend(strQuery, "jksptn.comp_id.syouyokn = :syouyokn");
        // Both bounds are inclusive and compared against the timestamp bound for kijunDy, so a
        // line starting or ending exactly at that value still matches.
        HQLUtil.andAppend(strQuery, "jksptn.comp_id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= :kijunDy");
        HQLUtil.appendOrderBy(strQuery);
        // junjoNo sets the line order, and the item code breaks ties.
        HQLUtil.appendOrderByItems(strQuery, "jksptn.junjoNo", "jksptn.comp_id.ksnkmkcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("shiharaikn", bean.getShiharaikn());
        query.setString("ksnptncd", bean.getKsnptncd());
        query.setString("shikyukn", bean.getShikyukn());
        query.setString("syouyokn", bean.getSyouyokn());
        query.setTimestamp("kijunDy", bean.getKijunDy());

        List<KkhnKkhuJKsptnResponse> list = new ArrayList<KkhnKkhuJKsptnResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            KkhnKkhuJKsptnResponse response = new KkhnKkhuJKsptnResponse((String) row[0], (String) row[1]);
            response.setSyokiflg((String) row[2]);
            list.add(response);
        }
        return list;
    }
}
