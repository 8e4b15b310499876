package com.belnonex.campus.system.kaike.geji.knzp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.geji.knzp.bean.GejiKnzpKinyuucdRequest;
import com.belnonex.campus.system.kaike.geji.knzp.bean.GejiKnzpKinyuucdResponse;
import com.belnonex.campus.system.kaike.geji.knzp.bean.GejiKnzpRequest;

import java.util.List;

/**
 * KBC月次・ＡＲ／ＡＰ月次・貸借（現金以外）月次のアプリケーションサービスインターフェイス
 */

public interface GejiKnzpAppService extends
        GenericPrintBatchApplicationService<GejiKnzpRequest> {


    /**
     * 金融コードのリストを取得します。
     * 
     * @param param 条件
     * @return 金融コードのリスト
     * @throws IllegalArgumentException
     */
    List<GejiKnzpKinyuucdResponse> findGejiKnzpKinyuucdList(
            GejiKnzpKinyuucdRequest param) throws IllegalArgumentException;

}
