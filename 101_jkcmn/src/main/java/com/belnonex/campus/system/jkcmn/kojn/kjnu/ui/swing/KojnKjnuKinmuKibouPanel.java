/*
 * Builds a two-tab editor inside the personal-record screen: one tab holds three from/to time
 * ranges for each weekday, and the other holds three preferred occupation codes, each with a
 * free-text note. init loads both tabs from the KyosyResponse's JJnkjn and takes snapshots
 * (beforeJKikyoList, beforeJkbsyk). isChanged compares the current field contents against those
 * snapshots. mappingToRequest writes the fields back into the request's JJnkjn and then refreshes
 * the snapshots, so a panel that has just been mapped reports no change until it is edited again.
 * verify checks each from/to pair before the parent saves.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKbsyk;
import com.belnonex.campus.domain.JKikyo;
import com.belnonex.campus.domain.JKikyoPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TimeTextField;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 勤務希望パネルを表すクラスです。
 */
public class KojnKjnuKinmuKibouPanel extends AbstractKojnKjnuPanel {
	/**
	 * Used for debug messages around the occupation tab's setup, an error when a record carries a
	 * weekday code none of the seven branches match, and a fatal entry when a bean property copy
	 * throws.
	 */
	private static final Logger logger = Logger.getLogger(KojnKjnuKinmuKibouPanel.class);
    private static final long serialVersionUID = -7694223907359965836L;
    /**
     * Root component of the panel; it holds the weekday time tab first and the occupation tab
     * second.
     */
    private CTabbedPane kibouYobiSyokusyuTabbedPane;
    private CScrollPane kinmuKibouScrollPane;
    /**
     * View inside kinmuKibouScrollPane; every child is given explicit bounds, so its preferred
     * size is what lets the scroll pane scroll.
     */
    private CPanel kinmuKibouPanel;
    private CItemLabel yobiknMonLabel;
    private CItemLabel yobiknTueLabel2;
    private CItemLabel yobiknWedLabel;
    private CItemLabel yobiknThuLabel;
    private CItemLabel yobiknFriLabel;
    private CItemLabel yobiknSatLabel;
    private CItemLabel yobiknSunLabel;
    /**
     * Forty-two time fields, six per weekday: slot 1, 2 and 3, each with a from and a to field.
     * The names read tm<slot><from|to><Day>, and each field's component name comes from a message
     * key so that verify can quote it in errors.
     */
    private TimeTextField tm1fromMonTextField;
    private TimeTextField tm1toMonTextField;
    private TimeTextField tm2fromMonTextField;
    private TimeTextField tm2toMonTextField;
    private TimeTextField tm3fromMonTextField;
    private TimeTextField tm3toMonTextField;
    /**
     * Twenty-one "fromto" separator labels, one per slot per day, each placed in the gap between a
     * from field and its to field.
     */
    private CLabel fromtoLabel;
    private CLabel fromtoLabel1;
    private CLabel fromtoLabel2;
    /**
     * These three fields are first set to the slot headings of the time tab, then reassigned to
     * the row labels of the occupation tab when getKibouSyokusyuPanel runs. Both sets of labels
     * stay on screen, but after that call the fields point only at the second set.
     */
    private CItemLabel kibou1Label;
    private CItemLabel kibou2Label;
    private CItemLabel kibou3Label;
    private TimeTextField tm1fromTueTextField;
    private TimeTextField tm1toTueTextField;
    private TimeTextField tm2fromTueTextField;
    private TimeTextField tm2toTueTextField;
    private TimeTextField tm3fromTueTextField;
    private TimeTextField tm3toTueTextField;
    private TimeTextField tm1fromWedTextField;
    private TimeTextField tm1toWedTextField;
    private TimeTextField tm2fromWedTextField;
    private TimeTextField tm2toWedTextField;
    private TimeTextField tm3fromWedTextField;
    private TimeTextField tm3toWedTextField;
    private TimeTextField tm1fromThuTextField;
    private TimeTextField tm1toThuTextField;
    private TimeTextField tm2fromThuTextField;
    private TimeTextField tm2toThuTextField;
    private TimeTextField tm3fromThuTextField;
    private TimeTextField tm3toThuTextField;
    private TimeTextField tm1fromFriTextField;
    private TimeTextField tm1toFriTextField;
    private TimeTextField tm2fromFriTextField;
    private TimeTextField tm2toFriTextField;
    private TimeTextField tm3fromFriTextField;
    private TimeTextField tm3toFriTextField;
    private TimeTextField tm1fromSatTextField;
    private TimeTextField tm1toSatTextField;
    private TimeTextField tm2fromSatTextField;
    private TimeTextField tm2toSatTextField;
    private TimeTextField tm3fromSatTextField;
    private TimeTextField tm3toSatTextField;
    private TimeTextField tm1fromSunTextField;
    private TimeTextField tm1toSunTextField;
    private TimeTextField tm2fromSunTextField;
    private TimeTextField tm2toSunTextField;
    private TimeTextField tm3fromSunTextField;
    private TimeTextField tm3toSunTextField;
    private CLabel fromtoLabel3;
    private CLabel fromtoLabel4;
    private CLabel fromtoLabe5;
    private CLabel fromtoLabel6;
    private CLabel fromtoLabel7;
    private CLabel fromtoLabel8;
    private CLabel fromtoLabel9;
    private CLabel fromtoLabel10;
    private CLabel fromtoLabel11;
    private CLabel fromtoLabel12;
    private CLabel fromtoLabel13;
    private CLabel fromtoLabel14;
    private CLabel fromtoLabel15;
    private CLabel fromtoLabel16;
    private CLabel fromtoLabel17;
    private CLabel fromtoLabel18;
    private CLabel fromtoLabel19;
    private CLabel fromtoLabel20;

    /**
     * Snapshot of the weekday records as last loaded or mapped. Each entry is a separate JKikyo
     * with its own JKikyoPK, so editing jkikyoList never changes it. While it is null,
     * isJKikyoChanged reports no change.
     */
    private List<JKikyo> beforeJKikyoList;
	/**
	 * Working list of weekday records that the mapping writes into. It starts as a copy of the
	 * JJnkjn's set, and mappingToRequestJKikyo appends a new record for any weekday that is
	 * missing.
	 */
	private List<JKikyo> jkikyoList;

    private CPanel kibouSyokusyuPanel;
    private CItemLabel syksycdLabel;
    private CItemLabel syknaiyLabel;
    /**
     * Three occupation code selectors, all in the KubunJkcmn.CODE_SYOKUSYU category and each with
     * an empty first item. isSelected decides whether a code number is read from them.
     */
    private CodeComboBox syksycd1ComboBox;
    private CodeComboBox syksycd2ComboBox;
    private CodeComboBox syksycd3ComboBox;
    private CTextField syknaiy1TextField;
    private CTextField syknaiy2TextField;
    private CTextField syknaiy3TextField;
    /**
     * Length-limiting documents behind the three occupation note fields; each is also registered
     * with the parent through addValidationDocument.
     */
    private VerificationDocument syknaiy1VerificationDocument;
    private VerificationDocument syknaiy2VerificationDocument;
    private VerificationDocument syknaiy3VerificationDocument;
    /**
     * Snapshot of the occupation record, taken in initJKbsyk and refreshed in
     * mappingToRequestJKbsyk. While it is null, isJKbsykChanged reports no change.
     */
    private JKbsyk beforeJkbsyk;

	/**
	 * 勤務希望パネルを構築します。
	 */
	public KojnKjnuKinmuKibouPanel() {
		super();
		// Builds the component tree. It runs after super() so that the parent panel exists before
		// children are added to it.
		initialize();
	}

	/**
	 * このパネルを初期化します。
	 */
    protected void initialize() {
		// The 235 px height leaves room below the 210 px tabbed pane placed at y=3.
		this.setSize(new Dimension(920, 235));
        // This first call to the getter creates the whole tree, because every getter below builds
        // its component on first use and then returns the same instance.
        this.add(getKibouYobiSyokusyuTabbedPane(), null);
	}

	/**
	 * kibouYobiSyokusyuTabbedPaneを取得します。
	 *
	 * @return kibouYobiSyokusyuTabbedPane
	 */
	protected CTabbedPane getKibouYobiSyokusyuTabbedPane() {
		// Lazy creation: the tabs and their contents are built once, and later calls return the
		// same pane.
		if (kibouYobiSyokusyuTabbedPane == null) {
			kibouYobiSyokusyuTabbedPane = new CTabbedPane();
			kibouYobiSyokusyuTabbedPane.setBounds(new Rectangle(6, 3, 904, 210));
			// The time tab is wrapped in a scroll pane because its content is taller than the
			// visible tab area.
			kibouYobiSyokusyuTabbedPane.addTab("kojnkjnu.title.jkikyo", null, getKinmuKibouScrollPane(), null);
			// The occupation tab is added directly without a scroll pane; its rows end at
			// y=87+21=108, well inside the tab.
			kibouYobiSyokusyuTabbedPane.addTab("kojnkjnu.title.jkbsyk", null, getKibouSyokusyuPanel(), null);
		}
		return kibouYobiSyokusyuTabbedPane;
	}

	/**
	 * kinmuKibouScrollPaneを取得します。
	 *
	 * @return kinmuKibouScrollPane
	 */
	protected CScrollPane getKinmuKibouScrollPane() {
		if (kinmuKibouScrollPane == null) {
			kinmuKibouScrollPane = new CScrollPane();
			kinmuKibouScrollPane.setBounds(new Rectangle(0, 0, 904, 210));
			// The weekday grid panel becomes the scrolled view; its preferred size decides the
			// scroll range.
			kinmuKibouScrollPane.setViewportView(getKinmuKibouPanel());
		}
		return kinmuKibouScrollPane;
	}

