/*
 * Answers shared syllabus questions about an SKougi and the entities hanging off it: it picks the
 * representative SKoukm, SKougiadd, SKogisyll and SSyllaply from the SKougi's sets, judges
 * application status, editability and the registration period, and builds display names and text
 * lines for timetable entries and campuses. Settings come from findSSylsetAttvalue, which merges
 * the unprp entries from UnprpDAO into an EnvProperties and turns "true"/"false" into "1"/"0";
 * findSylsetUseFlg and the is...Use predicates compare that value with a Kubun. Most status
 * predicates start from getApplyKn, which reads the first SSyllaply. The DAO fields are filled by
 * the @DAO setters and must be set before the methods that use them run.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Unprp;
import com.belnonex.campus.domain.UnprpPK;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.codes.dao.UnprpDAO;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.SBunya;
import com.belnonex.campus.domain.syllabus.SJikky;
import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.SKyoipst;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.SSyllfrmt;
import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.SSyspkmok;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.SSyllkmokBean;
import com.belnonex.campus.domain.syllabus.bean.SSyspkmokBean;
import com.belnonex.campus.domain.syllabus.bean.SlspJknwrJikkyBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;
import com.belnonex.campus.domain.syllabus.comparator.sjikky.SJikkyKyositcdComparator;
import com.belnonex.campus.domain.syllabus.comparator.sjknwr.SyllabusCampusComparator;
import com.belnonex.campus.domain.syllabus.comparator.sjknwr.SyllabusKaikoInfoComparator;
import com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO;
import com.belnonex.campus.domain.syllabus.dao.SSyllkmokDAO;
import com.belnonex.campus.domain.syllabus.dao.SSyspkmokDAO;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusPropertyUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.LocaleUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * シラバス共通DAOの実装クラス。
 */
public class SylCommonDAOImpl extends AbstractHibernateDAO implements SylCommonDAO {

    /** 開講DAO */
    private SKogisyllDAO kogisyllDAO;
    /** シラバス項目DAO */
    private SSyllkmokDAO syllkmokDAO;
    /** システム項目DAO */
    private SSyspkmokDAO syspkmokDAO;
    /** コードDAO*/
    private CodeDAO codeDAO;
    /**
     * Used through getUnprpDAO both for the settings merged in findSSylsetAttvalue and for reading
     * and rewriting the syllabus lock flag row.
     */
    private UnprpDAO unprpDAO;



    /** {@inheritDoc} */
    @Override
    public SKoukm getSKoukmMax(SKougi kougi) {
        // デフォルトのカリキュラムコードは無しとする
        return getSKoukmMax(kougi, null);
    }

