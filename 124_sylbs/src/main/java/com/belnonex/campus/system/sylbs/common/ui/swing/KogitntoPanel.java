/*
 * A one-row panel for choosing a teacher, laid out left to right as an item label, a staff-number
 * text field, a search button and a name label. Pressing the button opens a single-selection
 * search dialog. The isCampus flag picks the dialog; when it is true, the linked database reported
 * by SyllabusUnprpUtil also decides. setSelectedEntityInfo copies the returned entity's staff
 * number and name into the field and label. mappingToRequest passes every child component to
 * SwingUtil.mappingComponentsToRequest, and the text field carries the mapping property name
 * "kogitnto".
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kyosy;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kyosy;
import com.belnonex.campus.domain.syllabus.cs.CSUkysyk;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfBaseDialog;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfCSDialog;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfDialog;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfSelectionMode;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfV1Dialog;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfV2Dialog;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;

/**
 * シラバスコンポーネント：担当教員
 *
 */
public class KogitntoPanel extends CPanel implements StateClearable, RequestMapper {
    /** serialVersionUID. */
    private static final long serialVersionUID = -7990199607131304806L;

    /** 担当教員ラベル */
    private CItemLabel kogitntoLabel;
    /** 担当教員名ラベル */
    private CLabel kogitntoNameLabel;
    /** 教員ID */
    private CTextField staffNoTextField;
    /** 検索ボタン */
    private CButton searchButton;

    /** シラバス履修登録区分 */
    private boolean isCampus;

    /** 連携DB区分 */
    private Kubun renkeiDBKubun;

    /**
     * Default constructor
     */
    public KogitntoPanel() {
        // isCampus keeps its default false here, so the search button opens the common-schema
        // HelpSkyfDialog.
        initialize();
    }

    /**
     * シラバス履修登録区分を指定するコンストラクタ
     * @param isCampus シラバス履修登録区分
     */
    public KogitntoPanel(boolean isCampus){
        initialize();
        // Setting the flag after initialize still works, because the button's listener reads
        // isCampus when it is clicked, not when it is built.
        setCampus(isCampus);
    }

    /**
     * @return the kogitnto
     */
    public String getKogitnto() {
        // Returns the displayed name, which only setKogitnto changes; typing a staff number into
        // the field does not update it.
        return getKogitntoNameLabel().getText();
    }

    /**
     * @param kogitnto the kogitnto to set
     */
    public void setKogitnto(String kogitnto) {
        getKogitntoNameLabel().setText(kogitnto);
    }

    /**
     * @return the kyosyoid
     */
    public String getStaffNo() {
        return getStaffNoTextField().getText();
    }

    /**
     * @param kyosyoid the kyosyoid to set
     */
    public void setStaffNo(String kyosyoid) {
        getStaffNoTextField().setText(kyosyoid);
    }

    /**
     * This method initializes kogitntoNameLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKogitntoNameLabel() {
        // Lazy creation: initialize calls this getter first, and every later call returns the same
        // instance.
        if (kogitntoNameLabel == null) {
            kogitntoNameLabel = new CLabel();
            // x = 201 and width 81 end the label at 282, the width initialize gives the panel.
            kogitntoNameLabel.setBounds(new Rectangle(201, 0, 81, 21));
        }
        return kogitntoNameLabel;
    }

    /**
     * This method initializes staffNoTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getStaffNoTextField() {
        if (staffNoTextField == null) {
            staffNoTextField = new CTextField();
            // The field starts at x = 87, after the 81-wide item label and a 6-pixel gap, and ends
            // at 168; the button follows at 174.
            staffNoTextField.setBounds(new Rectangle(87, 0, 81, 21));
            staffNoTextField.setAsciiInputMode(true);
            // The request property this field's text is tied to when mappingToRequest runs.
            staffNoTextField.setMappingPropertyName("kogitnto");
            staffNoTextField.setEnabled(true);
        }
        return staffNoTextField;
    }

    /**
     * This method initializes searchButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setBounds(new Rectangle(174, 0, 21, 21));
            // The tooltip text comes from MessageManager, using this panel's locale and the key
            // "find.kyosy".
            searchButton.setToolTipText(MessageManager.getMessage(getLocale(), "find.kyosy"));
            searchButton.setIcon(new ImageIcon(this.getClass().getResource("/img/ico_search.gif")));
            searchButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // For campus mode the checks run in the order V2, V1, CS, and the first one
                    // that matches chooses the dialog; the CamJCust branch assigns no dialog.
                    HelpSkyfBaseDialog dialog = null;
                    if (isCampus){

	                    if (SyllabusUnprpUtil.isRenkeiCamJV2()){
	                        dialog = getHelpSkyfV2Dialog();

	                    } else if (SyllabusUnprpUtil.isRenkeiCamJV1()){
	                        dialog = getHelpSkyfV1Dialog();

	                    } else if (SyllabusUnprpUtil.isRenkeiCS()){
	                        dialog = getHelpSkyfCSDialog();

	                    } else if (SyllabusUnprpUtil.isRenkeiCamJCust()){
	                    }

                    } else {
                        // Outside campus mode the plain HelpSkyfDialog is used, and no linked-DB
                        // Kubun is passed.
                        dialog = getHelpSkyfDialog();
                    }
                    // SINGLE selection lets getSelectedEntity yield one entity, which
                    // setSelectedEntityInfo expects.
                    dialog.setSelectionMode(HelpSkyfSelectionMode.SINGLE);
                    dialog.setLocationRelativeTo(getRootPane());
                    dialog.toFront();
                    dialog.setVisible(true);
                    // If the dialog returns null, setSelectedEntityInfo does nothing, so the field
                    // and label keep their earlier values.
                    setSelectedEntityInfo(dialog.getSelectedEntity());
                }
            });

        }
        return searchButton;
    }


    /**
     * Each click builds a new dialog, owned by the frame that SwingUtil.getParentFrame finds for
     * this panel.
     */
    private HelpSkyfDialog getHelpSkyfDialog() {
        return new HelpSkyfDialog(SwingUtil.getParentFrame(this));
    }


