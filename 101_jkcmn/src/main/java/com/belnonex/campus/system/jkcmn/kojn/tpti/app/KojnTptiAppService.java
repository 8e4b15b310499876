package com.belnonex.campus.system.jkcmn.kojn.tpti.app;

import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiRequest;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiResponse;

import java.util.List;

/**
 * 提携先対応チェック.アプリケーションサービスクラス
 *
 */
public interface KojnTptiAppService {

    /** 提携先対応チェック検索
     * @param request 提携先対応MODEL
     * @return 検索結果
     * @throws IllegalArgumentException
     */
    public List<KojnTptiResponse> findKojnTptiList(KojnTptiRequest request) throws IllegalArgumentException;

	/**
     * this method is update JTknsp.
     * @param deleteList delete list
     * @param updatelist update list
     * @param insertList insert list
     */
    public void updateTsukinSyudan(List<JTknsp> deleteList, List<JTknsp> updatelist, List<JTknsp> insertList) throws IllegalArgumentException;

}