	/**
	 * kinmuKibouPanelを取得します。
	 *
	 * @return kinmuKibouPanel
	 */
	protected CPanel getKinmuKibouPanel() {
		if (kinmuKibouPanel == null) {
			kinmuKibouPanel = new CPanel();
			// The preferred height of 225 exceeds the 210 px of the scroll pane. The Sunday row
			// sits at y=195 and ends at 216, so the pane can scroll far enough to show it.
			kinmuKibouPanel.setPreferredSize(new Dimension(880, 225));
			// Separator labels are laid out on a grid. The x positions 146, 276 and 406 fall just
			// after each from field, for example 96+41=137 for slot 1, and before its to field at
			// 176. The y positions step by 27 from 33 (Monday) to 195 (Sunday).
			fromtoLabel20 = new CLabel();
			fromtoLabel20.setBounds(new Rectangle(406, 195, 21, 21));
			fromtoLabel20.setMessage("fromto");
			fromtoLabel19 = new CLabel();
			fromtoLabel19.setBounds(new Rectangle(276, 195, 21, 21));
			fromtoLabel19.setMessage("fromto");
			fromtoLabel18 = new CLabel();
			fromtoLabel18.setBounds(new Rectangle(146, 195, 21, 21));
			fromtoLabel18.setMessage("fromto");
			fromtoLabel17 = new CLabel();
			fromtoLabel17.setBounds(new Rectangle(406, 168, 21, 21));
			fromtoLabel17.setMessage("fromto");
			fromtoLabel16 = new CLabel();
			fromtoLabel16.setBounds(new Rectangle(276, 168, 21, 21));
			fromtoLabel16.setMessage("fromto");
			fromtoLabel15 = new CLabel();
			fromtoLabel15.setBounds(new Rectangle(146, 168, 21, 21));
			fromtoLabel15.setMessage("fromto");
			fromtoLabel14 = new CLabel();
			fromtoLabel14.setBounds(new Rectangle(406, 141, 21, 21));
			fromtoLabel14.setMessage("fromto");
			fromtoLabel13 = new CLabel();
			fromtoLabel13.setBounds(new Rectangle(276, 141, 21, 21));
			fromtoLabel13.setMessage("fromto");
			fromtoLabel12 = new CLabel();
			fromtoLabel12.setBounds(new Rectangle(146, 141, 21, 21));
			fromtoLabel12.setMessage("fromto");
			fromtoLabel11 = new CLabel();
			fromtoLabel11.setBounds(new Rectangle(406, 114, 21, 21));
			fromtoLabel11.setMessage("fromto");
			fromtoLabel10 = new CLabel();
			fromtoLabel10.setBounds(new Rectangle(276, 114, 21, 21));
			fromtoLabel10.setMessage("fromto");
			fromtoLabel9 = new CLabel();
			fromtoLabel9.setBounds(new Rectangle(146, 114, 21, 21));
			fromtoLabel9.setMessage("fromto");
			fromtoLabel8 = new CLabel();
			fromtoLabel8.setBounds(new Rectangle(406, 87, 21, 21));
			fromtoLabel8.setMessage("fromto");
			fromtoLabel7 = new CLabel();
			fromtoLabel7.setBounds(new Rectangle(276, 87, 21, 21));
			fromtoLabel7.setMessage("fromto");
			fromtoLabel6 = new CLabel();
			fromtoLabel6.setBounds(new Rectangle(146, 87, 21, 21));
			fromtoLabel6.setMessage("fromto");
			fromtoLabe5 = new CLabel();
			fromtoLabe5.setBounds(new Rectangle(406, 60, 21, 21));
			fromtoLabe5.setMessage("fromto");
			fromtoLabel4 = new CLabel();
			fromtoLabel4.setBounds(new Rectangle(276, 60, 21, 21));
			fromtoLabel4.setMessage("fromto");
			fromtoLabel3 = new CLabel();
			fromtoLabel3.setBounds(new Rectangle(146, 60, 21, 21));
			fromtoLabel3.setMessage("fromto");
			fromtoLabel2 = new CLabel();
			fromtoLabel2.setBounds(new Rectangle(406, 33, 21, 21));
			fromtoLabel2.setMessage("fromto");
			fromtoLabel1 = new CLabel();
			fromtoLabel1.setBounds(new Rectangle(276, 33, 21, 21));
			fromtoLabel1.setMessage("fromto");
			fromtoLabel = new CLabel();
			fromtoLabel.setBounds(new Rectangle(146, 33, 21, 21));
			fromtoLabel.setMessage("fromto");
			// Slot headings start at the from column of each slot, 96, 226 and 356. Their width of
			// 121 reaches the right edge of the matching to field: 96+121=217=176+41.
			kibou3Label = new CItemLabel();
			kibou3Label.setBounds(new Rectangle(356, 6, 121, 21));
			kibou3Label.setMessage("kojnkjnu.ilabel.kibou3");
			kibou2Label = new CItemLabel();
			kibou2Label.setBounds(new Rectangle(226, 6, 121, 21));
			kibou2Label.setMessage("kojnkjnu.ilabel.kibou2");
			kibou1Label = new CItemLabel();
			kibou1Label.setBounds(new Rectangle(96, 6, 121, 21));
			kibou1Label.setMessage("kojnkjnu.ilabel.kibou1");
			// Day names come from the KubunJkcmn weekday constants, not from message keys, and
			// rows run 27 px apart from y=33. For example, Wednesday is at 33+2*27=87.
			yobiknSunLabel = new CItemLabel();
			yobiknSunLabel.setBounds(new Rectangle(6, 195, 81, 21));
			yobiknSunLabel.setText(KubunJkcmn.JKYOBI_SUN.getName());
			yobiknSatLabel = new CItemLabel();
			yobiknSatLabel.setBounds(new Rectangle(6, 168, 81, 21));
			yobiknSatLabel.setText(KubunJkcmn.JKYOBI_SAT.getName());
			yobiknFriLabel = new CItemLabel();
			yobiknFriLabel.setBounds(new Rectangle(6, 141, 81, 21));
			yobiknFriLabel.setText(KubunJkcmn.JKYOBI_FRI.getName());
			yobiknThuLabel = new CItemLabel();
			yobiknThuLabel.setBounds(new Rectangle(6, 114, 81, 21));
			yobiknThuLabel.setText(KubunJkcmn.JKYOBI_THU.getName());
			yobiknWedLabel = new CItemLabel();
			yobiknWedLabel.setBounds(new Rectangle(6, 87, 81, 21));
			yobiknWedLabel.setText(KubunJkcmn.JKYOBI_WED.getName());
			yobiknTueLabel2 = new CItemLabel();
			yobiknTueLabel2.setBounds(new Rectangle(6, 60, 81, 21));
			yobiknTueLabel2.setText(KubunJkcmn.JKYOBI_TUE.getName());
			yobiknMonLabel = new CItemLabel();
			yobiknMonLabel.setBounds(new Rectangle(6, 33, 81, 21));
			yobiknMonLabel.setText(KubunJkcmn.JKYOBI_MON.getName());
			kinmuKibouPanel.add(yobiknMonLabel, null);
			kinmuKibouPanel.add(yobiknTueLabel2, null);
			kinmuKibouPanel.add(yobiknWedLabel, null);
			kinmuKibouPanel.add(yobiknThuLabel, null);
			kinmuKibouPanel.add(yobiknFriLabel, null);
			kinmuKibouPanel.add(yobiknSatLabel, null);
			kinmuKibouPanel.add(yobiknSunLabel, null);
			// Each getter call here also creates its time field on first use, so all forty-two
			// fields exist once this panel is built.
			kinmuKibouPanel.add(getTm1fromMonTextField(), null);
			kinmuKibouPanel.add(getTm1toMonTextField(), null);
			kinmuKibouPanel.add(getTm2fromMonTextField(), null);
			kinmuKibouPanel.add(getTm2toMonTextField(), null);
			kinmuKibouPanel.add(getTm3fromMonTextField(), null);
			kinmuKibouPanel.add(getTm3toMonTextField(), null);
			kinmuKibouPanel.add(fromtoLabel, null);
			kinmuKibouPanel.add(fromtoLabel1, null);
			kinmuKibouPanel.add(fromtoLabel2, null);
			kinmuKibouPanel.add(kibou1Label, null);
			kinmuKibouPanel.add(kibou2Label, null);
			kinmuKibouPanel.add(kibou3Label, null);
			kinmuKibouPanel.add(getTm1fromTueTextField(), null);
			kinmuKibouPanel.add(getTm1toTueTextField(), null);
			kinmuKibouPanel.add(getTm2fromTueTextField(), null);
			kinmuKibouPanel.add(getTm2toTueTextField(), null);
			kinmuKibouPanel.add(getTm3fromTueTextField(), null);
			kinmuKibouPanel.add(getTm3toTueTextField(), null);
			kinmuKibouPanel.add(getTm1fromWedTextField(), null);
			kinmuKibouPanel.add(getTm1toWedTextField(), null);
			kinmuKibouPanel.add(getTm2fromWedTextField(), null);
			kinmuKibouPanel.add(getTm2toWedTextField(), null);
			kinmuKibouPanel.add(getTm3fromWedTextField(), null);
			kinmuKibouPanel.add(getTm3toWedTextField(), null);
			kinmuKibouPanel.add(getTm1fromThuTextField(), null);
			kinmuKibouPanel.add(getTm1toThuTextField(), null);
			kinmuKibouPanel.add(getTm2fromThuTextField(), null);
			kinmuKibouPanel.add(getTm2toThuTextField(), null);
			kinmuKibouPanel.add(getTm3fromThuTextField(), null);
			kinmuKibouPanel.add(getTm3toThuTextField(), null);
			kinmuKibouPanel.add(getTm1fromFriTextField(), null);
			kinmuKibouPanel.add(getTm1toFriTextField(), null);
			kinmuKibouPanel.add(getTm2fromFriTextField(), null);
			kinmuKibouPanel.add(getTm2toFriTextField(), null);
			kinmuKibouPanel.add(getTm3fromFriTextField(), null);
			kinmuKibouPanel.add(getTm3toFriTextField(), null);
			kinmuKibouPanel.add(getTm1fromSatTextField(), null);
			kinmuKibouPanel.add(getTm1toSatTextField(), null);
			kinmuKibouPanel.add(getTm2fromSatTextField(), null);
			kinmuKibouPanel.add(getTm2toSatTextField(), null);
			kinmuKibouPanel.add(getTm3fromSatTextField(), null);
			kinmuKibouPanel.add(getTm3toSatTextField(), null);
			kinmuKibouPanel.add(getTm1fromSunTextField(), null);
			kinmuKibouPanel.add(getTm1toSunTextField(), null);
			kinmuKibouPanel.add(getTm2fromSunTextField(), null);
			kinmuKibouPanel.add(getTm2toSunTextField(), null);
			kinmuKibouPanel.add(getTm3fromSunTextField(), null);
			kinmuKibouPanel.add(getTm3toSunTextField(), null);
			kinmuKibouPanel.add(fromtoLabel3, null);
			kinmuKibouPanel.add(fromtoLabel4, null);
			kinmuKibouPanel.add(fromtoLabe5, null);
			kinmuKibouPanel.add(fromtoLabel6, null);
			kinmuKibouPanel.add(fromtoLabel7, null);
			kinmuKibouPanel.add(fromtoLabel8, null);
			kinmuKibouPanel.add(fromtoLabel9, null);
			kinmuKibouPanel.add(fromtoLabel10, null);
			kinmuKibouPanel.add(fromtoLabel11, null);
			kinmuKibouPanel.add(fromtoLabel12, null);
			kinmuKibouPanel.add(fromtoLabel13, null);
			kinmuKibouPanel.add(fromtoLabel14, null);
			kinmuKibouPanel.add(fromtoLabel15, null);
			kinmuKibouPanel.add(fromtoLabel16, null);
			kinmuKibouPanel.add(fromtoLabel17, null);
			kinmuKibouPanel.add(fromtoLabel18, null);
			kinmuKibouPanel.add(fromtoLabel19, null);
			kinmuKibouPanel.add(fromtoLabel20, null);
		}
		return kinmuKibouPanel;
	}

	/**
	 * tm1fromMonTextFieldを取得します。
	 *
	 * @return tm1fromMonTextField
	 */
	protected TimeTextField getTm1fromMonTextField() {
		// Every time-field getter below follows this pattern: create the field once, place it on
		// the grid, center the text, and name it from a message key. The name matters because
		// checkFromToTime builds its error text from it.
		if(tm1fromMonTextField == null){
			tm1fromMonTextField = new TimeTextField();
			// Monday row, slot 1 from. Across the row the from columns are 96, 226 and 356 and the
			// to columns are 176, 306 and 436, so each slot spans 130 px.
			tm1fromMonTextField.setBounds(new Rectangle(96, 33, 41, 21));
			tm1fromMonTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1fromMonTextField.setName(MessageManager.getMessage("kojnkjnu.label.mon1From"));
		}

		return tm1fromMonTextField;
	}

	/**
	 * tm1toMonTextFieldを取得します。
	 *
	 * @return tm1toMonTextField
	 */
	protected TimeTextField getTm1toMonTextField() {
		if(tm1toMonTextField == null){
			tm1toMonTextField = new TimeTextField();
			tm1toMonTextField.setBounds(new Rectangle(176, 33, 41, 21));
			tm1toMonTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1toMonTextField.setName(MessageManager.getMessage("kojnkjnu.label.mon1To"));
		}

		return tm1toMonTextField;
	}

	/**
	 * tm2fromMonTextFieldを取得します。
	 *
	 * @return tm2fromMonTextField
	 */
	protected TimeTextField getTm2fromMonTextField() {
		if(tm2fromMonTextField == null){
			tm2fromMonTextField = new TimeTextField();
			tm2fromMonTextField.setBounds(new Rectangle(226, 33, 41, 21));
			tm2fromMonTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2fromMonTextField.setName(MessageManager.getMessage("kojnkjnu.label.mon2From"));
		}

		return tm2fromMonTextField;
	}

	/**
	 * tm2toMonTextFieldを取得します。
	 *
	 * @return tm2toMonTextField
	 */
	protected TimeTextField getTm2toMonTextField() {
		if(tm2toMonTextField == null){
			tm2toMonTextField = new TimeTextField();
			tm2toMonTextField.setBounds(new Rectangle(306, 33, 41, 21));
			tm2toMonTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2toMonTextField.setName(MessageManager.getMessage("kojnkjnu.label.mon2To"));
		}

		return tm2toMonTextField;
	}

	/**
	 * tm3fromMonTextFieldを取得します。
	 *
	 * @return tm3fromMonTextField
	 */
	protected TimeTextField getTm3fromMonTextField() {
		if(tm3fromMonTextField == null){
			tm3fromMonTextField = new TimeTextField();
			tm3fromMonTextField.setBounds(new Rectangle(356, 33, 41, 21));
			tm3fromMonTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3fromMonTextField.setName(MessageManager.getMessage("kojnkjnu.label.mon3From"));
		}

		return tm3fromMonTextField;
	}

	/**
	 * tm3toMonTextFieldを取得します。
	 *
	 * @return tm3toMonTextField
	 */
	protected TimeTextField getTm3toMonTextField() {
		if(tm3toMonTextField == null){
			tm3toMonTextField = new TimeTextField();
			tm3toMonTextField.setBounds(new Rectangle(436, 33, 41, 21));
			tm3toMonTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3toMonTextField.setName(MessageManager.getMessage("kojnkjnu.label.mon3To"));
		}

		return tm3toMonTextField;
	}

