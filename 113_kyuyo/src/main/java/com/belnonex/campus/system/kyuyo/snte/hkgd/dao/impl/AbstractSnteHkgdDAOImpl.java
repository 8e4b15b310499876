/*
 * Shared base for two reports that read staff, mutual-aid membership, annual salary amounts and
 * the regular-decision calculation basis with one native SQL query. The constructor fixes an
 * ordered column list, and that list drives both the select clause and the mapping of each result
 * row back into a response bean by position. createQuery sets the from table and alias on the
 * condition, lets the inherited builder call the hooks here for the select, join and where text,
 * and then binds the processing year, the regular-decision period and the two reference dates.
 * Subclasses supply the empty response and read the year and the two filter flags from their own
 * request type.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgd.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyNativeSQLDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Query;

/**
 * 月額変更決定CSV出力（SnteHkgd）と標準給与月額比較同意書（SnteHkgp）に共通のDAO実装です。<br>
 * 有効基準日（処理年の7月1日）の教職員（J_AGMTRTBL）と共済加入（J_KYSAITBL）に、処理年の年間給与額（J_NKYGKTBL）と
 * 処理年の定時決定（4月1日開始）の標準報酬算定基礎（J_KYSTKTBL）を付けてSQLで取得します。
 *
 * @param <Q> 検索条件
 * @param <S> 応答
 */
public abstract class AbstractSnteHkgdDAOImpl<Q extends PrintKyuyoRequest, S> extends JKyosyNativeSQLDAOImpl {

    /** 検索元テーブル */
    private static final String FROM_NAME = "J_AGMTRTBL";

    /** 検索元エイリアス（並び順の項目名に合わせる） */
    private static final String FROM_ALIAS = "jagmtr";

    /** 選択項目（SQL項目, 応答のプロパティ） */
    private final String[][] items;

    /**
     * @param kysykItems 教職員の選択項目（J_AGMTRTBLの項目, 応答のプロパティ）
     */
    protected AbstractSnteHkgdDAOImpl(final String[][] kysykItems) {
        // The items are built once per instance, so every query of this DAO selects the same
        // columns in the same order.
        this.items = createItems(kysykItems);
    }

    /**
     * @param kysykItems 教職員の選択項目
     * @return 選択項目
     */
    private static String[][] createItems(final String[][] kysykItems) {
        List<String[]> items = new ArrayList<String[]>();
        for (String[] item : kysykItems) {
            // Staff columns are qualified with the fixed alias; for example {"shimei_c",
            // "shimeiC"} becomes {"jagmtr.shimei_c", "shimeiC"}.
            items.add(new String[] {FROM_ALIAS + "." + item[0], item[1]});
        }
        items.add(new String[] {"jkysai.gkkigono", "gkkigono"});
        items.add(new String[] {"jkysai.kyosaino", "kyosaino"});
        // The nested loop adds 36 columns named by kind and month, for example jnkygk.kihnkyo1
        // into the property kihnkyo1, running from month 1 to 12 for each of the three kinds.
        for (String item : new String[] {"kihnkyo", "genbkyo", "hiktkyo"}) {
            for (int month = 1; month <= 12; month++) {
                items.add(new String[] {"jnkygk." + item + month, item + month});
            }
        }
        items.add(new String[] {"jnkygk.hkiboflg", "hkiboflg"});
        items.add(new String[] {"jnkygk.heikingk", "heikingk"});
        items.add(new String[] {"jnkygk.tantk_go", "tantkGo"});
        items.add(new String[] {"jnkygk.tanhj_go", "tanhjGo"});
        items.add(new String[] {"jnkygk.chotk_go", "chotkGo"});
        items.add(new String[] {"jnkygk.chohj_go", "chohjGo"});
        // The calculation-basis months take a Kystk suffix, for example jkystk.genbkyo2 into
        // genbkyo2Kystk, so they do not clash with the annual months of the same name.
        for (String item : new String[] {"kihnkyo", "genbkyo", "hiktkyo"}) {
            for (int month = 1; month <= 3; month++) {
                items.add(new String[] {"jkystk." + item + month, item + month + "Kystk"});
            }
        }
        // The calculation-basis results take a 2 suffix for the same reason, and the finished list
        // holds the staff columns plus 58 fixed columns.
        items.add(new String[] {"jkystk.heikingk", "heikingk2"});
        items.add(new String[] {"jkystk.tantk_go", "tantkGo2"});
        items.add(new String[] {"jkystk.tanhj_go", "tanhjGo2"});
        items.add(new String[] {"jkystk.chotk_go", "chotkGo2"});
        items.add(new String[] {"jkystk.chohj_go", "chohjGo2"});
        return items.toArray(new String[0][]);
    }

