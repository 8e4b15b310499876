package com.belnonex.campus.system.kyomu.sikk.hanb.dao;

import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.system.kyomu.sikk.hanb.bean.SikkHanbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sikk.hanb.bean.SikkHanbResponse;

import java.util.List;

/**
 * 資格事件資格素材審査データ管理DAO
 */
public interface SikkHanbDAO{
    /**
     * 検索条件の画面入力された条件と学生情報とのレコード数
     * （成績及び審査等の判定処理パネルＳ - 判定データ行数取得用）
     */
    public Integer countSkksnList(SiskSyukeiRequest param)
            throws IllegalArgumentException;
    /**
     * 検索条件の画面入力された条件と学生情報とのレコード数
     * （成績及び審査等の判定処理パネルＳ - 判定データ行数取得用）
     */
    public Integer countGakseIdList(SiskSyukeiRequest param)
            throws IllegalArgumentException;
    /**
     * 検索条件の画面入力された条件に該当する学生ＩＤのリスト
     * （学生資格関係テーブル - 学生資格関係ＩＤ検索用）
     */
    public List<Integer> findGakseIdList(SiskSyukeiRequest param)
            throws IllegalArgumentException;
    /**
     *  学生資格関係テーブル - 審査結果・資格事由コード取得
     */
    public SikkHanbResponse findSkksnAndHntkekkn(
            Integer nendo,
            String semekiKn,
            Integer gakseId,
            String shikakCd)
            throws IllegalArgumentException;
    /**
     * 学生ＩＤに該当するコードのリスト
     * （審査結果グラフ - 学科科目コードリスト取得用）
     */
    public List<String> findGakskkcdList(Integer gakseId)
            throws IllegalArgumentException;
    /**
     * 存在チェック、審査結果グラフＳ - 検索したレコード数取得用
     */
    public List<SikkHanbGakseCountResponse> findGakseCount(
            SiskSyukeiRequest param)
            throws IllegalArgumentException;
}
