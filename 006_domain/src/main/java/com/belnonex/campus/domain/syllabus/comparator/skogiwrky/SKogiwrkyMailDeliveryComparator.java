/*
 * Orders SKogiwrky rows by semekikn and then by kougicd, both from the composite id, using a
 * single shared instance from getInstance.
 */
package com.belnonex.campus.domain.syllabus.comparator.skogiwrky;

import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * SKogiwrky用コンパレータクラス<br>
 *
 */
public final class SKogiwrkyMailDeliveryComparator extends SyllabusBaseComparator implements
        Comparator<SKogiwrky>{

    /** インスタンス */
    private static SKogiwrkyMailDeliveryComparator comp = null;

    /**
     * コンストラクタ<br>
     * 隠蔽化。
     */
    private SKogiwrkyMailDeliveryComparator() {
        super();
    }

    /**
     * インスタンス取得<br>
     *
     * @return SKogiwrkyMailDeliveryComparator
     */
    public static SKogiwrkyMailDeliveryComparator getInstance(){
        if (comp == null) {
        	comp = new SKogiwrkyMailDeliveryComparator();
        }
        return comp;
    }

    /**
     * オブジェクトの比較<br>
     *
     * {@inheritDoc}
     * <pre>
     * 比較対象以外のオブジェクト比較はサポートしませんので実装していません。
     *
     */
    @Override
    public int compare(SKogiwrky o1, SKogiwrky o2) {
        Assert.notNull(o1);
        Assert.notNull(o2);
        Assert.notNull(o1.getComp_id());
        Assert.notNull(o2.getComp_id());

        // 返却用の値
        int ret = 0;

        // The keys go to compareString as read, so unlike the search comparators no null or empty
        // value is replaced by a default here.
        String semekikn1 = o1.getComp_id().getSemekikn();
        String semekikn2 = o2.getComp_id().getSemekikn();
        String kougicd1 = o1.getComp_id().getKougicd();
        String kougicd2 = o2.getComp_id().getKougicd();
        
        // 学期・共通講義コード
        ret = compareString(semekikn1, semekikn2);
        // kougicd is compared only when the semekikn values are equal. Rows with the same semekikn
        // are ordered by kougicd, while a differing semekikn decides the order by itself.
        if (ret == 0) {
            ret = compareString(kougicd1, kougicd2);
        }

        return ret;
    }
}
