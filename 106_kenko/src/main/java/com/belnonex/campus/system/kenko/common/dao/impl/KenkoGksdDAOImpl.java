/*
 * Builds the HQL for a health checkup download. Students are selected with the shared student
 * joins and conditions, then narrowed by checkup results. The from, where and order-by steps all
 * read the request through getFindRequest. isJoinKenko decides in both the from and where steps
 * whether the health record is joined directly or tested with exists subqueries. The counting flag
 * is set only while createCountQuery runs and tells appendOrderbyQuery to drop the order by.
 * setProperties binds the rank code parameters only when rankMatch has put them into the query.
 */
package com.belnonex.campus.system.kenko.common.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.download.dao.impl.GenericHibernateDownloadDAOImpl;
import com.belnonex.campus.system.kenko.common.KensasyuType;
import com.belnonex.campus.system.kenko.common.bean.KenkoGksdRequest;
import com.belnonex.campus.system.kenko.common.dao.KenkoGksdDAO;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;

/**
 * 健康診断情報ダウンロードDAOの実装クラスです。
 * <p>
 * 学生検索と同じ結合・条件で学生を抽出します。受診済を指定したときは健康管理(M_KENKOTBL、別名 mkenko)を結合し、
 * 受診年度・健康診断・検査種・受診日・年齢・発行許可・再検査と各検査項目の条件で絞ります。
 * 未受診を指定したときは、受診年度・健康診断の健康管理がない学生を抽出します(受診済と両方のときはその和)。
 * 使用できる別名は gakse, syozk, kojin, crclm, gkgkg, gkgrp と、受診済のときの mkenko です。
 * </p>
 */
public class KenkoGksdDAOImpl extends GenericHibernateDownloadDAOImpl<KenkoGksdRequest> implements KenkoGksdDAO {

    /** 判定ランクで絞る項目(リクエストの接頭辞, 健康管理のランクのプロパティ) */
    private static final String[][] RANK_ITEMS = {
        {"bmi", "bmiRnk"}, {"ketuatuh", "ktathrnk"}, {"ketuatul", "ktatlrnk"},
        {"rbc", "rbcRnk"}, {"wbc", "wbcRnk"}, {"hgb", "hgbRnk"}, {"hct", "hctRnk"}, {"mcv", "mcvRnk"},
        {"mch", "mchRnk"}, {"mchc", "mchcRnk"}, {"neut", "neutRnk"}, {"lymp", "lympRnk"}, {"acid", "acidRnk"},
        {"baso", "basoRnk"}, {"mono", "monoRnk"}, {"plat", "platRnk"}, {"rdw", "rdwRnk"}, {"got", "gotRnk"},
        {"gpt", "gptRnk"}, {"ggtp", "ggtpRnk"}, {"crp", "crpRnk"}, {"tch", "tchRnk"}};

    /** 値の一致で絞る項目(リクエストと健康管理で同じプロパティ名) */
    private static final String[] VALUE_ITEMS = {
        "kyoseicd", "tyoryokr", "tyoryokl", "nyoTou", "nyoTan", "nyoSen", "nyoUro", "kyobuxkn", "kybxkkkn",
        "nikakkkn", "tantkkkn", "sontkkkn", "skikkkkn", "hbs", "hcv"};

    /** 件数取得クエリの作成中かどうか */
    private boolean counting;

    /**
     * コンストラクタです。
     */
    public KenkoGksdDAOImpl() {
        super(KenkoGksdRequest.class);
    }

    /**
     * from句を生成します。<br>
     * 学生・所属・個人に、カリキュラム・学生グループを外部結合し、受診済(未受診なし)のときは健康管理を結合します。
     *
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        // The same isJoinKenko test guards the join condition in appendWhereQuery, so mkenko is
        // never joined without its key condition.
        if (isJoinKenko()) {
            HQLUtil.append(strQuery, ", MKenko mkenko");
        }
    }

    /**
     * where句を生成します。<br>
     * 学生の条件はGakseGenericHQLAppenderに委譲し、性別と受診の条件を追加します。
     *
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendWhereQuery(StringBuilder strQuery) {
        KenkoGksdRequest request = getFindRequest();
        GakseGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.andAppend(strQuery, "kojin.seibetkn in (:seibetkns)",
                request.getSeibetkns() != null && request.getSeibetkns().length > 0);
        // Each flag is on only when its value equals FLAG_ON; any other value counts as off.
        boolean jusinzumi = KubunCommon.FLAG_ON.valueEquals(request.getJusinzumi());
        boolean mijusin = KubunCommon.FLAG_ON.valueEquals(request.getMijusin());
        if (isJoinKenko()) {
            // Ties each joined health record to its student; without this, the comma join in the
            // from clause would pair every student with every record.
            HQLUtil.andAppend(strQuery, "mkenko.comp_id.gakseId = gakse.gakseId");
            appendKenkoCondition(strQuery, "mkenko");
        } else if (mijusin) {
            StringBuilder notJusin = new StringBuilder();
            // The not exists subquery applies only the year and checkup conditions. A student
            // therefore counts as unexamined only if no record exists for that year and checkup,
            // whatever the other filters say.
            notJusin.append("not exists (from MKenko anyk where anyk.comp_id.gakseId = gakse.gakseId");
            appendJusinnenCondition(notJusin, "anyk");
            notJusin.append(")");
            if (jusinzumi) {
                StringBuilder jusin = new StringBuilder();
                jusin.append("exists (from MKenko jusk where jusk.comp_id.gakseId = gakse.gakseId");
                appendKenkoCondition(jusin, "jusk");
                jusin.append(")");
                // With both flags on the result is the union: students with no record, or students
                // with a record that meets all the examined conditions.
                HQLUtil.andAppend(strQuery, "(" + notJusin + " or " + jusin + ")");
            } else {
                HQLUtil.andAppend(strQuery, notJusin.toString());
            }
        }
    }

    /**
     * 受診年度・健康診断の条件を追加します。
     */
    private void appendJusinnenCondition(StringBuilder strQuery, String alias) {
        KenkoGksdRequest request = getFindRequest();
        // Each condition is added only when its value is set. With no year and no checkup code,
        // the not exists test matches only students who have no health record at all.
        HQLUtil.andAppend(strQuery, alias + ".comp_id.jusinnen = :jusinnen", request.getJusinnen() != null);
        HQLUtil.andAppend(strQuery, alias + ".comp_id.kenkoCd = :kenkoCd", StringUtils.isNotEmpty(request.getKenkoCd()));
    }

