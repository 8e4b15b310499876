/*
 * Sorts JikanCrclumBean records by curriculum code with nulls placed last, then by the lecture
 * code reached through getJikan().getKougi().getComp_id(), then by jkikancd, yobikn, kaksyucd
 * (nulls last) and jigencd. compare runs the keys as a cascade, and each key is read only while
 * every earlier one ties. Two private helpers give the null-aware ordering for curriculum code and
 * kaksyucd.
 */
package com.belnonex.campus.system.jikan.jikn.jknd.util;

import com.belnonex.campus.system.jikan.jikn.jknd.bean.JikanCrclumBean;

import java.io.Serializable;
import java.util.Comparator;

/**
 * カリキュラムと講義と時間割の場合のComparatorクラス。
 *
 *
 */
public class CrcKougiJikanComparator implements Serializable, Comparator<JikanCrclumBean> {
    private static final long serialVersionUID = 3116440737564803287L;

    /**
     * JikanCrclumBean間の比較を行う。
     * 同一カリキュラムコードであれば、講義コード、時間割コード、予備区分、開示種別、時限コード順に比較を行う。
     * @param jc1 JikanCrclumBean
     * @param jc2 JikanCrclumBean
     * @return 正の値:jc1＞jc2、0:jc1＝jc2、負の値:jc1＜jc2
     */
    @Override
    public int compare(JikanCrclumBean jc1, JikanCrclumBean jc2) {
        int result = 0;

        // (1)カリキュラムコードで比較する
        result = compareCrclmcd(jc1, jc2);
        // Lecture code is the first tiebreaker inside one curriculum, so every entry of one
        // lecture stays together before the timetable code is considered. A null along the
        // getJikan/getKougi/getComp_id chain of jc1 throws NullPointerException.
        if (result == 0) {
            // (2)講義コードで比較する
            result = jc1.getJikan().getKougi().getComp_id().getKougicd().compareTo(jc2.getJikan().getKougi().getComp_id().getKougicd());
            if (result == 0) {
                // (3)時間割コードで比較する
                result = jc1.getJikan().getJkikancd().compareTo(jc2.getJikan().getJkikancd());
            }
            // Steps 3 to 6 each run only while result is still 0. For example, the same kougicd
            // and jkikancd but yobikn "2" against "1" gives a positive value and ends the cascade.
            if (result == 0) {
                // (4)予備区分で比較する
                result = jc1.getJikan().getYobikn().compareTo(jc2.getJikan().getYobikn());
            }
            if (result == 0) {
                // (5)開示種別で比較する
                result = compareKaksyucd(jc1, jc2);
            }
            if (result == 0) {
                // (6)時限コードで比較する
                result = jc1.getJikan().getJigencd().compareTo(jc2.getJikan().getJigencd());
            }
        }
        return result;
    }

    /**
     * 開示種別で比較を行う。nullは後ろに並べる。
     * @param jc1 JikanCrclumBean
     * @param jc2 JikanCrclumBean
     * @return 正の値:jc1＞jc2、0:jc1＝jc2、負の値:jc1＜jc2
     */
    private int compareKaksyucd(JikanCrclumBean jc1, JikanCrclumBean jc2) {
        String kaksyucd1 = jc1.getJikan().getKaksyucd();
        String kaksyucd2 = jc2.getJikan().getKaksyucd();
        // When both codes are present, String.compareTo decides.
        if (kaksyucd1 != null && kaksyucd2 != null) {
            return jc1.getJikan().getKaksyucd().compareTo(jc2.getJikan().getKaksyucd());
        } else if (kaksyucd1 != null && kaksyucd2 == null) {
            // A non-null code sorts ahead of a null one, so entries without kaksyucd go last.
            return -1;
        } else if (kaksyucd1 == null && kaksyucd2 != null) {
            return 1;
        } else {
            // Both null count as equal, so jigencd decides.
            return 0;
        }
    }

    /**
     * カリキュラムコードで比較を行う。nullは後ろに並べる。
     *
     * @param jc1 JikanCrclumBean
     * @param jc2 JikanCrclumBean
     * @return 正の値:jc1＞jc2、0:jc1＝jc2、負の値:jc1＜jc2
     */
    private int compareCrclmcd(JikanCrclumBean jc1, JikanCrclumBean jc2) {
        String crclum1 = jc1.getCrclumcd();
        String crclum2 = jc2.getCrclumcd();
        // Curriculum codes that are both present compare lexicographically.
        if (crclum1 != null && crclum2 != null) {
            return crclum1.compareTo(crclum2);
        } else if (crclum1 != null && crclum2 == null) {
            // A record with a curriculum code comes before one without.
            return -1;
        } else if (crclum1 == null && crclum2 != null) {
            return 1;
        } else {
            // Two missing curriculum codes tie, so the lecture code and the later fields decide.
            return 0;
        }
    }

}
