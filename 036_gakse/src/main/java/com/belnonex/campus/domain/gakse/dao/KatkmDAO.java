/*
 * Data access for Katkm records keyed by a String, adding a bulk delete of the records that share
 * one katdancd code.
 */
package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Katkm;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface KatkmDAO extends GenericDAO<Katkm, String> {
    /**
     * コードにより該当するレコードを削除する
     *
     * @param katdancd コード
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByKatdancd(String katdancd) throws IllegalArgumentException;

}