    /**
     * 受診済の健康管理の条件(受診年度・健康診断・検査種・受診日・年齢・発行許可・再検査・各検査項目)を追加します。
     */
    private void appendKenkoCondition(StringBuilder strQuery, String alias) {
        KenkoGksdRequest request = getFindRequest();
        appendJusinnenCondition(strQuery, alias);
        // The examination number chooses the record. It is 1 for the first examination and a bound
        // number for a re-inspection. Otherwise it is the highest number for the same student,
        // year and checkup, which is the latest examination.
        if (KensasyuType.FIRST_EXAMIN.getValue().equals(request.getKensasyu())) {
            HQLUtil.andAppend(strQuery, alias + ".comp_id.jyusinno = 1");
        } else if (KensasyuType.RE_INSPECTION.getValue().equals(request.getKensasyu())) {
            HQLUtil.andAppend(strQuery, alias + ".comp_id.jyusinno = :jyusinno");
        } else {
            HQLUtil.andAppend(strQuery, alias + ".comp_id.jyusinno = (select max(lastk.comp_id.jyusinno) from MKenko lastk"
                    + " where lastk.comp_id.gakseId = " + alias + ".comp_id.gakseId"
                    + " and lastk.comp_id.jusinnen = " + alias + ".comp_id.jusinnen"
                    + " and lastk.comp_id.kenkoCd = " + alias + ".comp_id.kenkoCd)");
        }
        HQLUtil.andAppend(strQuery, alias + ".jyusindy >= :jyusindyFrom", request.getJyusindyFrom() != null);
        HQLUtil.andAppend(strQuery, alias + ".jyusindy <= :jyusindyTo", request.getJyusindyTo() != null);
        HQLUtil.andAppend(strQuery, alias + ".nenrei >= :nenreiFrom", request.getNenreiFrom() != null);
        HQLUtil.andAppend(strQuery, alias + ".nenrei <= :nenreiTo", request.getNenreiTo() != null);
        // The re-examination filter and the issue filter below apply only when the request value
        // equals TAISYOU_YES; otherwise records are not filtered on them.
        HQLUtil.andAppend(strQuery, alias + ".saiknflg = :saiknflg",
                KubunCommon.TAISYOU_YES.valueEquals(request.getSaiknflg()));
        // The issue flag lives on MKensm, matched to the record by student, year and checkup code,
        // so it is tested with an exists subquery instead of a join.
        HQLUtil.andAppend(strQuery, "exists (from MKensm kensm where kensm.comp_id.gakseId = " + alias + ".comp_id.gakseId"
                + " and kensm.comp_id.jusinnen = " + alias + ".comp_id.jusinnen"
                + " and kensm.comp_id.kenkoCd = " + alias + ".comp_id.kenkoCd and kensm.hakkoflg = :hakkoflg)",
                KubunCommon.TAISYOU_YES.valueEquals(request.getHakkoflg()));
        // Each VALUE_ITEMS name is both the record property and the parameter name, so a non-empty
        // kyoseicd adds alias.kyoseicd = :kyoseicd.
        for (String item : VALUE_ITEMS) {
            HQLUtil.andAppend(strQuery, alias + "." + item + " = :" + item, StringUtils.isNotEmpty(getString(item)));
        }
        for (String[] item : RANK_ITEMS) {
            // item[1] is the rank property on the record and item[0] the request prefix. For
            // example, the pair bmi and bmiRnk checks mkenko.bmiRnk against bmiSeijyouflg,
            // bmiIjyouflg and their rank codes.
            appendRankCondition(strQuery, alias + "." + item[1], item[0]);
        }
    }

