/*
 * Lets the user pick one of four KubunNyusi GOHJYOKYOSIRYOU values through exclusive radio buttons
 * mapped as "goukakuJyokyo", and pick a required file mapped as "filePath". Each child is built
 * lazily by its getter with fixed bounds, and initialize adds the two labels, the button group and
 * the FileSelectPanel. The suisen button starts selected, and clear selects it again after the
 * base clear. changeDisplayMode switches between showing all four buttons and hiding suisen2,
 * which shrinks the panel and moves the file row up by 24 pixels.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 合格情況選択ﾊﾟﾈﾙ
 */
public class GoukakuJyokyoPanel extends CPanel implements StateClearable, StateVerifiable {

    private static final long serialVersionUID = 6541689119057155865L;

    /** 表示モード用列挙型 */
    public enum DISPLAY_MODE {
        /** 全件（デフォルト） */
        ALL,
        /** 推薦Ⅱ除外 */
        DISABLE_SUISEN2}
    // ﾀﾞｲｱﾛｸﾞ用
    private CItemLabel goukakuJyokyoItemLabel = null;
    /**
     * Every child field is null until its public getter first runs; changeDisplayMode reaches the
     * children through the same getters.
     */
    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel = null;
    private CRadioButton suisenRadioButton = null;
    private CRadioButton zenkiRadioButton = null;
    private CRadioButton ippanRadioButton = null;
    private CRadioButton suisen2RadioButton = null;
    private CItemLabel filePathItemLabel = null;
    private FileSelectPanel fileSelectPanel = null;

    /**
     * Constructor.
     */
    public GoukakuJyokyoPanel() {
        initialize();
    }

    /**
     * メソッド {@code initialize} を定義します。
     */
    protected void initialize() {
        // These sizes match the ALL layout: the button group ends at y 93, and the 21-high file
        // row at y 97 ends at 118, inside the height of 120. The row spans x 87 to 402, inside the
        // width of 441.
        this.setPreferredSize(new Dimension(441, 120));
        this.setSize(new Dimension(441, 120));
        this.add(getGoukakuJyokyoItemLabel(), null);
        this.add(getFilePathItemLabel(), null);
        this.add(getExclusiveButtonGroupPanel(), null);
        this.add(getFileSelectPanel(), null);
    }

