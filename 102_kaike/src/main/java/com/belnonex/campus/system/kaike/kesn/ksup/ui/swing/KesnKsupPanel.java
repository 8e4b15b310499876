/*
 * Builds the Swing screen that collects extraction conditions for a report, checks them, asks
 * KesnKsupAppService to produce the report and shows the result in a preview tab. Each child
 * component is created lazily by its getter, so calling getMainTabbedPane from initialize builds
 * the whole tree, and a getter that reads another component forces that one into existence first.
 * The selected kaisyocd and kaikenen flow through listeners into the ksnsyocd combo and the bumon
 * tree, and the ksnsyokn of the selected ksnsyocd sets the default keys in the KeySelectPanel.
 * Printing runs verify, which stores bumonBreakList as shared state that printKesnKsupList then
 * sends with the request. The superclass hooks at the end copy the condition components to and
 * from a Serializable request for saving.
 */
package com.belnonex.campus.system.kaike.kesn.ksup.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.kaike.common.bean.FindUtwkBreakKeyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikSkmnthknFromToPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.KeySelectPanel;
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupAppService;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;

import java.awt.Color;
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
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 帳票[内訳表（様式８－２）]のメインパネルクラス。
 * 
 */
public class KesnKsupPanel extends HojnExtractConPreservePanel implements RequestMapper{
	
	private static final long serialVersionUID = -2236724799444199662L;
	/**
	 * Used only in printButtonAction, to record an exception raised while the report is produced
	 * or previewed.
	 */
	private static final Logger logger = Logger.getLogger(KesnKsupPanel.class);
	
	/** タブパネル */
	private CTabbedPane mainTabbedPane = null;
	/** 抽出条件設定パネル */
	private CPanel printConditionPanel = null;
	/** プレビューパネル */
	private PrintPreviewPanel printPreviewPanel = null;
	/** 会計基本情報パネル */
	private CPanel kaikBaseInfoPanel = null;
	/** 会計指定項目ラベル */
	private CItemLabel kaisyocdItemLabel = null;
	/** 法人用会計指定コンボボックス */
	private HojnYwkgnComComboBox  hojnKaisyocdComComboBox = null;
	/** 会計年度項目ラベル */
	private CItemLabel kaikenendoItemLabel = null;
	/** 会計年度スピナー */
	private YearSpinnerPanel kaikenenSpinner = null;
	/** 会計年度ラベル */
	private CLabel nendoLabel = null;
	/**　会計処理月パネル */
	private KaikSkmnthknFromToPanel kaikSkmnthknFromToPanel = null;
	/** 按分組織区分項目ラベル */
	private CItemLabel anbunItemLabel = null;
	/** 按分組織区分コンボボックス */
	private KubunComboBox anbunknComboBox = null;
	/** 科目情報パネル */
	private CPanel kamokInfoPanel = null;
	/** 計算書項目ラベル */
	private CItemLabel keisansyoItemLabel = null;
	/** 学校単位集計科目コンボボックス */
	private KsnsyocdComboBox ksnsyocdComboBox = null;
	/** 科目階層区分項目ラベル */
	private CItemLabel kmklvlItemLabel = null;
	/** 科目階層区分コンボボックス */
	private KubunComboBox kmklvlknComboBox = null;
	/** 以上ラベル */
	private CLabel ijyouLabel = null;
	/** 科目グループ項目ラベル */
	private CItemLabel kmkgrpcdItemLabel = null;
	/** 科目グループコードコンボボックス */
	private CodeComboBox kmkgrpcdComboBox = null;
	/** 内部取引区分項目ラベル */
	private CItemLabel naibthknItemLabel = null;
	/** 内部取引区分ボタングループパネル */
	private ExclusiveButtonGroupPanel naibthknButtonGroupPanel = null;
	/** 内部取引区分ラジオボタン[内部取引] */
	private KubunRadioButton naibuRadioButton = null; 
	/** 内部取引区分ラジオボタン[外部取引] */
	private KubunRadioButton gaibuRadioButton = null;
	/** 選択対象（部門）パネル */
	private CPanel bumonInfoPanel = null;
	/** 部門指定ツリーパネル */
	private HojnBumonTreeComPanel hojnBumonTreeComPanel = null;
	/** 改ページキー設定パネル */
	private BreakPanel breakPanel = null;
	/** KeySelectPanel */
	private KeySelectPanel keySelectPanel = null;
	/** 実行ボタン */
	private CButton printButton;
	/** クリアボタン */
	private CButton clearButton;
	/** 部門コードリスト */
	private List<HBmnlv> bumonBreakList ;
	
	/** 部門優先順位区分のKey選択状態を変更するためのcomboのpreselect */
	private String preKsnsyokn;
	
