package com.belnonex.campus.domain.gakse.tensk.app;

import java.util.List;
import java.util.Set;

/**
 * 学籍転籍情報複写処理　サービスファクトリーインターフェイス
 * 
 */
public interface GakseTnskCopyAppServiceFactory {

    /**
     * サービスリストを生成します。<br>
     * <br>
     * 
     * @param installBeans インストールアイテム名のSetオブジェクト
     * @return 生成されたサービスのリスト
     * @throws IllegalArgumentException installBeansにnullを指定した場合
     */
    List<GakseTnskCopyAppService> createServiceList(Set<String> installBeans)
            throws IllegalArgumentException;
}
