/*
 * Shows a label, three mutually exclusive radio buttons for the reward kind (reward, punishment,
 * or both) and a code combo box, and keeps the combo box's code list in step with the chosen kind.
 * Each radio button's listener, initialize, clear and mappingFromResponse all go through
 * setSyobatuComboBoxCodeCategory, so the selected button and the combo box's filter are the shared
 * state that must stay consistent. When mapping to a request, the panel writes the selected kind
 * as a String array under "syobatkn" and lets the combo box map its own "syobatcd" value. When
 * mapping from a response, it reads that array back to pick the button and filter, then restores
 * the combo box value.
 */
package com.belnonex.campus.system.gakse.gkse.sybp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.EditableSyobtCodeBatsuFilter;
import com.belnonex.campus.system.gakse.common.ui.swing.EditableSyobtCodeSyouFilter;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

/**
 * GkseSybpSyobatPanel
 * <p>
 * （）賞罰情報共通画面
 * （）賞罰区分
 * 
 */
public class GkseSybpSyobatPanel extends CPanel implements
        StateClearable,
        RequestMapper,
        ResponseMapper {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(PrintPanel.class);

    private static final long serialVersionUID = 9204245377321600933L;

    /**
     * All child components are created lazily by their protected getters, so these fields stay
     * null until the first getter call; code should always reach them through the getters.
     */
    private CodeComboBox syobatuComboBox = null;
    private CRadioButton syobatuSyouRadioButton = null;
    private CRadioButton syobatuBatuRadioButton = null;
    private CRadioButton syobatuSyoubatuRadioButton = null;
    private CItemLabel cItemLabel = null;
    private ExclusiveButtonGroupPanel syobatGroupPanel = null;

    /**
     * This is the default constructor
     */
    public GkseSybpSyobatPanel() {
        super();
        // initialize builds every child through the getters, which also wires the radio button
        // listeners.
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        // The width fits the children placed side by side: the button group is 245 wide at x=0 and
        // the combo box is 255 wide at x=249, so 249 + 255 = 504.
        this.setSize(new Dimension(504, 21));
        this.add(getCItemLabel(), null);
        this.add(getSyobatGroupPanel(), null);
        this.add(getSyobatuComboBox(), null);

        // 初期値
        setSyobatuComboBoxCodeCategory(KubunCommon.SYOUBATSU_SYOU.getValue());
    }

    /**
     * This method initializes syobatGroupPanel
     * 
     * @return ExclusiveButtonGroupPanel syobatGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSyobatGroupPanel() {
        // The group is built once; later calls return the same instance with the same three
        // buttons.
        if (syobatGroupPanel == null) {
            syobatGroupPanel = new ExclusiveButtonGroupPanel();
            syobatGroupPanel.setSize(new Dimension(245, 21));
            syobatGroupPanel.setLocation(new Point(0, 0));
            syobatGroupPanel.add(getSyobatuSyouRadioButton());
            syobatGroupPanel.add(getSyobatuBatuRadioButton());
            syobatGroupPanel.add(getSyobatuSyoubatuRadioButton());
            // The reward button is the default, which matches its initial selected state and the
            // reward filter applied in initialize and clear.
            syobatGroupPanel.setDefaultSelectedButton(getSyobatuSyouRadioButton());
        }
        return syobatGroupPanel;
    }

    /**
     * This method initializes syobatuComboBox
     *
     * @return CodeComboBox syobatuComboBox
     */
    protected CodeComboBox getSyobatuComboBox() {
        if (syobatuComboBox == null) {
            syobatuComboBox = new CodeComboBox();
            syobatuComboBox.setPreferredSize(new Dimension(255, 21));
            syobatuComboBox.setActionCommand("syobatuComboBox");
            syobatuComboBox.setSize(new Dimension(255, 21));
            syobatuComboBox.setLocation(new java.awt.Point(249,0));
            // The combo box is named after the label's text, and getCItemLabel creates the label
            // first if it does not exist yet.
            syobatuComboBox.setName(getCItemLabel().getText());
            // The combo box's own mappingToRequest and mappingFromResponse read and write this
            // property, separately from the "syobatkn" value this panel maps.
            syobatuComboBox.setMappingPropertyName("syobatcd");
            // An empty first item lets the combo box show no code selected.
            syobatuComboBox.setDisplayFirstEmptyItem(true);
        }
        return syobatuComboBox;
    }

    /**
     * This method initializes syobatuSyouRadioButton
     *
     * @return CRadioButton syobatuSyouRadioButton
     */
    protected CRadioButton getSyobatuSyouRadioButton() {
        if (syobatuSyouRadioButton == null) {
            syobatuSyouRadioButton = new CRadioButton();
            syobatuSyouRadioButton.setText(KubunCommon.SYOUBATSU_SYOU.getName());
            syobatuSyouRadioButton.setLocation(new java.awt.Point(87,0));
            syobatuSyouRadioButton.setSize(new java.awt.Dimension(40,21));
            // Starts selected to agree with the default button and the reward filter set in
            // initialize.
            syobatuSyouRadioButton.setSelected(true);
            // Selecting this button limits the combo box to reward codes through
            // EditableSyobtCodeSyouFilter.
            syobatuSyouRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setSyobatuComboBoxCodeCategory(KubunCommon.SYOUBATSU_SYOU.getValue());
                }
            });
        }
        return syobatuSyouRadioButton;
    }

    /**
     * This method initializes syobatuBatuRadioButton
     *
     * @return CRadioButton syobatuBatuRadioButton
     */
    protected CRadioButton getSyobatuBatuRadioButton() {
        if (syobatuBatuRadioButton == null) {
            syobatuBatuRadioButton = new CRadioButton();
            syobatuBatuRadioButton.setText(KubunCommon.SYOUBATSU_BATSU.getName());
            syobatuBatuRadioButton.setLocation(new java.awt.Point(135,0));
            syobatuBatuRadioButton.setSize(new java.awt.Dimension(40,21));
            syobatuBatuRadioButton.setSelected(false);
            syobatuBatuRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Selecting this button limits the combo box to punishment codes.
                    setSyobatuComboBoxCodeCategory(KubunCommon.SYOUBATSU_BATSU.getValue());
                }
            });
        }
        return syobatuBatuRadioButton;
    }

    /**
     * This method initializes syobatuSyoubatuRadioButton
     *
     * @return CRadioButton syobatuSyoubatuRadioButton
     */
    protected CRadioButton getSyobatuSyoubatuRadioButton() {
        if (syobatuSyoubatuRadioButton == null) {
            syobatuSyoubatuRadioButton = new CRadioButton();
            // The caption joins the reward and punishment names, which is why this button is 62
            // wide instead of 40.
            syobatuSyoubatuRadioButton.setText(KubunCommon.SYOUBATSU_SYOU.getName() + KubunCommon.SYOUBATSU_BATSU.getName());
            syobatuSyoubatuRadioButton.setLocation(new java.awt.Point(183,0));
            syobatuSyoubatuRadioButton.setSize(new java.awt.Dimension(62,21));
            syobatuSyoubatuRadioButton.setSelected(false);
            syobatuSyoubatuRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Null means the full reward/punishment code category with no filter, so both
                    // kinds of code are listed.
                    setSyobatuComboBoxCodeCategory(null);
                }
            });
        }
        return syobatuSyoubatuRadioButton;
    }

    /** @see com.belnonex.campus.framework.ui.swing.StateClearable#clear() */
    public void clear() {
        // After the child states are reset, the reward filter is applied again so the combo box
        // list matches the default reward button.
        SwingUtil.clearState(getComponents());

        // 初期値
        setSyobatuComboBoxCodeCategory(KubunCommon.SYOUBATSU_SYOU.getValue());
    }

    /**
     * This method initializes cItemLabel
     *
     * @return CItemLabel cItemLabel
     */
    protected CItemLabel getCItemLabel() {
        if (cItemLabel == null) {
            cItemLabel = new CItemLabel();
            cItemLabel.setMessage("gksesybp.ilabel.syobatcd");
            cItemLabel.setLocation(new java.awt.Point(0,0));
        }
        return cItemLabel;
    }

    /**
     * 処罰ラジオボタンで選択した区分を取得します。
     * 
     * @return syobatkn 処罰ラジオボタンで選択した区分
     */
    public String[] getSelectedSyobat() {
        // Returns one kind value for the reward or punishment button, and both values in the order
        // reward, punishment for the combined button; the result feeds mappingToRequest.
        if (getSyobatuSyouRadioButton().isSelected()) {
            return new String[] {KubunCommon.SYOUBATSU_SYOU.getValue()};
        } else if (getSyobatuBatuRadioButton().isSelected()) {
            return new String[] {KubunCommon.SYOUBATSU_BATSU.getValue()};
        } else if (getSyobatuSyoubatuRadioButton().isSelected()) {
            return new String[] {KubunCommon.SYOUBATSU_SYOU.getValue(),
                    KubunCommon.SYOUBATSU_BATSU.getValue()};
        } else {
            // This branch handles the case where no button is selected.
            Assert.state(false);
            logger.fatal("ありえない賞罰が設定されています．");
            // ここには到達しない
            return new String[] {""};
        }
    }

    /** @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object) */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The kind array is set first, then the combo box maps "syobatcd" into the same request,
        // and its return value is passed back.
        PropertyUtil.setProperty(request, "syobatkn", getSelectedSyobat());
        return getSyobatuComboBox().mappingToRequest(request);
    }

    /** @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object) */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null or empty array leaves the buttons and the filter as they are, and only the combo
        // box mapping at the end runs.
        String[] syobatkns = PropertyUtil.getProperty(response, "syobatkn", String[].class);
        if(syobatkns != null && syobatkns.length > 0) {
            List<String> syobatknList = Arrays.asList(syobatkns);
            // The both-kinds check must come first, because an array holding both values would
            // also match either single-kind test. For example, [reward, punishment] selects the
            // combined button, while [punishment] alone falls through to the punishment branch.
            if (syobatknList.contains(KubunCommon.SYOUBATSU_SYOU.getValue())
                    && syobatknList.contains(KubunCommon.SYOUBATSU_BATSU.getValue())) {
                getSyobatuSyoubatuRadioButton().setSelected(true);
                // The filter is set before the combo box value is restored at the end, so the
                // combo box list matches the restored kind.
                setSyobatuComboBoxCodeCategory(null);
            }else if (syobatknList.contains(KubunCommon.SYOUBATSU_SYOU.getValue())) {
                getSyobatuSyouRadioButton().setSelected(true);
                setSyobatuComboBoxCodeCategory(KubunCommon.SYOUBATSU_SYOU.getValue());
            } else if (syobatknList.contains(KubunCommon.SYOUBATSU_BATSU.getValue())) {
                getSyobatuBatuRadioButton().setSelected(true);
                setSyobatuComboBoxCodeCategory(KubunCommon.SYOUBATSU_BATSU.getValue());
            } else {
                Assert.state(false);
                logger.fatal("ありえない賞罰を設定しようとしています．");
            }
        }
        // This runs whether or not a kind was found, so the combo box value is always mapped from
        // the response.
        return getSyobatuComboBox().mappingFromResponse(response);
    }

    /**
     * 賞罰コード値を設定します。
     *
     * @param value 賞罰コード
     */
    protected void setSyobatuComboBoxCodeCategory(String value) {
        // Null clears the filter. A non-null value that matches neither kind changes nothing, and
        // the combo box keeps its previous category.
        if(value == null) {
            getSyobatuComboBox().setCodeCategory(KubunCommon.CODE_SYOUBATSU);
        }else if (KubunCommon.SYOUBATSU_SYOU.valueEquals(value)) {
            // A new filter instance is created on every call.
            getSyobatuComboBox().setCodeCategory(KubunCommon.CODE_SYOUBATSU, new EditableSyobtCodeSyouFilter());
        } else if (KubunCommon.SYOUBATSU_BATSU.valueEquals(value)) {
            getSyobatuComboBox().setCodeCategory(KubunCommon.CODE_SYOUBATSU, new EditableSyobtCodeBatsuFilter());
        }
    }
}
