/*
 * Offers a two-choice print-type selector, either a list or a summary per payee, inside a bordered
 * button group beside a label. The getters create components on first use and initialize adds
 * them, and the list option is selected when it is created. mappingToRequest sends only the button
 * group to SwingUtil, and clear puts the selection back on the list option, matching the starting
 * state.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;

/**
 * 支払関連画面の帳票種別入力のためのラジオボタン群を提供するパネルです。
 */
public class SiharPrintTypePanel extends CPanel implements StateClearable, RequestMapper {
    /** serialVersionUID */
    private static final long serialVersionUID = 8796994272548549300L;

    protected static final Logger logger = Logger.getLogger(SiharPrintTypePanel.class);

    private CItemLabel printTypeItemLabel;

    private ExclusiveButtonGroupPanel printTypeButtonGroupPanel;

    private CRadioButton ichiranRadioButton;

    private CRadioButton syukeiRadioButton;

    /**
     * コンストラクタです。
     */
    public SiharPrintTypePanel() {
        initialize();
    }

    /**
     * 画面部品の初期化処理を行います。
     */
    public void initialize() {
        // The height of 70 holds the label row at y 15 and the 46-pixel button group that starts
        // on the same row.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 70));
        this.add(getPrintTypeItemLabel(), null);
        this.add(getPrintTypeButtonGroupPanel(), null);
        this.setTitleLetterMessage("帳票種別");
    }

    /**
     * @return printTypeItemLabel
     */
    protected CItemLabel getPrintTypeItemLabel() {
        if (printTypeItemLabel == null) {
            printTypeItemLabel = new CItemLabel();
            printTypeItemLabel.setLocation(new Point(6, 15));
            printTypeItemLabel.setMessage("帳票種別");
        }
        return printTypeItemLabel;
    }

    /**
     * @return printTypeButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getPrintTypeButtonGroupPanel() {
        if (printTypeButtonGroupPanel == null) {
            printTypeButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The group is 46 high, which fits the two 18-high buttons placed at y 1 and y 27
            // inside it.
            printTypeButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            printTypeButtonGroupPanel.setLocation(new Point(93, 15));
            printTypeButtonGroupPanel.setSize(new Dimension(201, 46));
            // Both buttons sit in this one group panel, and the group panel is the only component
            // passed to request mapping, so the choice reaches the request through it.
            printTypeButtonGroupPanel.add(getIchiranRadioButton(), null);
            printTypeButtonGroupPanel.add(getSyukeiRadioButton(), null);
        }
        return printTypeButtonGroupPanel;
    }

    /**
     * @return ichiranRadioButton
     */
    protected CRadioButton getIchiranRadioButton() {
        if (ichiranRadioButton == null) {
            ichiranRadioButton = new CRadioButton();
            // The list option is selected at creation so it is the default before any user input,
            // and clear restores this same state.
            ichiranRadioButton.setSelected(true);
            ichiranRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 1));
            ichiranRadioButton.setSize(new Dimension(190, 18));
            ichiranRadioButton.setMessage("一覧表");
        }
        return ichiranRadioButton;
    }

    /**
     * @return syukeiRadioButton
     */
    protected CRadioButton getSyukeiRadioButton() {
        if (syukeiRadioButton == null) {
            syukeiRadioButton = new CRadioButton();
            // The summary button is placed 26 pixels below the list button, which starts at y 1.
            syukeiRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 27));
            syukeiRadioButton.setSize(new Dimension(190, 18));
            syukeiRadioButton.setMessage("支払先ごとの集計表");
        }
        return syukeiRadioButton;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the button group is passed, so the label is never visited during mapping, and the
        // result is cast to the caller's request type.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[]{getPrintTypeButtonGroupPanel()});
    }

    @Override
    public void clear() {
        // Selecting the list button brings back the state set when it was created. The summary
        // button is not touched here.
        getIchiranRadioButton().setSelected(true);
    }

}