    /**
     * @return 空の応答
     */
    protected abstract S newResponse();

    /**
     * @param condition 検索条件
     * @return 処理年
     */
    protected abstract Integer getSyorinen(Q condition);

    /**
     * @param condition 検索条件
     * @return 保険者決定で絞り込むとき true
     */
    protected abstract boolean isHokenketeiFlg(Q condition);

    /**
     * @param condition 検索条件
     * @return 等級差で絞り込むとき true
     */
    protected abstract boolean isTokyusaFlg(Q condition);

    /**
     * @param condition 検索条件
     * @return 件数
     */
    protected int countList(final Q condition) {
        // Counting runs the full query without paging and measures the list size in memory.
        return createQuery(condition).list().size();
    }

    /**
     * @param condition 検索条件
     * @return 応答のリスト
     */
    @SuppressWarnings("unchecked")
    protected List<S> findList(final Q condition) {
        Query query = createQuery(condition);
        // Paging is applied only here, so countList reports the total while findList returns one
        // page.
        HibernateUtil.setPagingCount(query, condition);
        List<S> list = new ArrayList<S>();
        for (Object[] row : (List<Object[]>) query.list()) {
            S response = newResponse();
            for (int i = 0; i < items.length; i++) {
                // Row values are assigned by position, so the select order and the items order
                // must stay the same, and adding a column means adding it to items only.
                setProperty(response, items[i][1], row[i]);
            }
            list.add(response);
        }
        return list;
    }

    /**
     * 検索クエリを作成し、処理年・定時決定の算定期・有効基準日を設定します。
     *
     * @param condition 検索条件
     * @return クエリ
     */
    protected Query createQuery(final Q condition) {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        // The processing year is required because all four parameters bound below are derived from
        // it.
        Assert.notNull(getSyorinen(condition), "syorinenにnullを指定することはできません");
        // These setters change the caller's condition object, so after this call it names
        // J_AGMTRTBL with the alias jagmtr, whatever it held before.
        condition.setFromName(FROM_NAME);
        condition.setFromAliasName(FROM_ALIAS);
        Query query = createKojnSykuQuery(condition);
        // For processing year Y, the regular decision starts on April 1 of Y and the reference
        // date is July 1 of Y, and the year itself is bound as a string.
        query.setString("syorinen", String.valueOf(getSyorinen(condition)));
        query.setString("santeikn", KubunKyuyo.SANTEI_TEIJI.getValue());
        query.setTimestamp("sansttdy", DateUtil.getDate(getSyorinen(condition), 4, 1));
        query.setTimestamp("kijundy", DateUtil.getDate(getSyorinen(condition), 7, 1));
        return query;
    }

