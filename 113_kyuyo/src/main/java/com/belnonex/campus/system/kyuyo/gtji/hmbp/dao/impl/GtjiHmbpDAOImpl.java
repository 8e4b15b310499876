/*
 * Totals calculation detail amounts and head counts per expense item for the item summary,
 * building each query from the inherited staff query. Each public finder passes its own select and
 * group lists to createQuery. createQuery keeps these lists, and whether to apply the screen sort,
 * in thread-local fields while createKojnSykuQuery builds the query, then clears them and binds
 * the parameters. The overridden select and order hooks read those fields, so they only have
 * values during that build. Where conditions and their bindings are kept in step by identical
 * tests on the request.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.dao.impl;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHimokuResponse;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHmbpRequest;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHmbpResponse;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiMibunResponse;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiSyukeiTaniResponse;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.dao.GtjiHmbpDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 費目別集計表のDAO実装です。<br>
 * 条件に該当する教職員（J_AGMTITBL、基準日に有効）の、選択した支給日・費目の計算明細（J_KMSAITBL）を、教職員
 * （J_KYSYKTBL の身分コード）・計算項目コード（CODE_TBL の支払区分 cdkan01、支払時期 cdkan02 で絞り込み）とともに
 * 集計します。集計単位が所属の
 * ときは、設置・所属1～5（J_AGMTITBL）の単位ごとに集計します。
 */
public class GtjiHmbpDAOImpl extends JKyosyDAOImpl implements GtjiHmbpDAO {

    /** 教職員のエンティティ名 */
    private static final String FROM_NAME = "JAgmti";

    /** 教職員の別名 */
    private static final String FROM_ALIAS = "jagmti";

    /** 集計単位の列（設置、所属1～5） */
    private static final String[] SYUKEITANI_ITEMS = {"jagmti.ksetticd", "jagmti.ksyzkcd1", "jagmti.ksyzkcd2",
        "jagmti.ksyzkcd3", "jagmti.ksyzkcd4", "jagmti.ksyzkcd5", };

    /** 選択項目（appendSelectQuery が書き出す） */
    private final ThreadLocal<String[]> selectItems = new ThreadLocal<String[]>();

    /** グループ化・並び順（appendOrderByQuery が書き出す） */
    private final ThreadLocal<String[]> groupItems = new ThreadLocal<String[]>();

    /** 画面の並び順を使うか */
    private final ThreadLocal<Boolean> useSort = new ThreadLocal<Boolean>();

