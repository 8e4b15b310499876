package com.belnonex.campus.domain.risyu.app;

import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * カリキュラムごとの履修チェッククラスのリストを生成するクラスインターフェースです。<br>
 * 
 */
public interface RisyuCheckFactory {

    /**
     * カリキュラムに紐づく履修チェッククラスのリストを生成します。<br>
     * 
     * @param curriculumId カリキュラムのID
     * @return 全履修チェッククラスのリスト
     */
    List<RisyuCheck> createRisyuCheckList(String curriculumId);

    /**
     * カリキュラムに紐づく履修チェッククラスのリストを生成します。(履修チェック種別を指定)<br>
     * 
     * @param curriculumId カリキュラムのID
     * @param risyuCheckKindList 履修チェック種別
     * @return 全履修チェッククラスのリスト
     */
    List<RisyuCheck> createRisyuCheckList(String curriculumId, List<Kubun> risyuCheckKindList);
}
