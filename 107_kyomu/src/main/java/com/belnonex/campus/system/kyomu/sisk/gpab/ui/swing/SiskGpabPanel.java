/*
 * Provides the main screen for the GPA band batch. A condition tab collects enrollment year,
 * student affiliation, group, grade and extended search criteria; a second tab shows batch
 * results. On Execute, the input is validated, student counts are fetched for the same criteria
 * and shown in SiskGpabGakseCountDialog. The batch is submitted only if that modal dialog was not
 * cancelled. Each service call builds a fresh SeisekiGpabRequest by mapping the condition panel's
 * child components. The result tab is disabled until a batch starts, and clear() disables it
 * again.
 */
package com.belnonex.campus.system.kyomu.sisk.gpab.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.app.SeisekiGpabAppService;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiGpabGakseCountResponse;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiGpabRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

/**
 * 成績（GPAバンド）パネルクラスです。<br>
 * 成績（GPAバンド）メインパネル
 */
public class SiskGpabPanel extends ExtractConditionPanel implements StateVerifiable {
	
	private static final long serialVersionUID = 6317975197972102123L;
	
	// 横のパネル
	private CTabbedPane siskGpabTabbedPane;

	// 中のパネル
	private CPanel conditionPanel;
	
	// 外のパネル
	private CPanel baseInfoPanel;
	
	// 履修年度(年度)のラベル
	private CItemLabel risyunenItemLabel;
	
	// 履修年度(年度)
	private RisyunenPanel risyunenPanel;
	
	// 学生所属区分のラベル
	private CItemLabel gakseknoItemLabel;
	
	// 学生所属区分(成績)
	private GakseknoVariousPanel gakseknoVariousPanel;
	
	// 所属(CC)
	private SyozkPanel syozkPanel;

	// 所属(CC)のパネル
	private CPanel syozkBasePanel;

	// 学生グループ
	private GakseGroupPanel gkgrpGroupPanel;

	// 学生グループのパネル
	private CPanel gkgrpGroupBasePanel;

	// 成績情報のパネル
	private CPanel gakseSyosaiBasePanel;

	// 成績グレードパネル
	private GakseGradePanel gakseGradePanel;

	// 獲修科目のパネル
	private GakseGaksyuPanel gakseGaksyuPanel;

	// 在籍のパネル
	private GakseZaisekiPanel gakseZaisekiPanel;

	// 拡張検索
	private ExtendFindPanel extendFindPanel;
	
	// 実行ボタン
	private CButton execButton;

	// クリアボタン
	private CButton clearButton;

	// バッチ処理結果パネル
	private BatchResultPanel batchResultPanel;

	public SiskGpabPanel() {
		initialize();
	}

	/**
	 * 画面の初期化
	 */
	protected void initialize() {
		// The tabbed pane is the only direct child; both tabs are created lazily through its
		// getter.
		setSize(new Dimension(952, 573));
		add(getSiskGpabTabbedPane(), null);
	}

	/**
	 * 横のパネルの取得
	 * @return 横のパネル
	 */
	protected CTabbedPane getSiskGpabTabbedPane() {
		// Builds the tabs in order (conditions, then results); the result tab starts disabled and
		// is enabled only by execSiskGpab.
		if (siskGpabTabbedPane == null) {
			siskGpabTabbedPane = new CTabbedPane();
			siskGpabTabbedPane.setLocation(new Point(0, 1));
			siskGpabTabbedPane.setSize(new Dimension(950, 573));
			siskGpabTabbedPane.addTab("siskgpab.tabtitle.maintab", null, getConditionPanel(), null);
			siskGpabTabbedPane.addTab("siskgpab.tabtitle.resulttab", null, getBatchResultPanel(), null);
			siskGpabTabbedPane.setEnabledComponent(getConditionPanel(), true);
			siskGpabTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return siskGpabTabbedPane;
	}
	
	/**
	 * 中のパネルの取得
	 * @return 中のパネル
	 */
	protected CPanel getConditionPanel() {
		// Every child added here is a source for mappingComponentsToRequest, so a component added
		// or removed here changes what the requests carry.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBaseInfoPanel(), null);
			conditionPanel.add(getSyozkBasePanel(), null);
			conditionPanel.add(getGkgrpGroupBasePanel(), null);
			conditionPanel.add(getGakseSyosaiBasePanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getExecButton(), null);
			conditionPanel.add(getClearButton(), null);
		}
		return conditionPanel;
	}
	
