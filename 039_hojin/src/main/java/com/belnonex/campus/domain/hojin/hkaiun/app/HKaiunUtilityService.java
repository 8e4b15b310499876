package com.belnonex.campus.domain.hojin.hkaiun.app;

import com.belnonex.campus.domain.entity.HKaiun;

/**
 * 「法人会運」ユーティリティ
 *  statefull(キャッシュ利用)
 *
 */
public interface HKaiunUtilityService {

    /**
     * 会計年度を指定し、法人会運マスタ情報データを取得します。
     * マスタが存在しなければ空の法人会運マスタ情報を返します。
     *
     * @param   kaisyocd 法人予算会所属ID
     * @param   ySansyoKaisyuNen 参照予算会会計年度
     * @return 法人会運マスタ情報
     * @throws  IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    HKaiun getHKaiun(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException;

    /**
     * 会計年度を指定し、法人会運マスタ情報データより会所略称を取得します。
     *
     * @param   kaisyocd 法人予算会所属ID
     * @param   ySansyoKaisyuNen 参照予算会会計年度
     * @return 会所略称
     * @throws  IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    String getHjnnamC(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException;

    /**
     * 会計年度を指定し、法人会運マスタ情報データより付加情報(会所名称)を取得します。
     *
     * @param   kaisyocd 法人予算会所属ID
     * @param   ySansyoKaisyuNen 参照予算会会計年度
     * @return 付加情報(会所名称)
     * @throws  IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    String getHjnnamR(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException;

    /**
     * 会計年度を指定し、法人会運マスタ情報データより付加情報(会所カナ名称)を取得します。
     *
     * @param   kaisyocd 法人予算会所属ID
     * @param   ySansyoKaisyuNen 参照予算会会計年度
     * @return 付加情報(会所カナ名称)
     * @throws  IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    String getHjnnamK(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException;

    /**
     * 会計年度を指定し、法人会運マスタ情報データより付加情報(会所英名称)を取得します。
     *
     * @param   kaisyocd 法人予算会所属ID
     * @param   ySansyoKaisyuNen 参照予算会会計年度
     * @return 付加情報(会所英名称)
     * @throws  IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    String getHjnnamE(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException;

    /**
     * 会計年度を指定し、法人会運マスタ情報データより共通伝票責任部署コードを取得します。
     *
     * @param   kaisyocd 法人予算会所属ID
     * @param   ySansyoKaisyuNen 参照予算会会計年度
     * @return 共通伝票責任部署コード
     * @throws  IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    Integer getYosanNo(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException;

    /**
     * 会計年度を指定し、法人会運マスタ情報データより予算伝票組織コードを取得します。
     *
     * @param   kaisyocd 法人予算会所属ID
     * @param   ySansyoKaisyuNen 参照予算会会計年度
     * @return 予算伝票組織コード
     * @throws  IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    Integer getYsnsimno(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException;

    /**
     * 会計年度を指定し、法人会運マスタ情報データより決済伝票組織コードを取得します。
     *
     * @param   kaisyocd 法人予算会所属ID
     * @param   ySansyoKaisyuNen 参照予算会会計年度
     * @return 決済伝票組織コード
     * @throws  IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    Integer getDnpsimkn(
        String kaisyocd,
        Integer ySansyoKaisyuNen
        )
        throws IllegalArgumentException;

}
