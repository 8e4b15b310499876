/*
 * Serves the exam timetable screen with three read-only queries. The first returns exam-group
 * lectures with their timetable status, parent joint-exam lecture and error-check flags. The
 * second returns the rooms and time spans in use on one exam date, and the third counts students
 * registered in a set of lectures. The lecture query is built from many optional parts, each added
 * and bound under the same test. Its check subqueries rely on CHECK_ENTITIES staying aligned with
 * the request's check flags and the response's Errorkn properties. SAME_KEY and skjkh tie
 * subqueries to the outer Sknkg row by year, exam period, semester and lecture code.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sknj.common.dao.impl.SknjKougiConditions;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.dao.SknjJwhuDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 「試験時間割作成・変更」機能のDAO実装。
 */
public class SknjJwhuDAOImpl extends AbstractHibernateDAO implements SknjJwhuDAO {

    /** 試験講義と同じキーの条件 */
    private static final String SAME_KEY = " where %1$s.id.risyunen = sknkg.id.risyunen and %1$s.id.sknkikn = sknkg.id.sknkikn"
            + " and %1$s.id.semekikn = sknkg.id.semekikn and %1$s.id.kougicd = sknkg.id.kougicd";

    /** エラーチェック結果の表（応答の項目名の接頭辞） */
    private static final String[] CHECK_ENTITIES = {"Skchk", "Skcbc", "Skckn", "Skcrc", "Skckc", "Skcks"};

