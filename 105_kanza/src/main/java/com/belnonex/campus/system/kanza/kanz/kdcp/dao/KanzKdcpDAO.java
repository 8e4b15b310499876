package com.belnonex.campus.system.kanza.kanz.kdcp.dao;

import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpMSInfoRequest;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpMSInfoResponse;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpRequest;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpResponse;

import java.util.List;

/**
 * @Class Name: KanzKdcpDAO
 * @Description: KDCPのDAOインタフェースクラス
 */
public interface KanzKdcpDAO {

    /**
     * KDCPの件数取得
     * @param req リクエストクラス
     * @return count 取得した件数
     */
    public Integer countKdcpList(KanzKdcpRequest req) throws IllegalArgumentException;

    /**
     * KDCPのグリッドデータ取得
     * @param req リクエストクラス
     * @return list 取得したレスポンスクラスのリスト
     */
    public List<KanzKdcpResponse> findKdcpList(KanzKdcpRequest req) throws IllegalArgumentException;

    /**
     * KDCPのMS情報の件数取得
     * @param req MS情報のリクエストクラス
     * @return count 取得した件数
     */
    public Integer countKanzKdcpMSInfoList(KanzKdcpMSInfoRequest req) throws IllegalArgumentException;

    /**
     * KDCPのMS情報のグリッドデータ取得
     * @param req MS情報のリクエストクラス
     * @return list 取得したレスポンスクラスのリスト
     */
    public List<KanzKdcpMSInfoResponse> findKanzKdcpMSInfoList(KanzKdcpMSInfoRequest req) throws IllegalArgumentException;
}
