/*
 * Lays out three label and text-field rows for the menu name in its mennamC, mennamR and mennamE
 * forms, and binds each field by mapping property name to the same-named property of a Menu.
 * initialize builds the three labels first and only then adds each label with its field, because
 * every field getter copies its label's text into the field's name. Rows sit at y 0, 27 and 54
 * with height 21, leaving 6 pixels between them. Verification and both mapping directions run over
 * the three fields in the order C, R, E, and setEnabled ties the C field's required flag to the
 * panel's enabled state.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Dimension;
import java.awt.Point;

/**
 * グループ名称パネルです。
 * 
 */
public class CmstMnuuGroupNamePanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = -170312760872292448L;

    private CItemLabel mennamCItemLabel;

    private CTextField mennamCTextField;

    private CItemLabel mennamRItemLabel;

    private CTextField mennamRTextField;

    private CItemLabel mennamEItemLabel;

    private CTextField mennamETextField;

    /**
     * コンストラクタを生成します。
     * 
     */
    public CmstMnuuGroupNamePanel() {

        initialize();
    }

    /**
     * <p>
     * 画面を初期化します。
     * </p>
     * 
     */
    protected void initialize() {

        // this
        this.setLocation(new Point(0, 0));
        // This size is a default that a container may replace, as the group-info tab does by
        // setting 504 by 77 after construction.
        this.setSize(new Dimension(579, 76));

        // mennamC ラベル
        this.mennamCItemLabel = new CItemLabel();
        this.mennamCItemLabel.setLocation(new Point(0, 0));
        this.mennamCItemLabel.setSize(new Dimension(111, 21));
        this.mennamCItemLabel.setMessage("cmstmnuu.ilabel.mennamC");

        // mennamR ラベル
        this.mennamRItemLabel = new CItemLabel();
        this.mennamRItemLabel.setLocation(new Point(0, 27));
        this.mennamRItemLabel.setSize(new Dimension(111, 21));
        this.mennamRItemLabel.setMessage("cmstmnuu.ilabel.mennamR");

        // mennamE ラベル
        this.mennamEItemLabel = new CItemLabel();
        this.mennamEItemLabel.setLocation(new Point(0, 54));
        this.mennamEItemLabel.setSize(new Dimension(111, 21));
        this.mennamEItemLabel.setMessage("cmstmnuu.ilabel.mennamE");

        // The first getter call on each of these lines creates its field, and by then every label
        // it reads already exists.
        this.add(this.mennamCItemLabel, null);
        this.add(getMennamCTextField(), null);
        this.add(this.mennamRItemLabel, null);
        this.add(getMennamRTextField(), null);
        this.add(this.mennamEItemLabel, null);
        this.add(getMennamETextField(), null);
    }

    /**
     * mennamC テキストフィールドを取得します。
     * 
     * @return mennamC テキストフィールド
     */
    protected CTextField getMennamCTextField() {

        // The field is created on the first call only; it reads mennamCItemLabel, so a call made
        // before initialize has created that label throws a NullPointerException.
        if (this.mennamCTextField == null) {
            this.mennamCTextField = new CTextField();
            this.mennamCTextField.setKanjiInputMode(true);
            this.mennamCTextField.setLocation(new Point(117, 0));
            this.mennamCTextField.setSize(new Dimension(250, 21));
            this.mennamCTextField.setName(this.mennamCItemLabel.getText());
            this.mennamCTextField.setMappingPropertyName("mennamC");
            // Only this field is marked as required at creation, with a limit of 20 characters,
            // against 10 for mennamR and 60 for mennamE.
            this.mennamCTextField.setInputRequired(true);
            this.mennamCTextField.setLimitLength(20);
        }
        return this.mennamCTextField;
    }

    /**
     * mennamR テキストフィールドを取得します。
     * 
     * @return mennamR テキストフィールド
     */
    protected CTextField getMennamRTextField() {

        if (this.mennamRTextField == null) {
            this.mennamRTextField = new CTextField();
            this.mennamRTextField.setKanjiInputMode(true);
            this.mennamRTextField.setLocation(new Point(117, 27));
            this.mennamRTextField.setSize(new Dimension(250, 21));
            this.mennamRTextField.setName(this.mennamRItemLabel.getText());
            this.mennamRTextField.setMappingPropertyName("mennamR");
            this.mennamRTextField.setLimitLength(10);
            // Linking to the C field through getMennamCTextField also creates that field if it
            // does not exist yet.
            this.mennamRTextField.setOriginTextField(getMennamCTextField());
        }
        return this.mennamRTextField;
    }

    /**
     * mennamE テキストフィールドを取得します。
     * 
     * @return mennamE テキストフィールド
     */
    protected CTextField getMennamETextField() {

        if (this.mennamETextField == null) {
            this.mennamETextField = new CTextField();
            // Unlike the other two rows, this field uses ASCII input mode with an ASCII character
            // check and is wider, 365 pixels, for its 60-character limit.
            this.mennamETextField.setAsciiInputMode(true);
            this.mennamETextField.setCheckAsciiChars(true);
            this.mennamETextField.setLocation(new Point(117, 54));
            this.mennamETextField.setSize(new Dimension(365, 21));
            this.mennamETextField.setName(this.mennamEItemLabel.getText());
            this.mennamETextField.setMappingPropertyName("mennamE");
            this.mennamETextField.setLimitLength(60);
        }
        return this.mennamETextField;
    }

    /** {@inheritDoc} */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getMennamCTextField(), getMennamRTextField(),
                getMennamETextField());
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof Menu, "リクエストオブジェクトがメニュー情報ではありません");
        return (T) SwingUtil.mappingComponentsToRequest(request, getMennamCTextField(), getMennamRTextField(),
                getMennamETextField());
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(response instanceof Menu, "レスポンスオブジェクトがメニュー情報ではありません");
        return (T) SwingUtil.mappingComponentsFromResponse(response, getMennamCTextField(), getMennamRTextField(),
                getMennamETextField());
    }

    /** {@inheritDoc} */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the panel clears the required flag on the C field and enabling sets it again,
        // so the flag follows the enabled state instead of staying fixed from creation.
        getMennamCTextField().setInputRequired(enabled);
    }
}
