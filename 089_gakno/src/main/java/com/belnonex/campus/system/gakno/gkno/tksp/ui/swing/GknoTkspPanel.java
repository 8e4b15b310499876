/*
 * Builds the Swing screen for printing 督促状: a condition tab of criteria groups and a preview tab
 * that stays disabled until a print succeeds. Every child component is created lazily by its
 * getter and cached in a field, so repeated getter calls return the same instance, and
 * initialize() builds the whole tree through getBodyTabbedPane(). Choosing a different taisyokn in
 * the CysykiComPanel refreshes the dependent panels, the sort choices and the shared
 * HojnSyozkFilter. Pressing print runs verify, asks for confirmation, maps the components into a
 * GknoTkspRequest for GknoTkspAppService.print, and shows the returned ID in the preview panel.
 * Two superclass hooks save the same seven condition groups to a request object and restore them
 * from one.
 */
package com.belnonex.campus.system.gakno.gkno.tksp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyohskComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyoknGensyComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.gkno.tksp.app.GknoTkspAppService;
import com.belnonex.campus.system.gakno.gkno.tksp.bean.GknoTkspRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnJyusyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSortComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 督促状出力コンポーネント。
 *
 */
public class GknoTkspPanel extends HojnExtractConPreservePanel implements
		StateVerifiable {

	/**
	 * Used only to record the exception when printing or previewing fails in printButtonAction.
	 */
	private static final Logger logger = Logger.getLogger(GknoTkspPanel.class);

	/**
	 * serial
	 */
	private static final long serialVersionUID = -4115710965912489937L;

	/**
	 * タブペイン(印刷条件、印刷結果)
	 */
	private CTabbedPane bodyTabbedPane = null;

	/**
	 * パネル(印刷条件)
	 */
	private CPanel printConditionPanel = null;

	/**
	 * パネル(印刷結果)
	 */
	private PrintPreviewPanel printPreviewPanel = null;

	/* --- Left --- */

	/**
	 * パネル(調査種別情報条件ボーダーパネル)
	 */
	private CPanel cyosyuInfoConBorderPanel = null;

	/**
	 * パネル(調査種別条件コンボボックス)
	 */
	private CysykiComPanel conCysykiComPanel = null;

	/**
	 * パネル(調査種別条件コンボボックス)
	 */
	private CyptsbComPanel conCyptsbComPanel = null;

	/**
	 * パネル(調査実施回条件コンボボックス)
	 */
	private BnoenoComPanel conBnoenoComPanel = null;

	/**
	 * ラベル(出力対象日(開始))
	 */
	private CItemLabel syukgndyConItemLabel = null;

	/**
	 * パネル(出力対象日(開始))
	 */
	private DateTextFieldFromToPanel syukgndyConFromToPanel = null;

	/* --- Right --- */
	/**
	 * パネル(就農情報条件ボーダーパネル)
	 */
	private CPanel syunoInfoConBorderPanel = null;

	/**
	 * ラベル(未集計処理完了チェックボックス)
	 */
	private CItemLabel mnosysknConItemLabel = null;
	/**
	 * コンボボックス(未集計処理完了区分)
	 */
	private KubunComboBox mnosysknConComboBox = null;
	/**
	 * パネル(調査回条件コンボボックス２)
	 */
	private CyoknGensyComPanel conCyoknGensyComPanel = null;
	/**
	 * Bordered group that holds the CyohskComPanel. It sits directly under the syuno group: 6 +
	 * 189 = 195.
	 */
	private CPanel noufuInfoConBorderPanel = null;

	/**
	 * パネル(納付条件パネル)
	 */
	private CyohskComPanel conCyohskComPanel = null;

	/**
	 * パネル(保護者情報タブペイン)
	 */
	private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane = null;
	/* --- Bottom --- */
	/**
	 * パネル(印刷内容情報条件ボーダーパネル)
	 */
	private CPanel printNaiyoInfoConBorderPanel = null;

	/**
	 * ラベル(文書)
	 */
	private CItemLabel bunsyoConItemLabel = null;
	/**
	 * コンボボックス(文書)
	 */
	private BunsyoComboBox bunsyoConComboBox = null;

	/**
	 * パネル(送付先)
	 */
	private HojnJyusyuComPanel conHojnJyusyuComPanel = null;

	/**
	 * ラベル(発行日)
	 */
	private CItemLabel hakkoudyConItemLabel = null;

	/**
	 * パネル(発行日)
	 */
	private DateTextFieldPanel hakkoudyConDateTextFieldPanel = null;
	/**
	 * パネル（対象者基本情報コンボボックス）
	 */
	private HojnTaisyBaseInfoComPanel conHojnTaisyBaseInfoComPanel = null;

	/**
	 * パネル（合格硬貨出力順コンポーボックス）
	 */
	private HojnSortComPanel conHojnSortComPanel = null;

	/**
	 * ボタン(リセットボタン)
	 */
	private CButton clearButton = null;

	/**
	 * ボタン(プレビューボタン)
	 */
	private CButton printButton = null;

	/**
	 * Sort choices for the first and second output-order slots when taisyokn is
	 * KubunHojin.TAISYOKN_GAKSE. createSortItemList fills it with ten items.
	 */
	private List<SortItem> gakseSortList12 = new ArrayList<SortItem>();
	/**
	 * Sort choices for the first and second slots for any other taisyokn. It has eight items and
	 * ends with ngkgrdcd instead of grade_cd, nyugknen and ngksemkn.
	 */
	private List<SortItem> siganSortList12 = new ArrayList<SortItem>();
	/**
	 * Third-slot choices for the TAISYOKN_GAKSE case: gaksekno, then shimei_k.
	 */
	private List<SortItem> gakseSortList3 = new ArrayList<SortItem>();
	/**
	 * Third-slot choices for other taisyokn values: jyukenno, then shimei_k.
	 */
	private List<SortItem> siganSortList3 = new ArrayList<SortItem>();

	/**
	 * A single filter instance, created lazily. It is the settiSelectedChangedListener of the
	 * tabbed pane, and taisyoknChangedAction rebuilds it against the sort panel.
	 */
	private HojnSyozkFilter hojnSyozkFilter;

	/**
	 * コンストラクタ。
	 */
	public GknoTkspPanel() {
		super();
		// Runs after super(), so the field initializers above have already created the four empty
		// sort lists before initialize() fills them.
		initialize();
	}

	/**
	 * 初期化。
	 */
	protected void initialize() {

		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Calling this getter builds every condition component in turn, so the later steps in this
		// method can use those components.
		this.add(getBodyTabbedPane());

		// 初期値制御
		// 発行日
		initializeHakkoudy();

		// 合格硬貨出力順コンポーボックス内項目生成
		createSortItemList();

		// 交付年次入力チェック
		getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();

	}

	/**
	 * タブペイン(印刷条件・結果)を取得します。
	 *
	 * @return タブペイン(印刷条件・結果)
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// The layout depends on HJConst values: the pane is SPRITPANE_WIDTH wide and
		// MAINPANEL_HEIGHT tall.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setLocation(new Point(
					HJConst.LOCATION_X.getIntValue(),
					HJConst.LOCATION_Y.getIntValue()));
			bodyTabbedPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			// Tab titles are passed as message keys rather than literal text.
			bodyTabbedPane
					.addTab("gknotksp.tabtitle.condition", getPrintConditionPanel());
			bodyTabbedPane.addTab("gknotksp.tabtitle.result",
					getPrintPreviewPanel());
			// The result tab starts disabled. Only a successful printButtonAction enables it, and
			// clear() disables it again.
			bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * パネル(印刷条件・タブ）を取得します。
	 *
	 * @return パネル(印刷条件)
	 */
	protected CPanel getPrintConditionPanel() {
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			// Holds the top-level condition groups and both buttons. verify() checks this panel's
			// direct children.
			printConditionPanel.setBevelBorder(true);

			// /////////////////////////
			// 左側
			printConditionPanel.add(getCyosyuInfoConBorderPanel());
			printConditionPanel.add(getSyunoInfoConBorderPanel());
			printConditionPanel.add(getNoufuInfoConBorderPanel());
			printConditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());

			// 印刷内容情報部
			printConditionPanel.add(getPrintNaiyoInfoConBorderPanel());

			// 対象者基本情報部
			printConditionPanel.add(getConHojnTaisyBaseInfoComPanel());

			// 合格硬貨出力順
			printConditionPanel.add(getConHojnSortComPanel());

			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}

	/**
	 * パネル(印刷結果)を取得します。
	 *
	 * @return パネル(印刷結果)
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
		}
		return printPreviewPanel;
	}

	/**
	 * パネル(調査種別情報条件ボーダーパネル)を取得します。
	 *
	 * @return パネル(調査種別情報条件ボーダーパネル)
	 */
	protected CPanel getCyosyuInfoConBorderPanel() {
		if (cyosyuInfoConBorderPanel == null) {
			cyosyuInfoConBorderPanel = new CPanel();
			cyosyuInfoConBorderPanel
					.setTitleLetterMessage("gknotksp.ptitle.cyosyinfo");
			// Left column, 261 pixels tall starting at y = 6. It ends at y = 267, where the
			// print-contents group begins.
			cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 6,
					HJConst.PANEL_WIDTH_13.getIntValue(), 261));

			// パネル(調査種別条件コンボボックス)
			cyosyuInfoConBorderPanel.add(getConCysykiComPanel());

			// パネル(調査種別条件コンボボックス)
			cyosyuInfoConBorderPanel.add(getConCyptsbComPanel());

			// パネル(調査実施回条件コンボボックス)
			cyosyuInfoConBorderPanel.add(getConBnoenoComPanel());

			// ラベル(出力対象日(開始))
			cyosyuInfoConBorderPanel.add(getSyukgndyConItemLabel());

			// パネル(出力対象日(開始))
			cyosyuInfoConBorderPanel.add(getSyukgndyConFromToPanel());
		}
		return cyosyuInfoConBorderPanel;
	}

	/**
	 * パネル(調査種別条件コンボボックス)を取得します。
	 *
	 * @return パネル(調査種別条件コンボボックス)
	 */
	protected CysykiComPanel getConCysykiComPanel() {
		if (conCysykiComPanel == null) {
			// The true argument goes to the CysykiComPanel constructor; no other setup on this
			// panel depends on it.
			conCysykiComPanel = new CysykiComPanel(true);
			conCysykiComPanel.setLocation(new Point(6, 15));
			// Both input checks are turned on: one for the cysykicd and one for the year
			// (cyosynen).
			conCysykiComPanel.setInputCheckCysykicd(true);

			// 年次必須フラグを有効化
			conCysykiComPanel.setInputCheckCyosynen(true);

			// Forwards the panel's two change events to this class, so that a taisyokn change or a
			// year change updates the dependent panels.
			conCysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {
				public void taisyoknChanged(Kubun taisyokn) {
					taisyoknChangedAction(taisyokn);
				}

				public void cyosynenChanged(Integer cyosynen) {
					cyosynenChangedAction(cyosynen);
				}
			});

		}
		return conCysykiComPanel;
	}

	/**
	 * パネル(調査種別条件コンボボックス)を取得します。
	 *
	 * @return パネル(調査種別条件コンボボックス)
	 */
	protected CyptsbComPanel getConCyptsbComPanel() {
		if (conCyptsbComPanel == null) {
			conCyptsbComPanel = new CyptsbComPanel();
			// Placed at y = 123, below the CysykiComPanel at y = 15 and above the BnoenoComPanel
			// at y = 177.
			conCyptsbComPanel.setLocation(new Point(6, 123));
			conCyptsbComPanel
					.setMakeCodeListListener(new MakeBeanListListener<Code>() {

						private static final long serialVersionUID = 2674657561314071418L;

						// Adds an "all" entry at index 0 and a "not set" entry at the end of the
						// loaded code list. For a list [A, B] the result is [all, A, B, noset].
						// The CodePK first key is left null.
						public void make(List<Code> beanList) {
							Code code1 = new Code();
							code1.setComp_id(new CodePK(null,
									KubunHojin.TEISUKN_CODEALL.getValue()));
							code1.setCodnamR(MessageManager.getMessage(
									"gknotksp.ilabel.all", new Object[] {}));

							Code code2 = new Code();
							code2.setComp_id(new CodePK(null,
									KubunHojin.TEISUKN_CODENOSET.getValue()));
							code2.setCodnamR(MessageManager.getMessage(
									"gknotksp.ilabel.noset", new Object[] {}));

							beanList.add(0, code1);
							beanList.add(beanList.size(), code2);
						}
					});

			conCyptsbComPanel
					.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {

						private static final long serialVersionUID = 2708693160164984870L;

						// Only appends the "not set" pattern after the loaded HCyptn entries.
						// Unlike the code list, no "all" entry is added here.
						public void make(List<HCyptn> beanList) {
							HCyptn hcyptn = new HCyptn();
							hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET
									.getValue());
							hcyptn.setCptnamR(MessageManager.getMessage(
									"gknotksp.ilabel.noset", new Object[] {}));

							beanList.add(beanList.size(), hcyptn);
						}
					});

		}
		return conCyptsbComPanel;
	}

	/**
	 * パネル(調査実施回条件コンボボックス)を取得します。
	 *
	 * @return パネル(調査実施回条件コンボボックス)
	 */
	protected BnoenoComPanel getConBnoenoComPanel() {
		if (conBnoenoComPanel == null) {
			conBnoenoComPanel = new BnoenoComPanel();
			conBnoenoComPanel.setLocation(new Point(6, 177));
		}
		return conBnoenoComPanel;
	}

	/**
	 * ラベル(出力対象日(開始))を取得します。
	 *
	 * @return ラベル(出力対象日(開始))
	 */
	protected CItemLabel getSyukgndyConItemLabel() {
		if (syukgndyConItemLabel == null) {
			syukgndyConItemLabel = new CItemLabel();
			syukgndyConItemLabel.setLocation(new Point(6, 204));
			syukgndyConItemLabel.setMessage("gknotksp.ilabel.syukgndy");
		}
		return syukgndyConItemLabel;
	}

	/**
	 * パネル(出力対象日（開始-終了）を取得します。
	 *
	 * @return パネル(出力対象日（開始-終了）)
	 */
	protected DateTextFieldFromToPanel getSyukgndyConFromToPanel() {
		if (syukgndyConFromToPanel == null) {
			syukgndyConFromToPanel = new DateTextFieldFromToPanel();
			syukgndyConFromToPanel.setLocation(new Point(93, 204));
			// The two property names are set separately, so the start and end dates map to
			// syukgndyFrom and syukgndyTo.
			syukgndyConFromToPanel.setMappingPropertyNameFromDate("syukgndyFrom");
			syukgndyConFromToPanel.setMappingPropertyNameToDate("syukgndyTo");

			// Each end's name is built from the label's text, which getSyukgndyConItemLabel sets
			// through setMessage when the label is created. The label getter therefore has to run
			// first, and calling it here makes sure it does.
			syukgndyConFromToPanel.setNameFromDate(MessageManager.getMessage(
					"gknotksp.ilabel.syukgndyfrom",
					new Object[] { getSyukgndyConItemLabel().getText() }));
			syukgndyConFromToPanel.setNameToDate(MessageManager.getMessage(
					"gknotksp.ilabel.syukgndyto",
					new Object[] { getSyukgndyConItemLabel().getText() }));
			syukgndyConFromToPanel.setName(getSyukgndyConItemLabel().getText());
			// The era type comes from the UNYOU_GAKUNOU setting. The two other date inputs on this
			// screen use the same source.
			syukgndyConFromToPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}

		return syukgndyConFromToPanel;
	}

	/**
	 * パネル(交付情報条件ボーダーパネル)を取得します。
	 *
	 * @return パネル(交付情報条件ボーダーパネル)
	 */
	protected CPanel getSyunoInfoConBorderPanel() {
		if (syunoInfoConBorderPanel == null) {
			syunoInfoConBorderPanel = new CPanel();
			// Right column, top half: 189 pixels tall at x = 319.
			syunoInfoConBorderPanel.setBounds(new Rectangle(319, 6,
					HJConst.PANEL_WIDTH_13.getIntValue(), 189));
			syunoInfoConBorderPanel
					.setTitleLetterMessage("gknotksp.ptitle.syunoinfo");

			// ラベル(未集計処理完了区分)
			syunoInfoConBorderPanel.add(getMnosysknConItemLabel());

			// コンボボックス(未集計処理完了区分)
			syunoInfoConBorderPanel.add(getMnosysknConComboBox());

			// パネル(調査回条件コンボボックス)
			syunoInfoConBorderPanel.add(getConCyoknGensyComPanel());
		}
		return syunoInfoConBorderPanel;
	}

	/**
	 * ラベル(未集計処理完了区分)を取得します。
	 *
	 * @return ラベル(未集計処理完了区分)
	 */
	protected CItemLabel getMnosysknConItemLabel() {
		if (mnosysknConItemLabel == null) {
			mnosysknConItemLabel = new CItemLabel();
			mnosysknConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			mnosysknConItemLabel.setMessage("gknotksp.ilabel.mnosyskn");
		}
		return mnosysknConItemLabel;
	}

	/**
	 * コンボボックス(未集計処理完了区分)を取得します。
	 *
	 * @return コンボボックス(未集計処理完了区分)
	 */
	protected KubunComboBox getMnosysknConComboBox() {
		if (mnosysknConComboBox == null) {
			mnosysknConComboBox = new KubunComboBox();
			mnosysknConComboBox.setBounds(93, 15, 201, 21);
			mnosysknConComboBox.setMappingPropertyName("mnosyskn");
			// Because setDisplayFirstEmptyItem is on, the list starts with an empty item.
			mnosysknConComboBox.setDisplayFirstEmptyItem(true);
			mnosysknConComboBox
					.setKubunCategory(KubunGaknoCategory.MNOSYSKN);
			// Every item event, both deselection and selection, passes through
			// mnosysknComboBoxSelectedAction.
			mnosysknConComboBox.addItemListener(new ItemListener() {

				public void itemStateChanged(ItemEvent e) {
					mnosysknComboBoxSelectedAction(e);
				}
			});
		}
		return mnosysknConComboBox;
	}

	/**
	 * パネル(調査回条件コンボボックス２)を取得します。
	 *
	 * @return パネル(調査回条件コンボボックス２)
	 */
	protected CyoknGensyComPanel getConCyoknGensyComPanel() {
		if (conCyoknGensyComPanel == null) {
			conCyoknGensyComPanel = new CyoknGensyComPanel();
			conCyoknGensyComPanel.setLocation(6, 42);
			// Both item labels are hidden and the panel starts disabled. It becomes usable only
			// when the mnosyskn combo box reports a selection.
			conCyoknGensyComPanel.setCyosyuknItemLabelVisible(false);
			conCyoknGensyComPanel.setCyptsbcdItemLabelVisible(false);
			conCyoknGensyComPanel.setEnabled(false);
		}
		return conCyoknGensyComPanel;
	}

	/**
	 * パネル(納付情報条件ボーダーパネル)を取得します。
	 *
	 * @return パネル(納付情報条件ボーダーパネル)
	 */
	protected CPanel getNoufuInfoConBorderPanel() {
		if (noufuInfoConBorderPanel == null) {
			noufuInfoConBorderPanel = new CPanel();
			// Right column, bottom part: 72 pixels tall starting at y = 195.
			noufuInfoConBorderPanel.setBounds(new Rectangle(319, 195,
					HJConst.PANEL_WIDTH_13.getIntValue(), 72));
			noufuInfoConBorderPanel
					.setTitleLetterMessage("gknotksp.ptitle.noufuinfo");

			// パネル(納付条件パネル)
			noufuInfoConBorderPanel.add(getConCyohskComPanel());
		}
		return noufuInfoConBorderPanel;
	}

	/**
	 * パネル(納付条件パネル)を取得します。
	 *
	 * @return パネル(納付条件パネル)
	 */
	protected CyohskComPanel getConCyohskComPanel() {
		if (conCyohskComPanel == null) {
			conCyohskComPanel = new CyohskComPanel();
			conCyohskComPanel.setBounds(new Rectangle(6, 15, 288, 48));
		}
		return conCyohskComPanel;
	}

	/**
	 * パネル(保護者情報タブペイン)を取得します。
	 *
	 * @return パネル(保護者情報タブペイン)
	 */
	protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {
		if (conHojnTaisySzkDtlComTabbedPane == null) {
			conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
			conHojnTaisySzkDtlComTabbedPane.setLocation(629, 6);
			conHojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
			// Registers the shared HojnSyozkFilter, which taisyoknChangedAction also rebuilds.
			conHojnTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(getHojnSyozkFilter());
		}
		return conHojnTaisySzkDtlComTabbedPane;
	}

	/**
	 * パネル(印刷内容情報条件ボーダーパネル)を取得します。
	 *
	 * @return パネル(印刷内容情報条件ボーダーパネル)
	 */
	protected CPanel getPrintNaiyoInfoConBorderPanel() {
		if (printNaiyoInfoConBorderPanel == null) {
			printNaiyoInfoConBorderPanel = new CPanel();
			printNaiyoInfoConBorderPanel
					.setTitleLetterMessage("gknotksp.ptitle.printnaiyoinfo");
			// Full-width strip below both columns, starting at y = 267 and 72 pixels tall.
			printNaiyoInfoConBorderPanel.setBounds(new Rectangle(9, 267,
					HJConst.PANEL_WIDTH.getIntValue(), 72));

			// ラベル(文書)
			printNaiyoInfoConBorderPanel.add(getBunsyoConItemLabel());

			// コンボボックス(文書)
			printNaiyoInfoConBorderPanel.add(getBunsyoConComboBox());

			// ラベル(発行日)
			printNaiyoInfoConBorderPanel.add(getHakkoudyConItemLabel());

			// パネル(発行日)
			printNaiyoInfoConBorderPanel.add(getHakkoudyConDateTextFieldPanel());

			// パネル(送付先)
			printNaiyoInfoConBorderPanel.add(getConHojnJyusyuComPanel());
		}
		return printNaiyoInfoConBorderPanel;
	}

	/**
	 * ラベル(文書)を取得します。
	 *
	 * @return ラベル(文書)
	 */
	protected CItemLabel getBunsyoConItemLabel() {
		if (bunsyoConItemLabel == null) {
			bunsyoConItemLabel = new CItemLabel();
			bunsyoConItemLabel.setMessage("gknotksp.ilabel.bunsyo");
			bunsyoConItemLabel.setLocation(new Point(6, 15));
		}
		return bunsyoConItemLabel;
	}

	/**
	 * コンボボックス(文書)を取得します。
	 *
	 * @return コンボボックス(文書)
	 */
	protected BunsyoComboBox getBunsyoConComboBox() {
		if (bunsyoConComboBox == null) {
			bunsyoConComboBox = new BunsyoComboBox();
			bunsyoConComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			// Required input, limited to documents of category SYSTEM_GN / BUNSYUKN_TKSKJ. Its
			// message is taken from the label, so the label is created first.
			bunsyoConComboBox.setInputRequired(true);
			bunsyoConComboBox.setBunsyoCategory(KubunCommon.SYSTEM_GN,
					KubunGakno.BUNSYUKN_TKSKJ);
			bunsyoConComboBox.setMessage(getBunsyoConItemLabel().getMessage());
		}
		return bunsyoConComboBox;
	}

	/**
	 * パネル(送付先)を取得します。
	 *
	 * @return パネル(送付先)
	 */
	protected HojnJyusyuComPanel getConHojnJyusyuComPanel() {
		if (conHojnJyusyuComPanel == null) {
			conHojnJyusyuComPanel = new HojnJyusyuComPanel();
			conHojnJyusyuComPanel.setLocation(new Point(316, 15));
			// 送付先ラベルメッセージ変更
			conHojnJyusyuComPanel
					.setJyusyucdItemLabelMessage("gknonofp.ilabel.jyusyucd");
			conHojnJyusyuComPanel
					.setJyusyucdComboBoxMappingPropertyName("atesaki");
		}
		return conHojnJyusyuComPanel;
	}

	/**
	 * ラベル(発行日)を取得します。
	 *
	 * @return ラベル(発行日)
	 */
	protected CItemLabel getHakkoudyConItemLabel() {
		if (hakkoudyConItemLabel == null) {
			hakkoudyConItemLabel = new CItemLabel();
			hakkoudyConItemLabel.setLocation(new Point(6, 42));
			hakkoudyConItemLabel.setMessage("gknotksp.ilabel.hakkoudy");
		}
		return hakkoudyConItemLabel;
	}

	/**
	 * パネル(発行日)を取得します。
	 *
	 * @return パネル(発行日)
	 */
	protected DateTextFieldPanel getHakkoudyConDateTextFieldPanel() {
		if (hakkoudyConDateTextFieldPanel == null) {
			hakkoudyConDateTextFieldPanel = new DateTextFieldPanel();
			hakkoudyConDateTextFieldPanel.setBounds(new Rectangle(93, 42, 92,
					21));
			hakkoudyConDateTextFieldPanel.setMappingPropertyName("hakkoudy");
			hakkoudyConDateTextFieldPanel.setName(getHakkoudyConItemLabel()
					.getText());
			// Required input. clear() and initialize() refill it with today's date.
			hakkoudyConDateTextFieldPanel.setInputRequired(true);
			// 元号種別を学納運用の設定から取得
			hakkoudyConDateTextFieldPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));

		}
		return hakkoudyConDateTextFieldPanel;
	}

	/**
	 * パネル（対象者基本情報コンボボックス）を取得します。
	 *
	 * @return パネル（対象者基本コンボボックス）
	 */
	protected HojnTaisyBaseInfoComPanel getConHojnTaisyBaseInfoComPanel() {
		if (conHojnTaisyBaseInfoComPanel == null) {
			// Starts with TAISYOKN_GAKSE. taisyoknChangedAction replaces that value when the
			// taisyokn changes.
			conHojnTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel(
					KubunHojin.TAISYOKN_GAKSE);
			conHojnTaisyBaseInfoComPanel
					.setLocation(new Point(
							HJConst.BASEINFOCOMPANEL_X.getIntValue(),
							HJConst.BASEINFOCOMPANEL_NOSPLIT_Y.getIntValue()));
		}
		return conHojnTaisyBaseInfoComPanel;

	}

	/**
	 * パネル（合格硬貨出力順コンポーボックス）を取得します。
	 *
	 * @return パネル（合格硬貨出力順コンポーボックス）
	 */
	protected HojnSortComPanel getConHojnSortComPanel() {
		if (conHojnSortComPanel == null) {
			conHojnSortComPanel = new HojnSortComPanel();
			conHojnSortComPanel.setLocation(new Point(9, HJConst.SORTPANEL_Y
					.getIntValue()));
		}
		return conHojnSortComPanel;
	}

	/**
	 * ボタン(リセットボタン)を取得します。
	 *
	 * @return ボタン(リセットボタン)
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// Shares its click path with the public clear() through clearButtonAction.
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new Point(
					HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * ボタン(プレビュー/印刷ボタン)を取得します。
	 *
	 * @return ボタン(プレビュー/印刷ボタン)
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			// Clicking this button runs the verify, confirm and print sequence in
			// printButtonAction.
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.setLocation(new Point(
					HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 調査種別変更時アクションを行います。
	 *
	 * @param taisyokn
	 *            調査種別
	 */
	protected void taisyoknChangedAction(Kubun taisyokn) {

		// 調査対象者区分コンボボックスリスト再生成
		getConHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);

		// 対象者基本情報コンボボックスリスト再生成
		getConHojnTaisyBaseInfoComPanel().setTaisyokn(taisyokn);

		// 合格硬貨出力順コンポーボックスリスト再生成
		rebuildSortComboBoxList(taisyokn);
		getHojnSyozkFilter().rebuild(null, null, getConHojnSortComPanel());
	}

	/**
	 * 調査年次インプット文字ラベル切り替え処理。
	 *
	 * @param cyosynen
	 *            調査年次
	 */

	protected void cyosynenChangedAction(Integer cyosynen) {

		// 所属リスト再生成
		getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);

	}

	/**
	 * 未集計処理完了区分選択動作。<br>
	 *
	 * 未選択→選択　（調査回条件コンボボックス活性化） 選択→未選択　（調査回条件コンボボックス非活性化）
	 *
	 * @param e
	 *            アクションイベント
	 */
	protected void mnosysknComboBoxSelectedAction(ItemEvent e) {
		// Follows the combo box's isSelected result. The handler runs on both the deselect and the
		// select event of one change, so the panel ends up in the state of the later event.
		getConCyoknGensyComPanel().setEnabled(
				((KubunComboBox) e.getSource()).isSelected());
	}

	/**
	 * クリアボタン動作処理
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * プレビューボタン動作処理
	 */
	protected void printButtonAction() {
		// If any check fails, the error dialog is shown and nothing is printed.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}

		Object[] msg = { MessageManager.getMessage(
				"gknotksp.print.dialog.message", new Object[] {}) };
		// Only YES continues. Choosing NO or closing the dialog leaves the screen unchanged.
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),
				msg, MessageManager.getMessage("gknotksp.print.dialog.title",
						new Object[] {}), JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.YES_OPTION) {
			try {
				// The old preview is cleared before printing, so a failure leaves no outdated
				// result showing.
				getPrintPreviewPanel().clear();

				// The ID returned by the print service is handed to the preview panel. The result
				// tab is enabled and selected only if both calls succeed.
				getPrintPreviewPanel().startPreview(printGknoTkspList());
				getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
						true);
				getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception e) {
				// Any failure is logged and the screen stays on the condition tab. The result tab
				// keeps whatever enabled state it had before.
				logger.error(e, "督促状出力中にエラーが発生しました。", new Object[] {});
			}

		}
	}

	/**
	 * リセットする。
	 */
	public void clear() {
		// After the superclass reset, messages are cleared, the issue date goes back to today, and
		// the result tab is disabled, the same state the screen has after initialize().
		super.clear();
		getMessageViewer().clear();

		// 初期値制御
		// 発行日
		initializeHakkoudy();

		getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

	}

	/**
	 * Clears old messages first, so the viewer ends up holding only the problems found in this
	 * call.
	 */
	public boolean verify(MessageViewer messageViewer) {

		messageViewer.clear();

		// Checks the direct children of the condition panel, which are the seven condition groups
		// and the two buttons.
		return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel()
				.getComponents());

	}

	protected void createSortItemList() {
		// 合格硬貨出力順ソート設定
		// 空項目
		SortItem sortItem01 = new SortItem("", "");
		// 設置者CD
		SortItem sortItem02 = new SortItem("setti_cd", MessageManager
				.getMessage("gknotksp.sort.settiCD", new Object[] {}));
		// 所属コード1
		SortItem sortItem03 = new SortItem("syozkcd1", MessageManager
				.getMessage("gknotksp.sort.syozkcd1", new Object[] {}));
		// 所属コード2
		SortItem sortItem04 = new SortItem("syozkcd2", MessageManager
				.getMessage("gknotksp.sort.syozkcd2", new Object[] {}));
		// 所属コード3
		SortItem sortItem05 = new SortItem("syozkcd3", MessageManager
				.getMessage("gknotksp.sort.syozkcd3", new Object[] {}));
		// 所属コード4
		SortItem sortItem06 = new SortItem("syozkcd4", MessageManager
				.getMessage("gknotksp.sort.syozkcd4", new Object[] {}));
		// 所属コード5
		SortItem sortItem07 = new SortItem("syozkcd5", MessageManager
				.getMessage("gknotksp.sort.syozkcd5", new Object[] {}));
		// 在学者_学年
		SortItem sortItem08 = new SortItem("grade_cd", MessageManager
				.getMessage("gknotksp.sort.gradecd", new Object[] {}));
		// 在学者_入学年度
		SortItem sortItem09 = new SortItem("nyugknen", MessageManager
				.getMessage("gknotksp.sort.nyugknen", new Object[] {}));
		// 在学者_卒業（見込）年月
		SortItem sortItem10 = new SortItem("ngksemkn", MessageManager
				.getMessage("gknotksp.sort.ngksemkn", new Object[] {}));
		// 在学者_卒業（見込）学年
		SortItem sortItem11 = new SortItem("ngkgrdcd", MessageManager
				.getMessage("gknotksp.sort.ngkgrdcd", new Object[] {}));
		// 学生番号
		SortItem sortItem12 = new SortItem("gaksekno", MessageManager
				.getMessage("gknotksp.sort.gaksekno", new Object[] {}));
		// 受験番号
		SortItem sortItem13 = new SortItem("jyukenno", MessageManager
				.getMessage("gknotksp.sort.jyukenno", new Object[] {}));
		// 氏名（ｶﾅ）
		SortItem sortItem14 = new SortItem("shimei_k", MessageManager
				.getMessage("gknotksp.sort.shimeiK", new Object[] {}));

		// 出力順1、2用
		gakseSortList12.add(sortItem01);
		// The same SortItem instances are shared between the gakse and sigan lists. Items 02 to 07
		// appear in both lists.
		gakseSortList12.add(sortItem02);
		gakseSortList12.add(sortItem03);
		gakseSortList12.add(sortItem04);
		gakseSortList12.add(sortItem05);
		gakseSortList12.add(sortItem06);
		gakseSortList12.add(sortItem07);
		gakseSortList12.add(sortItem08);
		gakseSortList12.add(sortItem09);
		gakseSortList12.add(sortItem10);

		siganSortList12.add(sortItem01);
		siganSortList12.add(sortItem02);
		siganSortList12.add(sortItem03);
		siganSortList12.add(sortItem04);
		siganSortList12.add(sortItem05);
		siganSortList12.add(sortItem06);
		siganSortList12.add(sortItem07);
		siganSortList12.add(sortItem11);

		// 出力順3用
		gakseSortList3.add(sortItem12);
		gakseSortList3.add(sortItem14);

		siganSortList3.add(sortItem13);
		siganSortList3.add(sortItem14);
	}

	/**
	 * taisyokn must not be null, because equals is called on it. Any value other than
	 * TAISYOKN_GAKSE selects the sigan lists.
	 */
	protected void rebuildSortComboBoxList(Kubun taisyokn) {
		// 合格硬貨出力順コンポーボックス再生成
		getConHojnSortComPanel().removeAllSortItems();
		if (taisyokn.equals(KubunHojin.TAISYOKN_GAKSE)) {
			// The first and second slots get the same list object, and the third slot gets the
			// shorter list.
			getConHojnSortComPanel().setSortItemLists(gakseSortList12,
					gakseSortList12, gakseSortList3);

		} else {
			getConHojnSortComPanel().setSortItemLists(siganSortList12,
					siganSortList12, siganSortList3);
		}
	}

	/**
	 * パネルの発行日を初期化する。
	 */
	protected void initializeHakkoudy() {
		// The current system date is passed through DateUtil.adjustDate before it is used as the
		// default issue date.
		Date sysdate = DateUtil.adjustDate(DateUtil.getNowSystemDate());
		getHakkoudyConDateTextFieldPanel().setDate(sysdate);
	}

	/**
	 * 督促状の印刷を行い、印刷情報IDを取得します。
	 *
	 * @return 印刷情報ID
	 *
	 * @throws Exception
	 *             例外
	 */
	protected Long printGknoTkspList() throws Exception {

		GknoTkspRequest request = new GknoTkspRequest();
		// Fills the request from this panel's own child components, which include the body tabbed
		// pane and therefore every condition field inside it.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		GknoTkspAppService service = (GknoTkspAppService) ApplicationServiceRegistry
				.getServiceObject(GknoTkspAppService.class);
		// Returns the print information ID produced by the service. Any exception goes to the
		// caller, printButtonAction, which logs it.
		return service.print(request);
	}

	protected HojnSyozkFilter getHojnSyozkFilter(){
		if (hojnSyozkFilter == null){
			hojnSyozkFilter = new HojnSyozkFilter();
		}
		return hojnSyozkFilter;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getFindRequest()
	 */
	protected Object getFindRequest() {
		// Returns a new, empty request object each time it is called.
		return new com.belnonex.campus.system.gakno.gkno.tksp.bean.GknoTkspRequest();
	}


	/**
	 * Gives the superclass the body tabbed pane, which holds both the condition tab and the result
	 * tab.
	 */
	protected CTabbedPane getTaisyoTabbedPane(){
		return getBodyTabbedPane();
	}


	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelToXml(java.io.Serializable)
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj){
		// Maps the seven condition groups, leaving out the buttons and the preview.
		// setMappingPanelFromXml lists the same components in the same order, so a saved request
		// restores into the same fields.
		SwingUtil.mappingComponentsToRequest(requestObj, new Component[]
			{
				getCyosyuInfoConBorderPanel(),
				getSyunoInfoConBorderPanel(),
				getNoufuInfoConBorderPanel(),
				getConHojnTaisySzkDtlComTabbedPane(),
				getPrintNaiyoInfoConBorderPanel(),
				getConHojnTaisyBaseInfoComPanel(),
				getConHojnSortComPanel()
			});
		return requestObj;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelFromXml(java.io.Serializable)
	 */
	protected void setMappingPanelFromXml(Serializable request){
		// Fills the same seven components from the saved request. Components outside this list,
		// such as the preview panel, keep their current state.
		SwingUtil.mappingComponentsFromResponse(request, new Component[]
			{
				 getCyosyuInfoConBorderPanel(),
				 getSyunoInfoConBorderPanel(),
				 getNoufuInfoConBorderPanel(),
				 getConHojnTaisySzkDtlComTabbedPane(),
				 getPrintNaiyoInfoConBorderPanel(),
				 getConHojnTaisyBaseInfoComPanel(),
				 getConHojnSortComPanel()
			});
	}


}
