/*
 * Extends the staff search DAO and overrides its select, from and where hooks. The query selects
 * distinct staff rows joined to their organization's items, the item name valid on the processing
 * date, and the term-end and diligence allowance conditions for the payment. findSyoySkupList
 * keeps one row per staff ID and item code. findJKmsaiList builds a detail query in which each
 * optional condition is appended and bound under the same test, and it joins the calculation
 * pattern only when a pattern code is given. The two public detail methods both delegate to
 * findJKmsaiList, and the first one never joins the pattern.
 */
package com.belnonex.campus.system.kyuyo.syoy.skup.dao.impl;

import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.syoy.skup.bean.SyoySkupRequest;
import com.belnonex.campus.system.kyuyo.syoy.skup.bean.SyoySkupResponse;
import com.belnonex.campus.system.kyuyo.syoy.skup.dao.SyoySkupDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;

/**
 * 賞与計算内訳書のDAO実装です。<br>
 * 教職員の検索条件に該当する教職員（J_AGMTRTBL）の所属の費目（J_SYZHMTBL、名称は J_HIMOKTBL）ごとに、
 * 支給の期末・勤勉手当の計算条件（J_KMKINTBL: 支給率・期間率）を取得します。金額は計算明細（J_KMSAITBL）を
 * 計算項目コード（CODE_TBL JK020 の支払区分 cdkan01・明細種別 cdkan04）で選んで取得します。
 */
public class SyoySkupDAOImpl extends JKyosyDAOImpl implements SyoySkupDAO {

    /** 検索元エンティティ（並び順の項目名に合わせる） */
    private static final String FROM_NAME = "JAgmtr";

    /** 検索元エイリアス */
    private static final String FROM_ALIAS = "jagmtr";

