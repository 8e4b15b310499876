package com.belnonex.campus.system.kaike.shar.jtmb.dao;

import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbRequest;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbResponse;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbShrsnInsertRequest;

import java.util.List;

/**
 * 資金移動支払残高一覧-伝票画面DAOインターフェース.
 */
public interface SharJtmbDAO {
    /**
     * 支払履歴情報リストを取得処理.
     * 
     * @param request 資金移動支払Request
     * @return 支払履歴情報リスト
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public List<SharJtmbResponse> findSiharaRirekiInfoList(SharJtmbRequest request) throws IllegalArgumentException;
    
    /**
     * 支払伝票情報リストを取得処理.
     * 
     * @param request 資金移動支払Request
     * @return 支払伝票情報リスト
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public List<SharJtmbResponse> findDenpyouInfoList(SharJtmbRequest request) throws IllegalArgumentException;
    
    /**
     * 支払データ計上処理.
     * 
     * @param shrsnInsertRequest 支払データ計上用Request
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public void insertHShrsn(SharJtmbShrsnInsertRequest shrsnInsertRequest) throws IllegalArgumentException;
}
