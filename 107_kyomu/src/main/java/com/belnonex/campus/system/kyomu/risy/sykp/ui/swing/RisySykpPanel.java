/*
 * Builds a two-tab Swing screen: one tab collects print conditions for the attendance register,
 * and the other previews the printed result. Each get method creates its component on first call,
 * stores it in a field and returns that instance afterwards, so the component tree is assembled
 * once, starting from initialize. The print button runs printAction, which clears messages, checks
 * every condition component, asks for confirmation and maps the component values into a
 * RisySykpRequest. It then calls the application service, which returns a preview id, and shows
 * that id in the preview tab. The preview tab stays disabled until a print succeeds, and clear
 * disables it again.
 */
package com.belnonex.campus.system.kyomu.risy.sykp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.risy.sykp.app.RisySykpAppService;
import com.belnonex.campus.system.kyomu.risy.sykp.bean.PrintNameSelectionMode;
import com.belnonex.campus.system.kyomu.risy.sykp.bean.RisySykpRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyoyaPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyMibunPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySenbunPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyugakPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * <p>
 * 出講簿印刷画面のクラスです。
 * </p>
 *
 */
public class RisySykpPanel extends ExtractConditionPanel implements
		StateVerifiable {

	private static final long serialVersionUID = -3876249412754515295L;

	private static final Logger logger = Logger.getLogger(RisySykpPanel.class);

	/** タブ切り替えパネル  */
	private CTabbedPane mainTabbedPane = null;
	/** 印刷条件設定パネル  */
	private CPanel printConditionPanel = null;
	/** 印刷プレビューパネル  */
	private PrintPreviewPanel printPreviewPanel = null;

	/** 基本情報グループパネル  */
	private CPanel baseInfoPanel = null;
	/** 履修年度項目ラベル  */
	private CItemLabel risyunenItemLabel = null;
	/** 履修年度パネル  */
	private RisyunenPanel risyunenPanel = null;
	/** 職員番号項目ラベル  */
	private CItemLabel staffNoItemLabel = null;
	/** 教職員般ＰＮＬ  */
	private StaffNoVariousPanel staffNoVariousPanel = null;

	/** 詳細条件ＧｒＰＮＬ  */
	private CPanel detailInfoPanel = null;
	/** 常勤項目ラベル  */
	private CItemLabel jyokinItemLabel = null;
	/** 常勤区分コンボボックス  */
	private KubunComboBox jokinKubunComboBox = null;
	/** 教員種別パネル  */
	private KyosyKyoyaPanel kyosyKyoyaPanel = null;
	/** 身分（教員）パネル  */
	private KyosyMibunPanel kyosyMibunPanel = null;
	/** 専門分野パネル  */
	private KyosySenbunPanel kyosySenbunPanel = null;
	/** 修学課教員識別パネル  */
	private KyosySyugakPanel kyosySyugakPanel = null;
	/** 対象とすべきレコードパネル（教員情報） */
	private KyosyTaisyflgPanel kyosyTaisyflgPanel = null;

	/** 所属情報グループパネル  */
	private CPanel kyosySyozkBPanel = null;
	/** 教員所属コードグループＰＮＬ  */
	private SyozkPanel syozkPanel = null;

	/** 印刷する名前設定ＰＮＬ  */
	private CPanel printNamePanel = null;
	/** 印刷する名前項目ラベル  */
	private CItemLabel printNameItemLabel = null;
	/** 印刷する名前コンボボックス  */
	private CComboBox printNameComboBox = null;

	/** 印刷ソート順指定パネル */
	private SortPanel printSortPanel = null;
	/** 講義ソート順指定パネル */
	private SortPanel kougiSortPanel = null;

	/** 出力条件  */
	private PrintPanel printPanel = null;

	/** クリアボタン  */
	private CButton clearButton = null;
	/** 印刷ボタン  */
	private CButton printButton = null;

	/**
	 * Construction builds the whole component tree through initialize, because the lazy getters
	 * reached from getMainTabbedPane create every child on this first call.
	 */
	public RisySykpPanel() {
		super();
		initialize();
	}

	/**
	 * <p>
	 * パネルの初期化処理を実行します。
	 * </p>
	 */
	protected void initialize() {
		// The tabbed pane is 950 wide and placed at x=1, so it ends at 951, inside this 952-wide
		// panel.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * <p>
	 * タブ切替パネルを生成します。
	 * </p>
	 *
	 * @return 　タブ切替パネル
	 */
	protected CTabbedPane getMainTabbedPane(){
		// Every getter in this class uses the same null check, so repeated calls return one shared
		// instance and each child is added to its parent only once.
		if(mainTabbedPane==null){
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.setLocation(new Point(1,0));

			// Tab titles are passed as message keys, as the other labels in this class are.
			mainTabbedPane.addTab("risysykp.tabtitle.printcondition", null, getPrintConditionPanel(), null);
			mainTabbedPane.addTab("risysykp.tabtitle.printresult", null, getPrintPreviewPanel(), null);

			mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
			// The preview tab starts disabled so it can't be opened before printAction has
			// produced a preview id; clear restores this state.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * <p>
	 * 印刷条件設定パネルの設定を行ないます。
	 * </p>
	 *
	 * @return 印刷条件設定パネル
	 */
	protected CPanel getPrintConditionPanel(){
		// verify and mappingToRequest both pass this panel's child components to SwingUtil, so an
		// input component must be added somewhere in this tree to be checked and copied into the
		// request.
		if(printConditionPanel==null){
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);

			// The print-name panel is added before the print sort panel, so getSortItemByPrintName
			// reads a combo box that already holds its two modes.
			printConditionPanel.add(getBaseInfoPanel(), null);
			printConditionPanel.add(getDetailInfoPanel(), null);
			printConditionPanel.add(getKyosySyozkBPanel(),null);
			printConditionPanel.add(getPrintNamePanel(), null);
			printConditionPanel.add(getPrintSortPanel(), null);
			printConditionPanel.add(getKougiSortPanel(), null);
			printConditionPanel.add(getPrintPanel(), null);
			printConditionPanel.add(getClearButton(), null);
			printConditionPanel.add(getPrintButton(), null);
		}
		return printConditionPanel;
	}

	/**
	 * <p>
	 * 印刷結果設定パネルの設定を行ないます。
	 * </p>
	 *
	 * @return 印刷結果設定パネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if(printPreviewPanel==null){
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * <p>
	 * 基本情報グループパネルを生成します。
	 * </p>
	 *
	 * @return 基本情報グループパネル
	 */
	protected CPanel getBaseInfoPanel() {
		if(baseInfoPanel == null){
			baseInfoPanel = new CPanel();
			// Groups use absolute positions: this one runs from y=6 to y=78, and the detail and
			// affiliation groups start below it at y=84, leaving a 6-pixel gap.
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(459, 72));
			baseInfoPanel.setTitleLetterMessage("risysykp.title.baseinfo");

			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(6, 15));
			risyunenItemLabel.setMessage("risysykp.ilabel.risyunen");

			staffNoItemLabel = new CItemLabel();
			staffNoItemLabel.setLocation(new Point(6, 42));
			staffNoItemLabel.setMessage("risysykp.ilabel.staffno");

			baseInfoPanel.add(risyunenItemLabel, null);
			baseInfoPanel.add(getRisyunenPanel(), null);
			baseInfoPanel.add(staffNoItemLabel, null);
			baseInfoPanel.add(getStaffNoVariousPanel(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * <p>
	 * 履修年度パネルを生成します。
	 * </p>
	 *
	 * @return 　履修年度パネル
	 */
	protected RisyunenPanel getRisyunenPanel(){
		if(risyunenPanel==null){
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(new Point(93, 15));
			// The year is marked as required input, which is the kind of component state the
			// verify pass checks before printing.
			risyunenPanel.setInputRequired(true);
		}
		return risyunenPanel;
	}

	/**
	 * <p>
	 * 教員般ＰＮＬを生成します。
	 * </p>
	 *
	 * @return 教員般ＰＮＬ
	 */
	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if(staffNoVariousPanel==null){
			staffNoVariousPanel = new StaffNoVariousPanel();
			staffNoVariousPanel.setLocation(new Point(93, 42));
			staffNoVariousPanel.setSearchButtonVisible(true);
			// Because this panel is not a focus cycle root, keyboard focus traversal moves on past
			// it instead of cycling among its own children.
			staffNoVariousPanel.setFocusCycleRoot(false);
		}
		return staffNoVariousPanel;
	}

	/**
	 * <p>
	 * 詳細条件グループパネルを生成します。
	 * </p>
	 *
	 * @return 詳細条件グループパネル
	 */
	protected CPanel getDetailInfoPanel() {
		// The five teacher-attribute panels below it are stacked 27 pixels apart, at y=42, 69, 96,
		// 123 and 150, under the regular/part-time row at y=15.
		if(detailInfoPanel == null){
			detailInfoPanel = new CPanel();
			detailInfoPanel.setLocation(new Point(9, 84));
			detailInfoPanel.setSize(new Dimension(304, 204));
			detailInfoPanel.setTitleLetterMessage("risysykp.title.detailinfo");

			jyokinItemLabel = new CItemLabel();
			jyokinItemLabel.setLocation(new Point(6, 15));
			jyokinItemLabel.setMessage("risysykp.ilabel.jokinkn");

			detailInfoPanel.add(jyokinItemLabel, null);
			detailInfoPanel.add(getJokinKubunComboBox(), null);
			detailInfoPanel.add(getKyosyKyoyaPanel(), null);
			detailInfoPanel.add(getKyosyMibunPanel(), null);
			detailInfoPanel.add(getKyosySenbunPanel(), null);
			detailInfoPanel.add(getKyosySyugakPanel(), null);
			detailInfoPanel.add(getKyosyTaisyflgPanel(), null);
		}
		return detailInfoPanel;
	}

	/**
	 * <p>
	 * 常勤区分コンボボックスを生成します。
	 * </p>
	 *
	 * @return 常勤区分コンボボックス
	 */
	protected KubunComboBox getJokinKubunComboBox() {
		if(jokinKubunComboBox == null){
			jokinKubunComboBox = new KubunComboBox();
			jokinKubunComboBox.setLocation(new Point(93, 15));
			jokinKubunComboBox.setSize(new Dimension(201, 21));
			// An empty first entry is shown in front of the JYOKIN category values, and the
			// selection is mapped to the request property "jyokinkn".
			jokinKubunComboBox.setDisplayFirstEmptyItem(true);
			jokinKubunComboBox.setKubunCategory(KubunCommonCategory.JYOKIN);
			jokinKubunComboBox.setMappingPropertyName("jyokinkn");
		}
		return jokinKubunComboBox;
	}

	/**
	 * <p>
	 * 教員種別パネルを生成します。
	 * </p>
	 *
	 * @return 教員種別パネル
	 */
	protected KyosyKyoyaPanel getKyosyKyoyaPanel() {
		if(kyosyKyoyaPanel == null){
			kyosyKyoyaPanel = new KyosyKyoyaPanel();
			kyosyKyoyaPanel.setLocation(new Point(6, 42));
		}
		return kyosyKyoyaPanel;
	}

	/**
	 * <p>
	 * 身分（教員）パネルを生成します。
	 * </p>
	 *
	 * @return 身分（教員）パネル
	 */
	protected KyosyMibunPanel getKyosyMibunPanel() {
		if(kyosyMibunPanel == null){
			kyosyMibunPanel = new KyosyMibunPanel();
			kyosyMibunPanel.setLocation(new Point(6, 69));
		}
		return kyosyMibunPanel;
	}

	/**
	 * <p>
	 * 専門分野パネルを生成します。
	 * </p>
	 *
	 * @return 専門分野パネル
	 */
	protected KyosySenbunPanel getKyosySenbunPanel() {
		if(kyosySenbunPanel == null){
			kyosySenbunPanel = new KyosySenbunPanel();
			kyosySenbunPanel.setLocation(new Point(6, 96));
		}
		return kyosySenbunPanel;
	}

	/**
	 * <p>
	 * 修学課教員識別パネルを生成します。
	 * </p>
	 *
	 * @return 修学課教員識別パネル
	 */
	protected KyosySyugakPanel getKyosySyugakPanel() {
		if(kyosySyugakPanel == null){
			kyosySyugakPanel = new KyosySyugakPanel();
			kyosySyugakPanel.setLocation(new Point(6, 123));
		}
		return kyosySyugakPanel;
	}

	/**
	 * <p>
	 * 対象とすべきレコードパネル（教員情報）を生成します。
	 * </p>
	 *
	 * @return 対象とすべきレコードパネル（教員情報）
	 */
	protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {
		if(kyosyTaisyflgPanel == null){
			kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
			kyosyTaisyflgPanel.setLocation(new Point(6, 150));
		}
		return kyosyTaisyflgPanel;
	}

	/**
	 * <p>
	 * 所属情報グループパネルを生成します。
	 * </p>
	 *
	 * @return 所属情報グループパネル
	 */
	protected CPanel getKyosySyozkBPanel() {
		if(kyosySyozkBPanel == null){
			kyosySyozkBPanel = new CPanel();
			kyosySyozkBPanel.setLocation(new Point(319, 84));
			kyosySyozkBPanel.setSize(new Dimension(307, 204));
			kyosySyozkBPanel.setTitleLetterMessage("risysykp.title.syozk");
			kyosySyozkBPanel.add(getSyozkPanel(), null);
		}
		return kyosySyozkBPanel;
	}

	/**
	 * <p>
	 * 教員所属コードパネルを生成します。
	 * </p>
	 *
	 * @return 教員所属コードパネル
	 */
	protected SyozkPanel getSyozkPanel(){
		if(syozkPanel==null){
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// The affiliation code panel is switched to its KYOSY display type.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
		}
		return syozkPanel;
	}

	/**
	 * <p>
	 * 印刷する名前設定ＰＮＬを生成します。
	 * </p>
	 *
	 * @return 印刷する名前設定ＰＮＬ
	 */
	protected CPanel getPrintNamePanel() {
		if(printNamePanel==null){
			printNamePanel = new CPanel();
			printNamePanel.setLocation(new Point(6, 291));
			printNamePanel.setSize(new Dimension(307, 48));
			printNamePanel.setTitleLetterMessage("risysykp.title.printname");

			printNameItemLabel = new CItemLabel();
			printNameItemLabel.setLocation(new Point(6, 18));
			printNameItemLabel.setMessage("risysykp.ilabel.printname");

			printNamePanel.add(printNameItemLabel, null);
			printNamePanel.add(getPrintNameComboBox(), null);
		}
		return printNamePanel;
	}

	/**
	 * <p>
	 * 印刷する名前コンボボックスを生成します。
	 * </p>
	 *
	 * @return 印刷する名前コンボボックス
	 */
	protected CComboBox getPrintNameComboBox() {
		if(printNameComboBox==null){
			printNameComboBox = new CComboBox();
			printNameComboBox.setLocation(new Point(93, 18));
			printNameComboBox.setSize(new Dimension(201, 21));
			// With no empty first entry, the list holds only the two name modes that
			// getSortItemByPrintName compares against.
			printNameComboBox.setDisplayFirstEmptyItem(false);
			// The chosen mode is copied into the request property "printName" by the component
			// mapping in mappingToRequest.
			printNameComboBox.setMappingPropertyName("printName");
			printNameComboBox.addItem(PrintNameSelectionMode.SHIMEI);
			printNameComboBox.addItem(PrintNameSelectionMode.SYOMEI);
		}
		return printNameComboBox;
	}

	/**
	 * <p>
	 * 印刷ソート順グループパネルを生成します。
	 * </p>
	 *
	 * @return 印刷ソート順グループパネル
	 */
	protected SortPanel getPrintSortPanel() {
		if(printSortPanel==null){
			printSortPanel = new SortPanel();
			printSortPanel.setTitleLetterMessage("risysykp.title.printsort");
			printSortPanel.setSize(new Dimension(307, 48));
			printSortPanel.getSortComboBox().setSize(new Dimension(286, 21));
			printSortPanel.setLocation(new Point(319, 291));
			// Each sort option pairs a comma-separated list of property paths with a localized
			// caption. The staff-number option sorts on kyosy.staffNo alone.
			SortItem sortCd = new SortItem("kyosy.staffNo", MessageManager.getMessage(getLocale(), "risysykp.sort.staffno"));
			// The kana option's key is taken from the print-name selection at the moment this
			// panel is first built.
			SortItem sortName = getSortItemByPrintName();
			// The affiliation option sorts by setti code, then affiliation codes 1 to 5, and ends
			// with staff number so that teachers in the same affiliation keep a fixed order.
			SortItem sortSyozkNo = new SortItem("kyosy.settiCd, kyosy.syozkcd1, kyosy.syozkcd2, kyosy.syozkcd3, kyosy.syozkcd4, kyosy.syozkcd5, kyosy.staffNo", MessageManager.getMessage(getLocale(), "risysykp.sort.syozk"));
			printSortPanel.addSortItems(new SortItem[]{sortCd});
			printSortPanel.addSortItems(new SortItem[]{sortName});
			printSortPanel.addSortItems(new SortItem[]{sortSyozkNo});
			// The chosen option goes to the request property "printSort", which is separate from
			// the lecture order mapped to "sort".
			printSortPanel.setMappingToPropertyName("printSort");
		}
		return printSortPanel;
	}

	/**
	 * 講義ソート順グループパネルを生成します。
	 *
	 * @return 講義ソート順グループパネル
	 */
	protected SortPanel getKougiSortPanel() {
		if(kougiSortPanel==null){
			kougiSortPanel = new SortPanel();
			kougiSortPanel.setTitleLetterMessage("risysykp.title.kougisort");
			kougiSortPanel.setSize(new Dimension(301, 48));
			kougiSortPanel.getSortComboBox().setSize(new Dimension(280, 21));
			kougiSortPanel.setLocation(new Point(632, 291));
			// Lecture order options: by period (period code, day, time slot, then lecture code),
			// by lecture code followed by the same time keys, or by kaisyo code followed by the
			// time keys and lecture code.
			SortItem jkikancdItem = new SortItem("jikan.jkikancd, jikan.yobikn, jikan.jigencd, kougi.id.kougicd", MessageManager.getMessage(getLocale(), "risysykp.sort.jkikancd"));
			SortItem kougicdItem = new SortItem("kougi.id.kougicd, jikan.jkikancd, jikan.yobikn, jikan.jigencd", MessageManager.getMessage(getLocale(), "risysykp.sort.kougicd"));
			SortItem sysozkcdItem = new SortItem("kougi.kaisyocd, jikan.jkikancd, jikan.yobikn, jikan.jigencd, kougi.id.kougicd", MessageManager.getMessage(getLocale(), "risysykp.sort.syozkcd"));
			kougiSortPanel.addSortItems(new SortItem[]{jkikancdItem});
			kougiSortPanel.addSortItems(new SortItem[]{kougicdItem});
			kougiSortPanel.addSortItems(new SortItem[]{sysozkcdItem});
			// The selected lecture order is written to the request property "sort".
			kougiSortPanel.setMappingToPropertyName("sort");
		}
		return kougiSortPanel;
	}

	/**
	 * 「印刷する名前」の選択に応じたカナ順のソート項目を生成します。
	 *
	 * @return カナ順ソート項目
	 */
	protected SortItem getSortItemByPrintName(){
		// If the selection equals neither mode, the key stays as this initial empty string while
		// the caption is still the kana label.
		String sortKey = "";
		if(PrintNameSelectionMode.SHIMEI.equals(getPrintNameComboBox().getSelectedItem())){
			// For example, with SHIMEI selected the key becomes kana personal name then staff
			// number, and with SYOMEI it becomes kyosy.syomeiK then staff number.
			sortKey = "kyosy.kojin.shimeiK, kyosy.staffNo";
		}else if(PrintNameSelectionMode.SYOMEI.equals(getPrintNameComboBox().getSelectedItem())){
			sortKey = "kyosy.syomeiK, kyosy.staffNo";
		}
		return new SortItem(sortKey, MessageManager.getMessage(getLocale(), "risysykp.sort.kana"));
	}

	/**
	 * <p>
	 * 出力条件パネルを生成します。
	 * </p>
	 *
	 * @return 出力条件パネル
	 */
	protected PrintPanel getPrintPanel() {
		if(printPanel==null){
			printPanel = new PrintPanel();
			printPanel.setLocation(new Point(9, 342));
		}
		return printPanel;
	}

	/**
	 * <p>
	 * クリアボタンを生成します。
	 * </p>
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if(clearButton==null){
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 507));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					// The button delegates to the overridden clear below, so the preview tab and
					// messages are reset along with the fields.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * Extends the base reset so that, besides clearing the fields, the preview tab is disabled
	 * until the next successful print and earlier validation messages are removed.
	 */
	@Override
	public void clear() {
		// パネル項目のクリア
		super.clear();
		// 印刷プレビューパネル非表示
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		// エラーメッセージを初期化
		getMessageViewer().clear();
	}

	/**
	 * <p>
	 * 印刷ボタンを生成します。
	 * </p>
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if(printButton==null){
			printButton = new CButton();
			printButton.setLocation(new Point(783, 507));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷ボタン押下時の処理を実行します。
	 */
	protected void printAction(){
		// エラーメッセージを初期化
		getMessageViewer().clear();

		// 入力チェックを実行
		if(!verify(getMessageViewer())){
			// エラーダイアログを表示
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			// Stops before the confirmation dialog, so nothing is sent to the service while any
			// condition component fails its check.
			return;
		}

		// 印刷実行
		Object[] msg = {MessageManager.getMessage(getLocale(), "risysykp.msg.printD")};
		// Only YES_OPTION continues; choosing NO or closing the dialog returns a different value,
		// and the method ends without printing.
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg,  MessageManager.getMessage(getLocale(), "risysykp.title.printD"), JOptionPane.YES_NO_OPTION);
		if(result == JOptionPane.YES_OPTION) {
			// Order matters here: the preview is cleared, then started with the id from print(),
			// and only after that is the tab enabled and brought to the front. If print or
			// startPreview throws, the tab steps are skipped and the tab keeps its previous state.
			try{
				// プレビュー画面表示準備（変数保持領域のクリア）
				getPrintPreviewPanel().clear();
				// プレビュー画面表示開始
				getPrintPreviewPanel().startPreview(print());
				// 印刷プレビューパネル表示
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				// プレビュー画面を最前面表示
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			}
			catch (Exception ex) {
				// The exception is written to the log; this method shows no dialog for it.
				logger.error(ex, "出講簿出力中にエラーが発生しました。");
			}
		}
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Returns false as soon as verifyStates reports a failing component among the condition
		// panel's children, and any messages are collected in the given viewer for printAction's
		// error dialog.
		return SwingUtil.verifyStates(messageViewer,getPrintConditionPanel().getComponents());
	}

	/**
	 * 印刷処理を実行します。
	 *
	 * @return　プレビューID
	 */
	protected Long print() {
		// The service is fetched from the registry on every print and cast to RisySykpAppService.
		RisySykpAppService service = (RisySykpAppService)ApplicationServiceRegistry.getServiceObject(RisySykpAppService.class);
		RisySykpRequest request = new RisySykpRequest();

		// リクエストに画面項目の値をマッピングする
		request = mappingToRequest(request);

		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The returned Long is the preview id that printAction hands to
		// PrintPreviewPanel.startPreview.
		return service.print(request);
	}

	/**
	 * 画面情報を、RisySykpRequestにマッピングします。
	 *
	 * @param request　印刷条件RisySykpRequestインスタンス
	 * @return RisySykpRequest　印刷条件情報
	 */
	protected RisySykpRequest mappingToRequest(RisySykpRequest request) {

		// 入力情報を設定
		SwingUtil.mappingComponentsToRequest(request, getPrintConditionPanel().getComponents());

		// 現住所の住所種別を取得
		for(Code jyusyusyubetuCode : CodeUtil.getCodeList(
				KubunCommon.CODE_JYUSYOSYUBETU, false)) {
			// The first address-type code whose cdkan01 equals TAISYOU_YES wins. Its code number
			// is stored and the loop ends early, so any later matching codes are ignored.
			if (KubunCommon.TAISYOU_YES.valueEquals(jyusyusyubetuCode.getCdkan01())) {
				// 対象とする場合は住所種別コードを保持
				request.setJyusyucd(jyusyusyubetuCode.getComp_id().getCodeNo());
				// The same request instance passed in is returned, with the screen values and the
				// address-type code filled in.
				return request;
			}
		}
		// Reached only when no address-type code is marked as target, so jyusyucd is left as the
		// request had it.
		logger.debug("現住所の住所種別が設定されていません");

		return request;
	}

	/**
	 * Gives the base class a fresh, empty RisySykpRequest each time it asks for one.
	 */
	@Override
	protected Serializable getExtractConditionRequest() {
		return new RisySykpRequest();
	}

	/**
	 * Tells the base class to use the same two-tab pane that this screen builds.
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		return getMainTabbedPane();
	}
}
