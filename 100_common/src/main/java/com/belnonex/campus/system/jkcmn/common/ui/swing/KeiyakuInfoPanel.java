/*
 * Shows a compact contract summary (period, affiliation and rank in one row) with a button that
 * opens KeiyakuInfoDialog for the full details. The contract is held in the jkeyak field. It can
 * be set directly or loaded by primary key through JKeyakAppService, and setViewPanelsByJKeyak
 * copies it into the view panels. Each button press passes that field to a new dialog's detail
 * panel, so the dialog shows the contract set last. Overriding setLocation keeps the button
 * right-aligned whenever the panel is moved.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ImageIcon;

public class KeiyakuInfoPanel extends CPanel {

	// -------------------------------------------------------------------------
	// プロパティ・フィールド
	// -------------------------------------------------------------------------
	/**
	 * シリアルバージョンUID.
	 */
	private static final long serialVersionUID = 1180338169617180146L;

	/**
	 * 適用期間ViewPanel.
	 */
	private ViewPanel kyakukknViewPanel;

	/**
	 * 所属・採用元サービスViewPanel.
	 */
	private ViewPanel syozkcdViewPanel;

	/**
	 * 担当者ランクViewPanel.
	 */
	private ViewPanel tnkrnkcdViewPanel;

	/**
	 * 契約情報ボタン.
	 */
	private CButton kyakInfoButton;

	/**
	 * 契約情報.
	 */
	private JKeyak jkeyak;

	// -------------------------------------------------------------------------
	// コンストラクタ
	// -------------------------------------------------------------------------

	/**
	 * コンストラクター
	 */
	public KeiyakuInfoPanel() {
		initialize();
	}

	/**
	 * コンストラクター
	 *
	 * @param jkeyakPK 契約主PK
	 */
	public KeiyakuInfoPanel(JKeyakPK jkeyakPK) {
		// initialize must run first so the view panels exist before setJKeyakuPK fills them.
		initialize();
		setJKeyakuPK(jkeyakPK);
	}

	// -------------------------------------------------------------------------
	// パブリックメソッド
	// -------------------------------------------------------------------------

	/**
	 * 初期化
	 */
	public void initialize() {
		// The width 885 fits the layout: three 228-wide panels at x 6, 246 and 486, and the
		// 150-wide button at 726 ending at 876. That leaves the 9-pixel right margin that
		// reconfiguredKeiyakuInfoButton also keeps.
		this.setSize(885, 99);
		this.setTitleLetter(MessageManager.getMessage(this.getLocale(), "kyakuinfo.title"));
		this.add(getKyakukknViewPanel());
		this.add(getSyozkcdViewPanel());
		this.add(getTnkrnkcdViewPanel());
		this.add(getKyakInfoButton());
	}

	/**
	 * 契約情報ボタン.
	 *
	 * @return 契約情報ボタン
	 */
	public CButton getKyakInfoButton() {
		if (kyakInfoButton == null) {
			kyakInfoButton = new CButton();
			kyakInfoButton.setBounds(new Rectangle(726, 13, 150, 24));
			kyakInfoButton.setMessage("kyakuinfo.button.kyakinfo");
			// The image path is read from a message key, and the image is loaded through this
			// class's getResource.
			kyakInfoButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.select.img"))));
			kyakInfoButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					displayKeiyakuInfoDialog();
				}
			});
		}
		return kyakInfoButton;
	}

	/**
	 * 契約情報ダイアログを表示する.
	 */
	public void displayKeiyakuInfoDialog() {

		// 契約情報画面を作成します。
		KeiyakuInfoDialog keiyakuInfoDialog = null;
		// The dialog is owned by the frame that contains this panel when there is one; otherwise
		// it is created without an owner.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			keiyakuInfoDialog = new KeiyakuInfoDialog(parentFrame);
		} else {
			keiyakuInfoDialog = new KeiyakuInfoDialog();
		}

		// 契約情報画面にJkeyakを設定します。
		keiyakuInfoDialog.getKeiyakuInfoSyosaiPanel().setJkeyak(getJkeyak());

		// この画面を表示します。
		keiyakuInfoDialog.setLocationRelativeTo(null);
		// The detail panel ignores a null contract, so with none set the dialog opens with empty
		// values. setLocationRelativeTo(null) centers the dialog on the screen.
		keiyakuInfoDialog.toFront();
		// Modality is set before setVisible, so setVisible(true) blocks until the dialog is
		// closed, and this method returns only after that.
		keiyakuInfoDialog.setModal(true);
		keiyakuInfoDialog.setVisible(true);

	}

	/**
	 * 担当者ランクViewPanel.
	 * 
	 * @return 担当者ランクViewPanel
	 */
	public ViewPanel getTnkrnkcdViewPanel() {
		if (tnkrnkcdViewPanel == null) {
			tnkrnkcdViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "jKeyak.tnkrnkcd"));
			tnkrnkcdViewPanel.setBounds(new Rectangle(486, 15, 228, 21));
			tnkrnkcdViewPanel.setValueLabelWidth(141);
		}
		return tnkrnkcdViewPanel;
	}

	/**
	 * 所属・採用元ViewPanel.
	 * 
	 * @return 所属・採用元ViewPanel
	 */
	public ViewPanel getSyozkcdViewPanel() {
		if (syozkcdViewPanel == null) {
			syozkcdViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "kyakuinfo.ilabel.syozkcd"));
			syozkcdViewPanel.setBounds(new Rectangle(246, 15, 228, 21));
			syozkcdViewPanel.setValueLabelWidth(141);
		}
		return syozkcdViewPanel;
	}

	/**
	 * 契約期間ViewPanel.
	 * 
	 * @return 契約期間ViewPanel
	 */
	public ViewPanel getKyakukknViewPanel() {
		if (kyakukknViewPanel == null) {
			kyakukknViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "kyakuinfo.ilabel.kyakukkn"));
			kyakukknViewPanel.setBounds(new Rectangle(6, 15, 228, 21));
			kyakukknViewPanel.setValueLabelWidth(141);
		}
		return kyakukknViewPanel;
	}

	/**
	 * 下部契約情報全体幅に応じてボタン位置を調整する.
	 */
	public void reconfiguredKeiyakuInfoButton() {
		// The button is right-aligned with a 9-pixel margin. For example, with a panel width of
		// 1000 and a 150-wide button, it goes to x=841. The field is read directly, so the button
		// must already have been created by initialize.
		kyakInfoButton.setLocation(new Point((this.getWidth() - kyakInfoButton.getWidth() - 9), 13));
	}

	/**
	 * 契約主を取得
	 * 
	 * @return 契約主
	 */
	public JKeyak getJkeyak() {
		return jkeyak;
	}

	/**
	 * 設定.
	 */
	public void setJkeyak(JKeyak jkeyak) {
		// This delegates to the two-argument form with the view panel refresh turned on.
		this.jkeyak = jkeyak;
		setJkeyak(jkeyak, true);
	}

	/**
	 * 設定.
	 *
	 * @param isSettingViewPanels
	 */
	public void setJkeyak(JKeyak jkeyak, boolean isSettingViewPanels) {
		// Passing false stores the contract for the dialog without touching the view panels, which
		// keep their old text.
		this.jkeyak = jkeyak;
		if (isSettingViewPanels) {
			setViewPanelsByJKeyak();
		}
	}

	/**
	 * 主PKにより、対応契約情報を設定
	 * 
	 * @param jkeyakPK
	 */
	public void setJKeyakuPK(JKeyakPK jkeyakPK) {
		// The contract is applied only when exactly one match is returned. Zero or several matches
		// leave the current contract and labels unchanged.
		List<JKeyak> jKeyakList = this.getJKeyakAppService().findKeiyakuList(jkeyakPK);
		if (jKeyakList.size() == 1) {
			setJkeyak(jKeyakList.get(0));
		}
	}

	/**
	 * 契約情報をviewPanelに表示する.
	 */
	public void setViewPanelsByJKeyak() {
		// The formatting matches the detail panel's setJkeyak, so both show the same period text
		// for a contract. A null contract leaves the labels as they are.
		if (jkeyak != null) {
			// 適用期間
			if (jkeyak.getComp_id() != null) {
				StringBuilder sb = new StringBuilder();
				sb.append(JKDateUtil.convertDateToFormattedString(jkeyak.getKeisttdy()));
				sb.append(" \uff5e ");
				if (jkeyak.getKeienddy() != null
						&& !JKDateUtil.convertDateToFormattedString(jkeyak.getKeienddy()).equals(
								JKDateUtil.convertDateToFormattedString((DateUtil.getMaximumDate())))) {
					sb.append(JKDateUtil.convertDateToFormattedString(jkeyak.getKeienddy()));
				}

				this.getKyakukknViewPanel().setValueLabel(sb.toString());
			}

			// 所属・採用元サービス
			String szknamr = (SyozkUtil.getSzknamR(getJkeyak().getSettiCd(), getJkeyak().getSyozkcd1(),
					getJkeyak().getSyozkcd2(), getJkeyak().getSyozkcd3(), getJkeyak().getSyozkcd4(), getJkeyak().getSyozkcd5(), true));
			this.getSyozkcdViewPanel().setValueLabel(szknamr);
			

			// 担当者ランク名
			this.getTnkrnkcdViewPanel().setValueLabel(
					CodeUtil.getCodnamR(KubunJkcmn.CODE_TANKARANK, getJkeyak().getTnkrnkcd()));
		}
	}

	/**
	 * 契約主サービスを取得します.
	 * 
	 * @return JKeyakAppService
	 */
	public JKeyakAppService getJKeyakAppService() {
		// The service is fetched from the registry on every call rather than kept in a field.
		return (JKeyakAppService) ApplicationServiceRegistry.getServiceObject(JKeyakAppService.class);
	}

	/** {@inheritDoc} */
	@Override
	public void setLocation(int x, int y) {
		// After each move through setLocation(int, int), the button is realigned from the panel's
		// current width.
		super.setLocation(x, y);
		reconfiguredKeiyakuInfoButton();
	}
}
