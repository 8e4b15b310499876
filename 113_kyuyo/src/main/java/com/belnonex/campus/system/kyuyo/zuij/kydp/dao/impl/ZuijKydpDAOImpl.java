/*
 * Builds HQL strings with HQLUtil and runs them on the Hibernate session to read ledger data for
 * one employee and a set of selected processing days. syrdyCondition turns the selected days into
 * an OR block with numbered placeholders, and setSyrdyParameters later binds them from the same
 * list, so both must see the request's day list unchanged. The detail and variation queries share
 * createSyrdyQuery for the employee, contract and day bindings, and their rows are mapped onto
 * beans by alias. The three protected overrides replace the inherited select, where and order-by
 * builders for the employee list, and the combined flag changes each of them.
 */
package com.belnonex.campus.system.kyuyo.zuij.kydp.dao.impl;

import com.belnonex.campus.domain.JKmptn;
import com.belnonex.campus.domain.JKmptnPK;
import com.belnonex.campus.domain.JKrnjs;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpKinmuResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpKyosyResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpMeisaiResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpRequest;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpRoudouResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijkydpSyrdyResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.dao.ZuijKydpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 給与台帳のDAO実装クラスです。<br>
 * 出力する処理日（J_SYRDYTBL）に計算明細（J_KMSAITBL）がある教職員（契約。合算時は教職員所属）ごとに、計算項目コード
 * （CODE_TBL）の支払区分（cdkan01）・課税（cdkan03）・明細種別（cdkan04）を添えた計算明細、勤怠（明細種別が変動[回数]）と
 * 時間外（明細種別が時間外）の給与変動（J_HENDOTBL）、労働日数・時間（J_KRNJSTBL。パタン設定なら J_KMPTNTBL）を取得します。
 */
