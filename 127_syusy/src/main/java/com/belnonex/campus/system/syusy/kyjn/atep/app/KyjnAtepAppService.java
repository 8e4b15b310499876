package com.belnonex.campus.system.syusy.kyjn.atep.app;

import com.belnonex.campus.system.syusy.kyjn.atep.bean.KyjnAtepKigyoJigyoResponse;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.PrintKyjnAtepRequest;

import java.util.List;

/**
 * 企業・事業所情報 案内送付用あて名リストアプリケーションサービス
 */
public interface KyjnAtepAppService {

    /**
     * 出力対象企業事業所情報取得
     * 
     * @param request 検索条件
     * @return 出力対象企業事業所情報リスト
     * @throws IllegalArgumentException
     */
    public List<KyjnAtepKigyoJigyoResponse> findPrintTargetKigyoList(PrintKyjnAtepRequest request) throws IllegalArgumentException;
}
