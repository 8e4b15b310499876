/*
 * Reads resident-tax rows for staff who match the inherited staff search, through three views. The
 * meisai query overrides the select, from, where and order hooks to join each selected staff
 * record to its JKojum row that is valid on syoritdy. The where hook reduces each person to a
 * single staff record and a single contract, so the totals count people rather than contracts.
 * Totals are built in Java from the meisai list. The transfer list is a separate HQL query on
 * JJfrkm. countGtjiJmspList picks whichever of the three lists matches the request's output type
 * and jfrkmFlg, and returns its size.
 */
package com.belnonex.campus.system.kyuyo.gtji.jmsp.dao.impl;

import com.belnonex.campus.domain.JJfrkm;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.bean.GtjiJmspRequest;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.bean.GtjiJmspResponse;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.dao.GtjiJmspDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 住民税集計表のDAO実装クラスです。<br>
 * 教職員の検索条件に該当する教職員の、処理日に有効な個人住民税（J_KOJUMTBL）の宛先と税額を取得します。
 * 宛先ごとの集計は明細から人（個人ID）単位で行います。
 */
public class GtjiJmspDAOImpl extends JKyosyDAOImpl implements GtjiJmspDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiJmspResponse> findGtjiJmspMeisaiList(final GtjiJmspRequest param) {
        // Both the request and its jsyrdy value must be non-null before the inherited query is
        // built.
        Assert.notNull(param, "paramにnullを指定することはできません");
        Assert.notNull(param.getJSyrdy(), "jsyrdyにnullを指定することはできません");

