package com.belnonex.campus.system.hojin.hysntk.app;

import com.belnonex.campus.domain.entity.HYsntk;

import java.util.List;

/**
 * テーブル「認証サービス用認証局マスタ」表に関する共通ユーティリティサービス
 *
 */
public interface HYsntkUtilityService {

    /**
     * 「認証サービス用認証局マスタ」からデータを取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @return 「認証サービス用認証局マスタ」のデータ；そのデータがなければ<code>null</code>
     * @throws IllegalArgumentException
     */
    List<HYsntk> getHYsntkList(String kaisyocd, String ysntkecd, String ytkkgskn)
                    throws IllegalArgumentException;

    /**
     * 「認証サービス用認証局マスタ」からデータを取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分(H:保険サービス)
     * @return 「認証サービス用認証局マスタ」のデータ；そのデータがなければ<code>null</code>
     * @throws IllegalArgumentException
     */
    List<HYsntk> getHYsntkList(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;


    /**
     * 「認証サービス用認証局マスタ」からデータを取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param systemkn -- データ特定条件：システム区分(H:保険サービス)
     * @param kaikenen -- データ特定条件：開業年
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @return 「認証サービス用認証局マスタ」のデータ；そのデータがなければ<code>null</code>
     * @throws IllegalArgumentException
     */
    List<HYsntk> getHYsntkList(String kaisyocd, String ysntkecd, Integer kaikenen, String ytkkgskn, String systemkn)
        throws IllegalArgumentException;

    /**
     * 「認証サービス用認証局マスタ」からデータを取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param kaikenen -- データ特定条件：開業年
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分(H:保険サービス)
     * @return 「認証サービス用認証局マスタ」のデータ；そのデータがなければ<code>null</code>
     * @throws IllegalArgumentException
     */
    List<HYsntk> getHYsntkList(String kaisyocd, Integer kaikenen, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

    /**
     * 「認証サービス用認証局マスタ」からデータを取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分(H:保険サービス)
     * @return 「認証サービス用認証局マスタ」のデータ；そのデータがなければ<code>null</code>
     * @throws IllegalArgumentException
     */
    HYsntk getHYsntk(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

    /**
     * 「認証サービス用認証局マスタ」からデータを取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param mokbunkn -- データ特定条件：文書種別コード
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分
     * @return 「認証サービス用認証局マスタ」のデータ；そのデータがなければ<code>null</code>
     * @throws IllegalArgumentException
     */
    HYsntk getHYsntk(String kaisyocd, String ysntkecd,
            String mokbunkn, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

    /**
     * 「認証サービス用認証局マスタ」からデータを取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ysnsyocd -- データ特定条件：証書種別
     * @param kaikenen -- データ特定条件：開業年
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分
     * @return 「認証サービス用認証局マスタ」のデータ；そのデータがなければ<code>null</code>
     * @throws IllegalArgumentException
     */
    HYsntk getHYsntk(String kaisyocd, String ysntkecd,
            String ysnsyocd, Integer kaikenen, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

    /**
     * システム名(正式名称)を取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分
     * @return システム名(正式名称)
     * @throws IllegalArgumentException -- kaisyocdがnullの場合は、例外をスローします。
     *                                  -- ysntkecdがnullの場合は、例外をスローします。
     *                                  -- ytkkgsknがnullの場合は、例外をスローします。
     *                                  -- systemknがnullの場合は、例外をスローします。
     */
    String getYstnamC(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

    /**
     * システム名(略称)を取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分
     * @return システム名(略称)
     * @throws IllegalArgumentException -- kaisyocdがnullの場合は、例外をスローします。
     *                                  -- ysntkecdがnullの場合は、例外をスローします。
     *                                  -- ytkkgsknがnullの場合は、例外をスローします。
     *                                  -- systemknがnullの場合は、例外をスローします。
     */
    String getYstnamR(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

    /**
     * システム名(漢字名称)を取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分
     * @return システム名(漢字名称)
     * @throws IllegalArgumentException -- kaisyocdがnullの場合は、例外をスローします。
     *                                  -- ysntkecdがnullの場合は、例外をスローします。
     *                                  -- ytkkgsknがnullの場合は、例外をスローします。
     *                                  -- systemknがnullの場合は、例外をスローします。
     */
    String getYstnamK(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

    /**
     * システム名(英字名称)を取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分
     * @return システム名(英字名称)
     * @throws IllegalArgumentException -- kaisyocdがnullの場合は、例外をスローします。
     *                                  -- ysntkecdがnullの場合は、例外をスローします。
     *                                  -- ytkkgsknがnullの場合は、例外をスローします。
     *                                  -- systemknがnullの場合は、例外をスローします。
     */
    String getYstnamE(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

    /**
     * 会社数を取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分
     * @return 会社数
     * @throws IllegalArgumentException -- kaisyocdがnullの場合は、例外をスローします。
     *                                  -- ysntkecdがnullの場合は、例外をスローします。
     *                                  -- ytkkgsknがnullの場合は、例外をスローします。
     *                                  -- systemknがnullの場合は、例外をスローします。
     */
    Integer getKaisonum(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

    /**
     * 文書種別コードを取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分
     * @return 文書種別コード
     * @throws IllegalArgumentException -- kaisyocdがnullの場合は、例外をスローします。
     *                                  -- ysntkecdがnullの場合は、例外をスローします。
     *                                  -- ytkkgsknがnullの場合は、例外をスローします。
     *                                  -- systemknがnullの場合は、例外をスローします。
     */
    String getMokbunkn(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

    /**
     * 認証レベル番号を取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分
     * @return 認証レベル番号
     * @throws IllegalArgumentException -- kaisyocdがnullの場合は、例外をスローします。
     *                                  -- ysntkecdがnullの場合は、例外をスローします。
     *                                  -- ytkkgsknがnullの場合は、例外をスローします。
     *                                  -- systemknがnullの場合は、例外をスローします。
     */
    Integer getInplvlno(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

    /**
     * 「認証サービス用認証局マスタ」から証書種別により最初の一件を取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ysnsyocd -- データ特定条件：証書種別
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分
     * @return 「認証サービス用認証局マスタ」のデータ；そのデータがなければ<code>null</code>
     * @throws IllegalArgumentException
     */
    HYsntk getHYsntkOfYsnsyo(String kaisyocd, String ysntkecd,
        String ysnsyocd, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

    /**
     * システム名(略称)を取得
     * @param kaisyocd -- データ特定条件：会社コード
     * @param ysntkecd -- データ特定条件：認証用局コード
     * @param ysnsyocd -- データ特定条件：証書種別
     * @param ytkkgskn -- データ特定条件：有効期間指定
     * @param systemkn -- データ特定条件：システム区分
     * @return システム名(略称)
     * @throws IllegalArgumentException -- kaisyocdがnullの場合は、例外をスローします。
     *                                  -- ysntkecdがnullの場合は、例外をスローします。
     *                                  -- ytkkgsknがnullの場合は、例外をスローします。
     *                                  -- systemknがnullの場合は、例外をスローします。
     */
    String getYstnamR(String kaisyocd, String ysntkecd,
            String ysnsyocd, String ytkkgskn, String systemkn)
                    throws IllegalArgumentException;

}
