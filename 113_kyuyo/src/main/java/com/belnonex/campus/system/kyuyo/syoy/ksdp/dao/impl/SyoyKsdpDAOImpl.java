/*
 * Lists staff members with their mutual-aid enrollment and school code, joined either to
 * standard-remuneration calculation rows (standard) or to bonus rows (bonus), through Hibernate
 * HQL built as strings. createHyoujunQuery and createSyouyoQuery each start a select and from
 * clause, add the shared conditions through appendCommonWhere, add their own join and then a
 * caller-supplied tail such as an order by or group by. createCommonQuery then binds kijundy,
 * codeKn and the optional school-code list. In result rows, the first ten positions follow
 * COMMON_ITEMS and are mapped by toResponse; the positions after them depend on which item string
 * was selected.
 */
package com.belnonex.campus.system.kyuyo.syoy.ksdp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.bean.SyoyKsdpRequest;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.bean.SyoyKsdpResponse;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.dao.SyoyKsdpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 共済資料提出データ作成（印刷）のDAO実装です。<br>
 * 標準は、算出実施日の標準報酬算定基礎（J_KYSTKTBL; 基礎届は定時決定、改定届は随時改定）を、賞与は支給日の
 * 標準賞与（J_KYSYTBL）を、その日に有効な教職員（J_AGMTRTBL）と共済加入（J_KYSAITBL）、学校記号番号の
 * コード（CODE_TBL JK027、区分1が代表校フラグ）とともに取得します。
 */
public class SyoyKsdpDAOImpl extends AbstractHibernateDAO implements SyoyKsdpDAO {

    /** 共通の選択項目 */
    private static final String COMMON_ITEMS = "jagmtr.id.kojinId, jagmtr.id.kyosyoid, jagmtr.id.keyakNo,"
            + " jagmtr.kounamC, jagmtr.kounamK, jagmtr.birthday, jkysai.gkkigono, code.cdkan01, jkysai.kyosaino,"
            + " jkysai.tantokyu";

    /** 標準の選択項目 */
    private static final String HYOUJUN_ITEMS = COMMON_ITEMS + ", jkystk.comp_id.sansttdy, jkystk.syoriflg,"
            + " jkystk.sakisot1, jkystk.kihnkyo1, jkystk.genbkyo1, jkystk.hiktkyo1,"
            + " jkystk.sakisot2, jkystk.kihnkyo2, jkystk.genbkyo2, jkystk.hiktkyo2,"
            + " jkystk.sakisot3, jkystk.kihnkyo3, jkystk.genbkyo3, jkystk.hiktkyo3, jkystk.heikingk";

    /** 賞与の選択項目 */
    private static final String SYOUYO_ITEMS = COMMON_ITEMS + ", jkysy.comp_id.syshikmt, jkysy.shikyugk";

