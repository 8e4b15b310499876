package com.belnonex.campus.system.kyosy.kysy.kyou.dao;

/**
 * 教職員詳細の採番DAOインタフェース
 */
public interface KysyKyouDAO {

    /**
     * 次の教職員ｵﾌﾞｼﾞｪｸﾄIDを取得します。
     *
     * @return 教職員ｵﾌﾞｼﾞｪｸﾄIDの最大値+1
     */
    Integer findNextKyosyoid();
}
