/*
 * Sorts Jikky entries in three stages: an entry whose syukyflg equals KubunCommon.TAISYOU_YES
 * comes first, then entries follow the linked kyost's sortNo with nulls last, then kyositcd. Each
 * stage returns as soon as it can decide.
 */
package com.belnonex.campus.system.jikan.jikn.jknd.util;

import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.common.KubunCommon;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 時間割教員Comparator
 *
 * 時間割教員が持つJoinクラスである、教員基本（真の担当教員）の持つ整列順（sort_no）、教員コードでの比較を行う。
 * 本クラスはComparatorを継承しており、Collections.sort()の引数として使用することができる。
 *
 *
 */
public class JikkyComparator implements Serializable, Comparator<Jikky> {
    private static final long serialVersionUID = -937484073930515411L;

    /**
     * 時間割教員の比較を行う。
     * 時間割教員2件を比較し、整列順を特定する。
     *  - 対象フラグ (syukyflg)
     *  - sort_no (kyost#sortNo)
     *  - 教員コード (kyost#kyositcd)
     * @param jikky1 時間割教員1
     * @param jikky2 時間割教員2
     * @return 正の値:jikky1＞jikky2、0:jikky1＝jikky2、負の値:jikky1＜jikky2
     */
    @Override
    public int compare(Jikky jikky1, Jikky jikky2) {

        // 対象フラグ
        if (KubunCommon.TAISYOU_YES.valueEquals(jikky1.getSyukyflg())) {
            // The first argument's flag is checked first, so when both entries are flagged the
            // result is -1.
            return -1;
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(jikky2.getSyukyflg())) {
            return 1;
        }

        // sort_no
        Integer sortNO1 = jikky1.getKyost().getSortNo();
        Integer sortNO2 = jikky2.getKyost().getSortNo();

        // A non-null pair returns the Integer comparison directly, including 0. For example, 3
        // against 5 gives a negative value, and equal numbers never reach the teacher code.
        if (sortNO1 != null && sortNO2 != null) {
            int result = sortNO1.compareTo(sortNO2);
            return result;

        } else if (sortNO1 != null && sortNO2 == null) {
            return -1;

        } else if (sortNO1 == null && sortNO2 != null) {
            return 1;
        }

        // 教員コード
        String kyositcd1 = jikky1.getKyost().getKyositcd();
        String kyositcd2 = jikky2.getKyost().getKyositcd();
        int result = kyositcd1.compareTo(kyositcd2);
        return result;
    }

}
