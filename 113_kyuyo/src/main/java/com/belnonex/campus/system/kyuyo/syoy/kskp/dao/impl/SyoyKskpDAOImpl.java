/*
 * Extends the staff search DAO and overrides its select, from, where and order hooks. These hooks
 * join contract items, contract calculation conditions, calculation details and contracts, and
 * group by GROUP_ITEMS with the sum of detail values. createQuery names the staff entity and alias
 * on the request, gets the query from createKojnSykuQuery, and binds the payment year, date and
 * kind that the where hook references. findSyoyKskpList maps the grouped rows and drops repeated
 * rows for earlier contracts. findJKmsaiCodeList is a separate per-item lookup of details with
 * their item name.
 */
package com.belnonex.campus.system.kyuyo.syoy.kskp.dao.impl;

import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.syoy.kskp.bean.SyoyKskpRequest;
import com.belnonex.campus.system.kyuyo.syoy.kskp.bean.SyoyKskpResponse;
import com.belnonex.campus.system.kyuyo.syoy.kskp.dao.SyoyKskpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;

/**
 * 契約賞与計算内訳書のDAO実装です。<br>
 * 教職員の検索条件に該当する教職員（J_AGMTRTBL）の、給与算定結果の支給の契約（その契約と、その開始前に終了した契約）の
 * 費目（J_KYKHMTBL）ごとに、支給の契約別計算条件（J_KYKMKTBL: 勤務時間・勤務日数・支給率・加算・調整率）と
 * 計算明細（J_KMSAITBL）の金額の合計を取得します。
 */
public class SyoyKskpDAOImpl extends JKyosyDAOImpl implements SyoyKskpDAO {

    /** 検索元エンティティ（並び順の項目名に合わせる） */
    private static final String FROM_NAME = "JAgmtr";

    /** 検索元エイリアス */
    private static final String FROM_ALIAS = "jagmtr";

