package com.belnonex.campus.system.syusy.sinr.kibu.dao;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuFindGakseRequest;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuSinkiResponse;

import java.util.List;

/**
 * findSinkiList returns SinrKibuSinkiResponse rather than plain SSinki, so gakseId and skbseqno
 * can be read straight from each row.
 */
public interface SinrKibuDAO {

    /**
     * Find Gakse List.
     * @param findGakseListRequest SinrKibuFindGakseRequest
     * @return List<GakseResponse>
     * @throws IllegalArgumentException
     */
    List<GakseResponse> findGakseList(SinrKibuFindGakseRequest findGakseListRequest)
            throws IllegalArgumentException;

    /**
     * Find Sinki List.
     * @param gakseId Integer
     * @return List<SinrKibuSinkiResponse>
     * @throws IllegalArgumentException
     */
    List<SinrKibuSinkiResponse> findSinkiList(Integer gakseId)
            throws IllegalArgumentException;
}
