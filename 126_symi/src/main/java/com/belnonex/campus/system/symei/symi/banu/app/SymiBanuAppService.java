package com.belnonex.campus.system.symei.symi.banu.app;

import com.belnonex.campus.domain.Syban;
import com.belnonex.campus.domain.SybanPK;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuRequest;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuSyszkResponse;

import java.util.List;

/**
 * 証明書採番フォームのアプリケーションサービス
 */
public interface SymiBanuAppService {

    /**
     * 証明書番号を取得する。
     *
     * @param request 証明書採番フォームのリクエスト
     * @return 表彰マスタのリスト
     * @throws IllegalArgumentException パラメータがnullまたは空の場合
     */
    public List<Syban> findSybanList(SymiBanuRequest request) throws IllegalArgumentException;

    /**
     * 所属コードを取得する。
     *
     * @param request 証明書採番フォームのリクエスト
     * @return 所属コードListサーブレットレスポンス
     * @throws IllegalArgumentException パラメータがnullまたは空の場合
     */
    public List<SymiBanuSyszkResponse> findSyszkList(SymiBanuRequest request) throws IllegalArgumentException;

    /**
     * 証明書番号マスタを更新する。
     *
     * @param sybanList 表彰マスタリスト
     * @param sybanPkList 表彰マスタの主キーリスト
     * @throws IllegalArgumentException パラメータがnullまたは空の場合
     * @throws StaleObjectStateException 楽観排他例外
     */
    public void updateSybanList(List<Syban> sybanList, List<SybanPK> sybanPkList) throws IllegalArgumentException,
            StaleObjectStateException;
}
