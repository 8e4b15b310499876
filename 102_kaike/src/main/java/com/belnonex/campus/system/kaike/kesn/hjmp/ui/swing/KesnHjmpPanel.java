/*
 * Builds a two-tab Swing screen for choosing output conditions and previewing the resulting
 * printout. The conditions tab holds a kaisyocd combo, a kaikenen year spinner, a from/to range, a
 * multi-select list, the kamok and bumon components, and break and print settings. Every getter
 * creates its component on first call and caches it in a field, so the constructor's single call
 * to getMainTabbedPane builds the whole tree. Changes to kaisyocd or kaikenen are pushed into the
 * kamok and bumon components. Printing verifies the inputs, asks for confirmation, maps the
 * components into a KesnHjmpRequest, sends it to KesnHjmpAppService and previews the id it
 * returns.
 */
package com.belnonex.campus.system.kaike.kesn.hjmp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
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
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikKamokPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikSkmnthknFromToPanel;
import com.belnonex.campus.system.kaike.kesn.hjmp.app.KesnHjmpAppService;
import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 補助元帳出力画面クラス
 */
public class KesnHjmpPanel extends HojnExtractConPreservePanel implements StateVerifiable  {

	private static final long serialVersionUID = -6800708893143875983L;

	/**
	 * Used only in printButtonAction, to log an exception thrown while printing or previewing.
	 */
	private static final Logger logger = Logger.getLogger(KesnHjmpPanel.class);

	/** メインのタブ */
	private CTabbedPane mainTabbedPane;

	/** 出力条件パネル */
	private CPanel printConditionPanel;

	/** 元帳パネル */
	private PrintPreviewPanel printPreviewPanel;

	/** 会計基本情報パネル */
	private CPanel kaikeiBaseInfoPanel;

	/** ラベル [会社コード] */
	private CItemLabel kaisyocdItemLabel;

	/** コンボボックス [会社コード] */
	private HojnKaisyocdComComboBox kaisyocdComboBox;

	/** ラベル [会計年] */
	private CItemLabel kaikenenItemLabel;

	/** 日付スピナーコンポーネント [会計年] */
	private YearSpinnerPanel kaikenenSpinner;

	/** ラベル「(年度)」 */
	private CLabel nendoLabel;

	/** 範囲コンポーネント [決算見込み表示範囲] */
	private KaikSkmnthknFromToPanel conKaikSkmnthknFromToPanel;

	/** 補助情報パネル */
	private CPanel hojoInfoPanel;

	/** ラベル [補助区分] */
	private CItemLabel hojoItemLabel;

	/** リストスクロールパネル [補助区分] */
	private BeanListScrollPane<SimpleBeanListItem<String>> hojoListScrollPane;

	/** 科目情報パネル */
	private CPanel kamokInfoPanel;

	/** 科目コンポーネント */
	private KaikKamokPanel kaikeKamokPanel;

	/** 部門情報パネル */
	private CPanel bumonInfoPanel;

	/** 部門コンポーネント */
	private HojnOutputStBumonTreePanel hojnBumonTreeComPanel;

	/** 改頁パネル */
	private BreakPanel breakPanel;

	/** 出力タイプ、印刷部数パネル */
	private PrintPanel printPanel;

	/** ボタン [クリア] */
	private CButton clearButton;

	/** ボタン [印刷] */
	private CButton printButton;

	/** 補助区分_区分管理情報 */
	private Kubun codeKn;

	/**
	 * コンストラクタ
	 */
	public KesnHjmpPanel() {

		// Builds the complete component tree straight away, because initialize reaches every lazy
		// getter through getMainTabbedPane.
		initialize();
	}

	/**
	 * 画面を初期化する。
	 */
	protected void initialize() {

		// 画面の横幅
		int panelWidth = HJConst.MAINPANEL_WIDTH.getIntValue();
		// 画面の高さ
		int panelHeight = HJConst.MAINPANEL_HEIGHT.getIntValue();
		
		// The size comes from shared HJConst values, so this screen has the same outer size as
		// other panels that use those constants.
		setSize(new Dimension(panelWidth, panelHeight));
		add(getMainTabbedPane());

	}