    /** {@inheritDoc} */
    @Override
    public SKoukm getSKoukmMax(SKougi kougi, String crclumcd) {
        // Returns null when the SKougi has no SKoukm set or the set is empty.
        Assert.notNull(kougi);
        SKoukm ret = null;

        // A match on crclumcd returns at once, even partway through the loop. Otherwise the loop
        // keeps the best record seen so far.
        Set<SKoukm> koukms = kougi.getSKoukms();
        if (koukms != null) {
            // 指定された授業科目から授業科目エンティティのセットを取得し、
            // カリキュラムコードが指定された値と同じものがあればそれを、
            // 無ければ優先順位にもとづき最大のものを返す
            for (SKoukm koukm : koukms) {
                // カリキュラムコードが指定された値と同じものがあれば即返す
                if (StringUtil.notEmpty(crclumcd) &&
                        crclumcd.equals(koukm.getComp_id().getCrclumcd())) {
                    ret = koukm;
                    return ret;
                }
                // The current best is kept only if it is KAIKOKN_JIGAKUBU and the candidate is
                // not, or if both share that flag and the best has the larger crclumcd. Otherwise
                // the candidate replaces it. The comparison is String ordering, so "2021" beats
                // "2020", but "9" ranks above "10". With equal codes and equal flags, the later
                // record in iteration order wins.
                if (ret != null) {

                    boolean isJigakubuRet   = KubunSyllabus.KAIKOKN_JIGAKUBU.valueEquals(ret.getKaikoKn());
                    boolean isJigakubuKoukm = KubunSyllabus.KAIKOKN_JIGAKUBU.valueEquals(koukm.getKaikoKn());
                    // 地学部の方を優先
                    if ((isJigakubuRet && !isJigakubuKoukm)
                            // 開講区分が同じ場合は、カリキュラムコードが大きい方を優先
                            || (isJigakubuRet == isJigakubuKoukm
                                    && ret.getComp_id().getCrclumcd().compareTo(
                                            koukm.getComp_id().getCrclumcd()) > 0)) {
                        continue;
                    }
                }
                ret = koukm;
            }
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public SKougiadd getOneKougiadd(SKougi kougi) {
        Assert.notNull(kougi);
        SKougiadd ret = null;

        // 着目した授業科目に属する授業科目付加情報をつかみ(1/0)
        // 最初の1件を返す
        Set<SKougiadd> kougiadds = kougi.getSKougiadds();
        // Only the first element the iterator yields is taken. The code expects at most one
        // SKougiadd per SKougi. With more than one, the result depends on the set's iteration
        // order.
        if (kougiadds != null) {
            for (Iterator iterator = kougiadds.iterator(); iterator.hasNext();) {
                SKougiadd kougiadd =  (SKougiadd) iterator.next();
                ret = kougiadd;
                break;
            }
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public SKogisyll getOneKogisyll(SKougi kougi) {
        Assert.notNull(kougi);
        SKogisyll ret = null;

        // 着目した授業科目に属する開講シラバス情報をつかみ(1/0)
        // 最初の1件を返す
        Set<SKogisyll> kogisylls = kougi.getSKogisylls();
        // Same first-element rule as getOneKougiadd: null when the set is null or empty, otherwise
        // whatever the iterator yields first.
        if (kogisylls != null) {
            for (Iterator iterator = kogisylls.iterator(); iterator.hasNext();) {
                SKogisyll kogisyll =  (SKogisyll) iterator.next();
                ret = kogisyll;
                break;
            }
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public SSyllaply getOneSyllaply(SKougi kougi) {
        Assert.notNull(kougi);
        SSyllaply ret = null;

        // 着目した授業科目に属するシラバス申請情報をつかみ(1/0)
        // シラバス申請情報を返す
        Set<SSyllaply> syllaplys = kougi.getSSyllaplys();
        // Same first-element rule. getApplyKn and, through it, every status predicate below rely
        // on this single SSyllaply.
        if (syllaplys != null) {
            for (Iterator iterator = syllaplys.iterator(); iterator.hasNext();) {
                SSyllaply syllaply = (SSyllaply) iterator.next();
                ret = syllaply;
                break;
            }
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isInputEngFlg() {
        // True only when the SYLUNPRP_INPUT_ENGFLG setting, after the true/false-to-1/0 conversion
        // in findSSylsetAttvalue, equals the value of SYLENG_USE_ON.
        return findSylsetUseFlg(KubunSyllabus.SYLENG_USE_ON, KubunSyllabus.SYLUNPRP_INPUT_ENGFLG);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isUnedit(SKougi kougi) {
        String applykn = getApplyKn(kougi);
        boolean ret = false;

        // A SKougi with no SSyllaply, or one whose applyKn is empty, counts as unedited, the same
        // as an explicit SYLLAPLY_UNEDIT.
        if (StringUtil.isEmpty(applykn) || KubunSyllabus.SYLLAPLY_UNEDIT.valueEquals(applykn)) {
            ret = true;
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isSave(SKougi kougi) {
        String applykn = getApplyKn(kougi);
        // In the re-editable application mode an applied record still counts as saved.
        // isApply(kougi, true) returns false for the same state, so isEditOK keeps such a SKougi
        // editable.
        boolean ret = false;

        // 保存中、または再編集可能な申請運用で申請済の場合を判定します。
        if (KubunSyllabus.SYLLAPLY_SAVE.valueEquals(applykn) ||
                (isReeditableApplyUse() && KubunSyllabus.SYLLAPLY_APPLY.valueEquals(applykn))) {
            // 「保存中」と判断
            ret = true;
        }
        return ret;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isApply(SKougi kougi, boolean excludeReeditable) {
        String applykn = getApplyKn(kougi);
        boolean ret = false;

        // 申請状況が申請済の場合、シラバス申請制御に応じて判定します。
        if (KubunSyllabus.SYLLAPLY_APPLY.valueEquals(applykn)) {
            // With excludeReeditable the applied state counts only under strict
            // SYLLAPLY_COMPLETE_ARI control. For example, in the re-editable mode an applied
            // SKougi gives false here, but true when excludeReeditable is false, because
            // isApplyUse accepts both modes.
            if (excludeReeditable) {
                // 申請状況＝申請済の場合、申請制御＝完了ありの場合「申請済」と判断
                ret = isStrictApplyUse();
            } else {
                // 申請状況＝申請済の場合は「申請済」と判断
                ret = isApplyUse();
            }
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isSyllabusApply(SKougi kougi) {
        boolean ret = false;
        String applyKn = getApplyKn(kougi);

        // When application control is off, a saved record also counts as applied. When it is on,
        // only SYLLAPLY_APPLY does. A null applyKn is never applied.
        if (isApplyUse()) {
            // 申請状況＝申請済の場合は「シラバス申請済」と判断
            if (applyKn != null &&
                    applyKn.equals(KubunSyllabus.SYLLAPLY_APPLY.getValue())) {
                ret = true;
            }
        } else {
            // 申請状況＝申請済 OR 申請状況＝保存中の場合は「シラバス申請済」と判断
            if (applyKn != null && (
                    applyKn.equals(KubunSyllabus.SYLLAPLY_APPLY.getValue())
                    || applyKn.equals(KubunSyllabus.SYLLAPLY_SAVE.getValue()))) {
                ret = true;
            }
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isApplyUse() {
        // Both completion modes count as application use. isStrictApplyUse and
        // isReeditableApplyUse below each test just one of the two values.
        String applyCtlKn = findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_SYLLABUS_APPLY);
        // 「完了あり」「完了あり／再編集可能」の場合「true」と判断
        boolean ret = KubunSyllabus.SYLLAPLY_COMPLETE_ARI.valueEquals(applyCtlKn) ||
                KubunSyllabus.SYLLAPLY_COMPLETE_SAIHENSYU_KANOU.valueEquals(applyCtlKn);
        return ret;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isStrictApplyUse() {
        // True only for the strict completion mode of the SYLUNPRP_SYLLABUS_APPLY setting.
        return findSylsetUseFlg(KubunSyllabus.SYLLAPLY_COMPLETE_ARI, KubunSyllabus.SYLUNPRP_SYLLABUS_APPLY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isReeditableApplyUse() {
        // True only for the re-editable completion mode of the same setting.
        return findSylsetUseFlg(KubunSyllabus.SYLLAPLY_COMPLETE_SAIHENSYU_KANOU, KubunSyllabus.SYLUNPRP_SYLLABUS_APPLY);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isSemester() {
        // Compares the SYLUNPRP_SEMEKI_DISPFLG setting with SEMESTER_DISP_ON.
        return findSylsetUseFlg(KubunSyllabus.SEMESTER_DISP_ON, KubunSyllabus.SYLUNPRP_SEMEKI_DISPFLG);
    }

    /** {@inheritDoc} */
    @Override
    public String getApplyKn(SKougi kougi) {
        // Null when the SKougi has no SSyllaply. The null check on the SKougi itself happens in
        // getOneSyllaply.
        String applyKn = null;
        // 対象授業科目から、シラバス申請情報を取得
        SSyllaply syllaply = getOneSyllaply(kougi);
        if (syllaply != null) {
            applyKn = syllaply.getApplyKn();
        }
        return applyKn;
    }

    /** {@inheritDoc} */
    @Override
    public String getTogomotoApplyKn(SKougi kougi) {
        // Reads the status of the merge source SKougi when this one is merged, otherwise the
        // status of the SKougi itself.
        SKougi target = findTogomotoKougi(kougi);
        return getApplyKn(target);
    }

    /** {@inheritDoc} */
    @Override
    public SKougi findTogomotoKougi(SKougi kougi) {
        Assert.notNull(kougi);
        SKogisyll kogisyll = getOneKogisyll(kougi);

        // Starting from the empty string lets the TOGO_TOGOCHU comparison run without a null check
        // when there is no SKogisyll or its togokn is empty.
        String togokn = "";
        if (kogisyll != null && StringUtil.notEmpty(kogisyll.getTogokn())) {
            togokn = kogisyll.getTogokn();
        }
        // The SKougi passed in is returned unchanged unless it is TOGO_TOGOCHU and a TOGO_TOGOMOTO
        // record is found among the SKogisyll rows that match the search bean.
        SKougi target = kougi;
        // 統合中
        if (togokn.equals(KubunSyllabus.TOGO_TOGOCHU.getValue())) {
            // 統合元の対象授業科目を取得します。
            SyllabusBean sylbean = new SyllabusBean();
            // The togokn check above can only pass with a non-null kogisyll, so in practice the
            // criteria are copied from it. The else branch builds them from the SKougi key.
            if (kogisyll != null) {
                // 開講シラバス情報から検索条件を設定
                SyllabusPropertyUtil.copyProperties(sylbean, kogisyll);
            } else {
                // 開講シラバス情報がなければ、授業科目のキーから検索条件を設定
                SKougiPK kougiPK = kougi.getComp_id();
                sylbean.setSyllnen(kougiPK.getRisyunen());
                // The syllabus code is semekikn and kougicd joined by a dot, for example semekikn
                // "1" and kougicd "A100" give "1.A100".
                sylbean.setSyllCd(kougiPK.getSemekikn() + "." + kougiPK.getKougicd());
            }

            // Each returned row must carry a non-empty togokn. The first TOGO_TOGOMOTO row in list
            // order supplies the target SKougi.
            List<SKogisyll> kogisylls = kogisyllDAO.findSKogisyllsBySyllabusBean(sylbean);
            for (SKogisyll rec : kogisylls) {
                Assert.notEmpty(rec.getTogokn());
                if (rec.getTogokn().equals(KubunSyllabus.TOGO_TOGOMOTO.getValue())) {
                    target = rec.getSKougi();
                    break;
                }
            }

        }
        return target;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isEditOK(SKougi kougi) {
        // シラバス登録期間中 and
        // 申請済ではない場合に編集可能
        boolean edit = false;
        // Editing needs the registration period to be open and the SKougi not to count as applied
        // under strict control. A re-editable applied SKougi therefore stays editable while the
        // period is open.
        if (kougi != null && isInPeriod(kougi) && !isApply(kougi, true)) {
            edit = true;
        }
        return edit;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isInPeriod(SKougi kougi) {
        boolean ret = false;
        if (kougi != null) {
            // A null SKougi gives false. A SKougi without an SKougiadd reaches the overload below
            // with null and so counts as in period.
            ret = isInPeriod(getOneKougiadd(kougi));
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isInPeriod(SKougiadd kougiadd) {
        // Starting at true means a null SKougiadd counts as in period.
        boolean ret = true;

        if (kougiadd != null) {
            // 基準日
            Date date = new Date();
            // 授業科目付加情報に設定された登録期間
            Date dateF = kougiadd.getTorokuF();
            Date dateT = kougiadd.getTorokuT();
            // Both bounds are inclusive: now equal to torokuF or torokuT passes. A missing bound
            // leaves that side open. For example, a start date in the past with a null end date
            // stays in period for good.
            if (dateF != null && date.compareTo(dateF) < 0) {
                ret = false;
            }
            if (dateT != null && dateT.compareTo(date) < 0) {
                ret = false;
            }
            // 登録期間が登録開始日/登録終了日ともにnullの場合は
            // 登録期間外と判定
            if (dateF == null && dateT == null) {
                ret = false;
            }
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public boolean findSylsetUseFlg(Kubun usekbn, Kubun attkbn) {
        Assert.notNull(usekbn);
        Assert.notNull(attkbn);

        // Because findSSylsetAttvalue turns "true" into "1", a setting stored as "TRUE" matches a
        // Kubun whose value is "1". An empty or missing setting never matches.
        String useFlg = findSSylsetAttvalue(attkbn);
        if (StringUtil.notEmpty(useFlg) && useFlg.equals(usekbn.getValue())) {
            return true;
        } else {
        return false;
        }
    }

    /** {@inheritDoc} */
    @Override
    public String findSSylsetAttvalue(Kubun kubun) {
        Assert.notNull(kubun);

        // 環境情報を用いる.
        EnvProperties env = new EnvProperties();
        // 運用プロパティの内容を追加する
        env.append( getUnprpDAO().getEnvPropAddUnprp());
        String attvalue = env.getString(KubunCommon.UNYOU_SYLLABUS, kubun.getValue());

        if (StringUtil.notEmpty(attvalue)) {
            // boolean値の文字列は"0"/"1"に揃える
            String lower = attvalue.toLowerCase();
            if (lower.equals("false")) {
                attvalue = "0";
            } else if (lower.equals("true")) {
                attvalue = "1";
            }
        }
        return attvalue;
    }

    /** {@inheritDoc} */
    @Override
    public List<SSyllkmok> findSyllkmoks(SKougi kougi) {
        Assert.notNull(kougi);
        List<SSyllkmok> syllkmoks = null;

        // The form number comes from the SSyllfrmt of the first SKougiadd. A missing SKougiadd or
        // SSyllfrmt yields an empty list, while an empty formnum fails the Assert.
        SKougiadd kougiadd = getOneKougiadd(kougi);
        if (kougiadd != null) {
            SSyllfrmt syllfrmt = kougiadd.getSSyllfrmt();
            if (syllfrmt != null) {
                String formnum = syllfrmt.getFormnum();
                Assert.notEmpty(formnum);
                SSyllkmokBean bean = new SSyllkmokBean();
                bean.setFormnum(formnum);
                syllkmoks = syllkmokDAO.findSSyllkmoks(bean);
            }
        }
        // Callers always get a list, never null, including when the DAO returns null.
        if (syllkmoks == null) {
            syllkmoks = new ArrayList<>();
        }
        return syllkmoks;
    }

    /** {@inheritDoc} */
    @Override
    public List<SSyspkmok> findSyspkmoks(SKougi kougi) {
        Assert.notNull(kougi);

        List<SSyspkmok> syspkmoks = null;

        // Mirrors findSyllkmoks with the system item DAO: same form-number lookup, same empty-list
        // fallback.
        SKougiadd kougiadd = getOneKougiadd(kougi);
        if (kougiadd != null) {
            SSyllfrmt syllfrmt = kougiadd.getSSyllfrmt();
            if (syllfrmt != null) {
                String formnum = syllfrmt.getFormnum();
                Assert.notEmpty(formnum);
                SSyspkmokBean bean = new SSyspkmokBean();
                bean.setFormnum(formnum);
                syspkmoks = syspkmokDAO.findSSyspkmoks(bean);
            }
        }
        if (syspkmoks == null) {
            syspkmoks = new ArrayList<>();
        }
        return syspkmoks;
    }

    /** {@inheritDoc} */
    @Override
    public String getKubunName(KubunCategory kubunCategory, String value, Locale locale) {
        Assert.notNull(kubunCategory);
        Assert.notNull(value);

        String name = null;
        // Linear scan that returns the localized name of the first Kubun whose value equals the
        // given value, or null when none matches.
        Kubun[] kubuns = kubunCategory.getKubuns();
        for (Kubun kubun : kubuns) {
            if (value.equals(kubun.getValue())) {
                name = kubun.getName(locale);
                break;
            }
        }
        return name;
    }

    /** {@inheritDoc} */
    @Override
    public SBunya getSBunya(SKoukm koukm) {
        // Returns null unless the SKoukm, its SCrclm, that curriculum's SBunya set and the
        // SKoukm's bunyacd are all present.
        SBunya ret = null;

        // カリキュラムの分野の中から分野コードが一致するものを返す
        if (koukm != null && koukm.getSCrclm() != null
                && koukm.getSCrclm().getSBunyas() != null) {
            String bunyacd = koukm.getBunyacd();
            if (bunyacd != null) {
                Set<SBunya> set = koukm.getSCrclm().getSBunyas();
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    SBunya bunya = (SBunya) iterator.next();
                    // The first SBunya in set order whose bunyacd matches wins.
                    if (bunyacd.equals(bunya.getBunyacd())) {
                        ret = bunya;
                        break;
                    }
                }
            }
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public String getBunyaName(SKoukm koukm, Locale locale) {
        String bunnam = "";
        SBunya bunya = getSBunya(koukm);
        if (bunya != null) {
            // Gives "" when no SBunya is found. The Japanese locales known to isJpLocale get
            // BunnamC, and every other locale gets BunnamE.
            bunnam = isJpLocale(locale) ? bunya.getBunnamC() : bunya.getBunnamE();
        }
        return bunnam;
    }

    /** {@inheritDoc} */
    @Override
    public String getKouginame(SKougi kougi, SKoukm koukm, Locale locale) {
        String name = "";

        // The isRsunam setting chooses the source: rsunam names from the SKougi, or the two
        // Japanese course-name parts of the SKoukm joined together. The Japanese branch is picked
        // by isJpLocale.
        if (isRsunam()) {
            // 時間割名称利用可能
            if (kougi != null) {
                name = isJpLocale(locale) ? kougi.getRsunamC() : kougi.getRsunamE();
            }
        } else {
            // 授業科目名を連結で取得する
            if (koukm != null) {
                name = isJpLocale(locale) ? koukm.getKamnamC() + koukm.getKamnamc2() :
                    koukm.getKamnamE();

            }
        }
        return name;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isRsunam() {
        String kognamekn = findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_KOGINAMEKN);
        // True only when SYLUNPRP_KOGINAMEKN equals KOGNAMEKN_KOUGI. A missing setting selects the
        // SKoukm names.
        return kognamekn != null && kognamekn.equals(KubunSyllabus.KOGNAMEKN_KOUGI.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public SKyoipst getOneKyoipstsByRisyunen(SKyosy kyosy, Integer risyunen) {
        SKyoipst ret = null;
        Assert.notNull(kyosy);
        Assert.notNull(risyunen);

        // 着目した教員に属する情報のうち、
        // 履修年度が指定された値と一致する最初の1件を返す
        Set<SKyoipst> kyoipstSet = kyosy.getSKyoipsts();
        if (kyoipstSet != null) {
            for (Iterator iterator = kyoipstSet.iterator(); iterator.hasNext();) {
                SKyoipst skyoipst = (SKyoipst) iterator.next();
                // Comparing intValue() avoids Integer reference equality. The first SKyoipst for
                // the year in set order is returned, or null.
                if (skyoipst.getComp_id().getRisyunen().intValue() == risyunen.intValue()) {
                    ret = skyoipst;
                    break;
                }
            }
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public SKyoadinf getOneKyoadinfByRisyunen(SKyosy kyosy, Integer risyunen) {
        SKyoadinf ret = null;
        Assert.notNull(kyosy);
        Assert.notNull(risyunen);

        // 着目した教員に属する情報のうち、
        // 履修年度が指定された値と一致する最初の1件を返す
        Set<SKyoadinf> kyoadinfSet = kyosy.getSKyoadinfs();
        if (kyoadinfSet != null) {
            for (Iterator iterator = kyoadinfSet.iterator(); iterator.hasNext();) {
                SKyoadinf skyoadinf = (SKyoadinf) iterator.next();
                // Same year match as getOneKyoipstsByRisyunen, over the SKyoadinf set.
                if (skyoadinf.getComp_id().getRisyunen().intValue() == risyunen.intValue()) {
                    ret = skyoadinf;
                    break;
                }
            }
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isJpLocale(Locale locale) {
        Assert.notNull(locale);
        // Locale.equals needs language, country and variant all to match. So only "ja" and "ja_JP"
        // count, and a locale such as "ja_JP" with a variant is treated as non-Japanese.
        return (locale.equals(Locale.JAPANESE) || locale.equals(Locale.JAPAN));
    }

    /** {@inheritDoc} */
    @Override
    public boolean isKogiwrky(SKougi kougi, Integer kyosyoid) {
        Assert.notNull(kougi);
        Assert.notNull(kyosyoid);
        boolean ret = false;

        Set<SKogiwrky> kogiwrkies = kougi.getSKogiwrkies();
        if (kogiwrkies != null) {
            for (Iterator iterator = kogiwrkies.iterator(); iterator.hasNext();) {
                SKogiwrky kogiwrky = (SKogiwrky) iterator.next();
                // True as soon as any SKogiwrky key carries the given kyosyoid.
                if (kyosyoid.equals(kogiwrky.getComp_id().getKyosyoid())) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    /**{@inheritDoc} */
    @Override
    public List<String> getJknwrNames(Locale locale, SKougi kougi, String nameDelim) {
        List<String> list = new ArrayList<>();
        // The set is copied into a list so sorting does not touch the entity's own collection.
        // Each SJknwr gives exactly one string and no room name, since jikky is null.
        List<SJknwr> jknwrs = new ArrayList<>(kougi.getSJknwrs());
        Collections.sort(jknwrs, SyllabusKaikoInfoComparator.getInstance());
        for (SJknwr jknwr : jknwrs) {
            list.add(getJknwrJikkyName(locale, jknwr, null, nameDelim));
        }

        return list;

    }

    /**{@inheritDoc} */
    @Override
    public List<String> getJknwrJikkyNames(Locale locale, SKougi kougi, String nameDelim) {
        List<String> list = new ArrayList<>();
        List<SJknwr> jknwrs = new ArrayList<>(kougi.getSJknwrs());
        Collections.sort(jknwrs, SyllabusKaikoInfoComparator.getInstance());
        for (SJknwr jknwr : jknwrs) {
            // Each SJikky gives its own line. An SJknwr with no SJikky still gives one line
            // without a room. For example, two SJknwr with three and zero rooms produce four
            // strings.
            List<SJikky> jikkys = new ArrayList<>(jknwr.getSJikkies());
            if (jikkys == null || jikkys.size() <= 0) {
                list.add(getJknwrJikkyName(locale, jknwr, null, nameDelim));
            } else {
                Collections.sort(jikkys, SJikkyKyositcdComparator.getInstance());
                for (SJikky jikky : jikkys) {
                    list.add(getJknwrJikkyName(locale, jknwr, jikky, nameDelim));
                }
            }
        }
        return list;
    }

    /** {@inheritDoc} */
    @Override
    public String getJknwrJikkyNamesSp(SKougi kougi) {
        // Builds one multi-line text: sort the entries, resolve names through code maps, group
        // them into lines by period with editKikanYobiJigenList, then join the lines.
        List<SJknwr> jknwrsList = new ArrayList<>(kougi.getSJknwrs()); //時間割リスト

        Collections.sort(jknwrsList, SyllabusKaikoInfoComparator.getInstance()); //開講情報順でソート

        //コードNoをキーとするコードマップを作成
        Map<String, Code> kaikoJikiMap = createCodeMap(KubunSyllabus.CODE_KAIKOJIKI);
        // The maps are built once per call, so each entry is resolved by a map lookup instead of a
        // CodeUtil lookup per code.
        Map<String, Code> yobiMap  = createCodeMap(KubunSyllabus.CODE_YOBI);
        Map<String, Code> jigenMap = createCodeMap(KubunSyllabus.CODE_JIGEN);

        //時間割情報一覧
        List<SlspJknwrJikkyBean> jikanwariResponseList = createSlspJknwrJikkyBeanList(jknwrsList, kaikoJikiMap, yobiMap, jigenMap);
        List<String> kikanyobijigenList = editKikanYobiJigenList(jikanwariResponseList);

        //一覧
        StringBuffer sb = new StringBuffer(); //各行を改行で連結して格納
        // The newline label is written only between lines, so the result has no leading or
        // trailing separator and is "" when there are no entries.
        for (String kikanyobijigen : kikanyobijigenList) {
            if (sb.length() > 0) {
                sb.append(MessageManager.getMessage(LocaleUtil.getUserLocale(), "slspcommon.label.newline"));
            }
            sb.append(kikanyobijigen);
        }

        return sb.toString();
    }

    /**
     * 時間割リストから、開講時期・曜日・時限・教室の名称を設定した時間割情報リストを作成する。
     *
     * @param jknwrsList 時間割リスト
     * @param kaikoJikiMap 開講時期コードマップ
     * @param yobiMap 曜日コードマップ
     * @param jigenMap 時限コードマップ
     * @return 時間割情報リスト
     */
    protected List<SlspJknwrJikkyBean> createSlspJknwrJikkyBeanList(List<SJknwr> jknwrsList, Map<String, Code> kaikoJikiMap, Map<String, Code> yobiMap, Map<String, Code> jigenMap) {

        StringBuilder sb = null;
        List<SlspJknwrJikkyBean> resList = new ArrayList<SlspJknwrJikkyBean>();
        // work is only a holding variable, reassigned before each use.
        String work = new String();
        for (SJknwr sJknwr : jknwrsList) {
            SlspJknwrJikkyBean res = new SlspJknwrJikkyBean();
            res.setKikancd(sJknwr.getJkikancd());
            // A name is set only when the code exists in its map. An unknown code leaves that name
            // unset, and editKikanYobiJigenList then skips it.
            if (kaikoJikiMap.containsKey(sJknwr.getJkikancd())) {
                work = getCodeNameRByLocaleNullToEmpty(kaikoJikiMap.get(sJknwr.getJkikancd()));
                res.setKikannm(work);
            }
            res.setYobikn(sJknwr.getYobikn());
            if (yobiMap.containsKey(sJknwr.getYobikn())) {
                work = getCodeNameRByLocaleNullToEmpty(yobiMap.get(sJknwr.getYobikn()));
                res.setYobinm(work);
            }
            res.setJigencd(sJknwr.getJigencd());
            if (jigenMap.containsKey(sJknwr.getJigencd())) {
                work = getCodeNameRByLocaleNullToEmpty(jigenMap.get(sJknwr.getJigencd()));
                res.setJigennm(work);
            }

            // Rooms are sorted by the SJikky comparator so the joined names come out in a stable
            // order.
            List<SJikky> jikkyList = new ArrayList<>(sJknwr.getSJikkies());
            Collections.sort(jikkyList, SJikkyKyositcdComparator.getInstance());
            boolean initFlg = true;
            sb = new StringBuilder();
            for (SJikky jikky : jikkyList) {
                if (jikky != null) {
                    Code code = CodeUtil.getCode(KubunSyllabus.CODE_KYOSITSU,
                            jikky.getComp_id().getKyositcd(), false);
                    // Rooms with no code or an empty abbreviated name are skipped, so they add no
                    // name and no comma.
                    if (null != code) {
                        String kyostname = getCodeNameRByLocale(code);
                        if (StringUtil.notEmpty(kyostname)) {
                            // The comma label is placed only between names, never before the first
                            // one.
                            if (initFlg) {
                                initFlg = false;
                            } else {
                                addKugirimoji(MessageManager.getMessage(LocaleUtil.getUserLocale(),
                                        "slspcommon.label.comma"), sb);
                            }
                            sb.append(kyostname);
                        }
                    }
                }
            }
            // kyostnm stays unset when no room produced a name.
            if (StringUtil.notEmpty(sb.toString())) {
                res.setKyostnm(sb.toString());
            }

            resList.add(res);
        }


        return resList;
    }


    /**
     * 時間割情報対象データリストを加工します。
     *
     * @param slspJknwrJikkyBeanList 時間割情報対象データリスト
     * @return 一覧表示のString形式リスト
     */
    protected List<String> editKikanYobiJigenList(List<SlspJknwrJikkyBean> slspJknwrJikkyBeanList) {

        // return用リスト
        List<String> kikanyobijigenList = new ArrayList<String>();

        // 開講期間が同じ場合は区切り記号で連結して一行とし、
        // 開講期間が変わったら作成済みの行をリストに入れて新しい行を作成する。
        // 開講期間/曜日/時限データを一行に
        StringBuffer sbKikanyobijigen = new StringBuffer();
        // 時限用一時変數
        StringBuffer sbchkJigencd = new StringBuffer();
        // 曜日（時限も含み）用一時変數
        StringBuffer sbchkYobiJgn = new StringBuffer();

        // 前の時間割コードキー
        String kikancdOld = "";
        // kikancdOld holds the previous period code and kknyobiOld the previous period and day
        // key. sbchkJigencd and sbchkYobiJgn record whether a period number or a day/period group
        // has already been written into the current line. They decide which separator, if any,
        // goes before the next part.
        String kknyobiOld = "";
        // 区切り記号群
        String kugiriKey = MessageManager.getMessage(LocaleUtil.getUserLocale(), "slspcommon.label.hyphen"); // ハイフン
        String kugiriJigencd = MessageManager.getMessage(LocaleUtil.getUserLocale(), "slspcommon.label.nakaguro"); // 中点
        String kugiriYobijgn = MessageManager.getMessage(LocaleUtil.getUserLocale(), "slspcommon.label.slash"); // スラッシュ


        // Example, taking the nakaguro and slash labels as · and /: entries (K1,Mon,1),
        // (K1,Mon,2), (K1,Tue,3), (K2,Wed,1) with K1 named Spring and K2 named Autumn yield the
        // two lines "Spring Mon 1·2/Tue 3" and "Autumn Wed 1".
        for (SlspJknwrJikkyBean bean : slspJknwrJikkyBeanList) {
            // 現在の開講期間・曜日が前のものと同じ
            if (kknyobiOld.equals(createKey(bean.getKikancd(), bean.getYobikn(), kugiriKey))) {
                // Same period and day: no day name is written again. Only a period number follows,
                // joined with the nakaguro label when one is already recorded in sbchkJigencd.
                if (StringUtil.notEmpty(bean.getJigennm())) {
                    addKugirimoji(kugiriJigencd, sbKikanyobijigen, sbchkJigencd);
                    sbchkYobiJgn = new StringBuffer();
                }
            } else {
                // 現在の開講期間と前の開講期間は同じ
                if (kikancdOld.equals(bean.getKikancd())) {
                    // Same period but a new day: the slash label closes the previous day group
                    // when one was written. Both check buffers are then reset for the new group.
                    if (StringUtil.notEmpty(bean.getYobinm()) || StringUtil.notEmpty(bean.getJigennm())) {
                        addKugirimoji(kugiriYobijgn, sbKikanyobijigen, sbchkYobiJgn);
                        sbchkYobiJgn = new StringBuffer();
                        sbchkJigencd = new StringBuffer();
                    }
                } else {
                    // 現在の開講期間と前の開講期間は異なり
                    if (sbKikanyobijigen.length() > 0) {
                        // 前の行をリストに入れる
                        kikanyobijigenList.add(sbKikanyobijigen.toString());
                    }
                    // 新しい行を作成
                    sbKikanyobijigen = new StringBuffer();
                    // A new period pushes the finished line and starts the next one with the
                    // period name.
                    sbKikanyobijigen.append(bean.getKikannm());
                    sbchkYobiJgn = new StringBuffer();
                    sbchkJigencd = new StringBuffer();
                }
                if (StringUtil.notEmpty(bean.getYobinm())) {
                    // addKugirispace inserts a half space unless the line already ends with one of
                    // the two separators. This gives "Spring Mon" but "Mon 1·2" without a space
                    // after the dot.
                    addKugirispace(sbKikanyobijigen, kugiriJigencd, kugiriYobijgn);
                    sbKikanyobijigen.append(bean.getYobinm());
                    sbchkYobiJgn.append(bean.getYobinm());
                }
            }
            if (StringUtil.notEmpty(bean.getJigennm())) {
                addKugirispace(sbKikanyobijigen, kugiriJigencd, kugiriYobijgn);
                sbKikanyobijigen.append(bean.getJigennm());
                sbchkYobiJgn.append(bean.getJigennm());
                sbchkJigencd.append(bean.getJigennm());
            }

            if (StringUtil.notEmpty(bean.getKyostnm())) {
                if (sbKikanyobijigen.length() > 0) {
                    // The room names follow the line content after a half space.
                    sbKikanyobijigen.append(StringUtil.HALF_SPACE);
                }
                sbKikanyobijigen.append(bean.getKyostnm());
                sbchkYobiJgn.append(sbKikanyobijigen.toString());
            }
            // 前の開講期間、及び前の開講期間・曜日のキーを入れる
            kikancdOld = bean.getKikancd();
            // Both keys are updated after every entry. They are built with the hyphen label just
            // as createKey builds them, so the next comparison sees this entry's period and day.
            kknyobiOld = bean.getKikancd() + kugiriKey + bean.getYobikn();

        }

        // 最後の行も一覧に
        if (sbKikanyobijigen.length() > 0) {
            // 最後の行をリストに入れる
            kikanyobijigenList.add(sbKikanyobijigen.toString());
        }

        return kikanyobijigenList;
    }


    /** {@inheritDoc} */
    @Override
    public List<String> getJknwrCampusNames(SKougi kougi) {
        // Sorting by campus puts equal campus codes next to each other. A name is added only when
        // the code differs from the previous entry's, so each campus appears once in the run.
        List<String> list = new ArrayList<>();
        List<SJknwr> jknwrs = new ArrayList<>(kougi.getSJknwrs());
        Collections.sort(jknwrs, SyllabusCampusComparator.getInstance());

        String campusOld = "";
        Code code = new Code();
        for (SJknwr jknwr : jknwrs) {
            // 同じcampuscdのCampus名はただ一回を生成。
            if (StringUtil.notEmpty(jknwr.getCampuscd())) {
                // A repeat of the previous campus code falls into the empty branch and adds
                // nothing.
                if (campusOld.equals(jknwr.getCampuscd())) {
                } else {
                    code = CodeUtil.getCode(KubunSyllabus.CODE_CAMPUS,
                            jknwr.getCampuscd(), false);
                    if (null != code) {
                        // This list uses the full name. getJknwrCampusNamesSp below uses the
                        // abbreviated name.
                        list.add(getCodeNameByLocale(code));
                    }
                }
            }
            campusOld = jknwr.getCampuscd();
        }

        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getJknwrCampusNamesSp(SKougi kougi) {
        // Same deduplication as getJknwrCampusNames, but the abbreviated names are joined with the
        // slash label into one string.
        StringBuilder sb = new StringBuilder();
        List<SJknwr> jknwrs = new ArrayList<>(kougi.getSJknwrs());
        Collections.sort(jknwrs, SyllabusCampusComparator.getInstance());
        String kugiriCampus = MessageManager.getMessage(LocaleUtil.getUserLocale(),
                "slspcommon.label.slash");
        String campusOld = "";
        Code code = new Code();
        for (SJknwr jknwr : jknwrs) {
            // 同じcampuscdのCampus名はただ一回を生成。
            if (StringUtil.notEmpty(jknwr.getCampuscd())) {
                if (campusOld.equals(jknwr.getCampuscd())) {
                } else {
                    code = CodeUtil.getCode(KubunSyllabus.CODE_CAMPUS, jknwr.getCampuscd(), false);
                    if (null != code) {
                        // The slash label goes in only once the buffer holds a name, so it appears
                        // only between names.
                        addKugirimoji(kugiriCampus, sb);
                        sb.append(getCodeNameRByLocale(code));
                    }
                }
            }
            campusOld = jknwr.getCampuscd();
        }
        return sb.toString();
    }

    /**
     * 指定されたStringの間に区切り文字を挟んだキーを作成します。<br>
     *
     * @param str1
     *            String
     * @param str2
     *            String
     * @param delimiter
     *            区切り文字
     * @return 結合後のString
     */
    protected String createKey(String str1, String str2, String delimiter) {
        // For example, "K1", "Mon" and "-" give "K1-Mon". When str1 is empty, the delimiter is
        // skipped and the key is just str2.
        StringBuilder sb = new StringBuilder();
        sb.append(str1);
        addKugirimoji(delimiter, sb);
        sb.append(str2);
        return sb.toString();
    }

    // 末尾が区切り文字でなければスペースを入れる
    protected void addKugirispace(StringBuffer sb, String kugiri1, String kugiri2) {
        // Only the last single character is compared, so a separator label longer than one
        // character never matches and a space is always added. Nothing is added to an empty
        // buffer.
        if (sb.length() > 0) {
            String last = sb.substring(sb.length() - 1);
            if (kugiri1.equals(last)) {
                return;
            } else if (kugiri2.equals(last)) {
                return;
            }
            sb.append(StringUtil.HALF_SPACE);
        }
    }

    /**
     * 指定されたバッファの中身が空でなければ、区切り文字を書き出します。
     *
     * @param kugiri
     *            区切り文字
     * @param sb
     *            文字列バッファ
     */
    protected void addKugirimoji(String kugiri, StringBuilder sb) {
        // Writes the separator only after the buffer already holds content, so the first item gets
        // no leading separator.
        if (sb.length() > 0) {
            sb.append(kugiri);
        }
    }

    /**
     * 判定用バッファの中身が空でなければ、区切り文字を書き出します。
     *
     * @param kugiri
     * 区切り文字
     * @param sb
     * 文字列バッファ
     * @param sbchk
     * 判定用バッファ
     */
    protected void addKugirimoji(String kugiri, StringBuffer sb, StringBuffer sbchk) {
        // Unlike the overload above, this one tests a separate check buffer. The separator then
        // depends on whether the current group has content, not on the whole line.
        if (sbchk.length() > 0) {
            sb.append(kugiri);
        }
    }

    /**
     * Codeを元に名称を加工取得します。<br>
     * null値を発見した時は空文字を発行します。<br>
     *
     * @param code
     *            [NULL:null含む]
     * @return コード名称
     */
    protected String getCodeNameRByLocaleNullToEmpty(Code code) {
        // Null code or null abbreviated name both come back as "".
        if (code == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(StringUtil.nullToEmpty(
                getCodeNameRByLocale(code)));
        return sb.toString();
    }

    /**
     * 略称を取得する。<br/>
     * ロケールが日本語以外の場合、英語の名称が設定されている場合は英語の名称を返す。
     * それ以外の場合は、日本語の略称を返す。
     * @param code コード
     * @return 略称
     */
    public String getCodeNameRByLocale(Code code) {
        Assert.notNull(code, "codeにnullを指定することはできません");
        // The user locale comes from LocaleUtil, not from a parameter. An English name is used
        // only for a non-Japanese locale and only when it is non-empty. Otherwise the abbreviated
        // Japanese name is returned.
        if (!LocaleUtil.isJapaneseLocale() && StringUtil.notEmpty(code.getCodnamE())) {
            return code.getCodnamE();
        }
        return code.getCodnamR();
    }

    /**
     * 名称を取得する。<br/>
     * ロケールが日本語以外の場合、英語の名称が設定されている場合は英語の名称を返す。
     * それ以外の場合は、日本語の名称を返す。
     * @param code コード
     * @return 名称
     */
    public String getCodeNameByLocale(Code code) {
        Assert.notNull(code, "codeにnullを指定することはできません");
        // Same choice as getCodeNameRByLocale, but the fallback is the full Japanese name.
        if (!LocaleUtil.isJapaneseLocale() && StringUtil.notEmpty(code.getCodnamE())) {
            return code.getCodnamE();
        }
        return code.getCodnamC();
    }

    /**
     * 指定されたコード区分のコードから、コードNoをキーとするmapを作成します。
     *
     * @param codeKubun
     *            コード取得区分
     * @return コードマップ
     */
    protected Map<String, Code> createCodeMap(Kubun codeKubun) {
        Assert.notNull(codeKubun, "codeKubunにnullを指定することはできません");

        // The false flag is passed straight to CodeUtil.getCodeList, and the result is keyed by
        // codeNo.
        List<Code> codeList = CodeUtil.getCodeList(codeKubun, false);
        return createCodeMap(codeList);
    }

    /**
     * コードの設定されているListから、コードNoをキーとするmapを作成します。
     *
     * @param codeList
     *            コードリスト
     * @return コードマップ
     */
    protected Map<String, Code> createCodeMap(List<Code> codeList) {
        Assert.notNull(codeList, "codeListにnullを指定することはできません");

        Map<String, Code> map = new HashMap<String, Code>();
        for (Code code : codeList) {
            // If two codes share a codeNo, the later one in the list replaces the earlier.
            map.put(code.getComp_id().getCodeNo(), code);
        }
        return map;
    }

    /**
     * 時間割の開講時期、曜日、時限、教室の名前をロケールに従い取得します。
     *
     * @param locale ロケール
     * @param jknwr 時間割
     * @param jikky 時間割教室
     * @param nameDelim 名前と名前のデリミタ
     * @return 時間割の開講時期/曜日/時限/教室の名前
     */
    protected String getJknwrJikkyName(Locale locale, SJknwr jknwr, SJikky jikky, String nameDelim) {
        String ret = "";
        boolean isJpLocale = isJpLocale(locale);
        // The period name comes first with no delimiter, and each later found part is prefixed
        // with nameDelim. With a space as delimiter, Spring, Mon, 1 and R1 give "Spring Mon 1 R1".
        // A missing period code makes the result start with the delimiter.
        Code code = CodeUtil.getCode(KubunSyllabus.CODE_KAIKOJIKI, jknwr.getJkikancd(), false);
        if (null != code) {
            ret = ret + (isJpLocale ? code.getCodnamC() : code.getCodnamE());
        }
        if (StringUtil.notEmpty(jknwr.getYobikn())) {
            code = CodeUtil.getCode(KubunSyllabus.CODE_YOBI, jknwr.getYobikn(), false);
            if (null != code) {
                ret = ret + nameDelim + (isJpLocale ? code.getCodnamC() : code.getCodnamE());
            }
        }
        if (StringUtil.notEmpty(jknwr.getJigencd())) {
            code = CodeUtil.getCode(KubunSyllabus.CODE_JIGEN, jknwr.getJigencd(), false);
            if (null != code) {
                ret = ret + nameDelim + (isJpLocale ? code.getCodnamC() : code.getCodnamE());
            }
        }
        if (jikky != null) {
            code = CodeUtil.getCode(KubunSyllabus.CODE_KYOSITSU, jikky.getComp_id().getKyositcd(), false);
            if (null != code) {
                ret = ret + nameDelim + (isJpLocale ? code.getCodnamC() : code.getCodnamE());
            }
        }
        return ret;
    }

    /**
     * コード情報のマップを取得します。<br /><br />
     * 戻り値のMapは
     * <ul>
     * <li>Key：<code>Code#getComp_id()#getCodeNo()</code></li>
     * <li>Value：Code</li>
     * </ul>となります
     *
     * @param kubun コード区分
     * @param ignoreNonDisplay 非表示区分のコードを除外する場合はtrue
     * @return コードマップ
     */
    @Override
    public Map<String, Code> getCodeMap(Kubun kubun, boolean ignoreNonDisplay) {

        Map<String, Code> map = new HashMap<String, Code>();
        // Codes are keyed by codeNo, and a later duplicate overwrites an earlier one.
        List<Code> codes = codeDAO.findAllCodeList(kubun, true);

        //キーがcomp_idのcodeNo、値がCode本体のmap
        for (Code code : codes) {
            map.put(code.getComp_id().getCodeNo(), code);
        }
        return map;
    }

    /**
     * シラバス申請状況の判定結果を表すメッセージを取得します。
     * <pre>
     * シラバス申請制御が完了ありの場合：未着手、保存中、完了のいずれか
     * それ以外の場合：未入力、記入済のいずれか
     * </pre>
     *
     * @param syllaply シラバス申請情報
     * @return シラバス申請に関するメッセージ
     */
    @Override
    public String getApplyMsg(SSyllaply syllaply) {
        String ret = "";
        // A null SSyllaply is treated as an empty status, so it gets the not-started or
        // not-entered label. A status outside the four known values leaves the result "".
        String applykn = syllaply == null ? "" : syllaply.getApplyKn();

        // シラバス申請制御＝「完了あり」の場合
        if (isApplyUse()) {
            // 申請状況＝NULL or 未編集の場合は「未着手」と判断
            if (StringUtil.isEmpty(applykn)) {
                ret = KubunSyllabus.SYLSTATE_MICHAKUSYU.getName();
            } else if (KubunSyllabus.SYLLAPLY_UNEDIT.valueEquals(applykn)) {
                ret = KubunSyllabus.SYLSTATE_MICHAKUSYU.getName();
            } else if (KubunSyllabus.SYLLAPLY_SAVE.valueEquals(applykn)) {
                ret = KubunSyllabus.SYLSTATE_HOZON.getName();
            } else if (KubunSyllabus.SYLLAPLY_APPLY.valueEquals(applykn)) {
                ret = KubunSyllabus.SYLSTATE_KANRYO.getName();
            }
        } else {
            // 申請状況＝NULL or 未編集の場合は「未入力」と判断
            if (StringUtil.isEmpty(applykn)) {
                ret = KubunSyllabus.SYLSTATE_MIKINYU.getName();
            } else if (KubunSyllabus.SYLLAPLY_UNEDIT.valueEquals(applykn)) {
                ret = KubunSyllabus.SYLSTATE_MIKINYU.getName();
            } else if (KubunSyllabus.SYLLAPLY_SAVE.valueEquals(applykn)) {
                ret = KubunSyllabus.SYLSTATE_KINYUZUMI.getName();
            } else if (KubunSyllabus.SYLLAPLY_APPLY.valueEquals(applykn)) {
                ret = KubunSyllabus.SYLSTATE_KINYUZUMI.getName();
            }
        }
        return ret;
    }

    /**
     * 連携DBの区分を取得します。
     *
     * @return 連携DBの区分
     */
    @Override
    public Kubun getRenkeiDBKubun() {
        // The setting is read through the SylCommonAppService from ApplicationServiceRegistry, not
        // through this class's own findSSylsetAttvalue.
        SylCommonAppService appsvc =
                (SylCommonAppService) ApplicationServiceRegistry
                        .getServiceObject(SylCommonAppService.class);
        String value = appsvc.findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_CAMJDB);
        // The setting value is mapped to a Kubun of the RENKEI_DB category. The four is...()
        // checks below compare against that result.
        return KubunSyllabusCategory.RENKEI_DB.getKubun(value);
    }

    /**
     * 連携DB利用区分がCamJのV2の場合はtrue、それ以外はfalseを返します。
     *
     * @return 連携DB利用区分がCamJのV2の場合はtrue、それ以外はfalse
     */
    @Override
    public boolean isRenkeiCamJV2() {
        // Compares against RENKEI_DB_V2.
        return KubunSyllabus.RENKEI_DB_V2.equals(getRenkeiDBKubun());
    }

    /**
     * 連携DB利用区分がCamJのV1の場合はtrue、それ以外はfalseを返します。
     *
     * @return 連携DB利用区分がCamJのV1の場合はtrue、それ以外はfalse
     */
    @Override
    public boolean isRenkeiCamJV1() {
        // Compares against RENKEI_DB_V1.
        return KubunSyllabus.RENKEI_DB_V1.equals(getRenkeiDBKubun());
    }

    /**
     * 連携DB利用区分がCampusSquareの場合はtrue、それ以外はfalseを返します。
     *
     * @return 連携DB利用区分がCampusSquareの場合はtrue、それ以外はfalse
     */
    @Override
    public boolean isRenkeiCS() {
        // Compares against RENKEI_DB_CS.
        return KubunSyllabus.RENKEI_DB_CS.equals(getRenkeiDBKubun());
    }

    /**
     * 連携DB利用区分がCamJのカスタムの場合はtrue、それ以外はfalseを返します。
     *
     * @return 連携DB利用区分がCamJのカスタムの場合はtrue、それ以外はfalse
     */
    @Override
    public boolean isRenkeiCamJCust() {
        // Compares against RENKEI_DB_CUST.
        return KubunSyllabus.RENKEI_DB_CUST.equals(getRenkeiDBKubun());
    }



    /**
     * Reads the unprp row keyed by the UNYOU_SYLLABUS value and "syllabusLockFlag" directly,
     * bypassing the merged settings. A missing row, or any value other than FLAG_ON, means
     * unlocked.
     */
    @Override
    public boolean isLockSyldata() {
        // ロックフラグはunprpを直接参照する
        UnprpPK pk = new UnprpPK(
                KubunCommon.UNYOU_SYLLABUS.getValue(),
                "syllabusLockFlag"
                );
        Unprp unprp = (Unprp) getUnprpDAO().findByPrimaryKey(pk);
        if (unprp == null) {
            return false;
        } else {
            return KubunCommon.FLAG_ON.valueEquals(unprp.getPrpvalue());
        }
    }

    /**
     * Always deletes the row first, then recreates it with FLAG_ON only when locking. Unlocking
     * leaves no row, which isLockSyldata reads as false.
     */
    @Override
    public void lockSyldata(boolean lock) {
        // ロックフラグはunprpを直接更新する
        UnprpPK pk = new UnprpPK(
                KubunCommon.UNYOU_SYLLABUS.getValue(),
                "syllabusLockFlag"
                );
        getUnprpDAO().deleteByPrimaryKey(pk);
        if (lock) {
            Unprp unprp = new Unprp();
            unprp.setComp_id(pk);
            unprp.setPrpvalue(KubunCommon.FLAG_ON.getValue());
            getUnprpDAO().create(unprp);
        }
    }



    // --------- 以下、DAOインジェクション

    /**
     * 開講DAO を設定します。
     *
     * @param kogisyllDAO 開講DAO
     */
    @DAO
    public void setSKogisyllDAO(SKogisyllDAO kogisyllDAO) {
        // Used only by findTogomotoKougi to search SKogisyll rows.
        this.kogisyllDAO = kogisyllDAO;
    }

    /**
     * {@code syllkmokDAO} に値を設定します。
     *
     * @param syllkmokDAO
     *          {@code syllkmokDAO} に設定する値
     */
    @DAO
    public void setSSyllkmokDAO(SSyllkmokDAO syllkmokDAO) {
        // Used only by findSyllkmoks.
        this.syllkmokDAO = syllkmokDAO;
    }

    /**
     * {@code syspkmokDAO} に値を設定します。
     *
     * @param syspkmokDAO
     *          {@code syspkmokDAO} に設定する値
     */
    @DAO
    public void setSSyspkmokDAO(SSyspkmokDAO syspkmokDAO) {
        // Used only by findSyspkmoks.
        this.syspkmokDAO = syspkmokDAO;
    }

    /**
     * {@code codeDAO} に値を設定します。
     * @param codeDAO
     *          {@code codeDAO} に設定する値
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        // Used only by getCodeMap.
        this.codeDAO = codeDAO;
    }

    /**
     * @return unprpDAO
     */
    public UnprpDAO getUnprpDAO() {
        // Read by findSSylsetAttvalue and by the lock flag methods.
        return unprpDAO;
    }

    /**
     * @param unprpDAO unprpDAO
     */
    @DAO
    public void setUnprpDAO(UnprpDAO unprpDAO) {
        // Must be set before any setting lookup or lock flag call.
        this.unprpDAO = unprpDAO;
    }

}