    /**
     * {@inheritDoc}<br>
     * 費目・支払区分・計算項目（総括出力以外は身分コードも）ごとの金額の合計を、画面の並び順で返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiHmbpResponse> findGtjiHmbpList(final GtjiHmbpRequest request) {
        // Rows are grouped by item, payment kind and calculation item; group lists the same
        // non-aggregate columns as select, so each summed row is unique.
        List<String> select = new ArrayList<String>();
        select.add("jkmsai.id.himokucd as himokucd");
        select.add("code.cdkan01 as shiharaikn");
        select.add("jkmsai.id.ksnkmkcd as kesnkmcd");
        List<String> group = new ArrayList<String>();
        group.add("jkmsai.id.himokucd");
        group.add("code.cdkan01");
        group.add("jkmsai.id.ksnkmkcd");
        if (isMibunbetsu(request)) {
            select.add("jkysyk.mibunCd as mibunCd");
            // Inserted at index 0, so both the grouping and the trailing order start with the
            // status code.
            group.add(0, "jkysyk.mibunCd");
        }
        // The only aggregate; its alias "value" fills the response's value property.
        select.add("sum(jkmsai.value) as value");
        // true lets appendOrderByQuery put the status code and the screen sort before the group
        // columns.
        Query query = createQuery(request, select, group, true);
        query.setResultTransformer(Transformers.aliasToBean(GtjiHmbpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 行ごとに、身分コード（総括出力では null）と、grouping の費目ごとの人数（Long）を返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object[][] findGtjiNinzuList(final GtjiHmbpRequest request, final List<GtjiHimokuResponse> grouping) {
        List<String> select = new ArrayList<String>();
        List<String> group = new ArrayList<String>();
        if (isMibunbetsu(request)) {
            select.add("jkysyk.mibunCd as mibunCd");
            group.add("jkysyk.mibunCd");
        } else {
            // In total mode the status code is not grouped, so it is wrapped in max() to keep the
            // select valid; the value is ignored below.
            select.add("max(jkysyk.mibunCd) as mibunCd");
        }
        select.add("jkmsai.id.himokucd as himokucd");
        // Counts distinct staff ids, so a person with several detail rows for an item is counted
        // once.
        select.add("count(distinct jkmsai.id.kyosyoid) as ninzu");
        group.add("jkmsai.id.himokucd");
        // Keyed by status code in first-seen order; in total mode the key is always null, so
        // exactly one row results when any count comes back.
        Map<String, Object[]> rows = new LinkedHashMap<String, Object[]>();
        for (Object[] count : (List<Object[]>) createQuery(request, select, group, false).list()) {
            String mibunCd = isMibunbetsu(request) ? (String) count[0] : null;
            Object[] row = rows.get(mibunCd);
            // e.g. grouping of items A and B: a new row for status "01" starts as ["01", 0, 0],
            // and a count of 3 for A makes it ["01", 3, 0].
            if (row == null) {
                row = new Object[grouping.size() + 1];
                row[0] = mibunCd;
                for (int i = 0; i < grouping.size(); i++) {
                    row[i + 1] = Long.valueOf(0);
                }
                rows.put(mibunCd, row);
            }
            for (int i = 0; i < grouping.size(); i++) {
                // count[1] is the item code and count[2] the head count, by select order; item
                // codes not in grouping are dropped.
                if (grouping.get(i).getHimokucd().equals(count[1])) {
                    row[i + 1] = Long.valueOf(((Number) count[2]).longValue());
                }
            }
        }
        return rows.values().toArray(new Object[rows.size()][]);
    }

    /**
     * {@inheritDoc}<br>
     * 計算明細のある教職員の身分コードを、身分コードの順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiMibunResponse> findGtjiMibunList(final GtjiHmbpRequest request) {
        List<String> select = new ArrayList<String>();
        select.add("jkysyk.mibunCd as mibunCd");
        List<String> group = new ArrayList<String>();
        group.add("jkysyk.mibunCd");
        Query query = createQuery(request, select, group, false);
        query.setResultTransformer(Transformers.aliasToBean(GtjiMibunResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 選択した費目の、基準日に有効な略称を費目コードの順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiHimokuResponse> findGtjiHimokuList(final GtjiHmbpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jhimok.id.himokucd", "himokucd");
        HQLUtil.appendSelectItem(strQuery, "jhimok.himokrya", "himokrya");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd in (:himokucds)");
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"jhimok.id.himokucd"});
        Query query = getSession().createQuery(strQuery.toString());
        // getHimokucds throws when no item is selected, so the in list always has at least one
        // code.
        query.setParameterList("himokucds", getHimokucds(request));
        // Names are those valid on the processing day's reference date.
        query.setDate("kijunDy", request.getJSyrdy().getKijunDy());
        query.setResultTransformer(Transformers.aliasToBean(GtjiHimokuResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 計算明細のある集計単位の数です。
     */
    @Override
    public int countGtjiSyukeiTaniList(final GtjiHmbpRequest request) {
        // Loads the full unit list and returns its size.
        return findGtjiSyukeiTaniList(request).size();
    }

