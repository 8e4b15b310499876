/*
 * Adapts the inherited limit-amount panel to budget management by overriding three hooks that
 * supply its management division, its target division category and its application service.
 */
package com.belnonex.campus.system.ysnsk.ysmg.yknb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.hojin.hojn.yknb.app.HojnYknbAppService;
import com.belnonex.campus.system.hojin.hojn.yknb.ui.swing.HojnYknbPanel;
import com.belnonex.campus.system.ysnsk.ysmg.yknb.app.YsmgYknbAppService;

/**
 * 予算管理／限界額パネル<BR>
 * 
 *
 * @see HojnYknbPanel
 *
 */
public class YsmgYknbPanel extends HojnYknbPanel {

    private static final long serialVersionUID = 3775168314405117842L;

    @Override
    protected Kubun getMangrKn() {
        // Always returns the common UNYOU_YOSANSHIKKOU division.
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }

    @Override
    protected KubunCategory getTargetKubunCategory() {
        // Takes its category from the budget-side category set, not the common one.
        return KubunYsnskCategory.FKSTSYKN;
    }

    @Override
    protected HojnYknbAppService getAppService() {
        // Looks up the budget-management interface in the registry. That interface extends
        // HojnYknbAppService, so a registered implementation fits the inherited return type.
        return (HojnYknbAppService) ApplicationServiceRegistry.getServiceObject(YsmgYknbAppService.class);
    }

}
