/*
 * Shows a BupnTmnp print preview inside a PrintPreviewPanel sized 945×548, and this panel takes on
 * that size. execute is the FunctionRunnable entry point. It finds the related detail screen
 * through the logged-in user's function records and lets that screen's panel fill a fresh request
 * with its input and authority settings. It then overlays the caller's identifiers and fixed
 * filters and hands the request to startPreview. startPreview clears the preview and shows
 * whatever BupnTmnpAppService.print returns. Both services are looked up from
 * ApplicationServiceRegistry on every call.
 */
package com.belnonex.campus.system.ysnsk.bupn.tmnp.ui.swing;

import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.app.BupnTmnpAppService;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpRequest;

import java.awt.Dimension;

public class BupnTmnpPreviewPanel extends CPanel implements FunctionRunnable {
	private static final long serialVersionUID = 1565889848391501046L;
	private PrintPreviewPanel printPreviewPanel;

	public BupnTmnpPreviewPanel() {
		add(getPrintPreviewPanel());
		// The child panel is created and sized in the line above, so its 945×548 size is already
		// set when it is copied here.
		setSize(getPrintPreviewPanel().getSize());
	}

	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setSize(new Dimension(945, 548));
		}
		return printPreviewPanel;
	}

	public void startPreview(BupnTmnpRequest request) {
		getPrintPreviewPanel().clear();
		// Clearing first keeps an earlier preview from staying on screen under the new one.
		getPrintPreviewPanel().startPreview(getBupnTmnpAppService().print(request));
	}

	public <T> void execute(T request) {
		// Any other request type is rejected by this assertion before any user or function lookup
		// runs.
		Assert.isTrue(request instanceof BupnTmnpRequest, "requestのインスタンスが不正です。");
		BupnTmnpRequest kinouRequest = (BupnTmnpRequest) request;
		// ログインユーザの取得
		KikanUser user = (KikanUser) UserManager.get();
		// 現在の機能情報を取得
		Kinou kinou = getKinouAppService().findByPrimaryKey(user.getKinounam());
		// 関連する明細画面の機能情報を取得
		Kinou knkinou = getKinouAppService().findByPrimaryKey(kinou.getKnkinnam());
		// The detail panel's class comes from the related function's execfile and is cast to
		// BupnTmnpPanel.
		BupnTmnpPanel bupnTmnpPanel = (BupnTmnpPanel) ObjectUtil.getInstance(knkinou.getExecfile(), BupnTmnpPanel.class);
		// 明細画面情報の取得と権限情報の設定
		BupnTmnpRequest printRequest = bupnTmnpPanel.bupnTmnpMappingToRequest(new BupnTmnpRequest());
		bupnTmnpPanel.setKengenRequest(printRequest);
		// Only these four values come from the incoming request; the rest of printRequest reflects
		// the detail panel's mapped input.
		printRequest.setProgramid(kinouRequest.getProgramid());
		printRequest.setSinseiid(kinouRequest.getSinseiid());
		printRequest.setHachumoto(kinouRequest.getHachumoto());
		printRequest.setPrintHattyudy(kinouRequest.getPrintHattyudy());
		// From here on, the filters are fixed for this preview whatever the screen holds:
		// hachuzumi is set to FLAG_OFF, the four listed phases are used, includeSyounin is true,
		// and kaikenen and kaisyocd are cleared.
		printRequest.setHachuzumi(KubunCommon.FLAG_OFF.getValue());
		printRequest.setPhaseKns(
				new String[] { KubunYsnsk.PHASE_SAVE.getValue(), KubunYsnsk.PHASE_SINSEI.getValue(), KubunYsnsk.PHASE_KYAKKA.getValue(), KubunYsnsk.PHASE_KESSAI.getValue() });
		printRequest.setIncludeSyounin(true);
		printRequest.setHattyudyIsNull(false);
		printRequest.setKaikenen(null);
		printRequest.setKaisyocd(null);
		getPrintPreviewPanel().setBevelBorder(false);
		startPreview(printRequest);
	}

	protected KinouAppService getKinouAppService() {
		return (KinouAppService) ApplicationServiceRegistry.getServiceObject(KinouAppService.class);
	}

	protected BupnTmnpAppService getBupnTmnpAppService() {
		return (BupnTmnpAppService) ApplicationServiceRegistry.getServiceObject(BupnTmnpAppService.class);
	}
}
