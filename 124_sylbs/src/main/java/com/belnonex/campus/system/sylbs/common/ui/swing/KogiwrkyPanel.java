/*
 * A one-row panel with the same layout and search flow as the teacher panel: item label,
 * staff-number field, search button and name label at x 0, 87, 174 and 201. The search button
 * chooses its dialog from isCampus and the linked database reported by SyllabusUnprpUtil. It shows
 * the dialog in single-selection mode and copies the chosen entity's staff number and name into
 * the field and kogiwrkyNameLabel. Here the dialogs are built with only the parent frame, and the
 * text field is mapped to the request property "kogiwrky".
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kyosy;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kyosy;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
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
 * シラバスコンポーネント：講義題目
 *
 */
public class KogiwrkyPanel extends CPanel implements StateClearable, RequestMapper {
    /** serialVersionUID. */
    private static final long serialVersionUID = -1894979411578449525L;

    /** 講義題目ラベル */
    private CItemLabel kogiwrkyLabel;
    /** 講義題目名ラベル */
    private CLabel kogiwrkyNameLabel;
    /** 教員ID */
    private CTextField staffNoTextField;
    /** 検索ボタン */
    private CButton searchButton;

    /** シラバス履修登録区分 */
    private boolean isCampus;

    /**
     * Default constructor
     */
    public KogiwrkyPanel() {
        // isCampus keeps its default false, so the search opens the common-schema HelpSkyfDialog.
        initialize();
    }

    /**
     * シラバス履修登録区分を指定するコンストラクタ
     * @param isCampus シラバス履修登録区分
     */
    public KogiwrkyPanel(boolean isCampus){
        initialize();
        // The listener reads isCampus at click time, so setting it after initialize takes effect.
        setCampus(isCampus);
    }

    /**
     * @return the kogiwrky
     */
    public String getKogiwrky() {
        // Returns the name label's text, which only setKogiwrky or a dialog selection changes.
        return getKogiwrkyNameLabel().getText();
    }

