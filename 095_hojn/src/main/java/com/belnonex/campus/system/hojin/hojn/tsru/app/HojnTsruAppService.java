package com.belnonex.campus.system.hojin.hojn.tsru.app;

import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruFindRequest;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruHFrtsrResponse;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruResponse;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruUpdateRequest;

import java.util.List;

/**
 * 水通署担保変更Serviceインターフェース
 */
public interface HojnTsruAppService{

    /**
     * 水通署密着取扱一覧を取得します。
     * @param findRequest : 処理要求パラメータ
     * @return 水通署密着取扱一覧処理結果データ
     * @throws IllegalArgumentException 必須検証エラー
     */
    List<HojnTsruResponse> findHojnTsruResponseList(HojnTsruFindRequest findRequest )  throws IllegalArgumentException;
    
    /**
     * 水通署担保変更一覧を取得します。
     * @param findRequest : 処理要求パラメータ
     * @return 水通署担保変更一覧処理結果データ
     * @throws IllegalArgumentException 必須検証エラー
     */
    List<HojnTsruHFrtsrResponse> findHojnTsruHFrtsrResponse(HojnTsruFindRequest findRequest ) throws IllegalArgumentException;
    
    /**
     * 水通署密着取扱一覧を更新します。
     * @param updateRequest : 処理要求パラメータ
     * @return 処理成功可否
     * @throws IllegalArgumentException 必須検証エラー
     */
    boolean updateHFrtsr(HojnTsruUpdateRequest updateRequest) throws IllegalArgumentException;
}
