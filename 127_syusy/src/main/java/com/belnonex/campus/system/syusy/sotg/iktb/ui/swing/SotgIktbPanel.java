/*
 * Builds and drives the Swing screen that gathers extraction conditions and launches a server
 * batch. The conditions are a judgment date range, a student-number panel, an affiliation panel
 * and a destination checkbox panel. Every child component is created lazily by its getter, and the
 * constructor's call to getMainTabbedPane builds the whole tree. On confirm, the screen verifies
 * the inputs and the user's environment defaults, then maps the child components into a
 * SotgIktbRequest. It fetches a count list for that request and shows it in a modal dialog; unless
 * the user cancels, it runs the batch and switches to the result tab. The result tab stays
 * disabled until a batch has run, and clear disables it again.
 */
package com.belnonex.campus.system.syusy.sotg.iktb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.syusy.sotg.iktb.app.SotgIktbAppService;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.swing.SwingConstants;

/**
 * Supplies the request type and tabbed pane that ExtractConditionPanel asks for through
 * getExtractConditionRequest and getExtractConditionTabbedPane.
 */
public class SotgIktbPanel extends ExtractConditionPanel implements StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = 6596724207747471095L;

	/** OBOGデフォルトのプロパティキー */
	private static final String DEFAULT_OBOG_KEY = "obogDefault";
	/** 在シャデフォルトのプロパティキー */
	private static final String DEFAULT_ZAISYA_KEY = "zaisyaDefault";

	/** メインのTabbedPane */
	private CTabbedPane mainTabbedPane;
	/** 検索条件画面パネル */
	private CPanel conditionPanel;
	/** 結果画面パネル */
	private BatchResultPanel batchResultPanel;
	/** 卒業情報パネル */
	private CPanel sotgyinfoPanel;
	/** 判定日ラベル */
	private CItemLabel hanteidyItemLabel;
	/** 基本情報パネル */
	private CPanel baseinfoPanel;
	/** 学世番号ラベル */
	private CItemLabel gakseknoItemLabel;
	/** 学世番号カプセルパネル */
	private GakseknoVariousPanel gakseknoVariousPanel;
	/** 所属情報パネル */
	private CPanel syozokuInfoPanel;
	/** 所属パネル */
	private SyozkPanel syozkPanel;
	/** クリアボタン */
	private CButton clearButton;
	/** 確認ボタン */
	private CButton confirmButton;
	/** 判定日Fromパネル */
	private DateTextFieldPanel hanteidyFromdateTextFieldPanel;
	/** 判定日区切りラベル */
	private CLabel wavedashLabel;
	/** 判定日Toパネル */
	private DateTextFieldPanel hanteidyTodateTextFieldPanel;
	/** 進路先検索条件パネル */
	private SotgIktbSinrosakiSearchConditionPanel sotgIktbSinrosakiSearchConditionPanel;

	/**
	 * <pre>
	 * コンストラクタ
	 * </pre>
	 */
	public SotgIktbPanel() {
		// 画面を初期化する
		initialize();
	}

	/**
	 * <pre>
	 * 初期化処理
	 * </pre>
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		// Calling getMainTabbedPane here builds every child panel through the lazy getters; clear
		// later reads the mainTabbedPane field directly, so it relies on this call having run
		// first.
		this.add(getMainTabbedPane(), null);

		// 判定日をシステム日付の前年とする
		initDateTextFields();
	}

	/**
	 * <pre>
	 * メインのTabbedPaneを取得する
	 * </pre>
	 * 
	 * @return メインのTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (this.mainTabbedPane == null) {
			this.mainTabbedPane = new CTabbedPane();
			this.mainTabbedPane.setLocation(new Point(1, 0));
			this.mainTabbedPane.setSize(new Dimension(950, 573));
			this.mainTabbedPane.addTab("sotgiktb.tabtitle.searchcondition", null, getConditionPanel(), null);
			this.mainTabbedPane.addTab("sotgiktb.tabtitle.result", null, getBatchResultPanel(), null);
			// The result tab starts disabled; execSotgIktb enables and selects it after a batch is
			// submitted, and clear disables it again.
			this.mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return this.mainTabbedPane;
	}

	/**
	 * <pre>
	 * 検索条件画面パネルを取得する
	 * </pre>
	 * 
	 * @return 検索条件画面パネル
	 */
	protected CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			// Children are placed by explicit coordinates: the date row at y=6, student number at
			// y=56, then the affiliation and destination panels side by side at y=107 (x=9 and
			// x=318, each 304 wide).
			this.conditionPanel.add(getSotgyinfoPanel(), null);
			this.conditionPanel.add(getBaseinfoPanel(), null);
			this.conditionPanel.add(getSyozokuInfoPanel(), null);
			this.conditionPanel.add(getSotgIktbSinrosakiSearchConditionPanel(), null);
			this.conditionPanel.add(getClearButton(), null);
			this.conditionPanel.add(getConfirmButton(), null);
		}
		return this.conditionPanel;
	}

	/**
	 * <pre>
	 * 結果画面パネルを取得する
	 * </pre>
	 * 
	 * @return 結果画面パネル
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (this.batchResultPanel == null) {
			this.batchResultPanel = new BatchResultPanel();
		}
		return this.batchResultPanel;
	}

	/**
	 * <pre>
	 * 卒業情報パネルを取得する
	 * </pre>
	 * 
	 * @return 卒業情報パネル
	 */
	protected CPanel getSotgyinfoPanel() {
		if (this.sotgyinfoPanel == null) {
			// The separator spans x 192 to 213, between the From field (x 96, width 97) and the To
			// field that starts at x 216.
			this.wavedashLabel = new CLabel();
			this.wavedashLabel.setLocation(new Point(192, 18));
			this.wavedashLabel.setSize(new Dimension(21, 21));
			this.wavedashLabel.setHorizontalAlignment(SwingConstants.CENTER);
			this.wavedashLabel.setMessage("wavedash.label");
			this.hanteidyItemLabel = new CItemLabel();
			this.hanteidyItemLabel.setLocation(new Point(9, 18));
			this.hanteidyItemLabel.setSize(new Dimension(81, 21));
			this.hanteidyItemLabel.setMessage("sotgiktb.label.hanteidy");
			this.sotgyinfoPanel = new CPanel();
			this.sotgyinfoPanel.setTitleLetterMessage("sotgiktb.titlemsg.sotugyo");
			this.sotgyinfoPanel.setLocation(new Point(9, 6));
			this.sotgyinfoPanel.setSize(new Dimension(613, 49));
			this.sotgyinfoPanel.add(this.hanteidyItemLabel, null);
			// getHanteidyFromdateTextFieldPanel itself calls getHanteidyTodateTextFieldPanel, so
			// the To panel already exists before it is added two lines below.
			this.sotgyinfoPanel.add(getHanteidyFromdateTextFieldPanel(), null);
			this.sotgyinfoPanel.add(this.wavedashLabel, null);
			this.sotgyinfoPanel.add(getHanteidyTodateTextFieldPanel(), null);
		}
		return this.sotgyinfoPanel;
	}

	/**
	 * <pre>
	 * 基本情報パネルを取得する
	 * </pre>
	 * 
	 * @return 基本情報パネル
	 */
	protected CPanel getBaseinfoPanel() {
		if (this.baseinfoPanel == null) {
			this.gakseknoItemLabel = new CItemLabel();
			this.gakseknoItemLabel.setLocation(new Point(9, 18));
			this.gakseknoItemLabel.setMessage("sotgiktb.label.gaksekno");
			this.gakseknoItemLabel.setSize(new Dimension(81, 21));
			this.baseinfoPanel = new CPanel();
			this.baseinfoPanel.setTitleLetterMessage("sotgiktb.titlemsg.baseinfo");
			this.baseinfoPanel.setLocation(new Point(9, 56));
			this.baseinfoPanel.setSize(new Dimension(613, 49));
			this.baseinfoPanel.add(this.gakseknoItemLabel, null);
			this.baseinfoPanel.add(getGakseknoVariousPanel(), null);
		}
		return this.baseinfoPanel;
	}

	/**
	 * <pre>
	 * 学世番号カプセルパネルを取得する
	 * </pre>
	 * 
	 * @return 学世番号カプセルパネル
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (this.gakseknoVariousPanel == null) {
			this.gakseknoVariousPanel = new GakseknoVariousPanel();
			// x=96 places the field just right of the label, which runs from x 9 with width 81,
			// matching the date fields' starting column.
			this.gakseknoVariousPanel.setBounds(new Rectangle(96, 18, 354, 21));
		}
		return this.gakseknoVariousPanel;
	}

	/**
	 * <pre>
	 * 所属情報パネルを取得する
	 * </pre>
	 * 
	 * @return 所属情報パネル
	 */
	protected CPanel getSyozokuInfoPanel() {
		if (this.syozokuInfoPanel == null) {
			this.syozokuInfoPanel = new CPanel();
			this.syozokuInfoPanel.setTitleLetterMessage("sotgiktb.titlemsg.syozokuinfo");
			this.syozokuInfoPanel.setLocation(new Point(9, 107));
			this.syozokuInfoPanel.setSize(new Dimension(304, 205));
			this.syozokuInfoPanel.add(getSyozkPanel(), null);
		}
		return this.syozokuInfoPanel;
	}

	/**
	 * <pre>
	 * 所属パネルを取得する
	 * </pre>
	 * 
	 * @return 所属パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (this.syozkPanel == null) {
			this.syozkPanel = new SyozkPanel();
			this.syozkPanel.setLocation(new Point(6, 15));
		}
		return this.syozkPanel;
	}

	/**
	 * <pre>
	 * クリアボタンを取得する
	 * </pre>
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setLocation(new Point(702, 513));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Calls this class's clear override, so messages, dates and the result tab are
					// all reset, not just the inherited fields.
					clear();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * <pre>
	 * 確認ボタンを取得する
	 * </pre>
	 * 
	 * @return 確認ボタン
	 */
	protected CButton getConfirmButton() {
		if (this.confirmButton == null) {
			this.confirmButton = new CButton();
			this.confirmButton.setSize(new Dimension(150, 24));
			this.confirmButton.setLocation(new Point(783, 513));
			this.confirmButton.setMessage("confirm.button");
			this.confirmButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			this.confirmButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					getConfirmAction();
				}
			});
		}
		return this.confirmButton;
	}

	/**
	 * <pre>
	 * 「確認」押下後の処理
	 * </pre>
	 */
	protected void getConfirmAction() {
		// 必須チェック等を行う
		MessageViewer messageViewer = getMessageViewer();
		// verify clears the viewer first; on failure the error dialog is shown and no request is
		// built or sent.
		boolean result = verify(messageViewer);
		if (!result) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		SotgIktbRequest request = new SotgIktbRequest();
		// Fills the request from this panel's child components; the date panels contribute through
		// their mapping property names hanteidyFrom and hanteidyTo.
		mappingToRequest(request);

		// 件数確認画面に渡す学世件数を取得する
		List<SotgIktbGakseCountResponse> gakseCountList = findGakseCount(request);
		// An empty count list means nothing matches, so the no-result dialog is shown and neither
		// the count dialog nor the batch runs.
		if (gakseCountList.size() == 0) {
			// 0件だった場合、対象データ0件メッセージを表示して終了
			SwingUtil.showNoSearchResultDialog(this);
			return;
		}

		// 件数確認画面を表示
		Frame parentFrame = SwingUtil.getParentFrame(this);
		SotgIktbGakseCountDialog dialog = new SotgIktbGakseCountDialog(parentFrame, gakseCountList, request);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modality must be set before setVisible so that setVisible blocks until the dialog
		// closes, making isCancelFlg meaningful on the next line.
		dialog.setModal(true);
		dialog.setVisible(true);

		// Only a non-cancelled dialog submits the batch, using the same request object that was
		// handed to the dialog.
		if (dialog.isCancelFlg() == false) {
			// 卒業情報取込実行処理をサーバーで実行する
			execSotgIktb(request);
		}
	}

	/**
	 * <pre>
	 * 判定日Fromパネルを取得する
	 * </pre>
	 * 
	 * @return 判定日Fromパネル
	 */
	protected DateTextFieldPanel getHanteidyFromdateTextFieldPanel() {
		if (this.hanteidyFromdateTextFieldPanel == null) {
			this.hanteidyFromdateTextFieldPanel = new DateTextFieldPanel();
			this.hanteidyFromdateTextFieldPanel.setBounds(new Rectangle(96, 18, 97, 22));
			this.hanteidyFromdateTextFieldPanel.setInputRequired(true);
			// Links the From field to the To field so a From/To check can compare the two dates;
			// this is why the To panel is built inside this getter.
			this.hanteidyFromdateTextFieldPanel.getDateTextField().setCheckFromTo(true);
			this.hanteidyFromdateTextFieldPanel.getDateTextField().getFromToValidator()
					.setToTextComponent(getHanteidyTodateTextFieldPanel().getDateTextField());
			this.hanteidyFromdateTextFieldPanel.getDateTextField()
					.setName(MessageManager.getMessage("sotgiktb.label.hanteidyF"));
			// Names the request property this field fills when the components are mapped into the
			// request.
			this.hanteidyFromdateTextFieldPanel.setMappingPropertyName("hanteidyFrom");
		}
		return this.hanteidyFromdateTextFieldPanel;
	}

	/**
	 * <pre>
	 * 判定日Toパネルを取得する
	 * </pre>
	 * 
	 * @return 判定日Toパネル
	 */
	protected DateTextFieldPanel getHanteidyTodateTextFieldPanel() {
		if (this.hanteidyTodateTextFieldPanel == null) {
			this.hanteidyTodateTextFieldPanel = new DateTextFieldPanel();
			this.hanteidyTodateTextFieldPanel.setBounds(new Rectangle(216, 18, 97, 22));
			this.hanteidyTodateTextFieldPanel.getDateTextField()
					.setName(MessageManager.getMessage("sotgiktb.label.hanteidyT"));
			this.hanteidyTodateTextFieldPanel.setInputRequired(true);
			this.hanteidyTodateTextFieldPanel.setMappingPropertyName("hanteidyTo");
		}
		return this.hanteidyTodateTextFieldPanel;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		// The && short-circuits: verifyDefaultCode runs, and adds its messages, only when every
		// component check has already passed.
		return SwingUtil.verifyStates(messageViewer, this.getComponents()) && verifyDefaultCode();
	}

	/**
	 * <pre>
	 * DATE区コンポーネントを初期化する
	 * DATE区コンポーネントの値をシステム日の一年前に設定する。
	 * </pre>
	 */
	protected void initDateTextFields() {
		// The range defaults to one year ending today: To is the current system date and From is
		// the same day one year earlier.
		Date now = DateUtil.getNowSystemDate();
		getHanteidyFromdateTextFieldPanel().setDate(DateUtil.getDateByAddYear(now, -1));
		getHanteidyTodateTextFieldPanel().setDate(now);
	}

	/**
	 * Order matters: messages are cleared, super.clear resets the inputs, then the default date
	 * range is written back so it is what remains, and finally the result tab is disabled.
	 */
	@Override
	public void clear() {
		// メッセージをクリアする
		getMessageViewer().clear();

		// 画面の項目をクリアする
		super.clear();

		// DATE区コンポーネントの判定日Fromを前年に、判定日Toを本日に設定する
		initDateTextFields();

		// タブを設定する
		this.mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
	}

	/**
	 * <pre>
	 * リクエストにマッピングする
	 * </pre>
	 * 
	 * @param request リクエスト
	 */
	protected void mappingToRequest(SotgIktbRequest request) {
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * <pre>
	 * リクエストをもとにカウント情報を取得する
	 * </pre>
	 * 
	 * @param request リクエスト
	 * @return 卒業情報取込学世カウント
	 */
	protected List<SotgIktbGakseCountResponse> findGakseCount(SotgIktbRequest request) {
		// Delegates to the application service; the returned list becomes the dialog's data, and
		// its size decides whether the flow continues.
		return getSotgIktbAppService().findGakseCountList(request);
	}

	/**
	 * <pre>
	 * 卒業情報取込実行処理をサーバに依頼する
	 * </pre>
	 * 
	 * @param request 卒業情報取込リクエスト
	 */
	protected void execSotgIktb(SotgIktbRequest request) {
		// The previous result view is cleared before submission; the batch id returned by
		// executeBatch is what startPreview follows.
		getBatchResultPanel().clear();

		long batchId = getSotgIktbAppService().executeBatch(request);
		getBatchResultPanel().startPreview(batchId);

		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
	}

	/**
	 * <pre>
	 * アプリケーションサービスを取得する
	 * </pre>
	 * 
	 * @return アプリケーションサービス
	 */
	protected SotgIktbAppService getSotgIktbAppService() {
		// Looked up from the registry and cast on every call rather than cached in a field.
		return (SotgIktbAppService) ApplicationServiceRegistry.getServiceObject(SotgIktbAppService.class);
	}

	/**
	 * <pre>
	 * 進路先検索条件パネルを取得する
	 * </pre>
	 * 
	 * @return 進路先検索条件パネル
	 */
	protected SotgIktbSinrosakiSearchConditionPanel getSotgIktbSinrosakiSearchConditionPanel() {
		if (this.sotgIktbSinrosakiSearchConditionPanel == null) {
			this.sotgIktbSinrosakiSearchConditionPanel = new SotgIktbSinrosakiSearchConditionPanel();
			this.sotgIktbSinrosakiSearchConditionPanel.setBounds(new Rectangle(318, 107, 304, 205));
		}
		return this.sotgIktbSinrosakiSearchConditionPanel;
	}

	/**
	 * <pre>
	 * OBOG区分、在者区分のデフォルト値設定チェックを行う
	 * チェックNGの場合はエラーメッセージを表示する。
	 * </pre>
	 * 
	 * @return チェックに問題がなければtrue、問題があればfalse
	 */
	protected boolean verifyDefaultCode() {
		// デフォルト値を取得する
		User user = UserManager.get();
		// Stops with the given message when no user is set, because the environment defaults
		// cannot be read without one.
		Assert.state(user != null,
				"ユーザ情報が初期化されていないため、運用プロパティが取得できません");
		boolean result = true;

		// Both keys are checked independently, so both error messages can be added in one pass;
		// the result is false if either is missing.
		if (!user.getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU, DEFAULT_OBOG_KEY)) {
			// OBOG区分のデフォルト値が取得できない場合、エラーメッセージを設定する。
			addErrorMessage(this, "sotgiktb.error.noobog");
			result = false;
		}

		if (!user.getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU, DEFAULT_ZAISYA_KEY)) {
			// 在シャ区分のデフォルト値が取得できない場合、エラーメッセージを設定する。
			addErrorMessage(this, "sotgiktb.error.nozaisya");
			result = false;
		}
		return result;
	}

	@Override
	protected Serializable getExtractConditionRequest() {
		// Supplies a fresh, empty request object of the type this screen maps into.
		return new SotgIktbRequest();
	}

	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		return getMainTabbedPane();
	}
}
