/*
 * Fills the tntsy tab of the ykgu screen through the same hooks of AbstractHojnYkguYwkgnPanel that
 * the camps panel uses. It returns the TNTSY code kind, a title key and tntsy column-heading keys.
 * Rows come from the app service's findTntsyList.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYwkgnKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.hojin.hojn.ykgu.app.HojnYkguAppService;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;

import java.util.List;

public class HojnYkguTntsyPanel extends AbstractHojnYkguYwkgnPanel {
    private static final long serialVersionUID = -8969175781361637168L;

    /**
     * @see com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.HojnYkguTabAddableComp#getCodsbtkn()
     */
    public String getCodsbtkn() {
        // This code kind value sets the tab apart from the camps panel, which returns the CAMPS
        // value.
        return KubunHojin.CODSBTKN_TNTSY.getValue();
    }

    /**
     * @see com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.HojnYkguTabAddableComp#getTabTitle()
     */
    public String getTabTitle() {
        return "hojnykgu.tabtitle.tntsy";
    }

    protected String getCodeColumnMessage() {
        return "hojnykgu.columnhead.tntsycd";
    }
    
    protected String getNameColumnMessage() {
        return "hojnykgu.columnhead.tntsynm";
    }

    protected List<HojnYkguHYwkgnResponse> findDataList(HYwkgnKey key) {
        // Only the key's yakuwacd goes into the request, so the tntsy list is filtered by that
        // single field.
        HojnYkguHYwkgnRequest request = new HojnYkguHYwkgnRequest();
        request.setYakuwacd(key.getYakuwacd());
        return getHojnYkguAppService().findTntsyList(request);
    }

    /**
     * Looks the service up in the registry on each call; nothing is cached.
     */
    protected HojnYkguAppService getHojnYkguAppService() {
        return (HojnYkguAppService) 
            ApplicationServiceRegistry.getServiceObject(HojnYkguAppService.class);
    }
}
