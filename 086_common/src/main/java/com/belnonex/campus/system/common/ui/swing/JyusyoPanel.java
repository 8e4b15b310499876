/*
 * Builds a fixed-position address entry block: a zip code panel with a search button, a code combo
 * box over the KubunCommon.CODE_TODOFUKEN category, and four kanji-mode text fields, each with a
 * message-keyed label. Each getter creates its child on first call, and initialize adds each child
 * once. After that, the typed accessors read and write the children directly. Verification and
 * mapping to and from beans are handed to SwingUtil with the full list of direct children. The
 * property names that bind the input children to bean properties come from the caller through
 * setJyusyoMappingPropertyName.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ZipTextFieldPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Labels sit at x 0 and inputs at x 87, in rows 27 pixels apart from y 0 to y 135. The last
 * 21-pixel row ends at y 156, inside the 157-pixel panel height set in initialize.
 */
public class JyusyoPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = 6734030386233421236L;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel zipcdItemLabel;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel tdfknItemLabel;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel jyusyoItemLabel1;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel jyusyoItemLabel2;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel jyusyoItemLabel3;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel jyusyoItemLabel4;

    private com.belnonex.campus.framework.ui.swing.component.ZipTextFieldPanel yubinTextFieldPanel;

    private com.belnonex.campus.framework.ui.swing.component.CTextField jyusyoTextField1;

    private com.belnonex.campus.framework.ui.swing.component.CTextField jyusyoTextField2;

    private com.belnonex.campus.framework.ui.swing.component.CTextField jyusyoTextField3;

    private com.belnonex.campus.framework.ui.swing.component.CTextField jyusyoTextField4;

    private CodeComboBox tdfkncdComboBox;

    private YujyuSearchButton yujyuSearchButton;

    /**
     * The value is kept here as well as on the combo box so it is ready when getTdfkncdComboBox
     * builds the combo box. By default a leading empty entry is shown.
     */
    private boolean displayFirstEmptyItem = true;
    
    /**
     * This works like displayFirstEmptyItem: it is copied into the combo box when the box is
     * created, and the setter pushes it again.
     */
    private CodeDisplayType codeDisplayType = CodeDisplayType.CODNAM_C;

    /**
     * This is the default constructor
     */
    public JyusyoPanel() {
        super();
        // initialize runs after the field initializers, so the combo box built inside it picks up
        // the default true and CODNAM_C values.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(new Dimension(343, 157));
        // Every label is added before the text fields. The address text field getters read the
        // label fields directly instead of calling the label getters, so each label must exist
        // before its field is first requested.
        this.add(getYubinItemLabel(), null);
        this.add(getTdfknItemLabel(), null);
        this.add(getJyusyoItemLabel1(), null);
        this.add(getJyusyoItemLabel2(), null);
        this.add(getJyusyoItemLabel3(), null);
        this.add(getJyusyoItemLabel4(), null);
        this.add(getYubinTextFieldPanel(), null);
        // Requesting the button here also creates the code combo box and the first two address
        // fields, so the later add calls for them get the instances already built.
        this.add(getYujyuSearchButton(), null);
        this.add(getTdfkncdComboBox(), null);
        this.add(getJyusyoTextField1(), null);
        this.add(getJyusyoTextField2(), null);
        this.add(getJyusyoTextField3(), null);
        this.add(getJyusyoTextField4(), null);
    }
    
    //
    // Field のゲッター/セッター
    // 当コンポーネントの構造上、キーが決まっているFieldに対しては、明示的なアクセッサーを設けるものとする。
    //

    /**
     * 住所1を取得します。
     * 
     * @return 住所1
     */
    public String getAdr1() {
        return getJyusyoTextField1().getText();
    }

    /**
     * 住所1を設定します。
     * 
     * @param adr1 住所1
     */
    public void setAdr1(String adr1) {
        getJyusyoTextField1().setText(adr1);
    }

    /**
     * 住所2を取得します。
     * 
     * @return 住所2
     */
    public String getAdr2() {
        return getJyusyoTextField2().getText();
    }

    /**
     * 住所2を設定します。
     * 
     * @param adr2 住所2
     */
    public void setAdr2(String adr2) {
        getJyusyoTextField2().setText(adr2);
    }

    /**
     * 住所3を取得します。
     * 
     * @return 住所3
     */
    public String getAdr3() {
        return getJyusyoTextField3().getText();
    }

    /**
     * 住所3を設定します。
     * 
     * @param adr3 住所3
     */
    public void setAdr3(String adr3) {
        getJyusyoTextField3().setText(adr3);
    }

    /**
     * 住所4を取得します。
     * 
     * @return 住所4
     */
    public String getAdr4() {
        return getJyusyoTextField4().getText();
    }

    /**
     * 住所4を設定します。
     * 
     * @param adr4 住所4
     */
    public void setAdr4(String adr4) {
        getJyusyoTextField4().setText(adr4);
    }

    /**
     * 都道府県区分を取得します。
     * 
     * @return 都道府県区分
     */
    public Code getAdrcd() {
        // This returns the Code object the combo box has selected, while setAdrcd takes a plain
        // code string. Reading back after a set therefore yields a Code, not the string that was
        // passed in.
        return getTdfkncdComboBox().getSelectedCode();
    }

    /**
     * 都道府県区分を設定します。
     * 
     * @param adrcd 都道府県区分
     */
    public void setAdrcd(String adrcd) {
        getTdfkncdComboBox().setSelectedCode(adrcd);
    }

    /**
     * 郵便番号を取得します。
     * 
     * @return 郵便番号
     */
    public String getZipcd() {
        // This reads the ZipTextFieldPanel as a whole, not the inner zip text field that the
        // search button is given.
        return getYubinTextFieldPanel().getText();
    }

    /**
     * 郵便番号を設定します。
     * 
     * @param zipcd 郵便番号
     */
    public void setZipcd(String zipcd) {
        getYubinTextFieldPanel().setText(zipcd);
    }
    
    /**
     * 一つ目の空要素表示の有無を取得します。
     * @return displayFirstEmptyItem
     */
    public boolean isDisplayFirstEmptyItem() {
        return this.displayFirstEmptyItem;
    }

    /**
     * 一つ目の空要素表示の有無を設定します。
     * @param displayFirstEmptyItem
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        this.displayFirstEmptyItem = displayFirstEmptyItem;
        // Forwarding the value keeps the stored field and the combo box in step, so
        // isDisplayFirstEmptyItem reports what the combo box was told.
        getTdfkncdComboBox().setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }
    
    /**
     * コードの表示形式を取得します。
     * @return コードの表示形式
     */
    public CodeDisplayType getCodeDisplayType() {
        return codeDisplayType;
    }

    /**
     * コードの表示形式を設定します。
     * @param codeDisplayType
     */
    public void setCodeDisplayType(CodeDisplayType codeDisplayType) {
        this.codeDisplayType = codeDisplayType;
        // As with setDisplayFirstEmptyItem, the stored field and the combo box are kept in step.
        getTdfkncdComboBox().setCodeDisplayType(codeDisplayType);
    }
    
    /**
     * マッピングプロパティ名を設定します。
     * @param lZipcd
     * @param lAdrcd
     * @param lAdr1
     * @param lAdr2
     * @param lAdr3
     * @param lAdr4
     */
    public void setJyusyoMappingPropertyName(String lZipcd, String lAdrcd, String lAdr1, String lAdr2, String lAdr3, String lAdr4) {
        // None of the component getters sets a mapping property name on these six components, so
        // the names passed here are the only ones they receive from this class. The arguments go,
        // in order, to the zip panel, the code combo box and address fields 1 to 4.
        getYubinTextFieldPanel().setMappingPropertyName(lZipcd);
        getTdfkncdComboBox().setMappingPropertyName(lAdrcd);
        getJyusyoTextField1().setMappingPropertyName(lAdr1);
        getJyusyoTextField2().setMappingPropertyName(lAdr2);
        getJyusyoTextField3().setMappingPropertyName(lAdr3);
        getJyusyoTextField4().setMappingPropertyName(lAdr4);
    }

    /**
     * This method initializes zipcdItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getYubinItemLabel() {
        // Every component getter follows this lazy pattern: it builds and configures the component
        // on the first call and returns the same instance afterwards. Repeated calls from
        // initialize and from other getters therefore never create duplicates.
        if (zipcdItemLabel == null) {
            zipcdItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            // The label text comes from this message key rather than from a literal string.
            zipcdItemLabel.setMessage("kikanjyusy.ilabel.zipcd");
            zipcdItemLabel.setLocation(new Point(0, 0));
        }
        return zipcdItemLabel;
    }

    /**
     * This method initializes tdfknItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getTdfknItemLabel() {
        if (tdfknItemLabel == null) {
            tdfknItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            tdfknItemLabel.setLocation(new Point(0, 27));
            tdfknItemLabel.setMessage("kikanjyusy.ilabel.tdfkn");
        }
        return tdfknItemLabel;
    }

    /**
     * This method initializes jyusyoItemLabel1
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getJyusyoItemLabel1() {
        if (jyusyoItemLabel1 == null) {
            jyusyoItemLabel1 = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            jyusyoItemLabel1.setLocation(new Point(0, 54));
            jyusyoItemLabel1.setMessage("kikanjyusy.ilabel.adr1");
        }
        return jyusyoItemLabel1;
    }

    /**
     * This method initializes jyusyoItemLabel2
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getJyusyoItemLabel2() {
        if (jyusyoItemLabel2 == null) {
            jyusyoItemLabel2 = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            jyusyoItemLabel2.setLocation(new Point(0, 81));
            jyusyoItemLabel2.setMessage("kikanjyusy.ilabel.adr2");
        }
        return jyusyoItemLabel2;
    }

    /**
     * This method initializes jyusyoItemLabel3
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getJyusyoItemLabel3() {
        if (jyusyoItemLabel3 == null) {
            jyusyoItemLabel3 = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            jyusyoItemLabel3.setLocation(new Point(0, 108));
            jyusyoItemLabel3.setMessage("kikanjyusy.ilabel.adr3");
        }
        return jyusyoItemLabel3;
    }

    /**
     * This method initializes jyusyoItemLabel4
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getJyusyoItemLabel4() {
        if (jyusyoItemLabel4 == null) {
            jyusyoItemLabel4 = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            jyusyoItemLabel4.setLocation(new Point(0, 135));
            jyusyoItemLabel4.setMessage("kikanjyusy.ilabel.adr4");
        }
        return jyusyoItemLabel4;
    }

    /**
     * This method initializes yubinTextFieldPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.ZipTextFieldPanel
     */
    protected com.belnonex.campus.framework.ui.swing.component.ZipTextFieldPanel getYubinTextFieldPanel() {
        if (yubinTextFieldPanel == null) {
            yubinTextFieldPanel = new com.belnonex.campus.framework.ui.swing.component.ZipTextFieldPanel();
            yubinTextFieldPanel.setLocation(new Point(87, 0));
            // The zip panel reuses the label's message key, so the panel and its label share one
            // message.
            yubinTextFieldPanel.setMessage(getYubinItemLabel().getMessage());
        }
        return yubinTextFieldPanel;
    }

    /**
     * This method initializes jyusyoTextField1
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    public com.belnonex.campus.framework.ui.swing.component.CTextField getJyusyoTextField1() {
        if (jyusyoTextField1 == null) {
            jyusyoTextField1 = new com.belnonex.campus.framework.ui.swing.component.CTextField();
            // Field 1 is narrower than fields 2 to 4 (204 against 256 pixels) and has a limit
            // length of 16 instead of 20. Fields 2 to 4 start at x 87 and run to x 343, the full
            // panel width.
            jyusyoTextField1.setKanjiInputMode(true);
            jyusyoTextField1.setLocation(new Point(87, 54));
            jyusyoTextField1.setSize(new Dimension(204, 21));
            jyusyoTextField1.setLimitLength(16);
            // The component name is taken from the label's text, so jyusyoItemLabel1 must already
            // exist, which the add order in initialize ensures.
            jyusyoTextField1.setName(jyusyoItemLabel1.getText());
        }
        return jyusyoTextField1;
    }

    /**
     * This method initializes jyusyoTextField2
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    public com.belnonex.campus.framework.ui.swing.component.CTextField getJyusyoTextField2() {
        if (jyusyoTextField2 == null) {
            jyusyoTextField2 = new com.belnonex.campus.framework.ui.swing.component.CTextField();
            jyusyoTextField2.setKanjiInputMode(true);
            jyusyoTextField2.setLocation(new Point(87, 81));
            jyusyoTextField2.setSize(new Dimension(256, 21));
            jyusyoTextField2.setLimitLength(20);
            // Fields 2 to 4 take their names from the matching labels in the same way and rely on
            // the same order in initialize.
            jyusyoTextField2.setName(jyusyoItemLabel2.getText());
        }
        return jyusyoTextField2;
    }

    /**
     * This method initializes jyusyoTextField3
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    public com.belnonex.campus.framework.ui.swing.component.CTextField getJyusyoTextField3() {
        if (jyusyoTextField3 == null) {
            jyusyoTextField3 = new com.belnonex.campus.framework.ui.swing.component.CTextField();
            jyusyoTextField3.setKanjiInputMode(true);
            jyusyoTextField3.setLocation(new Point(87, 108));
            jyusyoTextField3.setSize(new Dimension(256, 21));
            jyusyoTextField3.setLimitLength(20);
            jyusyoTextField3.setName(jyusyoItemLabel3.getText());
        }
        return jyusyoTextField3;
    }

    /**
     * This method initializes jyusyoTextField4
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    public com.belnonex.campus.framework.ui.swing.component.CTextField getJyusyoTextField4() {
        if (jyusyoTextField4 == null) {
            jyusyoTextField4 = new com.belnonex.campus.framework.ui.swing.component.CTextField();
            jyusyoTextField4.setKanjiInputMode(true);
            jyusyoTextField4.setLocation(new Point(87, 135));
            jyusyoTextField4.setSize(new Dimension(256, 21));
            jyusyoTextField4.setLimitLength(20);
            jyusyoTextField4.setName(jyusyoItemLabel4.getText());
        }
        return jyusyoTextField4;
    }

    /**
     * This method initializes tdfkncdComboBox
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getTdfkncdComboBox() {
        if (tdfkncdComboBox == null) {
            tdfkncdComboBox = new CodeComboBox();
            tdfkncdComboBox.setLocation(new Point(87, 27));
            tdfkncdComboBox.setSize(new Dimension(141, 21));
            // The code category decides which codes the combo box lists. The empty-entry and
            // display settings are copied from the panel fields at creation.
            tdfkncdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            tdfkncdComboBox.setDisplayFirstEmptyItem(displayFirstEmptyItem);
            tdfkncdComboBox.setCodeDisplayType(getCodeDisplayType());
            // The name comes through getTdfknItemLabel, so this getter creates the label if it
            // does not exist yet.
            tdfkncdComboBox.setName(getTdfknItemLabel().getText());
        }
        return tdfkncdComboBox;
    }

    /**
     * This method initializes yujyuSearchButton
     * 
     * @return YujyuSearchButton
     */
    public YujyuSearchButton getYujyuSearchButton() {
        if (yujyuSearchButton == null) {
            yujyuSearchButton = new YujyuSearchButton();
            yujyuSearchButton.setSize(new Dimension(21, 21));
            yujyuSearchButton.setLocation(new Point(154, 0));
            // The button is given the inner zip text field, the code combo box and only the first
            // two address fields. Address fields 3 and 4 are not connected to it.
            yujyuSearchButton.setZipTextComponent(getYubinTextFieldPanel().getZipTextField());
            yujyuSearchButton.setAddressCdComboBox(getTdfkncdComboBox());
            yujyuSearchButton.setAddress1TextComponent(getJyusyoTextField1());
            yujyuSearchButton.setAddress2TextComponent(getJyusyoTextField2());
        }
        return yujyuSearchButton;
    }

    public boolean verify(MessageViewer messageViewer) {
        // result starts at true and is and-assigned once, so it equals what SwingUtil.verifyStates
        // returns for the direct children, with messages reported through messageViewer.
        boolean result = true;
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        return result;
    }
    
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every direct child is passed, including the labels and the search button. SwingUtil's
        // result is cast back to the caller's type without a check.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }
    
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // This uses the same child list as mappingToRequest in the opposite direction, filling the
        // components from the response bean.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
