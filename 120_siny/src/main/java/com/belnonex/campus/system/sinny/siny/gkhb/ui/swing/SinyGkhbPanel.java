/*
 * Builds a Swing screen for entering conditions (an entry-year panel, a student-number panel and
 * an affiliation panel) plus confirmation checkboxes, and runs a batch through SinyGkhbAppService.
 * Each component is created lazily by its getter on first call. Each checkbox getter registers its
 * box in a shared list with a change listener, and the execute button is enabled only while every
 * registered box is selected. On execute, the input is verified, a FindSinnyListRequest is mapped
 * from the base and affiliation panels, and a count lookup is shown in a modal dialog. Only if
 * that dialog is not cancelled is the batch started and its id passed to the result tab.
 */
package com.belnonex.campus.system.sinny.siny.gkhb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.sinny.common.ui.swing.NyusinenPanel;
import com.belnonex.campus.system.sinny.common.ui.swing.SinnyGakseknoVariousPanel;
import com.belnonex.campus.system.sinny.siny.gkhb.app.SinyGkhbAppService;
import com.belnonex.campus.system.sinny.siny.gkhb.bean.SinyGkhbCountResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 学籍発生のパネルクラスです。
 *
 */

public class SinyGkhbPanel extends ExtractConditionPanel implements StateVerifiable,
		RequestMapper {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SinyGkhbPanel.class);

	private static final long serialVersionUID = -6714763152798817762L;

	/** メインタブペイン */
	private CTabbedPane mainTabbedPane;
	/** 条件入力タブ */
	private CPanel conditionPanel;
	/** 基本情報パネル */
	private CPanel basePanel;
	/** 学生番号ラベル */
	private CItemLabel gakseknoLabel;
	/** 学生番号パネル */
	private SinnyGakseknoVariousPanel gakseknoVariousPanel;

	/** 所属パネル */
	private CPanel syozkBPanel;
	/** 所属の局面値一覧パネル */
	private SyozkPanel syozkPanel;

	/** チェック項目パネル */
	private CPanel checkItemPanel;
	/** 学生番号与えるか否か */
	private CCheckBox gakseknoCheckBox;
	/** 教務システムインストールされている場合、カリキュラム属性適当するか否か活性化ボタン */
	private CCheckBox crclmCheckBox;
	/** 繰り上げ合格除外するか否か */
	private CCheckBox buckUpCheckBox;

	/** クリアボタン */
	private CButton clearButton;
	/** 実行ボタン */
	private CButton executeButton;
	/** 実行結果タブ */
	private BatchResultPanel batchResultPanel;
	/** 画面にあるすべてのチェックボックスを記憶用リスト */
	private List<CCheckBox> checkItemCheckBoxList;

	/** 入進年ラベル */
	private CLabel nyusinenLabel;
	/** 入進年パネル */
	private NyusinenPanel nyusinenPanel;

	public SinyGkhbPanel() {
		super();
		// The list must exist before initialize(), because building the tab pane reaches the
		// checkbox getters, and addCheckItem adds each box to this list; a null list would throw a
		// NullPointerException there.
		this.checkItemCheckBoxList = new ArrayList<CCheckBox>();
		initialize();
	}

	/** 画面初期化処理 */
	protected void initialize() {
		setSize(new Dimension(952, 573));
		add(getMainTabbedPane(), null);
		// Runs after every checkbox is registered, so the execute button's initial state matches
		// the boxes' current selection; the change listeners only react to later changes.
		execButtonStateChanged();
	}

	/** メインタブタブペイン */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.addTab(MessageManager.getMessage(
					this.getLocale(), "sinygkhb.title.maintab", new Object[] {}), null,
					getConditionPanel(), null);
			mainTabbedPane.addTab(MessageManager.getMessage(
					this.getLocale(), "sinygkhb.title.resulttab", new Object[] {}), null,
					getBatchResultPanel(), null);
			// The result tab starts disabled; execGkseGkhb passes true for it after a batch
			// starts, and clear passes false again.
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return mainTabbedPane;
	}
	/** 条件入力タブ */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getSyozkBPanel(), null);
			conditionPanel.add(getCeckItemPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getExecuteButton(), null);
		}
		return conditionPanel;
	}

	/** 基本情報パネル */
	protected CPanel getBasePanel() {
		if (basePanel == null) {

			nyusinenLabel = new CItemLabel();
			nyusinenLabel.setLocation(new Point(6, 15));
			nyusinenLabel.setMessage("sinygkhb.ilabel.nyusinen");
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setLocation(new Point(6, 42));
			gakseknoLabel.setMessage("sinygkhb.ilabel.gaksekno");
			basePanel = new CPanel();
			basePanel.setSize(new Dimension(459, 70));
			basePanel.setLocation(new Point(9, 6));
			basePanel.setTitleLetterMessage("sinygkhb.title.baseinfo");
			basePanel.add(nyusinenLabel, null);
			basePanel.add(getNyusinenPanel(), null);
			basePanel.add(gakseknoLabel, null);
			basePanel.add(getGakseknoVariousPanel(), null);
		}
		return basePanel;
	}

	/** 入進年パネル */
	protected NyusinenPanel getNyusinenPanel() {
		if (nyusinenPanel == null) {
			nyusinenPanel = new NyusinenPanel();
			nyusinenPanel.setLocation(new Point(93, 15));
			// Marked required so that verify can report an empty entry year before any service
			// call is made.
			nyusinenPanel.setInputRequired(true);
		}
		return nyusinenPanel;
	}
	/** 学生番号パネル */
	protected SinnyGakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new SinnyGakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 42));
		}
		return gakseknoVariousPanel;
	}


	/** 所属 */
	protected CPanel getSyozkBPanel() {
		if (syozkBPanel == null) {
			syozkBPanel = new CPanel();
			syozkBPanel.setSize(new Dimension(304, 208));
			syozkBPanel.setLocation(new Point(9, 79));
			syozkBPanel.setTitleLetterMessage("sinygkhb.title.syozk");
			syozkBPanel.add(getSyozkPanel(), null);
		}
		return syozkBPanel;
	}
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/** チェック項目パネル */
	protected CPanel getCeckItemPanel() {
		if (checkItemPanel == null) {
			checkItemPanel = new CPanel();
			checkItemPanel.setSize(new Dimension(614, 96));
			checkItemPanel.setLocation(new Point(9, 292));
			checkItemPanel.setTitleLetterMessage("sinygkhb.title.checkItem");
			checkItemPanel.add(getGaksekNoCheckBox(), null);
			// 教務システムインストールされている場合のみ追加
			if (this.isInstallKyomuSystem()) {
				checkItemPanel.add(getCrclmCheckBox(), null); 
			}
			checkItemPanel.add(getBuckUpCheckBox(), null); 
		}
		return checkItemPanel;
	}

	/** 学生番号与えるか否かチェックボタン */
	protected CCheckBox getGaksekNoCheckBox() {
		if (gakseknoCheckBox == null) {
			gakseknoCheckBox = new CCheckBox();
			gakseknoCheckBox.setSize(new Dimension(552, 24));
			gakseknoCheckBox.setLocation(new Point(6, 15));
			gakseknoCheckBox.setMessage("sinygkhb.chkbox.gaksekNo");
			// Inside the null check, so each box is registered and gets its listener exactly once,
			// however often the getter is called.
			addCheckItem(gakseknoCheckBox);
		}
		return gakseknoCheckBox;
	}
	/** カリキュラム属性適当するかチェックボタン */
	protected CCheckBox getCrclmCheckBox() {
		if (crclmCheckBox == null) {
			crclmCheckBox = new CCheckBox();
			crclmCheckBox.setSize(new Dimension(552, 24));
			crclmCheckBox.setLocation(new Point(6, 42));
			crclmCheckBox.setMessage("sinygkhb.chkbox.crclm");
			addCheckItem(crclmCheckBox);
		}
		return crclmCheckBox;
	}
	/** 繰り上げ合格除外するチェックボタン */
	protected CCheckBox getBuckUpCheckBox() {
		if (buckUpCheckBox == null) {
			buckUpCheckBox = new CCheckBox();
			buckUpCheckBox.setSize(new Dimension(552, 24));
			buckUpCheckBox.setLocation(new Point(6, 69));
			buckUpCheckBox.setMessage("sinygkhb.chkbox.buckUp");
			addCheckItem(buckUpCheckBox);
		}
		return buckUpCheckBox;
	}
	/** クリアボタン */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 507));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Runs the overridden clear, which also empties the message viewer and
					// disables the result tab.
					clear();
				}
			});
		}
		return clearButton;
	}
	/** 実行ボタン */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(783, 507));
			executeButton.setMessage("sinygkhb.button.execute");
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Hands off to executeAction, which verifies, shows the counts and may start
					// the batch.
					executeAction();
				}
			});
		}
		return executeButton;
	}

	/** バッチ実行結果パネル */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 * パネル上の入力情報をクリアします。
	 *
	 * <li>メッセージビューワをクリアします。
	 * <li>実行結果タブを非活性にします。
	 */
	@Override
	public void clear() {
		super.clear();
		this.getMessageViewer().clear();
		this.getMainTabbedPane().setEnabledComponent(
				this.getBatchResultPanel(), false);
	}

	/**
	 * 実行ボタン押下時処理です。
	 *
	 */
	protected void executeAction() {
		// 入力チェック
		if (!this.verify(this.getMessageViewer())) {
			// On failed verification the method stops here, so no count lookup or batch call is
			// made.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		Frame parentFrame = SwingUtil.getParentFrame(this);
		SinyGkhbCountDialog gakseCountDialog = null;

		List<SinyGkhbCountResponse> result = this.findGakseCount();

		// 検索結果なし場合のダイアログ表示
		if (result.size() == 0) {
			// With zero matching rows no dialog is shown and the batch is never started.
			SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
		} else {
			// 検索結果表示ダイアログ
			gakseCountDialog = new SinyGkhbCountDialog(result, parentFrame);
			gakseCountDialog.setLocationRelativeTo(this);
			gakseCountDialog.toFront();
			// The dialog is made modal before it is shown, so setVisible(true) does not return
			// until it closes, and isCancelFlg can be read right after.
			gakseCountDialog.setModal(true);
			gakseCountDialog.setVisible(true);
			/* OKボタンを押した場合実行 */
			if (!gakseCountDialog.isCancelFlg()) {
				// The request is mapped again from the panels inside this call rather than reused
				// from the count lookup.
				this.execGkseGkhb();
			}
		}
	}

	/**
	 * 学生件数のリストを取得します。
	 *
	 * @return 学生件数のリスト
	 */
	protected List<SinyGkhbCountResponse> findGakseCount() {
		// Only the base and affiliation panels are mapped (see getMappingComponents); the checkbox
		// states are not part of the request.
		FindSinnyListRequest request = this.mappingToRequest(new FindSinnyListRequest());
		// アプリケーション・サービスの呼出し
		logger.debug("アプリケーションサービスに実行要求を指示します", new Object[] {});
		return this.getSinyGkhbAppService().findGakseCountList(request);
	}

	/**
	 *  学籍発生を実行します。
	 */
	protected void execGkseGkhb() {
		try {
			// Order matters: the result panel is cleared, then getExecuteBatchId calls the service
			// before startPreview runs, and only then is the tab enabled and selected. Any
			// exception is only logged and the remaining steps are skipped, so a failing
			// executeBatch leaves the result tab disabled.
			this.getBatchResultPanel().clear();
			this.getBatchResultPanel().startPreview(this.getExecuteBatchId());
			this.getMainTabbedPane().setEnabledComponent(
					this.getBatchResultPanel(), true);
			this.getMainTabbedPane().setSelectedComponent(
					this.getBatchResultPanel());
		} catch (Exception e) {
			logger.error(e, "学籍発生中にエラーが発生しました。", new Object[] {});
		}
	}
	/**
	 *  学籍発生実行のバッチIDを取得します。
	 *
	 * @return 学籍発生実行のバッチID
	 */
	protected Long getExecuteBatchId() {
		// A fresh request built from the current panel state, matching the one used for the count
		// lookup.
		FindSinnyListRequest request = this.mappingToRequest(new FindSinnyListRequest());
		// アプリケーション・サービスの呼出し
		logger.debug("アプリケーションサービスに実行要求を指示します", new Object[] {});
		return this.getSinyGkhbAppService().executeBatch(request);
	}

	/**
	 * 新入生学籍発生アプリケーションサービスを取得します。
	 *
	 */
	protected SinyGkhbAppService getSinyGkhbAppService() {
		// Looked up from the registry on every call, so nothing is cached in this panel.
		return (SinyGkhbAppService) ApplicationServiceRegistry.getServiceObject(SinyGkhbAppService.class);
	}

	/**
	 * 本パネルの項目をもとに、引数のリクエストへのマッピングを行います。
	 *
	 * @param request
	 *            リクエスト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		logger.debug("リクエストへのマッピングを開始します。", new Object[] {});
		// Fills the request from the same component set used for XML save and restore.
		SwingUtil.mappingComponentsToRequest(request, getMappingComponents());
		logger.debug("リクエストへのマッピングを完了しました。", new Object[] {});
		return request;
	}
    /**
     * Clears earlier messages first so errors from a previous attempt do not remain. Only the
     * entry-year and student-number panels are checked; the affiliation panel is not.
     */
    public boolean verify(MessageViewer messageViewer) {

    	// 前エラーメッセージクリア
    	messageViewer.clear();

        return SwingUtil.verifyStates(messageViewer,
    			new Component[] { this.getNyusinenPanel(), this.getGakseknoVariousPanel(), });
    }

    /**
     * チェック項目を追加する
     * @param checkItem
     */
    protected void addCheckItem(CCheckBox checkItem) {
    	// Any change to a box re-evaluates all boxes, so unchecking one disables execute again
    	// immediately.
    	checkItem.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				execButtonStateChanged();
			}
			});
    	// Boxes are kept in registration order; the list only grows, and nothing removes an entry.
    	checkItemCheckBoxList.add(checkItem);
    }

    /** すべてのチェック項目がチェックされたかを確認します
     * @return すべてのチェック項目がチェックされている場合はtrue、そうでない場合はfalseを返します。
     */
    protected boolean isAllCheckItemChecked() {
    	// With an empty list the loop is skipped and true is returned. With boxes A (checked) and
    	// B (unchecked), the loop returns false at B.
    	for (CCheckBox checkItem : checkItemCheckBoxList) {
    		if (!checkItem.isSelected()) {
    			return false;
    		}
    	}
    	return true;
    }

    /**
     * チェックのボタンの状態が変わる時に実行ボタンの活性/非活性を設定します
     */
    protected void execButtonStateChanged() {
    	// Sets the button from the current result of isAllCheckItemChecked, so it always reflects
    	// every registered box.
    	if (this.isAllCheckItemChecked()) {
    		this.getExecuteButton().setEnabled(true);
    	} else {
    		this.getExecuteButton().setEnabled(false);
    	}
    }

    /**
     * 教務システムがインストールされているかどうかをチェックします。
     * @return 教務システムがインストールされる は true 、 でない時 は false を返します。
     */
    protected boolean isInstallKyomuSystem() {
    	// Decides whether getCeckItemPanel adds the curriculum box, which in turn changes how many
    	// boxes must be checked.
    	return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
    }

	/**
	 * 検索条件入力で共通に保持する入力リクエストを取得します。
	 *
	 * @return 入力リクエスト
	 */
	protected Serializable getExtractConditionRequest() {
		// Supplies a new FindSinnyListRequest, the same type this panel maps its input into.
		return new FindSinnyListRequest();
	}

	/**
	 * 検索条件入力で共通に保持するタブペインを取得します。
	 *
	 * @return タブペイン
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The shared tab pane is the main one, holding both the condition tab and the result tab.
		return this.getMainTabbedPane();
	}

	/**
	 * このパネル上の情報をXMLで保持するリクエストにマッピング
	 *
	 * @param request
	 *            リクエスト
	 * @return リクエスト
	 */
	@Override
	protected Serializable mappingPanelToXml(Serializable request) {
		// Uses the same components as mappingToRequest, so saved conditions cover the base and
		// affiliation panels but not the checkboxes.
		return SwingUtil.mappingComponentsToRequest(request, this
				.getMappingComponents());
	}

	/**
	 * XMLで保持するレスポンスをこのパネルに反映させるようにマッピングする。
	 *
	 * @param response
	 *            処理中のレスポンス
	 */
	@Override
	protected void mappingPanelFromXml(Serializable response) {
		// Restores into the same components that mappingPanelToXml reads, so save and restore stay
		// symmetric.
		SwingUtil.mappingComponentsFromResponse(response, this
				.getMappingComponents());
	}

	/**
	 * このパネル上のコンポーネントのうち、リクエスト、レスポンスと同期するものを取得します。
	 */
	protected Component[] getMappingComponents() {
		List<Component> list = new ArrayList<Component>();
		list.add(this.getBasePanel());
		list.add(this.getSyozkBPanel());

		// The array is sized to the list, so toArray fills and returns that same array, holding
		// the base panel and then the affiliation panel.
		return (Component[]) list.toArray(new Component[list.size()]);
	}

}
