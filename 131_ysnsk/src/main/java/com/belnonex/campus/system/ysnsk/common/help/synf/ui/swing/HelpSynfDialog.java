/*
 * Swing dialog for choosing an execution budget: the user picks a ysntkecd from the combo box,
 * then a bottom-level node in the budget-subject tree, and sees its budget lines, a balance check
 * and the unkamkcd/bumoncd codes. Choosing a ysntkecd loads mokknrcdList, the per-level code list.
 * That list sets the tree's depth, tells which levels hold the unkamkcd or bumoncd codes, and
 * supplies the balance-check column header. Selecting a bottom-level node calls the app services;
 * the balance-check verdict decides whether the select button is enabled. Selecting, or
 * double-clicking an eligible leaf, builds a new HSkysn, stores it and disposes the dialog, and
 * the caller reads the result through getHSkysn.
 */
package com.belnonex.campus.system.ysnsk.common.help.synf.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoyenRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindYsnkomokListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunTreeListResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.ShikkoyenResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CListTree;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTreeMouseAdaptor;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.ysnsk.common.app.ZanCheckAppService;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckResponse;
import com.belnonex.campus.system.ysnsk.common.help.synf.app.HelpSynfAppService;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YSBumoncdPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YSUnkamkcdPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdComboBox;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.CaretListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 執行予算HELP画面
 */
