package com.belnonex.campus.domain.syozk.util;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.domain.syozk.app.impl.SyozkUtilityServiceImpl;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;

/**
 * 所属関連ロジックの複数のAPIを呼び出し可能にするUtilクラスです。<br>
 * <br>
 */
public final class SyozkUtil {

    /** ロジック */
    private static SyozkUtilityService syozkUtilityService;

    /** SyozkAppService */
    private static SyozkAppService syozkAppService = (SyozkAppService) ApplicationServiceRegistry
            .getServiceObject(SyozkAppService.class);

    /** デフォルトのSyozkAppService */
    private static final SyozkAppService DEFAULT_SYOZK_APP_SERVICE = syozkAppService;

    static {
        // Static initializers run in textual order, so syozkAppService and
        // DEFAULT_SYOZK_APP_SERVICE are already assigned when this block runs. Moving this block
        // above those fields would wire the utility service to a null app service.
        initializeUtilityService();
        // Registers this class with CacheClassManager once the utility service exists.
        CacheClassManager.add(SyozkUtil.class);
    }

    /**
     * コンストラクタ
     */
    private SyozkUtil() {
    }

    /**
     * {@link #syozkAppService} を設定<br>
     * <br>
     *
     * @param syozkAppService
     */
    final static void setSyozkAppService(SyozkAppService syozkAppService) {
        // Visible only within this package. The utility service is rebuilt because replacing only
        // the field would leave the existing instance bound to the previous app service.
        SyozkUtil.syozkAppService = syozkAppService;
        initializeUtilityService();
    }

    /**
     * デフォルトのSyozkAppServiceに変更
     */
    public final static void setDefaultSyozkAppSerivce() {
        // Restores the app service captured from ApplicationServiceRegistry at class load, and
        // rebuilds the utility service around it.
        SyozkUtil.syozkAppService = DEFAULT_SYOZK_APP_SERVICE;
        initializeUtilityService();
    }

    /**
     * Utilを初期化します
     */
    private static final void initializeUtilityService() {
        // Each call replaces the shared instance with a new one, so anything the previous instance
        // held is dropped. Every static method reads the field at call time and sees the
        // replacement on its next call.
        SyozkUtilityServiceImpl utilServiceImpl = new SyozkUtilityServiceImpl();
        utilServiceImpl.setSyozkAppSerivce(syozkAppService);
        SyozkUtil.syozkUtilityService = utilServiceImpl;
    }

    /**
     * 施設を取得します。
     *
     * @param syozkPK 所属主キー
     *
     * @return Setti 施設
     */
    public static final Setti findSetti(SyozkPK syozkPK) {
        // All finders delegate to whichever utility service is current. What happens on null or
        // unknown codes is decided there, not here.
        return syozkUtilityService.findSetti(syozkPK);
    }

    /**
     * 施設を取得します。
     *
     * @param settiCd 施設コード
     *
     * @return Setti 施設
     */
    public static final Setti findSetti(String settiCd) {
        return syozkUtilityService.findSetti(settiCd);
    }

    /**
     * 第1所属を取得します。
     *
     * @param syozkPK 所属主キー
     *
     * @return Syzk1 第1所属
     */
    public static final Syzk1 findSyzk1(SyozkPK syozkPK) {
        return syozkUtilityService.findSyzk1(syozkPK);
    }

    /**
     * 第1所属を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     *
     * @return Syzk1 第1所属
     */
    public static final Syzk1 findSyzk1(String settiCd, String syozkcd1) {
        return syozkUtilityService.findSyzk1(settiCd, syozkcd1);
    }

    /**
     * 第2所属を取得します。
     *
     * @param syozkPK 所属主キー
     *
     * @return Syzk2 第2所属
     */
    public static final Syzk2 findSyzk2(SyozkPK syozkPK) {
        return syozkUtilityService.findSyzk2(syozkPK);
    }

