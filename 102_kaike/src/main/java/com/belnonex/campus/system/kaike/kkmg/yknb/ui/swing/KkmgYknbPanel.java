/*
 * Specializes the inherited panel by overriding three hooks that supply a management kubun, a
 * target kubun category and the application service, leaving all other behavior to the parent
 * class.
 */
package com.belnonex.campus.system.kaike.kkmg.yknb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.hojin.hojn.yknb.app.HojnYknbAppService;
import com.belnonex.campus.system.hojin.hojn.yknb.ui.swing.HojnYknbPanel;
import com.belnonex.campus.system.kaike.kkmg.yknb.app.KkmgYknbAppService;

/**
 * （会計）予定差引
 *
 */
public class KkmgYknbPanel extends HojnYknbPanel {
	private static final long serialVersionUID = 4859154357037203247L;

	/**
	 * 管理区分
	 */
	@Override
	protected Kubun getMangrKn() {
		return KubunCommon.UNYOU_KAIKEI;
	}

	/**
	 * 対象区分カテゴリ
	 */
	@Override
	protected KubunCategory getTargetKubunCategory() {
		// Overrides the category the parent panel uses, with the constant from KubunKaikeCategory.
		return KubunKaikeCategory.FKSTSYKN;
	}

	@Override
	protected HojnYknbAppService getAppService() {
		// The registry lookup is keyed by KkmgYknbAppService, and the cast to the parent type
		// holds because that interface extends HojnYknbAppService.
		return (HojnYknbAppService)ApplicationServiceRegistry.getServiceObject(KkmgYknbAppService.class);
	}
}
