package com.belnonex.campus.domain.risyu.app;

import com.belnonex.campus.domain.Risyu;

import java.util.Set;

/**
 * 約束科目チェック（排他科目）の結果履修生成処理を提供するクラスインターフェースです。<br>
 * 
 */
public interface HaitaCheck extends RisyuCheck {

    /**
     * 排他科目の結果履修生成処理を行います。<br>
     * 
     * @param risyunen 履修年度
     * @param semekikn セメスタ期
     * @param crclumcd カリキュラムコード
     * @param risyus チェック対象の履修
     */
    void checkHaita(Integer risyunen, String semekikn, String crclumcd, Set<Risyu> risyus);

    /**
     * 排他科目の結果履修生成処理を行います。<br>
     * 
     * @param risyunen 履修年度
     * @param semekikn セメスタ期
     * @param crclumcd カリキュラムコード
     * @param risyus チェック対象の履修
     * @param includeflag trueの場合は他の履修すべてを、falseの場合は修得済の履修のみを判定対象とする<br>
     */
    void checkHaita(Integer risyunen, String semekikn, String crclumcd, Set<Risyu> risyus, boolean includeflag);

}
