package com.belnonex.campus.system.jinji.jkhn.hrkp.dao;

import com.belnonex.campus.system.jinji.jkhn.hrkp.bean.JkhnHrkpRequest;
import com.belnonex.campus.system.jinji.jkhn.hrkp.bean.JkhnHrkpResponse;

import java.util.List;

/**
 * ＤＡＯ（JkhnHrkp）。
 *
 *
 */

public interface JkhnHrkpDAO {

    /**
     * (発令記録)件数取得。
     *
     * @param jkhnHrkpRequest 発令記録リクエストクラス。
     * @return 発令記録件数。
     * @throws IllegalArgumentException arguments are null.
     */
    Integer countJkhnHrkpList(JkhnHrkpRequest jkhnHrkpRequest) throws IllegalArgumentException;

    /**
     * (発令記録)リスト取得。
     *
     * @param jkhnHrkpRequest 発令記録リクエストクラス。
     * @return 発令記録レスポンスリスト。
     * @throws IllegalArgumentException  arguments are null.
     */
    List<JkhnHrkpResponse> findJkhnHrkpList(JkhnHrkpRequest jkhnHrkpRequest)
            throws IllegalArgumentException;

}
