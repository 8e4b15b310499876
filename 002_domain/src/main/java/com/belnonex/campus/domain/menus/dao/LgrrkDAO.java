package com.belnonex.campus.domain.menus.dao;

import com.belnonex.campus.domain.Lgrrk;
import com.belnonex.campus.domain.menus.bean.LgrrkRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * LgrrkDAO
 *
 */
public interface LgrrkDAO extends GenericDAO<Lgrrk, Long> {

    /**
     * ログイン記録検索
     * @param request リクエスト
     * @throws IllegalArgumentException
     * @return ログイン記録リスト
     */
    public List<Lgrrk> findLgrrkList(LgrrkRequest request) throws IllegalArgumentException;

    /**
     * ログイン記録検索
     * @return ログイン記録リスト
     */
    public List<Lgrrk> findLgrrkListByLoginflg();
}
