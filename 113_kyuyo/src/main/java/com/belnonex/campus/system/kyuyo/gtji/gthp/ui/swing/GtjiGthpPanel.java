/*
 * Builds and drives a Swing screen for choosing conditions and printing a report: a two-tab pane
 * holds the condition form and a print preview, and most child components are created lazily by
 * their own getters on first call and reused afterwards. The constructor and clear() both fill the
 * syoritdy combo from the year selected in the inherited syrdy menu and pass that year's kijunDy
 * to the himokucd combo. Pressing print runs verify, asks for confirmation, maps every component
 * under the condition panel into a GtjiGthpRequest, stamps today's date, sends it to
 * GtjiGthpAppService.print and previews the returned job ID. The aggregation-unit radios swap the
 * sort choices between two fixed sets.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyukeitanigetPanel;
import com.belnonex.campus.system.kyuyo.gtji.gthp.app.GtjiGthpAppService;
import com.belnonex.campus.system.kyuyo.gtji.gthp.bean.GtjiGthpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 月変項目実績表出力情報パネル
 */
public class GtjiGthpPanel extends SyrdyMenuPanel implements StateVerifiable, RequestMapper {
	/** serialVersionUID */
	private static final long serialVersionUID = -6965741176859575450L;

	/** ログ出力オブジェクト */
	private static final Logger logger = Logger.getLogger(GtjiGthpPanel.class);

	/**
	 * Tab 0 holds conditionPanel and tab 1 holds printPreviewPanel; tab 1 stays disabled until a
	 * print succeeds and is disabled again by clear().
	 */
	private CTabbedPane bodyTabbedPane;

	/**
	 * Root that mappingToRequest scans, so an input only reaches the GtjiGthpRequest if it sits
	 * somewhere under this panel.
	 */
	private CPanel conditionPanel;

	private PrintPreviewPanel printPreviewPanel;

	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	private CPanel syozkInfoPanel;

	private SyozkPanel syozkPanel;

	private CPanel syosaiInfPanel;

	private HimokucdPanel himokucdPanel;

	private MibunCdPanel mibunCdPanel;

	private JyokinknPanel jyokinknPanel;

	private CPanel outputInfoPanel;

	private CItemLabel syoritdyLabel;

	/**
	 * Mapped to the request property "jsyrdy"; it is filled with the syrdy menu's year and the
	 * year before it by setSyoritdyComboBoxItem.
	 */
	private JsyrdyComboBox syoritdyComboBox;

	private CItemLabel shrajikiLabel;

	/**
	 * Mapped to the request property "shrijiki", not to a name matching the field.
	 */
	private KubunComboBox shrajikiComboBox;

	private CItemLabel mesybetuLabel;

	/**
	 * Mapped to the request property "mesybetu"; the selected radio supplies "1", "2" or "3".
	 */
	private ExclusiveButtonGroupPanel mesybetuGroupPanel;

	private CRadioButton allButton;

	private CRadioButton kaisuButton;

	private CRadioButton kingakuButton;

	private SyukeitanigetPanel syukeitanigetPanel;

	private SortPanel sortPanel;

	private PrintPanel printPanel;

	private CButton clearButton;

	private CButton printButton;

	/**
	 * initialize must run first, because it builds the component tree that creates
	 * syoritdyComboBox before setSyoritdyComboBoxItem fills it; the null check skips the date sync
	 * when the menu has no selected year.
	 */
	public GtjiGthpPanel() {
		// インスタンスを初期化する
		initialize();

		// 処理年度の初期値を設定する
		setSyoritdyComboBoxItem();

		// 選定処理年度と算定基準日を連携させる
		if (getSyrdyMenu().getJsyrdy() != null) {
			// パネルに存在する科目コードコンボボックスに上記の処理年度の算定基準日を設定する
			getHimokucdPanel().getHimokucdComboBox().setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
		}
	}

	/**
	 * Sizes the panel to 952x573, adds the tab pane (which builds the whole form through the
	 * getters), and loads the himoku sort set, the same set the himoku radio listener installs.
	 */
	private void initialize() {
		// 名前を設定する
		setName("");
		// サイズを設定する
		setBounds(new Rectangle(0, 0, 952, 573));
		// 自動スクロールを可能にする
		setAutoscrolls(true);
		// メインタブ追加
		add(getBodyTabbedPane(), null);
		// ソート対象コンボボックス項目作成
		createSortHimokuComboBoxList();
	}

