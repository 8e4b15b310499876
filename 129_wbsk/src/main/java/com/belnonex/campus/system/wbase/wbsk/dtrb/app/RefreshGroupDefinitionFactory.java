package com.belnonex.campus.system.wbase.wbsk.dtrb.app;

import com.belnonex.campus.system.wbase.wbsk.dtrb.bean.RefreshDefinition;

import java.util.List;

/**
 * リフレッシュグループ定義Factory.<br>
 */
public interface RefreshGroupDefinitionFactory {
    /**
     * リフレッシュ定義の取得.<br>
     * @return リフレッシュグループ定義リスト
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public List<RefreshDefinition> getRefreshDefinition()throws IllegalArgumentException;

}
