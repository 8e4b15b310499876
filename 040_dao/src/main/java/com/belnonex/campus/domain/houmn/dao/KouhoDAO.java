package com.belnonex.campus.domain.houmn.dao;

import com.belnonex.campus.domain.NKouho;
import com.belnonex.campus.domain.NKouhoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 候補クラス(NKouho)のDAOクラス。
 * 
 */
public interface KouhoDAO extends GenericDAO<NKouho, NKouhoPK> {

    /**
     * koukoucdに対応する訪問番号の最大値を取得する。
     * 
     * @param koukoucd
     *            koukoucd
     * @return 訪問番号の最大値
     * @throws IllegalArgumentException
     *             koukoucdがnullの場合
     */
    public Integer findMaxHoumonnoBykoukocd(String koukoucd)
            throws IllegalArgumentException;
}
