/*
 * Detects timetable clashes among a student's enrolments for one year and semester and attaches a
 * clash error to each clashing enrolment. risyuErrorCheck stores the year and semester in fields,
 * resets the collision map and collects the lectures of matching, non-cancelled enrolments. It
 * passes them to checkJikanwariDuplicateError, which compares every pair through
 * isDuplicatedKougiJikan and isDuplicatedJikan and records each clash under both lectures.
 * addRisyuErrorsToGakse then reads the stored year, semester and collision map to add one error
 * per clashing enrolment. The code service must be injected first, because the period comparison
 * looks up term codes through it.
 */
package com.belnonex.campus.domain.risyu.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.RsuerPK;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.risyu.app.JikanCheck;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 時間割重複チェッククラス．
 * 
 */
public class JikanCheckImpl implements JikanCheck {

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(JikanCheckImpl.class);

    /**
     * 履修年度
     */
    private Integer risyunen;

    /**
     * セメスタ学期コード
     */
    private String semekikn;

    /**
     * 科目時間割重複エラーリスト
     */
    private Map<String, Set<Kougi>> collisions;

    /**
     * コード共通サービス
     */
    private CodeUtilityService codeUtilityService;

    /**
     * {@inheritDoc}
     */
    public Gakse risyuErrorCheck(Gakse gakse, Integer risyunen, String semekikn) {

        logger.debug("JikanCheckImplがよばれました.");

        // These are stored because addRisyuErrorsToGakse filters enrolments by these fields rather
        // than by parameters, so they must be set before it runs.
        this.risyunen = risyunen;
        this.semekikn = semekikn;

        // 時間割重複エラーチェックリストを初期化
        clearCollision();

        // With earlier collisions discarded, the target term is compared as the concatenated
        // string of year and semester code, built the same way for each enrolment below.
        String unyounenStr = String.valueOf(risyunen) + semekikn;
        logger.debug("運用年度%sセメスタ期%s", String.valueOf(risyunen), semekikn);

        // 当該年度の履修で時間割重複チェック可能なリスト
        List<Kougi> kougiList = new ArrayList<Kougi>();

        for (Object obj : gakse.getRisyus()) {
            Risyu risyu = (Risyu) obj;
            // 該当年度の履修のみ
            String risyunenStr = String.valueOf(risyu.getComp_id().getRisyunen()) + risyu.getComp_id().getSemekikn();

            // Enrolments without a lecture are skipped silently, since they have no timetable to
            // compare.
            if (risyu.getKougi() != null) {
                if (!unyounenStr.equals(risyunenStr)) {
                    // 当該年度以外の履修は対象外
                    logger.debug("当該年度以外なので時間割重複チェック対象外：履修年度[%s] セメスタ期[%s]", String.valueOf(risyu.getComp_id().getRisyunen()),
                            risyu.getComp_id().getSemekikn());
                    continue;
                }
                if (KubunKyomu.SEISEKI_TORIKESI.valueEquals(risyu.getSeisekkn())) {
                    // 取り消しの科目は対象外
                    logger.debug("履修成績が取り消されているため時間割重複チェック対象外：履修年度[%s] セメスタ期[%s] 講義コード[%s]",
                            new Object[]{String.valueOf(risyu.getComp_id().getRisyunen()), risyu.getComp_id().getSemekikn(),
                                    risyu.getComp_id().getKougicd()});
                    continue;
                }
                logger.debug("当年度なので時間割重複チェック対象：履修年度[%s] セメスタ期[%s]", String.valueOf(risyu.getComp_id().getRisyunen()),
                        risyu.getComp_id().getSemekikn());
                // Only the lecture is kept; the enrolment is found again later through its lecture
                // code.
                kougiList.add(risyu.getKougi());
            }
        }

        // 時間割重複チェック
        checkJikanwariDuplicateError(kougiList);

        // 時間割重複エラーを学生オブジェクトに追加する。
        addRisyuErrorsToGakse(gakse);

        return gakse;
    }

    /**
     * 時間割重複チェック．
     * 
     * @param kougiList チェック対象の講義リスト
     */
    protected void checkJikanwariDuplicateError(List<Kougi> kougiList) {

        // size is n-1, so the outer loop stops before the last lecture; an empty list gives -1 and
        // a single lecture gives 0, so no comparison runs. Each unordered pair is compared once,
        // and a clash is recorded under both lecture codes: for A, B and C where only A and C
        // clash, the map becomes A→{C}, C→{A}.
        final int size = kougiList.size() - 1;
        for (int i = 0; i < size; i++) {
            Kougi kougi1 = kougiList.get(i);
            for (int j = i + 1; j < kougiList.size(); j++) {
                Kougi kougi2 = kougiList.get(j);
                if (isDuplicatedKougiJikan(kougi1, kougi2)) {
                    logger.debug("講義%sと%sが時間割重複しています。", kougi1.getComp_id().getKougicd(), kougi2.getComp_id().getKougicd());
                    addCollision(kougi1.getComp_id().getKougicd(), kougi2);
                    addCollision(kougi2.getComp_id().getKougicd(), kougi1);
                }
            }
        }
    }

