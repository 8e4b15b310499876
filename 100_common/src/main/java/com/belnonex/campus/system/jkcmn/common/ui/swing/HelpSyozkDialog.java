/*
 * A modal dialog for choosing a syozk, with a SyozkPanel and close and select buttons above a
 * message panel in a fixed vertical split. The syozk passed in is loaded into the panel when the
 * panel is first built. selectedSyozk holds the outcome once the dialog closes. Select fills a new
 * SyozkPK from the panel and replaces empty codes with the TEISU_SYOZK constant. Close sets the
 * outcome to null, and closing the window leaves it unchanged.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * コード汎試所属コードヘルプ画面 です。
 * 
 */
public class HelpSyozkDialog extends CDialog {
	private static final long serialVersionUID = -5764840690212096442L;

	private CPanel bodyContentPane;
	private CButton closeButton;
	private CButton selectButton;
	private SyozkPanel syozkPanel;

	/** 選択所属 */
	private SyozkPK selectedSyozk;

	/** メッセージパネル */
	private MessagePanel messagePanel;

	private CPanel baseContentPanel;

	private JSplitPane splitPane;

	/**
	 * デフォルトコンストラクタ
	 * 
	 * @param syozk
	 *            選択所属
	 */
	public HelpSyozkDialog(SyozkPK syozk) {

		// Must come before initialize: building the content pane creates the SyozkPanel, which
		// loads this value when it is created.
		setSelectedSyozk(syozk);

		initialize();

	}

	/**
	 * 画面オーナーを設定するコンストラクタ
	 * 
	 * @param syozk
	 *            選択所属
	 * @param owner
	 *            親画面
	 */
	public HelpSyozkDialog(SyozkPK syozk, Frame owner) {
		super(owner);

		// Same ordering rule as the other constructor.
		setSelectedSyozk(syozk);

		initialize();

	}

	/**
	 * 初期化
	 * 
	 */
	private void initialize() {
		this.setSize(312, 359);

		this.setContentPane(getBaseContentPanel());

		// Because the dialog is modal, setVisible(true) returns only after a button or the window
		// close disposes it; the caller then reads getSelectedSyozk.
		this.setModal(true);
		this.setResizable(false);
		// Closing through the window frame disposes the dialog without touching selectedSyozk, so
		// the caller gets back the syozk passed in. The close button, by contrast, clears it to
		// null.
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage(getLocale(), "c.syozkhelp.title"));

	}

	private CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	private JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			// The divider is fixed at 255 and cannot be dragged, so the body keeps the upper part
			// of the 329-pixel split and the message panel sits below it.
			splitPane.setDividerLocation(255);
			splitPane.setTopComponent(getBodyContentPane());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setSize(new Dimension(308, 329));
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(4);
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as this dialog's message viewer the first time it is built.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 「閉じる」ボタンを生成・取得します。
	 * 
	 */
	private CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setMessage("helpkjnf.button.close");
			closeButton.setSize(new Dimension(75, 24));
			closeButton.setLocation(new Point(9, 225));
			closeButton.setFocusable(false);
			closeButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// null tells the caller that the dialog was dismissed without a choice.
					setSelectedSyozk(null);
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * 「選択」ボタンを生成・取得します。
	 * 
	 */
	protected CButton getSelectButton() {
		if (selectButton == null) {
			selectButton = new CButton();
			selectButton.setMessage("helpkjnf.button.select");
			selectButton.setSize(new Dimension(150, 24));
			selectButton.setLocation(new Point(145, 225));

			selectButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			selectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					select();

				}
			});
		}

		return selectButton;
	}

	/**
	 * 所属汎試で選択ボタンを押した場合に呼ばれるメソッドです。
	 * 
	 */
	protected void select() {

		// 所属パネルのカレント所属コードを保持
		SyozkPK syozkPK = new SyozkPK();
		// The setti code is copied as read. Each of the five syozk codes passes through
		// chkSyozkcd, so an empty level becomes the TEISU_SYOZK constant value. Example: with
		// levels 1 and 2 filled and 3 to 5 empty, codes 3, 4 and 5 of the key hold that constant.
		syozkPK.setSettiCd(getSyozkPanel().getSettiCd());
		syozkPK.setSyozkcd1(chkSyozkcd(getSyozkPanel().getSyozkcd1()));
		syozkPK.setSyozkcd2(chkSyozkcd(getSyozkPanel().getSyozkcd2()));
		syozkPK.setSyozkcd3(chkSyozkcd(getSyozkPanel().getSyozkcd3()));
		syozkPK.setSyozkcd4(chkSyozkcd(getSyozkPanel().getSyozkcd4()));
		syozkPK.setSyozkcd5(chkSyozkcd(getSyozkPanel().getSyozkcd5()));
		setSelectedSyozk(syozkPK);

		dispose();
	}

	/**
	 * 所属コードの設定有無をチェックし、入力されていなければ所属の定数値を返す。
	 * 
	 * @param syozkcd
	 *            所属コード
	 * @return 所属コード
	 */
	protected String chkSyozkcd(String syozkcd) {
		if (StringUtil.isEmpty(syozkcd)) {
			return KubunCommon.TEISU_SYOZK.getValue();
		} else {
			return syozkcd;
		}

	}

	private CPanel getBodyContentPane() {
		if (bodyContentPane == null) {
			bodyContentPane = new CPanel();
			bodyContentPane.add(getSyozkPanel(), null);
			bodyContentPane.add(getCloseButton(), null);
			bodyContentPane.add(getSelectButton(), null);
		}

		return bodyContentPane;
	}

	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(9, 9));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			// 年度スピナーの元号種別を設定
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			// 所属パネルを初期状態に戻す
			syozkPanel.clear();

			if (getSelectedSyozk() != null) {
				syozkPanel.mappingFromResponse(getSelectedSyozk());
			}

		}
		return syozkPanel;
	}

	protected SyozkPK getSelectedSyozk() {
		return selectedSyozk;
	}

	protected void setSelectedSyozk(SyozkPK selectedSyozk) {
		this.selectedSyozk = selectedSyozk;
	}
}
