/*
 * Looks up SKyosy entities through Hibernate. Single lookups use a Criteria query, and list
 * searches assemble HQL text from a request bean. Each list search appends joins to a FROM builder
 * and " and "/" AND "-prefixed conditions to a WHERE builder, then cuts the first connector when
 * the two are joined. It then creates the query and calls a bind method whose tests mirror the
 * builder's, so each emitted placeholder gets a value. Syllabus settings read through the injected
 * sylCommonDAO decide whether affiliation codes match exactly or through a native-SQL prefilter of
 * KYOSYOID values, and whether course-staff joins are added. Most searches pass each result
 * through initialize or initializeToSSyllaply before returning it.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.bean.FindSKyosyRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyCyosaRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosySChosrsltRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.dao.SKyosyDAO;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;

/**
 * 教員DAO実装クラス
 * 
 */
public class SKyosyDAOImpl extends AbstractHibernateDAO implements SKyosyDAO {

    /**
     * シラバスDAO
     */
    private SylCommonDAO sylCommonDAO;

    /**
     * 教員オブジェクトを取得します。
     * 
     * @param kyosyBean 教員検索条件Bean
     * @return 教員オブジェクト
     * 
     * @throws IllegalArgumentException kyosyBeanにnullを指定することはできません
     */
    @Override
    public SKyosy findSKyosy(KyosyBean kyosyBean) {
        // A null bean fails here; a bean whose two IDs are both null gets past this check and adds
        // no restriction at all.
        Assert.notNull(kyosyBean, "kyosyBeanにnullを指定することはできません");

        // SKyosy
        Criteria criteria = getSession().createCriteria(SKyosy.class, "kyosy");

        // 個人ID
        if (kyosyBean.getKojinid() != null) {
            // Each restriction is added only when its ID is set, so with both IDs set the Criteria
            // ANDs them and a row must match both.
            criteria.add(Expression.eq("kojinId", kyosyBean.getKojinid()));
        }
        // 教員ID
        if (kyosyBean.getKyosyoid() != null) {
            criteria.add(Expression.eq("kyosyoid", kyosyBean.getKyosyoid()));
        }

        // DISTINCT_ROOT_ENTITY collapses repeated root rows into one SKyosy each before the list
        // is read.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        // 取得結果から最初のデータを保持する
        List<SKyosy> list = criteria.list();
        SKyosy kyosy = null;
        // An empty result leaves kyosy null, so callers must handle null; with several matches
        // only the first element of the list is kept.
        if (list.size() > 0) {
            kyosy = list.get(0);
        }

        return kyosy;
    }

    /**
     * 教員スタッフ番号をもとに教員を取得します。
     * 
     * @param staffNo スタッフ番号
     * @return 教員
     * 
     * @throws IllegalArgumentException staffNoにnullを指定することはできません
     */
    @Override
    public SKyosy findSKyosyByStaffno(String staffNo) {
        // Same pattern as findSKyosy but keyed only on staffNo, and it returns null when nothing
        // matches.
        Assert.notNull(staffNo, "staffNoにnullを指定することはできません");

        // SKyosy
        Criteria criteria = getSession().createCriteria(SKyosy.class, "kyosy");
        criteria.add(Expression.eq("staffNo", staffNo));

        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        // 取得結果から最初のデータを保持する
        List<SKyosy> list = criteria.list();
        SKyosy kyosy = null;
        if (list.size() > 0) {
            // A duplicated staffNo does not raise an error here; the first listed row wins, unlike
            // findSKyosyDetailInfoByStaffno, which uses uniqueResult.
            kyosy = list.get(0);
        }

        return kyosy;
    }

    /**
     * 教員スタッフ番号をもとに教員を取得します。<br>
     * （講義のシラバス申請も初期化する）
     * 
     * @param staffNo スタッフ番号
     * @return SKyosy
     * 
     * @throws IllegalArgumentException staffNoにnullを指定することはできません
     */
    @Override
    public SKyosy findSKyosyDetailInfoByStaffno(String staffNo) {
        // Unlike findSKyosyByStaffno, this variant passes true to initializeToSSyllaply, which
        // also initializes each course's SSyllaplys through the course-staff rows.
        Assert.notNull(staffNo, "staffNoにnullを指定することはできません");

        // SKyosy
        Criteria criteria = getSession().createCriteria(SKyosy.class, "kyosy");
        criteria.add(Expression.eq("staffNo", staffNo));

        // uniqueResult is used instead of list().get(0), so more than one distinct match makes
        // Hibernate throw rather than silently pick one.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        // 取得結果から最初のデータを保持する
        SKyosy kyosy = (SKyosy) criteria.uniqueResult();
        // 講義のシラバス申請まで初期化する
        initializeToSSyllaply(kyosy, true);

        return kyosy;
    }

    /**
     * 教員のリストを取得します。（所属コードが昇順）
     * 
     * @param kyosySearchBean 教員検索条件Bean
     * @param syozkcdOrderFlg シラバス所属マスタ.所属ソート順に基づくソート en:Sort based on syllabus class master class sort order
     * @return 教員のリスト en:S_KYOSY List
     * 
     * @throws IllegalArgumentException kyosySearchBeanにnullを指定することはできません
     */
    @Override
    public List<SKyosy> findSKyosyList(FindSKyosyRequest kyosySearchBean, boolean syozkcdOrderFlg) {
        // Builds a single HQL string from every filled field of the request, so empty fields add
        // no clause. Optional joins are added only when their filter needs them, and the aliases
        // used in WHERE (syozk, kogiwrky, kougi, syllaply, kyoipst, kyoipkkn, kogitnto, kougiadd)
        // depend on those joins having been appended.
        Assert.notNull(kyosySearchBean, "kyosySearchBeanにnullを指定することはできません");

        StringBuilder from = new StringBuilder();
        StringBuilder where = new StringBuilder();

        // SKyosy
        from.append(" from SKyosy as kyosy ");
        // The sort-order join is a left outer join, so the FROM keeps teachers that have no SSyozk
        // row. It is aliased separately from the syozk alias that the affiliation filter uses.
        if (syozkcdOrderFlg) {
            // SSyozkベースのJOIN
            from.append(" left outer join kyosy.SSyozk as ordersyozk ");
        }

        // スタッフＮＯ
        if (StringUtil.notEmpty(kyosySearchBean.getStaffNo())) {
            // 前方一致
            where.append(" and kyosy.staffNo like :staffNo");
        }
        // 姓名カナ
        if (StringUtil.notEmpty(kyosySearchBean.getSyonamc())) {
            // 部分一致
            where.append(" and kyosy.syonamC like :syonamC");
        }
        // 氏名
        if (StringUtil.notEmpty(kyosySearchBean.getSyonamk())) {
            // 空白（半角・全角）を除去して比較する
            // 漢字、カナ、英字共通
            where.append(" and (replace(replace(kyosy.syonamC, ' ', null), '　', null) like :syonamK");
            where.append("  or  replace(replace(kyosy.syonamK, ' ', null), '　', null) like :syonamK");
            where.append("  or  replace(replace(kyosy.syonamE, ' ', null), '　', null) like :syonamK)");
        }
        // 所属コード
        if (StringUtil.notEmpty(kyosySearchBean.getSyozkcd())) {
            // 教員所属の部分一致用ユーザ指定属性文字列を取得する
            String likeuse = sylCommonDAO.findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_KYOSYSYOZK_LIKE_USEFLG);
            // The setting value decides between exact six-part affiliation matching and the
            // KYOSYOID prefilter built by findKyosyoidsForKyosyozk.
            boolean kyosysyozkUse = KubunCommon.TAISYOU_YES.valueEquals(likeuse);

            // The exact branch emits six named placeholders. bindParameterByKyosyList repeats the
            // same setting lookup, so it binds these names only when this branch ran.
            if (!kyosysyozkUse) {
                // 通常
                // S_SYOZK
                from.append(" inner join kyosy.SSyozk as syozk ");
                where.append(" and syozk.comp_id.settiCd = :settiCd");
                where.append(" and syozk.comp_id.syozkcd1 = :syozkcd1");
                where.append(" and syozk.comp_id.syozkcd2 = :syozkcd2");
                where.append(" and syozk.comp_id.syozkcd3 = :syozkcd3");
                where.append(" and syozk.comp_id.syozkcd4 = :syozkcd4");
                where.append(" and syozk.comp_id.syozkcd5 = :syozkcd5");
            } else {
                // 部分一致のとき
                // 事前に対象のKYOSYOIDのリストを取得する
                List<String> kyosyoidList = new ArrayList<String>();
                // 所属指定で絞込みを行い、ヒットするKYOSYOIDをKYOSYOIDリストに収める
                boolean syozkFlg = findKyosyoidsForKyosyozk(kyosySearchBean, kyosyoidList);
                // 所属条件ありでヒットなしの場合は空リストを返す
                if (syozkFlg && kyosyoidList.size() == 0) {
                    // Returns early without building the main query: an affiliation filter was
                    // applied in findKyosyoidsForKyosyozk but matched no teacher.
                    return new ArrayList<SKyosy>();
                } else {
                    // When findKyosyoidsForKyosyozk returned false (every level was listed in the
                    // like-data), the list is empty and no affiliation restriction is added.
                    if (kyosyoidList.size() != 0) {
                        // ヒットありの場合の処理
                        int i = 0;
                        // The IDs are written into the HQL as literals, not bound. For example,
                        // IDs [3, 9] produce " and ( kyosy.kyosyoid = 3 or  kyosy.kyosyoid = 9 )
                        // ".
                        for (String kyosyoid : kyosyoidList) {
                            if (i == 0) {
                                where.append(" and ("); // 最初は"("
                            } else {
                                where.append(" or "); // 以降は"or"
                            }
                            where.append(" kyosy.kyosyoid = ").append(kyosyoid); // 個別のID
                            // The counter exists only so the first ID opens the parenthesis and
                            // every later one is preceded by "or".
                            i++;
                        }
                        where.append(" ) "); // 括弧閉じる
                    }
                }
            }
        }

