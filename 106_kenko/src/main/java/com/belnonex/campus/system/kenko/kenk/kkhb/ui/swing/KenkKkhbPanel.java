/*
 * Builds a two-tab Swing screen: an execute tab of extraction inputs (a year spinner, a code combo
 * box and nested selection panels) and a result tab that previews a batch job. Each child
 * component is created lazily by its own getter and cached in a field, so a getter always returns
 * the same instance whatever order the getters run in. Pressing execute verifies the execute tab,
 * maps the components into a KenkKkhbRequest and fetches count rows from KenkKkhbAppService. The
 * rows appear in a modal KenkKkhbCountDialog, and only if it is not cancelled does the batch start
 * and the result tab open. Clearing restores the inputs and the tab states to their starting
 * values.
 */
package com.belnonex.campus.system.kenko.kenk.kkhb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kenko.kenk.kkhb.app.KenkKkhbAppService;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbGakseCountResponse;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

/**
 * 画面 健康診断結果判定<br>
 * <br>
 * <B>概要：</B><BR>
 * 健康診断結果判定の画面クラスです。<BR>
 */
public class KenkKkhbPanel extends ExtractConditionPanel
		implements RequestMapper, StateVerifiable {

    /** logger */
    private final static Logger logger = Logger.getLogger(KenkKkhbPanel.class);

	private static final long serialVersionUID = 9028555414827427774L;

	/**
	 * Each component field below stays null until its getter first runs, so other code should
	 * reach components through the getters rather than reading these fields directly.
	 */
	private GakseknoVariousPanel gakseknoVariousPanel;
	private GakseGradePanel gaksekGradePanel;
	private GakseGaksyuPanel gaksekGksyuPanel;
	private GakseGroupPanel gaksekGroupPanel;
	private GakseZaisekiPanel gaksekZaisekiPanel;
	private SyozkPanel syozkPanel;
	private CPanel basePanel;
	/**
	 * gakseknoLabel has no getter of its own; it is created inside getBasePanel, and only on the
	 * call that also creates basePanel.
	 */
	private CItemLabel gakseknoLabel;
	private CTabbedPane mainTabbedPane;
	private CPanel kenkKkhbExecutePanel;
	private CPanel syozkBPanel;
	private CPanel gakseGroupBPanel;
	private CPanel gakseSyosaiPanel;
	private ExtendFindPanel extendFindPanel;
	private CPanel jusinInfoPanel;
	private CItemLabel jusinnenItemLabel;
	private YearSpinnerPanel jusinnenSpinner;
	private CLabel nendoLabel;
	private CItemLabel kenkoCdItemLabel;
	private CodeComboBox kenkoCdComboBox;
	private BatchResultPanel batchResultPanel;
	private CButton clearButton;
	private CButton executeButton;

	/**
	 * This is the default constructor
	 */
	public KenkKkhbPanel() {
		super();
		// initialize runs right after super(), so the whole component tree is built once, when the
		// panel is constructed.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// The panel is 952 by 573 and the tabbed pane sits at x 1 with width 950, so it ends at
		// 951 and leaves one pixel free on each side.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * This method initializes mainTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("kenkkkhb.title.maintab", null,
					getKenkKkhbExecutePanel(), null);
			mainTabbedPane.addTab("kenkkkhb.title.resulttab", null,
					getBatchResultPanel(), null);
			// The result tab starts disabled; executeAction enables it only after a batch has been
			// started, and clear disables it again.
			mainTabbedPane.setEnabledComponent(getKenkKkhbExecutePanel(), true);
			mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes kenkKkhbExecutePanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getKenkKkhbExecutePanel() {
		if (kenkKkhbExecutePanel == null) {
			kenkKkhbExecutePanel = new CPanel();
			kenkKkhbExecutePanel.setBevelBorder(true);
			// Children use absolute positions: the two 45-high rows sit at y 6 and y 53, and the
			// three columns below start at y 100 at x 9, 319 and 629. Each column is 304 wide, so
			// the right one ends at 933, which is 9 plus the 924 row width.
			kenkKkhbExecutePanel.add(getJusinInfoPanel(), null);
			kenkKkhbExecutePanel.add(getBasePanel(), null);
			kenkKkhbExecutePanel.add(getSyozkBPanel(), null);
			kenkKkhbExecutePanel.add(getGakseGroupBPanel(), null);
			kenkKkhbExecutePanel.add(getGakseSyosaiPanel(), null);
			kenkKkhbExecutePanel.add(getExtendFindPanel(), null);
			kenkKkhbExecutePanel.add(getClearButton(), null);
			kenkKkhbExecutePanel.add(getExecuteButton(), null);
		}
		return kenkKkhbExecutePanel;
	}

	/**
	 * This method initializes jusinInfoPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getJusinInfoPanel() {
		if (jusinInfoPanel == null) {
			jusinInfoPanel = new CPanel();
			jusinInfoPanel.setSize(new Dimension(924, 45));
			jusinInfoPanel.setLocation(new Point(9, 6));
			jusinInfoPanel.setTitleLetterMessage("kenkkkhb.title.jyusininfo");
			jusinInfoPanel.add(getJusinnenItemLabel(), null);
			jusinInfoPanel.add(getJusinnenSpinner(), null);
			jusinInfoPanel.add(getNendoLabel(), null);
			jusinInfoPanel.add(getKenkoCdItemLabel(), null);
			jusinInfoPanel.add(getKenkoCdComboBox(), null);
		}
		return jusinInfoPanel;
	}

	/**
	 * This method initializes jusinnenItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getJusinnenItemLabel() {
		if (jusinnenItemLabel == null) {
			jusinnenItemLabel = new CItemLabel();
			jusinnenItemLabel.setLocation(new Point(6, 15));
			jusinnenItemLabel.setMessage("kenkkkhb.ilabel.jusinnen");
		}
		return jusinnenItemLabel;
	}

	/**
	 * 健康コードラベルの初期化。
	 * @return CItemLabel 健康コードラベル
	 */
	protected CItemLabel getKenkoCdItemLabel() {
		if (kenkoCdItemLabel == null) {
			kenkoCdItemLabel = new CItemLabel();
			kenkoCdItemLabel.setLocation(new Point(315, 15));
			kenkoCdItemLabel.setMessage("kenkkkhb.ilabel.kenkoCd");
		}
		return kenkoCdItemLabel;
	}

	/**
	 * This method initializes jusinnenSpinner
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel
	 */
	protected YearSpinnerPanel getJusinnenSpinner() {
		if (jusinnenSpinner == null) {
			jusinnenSpinner = new YearSpinnerPanel();
			jusinnenSpinner.setLocation(new Point(93, 15));
			jusinnenSpinner.setMappingPropertyName("jusinnen");
			jusinnenSpinner.setInputRequired(true);
			// The spinner's name is copied from the label text, so building the spinner also
			// builds the label. The mapping property name "jusinnen" links the spinner to a
			// request property when components are mapped.
			jusinnenSpinner.setName(getJusinnenItemLabel().getText());
			// The default year comes from getKenkonen, which returns null when there is no current
			// user.
			jusinnenSpinner.setYear(getKenkonen());
		}
		return jusinnenSpinner;
	}

	/**
	 * 健康年度の取得
	 * @return 健康年度
	 */
	protected Integer getKenkonen() {

		// Without a current user this returns null instead of reading the environment, so the
		// spinner setup and clear() both pass null to setYear in that case.
		if (UserManager.get() != null) {
			return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen");
		} else {
			return null;
		}
	}

	/**
	 * This method initializes nendoLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setLocation(new Point(147, 15));
			nendoLabel.setSize(new Dimension(31, 21));
			nendoLabel.setMessage("kenkkkhb.label.nendo");
		}
		return nendoLabel;
	}

	/**
	 * This method initializes kenkoCdComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getKenkoCdComboBox() {
		if (kenkoCdComboBox == null) {
			kenkoCdComboBox = new CodeComboBox();
			kenkoCdComboBox.setLocation(new Point(402, 15));
			kenkoCdComboBox.setSize(new Dimension(201, 21));
			kenkoCdComboBox.setMappingPropertyName("kenkoCd");
			// The combo box offers codes of category KubunKenko.CODE_SINDANSYUBETU with an empty
			// first entry. It is not marked input-required, and it reuses the label's message so
			// both carry the same item name.
			kenkoCdComboBox.setCodeCategory(KubunKenko.CODE_SINDANSYUBETU);
			kenkoCdComboBox.setDisplayFirstEmptyItem(true);
			kenkoCdComboBox.setMessage(getKenkoCdItemLabel().getMessage());
		}
		return kenkoCdComboBox;
	}

	/**
	 * This method initializes basePanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			// The label is created only on the call that creates basePanel. It shares location (6,
			// 15) with the other first-row items, since each box has its own coordinates.
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setLocation(new Point(6, 15));
			gakseknoLabel.setMessage("kenkkkhb.ilabel.gaksekno");
			basePanel = new CPanel();
			basePanel.setSize(new Dimension(924, 45));
			basePanel.setLocation(new Point(9, 53));
			basePanel.setTitleLetterMessage("kenkkkhb.title.baseinfo");
			basePanel.add(gakseknoLabel, null);
			basePanel.add(getGakseknoVariousPanel(), null);
		}
		return basePanel;
	}

	/**
	 * This method initializes gakseknoVariousPanel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 15));
		}
		return gakseknoVariousPanel;
	}

	/**
	 * This method initializes syozkBPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getSyozkBPanel() {
		if (syozkBPanel == null) {
			syozkBPanel = new CPanel();
			syozkBPanel.setLocation(new Point(9, 100));
			syozkBPanel.setSize(new Dimension(304, 207));
			syozkBPanel.setTitleLetterMessage("kenkkkhb.title.syozk");
			syozkBPanel.add(getSyozkPanel(), null);
		}
		return syozkBPanel;
	}

	/**
	 * This method initializes gakseGroupBPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGakseGroupBPanel() {
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			gakseGroupBPanel.setLocation(new Point(9, 309));
			gakseGroupBPanel.setSize(new Dimension(304, 72));
			gakseGroupBPanel.setTitleLetterMessage("kenkkkhb.title.gaksegrp");
			gakseGroupBPanel.add(getGaksekGroupPanel(), null);
		}
		return gakseGroupBPanel;
	}

	/**
	 * This method initializes gakseSyosaiPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGakseSyosaiPanel() {
		if (gakseSyosaiPanel == null) {
			gakseSyosaiPanel = new CPanel();
			// This middle column is 281 high starting at y 100, so it ends at y 381, the same
			// bottom as the left column's group box (309 plus 72).
			gakseSyosaiPanel.setSize(new Dimension(304, 281));
			gakseSyosaiPanel.setLocation(new Point(319, 100));
			gakseSyosaiPanel.setTitleLetterMessage("kenkkkhb.title.detailinfo");
			gakseSyosaiPanel.add(getGaksekGradePanel(), null);
			gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
			gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
		}
		return gakseSyosaiPanel;
	}

	/**
	 * This method initializes extendFindPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// ExtendFindPanel is built for KubunCommon.TABLE_GAKSE and uses the same 304 by 281
			// box as the middle column, so all three columns line up at the bottom.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 100));
			extendFindPanel.setSize(new Dimension(304, 281));
			extendFindPanel.setTitleLetterMessage("kenkkkhb.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * This method initializes syozkPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * This method initializes gaksekGradePanel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel
	 */
	protected GakseGradePanel getGaksekGradePanel() {
		if (gaksekGradePanel == null) {
			gaksekGradePanel = new GakseGradePanel();
			gaksekGradePanel.setLocation(new Point(6, 15));
		}
		return gaksekGradePanel;
	}

	/**
	 * This method initializes gaksekGksyuPanel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel
	 */
	protected GakseGaksyuPanel getGaksekGksyuPanel() {
		if (gaksekGksyuPanel == null) {
			gaksekGksyuPanel = new GakseGaksyuPanel();
			gaksekGksyuPanel.setLocation(new Point(6, 42));
		}
		return gaksekGksyuPanel;
	}

	/**
	 * This method initializes gaksekGroupPanel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel
	 */
	protected GakseGroupPanel getGaksekGroupPanel() {
		if (gaksekGroupPanel == null) {
			gaksekGroupPanel = new GakseGroupPanel();
			gaksekGroupPanel.setLocation(new Point(6, 15));
		}
		return gaksekGroupPanel;
	}

	/**
	 * This method initializes gaksekZaisekiPanel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel
	 */
	protected GakseZaisekiPanel getGaksekZaisekiPanel() {
		if (gaksekZaisekiPanel == null) {
			gaksekZaisekiPanel = new GakseZaisekiPanel();
			gaksekZaisekiPanel.setLocation(new Point(6, 69));
		}
		return gaksekZaisekiPanel;
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 511));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 画面上の入力項目をクリアします。
	 * メッセージ、受診年、結果タブを初期化し、実行タブを選択します。
	 */
	@Override
	public void clear() {
		// super.clear() runs first, then this screen's own defaults are restored: the year is set
		// again from getKenkonen and the batch result panel is emptied. The execute tab is
		// selected before the result tab is disabled, so the selection has left that tab before it
		// goes disabled.
		super.clear();
		getMessageViewer().clear();
		getJusinnenSpinner().setYear(getKenkonen());
		getBatchResultPanel().clear();
		getMainTabbedPane().setSelectedComponent(getKenkKkhbExecutePanel());
		getMainTabbedPane().setEnabledComponent(getKenkKkhbExecutePanel(), true);
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
	}

	/**
	 * This method initializes executeButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(783, 511));
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setMessage("kenkkkhb.button.executecheck");
			executeButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction();
				}
			});
		}
		return executeButton;
	}

	/**
	 * 実行ボタンを押したときのアクション。
	 */
	protected void executeAction() {

		// クライアント入力チェック
		if (!verify(getMessageViewer())) {
			// When the check fails, the messages collected by verify stay in the message viewer
			// and an error dialog is shown; nothing is sent to the service.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Values from every direct child of this panel are copied onto a fresh request. The same
		// request object is later passed to the count dialog and to the batch, so both work from
		// identical conditions.
		KenkKkhbRequest request = mappingToRequest(new KenkKkhbRequest());

		KenkKkhbAppService servive = (KenkKkhbAppService) ApplicationServiceRegistry.getServiceObject(KenkKkhbAppService.class);

		// Counts are fetched before any batch runs; an empty list stops here with a no-result
		// dialog, so no job is started for conditions that match nothing.
		List<KenkKkhbGakseCountResponse> countResponse = servive.findGakseCountList(request);
		if (countResponse.size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
			return;
		}

		KenkKkhbCountDialog countDialog = new KenkKkhbCountDialog(
				SwingUtil.getParentFrame(this),
				request);
		// The count rows are loaded into the dialog's table before it is shown, because the modal
		// setVisible call below blocks this method until the dialog closes.
		countDialog.getHanteiCountTable().setDataList(countResponse);
		countDialog.setLocationRelativeTo(this);
		countDialog.toFront();
		// setModal(true) comes before setVisible(true), so setVisible blocks and isCancelFlg is
		// read only after the user has closed the dialog.
		countDialog.setModal(true);
		countDialog.setVisible(true);

		if (!countDialog.isCancelFlg()) {
			try {
				// The previous preview is cleared before startPreview receives the new job ID from
				// batchKenkKkhbHantei. The result tab is enabled before it is selected.
				getBatchResultPanel().clear();
				getBatchResultPanel().startPreview(batchKenkKkhbHantei(request));
				getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
				getMainTabbedPane().setSelectedComponent(getBatchResultPanel());

			} catch (Exception ex) {
		        // Any exception from starting or previewing the batch is only logged, using the
		        // localized "kenkkkhb.error.logger" message. No dialog is shown, and the tabs keep
		        // whatever state they had reached.
		        logger.error(ex
		                , MessageManager.getMessage(getLocale(), "kenkkkhb.error.logger")
		                 );
			}
		}
	}

	/**
	 * 判定処理を行います。
	 * @param request 健康診断結果判定リクエスト情報
	 * @return ジョブID
	 */
	protected Long batchKenkKkhbHantei(KenkKkhbRequest request) {
		// The service is looked up here rather than passed in from executeAction, so this method
		// needs only the request. The Long it returns is the job ID that the result panel
		// previews.
		KenkKkhbAppService batchServive = (KenkKkhbAppService) ApplicationServiceRegistry.getServiceObject(KenkKkhbAppService.class);
		return batchServive.executeBatch(request);
	}

	/**
	 * バッチ結果パネル
	 * @return BatchResultPanel
	 */
	protected BatchResultPanel getBatchResultPanel() {
		// The result panel gets no location or size here; it is only added as the content of the
		// second tab.
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// All direct children of this panel are passed, not just the execute tab. The cast to T is
		// unchecked, so the caller must pass the request type it expects back.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer){
		// The viewer is cleared first so messages from an earlier failed attempt do not mix with
		// this check. Only the execute tab's component tree is verified, and it holds the required
		// year spinner.
		messageViewer.clear();

		return SwingUtil.verifyStates(messageViewer, new Component[]{
				this.getKenkKkhbExecutePanel()
				});
	}

	@Override
	protected Serializable getExtractConditionRequest() {
		// Each call returns a new, empty KenkKkhbRequest, so no two callers share one request
		// object.
		return new KenkKkhbRequest();
	}

	/** 抽出条件のタブペインを返します。 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The main tabbed pane itself is returned, not a separate one, so the execute and result
		// tabs are the ones handed out.
		return getMainTabbedPane();
	}
}
