/*
 * Lists family members who count as specific dependants. The overrides of appendSelectQuery,
 * appendFromQuery, appendWhereQuery and appendOrderByQuery extend the inherited staff query with
 * the family tables, their conditions and a family-aware order. findNnchTfspList builds that query
 * through createKojnSykuQuery, binds the dependant income-tax kubun and maps each row by alias
 * onto NnchTfspResponse. It then filters in Java by age on 1 January of the year after taisyonen,
 * keeping ages 19 to 22, and numbers the kept rows 1, 2, 3 and so on. The count method runs the
 * same search.
 */
package com.belnonex.campus.system.kyuyo.nnch.tfsp.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.bean.NnchTfspRequest;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.bean.NnchTfspResponse;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.dao.NnchTfspDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 特定扶養者一覧表出力のDAO実装クラスです。<br>
 * 基準日の教職員（個人ごとに1行）の家族（J_KAZOKTBL・J_KZKSYTBL）のうち、所得税区分が扶養親族で、対象年の翌年1月1日の年齢が19歳以上23歳未満の者を返します。
 */
public class NnchTfspDAOImpl extends AbstractNnchFkopDAOImpl implements NnchTfspDAO {

    /** 特定扶養親族の下限年齢 */
    private static final int AGE_FROM = 19;

    /** 特定扶養親族の上限年齢（この年齢を含まない） */
    private static final int AGE_TO = 23;

    /**
     * {@inheritDoc}
     */
    @Override
    public int countNnchTfspList(final NnchTfspRequest request) throws IllegalArgumentException {
        // Runs the full search, age filter included, so the count equals the length of the
        // returned list.
        return findNnchTfspList(request).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<NnchTfspResponse> findNnchTfspList(final NnchTfspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getTaisyonen(), "taisyonenにnullを指定することはできません");

        // The following year is built as a string; e.g. a taisyonen of N becomes N+1 followed by
        // "/01/01", so taisyonen must be numeric.
        Date nextYear = DateUtil.convertStringToDate((Integer.parseInt(request.getTaisyonen()) + 1) + "/01/01");
        Query query = createKojnSykuQuery(request);
        // Binds the :tfspSyotkzkn parameter added in appendWhereQuery to the dependant kubun
        // value.
        query.setString("tfspSyotkzkn", KubunJkcmn.SYOTOKUZEI_FUYOSYA.getValue());
        // aliasToBean sets NnchTfspResponse properties from the select aliases, so every alias in
        // appendSelectQuery needs a matching property.
        query.setResultTransformer(Transformers.aliasToBean(NnchTfspResponse.class));
        List<NnchTfspResponse> result = new ArrayList<NnchTfspResponse>();
        for (NnchTfspResponse row : (List<NnchTfspResponse>) query.list()) {
            // Age is taken at the start of the following year; e.g. 19 and 22 are kept, while 18
            // and 23 are dropped by the half-open range.
            int age = JKDateUtil.getAge(row.getKazBirthday(), nextYear);
            if (age >= AGE_FROM && age < AGE_TO) {
                // sortNo counts only kept rows, so the numbering has no gaps left by filtered
                // rows.
                row.setSortNo(result.size() + 1);
                result.add(row);
            }
        }
        return result;
    }

    /**
     * 教職員と家族の項目を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT removes rows whose selected columns are all equal, such as the same family
        // member reached through several staff rows.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksetticd", "ksetticd");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd1", "ksyzkcd1");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd2", "ksyzkcd2");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd3", "ksyzkcd3");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd4", "ksyzkcd4");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd5", "ksyzkcd5");
        HQLUtil.appendSelectItem(strQuery, alias + ".kszknamc", "kszknamc");
        // Family columns come from jkzksy; birthday is aliased kazBirthday, the property
        // findNnchTfspList reads for the age check.
        HQLUtil.appendSelectItem(strQuery, "jkzksy.id.kazokNo", "kazokNo");
        HQLUtil.appendSelectItem(strQuery, "jkzksy.kaznamC", "kaznamC");
        HQLUtil.appendSelectItem(strQuery, "jkzksy.birthday", "kazBirthday");
    }

    /**
     * 教職員（FROM句のエンティティ）と家族・家族詳細を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // Keeps the inherited FROM clause and adds the two family entities, which are joined only
        // through the WHERE conditions below.
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKazok", "jkazok");
        HQLUtil.appendFromItem(strQuery, "JKzksy", "jkzksy");
    }

    /**
     * 基準日に有効な家族の、生年月日のある家族詳細の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // The family row must be valid on :yukoKijundy, starting on or before it and ending on or
        // after it.
        HQLUtil.andAppend(strQuery, "jkazok.id.kojinId = " + alias + ".id.kojinId");
        HQLUtil.andAppend(strQuery, "jkazok.id.teksttdy <= :yukoKijundy");
        HQLUtil.andAppend(strQuery, "jkazok.tekenddy >= :yukoKijundy");
        // The detail row must share the person and the start date of that family row.
        HQLUtil.andAppend(strQuery, "jkzksy.id.kojinId = jkazok.id.kojinId");
        HQLUtil.andAppend(strQuery, "jkzksy.id.kazsttdy = jkazok.id.teksttdy");
        // Requiring a birthday in the query means getAge always receives a date.
        HQLUtil.andAppend(strQuery, "jkzksy.birthday is not null");
        HQLUtil.andAppend(strQuery, "jkzksy.syotkzkn = :tfspSyotkzkn");
    }

    /**
     * 改頁の項目（設置・所属１）、指定の並び順（なければ教職員番号）・家族番号の順で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // getPrintInfo must be non-null. Each break item other than "noBreak" becomes a sort key
        // on the staff alias, so rows of one break group come together.
        BreakKeyItemList breakPage = ((NnchTfspRequest) param).getPrintInfo().getBreakPage();
        if (breakPage != null) {
            for (BreakKeyItem item : breakPage.getBreakKeyItemList()) {
                if (!"noBreak".equals(item.getItem())) {
                    HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + "." + item.getItem());
                }
            }
        }
        if (param.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, param.getSort());
        }
        // kysykNo and kazokNo are appended last, after any screen sort; the inherited order is not
        // used here.
        HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + ".kysykNo", "jkzksy.id.kazokNo");
    }
}