	/**
	 * メインのタブコンポーネントを取得する。
	 *
	 * @return メインのタブコンポーネント
	 */
	protected CTabbedPane getMainTabbedPane() {

		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X
					.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
					.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

			// 出力条件タブ
			mainTabbedPane.addTab("kesnhjmp.tabtitle.condition",
					getPrintConditionPanel());

			// 元帳一覧タブ
			mainTabbedPane.addTab("kesnhjmp.tabtitle.result",
					getPrintPreviewPanel());
			// The preview tab stays disabled until a print succeeds, and clear disables it again,
			// so it can't be selected while it holds no output.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}

		return mainTabbedPane;
	}

	/**
	 * [出力条件]パネルを取得します。
	 * 
	 * @return [出力条件]パネル
	 */
	protected CPanel getPrintConditionPanel() {
		if (printConditionPanel == null) {

			// verify and printKesnHjmpList both work on this panel's children, so any input added
			// here is validated and mapped into the request.
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);
			printConditionPanel.add(getKaikeiBaseInfoPanel());
			printConditionPanel.add(getHojoInfoPanel());
			printConditionPanel.add(getKamokInfoPanel());
			printConditionPanel.add(getBumonInfoPanel());
			printConditionPanel.add(getBreakPanel());
			printConditionPanel.add(getPrintPanel());
			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());

		}

		return printConditionPanel;
	}

	/**
	 * [元帳]パネルを取得する。
	 * 
	 * @return [元帳]パネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
		}

		return printPreviewPanel;
	}

	/**
	 * [会計基本情報]パネルを取得します。
	 * 
	 * @return [会計基本情報]パネル
	 */
	protected CPanel getKaikeiBaseInfoPanel() {
		if (kaikeiBaseInfoPanel == null) {

			kaikeiBaseInfoPanel = new CPanel();
			// The title is set from a message key, as the other titled panels here do, rather than
			// from literal text.
			kaikeiBaseInfoPanel.setTitleLetterMessage("kesnhjmp.ptitle.kaikebaseinfo");
			kaikeiBaseInfoPanel.setBounds(new Rectangle(9, 6,
					HJConst.PANEL_WIDTH_13.getIntValue(), 126));
			kaikeiBaseInfoPanel.add(getKaisyocdItemLabel());
			kaikeiBaseInfoPanel.add(getKaisyocdComboBox());
			kaikeiBaseInfoPanel.add(getKaikenenItemLabel());
			kaikeiBaseInfoPanel.add(getKaikenenSpinner());
			kaikeiBaseInfoPanel.add(getNendoLabel());
			kaikeiBaseInfoPanel.add(getConKaikSkmnthknFromToPanel());

		}

		return kaikeiBaseInfoPanel;
	}

	/**
	 * ラベル [会社コード]を取得する。
	 * 
	 * @return ラベル [会社コード]
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("kesnhjmp.ilabel.kaisyocd");
			kaisyocdItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdItemLabel;
	}

	/**
	 * コンボボックス [会社コード]を取得する。
	 * 
	 * @return コンボボックス [会社コード]
	 */
	protected HojnKaisyocdComComboBox getKaisyocdComboBox() {

		if (kaisyocdComboBox == null) {

			// The combo is built for the SYSTEM_KK value, and the same value is passed to the
			// bumon tree's build.
			kaisyocdComboBox = new HojnKaisyocdComComboBox(
					KubunCommon.SYSTEM_KK.getValue());
			kaisyocdComboBox.setLocation(new Point(93, 15));
			kaisyocdComboBox.setInputRequired(true);
			// Copies the label's text as the component name, which creates the label first if it
			// does not exist yet.
			kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());

			// 会社コードの変更時処理
			kaisyocdComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Runs for every item event without checking its state change, so the kamok
					// and bumon components are updated on each one.
					kaisyocdChangedAction();
				}
			});
		}
		return kaisyocdComboBox;
	}

	/**
	 * ラベル [会計年]を取得する。
	 * 
	 * @return ラベル [会計年]
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setMessage("kesnhjmp.ilabel.keikenen");
			kaikenenItemLabel.setLocation(new Point(6, 42));
		}
		return kaikenenItemLabel;
	}

	/**
	 * 日付スピナーコンポーネント [会計年]を取得する。
	 * 
	 * @return 日付スピナーコンポーネント [会計年]
	 */
	protected YearSpinnerPanel getKaikenenSpinner() {
		if (kaikenenSpinner == null) {
			kaikenenSpinner = new YearSpinnerPanel();
			// The mapping property "kaikenen" is what SwingUtil uses to copy this value to and
			// from a request.
			kaikenenSpinner.setName(getKaikenenItemLabel().getText());
			kaikenenSpinner.setLocation(new Point(93, 42));
			kaikenenSpinner.setMappingPropertyName("kaikenen");
			kaikenenSpinner.setInputRequired(true);
			kaikenenSpinner.setEraType(getEraType());

			// 環境プロパティ初期表示対応
			EnvProperties property = UserManager.get().getEnv();
			// The starting year is read from the user's environment properties before any listener
			// is added, so this first setYear cannot start kaikenenChangedAction.
			kaikenenSpinner.setYear(property.getInteger(
					KubunCommon.UNYOU_KAIKEI, "kaikenen"));

			// ステートチェンジ時処理
			kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaikenenChangedAction();
				}
			});

			// フォーカスロスト時処理
			kaikenenSpinner.getTextField().addFocusListener(
					new FocusAdapter() {
						public void focusLost(FocusEvent e) {
							kaikenenChangedAction();
						}
					});
		}
		return kaikenenSpinner;
	}

	/**
	 * ラベル「(年度)」を取得する。
	 * 
	 * @return ラベル「(年度)」
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setMessage("kesnhjmp.label.nendo");
			// Placed at x 146 on row y 42, just right of the spinner at x 93, so it sits beside
			// the year.
			nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
		}
		return nendoLabel;
	}

	/**
	 * 範囲コンポーネント [決算想定表示範囲]を取得する。
	 * 
	 * @return 範囲コンポーネント [決算想定表示範囲]
	 */
	protected KaikSkmnthknFromToPanel getConKaikSkmnthknFromToPanel() {
		if (conKaikSkmnthknFromToPanel == null) {
			// The field is assigned before setSelectedInitValueToSkmnthkn runs, so that method's
			// call back into this getter returns this same instance and does not recurse.
			conKaikSkmnthknFromToPanel = new KaikSkmnthknFromToPanel();
			conKaikSkmnthknFromToPanel.setLocation(new Point(6, 69));

			// 決算想定初期表示対応
			setSelectedInitValueToSkmnthkn();
		}
		return conKaikSkmnthknFromToPanel;
	}

	/**
	 * [補助情報]パネルを取得する。
	 * 
	 * @return [補助情報]パネル
	 */
	protected CPanel getHojoInfoPanel() {
		if (hojoInfoPanel == null) {

			hojoInfoPanel = new CPanel();
			hojoInfoPanel.setTitleLetterMessage("kesnhjmp.ptitle.hojoinfo");
			hojoInfoPanel.setBounds(new Rectangle(9, 134,
					HJConst.PANEL_WIDTH_13.getIntValue(), 140));
			hojoInfoPanel.add(getHojoItemLabel());
			hojoInfoPanel.add(getHojoListScrollPane());

		}

		return hojoInfoPanel;
	}

	/**
	 * ラベル[補助区分]を取得する。
	 * 
	 * @return ラベル[補助区分]
	 */
	protected CItemLabel getHojoItemLabel() {
		if (hojoItemLabel == null) {
			hojoItemLabel = new CItemLabel();
			// The label text is the name of the Kubun chosen by getCodeKn from the environment, so
			// it follows the configured code type.
			hojoItemLabel.setMessage(getCodeKn().getName());
			hojoItemLabel.setLocation(new Point(6, 15));
		}
		return hojoItemLabel;
	}

	/**
	 * リストスクロールパネル[補助区分]を取得する。
	 * 
	 * @return リストスクロールパネル [補助区分]
	 */
	protected BeanListScrollPane<SimpleBeanListItem<String>> getHojoListScrollPane() {
		if (hojoListScrollPane == null) {

			hojoListScrollPane = new BeanListScrollPane<SimpleBeanListItem<String>>();
			hojoListScrollPane.setBounds(new Rectangle(93, 15, 201, 79));
			hojoListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			hojoListScrollPane.setName(getHojoItemLabel().getText());
			// Marked as required, so verifying the conditions panel fails when no entry is
			// selected.
			hojoListScrollPane.setInputRequired(true);
			hojoListScrollPane.setMappingPropertyName("hojocdList");
			// The request's hojocdList property gets the value of each selected item, which is a
			// code number, not the display name.
			hojoListScrollPane.setMappingToItemPropertyName("value");

			// This Code is built only to carry the TEISUKN_CODENOSET value and name into the list
			// as one extra entry.
			Code noCode = new Code();
			noCode.setComp_id(new CodePK());
			noCode.setCodnamR(KubunHojin.TEISUKN_CODENOSET.getName());
			noCode.getComp_id().setCodeNo(
					KubunHojin.TEISUKN_CODENOSET.getValue());

			List<SimpleBeanListItem<String>> hojocdList = new ArrayList<SimpleBeanListItem<String>>();

			// Entries come from CodeUtil for the Kubun returned by getCodeKn, and the second
			// argument is passed as true.
			List<Code> codeList = CodeUtil.getCodeList(getCodeKn(), true);

			for (Code code : codeList) {
				// Each entry pairs a code number with its codnamR name, so the list shows names
				// and maps numbers.
				hojocdList.add(new SimpleBeanListItem<String>(code.getComp_id()
						.getCodeNo(), code.getCodnamR()));
			}
			// The extra entry goes after all loaded codes, so with two codes A and B the list
			// shows A, B and then the TEISUKN_CODENOSET entry.
			hojocdList.add(new SimpleBeanListItem<String>(noCode.getComp_id()
					.getCodeNo(), noCode.getCodnamR()));

			hojoListScrollPane.setListData(hojocdList.toArray());
		}
		return hojoListScrollPane;
	}

	/**
	 * [科目情報]パネルを取得する。
	 * 
	 * @return [科目情報]パネル
	 */
	protected CPanel getKamokInfoPanel() {

		if (kamokInfoPanel == null) {

			kamokInfoPanel = new CPanel();
			kamokInfoPanel.setTitleLetterMessage("kesnhjmp.ptitle.kamokinfo");
			kamokInfoPanel.setBounds(new Rectangle(319, 6,
					HJConst.PANEL_WIDTH_13.getIntValue(), 268));
			kamokInfoPanel.add(getKaikeKamokPanel());
		}

		return kamokInfoPanel;
	}

	/**
	 * 科目コンポーネントを取得する。
	 * 
	 * @return 科目コンポーネント
	 */
	protected KaikKamokPanel getKaikeKamokPanel() {

		if (kaikeKamokPanel == null) {
			kaikeKamokPanel = new KaikKamokPanel();
			kaikeKamokPanel.setLocation(new Point(6, 15));
			// The kamok component starts with the current combo and spinner values, and later
			// changes reach it through kaisyocdChangedAction and kaikenenChangedAction.
			kaikeKamokPanel.setKaisyocd(getSelectedKaisyocd());
			kaikeKamokPanel.setKaikenen(getInputedKaikenen());
		}

		return kaikeKamokPanel;
	}

	/**
	 * [部門情報]パネルを取得する。
	 * 
	 * @return [部門情報]パネル
	 */
	protected CPanel getBumonInfoPanel() {

		if (bumonInfoPanel == null) {

			bumonInfoPanel = new CPanel();
			bumonInfoPanel.setTitleLetterMessage("kesnhjmp.ptitle.bumoninfo");
			bumonInfoPanel.setBounds(new Rectangle(629, 6,
					HJConst.PANEL_WIDTH_13.getIntValue(), 268));
			bumonInfoPanel.add(getHojnBumonTreeComPanel());

		}

		return bumonInfoPanel;
	}

	/**
	 * 部門コンポーネントを取得する。
	 * 
	 * @return 部門コンポーネント
	 */
	protected HojnOutputStBumonTreePanel getHojnBumonTreeComPanel() {
		if (hojnBumonTreeComPanel == null) {
			hojnBumonTreeComPanel = new HojnOutputStBumonTreePanel();
			hojnBumonTreeComPanel.setLocation(new Point(6, 15));
			hojnBumonTreeComPanel.setInputRequired(true);
			// The tree is built from kaisyocd and kaikenen together with the UNYOU_KAIKEI and
			// SYSTEM_KK values, and clear rebuilds it with the same arguments.
			hojnBumonTreeComPanel.build(getSelectedKaisyocd(),
					getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(),
					KubunCommon.SYSTEM_KK.getValue());
			// The tree's name comes from the same message key as the bumon panel title.
			hojnBumonTreeComPanel.setNameToBumonTree(MessageManager.getMessage("kesnhjmp.ptitle.bumoninfo",
					new Object[] {}));
		}
		return hojnBumonTreeComPanel;
	}

	/**
	 * 改頁パネルを取得する。
	 * 
	 * @return 改頁パネル
	 */
	protected BreakPanel getBreakPanel() {

		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setLocation(new Point(9, 406));

			// The first break key has an empty key and an empty label, and the second uses the key
			// "kamok" with a label from the message file.
			BreakKeyItem breakKeyItem1 = new BreakKeyItem("", "");
			BreakKeyItem breakKeyItem2 = new BreakKeyItem(
					"kamok",
					MessageManager.getMessage("kesnhjmp.break.kamok", new Object[] {}));

			// The two keys are added by separate calls, so the empty key is registered before
			// "kamok".
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem1 });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem2 });
		}

		return breakPanel;
	}

	/**
	 * 出力タイプ、印刷部数パネルを取得する。
	 * 
	 * @return 出力タイプ、印刷部数パネル
	 */
	protected PrintPanel getPrintPanel() {

		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(
					HJConst.PRINTPANEL_X.getIntValue(),
					HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH
							.getIntValue(), 48));
		}

		return printPanel;
	}

	/**
	 * ボタン [クリア]を取得する。
	 * 
	 * @return ボタン [クリア]
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(
					HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			// The attribute sets this button's clear role and the print button's print role, and
			// each listener then sends its click to the matching action method.
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * ボタン [印刷]を取得する。
	 * 
	 * @return ボタン [印刷]
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(
					HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 会社コード変更時処理。
	 */
	protected void kaisyocdChangedAction() {
		// The combo is read again for each call, so both components get the selection current at
		// the time of the event.
		getKaikeKamokPanel().setKaisyocd(getSelectedKaisyocd());
		getHojnBumonTreeComPanel().setKaisyocd(getSelectedKaisyocd());
	}

	/**
	 * 会計年変更時処理。
	 */
	protected void kaikenenChangedAction() {
		// Both components get the same year, so they stay consistent after an arrow click or after
		// the field loses focus.
		getKaikeKamokPanel().setKaikenen(getInputedKaikenen());
		getHojnBumonTreeComPanel().setKaikenen(getInputedKaikenen());
	}

	/**
	 * ボタン [クリア]クリックアクションを処理する。
	 */
	protected void clearButtonAction() {

		clear();
	}

	/**
	 * ボタン [印刷]クリックアクションを処理する。
	 */
	protected void printButtonAction() {

		// チェックOKか
		if (!verify(getMessageViewer())) {
			// Validation messages were already collected by verify, so this only shows the error
			// dialog over the conditions tab and stops.
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}

		Object[] msg = new Object[] { MessageManager.getMessage(
				"kesnhjmp.print.dialog.message", new Object[] {}) };
		// The dialog offers Yes and No, and the OK_OPTION test below matches Yes because both
		// JOptionPane constants are 0.
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),
				msg, MessageManager.getMessage("kesnhjmp.print.dialog.title",
						new Object[] {}), JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.OK_OPTION) {

			try {

				// 元帳一覧クリア
				getPrintPreviewPanel().clear();
				// 元帳一覧出力
				getPrintPreviewPanel().startPreview(printKesnHjmpList());

				// Enabling and selecting the preview tab happen only after startPreview returns,
				// so on an exception the tab keeps its earlier state.
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
						true);
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

			} catch (Exception e) {

				// Any failure is only logged, and no dialog is shown to the user.
				logger.error(
						e,
						"\u88dc\u52a9\u5143\u5e33\u51fa\u529b\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
						new Object[] {});

			}
		}
	}

	/**
	 * クリア処理
	 */
	public void clear() {
		// The superclass clear runs first, and this method then puts its own defaults back on the
		// screen.
		super.clear();

		getMessageViewer().clear();
		// The preview tab is disabled again, so an old printout can't be reached until the next
		// successful print.
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

		// 環境プロパティ初期表示対応
		EnvProperties property = UserManager.get().getEnv();
		// The year must be restored before the range defaults are set, because getDnpsimkn reads
		// the year currently in the spinner.
		getKaikenenSpinner().setYear(
				property.getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));

		// 決算想定初期表示対応
		setSelectedInitValueToSkmnthkn();

		// 科目コンポーネントに変更情報を引渡し
		getKaikeKamokPanel().setKaikenen(getInputedKaikenen());

		// 部門コンポーネントに変更情報を引渡し
		getHojnBumonTreeComPanel().build(getSelectedKaisyocd(),
				getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(),
				KubunCommon.SYSTEM_KK.getValue());

	}

	/**
	 * チェック処理
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is emptied first, so only messages from this check are shown afterwards.
		messageViewer.clear();
		// Checks only the direct children of the conditions panel, and SwingUtil decides the
		// result from those components.
		return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel()
				.getComponents());
	}

	/**
	 * 元帳出力条件情報クラス生成
	 */
	protected Object getFindRequest() {
		// Returns a new, empty request object on every call.
		return new KesnHjmpRequest();
	}

	/**
	 * メインのタブコンポーネントを取得する。
	 * 
	 * @return メインのタブコンポーネント
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
		// Returns the same instance as getMainTabbedPane, so both methods refer to one tab
		// component.
		return getMainTabbedPane();
	}

	/**
	 * Panel配置部品のXMLへの設定を実施します。
	 * 
	 * @param paramRequestObj Request情報
	 * @return 設定後のRequest情報
	 */
	protected Serializable setMappingPanelToXml(Serializable paramRequestObj) {

		// 会計基本情報パネルのXMLへの設定
		SwingUtil.mappingComponentToRequest(paramRequestObj,
				getKaikeiBaseInfoPanel());
		// 補助情報パネルのXMLへの設定
		SwingUtil.mappingComponentToRequest(paramRequestObj,
				getHojoInfoPanel());
		// 科目情報パネルのXMLへの設定
		SwingUtil.mappingComponentToRequest(paramRequestObj,
				getKamokInfoPanel());
		// 部門情報パネルのXMLへの設定
		SwingUtil.mappingComponentToRequest(paramRequestObj,
				getBumonInfoPanel());
		// 改頁パネルのXMLへの設定
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(paramRequestObj,
				getBreakPanel());
		// 出力・印刷部数パネルのXMLへの設定
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(paramRequestObj,
				getPrintPanel());

		// The same object that was passed in is returned after the four info panels, break panel
		// and print panel have written into it, and setMappingPanelFromXml reads those panels back
		// in the same order.
		return paramRequestObj;
	}

	/**
	 * Panel配置部品へのXMLからの設定を実施します。
	 * 
	 * @param paramResponse Response情報
	 */
	protected void setMappingPanelFromXml(Serializable paramResponse) {
		// 会計基本情報パネルへの設定
		SwingUtil.mappingComponentFromResponse(paramResponse,
				getKaikeiBaseInfoPanel());
		// 補助情報パネルへの設定
		SwingUtil
				.mappingComponentFromResponse(paramResponse, getHojoInfoPanel());
		// 科目情報パネルへの設定
		SwingUtil.mappingComponentFromResponse(paramResponse,
				getKamokInfoPanel());
		// 部門情報パネルへの設定
		SwingUtil.mappingComponentFromResponse(paramResponse,
				getBumonInfoPanel());
		// 改頁パネルへの設定
		HojnExtractMappingUtil.mappingFromResToBreakPanel(paramResponse,
				getBreakPanel());
		// 出力・印刷部数パネルへの設定
		HojnExtractMappingUtil.mappingFromResToPrintPanel(paramResponse,
				getPrintPanel());
	}

	/**
	 * 元帳一覧を出力する。
	 * 
	 * @return 帳票出力Id
	 * @throws Exception
	 */
	protected Long printKesnHjmpList() throws Exception {

		// Built directly from the whole conditions panel, not through setMappingPanelToXml, so
		// break and print settings reach it only through SwingUtil's mapping.
		KesnHjmpRequest request = new KesnHjmpRequest();

		// 入力コンポーネントの情報をRequestにセットする。
		SwingUtil.mappingComponentToRequest(request, getPrintConditionPanel());
		// 環境プロパティからデータをセットする。
		EnvProperties prp = UserManager.get().getEnv();
		// codeKn and meisaiCodeKn are read as strings from the environment at print time, so a
		// change to those properties affects the next print.
		request.setCodeKn(prp.getString(KubunCommon.UNYOU_KINOU, "codeKn"));
		request.setMeisaiCodeKn(prp.getString(KubunCommon.UNYOU_KINOU,
				"meisaiCodeKn"));

		// The service is looked up from the registry on every print, and the Long it returns is
		// the id passed to startPreview.
		KesnHjmpAppService service = (KesnHjmpAppService) ApplicationServiceRegistry
				.getServiceObject(KesnHjmpAppService.class);
		// 帳票出力
		return service.print(request);
	}

	/**
	 * 和暦の/西暦の判断を返す。
	 * 
	 * @return 和暦の/西暦の判断
	 */
	protected DateUtil.EraType getEraType() {
		// The era comes from the UNYOU_KAIKEI environment settings, and the year spinner uses it
		// for display.
		return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
	}

	/**
	 * 補助区分_区分管理情報を取得します。
	 * 
	 * @return 補助区分_区分管理情報
	 */
	protected Kubun getCodeKn() {

		// The value is cached once found, but when the codeKn key is missing the field stays null
		// and the lookup is repeated on the next call.
		if (codeKn == null) {
			EnvProperties prp = UserManager.get().getEnv();
			if (prp.hasKey(KubunCommon.UNYOU_KINOU, "codeKn")) {
				String prpValue = prp.getString(KubunCommon.UNYOU_KINOU,
						"codeKn");
				// Only CODE_SYHZEI and CODE_HOJOKN are accepted, and both map to a Kubun through
				// KubunHojinCategory.CODE in the same way.
				if (KubunHojin.CODE_SYHZEI.valueEquals(prpValue)) {
					codeKn = KubunHojinCategory.CODE.getKubun(prpValue);
				} else if (KubunHojin.CODE_HOJOKN.valueEquals(prpValue)) {
					codeKn = KubunHojinCategory.CODE.getKubun(prpValue);
				} else {
					// Any other configured value goes to Assert.fail and leaves the field null.
					Assert.fail("\u60f3\u5b9a\u3057\u3066\u3044\u306a\u3044\u30b3\u30fc\u30c9\u5206\u985e\u533a\u5206\u3067\u3059\u3002");
				}
			}
		}
		return codeKn;
	}

	/**
	 * 決算想定年月を初期値として設定する。
	 */
	protected void setSelectedInitValueToSkmnthkn() {

		// When no value is found, both ends of the range keep whatever they held before.
		if (getDnpsimkn() != null) {
			getConKaikSkmnthknFromToPanel().setSelectedKubunToSkmnthknFrom(
					getDnpsimkn());
			getConKaikSkmnthknFromToPanel().setSelectedKubunToSkmnthknTo(
					getDnpsimkn());
		}
	}

	/**
	 * 年度決算見込み想定年月を取得する。
	 * 
	 * @return 年度決算見込み想定年月
	 */
	protected String getDnpsimkn() {

		// 年度決算見込み想定年月
		Integer dnpsimkn = null;

		// HKaiunUtil is asked only when a kaisyocd is selected and a year is entered, and
		// otherwise the value stays null.
		if (StringUtil.notEmpty(getSelectedKaisyocd())
				&& getInputedKaikenen() != null) {
			dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(),
					getInputedKaikenen());
		}

		// A null result and a value equal to SKMNTHKN_KSZAN are both returned as null, so neither
		// one sets a range default.
		if (dnpsimkn == null
				|| KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {
			return null;
		} else {
			return dnpsimkn.toString();
		}
	}

	/**
	 * 選択された会社コードを取得する。
	 * 
	 * @return 選択された会社コード
	 */
	protected String getSelectedKaisyocd() {
		// Returns the code number of the Code selected in the combo.
		return getKaisyocdComboBox().getSelectedCode().getComp_id()
				.getCodeNo();
	}

	/**
	 * 入力された会計年を取得する。
	 * 
	 * @return 入力された会計年
	 */
	protected Integer getInputedKaikenen() {
		// Returns the spinner's year as an Integer, which getDnpsimkn checks for null before it
		// uses it.
		return getKaikenenSpinner().getYear();
	}
}
