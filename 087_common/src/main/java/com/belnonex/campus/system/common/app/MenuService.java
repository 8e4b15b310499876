package com.belnonex.campus.system.common.app;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.framework.util.user.EnvProperties;

import java.util.List;

/**
 * アプリケーションサービスインタフェース メニュー用
 *
 */
public interface MenuService {

    /**
     * 横断システムのメニューを全取得する
     *
     * @return 機能メニューデータリスト
     */
    List<Menu> findAllSystemMenu();

    /**
     * 横断システムのメニューツリーを構築する
     *
     * @return 機能メニューツリーデータ(最上位の要素のみ)
     */
    List<MenuResponse> constructMenuTree();

    /**
     * メニュープロパティ動的設定を読み込む
     *
     * @param menuId
     *            機能メニューID
     * @return メニュープロパティ動的設定
     */
    EnvProperties findEnvPropertiesByMenu(Integer menuId);
}
