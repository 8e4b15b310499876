/*
 * createGtjiTskpQuery is the single builder behind both the count and the list. It first picks
 * which payroll date's detail rows to read. It then gets the query from the parent's
 * createKojnSykuQuery and binds the named parameters that the appendSelectQuery, appendFromQuery,
 * appendWhereQuery and appendOrderByQuery overrides write into the HQL. findCodeList runs inside
 * that step, because the payment timing of the first foundation item code decides whether the
 * previous date is used. The request is changed in place: its entity name and alias are set first,
 * and the overrides read the alias back through getFromAliasName.
 */
package com.belnonex.campus.system.kyuyo.gtji.tskp.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.kyuyo.gtji.kykp.dao.impl.GtjiKykpDAOImpl;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.GtjiTskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.GtjiTskpResponse;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.JKyshiResponse;
import com.belnonex.campus.system.kyuyo.gtji.tskp.dao.GtjiTskpDAO;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 退職金財団掛金一覧表のDAO実装です。<br>
 * 条件に該当する教職員（J_AGMTRTBL）の計算明細（J_KMSAITBL）のうち、計算項目コード（CODE_TBL）の明細種別
 * （cdkan04）が退職金（財団）の行を、退職手当財団（J_TSKZDTBL の財団番号・等級）・その等級の標準報酬
 * （J_TSKHHTBL）・費目（J_HIMOKTBL）とともに取得します。計算明細は、退職金（財団）の計算項目の支払時期（cdkan02）
 * が翌月なら前月の、それ以外は選択した処理日の支払定例のものです。
 */
public class GtjiTskpDAOImpl extends JKyosyDAOImpl implements GtjiTskpDAO {

    /** 教職員のエンティティ名 */
    private static final String FROM_NAME = "JAgmtr";

    /** 教職員の別名 */
    private static final String FROM_ALIAS = "jagmtr";

    /** 画面の並び順の費目コード */
    private static final String SORT_HIMOKUCD = "himokucd";

    /**
     * {@inheritDoc}<br>
     * 退職金（財団）の計算明細の行の件数です。
     */
    @Override
    public int countGtjiTskpList(final GtjiTskpRequest logicArg) throws IllegalArgumentException {
        // Counts by running the same query as the list and taking the size of the result, so the
        // count and the list apply identical conditions; rows are not mapped to beans here.
        return createGtjiTskpQuery(logicArg).list().size();
    }