    /**
     * 時間割重複エラーを学生オブジェクトに追加する。
     * 
     * @param gakse 学生
     */
    protected void addRisyuErrorsToGakse(Gakse gakse) {

        // 該当年度の履修をループ
        for (Object risyuObj : gakse.getRisyus()) {
            Risyu risyu = (Risyu) risyuObj;
            String kougicd = risyu.getComp_id().getKougicd();
            if (!risyu.getComp_id().getRisyunen().equals(risyunen) || !risyu.getComp_id().getSemekikn().equals(semekikn)) {
                // 当該年度の履修以外は無視
                continue;
            }

            // A new set is attached to the enrolment only when an error is actually added below;
            // otherwise the enrolment keeps its null set.
            Set<Rsuer> rsuerSet = risyu.getRsuers();
            if (rsuerSet == null) {
                rsuerSet = new HashSet<Rsuer>();
            }
            if (getCollisions().containsKey(kougicd)) {

                Set<Kougi> collisionKougiSet = getCollisions().get(kougicd);

                List<Kougi> kougicdList = new ArrayList<Kougi>();
                for (Kougi kougi : collisionKougiSet) {
                    kougicdList.add(kougi);
                }
                // The conflicting lectures are sorted by lecture code so that the message names
                // the lowest code: if A clashes with both C and B, the single error added for A
                // mentions B. Each clashing enrolment therefore gets one error here, however many
                // lectures it clashes with.
                Collections.sort(kougicdList, new BeanComparator("comp_id.kougicd"));

                if (!collisionKougiSet.isEmpty()) {
                    Kougi kougi = kougicdList.get(0);
                    String message = MessageManager.getMessage("risyrsuj.msg.jikancheck", kougi.getComp_id().getKougicd());
                    rsuerSet.add(createRsuer(risyu, message));
                    risyu.setRsuers(rsuerSet);
                }
            }
        }
    }

    /**
     * createRsuer.
     * 
     * @param risyu 履修
     * @param rsuermsg 履修エラーメッセージ
     * @return 履修エラー
     */
    protected Rsuer createRsuer(Risyu risyu, String rsuermsg) {
        final RisyuPK risyuPK = risyu.getComp_id();
        final RsuerPK rsuerPK = new RsuerPK(risyuPK.getGakseId(), risyuPK.getRisyunen(), risyuPK.getSemekikn(), risyuPK.getKougicd(),
                KubunKyomu.RISYERRSYUBETSU_JIKAN.getValue());
        final Rsuer rsuer = new Rsuer(rsuerPK, rsuermsg);
        return rsuer;
    }

    /**
     * 科目の時間割の重複を検索．
     * 
     * <pre>
     * 引数の科目が持つ時間割同士を比較し、一組でも重複していれば重複とみなす。
     * </pre>
     * 
     * @param kougi1 科目１
     * @param kougi2 科目２
     * @return 重複あり:true
     */
    protected boolean isDuplicatedKougiJikan(Kougi kougi1, Kougi kougi2) {

        logger.debug("講義%sと%sの時間割重複チェック開始。", kougi1.getComp_id().getKougicd(), kougi2.getComp_id().getKougicd());

        // Returns true on the first clashing pair of timetable entries, and a lecture with no
        // entries never clashes.
        for (Object jikan1 : kougi1.getJikans()) {
            for (Object jikan2 : kougi2.getJikans()) {
                if (isDuplicatedJikan((Jikan) jikan1, (Jikan) jikan2)) {
                    return true;
                }
            }
        }
        logger.debug("講義%sと%sの時間割重複の重複はありませんでした。", kougi1.getComp_id().getKougicd(), kougi2
                .getComp_id().getKougicd());
        return false;
    }

