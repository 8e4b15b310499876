package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NSdgrk;
import com.belnonex.campus.domain.NSdgrkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 指定した科目グループ_日程_試験区分(n_sdgrk)のDAOクラス
 */
public interface SdgrkDAO extends GenericDAO<NSdgrk, NSdgrkPK> {

    /**
     * n_sdgrkの削除を実行する。
     * @param nyusinen 入試年度
     * @param sedgrpcd 科目区分コード
     * @throws IllegalArgumentException nyusinenまたはsedgrpcdがnullの場合
     */
    void deleteSdgrkByNyusinenAndSedgrpcd(Integer nyusinen, String sedgrpcd) throws IllegalArgumentException;

    /**
     * n_sdgrkの存在チェックを行う。
     * @param nyusinen 入試年度
     * @param sedgrpcd 科目区分コード
     * @return 取得した全レコードから件数をカウントし、それが0でない場合、true
     * @throws IllegalArgumentException nyusinenまたはsedgrpcdがnullの場合
     */
    boolean exists(Integer nyusinen, String sedgrpcd) throws IllegalArgumentException;

}
