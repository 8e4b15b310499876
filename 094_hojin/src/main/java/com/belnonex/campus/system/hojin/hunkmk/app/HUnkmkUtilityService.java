package com.belnonex.campus.system.hojin.hunkmk.app;

import com.belnonex.campus.domain.entity.HUnkmk;

import java.util.List;

/**
 * Lookup of HUnkmk records by company, exam guide division and system division. HUnkmkUtility
 * resolves every call through a cache bound to the current thread and keyed by the request
 * parameters, so repeated calls with the same filters reuse one fetch. Lookups by unkamkcd return
 * an empty HUnkmk rather than null when nothing matches, so callers must test its fields, not the
 * reference. The short-name getters return null for a blank unkamkcd without querying.
 */
public interface HUnkmkUtilityService {

    /**
     * 法人：運勘を取得します。
     * @param kaisyocd 会社コード（必須）
     * @param ukmkgskn 受験案内区分（必須）
     * @param systemkn システム区分（必須）
     * @return 法人用運勘リスト
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public List<HUnkmk> getHUnkmkList(final String kaisyocd, final String ukmkgskn, final String systemkn)
            throws IllegalArgumentException;

    /**
     * 法人：運勘を取得します。
     * @param kaisyocd 会社コード（必須）
     * @param naibthkn 内部使用区分
     * @param shrsknkns 集計対象区分（複数の場合、OR条件）
     * @param mbrkmkkn 合併科目区分
     * @param ukmkgskn 受験案内区分（必須）
     * @param systemkn システム区分（必須）
     * @return 法人用運勘リスト
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public List<HUnkmk> getHUnkmkList(final String kaisyocd, final String naibthkn, final String[] shrsknkns,
            final String mbrkmkkn, final String ukmkgskn, final String systemkn) throws IllegalArgumentException;

    /**
     * 法人：運勘を取得します。
     * @param kaisyocd 会社コード（必須）
     * @param syurynen 修了年
     * @param ukmkgskn 受験案内区分（必須）
     * @param systemkn システム区分（必須）
     * @return 法人用運勘リスト
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public List<HUnkmk> getHUnkmkList(final String kaisyocd, final Integer syurynen, final String ukmkgskn,
            final String systemkn) throws IllegalArgumentException;

    /**
     * 法人：運勘を取得します。
     * @param kaisyocd 会社コード（必須）
     * @param syurynen 修了年
     * @param shrsknkns 集計対象区分（複数の場合、OR条件）
     * @param mbrkmkkn 合併科目区分
     * @param ukmkgskn 受験案内区分（必須）
     * @param systemkn システム区分（必須）
     * @return 法人用運勘リスト
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public List<HUnkmk> getHUnkmkList(final String kaisyocd, final Integer syurynen, final String[] shrsknkns,
            final String mbrkmkkn, final String ukmkgskn, final String systemkn) throws IllegalArgumentException;

    /**
     * 法人：運勘を取得します。
     * パラメータ条件に合致する法人用運勘が見つからない場合は空のインスタンスが返ります。
     * @param kaisyocd 会社コード（必須）
     * @param unkamkcd 運勘コード
     * @param ukmkgskn 受験案内区分（必須）
     * @param systemkn システム区分（必須）
     * @return 法人用運勘
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public HUnkmk getHUnkmk(final String kaisyocd, final String unkamkcd, final String ukmkgskn, final String systemkn)
            throws IllegalArgumentException;

    /**
     * 法人：運勘を取得します。
     * パラメータ条件に合致する法人用運勘が見つからない場合は空のインスタンスが返ります。
     * @param kaisyocd 会社コード（必須）
     * @param unkamkcd 運勘コード
     * @param syurynen 修了年
     * @param ukmkgskn 受験案内区分（必須）
     * @param systemkn システム区分（必須）
     * @return 法人用運勘
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public HUnkmk getHUnkmk(final String kaisyocd, final String unkamkcd, final Integer syurynen, final String ukmkgskn,
            final String systemkn) throws IllegalArgumentException;

    /**
     * 法人：ユーザーの利用可能な科目範囲の個人直通入力用科目略称（漢字）を取得します。
     * <p>
     * 棚卸の性質上、あるレコードが存在する場合、たとえEntityのプロパティがブランクであっても
     * テクニカルパラメータにより補正後の値(Entityのプロパティに上書きしたもの)を返却します。
     * つまり、テーブルに物理格納されたEntityのプロパティが取得できるとは限りません。
     * </p>
     * @param kaisyocd 会社コード（必須）
     * @param unkamkcd 運勘コード
     * @param ukmkgskn 受験案内区分（必須）
     * @param systemkn システム区分（必須）
     * @return 科目略称（漢字）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public String getUkanamC(final String kaisyocd, final String unkamkcd, final String ukmkgskn, final String systemkn)
            throws IllegalArgumentException;

    /**
     * 法人：ユーザーの利用可能な科目範囲の個人直通入力用科目略称（カナ）を取得します。
     * <p>
     * 棚卸の性質上、あるレコードが存在する場合、たとえEntityのプロパティがブランクであっても
     * テクニカルパラメータにより補正後の値(Entityのプロパティに上書きしたもの)を返却します。
     * つまり、テーブルに物理格納されたEntityのプロパティが取得できるとは限りません。
     * </p>
     * @param kaisyocd 会社コード（必須）
     * @param unkamkcd 運勘コード
     * @param ukmkgskn 受験案内区分（必須）
     * @param systemkn システム区分（必須）
     * @return 科目略称（カナ）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public String getUkanamR(final String kaisyocd, final String unkamkcd, final String ukmkgskn, final String systemkn)
            throws IllegalArgumentException;

}