	/**
	 * tm1fromTueTextFieldを取得します。
	 *
	 * @return tm1fromTueTextField
	 */
	protected TimeTextField getTm1fromTueTextField() {
		if(tm1fromTueTextField == null){
			tm1fromTueTextField = new TimeTextField();
			// Tuesday row, at y=60, which is Monday's 33 plus one 27 px step.
			tm1fromTueTextField.setBounds(new Rectangle(96, 60, 41, 21));
			tm1fromTueTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1fromTueTextField.setName(MessageManager.getMessage("kojnkjnu.label.tue1From"));
		}

		return tm1fromTueTextField;
	}

	/**
	 * tm1toTueTextFieldを取得します。
	 *
	 * @return tm1toTueTextField
	 */
	protected TimeTextField getTm1toTueTextField() {
		if(tm1toTueTextField == null){
			tm1toTueTextField = new TimeTextField();
			tm1toTueTextField.setBounds(new Rectangle(176, 60, 41, 21));
			tm1toTueTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1toTueTextField.setName(MessageManager.getMessage("kojnkjnu.label.tue1To"));
		}

		return tm1toTueTextField;
	}

	/**
	 * tm2fromTueTextFieldを取得します。
	 *
	 * @return tm2fromTueTextField
	 */
	protected TimeTextField getTm2fromTueTextField() {
		if(tm2fromTueTextField == null){
			tm2fromTueTextField = new TimeTextField();
			tm2fromTueTextField.setBounds(new Rectangle(226, 60, 41, 21));
			tm2fromTueTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2fromTueTextField.setName(MessageManager.getMessage("kojnkjnu.label.tue2From"));
		}

		return tm2fromTueTextField;
	}

	/**
	 * tm2toTueTextFieldを取得します。
	 *
	 * @return tm2toTueTextField
	 */
	protected TimeTextField getTm2toTueTextField() {
		if(tm2toTueTextField == null){
			tm2toTueTextField = new TimeTextField();
			tm2toTueTextField.setBounds(new Rectangle(306, 60, 41, 21));
			tm2toTueTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2toTueTextField.setName(MessageManager.getMessage("kojnkjnu.label.tue2To"));
		}

		return tm2toTueTextField;
	}

	/**
	 * tm3fromTueTextFieldを取得します。
	 *
	 * @return tm3fromTueTextField
	 */
	protected TimeTextField getTm3fromTueTextField() {
		if(tm3fromTueTextField == null){
			tm3fromTueTextField = new TimeTextField();
			tm3fromTueTextField.setBounds(new Rectangle(356, 60, 41, 21));
			tm3fromTueTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3fromTueTextField.setName(MessageManager.getMessage("kojnkjnu.label.tue3From"));
		}

		return tm3fromTueTextField;
	}

	/**
	 * tm3toTueTextFieldを取得します。
	 *
	 * @return tm3toTueTextField
	 */
	protected TimeTextField getTm3toTueTextField() {
		if(tm3toTueTextField == null){
			tm3toTueTextField = new TimeTextField();
			tm3toTueTextField.setBounds(new Rectangle(436, 60, 41, 21));
			tm3toTueTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3toTueTextField.setName(MessageManager.getMessage("kojnkjnu.label.tue3To"));
		}

		return tm3toTueTextField;
	}

	/**
	 * tm1fromWedTextFieldを取得します。
	 *
	 * @return tm1fromWedTextField
	 */
	protected TimeTextField getTm1fromWedTextField() {
		if(tm1fromWedTextField == null){
			tm1fromWedTextField = new TimeTextField();
			// Wednesday row, at y=87.
			tm1fromWedTextField.setBounds(new Rectangle(96, 87, 41, 21));
			tm1fromWedTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1fromWedTextField.setName(MessageManager.getMessage("kojnkjnu.label.wed1From"));
		}

		return tm1fromWedTextField;
	}

	/**
	 * tm1toWedTextFieldを取得します。
	 *
	 * @return tm1toWedTextField
	 */
	protected TimeTextField getTm1toWedTextField() {
		if(tm1toWedTextField == null){
			tm1toWedTextField = new TimeTextField();
			tm1toWedTextField.setBounds(new Rectangle(176, 87, 41, 21));
			tm1toWedTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1toWedTextField.setName(MessageManager.getMessage("kojnkjnu.label.wed1To"));
		}

		return tm1toWedTextField;
	}

	/**
	 * tm2fromWedTextFieldを取得します。
	 *
	 * @return tm2fromWedTextField
	 */
	protected TimeTextField getTm2fromWedTextField() {
		if(tm2fromWedTextField == null){
			tm2fromWedTextField = new TimeTextField();
			tm2fromWedTextField.setBounds(new Rectangle(226, 87, 41, 21));
			tm2fromWedTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2fromWedTextField.setName(MessageManager.getMessage("kojnkjnu.label.wed2From"));
		}

		return tm2fromWedTextField;
	}

	/**
	 * tm2toWedTextFieldを取得します。
	 *
	 * @return tm2toWedTextField
	 */
	protected TimeTextField getTm2toWedTextField() {
		if(tm2toWedTextField == null){
			tm2toWedTextField = new TimeTextField();
			tm2toWedTextField.setBounds(new Rectangle(306, 87, 41, 21));
			tm2toWedTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2toWedTextField.setName(MessageManager.getMessage("kojnkjnu.label.wed2To"));
		}

		return tm2toWedTextField;
	}

	/**
	 * tm3fromWedTextFieldを取得します。
	 *
	 * @return tm3fromWedTextField
	 */
	protected TimeTextField getTm3fromWedTextField() {
		if(tm3fromWedTextField == null){
			tm3fromWedTextField = new TimeTextField();
			tm3fromWedTextField.setBounds(new Rectangle(356, 87, 41, 21));
			tm3fromWedTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3fromWedTextField.setName(MessageManager.getMessage("kojnkjnu.label.wed3From"));
		}

		return tm3fromWedTextField;
	}

	/**
	 * tm3toWedTextFieldを取得します。
	 *
	 * @return tm3toWedTextField
	 */
	protected TimeTextField getTm3toWedTextField() {
		if(tm3toWedTextField == null){
			tm3toWedTextField = new TimeTextField();
			tm3toWedTextField.setBounds(new Rectangle(436, 87, 41, 21));
			tm3toWedTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3toWedTextField.setName(MessageManager.getMessage("kojnkjnu.label.wed3To"));
		}

		return tm3toWedTextField;
	}

	/**
	 * tm1fromThuTextFieldを取得します。
	 *
	 * @return tm1fromThuTextField
	 */
	protected TimeTextField getTm1fromThuTextField() {
		if(tm1fromThuTextField == null){
			tm1fromThuTextField = new TimeTextField();
			// Thursday row, at y=114.
			tm1fromThuTextField.setBounds(new Rectangle(96, 114, 41, 21));
			tm1fromThuTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1fromThuTextField.setName(MessageManager.getMessage("kojnkjnu.label.thu1From"));
		}

		return tm1fromThuTextField;
	}

	/**
	 * tm1toThuTextFieldを取得します。
	 *
	 * @return tm1toThuTextField
	 */
	protected TimeTextField getTm1toThuTextField() {
		if(tm1toThuTextField == null){
			tm1toThuTextField = new TimeTextField();
			tm1toThuTextField.setBounds(new Rectangle(176, 114, 41, 21));
			tm1toThuTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1toThuTextField.setName(MessageManager.getMessage("kojnkjnu.label.thu1To"));
		}

		return tm1toThuTextField;
	}

	/**
	 * tm2fromThuTextFieldを取得します。
	 *
	 * @return tm2fromThuTextField
	 */
	protected TimeTextField getTm2fromThuTextField() {
		if(tm2fromThuTextField == null){
			tm2fromThuTextField = new TimeTextField();
			tm2fromThuTextField.setBounds(new Rectangle(226, 114, 41, 21));
			tm2fromThuTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2fromThuTextField.setName(MessageManager.getMessage("kojnkjnu.label.thu2From"));
		}

		return tm2fromThuTextField;
	}

	/**
	 * tm2toThuTextFieldを取得します。
	 *
	 * @return tm2toThuTextField
	 */
	protected TimeTextField getTm2toThuTextField() {
		if(tm2toThuTextField == null){
			tm2toThuTextField = new TimeTextField();
			tm2toThuTextField.setBounds(new Rectangle(306, 114, 41, 21));
			tm2toThuTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2toThuTextField.setName(MessageManager.getMessage("kojnkjnu.label.thu2To"));
		}

		return tm2toThuTextField;
	}

	/**
	 * tm3fromThuTextFieldを取得します。
	 *
	 * @return tm3fromThuTextField
	 */
	protected TimeTextField getTm3fromThuTextField() {
		if(tm3fromThuTextField == null){
			tm3fromThuTextField = new TimeTextField();
			tm3fromThuTextField.setBounds(new Rectangle(356, 114, 41, 21));
			tm3fromThuTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3fromThuTextField.setName(MessageManager.getMessage("kojnkjnu.label.thu3From"));
		}

		return tm3fromThuTextField;
	}

	/**
	 * tm3toThuTextFieldを取得します。
	 *
	 * @return tm3toThuTextField
	 */
	protected TimeTextField getTm3toThuTextField() {
		if(tm3toThuTextField == null){
			tm3toThuTextField = new TimeTextField();
			tm3toThuTextField.setBounds(new Rectangle(436, 114, 41, 21));
			tm3toThuTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3toThuTextField.setName(MessageManager.getMessage("kojnkjnu.label.thu3To"));
		}

		return tm3toThuTextField;
	}

	/**
	 * tm1fromFriTextFieldを取得します。
	 *
	 * @return tm1fromFriTextField
	 */
	protected TimeTextField getTm1fromFriTextField() {
		if(tm1fromFriTextField == null){
			tm1fromFriTextField = new TimeTextField();
			// Friday row, at y=141.
			tm1fromFriTextField.setBounds(new Rectangle(96, 141, 41, 21));
			tm1fromFriTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1fromFriTextField.setName(MessageManager.getMessage("kojnkjnu.label.fri1From"));
		}

		return tm1fromFriTextField;
	}

	/**
	 * tm1toFriTextFieldを取得します。
	 *
	 * @return tm1toFriTextField
	 */
	protected TimeTextField getTm1toFriTextField() {
		if(tm1toFriTextField == null){
			tm1toFriTextField = new TimeTextField();
			tm1toFriTextField.setBounds(new Rectangle(176, 141, 41, 21));
			tm1toFriTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1toFriTextField.setName(MessageManager.getMessage("kojnkjnu.label.fri1To"));
		}

		return tm1toFriTextField;
	}

	/**
	 * tm2fromFriTextFieldを取得します。
	 *
	 * @return tm2fromFriTextField
	 */
	protected TimeTextField getTm2fromFriTextField() {
		if(tm2fromFriTextField == null){
			tm2fromFriTextField = new TimeTextField();
			tm2fromFriTextField.setBounds(new Rectangle(226, 141, 41, 21));
			tm2fromFriTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2fromFriTextField.setName(MessageManager.getMessage("kojnkjnu.label.fri2From"));
		}

		return tm2fromFriTextField;
	}

	/**
	 * tm2toFriTextFieldを取得します。
	 *
	 * @return tm2toFriTextField
	 */
	protected TimeTextField getTm2toFriTextField() {
		if(tm2toFriTextField == null){
			tm2toFriTextField = new TimeTextField();
			tm2toFriTextField.setBounds(new Rectangle(306, 141, 41, 21));
			tm2toFriTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2toFriTextField.setName(MessageManager.getMessage("kojnkjnu.label.fri2To"));
		}

		return tm2toFriTextField;
	}

	/**
	 * tm3fromFriTextFieldを取得します。
	 *
	 * @return tm3fromFriTextField
	 */
	protected TimeTextField getTm3fromFriTextField() {
		if(tm3fromFriTextField == null){
			tm3fromFriTextField = new TimeTextField();
			tm3fromFriTextField.setBounds(new Rectangle(356, 141, 41, 21));
			tm3fromFriTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3fromFriTextField.setName(MessageManager.getMessage("kojnkjnu.label.fri3From"));
		}

		return tm3fromFriTextField;
	}

	/**
	 * tm3toFriTextFieldを取得します。
	 *
	 * @return tm3toFriTextField
	 */
	protected TimeTextField getTm3toFriTextField() {
		if(tm3toFriTextField == null){
			tm3toFriTextField = new TimeTextField();
			tm3toFriTextField.setBounds(new Rectangle(436, 141, 41, 21));
			tm3toFriTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3toFriTextField.setName(MessageManager.getMessage("kojnkjnu.label.fri3To"));
		}

		return tm3toFriTextField;
	}

