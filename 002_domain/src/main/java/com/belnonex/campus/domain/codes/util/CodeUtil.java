/*
 * Gives static, one-call access to code master lookups: short names, Code entities and per-kubun
 * code lists. Each lookup is delegated to one shared CodeUtilityServiceImpl that wraps the current
 * CodeAppService. That app service starts as the one taken from ApplicationServiceRegistry and is
 * also kept as the default; setCodeAppSerivce swaps it in and setDefaultCodeAppSerivce restores
 * the default. Both setters, like the @ClearCache method, rebuild the utility service so that it
 * uses the current app service and the previous instance is dropped. Separately, getCodeKubun maps
 * a code kind name to a Kubun through the user's environment settings.
 */
package com.belnonex.campus.domain.codes.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.codes.app.impl.CodeUtilityServiceImpl;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;
import com.belnonex.campus.framework.util.user.User;

import java.util.List;

/**
 * コードのユーティリティです。
 * 
 */
public final class CodeUtil {

    /** ユーザー環境設定内の情報処理システムユーティリィ用プロパティのキーです。 */
    private static final String KNPRP_KEY = "code";

    /** 分類区分リポジトリからこのクラスで使用する区分分類を取得するためのキーです。 */
    private static final String KUBUNCATEGORYNAME_CODE = "CODE";

    /** コードユーティリィサービスです。 */
    private static CodeUtilityService codeUtilityService;