    /**
     * {@inheritDoc}<br>
     * 退職金（財団）の計算明細の行を、画面の並び順の後に教職員・契約・費目の順で返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiTskpResponse> findGtjiTskpList(final GtjiTskpRequest logicArg) throws IllegalArgumentException {
        Query query = createGtjiTskpQuery(logicArg);
        // aliasToBean fills GtjiTskpResponse through properties named by the select aliases, so
        // every alias in appendSelectQuery, including tskzdno and kakeking, needs a matching
        // property.
        query.setResultTransformer(Transformers.aliasToBean(GtjiTskpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 期間の終了日が指定日付以降の教職員支給（J_KYSHITBL）を、期間の開始日順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JKyshiResponse> findJKyshiListFromDateOnward(final Integer kojinId, final Date fromDate)
            throws IllegalArgumentException {
        // Both arguments are required. A period ending exactly on fromDate is still returned
        // because the end date is compared with >=.
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        Assert.notNull(fromDate, "fromDateにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select jkyshi.kikastdy as kikastdy, jkyshi.kikaendy as kikaendy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKyshi", "jkyshi");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkyshi.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "jkyshi.kikaendy >= :fromDate");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkyshi.kikastdy");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("kojinId", kojinId);
        // Bound as a timestamp, so the time of day held in fromDate takes part in the comparison.
        query.setTimestamp("fromDate", fromDate);
        // The aliases kikastdy and kikaendy must match JKyshiResponse properties for this mapping.
        query.setResultTransformer(Transformers.aliasToBean(JKyshiResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 明細種別が退職金（財団）の計算項目コードを、コード順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Code> findCodeList() throws IllegalArgumentException {
        // The order by code number matters to createGtjiTskpQuery, which looks only at the first
        // element; codeKn and zaidan are the same two values the list query uses when joining
        // CODE_TBL.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :zaidan");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "code.id.codeNo");
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("zaidan", KubunJkcmn.MEISAISYUBETSU_TAISYOKUKINZAIDAN.getValue());
        return query.list();
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param request 検索条件
     * @return クエリ
     */
    protected Query createGtjiTskpQuery(final GtjiTskpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJsyrdy(), "jsyrdyにnullを指定することはできません");
        // Stored on the request so that the parent's query building and the overrides below, which
        // read getFromAliasName, all refer to jagmtr.
        request.setFromName(FROM_NAME);
        request.setFromAliasName(FROM_ALIAS);
        JSyrdy kmsaiSyrdy = request.getJsyrdy();
        // Only the first foundation item code, the one with the lowest code number, decides the
        // timing for every item; when no such code exists, the selected date stays in use.
        List<Code> codes = findCodeList();
        if (!codes.isEmpty() && KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(codes.get(0).getCdkan02())) {
            kmsaiSyrdy = request.getPrevJsyrdy();
        }
        // Checked after the choice because the previous date taken from the request is not checked
        // anywhere earlier.
        Assert.notNull(kmsaiSyrdy, "支払時期の給与処理日にnullを指定することはできません");
        Query query = createKojnSykuQuery(request);
        // 教職員・財団は読む計算明細の支払定例（翌月なら前月）の基準日に有効なもの
        query.setTimestamp("kijunDy", kmsaiSyrdy.getKijunDy());
        // The three key parts come from the same chosen date as the base date bound above, so
        // details, staff, foundation, fee item and standard pay are all read for one payroll date.
        query.setString("kmsaiSyorinen", kmsaiSyrdy.getComp_id().getSyorinen());
        query.setTimestamp("kmsaiSyoritdy", kmsaiSyrdy.getComp_id().getSyoritdy());
        query.setString("kmsaiShikyukn", kmsaiSyrdy.getComp_id().getShikyukn());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("zaidan", KubunJkcmn.MEISAISYUBETSU_TAISYOKUKINZAIDAN.getValue());
        // Bound only when a fee code is given, in step with the optional condition in
        // appendWhereQuery; Hibernate rejects both an unbound named parameter and a binding for a
        // name missing from the query text.
        if (StringUtil.notEmpty(request.getHimokucd())) {
            query.setString("himokucd", request.getHimokucd());
        }
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // Replaces the parent's select entirely without calling super, so every column the
        // response needs must be listed here.
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.keyakNo", "keyakNo");
        // Each of these staff columns is selected under its own name as alias.
        for (String item : new String[] {"mibunCd", "mcodnamc", "shimeiC", "shimeiK", "birthday", "saiyody",
            "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "kszknamc", }) {
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item);
        }
        HQLUtil.appendSelectItem(strQuery, "jtskzd.toukyu", "toukyu");
        HQLUtil.appendSelectItem(strQuery, "jtskzd.tsykzdno", "tskzdno");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.himokucd", "himokucd");
        HQLUtil.appendSelectItem(strQuery, "jhimok.himoknam", "himoknam");
        // Standard pay is read by a scalar subquery over the grade's rows valid at the base date;
        // max reduces several valid rows to one value and yields null when none is valid, so the
        // staff row is still listed.
        HQLUtil.append(strQuery, ", (select max(jtskhh.hjhokyug) from JTskhh jtskhh"
                + " where jtskhh.comp_id.toukyu = jtskzd.toukyu and jtskhh.comp_id.teksttdy <= :kijunDy"
                + " and jtskhh.tekenddy >= :kijunDy) as hjhokyug");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.value", "kakeking");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        // The added entities are listed with commas and no join syntax, so each is tied to the
        // others only by the conditions in appendWhereQuery; dropping one of those conditions
        // would multiply the rows.
        HQLUtil.appendFromItem(strQuery, "JTskzd", "jtskzd");
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // The staff row must be valid at the base date in both its effective period and its
        // contract-history period.
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".id.krksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".krkenddy >= :kijunDy");
        // The foundation row is joined by person rather than by staff record, and must itself be
        // valid at the base date.
        HQLUtil.andAppend(strQuery, "jtskzd.id.kojinId = " + alias + ".id.kojinId");
        HQLUtil.andAppend(strQuery, "jtskzd.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jtskzd.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.kyosyoid = " + alias + ".id.kyosyoid");
        // 基準日前に終了した契約（更新前の契約）の明細は、その後に始まり基準日に有効な最も小さい契約の行に結ぶ
        HQLUtil.andAppend(strQuery, String.format(GtjiKykpDAOImpl.ENDED_KEYAK, alias + ".id.keyakNo"));
        // These three key parts tie the details to the single payroll date chosen in
        // createGtjiTskpQuery.
        HQLUtil.andAppend(strQuery, "jkmsai.id.syorinen = :kmsaiSyorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy = :kmsaiSyoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.shikyukn = :kmsaiShikyukn");
        // The cast holds because createGtjiTskpQuery passes its own GtjiTskpRequest; a caller
        // passing a plain FindJKysykListRequest would fail here with ClassCastException.
        HQLUtil.andAppend(strQuery, "jkmsai.id.himokucd = :himokucd",
                StringUtil.notEmpty(((GtjiTskpRequest) param).getHimokucd()));
        // The fee item supplies the name and must be valid at the same base date.
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jkmsai.id.himokucd");
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        // The item code row limits details to calculation items whose detail kind is the
        // retirement foundation.
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :zaidan");
    }

    /**
     * {@inheritDoc}<br>
     * 画面の並び順（費目コードは計算明細の費目）の後に、教職員・契約・費目の順で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // Written without super, so this method produces the whole order by clause.
        HQLUtil.appendOrderBy(strQuery);
        if (param.getSort() != null) {
            for (SortItem item : param.getSort().getSortItemList()) {
                // The screen's fee-code key has no column on the staff entity, so it is mapped to
                // the detail's fee code; every other key is used as written and must be a valid
                // HQL path.
                String name = SORT_HIMOKUCD.equals(item.getItem()) ? "jkmsai.id.himokucd" : item.getItem();
                HQLUtil.appendOrderByItems(strQuery, name + " " + item.getOrder().getValue());
            }
        }
        String alias = param.getFromAliasName();
        // The fixed tail of staff number, contract number and fee code always follows the screen's
        // keys, breaking ties among rows equal on them.
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", alias + ".id.keyakNo", "jkmsai.id.himokucd");
    }
}
