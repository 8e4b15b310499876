/*
 * Swing screen that collects extraction conditions on one tab and checks them. It then asks the
 * application service how many records match and, once the user confirms a count dialog, submits a
 * batch whose progress appears on a second tab. Every sub-panel is built lazily by its getter, so
 * the constructor's initialize call creates the whole component tree through getMainTabbedPane and
 * getConditionPanel. The count query and the batch each get a fresh WbstFindRequest filled from
 * the panel's components, so both see the same conditions as long as the inputs do not change
 * between them. The result tab stays disabled until a batch is started and is disabled again by
 * clear.
 */
package com.belnonex.campus.system.kyomu.wbst.kgsb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.ui.swing.WbstCountDialog;
import com.belnonex.campus.system.kyomu.wbst.kgsb.app.WbstKgsbAppService;

import java.awt.Frame;
import java.io.Serializable;
import java.util.List;

/**
 * Implements StateVerifiable through verify(MessageViewer); the superclass gets its request
 * prototype and tab container from the two overrides at the end.
 */
public class WbstKgsbPanel extends ExtractConditionPanel implements StateVerifiable {

	private static final long serialVersionUID = -8500294782185238679L;

	private CTabbedPane mainTabbedPane = null;

	private CPanel conditionPanel = null;

	private CPanel syozkBPanel = null;
	private SyozkPanel syozkPanel = null;
	private CPanel gakseGroupBPanel = null;
	private GakseGroupPanel gaksekGroupPanel = null;
	private CPanel gakseSyosaiPanel = null;
	private GakseGradePanel gaksekGradePanel = null;
	private GakseGaksyuPanel gaksekGksyuPanel = null;
	private GakseZaisekiPanel gaksekZaisekiPanel = null;
	private CButton clearButton = null;
	private CButton confirmButton = null;
	/**
	 * Second tab of mainTabbedPane; it previews the batch id returned by executeBatch.
	 */
	private BatchResultPanel batchResultPanel = null;

	private CPanel risyuInfoPanel = null;

	private CItemLabel risyunenLabel = null;

	private RisyunenPanel risyunenPanel = null;

	private CPanel gakseInfoPanel = null;

	private CItemLabel gakseknoLabel = null;

	private GakseknoVariousPanel gakseknoVariousPanel = null;

	private CPanel crclmInfoPanel = null;

	private CItemLabel crclumcdLabel = null;

	private CrclumcdVariousPanel crclumcdVariousPanel = null;

	private ExtendFindPanel extendFindPanel = null;

	private CPanel risyuWriteCheckPanel = null;

	/**
	 * Its checked state travels in the request under the property name set in
	 * getTaisyoTgkbDelCheckBox.
	 */
	private CCheckBox taisyoTgkbDelCheckBox = null;

