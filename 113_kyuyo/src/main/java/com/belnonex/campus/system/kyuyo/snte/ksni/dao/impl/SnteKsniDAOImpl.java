/*
 * Supports the survey screen for calculation basis days and national pension payments with two
 * queries. The list query builds HQL from staff joined to mutual-aid membership, using the
 * inherited builder and the hooks below. It maps the rows to SnteKsniResponse by alias, drops the
 * later rows of a person already seen, and then loads each remaining person's payment-basis entity
 * by primary key. The sum query is built directly and adds one condition for each key field the
 * caller filled in.
 */
package com.belnonex.campus.system.kyuyo.snte.ksni.dao.impl;

import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JShrkn;
import com.belnonex.campus.domain.JShrknPK;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.snte.ksni.bean.SnteKsniRequest;
import com.belnonex.campus.system.kyuyo.snte.ksni.bean.SnteKsniResponse;
import com.belnonex.campus.system.kyuyo.snte.ksni.dao.SnteKsniDAO;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 算定基礎日数・国年支払実態調査のDAO実装です。<br>
 * 有効基準日の教職員（J_AGMTRTBL）のうち、算定期の共済加入（J_KYSAITBL）を持つ者を、共済番号・学校記号番号と
 * 算定期の支払基礎（J_SHRKNTBL）を付けて返します。
 */
public class SnteKsniDAOImpl extends JKyosyDAOImpl implements SnteKsniDAO {

    /** 検索元エンティティ */
    private static final String FROM_NAME = "JAgmtr";

    /** 検索元エイリアス（画面のソート項目「jagmti.shimeiK」と同じ） */
    private static final String FROM_ALIAS = "jagmti";

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SnteKsniResponse> findSnteKsniList(final SnteKsniRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The calculation period is required because its key supplies the period and the start
        // date used to load each payment-basis row.
        Assert.notNull(request.getJSante(), "jsanteにnullを指定することはできません");

        // These setters change the caller's request, so after this call it names JAgmtr with the
        // alias jagmti.
        request.setFromName(FROM_NAME);
        request.setFromAliasName(FROM_ALIAS);
        Query query = createKojnSykuQuery(request);
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(SnteKsniResponse.class));
        List<SnteKsniResponse> list = query.list();

        // 支払基礎は個人ごとのため、2つの教職員を持つ個人は最初の行だけとする
        Set<Integer> kojinIds = new HashSet<Integer>();
        // HashSet.add returns false for an ID already seen, so only the first row of each person
        // in query order remains, and the sort therefore decides which staff record is kept.
        for (Iterator<SnteKsniResponse> it = list.iterator(); it.hasNext();) {
            if (!kojinIds.add(it.next().getKojinId())) {
                it.remove();
            }
        }
        for (SnteKsniResponse response : list) {
            // 支払基礎は個人ID（kojinId）で持つ（画面の登録キーと同じ）
            JShrknPK pk = new JShrknPK(response.getKojinId(), request.getJSante().getComp_id().getSanteikn(),
                    request.getJSante().getComp_id().getSansttdy());
            // Session.get returns null when no row exists for the key, so a person without payment
            // data gets a null entity, and each person costs one lookup.
            response.setJShrkn((JShrkn) super.getSession().get(JShrkn.class, pk));
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 主キーのうち指定された項目で絞り込んだ金額の合計を返します。
     */
    @Override
    public SnteKsniResponse findJKykinSumValue(final JKykinPK jKykinPK) throws IllegalArgumentException {
        Assert.notNull(jKykinPK, "jKykinPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSum(strQuery, "jkykin.value", "value");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykin", "jkykin");
        HQLUtil.appendWhere(strQuery);
        // Each condition is added only for a key field that is not null, so a key with all fields
        // null sums every row.
        HQLUtil.andAppend(strQuery, "jkykin.comp_id.kyosyoid = :kyosyoid", jKykinPK.getKyosyoid() != null);
        HQLUtil.andAppend(strQuery, "jkykin.comp_id.keyakNo = :keyakNo", jKykinPK.getKeyakNo() != null);
        HQLUtil.andAppend(strQuery, "jkykin.comp_id.syorinen = :syorinen", jKykinPK.getSyorinen() != null);
        HQLUtil.andAppend(strQuery, "jkykin.comp_id.syoritdy = :syoritdy", jKykinPK.getSyoritdy() != null);
        HQLUtil.andAppend(strQuery, "jkykin.comp_id.shikyukn = :shikyukn", jKykinPK.getShikyukn() != null);
        HQLUtil.andAppend(strQuery, "jkykin.comp_id.kesnkmcd = :kesnkmcd", jKykinPK.getKesnkmcd() != null);
        HQLUtil.andAppend(strQuery, "jkykin.comp_id.kskmsycd = :kskmsycd", jKykinPK.getKskmsycd() != null);
        HQLUtil.andAppend(strQuery, "jkykin.comp_id.himokucd = :himokucd", jKykinPK.getHimokucd() != null);

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the bean property of the same name, so the
        // parameter names must match the key's property names.
        query.setProperties(jKykinPK);

        SnteKsniResponse response = new SnteKsniResponse();
        // SUM over no matching rows yields null, so value is null rather than zero.
        response.setValue((BigDecimal) query.uniqueResult());
        return response;
    }

    /**
     * 共済番号・学校記号番号・職種を選択項目に加えます。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendSelectQuery(param, strQuery);
        // 応答の設定メソッド名（setKysaino）に合わせた別名
        HQLUtil.appendSelectItem(strQuery, "jkysai.kyosaino", "kysaino");
        HQLUtil.appendSelectItem(strQuery, "jkysai.gkkigono", "gkkigono");
        // The job-type code is read from the staff entity through the same fixed alias that
        // findSnteKsniList sets on the request.
        HQLUtil.appendSelectItem(strQuery, FROM_ALIAS + ".syoksycd", "syoksycd");
    }

    /**
     * 共済加入を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        // The membership entity is added as another from item and is linked only by the person
        // condition in appendWhereQuery.
        HQLUtil.appendFromItem(strQuery, "JKysai", "jkysai");
    }

    /**
     * 算定期（6月から7月）に有効な共済加入のうち、最も新しいもの（1人1行）に絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        HQLUtil.andAppend(strQuery, "jkysai.comp_id.kojinId = " + FROM_ALIAS + ".comp_id.kojinId");
        // The two range tests keep memberships that overlap the window from jkysaiFrom to
        // jkysaiTo: they start no later than its end and end no earlier than its start.
        HQLUtil.andAppend(strQuery, "jkysai.comp_id.teksttdy <= :jkysaiTo");
        HQLUtil.andAppend(strQuery, "jkysai.tekenddy >= :jkysaiFrom");
        // Among those, only the membership with the latest start on or before the window end is
        // kept; for example, with starts in April and June, both before the end, the June one
        // remains.
        HQLUtil.andAppend(strQuery, "jkysai.comp_id.teksttdy = (select max(k.comp_id.teksttdy) from JKysai k"
                + " where k.comp_id.kojinId = jkysai.comp_id.kojinId and k.comp_id.teksttdy <= :jkysaiTo)");
    }
}