    /** 集計の単位とする項目 */
    private static final String[] GROUP_ITEMS = {"jagmtr.id.kojinId", "jagmtr.id.kyosyoid", "jkykmk.comp_id.keyakNo",
        "jkykhm.id.himokucd", "jagmtr.kysykNo", "jagmtr.shimeiC", "jagmtr.shimeiK", "jagmtr.mibunCd",
        "jkykmk.comp_id.shikyukn", "jkykmk.koyotime", "jkykmk.koyodayn", "jkykmk.sikyurit", "jkykmk.choseiri",
        "jkykmk.sikkasan", "jagmtr.ksetticd", "jagmtr.ksyzkcd1", "jagmtr.ksyzkcd2", "jagmtr.ksyzkcd3",
        "jagmtr.ksyzkcd4", "jagmtr.ksyzkcd5", "jagmtr.id.keyakNo", };

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSyoyKskpList(final SyoyKskpRequest parameter) throws IllegalArgumentException {
        // Counts by running the full find, including the duplicate check, so it equals the number
        // of rows that method returns.
        return findSyoyKskpList(parameter).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SyoyKskpResponse> findSyoyKskpList(final SyoyKskpRequest parameter) throws IllegalArgumentException {
        List<SyoyKskpResponse> list = new ArrayList<SyoyKskpResponse>();
        // 終了した前の契約は、後の契約の教職員の行が複数あるときは最初の行だけで出力する
        Set<String> keys = new HashSet<String>();
        // Positions 0 to 19 follow GROUP_ITEMS, position 20 is the staff row's own keyakNo, and
        // position 21 is the sum.
        for (Object[] row : (List<Object[]>) createQuery(parameter).list()) {
            // row[2] is the paying contract and row[20] is the staff row's contract. Rows for the
            // staff row's own contract are always kept, while an earlier contract's item is kept
            // only the first time its kyosyoid/keyakNo/himokucd key appears. For example, if
            // contract 2 ended before both contracts 3 and 4 began, its item X appears once under
            // 3 and once under 4, and only the first one fetched is output.
            if (!row[2].equals(row[20]) && !keys.add(row[1] + "/" + row[2] + "/" + row[3])) {
                continue;
            }
            int i = 0;
            SyoyKskpResponse response = new SyoyKskpResponse();
            response.setKojinId((Integer) row[i++]);
            response.setKyosyoid((Integer) row[i++]);
            response.setKeyakNo((Integer) row[i++]);
            response.setHimokucd((String) row[i++]);
            response.setKysykNo((String) row[i++]);
            response.setShimeiC((String) row[i++]);
            response.setShimeiK((String) row[i++]);
            response.setMibunCd((String) row[i++]);
            response.setShikyukn((String) row[i++]);
            // The time, rate and adjustment columns are BigDecimal, and the day count and addition
            // are Integer. The casts must match the mapped column types.
            response.setKoyotime((BigDecimal) row[i++]);
            response.setKoyodayn((Integer) row[i++]);
            response.setSikyurit((BigDecimal) row[i++]);
            response.setChoseiri((BigDecimal) row[i++]);
            response.setSikkasan((Integer) row[i++]);
            response.setKsetticd((String) row[i++]);
            response.setKsyzkcd1((String) row[i++]);
            response.setKsyzkcd2((String) row[i++]);
            response.setKsyzkcd3((String) row[i++]);
            response.setKsyzkcd4((String) row[i++]);
            response.setKsyzkcd5((String) row[i++]);
            // This skips position 20, which was needed only for the duplicate check.
            i++;
            // The sum covers every detail row in the group, that is, one contract's item within
            // the payment.
            response.setKingaku((BigDecimal) row[i++]);
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 支給（教職員・処理年・処理日・支給区分・契約番号）の計算明細のうち費目コードが検索コードのものを、
     * 処理日に有効な費目（J_HIMOKTBL）の名称とともに返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SyoyKskpResponse> findJKmsaiCodeList(final JKmsaiPK id, final String code)
            throws IllegalArgumentException {
        // Only the key is checked. A null code binds null, and SQL equality with null matches no
        // rows, so the result is empty.
        Assert.notNull(id, "idにnullを指定することはできません");
        // Each detail is paired with the item record valid on the detail's processing date, and
        // the details are ordered by calculation item code.
        Query query = super.getSession().createQuery("select jkmsai.comp_id.himokucd, jhimok.himoknam, jkmsai.value"
                + " from JKmsai jkmsai, JHimok jhimok"
                + " where jkmsai.comp_id.kyosyoid = :kyosyoid and jkmsai.comp_id.syorinen = :syorinen"
                + " and jkmsai.comp_id.syoritdy = :syoritdy and jkmsai.comp_id.shikyukn = :shikyukn"
                + " and jkmsai.comp_id.keyakNo = :keyakNo and jkmsai.comp_id.himokucd = :code"
                + " and jhimok.comp_id.himokucd = jkmsai.comp_id.himokucd"
                + " and jhimok.comp_id.teksttdy <= jkmsai.comp_id.syoritdy"
                + " and jhimok.tekenddy >= jkmsai.comp_id.syoritdy"
                + " order by jkmsai.comp_id.ksnkmkcd");
        query.setInteger("kyosyoid", id.getKyosyoid());
        query.setString("syorinen", id.getSyorinen());
        query.setTimestamp("syoritdy", id.getSyoritdy());
        query.setString("shikyukn", id.getShikyukn());
        query.setInteger("keyakNo", id.getKeyakNo());
        query.setString("code", code);
        List<SyoyKskpResponse> list = new ArrayList<SyoyKskpResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            SyoyKskpResponse response = new SyoyKskpResponse();
            // The key fields are copied from the argument rather than selected, so only the item
            // code, name and value come from each row.
            response.setKyosyoid(id.getKyosyoid());
            response.setKeyakNo(id.getKeyakNo());
            response.setShikyukn(id.getShikyukn());
            response.setHimokucd((String) row[0]);
            response.setHimoknam((String) row[1]);
            response.setKingaku((BigDecimal) row[2]);
            list.add(response);
        }
        return list;
    }

    /**
     * 教職員・契約の費目・契約別計算条件・計算明細を結合したクエリを作成し、給与算定結果を設定します。
     *
     * @param parameter 出力条件
     * @return クエリ
     */
    private Query createQuery(final SyoyKskpRequest parameter) {
        Assert.notNull(parameter, "parameterにnullを指定することはできません");
        // The payment record is required, because its year, date and kind are bound to the query
        // below.
        Assert.notNull(parameter.getJSrydy(), "jsyrdyにnullを指定することはできません");
        // The entity name and alias are set before the query is built, so the inherited parts use
        // jagmtr, the alias that every condition in this class refers to.
        parameter.setFromName(FROM_NAME);
        parameter.setFromAliasName(FROM_ALIAS);
        Query query = createKojnSykuQuery(parameter);
        JSyrdy jsyrdy = parameter.getJSrydy();
        // These bindings supply the :syorinen, :syoritdy and :shikyukn parameters used in
        // appendWhereQuery.
        query.setString("syorinen", jsyrdy.getComp_id().getSyorinen());
        query.setTimestamp("syoritdy", jsyrdy.getComp_id().getSyoritdy());
        query.setString("shikyukn", jsyrdy.getComp_id().getShikyukn());
        return query;
    }

    /**
     * 集計の単位とする項目と、計算明細の金額の合計を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // The select uses the same GROUP_ITEMS array as the group by clause, so the two lists
        // always agree and only the sum is aggregated.
        HQLUtil.appendSelectItems(strQuery, GROUP_ITEMS);
        HQLUtil.appendSelectItem(strQuery, "sum(jkmsai.value)", "kingaku");
    }

    /**
     * 契約の費目・契約別計算条件・計算明細を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The inherited entities come first, and the contract tables are added after them. JKeyak
        // is joined only for the contract number and end date used in the condition below.
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykhm", "jkykhm");
        HQLUtil.appendFromItem(strQuery, "JKykmk", "jkykmk");
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "JKeyak", "jkeyak");
    }

    /**
     * 給与算定結果の支給と、指定された費目で絞り込み、費目ごとに集計します。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // The contract item and the calculation condition must belong to the same staff member and
        // contract.
        HQLUtil.andAppend(strQuery, "jkykhm.id.kyosyoid = jagmtr.id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkykhm.id.keyakNo = jkykmk.comp_id.keyakNo");
        HQLUtil.andAppend(strQuery, "jkykmk.comp_id.kyosyoid = jagmtr.id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkeyak.comp_id.kyosyoid = jkykmk.comp_id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkeyak.comp_id.keyakNo = jkykmk.comp_id.keyakNo");
        // 教職員の行の契約と、その開始前に終了した契約（更新前の契約）の支給
        HQLUtil.andAppend(strQuery,
                "(jkeyak.comp_id.keyakNo = jagmtr.id.keyakNo or jkeyak.keienddy < jagmtr.keisttdy)");
        // The calculation conditions are limited to the single payment taken from the request.
        HQLUtil.andAppend(strQuery, "jkykmk.comp_id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkykmk.comp_id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkykmk.comp_id.shikyukn = :shikyukn");
        // Details must match the calculation condition on staff, contract and payment, and the
        // contract item on item code, so each group's sum is one contract item's amount.
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.kyosyoid = jkykmk.comp_id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.keyakNo = jkykmk.comp_id.keyakNo");
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.syorinen = jkykmk.comp_id.syorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.syoritdy = jkykmk.comp_id.syoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.shikyukn = jkykmk.comp_id.shikyukn");
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.himokucd = jkykhm.id.himokucd");
        // The item filter is added only when the request has a non-empty item code.
        HQLUtil.andAppend(strQuery, "jkykhm.id.himokucd = :himokucd",
                StringUtil.notEmpty(((SyoyKskpRequest) param).getHimokucd()));
        // The group by clause is appended at the end of the where hook, so anything appended after
        // this hook must be valid after a group by clause.
        strQuery.append(" group by ").append(StringUtils.join(GROUP_ITEMS, ", "));
    }

    /**
     * 画面の並び順の後に、支給の契約の順で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendOrderByQuery(param, strQuery);
        // The paying contract is the last sort key. Row order decides which repeated row of an
        // earlier contract survives in findSyoyKskpList.
        HQLUtil.appendOrderByItems(strQuery, "jkykmk.comp_id.keyakNo");
    }
}
