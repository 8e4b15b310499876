/*
 * Builds a Swing screen that collects search and output conditions, prints the insurance-premium
 * and spouse deduction declaration forms, and shows the printed result in a preview tab. Each
 * child component is created on first request by its getter. Calling getBodyTabbedPane from
 * initialize therefore builds the whole tree: the condition tab first, then the preview tab. A
 * print runs verify, asks for confirmation, maps the input components into an NnchHkspRequest, and
 * adds year data from the menu bar's first menu. It then passes the request to the application
 * service and shows the returned result in the preview tab. clear restores the defaults and
 * disables the preview tab again.
 */
package com.belnonex.campus.system.kyuyo.nnch.hksp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.hksp.app.NnchHkspAppService;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspRequest;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 保険料控除・配偶控除申告書出力パネルクラス。
 */
public class NnchHkspPanel extends SyrdyMenuPanel implements RequestMapper,StateVerifiable {

	/**
	 * UID
	 */
	private static final long serialVersionUID = 5615501013480309050L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(NnchHkspPanel.class);

	/** タブペイン */
	private CTabbedPane bodyTabbedPane;

	/** 条件画面 */
	private CPanel conditionPanel;

	/** 保険・配特の控除申告書出力結果画面 */
	private PrintPreviewPanel printPreviewPanel;

	/** 個人指定基本項目Panel */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	/** 所属情報Panel */
	private CPanel syozkInfoPanel;

	/** 所属ツリーPanel */
	private SyozkPanel syozkPanel;

	/** 詳細項目Panel */
	private CPanel syosaiinfoPanel;

	/** 身分ｺｰﾄﾞPanel */
	private MibunCdPanel mibunCdPanel;

	/** 常勤非常勤区分Panel */
	private JyokinknPanel jyokinknPanel;

	/** 在職区分Panel */
	private ZaisykknPanel zaisykknPanel;

	/** 出力項目Panel */
	private CPanel outputinfoPanel;

	/** 用紙Label */
	private CItemLabel bunsyocdItemLabel;

	/** 用紙ComboBox */
	private CComboBox bunsyocdComboBox;

	/** 出力項目Label */
	private CItemLabel outputItemItemLabel;

	/** 出力項目Panel */
	private CPanel outputItemPanel;

	/** 口数CheckBox */
	private CCheckBox kuchisuCheckBox;

	/** 支払者名称CheckBox */
	private CCheckBox shiharaisyameiCheckBox;

	/** 控除対象配偶者等社員名 */
	private CCheckBox kysykmeiCheckBox;

	/** 控除対象配偶者等日本医療保険加入分加算 */
	private CCheckBox kysykaddCheckBox;

	/** 保険控除情報項目 */
	private CCheckBox hokenkojoinfoCheckBox;

	/** 配偶者情報項目 */
	private CCheckBox haigujohoinfoCheckBox;

	/** 控除対象 */
	private CCheckBox kysyknoCheckBox;

	/** 所属 */
	private CCheckBox busyozknmCheckBox;

	/** 並び順Panel */
	private SortPanel sortPanel;

	/** 印刷Panel */
	private PrintPanel printPanel;

	/** クリアボタン */
	private CButton clearButton;

	/** 印刷ボタン */
	private CButton printButton;

	/**
	 * コンストラクタ。
	 */
	public NnchHkspPanel() {
		// The full component tree, check box defaults and sort choices are set up here, so every
		// getter returns an already built component once construction finishes.
		super();
		initialize();
	}

	/**
	 * 画面の初期化。
	 */
	protected void initialize() {
		// The panel is 952 by 573 and the tabbed pane inside it is 950 wide from x=1, so the tabs
		// fill the panel except a one-pixel margin.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		// Adding the tabbed pane runs the getter chain that creates every child panel, so the
		// check box defaults and sort list, which come after this step, work on components that
		// already exist.
		this.add(getBodyTabbedPane(), null);

		//チェックボックスの初期化
		initializeCheckBoxState();

		//並び順コンボボックスの作成
		createSortComboBoxList();
	}

