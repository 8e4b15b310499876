package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Syslg;
import com.belnonex.campus.domain.wbase.bean.FindSyslgResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * システムログ情報DAOのInterface
 * 
 */
public interface SyslgDAO extends GenericDAO<Syslg, Long> {

    /**
     * 最終ログイン時刻の取得
     * 
     * @param loginId
     * @return Syslg
     */
    Syslg findLastLogin(String loginId);

    /**
     * 該当するユーザーの最終ログイン日を取得します。
     * 
     * @param userId
     * @return 最終ログイン日
     */
    FindSyslgResponse findLastLoginDate(String userId);

}
