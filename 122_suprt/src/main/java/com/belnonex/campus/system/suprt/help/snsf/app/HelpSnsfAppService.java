package com.belnonex.campus.system.suprt.help.snsf.app;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.suprt.bean.FindSinseRequest;

import java.util.List;

/**
 * サービス共通：「申請者ヘルプ」APサービス
 * <P>
 * <P>当クラスは、「申請者ヘルプ」を実行するための
 * APサービスを提供します。
 * 
 */
public interface HelpSnsfAppService {
    
    /**
     * 申請者ヘルプの申請者情報を取得します。<br>
     * 
     * @param request 申請者取得処理入力パラメータ
     * @return List<TSinse> 申請者情報リスト
     * @throws IllegalArgumentException 一般的ではない.
     */
    public List<TSinse> findTSinseList(FindSinseRequest request) throws IllegalArgumentException; 
}
