/*
 * Fills the camps tab of the ykgu screen by overriding the hooks of AbstractHojnYkguYwkgnPanel. It
 * supplies the tab's code kind, a title key and two column-heading keys, and it loads rows for a
 * given HYwkgnKey. Rows come from the app service's findCampsList, and the query is narrowed only
 * by the key's yakuwacd.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYwkgnKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.hojin.hojn.ykgu.app.HojnYkguAppService;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;

import java.util.List;

public class HojnYkguCampsPanel extends AbstractHojnYkguYwkgnPanel {
    private static final long serialVersionUID = 3916120335811756089L;

    /**
     * @see com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.HojnYkguTabAddableComp#getCodsbtkn()
     */
    public String getCodsbtkn() {
        // This code kind value tells the tab apart from HojnYkguTntsyPanel, which returns the
        // TNTSY value from the same method.
        return KubunHojin.CODSBTKN_CAMPS.getValue();
    }

    /**
     * @see com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.HojnYkguTabAddableComp#getTabTitle()
     */
    public String getTabTitle() {
        // Returns a message key, as the other getters here do, not the display text itself.
        return "hojnykgu.tabtitle.camps";
    }

    /**
     * @see com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.AbstractHojnYkguYwkgnPanel#getCodeColumnMessage()
     */
    protected String getCodeColumnMessage() {
        return "hojnykgu.columnhead.campuscd";
    }

    /**
     * @see com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.AbstractHojnYkguYwkgnPanel#getNameColumnMessage()
     */
    protected String getNameColumnMessage() {
        return "hojnykgu.columnhead.campusnm";
    }

    /**
     * @see com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.AbstractHojnYkguYwkgnPanel#findDataList(HYwkgnKey)
     */
    protected List<HojnYkguHYwkgnResponse> findDataList(HYwkgnKey key) {
        // Only yakuwacd is copied from the key into the request, so no other key field narrows the
        // camps list.
        HojnYkguHYwkgnRequest request = new HojnYkguHYwkgnRequest();
        request.setYakuwacd(key.getYakuwacd());
        return getHojnYkguAppService().findCampsList(request);
    }

    /**
     * Looks the service up in the registry on every call rather than keeping it in a field.
     */
    protected HojnYkguAppService getHojnYkguAppService() {
        return (HojnYkguAppService) 
            ApplicationServiceRegistry.getServiceObject(HojnYkguAppService.class);
    }
}
