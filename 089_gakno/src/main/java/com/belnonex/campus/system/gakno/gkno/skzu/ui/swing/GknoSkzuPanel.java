/*
 * Builds a two-tab Swing screen for searching and updating student account data: a condition tab
 * collects search inputs, and a target tab shows the results and lets the user send edits back.
 * Every component is created lazily by its getter and cached in a field, so adding the tabbed pane
 * in initialize() builds the whole tree at once. A search verifies the inputs, copies the
 * condition tab's components into a GknoSkzuRequest, adjusts request parameters through the
 * request utilities, applies the result limit, and passes the fetched list to
 * GknoSkzuKouzaInfoPanel before enabling the target tab. An update asks for confirmation, sends
 * the info panel's changed rows to GknoSkzuAppService, and then either shows a conflict dialog or
 * returns to the condition tab with the target tab disabled.
 */
package com.belnonex.campus.system.gakno.gkno.skzu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.GakkozcdComboBoxPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.common.ui.swing.NonyjkComPanel;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkno.skzu.app.GknoSkzuAppService;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuRequest;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 学納の学生口座情報を検索・更新する画面。
 */
public class GknoSkzuPanel extends CPanel implements StateVerifiable {

	private static final long serialVersionUID = -1101420028436435852L;

	/**
	 * Holds the condition tab and the target tab. The target tab is enabled only after a search
	 * returns rows, and it is disabled again by clear and after a successful update.
	 */
	private CTabbedPane bodyTabbedPane;
	// --------------------------------------------------------------------------
	// 条件
	// --------------------------------------------------------------------------
	private CPanel conditionPanel;
	private CPanel taisyPanel;
	// 徴収情報
	// 徴収データ区分周辺
	private CPanel cyosyuInfoConBorderPanel;					// 徴収データ区分周辺罫線
	private CysykiComPanel conCysykiComPanel;
	private CyptsbComPanel conCyptsbComPanel;
	private BnoenoComPanel conBnoenoComPanel;
	private GakkozcdComboBoxPanel conGakkozcdComboBoxPanel;
	// 入納情報
	private CPanel syunoInfoConBorderPanel;						// 入納情報パネル
	private NonyjkComPanel conNonyjkComPanel;
	// 口座情報
	private CPanel kozInfoConBorderPanel;						// 口座情報
	private KinyuComPanel conKinyuComPanel;
	// 法人退職別詳細区分
	private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane;
	// 対象者基本情報
	private HojnTaisyBaseInfoComPanel conTaisyBaseInfoComPanel;
	// クリアボタン
	private CButton clearButton;
	// 検索ボタン
	private CButton findButton;
	// --------------------------------------------------------------------------
	// 対象
	private CPanel baseInfoBorderPanel;							// 基本情報区画
	private CItemLabel cytanicdItemLabel;						// セクション
	private CLabel cytanicdLabel;
	private CItemLabel cyosynenItemLabel;						// 当初調査年度
	private CLabel cyosynenLabel;
	private CItemLabel cysykicdItemLabel;						// 調査期回数
	private CLabel cysykicdLabel;
	// 学生口座情報
	private CPanel kouzaInfoBoderPanel;							// 学生口座情報区画
	private CItemLabel gaksekozItemLabel;						// 課金処理完了
	private KubunComboBox gaksekozComboBox;
	private CItemLabel kozrennoItemLabel;						// 口座連携時処理回数
	private BeanListComboBox<Integer> kozrennoComboBox;
	private GknoSkzuKouzaInfoPanel gknoSkzuKouzaInfoPanel;
	// 口座情報を更新ボタン
	private CButton updateButton;

	/**
	 * Last search result, as left by the result limitter. It starts as an empty list and is
	 * replaced on every search, and the same list object is handed to the account info panel.
	 */
	private List<GknoSkzuResponse> gknoSkzuResponseList = new ArrayList<GknoSkzuResponse>();

	// 絞込み数
	private FindResultLimitter findResultLimitter;

