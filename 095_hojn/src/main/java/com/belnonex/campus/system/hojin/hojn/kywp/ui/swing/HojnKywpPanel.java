/*
 * Builds a Swing screen for setting the conditions of a staff role list, printing it through
 * HojnKywpAppService and showing the result in a preview tab. The constructor calls initialize,
 * which asks for the tabbed pane, and that request builds the whole component tree once: each
 * getter creates its component on the first call, stores it in a field and returns the cached
 * instance on later calls. Printing runs verify, asks for confirmation, maps the panel's
 * components into a HojnKywpRequest, passes the returned print id to the preview and only then
 * enables the result tab. The superclass hooks at the end store and restore the same conditions
 * through HojnKywpSaveRequest, and clear resets the defaults that the getters set.
 */
package com.belnonex.campus.system.hojin.hojn.kywp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.hojin.hojn.kywp.app.HojnKywpAppService;
import com.belnonex.campus.system.hojin.hojn.kywp.bean.HojnKywpRequest;
import com.belnonex.campus.system.hojin.hojn.kywp.bean.HojnKywpSaveRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * 「教職員役割確認表」画面。
 */
public class HojnKywpPanel extends HojnExtractConPreservePanel implements StateVerifiable{

	private static final long serialVersionUID = 6658107904816241923L;

	/**
	 * Used only in printButtonAction's catch block, where print and preview failures are logged
	 * and not shown to the user.
	 */
	private static final Logger logger = Logger.getLogger(HojnKywpPanel.class);

	/**
	 * Holds the condition tab and the result tab; the result tab stays disabled until a print
	 * succeeds, and clear disables it again.
	 */
	private CTabbedPane mainTabbedPane;

	private CPanel printConditionPanel;

	private PrintPreviewPanel printPreviewPanel;

	private CPanel detailBorderPanel;

	/**
	 * Each condition combo is paired with a label and takes that label's text as its component
	 * name; calling the label getter from the combo getter means either one can be built first.
	 */
	private CItemLabel kyosyoknItemLabel;
	private KubunComboBox kyosyoknComboBox;

	private CItemLabel jyokinknItemLabel;
	private KubunComboBox jyokinknComboBox;

	private CItemLabel zaijyoknItemLabel;
	private KubunComboBox zaijyoknComboBox;

	private CItemLabel syobsycdItemLabel;
	private CodeComboBox syobsycdComboBox;

	private CPanel syozkBorderPanel;
    private HojnSyozkPanel syozkPanel;

	private CPanel ywkkyBorderPanel;
	private CItemLabel yakuwacdItemLabel;
    private BeanListScrollPane<SimpleBeanListItem<String>> yakuwacdListScrollPane;

	private CPanel basicBorderPanel;
	private CItemLabel staffNoItemLabel;
	private StaffNoVariousPanel staffNoVariousPanel;
	private CItemLabel shimeiKItemLabel;
	private CTextField shimeiKTextField;
	private CLabel shimeiKForwardLabel;
	private CItemLabel shimeiCItemLabel;
	private CTextField shimeiCTextField;
	private CLabel shimeiCForwardLabel;

	/**
	 * Break, sort and print settings are saved and restored through HojnExtractMappingUtil rather
	 * than through the plain component mapping used for the four bordered panels.
	 */
	private MultiBreakPanel multiBreakPanel;
	private SortPanel sortPanel;
	private PrintPanel printPanel;

	private CButton printButton;
	private CButton clearButton;

	/**
	 * initialize must run after super so that the lazy getters build the tree on a fully
	 * constructed panel.
	 */
	public HojnKywpPanel () {
		super();
		initialize();
	}

	protected void initialize() {
		// The panel size comes from HJConst, so every screen that uses the same constants gets the
		// same dimensions.
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.add(getMainTabbedPane());
	}

