package com.belnonex.campus.system.kyuyo.syoy.kkku.app;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.syoy.kkku.bean.SyoyKkkuUpdateRequest;

import java.util.List;

/**
 * kkkuAppServiceインターフェース<br>
 */
public interface SyoyKkkuAppService {

    /**
     * JKysykBaseResponse検索.<br>
     * <p>
     * FindJKysykListRequestに従いJKysykBaseResponseリストを返す<br>
     * 取得できない場合は空リストを返す<br>
     * </p>
     * @param request 送信データ
     * @return JKysykBaseResponseリスト
     * @throws IllegalArgumentException 送信データがnullの場合
     */
    List<JKysykBaseResponse> findSyoyKkkuList(FindJKysykListRequest request)
                    throws IllegalArgumentException;

    /**
     * SyoyKkkuパネルの情報を更新.<br>
     * <p>
     * JKysykBaseResponse・すべてのパネルの更新をする<br>
     * </p>
     * @param request 送信データ
     * @throws IllegalArgumentException 送信データがnullの場合
     */
    void updateSyoyKkkuTables(SyoyKkkuUpdateRequest request)
                    throws IllegalArgumentException;

}