    /** コードアプリケーションサービスです。 */
    private static CodeAppService codeAppService = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);

    /** デフォルトのコードアプリケーションサービスです。 */
    private static final CodeAppService DEFAULT_CODE_APP_SERVICE = codeAppService;

    // ユーティリティサービスを初期化し、キャッシュクリア対象として登録します。
    static {
        // Static initializers run in textual order, so codeAppService has already been read from
        // the registry when this builds the first utility service; moving this block above that
        // field would wrap a null service.
        initializeUtilityService();
        // Registration comes after the utility service exists, so the class is never registered
        // while the service is still unset.
        CacheClassManager.add(CodeUtil.class);
    }

    /** ユーティリティクラス外部インスタンス化禁止 */
    private CodeUtil() {
        // 何もしません
    }

    /**
     * コードアプリケーションサービスを登録します。<br />
     * 
     * @param codeAppService
     *            コードアプリケーションサービス
     */

    public static final void setCodeAppSerivce(CodeAppService codeAppService) {

        CodeUtil.codeAppService = codeAppService;
        // The new app service only reaches lookups once a utility service has been rebuilt around
        // it; without this call, lookups would keep going through the instance that was handed the
        // old service.
        initializeUtilityService();
    }

    /**
     * コードアプリケーションサービスをデフォルトのサービスに戻します。<br />
     */
    public static final void setDefaultCodeAppSerivce() {

        // DEFAULT_CODE_APP_SERVICE was captured when the class loaded, so this returns to that
        // same instance after any number of swaps.
        CodeUtil.codeAppService = DEFAULT_CODE_APP_SERVICE;
        initializeUtilityService();
    }

    /**
     * 非表示区分を無視したコード略称を返します。
     * 
     * @param codeKubun
     *            コード区分
     * @param codeNo
     *            コード番号
     * @return コード略称
     * @throws IllegalArgumentException
     *             非表示区分を無視したコード略称を取得できなかった場合
     */
    public static final String getCodnamC(Kubun codeKubun, String codeNo) throws IllegalArgumentException {

        // Every lookup reads the static codeUtilityService at call time, so a swap or cache clear
        // made by any caller affects the lookups that follow it.
        return codeUtilityService.getCodnamC(codeKubun, codeNo);
    }

    /**
     * 非表示区分を参照するか否かを設定可能なコード略称を返します。<br />
     * 
     * @param codeKubun
     *            コード区分
     * @param codeNo
     *            コード番号
     * @param ignoreNonDisplay
     *            <br />
     *            非表示区分を参照してデータを抽出しない場合はtrue、<br />
     *            非表示区分を参照してデータを抽出する場合はfalse
     * @return コード略称
     * @throws IllegalArgumentException
     *             非表示区分を無視したコード略称を取得できなかった場合
     */
    public static final String getCodnamC(Kubun codeKubun, String codeNo, boolean ignoreNonDisplay)
            throws IllegalArgumentException {

        return codeUtilityService.getCodnamC(codeKubun, codeNo, ignoreNonDisplay);
    }

    /**
     * 非表示区分を無視したコード略名を返します。
     * 
     * @param codeKubun
     *            コード区分
     * @param codeNo
     *            コード番号
     * @return コード略名
     * @throws IllegalArgumentException
     *             非表示区分を無視したコード略名を取得できなかった場合
     */
    public static final String getCodnamR(Kubun codeKubun, String codeNo) throws IllegalArgumentException {

        return codeUtilityService.getCodnamR(codeKubun, codeNo);
    }

    /**
     * 非表示区分を参照するか否かを設定可能なコード略名を返します。<br />
     * 
     * @param codeKubun
     *            コード区分
     * @param codeNo
     *            コード番号
     * @param ignoreNonDisplay
     *            非表示区分を参照してデータを抽出しない場合はtrue、<br />
     *            非表示区分を参照してデータを抽出する場合はfalse
     * @return コード略名
     * @throws IllegalArgumentException
     *             非表示区分を無視したコード略名を取得できなかった場合
     */
    public static final String getCodnamR(Kubun codeKubun, String codeNo, boolean ignoreNonDisplay)
            throws IllegalArgumentException {

        return codeUtilityService.getCodnamR(codeKubun, codeNo, ignoreNonDisplay);
    }

    /**
     * コード区分単位で非表示区分を無視したコードを返します。
     * 
     * @param codeKubun
     *            コード区分
     * @param codeNo
     *            コード番号
     * @return コード
     * @throws IllegalArgumentException
     *             非表示区分を無視したコードを取得できなかった場合
     */
    public static final Code getCode(Kubun codeKubun, String codeNo) throws IllegalArgumentException {

        return codeUtilityService.getCode(codeKubun, codeNo);
    }

    /**
     * 非表示区分を参照するか否かを設定可能なコードを返します。<br />
     * 
     * @param codeKubun
     *            コード区分
     * @param codeNo
     *            コード番号
     * @param ignoreNonDisplay
     *            <br />
     *            非表示区分を参照してデータを抽出しない場合はtrue、<br />
     *            非表示区分を参照してデータを抽出する場合はfalse
     * @return コード
     * @throws IllegalArgumentException
     *             非表示区分を無視したコードを取得できなかった場合
     */
    public static final Code getCode(Kubun codeKubun, String codeNo, boolean ignoreNonDisplay)
            throws IllegalArgumentException {

        return codeUtilityService.getCode(codeKubun, codeNo, ignoreNonDisplay);
    }

    /**
     * 本ユーティリティクラスをスレッドセーフにします。<br />
     * キャッシュの有効範囲をスレッドとするため、スレッド終了時に本メソッドを呼び出してください。<br />
     * これにより、ユーティリティ内部でサービスからロードして保持したマスタデータのキャッシュをクリアします。<br />
     * 
     */
    @ClearCache
    public static final void clearThreadLocalCache() {

        // Clearing means building a new utility service around the current app service, so the old
        // instance and anything it loaded are dropped; the app service is not reset to the
        // default.
        initializeUtilityService();
    }

    /**
     * ユーティリティサービスを初期化します。<br />
     * 
     */
    private static final void initializeUtilityService() {

        final CodeUtilityServiceImpl utilServiceImpl = new CodeUtilityServiceImpl();
        utilServiceImpl.setCodeAppSerivce(codeAppService);
        // The field is assigned only after the app service has been set on the new instance, so
        // this method never installs an unconfigured instance.
        codeUtilityService = utilServiceImpl;
    }

    /**
     * コード区分単位でコードリストを返す
     * 
     * @param codeKubun
     *            コード区分
     * @param ignoreNonDisplay
     *            非表示区分を参照してデータを抽出しない場合はtrue
     * @return コードリスト
     * @throws IllegalArgumentException
     *             非表示区分を無視したコードを取得できなかった場合に発生
     */

    public static final List<Code> getCodeList(Kubun codeKubun, boolean ignoreNonDisplay)
            throws IllegalArgumentException {

        return codeUtilityService.getCodeList(codeKubun, ignoreNonDisplay);
    }

    /**
     * コード種別名とログインユーザー情報からコード区分を取得します。<br />
     * 
     * @param codeKn
     *            コード種別名
     * @param user
     *            ユーザー情報
     * @return コード区分
     */
    public static final Kubun getCodeKubun(String codeKn, User user) throws IllegalArgumentException {

        // Both arguments are checked before any lookup, so a null codeKn or user fails here
        // through Assert rather than deeper in the environment lookup.
        Assert.notNull(codeKn, "codeKnにnullを指定することはできません");

        Assert.notNull(user, "userにnullを指定することはできません");

        KubunCategory kubunCategory = null;
        // A category is built only for users whose environment has the "code" key under
        // UNYOU_KINOU; the string array stored there is passed to createMergedKubunCategory to
        // build the category named CODE.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY)) {
            kubunCategory = KubunUtil.createMergedKubunCategory(KUBUNCATEGORYNAME_CODE, user.getEnv().getStringArray(
                    KubunCommon.UNYOU_KINOU, KNPRP_KEY));
        }

        // Defaults to KubunCommon.EMPTY, so a user without the setting gets that value instead of
        // null; an environment lacking the key yields EMPTY for any codeKn.
        Kubun kubun = KubunCommon.EMPTY;
        if (kubunCategory != null) {
            // What is returned for a codeKn that the category does not define is decided by
            // KubunCategory.getKubun.
            kubun = kubunCategory.getKubun(codeKn);
        }

        return kubun;
    }

    /**
     * コードエンティティとログインユーザー情報からコード区分を取得します。<br />
     * 
     * @param code
     *            コード
     * @param user
     *            ユーザー情報
     * @return コード区分
     */
    public static final Kubun getCodeKubun(Code code, User user) throws IllegalArgumentException {
        Assert.notNull(code, "codeにnullを指定することはできません");

        // Uses the code kind from the entity's composite id, so the same user setting and EMPTY
        // fallback apply; a null comp_id throws a NullPointerException here.
        return getCodeKubun(code.getComp_id().getCodeKn(), user);
    }
}