    /**
     * {@inheritDoc}<br>
     * 計算明細のある設置・所属の組を、所属区分の階層まで（所属区分が設置なら設置のみ）コードの順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiSyukeiTaniResponse> findGtjiSyukeiTaniList(final GtjiHmbpRequest request) {
        Assert.notNull(request.getSyozkkn(), "syozkknにnullを指定することはできません");
        // The division value plus one is the number of levels: value "0" keeps only the campus
        // code, and "2" keeps campus plus units 1 and 2. A value above 5 would index past the six
        // columns and throw ArrayIndexOutOfBoundsException.
        int level = Integer.parseInt(request.getSyozkkn().getValue()) + 1;
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < level; i++) {
            items.add(SYUKEITANI_ITEMS[i]);
        }
        GtjiSyukeiTaniResponse current = request.getSyukeitaniC();
        // The current unit is cleared so that its filter is not applied while every unit is
        // listed; the finally block restores it even when the query fails.
        request.setSyukeitaniC(null);
        List<Object> list;
        try {
            // items serves as both select and group, so each distinct code combination comes back
            // once; false keeps the screen sort out.
            list = createQuery(request, items, items, false).list();
        } finally {
            request.setSyukeitaniC(current);
        }
        List<GtjiSyukeiTaniResponse> result = new ArrayList<GtjiSyukeiTaniResponse>();
        for (Object o : list) {
            // A single select item comes back as a bare value rather than an array, so level 1 is
            // wrapped.
            Object[] c = level == 1 ? new Object[] {o} : (Object[]) o;
            // Six slots, one per level; levels beyond the division stay null.
            String[] codes = new String[6];
            for (int i = 0; i < c.length; i++) {
                codes[i] = (String) c[i];
            }
            result.add(new GtjiSyukeiTaniResponse(null, codes[0], codes[1], codes[2], codes[3], codes[4], codes[5]));
        }
        return result;
    }

    /**
     * 集計のクエリを作成し、値を設定します。
     *
     * @param request リクエスト
     * @param select 選択項目
     * @param group グループ化・並び順の項目
     * @param sort 画面の並び順を先にするか
     * @return クエリ
     */
    protected Query createQuery(final GtjiHmbpRequest request, final List<String> select, final List<String> group,
            final boolean sort) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJSyrdy(), "jsyrdyにnullを指定することはできません");
        // Fixes the staff entity and alias, so the hard-coded "jagmti." unit columns and the
        // hooks' alias agree.
        request.setFromName(FROM_NAME);
        request.setFromAliasName(FROM_ALIAS);
        // Stored per thread because the hooks receive only the request; concurrent calls on the
        // shared DAO each see their own lists.
        selectItems.set(select.toArray(new String[select.size()]));
        groupItems.set(group.toArray(new String[group.size()]));
        useSort.set(Boolean.valueOf(sort));
        Query query;
        try {
            query = createKojnSykuQuery(request);
        } finally {
            // Removed in finally, so a failed build leaves no lists behind for the thread's next
            // call.
            selectItems.remove();
            groupItems.remove();
            useSort.remove();
        }
        // Bound after the build; each unconditional parameter here matches a condition that
        // appendWhereQuery always adds.
        query.setDate("kijunDy", request.getJSyrdy().getKijunDy());
        query.setString("hmbpSyorinen", request.getJSyrdy().getComp_id().getSyorinen());
        query.setDate("hmbpSyoritdy", request.getJSyrdy().getComp_id().getSyoritdy());
        query.setString("hmbpShikyukn", request.getJSyrdy().getComp_id().getShikyukn());
        query.setParameterList("himokucds", getHimokucds(request));
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // Uses the same test as the in condition in appendWhereQuery; binding a parameter the
        // query does not name would fail.
        if (request.getShiharaijikn() != null && request.getShiharaijikn().length > 0) {
            List<String> shiharaijikns = new ArrayList<String>();
            for (KubunJkcmn kubun : request.getShiharaijikn()) {
                shiharaijikns.add(kubun.getValue());
            }
            query.setParameterList("shiharaijikns", shiharaijikns);
        }
        if (StringUtil.notEmpty(request.getMibunCdC())) {
            query.setString("mibunCdC", request.getMibunCdC());
        }
        // Only non-null codes are bound, matching the conditions appended in appendWhereQuery;
        // e.g. a unit with campus and unit 1 set binds syukeitani0 and syukeitani1 only.
        String[] codes = getSyukeitaniCodes(request);
        for (int i = 0; i < codes.length; i++) {
            if (codes[i] != null) {
                query.setString("syukeitani" + i, codes[i]);
            }
        }
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // Reads the select list that createQuery stored for this thread.
        HQLUtil.appendSelectItems(strQuery, selectItems.get());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "JKysyk", "jkysyk");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        GtjiHmbpRequest request = (GtjiHmbpRequest) param;
        String alias = param.getFromAliasName();
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.kyosyoid = " + alias + ".id.kyosyoid");
        // Details are joined by staff id and contract number, so each detail matches the staff
        // record of its own contract.
        HQLUtil.andAppend(strQuery, "jkmsai.id.keyakNo = " + alias + ".id.keyakNo");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syorinen = :hmbpSyorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy = :hmbpSyoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.shikyukn = :hmbpShikyukn");
        HQLUtil.andAppend(strQuery, "jkmsai.id.himokucd in (:himokucds)");
        // The status code comes from the staff record valid on the reference date.
        HQLUtil.andAppend(strQuery, "jkysyk.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkysyk.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkysyk.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
        // Matches any of the selected payment timings against cdkan02; selecting none means all
        // timings.
        HQLUtil.andAppend(strQuery, "code.cdkan02 in (:shiharaijikns)",
                request.getShiharaijikn() != null && request.getShiharaijikn().length > 0);
        HQLUtil.andAppend(strQuery, "jkysyk.mibunCd = :mibunCdC", StringUtil.notEmpty(request.getMibunCdC()));
        String[] codes = getSyukeitaniCodes(request);
        for (int i = 0; i < codes.length; i++) {
            // codes is either empty or six long, so the index always fits SYUKEITANI_ITEMS.
            HQLUtil.andAppend(strQuery, SYUKEITANI_ITEMS[i] + " = :syukeitani" + i, codes[i] != null);
        }
    }

    /**
     * {@inheritDoc}<br>
     * 集計項目でグループ化し、身分別出力の一覧は改ページの身分コードを先に、画面の並び順（一覧のみ）の後に集計項目の順で
     * 並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // group by is written from this hook so it comes before order by; group must list every
        // non-aggregate select item.
        strQuery.append(" group by ");
        String[] group = groupItems.get();
        for (int i = 0; i < group.length; i++) {
            strQuery.append(i == 0 ? "" : ", ").append(group[i]);
        }
        HQLUtil.appendOrderBy(strQuery);
        // The status code goes first only in status mode with sorting on, so each status's rows
        // stay together for page breaks.
        if (Boolean.TRUE.equals(useSort.get()) && isMibunbetsu((GtjiHmbpRequest) param)) {
            HQLUtil.appendOrderByItems(strQuery, "jkysyk.mibunCd");
        }
        // The screen sort applies only to the amount list; the head count and lookup queries order
        // by group columns alone.
        if (Boolean.TRUE.equals(useSort.get()) && param.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, param.getSort());
        }
        // The group columns always end the order, fixing the order of rows left tied by any screen
        // sort.
        HQLUtil.appendOrderByItems(strQuery, group);
    }

    /**
     * 身分別出力かを返します。
     */
    private static boolean isMibunbetsu(final GtjiHmbpRequest request) {
        // Any output type other than TOTAL, null included, counts as per-status output.
        return !GtjiHmbpRequest.OUTPUTTYPE.TOTAL.equals(request.getOutputType());
    }

    /**
     * 選択した費目のコードを返します。
     */
    private static List<String> getHimokucds(final GtjiHmbpRequest request) {
        // An empty selection is rejected up front, because the in (:himokucds) condition needs at
        // least one code.
        Assert.isTrue(request.getHimokuList() != null && !request.getHimokuList().isEmpty(),
                "himokuListに空を指定することはできません");
        List<String> himokucds = new ArrayList<String>();
        for (JHimok jhimok : request.getHimokuList()) {
            himokucds.add(jhimok.getComp_id().getHimokucd());
        }
        return himokucds;
    }

    /**
     * 集計単位のコード（設置、所属1～5）を返します。集計単位がなければすべて null です。
     */
    private static String[] getSyukeitaniCodes(final GtjiHmbpRequest request) {
        GtjiSyukeiTaniResponse tani = request.getSyukeitaniC();
        if (tani == null) {
            // An empty array means no unit conditions are appended and no unit parameters are
            // bound.
            return new String[0];
        }
        // The six codes map by position to SYUKEITANI_ITEMS and to the syukeitani0 to syukeitani5
        // parameters.
        return new String[] {tani.getCode1(), tani.getCode2(), tani.getCode3(), tani.getCode4(), tani.getCode5(),
            tani.getCode6(), };
    }
}
