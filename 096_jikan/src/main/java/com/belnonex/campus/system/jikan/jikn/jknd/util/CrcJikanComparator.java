/*
 * Sorts JikanCrclumBean records, first by curriculum code with nulls placed last, then by fields
 * of the timetable entry from getJikan(): jkikancd, yobikn, kaksyucd (nulls last) and jigencd.
 * compare runs these keys as a cascade, and each later key is read only while every earlier key
 * ties. The two private helpers handle the fields that may be null.
 */
package com.belnonex.campus.system.jikan.jikn.jknd.util;

import com.belnonex.campus.system.jikan.jikn.jknd.bean.JikanCrclumBean;

import java.io.Serializable;
import java.util.Comparator;

/**
 * カリキュラムと時間割場合のComparatorクラス。
 *
 *
 */
public class CrcJikanComparator implements Serializable, Comparator<JikanCrclumBean> {
    private static final long serialVersionUID = -1090449987490351059L;

    /**
     * JikanCrclumBean間の比較を行う。
     * 同一カリキュラムコードであれば、時間割コード、予備区分、開示種別、時限コード順に比較を行う。
     * @param jc1 JikanCrclumBean
     * @param jc2 JikanCrclumBean
     * @return 正の値:jc1＞jc2、0:jc1＝jc2、負の値:jc1＜jc2
     */
    @Override
    public int compare(JikanCrclumBean jc1, JikanCrclumBean jc2) {
        int result = 0;

        // (1)カリキュラムコードで比較する
        result = compareCrclmcd(jc1, jc2);
        // Timetable fields decide only when the curriculum codes are equal or both null. jkikancd,
        // yobikn and jigencd use plain compareTo, so a null value in jc1 for any of them throws
        // NullPointerException.
        if (result == 0) {
            // (2)時間割コードで比較する
            result = jc1.getJikan().getJkikancd().compareTo(jc2.getJikan().getJkikancd());
            if (result == 0) {
                // (3)予備区分で比較する
                result = jc1.getJikan().getYobikn().compareTo(jc2.getJikan().getYobikn());
            }
            // Every later step checks result == 0 again. For example, equal jkikancd but yobikn
            // "1" against "2" gives a negative value, and steps 4 and 5 are skipped.
            if (result == 0) {
                // (4)開示種別で比較する
                result = compareKaksyucd(jc1, jc2);
            }
            if (result == 0) {
                // (5)時限コードで比較する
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
        // When both codes are present, String.compareTo orders them lexicographically.
        if (kaksyucd1 != null && kaksyucd2 != null) {
            return jc1.getJikan().getKaksyucd().compareTo(jc2.getJikan().getKaksyucd());
        } else if (kaksyucd1 != null && kaksyucd2 == null) {
            // A present code sorts before a missing one, which puts null kaksyucd entries at the
            // end.
            return -1;
        } else if (kaksyucd1 == null && kaksyucd2 != null) {
            return 1;
        } else {
            // Two null codes tie, so the order falls through to jigencd.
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
        // Same null-last pattern as compareKaksyucd, applied to the curriculum code on the bean
        // itself.
        if (crclum1 != null && crclum2 != null) {
            return crclum1.compareTo(crclum2);
        } else if (crclum1 != null && crclum2 == null) {
            return -1;
        } else if (crclum1 == null && crclum2 != null) {
            return 1;
        } else {
            // Two null curriculum codes tie, so records without a curriculum are still ordered by
            // their timetable fields.
            return 0;
        }
    }


}