public class HelpSynfDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = -3678017290612233391L;

	/* 明細表示用サイズ */
	private static final int[] MOYSNCOLSIZE = {255,110};
	/* テーブルサイズ */
	private static final int[] COLSIZE = { 173,80,80,50 };
	/* 執行予算ツリー展開フラグ */
	private static final String SKYNTREEEXPAND = "skysntreeexpand";
	/**
	 * Text shown in the rate column of the balance table in place of a number when the check
	 * response carries no rate.
	 */
	private static final String DIVISION_BY_ZERO = MessageManager.getMessage("helpsynf.label.divisionByZero", new Object[0]);

	/**
	 * The Swing components below are each created lazily by their getter on first call, so getters
	 * may be called in any order and always return the same instance.
	 */
	private CPanel baseContentPane;
	private JSplitPane bodySplitPane;
	private CPanel helpSynfPanel;
	private CPanel conditionPanel;
	private CItemLabel ysntkecdItemLabel;
	private YsnskKengenYsntkecdComboBox ysntkecdComboBox;
	private CPanel mokbunPanel;
	private CItemLabel findItemLabel;
	/**
	 * Owns the search text field placed in the mobun panel; its master tree is re-pointed by
	 * createMobunTree each time the tree is rebuilt.
	 */
	private HelpSynfTreeControlPanel treeControlPanel;
	private CScrollPane mobunScrollPane;
	/**
	 * Rebuilt from scratch on every ysntkecd change; each node's user bean is a
	 * MobunTreeListResponse, except that the root holds the selected HYsntk bean once data has
	 * been loaded.
	 */
	private CListTree<HelpSynfTreeNode,MobunTreeListResponse> mobunTree;
	private CPanel moysnInfoPanel;
	private CTableScrollPane moysnInfoTableScrollPane;
	private CListTable<HMoysn> moysnListTable;
	private CPanel zanCheckPanel;
	private CItemLabel checkKaisoItemLabel;
	private CLabel checkKaisoLabel;
	private CItemLabel shikkokahItemLabel;
	private CLabel shikkokahLabel;
	private CItemLabel messageItemLabel;
	private CLabel messageLabel;
	private CTableScrollPane zandakaInfoTableScrollPane;
	/**
	 * Holds at most one row, the balance figures at the level that the check response names.
	 */
	private CListTable<TableBean> zandakaListTable;
	private CPanel kmkbmnInfoPanel;
	private CItemLabel bumoncdItemLabel;
	private YSBumoncdPanel bumoncdPanel;
	private CLabel bumoncdLabel;
	private CLabel bmnnamLabel;
	private CItemLabel unkamkcdItemLabel;
	private YSUnkamkcdPanel unkamkcdPanel;
	private CLabel unkamkcdLabel;
	private CLabel ukanamLabel;
	private CButton closeButton;
	private CButton selectionButton;
	private MessagePanel messagePanel;

	/* 申請者区分 */
	private String sinssykn;
	/* 申請者ID */
	private Integer sinseisy;
	/* 申請者所属コード */
	private String sybsycd;
	/* 金額 */
	private BigDecimal kingaku;
	/* 画面からの入力値を保持 */
	private HSkysn hSkysn;
	/* 事前積算戻し情報 */
	private MojskControlRequest beforeMojsk;
	/**
	 * Caller-supplied context copied into every service request and into the unkamkcd/bumoncd
	 * sub-panels; isInputHSkysn requires both to be set before it restores prior input.
	 */
	private String kaisyocd;
	private Integer kaikenen;
	/**
	 * When true, getMobunList leaves the unkamkcd level code out of the tree request; it is also
	 * passed on to the unkamkcd sub-panel.
	 */
	private boolean unkamcdlistskipflg;
	/* 予算科目レベル毎の区分リスト */
	private List<Code> mokknrcdList;
	/* 残高チェックレベル区分 */
	private String checkMokknrcd;

	/* コンストラクタ */
	public HelpSynfDialog() {
		// Fields stay null with this constructor, so the context-dependent paths (tree loading,
		// balance check, isInputHSkysn) need the long constructor.
		initialize();
	}

	public HelpSynfDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * Context is stored and pushed into the sub-panels before initialize(), so the panels already
	 * hold kaisyocd and kaikenen when they are laid out. The combo box is configured only after
	 * initialize() has created it. hSkysn must be non-null, because both branches below and the
	 * later resets read it.
	 */
	public HelpSynfDialog(Frame owner,String sinssykn,Integer sinseisy,String sybsycd, BigDecimal kingaku,HSkysn hSkysn,MojskControlRequest beforeMojsk,String kaisyocd,Integer kaikenen,boolean readonlyFlg,boolean unkamcdlistSkipflg) {
		super(owner);
		setSinssykn(sinssykn);
		setSinseisy(sinseisy);
		setSybsycd(sybsycd);
		setKingaku(kingaku);
		setHSkysn(hSkysn);
		setBeforeMojsk(beforeMojsk);
		setKaisyocd(kaisyocd);
		setKaikenen(kaikenen);
		setUnkamcdListSkipflg(unkamcdlistSkipflg);
		getUnkamkcdPanel().setSinssykn(sinssykn);
		getUnkamkcdPanel().setKaisyocd(kaisyocd);
		getBumoncdPanel().setKaisyocd(kaisyocd);
		getUnkamkcdPanel().setKaikenen(kaikenen);
		getBumoncdPanel().setKaikenen(kaikenen);
		getUnkamkcdPanel().setUnkamcdlistSkipflg(unkamcdlistSkipflg);
		initialize();
		// Limits the ysntkecd choices to units with execution authority; when the skysnkengen
		// property equals the applicant value, the choices are further narrowed to the applicant's
		// ID and affiliation.
		getYsntkecdComboBox().setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());

		if(KubunYsnsk.SKYSNKENGEN_SINSEISY.valueEquals(getUnprpSkysnkengen())) {
			getYsntkecdComboBox().setKyosyoid(sinseisy);
			getYsntkecdComboBox().setSybsycd(sybsycd);
		}
		getYsntkecdComboBox().setKaikenen(getKaikenen());
		getYsntkecdComboBox().setKaisyocd(getKaisyocd());

		// With full prior input the earlier choice is restored. Otherwise, if the caller gave no
		// codes and the combo shows its empty first item plus exactly one unit (item count 2),
		// that unit is selected, which fires ysntkecdChangedAction and builds its tree.
		if(isInputHSkysn()) {
			//HSkysnに入力されているすべての値を設定する
			setDefaultValue();
		}else{
			if(StringUtil.isEmpty(hSkysn.getYsntkecd())
			  && StringUtil.isEmpty(hSkysn.getUnkamkcd())
			  && StringUtil.isEmpty(hSkysn.getBumoncd())
			  && getYsntkecdComboBox().getItemCount() == 2) {
				getYsntkecdComboBox().setSelectedIndex(1);
			}
		}

		// 部門を呼出し側で設定された値に再設定
		getBumoncdPanel().setBumoncd(getHSkysn().getBumoncd());

		// 認可部門を呼出し側で設定された値に再設定
		getUnkamkcdPanel().setUnkamkcd(getHSkysn().getUnkamkcd());
		// 参照モードの場合は、各コンポーネントを無効にし、検索欄のリスナーを外す
		if(readonlyFlg) {
			SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { getConditionPanel(), getMobunPanel(), getMoysnInfoPanel(), getZanCheckPanel(), getKmkbmnInfoPanel(),getSelectionButton() });
			for (CaretListener listener : getTreeControlPanel().getTextField().getCaretListeners()) {
				getTreeControlPanel().getTextField().removeCaretListener(listener);
			}
		}
	}

	/**
	 * 画面を初期化します。
	 */
	protected void initialize() {
		// Fixed, non-resizable layout; every child component is placed by absolute location and
		// size.
		setSize(new Dimension( 818, 601));
		setContentPane(getBaseContentPane());
		setResizable(false);
		setTitle(MessageManager.getMessage("helpsynf.title.shikkoyosan", new Object[0]));
		// Closing from the window frame disposes without touching hSkysn, the same as the close
		// button.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		initializeComponents();
	}

	/**
	 * 画面を初期値にする。画面起動時に1度だけ呼ばれる。
	 */
	protected void initializeComponents(){
		// Until a ysntkecd is chosen the code labels and input sub-panels are hidden;
		// ysntkecdChangedAction decides which of them to show.
		initializeShikkoInfoComponents();
		// 認可部門-部門パネル
		SwingUtil.setVisibleToComponents(false,new Component[] { getUnkamkcdLabel(), getUkanamLabel(),getBumoncdLabel(),  getBmnnamLabel(),  getUnkamkcdPanel(),  getBumoncdPanel() } );
	}

	/**
	 * 予算科目と関連するコンポーネントを初期値にする。
	 */
	protected void initializeShikkoInfoComponents(){
		//予算情報
		getMoysnListTable().clear();
		//残高チェック情報
		getCheckKaisoLabel().setText("");
		getShikkokahLabel().setText("");
		getMessageLabel().setText("");
		getZandakaListTable().clearAll();
		//表示非表示、有効無効
		getUnkamkcdPanel().clear();
		getBumoncdPanel().clear();
		getUnkamkcdLabel().setText("");
		getUkanamLabel().setText("");
		getBumoncdLabel().setText("");
		getBmnnamLabel().setText("");
		//有効無効
		SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { getMoysnInfoPanel(),getZanCheckPanel(),getKmkbmnInfoPanel(),getSelectionButton()});
	}

	/**
	 * 画面起動時のHSkysnに値が適正にセットされているか判定します。
	 * @return
	 */
	protected boolean isInputHSkysn(){
		// All four are required: the company code, the unit code, the year and the tree node ID; a
		// missing one means no earlier choice can be restored, so the constructor falls back to
		// auto-selection.
		return StringUtil.notEmpty(getKaisyocd())
			&& StringUtil.notEmpty(getHSkysn().getYsntkecd())
			&& getKaikenen()!=null
			&& getHSkysn().getMobunId()!=null;
	}

	/**
	 * DBから取得したデフォルト値よりも優先してHSkysnに存在する値を表示します。
	 */
	protected void setDefaultValue(){
		// ツリーを展開させない。
		getTreeControlPanel().setExpandflg(false);

		//予算単位
		getYsntkecdComboBox().setSelectedProperty(getHSkysn().getYsntkecd());
		if(getSelectedYsntkecd()!=null){
			// Only a node at the bottom level can match; if the stored mobunId is not found among
			// them, an error message is shown and nothing is selected.
			HelpSynfTreeNode node = getBottomNodeByMobunId(getHSkysn());
			if(node != null){
				getMobunTree().reloadTree(node);
				getMobunTree().scrollPathToVisible(getMobunTree().getSelectionPath());
			}else{
				MessageUtil.addErrorMessage(
					getMessageViewer(),
					getMobunTree(),
					MessageManager.getMessage("helpsynf.msg.nomobuntree", new Object[0]),
					new Object[0]
				);
			}
		}

		getTreeControlPanel().setExpandflg(KubunCommon.FLAG_ON.valueEquals(getUnprpSkysnTreeExpand()));
	}

	/**
	 * 最下位階層のノードのうち、部門IDが一致するノードを取得する。
	 * @return 該当するノード。存在しない場合はnull
	 */
	protected HelpSynfTreeNode getBottomNodeByMobunId(HSkysn skysn){

		// kaisonum is the depth of the bottom level of this ysntkecd's hierarchy; only nodes at
		// exactly that level are compared.
		Integer kaisonum = HYsntkUtil.getKaisonum(getKaisyocd(),
				skysn.getYsntkecd(),
				KubunHojin.SETTEIKN_NO.getValue(),
				KubunCommon.SYSTEM_YS.getValue()
		);

		HelpSynfTreeNode currentNode = (HelpSynfTreeNode)getMobunTree().getRootNode();
		// Walks the nodes one after another through getNextNode, starting at the root. The root is
		// skipped because its user bean is null, or is not a tree bean once data is loaded.
		do {
			if(currentNode.getUserBean() != null
					&& currentNode.getLevel() == kaisonum.intValue()
					&& ((MobunTreeListResponse)currentNode.getUserBean()).getMobunId().equals(skysn.getMobunId())
					){
				break;
			}
			// When no node matches, the walk runs past the last node, currentNode becomes null,
			// and null is returned.
			currentNode = (HelpSynfTreeNode)currentNode.getNextNode();
		}while(currentNode != null) ;

		return currentNode;
	}

	/**
	 * 基底コンテントペインを戻します。
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane());
		}
		return baseContentPane;
	}
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			// Vertical split with a disabled, fixed divider: the input area is on top and the
			// message panel, which also serves as the dialog's MessageViewer, is below.
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setDividerLocation(487);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(814, 581));
			bodySplitPane.setTopComponent(getHelpSynfPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	// パネル-------------------------------------------------------------------------------------------
	/* HELP画面パネル */
	protected CPanel getHelpSynfPanel() {
		if (helpSynfPanel == null) {
			helpSynfPanel = new CPanel();
			helpSynfPanel.add(getConditionPanel());
			helpSynfPanel.add(getMobunPanel());
			helpSynfPanel.add(getMoysnInfoPanel());
			helpSynfPanel.add(getZanCheckPanel());
			helpSynfPanel.add(getKmkbmnInfoPanel());
			helpSynfPanel.add(getCloseButton());
			helpSynfPanel.add(getSelectionButton());
		}
		return helpSynfPanel;
	}

	/* 抽出条件パネル */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setLocation(new Point( 9, 6));
			conditionPanel.setSize(new Dimension( 796, 45));
			conditionPanel.setTitleLetterMessage("helpsynf.ptitle.yosaninfo");
			conditionPanel.add(getYsntkecdItemLabel());
			conditionPanel.add(getYsntkecdComboBox());
		}
		return conditionPanel;
	}
	/* 予算単位コード-ラベル */
	protected CItemLabel getYsntkecdItemLabel() {
		if (ysntkecdItemLabel == null) {
			ysntkecdItemLabel = new CItemLabel();
			ysntkecdItemLabel.setLocation(new Point( 6, 15));
			ysntkecdItemLabel.setMessage("ysnskkengenysntkecdpanel.ilabel.ysntkecd");
		}
		return ysntkecdItemLabel;
	}
	/* 予算単位コード-コンボボックス */
	protected YsnskKengenYsntkecdComboBox getYsntkecdComboBox() {
		if (ysntkecdComboBox == null) {
			ysntkecdComboBox = new YsnskKengenYsntkecdComboBox();
			ysntkecdComboBox.setBounds(new Rectangle( 96, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue() ) );
			// The property name "ysntkecd" lets SwingUtil.mappingComponentToRequest copy the
			// selected code into the tree request and into the balance-check request, the latter
			// mapped from the condition panel.
			ysntkecdComboBox.setMappingPropertyName("ysntkecd");
			ysntkecdComboBox.setName( getYsntkecdItemLabel().getText() );
			ysntkecdComboBox.setDisplayFirstEmptyItem( true );
			ysntkecdComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Reacts to SELECTED only; a change of selection also sends a DESELECTED event
					// for the old item, which would otherwise rebuild everything twice.
					if(e.getStateChange() == ItemEvent.SELECTED) ysntkecdChangedAction();
				}
			} );
		}
		return ysntkecdComboBox;
	}

	/* 予算科目パネル */
	protected CPanel getMobunPanel() {
		if (mokbunPanel == null) {
			mokbunPanel = new CPanel();
			mokbunPanel.setTitleLetterMessage("helpsynf.ptitle.mobun");
			mokbunPanel.setLocation(new Point( 9, 58));
			mokbunPanel.setSize(new Dimension( 398, 387));
			mokbunPanel.add(getFindItemLabel());
			mokbunPanel.add(getTreeControlPanel().getTextField());
			mokbunPanel.add(getMobunScrollPane());
		}
		return mokbunPanel;
	}

	/* ツリー制御-ラベル */
	protected CItemLabel getFindItemLabel() {
		if (findItemLabel == null) {
			findItemLabel = new CItemLabel();
			findItemLabel.setLocation(new Point( 6, 15));
			findItemLabel.setMessage("skkomeir.ilabel.find");
		}
		return findItemLabel;
	}
	/* ツリー制御パネル */
	protected HelpSynfTreeControlPanel getTreeControlPanel() {
		if (treeControlPanel == null) {
			treeControlPanel = new HelpSynfTreeControlPanel();
			treeControlPanel.getTextField().setBounds(new Rectangle( 93, 15, 240, HJConst.INPUT_FIELD_HEIGHT.getIntValue() ) );
			treeControlPanel.setName( getFindItemLabel().getText() );
			treeControlPanel.getTextField().setKanjiInputMode(true);
			// The start-up expansion setting comes from the user environment property;
			// setDefaultValue turns it off for a while and then restores it.
			treeControlPanel.setExpandflg(KubunCommon.FLAG_ON.valueEquals(getUnprpSkysnTreeExpand()));
		}
		return treeControlPanel;
	}
	/* ツリー-スクロールペイン */
	protected CScrollPane getMobunScrollPane() {
		if (mobunScrollPane == null) {
			mobunScrollPane = new CScrollPane();
			mobunScrollPane.setLocation(new Point( 6, 42));
			mobunScrollPane.setSize(new Dimension( 385, 336));
			mobunScrollPane.setViewportView(getMobunTree());
			mobunScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return mobunScrollPane;
	}
	/* ツリー */
	protected CListTree<HelpSynfTreeNode,MobunTreeListResponse> getMobunTree() {
		if (mobunTree == null) {
			HelpSynfTreeNode root =  new HelpSynfTreeNode();
			mobunTree = new CListTree<HelpSynfTreeNode,MobunTreeListResponse>(root,false, true);
			// A single click toggles expansion. The mouse adaptor's selectClickedNode is
			// overridden to do nothing, and a double-click is routed to treeDClickAction.
			mobunTree.setToggleClickCount(1);
			mobunTree.addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {
					treeSelectionChangedAction();
				}
			});
			mobunTree.setNodeFactory(new HelpSynfNodeFactory());
			mobunTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			mobunTree.addMouseListener(new CTreeMouseAdaptor(mobunTree){
				protected void selectClickedNode(MouseEvent evt) {}
				protected void mouseLeftClicked(MouseEvent e) {
					if(SwingUtil.doubleClicked(e)){
						treeDClickAction(e);
					}
				}
			});
			// Registers the numbered per-level properties moktkicd1 to moktkicd9, the same suffix
			// scheme that setKmkBmn, getMoknamC and the budget table use to read a level's code or
			// name.
			mobunTree.addItem("moktkicd1",null);
			mobunTree.addItem("moktkicd2",null);
			mobunTree.addItem("moktkicd3",null);
			mobunTree.addItem("moktkicd4",null);
			mobunTree.addItem("moktkicd5",null);
			mobunTree.addItem("moktkicd6",null);
			mobunTree.addItem("moktkicd7",null);
			mobunTree.addItem("moktkicd8",null);
			mobunTree.addItem("moktkicd9",null);
		}
		return mobunTree;
	}

	// 予算情報パネル-------------------------------------------------------------------------------
	/* 予算情報パネル */
	protected CPanel getMoysnInfoPanel() {
		if (moysnInfoPanel == null) {
			moysnInfoPanel = new CPanel();
			moysnInfoPanel.setTitleLetterMessage("helpsynf.title.moysninfo");
			moysnInfoPanel.setLocation(new Point( 407, 58));
			moysnInfoPanel.setSize(new Dimension( 398, 182));
			moysnInfoPanel.add(getMoysnInfoTableScrollPane());
		}
		return moysnInfoPanel;
	}
	protected CTableScrollPane getMoysnInfoTableScrollPane() {
		if (moysnInfoTableScrollPane == null) {
			moysnInfoTableScrollPane = new CTableScrollPane();
			moysnInfoTableScrollPane.setBounds(new Rectangle( 6, 15, 383, 158));
			moysnInfoTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			moysnInfoTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			moysnInfoTableScrollPane.setViewportView(getMoysnListTable());
		}
		return moysnInfoTableScrollPane;
	}
	protected CListTable<HMoysn> getMoysnListTable() {
		if (moysnListTable == null) {
			moysnListTable = new CListTable<HMoysn>();
			// Columns are set up later by initializeMoysnListTable, which runs on each ysntkecd
			// change; widths come from MOYSNCOLSIZE.
			moysnListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			moysnListTable.setAutoResizeColumnWidth(false);
			moysnListTable.setRowSelectionAllowed(true);
			moysnListTable.setColumnSelectionAllowed(false);
			moysnListTable.setSortable(false);
			moysnListTable.getTableHeader().setReorderingAllowed(false);
			moysnListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
			//ﾍｯﾀﾞの高さは行の高さに合わせる
			moysnListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
		}
		return moysnListTable;
	}

	// 残高チェックパネル-------------------------------------------------------------------------------
	/* 残高チェックパネル */
	protected CPanel getZanCheckPanel() {
		if (zanCheckPanel == null) {
			zanCheckPanel = new CPanel();
			zanCheckPanel.setTitleLetterMessage("helpsynf.ptitle.zandakacheck");
			zanCheckPanel.setLocation(new Point( 407, 246));
			zanCheckPanel.setSize(new Dimension( 398, 123));
			zanCheckPanel.add(getCheckKaisoItemLabel());
			zanCheckPanel.add(getCheckKaisoLabel());
			zanCheckPanel.add(getShikkokahItemLabel());
			zanCheckPanel.add(getShikkokahLabel());
			zanCheckPanel.add(getMessageItemLabel());
			zanCheckPanel.add(getMessageLabel());
			zanCheckPanel.add(getZandakaInfoTableScrollPane());
		}
		return zanCheckPanel;
	}

	/* チェック階層-ラベル */
	protected CItemLabel getCheckKaisoItemLabel() {
		if (checkKaisoItemLabel == null) {
			checkKaisoItemLabel = new CItemLabel();
			checkKaisoItemLabel.setLocation(new Point( 6, 15));
			checkKaisoItemLabel.setMessage("helpsynf.ilabel.checkkaiso");
		}
		return checkKaisoItemLabel;
	}
	/* チェック階層 */
	protected CLabel getCheckKaisoLabel() {
		if (checkKaisoLabel == null) {
			checkKaisoLabel = new CLabel();
			checkKaisoLabel.setLocation(new Point( 93, 15));
			checkKaisoLabel.setSize(new Dimension( HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return checkKaisoLabel;
	}

	/* 執行可否-ラベル */
	protected CItemLabel getShikkokahItemLabel() {
		if (shikkokahItemLabel == null) {
			shikkokahItemLabel = new CItemLabel();
			shikkokahItemLabel.setLocation(new Point( 243, 15));
			shikkokahItemLabel.setMessage("helpsynf.ilabel.shikkokahi");
		}
		return shikkokahItemLabel;
	}
	/* 執行可否 */
	protected CLabel getShikkokahLabel() {
		if (shikkokahLabel == null) {
			shikkokahLabel = new CLabel();
			shikkokahLabel.setLocation(new Point( 330, 15));
			shikkokahLabel.setSize(new Dimension( HJConst.TEXT_HAN_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return shikkokahLabel;
	}

	/* メッセージ-ラベル */
	protected CItemLabel getMessageItemLabel() {
		if (messageItemLabel == null) {
			messageItemLabel = new CItemLabel();
			messageItemLabel.setLocation(new Point( 6, 42));
			messageItemLabel.setMessage("helpsynf.ilabel.message");
		}
		return messageItemLabel;
	}
	/* メッセージ */
	protected CLabel getMessageLabel() {
		if (messageLabel == null) {
			messageLabel = new CLabel();
			messageLabel.setLocation(new Point( 93, 42));
			messageLabel.setSize(new Dimension( HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return messageLabel;
	}

	protected CTableScrollPane getZandakaInfoTableScrollPane() {
		if (zandakaInfoTableScrollPane == null) {
			zandakaInfoTableScrollPane = new CTableScrollPane();
			zandakaInfoTableScrollPane.setBounds(new Rectangle( 6, 69, 385, 45));
			zandakaInfoTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			zandakaInfoTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			zandakaInfoTableScrollPane.setViewportView(getZandakaListTable());
		}
		return zandakaInfoTableScrollPane;
	}
	protected CListTable<TableBean> getZandakaListTable() {
		if (zandakaListTable == null) {
			// Columns are set up for each check by initializeZandakaListTable, because the first
			// header depends on the level that the check names.
			zandakaListTable = new CListTable<TableBean>();
			zandakaListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			zandakaListTable.setAutoResizeColumnWidth(false);
			zandakaListTable.setRowSelectionAllowed(true);
			zandakaListTable.setColumnSelectionAllowed(false);
			zandakaListTable.setSortable(false);
			zandakaListTable.getTableHeader().setReorderingAllowed(false);
			zandakaListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
			//ﾍｯﾀﾞの高さは行の高さに合わせる
			zandakaListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
		}
		return zandakaListTable;
	}

	// その他区分パネル-------------------------------------------------------------------------------
	/* その他区分パネル */
	protected CPanel getKmkbmnInfoPanel() {
		if (kmkbmnInfoPanel == null) {
			kmkbmnInfoPanel = new CPanel();
			kmkbmnInfoPanel.setTitleLetterMessage("helpsynf.ptitle.kmkbmninfo");
			kmkbmnInfoPanel.setLocation(new Point( 407, 376));
			kmkbmnInfoPanel.setSize(new Dimension( 398, 69));
			kmkbmnInfoPanel.add(getUnkamkcdItemLabel());
			kmkbmnInfoPanel.add(getUnkamkcdPanel());
			kmkbmnInfoPanel.add(getUnkamkcdLabel());
			kmkbmnInfoPanel.add(getUkanamLabel());
			kmkbmnInfoPanel.add(getBumoncdItemLabel());
			kmkbmnInfoPanel.add(getBumoncdPanel());
			kmkbmnInfoPanel.add(getBumoncdLabel());
			kmkbmnInfoPanel.add(getBmnnamLabel());
		}
		return kmkbmnInfoPanel;
	}
	/* 認可部門コード-ラベル */
	protected CItemLabel getUnkamkcdItemLabel() {
		if (unkamkcdItemLabel == null) {
			unkamkcdItemLabel = new CItemLabel();
			unkamkcdItemLabel.setLocation(new Point( 6, 15));
			unkamkcdItemLabel.setMessage("helpsynf.ilabel.unkamk");
		}
		return unkamkcdItemLabel;
	}
	protected YSUnkamkcdPanel getUnkamkcdPanel() {
			if (unkamkcdPanel == null) {
				unkamkcdPanel = new YSUnkamkcdPanel();
				unkamkcdPanel.setLocation(new Point( 93, 15));
			}
			return unkamkcdPanel;
	}
	/* 認可部門コード */
	protected CLabel getUnkamkcdLabel() {
		if (unkamkcdLabel == null) {
			unkamkcdLabel = new CLabel();
			unkamkcdLabel.setLocation(new Point( 93, 15));
			unkamkcdLabel.setSize(new Dimension( 42, 21));
		}
		return unkamkcdLabel;
	}
	/* 認可部門名 */
	protected CLabel getUkanamLabel() {
		if (ukanamLabel == null) {
			ukanamLabel = new CLabel();
			ukanamLabel.setLocation(new Point( 141, 15));
			ukanamLabel.setSize(new Dimension( 238, 21));
		}
		return ukanamLabel;
	}
	/* 資金部門コード-ラベル */
	protected CItemLabel getBumoncdItemLabel() {
		if (bumoncdItemLabel == null) {
			bumoncdItemLabel = new CItemLabel();
			bumoncdItemLabel.setLocation(new Point( 6, 42));
			bumoncdItemLabel.setMessage("helpsynf.ilabel.bumon");
		}
		return bumoncdItemLabel;
	}
	protected YSBumoncdPanel getBumoncdPanel() {
			if (bumoncdPanel == null) {
				bumoncdPanel = new YSBumoncdPanel();
				bumoncdPanel.setLocation(new Point( 93, 42));
			}
			return bumoncdPanel;
	}
	/* 資金部門コード */
	protected CLabel getBumoncdLabel() {
		if (bumoncdLabel == null) {
			bumoncdLabel = new CLabel();
			bumoncdLabel.setLocation(new Point( 93, 42));
			bumoncdLabel.setSize(new Dimension( 29, 21));
		}
		return bumoncdLabel;
	}
	/* 資金部門名 */
	protected CLabel getBmnnamLabel() {
		if (bmnnamLabel == null) {
			bmnnamLabel = new CLabel();
			bmnnamLabel.setLocation(new Point( 126, 42));
			bmnnamLabel.setSize(new Dimension( 219, 21));
		}
		return bmnnamLabel;
	}
	/* 閉じるボタン */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point( 11, 454));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.setFocusable(true);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					closeButtonAction();
				}
			});
		}
		return closeButton;
	}
	/* 選択ボタン */
	protected CButton getSelectionButton() {
		if (selectionButton == null) {
			selectionButton = new CButton();
			selectionButton.setLocation(new Point( 654, 454));
			selectionButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			selectionButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					selectionButtonAction();
				}
			});
		}
		return selectionButton;
	}

	/* メッセージパネル */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers this panel as the dialog's MessageViewer, so it must exist before any
			// action clears or adds messages; getBodySplitPane creates it while initialize() runs.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	// アクション-------------------------------------------------------------------------------
	/* 予算単位コード変更処理 */
	protected void ysntkecdChangedAction() {
		// Order matters: the right-hand side and the tree are cleared first and the mobun panel is
		// disabled; createMobunTree re-enables it only when the service returns rows.
		getMessageViewer().clear();
		//画面の初期化
		initializeShikkoInfoComponents();
		//ツリーの再生成
		getMobunTree().clear();
		getMobunTree().setRootVisible(false);
		getTreeControlPanel().clearText();
		SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { getMobunPanel() });

		if(getYsntkecdComboBox().isInputed()){
			String ysntkecd = ((HYsntk)getYsntkecdComboBox().getSelectedBean()).getYsntkecd();
			//予算科目レベル毎の区分リストを取得
			setMokknrcdList(getHelpSynfAppService().findYstlvMokknrcdList(getKaisyocd(), ysntkecd,getKaikenen()));
			initializeMoysnListTable();
			createMobunTree();
			// 予算科目に認可部門が含まれる場合はラベル表示、含まれない場合は入力パネルを表示
			boolean existsUnkmk = isExistsByMokknrkn(KubunHojin.MOKKNRKN_UNKMK.getValue());
			SwingUtil.setVisibleToComponents(!existsUnkmk, new Component[] { getUnkamkcdPanel() } );
			SwingUtil.setVisibleToComponents(existsUnkmk,  new Component[] { getUnkamkcdLabel(),  getUkanamLabel()  } );
			// 予算科目に部門が含まれる場合はラベル表示、含まれない場合は入力パネルを表示
			boolean existsBumon = isExistsByMokknrkn(KubunHojin.MOKKNRKN_BUMON.getValue());
			SwingUtil.setVisibleToComponents(!existsBumon, new Component[] { getBumoncdPanel() } );
			SwingUtil.setVisibleToComponents(existsBumon,  new Component[] { getBumoncdLabel(),  getBmnnamLabel()  } );
		}else{
			// With the empty item selected, no tree is loaded and the user may choose with only
			// unkamkcd/bumoncd; selectionButtonAction then fills only those two fields.
			SwingUtil.setVisibleToComponents(true,new Component[] { getUnkamkcdPanel(),  getBumoncdPanel() } );
			SwingUtil.setEnabledToComponentsExceptedLabel(true, new Component[] { getKmkbmnInfoPanel(),  getUnkamkcdPanel(),  getBumoncdPanel() } );
			SwingUtil.setVisibleToComponents(false,new Component[] { getUnkamkcdLabel(), getUkanamLabel(), getBumoncdLabel(),  getBmnnamLabel()  } );
			getSelectionButton().setEnabled(true);
		}
	}

	/* 予算科目ツリーノード選択変更処理 */
	protected void treeSelectionChangedAction() {
		// Each selection change first blanks the right-hand side, so moving to a non-bottom node
		// leaves it empty and disabled.
		initializeShikkoInfoComponents();
		if(getMobunTree().getSelectedNode() == null) return;
		MobunResponse mobun = (MobunResponse)(((HelpSynfTreeNode)getMobunTree().getSelectedNode()).getUserBean());
		// 最下位階層の取得
		Integer kaisonum = HYsntkUtil.getKaisonum(getKaisyocd(),
				getSelectedYsntkecd(),
				KubunHojin.SETTEIKN_NO.getValue(),
				KubunCommon.SYSTEM_YS.getValue()
			);
		/* 選択されたツリーに対するデータを取得し、画面にセット*/
		if(mobun != null && getMobunTree().getLevel(getMobunTree().getSelectedNode()).intValue() == kaisonum.intValue()){
			setMoysnInfo();
			setZanCheckInfo();
			SwingUtil.setEnabledToComponentsExceptedLabel(true, new Component[] { getMoysnInfoPanel(),getZanCheckPanel(),getKmkbmnInfoPanel() });
		}
	}

	/* 予算科目ツリーダブルクリック処理 */
	protected void treeDClickAction(MouseEvent e) {
		TreePath selectionPath = getMobunTree().getSelectionPath();
		TreePath path = getMobunTree().getPathForLocation(e.getX(), e.getY());
		// Acts only when the double-click lands on the selected path, on a non-root leaf, and
		// while the select button is enabled, so it never gets past a failed balance check.
		if(selectionPath != null && selectionPath.equals(path)
				&& !((HelpSynfTreeNode)getMobunTree().getSelectedNode()).isRoot()
				&& ((HelpSynfTreeNode)getMobunTree().getSelectedNode()).isLeaf()
				&& getSelectionButton().isEnabled()){
			selectionButtonAction();
		}
	}

	/* 閉じるボタン処理 */
	protected void closeButtonAction() {
		dispose();
	}

	/* 選択ボタン処理 */
	protected void selectionButtonAction() {
		// Only the unkamkcd and bumoncd sub-panels are validated; on failure the dialog stays open
		// with the errors.
		if(! verify(getMessageViewer())){
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// A fresh HSkysn replaces the object the caller passed in, so fields not set below stay at
		// the defaults of a new HSkysn.
		setHSkysn(new HSkysn());
		HSkysn skysn = getHSkysn();
		if(StringUtil.notEmpty(getSelectedYsntkecd())){
			skysn.setYsntkecd(getSelectedYsntkecd());
			// The selected node is non-null here in normal flow, because with a ysntkecd the
			// button is enabled only by setZanCheckInfo after a bottom-level selection.
			skysn.setMobunId(((MobunTreeListResponse)(((HelpSynfTreeNode)getMobunTree().getSelectedNode()).getUserBean())).getMobunId());
			if(isExistsByMokknrkn(KubunHojin.MOKKNRKN_UNKMK.getValue())){
				// Label text was filled by setKmkBmn from the selected node; emptyToNull is
				// applied to the label text and to the panel input alike.
				skysn.setUnkamkcd(StringUtil.emptyToNull(getUnkamkcdLabel().getText()));
			} else {
				//入力された値を設定
				skysn.setUnkamkcd(StringUtil.emptyToNull(getUnkamkcdPanel().getUnkamkcd()));
			}
			if(isExistsByMokknrkn(KubunHojin.MOKKNRKN_BUMON.getValue())){
				skysn.setBumoncd(StringUtil.emptyToNull(getBumoncdLabel().getText()));
			} else {
				//入力された値を設定
				skysn.setBumoncd(StringUtil.emptyToNull(getBumoncdPanel().getBumoncd()));
			}
			mappingSikkoyenToHSkysn(skysn);
		} else {
			skysn.setUnkamkcd(StringUtil.emptyToNull(getUnkamkcdPanel().getUnkamkcd()));
			skysn.setBumoncd(StringUtil.emptyToNull(getBumoncdPanel().getBumoncd()));
		}
		dispose();
	}

	/**
	 * Fetches the amounts for the selected node and derives the totals. Nulls count as zero: used
	 * amount = jisekyen + krsikyen, balance = yosanyen − used, rate = 100 × used / yosanyen, scale
	 * 1 and rounded down.
	 */
	protected void mappingSikkoyenToHSkysn(HSkysn hSkysn) {
		MobunTreeListResponse mobun = (MobunTreeListResponse)(((HelpSynfTreeNode)getMobunTree().getSelectedNode()).getUserBean());
		FindShikkoyenRequest request = new FindShikkoyenRequest();
		request.setKaikenen(getKaikenen());
		request.setKaisyocd(getKaisyocd());
		request.setYsntkecd(getSelectedYsntkecd());
		request.setMobunId(mobun.getMobunId());
		ShikkoyenResponse response = getHelpSynfAppService().findShikkoyen(request);
		hSkysn.setSinseysn((BigDecimal) ValueUtil.convertWhenNull(response.getYosanyen(), BigDecimal.ZERO));
		hSkysn.setSinsesyk(((BigDecimal) ValueUtil.convertWhenNull(response.getJisekyen(), BigDecimal.ZERO)).add(((BigDecimal) ValueUtil.convertWhenNull(response.getKrsikyen(), BigDecimal.ZERO))));
		hSkysn.setSinzandk(hSkysn.getSinseysn().subtract(hSkysn.getSinsesyk()));
		BigDecimal sikkorit = BigDecimal.ZERO;
		// The division is skipped, and the rate stays 0, when sinseysn equals BigDecimal.ZERO, as
		// it does when yosanyen came back null.
		if(!BigDecimal.ZERO.equals(hSkysn.getSinseysn())) {
			sikkorit = BigDecimal.valueOf(100).multiply(hSkysn.getSinsesyk()).divide(
					hSkysn.getSinseysn(), 1, BigDecimal.ROUND_DOWN);
		}
		// Example: yosanyen 1000, jisekyen 300, krsikyen 37 give used 337, balance 663 and rate
		// 33700/1000 = 33.7, which "###.##" formats back into 33.7.
		hSkysn.setSinsikrt(new BigDecimal(new DecimalFormat("###.##").format(sikkorit)));
	}


	// 以降初期化

	/* 予算情報-クリア＆初期化 */
	protected void initializeMoysnListTable() {
		getMoysnListTable().clearAll();
		// In the first column, rows with a null ysnkomok show the selected node's own name at its
		// level; all other rows are indented by one full-width space.
		getMoysnListTable().addItem("helpsynf.columnhead.yosankmk", new DefaultPropertyOperator<HMoysn>("ysnkomok") {
			public Object convertValue(Object value,boolean forRenderer) {
				if(value == null) {
					MobunTreeListResponse bean = (MobunTreeListResponse)(((HelpSynfTreeNode)getMobunTree().getSelectedNode()).getUserBean());
					return PropertyUtil.getProperty(bean, "moknamC" + getMobunTree().getLevel(bean), String.class);
				}
				return "　" + super.convertValue(value,forRenderer);
			}
		});
		getMoysnListTable().addItem("helpsynf.columnhead.yosanyen", (ItemPropertyOperator) new NumberPropertyOperator("yosanyen",true) );
		getMoysnListTable().setColumnWidth(MOYSNCOLSIZE);
	}

	/* 予算科目ツリー-作成 */
	protected void createMobunTree(){
		List<MobunTreeListResponse> response = getMobunList();
		CListTree<HelpSynfTreeNode, MobunTreeListResponse> tree = getMobunTree();
		// リストの結果、ツリーの作成
		if(!response.isEmpty()){
			((CListTree)tree).setRootObject(getYsntkecdComboBox().getSelectedBean());
			tree.setDataList(response);
			tree.setRootVisible(true);
			SwingUtil.setEnabledToComponentsExceptedLabel(true, new Component[] { getMobunPanel() });
		}
		// Runs even for an empty list, so the search field never points at a tree from an earlier
		// ysntkecd.
		getTreeControlPanel().setMasterTree(tree);
		getMobunScrollPane().setViewportView(tree);
	}

	/* 予算情報用-取得処理 */
	protected List<MobunTreeListResponse> getMobunList(){
		FindMobunListRequest request = new FindMobunListRequest();
		request.setKaisyocd(getKaisyocd());
		SwingUtil.mappingComponentToRequest(request, getYsntkecdComboBox());
		//予算科目の最大レベルを設定
		request.setMaxYstlvlno(getMokknrcdList().size());
		//認可部門が予算科目のどのレベルに存在するかの判定
		int unkmkYsnlvlno = isUnkmkYsnlvlno();
		// isUnkmkYsnlvlno is 1-based and returns -1 when no level matches, so the list index is
		// level − 1. Example: level 2 sends the code number of entry 1.
		if(unkmkYsnlvlno>0 && ! isUnkamcdListSkipflg()){
			//認可部門レベルの区分コードを渡す
			request.setMokknrcdUnkmk(getMokknrcdList().get(unkmkYsnlvlno-1).getComp_id().getCodeNo());
		}
		request.setKaikenen(getKaikenen());
		request.setSybsycd(getSybsycd());
		request.setSinssykn(getSinssykn());
		request.setSinseisy(getSinseisy());
		// Three code lists for the same company, unit, year and execution authority are attached,
		// each filtered by a different flag.
		request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(request.getKaisyocd(), request.getYsntkecd(), request.getKaikenen(), KubunYsnsk.YOSANKENGEN_SHIKKO.getValue()));
		request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(request.getKaisyocd(), request.getYsntkecd(), request.getKaikenen(), KubunYsnsk.YOSANKENGEN_SHIKKO.getValue()));
		request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(request.getKaisyocd(), request.getYsntkecd(), request.getKaikenen(), KubunYsnsk.YOSANKENGEN_SHIKKO.getValue()));
		List<MobunTreeListResponse> list = getHelpSynfAppService().findMobunList(request);
		return list;
	}

	/* 予算情報-リスト取得＆設定処理 */
	protected void setMoysnInfo() {
		MobunTreeListResponse mobun = (MobunTreeListResponse)(((HelpSynfTreeNode)getMobunTree().getSelectedNode()).getUserBean());
		// その他区分に部門名と認可部門の名称を設定する。
		setKmkBmn(mobun);
		FindYsnkomokListRequest request = new FindYsnkomokListRequest();
		request.setKaikenen(getKaikenen());
		request.setKaisyocd(getKaisyocd());
		request.setYosanNo(mobun.getYosanNo());
		request.setMobunId(mobun.getMobunId());
		// The rows replace the table's data; the columns were set up by initializeMoysnListTable
		// when the ysntkecd was chosen.
		getMoysnListTable().setDataList(getHelpSynfAppService().findYsnkomokList(request));
	}

	/* その他区分データを画面に設定する。 */
	protected void setKmkBmn(MobunResponse mobun){
		/* 認可部門  */
		if(isUnkmkYsnlvlno()>0){
			getUnkamkcdLabel().setText((String) PropertyUtil.getProperty(mobun, "moktkicd" + isUnkmkYsnlvlno(),String.class));
			getUkanamLabel().setText((String) PropertyUtil.getProperty(mobun, "moknamC" + isUnkmkYsnlvlno(),String.class));
		}

		/* 資金部門  */
		List<Code> list = getMokknrcdList();
		// Every level marked as bumoncd writes the labels, so if more than one level matches, the
		// last one's values remain.
		for(int i=0;i<list.size();i++){
			Code code = list.get(i);
			if(KubunHojin.MOKKNRKN_BUMON.getValue().equals(code.getCdkan01())){
				getBumoncdLabel().setText((String) PropertyUtil.getProperty(mobun, "moktkicd" + String.valueOf(i+1),String.class));
				getBmnnamLabel().setText((String) PropertyUtil.getProperty(mobun, "moknamC" + String.valueOf(i+1),String.class));
			}
		}
	}

	/* 認可部門となっている予算科目のレベルを返します。なければ-1を返します。*/
	protected int isUnkmkYsnlvlno() {
		// Counts levels from 1 in list order and returns the first level whose code category is
		// unkamkcd.
		int ystlvlno = 0;
		for(Code data : getMokknrcdList()){
			ystlvlno++;
			if(KubunHojin.MOKKNRKN_UNKMK.valueEquals(data.getCdkan01())){
				return ystlvlno;
			}
		}
		return -1;
	}

	/* 指定した予算科目分類区分が会員で使用されているかチェックします。 */
	protected boolean isExistsByMokknrkn(String mokknrkn){
		// True when any level's code category equals the given value; with an empty list the
		// result is false.
		for(Code code : getMokknrcdList()) {
			if(mokknrkn.equals(code.getCdkan01())) {
				return true;
			}
		}
		return false;
	}

	/* 残高チェックデータを画面に設定する。 */
	protected void setZanCheckInfo() {
		getMessageViewer().clear();
		MobunResponse mobun = (MobunResponse)(((HelpSynfTreeNode)getMobunTree().getSelectedNode()).getUserBean());
		// The condition panel mapping supplies the ysntkecd; the amount under check is the
		// caller's kingaku.
		ZanCheckRequest request = (ZanCheckRequest) SwingUtil.mappingComponentToRequest(new ZanCheckRequest(),getConditionPanel());
		request.setKaikenen(getKaikenen());
		request.setKaisyocd(getKaisyocd());
		request.setKingaku(getKingaku());
		request.setMobunId(mobun.getMobunId());
		List<MojskControlRequest> beforeMojskList = new ArrayList<MojskControlRequest>();
		// The earlier amount is sent to the check only when it has an amount; otherwise an empty
		// list is passed.
		if(getBeforeMojsk() != null
				&& getBeforeMojsk().getKingaku() != null){
			beforeMojskList.add(getBeforeMojsk());
		}
		ZanCheckResponse zanCheck = getZanCheckAppService().check(request,beforeMojskList);
		// No check result means no check-level setup exists for this node; selection is blocked
		// and an error is shown.
		if(zanCheck == null){
			getSelectionButton().setEnabled(false);
			MessageUtil.addErrorMessage(getMessageViewer(),null, MessageManager.getMessage("helpsynf.msg.notexistsskolvtbl", new Object[0]), new Object[0]);
			return;
		}

		getCheckKaisoLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR,zanCheck.getSklvlMokknrcd()));
		// Must be stored before initializeZandakaListTable, which builds the first column header
		// from it.
		setCheckMokknrcd(zanCheck.getSklvlMokknrcd());
		initializeZandakaListTable();
		setZandakaListTable(zanCheck);
		// Colours and the button state are reset on every check, because an earlier "not allowed"
		// verdict turned the label red and disabled the button.
		getShikkokahLabel().setForeground(Color.BLACK);
		getMessageLabel().setForeground(Color.RED);
		getSelectionButton().setEnabled(true);

		getShikkokahLabel().setText(KubunHojinCategory.KAHIKN.getKubun(zanCheck.getKahikn()).getName());
		getMessageLabel().setText(zanCheck.getMessage());
		// A "not allowed" verdict marks the result in red and disables selection; double-click
		// selection is blocked as well, since it also requires the button.
		if(KubunHojin.KAHIKN_FUKA.valueEquals(zanCheck.getKahikn())){
			getShikkokahLabel().setForeground(Color.RED);
			getSelectionButton().setEnabled(false);
		}
	}

	protected void initializeZandakaListTable(){
		getZandakaListTable().clearAll();
		// The column keys "moknamC", "yosanyen" and "ysnznyen" must match TableBean's property
		// names; the four columns line up with the four COLSIZE widths.
		getZandakaListTable().addItem(CodeUtil.getCodnamC(KubunHojin.CODE_MOKKNR,getCheckMokknrcd(),false),"moknamC");
		getZandakaListTable().addItem("helpsynf.columnhead.yosanyen", (ItemPropertyOperator) new NumberPropertyOperator("yosanyen",true) );
		getZandakaListTable().addItem("helpsynf.columnhead.ysnznyen", (ItemPropertyOperator) new NumberPropertyOperator("ysnznyen",true) );
		getZandakaListTable().addItem("helpsynf.columnhead.sikkorit", new DefaultPropertyOperator<TableBean>() {
			public Object getProperty(TableBean data) {
				// A null rate shows the DIVISION_BY_ZERO text; otherwise it is formatted with one
				// decimal, e.g. 5 shows as "5.0".
				if(data.getSikkorit()==null)return DIVISION_BY_ZERO;
				return new DecimalFormat("##0.0").format(data.getSikkorit());
			}
		},SwingConstants.RIGHT);
		getZandakaListTable().setColumnWidth(COLSIZE);
	}

	protected void setZandakaListTable(ZanCheckResponse zanCheck) {
		// Builds the single row from the check-level figures; sikkoyen is not filled here.
		TableBean zan = new TableBean();
		zan.setMoktkicd(zanCheck.getSklvlMoktkicd());
		zan.setMoknamC(getMoknamC(zanCheck.getSklvlMokknrcd(),zanCheck.getSklvlMoktkicd()));
		zan.setYosanyen(zanCheck.getSklvlYosanyen());
		zan.setYsnznyen(zanCheck.getSklvlYsnznyen());
		zan.setSikkorit(zanCheck.getSklvlSikkorit());
		getZandakaListTable().addData(zan);
	}
	protected String getMoknamC(String mokknrcd,String moktkicd){
		// Finds the 1-based level whose code number equals mokknrcd and reads moknamC at that
		// level from the selected node. Example: a match at index 2 reads moknamC3; with no match
		// the level stays 0.
		int level = 0;
		for (int i = 0; i < getMokknrcdList().size(); i++) {
			Code code = getMokknrcdList().get(i);
			if(mokknrcd.equals(code.getComp_id().getCodeNo())){
				level = i + 1;
				break;
			}
		}
		return (String)PropertyUtil.getProperty(((HelpSynfTreeNode)getMobunTree().getSelectedNode()).getUserBean(),"moknamC"+level,String.class);
	}

	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		// Validates only the two code sub-panels, after clearing earlier messages.
		return SwingUtil.verifyStates(messageViewer
				,new Component[]{
				getUnkamkcdPanel(),
				getBumoncdPanel(),
				});
	}

	/* その他の情報の取得 */
	protected String getSelectedYsntkecd() {
		// Returns null when the combo shows its empty first item, which callers use to tell the
		// "no ysntkecd" mode apart.
		if(getYsntkecdComboBox().isInputed()){
			return ((HYsntk)getYsntkecdComboBox().getSelectedBean()).getYsntkecd();
		}else{
			return null;
		}
	}

	/*
	 * ログインユーザが教職員の場合はログインユーザのIDを返す。
	 * それ以外の場合はnullを返す。
	 */
	protected Integer getLoginUserKyosyoid() {
		// Returns the ID only when the logged-in user's category equals the staff category;
		// otherwise null.
		KikanUser kikanUser = (KikanUser)UserManager.get();
		if(KubunCommon.TAISYOSYA_KYOSY.valueEquals(kikanUser.getTaisyokn())) {
			return kikanUser.getTaisyId();
		} else {
			return null;
		}
	}

	protected String getUnprpSkysnkengen() {
		// The value is compared in the constructor with the applicant authority to decide whether
		// the combo box is narrowed to the applicant.
		return	UserManager.get().getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU,"skysnkengen");
	}

	protected String getUnprpSkysnTreeExpand() {
		// The value turns on automatic tree expansion when it equals FLAG_ON; any other value,
		// including null, leaves it off.
		return	UserManager.get().getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU,SKYNTREEEXPAND);
	}

	/*
	 *  属性設定（private）
	 */
	protected String getSinssykn() {
		return sinssykn;
	}
	protected void setSinssykn(String sinssykn) {
		this.sinssykn = sinssykn;
	}
	protected Integer getSinseisy() {
		return sinseisy;
	}
	protected void setSinseisy(Integer sinseisy) {
		this.sinseisy = sinseisy;
	}
	protected String getSybsycd() {
		return sybsycd;
	}
	protected void setSybsycd(String sybsycd) {
		this.sybsycd = sybsycd;
	}
	protected BigDecimal getKingaku() {
		return kingaku;
	}
	protected void setKingaku(BigDecimal kingaku) {
		this.kingaku = kingaku;
	}
	/**
	 * The result read by the caller once the dialog closes: the HSkysn built by
	 * selectionButtonAction, or the object passed in if the dialog was closed without selecting.
	 */
	public HSkysn getHSkysn() {
		return hSkysn;
	}
	protected void setHSkysn(HSkysn skysn) {
		hSkysn = skysn;
	}

	protected MojskControlRequest getBeforeMojsk() {
		return beforeMojsk;
	}
	protected void setBeforeMojsk(MojskControlRequest beforeMojsk) {
		this.beforeMojsk = beforeMojsk;
	}
	protected String getKaisyocd() {
		return kaisyocd;
	}
	protected void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
	protected Integer getKaikenen() {
		return kaikenen;
	}
	protected void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	protected  List<Code> getMokknrcdList() {
		return mokknrcdList;
	}
	protected  void setMokknrcdList(List<Code> mokknrcdList) {
		this.mokknrcdList = mokknrcdList;
	}

	protected String getCheckMokknrcd() {
		return checkMokknrcd;
	}
	protected void setCheckMokknrcd(String checkMokknrcd) {
		this.checkMokknrcd = checkMokknrcd;
	}

	protected boolean isUnkamcdListSkipflg() {
		return unkamcdlistskipflg;
	}
	protected void setUnkamcdListSkipflg(boolean unkamcdListSkipflg) {
		this.unkamcdlistskipflg = unkamcdListSkipflg;
	}


	/**
	 * Looked up from the registry on each call rather than kept in a field.
	 */
	protected HelpSynfAppService getHelpSynfAppService(){
		return (HelpSynfAppService)ApplicationServiceRegistry.getServiceObject(HelpSynfAppService.class);
	}
	protected ZanCheckAppService getZanCheckAppService(){
		return (ZanCheckAppService)ApplicationServiceRegistry.getServiceObject(ZanCheckAppService.class);
	}

	/**
	 * Row bean for the balance table; its property names serve as column keys, and sikkorit is
	 * read through a custom operator.
	 */
	public class TableBean{
		private String moktkicd;
		private String moknamC;
		private BigDecimal yosanyen;
		private BigDecimal sikkoyen;
		private BigDecimal ysnznyen;
		private BigDecimal sikkorit;
		public String getMoktkicd() {
			return moktkicd;
		}
		public void setMoktkicd(String moktkicd) {
			this.moktkicd = moktkicd;
		}
		public String getMoknamC() {
			return moknamC;
		}
		public void setMoknamC(String moknamC) {
			this.moknamC = moknamC;
		}
		public BigDecimal getYosanyen() {
			return yosanyen;
		}
		public void setYosanyen(BigDecimal yosanyen) {
			this.yosanyen = yosanyen;
		}
		public BigDecimal getSikkoyen() {
			return sikkoyen;
		}
		public void setSikkoyen(BigDecimal sikkoyen) {
			this.sikkoyen = sikkoyen;
		}
		public BigDecimal getYsnznyen() {
			return ysnznyen;
		}
		public void setYsnznyen(BigDecimal ysnznyen) {
			this.ysnznyen = ysnznyen;
		}
		public BigDecimal getSikkorit() {
			return sikkorit;
		}
		public void setSikkorit(BigDecimal sikkorit) {
			this.sikkorit = sikkorit;
		}
	}

}