public class ZuijKydpDAOImpl extends JKyosyDAOImpl implements ZuijKydpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijKydpMeisaiResponse> findZuijKydpList(final ZuijKydpRequest request,
            final ZuijKydpKyosyResponse kyosy) throws IllegalArgumentException {
        // Groups by item code, processing year, processing day and payment kind, so an item that
        // appears on two selected days yields two summed rows, one for each day.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.ksnkmkcd", "ksnkmkcd");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.syorinen", "syorinen");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.syoritdy", "syoritdy");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.shikyukn", "shikyukn");
        // The group-by list must name exactly the non-aggregated items selected above, because the
        // shared part aggregates everything else it selects.
        appendMeisaiQuery(strQuery, request, kyosy,
                "jkmsai.id.ksnkmkcd, jkmsai.id.syorinen, jkmsai.id.syoritdy, jkmsai.id.shikyukn");
        // aliasToBean copies each alias onto the ZuijKydpMeisaiResponse property of the same name,
        // so any renamed alias must still match a bean property.
        return createMeisaiQuery(request, kyosy, strQuery).list();
    }

    /**
     * {@inheritDoc}<br>
     * 出力する処理日の計算明細を計算項目ごとに合計します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijKydpMeisaiResponse> findZuijKydpTotalList(final ZuijKydpRequest request,
            final ZuijKydpKyosyResponse kyosy) throws IllegalArgumentException {
        // Only the item code is grouped, so values from all selected days merge into one row: an
        // item of 1000 on one day and 1500 on another gives a single row of 2500.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.ksnkmkcd", "ksnkmkcd");
        appendMeisaiQuery(strQuery, request, kyosy, "jkmsai.id.ksnkmkcd");
        return createMeisaiQuery(request, kyosy, strQuery).list();
    }

    /**
     * 計算明細の共通部分（計算項目コードの区分・合計値・FROM・WHERE・GROUP BY・ORDER BY）を作成します。
     * @param strQuery クエリ
     * @param request 出力条件
     * @param kyosy 教職員
     * @param groupBy 集計項目
     */
    private static void appendMeisaiQuery(final StringBuilder strQuery, final ZuijKydpRequest request,
            final ZuijKydpKyosyResponse kyosy, final String groupBy) {
        // The code columns are not grouped, so they are wrapped in max(); every row of a group is
        // joined on the same item code, which makes max() return that code row's value.
        HQLUtil.appendSelectItem(strQuery, "max(code.cdkan01)", "shiharaikn");
        HQLUtil.appendSelectItem(strQuery, "max(code.cdkan03)", "kazeikn");
        HQLUtil.appendSelectItem(strQuery, "max(code.cdkan01)", "cdkan01");
        HQLUtil.appendSelectItem(strQuery, "max(code.cdkan04)", "cdkan04");
        // When no contract number is bound, this sum spans all of the employee's contracts.
        HQLUtil.appendSelectItem(strQuery, "sum(jkmsai.value)", "value");
        // The where clause fixes kyosyoid to one value, so max() just returns it.
        HQLUtil.appendSelectItem(strQuery, "max(jkmsai.id.kyosyoid)", "kyosyoid");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmsai.id.kyosyoid = :kyosyoid");
        // The contract condition is added only when the employee row has a contract number. In
        // combined mode appendSelectQuery leaves keyakNo out of the employee rows, so it stays
        // null and the details of every contract are summed together.
        HQLUtil.andAppend(strQuery, "jkmsai.id.keyakNo = :keyakNo", kyosy.getKeyakNo() != null);
        // Restricts rows to the selected (day, payment kind) pairs; the placeholders it names are
        // bound later by setSyrdyParameters.
        HQLUtil.andAppend(strQuery, syrdyCondition("jkmsai", request));
        // Joins each detail to its calculation-item code row; the code category is bound as codeKn
        // in createMeisaiQuery.
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
        // Grouping and ordering use the same list, so rows come out sorted by the grouped keys.
        HQLUtil.append(strQuery, " group by " + groupBy + " order by " + groupBy);
    }

    /**
     * 計算明細のクエリを作成します。
     * @param request 出力条件
     * @param kyosy 教職員
     * @param strQuery クエリ
     * @return クエリ
     */
    private Query createMeisaiQuery(final ZuijKydpRequest request, final ZuijKydpKyosyResponse kyosy,
            final StringBuilder strQuery) {
        // codeKn is bound here rather than in createSyrdyQuery because only the queries that join
        // Code declare it, and Hibernate rejects a value for a named parameter that the query does
        // not contain.
        Query query = createSyrdyQuery(request, kyosy, strQuery);
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setResultTransformer(Transformers.aliasToBean(ZuijKydpMeisaiResponse.class));
        return query;
    }

    /**
     * 教職員と出力する処理日を設定したクエリを作成します。
     * @param request 出力条件
     * @param kyosy 教職員
     * @param strQuery クエリ
     * @return クエリ
     */
    private Query createSyrdyQuery(final ZuijKydpRequest request, final ZuijKydpKyosyResponse kyosy,
            final StringBuilder strQuery) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(kyosy, "kyosyにnullを指定することはできません");

        // The query text must already contain the kyosyoid condition and the day block, because
        // those parameters are set below without any test.
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", kyosy.getKyosyoid());
        // Bound under the same test that added the contract condition to the query text, so the
        // parameter is set exactly when it exists.
        if (kyosy.getKeyakNo() != null) {
            query.setParameter("keyakNo", kyosy.getKeyakNo());
        }
        setSyrdyParameters(query, request);
        return query;
    }

    /**
     * 出力する処理日（処理日と支給区分の組）の条件を作成します。
     * @param alias 処理日・支給区分を持つエンティティのエイリアス
     * @param request 出力条件
     * @return 条件
     */
    private static String syrdyCondition(final String alias, final ZuijKydpRequest request) {
        // For two selected days this gives ((a.id.syoritdy = :syoritdy0 and a.id.shikyukn =
        // :shikyukn0) or (a.id.syoritdy = :syoritdy1 and a.id.shikyukn = :shikyukn1)), where a is
        // the alias. The outer parentheses keep the or from mixing with the surrounding and
        // conditions.
        StringBuilder condition = new StringBuilder();
        for (int i = 0; i < request.getJsyrdyList().size(); i++) {
            condition.append(i == 0 ? "(" : " or ").append(String.format(
                    "(%1$s.id.syoritdy = :syoritdy%2$d and %1$s.id.shikyukn = :shikyukn%2$d)", alias, i));
        }
        return condition.append(")").toString();
    }

    /**
     * 出力する処理日・支給区分を設定します。
     * @param query クエリ
     * @param request 出力条件
     */
    private static void setSyrdyParameters(final Query query, final ZuijKydpRequest request) {
        // Index i matches the suffix that syrdyCondition gave the i-th pair, since both walk the
        // same list in the same order; the day is bound as a timestamp.
        for (int i = 0; i < request.getJsyrdyList().size(); i++) {
            query.setTimestamp("syoritdy" + i, request.getJsyrdyList().get(i).getSyoritdy());
            query.setString("shikyukn" + i, request.getJsyrdyList().get(i).getShikyukn());
        }
    }

    /**
     * {@inheritDoc}<br>
     * 出力する処理日に計算明細がある教職員を、契約ごと（合算時は教職員ごと）に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijKydpKyosyResponse> findKyosyList(final ZuijKydpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // With no selected days there is nothing to match, so an empty list is returned before any
        // query is built.
        if (request.getJsyrdyList() == null || request.getJsyrdyList().isEmpty()) {
            return new ArrayList<ZuijKydpKyosyResponse>();
        }
        // The employee query carries the day block added by appendWhereQuery, so its day
        // parameters are bound here from the same request.
        Query query = createKojnSykuQuery(request);
        setSyrdyParameters(query, request);
        query.setResultTransformer(Transformers.aliasToBean(ZuijKydpKyosyResponse.class));
        List<ZuijKydpKyosyResponse> list = query.list();
        if (request.isGassanflg()) {
            // 合算した台帳は教職員ごとに1つのため、所属の違う契約の行は教職員の最初の行だけとする
            Set<Integer> kyosyoids = new HashSet<Integer>();
            // HashSet.add returns false for an id already seen, so only the first row of each
            // kyosyoid survives. Rows 10(A), 10(B), 11(A), where the letters are differing
            // affiliations, become 10(A), 11(A), and the order from appendOrderByQuery decides
            // which row counts as first.
            for (Iterator<ZuijKydpKyosyResponse> it = list.iterator(); it.hasNext();) {
                if (!kyosyoids.add(it.next().getKyosyoid())) {
                    it.remove();
                }
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 処理日のある処理年を新しい順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijkydpSyrdyResponse> findSyorinenList() throws IllegalArgumentException {
        // Each distinct year string is wrapped with the single-argument constructor, and the
        // descending order of the query is kept.
        List<ZuijkydpSyrdyResponse> list = new ArrayList<ZuijkydpSyrdyResponse>();
        for (String syorinen : (List<String>) getSession().createQuery(
                "select distinct jsyrdy.id.syorinen from JSyrdy jsyrdy order by jsyrdy.id.syorinen desc").list()) {
            list.add(new ZuijkydpSyrdyResponse(syorinen));
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 処理年の処理日を処理日・支給区分の順に返します。
     */
    @Override
    public List<ZuijkydpSyrdyResponse> findSyorinenListByNen(final Integer nen, final boolean org)
            throws IllegalArgumentException {
        Assert.notNull(nen, "nenにnullを指定することはできません");
        // The year is bound as a string and the date bounds are null, which sends findSyrdyList
        // down its year branch.
        return findSyrdyList("jsyrdy.id.syorinen = :syorinen", String.valueOf(nen), null, null);
    }

    /**
     * {@inheritDoc}<br>
     * 年度（4月1日から翌年3月31日まで）の処理日を処理日・支給区分の順に返します。
     */
    @Override
    public List<ZuijkydpSyrdyResponse> findSyorinenListByNendo(final Integer nendo, final boolean org)
            throws IllegalArgumentException {
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        // For fiscal year N the bounds are N/04/01 and (N+1)/03/31, both inclusive. The null year
        // string sends findSyrdyList down its date branch.
        return findSyrdyList("jsyrdy.id.syoritdy >= :from and jsyrdy.id.syoritdy <= :to", null,
                DateUtil.convertStringToDate(nendo + "/04/01"), DateUtil.convertStringToDate((nendo + 1) + "/03/31"));
    }

    /**
     * 処理日の一覧を取得します。
     * @param condition 条件
     * @param syorinen 処理年
     * @param from 処理日From
     * @param to 処理日To
     * @return 処理日の一覧
     */
    @SuppressWarnings("unchecked")
    private List<ZuijkydpSyrdyResponse> findSyrdyList(final String condition, final String syorinen,
            final Date from, final Date to) {
        // The condition must use :syorinen when a year is given and :from and :to otherwise,
        // because only those names are bound below.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jsyrdy.id.syorinen", "syorinen");
        HQLUtil.appendSelectItem(strQuery, "jsyrdy.id.syoritdy", "syoritdy");
        HQLUtil.appendSelectItem(strQuery, "jsyrdy.id.shikyukn", "shikyukn");
        HQLUtil.appendSelectItem(strQuery, "jsyrdy.shikyudy", "shikyudy");
        HQLUtil.appendSelectItem(strQuery, "jsyrdy.syouyokn", "syouyokn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSyrdy", "jsyrdy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, condition);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jsyrdy.id.syoritdy", "jsyrdy.id.shikyukn");

        Query query = getSession().createQuery(strQuery.toString());
        // Each caller passes either a year or a date range. A non-null year takes the first
        // branch, and the dates are then ignored.
        if (syorinen != null) {
            query.setString("syorinen", syorinen);
        } else {
            query.setTimestamp("from", from);
            query.setTimestamp("to", to);
        }
        query.setResultTransformer(Transformers.aliasToBean(ZuijkydpSyrdyResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 明細種別が変動[回数]の給与変動です。
     */
    @Override
    public List<ZuijKydpKinmuResponse> findKinmuList(final ZuijKydpRequest request, final ZuijKydpKyosyResponse kyosy)
            throws IllegalArgumentException {
        // Both variation lists share findHendoList and differ only in the detail kind bound to
        // :meisyukn.
        return findHendoList(request, kyosy, KubunJkcmn.MEISAISYUBETSU_HENDO_KAISU.getValue());
    }

    /**
     * {@inheritDoc}<br>
     * 明細種別が時間外の給与変動です。
     */
    @Override
    public List<ZuijKydpKinmuResponse> findJikangaiKinmuList(final ZuijKydpRequest request,
            final ZuijKydpKyosyResponse kyosy) throws IllegalArgumentException {
        return findHendoList(request, kyosy, KubunJkcmn.MEISAISYUBETSU_JIKANGAI.getValue());
    }

    /**
     * 出力する処理日の給与変動を、計算項目・細目・処理日・費目ごとに合計して返します(時間外の時間は時間入力方式により
     * 合計のしかたが違うため、費目をまとめるのは印刷バッチです)。
     * @param request 出力条件
     * @param kyosy 教職員
     * @param meisyukn 計算項目コードの明細種別
     * @return 給与変動の一覧
     */
    @SuppressWarnings("unchecked")
    private List<ZuijKydpKinmuResponse> findHendoList(final ZuijKydpRequest request,
            final ZuijKydpKyosyResponse kyosy, final String meisyukn) {
        // Expense code and contract number are grouped along with item, detail and day, so rows of
        // different expense codes or contracts stay apart. kyosyoid is fixed by the where clause
        // and taken with max().
        String group = "jhendo.id.kesnkmcd, jhendo.id.kskmsycd, jhendo.id.syoritdy, jhendo.id.shikyukn,"
                + " jhendo.id.himokucd, jhendo.id.keyakNo";
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "max(jhendo.id.kyosyoid)", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "jhendo.id.kesnkmcd", "kesnkmcd");
        HQLUtil.appendSelectItem(strQuery, "jhendo.id.kskmsycd", "kskmsycd");
        HQLUtil.appendSelectItem(strQuery, "jhendo.id.syoritdy", "syoritdy");
        HQLUtil.appendSelectItem(strQuery, "jhendo.id.shikyukn", "shikyukn");
        HQLUtil.appendSelectItem(strQuery, "sum(jhendo.value)", "value");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHendo", "jhendo");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jhendo.id.kyosyoid = :kyosyoid");
        // As in the detail query, the contract condition exists only when the employee row has a
        // contract number.
        HQLUtil.andAppend(strQuery, "jhendo.id.keyakNo = :keyakNo", kyosy.getKeyakNo() != null);
        HQLUtil.andAppend(strQuery, syrdyCondition("jhendo", request));
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jhendo.id.kesnkmcd");
        // Keeps only items whose code row has the requested detail kind.
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :meisyukn");
        HQLUtil.append(strQuery, " group by " + group + " order by " + group);

        // createSyrdyQuery binds the employee, contract and day parameters; the code category and
        // detail kind are bound here.
        Query query = createSyrdyQuery(request, kyosy, strQuery);
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisyukn", meisyukn);
        query.setResultTransformer(Transformers.aliasToBean(ZuijKydpKinmuResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 処理日に有効な労働日数・時間（J_KRNJSTBL）を返します。パタン設定の場合は勤務パターン（J_KMPTNTBL）の処理日の
     * 年度の日数・時間を返します。なければ null です。
     */
    @Override
    @SuppressWarnings("unchecked")
    public ZuijKydpRoudouResponse findRoudou(final ZuijKydpKyosyResponse kyosy, final ZuijkydpSyrdyResponse syrdy)
            throws IllegalArgumentException {
        Assert.notNull(kyosy, "kyosyにnullを指定することはできません");
        Assert.notNull(syrdy, "syrdyにnullを指定することはできません");

        // A row matches when the processing day lies within its effective period, with both ends
        // inclusive.
        Query query = getSession().createQuery("from JKrnjs jkrnjs where jkrnjs.id.kyosyoid = :kyosyoid"
                + " and jkrnjs.id.teksttdy <= :syoritdy and jkrnjs.tekenddy >= :syoritdy");
        query.setParameter("kyosyoid", kyosy.getKyosyoid());
        query.setTimestamp("syoritdy", syrdy.getSyoritdy());
        List<JKrnjs> list = query.list();
        if (list.isEmpty()) {
            return null;
        }
        // Only the first matching row is used.
        JKrnjs jkrnjs = list.get(0);
        ZuijKydpRoudouResponse response = new ZuijKydpRoudouResponse();
        response.setKyosyoid(kyosy.getKyosyoid());
        response.setKinmptcd(jkrnjs.getKinmptcd());
        response.setPtninpkn(jkrnjs.getPtninpkn());
        Object source = jkrnjs;
        // With the pattern-setting input kind and a pattern code present, the pattern row for that
        // code and the fiscal year of the processing day is read. If that row is not found, the
        // figures come from the working-days row itself.
        if (KubunJkcmn.PATTERNNYURYOKU_PATTERN_SETTEI.valueEquals(jkrnjs.getPtninpkn())
                && jkrnjs.getKinmptcd() != null) {
            JKmptn jkmptn = (JKmptn) getSession().get(JKmptn.class,
                    new JKmptnPK(jkrnjs.getKinmptcd(), String.valueOf(DateUtil.getNendo(syrdy.getSyoritdy()))));
            source = jkmptn == null ? jkrnjs : jkmptn;
        }
        try {
            // The twelve monthly day counts nitisu1 to nitisu12 and hour counts jkansu1 to
            // jkansu12 are copied by property name from the chosen source, so both entity types
            // must expose these properties. Any reflection failure is rethrown as
            // IllegalStateException.
            for (int month = 1; month <= 12; month++) {
                PropertyUtils.setProperty(response, "nitisu" + month,
                        PropertyUtils.getProperty(source, "nitisu" + month));
                PropertyUtils.setProperty(response, "jkansu" + month,
                        PropertyUtils.getProperty(source, "jkansu" + month));
            }
        } catch (Exception e) {
            throw new IllegalStateException("労働日数・時間を取得できません。", e);
        }
        return response;
    }

    /**
     * 教職員の項目を選択します（合算時は契約番号を選択しません）。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // Rows are distinct over the listed items. In combined mode keyakNo is not selected, so an
        // employee's contracts collapse into one row unless another selected item, such as an
        // affiliation code, differs between them.
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        if (!((ZuijKydpRequest) param).isGassanflg()) {
            HQLUtil.appendSelectItem(strQuery, alias + ".id.keyakNo", "keyakNo");
        }
        for (String item : new String[] {"kysykNo", "shimeiC", "shimeiK", "mibunCd", "syoksycd", "ksetticd",
            "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "kszknamr", }) {
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item);
        }
    }

    /**
     * 出力する処理日に計算明細がある条件を加えます（合算時は教職員のいずれかの契約の計算明細）。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The inherited conditions come first, then an exists subquery over details on the
        // selected days, whose day placeholders are bound in findKyosyList. Without the combined
        // flag the detail must belong to the same contract; with it, a detail on any contract of
        // the employee qualifies.
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        HQLUtil.andAppend(strQuery, "exists (from JKmsai jkmsai where jkmsai.id.kyosyoid = " + alias + ".id.kyosyoid"
                + (((ZuijKydpRequest) param).isGassanflg() ? "" : " and jkmsai.id.keyakNo = " + alias + ".id.keyakNo")
                + " and " + syrdyCondition("jkmsai", (ZuijKydpRequest) param) + ")");
    }

    /**
     * 画面の並び順（列名を契約の項目名にして）、教職員番号の順に並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // Screen sort items come first, each converted by toProperty and followed by its order
        // keyword. Employee number and kyosyoid close the list as tie-breakers, and
        // findKyosyList's combined-mode filter keeps whichever row this order puts first.
        String alias = param.getFromAliasName();
        HQLUtil.appendOrderBy(strQuery);
        SortItemList sort = ((ZuijKydpRequest) param).getPrintSort();
        if (sort != null) {
            for (SortItem sortItem : sort.getSortItemList()) {
                HQLUtil.appendOrderByItems(strQuery, alias + "." + toProperty(sortItem.getItem()) + " "
                        + sortItem.getOrder().getValue());
            }
        }
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", alias + ".id.kyosyoid");
    }

    /**
     * 並び順の項目（J_AGMTI.kysyk_no など）を契約の項目名（kysykNo など）にします。
     * @param item 並び順の項目
     * @return 項目名
     */
    private static String toProperty(final String item) {
        // Takes the text after the last dot, or the whole string when there is no dot, then drops
        // each underscore and upper-cases the character after it: J_AGMTI.kysyk_no gives kysyk_no
        // and then kysykNo. All other characters keep their case.
        String column = item.substring(item.lastIndexOf('.') + 1);
        StringBuilder property = new StringBuilder();
        boolean upper = false;
        for (char c : column.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                property.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return property.toString();
    }
}
