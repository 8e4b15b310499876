/*
 * Lists employment-insurance rows from the calculation details of staff who meet the search
 * conditions. The select, from, where and order-by parts of the inherited staff query are
 * overridden, and the staff entity is joined to calculation details, expense items, employment
 * insurance and calculation-item codes. createGtjiKyhpQuery fixes the staff entity and alias,
 * picks which processing date's details to read from the item's payment timing, and binds every
 * parameter the added conditions use. The list and the count share this query, and findCodeList
 * separately returns the employment-insurance item codes.
 */
package com.belnonex.campus.system.kyuyo.gtji.kyhp.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.dao.impl.AbstractGtjiDkyiDAOImpl;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.bean.GtjiKyhpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.bean.GtjiKyhpResponse;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.dao.GtjiKyhpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 雇用保険料一覧のDAO実装です。<br>
 * 条件に該当する教職員（J_AGMTITBL）の計算明細（J_KMSAITBL）のうち、計算項目コード（CODE_TBL）の明細種別
 * （cdkan04）が雇用保険の行を、費目（J_HIMOKTBL）・雇用保険（J_KYHKNTBL の雇用保険番号）とともに取得します。
 * 計算明細は、雇用保険の計算項目の支払時期（cdkan02）が当月なら選択した処理日の、翌月なら前月の、翌々月なら
 * 前々月の支払定例のものです。
 */
public class GtjiKyhpDAOImpl extends JKyosyDAOImpl implements GtjiKyhpDAO {

    /** 教職員のエンティティ名 */
    private static final String FROM_NAME = "JAgmti";

    /** 教職員の別名 */
    private static final String FROM_ALIAS = "jagmti";

    /**
     * {@inheritDoc}<br>
     * 雇用保険の計算明細の行を、画面の並び順の後に教職員・費目・計算項目の順で返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiKyhpResponse> findGtjiKyhpList(final GtjiKyhpRequest request) throws IllegalArgumentException {
        // aliasToBean fills GtjiKyhpResponse from the explicit aliases set in appendSelectQuery.
        Query query = createGtjiKyhpQuery(request);
        query.setResultTransformer(Transformers.aliasToBean(GtjiKyhpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 雇用保険の計算明細の行の件数です。
     */
    @Override
    public int countGtjiKyhpList(final GtjiKyhpRequest request) throws IllegalArgumentException {
        // Counts by loading the same rows that findGtjiKyhpList maps and taking the size of the
        // list.
        return createGtjiKyhpQuery(request).list().size();
    }

    /**
     * {@inheritDoc}<br>
     * 明細種別が雇用保険の計算項目コードを、コード順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Code> findCodeList() throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        // With no SELECT clause, the HQL returns whole Code entities.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        // cdkan04 holds the detail kind, so only employment-insurance items are returned.
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :koyohoken");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "code.id.codeNo");
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("koyohoken", KubunJkcmn.MEISAISYUBETSU_KOYOHOKEN.getValue());
        return query.list();
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param request 検索条件
     * @return クエリ
     */
    protected Query createGtjiKyhpQuery(final GtjiKyhpRequest request) {
        // Both the request and its processing-date record are required; the record is one of the
        // three candidates passed to getTaisyoJSyrdy.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJsyrdy(), "jsyrdyにnullを指定することはできません");
        // These replace any entity name or alias the caller set, so the alias used in every
        // overridden part is always jagmti.
        request.setFromName(FROM_NAME);
        request.setFromAliasName(FROM_ALIAS);
        // Picks among the current, previous and second-previous processing-date records using the
        // item's payment timing (cdkan02).
        JSyrdy kmsaiSyrdy = AbstractGtjiDkyiDAOImpl.getTaisyoJSyrdy(request.getCdkan02(), request.getJsyrdy(),
                request.getPrevJsyrdy(), request.getPreprevJsyrdy());
        // A null result means no processing-date record fits the payment timing, and it fails here
        // before the query runs.
        Assert.notNull(kmsaiSyrdy, "支払時期の給与処理日にnullを指定することはできません");
        Query query = createKojnSykuQuery(request);
        query.setTimestamp("kijunDy", request.getKijunDy());
        // The chosen record's composite key gives the year, date and pay kind of the details to
        // read, which may differ from the processing date on screen.
        query.setString("kmsaiSyorinen", kmsaiSyrdy.getComp_id().getSyorinen());
        query.setTimestamp("kmsaiSyoritdy", kmsaiSyrdy.getComp_id().getSyoritdy());
        query.setString("kmsaiShikyukn", kmsaiSyrdy.getComp_id().getShikyukn());
        // These two values restrict the joined code rows to employment-insurance calculation
        // items.
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("koyohoken", KubunJkcmn.MEISAISYUBETSU_KOYOHOKEN.getValue());
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        // Each item gets an explicit alias equal to a GtjiKyhpResponse property, which aliasToBean
        // needs.
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, alias + ".birthday", "birthday");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.himokucd", "himokucd");
        HQLUtil.appendSelectItem(strQuery, "jhimok.himoknam", "himoknam");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksetticd", "ksetticd");
        // Adds ksyzkcd1 to ksyzkcd5, each aliased under its own name.
        for (int i = 1; i <= 5; i++) {
            HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd" + i, "ksyzkcd" + i);
        }
        HQLUtil.appendSelectItem(strQuery, alias + ".kszknamc", "kszknamc");
        HQLUtil.appendSelectItem(strQuery, "code.cdkan01", "cdkan01");
        HQLUtil.appendSelectItem(strQuery, "code.cdkan04", "cdkan04");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.value", "value");
        HQLUtil.appendSelectItem(strQuery, "jkyhkn.koyono", "koyono");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The four entities are added as plain FROM items and are linked only by the conditions in
        // appendWhereQuery.
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendFromItem(strQuery, "JKyhkn", "jkyhkn");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // Keeps only staff rows valid on kijunDy.
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :kijunDy");
        // Details must belong to the same staff contract and to the processing date chosen in
        // createGtjiKyhpQuery.
        HQLUtil.andAppend(strQuery, "jkmsai.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkmsai.id.keyakNo = " + alias + ".id.keyakNo");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syorinen = :kmsaiSyorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy = :kmsaiSyoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.shikyukn = :kmsaiShikyukn");
        // The expense item is matched on its code and must be valid on kijunDy.
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jkmsai.id.himokucd");
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        // Insurance is matched on personal ID and must be valid on kijunDy; a staff member with no
        // such record yields no rows.
        HQLUtil.andAppend(strQuery, "jkyhkn.id.kojinId = " + alias + ".id.kojinId");
        HQLUtil.andAppend(strQuery, "jkyhkn.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkyhkn.tekenddy >= :kijunDy");
        // The detail's item code must be a calculation-item code whose detail kind is employment
        // insurance.
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :koyohoken");
    }

    /**
     * {@inheritDoc}<br>
     * 画面の並び順の後に、教職員・費目・計算項目の順で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // The screen's sort comes first when given.
        if (param.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, param.getSort());
        }
        String alias = param.getFromAliasName();
        // Staff number, staff ID, expense item and calculation item always follow the screen's
        // sort and fix the order of rows.
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", alias + ".id.kyosyoid", "jkmsai.id.himokucd",
                "jkmsai.id.ksnkmkcd");
    }
}
