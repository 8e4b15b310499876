package com.belnonex.campus.system.ysnsk.hmkykg.app;

import com.belnonex.campus.domain.entity.HMkykg;

import java.util.List;

/**
 * HMkykgの情報を取得するユーティリティサービスのインタフェース。
 */
public interface HMkykgUtilityService {

    /**
     * HMkykgのリストを取得する。
     * @param yosnkgkn yosnkgkn
     * @param kaisyocd 会社コード
     * @param ysntkecd ysntkecd
     * @param kaikenen kaikenen
     * @return HMkykgのリスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<HMkykg> getHMkykgList(String yosnkgkn, String kaisyocd, String ysntkecd, Integer kaikenen)
            throws IllegalArgumentException;

    /**
     * HMkykgのエンティティを取得する。
     * @param yosnkgkn yosnkgkn
     * @param kaisyocd 会社コード
     * @param ysntkecd ysntkecd
     * @param kaikenen kaikenen
     * @param mokknrcd mokknrcd
     * @return HMkykg
     * @throws IllegalArgumentException 引数がnullの場合
     */
    HMkykg getHMkykg(String yosnkgkn, String kaisyocd, String ysntkecd, Integer kaikenen, String mokknrcd)
            throws IllegalArgumentException;

    /**
     * bskgnflgがONのmokknrcdのリストを取得する。
     * @param kaisyocd 会社コード
     * @param ysntkecd ysntkecd
     * @param kaikenen kaikenen
     * @param yosnkgkn yosnkgkn
     * @return mokknrcdのリスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<String> getBskgnflgOnMokknrcdList(String kaisyocd, String ysntkecd, Integer kaikenen, String yosnkgkn)
            throws IllegalArgumentException;

    /**
     * kykgnflgがONのmokknrcdのリストを取得する。
     * @param kaisyocd 会社コード
     * @param ysntkecd ysntkecd
     * @param kaikenen kaikenen
     * @param yosnkgkn yosnkgkn
     * @return mokknrcdのリスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<String> getKykgnflgOnMokknrcdList(String kaisyocd, String ysntkecd, Integer kaikenen, String yosnkgkn)
            throws IllegalArgumentException;

    /**
     * kgfreflgがONでないmokknrcdのリストを取得する。
     * @param kaisyocd 会社コード
     * @param ysntkecd ysntkecd
     * @param kaikenen kaikenen
     * @param yosnkgkn yosnkgkn
     * @return mokknrcdのリスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<String> getKgfreflgOffMokknrcdList(String kaisyocd, String ysntkecd, Integer kaikenen, String yosnkgkn)
            throws IllegalArgumentException;

}