    /**
     * @param kogiwrky the kogiwrky to set
     */
    public void setKogiwrky(String kogiwrky) {
        getKogiwrkyNameLabel().setText(kogiwrky);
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
     * This method initializes kogiwrkyNameLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKogiwrkyNameLabel() {
        // Created on the first call, which initialize makes; later calls reuse the instance.
        if (kogiwrkyNameLabel == null) {
            kogiwrkyNameLabel = new CLabel();
            // The label ends at x = 282, the width initialize gives the panel.
            kogiwrkyNameLabel.setBounds(new Rectangle(201, 0, 81, 21));
        }
        return kogiwrkyNameLabel;
    }

    /**
     * This method initializes staffNoTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getStaffNoTextField() {
        if (staffNoTextField == null) {
            staffNoTextField = new CTextField();
            // The 81-wide field follows the item label plus a 6-pixel gap and ends at 168, before
            // the button at 174.
            staffNoTextField.setBounds(new Rectangle(87, 0, 81, 21));
            staffNoTextField.setAsciiInputMode(true);
            // The property this field's text is tied to when mappingToRequest runs.
            staffNoTextField.setMappingPropertyName("kogiwrky");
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
            // The tooltip uses the key "find.kyosy" and this panel's locale.
            searchButton.setToolTipText(MessageManager.getMessage(getLocale(), "find.kyosy"));
            searchButton.setIcon(new ImageIcon(this.getClass().getResource("/img/ico_search.gif")));
            searchButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // In campus mode V2 is checked first, then V1, then CS, and the first match
                    // chooses the dialog.
                    HelpSkyfBaseDialog dialog = null;

                    if (isCampus){

	                    if (SyllabusUnprpUtil.isRenkeiCamJV2()){
	                        dialog = getHelpSkyfV2Dialog();

	                    } else if (SyllabusUnprpUtil.isRenkeiCamJV1()){
	                        dialog = getHelpSkyfV1Dialog();

	                    } else if (SyllabusUnprpUtil.isRenkeiCS()){
	                        dialog = getHelpSkyfCSDialog();

	                    } else if (SyllabusUnprpUtil.isRenkeiCamJCust()){
	                        // カスタマイズ連携用ヘルプ画面は未対応

	                    }
                    //  共通スキーマ
                    } else {
                        // Outside campus mode, HelpSkyfDialog is always used.
                        dialog = getHelpSkyfDialog();
	                }

                    // SINGLE selection lets getSelectedEntity yield one entity.
                    dialog.setSelectionMode(HelpSkyfSelectionMode.SINGLE);
                    dialog.setLocationRelativeTo(getRootPane());
                    dialog.toFront();
                    dialog.setVisible(true);
                    // A null selection leaves both the field and the label unchanged.
                    setSelectedEntityInfo(dialog.getSelectedEntity());
                }
            });

        }
        return searchButton;
    }


    /**
     * Each search builds a new dialog owned by this panel's parent frame.
     */
    private HelpSkyfDialog getHelpSkyfDialog() {
        return new HelpSkyfDialog(SwingUtil.getParentFrame(this));
    }


    /**
     * ヘルプ画面表示
     * @return HelpSkyfV1Dialog
     */
    private HelpSkyfV1Dialog getHelpSkyfV1Dialog() {
        // Passes only the parent frame; no linked-DB Kubun is given or stored.
        return new HelpSkyfV1Dialog(SwingUtil.getParentFrame(this));
    }

    /**
     * ヘルプ画面表示
     * @return HelpSkyfV2Dialog
     */
    private HelpSkyfV2Dialog getHelpSkyfV2Dialog() {
        // Same as the V1 helper, for the V2 dialog.
        return new HelpSkyfV2Dialog(SwingUtil.getParentFrame(this));
    }

    /**
     * ヘルプ画面表示
     * @return HelpSkyfCSDialog
     */
    private HelpSkyfCSDialog getHelpSkyfCSDialog() {
        // Same as the V1 helper, for the CS dialog.
        return new HelpSkyfCSDialog(SwingUtil.getParentFrame(this));
    }


    /**
     * SKyosy supplies getStaffNo and getSyonamC, V2Kyosy supplies getStaffNo and getSyomeiC, and
     * V1Kyosy supplies getStaffnum and getSyonamC. For null or any other type, both fields stay
     * unchanged.
     */
    protected void setSelectedEntityInfo(Object entity) {
        if (entity != null){
            if(entity instanceof SKyosy){
                SKyosy kyosy = (SKyosy)entity;
                setStaffNo(kyosy.getStaffNo());
                setKogiwrky(kyosy.getSyonamC());
            } else if(entity instanceof V2Kyosy){
                V2Kyosy kyosy = (V2Kyosy)entity;
                setStaffNo(kyosy.getStaffNo());
                setKogiwrky(kyosy.getSyomeiC());
            } else if(entity instanceof V1Kyosy){
                V1Kyosy kyosy = (V1Kyosy)entity;
                setStaffNo(kyosy.getStaffnum());
                setKogiwrky(kyosy.getSyonamC());
            }
        }
    }


    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        // The item label is built here directly, not through a lazy getter.
        this.kogiwrkyLabel = new CItemLabel();
        this.kogiwrkyLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        this.kogiwrkyLabel.setSize(new Dimension(81, 21));
        this.kogiwrkyLabel.setLocation(new Point(0, 0));
        this.kogiwrkyLabel.setMessage("sylbskogiwrky.label.kogiwrky");
        // The preferred width is 288 while the actual size is 282, the name label's right edge.
        setPreferredSize(new Dimension(288, 21));
        setSize(new Dimension(282, 21));
        setLocation(new Point(0, 0));
        add(getKogiwrkyNameLabel(), null);
        add(kogiwrkyLabel, null);
        add(getStaffNoTextField(), null);
        add(getSearchButton(), null);
    }


    /**
     * @see java.awt.Component#setEnabled(boolean)
     */
    public void setEnabled(boolean enabled) {
        // super.setEnabled is not called; only the text field and the search button are toggled.
        getStaffNoTextField().setEnabled(enabled);
        getSearchButton().setEnabled(enabled);
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // After this, getKogiwrky and getStaffNo both return "".
        getKogiwrkyNameLabel().setText("");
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
