package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Gkgkg;
import com.belnonex.campus.domain.GkgkgPK;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Keyed by GkgkgPK, yet deleteByGkgrpPK takes a GkgrpPK, so one call removes every Gkgkg row
 * matching that group key.
 */
public interface GkgkgDAO extends GenericDAO<Gkgkg, GkgkgPK> {
    /**
     * 学生IDにより該当するレコードが存在するかを取得
     * @param gakseId 学生ID
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean existsByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生グループの主キーにより該当するレコードを削除する
     * @param gkgrpPK 学生グループの主キー
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByGkgrpPK(GkgrpPK gkgrpPK) throws IllegalArgumentException;

}
