package com.belnonex.campus.system.symei.symi.banu.dao;

import com.belnonex.campus.domain.Syban;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuRequest;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuSyszkResponse;

import java.util.List;

/**
 * 証明書採番フォームのDAO
 */
public interface SymiBanuDAO {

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

}
