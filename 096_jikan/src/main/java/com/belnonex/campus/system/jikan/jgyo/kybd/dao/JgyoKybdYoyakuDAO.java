package com.belnonex.campus.system.jikan.jgyo.kybd.dao;

import com.belnonex.campus.domain.KJgycd;
import com.belnonex.campus.domain.jikan.bean.FindNitteiRequest;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdYoyakuRequest;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdYoyakuResponse;

import java.util.List;

/**
 * Reservation lookups. The two methods take different request types. findFirstLastKJgycd returns
 * the first and last values in a single KJgycd rather than a list. The declared
 * IllegalArgumentException is unchecked.
 */
public interface JgyoKybdYoyakuDAO {

    /**
     * 予約情報を取得します。
     * 
     * @param req JgyoKybdYoyakuRequest
     * @return List<JgyoKybdYoyakuResponse> 予約情報
     * @throws IllegalArgumentException
     */
    List<JgyoKybdYoyakuResponse> findYoyakuJohoList(JgyoKybdYoyakuRequest req)
            throws IllegalArgumentException;

    /**
     * 最初と最後の KJgycd を取得します。
     * 
     * @param findNitteiRequest FindNitteiRequest
     * @return KJgycd 最初と最後の情報
     * @throws IllegalArgumentException
     */
    KJgycd findFirstLastKJgycd(FindNitteiRequest findNitteiRequest)
            throws IllegalArgumentException;

}