        // 講義コード・授業名
        if (StringUtil.notEmpty(kyosySearchBean.getKougicd()) || StringUtil.notEmpty(kyosySearchBean.getKouginm())) {
            // Inner joins keep only teachers with a course-staff row for the requested year
            // (:nendo), whose course matches the code or name filter.
            from.append(" inner join kyosy.SKogiwrkies as kogiwrky ");
            from.append(" inner join kogiwrky.SKougi as kougi ");
            where.append(" AND kogiwrky.comp_id.risyunen = :nendo ");
            // 講義コード
            if (StringUtil.notEmpty(kyosySearchBean.getKougicd())) {
                where.append(" and kougi.comp_id.kougicd like :kougicd");
            }
            // 授業名
            if (StringUtil.notEmpty(kyosySearchBean.getKouginm())) {
                // 漢字、カナ、英字共通
                where.append(" and (kougi.rsunamC like :rsunamC");
                where.append("   or kougi.rsunamK like :rsunamC");
                where.append("   or kougi.rsunamE like :rsunamC)");
            }
        }

        // 退職
        if (StringUtil.isEmpty(kyosySearchBean.getTaishoku()) // 未指定の場合は退職者以外
                // OFFの場合は退職者以外を表示
                || kyosySearchBean.getTaishoku().equals(KubunSyllabus.TAISHOKU_DISP_OFF.getValue())) {
            // 退職者以外
            where.append(" and (kyosy.taisyflg is null OR kyosy.taisyflg <> ").append(
                    KubunSyllabus.TAISHOKU_YES.getValue()).append(")");
        }
        // 状態
        if (kyosySearchBean.getJyokinkn().length > 0) {
            where.append(" and (");
            where.append(" kyosy.jyokinkn in (:jyokinkns)) ");
        }

        // その他の条件フラグ:実装条件と代替条件
        setCondtionVariousFlg(kyosySearchBean, from, where);

        // distinct is needed because the one-to-many joins above can return the same teacher once
        // per matching course or status row.
        StringBuilder sql = new StringBuilder("select distinct kyosy");
        if (syozkcdOrderFlg) {
            sql.append(", ordersyozk.sortNo ");
        }
        sql.append(from);
        if (where.length() != 0) {
            // Every fragment starts with a five-character " and " or " AND ", so substring(5)
            // drops the leading connector. For example, " and kyosy.staffNo like :staffNo" becomes
            // "kyosy.staffNo like :staffNo".
            sql.append(" where ").append(where.substring(5));
        }
        // The ORDER BY always ends with syonamK. In sorted mode the affiliation sort number and
        // the six code parts come first.
        sql.append(" order by ");
        if (syozkcdOrderFlg) {
            // sortNo sorts first, and the six code parts break ties among affiliations with the
            // same sortNo.
            sql.append(" ordersyozk.sortNo, ");
            sql.append(" kyosy.SSyozk.comp_id.settiCd, ");
            sql.append(" kyosy.SSyozk.comp_id.syozkcd1, ");
            sql.append(" kyosy.SSyozk.comp_id.syozkcd2, ");
            sql.append(" kyosy.SSyozk.comp_id.syozkcd3, ");
            sql.append(" kyosy.SSyozk.comp_id.syozkcd4, ");
            sql.append(" kyosy.SSyozk.comp_id.syozkcd5, ");
        }
        sql.append(" kyosy.syonamK ");

        // Parameters must be bound after the query text is final, because binding checks the names
        // that the text declares.
        Query query = getSession().createQuery(sql.toString());

        // 教員Beanをバインド
        bindParameterByKyosyList(query, kyosySearchBean);

        List<SKyosy> list = new ArrayList<SKyosy>();
        // In sorted mode the select list holds both kyosy and ordersyozk.sortNo, so each row is an
        // Object[] and the entity is element 0.
        if (syozkcdOrderFlg) {
            List querylist = query.list();
            for (int i = 0; i < querylist.size(); i++) {
                Object[] obj = (Object[]) (Object[]) querylist.get(i);
                list.add((SKyosy) obj[0]);
            }
        } else {
            // Without the flag, the select names only kyosy, so the list already holds SKyosy
            // objects.
            list = query.list();
        }

        List<SKyosy> kyosyList = new ArrayList<SKyosy>();
        for (SKyosy kyosy : list) {
            // false initializes the teacher's own associations but skips the SKogiwrkies walk to
            // course syllabus rows, which findSKyosyDetailInfoByStaffno does perform.
            initializeToSSyllaply(kyosy, false);
            kyosyList.add(kyosy);
        }

