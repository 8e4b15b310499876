package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TEnans;
import com.belnonex.campus.domain.TEnansPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * アンケート回答（T_ENANS）．DAO。<br>
 */
public interface TEnansDAO extends GenericDAO<TEnans, TEnansPK> {
    /**
     * アンケート回答の存在をチェックする。
     * @param pk 主キー
     * @return アンケート回答が存在すればtrue
     * @throws IllegalArgumentException 引数が不正です。
     */
    boolean existEnans(TEnansPK pk) throws IllegalArgumentException;
}