    /**
     * 時間割重複チェックを行う．
     * 
     * <pre>
     * 　下記のいずれかに該当する場合は時間割重複していないとみなす。
     * 　・履修年度が異なる
     * 　・セメスタ学期コードが異なる
     * 　・期間区分が前期と後期
     * 　・期間前後区分が前半と後半
     * 　・集中区分が両方とも集中
     * 　・曜日区分が異なる
     * 　・時限コードが異なる
     * 　・隔週コードが異なる
     * 　・時間割前後区分が前半と後半
     * </pre>
     * 
     * @param jikan1 Jikan
     * @param jikan2 Jikan
     * @return 重複あり:true
     */
    protected boolean isDuplicatedJikan(Jikan jikan1, Jikan jikan2) {

        // Each step below returns false as soon as it proves the two slots cannot coincide, and
        // the slots count as clashing only when every test passes. Missing or empty values never
        // prove a difference, so they behave like matches.
        logger.debug("時間割の重複チェック開始。");

        // 履修年度
        logger.debug("履修年度(%s,%s)の比較。", jikan1.getComp_id().getRisyunen(), jikan2.getComp_id().getRisyunen());
        if (isDifferentInteger(jikan1.getComp_id().getRisyunen(), jikan2.getComp_id().getRisyunen())) {
            return false;
        }

        // セメスタ学期コード
        logger.debug("セメスタ期(%s,%s)の比較。", jikan1.getComp_id().getSemekikn(), jikan2.getComp_id().getSemekikn());
        if (isDifferent(jikan1.getComp_id().getSemekikn(), jikan2.getComp_id().getSemekikn())) {
            return false;
        }

        // 期間コード
        logger.debug("期間コード(%s,%s)の比較。", jikan1.getJkikancd(), jikan2.getJkikancd());
        // These lookups are reached only when year and semester match. Both period codes must
        // exist in the code table: cdkan01 supplies the period division compared next, and cdkan03
        // supplies the intensive flag used further down.
        Code kikancd1 = getCodeUtilityService().getCode(KubunKyomu.CODE_KIKAN, jikan1.getJkikancd(), false);
        Code kikancd2 = getCodeUtilityService().getCode(KubunKyomu.CODE_KIKAN, jikan2.getJkikancd(), false);
        Assert.notNull(kikancd1, "期間コード(" + jikan1.getJkikancd() + ")のコード情報がありません");
        Assert.notNull(kikancd2, "期間コード(" + jikan2.getJkikancd() + ")のコード情報がありません");

        String kikankn1 = kikancd1.getCdkan01();
        String kikankn2 = kikancd2.getCdkan01();
        logger.debug("期間コード(%s)の期間区分は%sです。", jikan1.getJkikancd(), kikankn1);
        logger.debug("期間コード(%s)の期間区分は%sです。", jikan2.getJkikancd(), kikankn2);
        if (KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn1) && KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn2)) {
            // 期間区分が前期と後期は時間割重複していないとみなす
            return false;
        } else if (KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn2) && KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn1)) {
            // 期間区分が前期と後期は時間割重複していないとみなす
            return false;
        }

        // 期間前後区分
        logger.debug("期間前後区分(%s,%s)の比較。", jikan1.getKzengokn(), jikan2.getKzengokn());
        if (KubunKyomu.KIKANZENGO_ZENHAN.valueEquals(jikan1.getKzengokn())
                && KubunKyomu.KIKANZENGO_KOUHAN.valueEquals(jikan2.getKzengokn())) {
            // 期間前後区分 が前半と後半は時間割重複していないとみなす
            return false;
        } else if (KubunKyomu.KIKANZENGO_ZENHAN.valueEquals(jikan2.getKzengokn())
                && KubunKyomu.KIKANZENGO_KOUHAN.valueEquals(jikan1.getKzengokn())) {
            // 期間前後区分 が前半と後半は時間割重複していないとみなす
            return false;
        }

        // 期間集中区分
        // 両方とも集中の場合は時間割重複していないとみなす
        String syutyukn1 = kikancd1.getCdkan03();
        String syutyukn2 = kikancd2.getCdkan03();
        logger.debug("集中区分(%s,%s)の比較。", syutyukn1, syutyukn2);
        if (KubunKyomu.SYUTYU_SYUTYU.valueEquals(syutyukn1) && KubunKyomu.SYUTYU_SYUTYU.valueEquals(syutyukn2)) {
            return false;
        }

        // 曜日区分【共通】
        logger.debug("曜日区分(%s,%s)の比較。", jikan1.getYobikn(), jikan2.getYobikn());
        // isDifferent treats an empty weekday on either side as no difference, so such entries
        // continue to the next test.
        if (isDifferent(jikan1.getYobikn(), jikan2.getYobikn())) {
            return false;
        }

        // 時限コード
        logger.debug("時限コード(%s,%s)の比較。", jikan1.getJigenkn(), jikan2.getJigenkn());
        if (isDifferent(jikan1.getJigenkn(), jikan2.getJigenkn())) {
            return false;
        }

        // 隔週コード【共通】
        logger.debug("隔週コード(%s,%s)の比較。", jikan1.getKaksyucd(), jikan2.getKaksyucd());
        if (isDifferent(jikan1.getKaksyucd(), jikan2.getKaksyucd())) {
            return false;
        }

        // 時間割前後区分
        logger.debug("時間割前後区分(%s,%s)の比較。", jikan1.getJzengokn(), jikan2.getJzengokn());
        // For example, two entries with the same weekday, period and biweekly code, one in the
        // first half and one in the second half, return false here, while two first-half entries
        // fall through to true.
        if (KubunKyomu.JIKANZENGO_ZENHAN.valueEquals(jikan1.getJzengokn())
                && KubunKyomu.JIKANZENGO_KOUHAN.valueEquals(jikan2.getJzengokn())) {
            // 時間割前後区分 が前半と後半は時間割重複していないとみなす
            return false;
        } else if (KubunKyomu.JIKANZENGO_ZENHAN.valueEquals(jikan2.getJzengokn())
                && KubunKyomu.JIKANZENGO_KOUHAN.valueEquals(jikan1.getJzengokn())) {
            // 時間割前後区分 が前半と後半は時間割重複していないとみなす
            return false;
        }

        logger.debug("一致しました。");
        return true;
    }

    /**
     * 二つの値が違うか判定．
     * 
     * @param value1 値1
     * @param value2 値2
     * @return 値が異なる:true 
     * @return 値が同じ:false
     */
    protected boolean isDifferent(String value1, String value2) {
        // No excluded value is passed, so only emptiness and inequality decide the result.
        return isDifferent(value1, value2, null);
    }

    /**
     * 二つの値が違うか判定．
     * 
     * @param value1 値1
     * @param value2 値2
     * @return 値が異なる:true 
     * @return 値が同じ:false
     */
    protected boolean isDifferentInteger(Integer value1, Integer value2) {
        // A null on either side counts as no difference, so the year test cannot rule out a clash
        // in that case.
        if ((value1 == null) || (value2 == null)) {
            return false;
        }
        return !(value1.equals(value2));
    }

    /**
     * 除外値指定のフィールドを判定する．
     * 
     * @param value1 値1
     * @param value2 値2
     * @param exValue 除外値
     * @return 値が異なる時：true
     * @return 値が同じ時: false
     */
    protected boolean isDifferent(String value1, String value2, String exValue) {
        // Returns true only when both values are non-empty, neither equals exValue, and they
        // differ: ("1","2",null) gives true, while ("1","",null) and ("1","2","2") give false.
        if (StringUtil.isEmpty(value1) || StringUtil.isEmpty(value2)) {
            return false;
        }

        if (exValue != null) {
            if (value1.equals(exValue) || value2.equals(exValue)) {
                return false;
            }
        }

        if (!value1.equals(value2)) {
            return true;
        }
        return false;
    }

    /**
     * 時間割重複したリストを取得します．
     * 
     * @return 科目時間割重複リスト
     */
    protected Map<String, Set<Kougi>> getCollisions() {
        // The map is created lazily, so after clearCollision sets it to null the next access
        // starts from an empty map.
        if (collisions == null) {
            collisions = new HashMap<String, Set<Kougi>>();
        }
        return collisions;
    }

    /**
     * 科目時間割重複リストをクリアします．
     */
    protected void clearCollision() {
        setCollisions(null);
    }

    /**
     * 科目時間割重複リストを設定します．
     * 
     * @param collisions 科目時間割重複リスト
     */
    protected void setCollisions(Map<String, Set<Kougi>> collisions) {
        this.collisions = collisions;
    }

    /**
     * 科目時間割重複リストに科目を追加します．
     * 
     * @param kougicd 講義コード
     * @param kougi Kougi
     */
    protected void addCollision(String kougicd, Kougi kougi) {
        // A newly created set is not in the map yet, so the put is needed; for an existing set it
        // stores the same set again.
        Set<Kougi> kougiSet = getCollisions().get(kougicd);
        if (kougiSet == null) {
            kougiSet = new HashSet<Kougi>();
        }
        kougiSet.add(kougi);
        getCollisions().put(kougicd, kougiSet);
    }

    /**
     * CodeUtilityServiceを取得します．
     * 
     * @return the codeUtilityService
     */
    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    /**
     * CodeUtilityServiceを設定します．
     * 
     * @param codeUtilityService CodeUtilityService
     */
    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        // This must be set before risyuErrorCheck, since isDuplicatedJikan looks up period codes
        // through it whenever two entries share year and semester.
        this.codeUtilityService = codeUtilityService;
    }
}