    /**
     * MainTabbedPane を返します。
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
    	// Lazy creation; getTaisyoTabbedPane and the print and clear paths all reach this same
    	// instance.
    	if(mainTabbedPane == null) {
    		mainTabbedPane = new CTabbedPane();
    		mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
    		mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

    		mainTabbedPane.addTab("hojnkywp.tabtitle.condition", getPrintConditionPanel());
    		mainTabbedPane.addTab("hojnkywp.tabtitle.result", getPrintPreviewPanel());
    		// The result tab starts disabled, so the user cannot open an empty preview;
    		// printButtonAction enables it only after startPreview has been called.
    		mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
    	}
    	return mainTabbedPane;
    }

	/**
	 * printConditionPanel を返します。
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getPrintConditionPanel() {
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);

			// Each child carries its own coordinates; for example the detail, syozk and ywkky
			// panels sit at x 9, 319 and 629 with y 6 and height 180, which places them in one
			// row.
			printConditionPanel.add(getDetailBorderPanel());
			printConditionPanel.add(getSyozkBorderPanel());
			printConditionPanel.add(getYwkkyBorderPanel());
			printConditionPanel.add(getBasicBorderPanel());
			printConditionPanel.add(getMultiBreakPanel());
			printConditionPanel.add(getSortPanel());
			printConditionPanel.add(getPrintPanel());
			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}

	/**
	 * printPreviewPanel を返します。
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel () {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
		}
		return printPreviewPanel;
	}

	/**
	 * detailBorderPanel を返します。
	 *
	 * @return CPanel
	 */
	protected CPanel getDetailBorderPanel() {
		if (detailBorderPanel == null) {
			detailBorderPanel = new CPanel();
			detailBorderPanel.setTitleLetterMessage("hojnkywp.ptitle.detail");
			// The height of 180 matches the syozk and ywkky panels, so the three bordered panels
			// line up.
			detailBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 180));
			detailBorderPanel.add(getKyosyoknItemLabel());
			detailBorderPanel.add(getKyosyoknComboBox());
			detailBorderPanel.add(getJyokinknItemLabel());
			detailBorderPanel.add(getJyokinknComboBox());
			detailBorderPanel.add(getZaijyoknItemLabel());
			detailBorderPanel.add(getZaijyoknComboBox());
			detailBorderPanel.add(getSyobsycdItemLabel());
			detailBorderPanel.add(getSyobsycdComboBox());
		}
		return detailBorderPanel;
	}

	/**
	 * kyosyoknItemLabel を返します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKyosyoknItemLabel() {
		if (kyosyoknItemLabel == null) {
			kyosyoknItemLabel = new CItemLabel();
			kyosyoknItemLabel.setLocation(new Point(6, 15));
			kyosyoknItemLabel.setMessage("hojnkywp.ilabel.kyosyokn");
		}
		return kyosyoknItemLabel;
	}

	/**
	 * kyosyoknComboBox を返します。
	 *
	 * @return KubunComboBox
	 */
	protected KubunComboBox getKyosyoknComboBox() {
		if (kyosyoknComboBox == null) {
			kyosyoknComboBox = new KubunComboBox();
			kyosyoknComboBox.setLocation(new Point(93, 15));
			kyosyoknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The name is read from the label getter, which builds the label if it does not exist
			// yet.
			kyosyoknComboBox.setName(getKyosyoknItemLabel().getText());
			kyosyoknComboBox.setDisplayFirstEmptyItem(true);
			kyosyoknComboBox.setKubunCategory(KubunCommonCategory.KYOUSYOKUIN);
			// The property name ties this combo to the same-named property when SwingUtil maps
			// components to the request and when the saved condition is written or read.
			kyosyoknComboBox.setMappingPropertyName("kyosyokn");
		}
		return kyosyoknComboBox;
	}

	/**
	 * jyokinknItemLabel を返します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getJyokinknItemLabel() {
		if (jyokinknItemLabel == null) {
			jyokinknItemLabel = new CItemLabel();
			jyokinknItemLabel.setLocation(new Point(6, 42));
			jyokinknItemLabel.setMessage("hojnkywp.ilabel.jyokinkn");
		}
		return jyokinknItemLabel;
	}

	/**
	 * jyokinknComboBox を返します。
	 *
	 * @return KubunComboBox
	 */
	protected KubunComboBox getJyokinknComboBox() {
		if (jyokinknComboBox == null) {
			jyokinknComboBox = new KubunComboBox();
			jyokinknComboBox.setLocation(new Point(93, 42));
			jyokinknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			jyokinknComboBox.setName(getJyokinknItemLabel().getText());
			jyokinknComboBox.setDisplayFirstEmptyItem(true);
			jyokinknComboBox.setKubunCategory(KubunCommonCategory.JYOKIN);
			jyokinknComboBox.setMappingPropertyName("jyokinkn");

		}
		return jyokinknComboBox;
	}

	/**
	 * zaijyoknItemLabelを返します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getZaijyoknItemLabel () {
		if (zaijyoknItemLabel == null) {
			zaijyoknItemLabel = new CItemLabel();
			zaijyoknItemLabel.setLocation(new Point(6, 69));
			zaijyoknItemLabel.setMessage("hojnkywp.ilabel.zaijyokn");
		}
		return zaijyoknItemLabel;
	}

	/**
	 * zaijyoknComboBox を返します。
	 *
	 * @return KubunComboBox
	 */
	protected KubunComboBox getZaijyoknComboBox() {
		if (zaijyoknComboBox == null) {
			zaijyoknComboBox = new KubunComboBox();
			zaijyoknComboBox.setLocation(new Point(93, 69));
			zaijyoknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			zaijyoknComboBox.setName(getZaijyoknItemLabel().getText());
			zaijyoknComboBox.setDisplayFirstEmptyItem(true);
			zaijyoknComboBox.setKubunCategory(KubunHojinCategory.ZAIJYOKN);
			zaijyoknComboBox.setMappingPropertyName("zaijyokn");

			// 在職員のみを選択状態とします。
			zaijyoknComboBox.setSelectedKubun(KubunHojin.ZAIJYOKN_ZAISYK);
		}
		return zaijyoknComboBox;
	}

	/**
	 * syobsycdItemLabel を返します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSyobsycdItemLabel() {
		if (syobsycdItemLabel == null) {
			syobsycdItemLabel = new CItemLabel();
			syobsycdItemLabel.setLocation(new Point(6, 96));
			syobsycdItemLabel.setMessage("hojnkywp.ilabel.syobsycd");
		}
		return syobsycdItemLabel;
	}

	/**
	 * syobsycdComboBox を返します。
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getSyobsycdComboBox() {
		if (syobsycdComboBox == null) {
			syobsycdComboBox = new CodeComboBox();
			syobsycdComboBox.setLocation(new Point(93, 96));
			// Unlike the other three combos, this one uses a fixed 201 by 21 size instead of the
			// HJConst width and height.
			syobsycdComboBox.setSize(new Dimension(201, 21));
			syobsycdComboBox.setMappingPropertyName("syobsycd");
			syobsycdComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
			syobsycdComboBox.setDisplayFirstEmptyItem(true);
		}
		return syobsycdComboBox;
	}

	/**
	 * syozkBorderPanel を返します。
	 *
	 * @return CPanel
	 */
	protected CPanel getSyozkBorderPanel() {
		if (syozkBorderPanel == null) {
			syozkBorderPanel = new CPanel();
			syozkBorderPanel.setTitleLetterMessage("hojnkywp.ptitle.syozk");
			syozkBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 180));
			syozkBorderPanel.add(getSyozkPanel());
		}
		return syozkBorderPanel;
	}

	/**
	 * syozkPanel を返します。
	 *
	 * @return HojnSyozkPanel
	 */
	protected HojnSyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new HojnSyozkPanel();
			syozkPanel.setLocation(new Point(9, 15));
			// The era type depends on getMangrKn through getEraType, so it is fixed when this
			// panel is first built.
			syozkPanel.setEraType(getEraType());
			// Sets the affiliation display to the KYOSY type.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
		}
		return syozkPanel;
	}

	/**
	 * ywkkyBorderPanel を返します。
	 *
	 * @return CPanel
	 */
	protected CPanel getYwkkyBorderPanel() {
		if (ywkkyBorderPanel == null) {
			ywkkyBorderPanel = new CPanel();
			ywkkyBorderPanel.setTitleLetterMessage("hojnkywp.ptitle.ywkky");
			ywkkyBorderPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 180));
			ywkkyBorderPanel.add(getYakuwacdItemLabel());
			ywkkyBorderPanel.add(getYakuwacdListScrollPane());

		}
		return ywkkyBorderPanel;
	}

	/**
	 * yakuwacdItemLabel を返します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getYakuwacdItemLabel() {
		if (yakuwacdItemLabel == null) {
			yakuwacdItemLabel = new CItemLabel();
			yakuwacdItemLabel.setLocation(new Point(6, 15));
			yakuwacdItemLabel.setMessage("hojnkywp.ilabel.yakuwacd");
		}
		return yakuwacdItemLabel;
	}

	/**
	 * yakuwacdListScrollPane を返します。
	 * @return BeanListScrollPane
	 */
	protected BeanListScrollPane<SimpleBeanListItem<String>> getYakuwacdListScrollPane() {

		if (yakuwacdListScrollPane == null) {
			yakuwacdListScrollPane = new BeanListScrollPane<SimpleBeanListItem<String>>();
			// At y 15 with height 154, the list ends at 169 and stays inside the 180-high border
			// panel.
			yakuwacdListScrollPane.setBounds(new Rectangle(93, 15, 201, 154));
			yakuwacdListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			yakuwacdListScrollPane.setName(getYakuwacdItemLabel().getText());
			// The selected items are mapped to "yakuwacdList" through each item's "value"
			// property.
			yakuwacdListScrollPane.setMappingPropertyName("yakuwacdList");
			yakuwacdListScrollPane.setMappingToItemPropertyName("value");
			// Marked as required; verify checks every component of the condition panel, and that
			// includes this list.
			yakuwacdListScrollPane.setInputRequired(true);

			// The list is built from the CODE_YAKUWARI codes, pairing each code number with its
			// getCodnamR text.
			List<SimpleBeanListItem<String>> list = null;

			list = new ArrayList<SimpleBeanListItem<String>>();
			// 役割コードの取得
			for (Code code : CodeUtil.getCodeList(KubunCommon.CODE_YAKUWARI, true)) {
				list.add(new SimpleBeanListItem<String>(code.getComp_id().getCodeNo(), code.getCodnamR()));
			}
			// The field was assigned above, so when selectAllYakuwacdList calls this getter again
			// during construction it gets the existing pane back and does not recurse.
			yakuwacdListScrollPane.setListData(list.toArray());

			// 初期状態では、リストの値が全選択状態とします
			selectAllYakuwacdList();

		}
		return yakuwacdListScrollPane;
	}

	/**
	 * basicBorderPanel を返します。
	 *
	 * @return CPanel
	 */
	protected CPanel getBasicBorderPanel() {
		if (basicBorderPanel == null) {
			basicBorderPanel = new CPanel();
			basicBorderPanel.setTitleLetterMessage("hojnkywp.ptitle.basic");
			// Placed at y 188, just below the row of three 180-high panels that start at y 6.
			basicBorderPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 188));
			basicBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
			basicBorderPanel.add(getStaffNoItemLabel());
			basicBorderPanel.add(getStaffNoVariousPanel());
			basicBorderPanel.add(getShimeiKItemLabel());
			basicBorderPanel.add(getShimeiKTextField());
			basicBorderPanel.add(getShimeiKForwardLabel());
			basicBorderPanel.add(getShimeiCItemLabel());
			basicBorderPanel.add(getShimeiCTextField());
			basicBorderPanel.add(getShimeiCForwardLabel());
		}
		return basicBorderPanel;
	}

	/**
	 * staffNoItemLabel を返します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getStaffNoItemLabel() {
		if (staffNoItemLabel == null) {
			staffNoItemLabel = new CItemLabel();
			staffNoItemLabel.setMessage("hojnkywp.ilabel.staffno");
			staffNoItemLabel.setLocation(new Point(6, 15));
		}
		return staffNoItemLabel;
	}

	/**
	 * staffNoVariousPanelを返します。
	 * @return StaffNoVariousPanel
	 */
	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if ( staffNoVariousPanel == null ) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			staffNoVariousPanel.setLocation(new Point(93, 15));
			// Only the mode combo inside the staff number panel gets a mapping name here.
			staffNoVariousPanel.getModeComboBox().setMappingPropertyName("staffNoMode");
			// Uses the same business category as getEraType.
			staffNoVariousPanel.setMangrKn(getMangrKn());
		}
		return staffNoVariousPanel;
	}


	/**
	 * shimeiKItemLabel を返します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getShimeiKItemLabel() {
		if (shimeiKItemLabel == null) {
			shimeiKItemLabel = new CItemLabel();
			shimeiKItemLabel.setMessage("hojnkywp.ilabel.shimeik");
			shimeiKItemLabel.setLocation(new Point(6, 42));
		}
		return shimeiKItemLabel;
	}

	/**
	 * shimeiKTextField を返します。
	 *
	 * @return CTextField
	 */
	protected CTextField getShimeiKTextField() {
		if (shimeiKTextField == null) {
			shimeiKTextField = new CTextField();
			shimeiKTextField.setLocation(new Point(93, 42));
			shimeiKTextField.setSize(new Dimension(253, 21));
			shimeiKTextField.setName(getShimeiKItemLabel().getText());
			// Katakana input mode is set for the "shimeiK" field, while the "shimeiC" field below
			// uses kanji mode.
			shimeiKTextField.setKatakanaInputMode(true);
			shimeiKTextField.setMappingPropertyName("shimeiK");
		}
		return shimeiKTextField;
	}

	/**
	 * shimeiKForwardLabel を返します。
	 *
	 * @return CLabel
	 */
	protected CLabel getShimeiKForwardLabel() {
		if (shimeiKForwardLabel == null) {
			shimeiKForwardLabel = new CLabel();
			shimeiKForwardLabel.setMessage("hojnkywp.label.shimeikforward");
			shimeiKForwardLabel.setLocation(new Point(348, 42));
			shimeiKForwardLabel.setSize(new Dimension(77, 21));
		}
		return shimeiKForwardLabel;
	}

	/**
	 * shimeiCItemLabel を返します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getShimeiCItemLabel() {
		if (shimeiCItemLabel == null) {
			shimeiCItemLabel = new CItemLabel();
			shimeiCItemLabel.setMessage("hojnkywp.ilabel.shimeic");
			shimeiCItemLabel.setLocation(new Point(462, 42));
		}
		return shimeiCItemLabel;
	}

	/**
	 * shimeiCTextField を返します。
	 *
	 * @return CTextField
	 */
	protected CTextField getShimeiCTextField() {
		if (shimeiCTextField == null) {
			shimeiCTextField = new CTextField();
			shimeiCTextField.setLocation(new Point(549, 42));
			shimeiCTextField.setSize(new Dimension(133, 21));
			shimeiCTextField.setName(getShimeiCItemLabel().getText());
			// Kanji input mode, the counterpart of the katakana field on the same row.
			shimeiCTextField.setKanjiInputMode(true);
			shimeiCTextField.setMappingPropertyName("shimeiC");
		}
		return shimeiCTextField;
	}

	/**
	 * shimeiCForwardLabel を返します。
	 *
	 * @return CLabel
	 */
	protected CLabel getShimeiCForwardLabel() {
		if (shimeiCForwardLabel == null) {
			shimeiCForwardLabel = new CLabel();
			shimeiCForwardLabel.setMessage("hojnkywp.label.shimeicforward");
			shimeiCForwardLabel.setLocation(new Point(684, 42));
			shimeiCForwardLabel.setSize(new Dimension(66, 21));
		}
		return shimeiCForwardLabel;
	}

	/**
	 * multiBreakPanel を返します。
	 * @return com.belnonex.campus.system.common.ui.swing.MultiBreakPanel
	 */
	protected MultiBreakPanel getMultiBreakPanel() {
		if (multiBreakPanel == null) {
			multiBreakPanel = new MultiBreakPanel();
			multiBreakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 458, 48));
			// The three break entries are added in order, with captions read from MessageManager;
			// the first entry has a blank key and a blank caption.
			BreakKeyItem breakKeyItem1 = new BreakKeyItem("", "");
			BreakKeyItem breakKeyItem2 = new BreakKeyItem("kyosyokn", MessageManager.getMessage("hojnkywp.break.kyosyokn"));
			BreakKeyItem breakKeyItem3 = new BreakKeyItem("sybsycd1", MessageManager.getMessage("hojnkywp.break.sybsycd1"));
			multiBreakPanel.addBreakKeyItem(breakKeyItem1);
			multiBreakPanel.addBreakKeyItem(breakKeyItem2);
			multiBreakPanel.addBreakKeyItem(breakKeyItem3);
		}
		return multiBreakPanel;
	}

	/**
	 * sortPanel を返します。
	 * @return com.belnonex.campus.system.common.ui.swing.SortPanel
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
			sortPanel.setTitleLetterMessage("hojnkywp.ptitle.sort");
			// The chosen sort order is mapped to "sortCondition".
			sortPanel.setMappingToPropertyName("sortCondition");
			SortItem sortItem1 = new SortItem("staff_no", MessageManager.getMessage("hojnkywp.sort.staffno"));
			SortItem sortItem2 = new SortItem("shimei_k", MessageManager.getMessage("hojnkywp.sort.shimeik"));
			// staff_no and shimei_k are added in two separate calls, each with a one-element
			// array.
			sortPanel.addSortItems(new SortItem[]{sortItem1});
			sortPanel.addSortItems(new SortItem[]{sortItem2});
		}
		return sortPanel;
	}

	/**
	 * printPanel を返します。
	 * @return com.belnonex.campus.system.common.ui.swing.PrintPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH.getIntValue(), 48));
		}
		return printPanel;
	}

	/**
	 * clearButton を返します。
	 *
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// Delegating to a protected method lets a subclass change the action without replacing
			// the listener.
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
	 * printButton を返します。
	 *
	 * @return CButton
	 */
	protected CButton getPrintButton () {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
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
	 * clear時のアクションを定義します。
	 */
	protected void clearButtonAction() {
		// クリア処理
		clear();
	}

	/**
	 * print時のアクションを定義します。
	 */
	protected void printButtonAction() {

		// 処理前のチェック
		if (!verify(getMessageViewer())) {

			// ダイアログにより、エラーメッセージを表示する
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			// When verification fails, only the error dialog appears; no confirmation is asked and
			// nothing is printed.
			return;
		}

		// The message is wrapped in an Object array, the form showConfirmDialog accepts as its
		// message.
		Object[] msg = {MessageManager.getMessage("hojnkywp.print.dialog.message")};
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),
													msg,
													MessageManager.getMessage("hojnkywp.print.dialog.title"),
													JOptionPane.YES_NO_OPTION);

		// With YES_NO_OPTION, "Yes" returns YES_OPTION, which has the same value as OK_OPTION in
		// JOptionPane, so this branch runs on Yes; No or closing the dialog does nothing.
		if (result == JOptionPane.OK_OPTION) {
			try {
				// プレビュータブに印刷情報を設定し、印刷処理を開始します。
				getPrintPreviewPanel().clear();
				// The preview is cleared first and then started with the print id from
				// printHojnKywpList; only after that is the result tab enabled and selected.
				getPrintPreviewPanel().startPreview(printHojnKywpList());
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception e) {
				// Any exception from the print or the preview ends here and is only logged, so the
				// result tab keeps its earlier enabled state.
				logger.error(e, "教職員役割確認表出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 「教職員役割確認表」印刷処理を実行します。
	 * @return printNid 印刷用のIDを返します。
	 * @exception Exception
	 */
	protected Long printHojnKywpList() throws Exception {
		HojnKywpRequest request = new HojnKywpRequest();
		// All top-level children of this panel are passed here, while setMappingPanelToXml lists
		// the four bordered panels and handles the break, sort and print panels separately.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		// The service is looked up from the registry on every print.
		HojnKywpAppService service = (HojnKywpAppService)ApplicationServiceRegistry
		.getServiceObject(HojnKywpAppService.class);
		// The returned id is what the preview panel uses to show the output.
		Long printNid = service.print(request);

		return printNid;
	}

	/**
	 * yakuwacdListScrollPaneのリストの値を全選択状態とします
	 */
	protected void selectAllYakuwacdList(){

		// The guard skips selection when there are no role codes; with five codes, for example,
		// indices 0 to 4 are selected.
		int size = getYakuwacdListScrollPane().getList().getModel().getSize();
		if( size > 0 ){
			getYakuwacdListScrollPane().getList().setSelectionInterval(0, size - 1);
		}
	}

	@Override
	public void clear() {
		// The defaults below are applied after the superclass reset and the message clear, so they
		// are what remain on screen: in-service status and all roles selected.
		super.clear();
		getMessageViewer().clear();
		// Disables the result tab again, as on first construction, until the next successful
		// print.
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

		// 在職員のみを選択状態とします。
		getZaijyoknComboBox().setSelectedKubun(KubunHojin.ZAIJYOKN_ZAISYK);

		// 初期状態では、リストの値が全選択状態とします
		selectAllYakuwacdList();
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {

		//メッセージ表示領域のクリア
		messageViewer.clear();

		//部品の値チェック
		return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
	}

	/**
	 * 元号表示タイプを返します。
	 * @return DateUtil.EraType
	 */
	protected DateUtil.EraType getEraType() {
	    // Called once, when the syozk panel is built, with CHRISTIAN_ERA passed as the default
	    // era.
	    return ExtendDateUtil.getEraFromUnprpWithDefault(getMangrKn(),
	    		DateUtil.EraType.CHRISTIAN_ERA);
	}

	/**
	 * 業務区分を返します。
	 */
	protected Kubun getMangrKn() {
	    // Used both for the era type and for the staff number panel.
	    return HJUnprpUtil.getUnyou();
	}


	/*
	 * ==== 以下、HojnExtractConPreservePanel 用のメソッド ====
	 */

	protected Object getFindRequest() {
		// Hook for the superclass; it returns a fresh HojnKywpSaveRequest on each call.
		return new HojnKywpSaveRequest();
	}

	/**
	 * Returns the main tabbed pane as the target for the superclass.
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
		//　タブをこのクラス内に作成しているので、オーバーライド。
		return getMainTabbedPane();
	}

	/**
	 * Fills the given object from the four bordered panels and then from the break, sort and print
	 * panels, and returns the same object.
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		SwingUtil.mappingComponentsToRequest(requestObj,
				new Component[]{getDetailBorderPanel(),
				getSyozkBorderPanel(),
				getYwkkyBorderPanel(),
				getBasicBorderPanel()});

		HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj, getMultiBreakPanel());
		HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

		return requestObj;
	}


	/**
	 * Mirror of setMappingPanelToXml, covering the same panels in the same order, so saved
	 * conditions restore into the fields they came from.
	 */
	protected void setMappingPanelFromXml(Serializable request) {
		SwingUtil.mappingComponentsFromResponse(request,
				new Component[]{getDetailBorderPanel(),
				getSyozkBorderPanel(),
				getYwkkyBorderPanel(),
				getBasicBorderPanel()});

		HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request, getMultiBreakPanel());
		HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
	}


}