	/**
	 * 画面を作成します。
	 */
	public GknoSkzuPanel() {
		// All building happens in initialize(), so a subclass that overrides it takes over the
		// whole setup.
		initialize();
	}

	/**
	 * The order matters here. Adding the tabbed pane creates every child component, so the
	 * collection-period panel already exists when its selection action is called afterwards.
	 * findResultLimitter stays null until the last step, which is safe only because the search
	 * handlers run later, on user action.
	 */
	protected void initialize() {
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),HJConst.MAINPANEL_HEIGHT.getIntValue()));

		// The tabbed pane getter pulls in the condition and target tab getters, which in turn
		// create all nested panels, labels, combo boxes and buttons.
		add(getBodyTabbedPane());

		// 検索条件「徴収期」下部をクリアする
		getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();

		// 絞込み数
		findResultLimitter = new FindResultLimitterForGakno();
	}


	/**
	 * Creates the two-tab container on first call only. The tab titles are passed as message keys,
	 * in the same way that the other panels here take their titles.
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if(bodyTabbedPane == null){
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(),HJConst.LOCATION_Y.getIntValue()));
			bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),HJConst.MAINPANEL_HEIGHT.getIntValue()));
			bodyTabbedPane.addTab("gknoskzu.tabtitle.condition", getConditionPanel());
			bodyTabbedPane.addTab("gknoskzu.tabtitle.taisy", getTaisyPanel());
			// Disabled from the start so the user cannot open the target tab before a search.
			// findButtonAction enables it only when the search returns at least one row.
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 画面条件部を作成します。
	 * @return CPanel 画面条件部
	 */
	protected CPanel getConditionPanel() {
		// findButtonAction builds the search request from this panel's components. An input that
		// is not placed under this panel is therefore not sent with the search.
		if(conditionPanel == null){
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getCyosyuInfoConBorderPanel());
			conditionPanel.add(getSyunoInfoConBorderPanel());
			conditionPanel.add(getKozInfoConBorderPanel());
			conditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());
			conditionPanel.add(getConTaisyBaseInfoComPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());

		}
		return conditionPanel;
	}

	/**
	 * 対象パネルを作成します。
	 * @return CPanel 対象パネル
	 */
	protected CPanel getTaisyPanel() {
		// Holds the read-only base info, the editable account info panel and the update button.
		// Its state is cleared by SwingUtil.clearState before each new search.
		if(taisyPanel == null){
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			taisyPanel.add(getBaseInfoBorderPanel());
			taisyPanel.add(getKouzaInfoBorderPanel());
			taisyPanel.add(getUpdateButton());
		}
		return taisyPanel;
	}


	/** 徴収年度、調査期検索条件:徴収情報区画
	 * @return CPanel 徴収情報区画
	 */
	protected CPanel getCyosyuInfoConBorderPanel() {
		if(cyosyuInfoConBorderPanel == null){
			cyosyuInfoConBorderPanel = new CPanel();
			cyosyuInfoConBorderPanel.setTitleLetterMessage("cyocom.ptitle.cyosyinfo");
			// Layout uses absolute bounds. The condition tab is laid out in three columns,
			// starting at x 9, 319 and 629.
			cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 6, 304, 261));
			cyosyuInfoConBorderPanel.add(getConCysykiComPanel());
			cyosyuInfoConBorderPanel.add(getConCyptsbComPanel());
			cyosyuInfoConBorderPanel.add(getConBnoenoComPanel());
			cyosyuInfoConBorderPanel.add(getConGakkozcdComboBoxPanel());
		}
		return cyosyuInfoConBorderPanel;
	}

	/** 徴収情報区画:徴収データ区分
	 * @return CysykiComPanel データ区分
	 */
	protected CysykiComPanel getConCysykiComPanel() {
		if(conCysykiComPanel == null){
			// Year, section and period are all marked as required, so verify() fails while any of
			// them is empty. Year changes reach cyosynenChangedAction through the adapter, and the
			// period list is filtered to the student target kind.
			conCysykiComPanel = new CysykiComPanel(true);
			conCysykiComPanel.setBounds(new Rectangle(6, 15, 294, 108));
			conCysykiComPanel.setInputCheckCyosynen(true);
			conCysykiComPanel.setInputCheckCytanicd(true);
			conCysykiComPanel.setInputCheckCysykicd(true);
			conCysykiComPanel.addCyokkrcdListener(new GknoSkzuCyokkrcdAdapter());
			conCysykiComPanel.filterCyokkrcdByTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
		}
		return conCysykiComPanel;
	}

	/** 徴収情報区画:徴収定数種別
	 * @return CyptsbComPanel  徴収定数種別
	 */
	protected CyptsbComPanel getConCyptsbComPanel() {
		if(conCyptsbComPanel == null){
			conCyptsbComPanel = new CyptsbComPanel();
			conCyptsbComPanel.setBounds(new Rectangle(6, 123, 288, 48));
			conCyptsbComPanel.setMakeCodeListListener(new MakeBeanListListener<Code>() {
				private static final long serialVersionUID = 5441700516313098596L;

				@Override
				public void make(List<Code> beanList) {
					// Wraps the code list with two extra entries: "all" is inserted at the front
					// and "not set" is appended at the end. For example, codes [A, B] become [all,
					// A, B, noset], each built from a CodePK whose second part is the matching
					// TEISUKN value.
					beanList.add(0, new Code(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()), null, MessageManager.getMessage("gknoskzu.label.all"),null));
					beanList.add(beanList.size(), new Code(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()), null, MessageManager.getMessage("gknoskzu.label.noset"),null));
				}
			});
			conCyptsbComPanel.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {
				private static final long serialVersionUID = -5394810360609440221L;

				@Override
				public void make(List<HCyptn> beanList) {
					// The pattern list gets only a trailing "not set" entry with code
					// TEISUKN_CODENOSET and no "all" entry, unlike the code list above.
					HCyptn hcyptn = new HCyptn();
					hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
					hcyptn.setCptnamR(MessageManager.getMessage("gknoskzu.label.noset"));
					beanList.add(beanList.size(),hcyptn);
				}
			});
		}
		return conCyptsbComPanel;
	}

	/** 徴収データ区分:調定番号枝番
	 * @return BnoenoComPanel 調定番号枝番
	 */
	protected BnoenoComPanel getConBnoenoComPanel() {
		if(conBnoenoComPanel == null){
			conBnoenoComPanel = new BnoenoComPanel();
			conBnoenoComPanel.setBounds(new Rectangle(6, 177, 288, 21));
		}
		return conBnoenoComPanel;
	}

	/** 法人用の学校コードコンボボックス付きパネル
	 * @return GakkozcdComboBoxPanel 学校コードコンボボックス付きパネル
	 */
	protected GakkozcdComboBoxPanel getConGakkozcdComboBoxPanel() {
		if(conGakkozcdComboBoxPanel == null){
			conGakkozcdComboBoxPanel = new GakkozcdComboBoxPanel();
			// An empty first item plus the noset option lets the user leave the school unfiltered
			// or search for rows with no school set.
			conGakkozcdComboBoxPanel.setDisplayFirstEmptyItem(true);
			conGakkozcdComboBoxPanel.setBounds(new Rectangle(6, 204, 288, 21));
			conGakkozcdComboBoxPanel.setCodenoset(true);
		}
		return conGakkozcdComboBoxPanel;
	}


	/** 徴収データ区分:入納
	 * @return CPanel 入納情報
	 */
	protected CPanel getSyunoInfoConBorderPanel() {
		if(syunoInfoConBorderPanel == null){
			syunoInfoConBorderPanel = new CPanel();
			syunoInfoConBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 133));
			syunoInfoConBorderPanel.setTitleLetterMessage("cyocom.ptitle.syunoinfo");
			syunoInfoConBorderPanel.add(getConNonyjkComPanel());
		}
		return syunoInfoConBorderPanel;
	}

	/** 入納情報:入納状況
	 * @return NonyjkComPanel 入納状況
	 */
	protected NonyjkComPanel getConNonyjkComPanel() {
		if(conNonyjkComPanel == null){
			conNonyjkComPanel = new NonyjkComPanel();
			conNonyjkComPanel.setBounds(new Rectangle(6, 15, 288, 75));
		}
		return conNonyjkComPanel;
	}

	/** 徴収データ区分:口座情報
	 * @return CPanel 口座情報
	 */
	protected CPanel getKozInfoConBorderPanel() {
		if(kozInfoConBorderPanel == null){
			kozInfoConBorderPanel = new CPanel();
			kozInfoConBorderPanel.setTitleLetterMessage("gknoskzu.ptitle.kouzainfo");
			kozInfoConBorderPanel.setBounds(new Rectangle(319, 141, HJConst.PANEL_WIDTH_13.getIntValue(), 126));
			kozInfoConBorderPanel.add(getGaksekozItemLabel());
			kozInfoConBorderPanel.add(getGaksekozComboBox());
			kozInfoConBorderPanel.add(getKozrennoItemLabel());
			kozInfoConBorderPanel.add(getKozrennoComboBox());
			kozInfoConBorderPanel.add(getSerchKinyuComPanel());
		}
		return kozInfoConBorderPanel;
	}

	/** 口座情報:学生口座課金処理完了
	 * @return CItemLabel 学生口座課金処理完了
	 */
	protected CItemLabel getGaksekozItemLabel() {
		if(gaksekozItemLabel == null){
			gaksekozItemLabel = new CItemLabel();
			gaksekozItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			gaksekozItemLabel.setMessage("gknoskzu.ilabel.gaksekoz");
		}
		return gaksekozItemLabel;
	}
	/** 口座情報:未設定／設定済	選択コンボボックス
	 * @return KubunComboBox 未設定／設定済	選択コンボボックス
	 */
	protected KubunComboBox getGaksekozComboBox() {
		if(gaksekozComboBox == null){
			gaksekozComboBox = new KubunComboBox();
			gaksekozComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			// The property name links this combo to the request field of the same name when the
			// condition tab is mapped into the request.
			gaksekozComboBox.setMappingPropertyName("gaksekoz");
			gaksekozComboBox.setDisplayFirstEmptyItem(true);
			gaksekozComboBox.setKubunCategory(KubunHojinCategory.TEISUKN,
					new Filter<Kubun>() {
						public boolean accept(Kubun obj) {
							// Out of the whole TEISUKN category, only these two kinds, "not set"
							// and "set", are kept. Together with the empty first item this leaves
							// three choices.
							if(obj.equals(KubunHojin.TEISUKN_CODENOSET) || obj.equals(KubunHojin.TEISUKN_SETTEIZUMI)){
								return true;
							}
							else{
								return false;
							}
						}
					});
		}
		return gaksekozComboBox;
	}

	/** 口座情報:口座連携時処理回数
	 * @return CItemLabel 口座連携時処理回数
	 */
	protected CItemLabel getKozrennoItemLabel() {
		if(kozrennoItemLabel == null){
			kozrennoItemLabel = new CItemLabel();
			kozrennoItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
			kozrennoItemLabel.setMessage("gknoskzu.ilabel.kozrenno");
		}
		return kozrennoItemLabel;
	}

	/** 口座情報:口座連携時処理回数
	 * @return BeanListComboBox 口座連携時処理回数
	 */
	protected BeanListComboBox<Integer> getKozrennoComboBox() {
		if(kozrennoComboBox == null){
			kozrennoComboBox = new BeanListComboBox<Integer>();
			// The property name "kozrenno" links this combo to the request field of the same name,
			// and the empty first item lets the count stay unselected.
			kozrennoComboBox.setMappingPropertyName("kozrenno");
			kozrennoComboBox.setBounds(new Rectangle(93, 42, 50, 21));
			kozrennoComboBox.setDisplayFirstEmptyItem(true);
			List<Integer> beanList = new ArrayList<Integer>();
			// The loop runs for i from 1 to 9, so the choices are the counts 1 through 9, shown
			// after the empty item.
			for(int i = 1; i < 10; i++){
				beanList.add(i);
			}
			kozrennoComboBox.setBeanList(beanList);
		}
		return kozrennoComboBox;
	}

	/** 口座情報:口座情報検索パネル
	 * @return KinyuComPanel 口座情報検索パネル
	 */
	protected KinyuComPanel getSerchKinyuComPanel() {
		if(conKinyuComPanel == null){
			conKinyuComPanel = new KinyuComPanel();
			conKinyuComPanel.setBounds(new Rectangle(6, 69, 293, 48));
		}
		return conKinyuComPanel;
	}

	/** 条件の除外退職別詳細区分
	 * @return HojnTaisySzkDtlComTabbedPane 除外退職別詳細区分
	 */
	protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {
		if(conHojnTaisySzkDtlComTabbedPane == null){
			conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
			conHojnTaisySzkDtlComTabbedPane.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
			// The pane is limited to the student target kind, uses the era of the school-payment
			// operation, and starts with no enrolment kind preselected.
			conHojnTaisySzkDtlComTabbedPane.setTaisyokn(KubunHojin.TAISYOKN_GAKSE);
			conHojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
			conHojnTaisySzkDtlComTabbedPane.setInitZaikn(null);
		}
		return conHojnTaisySzkDtlComTabbedPane;
	}

	/** 条件の対象者基本情報
	 * @return HojnTaisyBaseInfoComPanel 対象者基本情報
	 */
	protected HojnTaisyBaseInfoComPanel getConTaisyBaseInfoComPanel() {
		if(conTaisyBaseInfoComPanel == null){
			// The base info panel is built for the student target kind, the same kind used to
			// filter the period list and the detail pane.
			conTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel(KubunHojin.TAISYOKN_GAKSE);
			conTaisyBaseInfoComPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
			conTaisyBaseInfoComPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(),273));
		}
		return conTaisyBaseInfoComPanel;
	}

	/** 条件ボタン：クリアボタン
	 * @return CButton クリアボタン
	 */
	protected CButton getClearButton() {
		if(clearButton == null){
			clearButton = new CButton();
			// The CLEAR attribute is set on the button itself, and the action listener only
			// forwards clicks to clearButtonAction.
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}});
		}
		return clearButton;
	}

	/** 条件ボタン：検索ボタン
	 * @return CButton 検索ボタン
	 */
	protected CButton getFindButton() {
		if(findButton == null){
			findButton = new CButton();
			// The FIND attribute is set on the button itself, and the action listener only
			// forwards clicks to findButtonAction.
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			findButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}});
		}
		return findButton;
	}

	/** 対象基本情報区画
	 * @return CPanel 対象基本情報区画
	 */
	protected CPanel getBaseInfoBorderPanel() {
		if(baseInfoBorderPanel == null){
			baseInfoBorderPanel = new CPanel();
			baseInfoBorderPanel.setBounds(new Rectangle(9, 6, 924, 48));
			baseInfoBorderPanel.setTitleLetterMessage("gknoskzu.ptitle.baseinfo");
			baseInfoBorderPanel.add(getCytanicdItemLabel());
			baseInfoBorderPanel.add(getCytanicdLabel());
			baseInfoBorderPanel.add(getCyosynenItemLabel());
			baseInfoBorderPanel.add(getCyosynenLabel());
			baseInfoBorderPanel.add(getCysykicdItemLabel());
			baseInfoBorderPanel.add(getCysykicdLabel());
		}
		return baseInfoBorderPanel;
	}

	/** 基本情報区画：セクションラベル
	 * @return CItemLabel セクションラベル
	 */
	protected CItemLabel getCytanicdItemLabel() {
		if(cytanicdItemLabel == null){
			cytanicdItemLabel = new CItemLabel();
			cytanicdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			cytanicdItemLabel.setMessage("gknoskzu.ilabel.cytanicd");
		}
		return cytanicdItemLabel;
	}

	/** 基本情報区画：セクションラベル
	 * @return CLabel セクションラベル
	 */
	protected CLabel getCytanicdLabel() {
		if(cytanicdLabel == null){
			cytanicdLabel = new CLabel();
			cytanicdLabel.setBounds(new Rectangle(93, 15, 128, 21));
			// Shows the section name. findButtonAction fills this label from the request by the
			// property "cytanicdName".
			cytanicdLabel.setMappingFromPropertyName("cytanicdName");
		}
		return cytanicdLabel;
	}

	/**
	 * 検索条件の徴収年度を変更するアクションを行います。
	 * @param cyosynen 徴収年度
	 */
	protected void cyosynenChangedAction(Integer cyosynen) {
		// Called through GknoSkzuCyokkrcdAdapter whenever the condition year changes, so the
		// detail pane always works with the year chosen in the condition tab.
		getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
	}
	/** 基本情報区画：当初調査年度ラベル
	 * @return CItemLabel 当初調査年度ラベル
	 */
	protected CItemLabel getCyosynenItemLabel() {
		if(cyosynenItemLabel == null){
			cyosynenItemLabel = new CItemLabel();
			cyosynenItemLabel.setBounds(new Rectangle(315, 15, 81, 21));
			cyosynenItemLabel.setMessage("gknoskzu.ilabel.cyosynen");
		}
		return cyosynenItemLabel;
	}

	/** 基本情報区画：当初調査年度ラベル
	 * @return CLabel 当初調査ラベル
	 */
	protected CLabel getCyosynenLabel() {
		if(cyosynenLabel == null){
			cyosynenLabel = new CLabel();
			cyosynenLabel.setBounds(new Rectangle(402, 15, 128, 21));
			// Although a property name is set, findButtonAction does not map this label. It writes
			// the formatted year text directly.
			cyosynenLabel.setMappingFromPropertyName("cyosynen");
		}
		return cyosynenLabel;
	}

	/** 基本情報区画：調査期ラベル
	 * @return CItemLabel 調査期ラベル
	 */
	protected CItemLabel getCysykicdItemLabel() {
		// Unlike the other getters, this one creates a new label on every call.
		// getBaseInfoBorderPanel calls it only when that panel is first built, so one label is
		// shown.
		cysykicdItemLabel = new CItemLabel();
		cysykicdItemLabel.setBounds(new Rectangle(624, 15, 81, 21));
		cysykicdItemLabel.setMessage("gknoskzu.ilabel.cysykicd");
		return cysykicdItemLabel;
	}

	/** 基本情報区画：調査期ラベル
	 * @return CLabel 調査期ラベル
	 */
	protected CLabel getCysykicdLabel() {
		if(cysykicdLabel == null){
			cysykicdLabel = new CLabel();
			cysykicdLabel.setBounds(new Rectangle(711, 15, 207, 21));
			// Shows the period name. It is filled by the property "cysykicdName" together with the
			// section label after a search.
			cysykicdLabel.setMappingFromPropertyName("cysykicdName");
		}
		return cysykicdLabel;
	}

	/** 対象：学生口座情報区画
	 * @return CPanel 学生口座情報区画
	 */
	protected CPanel getKouzaInfoBorderPanel() {
		if(kouzaInfoBoderPanel == null){
			kouzaInfoBoderPanel = new CPanel();
			kouzaInfoBoderPanel.setBounds(new Rectangle(9, 60, 924, 453));
			kouzaInfoBoderPanel.setTitleLetterMessage("gknoskzu.ptitle.kouzainfo");
			kouzaInfoBoderPanel.add(getKouzaInfoPanel());
		}
		return kouzaInfoBoderPanel;
	}

	/** 学生口座情報：学生口座情報パネル
	 * @return GknoSkzuKouzaInfoPanel 学生口座情報パネル
	 */
	protected GknoSkzuKouzaInfoPanel getKouzaInfoPanel() {
		if(gknoSkzuKouzaInfoPanel == null){
			gknoSkzuKouzaInfoPanel = new GknoSkzuKouzaInfoPanel();
			// This panel receives the search results through setGknoSkzuResponseList and supplies
			// the rows to update through getUpdateHCyrrkList.
			gknoSkzuKouzaInfoPanel.setBounds(new Rectangle(6, 15, 912, 432));
		}
		return gknoSkzuKouzaInfoPanel;
	}

	/** 学生口座情報を更新ボタン
	 * @return CButton 学生口座情報を更新ボタン
	 */
	protected CButton getUpdateButton() {
		if(updateButton == null){
			updateButton = new CButton();
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			// The update button sits at the same position on the target tab as the find button
			// does on the condition tab.
			updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			updateButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					updateButtonAction();
				}});
		}
		return updateButton;
	}

	/** クリアボタンアクション。
	 * 条件部分と対象部分の表示内容をクリアします。対象部をタブ非活性状態にします。
	 */
	protected void clearButtonAction() {
		// clear() resets the displayed contents, the target tab is then disabled again, and the
		// messages are removed.
		clear();
		//タブ非活性
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		// メッセージの消去
		getMessageViewer().clear();

	}


	/** 検索ボタンアクション。
	 */
	protected void findButtonAction() {
		// On failed input checks, verify has already put the messages in the viewer. The error
		// dialog is shown, and nothing is searched or cleared.
		if (!verify(getMessageViewer())){
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}
		// Old state on the target tab is reset before the new results arrive.
		SwingUtil.clearState(getTaisyPanel());

		// 画面内容をビーンに移し替え
		GknoSkzuRequest request = new GknoSkzuRequest();
		// Only the condition tab's components are read, and each one writes its value into the
		// request field named by its mapping property.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

		// 検索条件のコードnoset対応
		GNRequestUtil.setBnoenoConSQLParamKubun(request);	// 調定番号枝番
		// These helpers are called only after mapping, on the same request object, so any values
		// they use come from the user's inputs.
		GNRequestUtil.setGradeInfoConSQLParamKubun(request);// 学年
		GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);	// 権限グループ
		GNRequestUtil.setNounyuConSQLParamKubun(request);	// 入納状況
		GNRequestUtil.setCyptsbConSQLParamKubun(request);	// 徴収定数種別
		GNRequestUtil.setParamCyosyukn(request);			// 徴収期
		HJRequestUtil.setParamTeisukn(request);				// 徴収定数種別

		
		// 検索結果制限の設定
		findResultLimitter.setCount(request);

		// 対象検索する
		setGknoSkzuResponseList(findGknoSkzuResponseList(request));

		// The list was already handed to the info panel by setGknoSkzuResponseList. With no rows,
		// only the no-result dialog is shown, and the tab is not enabled here.
		if(gknoSkzuResponseList.size() == 0){
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		}else{
			// タブを活性し、対象画面をアクティブにする
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
			// After switching, the section and period labels are filled from the request itself.
			// The year label gets its text from GNDateUtil's formatted fiscal-year string.
			getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

			// 抽出年度、調査期情報を対象の基本情報区画に渡す。
			SwingUtil.mappingComponentsFromResponse(request, new Component[]{getCytanicdLabel(), getCysykicdLabel()});

			// 調査年度をパネルにセットする
			getCyosynenLabel().setText(GNDateUtil.convertNendoToFormattedString(request.getCyosynen()));

		}
	}

	/** 学生口座情報を更新ボタンアクション。
	 * 明細で選択されている表示項目を更新します。
	 */
	protected void updateButtonAction() {

	    // The dialog offers Yes and No, and the result is compared with OK_OPTION. In JOptionPane
	    // that constant equals YES_OPTION, so Yes continues.
	    int result = JOptionPane.showConfirmDialog(this,
	    		MessageManager.getMessage("gknoskzu.update.dialog.message"),
	    		MessageManager.getMessage("gknoskzu.update.dialog.title"),
	    		JOptionPane.YES_NO_OPTION
	    	);

	    // OKボタン以外が押下された場合は戻る。
	    if(result != JOptionPane.OK_OPTION) {
	    	// No, or closing the dialog, leaves the screen and its data unchanged.
	    	return;
	    }

	    // 学生口座情報 を更新を行う。
	    if( !getGknoSkzuAppService().updateHCyrrk(getKouzaInfoPanel().getUpdateHCyrrkList()) ) {
	    	// 排他エラー
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
	    	return;
	    }

	    // 「更新しました」
	    JOptionPane.showMessageDialog(
	    		this,
	    		MessageManager.getMessage("gknoskzu.update.dialog.result.message"),
	    		MessageManager.getMessage("gknoskzu.update.dialog.result.title"),
	    		JOptionPane.INFORMATION_MESSAGE
	    	);

	    //	    【タブコントロール部】条件タブをクリックする
	    getBodyTabbedPane().setSelectedComponent(getConditionPanel());

	    //    【タブコントロール部】対象タブを非活性状態にする。
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

	}

	/**
	 * 画面のアプリケーションサービスを取得します。
	 * @return アプリケーションサービス
	 */
	protected GknoSkzuAppService getGknoSkzuAppService() {
		// The service is looked up from the registry on every call and cast to the panel's service
		// type.
		return (GknoSkzuAppService) ApplicationServiceRegistry.getServiceObject(GknoSkzuAppService.class);
	}

	/**
	 * 対象レスポンスリストを検索します。
	 * @param request 検索条件Bean
	 * @return 対象レスポンスのリスト
	 */
	protected List<GknoSkzuResponse> findGknoSkzuResponseList(
			GknoSkzuRequest request) {
		// The search stops here if no service is registered, instead of failing on a null call.
		Assert.state(getGknoSkzuAppService() != null);
		return getGknoSkzuAppService().findGknoSkzuResponseList(request);
	}

	/**対象検索結果を学生口座情報Panelに渡します。
	 * @param responseList 検索結果のリスト
	 */
	protected void setGknoSkzuResponseList(
			List<GknoSkzuResponse> responseList) {

		// 取得件数の制限
		if (!findResultLimitter.adjust(responseList)) {
			// adjust returns false when the result goes over the limit. A warning with the maximum
			// count is added, but the list as left by adjust is still stored and displayed.
			addWarnMessage(null, "gknoskzu.excess.error.message",
					new Object[] { findResultLimitter.getFindMaxCount() });
		}

		// The field and the info panel both take the same list after the limit check, so
		// findButtonAction checks the size of the adjusted list.
		this.gknoSkzuResponseList = responseList;

		// 画面へ渡す
		getKouzaInfoPanel().setGknoSkzuResponseList(responseList);
	}

	/** 法人用徴収検索条件のcyosynen変更を関知するリスナ
	 * 検索条件の除外退職年度コンボボックスを変更する
	 */
	protected class GknoSkzuCyokkrcdAdapter extends CyokkrcdAdapter{
		/**
		 * Only the year change is overridden, and it forwards to the panel's year action.
		 */
		public void cyosynenChanged(Integer cyosynen) {cyosynenChangedAction(cyosynen);}
	}

	/**
	 * リストボックスアイテム
	 * @param <T> リストアイテム値の型
	 */
	public static class BeanListItem<T>{
		/**
		 * Display name of the item, set once in the constructor and never changed, because the
		 * class has no setters.
		 */
		private String name;
		private T value;

		public BeanListItem(String name,T value) {
			this.name = name;
			this.value = value;
		}
		public String getName() { return name; }
		public T getValue() { return value; }
	}
	/**
	 * 画面の入力チェックを行います。
	 * @return 成功した場合 true
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first so that only this check's messages are shown. The checks run
		// over this panel's own components, which hold the tabbed pane, and their result is
		// returned.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
}