    /**
     * 第2所属を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     *
     * @return Syzk2 第2所属
     */
    public static final Syzk2 findSyzk2(String settiCd, String syozkcd1,
            String syozkcd2) {
        return syozkUtilityService.findSyzk2(settiCd, syozkcd1, syozkcd2);
    }

    /**
     * 第3所属を取得します。
     *
     * @param syozkPK 所属主キー
     *
     * @return Syzk3 第3所属
     */
    public static final Syzk3 findSyzk3(SyozkPK syozkPK) {
        return syozkUtilityService.findSyzk3(syozkPK);
    }

    /**
     * 第3所属を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     *
     * @return Syzk3 第3所属
     */
    public static final Syzk3 findSyzk3(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3) {
        return syozkUtilityService.findSyzk3(settiCd, syozkcd1, syozkcd2,
                syozkcd3);
    }

    /**
     * 第4所属を取得します。
     *
     * @param syozkPK 所属主キー
     *
     * @return 第4所属
     */
    public static final Syzk4 findSyzk4(SyozkPK syozkPK) {
        return syozkUtilityService.findSyzk4(syozkPK);
    }

    /**
     * 第4所属を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     * @param syozkcd4 所属コード4
     *
     * @return Syzk4 第4所属
     */
    public static final Syzk4 findSyzk4(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4) {
        return syozkUtilityService.findSyzk4(settiCd, syozkcd1, syozkcd2,
                syozkcd3, syozkcd4);
    }

    /**
     * 第5所属を取得します。
     *
     * @param syozkPK 所属主キー
     *
     * @return 第5所属
     */
    public static final Syzk5 findSyzk5(SyozkPK syozkPK) {
        return syozkUtilityService.findSyzk5(syozkPK);
    }

    /**
     * 第5所属を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     * @param syozkcd4 所属コード4
     * @param syozkcd5 所属コード5
     *
     * @return Syzk5 第5所属
     */
    public static final Syzk5 findSyzk5(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
        return syozkUtilityService.findSyzk5(settiCd, syozkcd1, syozkcd2,
                syozkcd3, syozkcd4, syozkcd5);
    }

    /**
     * 所属マスタを取得します。
     *
     * @param syozkPK 所属マスタの主キーを保持したオブジェクト
     *
     * @return 所属マスタ
     *
     * @throws IllegalArgumentException syozkPKが null の場合
     */
    public static final Syozk findSyzk(SyozkPK syozkPK)
            throws IllegalArgumentException {
        // The documented IllegalArgumentException for a null syozkPK comes from the delegate. This
        // method does no check of its own.
        return syozkUtilityService.findSyzk(syozkPK);
    }

    /**
     * 所属マスタを取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     * @param syozkcd4 所属コード4
     * @param syozkcd5 所属コード5
     *
     * @return 所属マスタ
     */
    public static final Syozk findSyzk(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5)
            throws IllegalArgumentException {
        return syozkUtilityService.findSyzk(settiCd, syozkcd1, syozkcd2,
                syozkcd3, syozkcd4, syozkcd5);
    }

    /**
     * 所属カナ名称を取得します。
     *
     * @param syozkPK 所属マスタの主キーを保持したオブジェクト
     *
     * @return 所属カナ名称
     *
     * @throws IllegalArgumentException syozkPKが null の場合
     */
    public static final String getSzknamC(SyozkPK syozkPK)
            throws IllegalArgumentException {
        // The null check has to come before syozkPK is unpacked into its six codes. Without it, a
        // null key would fail while unpacking rather than with the IllegalArgumentException this
        // method declares.
        Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");

        return getSzknamC(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
                syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
                syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5());
    }

    /**
     * 所属カナ名称を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     * @param syozkcd4 所属コード4
     * @param syozkcd5 所属コード5
     *
     * @return 所属カナ名称
     */
    public static final String getSzknamC(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
        // Without the flag, isFindSyozk defaults to true. The same default applies to getSzknamR,
        // getSzknamK and getSzknamE.
        return getSzknamC(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
                syozkcd5, /* isFindSyozk */true);
    }