        return kyosyList;
    }

    /**
     * 教員のリストを取得します。（所属コードが昇順）
     * 
     * @param kyosySearchBean 教員検索条件Bean
     * @return 教員のリスト en:S_KYOSY List
     * 
     * @throws IllegalArgumentException kyosySearchBeanにnullを指定することはできません
     */
    @Override
    public List<SKyosy> findSKyosyList(FindSKyosyRequest kyosySearchBean) {
        // Convenience overload that searches without affiliation sort order.
        return findSKyosyList(kyosySearchBean, false);
    }

    /**
     * その他の条件フラグを検索条件に反映<br>
     * 実装条件と代替条件
     * 
     * @param kyosySearchBean kyosySearchBean 教員検索条件Bean
     * @param from FROM句
     * @param where WHERE句
     */
    protected void setCondtionVariousFlg(FindSKyosyRequest kyosySearchBean, StringBuilder from, StringBuilder where) {
        // 講義・オフィスアワー・調査フラグのいずれかが指定されたとき
        if ((kyosySearchBean.getApplykn().length != 0 || kyosySearchBean.getOfficekn().length != 0)
                || kyosySearchBean.getChosakn().length != 0) {
            // sb collects " OR "-prefixed alternatives from the three flag builders. The
            // alternatives are ORed together and then ANDed onto the main WHERE as one group.
            StringBuilder sb = new StringBuilder();
            // 講義フラグ
            if (kyosySearchBean.getApplykn().length != 0) {
                // Inner Joinなのは、一つも講義を担当しない（講義とのリレーションが存在しない）場合はimplementedFlgとCyofmFlgによる検索は行われないようにするため
                from.append("inner join kyosy.SKogiwrkies as kogiwrky ");
                from.append("inner join kogiwrky.SKougi as kougi ");
                // Left Outer Joinなのは教員担当者講義IDと対応するシラバスが存在していない場合もあり、その場合はスラバスの実装状況を表す情報としてヌルと扱う
                from.append("left outer join kougi.SSyllaplys as syllaply ");
                // 講義担当者は年度で絞り込む
                where.append(" AND kogiwrky.comp_id.risyunen = :nendo ");
            }
            // オフィスアワーフラグ・調査基本フラグ
            if ((kyosySearchBean.getOfficekn().length != 0) || (kyosySearchBean.getChosakn().length != 0)) {
                // 結合条件に年度を追加
                from.append("left outer join kyosy.SKyoipsts as kyoipst ");
                // The year is placed in the join's with clause rather than in WHERE. Teachers with
                // no status row for that year therefore survive as nulls, which the "is null"
                // alternatives in the office-hour and survey builders rely on.
                from.append("with kyoipst.comp_id.risyunen = :nendo ");
            }
            // 調査基本フラグ
            if (kyosySearchBean.getChosakn().length != 0) {
                // 結合条件に年度を追加
                from.append("left outer join kyosy.SKyoipkkns as kyoipkkn ");
                // Same with-clause technique for the survey base rows. getConditionByCyosaFlg
                // tests kyoipkkn.istgtFl, which needs this alias.
                from.append("with kyoipkkn.comp_id.risyunen = :nendo ");
            }
            // ｗｈｅｒｅ句作成
            // 講義フラグ
            sb.append(getConditionBySyllabusFlg(kyosySearchBean));
            // オフィスアワーフラグ
            sb.append(getConditionByOfficehourFlg(kyosySearchBean));
            // C調査フラグ
            sb.append(getConditionByCyosaFlg(kyosySearchBean));

            // If every requested flag value was something other than "0" or "1", sb stays empty
            // and no flag group is added.
            if (sb.length() != 0) {
                where.append(" AND (").append(sb.substring(4)).append(")");
            }
        }

        // Restricts to teachers with a course-staff row in year :kgtnnen whose course extension is
        // published at :kokai. A null kokaiF or kokaiT leaves that end of the window open.
        if (KubunSyllabus.KYOIN_SEARCH_USEFLG_KOGITNTO.valueEquals(kyosySearchBean.getSearchUseflg())) {
            // INNER JOINで検索
            // 教員_講義担当者
            from.append("INNER JOIN kyosy.SKogitntos AS kogitnto ");
            // 講義
            from.append("INNER JOIN kogitnto.SKougi AS kougi ");
            // 講義拡張
            from.append("INNER JOIN kougi.SKougiadds AS kougiadd ");

            where.append(" AND kogitnto.comp_id.risyunen = :kgtnnen ");
            where.append(" AND ((kougiadd.kokaiF is null) or (kougiadd.kokaiF <= :kokai))");
            where.append(" AND ((kougiadd.kokaiT is null) or (kougiadd.kokaiT >= :kokai))");
        }
        // The extra course-staff join uses its own alias, kogiwritekey, so it does not clash with
        // the kogiwrky alias from the course filters.
        if (isKogiwrky(kyosySearchBean.getUseKogiwrkyFlg())) {
            from.append("inner join kyosy.SKogiwrkies as kogiwritekey");
            where.append(" AND kogiwritekey.comp_id.risyunen = :nendo ");
        }
    }

    /**
     * 講義担当者による絞込みを行うかを判定する
     * 
     * @param kogiwrkyFlg 講義使用フラグ
     * @return true:絞込みを行う false:行わない
     */
    protected boolean isKogiwrky(String kogiwrkyFlg) {
        // Returns false at once for an empty flag, without reading the setting.
        boolean ret = false;

        if (StringUtil.notEmpty(kogiwrkyFlg)) {
            // 教員検索条件の閲覧範囲指定（講義担当者）に対する処理を行うかを確認する
            String kogiwrkyUse = sylCommonDAO.findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_KOGIWRKY_SEARCH_USEFLG);
            // True when the setting equals the requested flag, or when the setting is the
            // KYOIN_SEARCH_KOGIWRKY_USE_DIKOUKYOIN value whatever flag was passed.
            if (kogiwrkyUse.equals(kogiwrkyFlg)
                    || KubunSyllabus.KYOIN_SEARCH_KOGIWRKY_USE_DIKOUKYOIN.valueEquals(kogiwrkyUse)) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * 講義フラグの条件句を取得
     * 
     * @param kyosySearchBean kyosySearchBean 教員検索条件Bean
     * @return 講義フラグの条件句
     */
    protected String getConditionBySyllabusFlg(FindSKyosyRequest kyosySearchBean) {
        // Each requested value adds one " OR " alternative, and its meaning depends on isApplyflg.
        // Values other than "0" and "1" add nothing. With ["0","1"] both alternatives are emitted
        // and setCondtionVariousFlg ORs them.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < kyosySearchBean.getApplykn().length; i++) {
            String applykn = kyosySearchBean.getApplykn()[i];
            // 申請フラグなしの場合
            // 「0」：SYLLAPLY_APPLY_KNがNULL or 「UNEDIT」
            // 「1」：SYLLAPLY_APPLY_KNが「UNEDIT」以外で、
            // 教員が担当する講義にNULL or 「UNEDIT」のシラバスが存在しない
            if (!kyosySearchBean.isApplyflg()) {
                // Not-yet-edited: no syllabus row on the joined course, or a row still in UNEDIT.
                if (applykn.equals("0")) {
                    sb.append(" OR syllaply.applyKn is null ");
                    sb.append(" OR syllaply.applyKn = '").append(KubunSyllabus.SYLLAPLY_UNEDIT.getValue()).append(
                            "' ");
                } else if (applykn.equals("1")) {
                    // Edited: this syllabus row is past UNEDIT, and the correlated subquery below
                    // finds none of the teacher's courses for the year still missing a syllabus or
                    // in UNEDIT.
                    sb.append(" OR (syllaply.applyKn <> '").append(KubunSyllabus.SYLLAPLY_UNEDIT.getValue())
                            .append("' AND ");

                    // The subquery is correlated through ky.kyosyoid = kyosy.kyosyoid and reuses
                    // :nendo, so the :nendo check in bindParameterByKyosyList finds and binds it.
                    sb.append("0 = (select count(kg.comp_id.kougicd) from SKyosy as ky ");
                    sb.append(" inner join ky.SKogiwrkies as kw ");
                    sb.append(" inner join kw.SKougi as kg ");
                    sb.append(" left outer join kg.SSyllaplys as sa ");
                    sb.append(" where ky.kyosyoid = kyosy.kyosyoid AND ");
                    sb.append(" kw.comp_id.risyunen = :nendo");
                    sb.append(" AND ").append(" (sa.applyKn is null OR ");
                    sb.append(" sa.applyKn = '").append(KubunSyllabus.SYLLAPLY_UNEDIT.getValue()).append("'))) ");
                }
            } else {
                // 申請フラグありの場合
                // 「0」：SYLLAPLY_APPLY_KNがNULL or 「APPLY」以外
                // 「1」：SYLLAPLY_APPLY_KNが「APPLY」で、
                // 教員が担当する講義にNULL or 「APPLY」以外のシラバスが存在しない
                if (applykn.equals("0")) {
                    // Not-applied: no syllabus row, or any state other than APPLY.
                    sb.append(" OR syllaply.applyKn is null ");
                    sb.append(" OR syllaply.applyKn != '").append(KubunSyllabus.SYLLAPLY_APPLY.getValue()).append(
                            "' ");
                } else if (applykn.equals("1")) {
                    // Applied: this row is APPLY, and the subquery finds no course of the teacher
                    // for the year whose syllabus is missing or not APPLY.
                    sb.append(" OR (syllaply.applyKn = '").append(KubunSyllabus.SYLLAPLY_APPLY.getValue())
                            .append("' AND ");

                    sb.append("0 = (select count(kg.comp_id.kougicd) from SKyosy as ky ");
                    sb.append(" inner join ky.SKogiwrkies as kw ");
                    sb.append(" inner join kw.SKougi as kg ");
                    sb.append(" left outer join kg.SSyllaplys as sa ");
                    sb.append(" where ky.kyosyoid = kyosy.kyosyoid AND ");
                    sb.append(" kw.comp_id.risyunen = :nendo");
                    sb.append(" AND ").append(" (sa.applyKn is null OR ");
                    sb.append(" sa.applyKn <> '").append(KubunSyllabus.SYLLAPLY_APPLY.getValue()).append("'))) ");
                }
            }
        }
        return sb.toString();
    }

    /**
     * オフィスアワーフラグの条件句を取得
     * 
     * @param kyosySearchBean kyosySearchBean 教員検索条件Bean
     * @return オフィスアワーフラグの条件句
     */
    protected String getConditionByOfficehourFlg(FindSKyosyRequest kyosySearchBean) {
        // Builds " OR " alternatives over the year-scoped status row kyoipst; any other requested
        // value is skipped.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < kyosySearchBean.getOfficekn().length; i++) {
            String officekn = kyosySearchBean.getOfficekn()[i];
            // "0" matches incomplete entry, including teachers with no status row for the year,
            // because the left join yields null.
            if (officekn.equals("0")) {
                sb.append(" OR (kyoipst.ohiptKn is null ");
                sb.append(" OR kyoipst.ohiptKn = '").append(KubunSyllabus.OFFICEHOUR_INPUT_MIKANRYO.getValue()).append(
                        "') ");
            } else if (officekn.equals("1")) {
                // "1" matches only a status row marked as complete.
                sb.append(" OR (kyoipst.ohiptKn = '").append(KubunSyllabus.OFFICEHOUR_INPUT_KANRYO.getValue()).append(
                        "') ");
            }
        }
        return sb.toString();
    }

    /**
     * C調査フラグの条件句を取得
     * 
     * @param kyosySearchBean kyosySearchBean 教員検索条件Bean
     * @return C調査フラグの条件句
     */
    protected String getConditionByCyosaFlg(FindSKyosyRequest kyosySearchBean) {
        // Both survey alternatives also require kyoipkkn.istgtFl = '1', so teachers without a
        // survey base row marked that way never match either value.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < kyosySearchBean.getChosakn().length; i++) {
            String chosakn = kyosySearchBean.getChosakn()[i];
            if (chosakn.equals("0")) {
                // "0" also accepts a null kyoipst.isiptKn, which covers a missing status row for
                // the year.
                sb.append(" OR (kyoipkkn.istgtFl = '1' ");
                sb.append(" AND (kyoipst.isiptKn is null ");
                sb.append(" OR kyoipst.isiptKn = '").append(KubunSyllabus.CYOSA_INPUT_MIKANRYO.getValue()).append(
                        "')) ");
            } else if (chosakn.equals("1")) {
                // "1" requires the survey entry status to be complete.
                sb.append(" OR (kyoipkkn.istgtFl = '1' ");
                sb.append(" AND (kyoipst.isiptKn = '").append(KubunSyllabus.CYOSA_INPUT_KANRYO.getValue()).append(
                        "')) ");
            }
        }
        return sb.toString();
    }

    /**
     * クエリのSQLに教員検索条件をバインドする
     * 
     * @param query クエリ
     * @param kyosySearchBean 教員検索条件Bean
     */
    protected void bindParameterByKyosyList(Query query, FindSKyosyRequest kyosySearchBean) {
        // スタッフNo
        if (StringUtil.notEmpty(kyosySearchBean.getStaffNo())) {
            // The trailing % makes staffNo a prefix match; for example, "12" binds "12%".
            query.setString("staffNo", kyosySearchBean.getStaffNo() + "%");
        }
        // 教員姓名
        if (StringUtil.notEmpty(kyosySearchBean.getSyonamc())) {
            // Wrapped in % on both sides for a substring match.
            query.setString("syonamC", "%" + kyosySearchBean.getSyonamc() + "%");
        }
        // 教員氏名
        if (StringUtil.notEmpty(kyosySearchBean.getSyonamk())) {
            // The bound value has its blanks removed on the Java side, matching the replace()
            // calls that strip blanks from the columns in the HQL.
            query.setString("syonamK", "%" + getReplaceBlankSyonamk(kyosySearchBean) + "%");
        }

        // 所属コード
        if (StringUtil.notEmpty(kyosySearchBean.getSyozkcd())) {
            // 教員所属の部分一致用ユーザ指定属性文字列を取得する
            String likeuse = sylCommonDAO.findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_KYOSYSYOZK_LIKE_USEFLG);
            boolean kyosysyozkUse = KubunCommon.TAISYOU_YES.valueEquals(likeuse);

            // Split into setting code plus five levels; the exact branch reads indexes 0 to 5, so
            // the code must have six dot-separated parts.
            List<String> syozkList = convSyozkCode(kyosySearchBean.getSyozkcd());
            // Repeats the setting test from findSKyosyList so these six names are bound only when
            // that method emitted them. In the prefix mode the IDs were inlined as literals, so
            // nothing is bound here.
            if (!kyosysyozkUse) {
                // 通常
                query.setString("settiCd", syozkList.get(0));
                query.setString("syozkcd1", syozkList.get(1));
                query.setString("syozkcd2", syozkList.get(2));
                query.setString("syozkcd3", syozkList.get(3));
                query.setString("syozkcd4", syozkList.get(4));
                query.setString("syozkcd5", syozkList.get(5));
            }
        }

        // kokai is the current time, so the published-window check uses the moment of the query.
        if (KubunSyllabus.KYOIN_SEARCH_USEFLG_KOGITNTO.valueEquals(kyosySearchBean.getSearchUseflg())) {
            // 実施年度
            query.setString("kgtnnen", kyosySearchBean.getNendo());
            // 現在日付
            query.setTimestamp("kokai", new Date());
        }

        // 年度
        if (Arrays.asList(query.getNamedParameters()).contains("nendo")) {
            query.setString("nendo", kyosySearchBean.getNendo());
        }

        // 状態
        if (kyosySearchBean.getJyokinkn().length > 0) {
            // The whole array is bound to the IN list; the length test matches the one that
            // emitted the clause.
            query.setParameterList("jyokinkns", kyosySearchBean.getJyokinkn());
        }

        // 授業コード
        if (StringUtil.notEmpty(kyosySearchBean.getKougicd())) {
            // Prefix match on the course code.
            query.setString("kougicd", kyosySearchBean.getKougicd() + "%");
        }
        // 授業名
        if (StringUtil.notEmpty(kyosySearchBean.getKouginm())) {
            // 漢字、カナ、英字共通
            query.setString("rsunamC", "%" + kyosySearchBean.getKouginm() + "%");
        }
    }

    /**
     * 教員氏名のスペースを除去した値を取得
     * 
     * @param kyosySearchBean 教員検索条件Bean
     * @return スペースを除去した結果
     */
    protected String getReplaceBlankSyonamk(FindSKyosyRequest kyosySearchBean) {
        // 半角・全角の空白を除去する
        return kyosySearchBean.getSyonamk().replace(" ", "").replace("　", "");
    }

    /**
     * 所属コードをSQL用に形式変換する
     * 
     * @param syozkCode 所属コード
     * @return 分解した所属コード（設置コード・所属コード1～5）のリスト
     * 
     * @throws IllegalArgumentException syozkCodeにnullを指定することはできません
     */
    protected List<String> convSyozkCode(String syozkCode) {

        // Splits on "." and keeps delimiters so that empty levels can be detected. Example:
        // "A.B..D" gives tokens A . B . . D and yields [A, B, "", D].
        Assert.notNull(syozkCode, "syozkCodeにnullを指定することはできません");

        List<String> codes = new ArrayList<String>();
        // With returnDelims set to true, each "." comes back as its own token, which is what the
        // repeated-dot check below needs.
        StringTokenizer token = new StringTokenizer(syozkCode, ".", true);

        // 区切り文字が連続している場合はその間を空文字として扱う
        String oldcode = null;
        while (token.hasMoreTokens()) {
            String code = token.nextToken();
            if (code.equals(".")) {
                // Only a dot directly after another dot adds an empty string. A leading or
                // trailing dot adds nothing, so ".A" yields just [A].
                if (code.equals(oldcode)) {
                    codes.add("");
                }
            } else {
                codes.add(code);
            }
            // oldcode remembers the previous token, dot or code, for the repeated-dot check.
            oldcode = code;
        }

        return codes;
    }

    /**
     * 引数の教員に対し対象プロパティを初期化する。
     * 
     * @param kyosy 教員オブジェクト
     */
    protected void initialize(SKyosy kyosy) {

        // Only associations whose getter returns non-null are named, so the name array never
        // refers to a null association. The names are strings and must match the SKyosy property
        // names.
        List<String> initalizeList = new ArrayList<String>();

        if (kyosy.getSKyoipkkns() != null) {
            initalizeList.add("SKyoipkkns");
        }

        if (kyosy.getSKyoipsts() != null) {
            initalizeList.add("SKyoipsts");
        }

        if (kyosy.getSKogiwrkies() != null) {
            initalizeList.add("SKogiwrkies");
        }

        if (kyosy.getSSyozk() != null) {
            initalizeList.add("SSyozk");
        }

        if (kyosy.getSKyoadinfs() != null) {
            initalizeList.add("SKyoadinfs");
        }

        // A single call covers every collected property name of this teacher.
        HibernateUtil.initialize(kyosy, initalizeList.toArray(new String[initalizeList.size()]));
    }

    /**
     * 引数の教員に対し対象プロパティと、必要に応じて講義のシラバス申請を初期化する。
     * 
     * @param kyosy 教員オブジェクト
     * @param initSSyllaplyFlg 講義担当者と講義のシラバス申請も初期化するか
     */
    protected void initializeToSSyllaply(SKyosy kyosy, boolean initSSyllaplyFlg) {

        // Same as initialize, except that SKogiwrkies is included only when initSSyllaplyFlg is
        // true.
        List<String> initalizeList = new ArrayList<String>();

        if (kyosy.getSKyoipkkns() != null) {
            initalizeList.add("SKyoipkkns");
        }

        if (kyosy.getSKyoipsts() != null) {
            initalizeList.add("SKyoipsts");
        }

        // With the flag set, every course-staff row is walked, and each course's SSyllaplys are
        // initialized separately, because they hang off SKougi rather than SKyosy.
        if (initSSyllaplyFlg && kyosy.getSKogiwrkies() != null) {
            initalizeList.add("SKogiwrkies");

            Set<SKogiwrky> kogiwrkies = kyosy.getSKogiwrkies();
            for (SKogiwrky kogiwrky : kogiwrkies) {
                if (kogiwrky.getSKougi() != null) {
                    SKougi kougi = kogiwrky.getSKougi();
                    if (kougi.getSSyllaplys() != null) {
                        // The call is made per course, with that course as the target object and a
                        // one-name array.
                        HibernateUtil.initialize(kougi, new String[] { "SSyllaplys" });
                    }
                }
            }
        }

        if (kyosy.getSSyozk() != null) {
            initalizeList.add("SSyozk");
        }

        if (kyosy.getSKyoadinfs() != null) {
            initalizeList.add("SKyoadinfs");
        }

        // The teacher's own properties are initialized last, in a single call.
        HibernateUtil.initialize(kyosy, initalizeList.toArray(new String[initalizeList.size()]));
    }

    /**
     * 教員一覧を取得する.
     * 
     * @param req 教員対象request
     * @return 教員対象一覧
     */
    @Override
    public List<SKyosy> findSKyosyTargetBeanList(KyosyTargetRequest req) {
        // Reuses the shared clause builders: teacher fields, then affiliation codes, then survey
        // base rows. The order only affects the text, because each fragment carries its own
        // connector.
        Assert.notNull(req);
        StringBuilder from = new StringBuilder();
        StringBuilder where = new StringBuilder();

        // 取得FROM・WHERE句
        from.append("FROM SKyosy AS kyosy ");
        // 教員TABLE_WHERE句
        setWhereQueryKyosyHql(where, req);

        // 所属TABLE_FROM・WHERE句
        setWhereQuerySyozkHql(where, from, req);

        // 教員調査基本パラメータ設定があるかを確認
        setWhereQueryKyoipkknHql(where, from, req);

        // distinct collapses duplicate teachers caused by multiple affiliation or survey-base
        // matches.
        StringBuilder sql = new StringBuilder("SELECT DISTINCT kyosy ");
        sql.append(from);
        if (where.length() != 0) {
            sql.append(" WHERE ").append(where.substring(5));
        }

        // ソート
        sql.append(" ORDER BY kyosy.staffNo ");

        Query query = getSession().createQuery(sql.toString());

        // 教員対象パラメータ設定
        bindSKyosyTargetBeanList(query, req);

        // Each returned teacher is initialized in place, and the same list is returned.
        List<SKyosy> result = query.list();
        for (SKyosy kyosy : result) {
            initialize(kyosy);
        }
        return result;
    }

    /**
     * 教員一覧を取得する.
     * 
     * @param req 教員対象request
     * @return 教員対象一覧
     */
    @Override
    public List<SKyosy> findSKyosyTargetBeanNotSysadList(KyosyTargetRequest req) {
        // Builds, binds and initializes exactly as findSKyosyTargetBeanList does.
        Assert.notNull(req);
        StringBuilder from = new StringBuilder();
        StringBuilder where = new StringBuilder();

        // 取得FROM・WHERE句
        from.append("FROM SKyosy AS kyosy ");
        // 教員TABLE_WHERE句
        setWhereQueryKyosyHql(where, req);
        // 所属TABLE_FROM・WHERE句
        setWhereQuerySyozkHql(where, from, req);
        // 教員調査基本パラメータ設定があるかを確認
        setWhereQueryKyoipkknHql(where, from, req);

        StringBuilder sql = new StringBuilder("SELECT DISTINCT kyosy ");
        sql.append(from);
        if (where.length() != 0) {
            sql.append(" WHERE ").append(where.substring(5));
        }

        // ソート
        sql.append(" ORDER BY kyosy.staffNo ");

        Query query = getSession().createQuery(sql.toString());

        // 教員対象パラメータ設定
        bindSKyosyTargetBeanList(query, req);

        List<SKyosy> result = query.list();
        for (SKyosy kyosy : result) {
            initialize(kyosy);
        }
        return result;
    }

    /**
     * 教員Table_WHERE句パラメータ設定.
     * 
     * @param where 教員TABLE_WHERE句
     * @param req 教員対象request
     */
    protected void setWhereQueryKyosyHql(StringBuilder where, KyosyTargetRequest req) {
        // These clauses are bound by bindSKyosyTargetBeanList or bindSKyosyOfficeInfoList, which
        // supply the prefix % for staffNo, syonamC and syonamK.
        if (StringUtil.notEmpty(req.getStaffNo())) {
            where.append(" AND kyosy.staffNo LIKE :staffNo ");
        }
        if (StringUtil.notEmpty(req.getSyonamC())) {
            where.append(" AND kyosy.syonamC like :syonamC");
        }
        if (StringUtil.notEmpty(req.getSyonamK())) {
            where.append(" AND kyosy.syonamK LIKE :syonamK");
        }
        // The class filter also admits the KYOUSYOKUIN_HEININ value, bound to :heininkn by the
        // bind methods.
        if (StringUtil.notEmpty(req.getKyosyokn())) {
            where.append(" AND kyosy.kyosyokn in (:kyosyokn, :heininkn)");
        }
        // The single-value status test and the array test below can both be emitted; a row must
        // then pass both.
        if (StringUtil.notEmpty(req.getJyokinkn())) {
            where.append(" AND kyosy.jyokinkn = :jyokinkn");
        }
        // 状態
        String[] jyokinkns = req.getJyokinkns();
        // An IN list is emitted only for a non-null, non-empty array.
        if (jyokinkns != null && jyokinkns.length > 0) {
            where.append(" AND (");
            where.append(" kyosy.jyokinkn in (:jyokinkns))");
        }

        // 退職
        if (StringUtil.notEmpty(req.getTaisyflg()) && req.getTaisyflg().equals(KubunSyllabus.TAISHOKU_YES.getValue())) {
            // 退職者以外
            where.append(" and (kyosy.taisyflg is null OR kyosy.taisyflg <> ").append(
                    KubunSyllabus.TAISHOKU_YES.getValue()).append(")");
        }
    }

    /**
     * 所属Table_FROM・WHERE句パラメータ設定.
     * 
     * @param where 所属TABLE_WHERE句
     * @param from 所属TABLE_FROM句
     * @param req 教員対象request
     */
    protected void setWhereQuerySyozkHql(StringBuilder where, StringBuilder from, KyosyTargetRequest req) {
        // One inner join serves all codes, and each code adds an OR alternative with its own
        // suffixed placeholders. Two codes produce groups for settiCd_0 … syozkcd5_0 and settiCd_1
        // … syozkcd5_1.
        if (req.getSyozkcds() != null && req.getSyozkcds().length > 0) {
            from.append(" INNER JOIN kyosy.SSyozk AS syozk ");
            StringBuilder subWhere = new StringBuilder();
            for (int i = 0; i < req.getSyozkcds().length; i++) {
                subWhere.append(" OR (syozk.comp_id.settiCd  = :settiCd_" + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd1 = :syozkcd1_" + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd2 = :syozkcd2_" + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd3 = :syozkcd3_" + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd4 = :syozkcd4_" + i + " ");
                // Each alternative begins with " OR ", so the four-character cut below drops the
                // first one.
                subWhere.append(" AND syozk.comp_id.syozkcd5 = :syozkcd5_" + i + ") ");
            }
            where.append(" AND (" + subWhere.substring(4) + ")");
        }
    }

    /**
     * 教員調査基本Table_WHERE句パラメータ設定.
     * 
     * @param where 教員対象TABLE_WHERE句
     * @param req 教員対象request
     * @param from FROM句
     */
    protected void setWhereQueryKyoipkknHql(StringBuilder where, StringBuilder from, KyosyTargetRequest req) {
        if (req.getCyofmnum() != null && req.getCyofmnum().length() > 0) {
            // The inner join limits results to teachers with a survey base row whose cyofmnum
            // matches. The year test is added only when a year is supplied.
            from.append(" INNER JOIN kyosy.SKyoipkkns AS kyoipkkn ");
            where.append(" AND kyoipkkn.cyofmnum = :cyofmnum");
            // 履修年度
            if (req.getRisyunen() != null) {
                where.append(" AND kyoipkkn.id.risyunen = :risyunen");
            }
        }
    }

    /**
     * 教員対象クエリのSQLにクエリオブジェクトをバインドする
     * 
     * @param query クエリ
     * @param req 教員対象request
     */
    protected void bindSKyosyTargetBeanList(Query query, KyosyTargetRequest req) {
        // スタッフNo
        if (StringUtil.notEmpty(req.getStaffNo())) {
            // Prefix matching for staffNo, syonamK and syonamC in the target searches.
            query.setString("staffNo", req.getStaffNo() + "%");
        }
        // 教員氏名
        if (StringUtil.notEmpty(req.getSyonamK())) {
            query.setString("syonamK", req.getSyonamK() + "%");
        }
        // 教員氏名姓カナ
        if (StringUtil.notEmpty(req.getSyonamC())) {
            query.setString("syonamC", req.getSyonamC() + "%");
        }
        // 状態
        if (StringUtil.notEmpty(req.getJyokinkn())) {
            query.setString("jyokinkn", req.getJyokinkn());
        }
        // 状態
        String[] jyokinkns = req.getJyokinkns();
        if (jyokinkns != null && jyokinkns.length > 0) {
            query.setParameterList("jyokinkns", jyokinkns);
        }
        // 所属コード
        if (req.getSyozkcds() != null && req.getSyozkcds().length > 0) {
            for (int i = 0; i < req.getSyozkcds().length; i++) {
                // The index i must equal the one used in setWhereQuerySyozkHql so that each split
                // code fills its own group of six placeholders.
                List<String> syozkList = convSyozkCode(req.getSyozkcds()[i]);
                query.setString("settiCd_" + i, syozkList.get(0));
                query.setString("syozkcd1_" + i, syozkList.get(1));
                query.setString("syozkcd2_" + i, syozkList.get(2));
                query.setString("syozkcd3_" + i, syozkList.get(3));
                query.setString("syozkcd4_" + i, syozkList.get(4));
                query.setString("syozkcd5_" + i, syozkList.get(5));
            }
        }
        // 教員職区分
        if (StringUtil.notEmpty(req.getKyosyokn())) {
            // Both names must be bound together, because the IN clause declares both.
            query.setString("kyosyokn", req.getKyosyokn());
            query.setString("heininkn", KubunCommon.KYOUSYOKUIN_HEININ.getValue());
        }

        // Same test as setWhereQueryKyoipkknHql, so :cyofmnum is bound only when that clause
        // exists.
        if (req.getCyofmnum() != null && req.getCyofmnum().length() > 0) {
            query.setString("cyofmnum", req.getCyofmnum());
        }
        // 履修年度
        if (req.getRisyunen() != null) {
            // Bound whenever a year is present. The clauses that use :risyunen (survey base,
            // survey results, the survey list) all share this single name.
            query.setInteger("risyunen", req.getRisyunen());
        }
    }

    /**
     * 教員のリストを取得します。（全教員が対象）
     * 
     * @param request リクエストデータ
     * @return 教員のリスト en:S_KYOSY List
     */
    @Override
    public List<SKyosy> findSKyosyList(SKyosyRequest request) {

        // Covers every teacher, with optional range and attribute filters, and pages the result
        // through the request's first and max result values.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder from = new StringBuilder();
        StringBuilder where = new StringBuilder();

        // SKyosy
        from.append("from SKyosy as kyosy ");

        // スタッフＮＯ(前方一致)
        if (StringUtil.notEmpty(request.getStaffNo())) {
            where.append(" and kyosy.staffNo like :staffNo");
        }
        // スタッフＮＯＦＲＯＭ
        if (StringUtil.notEmpty(request.getStaffNoFrom())) {
            where.append(" and kyosy.staffNo >= :staffNoFrom");
        }
        // スタッフＮＯＴＯ
        if (StringUtil.notEmpty(request.getStaffNoTo())) {
            where.append(" and kyosy.staffNo <= :staffNoTo");
        }
        // 姓名カナ
        if (StringUtil.notEmpty(request.getSyonamc())) {
            where.append(" and kyosy.syonamC like :syonamC");
        }
        // 氏名
        if (StringUtil.notEmpty(request.getSyonamk())) {
            where.append(" and kyosy.syonamK like :syonamK");
        }
        // 状態
        if (StringUtil.notEmpty(request.getJyokinkn())) {
            where.append(" AND kyosy.jyokinkn = :jyokinkn");
        }
        // 教員所属区分
        if (StringUtil.notEmpty(request.getKsyakcd())) {
            where.append(" AND ( ");
            where.append(" kyosy.ksyakcd1 = :ksyakcd");
            where.append(" OR kyosy.ksyakcd2 = :ksyakcd");
            where.append(" OR kyosy.ksyakcd3 = :ksyakcd");
            where.append(" ) ");
        }
        // 身分
        if (StringUtil.notEmpty(request.getMibunCd())) {
            where.append(" AND kyosy.mibunCd = :mibunCd");
        }
        // 教員職区分
        if (StringUtil.notEmpty(request.getKyosyokn())) {
            where.append(" AND kyosy.kyosyokn in (:kyosyokn, :heininkn)");
        }
        // 所属コード
        if (StringUtil.notEmpty(request.getSyozkcd())) {
            // S_SYOZK
            from.append(" inner join kyosy.SSyozk as syozk ");
            where.append(" and syozk.comp_id.settiCd = :settiCd");
            where.append(" and syozk.comp_id.syozkcd1 = :syozkcd1");
            where.append(" and syozk.comp_id.syozkcd2 = :syozkcd2");
            where.append(" and syozk.comp_id.syozkcd3 = :syozkcd3");
            where.append(" and syozk.comp_id.syozkcd4 = :syozkcd4");
            where.append(" and syozk.comp_id.syozkcd5 = :syozkcd5");
        }
        // 退職
        if (StringUtil.notEmpty(request.getTaisyflg())
                || request.getTaisyflg().equals(KubunSyllabus.TAISHOKU_YES.getValue())) {
            // 退職者以外
            where.append(" and (kyosy.taisyflg is null OR kyosy.taisyflg <> ").append(
                    KubunSyllabus.TAISHOKU_YES.getValue()).append(")");
        }

        // Pieces are joined as in the other searches: five characters are cut from the first WHERE
        // fragment, and staffNo gives the order.
        StringBuilder sql = new StringBuilder("select distinct kyosy ");
        sql.append(from);
        if (where.length() != 0) {
            sql.append(" where ").append(where.substring(5));
        }
        // スタッフＮＯ順
        sql.append(" order by kyosy.staffNo ");

        Query query = getSession().createQuery(sql.toString());

        // ページング
        query.setMaxResults(request.getMaxResults());
        // Paging applies to distinct teachers ordered by staffNo.
        query.setFirstResult(request.getFirstResult());

        // 教員Beanをバインド
        bindSKyosyRequestList(query, request);

        // Results are copied into a new list while each teacher is initialized.
        List<SKyosy> list = query.list();

        List<SKyosy> kyosyList = new ArrayList<SKyosy>();
        for (SKyosy kyosy : list) {
            initialize(kyosy);
            kyosyList.add(kyosy);
        }

        return kyosyList;
    }

    /**
     * クエリのSQLに教員検索条件をバインドする（全教員が対象機能に使用）
     * 
     * @param query クエリ
     * @param req リクエストデータ
     */
    protected void bindSKyosyRequestList(Query query, SKyosyRequest req) {
        // スタッフNo
        if (StringUtil.notEmpty(req.getStaffNo())) {
            // Only staffNo gets a %; the range bounds are compared as plain strings.
            query.setString("staffNo", req.getStaffNo() + "%");
        }
        // スタッフNoFROM
        if (StringUtil.notEmpty(req.getStaffNoFrom())) {
            query.setString("staffNoFrom", req.getStaffNoFrom());
        }
        // スタッフNoTO
        if (StringUtil.notEmpty(req.getStaffNoTo())) {
            query.setString("staffNoTo", req.getStaffNoTo());
        }
        // 教員姓名
        if (StringUtil.notEmpty(req.getSyonamc())) {
            // The name filters are bound exactly as given, so the LIKE matches only wildcards that
            // the caller already put in the value.
            query.setString("syonamC", req.getSyonamc());
        }
        // 教員氏名
        if (StringUtil.notEmpty(req.getSyonamk())) {
            query.setString("syonamK", req.getSyonamk());
        }
        // 状態
        if (StringUtil.notEmpty(req.getJyokinkn())) {
            query.setString("jyokinkn", req.getJyokinkn());
        }
        // 教員所属区分
        if (StringUtil.notEmpty(req.getKsyakcd())) {
            query.setString("ksyakcd", req.getKsyakcd());
        }
        // 身分
        if (StringUtil.notEmpty(req.getMibunCd())) {
            query.setString("mibunCd", req.getMibunCd());
        }
        // 教員職区分
        if (StringUtil.notEmpty(req.getKyosyokn())) {
            query.setString("kyosyokn", req.getKyosyokn());
            query.setString("heininkn", KubunCommon.KYOUSYOKUIN_HEININ.getValue());
        }
        // 所属コード
        if (StringUtil.notEmpty(req.getSyozkcd())) {
            // A single affiliation code is split into six parts and bound to the un-suffixed
            // placeholders emitted above.
            List<String> syozkList = convSyozkCode(req.getSyozkcd());
            query.setString("settiCd", syozkList.get(0));
            query.setString("syozkcd1", syozkList.get(1));
            query.setString("syozkcd2", syozkList.get(2));
            query.setString("syozkcd3", syozkList.get(3));
            query.setString("syozkcd4", syozkList.get(4));
            query.setString("syozkcd5", syozkList.get(5));
        }
    }

    /**
     * 教員調査一覧を取得する.
     * 
     * @param req 教員対象request
     * @return 教員対象一覧
     */
    @Override
    public List<SKyosy> findSKyosyCyosaList(KyosyCyosaRequest req) {
        // The survey request is copied into a KyosyTargetRequest so that the shared builders and
        // bindSKyosyTargetBeanList, which take that type, can be reused.
        Assert.notNull(req);
        KyosyTargetRequest kyosyTargetReq = new KyosyTargetRequest();
        PropertyUtil.copyProperty(kyosyTargetReq, req);

        StringBuilder from = new StringBuilder();
        StringBuilder where = new StringBuilder();

        // 取得FROM・WHERE句
        from.append("FROM SKyosy AS kyosy ");
        // 教員TABLE_WHERE句
        setWhereQueryKyosyHql(where, kyosyTargetReq);
        // 所属TABLE_FROM・WHERE句
        setWhereQuerySyozkHql(where, from, kyosyTargetReq);

        // 教員調査基本はLEFT OUTER JOINで結合する
        // 教員調査基本パラメータ設定
        StringBuilder subWhere = new StringBuilder();
        // Left outer join with the year placed in WHERE: a teacher stays only if the joined survey
        // base row has the bound year.
        from.append(" LEFT OUTER JOIN kyosy.SKyoipkkns AS kyoipkkn ");
        where.append(" AND (kyoipkkn.id.risyunen = :risyunen ) ");
        // Entered when either flag is non-null. Both flags are then unboxed, so a caller setting
        // one should set the other.
        if (req.getCyosaTarget() != null || req.getNonCyosaTarget() != null) {
            // Target-only adds one alternative; with both flags true, the three alternatives
            // together accept any istgtFl value.
            if (req.getCyosaTarget()) {
                subWhere.append(" OR (kyoipkkn.istgtFl = '");
                subWhere.append(KubunCommon.TAISYOU_YES.getValue()).append("') ");
            }
            // Non-target covers both a null flag and any value other than TAISYOU_YES.
            if (req.getNonCyosaTarget()) {
                subWhere.append(" OR (kyoipkkn.istgtFl is null) ");
                subWhere.append(" OR (kyoipkkn.istgtFl <> '");
                subWhere.append(KubunCommon.TAISYOU_YES.getValue()).append("') ");
            }
        }
        // The alternatives are ORed inside one group and ANDed with the year test.
        if (subWhere.length() != 0) {
            where.append(" AND (" + subWhere.substring(4) + ")");
        }

        StringBuilder sql = new StringBuilder("SELECT DISTINCT kyosy ");
        sql.append(from);
        if (where.length() != 0) {
            sql.append(" WHERE ").append(where.substring(5));
        }

        // ソート
        sql.append(" ORDER BY kyosy.staffNo ");

        // Bound from the copied request, which supplies :risyunen along with the other teacher
        // filters.
        Query query = getSession().createQuery(sql.toString());

        // 教員対象パラメータ設定
        bindSKyosyTargetBeanList(query, kyosyTargetReq);

        List<SKyosy> result = query.list();
        for (SKyosy kyosy : result) {
            initialize(kyosy);
        }
        return result;
    }

    /**
     * 教員リストを取得します。 条件は教員IDと個人ID（[教員ID,個人ID]のセットにマッチするデータを検索する）<br>
     * 教員IDと個人IDの両方が指定されていれば、両方に一致するデータを検索する。
     * 片方のみ指定されていれば、その項目に一致するデータを検索する。
     * 
     * @param list KyosyBeanのリスト
     * @return 教員オブジェクトのリスト（スタッフNoの昇順）
     * @throws IllegalArgumentException listにnullを指定することはできません
     * @throws IllegalArgumentException listに空を指定することはできません
     */
    @Override
    public List<SKyosy> findSKyosyList(List<KyosyBean> list) {
        // Each bean becomes one parenthesized group ORed with the others, and the index i names
        // its parameters so that the build and bind loops stay aligned.
        Assert.notNull(list, "listにnullを指定することはできません");
        Assert.notEmpty(list, "listに空を指定することはできません");

        StringBuilder hql = new StringBuilder();
        hql.append("FROM SKyosy AS kyosy ");
        hql.append(" WHERE ");

        StringBuilder orHql = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            KyosyBean kyosyBean = list.get(i);

            // Example: beans [{kojinid=5}, {kojinid=8, kyosyoid=7}] give "( kyosy.kojinId =
            // :kojinId_0 ) OR ( kyosy.kojinId = :kojinId_1 AND kyosy.kyosyoid = :kyosyoid_1 )"
            // after the first " OR " is cut.
            orHql.append(" OR ");
            orHql.append(" ( ");

            if (kyosyBean.getKojinid() != null) {
                // 個人ID
                orHql.append(" kyosy.kojinId = :kojinId_").append(i);
            }

            // 両方指定されている場合はAND条件
            if (kyosyBean.getKojinid() != null && kyosyBean.getKyosyoid() != null) {
                // AND is inserted only between two present terms, so a bean with one ID yields a
                // single-term group.
                orHql.append(" AND ");
            }

            if (kyosyBean.getKyosyoid() != null) {
                // 教員ID
                orHql.append(" kyosy.kyosyoid = :kyosyoid_").append(i);
            }

            orHql.append(" ) ");
        }
        // 先頭のORを削除して追加
        hql.append(orHql.delete(0, 4));
        hql.append(" ORDER BY kyosy.staffNo");

        Session session = getSession();
        Query query = session.createQuery(hql.toString());

        // Uses the same null tests as the build loop, so only declared names are bound, each as an
        // integer.
        for (int i = 0; i < list.size(); i++) {
            KyosyBean kyosyBean = list.get(i);
            if (kyosyBean.getKojinid() != null) {
                query.setInteger("kojinId_" + i, kyosyBean.getKojinid());
            }
            if (kyosyBean.getKyosyoid() != null) {
                query.setInteger("kyosyoid_" + i, kyosyBean.getKyosyoid());
            }
        }

        // Returned without initialization and ordered by staffNo.
        return query.list();
    }

    /**
     * 教員調査一覧(登録状態)を取得する.
     * 
     * @param req 教員対象request
     * @return 教員対象一覧
     */
    @Override
    public List<SKyosy> findSKyosyCyosaInfoList(KyosySChosrsltRequest req) {
        // Like findSKyosyTargetBeanList, plus an optional inner join to survey results for the
        // same year.
        Assert.notNull(req);
        KyosyTargetRequest kyosyTargetRequest = new KyosyTargetRequest();
        PropertyUtil.copyProperty(kyosyTargetRequest, req);

        StringBuilder from = new StringBuilder();
        StringBuilder where = new StringBuilder();
        StringBuilder order = new StringBuilder();

        // 取得FROM・WHERE句
        from.append("FROM SKyosy AS kyosy ");
        // 教員TABLE_WHERE句
        setWhereQueryKyosyHql(where, kyosyTargetRequest);
        // 所属TABLE_FROM・WHERE句
        setWhereQuerySyozkHql(where, from, kyosyTargetRequest);
        // 教員調査基本パラメータ設定があるかを確認
        setWhereQueryKyoipkknHql(where, from, kyosyTargetRequest);
        // 教員調査結果パラメータ設定があるかを確認
        setWhereQueryChosrsltHql(where, from, req);

        StringBuilder sql = new StringBuilder("SELECT DISTINCT kyosy ");
        sql.append(from);
        if (where.length() != 0) {
            sql.append(" WHERE ").append(where.substring(5));
        }

        // ソート
        order.append(" , kyosy.SSyozk.comp_id.settiCd ");
        // The ordering is affiliation settiCd and levels 1 to 5, then staffNo. Each entry starts
        // with " , ", so the two-character cut removes the first comma.
        order.append(" , kyosy.SSyozk.comp_id.syozkcd1 ");
        order.append(" , kyosy.SSyozk.comp_id.syozkcd2 ");
        order.append(" , kyosy.SSyozk.comp_id.syozkcd3 ");
        order.append(" , kyosy.SSyozk.comp_id.syozkcd4 ");
        order.append(" , kyosy.SSyozk.comp_id.syozkcd5 ");
        order.append(" , kyosy.staffNo ");

        if (order.length() != 0) {
            sql.append(" ORDER BY ");
            // order is never empty here, so the ORDER BY is always added.
            sql.append(order.substring(2));
        }

        Query query = getSession().createQuery(sql.toString());

        // 教員対象パラメータ設定
        bindSKyosyTargetBeanList(query, kyosyTargetRequest);

        // 教員調査結果パラメータ設定
        bindSKyosySChosrsltBeanList(query, req);

        // Both bind calls have run by this point, and :risyunen may be set twice with the same
        // year value.
        List<SKyosy> result = query.list();
        for (SKyosy kyosy : result) {
            initialize(kyosy);
        }
        return result;
    }

    /**
     * 教員オフィスアワー一覧を取得する.
     * 
     * @param req 教員対象request
     * @return 教員対象一覧
     */
    @Override
    public List<SKyosy> findSKyosyOfficeInfoList(KyosyTargetRequest req) {
        // Uses the teacher and affiliation builders but not the survey one, and binds through
        // bindSKyosyOfficeInfoList.
        Assert.notNull(req);
        StringBuilder from = new StringBuilder();
        StringBuilder where = new StringBuilder();

        // 取得FROM・WHERE句
        from.append("FROM SKyosy AS kyosy ");
        // 教員TABLE_WHERE句
        setWhereQueryKyosyHql(where, req);

        // 所属TABLE_FROM・WHERE句
        setWhereQuerySyozkHql(where, from, req);

        // 退職
        if (StringUtil.notEmpty(req.getTaisyflg()) && req.getTaisyflg().equals(KubunSyllabus.TAISHOKU_YES.getValue())) {
            // 退職者以外
            where.append(" and (kyosy.taisyflg is null OR kyosy.taisyflg <> ").append(
                    KubunSyllabus.TAISHOKU_YES.getValue()).append(")");
        }

        StringBuilder sql = new StringBuilder("SELECT DISTINCT kyosy ");
        sql.append(from);
        if (where.length() != 0) {
            sql.append(" WHERE ").append(where.substring(5));
        }

        // ソート
        sql.append(" ORDER BY kyosy.staffNo ");

        Query query = getSession().createQuery(sql.toString());

        // 教員対象パラメータ設定
        bindSKyosyOfficeInfoList(query, req);

        // Initialized in place and returned in staffNo order.
        List<SKyosy> result = query.list();
        for (SKyosy kyosy : result) {
            initialize(kyosy);
        }
        return result;
    }

    /**
     * 教員対象クエリのSQLにクエリオブジェクトをバインドする（教員オフィスアワーに使用）
     * 
     * @param query クエリ
     * @param req 教員対象request
     */
    protected void bindSKyosyOfficeInfoList(Query query, KyosyTargetRequest req) {
        // スタッフNo
        if (StringUtil.notEmpty(req.getStaffNo())) {
            // Binds the office-hour search: prefix matches on the staff number and names,
            // per-index affiliation groups, the status list and the class pair.
            query.setString("staffNo", req.getStaffNo() + "%");
        }

        // 教員氏名姓カナ
        if (StringUtil.notEmpty(req.getSyonamC())) {
            query.setString("syonamC", req.getSyonamC() + "%");
        }
        // 教員氏名
        if (StringUtil.notEmpty(req.getSyonamK())) {
            query.setString("syonamK", req.getSyonamK() + "%");
        }

        // 所属コード
        if (req.getSyozkcds() != null && req.getSyozkcds().length > 0) {
            for (int i = 0; i < req.getSyozkcds().length; i++) {
                // The indexing must stay aligned with setWhereQuerySyozkHql, as in
                // bindSKyosyTargetBeanList.
                List<String> syozkList = convSyozkCode(req.getSyozkcds()[i]);
                query.setString("settiCd_" + i, syozkList.get(0));
                query.setString("syozkcd1_" + i, syozkList.get(1));
                query.setString("syozkcd2_" + i, syozkList.get(2));
                query.setString("syozkcd3_" + i, syozkList.get(3));
                query.setString("syozkcd4_" + i, syozkList.get(4));
                query.setString("syozkcd5_" + i, syozkList.get(5));
            }
        }

        // 状態
        if (req.getJyokinkns().length > 0) {
            // The status list is bound when non-empty; the array is dereferenced without a null
            // check here.
            query.setParameterList("jyokinkns", req.getJyokinkns());
        }

        // 教員職区分
        if (StringUtil.notEmpty(req.getKyosyokn())) {
            query.setString("kyosyokn", req.getKyosyokn());
            query.setString("heininkn", KubunCommon.KYOUSYOKUIN_HEININ.getValue());
        }
    }

    /**
     * 教員調査結果Table_WHERE句パラメータ設定.
     * 
     * @param where 教員対象TABLE_WHERE句
     * @param from FROM句
     * @param req 教員対象request
     */
    protected void setWhereQueryChosrsltHql(StringBuilder where, StringBuilder from, KyosySChosrsltRequest req) {
        // 教員調査結果
        if (req.getRisyunen() != null) {
            // The inner join keeps only teachers with a survey result row for the given year,
            // which shares the :risyunen name with the survey base filter.
            from.append(" INNER JOIN kyosy.SChosrslts AS chosrslt ");
            where.append(" AND chosrslt.comp_id.risyunen = :risyunen");
        }
    }

    /**
     * 教員調査結果クエリのSQLにクエリオブジェクトをバインドする
     * 
     * @param query クエリ
     * @param req 教員対象request
     */
    protected void bindSKyosySChosrsltBeanList(Query query, KyosySChosrsltRequest req) {
        // 教員調査結果
        if (req.getRisyunen() != null) {
            // Binds the same name as bindSKyosyTargetBeanList, so both set the one year parameter.
            query.setInteger("risyunen", req.getRisyunen());
        }
    }

    /**
     * 所属指定で絞込み、対象のKYOSYOIDリストを取得する
     * 
     * @param kyosySearchBean 検索条件
     * @param kyosyoidList 取得するKYOSYOIDリスト（戻り値）
     * @return 所属コード条件あり/なしフラグ true:あり、false:なし
     */
    @SuppressWarnings("unchecked")
    public boolean findKyosyoidsForKyosyozk(FindSKyosyRequest kyosySearchBean, List<String> kyosyoidList) {

        // Native SQL against S_KYOSY. Each of the six affiliation levels is compared by equality
        // unless its value appears in the configured like-data, in which case that level acts as a
        // wildcard and is skipped.
        boolean ret = false;
        StringBuilder sql = new StringBuilder();

        // The result holds distinct KYOSYOID values, which the caller writes into the HQL as
        // literals.
        sql.append("SELECT DISTINCT KYOSYOID FROM S_KYOSY ");

        // 所属リスト
        String kyosysyozkData = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_KYOSYSYOZK_LIKE_DATA.getValue());
        // The code must have six dot-separated parts, because indexes 0 to 5 are read below.
        List<String> syozkList = convSyozkCode(kyosySearchBean.getSyozkcd());

        StringBuilder where = new StringBuilder();
        // バインドする所属コード（条件の順）
        List<String> params = new ArrayList<String>();
        // Example: code "01.10.00.00.00.00" with like-data "00" keeps only SETTI_CD and SYOZKCD1,
        // with params ["01","10"].
        if (!checkKyosySyozkData(syozkList.get(0), kyosysyozkData)) {
            where.append(" AND SETTI_CD = ?");
            params.add(syozkList.get(0));
        }
        if (!checkKyosySyozkData(syozkList.get(1), kyosysyozkData)) {
            where.append(" AND SYOZKCD1 = ?");
            params.add(syozkList.get(1));
        }
        if (!checkKyosySyozkData(syozkList.get(2), kyosysyozkData)) {
            where.append(" AND SYOZKCD2 = ?");
            params.add(syozkList.get(2));
        }
        if (!checkKyosySyozkData(syozkList.get(3), kyosysyozkData)) {
            where.append(" AND SYOZKCD3 = ?");
            params.add(syozkList.get(3));
        }
        if (!checkKyosySyozkData(syozkList.get(4), kyosysyozkData)) {
            where.append(" AND SYOZKCD4 = ?");
            params.add(syozkList.get(4));
        }
        if (!checkKyosySyozkData(syozkList.get(5), kyosysyozkData)) {
            where.append(" AND SYOZKCD5 = ?");
            params.add(syozkList.get(5));
        }
        // If every level was a wildcard, no query runs, ret stays false and the caller applies no
        // affiliation filter.
        if (where.length() != 0) {
            // Each condition starts with " AND", so cutting four characters leaves the first
            // condition behind WHERE.
            sql.append(" WHERE ").append(where.substring(4));
            // Positional parameters are set in the same order in which the conditions were
            // appended, from params.
            Query query = getSession().createSQLQuery(sql.toString());
            for (int i = 0; i < params.size(); i++) {
                query.setString(i, params.get(i));
            }

            List<Object> list = query.list();
            for (Object obj : list) {
                // The native query returns the ID column as BigDecimal; its string form is what
                // the caller joins into the OR list.
                kyosyoidList.add(((BigDecimal) obj).toString());
            }
            // True means an affiliation restriction was applied, even if no rows matched.
            ret = true;
        }
        return ret;
    }

    /**
     * 教員所属チェックデータ取得
     * 
     * @param syozkcd 所属コード1レベル
     * @param checkdata 所属指定のチェックデータ
     * @return 該当データあり/なしフラグ true:あり、false:なし
     */
    protected boolean checkKyosySyozkData(String syozkcd, String checkdata) {

        boolean ret = false;

        // The like-data is a "^"-separated list; the caret is escaped because split takes a
        // regular expression.
        String[] values = checkdata.split("\\^");

        for (String value : values) {
            // The comparison is exact string equality against each piece, and the loop stops at
            // the first hit.
            if (syozkcd.equals(value)) {
                ret = true;
                break;

            }
        }

        return ret;
    }

    /**
     * シラバス一般DAO
     * 
     * @param sylCommonDAO シラバス一般DAO
     */
    @DAO
    public void setSylCommonDAO(SylCommonDAO sylCommonDAO) {
        // Set through the @DAO setter. It must be present before findSKyosyList, isKogiwrky or
        // bindParameterByKyosyList read syllabus settings.
        this.sylCommonDAO = sylCommonDAO;
    }
}