    /**
     * 選択項目を設定します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        for (String[] item : items) {
            // The alias is c plus the current text length, which grows with every item, so each
            // alias is unique; findList ignores the aliases and reads the columns by position.
            HQLUtil.appendSelectItem(strQuery, item[0], "c" + strQuery.length());
        }
    }

    /**
     * 共済加入・年間給与額・標準報酬算定基礎を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        super.appendFromQuery(request, strQuery);
        String alias = request.getFromAliasName();
        // The inner join keeps only staff whose person has mutual-aid membership valid on the
        // reference date; if a person had several valid membership rows, that person would appear
        // more than once.
        strQuery.append(" inner join J_KYSAITBL jkysai on jkysai.kojin_id = ").append(alias).append(".kojin_id")
                .append(" and jkysai.teksttdy <= :kijundy and jkysai.tekenddy >= :kijundy");
        // The left outer joins keep staff without an annual amount row or a calculation basis row,
        // and those columns then come back as null, leaving the mapped properties null.
        strQuery.append(" left outer join J_NKYGKTBL jnkygk on jnkygk.kojin_id = ").append(alias).append(".kojin_id")
                .append(" and jnkygk.syorinen = :syorinen");
        strQuery.append(" left outer join J_KYSTKTBL jkystk on jkystk.kojin_id = ").append(alias).append(".kojin_id")
                .append(" and jkystk.santeikn = :santeikn and jkystk.sansttdy = :sansttdy");
    }

    /**
     * 保険者決定（年間平均の希望）と等級差（年間平均と定時決定の単独等級が異なる）で絞り込みます。
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void appendWhereQuery(final FindJKysykListRequest request, final StringBuilder strQuery) {
        super.appendWhereQuery(request, strQuery);
        Q condition = (Q) request;
        // 年間給与額・標準報酬算定基礎は個人ごとのため、2つの教職員を持つ個人は有効基準日に有効な最も小さい教職員IDの行だけとし、
        // その教職員が2つの契約を持つときは有効基準日に有効な（在職の）最も小さい契約Noの行だけとする
        String alias = request.getFromAliasName();
        // A person with two staff records valid on the reference date keeps only the smallest
        // staff ID with the same employment status; for example, with IDs 12 and 30 both valid,
        // only 12 is kept.
        HQLUtil.andAppend(strQuery, alias + ".kyosyoid = (select min(a.kyosyoid) from " + FROM_NAME + " a"
                + " where a.kojin_id = " + alias + ".kojin_id and a.zaisykkn = " + alias + ".zaisykkn"
                + " and a.teksttdy <= :kijundy and a.tekenddy >= :kijundy)");
        // Within that staff record, only the smallest contract number is kept whose record,
        // contract and contract-history periods all cover the reference date.
        HQLUtil.andAppend(strQuery, alias + ".keyak_no = (select min(b.keyak_no) from " + FROM_NAME + " b"
                + " where b.kyosyoid = " + alias + ".kyosyoid and b.teksttdy <= :kijundy and b.tekenddy >= :kijundy"
                + " and b.keisttdy <= :kijundy and b.keienddy >= :kijundy"
                + " and b.krksttdy <= :kijundy and b.krkenddy >= :kijundy)");
        // The boolean argument decides whether the condition is added, and when it is, staff
        // without an annual amount row drop out because their flag is null.
        HQLUtil.andAppend(strQuery, "jnkygk.hkiboflg = '" + KubunCommon.TAISYOU_YES.getValue() + "'",
                isHokenketeiFlg(condition));
        // When this condition is added, a null grade on either side makes the SQL comparison
        // unknown, so staff missing either joined row are excluded too.
        HQLUtil.andAppend(strQuery, "jnkygk.tantk_go <> jkystk.tantk_go", isTokyusaFlg(condition));
    }

    /**
     * 値を型に合わせて応答に設定します。
     *
     * @param response 応答
     * @param property プロパティ名
     * @param value SQLの値
     */
    static void setProperty(final Object response, final String property, final Object value) {
        try {
            // The target type comes from the response bean, so the conversion depends on the
            // property's declared type, not on the type the driver returns.
            Class<?> type = PropertyUtils.getPropertyType(response, property);
            Object converted = value;
            if (value instanceof Number && Integer.class.equals(type)) {
                // intValue drops any fraction, so 3.0 becomes 3 and 3.7 also becomes 3.
                converted = Integer.valueOf(((Number) value).intValue());
            } else if (value instanceof Number && BigDecimal.class.equals(type)) {
                // Converting through toString keeps the decimal text, so a Double 1234.5 becomes
                // BigDecimal 1234.5 rather than its binary expansion.
                converted = new BigDecimal(value.toString());
            } else if (value != null && String.class.equals(type)) {
                converted = value.toString();
            }
            // A null value is passed through unchanged, so the property is set to null.
            PropertyUtils.setProperty(response, property, converted);
        } catch (Exception e) {
            // Any failure while setting a property is rethrown unchecked with the property name,
            // which stops the whole list.
            throw new IllegalStateException("プロパティの設定に失敗しました[" + property + "]", e);
        }
    }
}
