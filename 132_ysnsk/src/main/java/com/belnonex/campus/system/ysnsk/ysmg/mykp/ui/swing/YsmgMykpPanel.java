/*
 * Builds a Swing screen where the user sets the conditions for a budget report: a budget unit
 * code, a fiscal year, a budget authority, the roles to include, and print options. Pressing print
 * validates the inputs and asks for confirmation. It then copies the inputs into a request for the
 * application service and shows the returned report in a preview tab. Each getter creates its
 * component on the first call and returns that same instance afterwards. Calling getMainTabbedPane
 * from initialize therefore builds the whole component tree. The overrides at the end let the
 * inherited condition-preserving panel save and restore the output frame, the role frame and the
 * print panel.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mykp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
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
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.app.YsmgMykpAppService;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.bean.YsmgMykpRequest;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.bean.YsmgMykpSaveRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 印刷条件指定画面クラス。<br>
 */
public class YsmgMykpPanel extends HojnExtractConPreservePanel implements StateVerifiable, RequestMapper {

	private static final long serialVersionUID = 7141463403369569873L;
	/**
	 * The logger writes a debug line before the service call and an error line when printing
	 * fails.
	 */
	private static final Logger logger = Logger.getLogger(YsmgMykpPanel.class);

	/** 条件指定タブ＆結果表示タブ */
	private CTabbedPane mainTabbedPane;
	/** 条件指定パネル */
	private CPanel conditionPanel;
	/** 結果表示パネル */
	private PrintPreviewPanel printPreviewPanel;
	/** 出力枠 */
	private CPanel outputBorderPanel;
	/** 予算単位コードパネル */
	private YsntkecdComPanel ysntkecdPanel;
	/** 会計年度ラベル */
	private CItemLabel kaikenenItemLabel;
	/** 会計年度スピナー */
	private YearSpinnerPanel kaikenenSpinner;
	/** 年度ラベル */
	private CLabel nendoLabel;
	/** 予算権限ラベル */
	private CItemLabel kgntsyknItemLabel;
	/** 予算権限コンボボックス */
	private KubunComboBox yosnkgknComboBox;
	/** 役割枠 */
	private CPanel yakuwaBorderPanel;
	/** 役割ラベル */
	private CItemLabel yakuwacdItemLabel;
	/** 役割リスト */
	private BeanListScrollPane<SimpleBeanListItem<String>> yakuwacdListScrollPane;
	/** 印刷パネル */
	private PrintPanel printPanel;
	/** クリアボタン */
	private CButton clearButton;
	/** 印刷ボタン */
	private CButton printButton;

	/**
	 * コンストラクタ。
	 */
	public YsmgMykpPanel() {
		// Building happens in the constructor, so every component exists before the panel is
		// shown.
		initialize();
	}

