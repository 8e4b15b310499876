/*
 * Builds the lower entry panel of the organization screen for an SKgtrk bean: fixed-position
 * labels and input components, each bound to a bean property through its mapping property name,
 * plus an extra URL check during validation. Every component is created lazily by its getter and
 * cached in a field. initialize calls the getters in an order some of them rely on: labels before
 * the inputs that take their text as a name, and the formal-name field before the short-name field
 * that registers it for input checking. verify runs the base class checks and then the URL check,
 * and createNewBean gives the base class an empty SKgtrk. The top panel in WbrsKiguKgtrkBasePanel
 * copies its kanji name into this panel's formal-name field when that field is blank.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu.ui.swing;

import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * 奨学金給付型<br>
 * 機関マスタ団体基本情報登録画面パネル<br>
 * 
 */
public class WbrsKiguKgtrkBaseInfoPanel extends AbstractEntryPanel<SKgtrk> {

    private static final long serialVersionUID = 5257950502551838988L;

    /** 機関名称）団体事業内容Label */
    private CItemLabel jgtrknaiItemLabel;
    /** 上場市場Label */
    private CItemLabel jyojyocdItemLabel;
    /** 上場市場ComboBox */
    private CodeComboBox jyojyocdComboBox;
    /** 機関名称）団体・ＵＲＬLabel */
    private CItemLabel homepageItemLabel;
    /** 機関名称）団体・ＵＲＬTextField */
    private CTextField homepageTextField;
    /** 機関名称）団体事業内容ScrollPane */
    private CScrollPane jgtrknaiScrollPane;
    /** 機関名称）団体事業内容TextArea */
    private CTextArea jgtrknaiTextArea;
    /** 機関名称（和文正式名）ItemLabel */
    private CItemLabel kignamRItemLabel;
    /** 機関名称（和文略式名）ItemLabel */
    private CItemLabel kignamTItemLabel;
    /** 機関名称（カナ名称）ItemLabel */
    private CItemLabel kignamKItemLabel;
    /** 機関名称（英文名称）ItemLabel */
    private CItemLabel kignamEItemLabel;
    /** 機関名称（和文正式名）TextField */
    private CTextField kignamRTextField;
    /** 機関名称（和文略式名）TextField */
    private CTextField kignamTTextField;
    /** 機関名称（カナ名称）TextField */
    private CTextField kignamKTextField;
    /** 機関名称（英文名称）TextField */
    private CTextField kignamETextField;
    /** 業種コード１ ItemLabel */
    private CItemLabel gyosycd1ItemLabel;
    /** 業種コード２ ItemLabel */
    private CItemLabel gyosycd2ItemLabel;
    /** 業種コード１ ComboPanel */
    private GyosyuCodeComboPanel gyosycd1ComboPanel;
    /** 業種コード２ ComboPanel */
    private GyosyuCodeComboPanel gyosycd2ComboPanel;

    /**
     * This is the default constructor
     */
    public WbrsKiguKgtrkBaseInfoPanel() {
        super();
        // initialize runs only after super() has finished, and its getter calls are what first
        // create every lazily built component, so each one is built and added exactly once here.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Layout is absolute, with no layout manager deciding positions. Labels sit in a column at
        // x=6 with width 111, and inputs at x=123, which is 6+111 plus a 6-pixel gap. Rows step by
        // 27 pixels, a 21-pixel height plus 6, giving y=6, 33, 60, 87, 114, 141, 168 and 195 for
        // the eight label rows.
        this.setPreferredSize(new Dimension(915, 243));
        this.setBounds(new Rectangle(-10, 0, 915, 243));
        // All labels are added before any input because several input getters read a label's text
        // for setName, so each label must already exist with its message set.
        this.add(getKignamRItemLabel(), null);
        this.add(getKignamTItemLabel(), null);
        this.add(getKignamKItemLabel(), null);
        this.add(getKignamEItemLabel(), null);
        this.add(getJgtrknaiItemLabel(), null);
        this.add(getJyojyocdItemLabel(), null);
        this.add(getHomepageItemLabel(), null);
        this.add(getGyosycd1ItemLabel(), null);
        this.add(getGyosycd2ItemLabel(), null);
        this.add(getKignamRTextField(), null);
        // getKignamTTextField registers the kignamRTextField field for input checking, so the
        // getKignamRTextField call on the line above must come first.
        this.add(getKignamTTextField(), null);
        this.add(getKignamKTextField(), null);
        this.add(getKignamETextField(), null);
        // The two industry code panels fill rows y=114 and y=141, between the English name row at
        // 87 and the URL row at 168.
        this.add(getGyosycd1GyousyuComboBox(), null);
        this.add(getGyosycd2GyousyuComboBox(), null);
        this.add(getHomepageTextField(), null);
        this.add(getJyojyocdComboBox(), null);
        // Only the scroll pane is added to the panel. The business-description text area reaches
        // the screen through the pane's viewport.
        this.add(getJgtrknaiScrollPane(), null);
    }

