/*
 * Builds the HQL query behind the salary summary. createGtjiKyspQuery names the driving staff
 * entity and has the inherited createKojnSykuQuery build the statement, to which the overridden
 * select, from, where and order-by hooks contribute. It then binds the extra parameters those
 * hooks introduce. Each result row covers one staff member, contract, expense and calculation
 * item, and the entities are joined only through where-clause conditions. Count and find both run
 * this one query, and find maps its rows onto GtjiKyspResponse by alias.
 */
package com.belnonex.campus.system.kyuyo.gtji.kysp.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.gtji.kysp.bean.GtjiKyspRequest;
import com.belnonex.campus.system.kyuyo.gtji.kysp.bean.GtjiKyspResponse;
import com.belnonex.campus.system.kyuyo.gtji.kysp.dao.GtjiKyspDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 給与総括表のDAO実装です。<br>
 * 条件に該当する教職員（J_AGMTITBL）の、選択した支給日の計算明細（J_KMSAITBL）を、教職員（J_KYSYKTBL）・個人
 * （KOJINTBL）・兼務所属（J_KJNSYTBL）・兼務部署（J_KJNBUTBL、いずれも基準日に有効で兼務番号の最も小さいもの）・費目
 * （J_HIMOKTBL）・計算パターン（J_KSPTNTBL の明細番号・明細名称）・計算項目コード（CODE_TBL の支払区分 cdkan01・
 * 明細種別 cdkan04）とともに、計算項目ごとに１行で取得します。
 */
public class GtjiKyspDAOImpl extends JKyosyDAOImpl implements GtjiKyspDAO {

    /** 教職員のエンティティ名 */
    private static final String FROM_NAME = "JAgmti";

    /** 教職員の別名 */
    private static final String FROM_ALIAS = "jagmti";

    /**
     * {@inheritDoc}<br>
     * 計算明細の行の件数です。
     */
    @Override
    public int countGtjiKyspList(final GtjiKyspRequest request) throws IllegalArgumentException {
        // Counts by loading every row and taking the size, so the figure equals what
        // findGtjiKyspList returns for the same request.
        return createGtjiKyspQuery(request).list().size();
    }

