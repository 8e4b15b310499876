/*
 * Builds display text for exam-timetable entries from lecture time beans.
 * createJikanwariListForDisplay sorts the given list in place with a chain of bean-property
 * comparators. It then turns each bean into a label through createJikanwariForDisplay and joins
 * the labels with "/". When the entry's kind matches SYUTYU_TSUJO, a label is weekday, period and
 * term plus an optional alternate-week name; otherwise it is the term name alone.
 */
package com.belnonex.campus.system.kyomu.sknj.common.util;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikanBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 試験時間割の表示に関するユーティリティクラスです。<br>
 * 
 */
public final class ShikenJikanwariDisplayUtil {

    public static final String UNPRP_KEY_SKNKIKN = "sknkikn";

    /** 試験時間割情報リスト区切り文字 */
    public static final String JIKANWARITANTO_DELIMITER = ",";

    /** 試験時間割情報リスト区切り文字 */
    public static final String JIKANWARIKYOST_DELIMITER = ",";

    /** 試験時間割情報リスト区切り文字 */
    private static final String JIKANWARI_DELIMITER = "/";

    private ShikenJikanwariDisplayUtil() {
    }

    /**
     * 表示用の時間割を作成します。<br>
     * 試験区分が、授業と異なる場合時間割は考慮しません。<br>
     * 
     * @param jikan 講義詳細時間情報Bean
     * @return 表示用時間割
     */
    public static String createJikanwariForDisplay(SknjKougiDetailJikanBean jikan) {
        Assert.notNull(jikan, "jikanにnullを指定することはできません");

        // 試験区分が授業の場合、時間割を表示する。
        if (KubunKyomu.SYUTYU_TSUJO.valueEquals(jikan.getSyutyukn())) {
            StringBuilder jikanwari = new StringBuilder();

            String yobi = KubunCommonCategory.YOBI.getKubun(jikan.getYobikn()).getShortName();
            String jigen = CodeUtil.getCodnamR(KubunKyomu.CODE_JIGEN, jikan.getJigencd());

            // 時間割の時間区分コードから時間区分名称を取得する。
            String kikanName = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());

            // 隔週の時、前隔週or後隔週を追加
            if (StringUtil.notEmpty(jikan.getKaksyucd())) {
                // A present alternate-week code gets its name prefixed with a half-width space so
                // it sits apart from the term name inside the parentheses. For example, weekday
                // short name Y, period name J, term name K and alternate-week name W give "YJ(K
                // W)".
                String kakusyu = StringUtil.HALF_SPACE + CodeUtil.getCodnamR(KubunKyomu.CODE_KAKUSYU, jikan.getKaksyucd());

                jikanwari.append(String.format("%s%s(%s%s)", yobi, jigen, kikanName, kakusyu));
            }
            else {
                // With no alternate-week code the same pattern gets an empty suffix, giving
                // "YJ(K)" for the same values.
                jikanwari.append(String.format("%s%s(%s%s)", yobi, jigen, kikanName, ""));
            }
            return jikanwari.toString();
        }
        /*
         * return時間区分
         */
        String kikanName = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());
        return kikanName;
    }

    /**
     * 講義詳細時間情報リストから表示用時間割リスト文字列を取得する。<br>
     * 
     * @param jikanList 講義詳細時間情報リスト
     * @return 試験時間割文字列
     */
    public static String createJikanwariListForDisplay(List<SknjKougiDetailJikanBean> jikanList) {

        Assert.notNull(jikanList, "jikanListにnullを指定することはできません");

        List<String> jikanMsgList = new ArrayList<String>();

        // The sort reorders the caller's own list, so the caller sees the new order after this
        // returns, and the labels are produced in that order.
        ShikenJikanwariDisplayUtil.sortKougiListForDisplay(jikanList);
        for (SknjKougiDetailJikanBean jikan : jikanList) {
            jikanMsgList.add(ShikenJikanwariDisplayUtil.createJikanwariForDisplay(jikan));
        }

        // For example, two beans labelled "YJ(K)" and "K" yield "YJ(K)/K".
        return StringUtil.collectionToDelimitedList(jikanMsgList, JIKANWARI_DELIMITER);

    }

    /**
     * 表示用にListのデータを並び換えます。<br>
     * <br>
     * 効率化のためなるべくソートは行わないでください。<br>
     * 使用する場合は直前にソート済みでないことを確認してください。<br>
     * 
     * @param jikanList 講義詳細時間情報リスト
     */
    private static void sortKougiListForDisplay(List<SknjKougiDetailJikanBean> jikanList) {

        // Comparators run in the order added, and a later property is consulted only when all
        // earlier ones compare equal. syutyukn is therefore the primary key and kaksyukn the last
        // tie-breaker.
        ComparatorChain jikanListChain = new ComparatorChain();

        jikanListChain.addComparator(new BeanComparator("syutyukn"));
        jikanListChain.addComparator(new BeanComparator("kikankn"));
        jikanListChain.addComparator(new BeanComparator("kzengokn"));
        jikanListChain.addComparator(new BeanComparator("yobikn"));
        jikanListChain.addComparator(new BeanComparator("jigenkn"));
        jikanListChain.addComparator(new BeanComparator("jzengokn"));

        // With false, a null kaksyukn sorts before any non-null value, so among otherwise equal
        // entries those without an alternate week come first.
        NullComparator kaksyuknNullComparator = new NullComparator(false); // true:nulls high, false:nulls low
        jikanListChain.addComparator(new BeanComparator("kaksyukn", kaksyuknNullComparator));
        // Collections.sort is stable, so entries equal on every key keep their incoming relative
        // order.
        Collections.sort(jikanList, jikanListChain);
    }

}
