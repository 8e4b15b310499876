/*
 * Supplies the survey report's data: overtime change rows for staff matched by the inherited
 * search, limited to four rate codes, each with its change-result amount attached.
 * findZuijNjjpList builds the query with the inherited createKojnSykuQuery, binds the rate list,
 * reads the rows as positional arrays, and looks up one change-result record per row. The select,
 * from, where and order-by overrides extend the inherited query-building steps. The count simply
 * runs the full search and returns its size.
 */
package com.belnonex.campus.system.kyuyo.zuij.njjp.dao.impl;

import com.belnonex.campus.domain.JHdkji;
import com.belnonex.campus.domain.JHdkjiPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.dao.impl.ZuijNgjpDAOImpl;
import com.belnonex.campus.system.kyuyo.zuij.njjp.bean.ZuijNjjpRequest;
import com.belnonex.campus.system.kyuyo.zuij.njjp.bean.ZuijNjjpResponse;
import com.belnonex.campus.system.kyuyo.zuij.njjp.dao.ZuijNjjpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 随時給支給データ調査票のDAO実装クラスです。<br>
 * 検索条件に該当する教職員の、対象年（処理年）の時間外（手当率 普通・深夜・休日・休日深夜）の給与変動
 * （J_HENDOTBL）を処理日ごとに取得し、同じ単位の変動実績（J_HDKJITBL）の金額を添えます。
 * 教職員は各処理日に有効な契約で絞り込みます。
 */
public class ZuijNjjpDAOImpl extends JKyosyDAOImpl implements ZuijNjjpDAO {

    /** 時間外の手当率（普通・深夜・休日・休日深夜） */
    private static final String[] RITSU = {KubunJkcmn.JIKANGAITEATERITSU_HUTSU.getValue(),
        KubunJkcmn.JIKANGAITEATERITSU_SHINYA.getValue(), KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.getValue(),
        KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.getValue(), };

    /**
     * {@inheritDoc}<br>
     * 支給額(hkingaku)は給与変動の値（時間数）、実支給額(gkingaku)は変動実績の値（手当額）です。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijNjjpResponse> findZuijNjjpList(final ZuijNjjpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getTaisyonen(), "taisyonenにnullを指定することはできません");

        Query query = createKojnSykuQuery(request);
        // Must be bound before list, because appendWhereQuery always adds the in (:ritsu)
        // condition.
        query.setParameterList("ritsu", RITSU);
        List<ZuijNjjpResponse> list = new ArrayList<ZuijNjjpResponse>();
        for (Object[] cols : (List<Object[]>) query.list()) {
            // Indices follow the item order in appendSelectQuery, for example 0 kyosyoid, 3
            // keyakNo, 5 syoritdy, 7 jhendo.value and 15 kesnkmcd. Inserting a select item
            // anywhere but the end shifts every later index.
            ZuijNjjpResponse response = new ZuijNjjpResponse((Integer) cols[0], (String) cols[1], (String) cols[2],
                    null, (Integer) cols[3], (String) cols[4], (Date) cols[5], (String) cols[6],
                    (BigDecimal) cols[7], null, (String) cols[8], (String) cols[9], (String) cols[10],
                    (String) cols[11], (Date) cols[12], (Date) cols[13], (String) cols[14]);
            // kesnkmcd is not a constructor argument, so it is set separately; the JHdkjiPK below
            // needs it.
            response.setKsnkmkcd((String) cols[15]);
            // Runs for every row whatever the output mode, so each row costs one extra get, during
            // counting as well.
            JHdkji jhdkji = (JHdkji) getSession().get(JHdkji.class, new JHdkjiPK(response.getKyosyoid(),
                    response.getSyorinen(), response.getSyoritdy(), response.getShikyukn(), response.getKeyakNo(),
                    response.getHimokucd(), response.getKsnkmkcd(), response.getKskmsycd()));
            response.setGkingaku(jhdkji == null ? null : jhdkji.getValue());
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countZuijNjjpList(final ZuijNjjpRequest request) throws IllegalArgumentException {
        return findZuijNjjpList(request).size();
    }

    /**
     * 契約・給与変動・費目の項目を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        // The items are positional, since findZuijNjjpList casts them by index, so their types and
        // order must stay in step with its constructor call.
        HQLUtil.appendSelectItems(strQuery, alias + ".id.kyosyoid", "jhendo.id.himokucd", "jhimok.himoknam",
                alias + ".id.keyakNo", "jhendo.id.syorinen", "jhendo.id.syoritdy", "jhendo.id.kskmsycd",
                "jhendo.value", alias + ".kysykNo", alias + ".shimeiC", alias + ".shimeiK", "jhendo.id.shikyukn",
                alias + ".keisttdy", alias + ".keienddy", alias + ".syoksycd", "jhendo.id.kesnkmcd");
    }

    /**
     * 契約・給与変動・費目を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JHendo", "jhendo");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
    }

    /**
     * 対象年の時間外の給与変動と、その処理日に有効な契約・費目の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        HQLUtil.andAppend(strQuery, "jhendo.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jhendo.id.keyakNo = " + alias + ".id.keyakNo");
        // The contract's window, from teksttdy to tekenddy with both ends inclusive, must cover
        // the processing date, so a change row joins only the record for its contract number that
        // is valid on that date.
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= jhendo.id.syoritdy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= jhendo.id.syoritdy");
        HQLUtil.andAppend(strQuery, "jhendo.id.syorinen = :taisyonen");
        // Only the four overtime rate codes in RITSU pass.
        HQLUtil.andAppend(strQuery, "jhendo.id.kskmsycd in (:ritsu)");
        HQLUtil.andAppend(strQuery, "jhendo.id.himokucd = :himokucd",
                StringUtil.notEmpty(((ZuijNjjpRequest) param).getHimokucd()));
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jhendo.id.himokucd");
        // himoknam comes from the himoku record valid on the processing date.
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= jhendo.id.syoritdy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= jhendo.id.syoritdy");
    }

    /**
     * 画面の並び順（教職員番号・氏名カナ。契約の項目で並べます）、契約、費目、計算項目、手当率、処理日の順に並べます。
     * 費目で改ページするときと個人明細なしのときは費目が先頭です。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        ZuijNjjpRequest request = (ZuijNjjpRequest) param;
        HQLUtil.appendOrderBy(strQuery);
        // Himoku leads when lines are not per person or when pages break, which keeps each
        // himoku's rows together.
        if (!ZuijNjjpRequest.KOTYPE.ARI.equals(request.getKoType())
                || ZuijNgjpDAOImpl.isHimokuBreak(request.getBreakkey())) {
            HQLUtil.appendOrderByItems(strQuery, "jhendo.id.himokucd");
        }
        if (param.getSort() != null) {
            for (SortItem sortItem : param.getSort().getSortItemList()) {
                String item = sortItem.getItem();
                // Each sort item keeps the part from its first '.' onward and is moved onto the
                // contract alias, so x.kysykNo becomes alias.kysykNo followed by the order value.
                // An item without '.' makes substring(-1) throw.
                HQLUtil.appendOrderByItems(strQuery, alias + item.substring(item.indexOf('.')) + " "
                        + sortItem.getOrder().getValue());
            }
        }
        // The fixed tail orders rows within a contract by himoku, calculation item, rate and
        // processing date.
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", alias + ".id.keyakNo", "jhendo.id.himokucd",
                "jhendo.id.kesnkmcd", "jhendo.id.kskmsycd", "jhendo.id.syoritdy");
    }
}