	/**
	 * tm1fromSatTextFieldを取得します。
	 *
	 * @return tm1fromSatTextField
	 */
	protected TimeTextField getTm1fromSatTextField() {
		if(tm1fromSatTextField == null){
			tm1fromSatTextField = new TimeTextField();
			// Saturday row, at y=168.
			tm1fromSatTextField.setBounds(new Rectangle(96, 168, 41, 21));
			tm1fromSatTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1fromSatTextField.setName(MessageManager.getMessage("kojnkjnu.label.sat1From"));
		}

		return tm1fromSatTextField;
	}

	/**
	 * tm1toSatTextFieldを取得します。
	 *
	 * @return tm1toSatTextField
	 */
	protected TimeTextField getTm1toSatTextField() {
		if(tm1toSatTextField == null){
			tm1toSatTextField = new TimeTextField();
			tm1toSatTextField.setBounds(new Rectangle(176, 168, 41, 21));
			tm1toSatTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1toSatTextField.setName(MessageManager.getMessage("kojnkjnu.label.sat1To"));
		}

		return tm1toSatTextField;
	}

	/**
	 * tm2fromSatTextFieldを取得します。
	 *
	 * @return tm2fromSatTextField
	 */
	protected TimeTextField getTm2fromSatTextField() {
		if(tm2fromSatTextField == null){
			tm2fromSatTextField = new TimeTextField();
			tm2fromSatTextField.setBounds(new Rectangle(226, 168, 41, 21));
			tm2fromSatTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2fromSatTextField.setName(MessageManager.getMessage("kojnkjnu.label.sat2From"));
		}

		return tm2fromSatTextField;
	}

	/**
	 * tm2toSatTextFieldを取得します。
	 *
	 * @return tm2toSatTextField
	 */
	protected TimeTextField getTm2toSatTextField() {
		if(tm2toSatTextField == null){
			tm2toSatTextField = new TimeTextField();
			tm2toSatTextField.setBounds(new Rectangle(306, 168, 41, 21));
			tm2toSatTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2toSatTextField.setName(MessageManager.getMessage("kojnkjnu.label.sat2To"));
		}

		return tm2toSatTextField;
	}

	/**
	 * tm3fromSatTextFieldを取得します。
	 *
	 * @return tm3fromSatTextField
	 */
	protected TimeTextField getTm3fromSatTextField() {
		if(tm3fromSatTextField == null){
			tm3fromSatTextField = new TimeTextField();
			tm3fromSatTextField.setBounds(new Rectangle(356, 168, 41, 21));
			tm3fromSatTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3fromSatTextField.setName(MessageManager.getMessage("kojnkjnu.label.sat3From"));
		}

		return tm3fromSatTextField;
	}

	/**
	 * tm3toSatTextFieldを取得します。
	 *
	 * @return tm3toSatTextField
	 */
	protected TimeTextField getTm3toSatTextField() {
		if(tm3toSatTextField == null){
			tm3toSatTextField = new TimeTextField();
			tm3toSatTextField.setBounds(new Rectangle(436, 168, 41, 21));
			tm3toSatTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3toSatTextField.setName(MessageManager.getMessage("kojnkjnu.label.sat3To"));
		}

		return tm3toSatTextField;
	}

	/**
	 * tm1fromSunTextFieldを取得します。
	 *
	 * @return tm1fromSunTextField
	 */
	protected TimeTextField getTm1fromSunTextField() {
		if(tm1fromSunTextField == null){
			tm1fromSunTextField = new TimeTextField();
			// Sunday row, at y=195. This is the bottom row, and the panel's preferred height of
			// 225 is sized to reach it.
			tm1fromSunTextField.setBounds(new Rectangle(96, 195, 41, 21));
			tm1fromSunTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1fromSunTextField.setName(MessageManager.getMessage("kojnkjnu.label.sun1From"));
		}

		return tm1fromSunTextField;
	}

	/**
	 * tm1toSunTextFieldを取得します。
	 *
	 * @return tm1toSunTextField
	 */
	protected TimeTextField getTm1toSunTextField() {
		if(tm1toSunTextField == null){
			tm1toSunTextField = new TimeTextField();
			tm1toSunTextField.setBounds(new Rectangle(176, 195, 41, 21));
			tm1toSunTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm1toSunTextField.setName(MessageManager.getMessage("kojnkjnu.label.sun1To"));
		}

		return tm1toSunTextField;
	}

	/**
	 * tm2fromSunTextFieldを取得します。
	 *
	 * @return tm2fromSunTextField
	 */
	protected TimeTextField getTm2fromSunTextField() {
		if(tm2fromSunTextField == null){
			tm2fromSunTextField = new TimeTextField();
			tm2fromSunTextField.setBounds(new Rectangle(226, 195, 41, 21));
			tm2fromSunTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2fromSunTextField.setName(MessageManager.getMessage("kojnkjnu.label.sun2From"));
		}

		return tm2fromSunTextField;
	}

	/**
	 * tm2toSunTextFieldを取得します。
	 *
	 * @return tm2toSunTextField
	 */
	protected TimeTextField getTm2toSunTextField() {
		if(tm2toSunTextField == null){
			tm2toSunTextField = new TimeTextField();
			tm2toSunTextField.setBounds(new Rectangle(306, 195, 41, 21));
			tm2toSunTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm2toSunTextField.setName(MessageManager.getMessage("kojnkjnu.label.sun2To"));
		}

		return tm2toSunTextField;
	}

	/**
	 * tm3fromSunTextFieldを取得します。
	 *
	 * @return tm3fromSunTextField
	 */
	protected TimeTextField getTm3fromSunTextField() {
		if(tm3fromSunTextField == null){
			tm3fromSunTextField = new TimeTextField();
			tm3fromSunTextField.setBounds(new Rectangle(356, 195, 41, 21));
			tm3fromSunTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3fromSunTextField.setName(MessageManager.getMessage("kojnkjnu.label.sun3From"));
		}

		return tm3fromSunTextField;
	}

	/**
	 * tm3toSunTextFieldを取得します。
	 *
	 * @return tm3toSunTextField
	 */
	protected TimeTextField getTm3toSunTextField() {
		if(tm3toSunTextField == null){
			tm3toSunTextField = new TimeTextField();
			tm3toSunTextField.setBounds(new Rectangle(436, 195, 41, 21));
			tm3toSunTextField.setHorizontalAlignment(TimeTextField.CENTER);
			tm3toSunTextField.setName(MessageManager.getMessage("kojnkjnu.label.sun3To"));
		}

		return tm3toSunTextField;
	}

	/**
	 * Any occupation change returns true at once. Otherwise the answer comes from the weekday time
	 * comparison.
	 */
	@Override
	public boolean isChanged() {

		// 希望職種の変更チェック
		if(isJKbsykChanged()){
			return true;
		}

		return isJKikyoChanged();
	}

