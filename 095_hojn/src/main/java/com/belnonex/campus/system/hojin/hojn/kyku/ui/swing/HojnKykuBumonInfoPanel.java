/*
 * Supplies the department variant of the role operation panel. It fixes the code kind, tab title
 * and column header message keys, and loads rows by copying the key into a find request and asking
 * the application service for the department list. Moving rows, counting and request mapping all
 * come from the abstract parent.
 */
package com.belnonex.campus.system.hojin.hojn.kyku.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKywkgKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.hojn.kyku.app.HojnKykuAppService;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;

import java.util.List;

/**
 * 部門情報
 */
public class HojnKykuBumonInfoPanel extends AbstractHojnKykuKywkgPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 673719328929590589L;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCodsbtkn() {
        // mappingKeyToRequest writes this code kind into every row created from this tab.
        return KubunHojin.CODSBTKN_BUMON.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTabTitle() {
        return "hojnkyku.tabtitle.bumoninfo";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getCodeColumnMessage() {
        return "hojnkyku.columnhead.bumoncd";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getNameColumnMessage() {
        return "hojnkyku.columnhead.hjcaption.bmnnamc";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<HojnKykuHKywkgResponse> findDataList(HKywkgKey key) {
        // The key's properties are copied into a find request, so the search uses the same role
        // and company values that are later written into created rows.
        HojnKykuFindRequest request = new HojnKykuFindRequest();
        PropertyUtil.copyProperty(request, key);
        return getHojnKykuAppService().findHBumonList(request);
    }

    /**
     * HojnKykuAppServiceを取得します。
     * @return HojnKykuAppService
     */
    protected HojnKykuAppService getHojnKykuAppService() {
        // The service is looked up from the registry on every call rather than held in a field.
        return (HojnKykuAppService) ApplicationServiceRegistry.getServiceObject(
                HojnKykuAppService.class);
    }
}
