package com.belnonex.campus.domain.hojin.hgkkoz.util;

import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.hgkkoz.app.HGkkozUtilityService;
import com.belnonex.campus.domain.hojin.hgkkoz.app.impl.HGkkozUtilityServiceImpl;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ClearCache;

import java.util.List;

/**
 * 法人科目マスタ情報ユーティリティ
 * キャッシュ利用可能
 *
 */
public final class HGkkozUtil {

    /** 法人マスタユーティリティサービスオブジェクト */
    private static HGkkozUtilityService hgkkozUtilityService;
    /** 法人マスタサービスオブジェクト */
    private static HojnComAppService hojnComAppService;

    static {
        // This must run before initializeUtilityService, which hands this service to the new
        // instance.
        hojnComAppService =
            (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
        initializeUtilityService(); // UtilitySuvice を生成する。
        // キャッシュ参照クラスの登録
        CacheClassManager.add(HGkkozUtil.class);
    }

    /**
     * インスタンス生成の抑止
     */
    private HGkkozUtil(){
        // The constructor is private, so the class is used only through its static methods.
        super();
    }

    /**
     * 法人科目マスタ情報データの一覧を返します。
     *
     * パラメータに科目IDのリストが設定されている場合：
     *   該当科目のデータが存在すれば取得しリストに加えます。
     *
     * @param   usesyskn 計算区分ID
     * @param   gakkozcdList 科目IDのリスト(nullの場合は全科目)
     * @return 法人科目マスタ情報データの一覧
     * @throws IllegalArgumentException usesysknがnullの場合
     */
    public static final List<HGkkoz> getHGkkozList(
        String          usesyskn,
        List<String>    gakkozcdList)
    throws IllegalArgumentException {
        // Each call goes to whichever instance the static field holds at that moment;
        // clearThreadLocalCache replaces it.
        return hgkkozUtilityService.getHGkkozList(usesyskn, gakkozcdList);
    }

    /**
     * 法人科目マスタ情報を返します。
     *
     * 法人科目マスタ情報をすべて取得します。
     * マスタが存在しない場合、nullは返さず空の法人科目マスタ情報を返します。
     *
     * @param   gakkozcd 科目ID
     * @param   usesyskn 計算区分ID
     * @param   gakkozcdList 科目IDのリスト
     * @return 法人科目マスタ情報
     * @throws IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    public static final HGkkoz getHGkkoz(
        String gakkozcd,
        String usesyskn,
        List<String> gakkozcdList)
    throws IllegalArgumentException {
        return hgkkozUtilityService.getHGkkoz(gakkozcd, usesyskn);
    }

    /**
     * 法人科目マスタ情報を返します。
     *
     * 法人科目マスタ情報をすべて取得します。
     * マスタが存在しない場合、nullは返さず空の法人科目マスタ情報を返します。
     *
     * @param   gakkozcd 科目ID
     * @param   usesyskn 計算区分ID
     * @return 法人科目マスタ情報
     * @throws IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    public static final HGkkoz getHGkkoz(
        String gakkozcd,
        String usesyskn)
    throws IllegalArgumentException {
        return hgkkozUtilityService.getHGkkoz(gakkozcd, usesyskn);
    }

    /**
     * 法人科目マスタ情報の区分を指定し、科目名略称を返します。
     *
     * 科目名略称が存在しない場合、nullを返さず空文字を返します。
     *
     * @param   gakkozcd 科目ID
     * @param   usesyskn 計算区分ID
     * @return 科目名略称(項目が存在しない場合は空文字)
     * @throws IllegalArgumentException 入力パラメータにnullが含まれる場合
     */
    public static final String getKoznamR(
        String  gakkozcd,
        String  usesyskn
    ) throws IllegalArgumentException {
        return hgkkozUtilityService.getKoznamR(gakkozcd, usesyskn);
    }

    /**
     * ユーティリティのthreadLocalCacheをクリア
     */
    @ClearCache
    public static final void clearThreadLocalCache(){
        // Clearing works by replacing the service. The new instance has its own empty cache, so
        // maps loaded by the old instance are no longer reached through this class.
        initializeUtilityService(); // UtilitySuvice を生成する。
    }

    private static final void initializeUtilityService(){
       HGkkozUtilityServiceImpl hgkkozUtilityServiceImpl =
           new HGkkozUtilityServiceImpl();
        // The service is set before the instance is assigned to the static field, so the field
        // only ever receives a fully set-up instance.
        hgkkozUtilityServiceImpl.setService(hojnComAppService);
        hgkkozUtilityService = hgkkozUtilityServiceImpl;
    }
}
