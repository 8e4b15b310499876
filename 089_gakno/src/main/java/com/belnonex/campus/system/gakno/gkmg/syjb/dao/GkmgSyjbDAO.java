package com.belnonex.campus.system.gakno.gkmg.syjb.dao;

import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbHCytniResponse;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbHSykmkResponse;

import java.util.List;
import java.util.Map;

/**
 * 収納情報複写のDAOです。<br>
 * 複写元(徴収区分・徴収単位・徴収年度・徴収時期)の徴収履歴・徴収科目・徴収パターン・分納・収納履歴・収納科目を、
 * 複写先の徴収区分・徴収単位・徴収年度・徴収時期へ複写します。
 */
public interface GkmgSyjbDAO {

    /**
     * 徴収区分・徴収年度・徴収時期の徴収条件がある徴収単位を取得します。
     *
     * @param param cyokkrcd, cyosynen, cysykicd
     * @return 徴収単位リスト
     */
    List<GkmgSyjbHCytniResponse> findHCytniList(Map<String, Object> param) throws IllegalArgumentException;

    /**
     * 複写の対象となる収納履歴(複写元)を取得します。
     *
     * @param param 複写元・複写先の条件
     * @return 収納履歴IDと収納金額のリスト
     */
    List<GkmgSyjbHSykmkResponse> findHSykmkList(Map<String, Object> param) throws IllegalArgumentException;

    /**
     * 徴収履歴を複写します。
     *
     * @param param 複写元・複写先の条件
     * @return 作成件数
     */
    int insertHCyrrk(Map<String, Object> param) throws IllegalArgumentException;

    /**
     * 徴収科目を複写します。
     *
     * @param param 複写元・複写先の条件
     * @return 作成件数
     */
    int insertHCykmk(Map<String, Object> param) throws IllegalArgumentException;

    /**
     * 徴収パターンを複写します。
     *
     * @param param 複写元・複写先の条件
     * @return 作成件数
     */
    int insertHCptwt(Map<String, Object> param) throws IllegalArgumentException;

    /**
     * 分納を複写します。
     *
     * @param param 複写元・複写先の条件
     * @return 作成件数
     */
    int insertHCyobn(Map<String, Object> param) throws IllegalArgumentException;

    /**
     * 収納履歴1件を新しい収納履歴IDで複写します。
     *
     * @param param 複写元・複写先の条件, syrrkId, newSyrrkId
     * @return 作成件数
     */
    int insertHSyrrk(Map<String, Object> param) throws IllegalArgumentException;

    /**
     * 収納履歴1件の収納科目を新しい収納履歴IDで複写します。
     *
     * @param param 複写元・複写先の条件, syrrkId, newSyrrkId
     * @return 作成件数
     */
    int insertHSykmk(Map<String, Object> param) throws IllegalArgumentException;
}