	/**
	 * 外のパネルの取得
	 * @return 外のパネル
	 */
	protected CPanel getBaseInfoPanel() {
		// The two item labels are created inside this lazy block and are not kept outside it, so
		// they exist only once the panel has been requested.
		if (baseInfoPanel == null) {
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(6, 18));
			risyunenItemLabel.setMessage("siskgpab.ilabel.risyunen");
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(6, 45));
			gakseknoItemLabel.setMessage("siskgpab.ilabel.gaksekno");
			baseInfoPanel = new CPanel();
			baseInfoPanel.setSize(new Dimension(459, 71));
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setTitleLetterMessage("siskgpab.title.baseinfo");
			baseInfoPanel.add(risyunenItemLabel, null);
			baseInfoPanel.add(getRisyunenPanel(), null);
			baseInfoPanel.add(gakseknoItemLabel, null);
			baseInfoPanel.add(getGakseknoVariousPanel(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * 履修年度(年度)の取得
	 * @return 履修年度(年度)
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(new Point(93, 18));
			// Marks the year as mandatory; verifyStates reports a missing value, while
			// verifyRisyunen skips the range check when nothing is entered.
			risyunenPanel.setInputRequired(true);
			risyunenPanel.setNendoLabelVisible(true);
		}
		return risyunenPanel;
	}
	
	/**
	 * 学生所属区分(成績)の取得
	 * @return 学生所属区分(成績)
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 45));
		}
		return gakseknoVariousPanel;
	}

	/**
	 * 所属(CC)の取得
	 * @return 所属(CC)
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * 所属(CC)のパネルの取得
	 * @return 所属(CC)のパネル
	 */
	protected CPanel getSyozkBasePanel() {
		if (syozkBasePanel == null) {
			syozkBasePanel = new CPanel();
			syozkBasePanel.setSize(new Dimension(304, 205));
			syozkBasePanel.setLocation(new Point(9, 79));
			syozkBasePanel.setTitleLetterMessage("siskgpab.title.syozk");
			syozkBasePanel.add(getSyozkPanel(), null);
		}
		return syozkBasePanel;
	}

	/**
	 * 成績のグループの取得
	 * @return 成績のグループ
	 */
	protected GakseGroupPanel getGkgrpGroupPanel() {
		if (gkgrpGroupPanel == null) {
			gkgrpGroupPanel = new GakseGroupPanel();
			gkgrpGroupPanel.setLocation(new Point(6, 15));
		}
		return gkgrpGroupPanel;
	}

	/**
	 * 成績のグループのパネルの取得
	 * @return 成績のグループ
	 */
	protected CPanel getGkgrpGroupBasePanel() {
		if (gkgrpGroupBasePanel == null) {
			gkgrpGroupBasePanel = new CPanel();
			gkgrpGroupBasePanel.setLocation(new Point(9, 286));
			gkgrpGroupBasePanel.setSize(new Dimension(304, 72));
			gkgrpGroupBasePanel.setTitleLetterMessage("siskgpab.title.gkgrp");
			gkgrpGroupBasePanel.add(getGkgrpGroupPanel(), null);
		}
		return gkgrpGroupBasePanel;
	}

	/**
	 * 成績情報のパネルの取得
	 * @return 成績情報のパネル
	 */
	protected CPanel getGakseSyosaiBasePanel() {
		if (gakseSyosaiBasePanel == null) {
			gakseSyosaiBasePanel = new CPanel();
			gakseSyosaiBasePanel.setLocation(new Point(319, 79));
			gakseSyosaiBasePanel.setSize(new Dimension(304, 279));
			gakseSyosaiBasePanel.setTitleLetterMessage("siskgpab.title.detailinfo");
			gakseSyosaiBasePanel.add(getGakseGradePanel(), null);
			gakseSyosaiBasePanel.add(getGakseGaksyuPanel(), null);
			gakseSyosaiBasePanel.add(getGakseZaisekiPanel(), null);
		}
		return gakseSyosaiBasePanel;
	}