	/**
	 * コンストラクタ
	 */
	public KesnKsupPanel() {
		// The component tree is built inside the constructor, so every lazy getter reached from
		// initialize has run before the panel is returned.
		initialize();		
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {			
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Calling getMainTabbedPane here creates the tabbed pane and, through its getters, every
		// condition component and the preview panel.
		add(getMainTabbedPane());
	}

	/**
	 * タブパネル
	 * @return タブパネル
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Each getter follows this pattern: the null check makes it create the component once and
		// return the same instance on every later call.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			// Tab titles are passed as keys of the same form that MessageManager.getMessage
			// resolves elsewhere in this class.
			mainTabbedPane.addTab("kesnksup.tabtitle.condition", getPrintConditionPanel());
			mainTabbedPane.addTab("kesnksup.tabtitle.result", getPrintPreviewPanel());		
			// The preview tab starts disabled. printButtonAction enables and selects it after a
			// report has been produced, and clear disables it again.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}
	
	/**
	 * 抽出条件設定パネル
	 * @return 抽出条件設定パネル
	 */
	protected CPanel getPrintConditionPanel() {
		// The children added here are the targets of the bulk checks and mappings: verify checks
		// this panel's components and setMappingPanelToXml saves this panel.
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();			
			printConditionPanel.setBevelBorder(true);
			printConditionPanel.add(getKaikBaseInfoPanel());
			printConditionPanel.add(getKamokInfoPanel());
			printConditionPanel.add(getBumonInfoPanel());
			printConditionPanel.add(getBreakPanel());
			printConditionPanel.add(getKeySelectPanel());
			printConditionPanel.add(getClearButton());	
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}
	
	/**
	 * プレビューパネル
	 * @return プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel(){
		if(printPreviewPanel == null){
			printPreviewPanel = new PrintPreviewPanel();			
			printPreviewPanel.setBevelBorder(true);
			// CSV download is turned off, so the preview offers only the report produced by
			// startPreview.
			printPreviewPanel.setUseCSVDownload(false);
		}
		return printPreviewPanel;
	}
	
	/**
	 * 会計基本情報パネル
	 * @return 会計基本情報パネル
	 */
	protected CPanel getKaikBaseInfoPanel() {
		if (kaikBaseInfoPanel == null) {
			kaikBaseInfoPanel = new CPanel();
			kaikBaseInfoPanel.setTitleLetterMessage("kesnksup.ptitle.kaikebaseinfo");
			// The three titled panels sit side by side at x 9, 319 and 629, with the same width
			// constant and a height of 271.
			kaikBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
			kaikBaseInfoPanel.add(getKaisyocdItemLabel());
			kaikBaseInfoPanel.add(getHojnKaisyocdComComboBox());
			kaikBaseInfoPanel.add(getKaikenendoItemLabel());
			kaikBaseInfoPanel.add(getKaikenenSpinner());
			kaikBaseInfoPanel.add(getNendoLabel());
			kaikBaseInfoPanel.add(getKaikSkmnthknFromToPanel());
			kaikBaseInfoPanel.add(getAnbunItemLabel());
			kaikBaseInfoPanel.add(getAnbunknComboBox());			
		}
		return kaikBaseInfoPanel;
	}
	
	/**
	 * 会計単位項目ラベル
	 * @return 会計単位項目ラベル
	 */
	public CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {	
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("kesnksup.ilabel.kaisyocd");
			kaisyocdItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdItemLabel;
	}
	
	/**
	 * 会計単位コンボボックス
	 * @return 会計単位コンボボックス
	 */
	public HojnYwkgnComComboBox getHojnKaisyocdComComboBox() {
		if ( hojnKaisyocdComComboBox == null) {
			// The concrete type is HojnKaisyocdComComboBox, which Java only accepts here because
			// it is assignable to the declared field type HojnYwkgnComComboBox. It is built for
			// the KubunCommon.SYSTEM_KK system value.
			hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
			hojnKaisyocdComComboBox.setLocation(new Point(93, 15));
			hojnKaisyocdComComboBox.setInputRequired(true);
			// Reuses the label's message, so the combo and its label share one text key, as other
			// inputs on this screen do.
			hojnKaisyocdComComboBox.setMessage(getKaisyocdItemLabel().getMessage());
			// Every change of the selected kaisyocd is pushed to the ksnsyocd combo and the bumon
			// tree through hojnKaisyocdChangedAction.
			hojnKaisyocdComComboBox.addChangeListener(new ChangeListener() {			
					@Override
					public void stateChanged(ChangeEvent e) {
						hojnKaisyocdChangedAction();
					}
			});
		}
		return hojnKaisyocdComComboBox;
	}
		
	/**
	 * 会計年度項目ラベル
	 * @return 会計年度項目ラベル
	 */
	protected CItemLabel getKaikenendoItemLabel() {
		if (kaikenendoItemLabel == null) {
			kaikenendoItemLabel = new CItemLabel();
			kaikenendoItemLabel.setMessage("kesnksup.ilabel.kaikenen");
			kaikenendoItemLabel.setLocation(new Point(6, 42));
		}
		return kaikenendoItemLabel;
	}
	
	/**
	 * 会計年度スピナー
	 * @return 会計年度スピナー
	 */
	protected YearSpinnerPanel getKaikenenSpinner() {
		if (kaikenenSpinner == null) {
			kaikenenSpinner = new YearSpinnerPanel();
			// The spinner's component name is the label's display text, not a message key.
			kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
			kaikenenSpinner.setLocation(new Point(93, 42));
			// Values are mapped under "kaikenen", which getUtwkBreakKeyListRequest later reads
			// back through request.getKaikenen().
			kaikenenSpinner.setMappingPropertyName("kaikenen");
			kaikenenSpinner.setInputRequired(true);
			// The era shown by the spinner follows the era setting of the KubunCommon.UNYOU_KAIKEI
			// environment.
			kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			// A spinner change and the loss of focus on the text field both run
			// kaikenenSpinnerChangedAction. The focus path covers a year typed into the field
			// rather than stepped with the arrows.
			kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {				
					@Override
					public void stateChanged(ChangeEvent e) {
						kaikenenSpinnerChangedAction();			
					}			
			});
			kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					kaikenenSpinnerChangedAction();
				}			
			});
			// The year from the user environment is unboxed into an int here, so getUnyouKaikenen
			// must return a non-null value at this point. kaikenenSpinner is already assigned, so
			// any listener fired by setYear reaches this instance instead of building a new one.
			int propnendo = getUnyouKaikenen();
			kaikenenSpinner.setYear(propnendo);
		}
		return kaikenenSpinner;
	}
	
	/**
	 * 年度ラベル
	 * @return 年度ラベル
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setMessage("kesnksup.label.nendo");
			nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
		}
		return nendoLabel;
	}
	
	/**
	 * 会計処理月パネル
	 * @return　会計処理月パネル
	 */
	protected KaikSkmnthknFromToPanel getKaikSkmnthknFromToPanel(){
		if(kaikSkmnthknFromToPanel == null){
			kaikSkmnthknFromToPanel = new KaikSkmnthknFromToPanel();
			kaikSkmnthknFromToPanel.setLocation(new Point(6, 69));

			//対象外の会計処理区分を指定
			Kubun rejectSkmnthkn[] = {};	//拒否区分は何もなし
			// With an empty array the From/To panel is given no skmnthkn values to exclude.
			kaikSkmnthknFromToPanel.setRejectSkmnthkn(rejectSkmnthkn);
			
			//会計処理区分TO区分の初期値指定
			kaikSkmnthknFromToPanel.setSelectedKubunToSkmnthknTo(KubunHojin.SKMNTHKN_KESAN.getValue());
		}
		
		// The To side defaults to SKMNTHKN_KESAN here, and clear sets the same value again.
		return kaikSkmnthknFromToPanel;
	}
	
	/**
	 * 按分組織区分項目ラベル
	 * @return 按分組織区分項目ラベル
	 */
	protected CItemLabel getAnbunItemLabel() {
		if (anbunItemLabel == null) {	
			anbunItemLabel = new CItemLabel();
			anbunItemLabel.setMessage("kesnksup.ilabel.anbunkn");
			anbunItemLabel.setLocation(new Point(6, 123));
		}
		return anbunItemLabel;
	}
	
	/**
	 * コンボボックス
	 * @return コンボボックス
	 */
	protected KubunComboBox getAnbunknComboBox() {
		if (anbunknComboBox == null) {
			anbunknComboBox = new KubunComboBox();
			// Mapped under "anbunkn". It defaults to ANBUNKN_ATO, the value clear restores.
			anbunknComboBox.setMappingPropertyName("anbunkn");
			anbunknComboBox.setBounds(new Rectangle(93, 123, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			anbunknComboBox.setKubunCategory(KubunHojinCategory.ANBUNKN);
			anbunknComboBox.setInputRequired(true);
			anbunknComboBox.setSelectedKubun(KubunHojin.ANBUNKN_ATO);
			anbunknComboBox.setMessage(getAnbunItemLabel().getMessage());			
		}
		return anbunknComboBox;	
	}
	
	/**
	 * 科目情報パネル
	 * @return 科目情報パネル
	 */
	protected CPanel getKamokInfoPanel() {
		if (kamokInfoPanel == null) {
			kamokInfoPanel = new CPanel();
			kamokInfoPanel.setTitleLetterMessage("kesnksup.ptitle.kamokinfo");
			// Second column of the condition tab; see the bounds of the first panel for the
			// layout.
			kamokInfoPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
			kamokInfoPanel.add(getKeisansyoItemLabel());
			kamokInfoPanel.add(getKsnsyocdComboBox());
			kamokInfoPanel.add(getKmklvlItemLabel());
			kamokInfoPanel.add(getKmklvlknComboBox());
			kamokInfoPanel.add(getIjyouLabel());
			kamokInfoPanel.add(getKmkgrpcdItemLabel());
			kamokInfoPanel.add(getKmkgrpcdComboBox());
			kamokInfoPanel.add(getNaibthknItemLabel());
			kamokInfoPanel.add(getNaibthknButtonGroupPanel());
		}
		return kamokInfoPanel;
	}
	
	/**
	 * 計算書項目ラベル
	 * @return 計算書項目ラベル
	 */
	protected CItemLabel getKeisansyoItemLabel() {
		if (keisansyoItemLabel == null) {	
			keisansyoItemLabel = new CItemLabel();
			keisansyoItemLabel.setMessage("kesnksup.ilabel.ksnsyocd");
			keisansyoItemLabel.setLocation(new Point(6, 15));
		}
		return keisansyoItemLabel;
	}
	
	/**
	 * 学校単位集計科目コンボボックス
	 * @return 学校単位集計科目コンボボックス
	 */
	protected KsnsyocdComboBox getKsnsyocdComboBox() {
		if(ksnsyocdComboBox == null) {
			ksnsyocdComboBox = new KsnsyocdComboBox();
			// The list is built from the kaisyocd and kaikenen selected now; calling these getters
			// creates the kaisyocd combo and the year spinner if they do not exist yet. Later
			// changes reach this combo only through setKaisyocd and setKaikenen in the change
			// actions.
			ksnsyocdComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
			ksnsyocdComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			ksnsyocdComboBox.setInputRequired(true);
			ksnsyocdComboBox.setMessage(getKeisansyoItemLabel().getMessage());
			// Every item event runs ksnsyocdChangeAction. The comparison with preKsnsyokn there
			// drops events that leave the ksnsyokn unchanged, so the keys are not reset without
			// need.
			ksnsyocdComboBox.addItemListener(new ItemListener() {	
					@Override
					public void itemStateChanged(ItemEvent e) {
						ksnsyocdChangeAction();
					}				
			});
			// Seeds preKsnsyokn with the starting selection, so the first event carrying the same
			// ksnsyokn does not reset the keys. ksnsyocdComboBox is already assigned, so
			// getSelectedKsnsyokn reads this instance rather than recursing.
			preKsnsyokn = getSelectedKsnsyokn();
			
		}
		return ksnsyocdComboBox;
	}

	/**
	 * 科目階層区分項目ラベル
	 * @return 科目階層区分項目ラベル
	 */
	protected CItemLabel getKmklvlItemLabel() {
		if (kmklvlItemLabel == null) {	
			kmklvlItemLabel = new CItemLabel();
			kmklvlItemLabel.setMessage("kesnksup.ilabel.kmklvlkn");
			kmklvlItemLabel.setLocation(new Point(6, 42));
		}
		return kmklvlItemLabel;
	}
	
	/**
	 * 科目階層区分コンボボックス
	 * @return 科目階層区分コンボボックス
	 */
	protected KubunComboBox getKmklvlknComboBox() {
		if (kmklvlknComboBox == null) {
			kmklvlknComboBox = new KubunComboBox();
			kmklvlknComboBox.setMappingPropertyName("kmklvlkn");
			kmklvlknComboBox.setBounds(new Rectangle(93, 42, 128, 21));
			kmklvlknComboBox.setMessage(getKmklvlItemLabel().getMessage());
			// The filter keeps only KMKLVLKN kubun whose value sorts at or after KMKLVLKN_DAIKMK's
			// value. The comparison is String.compareTo, so the order is lexicographic rather than
			// numeric.
			kmklvlknComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>(){			
				@Override
				public boolean accept(Kubun obj) {	
					return obj.getValue().compareTo(KubunHojin.KMKLVLKN_DAIKMK.getValue()) >= 0 ;
				}
			});
			kmklvlknComboBox.setInputRequired(true);
			// Defaults to KMKLVLKN_SYOKMK, the same value clear restores.
			kmklvlknComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
		}
		return kmklvlknComboBox;
	
	}
	
	/**
	 * 以上ラベル
	 * @return 以上ラベル
	 */
	protected CLabel getIjyouLabel() {
		if (ijyouLabel == null) {
			ijyouLabel = new CLabel();
			ijyouLabel.setMessage("kesnksup.label.ijou");
			// Sits just right of the kmklvlkn combo: the combo starts at x 93 and is 128 wide,
			// ending at 221, and this label starts at 223.
			ijyouLabel.setBounds(new Rectangle(223, 42, 30, 21));
		}
		return ijyouLabel;
	}
	
	/**
	 * 科目グループ項目ラベル
	 * @return 科目グループ項目ラベル
	 */
	protected  CItemLabel getKmkgrpcdItemLabel() {
		if (kmkgrpcdItemLabel == null) {	
			kmkgrpcdItemLabel = new CItemLabel();
			kmkgrpcdItemLabel.setMessage("kesnksup.ilabel.kmkgrpcd");
			kmkgrpcdItemLabel.setLocation(new Point(6, 69));
		}
		return kmkgrpcdItemLabel;
	
	}
	
	/**
	 * 科目グループコードコンボボックス
	 * @return 科目グループコードコンボボックス
	 */
	protected  CodeComboBox getKmkgrpcdComboBox() {
		if (kmkgrpcdComboBox == null) {	
			kmkgrpcdComboBox	= new CodeComboBox();
			kmkgrpcdComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), 21));		
			// Items come from the KubunKaike.CODE_KSIGRP code category. The value is mapped under
			// "ksigrpcd", not under the field's name.
			kmkgrpcdComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
			kmkgrpcdComboBox.setInputRequired(true);
			kmkgrpcdComboBox.setMappingPropertyName("ksigrpcd");
			kmkgrpcdComboBox.setMessage(getKmkgrpcdItemLabel().getMessage());
		}
		return kmkgrpcdComboBox;
	}
	
	/**
	 * 内部取引区分項目ラベル
	 * @return 内部取引区分項目ラベル
	 */
	protected CItemLabel getNaibthknItemLabel() {
		if (naibthknItemLabel == null) {
			naibthknItemLabel = new CItemLabel();
			naibthknItemLabel.setLocation(new Point(6, 96));
			naibthknItemLabel.setMessage("kesnksup.ilabel.naibthkn");
		}
		return naibthknItemLabel;
	}
	
	/**
	 * 内部取引区分ボタングループパネル
	 * @return 内部取引区分ボタングループパネル
	 */
	protected ExclusiveButtonGroupPanel getNaibthknButtonGroupPanel() {
		if (naibthknButtonGroupPanel == null) {
			naibthknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			naibthknButtonGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
			naibthknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray,
					1));
			naibthknButtonGroupPanel.add(getNaibuRadioButton());
			naibthknButtonGroupPanel.add(getGaibuRadioButton());
			// The two radio buttons form one exclusive group mapped under "naibthkn".
			naibthknButtonGroupPanel.setMappingPropertyName("naibthkn");
			// naibu is registered as the group's default and is also selected directly, so it is
			// selected from the moment the panel is built.
			naibthknButtonGroupPanel.setDefaultSelectedButton(getNaibuRadioButton());
			getNaibuRadioButton().setSelected(true);
		}
		return naibthknButtonGroupPanel;
	}
	
	/**
	 * 内部取引区分ラジオボタン[内部取引]
	 * @return 内部取引区分ラジオボタン[内部取引]
	 */
	protected KubunRadioButton getNaibuRadioButton() {
		if (naibuRadioButton == null) {
			naibuRadioButton = new KubunRadioButton();
			naibuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			naibuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			// Each radio button carries a KubunKaike NAIBTHKN kubun and shows its name, per
			// KubunDisplayType.NAME.
			naibuRadioButton.setKubun(KubunKaike.NAIBTHKN_NAIB);
		}
		return naibuRadioButton;
	}
	
	/**
	 * 内部取引区分ラジオボタン[外部取引]
	 * @return 内部取引区分ラジオボタン[外部取引]
	 */
	protected KubunRadioButton getGaibuRadioButton() {
		if (gaibuRadioButton == null) {
			gaibuRadioButton = new KubunRadioButton();
			gaibuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			gaibuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			gaibuRadioButton.setKubun(KubunKaike.NAIBTHKN_GAIB);
		}
		return gaibuRadioButton;
	}	

	/**
	 * 選択対象（組織）パネル
	 * @return 選択対象（組織）パネル
	 */
	protected CPanel getBumonInfoPanel() {
		if (bumonInfoPanel == null) {
			bumonInfoPanel = new CPanel();
			bumonInfoPanel.setTitleLetterMessage("kesnksup.ptitle.bumoninfo");
			bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
			bumonInfoPanel.add(getHojnBumonTreeComPanel());
		}
		return bumonInfoPanel;
	}
	
	/**
	 * 部門指定ツリーパネル
	 * @return 部門指定ツリーパネル
	 */
	protected HojnBumonTreeComPanel getHojnBumonTreeComPanel() {
		if (hojnBumonTreeComPanel == null) {
			hojnBumonTreeComPanel = new HojnBumonTreeComPanel();
			hojnBumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 247));
			hojnBumonTreeComPanel.setInputRequired(true);
			// The tree is built once from the current kaisyocd and kaikenen plus fixed
			// UNYOU_KAIKEI and SYSTEM_KK values. Later changes reach it only through setKaisyocd
			// and setKaikenen in the change actions.
			hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
			
		}
		return hojnBumonTreeComPanel;
	}
	
	/**
	 * 印刷版改ページキー設定パネル
	 * @return 印刷版改ページキー設定パネル
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue()));
			// Three break key items are registered, each holding a BMNLVLKN value.
			// verifyHBmnlvOrder compares the item value of the selected break key with the key
			// values, and verifyHBmnlvStatus skips its service check when the break combo is at
			// index 0.
			breakPanel.addBreakKeyItems(new BreakKeyItem(KubunHojin.BMNLVLKN_KAISYO.getValue(),""));
			breakPanel.addBreakKeyItems(new BreakKeyItem(KubunHojin.BMNLVLKN_KAITNI.getValue(),KubunHojin.BMNLVLKN_KAITNI.getName()));
			breakPanel.addBreakKeyItems(new BreakKeyItem(KubunHojin.BMNLVLKN_GAKKOU.getValue(),KubunHojin.BMNLVLKN_GAKKOU.getName()));
		}
		return breakPanel; 
	}
	
	/**
	 * KeySelectPanel
	 * @return KeySelectPanel
	 */
	protected KeySelectPanel getKeySelectPanel() {
		if (keySelectPanel == null) {
			keySelectPanel = new KeySelectPanel();
			keySelectPanel.setBounds(new Rectangle(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 459, 48));
			// changeSelectedKey calls getKeySelectPanel again. The field is already set, so that
			// call returns this instance instead of recursing, and the starting keys match the
			// current ksnsyokn.
			changeSelectedKey(getSelectedKsnsyokn());
		}
		return keySelectPanel;
	}
	
	/**
	 * クリアボタン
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
	 * 実行ボタン
	 * @return 実行ボタン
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
	 * クリアボタンアクション
	 */
	protected void clearButtonAction(){
		// The clear button only delegates to the clear override, which restores all defaults.
		this.clear();
	}
	
 	/**
 	 * 会計単位状態変更時の処理
 	 */
	protected void hojnKaisyocdChangedAction(){
		// Pushes the newly selected kaisyocd to both components that were built from it, so their
		// lists follow the selection.
		String kaisyocd  = getSelectedKaisyocd();			//会計指定
		getKsnsyocdComboBox().setKaisyocd(kaisyocd);
		getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
	}
	
	/**
	 * 会計年度状態変更時の処理
	 */
	protected void kaikenenSpinnerChangedAction() {
		// Pushes the year to the same two components. getYear returns an Integer, which is passed
		// on as it is.
		Integer kaikenen = getInputedKaikenen();
		getKsnsyocdComboBox().setKaikenen(kaikenen);
		getHojnBumonTreeComPanel().setKaikenen(kaikenen);
	}
	
	/**
	 * 計算書コンボ項目状態変更時の処理
	 */
	protected void ksnsyocdChangeAction(){
		// The keys are changed only when the ksnsyokn differs from the last one seen. Example: a
		// previous "A" and a new "A" do nothing, while "A" then "B" records "B" and resets the
		// keys. While preKsnsyokn is null, every event goes through.
		String ksnsyokn = getSelectedKsnsyokn();
			if(!(preKsnsyokn != null && preKsnsyokn.equals(ksnsyokn))){
				preKsnsyokn = ksnsyokn;
				changeSelectedKey(ksnsyokn);		
			}
    }
	
	/**
	 * 帳票印刷アクション
	 */
	protected void printButtonAction(){
		// verify clears the message viewer and fills it again. On any error the error dialog is
		// shown and neither the confirmation nor the print runs.
		if(!verify(this.getMessageViewer())){
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());	
			return;
		}
		
		Object[] msg = {MessageManager.getMessage("kesnksup.print.dialog.message")};
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("kesnksup.print.dialog.title"), JOptionPane.YES_NO_OPTION);
		// Only YES goes on. NO and a closed dialog both leave the screen as it is.
		if(result == JOptionPane.YES_OPTION){
			try{
				//前に生成したレポート/プレビューを破棄して、新たに生成したレポートに更新
				getPrintPreviewPanel().clear();
				// startPreview takes the Long returned by the service. The preview tab is enabled
				// and selected only after that call returns, so on failure the condition tab stays
				// selected.
				getPrintPreviewPanel().startPreview(printKesnKsupList());
				 getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),true);
				 getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			}catch(Exception e){
				// Failures in mapping, the service call or the preview are only logged here;
				// nothing is added to the message viewer.
				logger.error(e, "内訳表出力中にエラーが発生しました。");
			}
		}
	}
	
	/**
	 * 出力処理実行
	 */
	protected Long printKesnKsupList(){
		// The request is filled by mapping all components, the same mapping that
		// getUtwkBreakKeyListRequest uses.
		KesnKsupRequest request = new KesnKsupRequest();
		mappingToRequest(request);
		
		//サービス生成
		KesnKsupAppService service = (KesnKsupAppService)ApplicationServiceRegistry.getServiceObject(KesnKsupAppService.class);
		
		//改ページマスタキー取得用入力パラメータ設定
		request.setBumonBreakList(getBumonBreakList());
		
		return service.print(request);
	}
	
	/**
	 * 優先順位の番号によるKey選択状態の変更
	 * @param ksnsyokn
	 */
	protected void changeSelectedKey(String ksnsyokn) {
		// KSNSYOKN_SKN, KSNSYOKN_JKHSKN and KSNSYOKN_JKHSYH set key1 to BMNLVLKN_GAKKOU and key2
		// to BMNLVLKN_UWKBM1. KSNSYOKN_SYH, KSNSYOKN_JKS and KSNSYOKN_TSK set key1 the same way
		// and clear key2 with EmptyKubun. Any other ksnsyokn leaves both keys as they were.
		if (KubunHojin.KSNSYOKN_SKN.valueEquals(ksnsyokn)
			|| KubunHojin.KSNSYOKN_JKHSKN.valueEquals(ksnsyokn)
			|| KubunHojin.KSNSYOKN_JKHSYH.valueEquals(ksnsyokn)) {
			getKeySelectPanel().getKey1ComboBox().setSelectedKubun(KubunHojin.BMNLVLKN_GAKKOU);
			getKeySelectPanel().getKey2ComboBox().setSelectedKubun(KubunHojin.BMNLVLKN_UWKBM1);
		} else if (KubunHojin.KSNSYOKN_SYH.valueEquals(ksnsyokn)
				|| KubunHojin.KSNSYOKN_JKS.valueEquals(ksnsyokn)
				|| KubunHojin.KSNSYOKN_TSK.valueEquals(ksnsyokn)) {
				getKeySelectPanel().getKey1ComboBox().setSelectedKubun(KubunHojin.BMNLVLKN_GAKKOU);
				getKeySelectPanel().getKey2ComboBox().setSelectedKubun(EmptyKubun.getInstance());
		}
	}
	
	/**
	 * RequestMapper#mappingToRequest(Object)の実装.
	 * 
	 * @param <T> The request type.
	 * @param request Request autoType.
	 * @return Request object with data mapped from UI.
	 * @exception IllegalArgumentException Fail to map.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Passes the panel's direct children, which is the tabbed pane added in initialize, and
		// returns the same request object so callers can chain.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/**
	 * クリア処理
	 */
	@Override
	public void clear(){
		// The superclass clear runs first, and the defaults below are set after it. The order of
		// the later steps matters: the year is reset before the two change actions, so the
		// ksnsyocd combo and the bumon tree get the restored year and the current kaisyocd.
		// changeSelectedKey runs last, so the keys match whatever ksnsyokn is selected after that
		// refresh.
		super.clear();
		this.getMessageViewer().clear();		
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		// Same default as getKmklvlknComboBox.
		Kubun sextan = KubunHojin.KMKLVLKN_SYOKMK;		
		getKmklvlknComboBox().setSelectedKubun(sextan);		
		//プロパティに指定されている年度に変更する		
		getKaikenenSpinner().setYear(getUnyouKaikenen());
		//会計単位状態変更に伴う処理を呼び出す
		hojnKaisyocdChangedAction();
		//会計年度変更状態に伴う処理を呼び出す
		kaikenenSpinnerChangedAction();
		// Same default anbunkn and skmnthkn To values as the getters set at build time.
		Kubun andivision = KubunHojin.ANBUNKN_ATO;
		getAnbunknComboBox().setSelectedKubun(andivision);
		getKaikSkmnthknFromToPanel().setSelectedKubunToSkmnthknTo(KubunHojin.SKMNTHKN_KESAN.getValue());
		//Key選択状態を変更
		changeSelectedKey(getSelectedKsnsyokn());
	}
	
	/**
	 * 入力チェック
	 */
	public boolean verify(MessageViewer messageViewer){
		// Starts from an empty message viewer, so only this run's errors are shown.
		messageViewer.clear();
		// The component states are checked first. The order check is joined with &=, which does
		// not short-circuit, so its messages are added even when an input is already in error.
		boolean verify = SwingUtil.verifyStates(messageViewer,getPrintConditionPanel().getComponents());
		
		//部門指定順位比較チェック
		verify &= verifyHBmnlvOrder(messageViewer);
		// The existence check calls the service, so it runs only when all earlier checks passed.
		// Example: a missing required input gives false, the check is skipped and bumonBreakList
		// keeps the value from an earlier run.
		if(verify){
			//部門指定存在チェック
			verify &= verifyHBmnlvStatus(messageViewer);	
		}
		return verify;
	}
	
	/**
	 * 部門優先順位チェック
	 * @param messageViewer
	 */
	protected boolean verifyHBmnlvOrder(MessageViewer messageViewer){
		boolean verify = true;
		
		//改ページキー部門階層区分
		String bmnlvlkn1 = ((BreakKeyItem) getBreakPanel().getSelectedBreakKey().
		        getBreakKeyItemList().get(0)).getItem();			//改ページキー
		//Key１部門
		String bmnlvlkn2 = getKeySelectPanel().getKey1ComboBox().getSelectedKubun().getValue();			//キー１
		//Key２部門
		String bmnlvlkn3 = getKeySelectPanel().getKey2ComboBox().getSelectedKubun().getValue();			//キー２	
		
		// Values are compared as Strings: the break key must sort strictly before key1, and with
		// equal values compareTo gives 0, which also counts as an error. Both order errors are
		// attached to the break panel.
		if(bmnlvlkn1.compareTo(bmnlvlkn2) >= 0){
			MessageUtil.addErrorMessage(messageViewer, this.getBreakPanel(),
			        MessageManager.getMessage("kesnksup.error.bumonorder1"));
			verify = false;
		}
		// Key2 is compared only when its value is non-empty, so an empty key2 as set by
		// changeSelectedKey passes this check.
		if(StringUtil.notEmpty(bmnlvlkn3)){
			if(bmnlvlkn2.compareTo(bmnlvlkn3) >= 0){
				MessageUtil.addErrorMessage(messageViewer, this.getBreakPanel(),
				        MessageManager.getMessage("kesnksup.error.bumonorder2"));
				verify = false;
			}
		}
		
		return verify;
	}
	
	/**
	 * 部門指定状態チェック処理
	 * @param messageViewer メッセージビューア
	 * @return boolean
	 */
	protected boolean verifyHBmnlvStatus(MessageViewer messageViewer){
		boolean verify = true;
		List<HBmnlv> resultlist = null;		//部門指定リスト
		// When the break combo is at index 0 the service is not called, verify stays true and
		// resultlist stays null, so null is what gets stored as bumonBreakList.
		if(getBreakPanel().getBreakComboBox().getSelectedIndex() != 0){	//任意選択時のみ部門指定マスタチェックを行う
			//サービス生成
			KesnKsupAppService service = (KesnKsupAppService)ApplicationServiceRegistry
	                .getServiceObject(KesnKsupAppService.class);
			
			// The request is built from the current component values at check time.
			resultlist = service.findUtwkBreakKeyList(getUtwkBreakKeyListRequest());
			//resultlistが０件の場合エラー
			if(resultlist.size() <= 0){
				MessageUtil.addErrorMessage(messageViewer, null,
				        MessageManager.getMessage("kesnksup.error.bumonnoexists"));
			}
			verify = resultlist.size() > 0;
		}
		// Runs on both paths, so every call to this check replaces the list that printKesnKsupList
		// sends.
		setBumonBreakList(resultlist);		//部門指定リスト設定
		
		return verify;
	}
	
	/**
	 * 会計内訳部門マスタ取得のパラメータ生成
	 * @return　FindUtwkBreakKeyListRequest
	 */
	protected FindUtwkBreakKeyListRequest getUtwkBreakKeyListRequest(){
		// A full KesnKsupRequest is mapped from the components only to copy four values out of it
		// into the lookup request.
		KesnKsupRequest request = new KesnKsupRequest();
		mappingToRequest(request);
		FindUtwkBreakKeyListRequest findRequest = new FindUtwkBreakKeyListRequest();			
		findRequest.setKaikenen(request.getKaikenen());
		findRequest.setKaisyocd(request.getKaisyocd());
		findRequest.setBumoncds(request.getBumoncds());
		findRequest.setBmnlvlkn(request.getBmnlvlkn());		
		return findRequest;
	}
	
	/**
	 * 選択中の会計指定を取得する
	 * @return　String　会計指定
	 */
	protected String getSelectedKaisyocd(){
		// Dereferences each step of the chain, so a code must be selected in the kaisyocd combo;
		// hojnKaisyocdChangedAction and clear also call this.
		return getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo();
	}
	
	/**
	 * 設定されている会計年度を取得する
	 * @return　Integer　会計年度
	 */
	protected Integer getInputedKaikenen(){
		return getKaikenenSpinner().getYear();
	}
	
	/**
	 * 選択中の計算書コードを取得する
	 * @return　String　計算書コード
	 */
	protected String getSelectedKsnsyokn(){
		// Returns null when nothing is entered. Otherwise the selected bean is cast to HKikmk and
		// its ksnsyokn is returned.
		if(getKsnsyocdComboBox().isInputed()){
			return ((HKikmk)getKsnsyocdComboBox().getSelectedBean()).getKsnsyokn();
		}else{
			return null;
		}
	}
	
	/**
	 * プロパティから会計年度を取り出す
	 */
	protected Integer getUnyouKaikenen(){
		// Reads the year stored under "kaikenen" for KubunCommon.UNYOU_KAIKEI in the current
		// user's environment. Both the year spinner's build and clear start from this value.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
	}


	/**
	 * 部門コードリストを取得する
	 * @return List<HBmnlv>
	 */
	public List<HBmnlv> getBumonBreakList() {
		// Set by verifyHBmnlvStatus and read by printKesnKsupList; null when the last check ran
		// with the break combo at index 0.
		return bumonBreakList;
	}

	/**
	 * 部門コードリストをセットする
	 * @param bumonBreakList 部門コードリスト
	 */
	public void setBumonBreakList(List<HBmnlv> bumonBreakList) {
		this.bumonBreakList = bumonBreakList;
	}
	
	
	
	/**
	 * 抽出条件を検索するためのinputbeanを返却する
	 * @return　処理毎に実装が必要
	 */
	protected Object getFindRequest(){
		// Gives the superclass an empty request object of the type this screen maps to.
		return new KesnKsupRequest();
	}
	
	/**
	 * マッピング対象のタブパネルを返却する
	 * @return　処理毎に実装が必要
	 */
	protected CTabbedPane getTaisyoTabbedPane(){
		// Tells the superclass which tabbed pane its mapping works on: the one holding both tabs.
		return getMainTabbedPane();
	}
	
	/**
	 * 抽出条件の内，XMLに保存する必要があるコンポーネント内のデータを，保存用のRequestObjへセットし，返す
	 * このメソッドを拡張しない場合，抽出条件部分のマッピングは実施されない
	 * @param requestObj
	 * @return 引数で指定したのと同じrequestObj
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj){
		// Maps the condition panel, then copies the break panel's settings through
		// HojnExtractMappingUtil, and returns the same requestObj that was passed in.
		SwingUtil.mappingComponentToRequest(requestObj, getPrintConditionPanel());
		//印刷順位マッピング
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
		
		return requestObj;
	}

	/**
	 * 抽出結果内のデータを，抽出条件部分のComponentにセットする
	 * このメソッドを拡張しない場合，抽出条件部分へのセットは実施されない
	 * @param request
	 */
	protected void setMappingPanelFromXml(Serializable request){
		// Restores the panels one at a time, in order. KeySelectPanel is filled last, so if
		// setting the ksnsyocd combo fires ksnsyocdChangeAction and changeSelectedKey, the saved
		// keys still replace those defaults.
		SwingUtil.mappingComponentsFromResponse(request, getKaikBaseInfoPanel());
		SwingUtil.mappingComponentsFromResponse(request, getKamokInfoPanel());
		SwingUtil.mappingComponentsFromResponse(request, getBumonInfoPanel());		
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
		SwingUtil.mappingComponentsFromResponse(request, getKeySelectPanel());
	}
	
	
}
