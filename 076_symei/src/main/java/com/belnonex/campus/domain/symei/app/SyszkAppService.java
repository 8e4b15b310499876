package com.belnonex.campus.domain.symei.app;

import com.belnonex.campus.domain.Syszk;

import java.util.List;

/**
 * Syszkのアプリケーションサービス.
 *
 */
public interface SyszkAppService {

    /**
     * syomeicdに紐づくSyszkのリストを検索して返す.
     * @param syomeicd syomeicd
     * @return Syszkのリスト
     * @throws IllegalArgumentException パラメータにnullまたは空文字を指定した場合
     */
    List<Syszk> findSyszkListBySyomeicd(String syomeicd) throws IllegalArgumentException;
}
