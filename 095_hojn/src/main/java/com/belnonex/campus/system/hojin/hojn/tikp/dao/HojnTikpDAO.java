package com.belnonex.campus.system.hojin.hojn.tikp.dao;

import com.belnonex.campus.system.hojin.hojn.tikp.bean.HojnTikpRequest;
import com.belnonex.campus.system.hojin.hojn.tikp.bean.HojnTikpResponse;

import java.util.List;

/**
 * 現員表確認／月額印刷DAOインターフェース
 */
public interface HojnTikpDAO {

    /**
     * 現員表確認／月額印刷取得処理
     *
     * @param hojnTikpRequest リクエストのJava Bean
     * @return 現員表確認／月額印刷一覧
     * @throws IllegalArgumentException 必須項目に値が入っていない場合
     */
    public List<HojnTikpResponse> findHojnTikpList(HojnTikpRequest hojnTikpRequest) throws IllegalArgumentException;

    /**
     * 現員表確認／月額印刷一覧件数取得処理
     *
     * @param hojnTikpRequest リクエストのJava Bean
     * @return 件数
     * @throws IllegalArgumentException 必須項目に値が入っていない場合
     */
    public Integer countHojnTikpList(HojnTikpRequest hojnTikpRequest) throws IllegalArgumentException;

}
