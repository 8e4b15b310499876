/*
 * Builds the staff query behind the standard remuneration calculation list by extending the base
 * staff DAO's select, from and where hooks. Each staff row is joined to its calculation-basis
 * record for the requested period and start date, and to the mutual-aid membership valid on the
 * validity base date. The whole JKystk entity is selected so the batch can spread it into columns.
 * Two output conditions can filter by revision target and by whether either grade changed.
 */
package com.belnonex.campus.system.kyuyo.snte.sntp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.snte.sntp.bean.SnteSntpRequest;
import com.belnonex.campus.system.kyuyo.snte.sntp.bean.SnteSntpResponse;
import com.belnonex.campus.system.kyuyo.snte.sntp.dao.SnteSntpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 標準報酬月額算定情報一覧のDAO実装です。<br>
 * 算定期の標準報酬算定基礎（J_KYSTKTBL）を持つ教職員を、有効基準日の共済加入（J_KYSAITBL）の番号を付けて返します。
 * 出力条件で改定対象（処理フラグ）と等級の変更の有無（改定前後の単独・調整の等級）を絞り込みます。
 */
public class SnteSntpDAOImpl extends JKyosyDAOImpl implements SnteSntpDAO {

    /** 等級が変わった条件 */
    private static final String HENKOU = "(" + differs("tantkmae", "tantkGo") + " or " + differs("chotkmae", "chotkGo")
            + ")";

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SnteSntpResponse> findSnteSntpList(final SnteSntpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Query query = createKojnSykuQuery(request);
        query.setResultTransformer(Transformers.aliasToBean(SnteSntpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSnteSntpList(final SnteSntpRequest request) throws IllegalArgumentException {
        return super.countKyosyList(request);
    }

    /**
     * 共済番号・学校記号番号と標準報酬算定基礎を選択項目に加えます。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendSelectQuery(param, strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkysai.kyosaino");
        HQLUtil.appendSelectItem(strQuery, "jkysai.gkkigono");
        // Selecting the whole entity rather than single columns gives each response the complete
        // record.
        HQLUtil.appendSelectItem(strQuery, "jkystk");
    }

    /**
     * 標準報酬算定基礎と共済加入を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKystk", "jkystk");
        // Both entities are added to the from list without join conditions; the where hook
        // supplies the key and date conditions that link them.
        HQLUtil.appendFromItem(strQuery, "JKysai", "jkysai");
    }

    /**
     * 算定期・有効基準日と出力条件で絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // The cast requires a SnteSntpRequest; any other FindJKysykListRequest throws
        // ClassCastException.
        SnteSntpRequest request = (SnteSntpRequest) param;
        String alias = param.getFromAliasName();
        // 標準報酬算定基礎は個人ごとのため、2つの教職員を持つ個人も、2つの契約を持つ教職員も1行とする
        AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, alias);
        HQLUtil.andAppend(strQuery, "jkystk.comp_id.kojinId = " + alias + ".comp_id.kojinId");
        HQLUtil.andAppend(strQuery, "jkystk.comp_id.santeikn = :santeikn");
        HQLUtil.andAppend(strQuery, "jkystk.comp_id.sansttdy = :sansttdy");
        HQLUtil.andAppend(strQuery, "jkysai.comp_id.kojinId = " + alias + ".comp_id.kojinId");
        // The membership must be valid on the base date, and both its start day and end day count
        // as inclusive.
        HQLUtil.andAppend(strQuery, "jkysai.comp_id.teksttdy <= :yukoKijundy");
        HQLUtil.andAppend(strQuery, "jkysai.tekenddy >= :yukoKijundy");
        // 改定対象
        HQLUtil.andAppend(strQuery, "jkystk.syoriflg = '" + KubunCommon.TAISYOU_YES.getValue() + "'",
                request.getOutCondition1Type() == SnteSntpRequest.OUTCONDITION1_TYPE.TAISYO);
        // Non-target also includes records whose flag is null. When the first output condition is
        // neither TAISYO nor MITAISYO, no flag filter is added at all.
        HQLUtil.andAppend(strQuery, "(jkystk.syoriflg is null or jkystk.syoriflg <> '"
                + KubunCommon.TAISYOU_YES.getValue() + "')",
                request.getOutCondition1Type() == SnteSntpRequest.OUTCONDITION1_TYPE.MITAISYO);
        // 等級の変更
        HQLUtil.andAppend(strQuery, HENKOU, request.getOutCondition2Type() == SnteSntpRequest.OUTCONDITION2_TYPE.HENKOU_ARI);
        // HENKOU always evaluates to true or false, even when values are null, so its negation is
        // the exact complement and HENKOU_ARI and HENKOU_NASI split the rows with no overlap and
        // no gap.
        HQLUtil.andAppend(strQuery, "not " + HENKOU,
                request.getOutCondition2Type() == SnteSntpRequest.OUTCONDITION2_TYPE.HENKOU_NASI);
    }

    /**
     * @param before 改定前の項目
     * @param after 改定後の項目
     * @return 改定前後で値が異なる条件（片方だけnullも異なるとする）
     */
    private static String differs(final String before, final String after) {
        // Builds an inequality that handles null: before 3 and after 4 differ, before null and
        // after 4 differ, and both null do not, so an SQL null never leaves the comparison
        // unknown.
        String b = "jkystk." + before;
        String a = "jkystk." + after;
        return "((" + b + " is not null and " + a + " is not null and " + b + " <> " + a + ") or (" + b
                + " is null and " + a + " is not null) or (" + b + " is not null and " + a + " is null))";
    }
}
