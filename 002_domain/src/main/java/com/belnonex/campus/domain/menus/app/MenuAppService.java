package com.belnonex.campus.domain.menus.app;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.codes.request.FindMenuListRequest;

import java.util.List;

/**
 * お気に入りメニュー設定機能の App層サービス<br>
 * 
 */
public interface MenuAppService {

    /**
     * お気に入りメニューユニークなリソースを返します。
     * 
     * @param menuId
     * @param contextBeanName
     * @return レクエストリソース
     */
    Menu findUniqueMenuByPrimaryKey(Integer menuId, String... contextBeanName)
            throws IllegalArgumentException;

    /**
     * お気に入りメニューを選択
     * 
     * @param request
     * @throws IllegalArgumentException
     */
    List<Menu> findMenuList(FindMenuListRequest request)
            throws IllegalArgumentException;

}
