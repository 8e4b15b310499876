/*
 * Data access for Katyk records keyed by a String, with a lookup by Katgk primary key and bulk
 * deletes by student ID or by katdancd code.
 */
package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.KatgkPK;
import com.belnonex.campus.domain.Katyk;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface KatykDAO extends GenericDAO<Katyk, String> {
    /**
     * Lists the Katyk records tied to one Katgk primary key.
     */
    List<Katyk> findKatykListByKatgkPK(KatgkPK katgkPK) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するレコードを削除する
     *
     * @param gakseId
     *            学生ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * コードにより該当するレコードを削除する
     *
     * @param katdancd コード
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByKatdancd(String katdancd) throws IllegalArgumentException;

}
