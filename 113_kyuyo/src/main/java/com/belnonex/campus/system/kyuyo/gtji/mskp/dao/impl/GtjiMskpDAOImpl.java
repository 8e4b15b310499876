/*
 * Lists the item corrections of one pay date, with item and expense names, for the history list.
 * The main query comes from createKojnSykuQuery using the overrides here and maps rows to
 * GtjiMskpResponse by alias. findKmsaiValues then loads that date's calculation details into a
 * map, and findGtjiMskpList uses it to fill the previous amount of each row. The count runs only
 * the main query.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskp.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.mskp.bean.GtjiMskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.mskp.bean.GtjiMskpResponse;
import com.belnonex.campus.system.kyuyo.gtji.mskp.dao.GtjiMskpDAO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 履歴リスト出力のDAO実装です。<br>
 * 処理日の基準日に有効な教職員（J_AGMTITBL）の、選択した支給日の明細項目修正（J_KMKSYTBL）を、計算項目名称（CODE_TBL）・
 * 費目名称（J_HIMOKTBL）とともに取得します。今回支給額は修正後の金額、前回支給額は同じ支給日・計算項目・費目の
 * 計算明細（J_KMSAITBL）の金額です。
 */
public class GtjiMskpDAOImpl extends JKyosyDAOImpl implements GtjiMskpDAO {

    /** 教職員のエンティティ名 */
    private static final String FROM_NAME = "JAgmti";

    /** 教職員の別名（画面の並び順の項目名） */
    private static final String FROM_ALIAS = "jagmti";

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGtjiMskpList(final GtjiMskpRequest request) throws IllegalArgumentException {
        // Counts the rows of the main query only; the previous-amount lookup does not change the
        // row count.
        return createGtjiMskpQuery(request).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiMskpResponse> findGtjiMskpList(final GtjiMskpRequest request) throws IllegalArgumentException {
        Query query = createGtjiMskpQuery(request);
        // aliasToBean fills bean properties named by the aliases given in appendSelectQuery.
        query.setResultTransformer(Transformers.aliasToBean(GtjiMskpResponse.class));
        List<GtjiMskpResponse> list = query.list();

        // The lookup keys are built the same way here and in findKmsaiValues: kyosyoid, contract,
        // expense code and item code joined by hyphens. For example, 101, 1, "01" and "1001" give
        // "101-1-01-1001".
        Map<String, BigDecimal> zenvalues = findKmsaiValues(request);
        for (GtjiMskpResponse response : list) {
            // A row with no matching calculation detail gets a null previous amount, which the
            // batch prints as an empty string.
            response.setZenvalue(zenvalues.get(response.getKyosyoid() + "-" + response.getKeyakNo() + "-"
                    + response.getHimokucd() + "-" + response.getKesnkmcd()));
        }
        return list;
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param request リクエスト
     * @return クエリ
     */
    protected Query createGtjiMskpQuery(final GtjiMskpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJSyrdy(), "jsyrdyにnullを指定することはできません");
        request.setFromName(FROM_NAME);
        request.setFromAliasName(FROM_ALIAS);
        // Name and alias are set first because the overrides read the alias from the request.
        Query query = createKojnSykuQuery(request);
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        return query;
    }

    /**
     * 支給日の計算明細の金額を、教職員・契約・費目・計算項目ごとに返します。
     *
     * @param request リクエスト
     * @return 金額
     */
    @SuppressWarnings("unchecked")
    protected Map<String, BigDecimal> findKmsaiValues(final GtjiMskpRequest request) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Reads every detail of the pay date, not only those of listed employees, so the map can
        // be larger than the list.
        HQLUtil.appendSelectItems(strQuery, "jkmsai.id.kyosyoid", "jkmsai.id.keyakNo", "jkmsai.id.himokucd",
                "jkmsai.id.ksnkmkcd", "jkmsai.value");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmsai.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.shikyukn = :shikyuKubun");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyuKubun", request.getShikyuKubun());
        Map<String, BigDecimal> values = new HashMap<String, BigDecimal>();
        for (Object[] row : (List<Object[]>) query.list()) {
            // If several details share the same four key parts, the last one read replaces the
            // earlier ones in the map.
            values.put(row[0] + "-" + row[1] + "-" + row[2] + "-" + row[3], (BigDecimal) row[4]);
        }
        return values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.keyakNo", "keyakNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksetticd", "settiCd");
        // Five department code columns are selected as syozkcd1 to syozkcd5.
        for (int i = 1; i <= 5; i++) {
            HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd" + i, "syozkcd" + i);
        }
        HQLUtil.appendSelectItem(strQuery, alias + ".kszknamc", "kszknamc");
        HQLUtil.appendSelectItem(strQuery, "jkmksy.id.kesnkmcd", "kesnkmcd");
        HQLUtil.appendSelectItem(strQuery, "code.codnamC", "kesnkmnm");
        HQLUtil.appendSelectItem(strQuery, "jkmksy.id.himokucd", "himokucd");
        HQLUtil.appendSelectItem(strQuery, "jhimok.himoknam", "himoknam");
        // The corrected amount becomes the current amount; the previous amount is filled later
        // from the calculation details.
        HQLUtil.appendSelectItem(strQuery, "jkmksy.value", "kouvalue");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmksy", "jkmksy");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :kijunDy");
        // The correction must belong to the same employee and contract, for the pay date given by
        // the three key parameters.
        HQLUtil.andAppend(strQuery, "jkmksy.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkmksy.id.keyakNo = " + alias + ".id.keyakNo");
        HQLUtil.andAppend(strQuery, "jkmksy.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkmksy.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkmksy.id.shikyukn = :shikyuKubun");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmksy.id.kesnkmcd");
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jkmksy.id.himokucd");
        // The expense record must be valid on the reference date, or the correction row drops out.
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
    }

    /**
     * {@inheritDoc}<br>
     * 指定の並び順の後に、計算項目・費目の順で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // Keeps the inherited order and then adds item code and expense code, so one employee's
        // corrections follow in item order.
        super.appendOrderByQuery(param, strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkmksy.id.kesnkmcd", "jkmksy.id.himokucd");
    }
}
