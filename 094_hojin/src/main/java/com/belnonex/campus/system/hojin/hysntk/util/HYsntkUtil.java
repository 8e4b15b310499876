/*
 * Provides static, argument-checked lookups of HYsntk records and their single field values by
 * forwarding each call to one shared HYsntkUtilityService instance. A static initializer fetches
 * HojnComAppService from ApplicationServiceRegistry, builds an HYsntkUtility wired with it, and
 * then registers this class with CacheClassManager. Every public getter first runs Assert.notNull
 * on each mandatory argument in parameter order, then passes the same arguments, in the same
 * order, to the matching service method and returns its result unchanged. clearThreadLocalCache
 * swaps in a freshly built service but reuses the HojnComAppService looked up at class load.
 */
package com.belnonex.campus.system.hojin.hysntk.util;

import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;
import com.belnonex.campus.system.hojin.hysntk.app.HYsntkUtilityService;

import java.util.List;

/**
 * HYsntk ユーティリティクラス
 */
public final class HYsntkUtil {
    
    
    /** HYsntkユーティリティサービス */
    private static HYsntkUtilityService hysntkUtilityService = null;
    /**	法人_共通ApplicationService	 */
    private static HojnComAppService hojnComAppService;
    
    static {
        // This must run before initializeUtilityService, because that method reads
        // hojnComAppService. Swapped, setService would receive the static field's default value,
        // null.
        hojnComAppService = (HojnComAppService)ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
        
        // Builds the service only after its dependency is set, so the getters below find
        // hysntkUtilityService assigned as soon as the class has loaded.
        initializeUtilityService();
        
        // Registration comes last, after both static fields hold their objects.
        CacheClassManager.add(HYsntkUtil.class);
    }
    
    /**
     * コンストラクタ
     */
    private HYsntkUtil() {
    }
    
    /**
     * HYsntkUtilityServiceの初期化処理を行う。
     */
    private static final void initializeUtilityService() {
        
        // A new HYsntkUtility is created on every call, so the instance used before a
        // reinitialization is no longer referenced from here.
        HYsntkUtility utilityServiceImpl = new HYsntkUtility();
        // The same hojnComAppService is injected each time, because it is assigned only once, in
        // the static initializer.
        utilityServiceImpl.setService(hojnComAppService);
        
        // The field is replaced only after setService has run, so the getters never reach an
        // instance from this method that lacks its service.
        hysntkUtilityService = utilityServiceImpl;
    }
    
    /**
     * HYsntkUtilityServiceを再初期化し、キャッシュをクリアする。
     */
    @ClearCache
    public static final void clearThreadLocalCache() {
        // Rebuilding replaces the delegate for all later calls. The registry is not consulted
        // again, so the rebuilt instance still uses the service object obtained when the class
        // loaded.
        initializeUtilityService();
    }
    