    /**
     * This method initializes gyosycd1ItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getGyosycd1ItemLabel() {
        // Every getter follows the same pattern: create the component on the first call, configure
        // it, cache it in the field and return the cached instance afterwards, so repeated calls
        // never rebuild it.
        if (gyosycd1ItemLabel == null) {
            gyosycd1ItemLabel = new CItemLabel();
            gyosycd1ItemLabel.setLocation(new Point(6, 114));
            gyosycd1ItemLabel.setSize(new Dimension(111, 21));
            // The label's text is later read by the matching input's getter for setName, so this
            // label must be configured before that input is built.
            gyosycd1ItemLabel.setMessage("wbrskgtrkbaseinfo.label.gyosycd1");
        }
        return gyosycd1ItemLabel;
    }

    /**
     * This method initializes gyosycd2ItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getGyosycd2ItemLabel() {
        if (gyosycd2ItemLabel == null) {
            gyosycd2ItemLabel = new CItemLabel();
            gyosycd2ItemLabel.setLocation(new Point(6, 141));
            gyosycd2ItemLabel.setSize(new Dimension(111, 21));
            gyosycd2ItemLabel.setMessage("wbrskgtrkbaseinfo.label.gyosycd2");
        }
        return gyosycd2ItemLabel;
    }

    /**
     * This method initializes jgtrknaiItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getJgtrknaiItemLabel() {
        if (jgtrknaiItemLabel == null) {
            jgtrknaiItemLabel = new CItemLabel();
            // Business description starts a second column at x=317, next to the name rows. Its
            // scroll pane sits at x=434, which is 317+111+6, the same label-to-input gap as the
            // first column.
            jgtrknaiItemLabel.setLocation(new Point(317, 6));
            jgtrknaiItemLabel.setSize(new Dimension(111, 21));
            jgtrknaiItemLabel.setMessage("wbrskgtrkbaseinfo.label.jgtrknai");
        }
        return jgtrknaiItemLabel;
    }

    /**
     * This method initializes jyojyocdItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getJyojyocdItemLabel() {
        if (jyojyocdItemLabel == null) {
            jyojyocdItemLabel = new CItemLabel();
            // The listed-market row is the last row at y=195, below the URL row at 168.
            jyojyocdItemLabel.setLocation(new Point(6, 195));
            jyojyocdItemLabel.setSize(new Dimension(111, 21));
            jyojyocdItemLabel.setMessage("wbrskgtrkbaseinfo.label.jyojyocd");
        }
        return jyojyocdItemLabel;
    }

    /**
     * This method initializes homepageItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getHomepageItemLabel() {
        if (homepageItemLabel == null) {
            homepageItemLabel = new CItemLabel();
            homepageItemLabel.setLocation(new Point(6, 168));
            homepageItemLabel.setSize(new Dimension(111, 21));
            homepageItemLabel.setMessage("wbrskgtrkbaseinfo.label.homepage");
        }
        return homepageItemLabel;
    }

    /**
     * This method initializes kignamRItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKignamRItemLabel() {
        if (kignamRItemLabel == null) {
            kignamRItemLabel = new CItemLabel();
            kignamRItemLabel.setLocation(new Point(6, 6));
            kignamRItemLabel.setSize(new Dimension(111, 21));
            kignamRItemLabel.setMessage("wbrskgtrkbaseinfo.label.kignamR");
        }
        return kignamRItemLabel;
    }

    /**
     * This method initializes kignamTItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKignamTItemLabel() {
        if (kignamTItemLabel == null) {
            kignamTItemLabel = new CItemLabel();
            kignamTItemLabel.setLocation(new Point(6, 33));
            kignamTItemLabel.setSize(new Dimension(111, 21));
            kignamTItemLabel.setMessage("wbrskgtrkbaseinfo.label.kignamT");
        }
        return kignamTItemLabel;
    }

    /**
     * This method initializes kignamKItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKignamKItemLabel() {
        if (kignamKItemLabel == null) {
            kignamKItemLabel = new CItemLabel();
            kignamKItemLabel.setLocation(new Point(6, 60));
            kignamKItemLabel.setSize(new Dimension(111, 21));
            kignamKItemLabel.setMessage("wbrskgtrkbaseinfo.label.kignamK");
        }
        return kignamKItemLabel;
    }

    /**
     * This method initializes kignamEItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKignamEItemLabel() {
        if (kignamEItemLabel == null) {
            kignamEItemLabel = new CItemLabel();
            kignamEItemLabel.setLocation(new Point(6, 87));
            kignamEItemLabel.setSize(new Dimension(111, 21));
            kignamEItemLabel.setMessage("wbrskgtrkbaseinfo.label.kignamE");
        }
        return kignamEItemLabel;
    }

    /**
     * This method initializes jyojyocdComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getJyojyocdComboBox() {
        if (jyojyocdComboBox == null) {
            jyojyocdComboBox = new CodeComboBox();
            jyojyocdComboBox.setLocation(new Point(123, 195));
            jyojyocdComboBox.setSize(new Dimension(184, 21));
            // An empty first entry is shown so the combo can be left without a market. The listing
            // is tied to code category KubunSyusy.CODE_KABUSIKISIJO, and the selection is bound to
            // jyojyocd.
            jyojyocdComboBox.setDisplayFirstEmptyItem(true);
            jyojyocdComboBox.setCodeCategory(KubunSyusy.CODE_KABUSIKISIJO);
            jyojyocdComboBox.setMappingPropertyName("jyojyocd");
            // This calls getJyojyocdItemLabel rather than reading the field, so the label is
            // created here if it does not exist yet.
            jyojyocdComboBox.setName(getJyojyocdItemLabel().getText());
        }
        return jyojyocdComboBox;
    }

    /**
     * This method initializes homepageTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getHomepageTextField() {
        if (homepageTextField == null) {
            homepageTextField = new CTextField();
            homepageTextField.setLocation(new Point(123, 168));
            // At 494 pixels this field is much wider than the 184-pixel name fields and runs from
            // x=123 to 617. Its text is what verify tests as a URL.
            homepageTextField.setSize(new Dimension(494, 21));
            homepageTextField.setMappingPropertyName("homepage");
            homepageTextField.setAsciiInputMode(true);
            homepageTextField.setName(getHomepageItemLabel().getText());
            // ASCII input, capped at 250 characters.
            homepageTextField.setLimitLength(250);
        }
        return homepageTextField;
    }

    /**
     * This method initializes jgtrknaiScrollPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    protected CScrollPane getJgtrknaiScrollPane() {
        if (jgtrknaiScrollPane == null) {
            jgtrknaiScrollPane = new CScrollPane();
            jgtrknaiScrollPane.setBounds(new Rectangle(434, 6, 473, 103));
            // Because the text area wraps lines at word boundaries, text mostly grows downward.
            // The vertical bar is therefore always shown, and the horizontal one appears only when
            // needed.
            jgtrknaiScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jgtrknaiScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jgtrknaiScrollPane.setViewportView(getJgtrknaiTextArea());
            // The pane's bounds were fixed above. Only its maximum width is narrowed here, with
            // the height left at Short.MAX_VALUE.
            jgtrknaiScrollPane.setMaximumSize(new Dimension(10, Short.MAX_VALUE));
        }
        return jgtrknaiScrollPane;
    }

    /**
     * This method initializes jgtrknaiTextArea
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
     */
    protected CTextArea getJgtrknaiTextArea() {
        if (jgtrknaiTextArea == null) {
            jgtrknaiTextArea = new CTextArea();
            // The text area is bound to the bean property jigyonai, not to a property named like
            // its field jgtrknai.
            jgtrknaiTextArea.setMappingPropertyName("jigyonai");
            jgtrknaiTextArea.setLineWrap(true);
            jgtrknaiTextArea.setWrapStyleWord(true);
            // Kanji input, capped at 56 characters.
            jgtrknaiTextArea.setLimitLength(56);
            jgtrknaiTextArea.setKanjiInputMode(true);
            jgtrknaiTextArea.setName(getJgtrknaiItemLabel().getText());
        }
        return jgtrknaiTextArea;
    }

