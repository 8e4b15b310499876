package com.belnonex.campus.domain.risyu.app;

import com.belnonex.campus.domain.Risyu;

import java.util.Set;

/**
 * Adds checkZentei, which works on a given registration set rather than on a whole Gakse.
 */
public interface ZenteiCheck extends RisyuCheck {

    /**
     * 前提科目の結果履修生成処理を行います。<br>
     * 
     * @param risyunen 履修年度
     * @param semekikn セメスタ期
     * @param crclumcd カリキュラムコード
     * @param risyus チェック対象の履修
     */
    void checkZentei(Integer risyunen, String semekikn, String crclumcd, Set<Risyu> risyus);
}
