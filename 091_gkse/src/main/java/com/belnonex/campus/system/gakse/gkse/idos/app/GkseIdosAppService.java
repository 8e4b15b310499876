package com.belnonex.campus.system.gakse.gkse.idos.app;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.gakse.bean.FindIdrrkListRequest;

import java.util.List;

/**
 * 異動履歴データを検索・更新するためのインターフェースです。
 */
public interface GkseIdosAppService {

    /**
     * 異動レコードを検索します。
     * @param param 条件
     * @return 検索結果のリスト
     */
    List<Idrrk> findIdrrkList(FindIdrrkListRequest param);

    /**
     * 異動データを更新します。<br/>
     * @param idrrk 異動データ
     * @throws IllegalArgumentException 引数不正
     */
    void updateIdrrk(Idrrk idrrk) throws IllegalArgumentException;

    /**
     * 異動データリストを更新します。<br/>
     * @param idrrkList 異動データリスト
     * @throws IllegalArgumentException 引数不正
     */
    void updateIdrrkList(List<Idrrk> idrrkList) throws IllegalArgumentException;
}
