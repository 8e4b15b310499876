/*
 * Application service for bulk certificate issue. printSyomeisyo hands the list of extraction
 * conditions to the inherited executeSyomeisyo. The merge-print check and the Bunsy lookup both go
 * through the inherited Bunsy application service.
 */
package com.belnonex.campus.system.symei.symi.smip.app.impl;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.symei.symi.common.syomei.app.impl.AbstractSyomeisyoAppServiceImpl;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.smip.app.SymiSmipAppService;

import java.util.List;

/**
 * 証明書発行(一括)のアプリケーションサービス実装クラス。
 * <p>
 * 抽出条件ごとに、選択された証明書種類の印刷バッチをチェインにして実行します。
 * </p>
 */
public class SymiSmipAppServiceImpl extends AbstractSyomeisyoAppServiceImpl implements SymiSmipAppService {

    /**
     * 通数のある抽出条件ごとに、証明書種類の印刷バッチをチェインにして実行します。
     */
    @Override
    public Long printSyomeisyo(List<GakseBunsyRequest> reqList) throws IllegalArgumentException {
        // A null or empty list is rejected before any batch is started.
        Assert.notEmpty(reqList, "reqListにnullを指定することはできません");
        return executeSyomeisyo(reqList);
    }

    /**
     * 選択された証明書コードに証明書文書が登録されていれば、まとめて(差込で)印刷できるとします。
     */
    @Override
    public boolean isMergePrintOK(String selectedSyomeicdKubun) {
        // createBunsyPK turns the selected code into the document key. A Bunsy found under that
        // key gives true, and none found gives false.
        return getBunsyAppService().findBunsyByPrimaryKey(createBunsyPK(selectedSyomeicdKubun)) != null;
    }

    @Override
    public Bunsy findBunsyByPrimaryKey(BunsyPK pk) throws IllegalArgumentException {
        return getBunsyAppService().findBunsyByPrimaryKey(pk);
    }
}
