/*
 * Builds the print screen for the status survey (現況調査) list and submits a print run. The panel
 * holds two tabs, a condition tab and a result tab, and every component is created lazily on the
 * first call to its getter. The print button first runs verify, then asks for confirmation. It
 * maps the condition tab's components onto a SnteKtspRequest, stamps today's date, passes the
 * request to SnteKtspAppService.print and previews the returned run ID in the result tab. The
 * result tab stays disabled until a print succeeds, and clear disables it again.
 */
package com.belnonex.campus.system.kyuyo.snte.ktsp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.snte.ktsp.app.SnteKtspAppService;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/*** 現況調査印刷Panel画面項目 */
public class SnteKtspPanel extends SyrdyMenuPanel
	implements MessageViewerSettable, StateVerifiable, RequestMapper {

	private static final long serialVersionUID = -9103317316709118408L;
	
	/*** logger */
	private static final Logger logger = Logger.getLogger(SnteKtspPanel.class);
	
	/** 下部メインTabbedPane */
	private CTabbedPane bodyTabbedPane;
	
	/** 印刷条件Panel */
	private CPanel conditionPanel;

	/*** 印刷結果 */
	private PrintPreviewPanel outputResultPanel;

	// ===================================================================================================== Component
	
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	/** 所属情報 */
	private CPanel syozkInfoPanel;

	/** 所属Panel */
	private SyozkPanel syozkPanel;

	/** 詳細情報 */
	private CPanel syosaiinfoPanel;

	/** 身分Panel */
	private MibunCdPanel mibunCdPanel;
	
	/** 場勤単Panel */
	private JyokinknPanel jyokinknPanel;
	
	/** 在職期間Panel */
	private ZaisykknPanel zaisykknPanel;

	/** クリアボタン */
	private CButton clearButton;

	/** 印刷ボタン */
	private CButton printButton;

	/** 出力種別情報 */
	private CPanel outputinfoPanel;
	
	/** 印刷Panel */
	private PrintPanel printPanel;
	
	/** 文書コードラベル */
	private CItemLabel bunsyocdItemLabel;

	/*** 出力種別項目 */
	private BunsyoComboBox bunsyocdComboBox;
	
	/** sortPanel */
	private SortPanel sortPanel;

	// ========================================================================  Constructor
	/**
	 * SnteKtspPanel Constructor
	 */
	public SnteKtspPanel() {
		// Calling initialize from the constructor makes the lazy getters build the whole component
		// tree at construction, so later getter calls return those same instances.
		initialize();
	}

	// ========================================================================  Initialize

	/**
	 * 初期化
	 */
	protected void initialize() {

		// The body tabbed pane sits at x=1 and is 950 wide, so it fits inside this 952-wide area.
		setBounds(new Rectangle(0, 0, 952, 573));
		add(getBodyTabbedPane(), null);
		
		// The print panel was already created while the tabs were built, so these calls reach that
		// same instance. Its printer combo and server-print radio button are hidden on top of the
		// panel itself being hidden in getPrintPanel.
		getPrintPanel().getPrinterComboBox().setVisible(false);
		getPrintPanel().getServerPrintRadioButton().setVisible(false);

	}
	
	// ================================================================================================= getter/setter

	/**
	 * 下部メインTabbedPaneを取得します。
	 * @return 下部メインTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// The first call builds both tab contents, because addTab calls getConditionPanel and
		// getOutputResultPanel.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			
			// 印刷条件タブ
			bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
			// 印刷結果タブ
			bodyTabbedPane.addTab("印刷結果", null, getOutputResultPanel(), null);
			
			// 印刷結果タブの初期化
			bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
			// The result tab starts disabled. Only a successful print enables it, and clear
			// disables it again.
			bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getOutputResultPanel()), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 印刷条件Panelを取得します。
	 * @return 印刷条件Panel
	 */
	protected CPanel getConditionPanel() {
		// Child panels are added in the order they are listed here. Their positions come from each
		// child's own bounds.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfoPanel(), null);
			conditionPanel.add(getOutputinfoPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 印刷結果を取得します。
	 * @return 印刷結果
	 */
	protected PrintPreviewPanel getOutputResultPanel() {
		if (outputResultPanel == null) {
			outputResultPanel = new PrintPreviewPanel();
		}
		return outputResultPanel;
	}

	/**
	 * kojinFindConditionBasePanelを取得します。
	 * @return kojinFindConditionBasePanel
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		// The person search conditions get no other setup here. verify checks them as a whole
		// block.
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属情報を取得します。
	 * @return 所属情報
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			// The group title is looked up by key for this panel's locale, as are the other titled
			// groups.
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 299));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属Panelを取得します。
	 * @return 所属Panel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// The panel is configured before clear is called, so the initial cleared state already
			// reflects the chosen display type and era type.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			// 所属Panelの初期化
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報を取得します。
	 * @return 詳細情報
	 */
	protected CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 299));
			syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "sntektsp.title.detailinfo"));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
			syosaiinfoPanel.add(getZaisykknPanel(), null);
		}
		return syosaiinfoPanel;
	}

	/*** クリアボタン */
	protected CButton getClearButton() {
		// The button is not focusable, so clicking it does not move focus away from the field
		// being edited.
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("sntektsp.button.clear");
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 入力項目を初期化する。
	 */
	@Override
	public void clear() {
		// Clears the state of this panel's own components, which is the body tabbed pane holding
		// everything else. The result tab is then disabled again, and the employment period is set
		// back to ZAISYOKU_YOTEI, the same value it gets at creation. After a clear the form
		// therefore matches its initial state.
		SwingUtil.clearState(getComponents());
		// 印刷結果タブの初期化
		getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), false);
		
		// 在職期間
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YOTEI);
		// メッセージエリアを初期化します。
		getMessageViewer().clear();
	}

	/*** 印刷ボタン */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.setMessage("sntektsp.button.print");
			printButton.setBounds(new Rectangle(783, 513, 150, 24));
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// When any check fails, the error dialog is shown and print is never reached,
					// so nothing is sent to the service.
					if (!verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(SnteKtspPanel.this);
						return;
					}
					print();
				}
			});
		}
		return printButton;
	}

	/**
	 * 出力種別情報を取得します。
	 * @return 出力種別情報
	 */
	protected CPanel getOutputinfoPanel() {
		// This group holds only the document code label and its combo box.
		if (outputinfoPanel == null) {
			outputinfoPanel = new CPanel();
			
			outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 299));
			outputinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "sntektsp.title.outputinfo"));
			outputinfoPanel.add(getBunsyocdItemLabel(), null);
			outputinfoPanel.add(getBunsyocdComboBox(), null);
		}
		return outputinfoPanel;
	}

	/**
	 * 文書コードラベルを取得します。
	 * @return 文書コードラベル
	 */
	protected CItemLabel getBunsyocdItemLabel() {
		if (bunsyocdItemLabel == null) {
			bunsyocdItemLabel = new CItemLabel();
			bunsyocdItemLabel.setMessage("sntektsp.ilabel.bunsyocd");
			bunsyocdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
		}
		return bunsyocdItemLabel;
	}

	/**
	 * 文書コンボボックスを取得します。
	 * @return 文書コンボボックス
	 */
	protected BunsyoComboBox getBunsyocdComboBox() {
		// The combo's name is taken from the label text. It is marked required and filtered to one
		// system and document category, and verify checks it on every print.
		if (bunsyocdComboBox == null) {
			bunsyocdComboBox = new BunsyoComboBox();
			bunsyocdComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			bunsyocdComboBox.setName(getBunsyocdItemLabel().getText());
			bunsyocdComboBox.setInputRequired(true);
			bunsyocdComboBox.setBunsyoCategory(KubunCommon.SYSTEM_JK,
					KubunJkcmn.BUNSYUKN_SHIKAKUSYUTOKU);
		}
		return bunsyocdComboBox;
	}
	
	/**
	 * Panel印刷を取得します。
	 * @return Panel印刷
	 */
	protected PrintPanel getPrintPanel() {
		// The panel is built and added to the condition tab but hidden. initialize also hides its
		// printer controls.
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 427, 924, 51));
			// 使用不可
			printPanel.setVisible(false);
		}
		return printPanel;
	}

	/**
	 * 身分Panelを取得します。
	 * @return 身分Panel
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setLocation(new Point(6, 15));
			mibunCdPanel.setSize(new Dimension(221, 21));
		}
		return mibunCdPanel;
	}
	
	/**
	 * 場勤単Panelを取得します。
	 * @return 場勤単Panel
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 在職期間Panelを取得します。
	 * @return 在職期間Panel
	 */
	protected ZaisykknPanel getZaisykknPanel() {
		// Year selection is turned off and hire-date selection is turned on. The hire-date field
		// maps to the request property "saiyody" when mappingToRequest runs.
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
			// 年指定非表示
			zaisykknPanel.setNenShitei(false);
			// １年指定が表示されること
			zaisykknPanel.setNenShiteiSaiyo(true);
			// This mapping name decides which request property receives the hire date. Renaming it
			// changes what printSnteKtspList sends.
			zaisykknPanel.getSaiyodyTextField().setMappingToPropertyName("saiyody");
			zaisykknPanel.setPattern(com.belnonex.campus.system.jkcmn.common.ui.swing.
					ZaisykknPanel.ZaisykknPattern.APattern);
			
			// 在職期間区分の設定
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YOTEI);
		}
		return zaisykknPanel;
	}

	/**
	 * SORTパネルを取得する。
	 * @return sortPanel
	 */
	protected SortPanel getSortPanel() {
		// Each SortItem pairs an ORDER BY column list with its display label, and the three
		// options are added one per call. Two of the lists sort on a second column: the mutual-aid
		// number sort also uses gkkigono, and the kanji name sort breaks ties on kysykNo.
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(9, 381, 459, 51));

			// 共済番号の昇順
			SortItem pro1 = new SortItem("jkysai.gkkigono, jkysai.kyosaino",
					MessageManager.getMessage(getLocale(),"sntektsp.sort.kyosaino"));
			// 教職員番号の昇順
			SortItem pro2 = new SortItem("jagmtr.kysykNo",
					MessageManager.getMessage(getLocale(),"sntektsp.sort.kysykNo"));
			// 漢字氏名の昇順
			SortItem pro4 = new SortItem("jagmtr.shimeiK, jagmtr.kysykNo",
					MessageManager.getMessage(getLocale(),"sntektsp.sort.shimeiK"));
			
			sortPanel.addSortItems(new SortItem[]{pro1});
			sortPanel.addSortItems(new SortItem[]{pro2});
			sortPanel.addSortItems(new SortItem[]{pro4});
		}
		return sortPanel;
	}
	
	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only components inside the condition tab are mapped. The same request object is filled
		// and returned, which the unchecked cast permits.
		return (T) SwingUtil.mappingComponentsToRequest(request, 
				new Component[] { getConditionPanel() });
	}
	
	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
	 * .campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// メッセージを初期化
		messageViewer.clear();
		// Results are combined with &= instead of returning early, so every check runs and all
		// messages reach the viewer. For example, if the search conditions fail and no document is
		// chosen, both messages appear and the result is false.
		boolean result = true;

		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getKojinFindConditionBasePanel() });
		// 在職期間区分がZAISYOKU_YOTEIの場合のみ在職期間のチェックを行う
		if (getZaisykknPanel().getZaisykknComboBox().getSelectedKubun().valueEquals(
				KubunJkcmn.ZAISYOKU_YOTEI.getValue())) {
			// 在職期間
			result &= SwingUtil.verifyStates(messageViewer,
					new Component[] { getZaisykknPanel() });
		}
		
		// 印刷文書項目は入力必須です。
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getBunsyocdComboBox() });
		// The employment period is checked only when ZAISYOKU_YOTEI is selected. Any other choice
		// skips it, while the search conditions and the document combo are always checked.
		return result;
	}
	
	/**
	 * 印刷する。
	 */
	protected void print() {
		// 印刷を実行しますか？
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("sntektsp.msg.printD"),
				MessageManager.getMessage("sntektsp.title.printD"),
				JOptionPane.YES_NO_OPTION);
		// Only YES goes on to print. NO, or closing the dialog, leaves the screen unchanged.
		if (result == JOptionPane.YES_OPTION) {
			// The old preview is cleared before the new run starts. The tab is enabled and
			// selected only if startPreview returns normally. Any exception is logged, and the tab
			// stays as it was.
			try {
				// プレビューを削除する
				getOutputResultPanel().clear();
				// 印刷アプリケーション呼び出し
				getOutputResultPanel().startPreview(printSnteKtspList());
				// 印刷結果タブを有効にして表示する
				getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), true);
				// Selecting the result tab works here because it was enabled on the line just
				// above.
				getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
			} catch (Exception ex) {
				// The log text names the private-school mutual-aid submission report output as the
				// failing step.
				logger.error(ex, "私学共済提出報告書出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 現況調査一覧表を印刷する。
	 * @return 実行ID
	 * @throws Exception 例外
	 */
	protected Long printSnteKtspList() throws Exception {
		// アプリケーションサービス取得
		SnteKtspAppService service
			= (SnteKtspAppService) ApplicationServiceRegistry.getServiceObject(SnteKtspAppService.class);
		// リクエストクラスを生成
		SnteKtspRequest request = mappingToRequest(new SnteKtspRequest());
		// The system date is set after mapping, so it overrides any value the mapping put in that
		// property.
		request.setSysdate(JKDateUtil.getThisDate());
		// アプリケーションサービスに印刷実行要求を指示
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The service returns the run ID that print passes to startPreview.
		return service.print(request);
	}
}
