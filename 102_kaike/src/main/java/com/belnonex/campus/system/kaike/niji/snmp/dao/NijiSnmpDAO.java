package com.belnonex.campus.system.kaike.niji.snmp.dao;

import com.belnonex.campus.system.kaike.niji.snmp.bean.NijiSnmpRequest;
import com.belnonex.campus.system.kaike.niji.snmp.bean.NijiSnmpResponse;

import java.util.List;

/**
 * Niji連携計上元マスタ一覧 DAO
 *
 */
public interface NijiSnmpDAO {
    /**
     * 計上元マスタ一覧を取得します。
     * @param request リクエスト
     * @return レスポンスリスト
     * */
    List<NijiSnmpResponse> findNijiSnmpList(NijiSnmpRequest request) throws IllegalArgumentException;
    
    /**
     * 計上元マスタ一覧の件数を取得します。
     * @param request リクエスト
     * @return レスポンス件数
     * */
    Integer countNijiSnmpList(NijiSnmpRequest request) throws IllegalArgumentException;
}