    /**
     * 所属カナ名称を取得します。
     *
     * @param syozkPK 所属マスタの主キーを保持したオブジェクト
     * @param isFindSyozk 所属マスタを参照して名称を取得するかどうか
     *
     * @return 所属カナ名称
     *
     * @throws IllegalArgumentException syozkPKが null の場合
     */
    public static final String getSzknamC(SyozkPK syozkPK, boolean isFindSyozk)
            throws IllegalArgumentException {
        Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");

        return getSzknamC(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
                syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
                syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5(), isFindSyozk);
    }

    /**
     * 所属カナ名称を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     * @param syozkcd4 所属コード4
     * @param syozkcd5 所属コード5
     * @param isFindSyozk 所属マスタを参照して名称を取得するかどうか
     *
     * @return 所属カナ名称
     */
    public static final String getSzknamC(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5,
            boolean isFindSyozk) {
        // Both syozkPK overloads and the six-code overload end here. This is the only place the
        // kana name is read.
        return syozkUtilityService.getSzknamC(settiCd, syozkcd1, syozkcd2,
                syozkcd3, syozkcd4, syozkcd5, isFindSyozk);
    }

    /**
     * 所属略称名称を取得します。
     *
     * @param syozkPK 所属マスタの主キーを保持したオブジェクト
     *
     * @return 所属略称名称
     *
     * @throws IllegalArgumentException syozkPKが null の場合
     */
    public static final String getSzknamR(SyozkPK syozkPK)
            throws IllegalArgumentException {
        // Same null rule as getSzknamC: the key is rejected before its six codes are read.
        Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");

        return getSzknamR(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
                syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
                syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5());
    }

    /**
     * 所属略称名称を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     * @param syozkcd4 所属コード4
     * @param syozkcd5 所属コード5
     *
     * @return 所属略称名称
     */
    public static final String getSzknamR(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
        return getSzknamR(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
                syozkcd5, /* isFindSyozk */true);
    }

    /**
     * 所属略称名称を取得します。
     *
     * @param syozkPK 所属マスタの主キーを保持したオブジェクト
     * @param isFindSyozk 所属マスタを参照して名称を取得するかどうか
     *
     * @return 所属略称名称
     *
     * @throws IllegalArgumentException syozkPKが null の場合
     */
    public static final String getSzknamR(SyozkPK syozkPK, boolean isFindSyozk)
            throws IllegalArgumentException {
        Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");

        return getSzknamR(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
                syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
                syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5(), isFindSyozk);
    }

    /**
     * 所属略称名称を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     * @param syozkcd4 所属コード4
     * @param syozkcd5 所属コード5
     * @param isFindSyozk 所属マスタを参照して名称を取得するかどうか
     *
     * @return 所属略称名称
     */
    public static final String getSzknamR(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5,
            boolean isFindSyozk) {
        // Every getSzknamR overload ends here, passing isFindSyozk through unchanged.
        return syozkUtilityService.getSzknamR(settiCd, syozkcd1, syozkcd2,
                syozkcd3, syozkcd4, syozkcd5, isFindSyozk);
    }

    /**
     * 所属漢字名称を取得します。
     *
     * @param syozkPK 所属マスタの主キーを保持したオブジェクト
     *
     * @return 所属漢字名称
     *
     * @throws IllegalArgumentException syozkPKが null の場合
     */
    public static final String getSzknamK(SyozkPK syozkPK)
            throws IllegalArgumentException {
        // Same null rule as the other name getters: the key is rejected before its six codes are
        // read.
        Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");

        return getSzknamK(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
                syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
                syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5());
    }

    /**
     * 所属漢字名称を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     * @param syozkcd4 所属コード4
     * @param syozkcd5 所属コード5
     *
     * @return 所属漢字名称
     */
    public static final String getSzknamK(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
        return getSzknamK(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
                syozkcd5, /* isFindSyozk */true);
    }

