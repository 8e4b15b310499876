/*
 * Builds the Swing screen that gathers print conditions for a GknoNofpRequest, asks for
 * confirmation, passes the request to GknoNofpAppService.print and shows the result in a preview
 * tab. Each getter creates its component on first call and returns the same instance afterwards,
 * so initialize() builds the whole tree just by asking for the main tabbed pane. The three
 * GknoNofpPrintPanel instances (lower, middle, upper) write to l-, m- and u-prefixed request
 * properties. Their change events go through stateChanged to listSelectChangedAction, which works
 * out the highest year among them and forwards it to the affiliation tabs only when it differs
 * from the last forwarded year. The two XML mapping overrides save and restore the condition
 * groups through the base class.
 */
package com.belnonex.campus.system.gakno.gkno.nofp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.gakno.hcytni.util.HCytniUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyohskComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.common.ui.swing.NonyjkComPanel;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkno.nofp.app.GknoNofpAppService;
import com.belnonex.campus.system.gakno.gkno.nofp.bean.GknoNofpRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnJyusyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSortComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Besides the base panel's clear, message viewer and condition saving, the class is a
 * StateVerifiable, so printButtonAction can call verify on it, and a ChangeListener, so the three
 * print position panels can report their changes to it.
 */
public class GknoNofpPanel extends HojnExtractConPreservePanel implements
		StateVerifiable, ChangeListener {

	private static final long serialVersionUID = -5783549409033096458L;

	private static final Logger logger = Logger.getLogger(GknoNofpPanel.class);

	/**
	 * Holds two tabs: the condition panel and the print preview. The preview tab stays disabled
	 * until a print succeeds.
	 */
	private CTabbedPane mainTabbedPane;

	private CPanel conditionPanel;

	private CPanel cyosyuInfoConBorderPanel;
	private CyokkrComPanel conCyokkrComPanel;
	private CyptsbComPanel conCyptsbComPanel;
	private BnoenoComPanel conBnoenoComPanel;
	private CItemLabel syukgndyConItemLabel;
	private DateTextFieldFromToPanel syukgndyConFromToPanel;

	private CPanel syunouInfoConBorderPanel;
	private NonyjkComPanel conNonyjkComPanel;

	private CPanel nofuInfoConBorderPanel;
	private CyohskComPanel conCyohskComPanel;

	/**
	 * Its verify, in the inner class at the end, fails unless at least one of the three print
	 * position panels has input.
	 */
	private PrintPositionTabbedPane positionTabbedPane;

	private CPanel lowerTabPanel;
	private GknoNofpPrintPanel lowerInfoPanel;
	private CPanel middleTabPanel;
	private GknoNofpPrintPanel middleInfoPanel;
	private CPanel upperTabPanel;
	private GknoNofpPrintPanel upperInfoPanel;

	private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane;

	private CPanel hakkouInfoConBorderPanel;
	private CItemLabel bunsyocdConItemLabel;
	private BunsyoComboBox conBunsyoComboBox;
	private CItemLabel hakkoudyConItemLabel;
	private DateTextFieldPanel hakkoudyConTextFieldPanel;
	private HojnJyusyuComPanel conHojnJyusyuComPanel;
	private CItemLabel uchiwkConItemLabel;
	private ExclusiveButtonGroupPanel uchiwkConGroupPanel;
	private CRadioButton cyokmkConRadioButton;
	private CRadioButton cyouwkConRadioButton;

	private HojnTaisyBaseInfoComPanel conTaisyBaseInfoComPanel;
	private HojnSortComPanel hojnSortComPanel;

	private CButton clearButton;
	private CButton printButton;

	private PrintPreviewPanel printPreviewPanel;

	private HojnSyozkFilter hojnSyozkFilter;

	/**
	 * The "12" lists fill the first two sort combo boxes and the "3" lists fill the third, as
	 * passed to setSortItemLists. The gakse or sigan pair is picked by taisyokn in
	 * rebuildSortComboBoxList. These lists are filled once, in createSortItemList, and the same
	 * instances are handed over on every rebuild.
	 */
	private List<SortItem> gakseSortList12 = new ArrayList<SortItem>();
	private List<SortItem> siganSortList12 = new ArrayList<SortItem>();
	private List<SortItem> gakseSortList3 = new ArrayList<SortItem>();
	private List<SortItem> siganSortList3 = new ArrayList<SortItem>();

	/**
	 * Last year forwarded to the affiliation tabbed pane. It is null until the first forwarding,
	 * and clear() does not reset it.
	 */
	private Integer preCyosynen;

	/**
	 * コンストラクタ。
	 */
	public GknoNofpPanel() {
		super();
		// initialize() runs after the base constructor, so the base class is fully set up before
		// any child component is created.
		initialize();
	}

	protected void initialize() {
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		setAutoscrolls(true);

		// Asking for the main tabbed pane creates it lazily, which in turn creates every condition
		// component.
		add(getMainTabbedPane());

		// Must run exactly once. The sort lists are fields that are only appended to, so a second
		// call would duplicate every entry.
		createSortItemList();

		// Runs the cyokkrcd combo box's selection action once, after the sort lists exist. If this
		// reaches taisyoknChangedAction through the adapter registered in getConCyokkrComPanel,
		// rebuildSortComboBoxList already has filled lists to hand to the sort panel.
		getConCyokkrComPanel().cyokkrcdComboBoxSelectedAction();
		
		// The issue date starts as the adjusted current system date. clear() sets the same default
		// again.
		getHakkoudyConTextFieldPanel().setDate(
				DateUtil.adjustDate(DateUtil.getNowSystemDate()));
	}

	protected CTabbedPane getMainTabbedPane() {

		if (this.mainTabbedPane == null) {
			this.mainTabbedPane = new CTabbedPane();
			this.mainTabbedPane.setLocation(new Point(
					HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y
							.getIntValue()));
			this.mainTabbedPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
							.getIntValue()));

			// Tab titles are given as message keys, not literal text.
			this.mainTabbedPane.addTab("gknonofp.tabtitle.condition",
					getConditionPanel());
			this.mainTabbedPane.addTab("gknonofp.tabtitle.result",
					getPrintPreviewPanel());

			// Disabled so the user cannot open an empty preview. printButtonAction enables it
			// after the service returns, and clear() disables it again.
			this.mainTabbedPane
					.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return this.mainTabbedPane;
	}

	protected CPanel getConditionPanel() {

		// The same lazy pattern is used throughout: create and configure on the first call, then
		// return the stored field. verify and printButtonAction both call this getter repeatedly
		// and always get the one instance.
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.setBevelBorder(true);

			// The order in which children are added here is the order getComponents() returns,
			// which verify uses for verifyStates and printButtonAction uses for mapping.
			this.conditionPanel.add(getCyosyuInfoConBorderPanel());
			this.conditionPanel.add(getSyunouInfoConBorderPanel());
			this.conditionPanel.add(getNofuInfoConBorderPanel());
			this.conditionPanel.add(getPositionTabbedPane());
			this.conditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());
			this.conditionPanel.add(getHakkouInfoConBorderPanel());
			this.conditionPanel.add(getConTaisyBaseInfoComPanel());
			this.conditionPanel.add(getHojnSortComPanel());
			this.conditionPanel.add(getClearButton());
			this.conditionPanel.add(getPrintButton());
		}
		return this.conditionPanel;
	}

	protected CPanel getCyosyuInfoConBorderPanel() {

		if (this.cyosyuInfoConBorderPanel == null) {
			this.cyosyuInfoConBorderPanel = new CPanel();
			this.cyosyuInfoConBorderPanel
					.setTitleLetterMessage("gknonofp.ptitle.cyosyuinfo");
			this.cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 6, 304,
					158));

			this.cyosyuInfoConBorderPanel.add(getConCyokkrComPanel());
			this.cyosyuInfoConBorderPanel.add(getConCyptsbComPanel());
			this.cyosyuInfoConBorderPanel.add(getConBnoenoComPanel());
			this.cyosyuInfoConBorderPanel.add(getSyukgndyConItemLabel());
			this.cyosyuInfoConBorderPanel.add(getSyukgndyConFromToPanel());

		}
		return this.cyosyuInfoConBorderPanel;
	}

	protected CyokkrComPanel getConCyokkrComPanel() {

		if (this.conCyokkrComPanel == null) {
			this.conCyokkrComPanel = new CyokkrComPanel(true);
			this.conCyokkrComPanel.setBounds(new Rectangle(6, 15, 288, 21));
			// The adapter forwards two kinds of event from the combo panel: a cyokkrcd change goes
			// to cyokkrcdChangedAction, and a taisyokn change goes to taisyoknChangedAction.
			this.conCyokkrComPanel
					.addCyokkrcdListener(new CyokkrcdAdapter() {
						@Override
						public void cyokkrcdChanged(String dcyokkrcd) {
							cyokkrcdChangedAction(dcyokkrcd);
						}

						@Override
						public void taisyoknChanged(Kubun taisyokn) {
							taisyoknChangedAction(taisyokn);
						}
					});
		}
		return this.conCyokkrComPanel;
	}

	protected CyptsbComPanel getConCyptsbComPanel() {

		if (this.conCyptsbComPanel == null) {
			this.conCyptsbComPanel = new CyptsbComPanel();
			this.conCyptsbComPanel.setBounds(new Rectangle(6, 42, 288, 48));
			// Adds two extra entries to the code list the panel builds: one keyed by
			// TEISUKN_CODEALL at the front and one keyed by TEISUKN_CODENOSET at the end. For
			// example, a list [A, B] becomes [all, A, B, noset]. The first part of each CodePK is
			// left null.
			this.conCyptsbComPanel
					.setMakeCodeListListener(new MakeBeanListListener<Code>() {
						private static final long serialVersionUID = 2950187867134814169L;

						public void make(List<Code> beanList) {
							// リストの先頭に"すべて"を設定
							Code code1 = new Code();
							code1.setComp_id(new CodePK(null,
									KubunHojin.TEISUKN_CODEALL.getValue()));
							code1.setCodnamR(MessageManager.getMessage(
									"gknonofp.ilabel.all", new Object[0]));

							// リストの末尾に"指定なし"を設定
							Code code2 = new Code();
							code2.setComp_id(new CodePK(null,
									KubunHojin.TEISUKN_CODENOSET.getValue()));
							code2.setCodnamR(MessageManager.getMessage(
									"gknonofp.ilabel.noset", new Object[0]));

							beanList.add(0, code1);
							// Inserting at beanList.size() appends to the end. It must come after
							// the insert at index 0, which shifts every existing entry.
							beanList.add(beanList.size(), code2);
						}
					});

			// The HCyptn list gets only the trailing TEISUKN_CODENOSET entry and no leading "all"
			// entry, unlike the Code list above.
			this.conCyptsbComPanel
					.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {
						private static final long serialVersionUID = -6428698514354022053L;

						public void make(List<HCyptn> beanList) {
							// リストの末尾に"指定なし"を設定
							HCyptn hcyptn = new HCyptn();
							hcyptn
									.setCyoptncd(KubunHojin.TEISUKN_CODENOSET
											.getValue());
							hcyptn.setCptnamR(MessageManager.getMessage(
									"gknonofp.ilabel.noset", new Object[0]));

							beanList.add(beanList.size(), hcyptn);
						}
					});
		}
		return this.conCyptsbComPanel;
	}

	protected BnoenoComPanel getConBnoenoComPanel() {

		if (this.conBnoenoComPanel == null) {
			this.conBnoenoComPanel = new BnoenoComPanel();
			this.conBnoenoComPanel.setBounds(new Rectangle(6, 96, 288, 21));

		}
		return this.conBnoenoComPanel;
	}

	protected CItemLabel getSyukgndyConItemLabel() {

		if (this.syukgndyConItemLabel == null) {
			this.syukgndyConItemLabel = new CItemLabel();
			this.syukgndyConItemLabel.setBounds(new Rectangle(6, 123, 81, 21));
			this.syukgndyConItemLabel
					.setMessage("gknonofp.ilabel.syukgndy");
		}
		return this.syukgndyConItemLabel;
	}

	protected DateTextFieldFromToPanel getSyukgndyConFromToPanel() {
		
		if (this.syukgndyConFromToPanel == null) {
			this.syukgndyConFromToPanel = new DateTextFieldFromToPanel();
			this.syukgndyConFromToPanel.setLocation(new Point(93, 123));
			// The from and to dates map to the request properties syukgndyFrom and syukgndyTo. The
			// display names built from the label text are what validation messages show for each
			// end.
			this.syukgndyConFromToPanel
					.setMappingPropertyNameFromDate("syukgndyFrom");
			this.syukgndyConFromToPanel
					.setMappingPropertyNameToDate("syukgndyTo");
			this.syukgndyConFromToPanel
					.setNameFromDate(MessageManager
							.getMessage("gknonofp.ilabel.syukgndyfrom", new Object[]{getSyukgndyConItemLabel().getText()}));
			this.syukgndyConFromToPanel
					.setNameToDate(MessageManager
							.getMessage("gknonofp.ilabel.syukgndyto", new Object[]{getSyukgndyConItemLabel().getText()}));
			this.syukgndyConFromToPanel.setName(getSyukgndyConItemLabel().getText());
			// The era type comes from the UNYOU_GAKUNOU operation setting. The affiliation tabs
			// and the issue date field use the same source, so all dates on the screen follow one
			// era rule.
			this.syukgndyConFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return this.syukgndyConFromToPanel;
	}

	protected CPanel getSyunouInfoConBorderPanel() {

		if (this.syunouInfoConBorderPanel == null) {
			this.syunouInfoConBorderPanel = new CPanel();
			this.syunouInfoConBorderPanel
					.setTitleLetterMessage("gknonofp.ptitle.syunouinfo");
			this.syunouInfoConBorderPanel
					.setBounds(new Rectangle(319, 6, 304, 99));

			this.syunouInfoConBorderPanel.add(getConNonyjkComPanel());
		}
		return this.syunouInfoConBorderPanel;
	}

	// 納入状況コンボボックスパネル
	protected NonyjkComPanel getConNonyjkComPanel() {
		
		if (this.conNonyjkComPanel == null) {
			this.conNonyjkComPanel = new NonyjkComPanel();
			this.conNonyjkComPanel.setBounds(new Rectangle(6, 15, 288, 75));
		}
		return this.conNonyjkComPanel;
	}

	// 納付書情報用ボーダーパネル
	protected CPanel getNofuInfoConBorderPanel() {
		
		if (this.nofuInfoConBorderPanel == null) {
			this.nofuInfoConBorderPanel = new CPanel();
			this.nofuInfoConBorderPanel
					.setTitleLetterMessage("gknonofp.ptitle.nofuinfo");
			this.nofuInfoConBorderPanel
					.setBounds(new Rectangle(319, 107, 304, 57));

			this.nofuInfoConBorderPanel.add(getConCyohskComPanel());
		}
		return this.nofuInfoConBorderPanel;
	}

	protected CyohskComPanel getConCyohskComPanel() {

		if (this.conCyohskComPanel == null) {
			this.conCyohskComPanel = new CyohskComPanel();
			this.conCyohskComPanel.setBounds(new Rectangle(6, 15, 288, 33));
		}
		return this.conCyohskComPanel;
	}

	// 印字位置情報用タブパネル
	protected PrintPositionTabbedPane getPositionTabbedPane() {

		if (this.positionTabbedPane == null) {
			// Three tabs, in the order lower, middle, upper. clear() selects the lower tab again.
			this.positionTabbedPane = new PrintPositionTabbedPane();
			this.positionTabbedPane.setBounds(new Rectangle(9, 166, 614, 101));
			this.positionTabbedPane.addTab("gknonofp.tabtitle.lower",
					getLowerTabPanel());
			this.positionTabbedPane.addTab("gknonofp.tabtitle.middle",
					getMiddleTabPanel());
			this.positionTabbedPane.addTab("gknonofp.tabtitle.upper",
					getUpperTabPanel());
		}
		return this.positionTabbedPane;
	}

	protected CPanel getLowerTabPanel() {
		
		if (this.lowerTabPanel == null) {
			this.lowerTabPanel = new CPanel();
			this.lowerTabPanel.setBevelBorder(true);

			this.lowerTabPanel.add(getLowerInfoPanel());
		}

		return this.lowerTabPanel;
	}

	protected GknoNofpPrintPanel getLowerInfoPanel() {
		
		if (this.lowerInfoPanel == null) {
			// All three print panels share one layout. Only their mapping property prefixes
			// differ: l here, m for middle and u for upper. printButtonAction and the max-year
			// logic read them back, for example through getLcysykicdList and getLcyosynen.
			this.lowerInfoPanel = new GknoNofpPrintPanel();
			this.lowerInfoPanel.setBounds(new Rectangle(4, 6, 598, 60));
			this.lowerInfoPanel.setMappingPropertyNameCytanicd("lcytanicd");
			this.lowerInfoPanel.setMappingPropertyNameGakkozcd("lhgkkoz");
			this.lowerInfoPanel
					.setMappingPropertyNameGakkozcdString("lgakkozcd");
			this.lowerInfoPanel.setMappingPropertyNameCyosynen("lcyosynen");
			this.lowerInfoPanel.setMappingPropertyNameCysykicdList("lcysykicdList");
			// Registers this panel as the listener, so any change in the lower panel reaches
			// stateChanged. cyokkrcdChangedAction removes this listener for a while and then adds
			// it back.
			this.lowerInfoPanel.addChangeListener(this);

		}
		return this.lowerInfoPanel;
	}

	protected CPanel getMiddleTabPanel() {

		if (this.middleTabPanel == null) {
			this.middleTabPanel = new CPanel();
			this.middleTabPanel.setBevelBorder(true);
			this.middleTabPanel.add(getMiddleInfoPanel());
		}

		return this.middleTabPanel;
	}

	protected GknoNofpPrintPanel getMiddleInfoPanel() {

		if (this.middleInfoPanel == null) {
			this.middleInfoPanel = new GknoNofpPrintPanel();
			this.middleInfoPanel.setBounds(new Rectangle(4, 6, 598, 60));
			this.middleInfoPanel.setMappingPropertyNameCytanicd("mcytanicd");
			this.middleInfoPanel.setMappingPropertyNameGakkozcd("mhgkkoz");
			this.middleInfoPanel
					.setMappingPropertyNameGakkozcdString("mgakkozcd");
			this.middleInfoPanel.setMappingPropertyNameCyosynen("mcyosynen");
			this.middleInfoPanel.setMappingPropertyNameCysykicdList("mcysykicdList");
			// Same registration as for the lower panel. Without it, middle-panel changes would not
			// update the year sent to the affiliation tabs.
			middleInfoPanel.addChangeListener(this);
		}
		return this.middleInfoPanel;
	}

	protected CPanel getUpperTabPanel() {

		if (this.upperTabPanel == null) {
			this.upperTabPanel = new CPanel();
			this.upperTabPanel.setBevelBorder(true);
			this.upperTabPanel.add(getUpperInfoPanel());
		}

		return this.upperTabPanel;
	}

	protected GknoNofpPrintPanel getUpperInfoPanel() {
		
		if (this.upperInfoPanel == null) {
			this.upperInfoPanel = new GknoNofpPrintPanel();
			this.upperInfoPanel.setBounds(new Rectangle(4, 6, 598, 60));
			this.upperInfoPanel.setMappingPropertyNameCytanicd("ucytanicd");
			this.upperInfoPanel.setMappingPropertyNameGakkozcd("uhgkkoz");
			this.upperInfoPanel
					.setMappingPropertyNameGakkozcdString("ugakkozcd");
			this.upperInfoPanel.setMappingPropertyNameCyosynen("ucyosynen");
			this.upperInfoPanel.setMappingPropertyNameCysykicdList("ucysykicdList");
			upperInfoPanel.addChangeListener(this);
		}
		return this.upperInfoPanel;
	}
	
	protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {

		if (this.conHojnTaisySzkDtlComTabbedPane == null) {
			this.conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
			this.conHojnTaisySzkDtlComTabbedPane
					.setBounds(new Rectangle(629, 6, 304, 261));
			// The filter instance is shared with taisyoknChangedAction, which rebuilds it when
			// taisyokn changes.
			this.conHojnTaisySzkDtlComTabbedPane
					.setSettiSelectedChangedListener(getHojnSyozkFilter());
			this.conHojnTaisySzkDtlComTabbedPane
					.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return this.conHojnTaisySzkDtlComTabbedPane;
	}

	// 発行情報用ボーダーパネル
	protected CPanel getHakkouInfoConBorderPanel() {

		if (this.hakkouInfoConBorderPanel == null) {
			this.hakkouInfoConBorderPanel = new CPanel();
			this.hakkouInfoConBorderPanel
					.setTitleLetterMessage("gknonofp.ptitle.hakkouinfo");
			this.hakkouInfoConBorderPanel
					.setBounds(new Rectangle(9, 269, 924, 72));

			this.hakkouInfoConBorderPanel.add(getBunsyocdConItemLabel());
			this.hakkouInfoConBorderPanel.add(getConBunsyoComboBox());
			this.hakkouInfoConBorderPanel.add(getHakkoudyConItemLabel());
			this.hakkouInfoConBorderPanel.add(getHakkoudyConTextFieldPanel());
			this.hakkouInfoConBorderPanel.add(getConHojnJyusyuComPanel());
			this.hakkouInfoConBorderPanel.add(getUchiwkConItemLabel());
			this.hakkouInfoConBorderPanel.add(getUchiwkConGroupPanel());
		}
		return this.hakkouInfoConBorderPanel;
	}

	// 文書ラベル
	protected CItemLabel getBunsyocdConItemLabel() {

		if (this.bunsyocdConItemLabel == null) {
			this.bunsyocdConItemLabel = new CItemLabel();
			this.bunsyocdConItemLabel.setMessage("gknonofp.ilabel.bunsyo");
			this.bunsyocdConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
		}
		return this.bunsyocdConItemLabel;
	}

	// 文書一覧用コンボボックス
	protected BunsyoComboBox getConBunsyoComboBox() {

		if (this.conBunsyoComboBox == null) {
			this.conBunsyoComboBox = new BunsyoComboBox();
			this.conBunsyoComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			// Required input, so verify fails while no document is chosen.
			this.conBunsyoComboBox.setInputRequired(true);
			this.conBunsyoComboBox.setMessage(getBunsyocdConItemLabel()
					.getMessage());
		}
		return this.conBunsyoComboBox;
	}

	// 発行日ラベル
	protected CItemLabel getHakkoudyConItemLabel() {

		if (this.hakkoudyConItemLabel == null) {
			this.hakkoudyConItemLabel = new CItemLabel();
			this.hakkoudyConItemLabel.setMessage("gknonofp.ilabel.hakkoudy");
			this.hakkoudyConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
		}
		return this.hakkoudyConItemLabel;
	}

	// 発行日テキストフィールドパネル
	protected DateTextFieldPanel getHakkoudyConTextFieldPanel() {
		
		if (this.hakkoudyConTextFieldPanel == null) {
			this.hakkoudyConTextFieldPanel = new DateTextFieldPanel();
			this.hakkoudyConTextFieldPanel.setName(getHakkoudyConItemLabel()
					.getText());
			this.hakkoudyConTextFieldPanel.setBounds(new Rectangle(93, 42, 92,
					21));
			this.hakkoudyConTextFieldPanel
					.setMappingPropertyName("hakkoudy");
			this.hakkoudyConTextFieldPanel.setInputRequired(true);
			this.hakkoudyConTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return this.hakkoudyConTextFieldPanel;
	}

	// 条件 送付先一覧用コンボボックスパネル
	protected HojnJyusyuComPanel getConHojnJyusyuComPanel() {

		if (this.conHojnJyusyuComPanel == null) {
			this.conHojnJyusyuComPanel = new HojnJyusyuComPanel();
			this.conHojnJyusyuComPanel.setLocation(new Point(316, 15));
			this.conHojnJyusyuComPanel
					.setJyusyucdItemLabelMessage("gknonofp.ilabel.jyusyucd");
			this.conHojnJyusyuComPanel
					.setJyusyucdComboBoxMappingPropertyName("atesaki");
		}
		return this.conHojnJyusyuComPanel;
	}

	// 内訳ラベル
	public CItemLabel getUchiwkConItemLabel() {

		if (this.uchiwkConItemLabel == null) {
			this.uchiwkConItemLabel = new CItemLabel();
			this.uchiwkConItemLabel.setBounds(new Rectangle(316, 42, 81, 21));
			this.uchiwkConItemLabel.setMessage("gknonofp.ilabel.uchiwk");
		}
		return this.uchiwkConItemLabel;
	}

	// ラジオボタングループパネル
	protected ExclusiveButtonGroupPanel getUchiwkConGroupPanel() {

		if (this.uchiwkConGroupPanel == null) {
			this.uchiwkConGroupPanel = new ExclusiveButtonGroupPanel();
			this.uchiwkConGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			this.uchiwkConGroupPanel.setBounds(new Rectangle(403, 42, 201, 21));
			this.uchiwkConGroupPanel.add(getCyokmkConRadioButton());
			this.uchiwkConGroupPanel.add(getCyouwkConRadioButton());
			// The cyokmk button (value false) is the default both through setDefaultSelectedButton
			// and through its own setSelected(true). The cyouwk button carries the value true, and
			// the group maps to the request property cyouwkflag.
			this.uchiwkConGroupPanel
					.setDefaultSelectedButton(getCyokmkConRadioButton());
			this.uchiwkConGroupPanel
					.setMappingPropertyName("cyouwkflag");
		}
		return this.uchiwkConGroupPanel;
	}

	protected CRadioButton getCyokmkConRadioButton() {

		if (this.cyokmkConRadioButton == null) {
			this.cyokmkConRadioButton = new CRadioButton();
			this.cyokmkConRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X.getIntValue(),3,97,15));
			this.cyokmkConRadioButton.setMessage("gknonofp.radio.cyokmk");
			this.cyokmkConRadioButton.setValue(false);
			this.cyokmkConRadioButton.setSelected(true);
		}
		return this.cyokmkConRadioButton;
	}

	protected CRadioButton getCyouwkConRadioButton() {

		if (this.cyouwkConRadioButton == null) {
			this.cyouwkConRadioButton = new CRadioButton();
			this.cyouwkConRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, 97, 15));
			this.cyouwkConRadioButton.setMessage("gknonofp.radio.cyouwk");
			this.cyouwkConRadioButton.setValue(true);
		}
		return this.cyouwkConRadioButton;
	}

	// 対象者基本情報条件パネル
	protected HojnTaisyBaseInfoComPanel getConTaisyBaseInfoComPanel() {

		if (this.conTaisyBaseInfoComPanel == null) {
			// Starts with TAISYOKN_GAKSE. taisyoknChangedAction later replaces it with whatever
			// the cyokkrcd panel reports.
			this.conTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel(
					KubunHojin.TAISYOKN_GAKSE);
			this.conTaisyBaseInfoComPanel.setLocation(new Point(
					HJConst.BASEINFOCOMPANEL_X.getIntValue(), 343));
		}
		return this.conTaisyBaseInfoComPanel;
	}

	protected HojnSortComPanel getHojnSortComPanel() {

		if (this.hojnSortComPanel == null) {
			this.hojnSortComPanel = new HojnSortComPanel();
			// Holds no sort items until rebuildSortComboBoxList gives it lists.
			this.hojnSortComPanel.setBounds(new Rectangle(9, 417, 924, 48));
		}
		return this.hojnSortComPanel;
	}

	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.setLocation(new Point(
					HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			this.clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	protected CButton getPrintButton() {

		if (this.printButton == null) {
			this.printButton = new CButton();
			this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			this.printButton.setLocation(new Point(HJConst.CONBUTTON_X
					.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			this.printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return this.printButton;
	}

	protected PrintPreviewPanel getPrintPreviewPanel() {

		if (this.printPreviewPanel == null) {
			this.printPreviewPanel = new PrintPreviewPanel();
			this.printPreviewPanel.setBevelBorder(true);
		}

		return this.printPreviewPanel;
	}

	protected HojnSyozkFilter getHojnSyozkFilter() {
		
		if (this.hojnSyozkFilter == null) {
			this.hojnSyozkFilter = new HojnSyozkFilter();
		}
		return this.hojnSyozkFilter;
	}

	// cyokkrcd変更イベント
	protected void cyokkrcdChangedAction(String dcyokkrcd) {
		
		// 再設定中は各印字位置パネルからの変更通知を止める
		getLowerInfoPanel().removeChangeListener(this);
		// Once the listeners are removed, the setCyokkrcd and setCyosynen calls below cannot
		// trigger listSelectChangedAction partway through, when the three panels might still hold
		// different years. Each listener is added back at the end, so each panel ends with one
		// registration, as set in its getter.
		getMiddleInfoPanel().removeChangeListener(this);
		getUpperInfoPanel().removeChangeListener(this);

		getLowerInfoPanel().setCyokkrcd(dcyokkrcd);
		getMiddleInfoPanel().setCyokkrcd(dcyokkrcd);
		getUpperInfoPanel().setCyokkrcd(dcyokkrcd);

		// All three panels get the combo panel's year, so right after a cyokkrcd change they hold
		// the same year.
		getLowerInfoPanel().setCyosynen(getConCyokkrComPanel().getCyosynen());
		getMiddleInfoPanel().setCyosynen(getConCyokkrComPanel().getCyosynen());
		getUpperInfoPanel().setCyosynen(getConCyokkrComPanel().getCyosynen());

		// The year is forwarded directly here because the panels' change events are muted at this
		// point.
		cyosynenChangedAction(getConCyokkrComPanel().getCyosynen());

		getLowerInfoPanel().addChangeListener(this);
		getMiddleInfoPanel().addChangeListener(this);
		getUpperInfoPanel().addChangeListener(this);
	}

	// 対象区分変更イベント
	protected void taisyoknChangedAction(Kubun taisyokn) {
		
		// Sends the new taisyokn to the base-info panel and the affiliation tabs before the sort
		// lists are rebuilt. taisyokn must not be null, because rebuildSortComboBoxList calls
		// equals on it.
		getConTaisyBaseInfoComPanel().setTaisyokn(taisyokn);
		getConHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
		
		// 並び順の候補を作り直し、所属フィルターを再構築
		rebuildSortComboBoxList(taisyokn);
		// Rebuilds the shared filter with null for its first two arguments, against the sort panel
		// that was just refilled.
		getHojnSyozkFilter().rebuild(null, null, getHojnSortComPanel());
		
		// GAKSE picks BUNSYUKN_NFGAKSE and SIGAN picks BUNSYUKN_NFSIGAN. Any other value leaves
		// the document category unchanged, even though rebuildSortComboBoxList would give it the
		// sigan sort lists.
		if (KubunHojin.TAISYOKN_GAKSE.equals(taisyokn)) {
			getConBunsyoComboBox().setBunsyoCategory(
					KubunCommon.SYSTEM_GN,
					KubunGakno.BUNSYUKN_NFGAKSE);
		} else if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
			getConBunsyoComboBox().setBunsyoCategory(
					KubunCommon.SYSTEM_GN,
					KubunGakno.BUNSYUKN_NFSIGAN);
		}
	}

	//印字位置情報用タブパネル からの 処理
	protected void listSelectChangedAction() {
		// 年度再設定
		GknoNofpRequest request = new GknoNofpRequest();
		// Only the print position tabs are mapped into this throwaway request, so just the l, m
		// and u properties are filled. Fields from other groups stay unset.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getPositionTabbedPane() });

		// 印字位置情報用各タブの中の最大年度
		mappingMaxCyosynenToRequest(request);
		// The request year is the highest of the three panel years. For example, lower 2023,
		// middle unset and upper 2024 give 2024.
		Integer cyosynen = request.getCyosynen();

		// 印字位置情報の年度が未設定の場合は、cyokkrcdパネルから
		if (cyosynen == null) {
			// When none of the three panels has a year, the year shown in the cyokkrcd combo panel
			// is used instead.
			cyosynen = getConCyokkrComPanel().getCyosynen();
		}
		cyosynenChangedAction(cyosynen);
	}

	// 年度更新イベント
	protected void cyosynenChangedAction(Integer cyosynen) {

		// Compares the new year with the last forwarded one after passing both through
		// StringUtil.nullToEmpty, and forwards only when they differ. For example, preCyosynen
		// 2024 with a new 2024 does nothing, while null followed by 2024 forwards 2024 and stores
		// it.
		if (!StringUtil.nullToEmpty(preCyosynen).equals(
				StringUtil.nullToEmpty(cyosynen))) {

			preCyosynen = cyosynen;

			getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
		}
	}

	// 画面初期化ボタンアクション定義:画面クリア
	protected void clearButtonAction() {
		// The clear button reuses the public clear(), so the button and external callers reset the
		// screen the same way.
		clear();
	}

	// 印刷ボタンアクション定義
	protected void printButtonAction() {

		// Verification clears the message viewer and then checks every condition group. Any
		// failure shows the error dialog and stops before any request is built.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// バインディングリクエスト生成
		GknoNofpRequest request = new GknoNofpRequest();
		// Maps the whole condition panel, including the print position tabs, into a fresh request.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getConditionPanel() });

		// 印字位置情報の最大年度を取得
		mappingMaxCyosynenToRequest(request);

		// 画面入力内容の確認
		StringBuilder sb = new StringBuilder();
		sb.append(MessageManager.getMessage("gknonofp.msg.kakunin1",
				new Object[] {}));
		sb.append("\n\n");
		// Builds the confirmation text. Each print position gets a line only when its code list is
		// non-empty, in the order upper, middle, lower. Each line shows the cytanicd name found
		// with the shared cyokkrcd, the formatted year and the code names joined by the slash
		// message.
		if (request.getUcysykicdList().size() > 0) {
			sb.append(MessageManager.getMessage("gknonofp.msg.kakunin2",
					new Object[] {
							getCytnamR(request.getCyokkrcd(), request
									.getUcytanicd()),
							getCyosynen(request.getUcyosynen()),
							getCysykicd(request.getUcysykicdList())}));
			sb.append("\n");
		}
		if (request.getMcysykicdList().size() > 0) {
			sb.append(MessageManager.getMessage("gknonofp.msg.kakunin3",
					new Object[] {
							getCytnamR(request.getCyokkrcd(), request
									.getMcytanicd()),
							getCyosynen(request.getMcyosynen()),
							getCysykicd(request.getMcysykicdList())}));
			sb.append("\n");
		}
		if (request.getLcysykicdList().size() > 0) {
			sb.append(MessageManager.getMessage("gknonofp.msg.kakunin4",
					new Object[] {
							getCytnamR(request.getCyokkrcd(), request
									.getLcytanicd()),
							getCyosynen(request.getLcyosynen()),
							getCysykicd(request.getLcysykicdList())}));
			sb.append("\n");
		}
		sb.append("\n");
		sb.append(MessageManager.getMessage("gknonofp.msg.kakunin5",
				new Object[] {}));
		sb.append("\n\n");

		Object[] msg = { sb.toString() };
		// JOptionPane returns YES_OPTION only when Yes is pressed. No, or closing the dialog,
		// falls through to the return below and nothing is printed.
		int result = JOptionPane.showConfirmDialog(
				getConditionPanel(),
				msg,
				MessageManager.getMessage(
						"gknonofp.print.dialog.title",
						new Object[] {}), JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.YES_OPTION) {
		} else {
			return;
		}

		// The preview is cleared before the service call, so a failed print leaves it empty. The
		// result tab's enabled state then stays as it was before the call.
		try {
			// 出力プレビュー画面を初期化
			getPrintPreviewPanel().clear();

			// アプリケーションサービスに処理委譲
			GknoNofpAppService service = (GknoNofpAppService) ApplicationServiceRegistry
					.getServiceObject(GknoNofpAppService.class);
			// The value returned by service.print goes straight to startPreview. Only after that
			// is the result tab enabled and brought to the front.
			getPrintPreviewPanel().startPreview(service.print(request));
			getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
					true);

			getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

		} catch (Exception e) {
			// Any exception from clearing, the service lookup, printing or the preview is logged,
			// and the user stays on the condition tab.
			logger.error(e, "納付書出力中にエラーが発生しました。", new Object[0]);
		}
	}

	/**
	 * 画面初期化ボタン押下処理.
	 */
	public void clear() {

		// Calls the base clear first, then restores this screen's own defaults: empty messages,
		// disabled preview tab, lower print tab selected and today's issue date. preCyosynen is
		// left unchanged.
		super.clear();

		// メッセージ領域の初期化
		getMessageViewer().clear();

		// 出力タブの無効化
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		// タブの印字位置情報は、下段を表示させる
		getPositionTabbedPane().setSelectedComponent(getLowerTabPanel());

		// 発行日初期値設定
		getHakkoudyConTextFieldPanel().setDate(
				DateUtil.adjustDate(DateUtil.getNowSystemDate()));
	}

	public boolean verify(MessageViewer messageViewer) {
		// Clears the viewer that was passed in, so messages from an earlier attempt do not pile
		// up.
		messageViewer.clear();
		
		// Checks the direct children of the condition panel, which includes
		// PrintPositionTabbedPane and so its at-least-one-input rule.
		boolean result = SwingUtil.verifyStates(messageViewer,
				getConditionPanel().getComponents());
		
		return result;
	}

	/** 並び順の条件作成 (初期化時のみ呼ばれる) */
	protected void createSortItemList() {

		// Builds four lists. gakseSortList12 is sortItem01, the six affiliation items, then
		// grade_cd, nyugknen and ngksemkn: ten entries. siganSortList12 is sortItem01, the six
		// affiliation items, then ngkgrdcd: eight entries. The "3" lists each hold two entries and
		// share sortItem08.
		SortItem sortItem01, sortItem02, sortItem03, sortItem04, sortItem05, sortItem06, sortItem07, sortItem08;

		sortItem01 = new SortItem("", "");

		sortItem02 = new SortItem("grade_cd", MessageManager.getMessage(
				"gknonofp.sort.gradecd", new Object[] {}));
		sortItem03 = new SortItem("nyugknen", MessageManager.getMessage(
				"gknonofp.sort.nyugknen", new Object[] {}));
		sortItem04 = new SortItem("ngksemkn", MessageManager.getMessage(
				"gknonofp.sort.ngksemkn", new Object[] {}));
		sortItem05 = new SortItem("ngkgrdcd", MessageManager.getMessage(
				"gknonofp.sort.ngkgrdcd", new Object[] {}));

		sortItem06 = new SortItem("gaksekno", MessageManager.getMessage(
				"gknonofp.sort.gaksekno", new Object[] {}));
		sortItem07 = new SortItem("jyukenno", MessageManager.getMessage(
				"gknonofp.sort.jyukenno", new Object[] {}));
		sortItem08 = new SortItem("shimei_k", MessageManager.getMessage(
				"gknonofp.sort.shimeiK", new Object[] {}));

		// Called once here, so both "12" lists hold the same six SortItem instances.
		List<SortItem> sampleSortList = getSyozkSortList();

		gakseSortList12.add(sortItem01);
		// addAll places the affiliation items right after sortItem01, ahead of the items that
		// depend on taisyokn.
		gakseSortList12.addAll(sampleSortList);
		gakseSortList12.add(sortItem02);
		gakseSortList12.add(sortItem03);
		gakseSortList12.add(sortItem04);

		siganSortList12.add(sortItem01);
		siganSortList12.addAll(sampleSortList);
		siganSortList12.add(sortItem05);

		gakseSortList3.add(sortItem06);
		gakseSortList3.add(sortItem08);

		siganSortList3.add(sortItem07);
		siganSortList3.add(sortItem08);
	}

	/** 所属の並び順の条件。 */
	protected List<SortItem> getSyozkSortList() {

		// Each call returns a new list of six items, from setti_cd through syozkcd1 to syozkcd5,
		// with labels looked up from message keys.
		List<SortItem> syozkSortList = new ArrayList<SortItem>();

		syozkSortList
				.add(new SortItem("setti_cd", MessageManager.getMessage(
						"gknonofp.sort.settiCD", new Object[] {})));
		syozkSortList.add(new SortItem("syozkcd1", MessageManager.getMessage(
				"gknonofp.sort.syozkcd1", new Object[] {})));
		syozkSortList.add(new SortItem("syozkcd2", MessageManager.getMessage(
				"gknonofp.sort.syozkcd2", new Object[] {})));
		syozkSortList.add(new SortItem("syozkcd3", MessageManager.getMessage(
				"gknonofp.sort.syozkcd3", new Object[] {})));
		syozkSortList.add(new SortItem("syozkcd4", MessageManager.getMessage(
				"gknonofp.sort.syozkcd4", new Object[] {})));
		syozkSortList.add(new SortItem("syozkcd5", MessageManager.getMessage(
				"gknonofp.sort.syozkcd5", new Object[] {})));

		return syozkSortList;
	}

	protected void rebuildSortComboBoxList(Kubun taisyokn) {

		// Old items are removed before the new lists are set, so switching taisyokn does not mix
		// the gakse and sigan choices.
		getHojnSortComPanel().removeAllSortItems();
		// Any taisyokn other than TAISYOKN_GAKSE, including unexpected values, gets the sigan
		// lists.
		if (taisyokn.equals(KubunHojin.TAISYOKN_GAKSE)) {
			getHojnSortComPanel().setSortItemLists(gakseSortList12,
					gakseSortList12, gakseSortList3);
		} else {
			getHojnSortComPanel().setSortItemLists(siganSortList12,
					siganSortList12, siganSortList3);
		}
	}

	protected void mappingMaxCyosynenToRequest(GknoNofpRequest request) {
		
		// Collects only the years that are set. A position with no year takes no part in the
		// maximum.
		List<Integer> cyosynenList = new ArrayList<Integer>();

		// 印字位置情報の年度を取得
		if (request.getLcyosynen() != null) {
			cyosynenList.add(request.getLcyosynen());
		}
		if (request.getMcyosynen() != null) {
			cyosynenList.add(request.getMcyosynen());
		}
		if (request.getUcyosynen() != null) {
			cyosynenList.add(request.getUcyosynen());
		}

		// 年度の最大値を保持
		Integer cyosynen = null;
		// The first collected year seeds the maximum, and later ones replace it only when strictly
		// larger. For example, [2023, 2024] gives 2024. An empty list leaves null, and the request
		// year is then cleared to null.
		for (int i = 0; i < cyosynenList.size(); i++) {
			if (i == 0) {
				cyosynen = cyosynenList.get(i);
			} else if (cyosynen.compareTo(cyosynenList.get(i)) < 0) {
				cyosynen = cyosynenList.get(i);
			}
		}
		request.setCyosynen(cyosynen);

		// 最大年度の印字位置からコード番号最大のものを設定
		mappingMaxCysykicdToRequest(request);
	}

	protected void mappingMaxCysykicdToRequest(GknoNofpRequest request) {
		
		// With no year, semekikn is left as it was.
		if (request.getCyosynen() == null) {
			return;
		}

		List<Code> cysykicdList = new ArrayList<Code>();

		// 最大年度と同じ年度の印字位置のコード一覧を集める
		if (request.getCyosynen().equals(request.getLcyosynen())) {
			cysykicdList.addAll(request.getLcysykicdList());
		}
		if (request.getCyosynen().equals(request.getMcyosynen())) {
			cysykicdList.addAll(request.getMcysykicdList());
		}
		if (request.getCyosynen().equals(request.getUcyosynen())) {
			cysykicdList.addAll(request.getUcysykicdList());
		}

		// コード番号の最大値を保持
		Code cysykicd = null;
		// Keeps the code with the largest codeNo, using a strict comparison. On a tie the first
		// one collected wins, and collection order is lower, middle, upper. In the example above,
		// the code with codeNo 3 is chosen.
		for (int i = 0; i < cysykicdList.size(); i++) {
			if (i == 0) {
				cysykicd = cysykicdList.get(i);
			} else if (cysykicd.getComp_id().getCodeNo()
					.compareTo(cysykicdList.get(i).getComp_id().getCodeNo()) < 0) {
				cysykicd = cysykicdList.get(i);
			}
		}

		// When all matching positions have empty code lists, no code is chosen and semekikn is not
		// set.
		if (cysykicd != null) {
			// semekikn takes the chosen code's cdkan01 value.
			request.setSemekikn(cysykicd.getCdkan01());
		}
	}

	protected String getCytnamR(String cyokkrcd, String cytanicd) {
		return HCytniUtil.getCytnamR(cyokkrcd, cytanicd);
	}

	protected String getCyosynen(Integer cyosynen) {
		return GNDateUtil.convertNendoToFormattedString(cyosynen);
	}

	protected String getCysykicd(List<Code> cysykicdList) {
		// Joins the codnamR names in list order, separated by the slash message. It is called only
		// for non-empty lists, from printButtonAction.
		List<String> nameList = new ArrayList<String>();
		for (Code cysykicd : cysykicdList) {
			nameList.add(cysykicd.getCodnamR());
		}
		return StringUtil.collectionToDelimitedList(nameList,
				MessageManager.getMessage("gknonofp.msg.slash", new Object[] {}));
	}

	/**
	 * Every change event from any of the three print panels recomputes the year the same way. The
	 * event and its source are not inspected.
	 */
	public void stateChanged(ChangeEvent e) {
		// 印字位置情報用タブパネル からの 処理
		listSelectChangedAction();
	}

	/**
	 * Lets the print position group take part in verifyStates as one unit, since it is a child of
	 * the condition panel.
	 */
	protected class PrintPositionTabbedPane extends CTabbedPane implements
			StateVerifiable {

		private static final long serialVersionUID = -2490238022287798657L;

		public boolean verify(MessageViewer messageViewer) {

			// The |= operators call isInputed on all three panels with no short-circuit, and the
			// result is true when at least one has input.
			boolean result = false;

			result |= getLowerInfoPanel().isInputed();
			result |= getMiddleInfoPanel().isInputed();
			result |= getUpperInfoPanel().isInputed();
			if (!result) {
				// With no input anywhere, one error is added to the outer panel's message viewer
				// and tied to the lower panel's cytanicd combo box.
				MessageUtil.addErrorMessage(GknoNofpPanel.this.getMessageViewer(),
						getLowerInfoPanel().getCytanicdComboBox(),
						MessageManager
								.getMessage("gknonofp.msg.notselect", new Object[] {}),
						new Object[] {});
			}
			return result;
		}
	}
	
	@Override
	protected Object getFindRequest() {
		// The base class gets a new, empty request each time it asks.
		return new GknoNofpRequest();
	}

	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// The main tabbed pane, condition tab and preview tab together, is what the base class
		// works on for saving conditions.
		return getMainTabbedPane();
	}
	
	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// Maps the eight condition groups, without the clear and print buttons, into the object to
		// be saved. setMappingPanelFromXml uses the same groups in the same order, so anything
		// saved can be read back.
		SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {
				getCyosyuInfoConBorderPanel(), getSyunouInfoConBorderPanel(),
				getNofuInfoConBorderPanel(), getPositionTabbedPane(),
				getConHojnTaisySzkDtlComTabbedPane(), getHakkouInfoConBorderPanel(),
				getConTaisyBaseInfoComPanel(), getHojnSortComPanel()});
		return requestObj;
	}

	@Override
	protected void setMappingPanelFromXml(Serializable request) {
		// Restores the same eight groups from a saved object, mirroring setMappingPanelToXml.
		SwingUtil.mappingComponentsFromResponse(request, new Component[] {
				getCyosyuInfoConBorderPanel(), getSyunouInfoConBorderPanel(),
				getNofuInfoConBorderPanel(), getPositionTabbedPane(),
				getConHojnTaisySzkDtlComTabbedPane(), getHakkouInfoConBorderPanel(),
				getConTaisyBaseInfoComPanel(), getHojnSortComPanel()});
	}

}
