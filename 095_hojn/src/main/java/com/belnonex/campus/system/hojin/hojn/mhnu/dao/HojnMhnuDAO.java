package com.belnonex.campus.system.hojin.hojn.mhnu.dao;

import com.belnonex.campus.domain.entity.HMbhms;
import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuRequest;

import java.util.List;

/**
 * 法人実績分担のDAOインタフェースです。
 */
public interface HojnMhnuDAO {

    /**
     * 分担要綱(H_MBHNKTBL)を年度・会社・貸す予算体系で検索します。
     *
     * @param request 検索条件
     * @return 分担要綱の一覧
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<HMbhnk> findHMbhnkList(HojnMhnuRequest request) throws IllegalArgumentException;

    /**
     * 予算体系の目的分類(H_MOBUNTBL)を目的分類ID順に取得します。
     *
     * @param kaisyocd 会社コード
     * @param ysntkecd 予算体系コード
     * @return 目的分類の一覧
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<HMobun> findHMobunList(String kaisyocd, String ysntkecd) throws IllegalArgumentException;

    /**
     * 分担要綱の明細(H_MBHMSTBL)をグループ番号順に取得します。
     *
     * @param kaisyocd 会社コード
     * @param kaikenen 年度
     * @param hmtytkcd 貸す予算体系コード
     * @return 分担明細の一覧
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<HMbhms> findHMbhmsList(String kaisyocd, Integer kaikenen, String hmtytkcd) throws IllegalArgumentException;

    /**
     * 分担明細の最大グループ番号を取得します。明細がない場合はnullです。
     *
     * @param kaisyocd 会社コード
     * @param kaikenen 年度
     * @param hmtytkcd 貸す予算体系コード
     * @return 最大グループ番号
     * @throws IllegalArgumentException 引数が不正の場合
     */
    Long findMaxHnkgrpno(String kaisyocd, Integer kaikenen, String hmtytkcd) throws IllegalArgumentException;

    /**
     * 分担明細を削除します。グループ番号がnullの場合は要綱の明細すべてを削除します。
     *
     * @param hmbhms 会社・年度・貸す予算体系・グループ番号
     * @return 削除件数
     * @throws IllegalArgumentException 引数が不正の場合
     */
    int deleteHMbhmsGroup(HMbhms hmbhms) throws IllegalArgumentException;
}
