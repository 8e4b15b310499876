/*
 * Reads menus through the injected MenuDAO. findUniqueMenuByPrimaryKey passes its varargs straight
 * through as the DAO's name array, so a call without names sends an empty array. The list search
 * hands the request on as is.
 */
package com.belnonex.campus.domain.menus.app.impl;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.codes.request.FindMenuListRequest;
import com.belnonex.campus.domain.menus.app.MenuAppService;
import com.belnonex.campus.domain.menus.dao.MenuDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * お気に入りメニュー設定機能の App層サービス実装クラス。<br>
 *
 */
public class MenuAppServiceImpl implements MenuAppService {

    /** メニューDAO */
    private MenuDAO menuDAO;

    /**
     * @return お気に入りメニューDAO
     */
    public MenuDAO getMenuDAO() {
        return menuDAO;
    }

    /**
     * お気に入りメニューDAOの設定。
     *
     * @param menuDAO
     *            お気に入りメニューDAO
     */
    @DAO
    public void setMenuDAO(MenuDAO menuDAO) {
        this.menuDAO = menuDAO;
    }

    /**
     * お気に入りメニュー
     */
    @Override
    public Menu findUniqueMenuByPrimaryKey(Integer menuId,
            String... contextBeanName) throws IllegalArgumentException {
        // メニューDAOへに問い合わせする
        return (Menu) getMenuDAO().findByPrimaryKey(menuId, contextBeanName);
    }

    /**
     * お気に入りメニュー検出メソッド。
     */
    @Override
    public List<Menu> findMenuList(FindMenuListRequest request)
            throws IllegalArgumentException {
        // Filtering and ordering are applied by the DAO, based on the request.
        return getMenuDAO().findMenuList(request);
    }
}