	/**
	 * 成績グレードパネルの取得
	 * @return 成績グレードパネル
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (gakseGradePanel == null) {
			gakseGradePanel = new GakseGradePanel();
			gakseGradePanel.setLocation(new Point(6, 15));
		}
		return gakseGradePanel;
	}

	/**
	 * 獲修科目パネルの取得
	 * @return 獲修科目パネル
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (gakseGaksyuPanel == null) {
			gakseGaksyuPanel = new GakseGaksyuPanel();
			gakseGaksyuPanel.setLocation(new Point(6, 42));
		}
		return gakseGaksyuPanel;
	}

	/**
	 * 在籍パネルの取得
	 * @return 在籍パネル
	 */
	protected GakseZaisekiPanel getGakseZaisekiPanel() {
		if (gakseZaisekiPanel == null) {
			gakseZaisekiPanel = new GakseZaisekiPanel();
			gakseZaisekiPanel.setLocation(new Point(6, 69));
		}
		return gakseZaisekiPanel;
	}

	/**
	 * 拡張検索の取得
	 * @return 拡張検索
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// Extended search is scoped by KubunCommon.TABLE_GAKSE and is validated in verify like
			// the other input panels.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 79));
			extendFindPanel.setSize(new Dimension(304, 279));
			extendFindPanel.setTitleLetterMessage("siskgpab.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * 実行ボタンの取得
	 * @return 実行ボタン
	 */
	protected CButton getExecButton() {
		if (execButton == null) {
			execButton = new CButton();
			execButton.setLocation(new Point(783, 513));
			execButton.setMessage("siskgpab.button.execute");
			execButton.setType(CButton.BUTTON_TYPE.COMMIT);
			execButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					executeAction();
				}
			});
		}
		return execButton;
	}

	/**
	 * 実行ボタン処理
	 */
	protected void executeAction() {

		// Validation fills the message viewer first; the error dialog then points the user to
		// those messages and nothing is queried.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// コンポーネントの親フレーム
		Frame parentFrame = SwingUtil.getParentFrame(this);
		SiskGpabGakseCountDialog dialog = null;
		
		// The counts come from a request mapped from the current inputs, the same inputs the later
		// request uses.
		List<SeisekiGpabGakseCountResponse> result = findGakseCount();
		if (result.size() == 0) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		} else {
			// The dialog receives its own newly mapped request; execSiskGpab later maps another
			// one from the components rather than reading it back from the dialog.
			dialog = new SiskGpabGakseCountDialog(
					(SeisekiGpabRequest) SwingUtil.mappingComponentsToRequest(
                            new SeisekiGpabRequest(), getConditionPanel().getComponents()), result, parentFrame);
			dialog.setLocationRelativeTo(this);
            dialog.toFront();
			// Modality must be set before setVisible so the call blocks until the dialog is
			// disposed and isCancelFlg can then be read.
			dialog.setModal(true);
			dialog.setVisible(true);	
			// A false flag means the dialog closed through Execute, after any confirmation it
			// required.
			if (!dialog.isCancelFlg()) {
				// 人数容認ボタンが押下された場合
				execSiskGpab();
			}
		}
	}

	/**
	 * 実行ボタン実行時に人数のサーチ。
	 * @return 履修年度(GPAバンド）一覧
	 */
	protected List<SeisekiGpabGakseCountResponse> findGakseCount() {

		// The component values are copied into a new request on each call, so the count always
		// reflects what is currently on screen.
		SeisekiGpabRequest request = new SeisekiGpabRequest();
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

		return getSiskGpabService().findGakseCount(request);
	}

	/**
	 * クリアボタンの取得
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(702, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}
	
	/**
	 * バッチ処理結果パネルの取得
	 * @return バッチ処理結果パネル
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	public void clear() {
		super.clear();
		// Restores the initial tab state: conditions enabled and results disabled, as set in
		// getSiskGpabTabbedPane.
		getSiskGpabTabbedPane().setEnabledComponent(getConditionPanel(), true);
		getSiskGpabTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
		getMessageViewer().clear();
	}

	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared first so that only this run's errors are shown.
		messageViewer.clear();
		// 正常フラグ
		boolean result = true;
		// タブ「条件入力」のチェック
		// パネル「履修年度」のチェック
		result &= SwingUtil.verifyStates(messageViewer, new Component[] {getRisyunenPanel()});
		// Uses non-short-circuit &= so every check runs and adds its own messages even after an
		// earlier one fails; for example, an empty required year and a bad extended search field
		// are both reported.
		result &= verifyRisyunen(messageViewer);
		// パネル「学籍番号・種別」のチェック
		result &= SwingUtil.verifyStates(messageViewer, new Component[] {getGakseknoVariousPanel()});
		// パネル「拡張検索」のチェック
		result &= SwingUtil.verifyStates(messageViewer, new Component[] {getExtendFindPanel()});
		// バリデーションの実施結果を返す
		return result;
	}
	
	/**
	 * 入力された「履修年度」が、運用ガイダンスで設定されている年度/セメスターと同値または以前であることをチェックする。<br>
	 * チェック結果がエラーの場合はメッセージエリアにメッセージを追加する。<br>
	 * @param messageViewer メッセージエリア
	 * @return チェック結果(success:true,failure:false)
	 */
	protected boolean verifyRisyunen(MessageViewer messageViewer) {
		
		// Stays true when no year is entered; the required-input check belongs to verifyStates in
		// verify.
		boolean result = true; // 正常フラグ

		if(getRisyunenPanel().isInputed()) {

			// 履修年度のチェック
			
			// 履修年度が運用年度より以降
			if (getRisyunenPanel().getRisyunen().compareTo(getUnyouRisyunen()) > 0) {
				// A year after the operational year fails outright; for example, year 2025 against
				// an operational year of 2024 gives compareTo > 0.
				result = false;
			}
			// 履修年度が運用年度と等しく、かつ、
			// 入力されたセメスターが運用セメスターより以降
			else if (getRisyunenPanel().getRisyunen().compareTo(getUnyouRisyunen()) == 0
					&& isSemester() 
					&& getRisyunenPanel().getSemekikn().compareTo(getUnyouSemekikn()) > 0) {
				// With equal years, the term matters only under the semester system; its value is
				// compared with compareTo against the operational term string, so a greater value
				// fails.
				result = false;
			}

			// エラーの場合、メッセージを追加する
			if (!result) {
				// The error is attached to the year panel, whichever branch failed.
				MessageUtil.addErrorMessage(messageViewer, getRisyunenPanel(),
						MessageManager.getMessage(getLocale(), "siskgpab.msg.errorrisyunen"));
			}
			
		}
		
		return result;
	}

	protected void execSiskGpab() {
		
		// The request is mapped again here, so it reflects the components as they are when the
		// dialog returns.
		SeisekiGpabRequest request = new SeisekiGpabRequest();
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

		// Previous output is cleared before the new batch id is previewed, so two runs never mix
		// in the panel.
		getBatchResultPanel().clear();
		// The service returns the id of the submitted batch, and the result panel uses that id to
		// preview its progress.
		long batchId = getSiskGpabService().executeBatch(request);
		getBatchResultPanel().startPreview(batchId);
		// The result tab must be enabled before it is selected; a disabled tab is not meant to be
		// shown.
		getSiskGpabTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		getSiskGpabTabbedPane().setSelectedComponent(getBatchResultPanel());
	}

	protected SeisekiGpabAppService getSiskGpabService() {
		return (SeisekiGpabAppService) ApplicationServiceRegistry.getServiceObject(SeisekiGpabAppService.class);
	}

	/**
	 * 運用ガイダンス（システム管理）に登録された<br>
	 * 運用年度を取得する。<br>
	 * @return 運用年度
	 */
	protected Integer getUnyouRisyunen() {
		
		// Reads the operational settings from the current user's environment on every call, so
		// changes there are picked up on the next check.
		EnvProperties env = UserManager.get().getEnv();
		
		return env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");	
	}

	/**
	 * 運用ガイダンス（システム管理）に登録された<br>
	 * 運用セメスターを取得する。<br>
	 * @return 運用セメスター
	 */
	protected String getUnyouSemekikn() {
		
		// Returned as a String, so verifyRisyunen compares terms by string comparison rather than
		// numerically.
		EnvProperties env = UserManager.get().getEnv();
		
		return env.getString(KubunCommon.UNYOU_GAKUMU, "semekikn");	
	}
	
	/**
	 * 運用ガイダンスに登録された<br>
	 * 開講体制がセメスター制かどうかを示すフラグを取得する。<br>
	 * @return 開講体制
	 */
	protected boolean isSemester() {
		
		EnvProperties env = UserManager.get().getEnv();
		
		// True only when the configured system setting equals KubunCommon.SEIDO_SEMESTER;
		// otherwise the term is ignored when the years are equal.
		return KubunCommon.SEIDO_SEMESTER.valueEquals(env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn"));		
	}

	/**
	 * Supplies an empty request of this screen's type to the ExtractConditionPanel base class.
	 */
	protected Serializable getExtractConditionRequest() {
		return new SeisekiGpabRequest();
	}

	/**
	 * Hands the base class the same tabbed pane this panel uses for its conditions and results.
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		return getSiskGpabTabbedPane();
	}
}
