/*
 * Read-only queries for the unit price screen. Each is built as HQL text that joins the price or
 * management item table to the code master by calculation item code and selects straight into
 * response beans through a constructor expression. The two unit price finders share findSykctList
 * and differ only in the code master flags they pass, while findJKkvalList adds a validity window
 * on a target date. No state is held between calls.
 */
package com.belnonex.campus.system.jkcmn.kihn.cgts.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.JKkvalResponse;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsRequest;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsResponse;
import com.belnonex.campus.system.jkcmn.kihn.cgts.dao.KihnCgtsDAO;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 単価設定のDAO。
 * 単価の計算項目は、計算項目コード（JK020）の明細種別（コード付加04）で見分ける：
 * 賃金は単価一覧の行、支払手当の時間外は時間外単価率の行。
 */
public class KihnCgtsDAOImpl extends AbstractHibernateDAO implements KihnCgtsDAO {

    /**
     * 単価ランク・支給区分に該当する、賃金の計算項目の単価を取得する。
     * 表示順には計算項目コードの並び順を持つ。
     * @param req 検索条件
     * @return 単価リスト
     * @throws IllegalArgumentException reqがnullの場合
     */
    public List<KihnCgtsResponse> findKihnCgtsList(KihnCgtsRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullは指定できません");
        // Passing null for cdkan01 leaves the pay/deduction flag unfiltered, so wage items with
        // any cdkan01 value are returned.
        return findSykctList(req, null, KubunJkcmn.MEISAISYUBETSU_CHINGIN.getValue());
    }

    /**
     * 単価ランク・支給区分に該当する、時間外（支払手当）の計算項目の単価率を取得する。
     * @param req 検索条件
     * @return 時間外単価率リスト
     * @throws IllegalArgumentException reqがnullの場合
     */
    public List<KihnCgtsResponse> findJikangaiList(KihnCgtsRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullは指定できません");
        // Both flags are fixed here, so only items marked as payment allowance with the overtime
        // detail type are returned.
        return findSykctList(req, KubunJkcmn.SHIHARAI_TEATE.getValue(), KubunJkcmn.MEISAISYUBETSU_JIKANGAI.getValue());
    }

    /**
     * 計算項目の種別で絞り込んだ単価を取得する。
     * @param req 検索条件
     * @param cdkan01 支払控除区分（nullなら絞り込まない）
     * @param cdkan04 明細種別
     * @return 単価リスト
     */
    @SuppressWarnings("unchecked")
    protected List<KihnCgtsResponse> findSykctList(KihnCgtsRequest req, String cdkan01, String cdkan04) {
        // An empty rank or pay class drops that filter, so an empty request returns the prices of
        // every rank and pay class for the item type.
        boolean tnkrnkcd = StringUtil.notEmpty(req.getTnkrnkcd());
        boolean shikyukn = StringUtil.notEmpty(req.getShikyukn());

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The constructor expression makes each result a KihnCgtsResponse built from the price row
        // and the code's sort number, so KihnCgtsResponse needs a matching two-argument
        // constructor.
        strQuery.append(" new ").append(KihnCgtsResponse.class.getName()).append("(sykct, code.sortNo)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JSykct.class.getSimpleName(), "sykct");
        HQLUtil.appendFromItem(strQuery, Code.class.getSimpleName(), "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codeKn");
        // This condition joins the two FROM entries; without it every price would be paired with
        // every code row.
        HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = sykct.comp_id.keisancd");
        // The flag given to andAppend must match the binding below: cdkan01 is both written and
        // bound only when it is not null.
        HQLUtil.andAppend(strQuery, "code.cdkan01 = :cdkan01", cdkan01 != null);
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :cdkan04");
        HQLUtil.andAppend(strQuery, "sykct.comp_id.tnkrnkcd = :tnkrnkcd", tnkrnkcd);
        HQLUtil.andAppend(strQuery, "sykct.comp_id.shikyukn = :shikyukn", shikyukn);
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by all five key columns keeps the rows for one rank and pay class together, with
        // the earliest start date first, then item and detail code.
        HQLUtil.appendOrderByItems(strQuery, "sykct.comp_id.tnkrnkcd", "sykct.comp_id.shikyukn",
                "sykct.comp_id.teksttdy", "sykct.comp_id.keisancd", "sykct.comp_id.kskmsycd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        if (cdkan01 != null) {
            query.setString("cdkan01", cdkan01);
        }
        query.setString("cdkan04", cdkan04);
        if (tnkrnkcd) {
            query.setString("tnkrnkcd", req.getTnkrnkcd());
        }
        if (shikyukn) {
            query.setString("shikyukn", req.getShikyukn());
        }
        return query.list();
    }

    /**
     * 対象日に有効な、賃金の計算項目の明細を計算項目の並び順、明細の表示順に取得する。
     * @param targetDate 対象日
     * @return 計算項目明細リスト
     * @throws IllegalArgumentException targetDateがnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<JKkvalResponse> findJKkvalList(Date targetDate) throws IllegalArgumentException {
        Assert.notNull(targetDate, "targetDateにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        strQuery.append(" new ").append(JKkvalResponse.class.getName())
                .append("(kkval.comp_id.ksnkmkcd, kkval.comp_id.kskmsycd, kkval.kskmsnam, kkval.sortNo)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKkval.class.getSimpleName(), "kkval");
        HQLUtil.appendFromItem(strQuery, Code.class.getSimpleName(), "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = kkval.comp_id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :cdkan04");
        // Both comparisons include equality, so a target equal to a row's start value or end value
        // still selects that row.
        HQLUtil.andAppend(strQuery, "kkval.comp_id.teksttdy <= :targetDate");
        HQLUtil.andAppend(strQuery, "kkval.tekenddy >= :targetDate");
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by the code's sort number first puts calculation items in code master order,
        // and the item code breaks ties between items that share a sort number.
        HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "kkval.comp_id.ksnkmkcd", "kkval.sortNo",
                "kkval.comp_id.kskmsycd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("cdkan04", KubunJkcmn.MEISAISYUBETSU_CHINGIN.getValue());
        query.setTimestamp("targetDate", targetDate);
        return query.list();
    }
}