    /**
     * {@inheritDoc}<br>
     * 教職員・契約・費目・計算項目ごとの行を、画面の並び順の後に教職員・費目・明細番号の順で返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiKyspResponse> findGtjiKyspList(final GtjiKyspRequest request) throws IllegalArgumentException {
        Query query = createGtjiKyspQuery(request);
        // Each select alias must match a GtjiKyspResponse property name for this transformer to
        // fill it.
        query.setResultTransformer(Transformers.aliasToBean(GtjiKyspResponse.class));
        return query.list();
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param request リクエスト
     * @return クエリ
     */
    protected Query createGtjiKyspQuery(final GtjiKyspRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJSyrdy(), "jsyrdyにnullを指定することはできません");
        // These must be set before the query is built, since appendWhereQuery reads the alias back
        // from the request.
        request.setFromName(FROM_NAME);
        request.setFromAliasName(FROM_ALIAS);
        Query query = createKojnSykuQuery(request);
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // The calculation pattern is looked up under SHIKYU_GETSUJI when the request holds
        // SHIKYU_GETSUJINENCHO, and under the request's own value otherwise.
        query.setString("shikyuknJksptn", KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request.getShikyukn())
                ? KubunJkcmn.SHIKYU_GETSUJI.getValue() : request.getShikyukn());
        // This is bound only when non-empty, the same test appendWhereQuery uses to add the
        // matching condition. Hibernate rejects a named parameter that is bound but absent, or
        // present but unbound, so the two tests must stay in step.
        if (StringUtil.notEmpty(request.getJSyrdy().getSyouyokn())) {
            query.setString("syouyokn", request.getJSyrdy().getSyouyokn());
        }
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkysyk.kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, "jkysyk.mibunCd", "mibunCd");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.himokucd", "himokucd");
        HQLUtil.appendSelectItem(strQuery, "jhimok.himoknam", "himoknam");
        HQLUtil.appendSelectItem(strQuery, "jkjnsy.settiCd", "settiCd");
        // Selects syozkcd1 to syozkcd5 from jkjnsy here, and busyocd1 to busyocd5 from jkjnbu in
        // the next loop.
        for (int i = 1; i <= 5; i++) {
            HQLUtil.appendSelectItem(strQuery, "jkjnsy.syozkcd" + i, "syozkcd" + i);
        }
        for (int i = 1; i <= 5; i++) {
            HQLUtil.appendSelectItem(strQuery, "jkjnbu.busyocd" + i, "busyocd" + i);
        }
        // The calculation item code and its code-table name are exposed under the aliases kesnkmcd
        // and kesnkmnm, which the response bean must use.
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.ksnkmkcd", "kesnkmcd");
        HQLUtil.appendSelectItem(strQuery, "code.codnamC", "kesnkmnm");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.value", "value");
        HQLUtil.appendSelectItem(strQuery, "code.cdkan01", "cdkan01");
        HQLUtil.appendSelectItem(strQuery, "code.cdkan04", "cdkan04");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.keyakNo", "keyakNo");
        HQLUtil.appendSelectItem(strQuery, "jksptn.meisaino", "meisaino");
        HQLUtil.appendSelectItem(strQuery, "jksptn.mesainam", "mesainam");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The inherited from clause comes first, and the added entities are joined only through
        // conditions in appendWhereQuery, so dropping a condition there multiplies rows.
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "JKysyk", "jkysyk");
        HQLUtil.appendFromItem(strQuery, "Kojin", "kojin");
        HQLUtil.appendFromItem(strQuery, "JKjnsy", "jkjnsy");
        HQLUtil.appendFromItem(strQuery, "JKjnbu", "jkjnbu");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendFromItem(strQuery, "JKsptn", "jksptn");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // Every dated table (staff, staff record, assignment, department, expense and pattern) is
        // filtered to rows valid on kijunDy, inclusive at both ends.
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :kijunDy");
        // Details are matched on both staff id and contract number, so one staff member with two
        // contracts yields separate detail sets.
        HQLUtil.andAppend(strQuery, "jkmsai.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkmsai.id.keyakNo = " + alias + ".id.keyakNo");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.shikyukn = :shikyukn");
        HQLUtil.andAppend(strQuery, "jkysyk.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkysyk.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkysyk.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "kojin.kojinId = jkysyk.kojinId");
        appendKenmu(strQuery, "jkjnsy", "JKjnsy", alias);
        appendKenmu(strQuery, "jkjnbu", "JKjnbu", alias);
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jkmsai.id.himokucd");
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnptncd = jkysyk.ksnptncd");
        // Uses the adjusted payment kind bound in createGtjiKyspQuery, not the raw shikyukn that
        // filters the details.
        HQLUtil.andAppend(strQuery, "jksptn.id.shikyukn = :shikyuknJksptn");
        HQLUtil.andAppend(strQuery, "jksptn.id.syouyokn = :syouyokn",
                StringUtil.notEmpty(((GtjiKyspRequest) param).getJSyrdy().getSyouyokn()));
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnkmkcd = jkmsai.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "jksptn.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= :kijunDy");
        // The code table is restricted to the calculation-item kind, so its cdkan01 and cdkan04
        // describe this detail's item.
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
    }

    /**
     * 兼務の所属・部署のうち、基準日に有効で兼務番号の最も小さいものとの結合条件を付加します。
     *
     * @param strQuery クエリ
     * @param kenmuAlias 兼務の別名
     * @param kenmuName 兼務のエンティティ名
     * @param alias 教職員の別名
     */
    protected void appendKenmu(final StringBuilder strQuery, final String kenmuAlias, final String kenmuName,
            final String alias) {
        HQLUtil.andAppend(strQuery, kenmuAlias + ".id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, kenmuAlias + ".id.keyakNo = " + alias + ".id.keyakNo");
        HQLUtil.andAppend(strQuery, kenmuAlias + ".id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, kenmuAlias + ".tekenddy >= :kijunDy");
        // The subquery picks the smallest kenmuNo valid on kijunDy for the same staff and
        // contract. For example, with kenmuNo 1 expired and 2 and 3 valid, only 2 is joined.
        HQLUtil.andAppend(strQuery, kenmuAlias + ".id.kenmuNo = (select min(k.id.kenmuNo) from " + kenmuName
                + " k where k.id.kyosyoid = " + kenmuAlias + ".id.kyosyoid and k.id.keyakNo = " + kenmuAlias
                + ".id.keyakNo and k.id.teksttdy <= :kijunDy and k.tekenddy >= :kijunDy)");
    }

    /**
     * {@inheritDoc}<br>
     * 画面の並び順の後に、教職員・契約・費目・明細番号の順で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        List<String> items = new ArrayList<String>();
        // A screen sort, if given, comes first. The fixed keys after it order rows by staff
        // number, contract and expense code, which is the adjacency createRows in the print batch
        // relies on, with meisaino and item code as tie-breakers.
        if (param.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, param.getSort());
        }
        items.add("jkysyk.kysykNo");
        items.add("jkmsai.id.keyakNo");
        items.add("jkmsai.id.himokucd");
        items.add("jksptn.meisaino");
        items.add("jkmsai.id.ksnkmkcd");
        HQLUtil.appendOrderByItems(strQuery, items.toArray(new String[items.size()]));
    }
}
