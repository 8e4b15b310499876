/*
 * Steps a Season backward or forward and formats its label, according to whether the institution
 * runs semesters or quarters. The mode is fixed per instance at construction; getInstance reads it
 * from the current user's operating settings through isSemesterNow and falls back to quarter mode
 * when there is no user or no seidokn setting. In semester mode each step alternates between
 * spring and autumn and changes the year every second step; in quarter mode each step moves one
 * full year and lands on spring. The count-based overloads repeat the single-step methods count
 * times.
 */
package com.belnonex.campus.system.gakse.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

public class SeasonUtil {
    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(SeasonUtil.class);

    /**
     * Decides whether steps alternate terms or move whole years, and whether getSeasonMessage
     * appends the term name.
     */
    private final boolean semester;

    /**
     * コンストラクタ
     * @param semester セメスタフラグ（true:セメスタ、false：クォータ）
     */
    public SeasonUtil(boolean semester) {
        this.semester = semester;
    }

    /**
     * 運用条件の制度区分に応じたインスタンスを取得する。
     * 
     * @return インスタンス
     */
    public static final SeasonUtil getInstance() {
        // Each call reads the current user's settings again, so an instance reflects the mode at
        // the moment it was created.
        return new SeasonUtil(isSemesterNow());
    };

    /**
     * 制度区分がセメスタかどうかを返す.
     * @return 制度区分がセメスタの場合true 制度区分がクォータの場合false
     */
    public boolean isSemester() {
        return this.semester;
    }

    /**
     * nowSeasonからcount前の季期を取得する.
     * @param nowSeason 現在年度の季期
     * @param count カウント
     * @return 現年度からcount前の季期
     * @throws IllegalArgumentException countが0より小さい場合。
     */
    public final Season previousSeason(Season nowSeason, int count)
            throws IllegalArgumentException {
        // A count of 0 returns nowSeason itself. For example, in semester mode autumn 2020 with
        // count 3 goes to spring 2020, then autumn 2019, then spring 2019.
        Assert.isTrue(count >= 0, "countには0以上を指定する必要があります");

        Season season = nowSeason;
        for (int i = 0; i < count; i++) {
            season = this.previousSeason(season);
        }
        return season;
    }

    /**
     * nowSeasonからcount後の季期を取得する.
     * @param nowSeason 現在年度の季期
     * @param count カウント
     * @return 現年度からcount後の季期
     * @throws IllegalArgumentException countが0より小さい場合。
     */
    public final Season nextSeason(Season nowSeason, int count)
            throws IllegalArgumentException {
        // For example, in quarter mode spring 2020 with count 2 goes to spring 2021 and then
        // spring 2022.
        Assert.isTrue(count >= 0, "countには0以上を指定する必要があります");

        Season season = nowSeason;
        for (int i = 0; i < count; i++) {
            season = this.nextSeason(season);
        }
        return season;
    }

    /**
     * 保持する nowSeason の直前の季期を取得する.
     * @param nowSeason 現在の季期
     * @return nowSeason の直前の季期
     */
    public final Season previousSeason(Season nowSeason) {

        // In semester mode any term other than spring is handled as autumn; in quarter mode the
        // input's term is ignored and the result is always spring of the previous year.
        if (this.isSemester()) {
            // セメスタ制

            if (KubunCommon.SEMESTER_HARU.equals(nowSeason.getSemekikn())) {
                // 春学期の場合、一年前の秋学期を返す
                return new Season(nowSeason.getRisyunen() - 1, KubunCommon.SEMESTER_AKI);
            }
            else {
                // 秋学期の場合、同年の春学期を返す
                return new Season(nowSeason.getRisyunen(), KubunCommon.SEMESTER_HARU);
            }
        }
        else {
            // クォータ制

            // 前年度の春を返す
            return new Season(nowSeason.getRisyunen() - 1, KubunCommon.SEMESTER_HARU);
        }
    }

    /**
     * 保持する nowSeason の次の季期を取得する.
     * @param nowSeason 現在の季期
     * @return nowSeason の次の季期
     */
    public final Season nextSeason(Season nowSeason) {

        // This mirrors previousSeason: in semester mode a non-spring term counts as autumn, and in
        // quarter mode the result is always spring of the next year.
        if (this.isSemester()) {
            // セメスタ制

            if (KubunCommon.SEMESTER_HARU.equals(nowSeason.getSemekikn())) {
                // 春学期の場合、同年の秋学期を返す
                return new Season(nowSeason.getRisyunen(), KubunCommon.SEMESTER_AKI);
            }
            else {
                // 秋学期の場合、翌年度の春学期を返す
                return new Season(nowSeason.getRisyunen() + 1, KubunCommon.SEMESTER_HARU);
            }
        }
        else {
            // クォータ制

            // 来年度の春を返す
            return new Season(nowSeason.getRisyunen() + 1, KubunCommon.SEMESTER_HARU);
        }
    }

    /**
     * 運用条件の制度区分がセメスタかどうかを返す.
     *
     * ユーザもしくは運用条件の制度区分が設定されていない場合はfalseを返す。<br>
     *
     * @return セメスタの場合true クォータの場合false
     */
    protected static final boolean isSemesterNow() {
        // Without a user there are no settings to read, so a warning is logged and quarter mode is
        // assumed.
        if (UserManager.get() == null) {
            logger.warn("ユーザが設定されていません");
            return false;
        }

        EnvProperties env = UserManager.get().getEnv();
        // The mode is read from the seidokn key in the UNYOU_GAKUMU section; if that key is
        // missing, a warning is logged and quarter mode is assumed.
        if (!env.hasKey(KubunCommon.UNYOU_GAKUMU, "seidokn")) {
            logger.warn("運用条件に制度区分が設定されていません");
            return false;
        }
        String seidokn = env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn");
        // Any value other than the semester code, including an unrecognised one, yields quarter
        // mode.
        return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
    }

    /**
     * 季期に対応するメッセージを生成する.
     * @param risyunen 履修年度
     * @param semekiknValue セメスタ期区分値
     * @return 季期に対応するメッセージ
     * @throws IllegalArgumentException semekiknValueがnullもしくはセメスタ期区分値ではない場合。
     */
    public String getSeasonMessage(int risyunen, String semekiknValue) throws IllegalArgumentException {
        // セメスタ期区分の指定をチェック
        Assert.notNull(semekiknValue, "semekiknValueにnullを指定することはできません");
        // The term is validated even in quarter mode, where it is not printed.
        Assert.isTrue(KubunCommonCategory.SEMESTER.containsKubun(semekiknValue),
                String.format("semekiknValueはセメスタ期区分値である必要があります[semekiknValue=%s]", semekiknValue));

        StringBuilder sb = new StringBuilder();
        // The label is the year followed by the season.nendo message; semester mode appends a
        // space and the term's name, while quarter mode shows the year alone.
        sb.append(risyunen).append(MessageManager.getMessage("season.nendo"));
        if (this.isSemester()) {
            sb.append(" ").append(KubunCommonCategory.SEMESTER.getKubun(semekiknValue).getName());
        }
        return sb.toString();
    }
}
