package com.belnonex.campus.domain.sgnjy.app;

import com.belnonex.campus.domain.NAosjy;

/**
 * Looks up one NAosjy by nyusinen and jyukenno. The implementation passes both straight to the DAO
 * without checking them, so null handling is left to the DAO.
 */
public interface AosjyAppService {

    /**
     * [概要] 指定則の能力判定結果を返却する
     * @param nyusinen
     * @param jyukenno
     * @return NAosjy 
     */
    public NAosjy findAosjyByJyukenno(Integer nyusinen, String jyukenno);

}