    /**
     * This method initializes goukakuJyokyoItemLabel.
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    public CItemLabel getGoukakuJyokyoItemLabel() {
        if (goukakuJyokyoItemLabel == null) {
            goukakuJyokyoItemLabel = new CItemLabel();
            goukakuJyokyoItemLabel.setLocation(new Point(0,0));
            goukakuJyokyoItemLabel.setSize(new Dimension(111, 21));
            goukakuJyokyoItemLabel.setMessage("goukakujyokyo.ilabel.goukakujyokyo");

        }
        return goukakuJyokyoItemLabel;
    }

    /**
     * This method initializes exclusiveButtonGroupPanel.
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    public ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (exclusiveButtonGroupPanel == null) {
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // A height of 93 fits the four buttons stacked 24 pixels apart: the last starts at y
            // 72 and is 21 high, so it ends at 93.
            exclusiveButtonGroupPanel.setBounds(new Rectangle(117, 0, 201, 93));
            exclusiveButtonGroupPanel.add(getSuisenRadioButton(), null);
            exclusiveButtonGroupPanel.add(getZenkiRadioButton(), null);
            exclusiveButtonGroupPanel.add(getIppanRadioButton(), null);
            exclusiveButtonGroupPanel.add(getSuisen2RadioButton(), null);
            // Each radio button carries its KubunNyusi value through setValue, and the group is
            // the component registered under "goukakuJyokyo".
            exclusiveButtonGroupPanel.setMappingPropertyName("goukakuJyokyo");
        }
        return exclusiveButtonGroupPanel;
    }

    /**
     * This method initializes suisenRadioButton.
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    public CRadioButton getSuisenRadioButton() {
        if (suisenRadioButton == null) {
            suisenRadioButton = new CRadioButton();
            suisenRadioButton.setBounds(new Rectangle(0, 0, 151, 21));
            suisenRadioButton.setMessage("goukakujyokyo.label.suisen");
            suisenRadioButton.setValue(KubunNyusi.GOHJYOKYOSIRYOU_SUISEN.getValue());
            // Selected at creation so the group starts with a choice; clear repeats this after the
            // base clear.
            suisenRadioButton.setSelected(true);
        }
        return suisenRadioButton;
    }

    /**
     * This method initializes zenkiRadioButton.
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    public CRadioButton getZenkiRadioButton() {
        if (zenkiRadioButton == null) {
            zenkiRadioButton = new CRadioButton();
            zenkiRadioButton.setBounds(new Rectangle(0, 24, 151, 21));
            zenkiRadioButton.setMessage("goukakujyokyo.label.zenki");
            zenkiRadioButton.setValue(KubunNyusi.GOHJYOKYOSIRYOU_ZENKI.getValue());
        }
        return zenkiRadioButton;
    }

    /**
     * This method initializes ippanRadioButton.
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    public CRadioButton getIppanRadioButton() {
        if (ippanRadioButton == null) {
            ippanRadioButton = new CRadioButton();
            ippanRadioButton.setBounds(new Rectangle(0, 48, 151, 21));
            ippanRadioButton.setMessage("goukakujyokyo.label.ippan");
            ippanRadioButton.setValue(KubunNyusi.GOHJYOKYOSIRYOU_IPPAN.getValue());
        }
        return ippanRadioButton;
    }

    /**
     * This method initializes suisen2RadioButton.
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    public CRadioButton getSuisen2RadioButton() {
        if (suisen2RadioButton == null) {
            suisen2RadioButton = new CRadioButton();
            suisen2RadioButton.setBounds(new Rectangle(0, 72, 151, 21));
            suisen2RadioButton.setMessage("goukakujyokyo.label.suisen2");
            // changeDisplayMode hides this button in DISABLE_SUISEN2 mode and shows it again in
            // ALL mode.
            suisen2RadioButton.setValue(KubunNyusi.GOHJYOKYOSIRYOU_SUISEN2.getValue());
        }
        return suisen2RadioButton;
    }

    /**
     * This method initializes filePathItemLabel.
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    public CItemLabel getFilePathItemLabel() {
        if (filePathItemLabel == null) {
            filePathItemLabel = new CItemLabel();
            // Unlike the top label, this one gets no size; x 0 and y 97 put it in the same row as
            // the file panel at 87, 97.
            filePathItemLabel.setLocation(new Point(0, 97));
            filePathItemLabel.setMessage("goukakujyokyo.ilabel.filename");
        }
        return filePathItemLabel;
    }

    /**
     * This method initializes fileSelectPanel.
     * @return com.belnonex.campus.system.nyusi.common.ui.swing.FileSelectPanel
     */
    public FileSelectPanel getFileSelectPanel() {
        if (fileSelectPanel == null) {
            fileSelectPanel = new FileSelectPanel();
            fileSelectPanel.setLocation(new Point(87, 97));
            // The requirement is set by this panel on the field it uses, not inside
            // FileSelectPanel, so other users of FileSelectPanel are unaffected.
            fileSelectPanel.getFilePathTextField().setInputRequired(true);
            fileSelectPanel.getFilePathTextField().setMappingPropertyName("filePath");
            // The field's name is copied from the file label's text once, when the field is
            // created, so later changes to the label text do not reach it.
            fileSelectPanel.getFilePathTextField().setName(getFilePathItemLabel().getText());
        }
        return fileSelectPanel;
    }

    /**
     * クリア.
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // Selecting suisen after super.clear restores the initial choice, whatever the base clear
        // did to the buttons.
        super.clear();
        // 「推薦」ラジオボタン選択
        getSuisenRadioButton().setSelected(true);
    }

    /**
     * 汎用ﾃﾝﾌﾟﾚｰﾄ機能の異常ありの確認を行う.
     * @param messageViewer ﾒｯｾｰｼﾞﾋﾞｭｰﾜｰ
     * @return 結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // All checking is left to the child components, and the nested FileSelectPanel is one of
        // them; it implements StateVerifiable.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 表示モードの変更.
     * @param mode 変更後の表示モード
     */
    public void changeDisplayMode(DISPLAY_MODE mode) {

       // A null mode matches neither branch and changes nothing. The ALL branch restores the
       // geometry that initialize and the getters set up.
       if (DISPLAY_MODE.ALL.equals(mode)) {

           this.setSize(new Dimension(441, 120));
           this.getExclusiveButtonGroupPanel().setBounds(new Rectangle(117, 0, 201, 93));
           this.getSuisen2RadioButton().setVisible(true);
           this.getFilePathItemLabel().setLocation(new Point(0,97));
           this.getFileSelectPanel().setLocation(new Point(87, 97));

       } else if (DISPLAY_MODE.DISABLE_SUISEN2.equals(mode)) {

           // Hiding suisen2 removes one 24-pixel step: the height drops from 120 to 96, the group
           // from 93 to 69, and the file row moves from y 97 to 73.
           this.setSize(new Dimension(441, 96));
           this.getExclusiveButtonGroupPanel().setBounds(new Rectangle(117, 0, 201, 69));
           this.getSuisen2RadioButton().setVisible(false);
           this.getFilePathItemLabel().setLocation(new Point(0,73));
           this.getFileSelectPanel().setLocation(new Point(87, 73));
       }
    }
} // @jve:decl-index=0:visual-constraint="10,10"
