/*
 * Holds the update tab of the batch job. It shows the exam year and whether the run generates or
 * deletes, a list panel, and an execute button. mappingFromResponse must run first: it stores the
 * BssnSghbBatchRequest it receives, passes that request and its response list to the list panel,
 * and fills both header labels. When the button is pressed, old messages are cleared and the list
 * panel is verified. If that passes, the stored inner request goes to the body tab pane; if it
 * fails, an error dialog is shown instead. The body tab pane is never created here, so it must be
 * supplied through the setter before the button is used.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbBatchRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbRequest;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenLabel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * バッチ処理 生成タブクラス
 */
public class BssnSghbUpdateConditionalPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = -6973747885085444834L;

	private CPanel sikenkihonCpanel;

	private CItemLabel nyusinenCitemLabel;

	private CButton updateButton;

	private NyusinenLabel nykeiInfoLabel;

	private BssnSghbListPanel bssnSghbListPanel;

	private CItemLabel syoryknLabel;

	private CLabel syoryknInfoLabel;

	/**
	 * Set only by the setter. The execute action sends the stored request to this tab pane.
	 */
	private BssnSghbBodyTabbedPane bssnSghbBodyTabbedPane;

	/**
	 * The last batch request given to mappingFromResponse. The execute button reads its inner
	 * BssnSghbRequest.
	 */
	private BssnSghbBatchRequest currentRequest;

	/**
	 * コンストラクタ
	 */
	public BssnSghbUpdateConditionalPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化します。
	 */
	protected void initialize() {

		this.setSize(new java.awt.Dimension(952, 573));
		this.add(getSikenkihonCpanel(), null);
		this.add(getBssnSghbListPanel(), null);
		this.add(getUpdateButton(), null);
	}

	/**
	 * 試験基本情報パネルを戻します
	 * 
	 * @return 試験基本情報パネル
	 */
	protected CPanel getSikenkihonCpanel() {

		// Built once. Each value label sits 87 px to the right of its caption: the year caption is
		// at x 6 and its value at 93, and the processing caption is at x 211 and its value at 298.
		if (sikenkihonCpanel == null) {

			syoryknLabel = new CItemLabel();
			syoryknLabel.setLocation(new java.awt.Point(211, 15));
			syoryknLabel.setMessage("bssnsghb.ilabel.execkn");

			nyusinenCitemLabel = new CItemLabel();
			nyusinenCitemLabel.setLocation(new java.awt.Point(6, 15));
			nyusinenCitemLabel.setMessage("bssnsghb.ilabel.nyusinen");

			sikenkihonCpanel = new CPanel();
			sikenkihonCpanel.setBounds(new java.awt.Rectangle(9, 6, 924, 45));
			sikenkihonCpanel.setTitleLetterMessage("bssnsghb.title.baseinfo");

			sikenkihonCpanel.add(nyusinenCitemLabel, null);
			sikenkihonCpanel.add(getNykeiInfoLabel(), null);
			sikenkihonCpanel.add(getSyoryknInfoLabel(), null);
			sikenkihonCpanel.add(syoryknLabel, null);
			sikenkihonCpanel.add(syoryknInfoLabel, null);
		}

		return sikenkihonCpanel;
	}

	/**
	 * 処理区分情報ラベルを戻します
	 * 
	 * @return 処理区分情報ラベル
	 */
	public CLabel getSyoryknInfoLabel() {

		if (syoryknInfoLabel == null) {

			syoryknInfoLabel = new CLabel();
			syoryknInfoLabel.setBounds(new java.awt.Rectangle(298, 15, 81, 21));
		}
		return syoryknInfoLabel;
	}

	/**
	 * 入試年の情報ラベルを戻します
	 * 
	 * @return 入試年の情報ラベル
	 */
	public NyusinenLabel getNykeiInfoLabel() {

		if (nykeiInfoLabel == null) {

			nykeiInfoLabel = new NyusinenLabel();
			nykeiInfoLabel.setBounds(new java.awt.Rectangle(93, 15, 81, 21));
		}
		return nykeiInfoLabel;
	}

	/**
	 * 実行ボタンを戻します
	 * 
	 * @return 実行ボタン
	 */
	protected CButton getUpdateButton() {

		if (updateButton == null) {

			updateButton = new CButton();
			updateButton.setSize(new java.awt.Dimension(150, 24));
			// Placed at (783, 513) with size 150x24, so it ends at x 933 and y 537, which lines up
			// with the right edge of the header panel (9 + 924) inside the 952x573 panel.
			updateButton.setLocation(new java.awt.Point(783, 513));
			updateButton.setMessage("bssnsghb.button.preexec");
			updateButton.setPreferredSize(new java.awt.Dimension(150, 24));
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.addActionListener(new ActionListener() {

				public void actionPerformed(final ActionEvent e) {
					execButtonAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 一括処理用のリストパネルを戻します
	 * 
	 * @return リストパネル
	 */
	protected BssnSghbListPanel getBssnSghbListPanel() {

		if (bssnSghbListPanel == null) {

			bssnSghbListPanel = new BssnSghbListPanel();
			bssnSghbListPanel.setLocation(new java.awt.Point(9, 54));
		}
		return bssnSghbListPanel;
	}

	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// Only the list panel writes to the request. The header labels are display only and add
		// nothing.
		return getBssnSghbListPanel().mappingToRequest(request);
	}

	public <T> T mappingFromResponse(final T targetResponse) throws IllegalArgumentException {

		// The response must be a BssnSghbBatchRequest; any other type fails this cast. It is kept
		// so the execute button can read it later.
		currentRequest = (BssnSghbBatchRequest) targetResponse;

		//Requestの設定
		getBssnSghbListPanel().setCurrentRequest(currentRequest.getBssnSghbRequest());

		//Responseの設定
		getBssnSghbListPanel().mappingFromResponse(currentRequest.getBssnSghbResponseList());

		//入試年情報の設定
		getNykeiInfoLabel().setText(currentRequest.getBssnSghbRequest().getNyusinen().toString());

		// "生成'または'削除'を設定する
		if (currentRequest.getBssnSghbRequest().getOpeMode().equals(BssnSghbRequest.OPE_MODE.GENERATE)) {

			// GENERATE shows the generate label, and every other mode shows the delete label.
			getSyoryknInfoLabel().setMessage("bssnsghb.ilabel.gen");

		} else {
			getSyoryknInfoLabel().setMessage("bssnsghb.ilabel.del");
		}

		return targetResponse;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus
	 * .framework.ui.swing.MessageViewer)
	 */
	public boolean verify(final MessageViewer messageViewer) {
		// Only the list panel is checked. The header labels hold no input to validate.
		return getBssnSghbListPanel().verify(messageViewer);
	}

	/**
	 * 実行ボタン押下時のアクションです。
	 * 
	 */
	protected void execButtonAction() {

		getMessageViewer().clear();

		if (verify(getMessageViewer())) {
			// Sends the inner request from the last mappingFromResponse, so that method and
			// setBssnSghbBodyTabbedPane must both have run before this point.
			getBssnSghbBodyTabbedPane().actionUpdateButton(currentRequest.getBssnSghbRequest());

		} else {
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	/**
	 * 本体タブを戻します。
	 * 
	 * @return 本体タブ
	 */
	public BssnSghbBodyTabbedPane getBssnSghbBodyTabbedPane() {

		return bssnSghbBodyTabbedPane;
	}

	/**
	 * @param bssnSghbBodyTabbedPane
	 *            セットする本体タブ
	 */
	public void setBssnSghbBodyTabbedPane(final BssnSghbBodyTabbedPane bssnSghbBodyTabbedPane) {
		this.bssnSghbBodyTabbedPane = bssnSghbBodyTabbedPane;
	}
}