    /**
     * 判定ランクの条件を追加します。<br>
     * 正常・異常のチェックごとに、ランクの指定があればそのランク、なければ正常(異常)の検査結果ランクのいずれかに一致する行とし、
     * 両方チェックしたときはそのどちらかとします。
     */
    private void appendRankCondition(StringBuilder strQuery, String rankProperty, String prefix) {
        StringBuilder cond = new StringBuilder();
        // Example for prefix bmi with both flags on, no normal rank code and an abnormal rank code
        // given. cond becomes mkenko.bmiRnk in the normal code set, or mkenko.bmiRnk =
        // :bmiIjyouRnkCd, and the parentheses added below keep that or inside this one condition.
        if (KubunCommon.FLAG_ON.valueEquals(getString(prefix + "Seijyouflg"))) {
            cond.append(rankMatch(rankProperty, prefix + "SeijyouRnkCd", "="));
        }
        if (KubunCommon.FLAG_ON.valueEquals(getString(prefix + "Ijyouflg"))) {
            if (cond.length() > 0) {
                cond.append(" or ");
            }
            cond.append(rankMatch(rankProperty, prefix + "IjyouRnkCd", "<>"));
        }
        // With neither flag on, no condition is added for this item.
        if (cond.length() > 0) {
            HQLUtil.andAppend(strQuery, "(" + cond + ")");
        }
    }

    /**
     * ランクの指定があれば一致、なければ検査結果ランクの区分(cdkan01が対象のもの/以外)に含まれることの条件を返します。
     */
    private String rankMatch(String rankProperty, String rankCdProperty, String kanOperator) {
        // The operator only chooses between the two code sets; a given rank code is compared with
        // equals, even for the abnormal check.
        if (StringUtils.isNotEmpty(getString(rankCdProperty))) {
            return rankProperty + " = :" + rankCdProperty;
        }
        // Without a rank code, the normal set is the result-rank codes whose cdkan01 equals the
        // bound TAISYOU_YES value, and the abnormal set is every other code. Null cdkan01 is
        // listed explicitly because <> never matches null.
        return rankProperty + " in (select rnk.comp_id.codeNo from Code rnk where rnk.comp_id.codeKn = :rankCodeKn"
                + " and " + ("=".equals(kanOperator) ? "rnk.cdkan01 = :rankSeijyou"
                        : "(rnk.cdkan01 is null or rnk.cdkan01 <> :rankSeijyou)") + ")";
    }

    /**
     * 健康管理を結合するかどうかを返します。受診済を指定し、未受診を指定しないときに結合します。
     */
    private boolean isJoinKenko() {
        // Called from both the from and the where step, so both get the same answer for one
        // request.
        KenkoGksdRequest request = getFindRequest();
        return KubunCommon.FLAG_ON.valueEquals(request.getJusinzumi())
                && !KubunCommon.FLAG_ON.valueEquals(request.getMijusin());
    }

    /**
     * 検索条件の文字列プロパティを返します。
     */
    private String getString(String property) {
        return (String) PropertyUtil.getProperty(getFindRequest(), property, String.class);
    }

    /**
     * orderby句を生成します。<br>
     * 並び順はダウンロード定義（自動ソート）に従います。件数取得と自動ソートなしの検索では order by を付けません。
     *
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendOrderbyQuery(StringBuilder strQuery) {
        // Count queries and downloads without auto sort keep no ordering, so the text from the
        // last order by onward is removed.
        if (counting || !getDownloadRequest().isAutoSort()) {
            strQuery.setLength(strQuery.lastIndexOf("order by"));
        }
    }

    /**
     * 検索件数取得用のクエリを生成します。<br>
     *
     * @return 検索件数取得用の{@link Query}
     */
    @Override
    protected Query createCountQuery() {
        // counting is true only while the base class builds the count query, which is the only
        // time appendOrderbyQuery sees it set.
        counting = true;
        try {
            return super.createCountQuery();
        } finally {
            // Resetting in finally keeps a failed count from leaving the flag on, which would
            // strip the order by from later list queries of this instance.
            counting = false;
        }
    }

    /**
     * countキーを取得します。<br>
     *
     * @return countキー
     */
    @Override
    protected String getCountKey() {
        // The student id is the counted key; the outer join on gkgkgs can give one student several
        // rows.
        return "gakse.gakseId";
    }

    /**
     * データ取得権限による学籍番号の絞込みと、検査結果ランクの区分のパラメータを設定します。
     *
     * @param query プロパティを設定するQuery
     */
    @Override
    protected void setProperties(Query query) {
        GakseGenericHQLAppender.setPropertyGakseknos(query, getFindRequest());
        // Both rank parameters appear only in the rankMatch fallback, and always together, so
        // testing one name covers both. Binding a name absent from the query would fail in
        // Hibernate.
        if (query.getQueryString().contains(":rankCodeKn")) {
            query.setString("rankCodeKn", KubunKenko.CODE_KENSAKEKKARANK.getValue());
            query.setString("rankSeijyou", KubunCommon.TAISYOU_YES.getValue());
        }
    }
}
