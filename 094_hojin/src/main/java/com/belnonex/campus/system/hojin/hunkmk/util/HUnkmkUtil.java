package com.belnonex.campus.system.hojin.hunkmk.util;

import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;
import com.belnonex.campus.system.hojin.hunkmk.app.HUnkmkUtilityService;

import java.util.List;

/**
 * 法人：運勘リソースクラスです。
 * 業務Utilから利用されます。
 * 
 * <p>
 * スレッドセーフではありません。
 * 
 */
public final class HUnkmkUtil {

    /** 利用Utilityサービス */
    private static HUnkmkUtilityService hunkmkUtilityService;

    /** 法人共通AppService */
    private static HojnComAppService hojnComAppService = (HojnComAppService) ApplicationServiceRegistry
            .getServiceObject(HojnComAppService.class);

    static {
        // Static initializers run in textual order, so hojnComAppService is already set here;
        // moving this block above that field would hand a null service to the new HUnkmkUtility.
        initializeUtilityService();
        // Registers the class with CacheClassManager alongside the @ClearCache method
        // clearThreadLocalCache.
        CacheClassManager.add(HUnkmkUtil.class);
    }

    /**
     * 法人用運勘リソースUtilコンストラクター。
     */
    private HUnkmkUtil() {
        // Private so that the class is used only through its static methods.
        super();
    }

    /**
     * 法人：指定された条件に合致する法人用運勘情報を取得します。
     * 返されるリストはスレッドセーフですが、リストに含まれる法人用運勘インスタンスは
     * スレッドセーフではないことに注意してください。
     * @param kaisyocd 会社コード（入力必須）
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 法人用運勘リスト（NPEは発生しません）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public static final List<HUnkmk> getHUnkmkList(String kaisyocd, String ukmkgskn, String systemkn)
            throws IllegalArgumentException {
        // The list is a new ArrayList built from the cached map, so adding or removing items does
        // not touch the cache, but its elements are the cached instances and changes to them are
        // seen by later calls in the same thread.
        return hunkmkUtilityService.getHUnkmkList(kaisyocd, ukmkgskn, systemkn);
    }

    /**
     * 法人：指定された条件に合致する法人用運勘情報を取得します。
     * 返されるリストはスレッドセーフですが、リストに含まれる法人用運勘インスタンスは
     * スレッドセーフではないことに注意してください。
     * @param kaisyocd 会社コード（入力必須）
     * @param naibthkn 内部使用区分
     * @param shrsknkns 集計対象区分（複数の場合、OR条件）
     * @param mbrkmkkn 合併科目区分
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 法人用運勘リスト（NPEは発生しません）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public static List<HUnkmk> getHUnkmkList(final String kaisyocd, final String naibthkn,
            final String[] shrsknkns, final String mbrkmkkn, final String ukmkgskn, final String systemkn)
            throws IllegalArgumentException {
        return hunkmkUtilityService.getHUnkmkList(kaisyocd, naibthkn, shrsknkns, mbrkmkkn, ukmkgskn, systemkn);
    }

    /**
     * 法人：指定された条件に合致する法人用運勘情報を取得します。
     * 返されるリストはスレッドセーフですが、リストに含まれる法人用運勘インスタンスは
     * スレッドセーフではないことに注意してください。
     * @param kaisyocd 会社コード（入力必須）
     * @param syurynen 修了年
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 法人用運勘リスト（NPEは発生しません）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public static List<HUnkmk> getHUnkmkList(String kaisyocd, Integer syurynen, String ukmkgskn,
            String systemkn) throws IllegalArgumentException {
        return hunkmkUtilityService.getHUnkmkList(kaisyocd, syurynen, ukmkgskn, systemkn);
    }

    /**
     * 法人：指定された条件に合致する法人用運勘情報を取得します。
     * 返されるリストはスレッドセーフですが、リストに含まれる法人用運勘インスタンスは
     * スレッドセーフではないことに注意してください。
     * @param syurynen 修了年
     * @param kaisyocd 会社コード（入力必須）
     * @param shrsknkns 集計対象区分（複数の場合、OR条件）
     * @param mbrkmkkn 合併科目区分
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 法人用運勘リスト（NPEは発生しません）
     * 
     */
    public static List<HUnkmk> getHUnkmkList(final String kaisyocd, final Integer syurynen,
            final String[] shrsknkns, final String mbrkmkkn, final String ukmkgskn, final String systemkn)
            throws IllegalArgumentException {
        // The delegate asserts that syurynen is non-null as well as the three required codes.
        return hunkmkUtilityService.getHUnkmkList(kaisyocd, syurynen, shrsknkns, mbrkmkkn, ukmkgskn, systemkn);
    }

