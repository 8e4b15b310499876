/*
 * Specializes the inherited movement-reservation screen. It narrows the start-reason choices to
 * two codes and attaches an extra detail panel that is shown only while SSNIDOKN_BAKYK is
 * selected. The constructor runs initialize, which does the parent setup, sets the tab title,
 * builds components and then wires controls. When a request is built, the extra panel's visibility
 * decides whether trading-partner and person data are attached, and only visible children of the
 * movement panel fill the HSsnid.
 */
package com.belnonex.campus.system.kanza.kanz.jobb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdPanel;
import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobAppService;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.idob.ui.swing.KanzIdobPanel;
import com.belnonex.campus.system.kanza.kanz.jobb.app.KanzJobbAppService;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 会計移動情報予約画面のクラスです。
 */
public class KanzJobbPanel extends KanzIdobPanel {

	private static final long serialVersionUID = 5165976183132618351L;

	/**
	 * コンストラクタです。
	 */
	public KanzJobbPanel() {
		initialize();
	}

    /**
     * 画面全体の初期化処理
     */
	protected void initialize() {
		super.initialize();
		setTitleAtTaisyPanel(MessageManager.getMessage("kanzjobb.tabtitle.taisy",
				KubunKanza.IDOKINKN_SSNJBK.getName()));

        // Components come first so the reason list is already reset before the listener is
        // attached and the selection cleared.
        initializeComponents();
        initializeControls();
	}

	/**
	 * コンポーネントを再構築します。
	 */
	protected void initializeComponents() {
		// 移動情報パネルに振替固有情報パネルを追加
		getIdouInfoPanel().add(getIdobPanel());

		// 開始移動事由リスト設定
		List<Kubun> list = new ArrayList<Kubun>();
		// Only these two reasons are offered; the second is the one that reveals the extra panel.
		list.add(KubunKanza.SSNIDOKN_JYKYK);
		list.add(KubunKanza.SSNIDOKN_BAKYK);
		getIdouInfoPanel().getSsnidoComPanel().resetSsnidoknList(list);

	}

	/**
	 * 各コントロールを初期化します。
	 */
	protected void initializeControls() {
		getIdouInfoPanel().getSsnidoComPanel().getSsnidoCodeComboBox().addItemListener(
				new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						ssnidoCodeComboBoxAction(e);
					}
				});
		Code code = null;
		// Clearing the selection after the listener is attached leaves no reason preselected.
		getIdouInfoPanel().getSsnidoComPanel().getSsnidoCodeComboBox().setSelectedCode(code);
	}


	/** 移動固有情報パネルクラス */
	private KanzJobbIdobPanel idobPanel;
	/**
	 * 移動固有情報パネルを取得します。
	 * 
	 * @return 移動固有情報パネル
	 */
	protected KanzJobbIdobPanel getIdobPanel() {
		// Lazy creation means the add call, visibility toggling and request mapping all use one
		// instance.
		if (idobPanel == null) {
			idobPanel = new KanzJobbIdobPanel();
			idobPanel.setBounds(new Rectangle(315, 15, 290, 130));
		}
		return idobPanel;
	}

	/**
	 * 開始移動事由が振替の場合、画面制御します。
	 * @param e 項目イベント
	 */
	protected void ssnidoCodeComboBoxAction(ItemEvent e) {
		// Deselect events are ignored, so visibility changes only when a new reason is picked;
		// switching from SSNIDOKN_JYKYK to SSNIDOKN_BAKYK shows the panel.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			Code code = getIdouInfoPanel().getSsnidoComPanel().getSsnidoCodeComboBox()
					.getSelectedCode();
			if (KubunKanza.SSNIDOKN_BAKYK.valueEquals(code.getCdkan01())) {
				getIdobPanel().setVisible(true);
			} else {
				getIdobPanel().setVisible(false);
			}
		}
	}


	/**
	 * 別科目情報予約処理サービスを取得します。
	 * 
	 * @return 別科目情報予約処理サービス
	 */
	protected KanzIdobAppService getKanzIdobAppService() {
		// The registry is queried with the jobb service class, and the result is cast to the
		// parent's service type.
		return (KanzIdobAppService) ApplicationServiceRegistry
				.getServiceObject(KanzJobbAppService.class);
	}

	/**
	 * 振替移動情報から他の情報に変換します。
	 * 
	 * @return リクエスト
	 */
	protected KanzIdobExecuteRequest mappingToRequest() {
		KanzIdobExecuteRequest request = super.mappingToRequest();
		// 固有の処理をする
		if (getIdobPanel().isVisible()) {
			TrhkskcdPanel bkkskIdPanel = getIdobPanel().getBkkskIdPanel();
			// Both values must be present; if either is missing, the request keeps whatever the
			// parent mapping set.
			if (bkkskIdPanel.getTrhks() != null && bkkskIdPanel.getKojin() != null) {
				HTrhks htrhks = new HTrhks();
				Kojin kojin = new Kojin();
				// New HTrhks and Kojin instances are filled by property copy and placed on the
				// request.
				PropertyUtil.copyProperty(htrhks, bkkskIdPanel.getTrhks());
				PropertyUtil.copyProperty(kojin, bkkskIdPanel.getKojin());
				request.setHTrhks(htrhks);
				request.setKojin(kojin);
			}
		}

		return request;
	}

	/**
	 * 継続時の自動採番のキーを取得します。
	 * 
	 * @return 常に null
	 */
	protected String getKeizokkn() {
		// Returning null supplies no key for automatic numbering on continuation.
		return null;
	}

	/**
	 * 別科目情報予約情報
	 * 
	 * @param request
	 */
	protected void mappingToRequestForHSsnid(KanzIdobExecuteRequest request) {
		HSsnid ssnid = new HSsnid();
		for (Component component : getIdouInfoPanel().getComponents()) {
			// Hidden children, such as the extra panel when not selected, contribute nothing to
			// the HSsnid.
			if (component.isVisible()) {
				SwingUtil.mappingComponentToRequest(ssnid, component);
			}
		}
		request.setSsnid(ssnid);
	}

	/**
	 * 別科目情報予約明細情報
	 * 
	 * @param request
	 */
	protected void mappingToRequestForHSsnms(KanzIdobExecuteRequest request) {
	}

}