    /**
     * 所属漢字名称を取得します。
     *
     * @param syozkPK 所属マスタの主キーを保持したオブジェクト
     * @param isFindSyozk 所属マスタを参照して名称を取得するかどうか
     *
     * @return 所属漢字名称
     *
     * @throws IllegalArgumentException syozkPKが null の場合
     */
    public static final String getSzknamK(SyozkPK syozkPK, boolean isFindSyozk)
            throws IllegalArgumentException {
        Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");

        return getSzknamK(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
                syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
                syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5(), isFindSyozk);
    }

    /**
     * 所属漢字名称を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     * @param syozkcd4 所属コード4
     * @param syozkcd5 所属コード5
     * @param isFindSyozk 所属マスタを参照して名称を取得するかどうか
     *
     * @return 所属漢字名称
     */
    public static final String getSzknamK(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5,
            boolean isFindSyozk) {
        // Every getSzknamK overload ends here, passing isFindSyozk through unchanged.
        return syozkUtilityService.getSzknamK(settiCd, syozkcd1, syozkcd2,
                syozkcd3, syozkcd4, syozkcd5, isFindSyozk);
    }

    /**
     * 所属名称(szknamE)を取得します。
     *
     * @param syozkPK 所属マスタの主キーを保持したオブジェクト
     *
     * @return 所属名称(szknamE)
     *
     * @throws IllegalArgumentException syozkPKが null の場合
     */
    public static final String getSzknamE(SyozkPK syozkPK)
            throws IllegalArgumentException {
        // Same null rule as the other name getters: the key is rejected before its six codes are
        // read.
        Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");

        return getSzknamE(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
                syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
                syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5());
    }

    /**
     * 所属名称(szknamE)を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     * @param syozkcd4 所属コード4
     * @param syozkcd5 所属コード5
     *
     * @return 所属名称(szknamE)
     */
    public static final String getSzknamE(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
        return getSzknamE(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
                syozkcd5, /* isFindSyozk */true);
    }

    /**
     * 所属名称(szknamE)を取得します。
     *
     * @param syozkPK 所属マスタの主キーを保持したオブジェクト
     * @param isFindSyozk 所属マスタを参照して名称を取得するかどうか
     *
     * @return 所属名称(szknamE)
     *
     * @throws IllegalArgumentException syozkPKが null の場合
     */
    public static final String getSzknamE(SyozkPK syozkPK, boolean isFindSyozk)
            throws IllegalArgumentException {
        Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");

        return getSzknamE(syozkPK.getSettiCd(), syozkPK.getSyozkcd1(),
                syozkPK.getSyozkcd2(), syozkPK.getSyozkcd3(),
                syozkPK.getSyozkcd4(), syozkPK.getSyozkcd5(), isFindSyozk);
    }

    /**
     * 所属名称(szknamE)を取得します。
     *
     * @param settiCd 施設コード
     * @param syozkcd1 所属コード1
     * @param syozkcd2 所属コード2
     * @param syozkcd3 所属コード3
     * @param syozkcd4 所属コード4
     * @param syozkcd5 所属コード5
     * @param isFindSyozk 所属マスタを参照して名称を取得するかどうか
     *
     * @return 所属名称(szknamE)
     */
    public static final String getSzknamE(String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5,
            boolean isFindSyozk) {
        // Every getSzknamE overload ends here, passing isFindSyozk through unchanged.
        return syozkUtilityService.getSzknamE(settiCd, syozkcd1, syozkcd2,
                syozkcd3, syozkcd4, syozkcd5, isFindSyozk);
    }

    /**
     * キャッシュクリア時に呼ばれるユーティリティの初期化処理
     */
    @ClearCache
    public static final void clearThreadLocalCache() {
        // Rebuilds the utility service around the current syozkAppService. If setSyozkAppService
        // replaced it, the replacement is kept and the default is not restored.
        initializeUtilityService();
    }

}
