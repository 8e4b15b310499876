/*
 * Lays out one 40-pixel-high row of read-only text fields for a case number, a name and an
 * affiliation abbreviation, then two fixed labels stacked one over the other, then a
 * TsuukinteateShikyupatternListPanel on the right. The constructor calls initialize, which adds
 * each component from its lazily built getter in left-to-right order. Callers fill the three data
 * fields through setTextKysykNo, setTextShimeiC and setTextSzknamC. They reach the list panel
 * through its public getter.
 */
package com.belnonex.campus.system.jkcmn.kojn.tpti.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TsuukinteateShikyupatternListPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

public class KojnTptiShikyupatternPanel extends CPanel {

    private static final long serialVersionUID = 7359423648603948877L;

    /** コード対応リストパネル　*/
    private TsuukinteateShikyupatternListPanel tsuukinShikyupatternListPanel;

    /** 氏名　*/
    private CTextField shimeiCTextField;

    /** 審査番号　*/
    private CTextField kysykNoTextField;

    /** 所属略称　*/
    private CTextField szknamCTextField;

    /** 甲案　*/
    private CTextField kotekiTextField;

    /** 乙案　*/
    private CTextField yoguTextField;

    /**
     * Every child is built here, so the text setters can be called as soon as the panel exists.
     */
    public KojnTptiShikyupatternPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // The preferred size is set as well as the size, so a parent that uses a layout manager
        // also gets the 882x40 dimensions.
        setSize(882, 40);
        setPreferredSize(new Dimension(882, 40));
        // The fields sit side by side and overlap by one pixel at each join: case number covers x
        // 0 to 80, name 79 to 180, and affiliation 179 to 350.
        add(getKysykNoTextField(), null);
        add(getShimeiCTextField(), null);
        add(getSzknamCTextField(), null);

        add(getKotekiTextField(), null);
        add(getYoguTextField(), null);

        // The list panel starts at x 400, right after the stacked koteki and yogu fields, which
        // end at 349 + 51 = 400.
        add(getTsuukinShikyupatternListPanel(), null);
    }

    /**
     * コード対応リストパネルを取得
     * @return コード対応リストパネル
     */
    public TsuukinteateShikyupatternListPanel getTsuukinShikyupatternListPanel() {
        if (tsuukinShikyupatternListPanel == null) {
            tsuukinShikyupatternListPanel = new TsuukinteateShikyupatternListPanel();
            tsuukinShikyupatternListPanel.setBounds(new Rectangle(400, 0, 520, 40));

            // Column and row headers are hidden, so only the cells show within the 40-pixel
            // height.
            tsuukinShikyupatternListPanel.setColHeaderVisible(false);
            tsuukinShikyupatternListPanel.setRowHeaderVisible(false);

        }

        return tsuukinShikyupatternListPanel;
    }

    /**
     * 審査番号TextFieldの取得
     * @return CTextField
     */
    protected CTextField getKysykNoTextField() {
        if (kysykNoTextField == null) {
            kysykNoTextField = new CTextField();
            kysykNoTextField.setBounds(new Rectangle(0, 0, 80, 40));
            // The field is display-only: it cannot be edited and focus traversal skips it, so the
            // user cannot tab into it.
            kysykNoTextField.setEditable(false);
            kysykNoTextField.setFocusable(false);
            kysykNoTextField.setHorizontalAlignment(SwingConstants.LEFT);
        }
        return kysykNoTextField;
    }

    /**
     * 審査番号をTextFiledにセット
     * @param str 審査番号
     */
    public void setTextKysykNo(String str) {
        // The getter builds the field if needed, so this setter never sees a null component.
        getKysykNoTextField().setText(str);
    }

    /**
     * 氏名TextFieldの取得
     * @return CTextField
     */
    protected CTextField getShimeiCTextField() {
        if (shimeiCTextField == null) {
            shimeiCTextField = new CTextField();
            shimeiCTextField.setBounds(new Rectangle(79, 0, 101, 40));
            shimeiCTextField.setEditable(false);
            shimeiCTextField.setFocusable(false);
        }
        return shimeiCTextField;
    }

    /**
     * 氏名をTextFiledにセット
     * @param str 氏名
     */
    public void setTextShimeiC(String str) {
        getShimeiCTextField().setText(str);
    }

    /**
     * 所属略称TextFieldの取得
     * @return CTextField
     */
    protected CTextField getSzknamCTextField() {
        if (szknamCTextField == null) {
            szknamCTextField = new CTextField();
            szknamCTextField.setBounds(new Rectangle(179, 0, 171, 40));
            szknamCTextField.setEditable(false);
            szknamCTextField.setFocusable(false);
        }
        return szknamCTextField;
    }

    /**
     * 所属略称をTextFiledにセット
     * @param str 所属略称
     */
    public void setTextSzknamC(String str) {
        getSzknamCTextField().setText(str);
    }

    /**
     * 甲案TextFieldの取得
     * @return CTextField
     */
    protected CTextField getKotekiTextField() {
        if (kotekiTextField == null) {
            kotekiTextField = new CTextField();
            // koteki takes the top of a 51-pixel-wide column (y 0 to 20) and yogu the bottom (y 19
            // to 40), overlapping by one pixel.
            kotekiTextField.setBounds(new Rectangle(349, 0, 51, 20));
            kotekiTextField.setEditable(false);
            kotekiTextField.setFocusable(false);
            kotekiTextField.setHorizontalAlignment(SwingConstants.CENTER);
            // The text comes from the message resource when the field is built, and no method in
            // this panel changes it afterwards.
            kotekiTextField.setText(MessageManager.getMessage("kojntpti.label.koteki"));

        }
        return kotekiTextField;
    }

    /**
     * 乙案TextFieldの取得
     * @return CTextField
     */
    protected CTextField getYoguTextField() {
        if (yoguTextField == null) {
            yoguTextField = new CTextField();
            yoguTextField.setBounds(new Rectangle(349, 19, 51, 21));
            yoguTextField.setEditable(false);
            yoguTextField.setFocusable(false);
            yoguTextField.setHorizontalAlignment(SwingConstants.CENTER);
            // Like koteki, this label is fixed at build time and has no public setter.
            yoguTextField.setText(MessageManager.getMessage("kojntpti.label.yogu"));

        }
        return yoguTextField;
    }
}
