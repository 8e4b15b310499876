package com.belnonex.campus.domain.nycen.app;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykeiPK;

/**
 * 選抜クラスAPサービスクラス
 *
 */
public interface CesstAppService {

    /**
     * 選抜クラスPKｎに該当する選抜クラスを１件取得します。<br>
     *
     * @param id 選抜クラスPK
     * @return 選抜クラス
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    public NCesst findUniqueCesstByPrimaryKey(NNykeiPK id) throws IllegalArgumentException;
}