    /**
     * {@inheritDoc}
     * 試験グループの講義を、試験時間割の作成状況・チェック結果・合同試験の親講義とともに取得します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SknjJwhuResponse> findSkngrpKougiList(SknjJwhuRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.sknkikn", "sknkikn");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "sknkg.skngrpcd", "skngrpcd");
        // These scalar subqueries read the lecture's Skjkh row and give null when no timetable row
        // exists yet.
        HQLUtil.appendSelectItem(strQuery, "(" + skjkh("skjkh.sknkticd") + ")", "sknkticd");
        HQLUtil.appendSelectItem(strQuery, "(" + skjkh("skjkh.fixedflg") + ")", "fixedflg");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kyosy.syomeiC", "shimeiC");
        // The extra condition yields the parent lecture code only when it differs from this
        // lecture's own code, so a lecture that is its own parent gets null.
        HQLUtil.appendSelectItem(strQuery, "(" + skjkh("skjkh.syukogcd") + " and skjkh.syukogcd <> skjkh.id.kougicd)",
                "syukougicd");
        // Looks up the parent lecture's name in Kougi from the Skjkh row's year, semester and
        // syukogcd, with the same self-parent exclusion as above.
        HQLUtil.appendSelectItem(strQuery, "(select syukougi.rsunamR from Skjkh skjkh, Kougi syukougi"
                + String.format(SAME_KEY, "skjkh") + " and skjkh.syukogcd <> skjkh.id.kougicd"
                + " and syukougi.id.risyunen = skjkh.id.risyunen and syukougi.id.semekikn = skjkh.id.semekikn"
                + " and syukougi.id.kougicd = skjkh.syukogcd)", "syursunamR");
        for (String entity : CHECK_ENTITIES) {
            // Example: Skchk gives alias skchk and result column skchkErrorkn, which holds the
            // smallest matching kougicd or null.
            String alias = entity.toLowerCase();
            // チェック結果の行があれば講義コードが入る（下でエラー有りの区分に置き換える）
            HQLUtil.appendSelectItem(strQuery, "(select min(" + alias + ".id.kougicd) from " + entity + " " + alias
                    + String.format(SAME_KEY, alias) + ")", alias + "Errorkn");
        }
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknkg", "sknkg");
        HQLUtil.append(strQuery, ", Kougi kougi");
        // The outer join keeps lectures that have no lecturer, and their shimeiC is null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kougi.id.risyunen = sknkg.id.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.id.semekikn = sknkg.id.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.id.kougicd = sknkg.id.kougicd");
        HQLUtil.andAppend(strQuery, "sknkg.id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "sknkg.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        HQLUtil.andAppend(strQuery, "sknkg.id.sknkikn = :sknkikn", StringUtil.notEmpty(request.getSknkikn()));
        HQLUtil.andAppend(strQuery, "sknkg.skngrpcd = :skngrpcd", StringUtil.notEmpty(request.getSkngrpcd()));
        // The staff conditions test the outer-joined lecturer through the kyosy alias.
        SknjKougiConditions.append(strQuery, request, "sknkg.id.kougicd", "kougi", "kyosy.staffNo");

        // 作成状況：指定されたものの何れか（すべて、または何も指定がなければ絞り込まない）
        List<String> jokyo = new ArrayList<String>();
        if (request.isMisakusei()) {
            // Not created means there is no timetable row with a sknkticd.
            jokyo.add("not exists (" + skjkh("skjkh.id.kougicd") + " and skjkh.sknkticd is not null)");
        }
        if (request.isSakuseizumi()) {
            // Created but not fixed. A null fixedflg counts as not fixed, because <> alone is not
            // true for null.
            jokyo.add("exists (" + skjkh("skjkh.id.kougicd") + " and skjkh.sknkticd is not null"
                    + " and (skjkh.fixedflg is null or skjkh.fixedflg <> :fixed))");
        }
        if (request.isKakuteizumi()) {
            jokyo.add("exists (" + skjkh("skjkh.id.kougicd") + " and skjkh.sknkticd is not null"
                    + " and skjkh.fixedflg = :fixed)");
        }
        // The chosen statuses are joined with or. All three together cover every lecture, so
        // nothing is added then. Example: misakusei with kakuteizumi gives "(not exists ... or
        // exists ... = :fixed)".
        if (!jokyo.isEmpty() && jokyo.size() < 3) {
            HQLUtil.andAppend(strQuery, "(" + join(jokyo) + ")");
        }
        HQLUtil.andAppend(strQuery, "exists (" + skjkh("skjkh.id.kougicd") + " and skjkh.sknkticd = :sknkticd)",
                StringUtil.notEmpty(request.getSknkticd()));
        HQLUtil.andAppend(strQuery, "exists (" + skjkh("skjkh.id.kougicd") + " and skjkh.sikendy = :sikendy)",
                request.getSikendy() != null);

        // 試験教室
        List<String> kyost = new ArrayList<String>();
        // Room conditions go into a single exists, so they must all hold for the same Skjky row.
        addIf(kyost, "skjky.id.kyositcd like :kyositcd", StringUtil.notEmpty(request.getKyositcd()));
        addIf(kyost, "skjky.id.kyositcd >= :kyositcdFrom", StringUtil.notEmpty(request.getKyositcdFrom()));
        addIf(kyost, "skjky.id.kyositcd <= :kyositcdTo", StringUtil.notEmpty(request.getKyositcdTo()));
        addIf(kyost, "skjky.id.kyositcd in (:kyositcds)", notEmpty(request.getKyositcds()));
        if (!kyost.isEmpty()) {
            HQLUtil.andAppend(strQuery, "exists (select skjky.id.kougicd from Skjky skjky"
                    + String.format(SAME_KEY, "skjky") + " and " + joinAnd(kyost) + ")");
        }
        // 試験監督者
        List<String> kantoku = new ArrayList<String>();
        // Supervisor conditions likewise must all hold for one Skjkt row joined to its Kyosy by
        // kyosyoid.
        addIf(kantoku, "kkyosy.staffNo like :kantokuStaffNo", StringUtil.notEmpty(request.getKantokuStaffNo()));
        addIf(kantoku, "kkyosy.staffNo >= :kantokuStaffNoFrom", StringUtil.notEmpty(request.getKantokuStaffNoFrom()));
        addIf(kantoku, "kkyosy.staffNo <= :kantokuStaffNoTo", StringUtil.notEmpty(request.getKantokuStaffNoTo()));
        addIf(kantoku, "kkyosy.staffNo in (:kantokuStaffNos)", notEmpty(request.getKantokuStaffNos()));
        if (!kantoku.isEmpty()) {
            HQLUtil.andAppend(strQuery, "exists (select skjkt.id.kougicd from Skjkt skjkt, Kyosy kkyosy"
                    + String.format(SAME_KEY, "skjkt") + " and kkyosy.kyosyoid = skjkt.id.kyosyoid and "
                    + joinAnd(kantoku) + ")");
        }
        // チェック結果：指定されたチェックの何れかでエラーがあるもの
        boolean[] checks = {request.isRequiredCheck(), request.isTimeCheck(), request.isCapacityCheck(),
                request.isRisyuCheck(), request.isKantokuCheck(), request.isKyostKantokuCheck()};
        List<String> errors = new ArrayList<String>();
        for (int i = 0; i < checks.length; i++) {
            String alias = CHECK_ENTITIES[i].toLowerCase();
            addIf(errors, "exists (select " + alias + ".id.kougicd from " + CHECK_ENTITIES[i] + " " + alias
                    + String.format(SAME_KEY, alias) + ")", checks[i]);
        }
        // A lecture is kept if any selected check table has a row for it.
        if (!errors.isEmpty()) {
            HQLUtil.andAppend(strQuery, "(" + join(errors) + ")");
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sknkg.skngrpcd", "sknkg.id.kougicd");

        // Every bind below repeats the test that added its parameter. kyositcd and kantokuStaffNo
        // get a trailing % for prefix matching, and the other strings are exact.
        Query query = super.getSession().createQuery(strQuery.toString());
        if (request.getRisyunen() != null) {
            query.setInteger("risyunen", request.getRisyunen());
        }
        setString(query, "semekikn", request.getSemekikn(), false);
        setString(query, "sknkikn", request.getSknkikn(), false);
        setString(query, "skngrpcd", request.getSkngrpcd(), false);
        SknjKougiConditions.bind(query, request);
        // :fixed is in the HQL only when the created or fixed branch was added, which is exactly
        // when one of those flags is set and fewer than three statuses are chosen.
        if ((request.isSakuseizumi() || request.isKakuteizumi()) && jokyo.size() < 3) {
            query.setString("fixed", KubunCommon.TAISYOU_YES.getValue());
        }
        setString(query, "sknkticd", request.getSknkticd(), false);
        if (request.getSikendy() != null) {
            query.setTimestamp("sikendy", request.getSikendy());
        }
        setString(query, "kyositcd", request.getKyositcd(), true);
        setString(query, "kyositcdFrom", request.getKyositcdFrom(), false);
        setString(query, "kyositcdTo", request.getKyositcdTo(), false);
        if (notEmpty(request.getKyositcds())) {
            query.setParameterList("kyositcds", Arrays.asList(request.getKyositcds()));
        }
        setString(query, "kantokuStaffNo", request.getKantokuStaffNo(), true);
        setString(query, "kantokuStaffNoFrom", request.getKantokuStaffNoFrom(), false);
        setString(query, "kantokuStaffNoTo", request.getKantokuStaffNoTo(), false);
        if (notEmpty(request.getKantokuStaffNos())) {
            query.setParameterList("kantokuStaffNos", Arrays.asList(request.getKantokuStaffNos()));
        }
        // Paging from the request is applied before list() runs.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(SknjJwhuResponse.class));
        List<SknjJwhuResponse> list = query.list();
        // Replaces the lecture code found in each Errorkn column with the TAISYOU_YES value. Null,
        // meaning no error row, stays null.
        for (SknjJwhuResponse row : list) {
            row.setSkchkErrorkn(errorkn(row.getSkchkErrorkn()));
            row.setSkcbcErrorkn(errorkn(row.getSkcbcErrorkn()));
            row.setSkcknErrorkn(errorkn(row.getSkcknErrorkn()));
            row.setSkcrcErrorkn(errorkn(row.getSkcrcErrorkn()));
            row.setSkckcErrorkn(errorkn(row.getSkckcErrorkn()));
            row.setSkcksErrorkn(errorkn(row.getSkcksErrorkn()));
        }
        return list;
    }

    /**
     * {@inheritDoc}
     * 指定した試験日に試験時間割で使われている教室と時間帯を、教室コード順に取得します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SknjJwhuJokyoResponse> findKyostJokyoList(SknjJwhuJokyoRequest request)
            throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");
        // sikendy is required because the date condition below is always in the HQL.
        Assert.notNull(request.getSikendy(), "sikendyにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "skjkh.sknjknF", "sknjknF");
        HQLUtil.appendSelectItem(strQuery, "skjkh.sknjknT", "sknjknT");
        HQLUtil.appendSelectItem(strQuery, "skjky.id.kyositcd", "kyositcd");
        HQLUtil.appendSelectItem(strQuery, "kyost.campuscd", "campuscd");
        HQLUtil.appendSelectItem(strQuery, "kyost.tateyacd", "tateyacd");
        HQLUtil.appendSelectItem(strQuery, "kyost.kstnamR", "kstnamR");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skjky", "skjky");
        // The inner join keeps only rooms attached to a timetable row. The outer join to Kyost
        // keeps rooms with no master row, with null campus, building and name.
        HQLUtil.appendFromItemInnerJoin(strQuery, "skjky.skjkh", "skjkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "skjky.kyost", "kyost");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "skjkh.sikendy = :sikendy");
        HQLUtil.andAppend(strQuery, "skjkh.id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "skjkh.id.sknkikn = :sknkikn", StringUtil.notEmpty(request.getSknkikn()));
        HQLUtil.andAppend(strQuery, "skjky.id.kyositcd like :kyositcdLike", StringUtil.notEmpty(request.getKyositcdLike()));
        HQLUtil.andAppend(strQuery, "skjky.id.kyositcd >= :kyositcdFrom", StringUtil.notEmpty(request.getKyositcdFrom()));
        HQLUtil.andAppend(strQuery, "skjky.id.kyositcd <= :kyositcdTo", StringUtil.notEmpty(request.getKyositcdTo()));
        HQLUtil.andAppend(strQuery, "skjky.id.kyositcd in (:kyositcds)", notEmpty(request.getKyositcds()));
        HQLUtil.appendOrderBy(strQuery);
        // Rows are sorted by room, then by start time sknjknF.
        HQLUtil.appendOrderByItems(strQuery, "skjky.id.kyositcd", "skjkh.sknjknF");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setTimestamp("sikendy", request.getSikendy());
        if (request.getRisyunen() != null) {
            query.setInteger("risyunen", request.getRisyunen());
        }
        setString(query, "sknkikn", request.getSknkikn(), false);
        setString(query, "kyositcdLike", request.getKyositcdLike(), true);
        setString(query, "kyositcdFrom", request.getKyositcdFrom(), false);
        setString(query, "kyositcdTo", request.getKyositcdTo(), false);
        if (notEmpty(request.getKyositcds())) {
            query.setParameterList("kyositcds", Arrays.asList(request.getKyositcds()));
        }
        query.setResultTransformer(Transformers.aliasToBean(SknjJwhuJokyoResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 講義（合同試験の講義を含む）の履修者（取消を除く）を、重複を除いて数えます。
     */
    @Override
    public Integer countGoudouShikenRisyu(Integer nendo, String kikankn, String[] skngrpcds)
            throws IllegalArgumentException {

        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        Assert.notNull(skngrpcds, "skngrpcdsにnullを指定することはできません");
        // An empty code array returns 0 without building a query, so no empty in list is ever
        // bound.
        if (skngrpcds.length == 0) {
            return 0;
        }

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "risyu.id.gakseId", true);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu", "risyu");
        HQLUtil.appendWhere(strQuery);
        // The year is always required, and the semester filter applies only when kikankn is
        // non-empty.
        HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "risyu.id.semekikn = :semekikn", StringUtil.notEmpty(kikankn));
        // The in list takes the codes passed as skngrpcds.
        HQLUtil.andAppend(strQuery, "risyu.id.kougicd in (:kougicds)");
        // The null branch keeps registrations with no grade yet, which <> alone would drop.
        HQLUtil.andAppend(strQuery, "(risyu.seisekkn is null or risyu.seisekkn <> :torikesi)");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("risyunen", nendo);
        if (StringUtil.notEmpty(kikankn)) {
            query.setString("semekikn", kikankn);
        }
        query.setParameterList("kougicds", Arrays.asList(skngrpcds));
        query.setString("torikesi", KubunKyomu.SEISEKI_TORIKESI.getValue());
        // Casting to Number accepts whichever numeric type the count comes back as, and intValue
        // turns it into an Integer.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * 試験講義と同じキーの試験時間割を引く副問合せを作成します。
     *
     * @param selectItem 選択項目
     * @return 副問合せ
     */
    protected String skjkh(String selectItem) {
        // Returns the select with the SAME_KEY where clause for Skjkh, left open for callers to
        // add " and ..." conditions.
        return "select " + selectItem + " from Skjkh skjkh" + String.format(SAME_KEY, "skjkh");
    }

    /**
     * When forward is set, % is appended so the value matches as a prefix. Null or empty values
     * are skipped, matching how the conditions are added.
     */
    private static void setString(Query query, String name, String value, boolean forward) {
        if (StringUtil.notEmpty(value)) {
            query.setString(name, forward ? value + "%" : value);
        }
    }

    /**
     * Any found value becomes the TAISYOU_YES flag, and null passes through unchanged.
     */
    private static String errorkn(String found) {
        return found == null ? null : KubunCommon.TAISYOU_YES.getValue();
    }

    private static boolean notEmpty(String[] values) {
        return values != null && values.length > 0;
    }

    private static void addIf(List<String> list, String condition, boolean add) {
        if (add) {
            list.add(condition);
        }
    }

    /**
     * Joins the conditions with " or ", with no separator before the first. Empty input gives an
     * empty string, so callers test for emptiness first.
     */
    private static String join(List<String> conditions) {
        StringBuilder sb = new StringBuilder();
        for (String condition : conditions) {
            sb.append(sb.length() == 0 ? "" : " or ").append(condition);
        }
        return sb.toString();
    }

    /**
     * Works like join but uses " and ", and the kyost and kantoku callers test for emptiness
     * first.
     */
    private static String joinAnd(List<String> conditions) {
        StringBuilder sb = new StringBuilder();
        for (String condition : conditions) {
            sb.append(sb.length() == 0 ? "" : " and ").append(condition);
        }
        return sb.toString();
    }
}
