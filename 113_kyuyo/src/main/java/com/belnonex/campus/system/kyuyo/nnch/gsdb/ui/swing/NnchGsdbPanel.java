/*
 * Swing screen that collects person, affiliation, detail and output conditions on a first tab,
 * checks them, and submits a batch job whose progress is shown on a second tab. The constructor
 * builds the whole component tree through lazy getters; each getter creates its component once and
 * returns that same instance on later calls. Pressing execute runs verify and then asks for
 * confirmation. It then copies component values into an NnchGsdbRequest by mapping property name,
 * adds the processing year and base date from the menu's JSyrdy, and calls the service. Two check
 * boxes enable, register and empty their amount fields, and clear puts those fields back and
 * disables the result tab again.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsdb.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.app.NnchGsdbAppService;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.bean.NnchGsdbRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 源泉徴収票データ画面.
 * 
 * <p>源泉徴収票データ作成画面を実装したクラスです。</p>
 */
public class NnchGsdbPanel extends SyrdyMenuPanel implements StateVerifiable,
		StateClearable, StateChangeChecker {

	// --------------------------------------------------------------------
	// ルートパネル
	// --------------------------------------------------------------------

	/** serialVersionUID. */
	private static final long serialVersionUID = -5923229368960936791L;

	/** Logger. */
	private static final Logger logger = Logger
			.getLogger(NnchGsdbPanel.class);


	/** ルートタブパネル. */
	private CTabbedPane bodyTabbedPane;

	// --------------------------------------------------------------------
	// 検索条件
	// --------------------------------------------------------------------

	/** 検索条件パネル. */
	private CPanel conditionPanel;

	/** 個人検索条件エリア. */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	/** 所属情報パネル. */
	private CPanel syozkInfoPanel;

	/** 所属パネル. */
	private SyozkPanel syozkPanel;

	/** 詳細情報パネル. */
	private CPanel syosaiinfoPanel;

	/** 出力情報パネル. */
	private CPanel outputinfoPanel;

	/**
	 * クリア ボタン.
	 */
	private CButton clearButton;


	// --------------------------------------------------------------------
	// 実行結果
	// --------------------------------------------------------------------

	/** 実行結果パネル. */
	private BatchResultPanel batchResultPanel;

	/** 実行ボタン. */
	private CButton executeButton;

	/** 詳細検索条件パネル 身分コードエリア. */
	private MibunCdPanel mibunCdPanel;

	/** 詳細検索条件パネル 除外金額エリア. */
	private JyokinknPanel jyokinknPanel;

	/** 詳細検索条件パネル 在籍金額エリア. */
	private ZaisykknPanel zaisykknPanel;

	/** 出力対象ラベル. */
	private CItemLabel outputtaisyLabel;

	/** 出力対象パネル. */
	private CPanel outputtaisyPanel;

	/** 年調対象リストチェック . */
	private CCheckBox nenchotaisyoCheckBox;

	/** 年調源泉徴収合計額. */
	private NumTextField nenchosiharagkTextField;

	/** 年調対象ラベル金額以上. */
	private CLabel nenchokingkLabel;

	/** 見込額年調対象リストチェック . */
	private CCheckBox minenchoCheckBox;

	/** 見込額年調源泉徴収合計額. */
	private NumTextField minensiharagkTextField;

	/** 見込額年調対象ラベル金額以上. */
	private CLabel minenkingkLabel;

	/** 対象者ラベル. */
	private CLabel taisyokLabel;

	/** 対象者見込支払金額. */
	private NumTextField taisksiharagkTextField;

	/** 対象者見込金額以上. */
	private CLabel taiskkingkLabel;

	/** 住所種別ラベル. */
	private CItemLabel jyusyucdLabel;

	/** 住所種別. */
	private CodeComboBox jyusyucdComboBox;

	/** 適用ラベル. */
	private CItemLabel tekiyoLabel;

	/** 適用パネル. */
	private CPanel tekiyoPanel;

	/** 扶養親族等の氏名エリア. */
	private CCheckBox fuyosyaCheckBox;

	/** 国民健康保険エリア. */
	private CCheckBox konknhorCheckBox;

	/** JSyrdyサービス. */
	private JSyrdyAppService jsyrdyAppService;

	/** 入力チェック対象コンポーネント. */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/** 源泉徴収票データ画面サービス. */
	private NnchGsdbAppService nnchGsdbAppService;

	/**
	 * 変更チェック.
	 * 
	 * @return true：変更あり　false：変更なし
	 */
	public boolean isChanged() {
		// Reports no change in every case, so nothing entered on this screen counts as pending
		// state; the panel keeps no edit tracking of its own.
		return false;
	}

	/**
	 * 源泉徴収票データ画面を構築します。
	 */
	public NnchGsdbPanel() {
		super();
		// Every child is created inside initialize through the lazy getters, so the panel is fully
		// built once the constructor returns.
		initialize();
	}

	/**
	 * パネルを構築します。
	 */
	private void initialize() {
		this.setName("");
		// The tabbed pane added next is 950 by 573 at x 1, which fits inside this 952 by 573 area.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.setAutoscrolls(true);
		this.add(getBodyTabbedPane(), null);
		// The batch service is looked up once here, unlike the JSyrdy service, which is fetched on
		// first use; getNnchGsdbAppService returns this stored reference.
		this.nnchGsdbAppService = (NnchGsdbAppService) ApplicationServiceRegistry.getServiceObject(NnchGsdbAppService.class);
	}

	/**
	 * ルートタブパネルを取得します。
	 * 
	 * @return ルートタブパネル
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
			// The condition tab becomes index 0 and the result tab index 1. clear and
			// executeButtonAction find the result tab by its component rather than by a fixed
			// index.
			bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("実行結果", null, getBatchResultPanel(), null);
			// Index 1 is the result tab added just above. It stays disabled until a batch has been
			// submitted, and clear disables it again.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 検索条件パネルを取得します。
	 * 
	 * @return 検索条件パネル
	 */
	private CPanel getConditionPanel() {
		// Creating this panel triggers creation of every component on the condition tab through
		// the nested getters, including both buttons.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfoPanel(), null);
			conditionPanel.add(getOutputinfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getExecuteButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 個人検索条件ベースパネルを取得します.
	 * 
	 * @return 個人検索条件ベースパネル
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属情報パネルを取得します。
	 * 
	 * @return 所属情報パネル
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(this
					.getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			// The three titled panels share y 80 and a 304 by 416 size and are placed left to
			// right at x 9, 319 and 629; the buttons sit below them at y 513.
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 416));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属パネルを取得します。
	 * 
	 * @return 所属パネル
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			// Cleared once at creation, after the display type and the year spinner's era type
			// from JKDateUtil have been set.
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報パネルを取得します。
	 * 
	 * @return 詳細情報パネル
	 */
	private CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(this
					.getLocale(), "nnchgsdb.title.detailinfo"));
			syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 416));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
			syosaiinfoPanel.add(getZaisykknPanel(), null);
		}
		return syosaiinfoPanel;
	}

	/**
	 * 詳細検索条件パネル 身分コードエリアを取得します。
	 * 
	 * @return 詳細検索条件パネル 身分コードエリア
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 詳細検索条件パネル 除外金額エリアを取得します。
	 * 
	 * @return 詳細検索条件パネル 除外金額エリア
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 詳細検索条件パネル 在籍金額エリアを取得します。
	 * 
	 * @return 詳細検索条件パネル 在籍金額エリア
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 285, 21));
			// This screen uses ZaisykknPanel's APattern for the area.
			zaisykknPanel
					.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
		}
		return zaisykknPanel;
	}

	/**
	 * 出力情報パネルを取得します。
	 * 
	 * @return 出力情報パネル
	 */
	private CPanel getOutputinfoPanel() {
		if (outputinfoPanel == null) {
			outputinfoPanel = new CPanel();
			outputinfoPanel.setTitleLetter(MessageManager.getMessage(this
					.getLocale(), "nnchgsdb.title.outputinfo"));
			outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 416));
			// These three item labels are created inline rather than through getters, so
			// jyusyucdLabel, outputtaisyLabel and tekiyoLabel stay null until this getter first
			// runs.
			jyusyucdLabel = new CItemLabel();
			jyusyucdLabel.setBounds(new Rectangle(6, 15, 81, 21));
			jyusyucdLabel.setText(MessageManager.getMessage(this.getLocale(),
					"nnchgsdb.ilabel.jyusyucd"));
			outputtaisyLabel = new CItemLabel();
			outputtaisyLabel.setBounds(new Rectangle(6, 42, 81, 21));
			outputtaisyLabel.setText(MessageManager.getMessage(this
					.getLocale(), "nnchgsdb.ilabel.outputtaisy"));
			tekiyoLabel = new CItemLabel();
			tekiyoLabel.setBounds(new Rectangle(6, 135, 81, 21));
			tekiyoLabel.setText(MessageManager.getMessage(this
					.getLocale(), "nnchgsdb.ilabel.tekiooutput"));
			outputinfoPanel.add(jyusyucdLabel, null);
			outputinfoPanel.add(outputtaisyLabel, null);
			outputinfoPanel.add(tekiyoLabel, null);
			outputinfoPanel.add(getJyusyucdComboBox(), null);
			outputinfoPanel.add(getOutputtaisyPanel(), null);
			outputinfoPanel.add(getTekiyoPanel(), null);
		}
		return outputinfoPanel;
	}

	/**
	 * 住所種別を取得します。
	 * @return 住所種別
	 */
	private CodeComboBox getJyusyucdComboBox() {
		if (jyusyucdComboBox == null) {
			jyusyucdComboBox = new CodeComboBox();
			jyusyucdComboBox.setBounds(new Rectangle(93, 15, 131, 22));
			jyusyucdComboBox.setActionCommand("jyusyucdComboBox");
			jyusyucdComboBox
					.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU);
			// Choices come from the KubunCommon code category, and the selection reaches the
			// request as property jyusyucd when mappingToRequest copies the output panel.
			jyusyucdComboBox.setMappingPropertyName("jyusyucd");
		}
		return jyusyucdComboBox;
	}

	/**
	 * 出力対象パネルを取得します。
	 * 
	 * @return 出力対象パネル
	 */
	public CPanel getOutputtaisyPanel() {
		if (outputtaisyPanel == null) {
			outputtaisyPanel = new CPanel();
			outputtaisyPanel.setBounds(new Rectangle(93, 42, 201, 87));
			outputtaisyPanel.setTitleLetterMessage("");
			// The three right-hand labels reuse one message key. Each sits at x 143 beside the
			// amount field on the same row, at y 6, 33 and 60.
			nenchokingkLabel = new CLabel();
			nenchokingkLabel.setBounds(new Rectangle(143, 6, 57, 21));
			nenchokingkLabel.setText(MessageManager.getMessage(this.getLocale(),
					"nnchgsdb.label.kingkijo"));
			minenkingkLabel = new CLabel();
			minenkingkLabel.setBounds(new Rectangle(143, 33, 57, 21));
			minenkingkLabel.setText(MessageManager.getMessage(this.getLocale(),
					"nnchgsdb.label.kingkijo"));
			// Indented to x 27 on the third row, where no check box sits; that row's amount field
			// is governed by the minencho check box.
			taisyokLabel = new CLabel();
			taisyokLabel.setBounds(new Rectangle(27, 60, 65, 21));
			taisyokLabel.setText(MessageManager.getMessage(this.getLocale(),
					"nnchgsdb.label.taisyo"));
			taiskkingkLabel = new CLabel();
			taiskkingkLabel.setBounds(new Rectangle(143, 60, 57, 21));
			taiskkingkLabel.setText(MessageManager.getMessage(this.getLocale(),
					"nnchgsdb.label.kingkijo"));
			outputtaisyPanel.add(nenchokingkLabel, null);
			outputtaisyPanel.add(minenkingkLabel, null);
			outputtaisyPanel.add(taisyokLabel, null);
			outputtaisyPanel.add(taiskkingkLabel, null);
			outputtaisyPanel.add(getNenchotaisyoCheckBox(), null);
			outputtaisyPanel.add(getNenchosiharagkTextField(), null);
			outputtaisyPanel.add(getMinenchoCheckBox(), null);
			outputtaisyPanel.add(getMinensiharagkTextField(), null);
			outputtaisyPanel.add(getTaisksiharagkTextField(), null);
		}
		return outputtaisyPanel;
	}

	/**
	 * 年調対象リストチェックを取得します。
	 * @return 年調対象リストチェック
	 */
	private CCheckBox getNenchotaisyoCheckBox() {
		if (nenchotaisyoCheckBox == null) {
			nenchotaisyoCheckBox = new CCheckBox();
			nenchotaisyoCheckBox.setBounds(new Rectangle(6, 6, 86, 18));
			nenchotaisyoCheckBox.setText(MessageManager.getMessage(this
					.getLocale(), "nnchgsdb.label.nenchotaisyo"));
			// During mapping the box contributes true when ticked and false when not to property
			// nenchotaisyoflg.
			nenchotaisyoCheckBox.setMappingPropertyName("nenchotaisyoflg");
			nenchotaisyoCheckBox.setCheckedValue(true);
			nenchotaisyoCheckBox.setUncheckedValue(false);
			nenchotaisyoCheckBox.addActionListener(new ActionListener() {
				@Override
				@SuppressWarnings("synthetic-access")
				public void actionPerformed(ActionEvent e) {
					// Ticking enables the amount field and registers it in inputCheckedComps.
					// Unticking disables it, removes it and empties it, so no value typed earlier
					// remains in the field.
					if (getNenchotaisyoCheckBox().isSelected()) {
						getNenchosiharagkTextField().setEnabled(true);
						inputCheckedComps.add(getNenchosiharagkTextField());
					} else {
						getNenchosiharagkTextField().setEnabled(false);
						inputCheckedComps.remove(getNenchosiharagkTextField());
						getNenchosiharagkTextField().clear();
					}
				}
			});
		}
		return nenchotaisyoCheckBox;
	}

	/**
	 * 年調源泉徴収合計額を取得します。
	 * @return 年調源泉徴収合計額
	 */
	private NumTextField getNenchosiharagkTextField() {
		if (nenchosiharagkTextField == null) {
			nenchosiharagkTextField = new NumTextField();
			nenchosiharagkTextField.setBounds(new Rectangle(95, 6, 42, 21));
			// Starts disabled to match the initially unticked check box; only the nenchotaisyo
			// listener and clear change this state.
			nenchosiharagkTextField.setEnabled(false);
			nenchosiharagkTextField.setMappingPropertyName("nenchoSiharagk");
		}
		return nenchosiharagkTextField;
	}

	/**
	 * 見込額年調対象リストチェックを取得します。
	 * @return 見込額年調対象リストチェック
	 */
	private CCheckBox getMinenchoCheckBox() {
		if (minenchoCheckBox == null) {
			minenchoCheckBox = new CCheckBox();
			minenchoCheckBox.setBounds(new Rectangle(6, 33, 86, 18));
			minenchoCheckBox.setText(MessageManager.getMessage(this
					.getLocale(), "nnchgsdb.label.minencho"));
			// Same true/false mapping as the other output box, here to minenchoflg; its listener
			// below controls two amount fields rather than one.
			minenchoCheckBox.setMappingPropertyName("minenchoflg");
			minenchoCheckBox.setCheckedValue(true);
			minenchoCheckBox.setUncheckedValue(false);
			minenchoCheckBox.addActionListener(new ActionListener() {
				@Override
				@SuppressWarnings("synthetic-access")
				public void actionPerformed(ActionEvent e) {
					// One box governs two fields. Both are enabled and registered together, or
					// both are disabled, removed and emptied together.
					if (getMinenchoCheckBox().isSelected()) {
						getMinensiharagkTextField().setEnabled(true);
						getTaisksiharagkTextField().setEnabled(true);
						inputCheckedComps.add(getMinensiharagkTextField());
						inputCheckedComps.add(getTaisksiharagkTextField());
					} else {
						getMinensiharagkTextField().setEnabled(false);
						getTaisksiharagkTextField().setEnabled(false);
						inputCheckedComps.remove(getMinensiharagkTextField());
						inputCheckedComps.remove(getTaisksiharagkTextField());
						getMinensiharagkTextField().clear();
						getTaisksiharagkTextField().clear();
					}
				}
			});
		}
		return minenchoCheckBox;
	}

	/**
	 * 見込額年調源泉徴収合計額を取得します。
	 * @return 見込額年調源泉徴収合計額
	 */
	private NumTextField getMinensiharagkTextField() {
		if (minensiharagkTextField == null) {
			minensiharagkTextField = new NumTextField();
			minensiharagkTextField.setBounds(new Rectangle(95, 33, 42, 21));
			minensiharagkTextField.setEnabled(false);
			minensiharagkTextField.setMappingPropertyName("minenSiharagk");
		}
		return minensiharagkTextField;
	}

	/**
	 * 対象者見込支払金額を取得します。
	 * @return 対象者見込支払金額
	 */
	private NumTextField getTaisksiharagkTextField() {
		if (taisksiharagkTextField == null) {
			taisksiharagkTextField = new NumTextField();
			taisksiharagkTextField.setBounds(new Rectangle(95, 60, 42, 21));
			// Disabled at first like the other two amount fields; its enabled state follows the
			// minencho check box, not a box of its own.
			taisksiharagkTextField.setEnabled(false);
			taisksiharagkTextField.setMappingPropertyName("taiskSiharagk");
		}
		return taisksiharagkTextField;
	}

	/**
	 * 適用パネルを取得します。
	 * @return 適用パネル
	 */
	public CPanel getTekiyoPanel() {
		if (tekiyoPanel == null) {
			tekiyoPanel = new CPanel();
			// Holds two independent check boxes with no listeners; their true or false values
			// reach the request only through property mapping.
			tekiyoPanel.setBounds(new Rectangle(93, 135, 141, 60));
			tekiyoPanel.setTitleLetterMessage("");
			tekiyoPanel.add(getFuyosyaCheckBox(), null);
			tekiyoPanel.add(getKonknhorCheckBox(), null);
		}
		return tekiyoPanel;
	}

	/**
	 * 扶養親族等の氏名エリアを取得します。
	 * @return 扶養親族等の氏名エリア
	 */
	private CCheckBox getFuyosyaCheckBox() {
		if (fuyosyaCheckBox == null) {
			fuyosyaCheckBox = new CCheckBox();
			fuyosyaCheckBox.setBounds(new Rectangle(6, 6, 111, 18));
			fuyosyaCheckBox.setText(MessageManager.getMessage(this.getLocale(),
					"nnchgsdb.ilabel.fuyosinzok"));
			fuyosyaCheckBox.setMappingPropertyName("fuyosizkflg");
			fuyosyaCheckBox.setCheckedValue(true);
			fuyosyaCheckBox.setUncheckedValue(false);
		}
		return fuyosyaCheckBox;
	}

	/**
	 * 国民健康保険エリアを取得します。
	 * @return 国民健康保険エリア
	 */
	private CCheckBox getKonknhorCheckBox() {
		if (konknhorCheckBox == null) {
			konknhorCheckBox = new CCheckBox();
			konknhorCheckBox.setBounds(new Rectangle(6, 33, 111, 18));
			konknhorCheckBox.setText(MessageManager.getMessage(this.getLocale(),
					"nnchgsdb.ilabel.kokunenkin"));
			konknhorCheckBox.setMappingPropertyName("koknenhoflg");
			konknhorCheckBox.setCheckedValue(true);
			konknhorCheckBox.setUncheckedValue(false);
		}
		return konknhorCheckBox;
	}

	/**
	 * クリア ボタンを取得します。
	 * 
	 * @return クリア ボタン
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("nnchkhdb.button.clear");
			clearButton.setBounds(699, 513, 75, 24);
			// Not focusable, so pressing it does not take keyboard focus away from the field being
			// edited.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Calls the public clear below, the same reset this panel offers as
					// StateClearable.
					clear();
				}
			});
		}

		return clearButton;
	}


	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// The inherited clear runs first, then this screen's messages, result tab and condition
		// components are reset.
		super.clear();
		// メッセージ情報をクリアする
		getMessageViewer().clear();
		// 実行結果のタブを非活性状態に遷移させる。
		getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), false);
		// 検索条件パネルの状態をクリアする
		SwingUtil.clearState(getConditionPanel());
		// After SwingUtil.clearState, the amount fields are set back explicitly to the state the
		// check-box listeners give when a box is unticked: disabled, removed from
		// inputCheckedComps and empty. This reset does not rely on those listeners firing.
		getNenchosiharagkTextField().setEnabled(false);
		inputCheckedComps.remove(getNenchosiharagkTextField());
		getMinensiharagkTextField().clear();
		getMinensiharagkTextField().setEnabled(false);
		inputCheckedComps.remove(getMinensiharagkTextField());
		getTaisksiharagkTextField().clear();
		getTaisksiharagkTextField().setEnabled(false);
		inputCheckedComps.remove(getTaisksiharagkTextField());
		getNenchosiharagkTextField().clear();
		// メニューの状況を更新する。
		reconfigureSyrdyMenu();

	}

	/**
	 * 実行結果パネルを取得します。
	 * 
	 * @return 実行結果パネル
	 */
	private BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 * 実行ボタンを取得します。
	 * 
	 * @return 実行ボタン
	 */
	private CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setMessage("nnchkhdb.button.execute");
			executeButton.setBounds(783, 513, 150, 24);
			executeButton.addActionListener(new ActionListener() {
				@Override
				@SuppressWarnings("synthetic-access")
				public void actionPerformed(ActionEvent e) {
					executeButtonAction();
				}
			});
		}
		return executeButton;
	}

	/**
	 * 実行ボタン押下時の処理を実行します。
	 */
	protected void executeButtonAction() {
		/* 入力チェックを実行 */
        if (!verify()) {
            // verify has already written the validation errors to the message viewer; this dialog
            // reports them and nothing is submitted.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage(this.getLocale(), "update.dialog.message"),
				MessageManager.getMessage(this.getLocale(),
						"update.dialog.title"), JOptionPane.YES_NO_OPTION);
		// 0 is JOptionPane.YES_OPTION. Choosing No (1) or closing the dialog (-1) both return here
		// without building a request.
		if (result != 0) {
			return;
		}
		try {
			logger.debug("源泉徴収票データ作成の実行を依頼します");
			// The previous run's result view is cleared before the new request is built.
			getBatchResultPanel().clear();
			// リクエスト情報を作成する。
			NnchGsdbRequest request = new NnchGsdbRequest();
			mappingToRequest(request);
			// Set after mappingToRequest, so the date always comes from JKDateUtil.getThisDate
			// rather than from any component value.
			request.setDate(JKDateUtil.getThisDate());
			// 処理対象者件数を取得する
			getNnchGsdbAppService().findNnchGsdbList(request);
			// 源泉徴収票データ作成処理を実行する。
			long batchId = getNnchGsdbAppService().executeBatch(request);
			logger.debug("源泉徴収票データ作成実行:バッチID=%d", batchId);
			// 実行結果のプレビューを開始する
			getBatchResultPanel().startPreview(batchId);
			// 実行結果のタブを活性状態に遷移させる。
			getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
			// The result tab is enabled and selected only after executeBatch and startPreview have
			// returned; an exception in the earlier steps leaves it disabled.
			getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());

		} catch (Exception ex) {

			// Any failure, including the IllegalArgumentException from mappingToRequest, is only
			// logged with a localized message. No dialog is shown and the screen stays on the
			// condition tab.
			logger.error(ex, MessageManager.getMessage(this.getLocale(),
					"nnchgsdb.msg.executeError"));
		}
	}

	/**
	 * 指定されたコンポーネントに関連するタブのあるタプパネルの有効化状態を設定します。
	 * @param tabbedPane タブパネル[nullは不許可]
	 * @param component コンポーネント[nullは不許可]
	 * @param enabled 有効化状態
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
		// Both arguments must be non-null, and Assert rejects null before indexOfComponent runs.
		// This three-argument form is a separate overload and does not replace the inherited
		// setEnabled(boolean).
		Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");
		int index = tabbedPane.indexOfComponent(component);
		// indexOfComponent returns -1 when the component is not one of this pane's tabs, so the
		// assertion stops that case before setEnabledAt gets an invalid index.
		Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		tabbedPane.setEnabledAt(index, enabled);
	}

	/**
	 * 各パネルの情報をリクエストオブジェクトに設定します。
	 * 
	 * <p>
	 * 各パネルはプロパティ名でパネルの各コンポーネントに設定された情報のマッピングを実施します。
	 * その後各パネルのコンポーネントに設定された情報がリクエスト情報にマッピングします。
	 * </p>
	 * 
	 * @param request
	 *            リクエストオブジェクト
	 * @return リクエストオブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// Each panel's components are copied into the request by their mapping property names,
			// in this order: person, affiliation, detail, output.
			SwingUtil.mappingComponentToRequest(request,
					getKojinFindConditionBasePanel());
			SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
			SwingUtil.mappingComponentToRequest(request, getSyosaiinfoPanel());
			// After this last panel is mapped, the generic request is cast to NnchGsdbRequest, and
			// syorinen and yukoKijundy are set from the menu's JSyrdy. A request of another type,
			// or a null JSyrdy, throws inside the try and leaves as the IllegalArgumentException
			// below.
			SwingUtil.mappingComponentToRequest(request, getOutputinfoPanel());
			((NnchGsdbRequest) request).setSyorinen(getSyrdyMenu().getJsyrdy()
					.getComp_id().getSyorinen());
			((NnchGsdbRequest) request).setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
			return request;
		} catch (Exception ex) {
			// Every exception from the mapping or the casts is wrapped with the original as its
			// cause, so callers see only IllegalArgumentException.
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
		}
	}

	/**
	 * 入力チェックを実行します。<br>
	 * 
	 * @return 入力情報が正常の場合はtrue、そうでない場合はfalse
	 */
	protected boolean verify() {
		// メッセージをクリアする。
		getMessageViewer().clear();
		// Earlier messages are cleared first so the viewer holds only this run's errors; the
		// checking overload then does the work.
		return verify(getMessageViewer());
	}

	/**
	 * 入力チェックを実行します。
	 * 
	 * @param messageViewer
	 *            検証時のメッセージ
	 * @return true:妥当　false:不当
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Checks do not stop at the first failure. Each failing check adds its message and sets
		// result to false, so every problem is reported in one pass.
		boolean result = true;
		if (!(getKojinFindConditionBasePanel().verify(messageViewer))) {
			result = false;
		}
		// This service query runs on every verify. When it returns no JSyrdy, an error is added
		// and the run is refused.
		JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();
		if (jsyrdy == null) {
			getMessageViewer().addMessage(
					new MessageObject[] { MessageUtil.createMessage(
							this,
							MessageManager.getMessage(this.getLocale(),
									"nnchgsdb.notfound.togsyflg.error"),
							MessageLevel.ERROR) });
			result = false;
		}
		// At least one of the two output boxes must be ticked. With both unticked, one error is
		// added here, and the amount checks below are skipped because each requires its box to be
		// ticked.
		if (!getNenchotaisyoCheckBox().isSelected()
				&& !getMinenchoCheckBox().isSelected()) {
			getMessageViewer().addMessage(
					new MessageObject[] { MessageUtil.createMessage(
							this,
							MessageManager.getMessage(this.getLocale(),
									"nnchgsdb.notfound.output.error"),
							MessageLevel.ERROR) });
			result = false;
		}
		// A ticked box needs its amount. For example, ticking nenchotaisyo and leaving the field
		// empty makes getValue() return null, which adds one error attached to that field.
		if (getNenchotaisyoCheckBox().isSelected()) {
			if (getNenchosiharagkTextField().getValue() == null) {
				messageViewer.addMessage(
				new MessageObject[] { MessageUtil.createMessage(
						getNenchosiharagkTextField(),
						MessageManager.getMessage(this.getLocale(),
								"nnchgsdb.notfound.nencho.error"),
						MessageLevel.ERROR) });
				result = false;
			}
		}
		// Both fields on the minencho rows are checked separately, so ticking the box with both
		// fields empty yields two errors, one for each field.
		if (getMinenchoCheckBox().isSelected()) {
			if (getMinensiharagkTextField().getValue() == null) {
				messageViewer.addMessage(
				new MessageObject[] { MessageUtil.createMessage(
						getMinensiharagkTextField(),
						MessageManager.getMessage(this.getLocale(),
								"nnchgsdb.notfound.nencho.error"),
						MessageLevel.ERROR) });
				result = false;
			}
			if (getTaisksiharagkTextField().getValue() == null) {
				messageViewer.addMessage(
				new MessageObject[] { MessageUtil.createMessage(
						getTaisksiharagkTextField(),
						MessageManager.getMessage(this.getLocale(),
								"nnchgsdb.notfound.taisyo.error"),
						MessageLevel.ERROR) });
				result = false;
			}
		}
		return result;
	}

	/**
	 * JSyrdyサービスを取得します。
	 * @return JSyrdyAppService
	 */
	public JSyrdyAppService getJSyrdyAppService() {
		// Fetched from the registry on the first call and kept for later calls; verify reaches the
		// service through this getter.
		if (this.jsyrdyAppService == null) {
			this.jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry
					.getServiceObject(JSyrdyAppService.class);	
		}
		return jsyrdyAppService;
	}

	/**
	 * Returns the service stored during initialize; because it is protected, a subclass can
	 * override it to supply another instance.
	 */
	protected NnchGsdbAppService getNnchGsdbAppService() {
		return nnchGsdbAppService;
	}
}
