package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.util.Kubun;

/**
 * コードコンボボックスを作成するパネル.
 * 
 */
public interface NykamNkmgrpPanelInterface {

    /**
     * コードコンボボックスを作成.
     * 
     * @param lastYearNyukey
     *            lastYearNyukey
     * @param kubun
     *            keiSgnfKubun
     * @param findNykeiInfoRequest
     *            findNykeiInfoRequest
     */
    void makeCodeComboBox(final Integer lastYearNyukey, final Kubun kubun,
            final FindNykeiInfoRequest findNykeiInfoRequest);

}