	public WbstKgsbPanel() {
		super();
		// initialize runs after super() and the field initializers, so each getter it reaches
		// finds its field null and builds the component.
		initialize();
	}

	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new java.awt.Point(6, 15));
			// The default year is read from the user environment entry "risyunen" under
			// KubunCommon.UNYOU_GAKUMUWEB, and the panel's current nendo is passed as the last
			// argument to getInteger.
			syozkPanel.setDefaultNendo(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen", syozkPanel.getNendo()));
		}
		return syozkPanel;
	}

	protected GakseGradePanel getGaksekGradePanel() {
		if (gaksekGradePanel == null) {
			gaksekGradePanel = new GakseGradePanel();
			gaksekGradePanel.setLocation(new java.awt.Point(6, 15));
		}
		return gaksekGradePanel;
	}

	protected GakseGaksyuPanel getGaksekGksyuPanel() {
		if (gaksekGksyuPanel == null) {
			gaksekGksyuPanel = new GakseGaksyuPanel();
			gaksekGksyuPanel.setLocation(new java.awt.Point(6, 42));
		}
		return gaksekGksyuPanel;
	}

	protected GakseGroupPanel getGaksekGroupPanel() {
		if (gaksekGroupPanel == null) {
			gaksekGroupPanel = new GakseGroupPanel();
			gaksekGroupPanel.setLocation(new java.awt.Point(6, 15));
			gaksekGroupPanel.setSize(new java.awt.Dimension(288, 52));
			gaksekGroupPanel.setDefaultNendo(
					UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen", gaksekGroupPanel.getNendo()));
			gaksekGroupPanel.setDefaultSemekikn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMUWEB, "semekikn", gaksekGroupPanel.getSemekikn()));
			// clear() runs only after both defaults are set, so it runs with the
			// environment-derived year and "semekikn" value already in place.
			gaksekGroupPanel.clear();
		}
		return gaksekGroupPanel;
	}

	protected GakseZaisekiPanel getGaksekZaisekiPanel() {
		if (gaksekZaisekiPanel == null) {
			gaksekZaisekiPanel = new GakseZaisekiPanel();
			gaksekZaisekiPanel.setLocation(new java.awt.Point(6, 69));
		}
		return gaksekZaisekiPanel;
	}

	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new java.awt.Point(1, 0));
			mainTabbedPane.setSize(new java.awt.Dimension(950, 573));

			mainTabbedPane.addTab("wbstkgsb.title.maintab", getConditionPanel());
			mainTabbedPane.addTab("wbstkgsb.title.resulttab", getBatchResultPanel());

			// The result tab is added but disabled: execute enables it and clear disables it
			// again, so it can only be opened after a batch has been submitted.
			mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);

		}
		return mainTabbedPane;
	}

	/**
	 * verify(MessageViewer) passes this panel's direct children to SwingUtil.verifyStates, so a
	 * new input group has to be added here to take part in validation.
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getRisyuInfoPanel(), null);
			conditionPanel.add(getGakseInfoPanel(), null);
			conditionPanel.add(getCrclmInfoPanel(), null);
			conditionPanel.add(getSyozkBPanel(), null);
			conditionPanel.add(getGakseGroupBPanel(), null);
			conditionPanel.add(getGakseSyosaiPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getRisyuWriteCheckPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getConfirmButton(), null);
			conditionPanel.setBevelBorder(true);

		}
		return conditionPanel;
	}

	protected void initialize() {
		this.setLocation(new java.awt.Point(0, 0));
		// The panel is 952x573 and the tabbed pane 950x573 at x=1, which leaves one pixel on each
		// side.
		this.setSize(new java.awt.Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * バリデート処理を行う。
	 */
	protected boolean verify() {
		// Returns false and shows the error dialog when the state check fails; the viewer is
		// cleared here only when one is present.
		boolean result = true;
		MessageViewer messageViewer = getMessageViewer();
		if (messageViewer != null) {
			messageViewer.clear();
		}

		if (!verify(messageViewer)) {
			result = false;
			SwingUtil.showErrorInfoDialog(this);
		}
		return result;
	}

	/**
	 * コンポーネントに対して入力チェック実行する。
	 *
	 * @param messageViewer メッセージ表示オブジェクト
	 *
	 * @return true:チェックOK false:チェックNG
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		// Only the condition tab's components are checked; the result tab is never validated.
		return com.belnonex.campus.framework.ui.swing.SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());

	}

	protected CPanel getSyozkBPanel() {
		if (syozkBPanel == null) {
			syozkBPanel = new CPanel();
			syozkBPanel.setTitleLetterMessage("wbstkgsb.title.syozk");
			// Left of three 304-pixel columns at x=9, 319 and 629 with 6-pixel gaps: 9+304+6=319,
			// 319+304+6=629, and 629+304=933, the same right edge as the 924-wide full rows
			// starting at x=9.
			syozkBPanel.setBounds(new java.awt.Rectangle(9, 110, 304, 205));
			syozkBPanel.add(getSyozkPanel(), null);

		}
		return syozkBPanel;
	}

	protected CPanel getGakseGroupBPanel() {
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			gakseGroupBPanel.setTitleLetterMessage("wbstkgsb.title.gkgrp");
			// Placed under the affiliation box: 110+205=315, plus a 6-pixel gap gives y=321. Its
			// bottom, 321+73=394, lines up with 110+284 for the middle and right columns.
			gakseGroupBPanel.setBounds(new java.awt.Rectangle(9, 321, 304, 73));
			gakseGroupBPanel.add(getGaksekGroupPanel(), null);

		}
		return gakseGroupBPanel;
	}

	protected CPanel getGakseSyosaiPanel() {
		if (gakseSyosaiPanel == null) {
			gakseSyosaiPanel = new CPanel();
			gakseSyosaiPanel.setTitleLetterMessage("wbstkgsb.title.detailinfo");
			gakseSyosaiPanel.setBounds(new java.awt.Rectangle(319, 110, 304, 284));
			// The three detail panels are stacked at y=15, 42 and 69, 27 pixels apart.
			gakseSyosaiPanel.add(getGaksekGradePanel(), null);
			gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
			gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
		}
		return gakseSyosaiPanel;
	}

	protected CButton getConfirmButton() {
		if (confirmButton == null) {
			confirmButton = new CButton();
			confirmButton.setType(CButton.BUTTON_TYPE.COMMIT);
			confirmButton.setBounds(new java.awt.Rectangle(783, 510, 150, 24));
			confirmButton.setMessage("wbstkgsb.button.confirm");
			confirmButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {

					// A failed check stops here after verify has shown its error dialog; no count
					// is fetched.
					if (verify()) {

						Frame parentFrame = SwingUtil.getParentFrame(WbstKgsbPanel.this);
						// 件数確認ダイアログ
						WbstCountDialog gakseCountDialog = null;

						// AppServiceからCount件数取得
						List<WbstFindCountResponse> result = findGakseCount();

						// 件数0件の場合
						if (result.size() == 0) {
							// When nothing matches, neither the dialog nor the batch runs, and the
							// user stays on the condition tab.
							SwingUtil.showNoSearchResultDialog(getConditionPanel());
						} else {

							// 件数確認ダイアログを表示
							gakseCountDialog = new WbstCountDialog(result, parentFrame);
							gakseCountDialog.setLocationRelativeTo(WbstKgsbPanel.this);
							gakseCountDialog.toFront();
							// setModal(true) has to come before setVisible(true) so that
							// setVisible blocks until the dialog closes; otherwise isCancelFlg
							// would be read while the dialog is still open.
							gakseCountDialog.setModal(true);
							gakseCountDialog.setVisible(true);

							// キャンセルボタンが押されていなければexecute処理
							if (!gakseCountDialog.isCancelFlg()) {
								// The batch starts only if the dialog was closed without
								// cancelling; cancelling leaves the conditions in place for
								// editing.
								execute();
							}
						}

					}
				}
			});
		}
		return confirmButton;
	}

	/**
	 * Builds its own request instead of reusing the one from findGakseCount. Both are filled the
	 * same way, and the modal count dialog blocks input between the two calls.
	 */
	protected void execute() {

		// 表示入力内容からRequestオブジェクトを生成
		WbstFindRequest request = new WbstFindRequest();
		// Maps from this panel's own children, which include the main tabbed pane added in
		// initialize, not just the condition panel.
		SwingUtil.mappingComponentsToRequest(request, getComponents());

		// ResultPanelを初期化しバッチ投入
        getBatchResultPanel().clear();
		// The result panel is cleared before the new batch id is previewed, so output from an
		// earlier run does not stay on screen.
		long batchId = getWbstkgsbAppService().executeBatch(request);

		// ResultPanelへ反映
		getBatchResultPanel().startPreview(batchId);

		// ResultPanelを結果タブへ反映し表示箇所を結果タブといたす
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		// The tab is enabled first and then selected, so the user lands on a usable result tab.
		getMainTabbedPane().setSelectedComponent(getBatchResultPanel());

	}

	// 受講生件数取得
	protected List<WbstFindCountResponse> findGakseCount() {
		List<WbstFindCountResponse> result = null;
		WbstFindRequest wbstFindRequest = new WbstFindRequest();

		// param作成
		SwingUtil.mappingComponentsToRequest(wbstFindRequest, getComponents());

		// The service's list is returned as is; the confirm handler treats an empty list as no
		// match and otherwise hands it to WbstCountDialog.
		result = getWbstkgsbAppService().findGakseCount(wbstFindRequest);

		return result;

	}

	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new java.awt.Point(629, 110));
			// Right column at x=629, the same 304x284 size as the middle detail column.
			extendFindPanel.setSize(new java.awt.Dimension(304, 284));
			// タイトル設定。
			extendFindPanel.setTitleLetterMessage("gksegksu.title.extend");
		}
		return extendFindPanel;
	}

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new java.awt.Point(699, 510));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Goes through the public clear(), so the result tab is disabled and messages
					// are cleared as well as the inputs.
					clear();
				}
			});
		}
		return clearButton;
	}

	public void clear() {
		// The superclass clear runs first. The result tab is then locked until the next execute,
		// and the message viewer is emptied.
		super.clear();

		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

		getMessageViewer().clear();

	}

	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	protected WbstKgsbAppService getWbstkgsbAppService() {
		// Looked up in ApplicationServiceRegistry on every call rather than kept in a field;
		// findGakseCount and execute both get the service here.
		return (WbstKgsbAppService) ApplicationServiceRegistry.getServiceObject(WbstKgsbAppService.class);
	}

	protected CPanel getRisyuInfoPanel() {
		if (risyuInfoPanel == null) {
			// The label is created inside the panel's null check and has no getter, so it is built
			// exactly once together with its panel.
			risyunenLabel = new CItemLabel();
			risyunenLabel.setBounds(new java.awt.Rectangle(6, 15, 81, 21));
			risyunenLabel.setMessage("wbstkgsb.ilabel.risyunen");
			risyuInfoPanel = new CPanel();
			risyuInfoPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 46));
			risyuInfoPanel.setTitleLetterMessage("wbstkgsb.title.risyuiinfo");
			risyuInfoPanel.add(risyunenLabel, null);
			risyuInfoPanel.add(getRisyunenPanel(), null);
		}
		return risyuInfoPanel;
	}

	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(new java.awt.Point(93, 15));
			// Required input, so verify fails while the year is empty.
			risyunenPanel.setInputRequired(true);
			// Uses the same environment keys, "risyunen" and "semekikn", as the affiliation and
			// group panels, so all of them start on the same year.
			risyunenPanel.setDefaultRisyunen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen", risyunenPanel.getRisyunen()));
			risyunenPanel.setDefaultSemekikn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMUWEB, "semekikn", risyunenPanel.getSemekikn()));
		}
		return risyunenPanel;
	}

	/**
	 * This method initializes gakseInfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGakseInfoPanel() {
		if (gakseInfoPanel == null) {
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setLocation(new java.awt.Point(6, 18));
			gakseknoLabel.setMessage("wbstkgsb.ilabel.gaksekno");
			gakseInfoPanel = new CPanel();
			// Left half of the row: 9+459+6=474 is where the curriculum box starts, and
			// 474+459=933 reaches the common right edge.
			gakseInfoPanel.setBounds(new java.awt.Rectangle(9, 59, 459, 46));
			gakseInfoPanel.setTitleLetterMessage("wbstkgsb.title.gakseiinfo");
			gakseInfoPanel.add(gakseknoLabel, null);
			gakseInfoPanel.add(getGakseknoVariousPanel(), null);
		}
		return gakseInfoPanel;
	}

	/**
	 * This method initializes gakseknoVariousPanel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new java.awt.Point(98, 18));
		}
		return gakseknoVariousPanel;
	}

	/**
	 * This method initializes crclmInfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getCrclmInfoPanel() {
		if (crclmInfoPanel == null) {
			crclumcdLabel = new CItemLabel();
			crclumcdLabel.setBounds(new java.awt.Rectangle(6, 18, 84, 21));
			crclumcdLabel.setMessage("wbstkgsb.ilabel.crclumcd");
			crclmInfoPanel = new CPanel();
			crclmInfoPanel.setBounds(new java.awt.Rectangle(474, 59, 459, 46));
			crclmInfoPanel.setTitleLetterMessage("wbstkgsb.title.crcluminfo");
			crclmInfoPanel.add(crclumcdLabel, null);
			crclmInfoPanel.add(getCrclumcdVariousPanel(), null);
		}
		return crclmInfoPanel;
	}

	/**
	 * This method initializes crclumcdVariousPanel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdVariousPanel
	 */
	protected CrclumcdVariousPanel getCrclumcdVariousPanel() {
		if (crclumcdVariousPanel == null) {
			crclumcdVariousPanel = new CrclumcdVariousPanel();
			crclumcdVariousPanel.setLocation(new java.awt.Point(96, 18));
		}
		return crclumcdVariousPanel;
	}

	/**
	 * This method initializes risyuWriteCheckPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getRisyuWriteCheckPanel() {
		if (risyuWriteCheckPanel == null) {
			risyuWriteCheckPanel = new CPanel();
			// Full-width row at y=400, 6 pixels below the 394 bottom of the three columns.
			risyuWriteCheckPanel.setBounds(new java.awt.Rectangle(9, 400, 924, 46));
			risyuWriteCheckPanel.setTitleLetterMessage("wbstkgsb.title.delCondition");
			risyuWriteCheckPanel.add(getTaisyoTgkbDelCheckBox(), null);
		}
		return risyuWriteCheckPanel;
	}

	/**
	 * This method initializes taisyoTgkbDelCheckBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getTaisyoTgkbDelCheckBox() {
		if (taisyoTgkbDelCheckBox == null) {
			taisyoTgkbDelCheckBox = new CCheckBox();
			taisyoTgkbDelCheckBox.setBounds(new java.awt.Rectangle(6, 15, 318, 21));
			// Checked maps to true and unchecked to false, so the value is always a boolean and
			// never absent.
			taisyoTgkbDelCheckBox.setCheckedValue(true);
            taisyoTgkbDelCheckBox.setUncheckedValue(false);
			// The value is mapped under the property name "tgkbdel".
			taisyoTgkbDelCheckBox.setMappingPropertyName("tgkbdel");
			taisyoTgkbDelCheckBox.setMessage("wbstkgsb.label.tgkbDel");
		}
		return taisyoTgkbDelCheckBox;
	}

	@Override
	protected Serializable getExtractConditionRequest() {
		// Returns a new empty WbstFindRequest on each call, the same request type that execute and
		// findGakseCount fill.
		return new WbstFindRequest();
	}

	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The superclass works with the same tabbed pane that holds the condition and result tabs.
		return getMainTabbedPane();
	}

}
