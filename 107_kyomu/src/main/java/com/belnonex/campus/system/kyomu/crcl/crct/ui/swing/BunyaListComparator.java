/*
 * Orders Bunya entities by their composite key: curriculum code first, then the first, second and
 * third level codes. Each field is compared only when all earlier fields tie. The second and third
 * levels go through compareBunyacd, which puts the unset-category constant ahead of every other
 * code. The curriculum code and first level use plain string ordering.
 */
package com.belnonex.campus.system.kyomu.crcl.crct.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;

import java.util.Comparator;

/**
 * {@link Bunya}のリストを整列するコンパレータ
 */
public class BunyaListComparator implements Comparator<Bunya> {

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(Bunya bunya1, Bunya bunya2) {
        String crclumcd1 = bunya1.getComp_id().getCrclumcd();
        String crclumcd2 = bunya2.getComp_id().getCrclumcd();
        // String.compareTo is lexicographic, so equal-width digit codes fall in numeric order,
        // e.g. "01" before "02".
        int result = crclumcd1.compareTo(crclumcd2);
        if (result == 0) {
            String bunyacd11 = bunya1.getComp_id().getBunyacd1();
            String bunyacd12 = bunya2.getComp_id().getBunyacd1();
            // The first level uses plain compareTo rather than compareBunyacd, so an unset value
            // here sorts only by its string value.
            result = bunyacd11.compareTo(bunyacd12);
            if (result == 0) {
                String bunyacd21 = bunya1.getComp_id().getBunyacd2();
                String bunyacd22 = bunya2.getComp_id().getBunyacd2();
                // Lower levels go through compareBunyacd so an entry whose second-level code is
                // unset sorts before entries with real second-level codes under the same
                // first-level code.
                result = compareBunyacd(bunyacd21, bunyacd22);
                if (result == 0) {
                    String bunyacd31 = bunya1.getComp_id().getBunyacd3();
                    String bunyacd32 = bunya2.getComp_id().getBunyacd3();
                    result = compareBunyacd(bunyacd31, bunyacd32);
                }
            }
        }
        return result;
    }

    /**
     * 2つの分野コード同士の大小比較をする。<br>
     * 分野未設定を表すコードは他のどの分野コードよりも小さいものとして扱う。
     * 
     * @param bunyacd1 {@code String}の比較主体となる分野コード
     * @param bunyacd2 比較対象となる分野コード
     * @return 比較主体が、比較対象に対して小さい場合は負の記号付き数値、等しい場合は0、大きい場合は正の数値
     */
    protected int compareBunyacd(String bunyacd1, String bunyacd2) {
        int result = 0;
        // The outer branch is taken when either side is the unset constant; the inner branches
        // decide which side it is.
        if (KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyacd1)
                || KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyacd2)) {
            if (KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyacd1)
                    && KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyacd2)) {
                result = 0;
            } else if (KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyacd1)) {
                // An unset code ranks lowest: unset against "01" gives -1, and the reverse gives
                // 1.
                result = -1;
            } else if (KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyacd2)) {
                result = 1;
            }
        } else {
            // Neither code is unset, so ordinary string ordering decides.
            result = bunyacd1.compareTo(bunyacd2);
        }
        return result;
    }
}