        Query query = createKojnSykuQuery(param);
        // Every select item in appendSelectQuery has an explicit alias so that aliasToBean can set
        // the matching GtjiJmspResponse property.
        query.setResultTransformer(Transformers.aliasToBean(GtjiJmspResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 宛先ごとに、人数（個人IDの数）と住民税額の合計を返します。
     */
    @Override
    public List<GtjiJmspResponse> findGtjiJmspTotalList(final GtjiJmspRequest param) {
        // The LinkedHashMap keeps the jusakicd values in the order they first appear in the meisai
        // list, which follows appendOrderByQuery.
        Map<String, GtjiJmspResponse> totals = new LinkedHashMap<String, GtjiJmspResponse>();
        // Holds "jusakicd<TAB>kojinId" keys that have already been counted; a person can be
        // counted once under each separate jusakicd.
        Set<String> counted = new HashSet<String>();
        for (GtjiJmspResponse meisai : findGtjiJmspMeisaiList(param)) {
            GtjiJmspResponse total = totals.get(meisai.getJusakicd());
            if (total == null) {
                total = new GtjiJmspResponse();
                total.setJusakicd(meisai.getJusakicd());
                total.setNinzu(0L);
                total.setKingaku(0L);
                totals.put(meisai.getJusakicd(), total);
            }
            // 同じ人の複数契約は1人として数える
            if (counted.add(meisai.getJusakicd() + "\t" + meisai.getKojinId())) {
                total.setNinzu(total.getNinzu() + 1);
                total.setKingaku(total.getKingaku() + (meisai.getJuzeigak() == null ? 0 : meisai.getJuzeigak()));
            }
        }
        // Copies the totals into a new list, one entry per jusakicd.
        return new ArrayList<GtjiJmspResponse>(totals.values());
    }

    /**
     * {@inheritDoc}<br>
     * 処理年・処理日の住民税振込を、振込グループ・宛先の順で返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JJfrkm> findGtjiJmspJJfrkmList(final GtjiJmspRequest param) {
        Assert.notNull(param, "paramにnullを指定することはできません");
        Assert.notNull(param.getJSyrdy(), "jsyrdyにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JJfrkm", "jjfrkm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jjfrkm.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jjfrkm.id.syoritdy = :syoritdy");
        // The jusakicd condition is added only when a code is given. The binding below uses the
        // same notEmpty test, so the named parameters match the query text.
        HQLUtil.andAppend(strQuery, "jjfrkm.id.jusakicd = :jusakicd", StringUtil.notEmpty(param.getJusakicd()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jjfrkm.id.frkmgpcd", "jjfrkm.id.jusakicd");

        // JJfrkm rows are returned as entities, with no result transformer.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("syorinen", param.getSyorinen());
        query.setTimestamp("syoritdy", param.getSyoritdy());
        if (StringUtil.notEmpty(param.getJusakicd())) {
            query.setString("jusakicd", param.getJusakicd());
        }
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countGtjiJmspList(final GtjiJmspRequest request) throws IllegalArgumentException {
        // The count uses the same choice the list screens make: the meisai list when outputType is
        // YES, the transfer list when jfrkmFlg is TAISYOU_YES, and otherwise the per-jusakicd
        // totals.
        if (GtjiJmspRequest.OUTPUTTYPE.YES.equals(request.getOutputType())) {
            return findGtjiJmspMeisaiList(request).size();
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(request.getJfrkmFlg())) {
            return findGtjiJmspJJfrkmList(request).size();
        }
        return findGtjiJmspTotalList(request).size();
    }

    /**
     * 教職員と住民税の項目を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The explicit aliases, such as settiCd and syozkcd1, are the GtjiJmspResponse property
        // names, not the entity field names.
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksetticd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "jkojum.juzeigak", "juzeigak");
        HQLUtil.appendSelectItem(strQuery, "jkojum.jusakicd", "jusakicd");
    }

    /**
     * 教職員（FROM句のエンティティ）と個人住民税を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKojum", "jkojum");
    }

    /**
     * 基準日の教職員・契約と、処理日に有効な個人住民税の条件を加えます。
     * 住民税は個人ごとのため、2つの教職員を持つ個人は基準日に有効な教職員IDの最も小さいものに、
     * その教職員が基準日に有効な契約を2つ持つときは契約Noの最も小さいものに絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // The staff record must be valid on kijunDy; the bounds are inclusive.
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :kijunDy");
        // 契約は基準日に有効なもの（退職・休職は教職員の適用開始日の前日に有効なもの）
        HQLUtil.andAppend(strQuery, "(" + alias + ".keisttdy <= :kijunDy and " + alias + ".keienddy >= :kijunDy or "
                + alias + ".zaisykkn in ('" + KubunJkcmn.ZAISYOKU_NO.getValue() + "', '"
                + KubunJkcmn.ZAISYOKU_WAIT.getValue() + "') and " + alias + ".keisttdy <= (" + alias
                + ".id.teksttdy - 1) and " + alias + ".keienddy >= (" + alias + ".id.teksttdy - 1))");
        // Keeps only the lowest kyosyoid among this person's staff records valid on kijunDy.
        // Example: kyosyoid 3 and 7 both valid gives only 3.
        HQLUtil.andAppend(strQuery, alias + ".id.kyosyoid = (select min(a.id.kyosyoid) from " + param.getFromName()
                + " a where a.id.kojinId = " + alias + ".id.kojinId and a.id.teksttdy <= :kijunDy"
                + " and a.tekenddy >= :kijunDy)");
        // Drops a row when the same staff record (same kyosyoid and teksttdy) has a lower keyakNo
        // valid on kijunDy. Example: contracts 1 and 2 both valid keeps only 1.
        HQLUtil.andAppend(strQuery, "not exists (from " + param.getFromName() + " b where b.id.kyosyoid = " + alias
                + ".id.kyosyoid and b.id.teksttdy = " + alias + ".id.teksttdy and b.id.keyakNo < " + alias
                + ".id.keyakNo and b.keisttdy <= :kijunDy and b.keienddy >= :kijunDy)");
        // The JKojum row must belong to the same person and be valid on syoritdy, so a person with
        // no valid JKojum row drops out.
        HQLUtil.andAppend(strQuery, "jkojum.id.kojinId = " + alias + ".id.kojinId");
        HQLUtil.andAppend(strQuery, "jkojum.id.teksttmt <= :syoritdy");
        HQLUtil.andAppend(strQuery, "jkojum.tekendmt >= :syoritdy");
        // The request must be a GtjiJmspRequest, because it is cast here to read jusakicd. An
        // empty code adds no jusakicd filter.
        HQLUtil.andAppend(strQuery, "jkojum.jusakicd = :jusakicd",
                StringUtil.notEmpty(((GtjiJmspRequest) param).getJusakicd()));
    }

    /**
     * 個人明細ありは改ページの項目（設置・所属１）を先頭に、指定の並び順（なければ宛先・教職員番号）で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The inherited ordering is not called, so this method builds the whole ORDER BY itself.
        HQLUtil.appendOrderBy(strQuery);
        GtjiJmspRequest request = (GtjiJmspRequest) param;
        // getPrintInfo() is dereferenced without a check, so the request must carry print info.
        BreakKeyItemList breakPage = request.getPrintInfo().getBreakPage();
        if (GtjiJmspRequest.OUTPUTTYPE.YES.equals(request.getOutputType()) && breakPage != null) {
            for (BreakKeyItem item : breakPage.getBreakKeyItemList()) {
                // Only break items that start with the staff alias and a dot are used; other break
                // items add nothing to the order.
                if (item.getItem().startsWith(param.getFromAliasName() + ".")) {
                    HQLUtil.appendOrderByItems(strQuery, item.getItem());
                }
            }
        }
        if (param.getSort() != null) {
            // The screen sort comes next; jusakicd and kysykNo are always appended last as
            // tie-breakers.
            HQLUtil.appendOrderByItemList(strQuery, param.getSort());
        }
        HQLUtil.appendOrderByItems(strQuery, "jkojum.jusakicd", param.getFromAliasName() + ".kysykNo");
    }
}
