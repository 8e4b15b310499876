package com.belnonex.campus.domain.menus.app;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.Menun;
import com.belnonex.campus.domain.menus.bean.MenuUnyouStatus;

import java.util.Date;

/**
 * メニュー運用App層サービスインタフェースです。
 *
 */
public interface MenunAppService {

    /**
     * メニューを持つ{@link MenuUnyouStatus}を返します。
     *
     * @param menu
     *            メニュー
     * @param immDate
     *            指定日
     * @return {@link MenuUnyouStatus}
     */
    public MenuUnyouStatus getMenuUnyouStatus(Menu menu, Date immDate)
            throws IllegalArgumentException;

    /**
     * メニューを持つ{@link MenuUnyouStatus}を返します。
     *
     * @param menu
     *            メニュー
     * @return {@link MenuUnyouStatus}
     */
    public MenuUnyouStatus getMenuUnyouStatus(Menu menu)
            throws IllegalArgumentException;

    /**
     * メニュー運用情報を持つ{@link MenuUnyouStatus}を返します。
     *
     * @param menun メニュー運用情報
     * @param immDate 指定日
     * @return {@link MenuUnyouStatus}
     */
    public MenuUnyouStatus getMenuUnyouStatus(Menun menun, Date immDate)
            throws IllegalArgumentException;

    /**
     * メニュー運用情報を持つ{@link MenuUnyouStatus}を返します。
     *
     * @param menun メニュー運用
     * @return {@link MenuUnyouStatus}
     */
    public MenuUnyouStatus getMenuUnyouStatus(Menun menun)
            throws IllegalArgumentException;

    /**
     * Returns the Menun entity itself rather than a MenuUnyouStatus. Callers that need the status
     * for a date use one of the getMenuUnyouStatus overloads instead. The argument is the menu
     * number, the same key the Integer overloads take.
     */
    Menun findByPrimaryKey(Integer menuId) throws IllegalArgumentException;

    /**
     * メニュー番号を持つ{@link MenuUnyouStatus}を返します。
     *
     * @param menuId
     *            メニュー番号
     * @param immDate
     *            指定日
     * @return {@link MenuUnyouStatus}
     */
    public MenuUnyouStatus getMenuUnyouStatus(Integer menuId, Date immDate)
            throws IllegalArgumentException;

    /**
     * メニュー番号を持つ{@link MenuUnyouStatus}を返します。
     *
     * @param menuId
     *            メニュー番号
     * @return {@link MenuUnyouStatus}
     */
    public MenuUnyouStatus getMenuUnyouStatus(Integer menuId)
            throws IllegalArgumentException;

}