	/**
	 * Compares the forty-two time fields against beforeJKikyoList one weekday at a time and
	 * returns true on the first difference found. The text "__:__" is treated as a blank field and
	 * a null stored time as "". If a day has no stored record, any filled field counts as a
	 * change. If it has one, a filled field must equal the stored text, and a blank field must
	 * match a stored value that is empty.
	 */
	public boolean isJKikyoChanged() {

		// Before init or a mapping has taken a snapshot there is nothing to compare against, so no
		// change is reported.
		if(beforeJKikyoList == null){
			return false;
		}

		// Holds the snapshot record for the weekday being checked; it is reset to null before each
		// day's search.
		JKikyo jkikyo = null;

		// 勤務希望曜日の変更チェック
		// 月曜日
		for(int i = 0; i < beforeJKikyoList.size(); i++){
			// The first record whose weekday code matches is used; any later duplicate for the
			// same day is ignored here.
			if(KubunJkcmn.JKYOBI_MON.valueEquals(beforeJKikyoList.get(i).getComp_id().getYobikn())){

				jkikyo = beforeJKikyoList.get(i);
				break;
			}
		}

		// The day has no stored record, so the day counts as changed only if the user typed into
		// any of its six fields.
		if(jkikyo == null){

			if(!getTm1fromMonTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm1toMonTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2fromMonTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2toMonTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3fromMonTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3toMonTextField().getText().equals("__:__")){
				return true;
			}

		}else{

			// Example: the stored tim1from is "09:00" and the field shows "09:00", so this check
			// passes. If the field shows "10:00", the method returns true.
			if(!getTm1fromMonTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1from()).equals(getTm1fromMonTextField().getText())){
					return true;
				}
			}else{
				// The field is blank but the record holds a time, for example "09:00", which means
				// the user cleared it, so the day counts as changed. A stored null or "" passes.
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1from()))){
					return true;
				}
			}

			if(!getTm1toMonTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1to()).equals(getTm1toMonTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1to()))){
					return true;
				}
			}

			if(!getTm2fromMonTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2from()).equals(getTm2fromMonTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2from()))){
					return true;
				}
			}

			if(!getTm2toMonTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2to()).equals(getTm2toMonTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2to()))){
					return true;
				}
			}

			if(!getTm3fromMonTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3from()).equals(getTm3fromMonTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3from()))){
					return true;
				}
			}

			if(!getTm3toMonTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3to()).equals(getTm3toMonTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3to()))){
					return true;
				}
			}
		}

		// Tuesday follows the same two cases as Monday, against its own record.
		jkikyo = null;
		// 火曜日
		for(int i = 0; i < beforeJKikyoList.size(); i++){
			if(KubunJkcmn.JKYOBI_TUE.valueEquals(beforeJKikyoList.get(i).getComp_id().getYobikn())){

				jkikyo = beforeJKikyoList.get(i);
				break;
			}
		}

		if(jkikyo == null){

			if(!getTm1fromTueTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm1toTueTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2fromTueTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2toTueTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3fromTueTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3toTueTextField().getText().equals("__:__")){
				return true;
			}
		}else{
			if(!getTm1fromTueTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1from()).equals(getTm1fromTueTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1from()))){
					return true;
				}
			}

			if(!getTm1toTueTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1to()).equals(getTm1toTueTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1to()))){
					return true;
				}
			}

			if(!getTm2fromTueTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2from()).equals(getTm2fromTueTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2from()))){
					return true;
				}
			}

			if(!getTm2toTueTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2to()).equals(getTm2toTueTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2to()))){
					return true;
				}
			}

			if(!getTm3fromTueTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3from()).equals(getTm3fromTueTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3from()))){
					return true;
				}
			}

			if(!getTm3toTueTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3to()).equals(getTm3toTueTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3to()))){
					return true;
				}
			}
		}

		// Wednesday: the search is repeated from the start of the snapshot list for this day's
		// code.
		jkikyo = null;
		for(int i = 0; i < beforeJKikyoList.size(); i++){
			if(KubunJkcmn.JKYOBI_WED.valueEquals(beforeJKikyoList.get(i).getComp_id().getYobikn())){

				jkikyo = beforeJKikyoList.get(i);
				break;
			}
		}

		if(jkikyo == null){

			if(!getTm1fromWedTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm1toWedTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2fromWedTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2toWedTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3fromWedTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3toWedTextField().getText().equals("__:__")){
				return true;
			}
		}else{
			if(!getTm1fromWedTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1from()).equals(getTm1fromWedTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1from()))){
					return true;
				}
			}

			if(!getTm1toWedTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1to()).equals(getTm1toWedTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1to()))){
					return true;
				}
			}

			if(!getTm2fromWedTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2from()).equals(getTm2fromWedTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2from()))){
					return true;
				}
			}

			if(!getTm2toWedTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2to()).equals(getTm2toWedTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2to()))){
					return true;
				}
			}

			if(!getTm3fromWedTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3from()).equals(getTm3fromWedTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3from()))){
					return true;
				}
			}

			if(!getTm3toWedTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3to()).equals(getTm3toWedTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3to()))){
					return true;
				}
			}
		}

		// Thursday: a missing record again means only filled fields count as a change.
		jkikyo = null;
		// 木曜日
		for(int i = 0; i < beforeJKikyoList.size(); i++){
			if(KubunJkcmn.JKYOBI_THU.valueEquals(beforeJKikyoList.get(i).getComp_id().getYobikn())){

				jkikyo = beforeJKikyoList.get(i);
				break;
			}
		}

		if(jkikyo == null){

			if(!getTm1fromThuTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm1toThuTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2fromThuTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2toThuTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3fromThuTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3toThuTextField().getText().equals("__:__")){
				return true;
			}

		}else{

			if(!getTm1fromThuTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1from()).equals(getTm1fromThuTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1from()))){
					return true;
				}
			}

			if(!getTm1toThuTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1to()).equals(getTm1toThuTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1to()))){
					return true;
				}
			}

			if(!getTm2fromThuTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2from()).equals(getTm2fromThuTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2from()))){
					return true;
				}
			}

			if(!getTm2toThuTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2to()).equals(getTm2toThuTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2to()))){
					return true;
				}
			}

			if(!getTm3fromThuTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3from()).equals(getTm3fromThuTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3from()))){
					return true;
				}
			}

			if(!getTm3toThuTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3to()).equals(getTm3toThuTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3to()))){
					return true;
				}
			}
		}

		// Friday: same comparison as above.
		jkikyo = null;
		for(int i = 0; i < beforeJKikyoList.size(); i++){
			if(KubunJkcmn.JKYOBI_FRI.valueEquals(beforeJKikyoList.get(i).getComp_id().getYobikn())){

				jkikyo = beforeJKikyoList.get(i);
				break;
			}
		}

		if(jkikyo == null){

			if(!getTm1fromFriTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm1toFriTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2fromFriTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2toFriTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3fromFriTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3toFriTextField().getText().equals("__:__")){
				return true;
			}
		}else{

			if(!getTm1fromFriTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1from()).equals(getTm1fromFriTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1from()))){
					return true;
				}
			}

			if(!getTm1toFriTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1to()).equals(getTm1toFriTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1to()))){
					return true;
				}
			}

			if(!getTm2fromFriTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2from()).equals(getTm2fromFriTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2from()))){
					return true;
				}
			}

			if(!getTm2toFriTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2to()).equals(getTm2toFriTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2to()))){
					return true;
				}
			}

			if(!getTm3fromFriTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3from()).equals(getTm3fromFriTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3from()))){
					return true;
				}
			}

			if(!getTm3toFriTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3to()).equals(getTm3toFriTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3to()))){
					return true;
				}
			}
		}

		// Saturday: same comparison as above.
		jkikyo = null;
		for(int i = 0; i < beforeJKikyoList.size(); i++){
			if(KubunJkcmn.JKYOBI_SAT.valueEquals(beforeJKikyoList.get(i).getComp_id().getYobikn())){

				jkikyo = beforeJKikyoList.get(i);
				break;
			}
		}

		if(jkikyo == null){

			if(!getTm1fromSatTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm1toSatTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2fromSatTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2toSatTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3fromSatTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3toSatTextField().getText().equals("__:__")){
				return true;
			}
		}else{

			if(!getTm1fromSatTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1from()).equals(getTm1fromSatTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1from()))){
					return true;
				}
			}

			if(!getTm1toSatTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1to()).equals(getTm1toSatTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1to()))){
					return true;
				}
			}

			if(!getTm2fromSatTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2from()).equals(getTm2fromSatTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2from()))){
					return true;
				}
			}

			if(!getTm2toSatTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2to()).equals(getTm2toSatTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2to()))){
					return true;
				}
			}

			if(!getTm3fromSatTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3from()).equals(getTm3fromSatTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3from()))){
					return true;
				}
			}

			if(!getTm3toSatTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3to()).equals(getTm3toSatTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3to()))){
					return true;
				}
			}
		}

		// Sunday is the last day checked.
		jkikyo = null;
		for(int i = 0; i < beforeJKikyoList.size(); i++){
			if(KubunJkcmn.JKYOBI_SUN.valueEquals(beforeJKikyoList.get(i).getComp_id().getYobikn())){

				jkikyo = beforeJKikyoList.get(i);
				break;
			}
		}

		if(jkikyo == null){

			if(!getTm1fromSunTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm1toSunTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2fromSunTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm2toSunTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3fromSunTextField().getText().equals("__:__")){
				return true;
			}

			if(!getTm3toSunTextField().getText().equals("__:__")){
				return true;
			}
		}else{

			if(!getTm1fromSunTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1from()).equals(getTm1fromSunTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1from()))){
					return true;
				}
			}

			if(!getTm1toSunTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim1to()).equals(getTm1toSunTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim1to()))){
					return true;
				}
			}

			if(!getTm2fromSunTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2from()).equals(getTm2fromSunTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2from()))){
					return true;
				}
			}

			if(!getTm2toSunTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim2to()).equals(getTm2toSunTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim2to()))){
					return true;
				}
			}

			if(!getTm3fromSunTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3from()).equals(getTm3fromSunTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3from()))){
					return true;
				}
			}

			if(!getTm3toSunTextField().getText().equals("__:__")){
				if(!StringUtil.nullToEmpty(jkikyo.getTim3to()).equals(getTm3toSunTextField().getText())){
					return true;
				}
			}else{
				if(StringUtil.notEmpty(StringUtil.nullToEmpty(jkikyo.getTim3to()))){
					return true;
				}
			}
		}

		// Every field of every weekday matched its snapshot.
		return false;
	}

	/**
	 * Compares the three occupation selectors and three note fields against beforeJkbsyk and
	 * returns true at the first mismatch. A stored null equals an unselected code or empty text.
	 */
	public boolean isJKbsykChanged() {

		if(beforeJkbsyk == null){
			return false;
		}

		// 職種選択の変更チェック
		String syksycd1 = "";
		// An unselected combo box counts as "", so it matches a snapshot whose code is null or
		// empty.
		if(getSyksycd1ComboBox().isSelected()){
			syksycd1 = getSyksycd1ComboBox().getSelectedCode().getComp_id().getCodeNo();
		}
		// Example: the snapshot code is null and nothing is selected, so "" equals "" and the
		// check passes. Selecting any code gives a non-empty code number, so the method returns
		// true.
		if(!StringUtil.nullToEmpty(beforeJkbsyk.getSyksycd1()).equals(syksycd1)){
			return true;
		}
		String syksycd2 = "";
		if(getSyksycd2ComboBox().isSelected()){
			syksycd2 = getSyksycd2ComboBox().getSelectedCode().getComp_id().getCodeNo();
		}
		if(!StringUtil.nullToEmpty(beforeJkbsyk.getSyksycd2()).equals(syksycd2)){
			return true;
		}
		String syksycd3 = "";
		if(getSyksycd3ComboBox().isSelected()){
			syksycd3 = getSyksycd3ComboBox().getSelectedCode().getComp_id().getCodeNo();
		}
		if(!StringUtil.nullToEmpty(beforeJkbsyk.getSyksycd3()).equals(syksycd3)){
			return true;
		}

		// The field text is compared as it stands, with no trimming, against the stored note.
		if(!StringUtil.nullToEmpty(beforeJkbsyk.getSyknaiy1()).equals(getSyknaiy1TextField().getText())){
			return true;
		}

		if(!StringUtil.nullToEmpty(beforeJkbsyk.getSyknaiy2()).equals(getSyknaiy2TextField().getText())){
			return true;
		}

		if(!StringUtil.nullToEmpty(beforeJkbsyk.getSyknaiy3()).equals(getSyknaiy3TextField().getText())){
			return true;
		}

		return false;
	}

	@Override
	public void init(KyosyResponse kojnKjnuBean) {
		// The parent init runs first because both loaders below read the response back through
		// getKyosyResponse().
		super.init(kojnKjnuBean);
		// The weekday times load before the occupation tab; the two loaders share no state.
		initJkikyo();
		initJKbsyk();
	}

	/**
	 * Rebuilds jkikyoList from the response, clears all time fields, fills each weekday row from
	 * its record, and then snapshots the list. A JJnkjn without weekday records therefore leaves
	 * every field blank and an empty snapshot, which is not null.
	 */
	public void initJkikyo() {

		// Assumes the response carries a JKysyk with a JJnkjn, because neither value is
		// null-checked.
		JJnkjn jjkjn = getKyosyResponse().getJKysyk().getJJnkjn();

		// An empty list is set first so that the loop below and the later mapping always have a
		// list to work on, even when the JJnkjn has no set.
		this.setJkikyoList(new ArrayList<JKikyo>());

		// 勤務希望情報の変更可能リストの作成
		if(jjkjn.getJKikyos() != null){
			// The set is copied into an ArrayList so that appends made by the mapping do not touch
			// the JJnkjn's own set. Records are not copied, so the entries are the same objects as
			// in the set.
			this.setJkikyoList(new ArrayList<JKikyo>(jjkjn.getJKikyos()));
		}
		// All fields are cleared before filling, so a weekday without a record shows blank rather
		// than values left over from an earlier load.
		clear();
		for(JKikyo jkikyo : this.getJKikyoList()){
			// Each record fills the row for its weekday code. If two records share a code, the
			// later one in iteration order overwrites the row.
			if (KubunJkcmn.JKYOBI_MON.valueEquals(jkikyo.getComp_id().getYobikn())) {
				// 月曜日
                getTm1fromMonTextField().setText(jkikyo.getTim1from());
                getTm1toMonTextField().setText(jkikyo.getTim1to());
                getTm2fromMonTextField().setText(jkikyo.getTim2from());
                getTm2toMonTextField().setText(jkikyo.getTim2to());
                getTm3fromMonTextField().setText(jkikyo.getTim3from());
                getTm3toMonTextField().setText(jkikyo.getTim3to());
            } else if (KubunJkcmn.JKYOBI_TUE.valueEquals(jkikyo.getComp_id().getYobikn())) {
            	// 火曜日
                getTm1fromTueTextField().setText(jkikyo.getTim1from());
                getTm1toTueTextField().setText(jkikyo.getTim1to());
                getTm2fromTueTextField().setText(jkikyo.getTim2from());
                getTm2toTueTextField().setText(jkikyo.getTim2to());
                getTm3fromTueTextField().setText(jkikyo.getTim3from());
                getTm3toTueTextField().setText(jkikyo.getTim3to());
            } else if (KubunJkcmn.JKYOBI_WED.valueEquals(jkikyo.getComp_id().getYobikn())) {
            	// 水曜日
            	getTm1fromWedTextField().setText(jkikyo.getTim1from());
            	getTm1toWedTextField().setText(jkikyo.getTim1to());
            	getTm2fromWedTextField().setText(jkikyo.getTim2from());
            	getTm2toWedTextField().setText(jkikyo.getTim2to());
            	getTm3fromWedTextField().setText(jkikyo.getTim3from());
            	getTm3toWedTextField().setText(jkikyo.getTim3to());
            } else if (KubunJkcmn.JKYOBI_THU.valueEquals(jkikyo.getComp_id().getYobikn())) {
            	// 木曜日
                getTm1fromThuTextField().setText(jkikyo.getTim1from());
                getTm1toThuTextField().setText(jkikyo.getTim1to());
                getTm2fromThuTextField().setText(jkikyo.getTim2from());
                getTm2toThuTextField().setText(jkikyo.getTim2to());
                getTm3fromThuTextField().setText(jkikyo.getTim3from());
                getTm3toThuTextField().setText(jkikyo.getTim3to());
            } else if (KubunJkcmn.JKYOBI_FRI.valueEquals(jkikyo.getComp_id().getYobikn())) {
            	// 金曜日
                getTm1fromFriTextField().setText(jkikyo.getTim1from());
                getTm1toFriTextField().setText(jkikyo.getTim1to());
                getTm2fromFriTextField().setText(jkikyo.getTim2from());
                getTm2toFriTextField().setText(jkikyo.getTim2to());
                getTm3fromFriTextField().setText(jkikyo.getTim3from());
                getTm3toFriTextField().setText(jkikyo.getTim3to());
            } else if (KubunJkcmn.JKYOBI_SAT.valueEquals(jkikyo.getComp_id().getYobikn())) {
            	// 土曜日
                getTm1fromSatTextField().setText(jkikyo.getTim1from());
                getTm1toSatTextField().setText(jkikyo.getTim1to());
                getTm2fromSatTextField().setText(jkikyo.getTim2from());
                getTm2toSatTextField().setText(jkikyo.getTim2to());
                getTm3fromSatTextField().setText(jkikyo.getTim3from());
                getTm3toSatTextField().setText(jkikyo.getTim3to());
            } else if (KubunJkcmn.JKYOBI_SUN.valueEquals(jkikyo.getComp_id().getYobikn())) {
            	// 日曜日
                getTm1fromSunTextField().setText(jkikyo.getTim1from());
                getTm1toSunTextField().setText(jkikyo.getTim1to());
                getTm2fromSunTextField().setText(jkikyo.getTim2from());
                getTm2toSunTextField().setText(jkikyo.getTim2to());
                getTm3fromSunTextField().setText(jkikyo.getTim3from());
                getTm3toSunTextField().setText(jkikyo.getTim3to());
            } else {
            	// あり得ない曜日が設定されている場合
            	logger.error("あり得ない曜日区分が設定されています");
            }
		}

        // The snapshot is taken after the fields are filled, so isJKikyoChanged starts out
        // reporting no change.
        this.setBeforeBean();
	}

	/**
	 * Loads the first occupation record of the JJnkjn into the three selectors and three note
	 * fields, then copies it into beforeJkbsyk. If there is no record, an empty JKbsyk is used, so
	 * the fields are blank and the snapshot holds nulls.
	 */
	public void initJKbsyk() {
		logger.debug("希望職種タブのパネルの初期化開始");
		JKysyk jkysyk = this.getKyosyResponse().getJKysyk();
		JJnkjn jjnkjn = jkysyk.getJJnkjn();
		JKbsyk jkbsyk = null;
		// Only the first element is used; its position depends on how the set iterates when copied
		// into the list.
		if(jjnkjn.getJKbsyks() != null && jjnkjn.getJKbsyks().size() > 0){
			List<JKbsyk> jkbsykList = new ArrayList<JKbsyk>(jjnkjn.getJKbsyks());
			// 先頭の1件を使用します。
			jkbsyk = jkbsykList.get(0);
		}

		// A fresh JKbsyk stands in for the missing record so that the code below needs no null
		// checks.
		if(jkbsyk == null){
			jkbsyk = new JKbsyk();
		}

    	String syksycd1 = jkbsyk.getSyksycd1();
    	// An empty code is turned into null before selection, so "" and null both leave the
    	// selector with nothing chosen.
    	if(StringUtil.isEmpty(syksycd1)){
    		syksycd1 = null;
    	}
    	getSyksycd1ComboBox().setSelectedCode(syksycd1);
    	String syksycd2 = jkbsyk.getSyksycd2();
    	if(StringUtil.isEmpty(syksycd2)){
    		syksycd2 = null;
    	}
    	getSyksycd2ComboBox().setSelectedCode(syksycd2);
    	String syksycd3 = jkbsyk.getSyksycd3();
    	if(StringUtil.isEmpty(syksycd3)){
    		syksycd3 = null;
    	}
    	getSyksycd3ComboBox().setSelectedCode(syksycd3);
    	// Note fields take the stored text as it is.
    	this.getSyknaiy1TextField().setText(jkbsyk.getSyknaiy1());
    	this.getSyknaiy2TextField().setText(jkbsyk.getSyknaiy2());
    	this.getSyknaiy3TextField().setText(jkbsyk.getSyknaiy3());

    	// A new object holds the snapshot, so later edits to the loaded record do not alter it.
    	beforeJkbsyk = new JKbsyk();
		// Copies the loaded record's properties into the snapshot; mappingToRequestJKbsyk later
		// uses the same call to refresh it.
		PropertyUtil.copyProperty(beforeJkbsyk, jkbsyk);
    	logger.debug("希望職種タブのパネルの初期化終了");
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// The request must be a KyosyResponse, because both mappings cast it. Otherwise the Assert
		// call fires before anything is written.
		Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが個人情報登録Beanではありません");

        KyosyResponse kojnKjnuBean = (KyosyResponse) request;
        // The weekday times are mapped before the occupation; each mapping writes into a different
        // set on the same JJnkjn.
        mappingToRequestJKikyo(kojnKjnuBean);
        mappingToRequestJKbsyk(kojnKjnuBean);
        // The same request object is returned after being filled in place.
        return request;
    }

	/**
	 * Writes the forty-two time fields into jkikyoList, creating a record for any weekday that has
	 * none. It then replaces the JJnkjn's weekday set with copies of the list and refreshes the
	 * snapshot. After one call the list holds a record for all seven days, including those whose
	 * fields are all blank, whose times are null.
	 */
	public void mappingToRequestJKikyo(KyosyResponse kojnKjnuBean) {

		JKysyk jkysyk = kojnKjnuBean.getJKysyk();
		JJnkjn jjnkjn = jkysyk.getJJnkjn();

		// Holds the working record for the current weekday; it is reset to null before each day's
		// search.
		JKikyo jkikyo = null;
		// 月曜日
		for (int i = 0; i < this.getJKikyoList().size(); i++) {
			if (KubunJkcmn.JKYOBI_MON.valueEquals(this.getJKikyoList().get(i).getComp_id().getYobikn())) {
				jkikyo = this.getJKikyoList().get(i);
				break;
			}
		}

		// No record exists for this day yet, so a new one is keyed by the JJnkjn's kojinId and the
		// Monday code and appended. Later calls then find and reuse it instead of creating
		// another.
		if (jkikyo == null) {
			jkikyo = new JKikyo();
			jkikyo.setComp_id(new JKikyoPK(jjnkjn.getKojinId(), KubunJkcmn.JKYOBI_MON.getValue()));

			// リストにも追加します。
			this.getJKikyoList().add(jkikyo);
		}

		// A filled field stores its text as shown; a blank "__:__" field stores null, which clears
		// any earlier time.
		if(!getTm1fromMonTextField().getText().equals("__:__")){
			jkikyo.setTim1from(getTm1fromMonTextField().getText());
		}else{
			jkikyo.setTim1from(null);
		}

		if(!getTm1toMonTextField().getText().equals("__:__")){
			jkikyo.setTim1to(getTm1toMonTextField().getText());
		}else{
			jkikyo.setTim1to(null);
		}

		if(!getTm2fromMonTextField().getText().equals("__:__")){
			jkikyo.setTim2from(getTm2fromMonTextField().getText());
		}else{
			jkikyo.setTim2from(null);
		}

		if(!getTm2toMonTextField().getText().equals("__:__")){
			jkikyo.setTim2to(getTm2toMonTextField().getText());
		}else{
			jkikyo.setTim2to(null);
		}

		if(!getTm3fromMonTextField().getText().equals("__:__")){
			jkikyo.setTim3from(getTm3fromMonTextField().getText());
		}else{
			jkikyo.setTim3from(null);
		}

		if(!getTm3toMonTextField().getText().equals("__:__")){
			jkikyo.setTim3to(getTm3toMonTextField().getText());
		}else{
			jkikyo.setTim3to(null);
		}

		// Tuesday: same find-or-create step, then six field writes.
		jkikyo = null;
		// 火曜日
		for (int i = 0; i < this.getJKikyoList().size(); i++) {
			if (KubunJkcmn.JKYOBI_TUE.valueEquals(this.getJKikyoList().get(i).getComp_id().getYobikn())) {
				jkikyo = this.getJKikyoList().get(i);
				break;
			}
		}

		// The new record's key uses the Tuesday code; each day below builds its key from its own
		// KubunJkcmn constant.
		if (jkikyo == null) {
			jkikyo = new JKikyo();
			jkikyo.setComp_id(new JKikyoPK(jjnkjn.getKojinId(), KubunJkcmn.JKYOBI_TUE.getValue()));

			// リストにも追加します。
			this.getJKikyoList().add(jkikyo);
		}

		if(!getTm1fromTueTextField().getText().equals("__:__")){
			jkikyo.setTim1from(getTm1fromTueTextField().getText());
		}else{
			jkikyo.setTim1from(null);
		}

		if(!getTm1toTueTextField().getText().equals("__:__")){
			jkikyo.setTim1to(getTm1toTueTextField().getText());
		}else{
			jkikyo.setTim1to(null);
		}

		if(!getTm2fromTueTextField().getText().equals("__:__")){
			jkikyo.setTim2from(getTm2fromTueTextField().getText());
		}else{
			jkikyo.setTim2from(null);
		}

		if(!getTm2toTueTextField().getText().equals("__:__")){
			jkikyo.setTim2to(getTm2toTueTextField().getText());
		}else{
			jkikyo.setTim2to(null);
		}

		if(!getTm3fromTueTextField().getText().equals("__:__")){
			jkikyo.setTim3from(getTm3fromTueTextField().getText());
		}else{
			jkikyo.setTim3from(null);
		}

		if(!getTm3toTueTextField().getText().equals("__:__")){
			jkikyo.setTim3to(getTm3toTueTextField().getText());
		}else{
			jkikyo.setTim3to(null);
		}

		// Wednesday block.
		jkikyo = null;
		// 水曜日
		for (int i = 0; i < this.getJKikyoList().size(); i++) {
			if (KubunJkcmn.JKYOBI_WED.valueEquals(this.getJKikyoList().get(i).getComp_id().getYobikn())) {
				jkikyo = this.getJKikyoList().get(i);
				break;
			}
		}

		if (jkikyo == null) {
			jkikyo = new JKikyo();
			jkikyo.setComp_id(new JKikyoPK(jjnkjn.getKojinId(), KubunJkcmn.JKYOBI_WED.getValue()));

			// リストにも追加します。
			this.getJKikyoList().add(jkikyo);
		}

		if(!getTm1fromWedTextField().getText().equals("__:__")){
			jkikyo.setTim1from(getTm1fromWedTextField().getText());
		}else{
			jkikyo.setTim1from(null);
		}

		if(!getTm1toWedTextField().getText().equals("__:__")){
			jkikyo.setTim1to(getTm1toWedTextField().getText());
		}else{
			jkikyo.setTim1to(null);
		}

		if(!getTm2fromWedTextField().getText().equals("__:__")){
			jkikyo.setTim2from(getTm2fromWedTextField().getText());
		}else{
			jkikyo.setTim2from(null);
		}

		if(!getTm2toWedTextField().getText().equals("__:__")){
			jkikyo.setTim2to(getTm2toWedTextField().getText());
		}else{
			jkikyo.setTim2to(null);
		}

		if(!getTm3fromWedTextField().getText().equals("__:__")){
			jkikyo.setTim3from(getTm3fromWedTextField().getText());
		}else{
			jkikyo.setTim3from(null);
		}

		if(!getTm3toWedTextField().getText().equals("__:__")){
			jkikyo.setTim3to(getTm3toWedTextField().getText());
		}else{
			jkikyo.setTim3to(null);
		}

		// Thursday block.
		jkikyo = null;
		// 木曜日
		for (int i = 0; i < this.getJKikyoList().size(); i++) {
			if (KubunJkcmn.JKYOBI_THU.valueEquals(this.getJKikyoList().get(i).getComp_id().getYobikn())) {
				jkikyo = this.getJKikyoList().get(i);
				break;
			}
		}

		if (jkikyo == null) {
			jkikyo = new JKikyo();
			jkikyo.setComp_id(new JKikyoPK(jjnkjn.getKojinId(), KubunJkcmn.JKYOBI_THU.getValue()));

			// リストにも追加します。
			this.getJKikyoList().add(jkikyo);
		}

		if(!getTm1fromThuTextField().getText().equals("__:__")){
			jkikyo.setTim1from(getTm1fromThuTextField().getText());
		}else{
			jkikyo.setTim1from(null);
		}

		if(!getTm1toThuTextField().getText().equals("__:__")){
			jkikyo.setTim1to(getTm1toThuTextField().getText());
		}else{
			jkikyo.setTim1to(null);
		}

		if(!getTm2fromThuTextField().getText().equals("__:__")){
			jkikyo.setTim2from(getTm2fromThuTextField().getText());
		}else{
			jkikyo.setTim2from(null);
		}

		if(!getTm2toThuTextField().getText().equals("__:__")){
			jkikyo.setTim2to(getTm2toThuTextField().getText());
		}else{
			jkikyo.setTim2to(null);
		}

		if(!getTm3fromThuTextField().getText().equals("__:__")){
			jkikyo.setTim3from(getTm3fromThuTextField().getText());
		}else{
			jkikyo.setTim3from(null);
		}

		if(!getTm3toThuTextField().getText().equals("__:__")){
			jkikyo.setTim3to(getTm3toThuTextField().getText());
		}else{
			jkikyo.setTim3to(null);
		}

		// Friday block.
		jkikyo = null;
		// 金曜日
		for (int i = 0; i < this.getJKikyoList().size(); i++) {
			if (KubunJkcmn.JKYOBI_FRI.valueEquals(this.getJKikyoList().get(i).getComp_id().getYobikn())) {
				jkikyo = this.getJKikyoList().get(i);
				break;
			}
		}

		if (jkikyo == null) {
			jkikyo = new JKikyo();
			jkikyo.setComp_id(new JKikyoPK(jjnkjn.getKojinId(), KubunJkcmn.JKYOBI_FRI.getValue()));

			// リストにも追加します。
			this.getJKikyoList().add(jkikyo);
		}

		if(!getTm1fromFriTextField().getText().equals("__:__")){
			jkikyo.setTim1from(getTm1fromFriTextField().getText());
		}else{
			jkikyo.setTim1from(null);
		}

		if(!getTm1toFriTextField().getText().equals("__:__")){
			jkikyo.setTim1to(getTm1toFriTextField().getText());
		}else{
			jkikyo.setTim1to(null);
		}

		if(!getTm2fromFriTextField().getText().equals("__:__")){
			jkikyo.setTim2from(getTm2fromFriTextField().getText());
		}else{
			jkikyo.setTim2from(null);
		}

		if(!getTm2toFriTextField().getText().equals("__:__")){
			jkikyo.setTim2to(getTm2toFriTextField().getText());
		}else{
			jkikyo.setTim2to(null);
		}

		if(!getTm3fromFriTextField().getText().equals("__:__")){
			jkikyo.setTim3from(getTm3fromFriTextField().getText());
		}else{
			jkikyo.setTim3from(null);
		}

		if(!getTm3toFriTextField().getText().equals("__:__")){
			jkikyo.setTim3to(getTm3toFriTextField().getText());
		}else{
			jkikyo.setTim3to(null);
		}

		// Saturday block.
		jkikyo = null;
		// 土曜日
		for (int i = 0; i < this.getJKikyoList().size(); i++) {
			if (KubunJkcmn.JKYOBI_SAT.valueEquals(this.getJKikyoList().get(i).getComp_id().getYobikn())) {
				jkikyo = this.getJKikyoList().get(i);
				break;
			}
		}

		if (jkikyo == null) {
			jkikyo = new JKikyo();
			jkikyo.setComp_id(new JKikyoPK(jjnkjn.getKojinId(), KubunJkcmn.JKYOBI_SAT.getValue()));

			// リストにも追加します。
			this.getJKikyoList().add(jkikyo);
		}

		if(!getTm1fromSatTextField().getText().equals("__:__")){
			jkikyo.setTim1from(getTm1fromSatTextField().getText());
		}else{
			jkikyo.setTim1from(null);
		}

		if(!getTm1toSatTextField().getText().equals("__:__")){
			jkikyo.setTim1to(getTm1toSatTextField().getText());
		}else{
			jkikyo.setTim1to(null);
		}

		if(!getTm2fromSatTextField().getText().equals("__:__")){
			jkikyo.setTim2from(getTm2fromSatTextField().getText());
		}else{
			jkikyo.setTim2from(null);
		}

		if(!getTm2toSatTextField().getText().equals("__:__")){
			jkikyo.setTim2to(getTm2toSatTextField().getText());
		}else{
			jkikyo.setTim2to(null);
		}

		if(!getTm3fromSatTextField().getText().equals("__:__")){
			jkikyo.setTim3from(getTm3fromSatTextField().getText());
		}else{
			jkikyo.setTim3from(null);
		}

		if(!getTm3toSatTextField().getText().equals("__:__")){
			jkikyo.setTim3to(getTm3toSatTextField().getText());
		}else{
			jkikyo.setTim3to(null);
		}

		// Sunday block, the last of the seven.
		jkikyo = null;
		// 日曜日
		for (int i = 0; i < this.getJKikyoList().size(); i++) {
			if (KubunJkcmn.JKYOBI_SUN.valueEquals(this.getJKikyoList().get(i).getComp_id().getYobikn())) {
				jkikyo = this.getJKikyoList().get(i);
				break;
			}
		}

		if (jkikyo == null) {
			jkikyo = new JKikyo();
			jkikyo.setComp_id(new JKikyoPK(jjnkjn.getKojinId(), KubunJkcmn.JKYOBI_SUN.getValue()));

			// リストにも追加します。
			this.getJKikyoList().add(jkikyo);
		}

		if(!getTm1fromSunTextField().getText().equals("__:__")){
			jkikyo.setTim1from(getTm1fromSunTextField().getText());
		}else{
			jkikyo.setTim1from(null);
		}

		if(!getTm1toSunTextField().getText().equals("__:__")){
			jkikyo.setTim1to(getTm1toSunTextField().getText());
		}else{
			jkikyo.setTim1to(null);
		}

		if(!getTm2fromSunTextField().getText().equals("__:__")){
			jkikyo.setTim2from(getTm2fromSunTextField().getText());
		}else{
			jkikyo.setTim2from(null);
		}

		if(!getTm2toSunTextField().getText().equals("__:__")){
			jkikyo.setTim2to(getTm2toSunTextField().getText());
		}else{
			jkikyo.setTim2to(null);
		}

		if(!getTm3fromSunTextField().getText().equals("__:__")){
			jkikyo.setTim3from(getTm3fromSunTextField().getText());
		}else{
			jkikyo.setTim3from(null);
		}

		if(!getTm3toSunTextField().getText().equals("__:__")){
			jkikyo.setTim3to(getTm3toSunTextField().getText());
		}else{
			jkikyo.setTim3to(null);
		}

		// The existing set is reused if present, so anything else holding that set sees the new
		// contents. A null set is replaced by a new HashSet, which is attached below.
		Set<JKikyo> jkikyoSet = jjnkjn.getJKikyos();
		if(jkikyoSet == null){
			jkikyoSet = new HashSet<JKikyo>();
		}
		// The set is emptied first so that it ends up holding exactly the current list, one record
		// per weekday.
		jkikyoSet.clear();
		// The set receives copies rather than the list's own records. Because
		// PropertyUtils.copyProperties copies references, each copy shares its comp_id key object
		// with its list entry.
		for(int i = 0; i < this.getJKikyoList().size(); i++){
			JKikyo newJkikyo = new JKikyo();
			try {
				// If a copy throws, the failure is logged as fatal and the partly filled copy is
				// still added to the set.
				PropertyUtils.copyProperties(newJkikyo, this.getJKikyoList().get(i));
			} catch (Exception e) {
				logger.fatal(e, "勤務希望曜日プロパティのコピー処理で異常が発生しました");
			}
			jkikyoSet.add(newJkikyo);
		}

		// Attaches the set, which matters when a new HashSet replaced a null one.
		jjnkjn.setJKikyos(jkikyoSet);

        // Snapshots the just-mapped list, so isJKikyoChanged returns false until the fields are
        // edited again.
        this.setBeforeBean();
	}

	/**
	 * Builds a single new JKbsyk from the selectors and notes, links it to the JJnkjn, and makes
	 * it the only member of the JJnkjn's occupation set. It also refreshes beforeJkbsyk from that
	 * record.
	 */
	public void mappingToRequestJKbsyk(KyosyResponse kojnKjnuBean) {

		// リクエストから必要な情報を取得
		JKysyk jkysyk = kojnKjnuBean.getJKysyk();
		JJnkjn jjnkjn = jkysyk.getJJnkjn();

		// A fresh record is always built; the record read in initJKbsyk is not updated but is
		// dropped when the set is cleared.
		JKbsyk jkbsyk = new JKbsyk();
		jkbsyk.setJJnkjn(jjnkjn);

		// The selected Code is read before the check, but it is only used when isSelected is true,
		// so an empty selection never reaches getComp_id.
		Code syksycd1 = getSyksycd1ComboBox().getSelectedCode();
		if(getSyksycd1ComboBox().isSelected()){
			jkbsyk.setSyksycd1(syksycd1.getComp_id().getCodeNo());
		}else{
			jkbsyk.setSyksycd1(null);
		}

		Code syksycd2 = getSyksycd2ComboBox().getSelectedCode();
		if(getSyksycd2ComboBox().isSelected()){
			jkbsyk.setSyksycd2(syksycd2.getComp_id().getCodeNo());
		}else{
			jkbsyk.setSyksycd2(null);
		}

		Code syksycd3 = getSyksycd3ComboBox().getSelectedCode();
		if(getSyksycd3ComboBox().isSelected()){
			jkbsyk.setSyksycd3(syksycd3.getComp_id().getCodeNo());
		}else{
			jkbsyk.setSyksycd3(null);
		}

		// Notes are trimmed before storing; "  text " becomes "text". Both the request and the
		// refreshed snapshot hold the trimmed form.
		jkbsyk.setSyknaiy1(getSyknaiy1TextField().getText().trim());
		jkbsyk.setSyknaiy2(getSyknaiy2TextField().getText().trim());
		jkbsyk.setSyknaiy3(getSyknaiy3TextField().getText().trim());

		// A null occupation set is replaced by a new HashSet, which is attached at the end of the
		// method.
		Set<JKbsyk> jkbsykSet = jjnkjn.getJKbsyks();
		if(jkbsykSet == null){
			jkbsykSet = new HashSet<JKbsyk>();
		}

		// Clearing before the add leaves exactly one occupation record in the set.
		jkbsykSet.clear();
		// Refreshes the snapshot from the record being sent, so isJKbsykChanged compares against
		// what was mapped, not what was first loaded.
		PropertyUtil.copyProperty(beforeJkbsyk, jkbsyk);
		jkbsykSet.add(jkbsyk);
		jjnkjn.setJKbsyks(jkbsykSet);

	}

	/**
	 * Returns the live working list, not a copy; callers that add to it change what the next
	 * mapping writes.
	 */
	protected List<JKikyo> getJKikyoList() {
		return jkikyoList;
	}

	protected void setJkikyoList(List<JKikyo> jkikyoList) {
		this.jkikyoList = jkikyoList;
	}

	/**
	 * Replaces beforeJKikyoList with copies of every record in jkikyoList. Each copy gets its own
	 * new JKikyoPK, so the snapshot shares neither records nor keys with the working list.
	 */
	protected void setBeforeBean(){
		// A new list is built each time, so the old snapshot is discarded rather than merged.
		beforeJKikyoList = new ArrayList<JKikyo>();
		for(JKikyo jkikyo : getJKikyoList()){
			JKikyo newJKikyo = new JKikyo();
			try {
				// If the copy throws, the failure is logged as fatal and the copy is still added,
				// keyed by the line below.
				PropertyUtils.copyProperties(newJKikyo, jkikyo);
			} catch (Exception e) {
				logger.fatal(e,"勤務希望曜日プロパティのコピー処理で異常が発生しました");
			}
			// The key is rebuilt from kojinId and the weekday code, because the bean copy would
			// otherwise leave the snapshot holding the same key object as the working record.
			newJKikyo.setComp_id(new JKikyoPK(jkikyo.getComp_id().getKojinId(), jkikyo.getComp_id().getYobikn()));
			beforeJKikyoList.add(newJKikyo);
		}
	}

	/**
	 * Blanks all forty-two time fields through setValue(null). initJkikyo calls it before filling,
	 * so rows for days without records come out empty.
	 */
	@Override
	public void clear() {

		// Only the time tab is cleared; the occupation selectors and notes are left as they are.
		getTm1fromMonTextField().setValue(null);
        getTm1toMonTextField().setValue(null);
        getTm2fromMonTextField().setValue(null);
        getTm2toMonTextField().setValue(null);
        getTm3fromMonTextField().setValue(null);
        getTm3toMonTextField().setValue(null);

        getTm1fromTueTextField().setValue(null);
        getTm1toTueTextField().setValue(null);
        getTm2fromTueTextField().setValue(null);
        getTm2toTueTextField().setValue(null);
        getTm3fromTueTextField().setValue(null);
        getTm3toTueTextField().setValue(null);

        getTm1fromWedTextField().setValue(null);
        getTm1toWedTextField().setValue(null);
        getTm2fromWedTextField().setValue(null);
        getTm2toWedTextField().setValue(null);
        getTm3fromWedTextField().setValue(null);
        getTm3toWedTextField().setValue(null);

        getTm1fromThuTextField().setValue(null);
        getTm1toThuTextField().setValue(null);
        getTm2fromThuTextField().setValue(null);
        getTm2toThuTextField().setValue(null);
        getTm3fromThuTextField().setValue(null);
        getTm3toThuTextField().setValue(null);

        getTm1fromFriTextField().setValue(null);
        getTm1toFriTextField().setValue(null);
        getTm2fromFriTextField().setValue(null);
        getTm2toFriTextField().setValue(null);
        getTm3fromFriTextField().setValue(null);
        getTm3toFriTextField().setValue(null);

        getTm1fromSatTextField().setValue(null);
        getTm1toSatTextField().setValue(null);
        getTm2fromSatTextField().setValue(null);
        getTm2toSatTextField().setValue(null);
        getTm3fromSatTextField().setValue(null);
        getTm3toSatTextField().setValue(null);

        getTm1fromSunTextField().setValue(null);
        getTm1toSunTextField().setValue(null);
        getTm2fromSunTextField().setValue(null);
        getTm2toSunTextField().setValue(null);
        getTm3fromSunTextField().setValue(null);
        getTm3toSunTextField().setValue(null);
	}

	@Override
	public String getItemNo() {
		// Identifies this panel by the KubunJkcmn.JINKYUKOJINKENGEN_KINMUKIBOYOBI value.
		return KubunJkcmn.JINKYUKOJINKENGEN_KINMUKIBOYOBI.getValue();
	}

	/**
	 * Runs checkFromToTime on all twenty-one from/to pairs and returns false if any fails. Every
	 * pair adds its own message to the viewer.
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// The &= operator does not short-circuit, so all twenty-one pairs are checked and every
		// error is reported in one pass, even after an earlier failure.
		boolean result = true;
		result &= checkFromToTime(messageViewer, getTm1fromMonTextField(), getTm1toMonTextField());
		result &= checkFromToTime(messageViewer, getTm2fromMonTextField(), getTm2toMonTextField());
		result &= checkFromToTime(messageViewer, getTm3fromMonTextField(), getTm3toMonTextField());
		result &= checkFromToTime(messageViewer, getTm1fromTueTextField(), getTm1toTueTextField());
		result &= checkFromToTime(messageViewer, getTm2fromTueTextField(), getTm2toTueTextField());
		result &= checkFromToTime(messageViewer, getTm3fromTueTextField(), getTm3toTueTextField());
		result &= checkFromToTime(messageViewer, getTm1fromWedTextField(), getTm1toWedTextField());
		result &= checkFromToTime(messageViewer, getTm2fromWedTextField(), getTm2toWedTextField());
		result &= checkFromToTime(messageViewer, getTm3fromWedTextField(), getTm3toWedTextField());
		result &= checkFromToTime(messageViewer, getTm1fromThuTextField(), getTm1toThuTextField());
		result &= checkFromToTime(messageViewer, getTm2fromThuTextField(), getTm2toThuTextField());
		result &= checkFromToTime(messageViewer, getTm3fromThuTextField(), getTm3toThuTextField());
		result &= checkFromToTime(messageViewer, getTm1fromFriTextField(), getTm1toFriTextField());
		result &= checkFromToTime(messageViewer, getTm2fromFriTextField(), getTm2toFriTextField());
		result &= checkFromToTime(messageViewer, getTm3fromFriTextField(), getTm3toFriTextField());
		result &= checkFromToTime(messageViewer, getTm1fromSatTextField(), getTm1toSatTextField());
		result &= checkFromToTime(messageViewer, getTm2fromSatTextField(), getTm2toSatTextField());
		result &= checkFromToTime(messageViewer, getTm3fromSatTextField(), getTm3toSatTextField());
		result &= checkFromToTime(messageViewer, getTm1fromSunTextField(), getTm1toSunTextField());
		result &= checkFromToTime(messageViewer, getTm2fromSunTextField(), getTm2toSunTextField());
		result &= checkFromToTime(messageViewer, getTm3fromSunTextField(), getTm3toSunTextField());
		return result;
	}

	/**
	 * Fails when the from text sorts after the to text, adding one error that names both fields.
	 * Equal texts pass.
	 */
	protected boolean checkFromToTime(MessageViewer messageViewer, TimeTextField fromTimeTextField, TimeTextField toTimeTextField) {
		String from = fromTimeTextField.getText();
		String to = toTimeTextField.getText();

		// This is a plain string comparison, which orders zero-padded "HH:MM" text correctly. For
		// example, "09:30" vs "10:00" compares '0' with '1' and passes, while "18:00" vs "09:00"
		// fails. Since '_' sorts after every digit, a from of "__:__" against a to of "10:00"
		// compares greater and is also reported.
		if (from.compareTo(to) > 0) {
			// The message is attached to the from field and joins the two component names set in
			// the getters with two message fragments.
			messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
        			fromTimeTextField,
        			fromTimeTextField.getName() + MessageManager.getMessage("validator.fromTo.and") + toTimeTextField.getName() + MessageManager.getMessage("validator.fromTo.msg"),
        			MessageLevel.ERROR)});

			return false;
		}

		return true;
	}

    /**
     * 希望職種用パネルを取得します。
     *
     * @return kibouSyokusyuPanel
     */
    protected CPanel getKibouSyokusyuPanel() {
        // The occupation tab, built once: a header row at y=6, then three rows at y=33, 60 and 87,
        // each holding a label, a code selector at x=93 and a note field at x=240.
        if (kibouSyokusyuPanel == null) {
        	kibouSyokusyuPanel = new CPanel();
        	// The preferred size matches the 904x210 bounds of the tabbed pane.
        	kibouSyokusyuPanel.setPreferredSize(new Dimension(904, 210));
        	syknaiyLabel = new CItemLabel();
        	syknaiyLabel.setBounds(new Rectangle(240, 6, 221, 21));
        	syknaiyLabel.setMessage("kojnkjnu.ilabel.syknaiy");
        	syksycdLabel = new CItemLabel();
        	syksycdLabel.setBounds(new Rectangle(93, 6, 141, 21));
        	syksycdLabel.setMessage("kojnkjnu.ilabel.syksycd");
			// Reassigns the kibou label fields to this tab's row labels. The labels with the same
			// names already added to the time tab stay where they are.
			kibou3Label = new CItemLabel();
			kibou3Label.setBounds(new Rectangle(6, 87, 81, 21));
			kibou3Label.setMessage("kojnkjnu.ilabel.kibou3");
			kibou2Label = new CItemLabel();
			kibou2Label.setBounds(new Rectangle(6, 60, 81, 21));
			kibou2Label.setMessage("kojnkjnu.ilabel.kibou2");
			kibou1Label = new CItemLabel();
			kibou1Label.setBounds(new Rectangle(6, 33, 81, 21));
			kibou1Label.setMessage("kojnkjnu.ilabel.kibou1");
        	// Calling the getters here creates the selectors and the note fields; each note getter
        	// also creates and registers its verification document.
        	kibouSyokusyuPanel.add(kibou1Label, null);
        	kibouSyokusyuPanel.add(kibou2Label, null);
        	kibouSyokusyuPanel.add(kibou3Label, null);
        	kibouSyokusyuPanel.add(syksycdLabel, null);
        	kibouSyokusyuPanel.add(syknaiyLabel, null);
        	kibouSyokusyuPanel.add(getSyksycd1ComboBox(), null);
        	kibouSyokusyuPanel.add(getSyknaiy1TextField(), null);
        	kibouSyokusyuPanel.add(getSyksycd2ComboBox(), null);
        	kibouSyokusyuPanel.add(getSyknaiy2TextField(), null);
        	kibouSyokusyuPanel.add(getSyksycd3ComboBox(), null);
        	kibouSyokusyuPanel.add(getSyknaiy3TextField(), null);

        }

        return kibouSyokusyuPanel;
    }

	/**
	 * syksycd1ComboBoxを取得します。
	 *
	 * @return syksycd1ComboBox
	 */
	protected CodeComboBox getSyksycd1ComboBox() {

		// Created once; its row, bounds and category are fixed here, and rows 2 and 3 differ only
		// in y.
		if(syksycd1ComboBox == null){
			syksycd1ComboBox = new CodeComboBox();
			syksycd1ComboBox.setBounds(new Rectangle(93, 33, 141, 21));
			// Limits the choices to codes in the occupation category.
			syksycd1ComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKUSYU);
			// Adds an empty first item, which is how a user can leave a preference unset.
			syksycd1ComboBox.setDisplayFirstEmptyItem(true);
		}

		return syksycd1ComboBox;
	}

	/**
	 * syksycd2ComboBoxを取得します。
	 *
	 * @return syksycd2ComboBox
	 */
	protected CodeComboBox getSyksycd2ComboBox() {

		if(syksycd2ComboBox == null){
			syksycd2ComboBox = new CodeComboBox();
			syksycd2ComboBox.setBounds(new Rectangle(93, 60, 141, 21));
			syksycd2ComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKUSYU);
			syksycd2ComboBox.setDisplayFirstEmptyItem(true);
		}

		return syksycd2ComboBox;
	}

	/**
	 * syksycd3ComboBoxを取得します。
	 *
	 * @return syksycd3ComboBox
	 */
	protected CodeComboBox getSyksycd3ComboBox() {

		if(syksycd3ComboBox == null){
			syksycd3ComboBox = new CodeComboBox();
			syksycd3ComboBox.setBounds(new Rectangle(93, 87, 141, 21));
			syksycd3ComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKUSYU);
			syksycd3ComboBox.setDisplayFirstEmptyItem(true);
		}

		return syksycd3ComboBox;
	}

	/**
	 * syknaiy1TextFieldを取得します。
	 *
	 * @return syknaiy1TextField
	 */
	protected CTextField getSyknaiy1TextField() {

		// Each note field and its VerificationDocument call each other's getter. This is safe
		// because each getter stores its new object in the field before making the cross call, so
		// the nested call returns the object instead of building another. Moving an assignment
		// after the cross call would cause endless recursion.
		if (syknaiy1TextField == null) {
			syknaiy1TextField = new CTextField();
			syknaiy1TextField.setBounds(new Rectangle(240, 33, 221, 21));
			// Note fields take kanji input.
			syknaiy1TextField.setKanjiInputMode(true);
			// Installing the verification document makes it the text model, so typing is subject
			// to its length check.
			syknaiy1TextField.setDocument(getSyknaiy1VerificationDocument());
			// The initial empty text is set after the document is installed, so it passes through
			// that document.
			syknaiy1TextField.setText("");
			// Registers the document with the parent panel, so the parent's validation also covers
			// this field.
			this.addValidationDocument(getSyknaiy1VerificationDocument());
			// The name comes from the jKbsyk.syknaiy1 message key.
			syknaiy1TextField.setName(MessageManager.getMessage("jKbsyk.syknaiy1"));
		}

		return syknaiy1TextField;
	}

	/**
	 * syknaiy2TextFieldを取得します。
	 *
	 * @return syknaiy2TextField
	 */
	protected CTextField getSyknaiy2TextField() {

		if (syknaiy2TextField == null) {
			syknaiy2TextField = new CTextField();
			syknaiy2TextField.setBounds(new Rectangle(240, 60, 221, 21));
			syknaiy2TextField.setKanjiInputMode(true);
			syknaiy2TextField.setDocument(getSyknaiy2VerificationDocument());
			syknaiy2TextField.setText("");
			this.addValidationDocument(getSyknaiy2VerificationDocument());
			syknaiy2TextField.setName(MessageManager.getMessage("jKbsyk.syknaiy2"));
		}

		return syknaiy2TextField;
	}

	/**
	 * syknaiy3TextFieldを取得します。
	 *
	 * @return syknaiy3TextField
	 */
	protected CTextField getSyknaiy3TextField() {

		if (syknaiy3TextField == null) {
			syknaiy3TextField = new CTextField();
			syknaiy3TextField.setBounds(new Rectangle(240, 87, 221, 21));
			syknaiy3TextField.setKanjiInputMode(true);
			syknaiy3TextField.setDocument(getSyknaiy3VerificationDocument());
			syknaiy3TextField.setText("");
			this.addValidationDocument(getSyknaiy3VerificationDocument());
			syknaiy3TextField.setName(MessageManager.getMessage("jKbsyk.syknaiy3"));
		}

		return syknaiy3TextField;
	}

	/**
	 * syknaiy1VerificationDocumentを取得します。
	 *
	 * @return syknaiy1VerificationDocument
	 */
	protected VerificationDocument getSyknaiy1VerificationDocument() {

		// Created once and tied to its note field, with a 15-character limit shared by all three
		// notes.
		if (syknaiy1VerificationDocument == null) {
			syknaiy1VerificationDocument = new VerificationDocument();
			syknaiy1VerificationDocument.setCheckLength(true);
			// Caps the note at 15; the same limit appears in the two documents below.
			syknaiy1VerificationDocument.setLimitLength(15);
			// Calling getSyknaiy1TextField here returns the field under construction when entered
			// from that getter, or builds the field if this document was requested first.
			syknaiy1VerificationDocument.setJTextComponent(getSyknaiy1TextField());
		}

		return syknaiy1VerificationDocument;
	}

	/**
	 * syknaiy2VerificationDocumentを取得します。
	 *
	 * @return syknaiy2VerificationDocument
	 */
	protected VerificationDocument getSyknaiy2VerificationDocument() {

		if (syknaiy2VerificationDocument == null) {
			syknaiy2VerificationDocument = new VerificationDocument();
			syknaiy2VerificationDocument.setCheckLength(true);
			syknaiy2VerificationDocument.setLimitLength(15);
			syknaiy2VerificationDocument.setJTextComponent(getSyknaiy2TextField());
		}

		return syknaiy2VerificationDocument;
	}

	/**
	 * syknaiy3VerificationDocumentを取得します。
	 *
	 * @return syknaiy3VerificationDocument
	 */
	protected VerificationDocument getSyknaiy3VerificationDocument() {

		if (syknaiy3VerificationDocument == null) {
			syknaiy3VerificationDocument = new VerificationDocument();
			syknaiy3VerificationDocument.setCheckLength(true);
			syknaiy3VerificationDocument.setLimitLength(15);
			syknaiy3VerificationDocument.setJTextComponent(getSyknaiy3TextField());
		}

		return syknaiy3VerificationDocument;
	}
}