    /**
     * HYsntkのリストを取得する。<br>
     * 
     * @return HYsntkのリスト
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final List<HYsntk> getHYsntkList(String kaisyocd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // The checks run in parameter order, and the method declares IllegalArgumentException for
        // null arguments. Example: if kaisyocd and systemkn are both null, the first check is the
        // one that fails, and its message names kaisyocd.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        // The arguments reach the service unchanged; a null or empty list is returned as the
        // service gives it.
        return hysntkUtilityService.getHYsntkList(kaisyocd, ytkkgskn, systemkn);
    }
    
    /**
     * HYsntkのリストを取得する(mokbunkn指定)。<br>
     * 
     * @return HYsntkのリスト
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final List<HYsntk> getHYsntkList(String kaisyocd, String mokbunkn, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        // This overload also requires mokbunkn. Otherwise it follows the same check-then-forward
        // pattern as the three-key version.
        Assert.notNull(mokbunkn, "mokbunknにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        return hysntkUtilityService.getHYsntkList(kaisyocd, mokbunkn, ytkkgskn, systemkn);
    }
    
    /**
     * HYsntkのリストを取得する(mokbunkn、kaikenen指定)。<br>
     * kaikenenはnullを許容する。<br>
     * 
     * @return HYsntkのリスト
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final List<HYsntk> getHYsntkList(String kaisyocd, String mokbunkn, Integer kaikenen, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // kaikenen is deliberately left unchecked, so a null year value is passed through to the
        // service as is.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(mokbunkn, "mokbunknにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        // The argument order differs from the four-key overloads only by the inserted Integer, and
        // the service method is chosen by the same parameter types.
        return hysntkUtilityService.getHYsntkList(kaisyocd, mokbunkn, kaikenen, ytkkgskn, systemkn);
    }
    
    /**
     * HYsntkのリストを取得する(kaikenen指定)。<br>
     * kaikenenはnullを許容する。<br>
     * 
     * @return HYsntkのリスト
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final List<HYsntk> getHYsntkList(String kaisyocd, Integer kaikenen, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // This overload and the one taking four Strings both have four parameters. A call whose
        // second argument is a bare null literal matches both String and Integer and does not
        // compile, so callers must pass a typed variable or a cast.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        return hysntkUtilityService.getHYsntkList(kaisyocd, kaikenen, ytkkgskn, systemkn);
    }
    
    /**
     * HYsntkを取得する(ysntkecd指定)。<br>
     * 
     * @return HYsntk
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final HYsntk getHYsntk(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // A single record is looked up by kaisyocd and ysntkecd plus the two key values shared by
        // all methods here; all four are mandatory.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        return hysntkUtilityService.getHYsntk(kaisyocd, ysntkecd, ytkkgskn, systemkn);
    }
    
    /**
     * HYsntkを取得する(ysntkecd、mokbunkn指定)。<br>
     * 
     * @return HYsntk
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final HYsntk getHYsntk(String kaisyocd, String ysntkecd, String mokbunkn, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // mokbunkn is added as a fifth mandatory key; the five checks run before any service call.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(mokbunkn, "mokbunknにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        return hysntkUtilityService.getHYsntk(kaisyocd, ysntkecd, mokbunkn, ytkkgskn, systemkn);
    }
    
    /**
     * HYsntkを取得する(ysntkecd、mokbunkn、kaikenen指定)。<br>
     * kaikenenはnullを許容する。<br>
     * 
     * @return HYsntk
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final HYsntk getHYsntk(String kaisyocd, String ysntkecd, String mokbunkn, Integer kaikenen, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // As in the other kaikenen overloads, only kaikenen may be null; the five String keys are
        // asserted.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(mokbunkn, "mokbunknにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        return hysntkUtilityService.getHYsntk(kaisyocd, ysntkecd, mokbunkn, kaikenen, ytkkgskn, systemkn);
    }
    
    /**
     * YstnamCを取得する。<br>
     * 
     * @return	YstnamC
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final String getYstnamC(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // The single-field getters from here down each take the same four mandatory keys as
        // getHYsntk and differ only in the service method they call.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        // The String is returned exactly as the service provides it, with no trimming or default
        // substitution here.
        return hysntkUtilityService.getYstnamC(kaisyocd, ysntkecd, ytkkgskn, systemkn);
    }
    
    /**
     * YstnamRを取得する。<br>
     * 
     * @return	YstnamR
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final String getYstnamR(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        // This four-argument getYstnamR and the five-argument overload further down are told apart
        // by argument count alone.
        return hysntkUtilityService.getYstnamR(kaisyocd, ysntkecd, ytkkgskn, systemkn);
    }
    
    /**
     * YstnamKを取得する。<br>
     * 
     * @return	YstnamK
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final String getYstnamK(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        return hysntkUtilityService.getYstnamK(kaisyocd, ysntkecd, ytkkgskn, systemkn);
    }
    
    /**
     * YstnamEを取得する。<br>
     * 
     * @return	YstnamE
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final String getYstnamE(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        return hysntkUtilityService.getYstnamE(kaisyocd, ysntkecd, ytkkgskn, systemkn);
    }
    
    /**
     * Kaisonumを取得する。<br>
     * 
     * @return	Kaisonum
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final Integer getKaisonum(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // The result is an Integer. If the service returns null, a caller that assigns it to an
        // int unboxes it and gets a NullPointerException.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        return hysntkUtilityService.getKaisonum(kaisyocd, ysntkecd, ytkkgskn, systemkn);
    }
    
    /**
     * Mokbunknを取得する。<br>
     * 
     * @return	Mokbunkn
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final String getMokbunkn(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        // This returns only the mokbunkn value for a given ysntkecd, which callers can then pass
        // to the mokbunkn overloads above.
        return hysntkUtilityService.getMokbunkn(kaisyocd, ysntkecd, ytkkgskn, systemkn);
    }
    
    /**
     * Inplvlnoを取得する。<br>
     * 
     * @return	Inplvlno
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final Integer getInplvlno(String kaisyocd, String ysntkecd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        // Like getKaisonum, the Integer return can be null, so unboxing needs a null check first.
        return hysntkUtilityService.getInplvlno(kaisyocd, ysntkecd, ytkkgskn, systemkn);
    }
    
    /**
     * HYsntkを取得する(ysntkecd、ysnsyocd指定)。<br>
     * 
     * @return HYsntk
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final HYsntk getHYsntkOfYsnsyo(String kaisyocd, String ysntkecd, String ysnsyocd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // ysnsyocd is a fifth mandatory key here. Because the method has its own name, it cannot
        // clash with the five-String getHYsntk overload, which takes mokbunkn in the same
        // position.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ysnsyocd, "ysnsyocdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        return hysntkUtilityService.getHYsntkOfYsnsyo(kaisyocd, ysntkecd, ysnsyocd, ytkkgskn, systemkn);
    }
    
    /**
     * YstnamRを取得する(ysnsyocd指定)。<br>
     * 
     * @return	YstnamR
     * @throws IllegalArgumentException パラメータとしてnullが入ってきた場合
     */
    public static final String getYstnamR(String kaisyocd, String ysntkecd, String ysnsyocd, String ytkkgskn, String systemkn) throws IllegalArgumentException {
        // This overload is selected when five Strings are passed, with ysnsyocd in third place.
        // Passing a mokbunkn value there by mistake still compiles, because both parameters are
        // String.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ysnsyocd, "ysnsyocdにnullを指定することはできません");
        Assert.notNull(ytkkgskn, "ytkkgsknにnullを指定することはできません");
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        return hysntkUtilityService.getYstnamR(kaisyocd, ysntkecd, ysnsyocd, ytkkgskn, systemkn);
    }
    
}
