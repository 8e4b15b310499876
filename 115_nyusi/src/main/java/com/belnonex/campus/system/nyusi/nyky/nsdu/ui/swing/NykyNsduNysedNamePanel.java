/*
 * Edits four name properties of an NNysed record, sednamC, sednamR, sednamK and sednamE, each
 * shown as a text field beside a caption in a 614 by 122 titled panel. initialize creates the
 * captions and sets their messages first, because each text field getter copies its caption's text
 * into the field's name. The same fields are used for loading, checking and saving.
 * mappingFromResponse fills them from an NNysed, verify checks their input rules, and
 * mappingToRequest writes them into either an NNysed or a FindNysedListRequest.
 */
package com.belnonex.campus.system.nyusi.nyky.nsdu.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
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
 * 入試制度情報共有DU：入試制度名称パネル<br>
 */
public class NykyNsduNysedNamePanel extends CPanel implements StateVerifiable,
    RequestMapper, ResponseMapper {

    /** シリアルバージョン番号 */
    private static final long serialVersionUID = 1427735644560882138L;

    private CItemLabel sednamCItemLabel = null;

    private CItemLabel sednamRItemLabel = null;

    private CItemLabel sednamKItemLabel = null;

    private CItemLabel sednamEItemLabel = null;

    private CTextField sednamCTextField = null;

    private CTextField sednamRTextField = null;

    private CTextField sednamKTextField = null;

    private CTextField sednamETextField = null;

    /** コンストラクタ */
    public NykyNsduNysedNamePanel() {
        super();
        initialize();
    }

    /** 
     * initialize
     * 
     */
    protected void initialize() {
        // The captions are created here directly, not through lazy getters, so the caption fields
        // are non-null only from this point on; the public getSednamCTextField reads
        // sednamCItemLabel directly and depends on that.
        this.sednamEItemLabel = new CItemLabel();
        this.sednamEItemLabel.setLocation(new Point(6, 96));
        this.sednamEItemLabel.setSize(new Dimension(111, 21));
        this.sednamKItemLabel = new CItemLabel();
        this.sednamKItemLabel.setLocation(new Point(6, 69));
        this.sednamKItemLabel.setSize(new Dimension(111, 21));
        this.sednamRItemLabel = new CItemLabel();
        this.sednamRItemLabel.setLocation(new Point(6, 42));
        this.sednamRItemLabel.setSize(new Dimension(111, 21));
        // The caption rows are 27 pixels apart, at y 15, 42, 69 and 96, and each text field below
        // uses the same y as its caption.
        this.sednamCItemLabel = new CItemLabel();
        this.sednamCItemLabel.setLocation(new Point(6, 15));
        this.sednamCItemLabel.setSize(new Dimension(111, 21));
        // The messages must be set before the text fields are created below, since each field
        // reads its name from its caption's text at that moment.
        this.sednamCItemLabel.setMessage("nykynsdu.ilabel.sednamC");
        this.sednamRItemLabel.setMessage("nykynsdu.ilabel.sednamR");
        this.sednamEItemLabel.setMessage("nykynsdu.ilabel.sednamE");
        this.sednamKItemLabel.setMessage("nykynsdu.ilabel.sednamK");
        this.setSize(new Dimension(614, 122));
        this.setTitleLetterMessage("nykynsdu.title.sednam");
        this.add(this.sednamCItemLabel, null);
        this.add(this.sednamRItemLabel, null);
        this.add(this.sednamKItemLabel, null);
        this.add(this.sednamEItemLabel, null);
        // The text fields are added last, so all four captions already exist with their text when
        // each getter runs.
        this.add(getSednamCTextField(), null);
        this.add(getSednamRTextField(), null);
        this.add(getSednamKTextField(), null);
        this.add(getSednamETextField(), null);
    }

    /**
     * getSednamCTextField
     * 
     * @return CTextField
     */
    public CTextField getSednamCTextField() {
        if (this.sednamCTextField == null) {
            this.sednamCTextField = new CTextField();
            this.sednamCTextField.setSize(new Dimension(465, 21));
            this.sednamCTextField.setLocation(new Point(123, 15));
            this.sednamCTextField.setMappingPropertyName("sednamC");
            this.sednamCTextField.setKanjiInputMode(true);
            // Up to 30 characters in kanji input mode and required; the other fields allow 15, 60
            // and 90 characters, and only this field and sednamR call setInputRequired.
            this.sednamCTextField.setLimitLength(30);
            this.sednamCTextField.setInputRequired(true);
            this.sednamCTextField.setName(this.sednamCItemLabel.getText());
        }
        return this.sednamCTextField;
    }

    /**
     * 入試制度略称<br>
     * @return CTextField
     */
    protected CTextField getSednamRTextField() {
        if (this.sednamRTextField == null) {
            this.sednamRTextField = new CTextField();
            this.sednamRTextField.setLocation(new Point(123, 42));
            this.sednamRTextField.setSize(new Dimension(234, 21));
            this.sednamRTextField.setMappingPropertyName("sednamR");
            this.sednamRTextField.setKanjiInputMode(true);
            this.sednamRTextField.setLimitLength(15);
            this.sednamRTextField.setInputRequired(true);
            this.sednamRTextField.setName(this.sednamRItemLabel.getText());
            // This calls the getter instead of reading the field, so the C field exists even if
            // this getter ever runs first; here it returns the instance initialize has already
            // added.
            this.sednamRTextField.setOriginTextField(this.getSednamCTextField());
        }
        return this.sednamRTextField;
    }

    /**
     * getSednamKTextField
     * 
     * @return CTextField
     */
    protected CTextField getSednamKTextField() {
        if (this.sednamKTextField == null) {
            this.sednamKTextField = new CTextField();
            this.sednamKTextField.setLocation(new Point(123, 69));
            this.sednamKTextField.setSize(new Dimension(465, 21));
            this.sednamKTextField.setMappingPropertyName("sednamK");
            this.sednamKTextField.setKatakanaInputMode(true);
            this.sednamKTextField.setLimitLength(60);
            this.sednamKTextField.setName(this.sednamKItemLabel.getText());
            // Katakana input mode and a full-katakana check with up to 60 characters; there is no
            // setInputRequired call here, unlike the C and R fields.
            this.sednamKTextField.setCheckFullKatakana(true);
        }
        return this.sednamKTextField;
    }

    /**
     * getSednamETextField
     * 
     * @return CTextField
     */
    protected CTextField getSednamETextField() {
        if (this.sednamETextField == null) {
            this.sednamETextField = new CTextField();
            this.sednamETextField.setSize(new Dimension(465, 21));
            this.sednamETextField.setLocation(new Point(123, 96));
            this.sednamETextField.setMappingPropertyName("sednamE");
            this.sednamETextField.setAsciiInputMode(true);
            this.sednamETextField.setLimitLength(90);
            this.sednamETextField.setName(this.sednamEItemLabel.getText());
            // ASCII input mode plus an ASCII character check, with the longest limit in the panel
            // at 90 characters.
            this.sednamETextField.setCheckAsciiChars(true);
        }
        return this.sednamETextField;
    }

    /**
     * verify
     *
     * @param messageViewer
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is passed straight through and not cleared, so the four field checks add to
        // whatever it already holds.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * @param <T> request
     * @return <T> T
     * @throws IllegalArgumentException IllegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request)
        throws IllegalArgumentException {
        // Requests may be a search request or a record, so the same four fields can feed either a
        // lookup or a save.
        Assert.isTrue(request instanceof FindNysedListRequest
            || request instanceof NNysed,
            "リクエストオブジェクトが入試制度情報ではありません"
        );
        // Unlike the other panels, this returns what SwingUtil returns, cast to T without a check,
        // so the caller receives that object under the request's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * @param <T> response
     * @return <T> T
     * @throws IllegalArgumentException IllegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Responses are held to a narrower rule than requests: only an NNysed is accepted here,
        // and a FindNysedListRequest fails the assertion.
        Assert.isTrue(response instanceof NNysed, "レスポンスオブジェクトが入試制度情報ではありません"
        );
        return (T) SwingUtil.mappingComponentsFromResponse(response,
            this.getComponents());
    }

} //  @jve:visual-info  decl-index=0 visual-constraint="10,10"