    /**
     * 法人：運勘を取得します。
     * 返されたインスタンスはスレッドセーフではないことに注意して下さい。
     * パラメータ条件に合致する法人用運勘が見つからない場合は空のインスタンスを返却します。
     * 
     * @param kaisyocd 会社CD（入力必須）
     * @param unkamkcd 運勘CD（入力必須）
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 法人用運勘（NPEは発生しません）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public final static HUnkmk getHUnkmk(final String kaisyocd, final String unkamkcd, final String ukmkgskn,
            final String systemkn) throws IllegalArgumentException {
        return hunkmkUtilityService.getHUnkmk(kaisyocd, unkamkcd, ukmkgskn, systemkn);
    }

    /**
     * 法人：運勘を取得します。
     * 返されたインスタンスはスレッドセーフではないことに注意して下さい。
     * パラメータ条件に合致する法人用運勘が見つからない場合は空のインスタンスを返却します。
     * 
     * @param kaisyocd 会社CD（入力必須）
     * @param unkamkcd 運勘CD（入力必須）
     * @param syurynen 修了年（入力必須）
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 法人用運勘（NPEは発生しません）
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public final static HUnkmk getHUnkmk(final String kaisyocd, final String unkamkcd, final Integer syurynen,
            final String ukmkgskn, final String systemkn) throws IllegalArgumentException {
        // All five arguments are asserted non-null; a miss returns a new empty HUnkmk, not null.
        return hunkmkUtilityService.getHUnkmk(kaisyocd, unkamkcd, syurynen, ukmkgskn, systemkn);
    }

    /**
     * 法人：ユーザーの利用可能な科目範囲の個人直通入力用科目略称（漢字）を取得します。
     * unkamkcd引数がブランクの場合は業務的な意味で文字列null相当=nullを返却します。
     * <p>
     * 棚卸の性質上、あるレコードが存在する場合、たとえEntityのプロパティがブランクであっても
     * テクニカルパラメータにより補正後の値(Entityのプロパティに上書きしたもの)を返却します。
     * つまり、テーブルに物理格納されたEntityのプロパティが取得できるとは限りません。
     * </p>
     * @param kaisyocd 会社コード（入力必須）
     * @param unkamkcd 運勘コード
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 科目略称(漢字)
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public final static String getUkanamC(final String kaisyocd, final String unkamkcd, final String ukmkgskn,
            final String systemkn) throws IllegalArgumentException {
        // A blank unkamkcd returns null before any argument check; otherwise this returns the name
        // from the matched record, or from an empty HUnkmk when none matches.
        return hunkmkUtilityService.getUkanamC(kaisyocd, unkamkcd, ukmkgskn, systemkn);
    }

    /**
     * 法人：ユーザーの利用可能な科目範囲の個人直通入力用科目略称（カナ）を取得します。
     * unkamkcd引数がブランクの場合は業務的な意味で文字列null相当=nullを返却します。
     * <p>
     * 棚卸の性質上、あるレコードが存在する場合、たとえEntityのプロパティがブランクであっても
     * テクニカルパラメータにより補正後の値(Entityのプロパティに上書きしたもの)を返却します。
     * つまり、テーブルに物理格納されたEntityのプロパティが取得できるとは限りません。
     * </p>
     * @param kaisyocd 会社コード（入力必須）
     * @param unkamkcd 運勘コード
     * @param ukmkgskn 受験案内区分（入力必須）
     * @param systemkn システム区分（入力必須）
     * @return 科目略称(カナ)
     * @throws IllegalArgumentException 入力値に不正があったとき
     */
    public final static String getUkanamR(final String kaisyocd, final String unkamkcd, final String ukmkgskn,
            final String systemkn) throws IllegalArgumentException {
        return hunkmkUtilityService.getUkanamR(kaisyocd, unkamkcd, ukmkgskn, systemkn);
    }

    /**
     * キャッシュクリアを行います。
     */
    @ClearCache
    public final static void clearThreadLocalCache() {
        // クリア時にサービスを再生成する
        initializeUtilityService();
    }

    /**
     * Utilityサービスの各プロパティをセットし、StaticFieldにセットします。
     *
     */
    private final static void initializeUtilityService() {
        // Each call builds a fresh instance with its own empty cache, so after a clear no earlier
        // fetched data is reachable through this class.
        HUnkmkUtility utilityServiceImpl = new HUnkmkUtility();
        utilityServiceImpl.setService(hojnComAppService);
        // Assigned only after setService, so this thread never sees an instance without its
        // service.
        HUnkmkUtil.hunkmkUtilityService = utilityServiceImpl;
    }

}