	/**
	 * メインタブを返す
	 *
	 * @return メインタブ
	 */
	private CTabbedPane getBodyTabbedPane() {
		// Builds the pane only once; the tab order fixes the indexes, so the preview tab added
		// second is index 1.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
			// Index 1 is the preview tab; printAction re-enables it through indexOfComponent
			// instead of a fixed index.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 条件タブ画面のメインを表すコンテナ
	 *
	 * @return 条件タブ画面のメインを表すコンテナ
	 */
	private CPanel getConditionPanel() {
		// Each getter called here creates its child on first use, so this single call constructs
		// the entire condition form.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// 基本項目パネルを追加する
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			// 所属パネルを追加する
			conditionPanel.add(getSyozkInfoPanel(), null);
			// 詳細情報パネルを追加する
			conditionPanel.add(getSyosaiInfPanel(), null);
			// 出力情報パネルを追加する
			conditionPanel.add(getOutputInfoPanel(), null);
			// ソートパネルを追加する
			conditionPanel.add(getSortPanel(), null);
			// 印刷パネルを追加する
			conditionPanel.add(getPrintPanel(), null);
			// CLEARボタンを追加する
			conditionPanel.add(getClearButton(), null);
			// 印刷ボタンを追加する
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * プレビューを持っているタブを返す
	 *
	 * @return プレビューを持っているタブ
	 */
	private PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 基本項目パネルを返す
	 *
	 * @return 基本項目パネル
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属を含むパネルを返す
	 *
	 * @return 所属を含むパネル
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			// 所属情報パネルのタイトルを「所属」に変更する
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			// 所属パネルを追加する
			syozkInfoPanel.add(getSyozkPanel(), null);
			// The three titled boxes share y 80 and size 304x297 and sit side by side: x 9, then
			// 9+304+6=319, then 319+304+6=629, ending at 933 inside the 950-wide tab.
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属パネルを返す
	 *
	 * @return 所属パネル
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報パネルを返す
	 *
	 * @return 詳細情報パネル
	 */
	private CPanel getSyosaiInfPanel() {
		if (syosaiInfPanel == null) {
			syosaiInfPanel = new CPanel();
			// 詳細情報パネルのタイトルを「詳細情報」に変更する
			syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjigthp.title.detailinfo"));
			syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 297));
			// 身分パネルを追加する
			syosaiInfPanel.add(getMibunCdPanel(), null);
			// 所属金区分項目パネルを追加する
			syosaiInfPanel.add(getJyokinknPanel(), null);
			// 科目コードを含つパネルを追加する
			syosaiInfPanel.add(getHimokucdPanel(), null);
		}
		return syosaiInfPanel;
	}

	/**
	 * 科目コードを含つパネルを返す
	 *
	 * @return 科目コードを含つパネル
	 */
	private HimokucdPanel getHimokucdPanel() {
		// Its combo receives the kijunDy of the selected year from the constructor and from
		// clear(), not from this getter.
		if (himokucdPanel == null) {
			himokucdPanel = new HimokucdPanel();
			himokucdPanel.setBounds(new Rectangle(6, 69, 285, 21));
		}
		return himokucdPanel;
	}