    /**
     * This method initializes kignamRTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKignamRTextField() {
        if (kignamRTextField == null) {
            kignamRTextField = new CTextField();
            kignamRTextField.setLocation(new Point(123, 6));
            kignamRTextField.setSize(new Dimension(184, 21));
            kignamRTextField.setKanjiInputMode(true);
            kignamRTextField.setMappingPropertyName("kignamR");
            // The formal name takes at most 35 characters. The top panel's kignamC field has the
            // same 35-character limit, so a value copied from it always fits here.
            kignamRTextField.setLimitLength(35);
            // Unlike the other inputs, this getter reads the kignamRItemLabel field directly
            // instead of calling its getter. It therefore needs getKignamRItemLabel to have run
            // first, which initialize guarantees by adding the labels first.
            kignamRTextField.setName(kignamRItemLabel.getText());
        }
        return kignamRTextField;
    }

    /**
     * This method initializes kignamTTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKignamTTextField() {
        if (kignamTTextField == null) {
            kignamTTextField = new CTextField();
            kignamTTextField.setLocation(new Point(123, 33));
            kignamTTextField.setSize(new Dimension(184, 21));
            kignamTTextField.setKanjiInputMode(true);
            kignamTTextField.setMappingPropertyName("kignamT");
            kignamTTextField.setLimitLength(35);
            kignamTTextField.setName(getKignamTItemLabel().getText());

            // The formal-name field is registered for input checking here, read from its field,
            // not this short-name field. If this getter ran before getKignamRTextField, the array
            // would hold null.
            addInputCheckedComponents(new JComponent[] { kignamRTextField });
        }
        return kignamTTextField;
    }

    /**
     * This method initializes kignamKTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKignamKTextField() {
        if (kignamKTextField == null) {
            kignamKTextField = new CTextField();
            kignamKTextField.setLocation(new Point(123, 60));
            kignamKTextField.setSize(new Dimension(184, 21));
            kignamKTextField.setKatakanaInputMode(true);
            kignamKTextField.setMappingPropertyName("kignamK");
            kignamKTextField.setLimitLength(50);
            // Katakana input mode plus a full-katakana check, up to 50 characters.
            kignamKTextField.setCheckFullKatakana(true);
            kignamKTextField.setName(getKignamKItemLabel().getText());
        }
        return kignamKTextField;
    }

    /**
     * This method initializes kignamETextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKignamETextField() {
        if (kignamETextField == null) {
            kignamETextField = new CTextField();
            // x=124 with width 183 ends at 307, the same right edge as the other name fields
            // (123+184).
            kignamETextField.setLocation(new Point(124, 87));
            kignamETextField.setSize(new Dimension(183, 21));
            kignamETextField.setAsciiInputMode(true);
            kignamETextField.setMappingPropertyName("kignamE");
            kignamETextField.setLimitLength(100);
            // ASCII input mode plus an ASCII character check, up to 100 characters.
            kignamETextField.setCheckAsciiChars(true);
            kignamETextField.setName(getKignamEItemLabel().getText());
        }
        return kignamETextField;
    }

    /**
     * 団体基本情報ドメインインクスタンスを生成します。
     * 
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
     * @return 団体情報（SKgtrk）ドメイン
     */
    @Override
    protected SKgtrk createNewBean() {
        // Each call returns a fresh, empty SKgtrk, with no property preset here.
        return new SKgtrk();
    }

