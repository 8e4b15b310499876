package com.belnonex.campus.system.common.app;

import com.belnonex.campus.domain.Menu;

import java.util.List;

/**
 * <p>
 * 機能使用権限サービスのインタフェース <br>
 * <br>
 */
public interface FunctionUseAuthorityService {

    /**
     * <p>
     * 機能使用権限サービス
     * <p>
     * {@code menuList}にある {@code Menu }から機能使用権限に従って使用できるメニューを抽出して返す。
     *
     * @param menuList
     *            {@code Menu}のリスト
     * @return 使用できるメニューのリスト
     */
    List<Menu> filteringMenuListByFunctionUseAuthority(List<Menu> menuList);

}
