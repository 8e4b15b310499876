/*
 * Returns the whole JKyhkr list through the DAO's generic findAllEntityList, with no key or filter
 * from the caller; the DAO arrives through the @DAO setter.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKyhkr;
import com.belnonex.campus.domain.jkysy.app.JKyhkrAppService;
import com.belnonex.campus.domain.jkysy.dao.JKyhkrDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * <p>概要:引落日AppService</p>
 * <p>詳細説明:引落日AppService</p>
 */
public class JKyhkrAppServiceImpl implements JKyhkrAppService {
    private JKyhkrDAO jkyhkrDAO;

    /**
     * <p>概要:引落日DAOを設定</p>
     * <p>詳細説明:引落日DAOを設定</p>
     *
     * @param jkyhkrDAO 引落日DAO
     */
    @DAO
    public void setJKyhkrDAO(final JKyhkrDAO jkyhkrDAO) {
        this.jkyhkrDAO = jkyhkrDAO;
    }

    /**
     * <p>概要:引落日一覧取得メソッド</p>
     * <p>
     * 詳細説明:引落日一覧を取得する。<br>
     * teksttdyを指定して取得する。<br/>
     * </p>
     *
     * @return List 引落日リスト
     * @throws IllegalArgumentException
     */
    @Override
    public List<JKyhkr> findJKyhkrList() throws IllegalArgumentException {
        // The literal is passed as-is, so the compiler cannot tie it to anything on JKyhkr;
        // renaming what it refers to needs this string changed too.
        return jkyhkrDAO.findAllEntityList("teksttdy");
    }
}