    /**
     * This method initializes gyosycd1ComboPanel
     * 
     * @return com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel
     */
    protected GyosyuCodeComboPanel getGyosycd1GyousyuComboBox() {
        if (gyosycd1ComboPanel == null) {
            gyosycd1ComboPanel = new GyosyuCodeComboPanel();
            gyosycd1ComboPanel.setLocation(new Point(123, 114));
            // At 211 pixels the industry code panel is wider than the 184-pixel text fields and
            // reaches x=334.
            gyosycd1ComboPanel.setSize(new Dimension(211, 21));
            gyosycd1ComboPanel.setMappingPropertyName("gyosycd1");
            gyosycd1ComboPanel.setName(getGyosycd1ItemLabel().getText());
            // The inner combo box taken from the panel is registered for input checking, not the
            // panel itself.
            addInputCheckedComponents(new JComponent[] { gyosycd1ComboPanel.getCodeComboBox() });
        }
        return gyosycd1ComboPanel;
    }

    /**
     * This method initializes gyosycd2ComboPanel
     * 
     * @return com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel
     */
    protected GyosyuCodeComboPanel getGyosycd2GyousyuComboBox() {
        if (gyosycd2ComboPanel == null) {
            gyosycd2ComboPanel = new GyosyuCodeComboPanel();
            gyosycd2ComboPanel.setLocation(new Point(123, 141));
            gyosycd2ComboPanel.setSize(new Dimension(211, 21));
            // The second industry code panel gets only a location, a size and its property
            // gyosycd2 here.
            gyosycd2ComboPanel.setMappingPropertyName("gyosycd2");
        }
        return gyosycd2ComboPanel;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The base checks run first, and their result is held rather than returned early. The URL
        // check still runs, and its error is still added, even when the base checks have already
        // failed.
        boolean valid = super.verify(messageViewer);

        // ホームページURLﾁｪｯｸ
        if (!ValidateUtil.isUrl(getHomepageTextField().getText())) {
            // ｴﾗｰﾒｯｾｰｼﾞ追加
            addErrorMessage(getHomepageTextField(), "wbrskigu.msg.errorurlnotrestricted",
                    new Object[] { getHomepageItemLabel().getMessage() });
            // A failed URL check forces the result to false. A passing URL leaves the base result
            // unchanged, so true comes back only when both pass.
            valid = false;
        }

        return valid;
    }

}
