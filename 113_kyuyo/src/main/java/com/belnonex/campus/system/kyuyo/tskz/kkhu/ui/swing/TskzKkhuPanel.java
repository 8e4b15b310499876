/*
 * Swing panel that collects search conditions and a target year, checks them together with two
 * MMDD settings from the user environment, and submits a batch through the application service.
 * Each child component is built lazily by its getter on first call and then cached in its field,
 * so initialize() builds the whole tree by way of getBodyTabbedPane(). Pressing execute runs
 * executeAction(): verify(), then a confirmation dialog, then getExecuteBatchId(), which maps the
 * panels into a TskzKkhuRequest, derives the dates and calls executeBatch. The returned batch ID
 * is handed to the result panel, and the result tab stays disabled until a run starts and again
 * after clear().
 */
package com.belnonex.campus.system.kyuyo.tskz.kkhu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.app.TskzKkhuAppService;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.bean.TskzKkhuRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * 給与　定時改定反映処理　パネルクラス
 * 
 */
public class TskzKkhuPanel extends SyrdyMenuPanel implements StateVerifiable, RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = -9094851751350082042L;
	
	/** ロガー */
	private static final Logger logger = Logger.getLogger(TskzKkhuPanel.class);
	
	/** タブペイン */
	private CTabbedPane bodyTabbedPane = null;

	/** 検索条件パネル */
	private CPanel conditionPanel = null;

	/** 個人検索条件基底パネル */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

	/** 所属情報パネル */
	private CPanel syozkInfoPanel = null;
	
	/** 所属情報パネル(共通所属入力部) */
	private SyozkPanel syozkPanel = null;

	/** 詳細情報パネル */
	private CPanel syosaiinfoPanel = null;
	
	/** クリアボタン */
	private CButton clearButton = null;

	/** 処理結果パネル */
	private BatchResultPanel batchResultPanel = null;

	/** 実行ボタン */
	private CButton executeButton = null;

	/** 身分コード　パネル */
	private MibunCdPanel mibunCdPanel = null;

	/** 受給資格　パネル */
	private JyokinknPanel jyokinknPanel = null;
	
	/** 対象情報パネル */
	private CPanel taisyoinfoPanel = null;
	
	/** 対象年ラベル */
	private CItemLabel taisyonenLabel = null;
	
	/** 対象年 */
	private NendoTextField taisyonenTextField = null;
	
	/**
	 * This is the default constructor
	 */
	public TskzKkhuPanel() {
		super();
		initialize();
	}
	
	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// The tabbed pane sits at x=1 with width 950, so it fits inside this 952-wide panel.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.add(getBodyTabbedPane(), null);
	}

	/**
	 * このメソッドは、bodyTabbedPane を初期化します。
	 * 
	 * @return CTabbedPane
	 */
	private CTabbedPane getBodyTabbedPane() {
		// Same lazy pattern as every getter here: the first call creates and configures the
		// component, later calls return the cached instance.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setSize(new Dimension(950, 573));
			bodyTabbedPane.setLocation(new Point(1, 0));
			bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("実行結果", null, getBatchResultPanel(), null);
			// Index 1 is the result tab, because it is added second. executeAction() enables it
			// only once a batch ID has been obtained and startPreview has been called.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * このメソッドは、検索条件パネルを初期化します。
	 * 
	 * @return CPanel
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfoPanel(), null);
			// The target-info panel holds the target year field, but mappingToRequest() does not
			// map this panel. The year reaches the request separately, in getExecuteBatchId().
			conditionPanel.add(getTaisyoinfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getExecuteButton(), null);
		}
		return conditionPanel;
	}
	
	/**
	 * このメソッドは、個人検索条件基底パネルを初期化します。
	 * 
	 * @return KojinFindConditionBasePanel
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924,
					72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * このメソッドは、所属情報パネルを初期化します。
	 * 
	 * @return CPanel
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
					this.getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 411));
		}
		return syozkInfoPanel;
	}
	
	/**
	 * このメソッドは、所属情報パネル(共通所属入力部)を初期化します。
	 * 
	 * @return SyozkPanel
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			// The era type of the year spinner comes from ExtendDateUtil.getEraFromUnprp for
			// KubunCommon.UNYOU_JINKYU, the same key used to read the MMDD settings.
			syozkPanel.getNendoYearSpinner().setEraType(
					ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_JINKYU));
			// clear() runs after the type and era are set, so the initial state reflects that
			// configuration.
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * このメソッドは、詳細情報パネルを初期化します。
	 * 
	 * @return CPanel
	 */
	private CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel
					.setTitleLetter(MessageManager.getMessage(this.getLocale(),
							"tskzkkhu.title.detailinfo"));
			syosaiinfoPanel.setLocation(new Point(319, 80));
			syosaiinfoPanel.setSize(new Dimension(304, 411));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
		}
		return syosaiinfoPanel;
	}

	/**
	 * このメソッドは、「クリア」ボタンを初期化します。
	 * 
	 * @return CButton
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("tskzkkhu.button.clear");
			clearButton.setBounds(699, 513, 75, 24);
			clearButton.setFocusable(false); 
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clear();
				}

			});
		}
		return clearButton;
	}

	/**
	 * このメソッドは、このパネルをクリアします。
	 * 
	 */
	public void clear() {
		// Uses the bodyTabbedPane field directly, which the constructor has already set. The
		// result tab is found by indexOfComponent rather than a fixed index before it is disabled.
		SwingUtil.clearState(getComponents());
		bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getBatchResultPanel()), false);
		getMessageViewer().clear();
		// Puts the target year back to the fiscal year of JKDateUtil.getThisDate(), the same
		// default that getTaisyonenTextField() sets on creation.
		getTaisyonenTextField().setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));
		reconfigureSyrdyMenu();
	}

	/**
	 * このメソッドは、バッチ結果パネルを初期化します。
	 * 
	 * @return BatchResultPanel
	 */
	private BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 * このメソッドは、「実行」ボタンを初期化します。
	 * 
	 * @return CButton
	 */
	private CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setMessage("tskzkkhu.button.execute");
			executeButton.setBounds(783, 513, 150, 24);
			executeButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					executeAction();
				}
			});
		}
		return executeButton;
	}

	/**
	 * 「実行」ボタン押下時のアクション
	 */
	protected void executeAction() {
		// バリデーションを実行する。
		getMessageViewer().clear();
		// verify() runs every check and collects all messages before returning. On failure an
		// error dialog is shown and nothing is submitted.
		if (!verify(getMessageViewer())) {
			// エラーが発生した場合はエラーウィンドウを表示して終了する
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// 実行要求を処理するか、キャンセルの確認をする。
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage(this.getLocale(), "batch.dialog.message"),
				MessageManager.getMessage(this.getLocale(), "batch.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		// Only YES continues, since JOptionPane.OK_OPTION has the same value as YES_OPTION. NO or
		// closing the dialog returns without any request.
		if (result != JOptionPane.OK_OPTION) {
			return;
		}

		try {
			getBatchResultPanel().clear();
			// getExecuteBatchId() submits the batch, and the ID it returns is passed to
			// startPreview. If anything here throws, the result tab is not enabled.
			getBatchResultPanel().startPreview(getExecuteBatchId());
			// 結果表示パネルを有効にし、選択状態にする
			getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
			getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
		} catch (Exception e) {
			// Failures are written to the log only, with no dialog, and the condition tab stays
			// selected.
			logger.error(e, "退職金財団　定時決定反映処理実行中にエラーが発生しました。");
		}
	}

	/**
	 * 実行要求をおこないバッチIDを返す
	 * 
	 * @return バッチID
	 */
	protected Long getExecuteBatchId() {
		// 親画面と所属情報パネルのマッピング
		TskzKkhuRequest request = mappingToRequest(new TskzKkhuRequest());
		
		// テーブル名
		request.setFromName("JAgmtr");
		// Sets the table name and alias that the inherited FindJKysykListRequest uses for the list
		// query.
		request.setFromAliasName("jagmtr");
		
		// WHERE条件の対象年
		request.setTaisyonen(getTaisyonenTextField().getNendo().toString());
		
		// ユーザー定義情報の取得
		User user = UserManager.get();
		// verify() has already checked that both keys exist and that their values are numeric
		// strings of length 4.
		String tzaidankijunmd = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidankijunmd");
		String tzaidantejktiteksttdy = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidantejktiteksttdy");
		
		// 定時基準年月日（適用年月日、契約年月日、契約履歴年月日）
		// ユーザー定義情報の定時改定基準日(MMDD)と対象年から定時基準年月日を生成
		// （4月以降なら指定年、1〜3月なら指定年＋１を設定）
		Integer nendo = getTaisyonenTextField().getNendo();
		Date kijundy = null;
		try {
			// The first two characters are the month and the last two the day. For example, "0401"
			// with nendo 2023 gives month 4, which is at least 4, so the date is 2023-04-01.
			// "0301" gives 2024-03-01, because months 1 to 3 fall in the next calendar year of the
			// fiscal year.
			Integer tzaidankijunmdM = Integer.valueOf(tzaidankijunmd.substring(0, 2));
			Integer tzaidankijunmdD = Integer.valueOf(tzaidankijunmd.substring(2, 4));
			if (Integer.valueOf(tzaidankijunmdM) >= 4) {
				kijundy = DateUtil.getDate(nendo, tzaidankijunmdM, tzaidankijunmdD);
			} else {
				kijundy = DateUtil.getDate(nendo + 1, tzaidankijunmdM, tzaidankijunmdD);
			}
		} catch (NumberFormatException e) {
		}
		// If parsing threw NumberFormatException, kijundy stays null. The same base date is used
		// for the applicable, contract and contract-history dates.
		request.setTekiydy(kijundy);
		request.setKeyakdy(kijundy);
		request.setKeyakrirekidy(kijundy);
		
		// 定時テキスト出力年月日
		// ユーザー定義情報の定時改定データテキスト抽出日(MMDD)と対象年から定時テキスト出力年月日を生成
		// （4月以降なら指定年、1〜3月なら指定年＋１を設定）
		try {
			// Same split and year rule as the base date. For example, "0115" with nendo 2023 gives
			// 2024-01-15. If parsing fails, tejtekdy is left unset.
			Integer tzaidantejktiteksttdyM = Integer.valueOf(tzaidantejktiteksttdy.substring(0, 2));
			Integer tzaidantejktiteksttdyD = Integer.valueOf(tzaidantejktiteksttdy.substring(2, 4));
			if (Integer.valueOf(tzaidantejktiteksttdyM) >= 4) {
				request.setTejtekdy(DateUtil.getDate(nendo, tzaidantejktiteksttdyM, tzaidantejktiteksttdyD));
			} else {
				request.setTejtekdy(DateUtil.getDate(nendo + 1, tzaidantejktiteksttdyM, tzaidantejktiteksttdyD));
			}
		} catch (NumberFormatException e) {
		}

		logger.debug("アプリケーションサービスに実行要求を指示します");
		
		// The batch ID returned here is what executeAction() passes to the result panel for its
		// preview.
		return getTskzKkhuAppService().executeBatch(request);
	}

	/**
	 * このメソッドは、身分コードパネルを初期化します。
	 * 
	 * @return MibunCdPanel
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			// Placed at the top of the detail panel. The qualification panel below it starts at
			// y=42.
			mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * このメソッドは、受給資格パネルを初期化します。
	 * 
	 * @return JyokinknPanel
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * このメソッドは、対象情報パネルを初期化します。
	 * 
	 * @return CPanel
	 */
	private CPanel getTaisyoinfoPanel() {
		if (taisyoinfoPanel == null) {
			taisyoinfoPanel = new CPanel();
			taisyoinfoPanel.setBounds(new Rectangle(629, 80, 304, 411));
			taisyoinfoPanel.setTitleLetter(MessageManager.getMessage(
					this.getLocale(), "tskzkkhu.title.taisyoinfo"));
			// The label must be created before the text field, because getTaisyonenTextField()
			// reads the taisyonenLabel field directly when it names itself.
			taisyoinfoPanel.add(getTaisyonenLabel(), null);
			taisyoinfoPanel.add(getTaisyonenTextField(), null);
		}
		return taisyoinfoPanel;
	}

	/**
	 * このメソッドは、対象年ラベルを初期化します。
	 * 
	 * @return CItemLabel
	 */
	public CItemLabel getTaisyonenLabel() {
		if (taisyonenLabel == null) {
			taisyonenLabel = new CItemLabel();
			taisyonenLabel.setSize(81, 21);
			taisyonenLabel.setMessage("tskzkkhu.ilabel.taisyonen");
			taisyonenLabel.setLocation(new Point(6, 15));
		}
		return taisyonenLabel;
	}

	/**
	 * このメソッドは、対象年テキストフィールドを初期化します。
	 * 
	 * @return NendoTextField
	 */
	public NendoTextField getTaisyonenTextField() {
		if (taisyonenTextField == null) {
			taisyonenTextField = new NendoTextField();
			taisyonenTextField.setBounds(new Rectangle(93, 15, 101, 21));
			// The field takes its name from the label's text, so the taisyonenLabel field must
			// already be set when this runs.
			taisyonenTextField.setName(taisyonenLabel.getText());
			taisyonenTextField.setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));
			// Marked as required, and verify() passes this field to SwingUtil.verifyStates.
			taisyonenTextField.setInputRequired(true);
		}
		return taisyonenTextField;
	}

	/**
	 * マッピング
	 * 
	 * @param request リクエスト
	 * @return リクエスト
	 * @throws IllegalArgumentException リクエストにBean変換不可能なインターフェースが含まれていた場合にスローされる
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Maps only the personal-condition, affiliation and detail panels into the request. The
		// target year is set separately by getExecuteBatchId().
		return SwingUtil.mappingComponentsToRequest(request, getKojinFindConditionBasePanel(), getSyozkInfoPanel(),
				getSyosaiinfoPanel());

	}

	/**
	 * 画面項目のバリデーションを行う。<br>
	 * @param messageViewer 画面メッセージ
	 * @return 検証OKの場合true
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The verifyStates result replaces this initial true. The later setting checks can only
		// set it to false, so every check runs and all messages are shown together.
		boolean result = true;
		// 個人条件パネルの入力画面上のvalidationで処理可能なものはここで処理する。
		result = SwingUtil.verifyStates(messageViewer, getKojinFindConditionBasePanel(), getTaisyonenTextField());
		
		// ユーザー定義テーブルチェック
		User user = UserManager.get();

		// 定時改定基準日：ユーザ定義情報.定時基準日MMDD（４桁の数字。不正な場合はエラー）
		if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "tzaidankijunmd")) {
			result = false;
			// Messages for the user settings go to this panel's own message viewer, which is the
			// same viewer that executeAction() passes in.
			this.getMessageViewer().addMessage(
					MessageUtil.createMessage(this,
							MessageManager.getMessage(getLocale(),"tskzkkhu.tzaidankijunmd.error"), MessageLevel.ERROR));
	    } else {
			String tzaidankijunmd = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidankijunmd");
			try {
				// 数値ではない文字列はInteger.valueOf()呼び出しによりNumberFormatExceptionをスロー
				Integer.valueOf(tzaidankijunmd);
				// Integer.valueOf accepts strings such as "401" or "+401", so the length check is
				// what enforces exactly four characters. "401" parses but has length 3, so it gets
				// the number error.
				if (tzaidankijunmd.length() != 4) {
					result = false;
					this.getMessageViewer().addMessage(
							MessageUtil.createMessage(this,
									MessageManager.getMessage(getLocale(),"tskzkkhu.tzaidankijunmd.number.error"), MessageLevel.ERROR));
				}
			} catch (NumberFormatException e) {
				// A non-numeric value such as "04ab" gets the same message key as a value of the
				// wrong length.
				result = false;
				this.getMessageViewer().addMessage(
						MessageUtil.createMessage(this,
								MessageManager.getMessage(getLocale(),"tskzkkhu.tzaidankijunmd.number.error"), MessageLevel.ERROR));
			}
		}
		
		// 定時テキスト作成基準年月日：ユーザ定義情報.定時テキスト提示年月日MMDD（４桁の数字。不正な場合はエラー）
		if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "tzaidantejktiteksttdy")) {
			// Same checks as for the base-date setting, using this setting's own message keys.
			result = false;
			this.getMessageViewer().addMessage(
					MessageUtil.createMessage(this,
							MessageManager.getMessage(getLocale(),"tskzkkhu.tzaidantejktiteksttdy.error"), MessageLevel.ERROR));
	    } else {
			String tzaidantejktiteksttdy = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidantejktiteksttdy");
			try {
				// 数値ではない文字列はInteger.valueOf()呼び出しによりNumberFormatExceptionをスロー
				Integer.valueOf(tzaidantejktiteksttdy);
				if (tzaidantejktiteksttdy.length() != 4) {
					result = false;
					this.getMessageViewer().addMessage(
							MessageUtil.createMessage(this,
									MessageManager.getMessage(getLocale(),"tskzkkhu.tzaidantejktiteksttdy.number.error"), MessageLevel.ERROR));
				}
			} catch (NumberFormatException e) {
				result = false;
				this.getMessageViewer().addMessage(
						MessageUtil.createMessage(this,
								MessageManager.getMessage(getLocale(),"tskzkkhu.tzaidantejktiteksttdy.number.error"), MessageLevel.ERROR));
			}
		}
		
		return result;
	}
	
	/**
	 * アプリケーションサービスを取得する。<br>
	 * @return アプリケーションサービス
	 */
	public TskzKkhuAppService getTskzKkhuAppService() {
		// Looks the service up in the registry on every call. Nothing is cached in this panel.
		return (TskzKkhuAppService)ApplicationServiceRegistry.getServiceObject(TskzKkhuAppService.class);
	}

}