	/**
	 * 身分を含つパネルを返す
	 *
	 * @return 身分を含つパネル
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 所属金区分パネルを返す
	 *
	 * @return 所属金区分パネル
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 出力情報パネルを返す
	 *
	 * @return 出力情報パネル
	 */
	private CPanel getOutputInfoPanel() {
		// The labels are created before the combo is added, because getSyoritdyComboBox reads
		// syoritdyLabel's text; calling that getter before this method has run would meet a null
		// label.
		if (outputInfoPanel == null) {

			// 処理年度ラベルを作成する
			syoritdyLabel = new CItemLabel();
			syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
			syoritdyLabel.setText(MessageManager.getMessage(getLocale(), "gtjigthp.ilabel.syoritdy"));

			// 支払区分ラベルを作成する
			shrajikiLabel = new CItemLabel();
			shrajikiLabel.setBounds(new Rectangle(6, 42, 81, 21));
			shrajikiLabel.setText(MessageManager.getMessage(getLocale(), "gtjigthp.ilabel.shrajiki"));

			// 改定別ラベルを作成する
			mesybetuLabel = new CItemLabel();
			mesybetuLabel.setBounds(new Rectangle(6, 69, 81, 21));
			mesybetuLabel.setText(MessageManager.getMessage(getLocale(), "gtjigthp.ilabel.mesybetu"));

			// 出力情報項目パネルを作成する
			outputInfoPanel = new CPanel();
			outputInfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
			// 出力情報項目パネルのタイトルを「出力情報」に変更する
			outputInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjigthp.title.outputinfo"));

			// 処理年度ラベル、処理年度コンボボックス、支払区分ラベル、支払区分コンボボックス、改定別ラベル、改定別ラジオボタンパネル、集計単位パネルを追加する
			outputInfoPanel.add(syoritdyLabel, null);
			outputInfoPanel.add(getSyoritdyComboBox(), null);
			outputInfoPanel.add(shrajikiLabel, null);
			outputInfoPanel.add(getShrajikiComboBox(), null);
			outputInfoPanel.add(mesybetuLabel, null);
			outputInfoPanel.add(getMesybetuGroupPanelGroupPanel(), null);
			outputInfoPanel.add(getSyukeitanigetPanel(), null);
		}
		return outputInfoPanel;
	}

	/**
	 * 処理年度コンボボックスを返す
	 *
	 * @return 処理年度コンボボックス
	 */
	private JsyrdyComboBox getSyoritdyComboBox() {
		if (syoritdyComboBox == null) {
			// 処理年度コンボボックスを作成する
			syoritdyComboBox = new JsyrdyComboBox();
			syoritdyComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			// Marked as required input and named after its label; setSyoritdyComboBoxItem supplies
			// the items, not this getter.
			syoritdyComboBox.setInputRequired(true);
			syoritdyComboBox.setMappingPropertyName("jsyrdy");
			// Depends on syoritdyLabel already existing, which holds only when this getter is
			// first reached from getOutputInfoPanel.
			syoritdyComboBox.setName(syoritdyLabel.getText());
		}
		return syoritdyComboBox;
	}

	/**
	 * 支払区分コンボボックスを返す
	 *
	 * @return 支払区分コンボボックス
	 */
	private KubunComboBox getShrajikiComboBox() {
		if (shrajikiComboBox == null) {
			// 支払区分コンボボックスを作成する
			shrajikiComboBox = new KubunComboBox();
			shrajikiComboBox.setBounds(new Rectangle(93, 42, 121, 21));
			// Items come from the SHIHARAIJIKI category, with an empty first entry enabled.
			shrajikiComboBox.setKubunCategory(KubunJkcmnCategory.SHIHARAIJIKI);
			shrajikiComboBox.setDisplayFirstEmptyItem(true);
			shrajikiComboBox.setMappingPropertyName("shrijiki");
		}
		return shrajikiComboBox;
	}

	/**
	 * 改定別ラジオボタンを持っているパネルを作成する
	 *
	 * @return 改定別ラジオボタンを持っているパネル
	 */
	private ExclusiveButtonGroupPanel getMesybetuGroupPanelGroupPanel() {
		// Holds three radios whose values are "1" (all), "2" (kaisu) and "3" (kingaku); for
		// example, choosing kaisu maps "2" to "mesybetu".
		if (mesybetuGroupPanel == null) {
			// 改定別ラジオボタンを持っているパネルを作成する
			mesybetuGroupPanel = new ExclusiveButtonGroupPanel();
			mesybetuGroupPanel.setBounds(new Rectangle(93, 69, 201, 23));
			mesybetuGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// すべてボタンを追加する
			mesybetuGroupPanel.add(getAllButton(), null);
			// 回数ボタンを追加する
			mesybetuGroupPanel.add(getKaisuButton(), null);
			// 金額ボタンを追加する
			mesybetuGroupPanel.add(getKingakuButton(), null);
			// 「すべて」ラジオボタンを選択の状態にする
			mesybetuGroupPanel.setDefaultSelectedButton(getAllButton());
			// Without this property name the chosen radio value would not be copied into the
			// request.
			mesybetuGroupPanel.setMappingToPropertyName("mesybetu");
		}
		return mesybetuGroupPanel;
	}