    /**
     * ヘルプ画面表示
     * @return HelpSkyfV1Dialog
     */
    private HelpSkyfV1Dialog getHelpSkyfV1Dialog() {
        // The Kubun is stored in renkeiDBKubun before it is passed on, so the field holds the kind
        // used by the most recent V1, V2 or CS search.
        renkeiDBKubun = KubunSyllabus.RENKEI_DB_V1;
        return new HelpSkyfV1Dialog(SwingUtil.getParentFrame(this), renkeiDBKubun);
    }

    /**
     * ヘルプ画面表示
     * @return HelpSkyfV2Dialog
     */
    private HelpSkyfV2Dialog getHelpSkyfV2Dialog() {
        // Same pattern as the V1 helper, with RENKEI_DB_V2.
        renkeiDBKubun = KubunSyllabus.RENKEI_DB_V2;
        return new HelpSkyfV2Dialog(SwingUtil.getParentFrame(this), renkeiDBKubun);
    }

    /**
     * ヘルプ画面表示
     * @return HelpSkyfCSDialog
     */
    private HelpSkyfCSDialog getHelpSkyfCSDialog() {
        // Same pattern, with RENKEI_DB_CS.
        renkeiDBKubun = KubunSyllabus.RENKEI_DB_CS;
        return new HelpSkyfCSDialog(SwingUtil.getParentFrame(this), renkeiDBKubun);
    }


    /**
     * Each entity type supplies its own getters: SKyosy gives getStaffNo and getSyonamC, V2Kyosy
     * gives getStaffNo and getSyomeiC, and V1Kyosy and CSUkysyk give getStaffnum and getSyonamC.
     * For null or any other type, both fields stay unchanged.
     */
    protected void setSelectedEntityInfo(Object entity) {
        if (entity != null){
            if(entity instanceof SKyosy){
                SKyosy kyosy = (SKyosy)entity;
                setStaffNo(kyosy.getStaffNo());
                setKogitnto(kyosy.getSyonamC());
            } else if(entity instanceof V2Kyosy){
                V2Kyosy kyosy = (V2Kyosy)entity;
                setStaffNo(kyosy.getStaffNo());
                setKogitnto(kyosy.getSyomeiC());
            } else if(entity instanceof V1Kyosy){
                V1Kyosy kyosy = (V1Kyosy)entity;
                setStaffNo(kyosy.getStaffnum());
                setKogitnto(kyosy.getSyonamC());
            } else if(entity instanceof CSUkysyk){
                CSUkysyk ukysyk = (CSUkysyk)entity;
                setStaffNo(ukysyk.getStaffnum());
                setKogitnto(ukysyk.getSyonamC());
            }
        }
    }


    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        // Unlike the other children, the item label is built here directly rather than through a
        // lazy getter.
        this.kogitntoLabel = new CItemLabel();
        this.kogitntoLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        this.kogitntoLabel.setSize(new Dimension(81, 21));
        this.kogitntoLabel.setLocation(new Point(0, 0));
        this.kogitntoLabel.setMessage("sylbskogitnto.label.kogitnto");
        // The preferred width is 288 while the actual size is 282, which matches the name label's
        // right edge.
        setPreferredSize(new Dimension(288, 21));
        setSize(new Dimension(282, 21));
        setLocation(new Point(0, 0));
        add(getKogitntoNameLabel(), null);
        add(kogitntoLabel, null);
        add(getStaffNoTextField(), null);
        add(getSearchButton(), null);
    }


    /**
     * @see java.awt.Component#setEnabled(boolean)
     */
    public void setEnabled(boolean enabled) {
        // super.setEnabled is not called, so only the text field and the button change; the panel
        // and its labels keep their enabled state.
        getStaffNoTextField().setEnabled(enabled);
        getSearchButton().setEnabled(enabled);
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Empties both the name label and the staff number, so getKogitnto and getStaffNo then
        // return "".
        getKogitntoNameLabel().setText("");
        getStaffNoTextField().setText("");
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // The helper's result is cast back to T without a check.
        return (T) SwingUtil.mappingComponentsToRequest(req, getComponents());
    }

    /** シラバス履修登録区分取得 */
    public boolean isCampus(){
    	return isCampus;
    }

    /**
     * シラバス履修登録区分設定
     * @param isCampus
     */
    public void setCampus(boolean isCampus){
    	this.isCampus = isCampus;
    }

}
