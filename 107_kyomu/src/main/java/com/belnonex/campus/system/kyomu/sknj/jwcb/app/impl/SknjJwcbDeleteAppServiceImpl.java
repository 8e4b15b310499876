/*
 * Deletes stored check results lecture by lecture. For each exam timetable row passed in, it
 * copies the row's key fields (year, exam period, term, lecture code) into a
 * FindShikenKougiRequest and calls SknCheckAppService.deleteCheckResults once. The delegate
 * service is assigned through the @ApplicationService-marked setter.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.app.impl;

import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.sknjw.app.SknCheckAppService;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sknj.jwcb.app.SknjJwcbDeleteAppService;
import java.util.List;

/**
 * 授業支援システム（チェック結果リストのDeleteを行う）のアプリケーションサービス実装クラスです。
 * <br>試験時間割ごとに、その試験講義のチェック結果（6テーブル）を削除します。
 */
public class SknjJwcbDeleteAppServiceImpl implements SknjJwcbDeleteAppService {

    /** チェック結果削除サービス */
    private SknCheckAppService sknCheckAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteCheckResults(List<Skjkh> skjkhList) throws IllegalArgumentException {
        Assert.notNull(skjkhList, "skjkhListにnullを指定することはできません");
        // An empty list makes no calls; a list of n rows makes n separate delete calls, each
        // carrying a one-element lecture code array.
        for (Skjkh skjkh : skjkhList) {
            FindShikenKougiRequest request = new FindShikenKougiRequest();
            request.setRisyunen(skjkh.getComp_id().getRisyunen());
            request.setSknkikn(skjkh.getComp_id().getSknkikn());
            request.setSemekikn(skjkh.getComp_id().getSemekikn());
            // Wrapped in a one-element array because the request takes several lecture codes,
            // while each row holds only one.
            request.setKougicds(new String[] {skjkh.getComp_id().getKougicd()});
            getSknCheckAppService().deleteCheckResults(request);
        }
    }

    /**
     * @return sknCheckAppService
     */
    protected SknCheckAppService getSknCheckAppService() {
        return sknCheckAppService;
    }

    /**
     * @param sknCheckAppService セットする sknCheckAppService
     */
    @ApplicationService
    public void setSknCheckAppService(SknCheckAppService sknCheckAppService) {
        this.sknCheckAppService = sknCheckAppService;
    }
}
