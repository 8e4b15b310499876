/*
 * Orders field (bunya) entries by their place in the hierarchy. It uses a map of entries keyed by
 * BunyaPK to find each entry's ancestors. compare ranks the top-level ancestors first, then the
 * second-level ancestors, and only then the entries themselves, so entries stay grouped under
 * their ancestors' order. Each rank is decided by compareBunya: sort numbers first, then whether a
 * sort number is present at all, then the code string.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

/**
 *
 * <span class="japanese">
 * 分野リスト用 比較ロジック
 * </span>
 */
public class BunyaListComparator implements Comparator<Bunya>, Serializable {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 9200503116472688768L;

    /**
     * 分野Map
     */
    private Map<BunyaPK, Bunya> bunyaMap;

    /**
     * <span class="japanese"> コンストラクタ </span>
     *
     * @param bunyaMap 分野Map
     */
    public BunyaListComparator(Map<BunyaPK, Bunya> bunyaMap) {
        // The map is kept, not copied. It must hold the ancestor for every key built below: a
        // missing key yields null, and compareBunya then throws NullPointerException.
        this.bunyaMap = bunyaMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(Bunya response1, Bunya response2) {
        // Example: two entries under different top-level ancestors with sort numbers 1 and 2 are
        // ordered by those numbers, whatever their own sort numbers are.
        int result = compareBunyaLevel1(response1, response2);
        if (result == 0) {
            result = compareBunyaLevel2(response1, response2);
            if (result == 0) {
                result = compareBunyaLevel3(response1, response2);
                if (result == 0) {
                    result = compareBunyaLevel3(response1, response2);
                }
            }
        }
        return result;
    }

    /**
     * @param bunya1 入力値1
     * @param bunya2 入力値2
     * @return 比較
     */
    private int compareBunyaLevel1(Bunya bunya1, Bunya bunya2) {
        // 分野1をキーに、分野マスタを取得して比較
        BunyaPK bunyaPK1 =
            new BunyaPK(bunya1.getComp_id().getBunyacd1(),
                KubunKyomu.TEISU_BUNYAMI.getValue(), KubunKyomu.TEISU_BUNYAMI.getValue(),
                bunya1.getComp_id().getCrclumcd());
        BunyaPK bunyaPK2 =
            new BunyaPK(bunya2.getComp_id().getBunyacd1(),
                KubunKyomu.TEISU_BUNYAMI.getValue(), KubunKyomu.TEISU_BUNYAMI.getValue(),
                bunya2.getComp_id().getCrclumcd());
        // Compares the two top-level ancestors. Their keys keep code 1 and the curriculum code and
        // set codes 2 and 3 to KubunKyomu.TEISU_BUNYAMI, so entries from different curricula look
        // up different ancestors.
        return compareBunya(bunyaMap.get(bunyaPK1), bunyaMap.get(bunyaPK2));
    }

    /**
     * @param bunya1 入力値1
     * @param bunya2 入力値2
     * @return 比較
     */
    private int compareBunyaLevel2(Bunya bunya1, Bunya bunya2) {
        // 分野1+分野2をキーに、分野マスタを取得して比較
        BunyaPK bunyaPK1 =
            new BunyaPK(bunya1.getComp_id().getBunyacd1(), bunya1.getComp_id().getBunyacd2(),
                KubunKyomu.TEISU_BUNYAMI.getValue(), bunya1.getComp_id().getCrclumcd());
        BunyaPK bunyaPK2 =
            new BunyaPK(bunya2.getComp_id().getBunyacd1(), bunya2.getComp_id().getBunyacd2(),
                KubunKyomu.TEISU_BUNYAMI.getValue(), bunya2.getComp_id().getCrclumcd());
        // Same as level 1, but code 1 and code 2 are kept and only code 3 is replaced.
        return compareBunya(bunyaMap.get(bunyaPK1), bunyaMap.get(bunyaPK2));
    }

    /**
     * @param bunya1 入力値1
     * @param bunya2 入力値2
     * @return 比較
     */
    private int compareBunyaLevel3(Bunya bunya1, Bunya bunya2) {
        // 分野そのものを比較
        return compareBunya(bunya1, bunya2);
    }

    /**
     * @param bunya1 入力値1（Bunya）
     * @param bunya2 入力値2（Bunya）
     * @return 比較
     */
    private int compareBunya(Bunya bunya1, Bunya bunya2) {
        // Example: sort numbers 3 and 5 give a negative result, 3 against null gives -1, and when
        // both are null the full codes are compared as strings.
        Integer sortNo1 = bunya1.getSortNo();
        Integer sortNo2 = bunya2.getSortNo();
        if (sortNo1 != null && sortNo2 != null) {
            // 整列順１．Bunyaのソート順に表示
            return sortNo1.compareTo(sortNo2);
        } else if (sortNo1 != null && sortNo2 == null) {
            // 整列順２．ソート順を持っているものを優先的に表示
            return -1;
        } else if (sortNo1 == null && sortNo2 != null) {
            // 整列順２．ソート順を持っているものを優先的に表示
            return 1;
        } else {
            // 整列順３．Bunyacd順
            return bunya1.getBunyacd().compareTo(bunya2.getBunyacd());
        }
    }
}
