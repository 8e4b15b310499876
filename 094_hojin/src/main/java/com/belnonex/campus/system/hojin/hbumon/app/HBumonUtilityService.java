package com.belnonex.campus.system.hojin.hbumon.app;

import com.belnonex.campus.domain.entity.HBumon;

import java.util.List;

/**
 * 法人部門CDリスト毎に、法人部門マスタを抽出します。
 * <p>{@link HBumonUtil HBumonUtil}<br>
 * でキャッシュ制御が行われています。</p>
 * 
 */
public interface HBumonUtilityService {

    /**
     * 法人部門CDリスト毎に、法人部門マスタを抽出します。
     * 
     * @param kaisyocd 会社CD(必須)
     * @param kaikenen 開催年
     * @param bmnkgskn 部門管轄権限(必須)
     * @param systemkn システム管轄権限(必須)
     * @return 法人部門マスタのリスト
     * @throws IllegalArgumentException 引数にnullが指定された場合に発生
     */
    List<HBumon> getHBumonList(String kaisyocd, Integer kaikenen, String bmnkgskn, String systemkn)
            throws IllegalArgumentException;

    /**
     * 法人部門マスタキーをもとに、法人部門マスタを抽出します。
     * <p>該当データが存在しない場合、新しく法人部門マスタを生成して返却します。</p>
     * 
     * @param kaisyocd 会社CD(必須)
     * @param kaikenen 開催年
     * @param bumoncd 部門CD(必須)
     * @param bmnkgskn 部門管轄権限(必須)
     * @param systemkn システム管轄権限(必須)
     * @return 法人部門マスタリポジトリ
     * @throws IllegalArgumentException 引数にnullが指定された場合に発生
     */
    HBumon getHBumon(String kaisyocd, Integer kaikenen, String bumoncd, String bmnkgskn, String systemkn)
            throws IllegalArgumentException;

    /**
     * 法人部門マスタから部門名称（正式名称）を抽出します。
     * <p>nullまたは空文字が指定された場合はnullを返却します。</p>
     * 
     * @param kaisyocd 会社CD(必須)
     * @param kaikenen 開催年
     * @param bumoncd 部門CD
     * @param bmnkgskn 部門管轄権限(必須)
     * @param systemkn システム管轄権限(必須)
     * @return 部門名称（正式名称）
     * @throws IllegalArgumentException 引数にnullが指定された場合に発生
     */
    String getBmnnamC(String kaisyocd, Integer kaikenen, String bumoncd, String bmnkgskn, String systemkn)
            throws IllegalArgumentException;

    /**
     * 法人部門マスタから部門名称（略称）を抽出します。
     * <p>nullまたは空文字が指定された場合はnullを返却します。</p>
     * 
     * @param kaisyocd 会社CD(必須)
     * @param kaikenen 開催年
     * @param bumoncd 部門CD
     * @param bmnkgskn 部門管轄権限(必須)
     * @param systemkn システム管轄権限(必須)
     * @return 部門名称（略称）
     * @throws IllegalArgumentException 引数にnullが指定された場合に発生
     */
    String getBmnnamR(String kaisyocd, Integer kaikenen, String bumoncd, String bmnkgskn, String systemkn)
            throws IllegalArgumentException;
}
