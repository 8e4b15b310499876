/*
 * Swing screen that collects the conditions for the fixed asset detail report and shows the
 * printed result in a second, preview tab. Each component is built lazily by its getter, cached in
 * a field, and reached only through that getter, so the first call fixes its layout and listeners.
 * Changes to the kaisyocd combo box and the kaikenen spinner are pushed into the ksnsyocd combo
 * box and the bumon tree, because both depend on those two values. Printing checks the condition
 * tab, asks for confirmation, maps the components into a KesnKsnpRequest, passes it to
 * KesnKsnpAppService and opens the preview with the returned job key. Conditions are saved and
 * restored through the XML mapping overrides of HojnExtractConPreservePanel.
 */
package com.belnonex.campus.system.kaike.kesn.ksnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.kesn.ksnp.app.KesnKsnpAppService;
import com.belnonex.campus.system.kaike.kesn.ksnp.bean.KesnKsnpRequest;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 固定資産明細表出力パネルクラス。
 * 
 * 
 */
public class KesnKsnpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

	/** SerialVersionUID */
	private static final long serialVersionUID = 4045850406167429087L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(KesnKsnpPanel.class);

	/** メインタブペイン */
	private CTabbedPane mainTabbedPane;

	/** 出力条件設定パネル */
	private CPanel printConditionPanel;

	/** 印刷プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;

	/** 開示基準情報パネル */
	private CPanel kaikBaseInfoPanel;

	/** 開示所コードラベル */
	private CItemLabel kaisyocdItemLabel;

	/** 開示所コードコンボボックス */
	private HojnYwkgnComComboBox hojnKaisyocdComComboBox;

	/** 開示年度ラベル */
	private CItemLabel kaikenendoItemLabel;

	/** 開示年度スピナ */
	private YearSpinnerPanel kaikenenSpinner;

	/** 年度ラベル */
	private CLabel nendoLabel;

	/** 科目情報パネル */
	private CPanel kamokInfoPanel;

	/** 計算書区分ラベル */
	private CItemLabel keisansyoItemLabel;

	/** 計算書区分コンボボックス */
	private KsnsyocdComboBox ksnsyocdComboBox;

	/** 固資グループコードラベル */
	private CItemLabel ksigrpcdItemLabel;

	/** 固資グループコードコンボボックス */
	private CodeComboBox ksigrpcdComboBox;

	/** 部門情報パネル */
	private CPanel bumonInfoPanel;

	/** 部門ツリーパネル */
	private HojnOutputStBumonTreePanel hojnBumonTreeComPanel;

	/** 印刷ボタン */
	private CButton printButton;

	/** クリアボタン */
	private CButton clearButton;

	/**
	 * コンストラクタ
	 */
	public KesnKsnpPanel() {
		super();
		// initialize builds the whole component tree through the lazy getters, so the panel has no
		// children until it runs.
		initialize();
	}

	/**
	 * 初期化処理を行う。
	 */
	protected void initialize() {
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Adding the tabbed pane starts the chain of lazy getters that creates every child
		// component.
		add(getMainTabbedPane());
	}

	/**
	 * メインタブペインを取得する。
	 * 
	 * @return メインタブペイン
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			// Tab titles are passed as message keys, like the other captions in this panel.
			mainTabbedPane.addTab("kesnksnp.tabtitle.condition", getPrintConditionPanel());
			mainTabbedPane.addTab("kesnksnp.tabtitle.result", getPrintPreviewPanel());
			// The preview tab starts disabled. It is enabled only after a confirmed print in
			// printButtonAction, and clear disables it again.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 出力条件設定パネルを取得する。
	 * 
	 * @return 出力条件設定パネル
	 */
	protected CPanel getPrintConditionPanel() {
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);
			// Adding the base info panel first creates the kaisyocd combo box and the kaikenen
			// spinner. The panels added after it read their values while they are built.
			printConditionPanel.add(getKaikBaseInfoPanel());
			printConditionPanel.add(getKamokInfoPanel());
			printConditionPanel.add(getBumonInfoPanel());
			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}

	/**
	 * プレビューパネルを取得する。
	 * 
	 * @return プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
			// CSV download is switched off, so this preview offers only the printed form.
			printPreviewPanel.setUseCSVDownload(false);
		}
		return printPreviewPanel;
	}

	/**
	 * 開示基準情報パネルを取得する。
	 * 
	 * @return 開示基準情報パネル
	 */
	protected CPanel getKaikBaseInfoPanel() {
		if (kaikBaseInfoPanel == null) {
			kaikBaseInfoPanel = new CPanel();
			kaikBaseInfoPanel.setTitleLetterMessage("kesnksnp.ptitle.kaikebaseinfo");
			// The three info panels share one width and height and are placed side by side at x =
			// 9, 319 and 629, which is a step of 310 pixels.
			kaikBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));
			kaikBaseInfoPanel.add(getKaisyocdItemLabel());
			kaikBaseInfoPanel.add(getHojnKaisyocdComComboBox());
			kaikBaseInfoPanel.add(getKaikenendoItemLabel());
			kaikBaseInfoPanel.add(getKaikenenSpinner());
			kaikBaseInfoPanel.add(getNendoLabel());
		}
		return kaikBaseInfoPanel;
	}

	/**
	 * 開示所コードラベルを取得する。
	 * 
	 * @return 開示所コードラベル
	 */
	public CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("kesnksnp.ilabel.kaisyocd");
			kaisyocdItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 開示所コードコンボボックスを取得する。
	 * 
	 * @return 開示所コードコンボボックス
	 */
	public HojnYwkgnComComboBox getHojnKaisyocdComComboBox() {
		if (hojnKaisyocdComComboBox == null) {
			// The field is declared as HojnYwkgnComComboBox but holds a HojnKaisyocdComComboBox,
			// which must therefore be assignable to it. The SYSTEM_KK value is passed when the
			// combo box is created.
			hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
			hojnKaisyocdComComboBox.setLocation(new Point(93, 15));
			hojnKaisyocdComComboBox.setInputRequired(true);
			// Reuses the label's message key, so the combo box and its label carry the same item
			// name.
			hojnKaisyocdComComboBox.setMessage(getKaisyocdItemLabel().getMessage());
			hojnKaisyocdComComboBox.addChangeListener(new ChangeListener() {

				@Override
				public void stateChanged(ChangeEvent e) {
					// Each change of the selected kaisyocd is forwarded to the dependent
					// components at once.
					hojnKaisyocdChangedAction();
				}
			});
		}
		return hojnKaisyocdComComboBox;
	}

	/**
	 * 開示年度ラベルを取得する。
	 * 
	 * @return 開示年度ラベル
	 */
	protected CItemLabel getKaikenendoItemLabel() {
		if (kaikenendoItemLabel == null) {
			kaikenendoItemLabel = new CItemLabel();
			kaikenendoItemLabel.setMessage("kesnksnp.ilabel.kaikenen");
			kaikenendoItemLabel.setLocation(new Point(6, 42));
		}
		return kaikenendoItemLabel;
	}

	/**
	 * 開示年度スピナを取得する。
	 * 
	 * @return 開示年度スピナ
	 */
	protected YearSpinnerPanel getKaikenenSpinner() {
		if (kaikenenSpinner == null) {
			kaikenenSpinner = new YearSpinnerPanel();
			// Takes the label's current text as the component name, so the label must already
			// exist; its getter creates it on demand.
			kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
			kaikenenSpinner.setLocation(new Point(93, 42));
			// kaikenen is the property name SwingUtil uses when it copies this value into a
			// request or an XML object, or restores it from one.
			kaikenenSpinner.setMappingPropertyName("kaikenen");
			kaikenenSpinner.setInputRequired(true);
			// The displayed era follows the UNYOU_KAIKEI operation kind.
			kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {

				@Override
				public void stateChanged(ChangeEvent e) {
					kaikenenSpinnerChangedAction();
				}
			});
			// Also propagates the year when the text field loses focus, so a typed year reaches
			// the dependents as well as spinner step changes.
			kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent e) {
					kaikenenSpinnerChangedAction();
				}
			});
			// The spinner starts at the login user's kaikenen from the user environment. clear
			// restores this same value.
			kaikenenSpinner.setYear(getUnyouKaikenen());
		}
		return kaikenenSpinner;
	}

	/**
	 * 年度ラベルを取得する。
	 * 
	 * @return 年度ラベル
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setMessage("kesnksnp.label.nendo");
			// x = 146 places the year suffix label to the right of the spinner, which starts at x
			// = 93.
			nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
		}
		return nendoLabel;
	}

	/**
	 * 科目情報パネルを取得する。
	 * 
	 * @return 科目情報パネル
	 */
	protected CPanel getKamokInfoPanel() {
		if (kamokInfoPanel == null) {
			kamokInfoPanel = new CPanel();
			kamokInfoPanel.setTitleLetterMessage("kesnksnp.ptitle.kamokinfo");
			// x = 319 is 310 pixels to the right of the base info panel.
			kamokInfoPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));
			kamokInfoPanel.add(getKeisansyoItemLabel());
			kamokInfoPanel.add(getKsnsyocdComboBox());
			kamokInfoPanel.add(getKsigrpcdItemLabel());
			kamokInfoPanel.add(getKsigrpcdComboBox());
		}
		return kamokInfoPanel;
	}

	/**
	 * 計算書区分ラベルを取得する。
	 * 
	 * @return 計算書区分ラベル
	 */
	protected CItemLabel getKeisansyoItemLabel() {
		if (keisansyoItemLabel == null) {
			keisansyoItemLabel = new CItemLabel();
			keisansyoItemLabel.setMessage("kesnksnp.ilabel.ksnsyocd");
			keisansyoItemLabel.setLocation(new Point(6, 15));
		}
		return keisansyoItemLabel;
	}

	/**
	 * 計算書区分コンボボックスを取得する。
	 * 
	 * @return 計算書区分コンボボックス
	 */
	protected KsnsyocdComboBox getKsnsyocdComboBox() {
		if (ksnsyocdComboBox == null) {
			ksnsyocdComboBox = new KsnsyocdComboBox();
			// The list is built once from the kaisyocd and kaikenen values present at creation.
			// Later changes arrive through setKaisyocd and setKaikenen from the change handlers.
			ksnsyocdComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
			ksnsyocdComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			ksnsyocdComboBox.setInputRequired(true);
			ksnsyocdComboBox.setMessage(getKeisansyoItemLabel().getMessage());
		}
		return ksnsyocdComboBox;
	}

	/**
	 * 固資グループコードラベルを取得する。
	 * 
	 * @return 固資グループコードラベル
	 */
	protected CItemLabel getKsigrpcdItemLabel() {
		if (ksigrpcdItemLabel == null) {
			ksigrpcdItemLabel = new CItemLabel();
			ksigrpcdItemLabel.setMessage("kesnksnp.ilabel.ksigrpcd");
			ksigrpcdItemLabel.setLocation(new Point(6, 42));
		}
		return ksigrpcdItemLabel;
	}

	/**
	 * 固資グループコードコンボボックスを取得する。
	 * 
	 * @return 固資グループコードコンボボックス
	 */
	protected CodeComboBox getKsigrpcdComboBox() {
		if (ksigrpcdComboBox == null) {
			ksigrpcdComboBox = new CodeComboBox();
			ksigrpcdComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ksigrpcdComboBox.setName(getKsigrpcdItemLabel().getText());
			// ksigrpcd is the property name used to map this selection into a request or XML
			// object and back.
			ksigrpcdComboBox.setMappingPropertyName("ksigrpcd");
			ksigrpcdComboBox.setInputRequired(true);
			// The selectable codes come from the KubunKaike.CODE_KSIGRP code category.
			ksigrpcdComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
		}
		return ksigrpcdComboBox;
	}

	/**
	 * 部門情報パネルを取得する。
	 * 
	 * @return 部門情報パネル
	 */
	protected CPanel getBumonInfoPanel() {
		if (bumonInfoPanel == null) {
			bumonInfoPanel = new CPanel();
			bumonInfoPanel.setTitleLetterMessage("kesnksnp.ptitle.bumoninfo");
			// x = 629 continues the 310 pixel step and places this as the third panel.
			bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));
			bumonInfoPanel.add(getHojnBumonTreeComPanel());
		}
		return bumonInfoPanel;
	}

	/**
	 * 部門ツリーを取得する。
	 * 
	 * @return 部門ツリー
	 */
	protected HojnOutputStBumonTreePanel getHojnBumonTreeComPanel() {
		if (hojnBumonTreeComPanel == null) {
			hojnBumonTreeComPanel = new HojnOutputStBumonTreePanel();
			hojnBumonTreeComPanel.setLocation(new Point(6, 15));
			hojnBumonTreeComPanel.setInputRequired(true);
			// The tree is built from the current kaisyocd and kaikenen together with the
			// UNYOU_KAIKEI and SYSTEM_KK values. Later changes come through setKaisyocd and
			// setKaikenen.
			hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(),
					KubunCommon.SYSTEM_KK.getValue());
		}
		return hojnBumonTreeComPanel;
	}

	/**
	 * クリアボタンを取得する。
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// The button positions come from the NOSPLIT HJConst values, which match this unsplit
			// layout. The print button uses the same kind of constants.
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
	 * 印刷ボタンを取得する。
	 * 
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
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
	 * クリアボタンを押下した際の処理を行う。
	 */
	protected void clearButtonAction() {

		// Clearing is delegated to clear, which resets and re-propagates the conditions.
		clear();
	}

	/**
	 * 開示所コンボボックスが変更された際の処理を行う。
	 */
	protected void hojnKaisyocdChangedAction() {
		// The code is read once, and the same value goes to both dependents so they stay
		// consistent.
		String kaisyocd = getSelectedKaisyocd();
		getKsnsyocdComboBox().setKaisyocd(kaisyocd);
		getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
	}

	/**
	 * 開示年度が変更された際の処理を行う。
	 */
	protected void kaikenenSpinnerChangedAction() {
		// Pushes the spinner's year to both dependents, just as hojnKaisyocdChangedAction does for
		// the code.
		Integer kaikenen = getInputedKaikenen();
		getKsnsyocdComboBox().setKaikenen(kaikenen);
		getHojnBumonTreeComPanel().setKaikenen(kaikenen);
	}

	/**
	 * 印刷ボタンを押下した際の処理を行う。
	 */
	protected void printButtonAction() {
		// verify clears the message viewer first and then checks the condition tab. On failure an
		// error dialog is shown over that tab and nothing is printed.
		if (false == verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}

		Object[] msg = { MessageManager.getMessage("kesnksnp.print.dialog.message") };
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("kesnksnp.print.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		// OK_OPTION has the same value as YES_OPTION, so answering Yes prints. Answering No or
		// closing the dialog does nothing.
		if (result == JOptionPane.OK_OPTION) {
			try {
				// The previous preview is cleared before the report is generated again.
				getPrintPreviewPanel().clear();
				// The service call runs before the preview starts. If it throws, the preview has
				// already been cleared and the tab is neither enabled nor selected.
				getPrintPreviewPanel().startPreview(printKesnKsnpList());
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception e) {
				// The exception is only logged here, and no dialog is shown to the user.
				logger.error(e, "固定資産明細表出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 固定資産明細表を出力する。
	 * 
	 * @return ジョブキー
	 */
	protected Long printKesnKsnpList() {

		KesnKsnpRequest request = new KesnKsnpRequest();
		// Maps every top-level component of this panel into the request, not only the condition
		// tab.
		mappingToRequest(request);

		// The service is looked up in ApplicationServiceRegistry by its interface. Its print
		// result is the Long job key that startPreview consumes.
		KesnKsnpAppService service = (KesnKsnpAppService) ApplicationServiceRegistry.getServiceObject(KesnKsnpAppService.class);
		return service.print(request);
	}

	/**
	 * Panelを初期状態に戻す。
	 */
	@Override
	public void clear() {
		// The base class resets first. The steps after it restore this screen's own defaults on
		// top of that reset.
		super.clear();
		this.getMessageViewer().clear();
		this.getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false); // 印刷プレビューパネルは使用不可
		// 開示年度をログイン年度で初期化する。
		this.getKaikenenSpinner().setYear(this.getUnyouKaikenen());
		// Re-propagates the kaisyocd and the reset year so the dependent combo box and tree match
		// the reset values. The year must be set before kaikenenSpinnerChangedAction reads it.
		this.hojnKaisyocdChangedAction();
		this.kaikenenSpinnerChangedAction();
	}

	/**
	 * 選択した開示所を取得する。
	 * 
	 * @return 選択された開示所
	 */
	protected String getSelectedKaisyocd() {
		// Reads the code number from the composite id of the selected code, with no null checks
		// along the chain.
		return getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	/**
	 * 入力された開示年度を取得する。
	 * 
	 * @return 入力された開示年度
	 */
	protected Integer getInputedKaikenen() {
		// Returns whatever year the spinner holds, which may be a typed value.
		return getKaikenenSpinner().getYear();
	}

	/**
	 * 業務会計年度を取得する
	 * 
	 * @return 業務会計年度
	 */
	protected Integer getUnyouKaikenen() {
		// Reads the kaikenen entry under UNYOU_KAIKEI from the logged-in user's environment.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
	}

	/*--------------------------------------------------
	 * 　　       共通メソッド群
	 *--------------------------------------------------*/
	/**
	 * view状態(必須コンポーネントの入力状態など)のチェックを行う。
	 * 
	 * @param messageViewer MessageViewer
	 * @return view状態に問題ない場合true
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared first, so the viewer shows only the problems from this check.
		messageViewer.clear();
		// Checks only the children of the condition tab, which are the three info panels and the
		// two buttons.
		return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
	}

	/**
	 * パネルの状態をリクエストオブジェクトに設定。
	 * 
	 * @param request リクエスト
	 * @return リクエスト
	 * @throws IllegalArgumentException 例外
	 */
	public KesnKsnpRequest mappingToRequest(KesnKsnpRequest request) throws IllegalArgumentException {

		// Returns the same request it was given, so printKesnKsnpList can build and fill it in one
		// step.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	/**
	 * Panelの情報を元にFindRequestを生成。
	 * 
	 * @return FindRequest
	 */
	@Override
	protected Object getFindRequest() {
		// Returns a new, empty request on each call, and no panel values are copied into it.
		return new KesnKsupRequest();
	}

	/**
	 * メインタブを取得する。
	 * 
	 * @return メインとなるタブ
	 */
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// Names the main tabbed pane as the target that the base class works on.
		return this.getMainTabbedPane();
	}

	/**
	 * リクエストXMLにデータを設定する。
	 * 
	 * @param requestObj 設定するリクエスト
	 * @return リクエストオブジェクト
	 */
	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// Only the condition tab is written to the XML object, so the preview tab is never saved.
		SwingUtil.mappingComponentToRequest(requestObj, getPrintConditionPanel());
		return requestObj;
	}

	/**
	 * レスポンスXMLからデータを設定する。
	 * 
	 * @param request 復元するレスポンス
	 */
	@Override
	protected void setMappingPanelFromXml(Serializable request) {
		// Restores each info panel separately from the same object, and the buttons are left out.
		SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKaikBaseInfoPanel() });
		SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKamokInfoPanel() });
		SwingUtil.mappingComponentsFromResponse(request, new Component[] { getBumonInfoPanel() });
	}

}
