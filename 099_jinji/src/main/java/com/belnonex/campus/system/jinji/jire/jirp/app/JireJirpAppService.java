package com.belnonex.campus.system.jinji.jire.jirp.app;

import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpResponse;

import java.util.List;

/**
 * Listing and printing take the same request type, so criteria built for the on-screen list can be
 * passed unchanged to printing.
 */
public interface JireJirpAppService {
    
    /**
     * 履歴書（准教授以下）一覧情報を取得
     * @param request リクエスト
     * @return 一覧情報
     * @throws IllegalArgumentException
     */
    List<JireJirpResponse> findJireJirpList(JireJirpRequest request) throws IllegalArgumentException;

    /**
     * 履歴書（准教授以下）一覧印刷処理
     * @param request リクエスト
     * @return 処理結果
     * @throws IllegalArgumentException
     */
    Long printJireJirpList(JireJirpRequest request) throws IllegalArgumentException;
}
