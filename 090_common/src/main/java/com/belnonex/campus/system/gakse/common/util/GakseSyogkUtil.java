/*
 * Sorts a list of Sygkm records in place, ascending by the taiyonen value of each record's
 * composite id and then by its taiyomon value, using an anonymous Comparator handed to
 * Collections.sort.
 */
package com.belnonex.campus.system.gakse.common.util;

import com.belnonex.campus.domain.Sygkm;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GakseSyogkUtil {

    // マスタリスト ソート
    public static void sortSygkmList(List<Sygkm> sygkmList) {
        // マスタリストを退予年、退予月の昇順にする
        Collections.sort(sygkmList, new Comparator<Sygkm>() {
            @Override
            public int compare(Sygkm sygkm1, Sygkm sygkm2) {

                // Collections.sort is stable, so records with the same taiyonen and taiyomon keep
                // their original relative order in the list.
                Integer taiyonen1 = sygkm1.getComp_id().getTaiyonen();
                Integer taiyonen2 = sygkm2.getComp_id().getTaiyonen();

                // 退予年
                int res = taiyonen1.compareTo(taiyonen2);
                if (res != 0) {
                    return res;
                }

                Integer taiyomon1 = sygkm1.getComp_id().getTaiyomon();
                Integer taiyomon2 = sygkm2.getComp_id().getTaiyomon();

                // 退予月
                res = taiyomon1.compareTo(taiyomon2);

                return res;
            }
        });
    }

}