	/**
	 * タブペインの取得。
	 *
	 * @return タブペイン
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// Tab 0 is the condition input and tab 1 is the preview; the preview starts disabled and
		// is enabled only after a print call returns without an exception.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));

			//条件画面
			bodyTabbedPane.addTab("nnchhksp.title.condition", null, getConditionPanel(), null);

			//保険・配特の控除申告書出力結果画面
			bodyTabbedPane.addTab("nnchhksp.title.result", null, getPrintPreviewPanel(), null);

			//タブを未活性に
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 条件パネルの取得。
	 *
	 * @return 条件パネル
	 */
	protected CPanel getConditionPanel() {
		// Each getter called here creates its component on first use, so this block is where the
		// condition tab's content is actually built.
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
	 * 保険・配特の控除申告書出力結果パネルの取得
	 *
	 * @return 保険・配特の控除申告書出力結果パネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		// Left empty here; printAction clears it and loads each new print result into it.
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 個人指定基本項目Panelの取得。
	 *
	 * @return 個人指定基本項目Panel
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属情報パネルの取得。
	 *
	 * @return 所属情報パネル
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			// The title text comes from a message key rather than a literal string, like the other
			// titled panels on this screen.
			syozkInfoPanel.setTitleLetterMessage("title.syozk");
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 298));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属パネルの取得。
	 *
	 * @return 所属パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			// Only the location is set here, unlike the sibling panels, which also set a width and
			// height.
			syozkPanel.setLocation(new Point(6, 15));
			//所属の表示種別を設定する
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			//年度スピナーの年号種別を設定
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			// clear is called after the display type and the year spinner's era type have been
			// set.
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 詳細項目パネルの取得。
	 *
	 * @return 詳細項目パネル
	 */
	protected CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setTitleLetterMessage("nnchhksp.title.detailinfo");
			syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 298));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
			syosaiinfoPanel.add(getZaisykknPanel(), null);
		}
		return syosaiinfoPanel;
	}

	/**
	 * 身分ｺｰﾄﾞパネルの取得。
	 *
	 * @return 身分ｺｰﾄﾞパネル
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 常勤非常勤区分パネルの取得。
	 *
	 * @return 常勤非常勤区分パネル
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 在職区分パネルの取得。
	 *
	 * @return 在職区分パネル
	 */
	protected ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 285, 21));
			//APatternの候補を表示する
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			//選択値を「含む」を設定する
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		}
		return zaisykknPanel;
	}

	/**
	 * 出力項目パネルの取得。
	 *
	 * @return 出力項目パネル
	 */
	protected CPanel getOutputinfoPanel() {
		if (outputinfoPanel == null) {
			outputinfoPanel = new CPanel();
			outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 298));
			outputinfoPanel.setTitleLetterMessage("nnchhksp.title.outputinfo");
			outputinfoPanel.add(getBunsyocdItemLabel(), null);
			outputinfoPanel.add(getBunsyocdComboBox(), null);
			outputinfoPanel.add(getOutputItemItemLabel(), null);
			outputinfoPanel.add(getOutputItemPanel(), null);
		}
		return outputinfoPanel;
	}

	/**
	 * 用紙のLabelの取得。
	 *
	 * @return 用紙のLabel
	 */
	protected CItemLabel getBunsyocdItemLabel() {
		if (bunsyocdItemLabel == null) {
			bunsyocdItemLabel = new CItemLabel();
			bunsyocdItemLabel.setMessage("nnchhksp.ilabel.youshi");
			bunsyocdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
		}
		return bunsyocdItemLabel;
	}

	/**
	 * 用紙のComboBoxの取得。
	 *
	 * @return 用紙のComboBox
	 */
	protected CComboBox getBunsyocdComboBox() {
		if (bunsyocdComboBox == null) {
			bunsyocdComboBox = new CComboBox();
			bunsyocdComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			// The two paper choices are plain strings added in this order.
			bunsyocdComboBox.addItem("A4");
			bunsyocdComboBox.addItem("専用用紙");

			// Calling getBunsyocdItemLabel here creates the label if it does not exist yet, so the
			// combo's name always takes the label's text.
			bunsyocdComboBox.setName(getBunsyocdItemLabel().getText());
			bunsyocdComboBox.setInputRequired(true);
			// An empty first item is shown, and input is marked required, so the combo's own check
			// in verify is where a missing paper choice is reported.
			bunsyocdComboBox.setDisplayFirstEmptyItem(true);
			// The selected value is copied into the request's bunsyocd property when
			// mappingToRequest runs.
			bunsyocdComboBox.setMappingPropertyName("bunsyocd");
		}
		return bunsyocdComboBox;
	}

	/**
	 * 出力項目のLabelの取得。
	 *
	 * @return 出力項目のLabel
	 */
	public CItemLabel getOutputItemItemLabel() {
		if (outputItemItemLabel == null) {
			outputItemItemLabel = new CItemLabel();
			outputItemItemLabel.setMessage("nnchhksp.ilabel.outputitem");
			outputItemItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
		}
		return outputItemItemLabel;
	}

	/**
	 * 出力項目Panelの取得。
	 *
	 * @return 出力項目Panel
	 */
	public CPanel getOutputItemPanel() {
		if (outputItemPanel == null) {
			outputItemPanel = new CPanel();
			// The eight check boxes sit at y = 3, 30, 57 … 192 in 27-pixel steps, each 21 high, so
			// the last one ends at 213, inside this 219-high panel.
			outputItemPanel.setBounds(new Rectangle(93, 42, 201, 219));
			outputItemPanel.setTitleLetterMessage("");

			outputItemPanel.add(getKuchisuCheckBox(), null);
			outputItemPanel.add(getShiharaisyameiCheckBox(), null);
			outputItemPanel.add(getKysykmeiCheckBox(), null);
			outputItemPanel.add(getKysykaddCheckBox(), null);
			outputItemPanel.add(getHokenkojoinfoCheckBox(), null);
			outputItemPanel.add(getKysyknoCheckBox(), null);
			outputItemPanel.add(getBusyozknmCheckBox(), null);
			// The spouse information box is added last, but its bounds place it at y=111, between
			// the insurance addition box and the insurance deduction box. The add order does not
			// set its position.
			outputItemPanel.add(getHaigujohoCheckBox(), null);
		}
		return outputItemPanel;
	}

	/**
	 * 口数のCheckBoxの取得。
	 *
	 * @return 口数のCheckBox
	 */
	protected CCheckBox getKuchisuCheckBox() {
		if (kuchisuCheckBox == null) {
			kuchisuCheckBox = new CCheckBox();
			kuchisuCheckBox.setMessage("nnchhksp.checkbox.kuchisu");
			kuchisuCheckBox.setBounds(new Rectangle(6, 3, 162, 21));
			// Checked maps to true and unchecked to false on the request's kuchisu property. This
			// box is not one of the six that isCheckOutput counts, so selecting it alone does not
			// pass verify.
			kuchisuCheckBox.setCheckedValue(true);
			kuchisuCheckBox.setUncheckedValue(false);
			kuchisuCheckBox.setMappingToPropertyName("kuchisu");
		}
		return kuchisuCheckBox;
	}

	/**
	 * 支払者名称のCheckBoxの取得。
	 *
	 * @return 支払者名称のCheckBox
	 */
	protected CCheckBox getShiharaisyameiCheckBox() {
		if (shiharaisyameiCheckBox == null) {
			shiharaisyameiCheckBox = new CCheckBox();
			shiharaisyameiCheckBox.setMessage("nnchhksp.checkbox.shiharaisyamei");
			shiharaisyameiCheckBox.setBounds(new Rectangle(6, 30, 162, 21));
			shiharaisyameiCheckBox.setCheckedValue(true);
			shiharaisyameiCheckBox.setUncheckedValue(false);
			shiharaisyameiCheckBox.setMappingToPropertyName("shiharaisyamei");
		}
		return shiharaisyameiCheckBox;
	}

	/**
	 * 控除対象配偶者等社員名のCheckBoxの取得。
	 *
	 * @return 控除対象配偶者等社員名のCheckBox
	 */
	protected CCheckBox getKysykmeiCheckBox() {
		if (kysykmeiCheckBox == null) {
			kysykmeiCheckBox = new CCheckBox();
			kysykmeiCheckBox.setMessage("nnchhksp.checkbox.kysykmei");
			kysykmeiCheckBox.setBounds(new Rectangle(6, 57, 162, 21));
			kysykmeiCheckBox.setCheckedValue(true);
			kysykmeiCheckBox.setUncheckedValue(false);
			kysykmeiCheckBox.setMappingToPropertyName("kysykmei");
		}
		return kysykmeiCheckBox;
	}

	/**
	 * 控除対象配偶者等日本医療保険加入分加算のCheckBoxの取得。
	 *
	 * @return 控除対象配偶者等日本医療保険加入分加算のCheckBox
	 */
	protected CCheckBox getKysykaddCheckBox() {
		if (kysykaddCheckBox == null) {
			kysykaddCheckBox = new CCheckBox();
			kysykaddCheckBox.setMessage("nnchhksp.checkbox.kysykadd");
			kysykaddCheckBox.setBounds(new Rectangle(6, 84, 162, 21));
			kysykaddCheckBox.setCheckedValue(true);
			kysykaddCheckBox.setUncheckedValue(false);
			kysykaddCheckBox.setMappingToPropertyName("kysykadd");
		}
		return kysykaddCheckBox;
	}

	/**
	 * 配偶者情報のCheckBoxの取得。
	 *
	 * @return 配偶者情報のCheckBox
	 */
	protected CCheckBox getHaigujohoCheckBox() {
		if (haigujohoinfoCheckBox == null) {
			haigujohoinfoCheckBox = new CCheckBox();
			haigujohoinfoCheckBox.setMessage("nnchhksp.checkbox.haigujoho");
			haigujohoinfoCheckBox.setBounds(new Rectangle(6, 111, 162, 21));
			haigujohoinfoCheckBox.setCheckedValue(true);
			haigujohoinfoCheckBox.setUncheckedValue(false);
			// Like kuchisu, this box is not among those isCheckOutput counts, and
			// initializeCheckBoxState does not set its state.
			haigujohoinfoCheckBox.setMappingToPropertyName("haigujoho");
		}
		return haigujohoinfoCheckBox;
	}

	/**
	 * 保険控除情報のCheckBoxの取得。
	 *
	 * @return 保険控除情報のCheckBox
	 */
	protected CCheckBox getHokenkojoinfoCheckBox() {
		if (hokenkojoinfoCheckBox == null) {
			hokenkojoinfoCheckBox = new CCheckBox();
			hokenkojoinfoCheckBox.setMessage("nnchhksp.checkbox.hokenkojoinfo");
			hokenkojoinfoCheckBox.setBounds(new Rectangle(6, 138, 162, 21));
			hokenkojoinfoCheckBox.setCheckedValue(true);
			hokenkojoinfoCheckBox.setUncheckedValue(false);
			hokenkojoinfoCheckBox.setMappingToPropertyName("hokenkojoinfo");
		}
		return hokenkojoinfoCheckBox;
	}

	/**
	 * 控除対象のCheckBoxの取得。
	 *
	 * @return 控除対象のCheckBox
	 */
	protected CCheckBox getKysyknoCheckBox() {
		if (kysyknoCheckBox == null) {
			kysyknoCheckBox = new CCheckBox();
			kysyknoCheckBox.setMessage("nnchhksp.checkbox.kysykNo");
			kysyknoCheckBox.setBounds(new Rectangle(6, 165, 162, 21));
			kysyknoCheckBox.setCheckedValue(true);
			kysyknoCheckBox.setUncheckedValue(false);
			kysyknoCheckBox.setMappingToPropertyName("kysykno");
		}
		return kysyknoCheckBox;
	}

	/**
	 * 所属のCheckBoxの取得。
	 *
	 * @return 所属のCheckBox
	 */
	protected CCheckBox getBusyozknmCheckBox() {
		if (busyozknmCheckBox == null) {
			busyozknmCheckBox = new CCheckBox();
			busyozknmCheckBox.setMessage("nnchhksp.checkbox.busyozknm");
			busyozknmCheckBox.setBounds(new Rectangle(6, 192, 162, 21));
			busyozknmCheckBox.setCheckedValue(true);
			busyozknmCheckBox.setUncheckedValue(false);
			busyozknmCheckBox.setMappingToPropertyName("busyozknm");
		}
		return busyozknmCheckBox;
	}

	/**
	 * 並び順パネルの取得。
	 *
	 * @return 並び順パネル
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			// The sort choices are added to this panel by createSortComboBoxList.
			sortPanel.setBounds(new Rectangle(9, 379, 459, 51));
		}
		return sortPanel;
	}

	/**
	 * 印刷パネルの取得。
	 *
	 * @return 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 432, 924, 51));
		}
		return printPanel;
	}

	/**
	 * クリアボタンの取得。
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("nnchhksp.button.clear");
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			// The clear button does not take keyboard focus when it is clicked.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Calls this panel's public clear, which also disables the preview tab and
					// clears the messages.
					clear();
	            }
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンの取得。
	 *
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.setMessage("nnchhksp.button.print");
			printButton.setBounds(new Rectangle(783, 513, 150, 24));
			printButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// The whole print sequence runs inside this listener call.
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷処理。
	 */
	protected void printAction() {

		// verify() empties the message viewer first, so the error dialog shows only the messages
		// from this attempt.
		if (!verify()) {
			//検証エラーがある場合
			SwingUtil.showErrorInfoDialog(this);
			// Nothing is sent to the service and no confirmation is shown while a check fails.
			return;
		}

		//確認メッセージ表示
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("dialog.msg.print"),
				MessageManager.getMessage("dialogtitle.print"),JOptionPane.YES_NO_OPTION);

		// Any answer other than Yes, including closing the dialog, which gives CLOSED_OPTION,
		// cancels the print with no message.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		//控除申告書出力処理
		NnchHkspRequest request = mappingToRequest(new NnchHkspRequest());
		// verify has already confirmed that this menu's getJsyrdy is not null, so the getKijunDy
		// call two lines down relies on verify passing first.
		SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
		request.setJSyrdy(syrdyMenu.getJsyrdy());
		// 有効基準日を設定する
		request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
		// The alias jagmtr is the same prefix the sort items use, such as jagmtr.ksetticd, so the
		// two must stay the same.
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");
		//継続雇用マスタのチェックを実施
		request.setJkysnayCheckFlg(true);
		//最終の処理対象年は処理年を設定する
		request.setShikyutaisyonen(request.getSyorinen());

		try {
			//控除申告書出力タブの設定
			getPrintPreviewPanel().clear();
			getPrintPreviewPanel().startPreview(getNnchHkspAppService().print(request));
			// The tab index is looked up from the component rather than written as 1, so it stays
			// correct if tabs are reordered.
			getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
			getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
		} catch (Exception e) {
			logger.error(e,"保険料控除・配特控除申告書出力中にエラーが発生しました。");
		}
	}

	/**
	 * 入力チェック。
	 *
	 * @return true：正常／false：異常
	 */
	protected boolean verify() {
		// Clearing first stops messages from earlier attempts from piling up, because the check
		// below only adds messages.
		getMessageViewer().clear();
		return verify(getMessageViewer());
	}

	/**
	 * The results are combined with &= instead of returning early, so every check runs and every
	 * error message is collected in one pass. The paper combo and the year check report to the
	 * panel's own viewer, and the other checks report to the viewer passed in.
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		result &= getBunsyocdComboBox().verify(getMessageViewer());

		SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
		// A null year record means the menu's current year was not found, and that case is
		// reported as an error.
		if(syrdyMenu.getJsyrdy() == null) {
			//年度管理マスタに登録されていない場合
			getMessageViewer().addMessage(MessageUtil.createMessage(null,
					MessageManager.getMessage("nnchhksp.error.notfoundjsyrdy"), MessageLevel.ERROR));
			result = false;
		}

		// The person-condition panel reports its own errors to the viewer passed in.
		result &= getKojinFindConditionBasePanel().verify(messageViewer);

		//出力項目の入力値チェックを行う
		if (!isCheckOutput()) {
			// The required-input message is attached to the payer-name check box and names the
			// output items as the missing input.
			result = false;

			//入力エラーメッセージを表示する
			messageViewer.addMessage(MessageUtil.createMessage(getShiharaisyameiCheckBox(),
						MessageManager.getMessage("input.required.message",
								new Object[]{MessageManager.getMessage("nnchhksp.msg.outputitem")}),
								MessageLevel.ERROR));
		}

		return result;
	}

	/**
	 * Each property value comes from this panel's getComponents(). Any exception raised while
	 * copying is wrapped in an IllegalArgumentException, with the original exception kept as the
	 * cause.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		try {
			SwingUtil.mappingComponentsToRequest(request, getComponents());
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", e);
		}
		return request;
	}

	/**
	 * 入力項目のクリア。
	 */
	public void clear() {
		// The superclass reset runs first, so the defaults set after it win. The preview tab is
		// disabled here, but its content is not cleared.
		super.clear();

		//在職区分(含む)にする
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		//チェックボックスの初期化
		initializeCheckBoxState();
		//エラーメッセージのクリア
		getMessageViewer().clear();
		//保険・配特の控除申告書出力タブを未活性に
		getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);

		// 年度コンボボックスの値を処理年度からメニューの処理年度に変更する
		reconfigureSyrdyMenu();
	}

	/**
	 * 出力項目のチェックボックスが選択されているかの状態を確認する。
	 *
	 * @return true：選択されている／false：選択されていない
	 */
	protected boolean isCheckOutput() {

		// Starts false and ORs in six boxes, so the result is true if at least one is selected.
		// Example: if only kuchisu is checked, the result stays false and verify fails. With the
		// defaults from initializeCheckBoxState, three of the six are true, so the result is true.
		boolean result = false;
		//支払者名称がチェックされているか確認
		result |= getShiharaisyameiCheckBox().isSelected();
		//控除対象配偶者等社員名がチェックされているか確認
		result |= getKysykmeiCheckBox().isSelected();
		//控除対象配偶者等日本医療保険加入分加算がチェックされているか確認
		result |= getKysykaddCheckBox().isSelected();
		//保険控除情報がチェックされているか確認
		result |= getHokenkojoinfoCheckBox().isSelected();
		//控除対象がチェックされているか確認
		result |= getKysyknoCheckBox().isSelected();
		//所属がチェックされているか確認
		result |= getBusyozknmCheckBox().isSelected();

		return result;
	}

	/**
	 * チェックボックス初期化
	 */
	protected void initializeCheckBoxState() {
		//初期値のセット
		//口数
		getKuchisuCheckBox().setSelected(false);
		//支払者名称
		getShiharaisyameiCheckBox().setSelected(true);
		//控除対象配偶者等社員名
		getKysykmeiCheckBox().setSelected(true);
		//控除対象配偶者等日本医療保険加入分加算
		getKysykaddCheckBox().setSelected(true);
		//保険控除情報
		getHokenkojoinfoCheckBox().setSelected(false);
		//控除対象
		getKysyknoCheckBox().setSelected(false);
		//所属
		getBusyozknmCheckBox().setSelected(false);
	}

	/**
	 * 並び順コンボボックスを生成する。
	 */
	protected void createSortComboBoxList() {

		//教員給与系の場合の項目を設定する
		SortItem sort1 = new SortItem("jagmtr.ksetticd", MessageManager.getMessage("nnchhksp.sort.settiCd"));
		// Every sort key uses the jagmtr prefix, matching the alias set on the request in
		// printAction.
		SortItem sort2 = new SortItem("jagmtr.ksyzkcd1", MessageManager.getMessage("nnchhksp.sort.syozkcd1"));
		SortItem sort3 = new SortItem("jagmtr.ksyzkcd2", MessageManager.getMessage("nnchhksp.sort.syozkcd2"));
		SortItem sort4 = new SortItem("jagmtr.ksyzkcd3", MessageManager.getMessage("nnchhksp.sort.syozkcd3"));
		SortItem sort5 = new SortItem("jagmtr.ksyzkcd4", MessageManager.getMessage("nnchhksp.sort.syozkcd4"));
		SortItem sort6 = new SortItem("jagmtr.ksyzkcd5", MessageManager.getMessage("nnchhksp.sort.syozkcd5"));
		SortItem sort12 = new SortItem("jagmtr.kysykNo", MessageManager.getMessage("nnchhksp.sort.kysykNo"));
		SortItem sort13 = new SortItem("jagmtr.shimeiK", MessageManager.getMessage("nnchhksp.sort.shimeiK"));

		//コンボボックスへ登録
		getSortPanel().getSortComboBox().removeAllItems();
		// The combo is emptied just before this line, so repeated calls do not add duplicates.
		// Four choices are registered in order: setting and affiliation codes then kysykNo; the
		// same codes then shimeiK; kysykNo alone; shimeiK alone.
		getSortPanel().addSortItems(new SortItem[]{sort1,sort2,sort3,sort4,sort5,sort6,sort12});
		getSortPanel().addSortItems(new SortItem[]{sort1,sort2,sort3,sort4,sort5,sort6,sort13});
		getSortPanel().addSortItems(new SortItem[]{sort12});
		getSortPanel().addSortItems(new SortItem[]{sort13});
	}

	/**
	 * 保険・配特の控除申告書出力アプリケーションサービスを取得する。
	 *
	 * @return 保険・配特の控除申告書出力アプリケーションサービス
	 */
	protected NnchHkspAppService getNnchHkspAppService() {
		// The service is looked up from the registry on every call instead of being kept in a
		// field.
		return (NnchHkspAppService) ApplicationServiceRegistry.getServiceObject(NnchHkspAppService.class);
	}

}