    /** 並び順（代表校、学校記号番号、教採番号） */
    private static final String ORDER = " order by code.cdkan01, jkysai.gkkigono, jkysai.kyosaino";

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSyoyKsdpHyoujunList(final SyoyKsdpRequest parameter) throws IllegalArgumentException {
        // Runs the same query as findSyoyKsdpHyoujunList and counts the fetched rows instead of
        // issuing count(*), so the count always equals the number of rows that method returns for
        // the same parameter.
        return createHyoujunQuery(parameter, HYOUJUN_ITEMS, ORDER).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SyoyKsdpResponse> findSyoyKsdpHyoujunList(final SyoyKsdpRequest parameter)
            throws IllegalArgumentException {
        List<SyoyKsdpResponse> list = new ArrayList<SyoyKsdpResponse>();
        // Each row follows HYOUJUN_ITEMS. Positions 0 to 9 are the common items, 10 is sansttdy,
        // 11 is syoriflg, 12 to 23 are the three groups of four, and 24 is heikingk, for 25
        // columns in all.
        for (Object[] row : (List<Object[]>) createHyoujunQuery(parameter, HYOUJUN_ITEMS, ORDER).list()) {
            SyoyKsdpResponse response = toResponse(row);
            // The index starts at 10 because COMMON_ITEMS has exactly ten items. Adding or
            // removing a common item means changing this start and the fixed indexes 10 and 11 in
            // the bonus mapping.
            int i = 10;
            response.setSansttdy((Date) row[i++]);
            response.setSyoriflg((String) row[i++]);
            // The three sakisot/kihnkyo/genbkyo/hiktkyo groups are read in the same order as they
            // appear in HYOUJUN_ITEMS. Reordering either side shifts values into the wrong fields
            // or fails on a cast.
            response.setSakisot1((String) row[i++]);
            response.setKihnkyo1((Integer) row[i++]);
            response.setGenbkyo1((Integer) row[i++]);
            response.setHiktkyo1((Integer) row[i++]);
            response.setSakisot2((String) row[i++]);
            response.setKihnkyo2((Integer) row[i++]);
            response.setGenbkyo2((Integer) row[i++]);
            response.setHiktkyo2((Integer) row[i++]);
            response.setSakisot3((String) row[i++]);
            response.setKihnkyo3((Integer) row[i++]);
            response.setGenbkyo3((Integer) row[i++]);
            response.setHiktkyo3((Integer) row[i++]);
            response.setHeikingk((Integer) row[i++]);
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSyoyKsdpSyouyoList(final SyoyKsdpRequest parameter) throws IllegalArgumentException {
        // Like the standard count, this fetches every bonus row and takes the list size.
        return createSyouyoQuery(parameter, SYOUYO_ITEMS, ORDER).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SyoyKsdpResponse> findSyoyKsdpSyouyoList(final SyoyKsdpRequest parameter)
            throws IllegalArgumentException {
        List<SyoyKsdpResponse> list = new ArrayList<SyoyKsdpResponse>();
        for (Object[] row : (List<Object[]>) createSyouyoQuery(parameter, SYOUYO_ITEMS, ORDER).list()) {
            SyoyKsdpResponse response = toResponse(row);
            // Indexes 10 and 11 are the two items that SYOUYO_ITEMS adds after the ten common
            // items: the payment date and the amount.
            response.setSyshikmt((Date) row[10]);
            response.setShikyugk((Integer) row[11]);
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 学校記号番号ごとの件数です。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SyoyKsdpResponse> countSyoyKsdpSyouyoList2(final SyoyKsdpRequest parameter)
            throws IllegalArgumentException {
        List<SyoyKsdpResponse> list = new ArrayList<SyoyKsdpResponse>();
        // Reuses the bonus query with its own select and tail, so each row is [gkkigono, cdkan01,
        // count]. The tail orders only by grouped columns, because kyosaino is not grouped.
        for (Object[] row : (List<Object[]>) createSyouyoQuery(parameter, "jkysai.gkkigono, code.cdkan01, count(*)",
                " group by jkysai.gkkigono, code.cdkan01 order by code.cdkan01, jkysai.gkkigono").list()) {
            SyoyKsdpResponse response = new SyoyKsdpResponse();
            response.setGkkigono((String) row[0]);
            response.setDaihyflg((String) row[1]);
            // HQL count(*) yields a Long, hence this cast rather than Integer.
            response.setCount((Long) row[2]);
            list.add(response);
        }
        return list;
    }

    /**
     * 共通の選択項目を応答に設定します。
     */
    private static SyoyKsdpResponse toResponse(final Object[] row) {
        // Positions 0 to 9 follow COMMON_ITEMS in order. Position 7 is code.cdkan01, which is
        // stored as daihyflg.
        int i = 0;
        SyoyKsdpResponse response = new SyoyKsdpResponse();
        response.setKojinId((Integer) row[i++]);
        response.setKyosyoid((Integer) row[i++]);
        response.setKeyakNo((Integer) row[i++]);
        response.setKounamC((String) row[i++]);
        response.setKounamK((String) row[i++]);
        response.setBirthday((Date) row[i++]);
        response.setGkkigono((String) row[i++]);
        response.setDaihyflg((String) row[i++]);
        response.setKyosaino((String) row[i++]);
        response.setTantokyu((String) row[i++]);
        return response;
    }

    /**
     * 標準のクエリです。処理フラグがオンのときは改定対象（処理フラグが対象）のみです。
     */
    private Query createHyoujunQuery(final SyoyKsdpRequest parameter, final String items, final String tail) {
        // Both the calculation date and the validity date are required. tekiyody becomes kijundy
        // for the staff and enrollment checks, while sansttdy picks the calculation row.
        Assert.notNull(parameter, "parameterにnullを指定することはできません");
        Assert.notNull(parameter.getSansttdy(), "sansttdyにnullを指定することはできません");
        Assert.notNull(parameter.getTekiyody(), "tekiyodyにnullを指定することはできません");
        // taisyo is true only when the request flag equals FLAG_ON. The same boolean gates both
        // the condition and its binding below.
        boolean taisyo = KubunCommon.FLAG_ON.valueEquals(parameter.getSyoriflg());
        StringBuilder strQuery = new StringBuilder("select ").append(items);
        // The four entities are joined implicitly, and their join conditions live in the where
        // clause.
        strQuery.append(" from JAgmtr jagmtr, JKysai jkysai, Code code, JKystk jkystk");
        // appendCommonWhere opens the where clause, so the calculation-row conditions here follow
        // it.
        appendCommonWhere(strQuery, parameter);
        HQLUtil.andAppend(strQuery, "jkystk.comp_id.kojinId = jagmtr.id.kojinId");
        HQLUtil.andAppend(strQuery, "jkystk.comp_id.santeikn = :santeikn");
        HQLUtil.andAppend(strQuery, "jkystk.comp_id.sansttdy = :sansttdy");
        // The three-argument andAppend adds the condition only when the flag is true. The binding
        // at the end of the method uses the same test, and they must stay in step, because
        // Hibernate rejects a query with an unbound named parameter and a binding for a name the
        // query lacks.
        HQLUtil.andAppend(strQuery, "jkystk.syoriflg = :taisyo", taisyo);
        // The tail goes after every where condition, so it must begin with an order by or group by
        // clause.
        strQuery.append(tail);
        Query query = createCommonQuery(strQuery, parameter, parameter.getTekiyody());
        // The KAITEI output type selects SANTEI_ZUIJI; any other output type selects SANTEI_TEIJI.
        query.setString("santeikn", parameter.getOutputkn() == SyoyKsdpRequest.OUTPUT_TYPE.KAITEI
                ? KubunKyuyo.SANTEI_ZUIJI.getValue() : KubunKyuyo.SANTEI_TEIJI.getValue());
        // setTimestamp binds the Date with its time of day, so the equality matches only
        // calculation rows with that exact value.
        query.setTimestamp("sansttdy", parameter.getSansttdy());
        if (taisyo) {
            query.setString("taisyo", KubunCommon.TAISYOU_YES.getValue());
        }
        return query;
    }

    /**
     * 賞与のクエリです。
     */
    private Query createSyouyoQuery(final SyoyKsdpRequest parameter, final String items, final String tail) {
        // Bonus output needs only syoritdy. It serves both as the validity date and as the bonus
        // payment date.
        Assert.notNull(parameter, "parameterにnullを指定することはできません");
        Assert.notNull(parameter.getSyoritdy(), "syoritdyにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder("select ").append(items);
        strQuery.append(" from JAgmtr jagmtr, JKysai jkysai, Code code, JKysy jkysy");
        appendCommonWhere(strQuery, parameter);
        HQLUtil.andAppend(strQuery, "jkysy.comp_id.kojinId = jagmtr.id.kojinId");
        // This reuses kijundy, so the staff validity day and the bonus payment day are always the
        // same date.
        HQLUtil.andAppend(strQuery, "jkysy.comp_id.syshikmt = :kijundy");
        strQuery.append(tail);
        return createCommonQuery(strQuery, parameter, parameter.getSyoritdy());
    }

    /**
     * 基準日に有効な教職員・共済加入と学校記号番号のコード、指定された学校記号番号の条件です。
     */
    private static void appendCommonWhere(final StringBuilder strQuery, final SyoyKsdpRequest parameter) {
        // Every date bound below is inclusive. A staff row whose period ends on kijundy still
        // qualifies.
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jagmtr.id.teksttdy <= :kijundy");
        HQLUtil.andAppend(strQuery, "jagmtr.tekenddy >= :kijundy");
        HQLUtil.andAppend(strQuery, "jagmtr.id.krksttdy <= :kijundy");
        HQLUtil.andAppend(strQuery, "jagmtr.krkenddy >= :kijundy");
        // 共済加入は個人ごとのため、2つの教職員を持つ個人は基準日に有効な最も小さい教職員IDの行だけとし、
        // その教職員が2つの契約を持つときは基準日に有効な最も小さい契約Noの行だけとする
        HQLUtil.andAppend(strQuery, "jagmtr.id.kyosyoid = (select min(a.id.kyosyoid) from JAgmtr a"
                + " where a.id.kojinId = jagmtr.id.kojinId and a.id.teksttdy <= :kijundy and a.tekenddy >= :kijundy)");
        // Together with the preceding subquery, this keeps one staff row per individual. For
        // example, an individual with kyosyoid 5 and 7 valid on kijundy keeps 5, and if 5 has
        // valid keyakNo 1 and 2, only keyakNo 1 remains. The kyosyoid subquery checks only
        // teksttdy and tekenddy, while this one also checks krksttdy and krkenddy.
        HQLUtil.andAppend(strQuery, "jagmtr.id.keyakNo = (select min(b.id.keyakNo) from JAgmtr b"
                + " where b.id.kyosyoid = jagmtr.id.kyosyoid and b.id.teksttdy <= :kijundy and b.tekenddy >= :kijundy"
                + " and b.id.krksttdy <= :kijundy and b.krkenddy >= :kijundy)");
        // Each enrollment row of the individual that is valid on kijundy produces its own output
        // row.
        HQLUtil.andAppend(strQuery, "jkysai.comp_id.kojinId = jagmtr.id.kojinId");
        HQLUtil.andAppend(strQuery, "jkysai.comp_id.teksttdy <= :kijundy");
        HQLUtil.andAppend(strQuery, "jkysai.tekenddy >= :kijundy");
        // This is an inner join to the code table. A school code with no CODE_GAKKOKIGONO row
        // removes the staff member from the output.
        HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = jkysai.gkkigono");
        // The filter is added only when at least one non-blank school code was given; otherwise
        // every school is included. createCommonQuery binds gkkigonos under the same test.
        HQLUtil.andAppend(strQuery, "jkysai.gkkigono in (:gkkigonos)", !gkkigonos(parameter).isEmpty());
    }

    /**
     * 共通の値を設定したクエリを作成します。
     */
    private Query createCommonQuery(final StringBuilder strQuery, final SyoyKsdpRequest parameter,
            final Date kijundy) {
        // The query text is made only of constants, and all request values enter through named
        // parameters.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setTimestamp("kijundy", kijundy);
        query.setString("codeKn", KubunJkcmn.CODE_GAKKOKIGONO.getValue());
        // gkkigonos builds a fresh list from the request on each call, so this test and the list
        // bound below come from the same entries.
        if (!gkkigonos(parameter).isEmpty()) {
            query.setParameterList("gkkigonos", gkkigonos(parameter));
        }
        return query;
    }

    /**
     * @return 指定された学校記号番号（空の欄を除く）
     */
    private static List<String> gkkigonos(final SyoyKsdpRequest parameter) {
        // Blank entries are dropped, so a null array or an array of only blanks gives an empty
        // list and no school filter. For example, {"", "A1"} gives ["A1"].
        List<String> list = new ArrayList<String>();
        if (parameter.getGkkigono() != null) {
            for (String gkkigono : parameter.getGkkigono()) {
                if (StringUtil.notEmpty(gkkigono)) {
                    list.add(gkkigono);
                }
            }
        }
        return list;
    }
}
