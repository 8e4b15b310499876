/*
 * Screen for the batch: the user enters conditions on the first tab, the panel checks them, asks
 * SikkSskbAppService for counts per gakskkcd code and shows them in a modal
 * SikkSskbGakseCountDialog. If the user confirms, a second request is built from the same inputs,
 * given a fixed hntjknkn value and passed to executeBatch; the returned batch ID drives the result
 * tab, which stays disabled until a run starts and is disabled again by clear. Every component is
 * created lazily by a getter and cached in its field, so the getters can be called in any order.
 */
package com.belnonex.campus.system.kyomu.sikk.sskb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.logging.Logger;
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
import com.belnonex.campus.system.kyomu.sikk.sskb.app.SikkSskbAppService;
import com.belnonex.campus.system.kyomu.sikk.sskb.bean.SikkSskbGakseCountResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

public class SikkSskbPanel extends ExtractConditionPanel implements
		RequestMapper, StateVerifiable {
	private static final Logger logger = Logger.getLogger(SikkSskbPanel.class);

	private static final long serialVersionUID = 7054130609479582090L;
	private GakseknoVariousPanel gakseknoVariousPanel;
	private GakseGradePanel gaksekGradePanel;
	private GakseGaksyuPanel gaksekGksyuPanel;
	private GakseGroupPanel gaksekGroupPanel;
	private GakseZaisekiPanel gaksekZaisekiPanel;
	private SyozkPanel syozkPanel;
	private CPanel basePanel;
	private CItemLabel gakseknoLabel;
	private CTabbedPane mainTabbedPane;
	private CPanel sikksskbExecutePanel;
	private CPanel syozkBPanel;
	private CPanel gakseGroupBPanel;
	private CPanel gakseSyosaiPanel;
	private ExtendFindPanel extendFindPanel;
	private CPanel shikakInfoPanel;

	private CItemLabel shikakcdItemLabel;
	private CodeComboBox shikakcdFindComboBox;
	/**
	 * バッチ実行結果パネル
	 */
	private BatchResultPanel batchResultPanel;
	private CButton clearButton;
	private CButton executeButton;

	/**
	 * This is the default constructor
	 */
	public SikkSskbPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * This method initializes mainTabbedPane
	 * 
	 * @return
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("sikksskb.tabtitle.maintab", null,
					getSikksskbExecutePanel(), null);
			mainTabbedPane.addTab("sikksskb.tabtitle.resulttab", null,
					getBatchResultPanel(), null);
			// Only the condition tab starts enabled; execSikkSskb enables the result tab once a
			// batch is started, and clear disables it again.
			mainTabbedPane.setEnabledComponent(getSikksskbExecutePanel(), true);
			mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes sikksskbExecutePanel
	 * 
	 * @return
	 */
	protected CPanel getSikksskbExecutePanel() {
		if (sikksskbExecutePanel == null) {
			sikksskbExecutePanel = new CPanel();
			sikksskbExecutePanel.setBevelBorder(true);
			sikksskbExecutePanel.add(getShikakInfoPanel(), null);
			sikksskbExecutePanel.add(getBasePanel(), null);
			sikksskbExecutePanel.add(getSyozkBPanel(), null);
			sikksskbExecutePanel.add(getGakseGroupBPanel(), null);
			sikksskbExecutePanel.add(getGakseSyosaiPanel(), null);
			sikksskbExecutePanel.add(getExtendFindPanel(), null);
			sikksskbExecutePanel.add(getClearButton(), null);
			sikksskbExecutePanel.add(getExecuteButton(), null);
		}
		return sikksskbExecutePanel;
	}

	/**
	 * This method initializes 資格情報
	 * 
	 * @return CPanel
	 */
	protected CPanel getShikakInfoPanel() {
		if (shikakInfoPanel == null) {
			shikakInfoPanel = new CPanel();
			shikakInfoPanel.setSize(new Dimension(924, 45));
			shikakInfoPanel.setLocation(new Point(9, 6));
			shikakInfoPanel.setTitleLetterMessage("sikksskb.title.sikakinfo");
			shikakInfoPanel.add(getShikakcdItemLabel(), null);
			shikakInfoPanel.add(getHanteiShikakcdComboBox(), null);
		}
		return shikakInfoPanel;
	}

	protected CItemLabel getShikakcdItemLabel() {
		if (shikakcdItemLabel == null) {
			shikakcdItemLabel = new CItemLabel();
			shikakcdItemLabel.setLocation(new Point(6, 15));
			shikakcdItemLabel.setMessage("crclcrcu.ilabel.gakskkcd");
		}
		return shikakcdItemLabel;
	}

	/**
	 * This method initializes 資格コードコンボボックス
	 * 
	 * @return CodeComboBox
	 */
	protected CodeComboBox getHanteiShikakcdComboBox() {
		if (shikakcdFindComboBox == null) {
			shikakcdFindComboBox = new CodeComboBox();
			shikakcdFindComboBox.setLocation(new Point(93, 15));
			shikakcdFindComboBox.setSize(new Dimension(176, 21));
			// An empty first entry is offered, so no gakskkcd code has to be chosen.
			shikakcdFindComboBox.setDisplayFirstEmptyItem(true);
			// Entries come from the same code category the count dialog uses to display gakskkcd,
			// so selected codes and dialog rows share one code set.
			shikakcdFindComboBox.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
			// The combo's name is taken from the label text, so the label must exist first;
			// getShikakcdItemLabel ensures that by creating it on demand.
			shikakcdFindComboBox.setName(getShikakcdItemLabel().getText());
			// gakskkcd is the property name this selection is mapped to when components are mapped
			// into a request.
			shikakcdFindComboBox.setMappingPropertyName("gakskkcd");
		}
		return shikakcdFindComboBox;
	}

	/**
	 * This method initializes 基本情報
	 * 
	 * @return CPanel
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			// The label is created inside the same null check as basePanel, so it is built once
			// and has no getter of its own.
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setLocation(new Point(6, 15));
			gakseknoLabel.setMessage("sikksskb.ilabel.gaksekno");
			basePanel = new CPanel();
			basePanel.setSize(new Dimension(924, 45));
			basePanel.setLocation(new Point(9, 53));
			basePanel.setTitleLetterMessage("sikksskb.title.baseinfo");
			basePanel.add(gakseknoLabel, null);
			basePanel.add(getGakseknoVariousPanel(), null);
		}
		return basePanel;
	}

	/**
	 * This method initializes 学籍番号様々入力パネル
	 * 
	 * @return GakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 15));
		}
		return gakseknoVariousPanel;
	}

	/**
	 * This method initializes 所属
	 * 
	 * @return CPanel
	 */
	protected CPanel getSyozkBPanel() {
		if (syozkBPanel == null) {
			syozkBPanel = new CPanel();
			syozkBPanel.setLocation(new Point(9, 100));
			syozkBPanel.setSize(new Dimension(304, 207));
			syozkBPanel.setTitleLetterMessage("sikksskb.title.syozk");
			syozkBPanel.add(getSyozkPanel(), null);
		}
		return syozkBPanel;
	}

	/**
	 * This method initializes 学群/学科
	 * 
	 * @return CPanel
	 */
	protected CPanel getGakseGroupBPanel() {
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			gakseGroupBPanel.setLocation(new Point(9, 309));
			gakseGroupBPanel.setSize(new Dimension(304, 72));
			gakseGroupBPanel.setTitleLetterMessage("sikksskb.title.gkgrp");
			gakseGroupBPanel.add(getGaksekGroupPanel(), null);
		}
		return gakseGroupBPanel;
	}

	/**
	 * This method initializes 詳細情報
	 * 
	 * @return CPanel
	 */
	protected CPanel getGakseSyosaiPanel() {
		if (gakseSyosaiPanel == null) {
			gakseSyosaiPanel = new CPanel();
			gakseSyosaiPanel.setSize(new Dimension(304, 281));
			gakseSyosaiPanel.setLocation(new Point(319, 100));
			gakseSyosaiPanel.setTitleLetterMessage("sikksskb.title.detailinfo");
			gakseSyosaiPanel.add(getGaksekGradePanel(), null);
			gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
			gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
		}
		return gakseSyosaiPanel;
	}

	/**
	 * This method initializes 拡張項目検索パネル
	 * 
	 * @return ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 100));
			extendFindPanel.setSize(new Dimension(304, 281));
			extendFindPanel.setTitleLetterMessage("sikksskb.title.extend");
		}
		return extendFindPanel;
	}

	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	protected GakseGradePanel getGaksekGradePanel() {
		if (gaksekGradePanel == null) {
			gaksekGradePanel = new GakseGradePanel();
			gaksekGradePanel.setLocation(new Point(6, 15));
		}
		return gaksekGradePanel;
	}

	protected GakseGaksyuPanel getGaksekGksyuPanel() {
		if (gaksekGksyuPanel == null) {
			gaksekGksyuPanel = new GakseGaksyuPanel();
			gaksekGksyuPanel.setLocation(new Point(6, 42));
		}
		return gaksekGksyuPanel;
	}

	protected GakseGroupPanel getGaksekGroupPanel() {
		if (gaksekGroupPanel == null) {
			gaksekGroupPanel = new GakseGroupPanel();
			gaksekGroupPanel.setLocation(new Point(6, 15));
		}
		return gaksekGroupPanel;
	}

	protected GakseZaisekiPanel getGaksekZaisekiPanel() {
		if (gaksekZaisekiPanel == null) {
			gaksekZaisekiPanel = new GakseZaisekiPanel();
			gaksekZaisekiPanel.setLocation(new Point(6, 69));
		}
		return gaksekZaisekiPanel;
	}

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 511));
			clearButton
					.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Delegates to the overridden clear below, which also resets the tabs and the
					// result panel.
					clear();
				}
			});
		}
		return clearButton;
	}

	@Override
	public void clear() {
		// super.clear runs first; the remaining steps put the message area, result panel and tabs
		// back into the state getMainTabbedPane sets up, with the condition tab selected.
		super.clear();
		this.getMessageViewer().clear(); // メッセージ表示パネル
		getBatchResultPanel().clear();
		getMainTabbedPane().setSelectedComponent(getSikksskbExecutePanel());
		getMainTabbedPane().setEnabledComponent(getSikksskbExecutePanel(),
				true);
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
	}

	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(783, 511));
			executeButton
					.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setMessage("sikksskb.button.execute");
			executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					executeAction();
				}
			});
		}
		return executeButton;
	}

	protected void executeAction() {
		// verify clears the message viewer and checks only the condition tab; on failure the error
		// dialog is shown and no service call is made.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Resolved up front and passed to the dialog as its owner frame.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// Stays null when the count list is empty, since the dialog is only built when there is
		// something to confirm.
		SikkSskbGakseCountDialog gakseCountDialog = null;

		// 検索
		List<SikkSskbGakseCountResponse> result = findGakseCount();

		// An empty count list ends the action with the no-result dialog, so a batch is started
		// only when at least one row can be shown for confirmation.
		if (result.size() == 0) {
			// 該当なし
			SwingUtil.showNoSearchResultDialog(this);
		} else {
			// 取得したデータをもとにダイアログを生成
			gakseCountDialog = new SikkSskbGakseCountDialog(result, parentFrame);
			// メイン画面に対して中央を指定
			gakseCountDialog.setLocationRelativeTo(this);
			gakseCountDialog.toFront();
			// モーダル化
			gakseCountDialog.setModal(true);
			// setModal(true) is applied before this call, so setVisible blocks until the dialog
			// disposes itself, and isCancelFlg is read only after the user has answered.
			gakseCountDialog.setVisible(true);
			// ダイアログ表示後に処理をキャンセルしていない場合
			if (!gakseCountDialog.isCancelFlg()) {
				logger.debug("\u6559\u54e1\u514d\u8a31\u72b6\u5358\u4f4d\u4fee\u5f97\u8a3c\u660e\u66f8\u5358\u4f4d\u96c6\u8a08\u3092\u5b9f\u884c");
				// Example: pressing the dialog's execute button leaves cancelFlg false and reaches
				// this call; pressing cancel or closing the window sets it true and the method
				// ends with nothing started.
				execSikkSskb();
			}
		}

	}

	/**
	 * 教員免許単位修得証明書単位集計を実行するにあたり、教員免許状単位修得学生件数を取得、返却する。
	 * 
	 * @return
	 */
	protected List<SikkSskbGakseCountResponse> findGakseCount() {
		// リクエストパラメータ(InArg)の作成
		SiskSyukeiRequest sikkSskbFindRequest = new SiskSyukeiRequest();
		// Maps the components of the whole tabbed pane, not just the condition tab, into a fresh
		// request; the returned list goes straight back to executeAction, which checks its size.
		SwingUtil.mappingComponentsToRequest(sikkSskbFindRequest,
				getMainTabbedPane().getComponents());
		// サービス クラスの取得
		SikkSskbAppService service = getSikkSskbAppService();
		// 学内資格ごとの対象学生件数を取得
		return service.findGakseCount(sikkSskbFindRequest);
	}

	/**
	 * getSikkSskbAppService
	 * 
	 * 教員免許状単位修得集計のAPIサービス クラスを取得します。
	 */
	protected SikkSskbAppService getSikkSskbAppService() {
		// Looks the service up in ApplicationServiceRegistry by interface on every call and casts
		// the result; nothing is cached here.
		return (SikkSskbAppService) ApplicationServiceRegistry
				.getServiceObject(SikkSskbAppService.class);
	}

	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			// Created with no arguments; it is added as the result tab, and clear and startPreview
			// are the only calls this panel makes on it.
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 * 教員免許状単位修得証明書単位集計を実行する。
	 * 
	 */
	protected void execSikkSskb() {
		// リクエストパラメータの作成
		SiskSyukeiRequest request = new SiskSyukeiRequest();
		// 画面の入力内容をリクエストパラメータ(SiskSyukeiRequest)に設定する
		SwingUtil.mappingComponentsToRequest(request,
				getMainTabbedPane().getComponents());
		// Unlike the request built in findGakseCount, this one gets the fixed value
		// KubunGakse.HANTEI_SYOMEISYOTANI for hntjknkn, and it is set after mapping so the mapped
		// inputs cannot override it.
		request.setHntjknkn(KubunGakse.HANTEI_SYOMEISYOTANI.getValue());
		// Earlier output is cleared before the new run so the preview shows only this batch.
		getBatchResultPanel().clear();
		// executeBatch comes from GenericBatchApplicationService; the ID it returns is what
		// startPreview follows.
		long batchId = getSikkSskbAppService().executeBatch(request);
		getBatchResultPanel().startPreview(batchId);
		// Enables the result tab and then selects it, so the user lands on the preview of the run
		// just started.
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Unlike findGakseCount and execSikkSskb, this maps from the panel's own direct children,
		// and the unchecked cast returns the mapped object as the caller's type T.
		return (T) SwingUtil.mappingComponentsToRequest(request, this
				.getComponents());
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		// Only the condition tab is passed, so the result tab's components are never checked.
		Component[] panel = { this.getSikksskbExecutePanel() };
		return SwingUtil.verifyStates(messageViewer, panel);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
	 */
	@Override
	protected Serializable getExtractConditionRequest() {
		// A new empty SiskSyukeiRequest on each call, the same type the execute path maps into.
		return new SiskSyukeiRequest();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Hands the base class the same main tabbed pane that execute, clear and the mapping steps
		// use.
		return this.getMainTabbedPane();
	}

}