	/**
	 * 画面パネルの初期化。<br>
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.add(getMainTabbedPane());
	}

	//----------------------------------------------------------------------
	//
	// GUI構成部品のgetメソッド群
	//
	//----------------------------------------------------------------------
	/**
	 * 画面全体の構成を行うタブペインの取得。<br>
	 * @return タブペイン
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Only the first call builds the pane; the tab titles are message keys, not literal text.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("ysmgmykp.tabtitle.condition", this.getConditionPanel());
			mainTabbedPane.addTab("ysmgmykp.tabtitle.result", this.getPrintPreviewPanel());
			// The result tab starts disabled. It is enabled only after a print succeeds, and
			// clear() disables it again.
			mainTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);
		}

		return mainTabbedPane;
	}

	/**
	 * 「条件指定」の取得。<br>
	 * @return 条件指定
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(this.getOutputBorderPanel());
			conditionPanel.add(this.getYakuwaBorderPanel());
			conditionPanel.add(this.getPrintPanel());
			conditionPanel.add(this.getClearButton());
			conditionPanel.add(this.getPrintButton());
		}
		return conditionPanel;
	}

	/**
	 * 印刷プレビュー画面の取得<br>
	 * @return 印刷プレビュー画面
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 出力枠の設定。<br>
	 * @return 出力枠
	 */
	protected CPanel getOutputBorderPanel() {
		if (outputBorderPanel == null) {
			outputBorderPanel = new CPanel();
			outputBorderPanel.setTitleLetterMessage("ysmgmykp.ptitle.output");
			outputBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 178));
			outputBorderPanel.add(this.getYsntkecdPanel());
			outputBorderPanel.add(this.getKaikenenItemLabel());
			outputBorderPanel.add(this.getKaikenenSpinner());
			outputBorderPanel.add(this.getNendoLabel());
			outputBorderPanel.add(this.getKgntsyknItemLabel());
			outputBorderPanel.add(this.getYosnkgknComboBox());
		}
		return outputBorderPanel;
	}

	/**
	 * 予算単位コードコンポーネントの取得。<br>
	 * @return 予算単位コードコンポーネント
	 */
	protected YsntkecdComPanel getYsntkecdPanel() {
		if (ysntkecdPanel == null) {
			ysntkecdPanel = new YsntkecdComPanel(KubunCommon.SYSTEM_YS);
			ysntkecdPanel.setLocation(new Point(6, 15));
			ysntkecdPanel.setYtkkgskn(KubunHojin.SETTEIKN_NO.getValue());
			// getInputedKaikenen goes through getKaikenenSpinner. When the output frame is built,
			// this line therefore creates the spinner, set to the default year, so the code panel
			// starts with that same year. ysntkecdPanel is already assigned at this point, so no
			// getter runs twice.
			ysntkecdPanel.setKaikenen(getInputedKaikenen());
			ysntkecdPanel.setUseConditionPanel(true);
			ysntkecdPanel.setInputRequired(true);
		}
		return ysntkecdPanel;
	}

	/**
	 * 会計年度ラベルの設定。<br>
	 * @return 会計年度ラベル
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setMessage("ysmgmykp.ilabel.kaikenen");
			kaikenenItemLabel.setLocation(new Point(6, 69));
		}
		return kaikenenItemLabel;
	}

	/**
	 * 会計年度スピナーの設定。<br>
	 * @return 会計年度スピナー
	 */
	protected YearSpinnerPanel getKaikenenSpinner() {
		if (kaikenenSpinner == null) {
			kaikenenSpinner = new YearSpinnerPanel();
			// The spinner takes the label's displayed text as its component name, so the two carry
			// the same name.
			kaikenenSpinner.setName(getKaikenenItemLabel().getText());
			kaikenenSpinner.setLocation(new Point(93, 69));
			// "kaikenen" is the property under which the year is copied into the print request and
			// into the saved conditions.
			kaikenenSpinner.setMappingPropertyName("kaikenen");
			kaikenenSpinner.setInputRequired(true);
			// The era shown by the spinner is derived from the budget-execution operation
			// category, the same key used to read the default year.
			kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
			// The default year is set before the listeners below are registered, so this first
			// setYear never runs kaikenenSpinnerAction.
			kaikenenSpinner.setYear(getDefaultNendo());
			kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					kaikenenSpinnerAction();
				}
			});
			// A year typed into the text field may not fire a spinner change. The focus-lost
			// handler makes sure it still reaches the code panel when the user leaves the field.
			kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					kaikenenSpinnerAction();
				}
			});
		}
		return kaikenenSpinner;
	}

	/**
	 * 年度ラベルの設定。<br>
	 * @return 年度ラベル
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setMessage("ysmgmykp.label.kaikenen");
			nendoLabel.setLocation(new Point(146, 69));
			nendoLabel.setSize(new Dimension(30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return nendoLabel;
	}

	/**
	 * 予算権限ラベルの設定。<br>
	 * @return 予算権限ラベル
	 */
	protected CItemLabel getKgntsyknItemLabel() {
		if (kgntsyknItemLabel == null) {
			kgntsyknItemLabel = new CItemLabel();
			kgntsyknItemLabel.setLocation(new Point(6, 96));
			kgntsyknItemLabel.setMessage("ysmgmykp.ilabel.kgntsykn");
		}
		return kgntsyknItemLabel;
	}

	/**
	 * 予算権限コンボボックスの取得。<br>
	 * @return 予算権限コンボボックス
	 */
	protected KubunComboBox getYosnkgknComboBox() {
		if (yosnkgknComboBox == null) {
			yosnkgknComboBox = new KubunComboBox();
			yosnkgknComboBox.setLocation(new Point(93, 96));
			yosnkgknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			yosnkgknComboBox.setName(this.getKgntsyknItemLabel().getText());
			// The combo box maps to the request property "yosnkgkn". Because it is required,
			// verify fails when nothing is chosen.
			yosnkgknComboBox.setMappingPropertyName("yosnkgkn");
			yosnkgknComboBox.setInputRequired(true);
			yosnkgknComboBox.setKubunCategory(KubunYsnskCategory.YOSANKENGEN);
		}
		return yosnkgknComboBox;
	}

	/**
	 * 役割枠の設定。<br>
	 * @return 役割枠
	 */
	protected CPanel getYakuwaBorderPanel() {
		if (yakuwaBorderPanel == null) {
			yakuwaBorderPanel = new CPanel();
			yakuwaBorderPanel.setTitleLetterMessage("hojnkykp.ptitle.yakuwa");
			yakuwaBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 178));
			yakuwaBorderPanel.add(this.getYakuwacdItemLabel());
			yakuwaBorderPanel.add(this.getYakuwacdListScrollPane());
		}
		return yakuwaBorderPanel;
	}

	/**
	 * 役割ラベル。<br>
	 * @return 役割ラベル
	 */
	protected CItemLabel getYakuwacdItemLabel() {
		if (yakuwacdItemLabel == null) {
			yakuwacdItemLabel = new CItemLabel();
			yakuwacdItemLabel.setLocation(new Point(6, 15));
			yakuwacdItemLabel.setMessage("hojnkykp.ilabel.yakuwacd");
		}
		return yakuwacdItemLabel;
	}

	/**
	 * 役割コードリスト。<br>
	 * @return 役割コードリスト
	 */
	protected BeanListScrollPane<SimpleBeanListItem<String>> getYakuwacdListScrollPane() {
		if (yakuwacdListScrollPane == null) {
			yakuwacdListScrollPane = new BeanListScrollPane<>();
			yakuwacdListScrollPane.setBounds(new Rectangle(93, 15, 201, 154 ));
			yakuwacdListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			yakuwacdListScrollPane.setName(getYakuwacdItemLabel().getText());
			// Selected roles map to the request property "yakuwacdList". From each selected item,
			// the mapping takes the property named "value", which holds the code number.
			yakuwacdListScrollPane.setMappingPropertyName("yakuwacdList");
			yakuwacdListScrollPane.setMappingToItemPropertyName("value");
			yakuwacdListScrollPane.setInputRequired(true);
			List<SimpleBeanListItem<String>> list = null;
			list = new ArrayList<>();
			// Each role code from the code list becomes one item that pairs its code number with
			// getCodnamR().
			for (Code code : CodeUtil.getCodeList(KubunCommon.CODE_YAKUWARI, true)) {
				list.add(new SimpleBeanListItem<String>(code.getComp_id().getCodeNo(), code.getCodnamR()));
			}
			yakuwacdListScrollPane.setListData(list.toArray());
			// Every role starts selected. This call goes back through getYakuwacdListScrollPane,
			// but the field is already assigned, so it gets the same instance and does not
			// recurse.
			selectAllYakuwacdList();
		}
		return yakuwacdListScrollPane;
	}

	/**
	 * 印刷パネルの取得。<br>
	 * @return 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH.getIntValue(), 48));
		}
		return printPanel;
	}

	/**
	 * クリアボタンの取得。<br>
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンの取得。<br>
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 会計年度スピナーの変更アクション。<br>
	 */
	protected void kaikenenSpinnerAction() {
		// Keeps the budget unit code panel on the year now shown in the spinner. It runs both when
		// the spinner changes and when its text field loses focus.
		getYsntkecdPanel().setKaikenen(getKaikenenSpinner().getYear());
	}

	/**
	 * クリアボタンのアクション。<br>
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * 印刷ボタンのアクション。<br>
	 */
	protected void printButtonAction() {
		// verify fills the message viewer with any failed checks. In that case only an error
		// dialog appears and no request is sent.
		if (!this.verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		Object[] msg = new Object[] {
				MessageManager.getMessage("ysmgmykp.print.dialog.message")
		};
		// The service is called only on YES. Choosing NO or closing the dialog leaves the screen
		// unchanged.
		int result = JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage("ysmgmykp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.YES_OPTION) {
			try {
				// Any old preview is cleared first. The result tab is enabled and selected only
				// after startPreview has accepted the report ID from printYsmgMykpList.
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(this.printYsmgMykpList());
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception ex) {
				// An exception from the service or the preview is only logged. Because it is
				// thrown before the tab is enabled, the result tab keeps its earlier state.
				logger.error(ex, "印刷処理実行中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 役割を全選択する。<br>
	 */
	protected void selectAllYakuwacdList() {
		// With an empty model the selection is skipped, since the interval would be 0 to -1. For 5
		// roles, indexes 0 to 4 are selected.
		int size = this.getYakuwacdListScrollPane().getList().getModel().getSize();
		if (size > 0) {
			this.getYakuwacdListScrollPane().getList().setSelectionInterval(0, size - 1);
		}
	}

	//-----------------------------------------------------------
	//
	// アプリケーションサービス
	//
	//-----------------------------------------------------------
	/**
	 * 印刷処理呼び出し。<br>
	 * @return サーバ判断帳票ID
	 * @throws Exception 例外
	 */
	protected Long printYsmgMykpList() throws Exception {
		// The service is looked up by its interface class in the registry each time a print runs.
		YsmgMykpAppService service = (YsmgMykpAppService) ApplicationServiceRegistry.getServiceObject(YsmgMykpAppService.class);
		// The request is filled from every mapped component through mappingToRequest. Each
		// component's mapping property name is the field it fills, for example "kaikenen" or
		// "yakuwacdList".
		YsmgMykpRequest request = this.mappingToRequest(new YsmgMykpRequest());
		logger.debug("アプリケーションサービスに印刷実行要求を指示します。");
		// The Long returned by the service is the report ID that printButtonAction passes to the
		// preview panel.
		return service.print(request);
	}

	//----------------------------------------------------------------------
	//
	// 業務処理実装（部品の初期表示値・内容などの補助処理）
	//
	//----------------------------------------------------------------------
	/**
	 * デフォルト会計年度の取得<br>
	 * @return デフォルト会計年度
	 */
	protected Integer getDefaultNendo() {
		// Reads the integer "hensenen" from the user environment under the budget-execution
		// operation key. It is used both when the spinner is built and when clear() runs.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_YOSANSHIKKOU, "hensenen");
	}


	/**
	 * 入力された会計年度を取得。<br>
	 * @return　会計年度
	 */
	protected Integer getInputedKaikenen() {
		// Reads the spinner's current year, and creates the spinner first if it does not exist
		// yet.
		return this.getKaikenenSpinner().getYear();
	}

	//----------------------------------------------------------------------
	//
	// Override等
	//
	//----------------------------------------------------------------------
	/**
	 * 画面の入力内容をチェックする。<br>
	 * @return 入力チェック結果
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are removed first, so the viewer shows only this run's results. Checking
		// starts from this panel's child components, which include the tabbed pane added in
		// initialize.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The unchecked cast returns the filled request under the caller's type. printYsmgMykpList
		// relies on this to get a YsmgMykpRequest back.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * 画面の入力内容をクリアする。<br>
	 */
	@Override
	public void clear() {
		// super.clear() runs first, and the default year and full role selection are set after it,
		// so those defaults are what stays on screen.
		super.clear();
		this.getMessageViewer().clear();
		// Disabling the result tab again means an old preview cannot be reached once the
		// conditions are cleared.
		getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);
		this.getKaikenenSpinner().setYear(this.getDefaultNendo());
		selectAllYakuwacdList();

	}

	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// Names the main tabbed pane as the pane the inherited condition-preserving logic works
		// on.
		return this.getMainTabbedPane();
	}

	@Override
	protected Object getFindRequest() {
		// A new empty YsmgMykpSaveRequest is returned on every call, so no state is carried over
		// between lookups.
		return new YsmgMykpSaveRequest();
	}

	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// Only the output frame and the role frame are mapped into the saved object. The print
		// panel's settings are copied separately on the next line.
		SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {getOutputBorderPanel(), getYakuwaBorderPanel()});

		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this.getPrintPanel());
		return requestObj;
	}

	@Override
	protected void setMappingPanelFromXml(Serializable request) {

		// The spinner is restored on its own through the single-component mapping call, before the
		// code panel, combo box and role frame that follow.
		SwingUtil.mappingComponentFromResponse(request,this.getKaikenenSpinner());
		SwingUtil.mappingComponentsFromResponse(request, new Component[] {getYsntkecdPanel(), getYosnkgknComboBox(), getYakuwaBorderPanel()});

		// Print panel settings are restored from the saved object by the same utility that wrote
		// them in setMappingPanelToXml.
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, this.getPrintPanel());
	}
}