	/**
	 * 「すべて」ラジオボタンを返す
	 *
	 * @return 「すべて」ラジオボタン
	 */
	private CRadioButton getAllButton() {
		if (allButton == null) {
			allButton = new CRadioButton();
			allButton.setBounds(new Rectangle(1, 1, 51, 21));
			allButton.setText(MessageManager.getMessage(getLocale(), "gtjigthp.title.all"));
			// Selected both here and as the group default, so "1" is the value before the user
			// touches the group.
			allButton.setSelected(true);
			allButton.setValue("1");
		}
		return allButton;
	}

	/**
	 * 「回数」ラジオボタンを返す
	 *
	 * @return 「回数」ラジオボタン
	 */
	private CRadioButton getKaisuButton() {
		if (kaisuButton == null) {
			kaisuButton = new CRadioButton();
			kaisuButton.setBounds(new Rectangle(58, 1, 61, 21));
			kaisuButton.setText(MessageManager.getMessage(getLocale(), "gtjigthp.title.kaisu"));
			kaisuButton.setValue("2");
		}
		return kaisuButton;
	}

	/**
	 * 「金額」ラジオボタンを返す
	 *
	 * @return 「金額」ラジオボタン
	 */
	private CRadioButton getKingakuButton() {
		if (kingakuButton == null) {
			kingakuButton = new CRadioButton();
			kingakuButton.setBounds(new Rectangle(125, 1, 61, 21));
			kingakuButton.setText(MessageManager.getMessage(getLocale(), "gtjigthp.title.kingaku"));
			kingakuButton.setValue("3");
		}
		return kingakuButton;
	}