    /** 選択項目 */
    private static final String[] SELECT_ITEMS = {"jagmtr.id.kojinId", "jagmtr.id.kyosyoid", "jagmtr.kysykNo",
        "jagmtr.shimeiC", "jagmtr.shimeiK", "jagmtr.mibunCd", "jagmtr.mcodnamc", "jagmtr.ksetticd",
        "jagmtr.ksyzkcd1", "jagmtr.ksyzkcd2", "jagmtr.ksyzkcd3", "jagmtr.ksyzkcd4", "jagmtr.ksyzkcd5",
        "jagmtr.kszknamc", "jsyzhm.id.himokucd", "jhimok.himoknam", "jkmkin.kmsikyur", "jkmkin.kbsikyur",
        "jkmkin.kmkikanr", "jkmkin.kbkikanr", };

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSyoySkupList(final SyoySkupRequest request) throws IllegalArgumentException {
        // Counts by running the full find, including the duplicate check, so it equals the number
        // of rows that method returns.
        return findSyoySkupList(request).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SyoySkupResponse> findSyoySkupList(final SyoySkupRequest request) throws IllegalArgumentException {
        List<SyoySkupResponse> list = new ArrayList<SyoySkupResponse>();
        // 金額は教職員の費目ごとに全契約の合計のため、所属の違う契約の行は教職員の費目の最初の行だけとする
        Set<String> keys = new HashSet<String>();
        for (Object[] row : (List<Object[]>) createQuery(request).list()) {
            // row[1] is kyosyoid and row[14] is the item code. For example, if staff 200 has
            // contracts in two organizations that both have item X, distinct leaves two rows that
            // differ in the organization columns, and only the first one fetched is kept.
            if (!keys.add(row[1] + "/" + row[14])) {
                continue;
            }
            // Positions 0 to 19 follow SELECT_ITEMS in order.
            int i = 0;
            SyoySkupResponse response = new SyoySkupResponse();
            response.setKojinId((Integer) row[i++]);
            response.setKyosyoid((Integer) row[i++]);
            response.setKysykNo((String) row[i++]);
            response.setShimeiC((String) row[i++]);
            response.setShimeiK((String) row[i++]);
            response.setMibunCd((String) row[i++]);
            response.setMcodnamc((String) row[i++]);
            response.setKsetticd((String) row[i++]);
            response.setKsyzkcd1((String) row[i++]);
            response.setKsyzkcd2((String) row[i++]);
            response.setKsyzkcd3((String) row[i++]);
            response.setKsyzkcd4((String) row[i++]);
            response.setKsyzkcd5((String) row[i++]);
            response.setKszknamc((String) row[i++]);
            response.setHimokucd((String) row[i++]);
            response.setHimoknam((String) row[i++]);
            response.setKmsikyur((BigDecimal) row[i++]);
            response.setKbsikyur((BigDecimal) row[i++]);
            response.setKmkikanr((BigDecimal) row[i++]);
            response.setKbkikanr((BigDecimal) row[i++]);
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 支給（教職員・処理年・処理日・支給区分）の費目の計算明細を返します。契約番号・計算項目コードは指定されたときのみ、
     * 計算項目コードの支払区分（cdkan01）・明細種別（cdkan04）は指定されたときのみ条件にします。
     */
    @Override
    public List<SyoySkupResponse> findJKmsaiCodeList(final JKmsaiPK jKmsaiPK, final String cdkan01,
            final String cdkan04) throws IllegalArgumentException {
        // A null pattern code means the calculation pattern is not joined.
        return findJKmsaiList(jKmsaiPK, cdkan01, cdkan04, null, null);
    }

    /**
     * {@inheritDoc}<br>
     * {@link #findJKmsaiCodeList(JKmsaiPK, String, String)} の計算明細のうち、計算パターン（J_KSPTNTBL）の
     * 計算パターンコード（code1）・賞与区分（code2、指定されたときのみ）に処理日に有効な計算項目のものを、
     * その順序番号の順に返します。
     */
    @Override
    public List<SyoySkupResponse> findJKmsaiCodeJksptnList(final JKmsaiPK jKmsaiPK, final String cdkan01,
            final String cdkan04, final String code1, final String code2) throws IllegalArgumentException {
        // With a null code1, this returns the same details as findJKmsaiCodeList.
        return findJKmsaiList(jKmsaiPK, cdkan01, cdkan04, code1, code2);
    }

    /**
     * 計算明細を取得します。
     *
     * @param pk 計算明細のキー（契約番号・計算項目コードは任意）
     * @param cdkan01 支払区分（任意）
     * @param cdkan04 明細種別（任意）
     * @param ksnptncd 計算パターンコード（nullのとき計算パターンを結合しない）
     * @param syouyokn 賞与区分（任意）
     * @return 計算明細（費目コード・計算パターンコード・順序番号・値）
     */
    @SuppressWarnings("unchecked")
    private List<SyoySkupResponse> findJKmsaiList(final JKmsaiPK pk, final String cdkan01, final String cdkan04,
            final String ksnptncd, final String syouyokn) {
        Assert.notNull(pk, "jKmsaiPKにnullを指定することはできません");
        // The pattern join depends on a null test, whereas syouyokn uses notEmpty. An empty
        // pattern code still joins and binds an empty string.
        boolean jksptn = ksnptncd != null;
        // Positions 0 and 1 are always the item code and value. Positions 2 and 3 exist only when
        // the pattern is joined.
        StringBuilder strQuery = new StringBuilder("select jkmsai.comp_id.himokucd, jkmsai.value");
        if (jksptn) {
            strQuery.append(", jksptn.comp_id.ksnptncd, jksptn.junjoNo");
        }
        // Code is always joined, so details whose calculation item has no CODE_KEISANKOUMOKU row
        // are excluded, even when neither class is given.
        strQuery.append(" from JKmsai jkmsai, Code code");
        if (jksptn) {
            strQuery.append(", JKsptn jksptn");
        }
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.shikyukn = :shikyukn");
        // The item code is always a condition. A null item code binds null, which matches no rows
        // under SQL equality.
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.himokucd = :himokucd");
        // The contract and calculation item conditions use null tests. A null contract number sums
        // every contract, as SyoySkupDownloadBatchImpl relies on.
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.keyakNo = :keyakNo", pk.getKeyakNo() != null);
        HQLUtil.andAppend(strQuery, "jkmsai.comp_id.ksnkmkcd = :ksnkmkcd", pk.getKsnkmkcd() != null);
        HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = jkmsai.comp_id.ksnkmkcd");
        // Blank or null classes add no condition. The bindings further down repeat the same
        // notEmpty tests.
        HQLUtil.andAppend(strQuery, "code.cdkan01 = :cdkan01", StringUtil.notEmpty(cdkan01));
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :cdkan04", StringUtil.notEmpty(cdkan04));
        if (jksptn) {
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.ksnptncd = :ksnptncd");
            // Pattern rows must match the detail's payment kind and calculation item and be valid
            // on its processing date, with inclusive bounds.
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.shikyukn = jkmsai.comp_id.shikyukn");
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.syouyokn = :syouyokn", StringUtil.notEmpty(syouyokn));
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.ksnkmkcd = jkmsai.comp_id.ksnkmkcd");
            HQLUtil.andAppend(strQuery, "jksptn.comp_id.teksttdy <= jkmsai.comp_id.syoritdy");
            HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= jkmsai.comp_id.syoritdy");
            // The pattern's order number sorts first. If several pattern rows match one detail,
            // for example when syouyokn is omitted, that detail appears once per match.
            strQuery.append(" order by jksptn.junjoNo, jkmsai.comp_id.ksnkmkcd");
        } else {
            strQuery.append(" order by jkmsai.comp_id.ksnkmkcd");
        }
        // Each binding below repeats the exact test used when appending its condition.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kyosyoid", pk.getKyosyoid());
        query.setString("syorinen", pk.getSyorinen());
        query.setTimestamp("syoritdy", pk.getSyoritdy());
        query.setString("shikyukn", pk.getShikyukn());
        query.setString("himokucd", pk.getHimokucd());
        if (pk.getKeyakNo() != null) {
            query.setInteger("keyakNo", pk.getKeyakNo());
        }
        if (pk.getKsnkmkcd() != null) {
            query.setString("ksnkmkcd", pk.getKsnkmkcd());
        }
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        if (StringUtil.notEmpty(cdkan01)) {
            query.setString("cdkan01", cdkan01);
        }
        if (StringUtil.notEmpty(cdkan04)) {
            query.setString("cdkan04", cdkan04);
        }
        if (jksptn) {
            query.setString("ksnptncd", ksnptncd);
            if (StringUtil.notEmpty(syouyokn)) {
                query.setString("syouyokn", syouyokn);
            }
        }
        List<SyoySkupResponse> list = new ArrayList<SyoySkupResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            SyoySkupResponse response = new SyoySkupResponse();
            // kyosyoid is copied from the key, because the select does not include it.
            response.setKyosyoid(pk.getKyosyoid());
            response.setHimokucd((String) row[0]);
            response.setValue((BigDecimal) row[1]);
            if (jksptn) {
                response.setKsnptncd((String) row[2]);
                response.setJunjoNo((Integer) row[3]);
            }
            list.add(response);
        }
        return list;
    }

    /**
     * 教職員・所属の費目・費目・期末勤勉手当の計算条件を結合したクエリを作成し、支給を設定します。
     *
     * @param request 出力条件
     * @return クエリ
     */
    private Query createQuery(final SyoySkupRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The payment record is required, because its year, date and kind are bound to the query
        // below.
        Assert.notNull(request.getJSrydy(), "jsyrdyにnullを指定することはできません");
        // The entity name and alias are set before the query is built, so the inherited parts use
        // jagmtr, the alias used in every condition here.
        request.setFromName(FROM_NAME);
        request.setFromAliasName(FROM_ALIAS);
        Query query = createKojnSykuQuery(request);
        JSyrdy jsyrdy = request.getJSrydy();
        // These bindings supply the :syorinen, :syoritdy and :shikyukn parameters used in
        // appendWhereQuery.
        query.setString("syorinen", jsyrdy.getComp_id().getSyorinen());
        query.setTimestamp("syoritdy", jsyrdy.getComp_id().getSyoritdy());
        query.setString("shikyukn", jsyrdy.getComp_id().getShikyukn());
        return query;
    }

    /**
     * 選択項目を設定します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // distinct collapses identical rows produced by the joins. Rows that differ in any
        // selected column are handled by the key check in findSyoySkupList.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, SELECT_ITEMS);
    }

    /**
     * 所属の費目・費目・期末勤勉手当の計算条件を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The inherited entities come first, and the organization items, item names and allowance
        // conditions are added after them.
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JSyzhm", "jsyzhm");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendFromItem(strQuery, "JKmkin", "jkmkin");
    }

    /**
     * 教職員の所属の費目（指定されたときはその費目のみ）と、支給の期末勤勉手当の計算条件で絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // All six organization codes must be equal. A null code on either side matches nothing
        // under SQL equality, so that staff row yields no output.
        HQLUtil.andAppend(strQuery, "jsyzhm.id.settiCd = jagmtr.ksetticd");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd1 = jagmtr.ksyzkcd1");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd2 = jagmtr.ksyzkcd2");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd3 = jagmtr.ksyzkcd3");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd4 = jagmtr.ksyzkcd4");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd5 = jagmtr.ksyzkcd5");
        // The item filter is added only when the request has a non-empty item code.
        HQLUtil.andAppend(strQuery, "jsyzhm.id.himokucd = :himokucd",
                StringUtil.notEmpty(((SyoySkupRequest) param).getHimokucd()));
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jsyzhm.id.himokucd");
        // The item name comes from the item record valid on the payment's processing date, and the
        // bounds are inclusive.
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :syoritdy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :syoritdy");
        // A staff member with no allowance condition row for this payment produces no rows at all.
        HQLUtil.andAppend(strQuery, "jkmkin.comp_id.kyosyoid = jagmtr.id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkmkin.comp_id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkmkin.comp_id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkmkin.comp_id.shikyukn = :shikyukn");
    }
}
