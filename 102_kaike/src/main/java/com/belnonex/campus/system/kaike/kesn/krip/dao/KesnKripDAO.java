package com.belnonex.campus.system.kaike.kesn.krip.dao;

import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripKritekyoResponse;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripRequest;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripResponse;

import java.util.List;

/**
* 借入金明細表出力のDAOクラス
*
*/
public interface KesnKripDAO {

    /**
     * 借入金明細表を取得する
     *
     * @param kesnKripRequest リクエスト
     * @return 借入金明細表リスト
     */
    public List<KesnKripResponse> findKesnKripList(KesnKripRequest kesnKripRequest) throws IllegalArgumentException;

    /**
     * 借入金の項目リストを取得する
     *
     * @param kesnKripRequest リクエスト
     * @return 借入項目リスト
     */
    public List<KesnKripKritekyoResponse> findHKarikList(KesnKripRequest kesnKripRequest) throws IllegalArgumentException;
}