	/**
	 * 集計単位パネルを返す
	 *
	 * @return 集計単位パネル
	 */
	private SyukeitanigetPanel getSyukeitanigetPanel() {
		// Its two radio listeners rebuild the sort combo, so the sort choices always follow the
		// selected aggregation unit.
		if (syukeitanigetPanel == null) {
			syukeitanigetPanel = new SyukeitanigetPanel();
			syukeitanigetPanel.setBounds(new Rectangle(6, 96, 286, 49));
			// 科目ラジオ選択時にソート項目を科目用に作り直す
			syukeitanigetPanel.addHimokuRadioActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Himoku grouping: sort choices built on himokucd, kysykNo and mibunCd.
					createSortHimokuComboBoxList();
				}
			});
			// 所属ラジオ選択時にソート項目を所属用に作り直す
			syukeitanigetPanel.addSyozkRadioActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Syozk grouping: sort choices built on ksetticd, the five ksyzkcd levels,
					// kysykNo and mibunCd.
					createSortSyozkComboBoxList();
				}
			});
		}
		return syukeitanigetPanel;
	}

	/**
	 * ソート設定パネルを返す
	 *
	 * @return ソート設定パネル
	 */
	private SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(9, 379, 459, 51));
		}
		return sortPanel;
	}

	/**
	 * 印刷項目を返す
	 *
	 * @return 印刷項目
	 */
	private PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 429, 924, 51));
		}
		return printPanel;
	}

	/**
	 * クリアボタンを返す
	 *
	 * @return クリアボタン
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			clearButton.setMessage("gtjigthp.button.clear");
			clearButton.setFocusable(false);
			// クリア処理を追加する
			clearButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Routes to the overridden clear(), which also resets the inherited state
					// through super.clear().
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンを返す
	 *
	 * @return 印刷ボタン
	 */
	private CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setBounds(new Rectangle(783, 513, 150, 24));
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.setMessage("gtjigthp.button.print");
			// 印刷ボタンイベント実行
			printButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// The whole print flow lives in printAction, which stops before any service
					// call when verification fails or is declined.
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷ボタンアクション
	 */
	private void printAction() {
		// 入力内容チェックが正常な場合のみ、ボタン押下後の処理を行う
		if (!verify(getMessageViewer())) {
			// エラー情報をダイアログで表示する
			SwingUtil.showErrorInfoDialog(this);
			// Stops after showing errors, so nothing is sent to the service and the preview tab
			// keeps its current state.
			return;
		}

		// 確認ダイアログを表示する
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage(getLocale(), "gtjigthp.msg.printD"),
				MessageManager.getMessage(getLocale(), "gtjigthp.title.printD"),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the dialog, cancels the print.
		if (result != JOptionPane.YES_OPTION) {
			// 印刷処理キャンセルの場合はここで終了
			return;
		}

		// The preview is cleared before the service call; if printGtjiGthpList throws, the
		// exception is only logged, the preview stays empty and the result tab is neither enabled
		// nor selected.
		try {
			// 印刷プレビューの内容クリア
			getPrintPreviewPanel().clear();
			// 印刷実行結果を印刷ビューワーに表示する
			getPrintPreviewPanel().startPreview(printGtjiGthpList());
			// 印刷結果タブを表示できるようにする
			getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
			// 印刷結果タブに切り替える
			getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
		} catch (Exception ex) {
			// 印刷時エラーが発生しました。
			logger.error(ex, "月変項目実績表出力出力出力中にエラーが発生しました。");
		}
	}

	/**
	 * 印刷実条件を満たす月変項目実績一覧を表示・印刷する
	 *
	 * @return ジョブID
	 * @throws IllegalArgumentException 処理失敗時
	 */
	protected Long printGtjiGthpList() throws IllegalArgumentException {
		// The service is looked up from the registry on every print; the request is built from the
		// condition panel, then the current date is set after mapping, so it is the date sent
		// whatever the mapping produced.
		GtjiGthpAppService service = (GtjiGthpAppService) ApplicationServiceRegistry.getServiceObject(GtjiGthpAppService.class);
		// 印刷条件がリクエストクラスにマッピングされる
		GtjiGthpRequest request = mappingToRequest(new GtjiGthpRequest());
		// 現日を設定
		request.setDate(JKDateUtil.getThisDate());
		// 印刷実行要求をログに出力する
		logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[]{});
		// アプリケーションサービスを実行して、ジョブIDを取得する
		return service.print(request);
	}

	/**
	 * パネルに入力された値の妥当性チェック
	 *
	 * @param messageViewer エラーメッセージ表示場所
	 * @return {true: 正常, false: 異常}
	 */
	public boolean verify(MessageViewer messageViewer) {
		// メッセージ表示をクリアする
		getMessageViewer().clear();
		// 検証結果
		boolean result = true;
		// 基本情項目パネルの内容のチェック
		result &= getKojinFindConditionBasePanel().verify(messageViewer);

		// 処理年度のチェック
		result &= verifyJsyrdy(messageViewer);
		// The &= operator evaluates both checks even after the first fails, so both can add
		// messages to the viewer; the result is true only when both pass.
		return result;
	}

	/**
	 * 検索Beanにパネルの入力値をマッピングする
	 *
	 * @param requestObject 検索Bean
	 * @return 検索Bean
	 * @throws IllegalArgumentException
	 *                         検索Beanへのマッピングに失敗
	 */
	public <T> T mappingToRequest(T requestObject) throws IllegalArgumentException {
		// 条件パネル内のコンポーネントの値をマッピングする
		return (T) SwingUtil.mappingComponentsToRequest(requestObject, new Component[]{getConditionPanel()});
	}

	/**
	 * クリアする
	 */
	@Override
	public void clear() {
		// super.clear runs first; afterwards this method disables the result tab, restores the
		// himoku sort set and rebuilds the year selection, so a clear also undoes a syozk sort
		// set.
		super.clear();
		// メッセージエリアをクリアする
		getMessageViewer().clear();
		// 印刷結果タブを使用できない状態にする
		getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
		// ソート対象コンボボックス項目作成
		createSortHimokuComboBoxList();
		// 処理年度、選定基準日を再初期化する
		reconfigureSyrdyMenu();
		// Runs after reconfigureSyrdyMenu so the combo and the kijunDy sync below use the year the
		// menu holds after being reset.
		setSyoritdyComboBoxItem();
		// 選定処理年度と算定基準日を連携させる
		if (getSyrdyMenu().getJsyrdy() != null) {
			// パネルに存在する科目コードコンボボックスに上記の処理年度の算定基準日を設定する
			getHimokucdPanel().getHimokucdComboBox().setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
		}
	}

	/**
	 * ソートコンボボックスの項目を作成する
	 */
	protected void createSortHimokuComboBoxList() {
		// ソートリストを作成する
		SortItem sortItem1 = new SortItem("jhimok.id.himokucd", MessageManager.getMessage(getLocale(), "gtjigthp.sort.himokucd"));
		// These are property paths for the sort and message keys for the labels; the same kysykNo
		// and mibunCd items reappear in the syozk set.
		SortItem sortItem2 = new SortItem("jagmti.kysykNo", MessageManager.getMessage(getLocale(), "gtjigthp.sort.kysykNo"));
		SortItem sortItem3 = new SortItem("jagmti.mibunCd", MessageManager.getMessage(getLocale(), "gtjigthp.sort.mibunCd"));

		// ソートコンボボックスをクリアする
		getSortPanel().getSortComboBox().removeAllItems();
		// ソート対象一覧をソート対象コンボボックスに追加する
		getSortPanel().addSortItems(sortItem1, sortItem2);
		// The combo is emptied first so repeated calls (radio clicks, clear) never pile up
		// entries; two sets are added: himokucd then kysykNo, and himokucd, mibunCd, kysykNo.
		getSortPanel().addSortItems(sortItem1, sortItem3, sortItem2);
	}

	/**
	 * ソートコンボボックスの項目を作成する
	 */
	protected void createSortSyozkComboBoxList() {
		// ソートリストを作成する
		// 所属=settiCD
		SortItem sortItem1 = new SortItem("jagmti.ksetticd", MessageManager.getMessage(getLocale(), "gtjigthp.sort.settiCd"));
		// 所属コード1
		SortItem sortItem2 = new SortItem("jagmti.ksyzkcd1", MessageManager.getMessage(getLocale(), "gtjigthp.sort.syozkcd1"));
		// 所属コード2
		SortItem sortItem3 = new SortItem("jagmti.ksyzkcd2", MessageManager.getMessage(getLocale(), "gtjigthp.sort.syozkcd2"));
		// 所属コード3
		SortItem sortItem4 = new SortItem("jagmti.ksyzkcd3", MessageManager.getMessage(getLocale(), "gtjigthp.sort.syozkcd3"));
		// 所属コード4
		SortItem sortItem5 = new SortItem("jagmti.ksyzkcd4", MessageManager.getMessage(getLocale(), "gtjigthp.sort.syozkcd4"));
		// 所属コード5
		SortItem sortItem6 = new SortItem("jagmti.ksyzkcd5", MessageManager.getMessage(getLocale(), "gtjigthp.sort.syozkcd5"));
		// 教職員番号
		SortItem sortItem7 = new SortItem("jagmti.kysykNo", MessageManager.getMessage(getLocale(), "gtjigthp.sort.kysykNo"));
		// 身分
		SortItem sortItem8 = new SortItem("jagmti.mibunCd", MessageManager.getMessage(getLocale(), "gtjigthp.sort.mibunCd"));

		// ソートコンボボックスをクリアする
		getSortPanel().getSortComboBox().removeAllItems();
		// ソート対象一覧をソート対象コンボボックスに追加する
		getSortPanel().addSortItems(sortItem1, sortItem2, sortItem3, sortItem4, sortItem5, sortItem6, sortItem7);
		// Same pattern as the himoku set: all seven items without mibunCd, then the same list with
		// mibunCd placed just before kysykNo.
		getSortPanel().addSortItems(sortItem1, sortItem2, sortItem3, sortItem4, sortItem5, sortItem6, sortItem8, sortItem7);
	}

	/**
	 * 処理年度コンボボックスに選定処理年度を選択する
	 */
	protected void setSyoritdyComboBoxItem() {
		// 現在選定中の処理年度
		JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
		// 処理年度コンボボックスの項目を一度すべてクリアする
		getSyoritdyComboBox().removeAllItems();

		// With no selected year the combo stays empty, because its items were removed just above.
		if (jsyrdy == null) {
			return;
		}
		// The request lists two syorinen values; for example a syorinen of "100" parses to 100 and
		// yields {"99", "100"}.
		JSyrdyRequest request = new JSyrdyRequest();
		try {
			// The previous year is rebuilt with String.valueOf, so any leading zeros in
			// syorinenStr are kept only for the current year.
			String syorinenStr = jsyrdy.getComp_id().getSyorinen();
			// 前年と当年の処理年を検索条件にする
			Integer syorinen = Integer.parseInt(syorinenStr);
			request.setSyorinens(new String[] {String.valueOf(syorinen - 1), syorinenStr});
		} catch (NumberFormatException e) {
			// A syorinen that is not numeric leaves the combo empty with nothing selected and
			// shows no message.
			return;
		}

		// 処理年度コンボボックスを作成し、処理年度を追加する
		getSyoritdyComboBox().setFindJSyrdy(request);
		// 選定処理年度を選択済の状態にする
		getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
	}
}
