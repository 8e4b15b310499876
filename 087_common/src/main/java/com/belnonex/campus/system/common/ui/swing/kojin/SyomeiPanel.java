/*
 * Builds a fixed-layout signature panel with a copy button and three labelled text fields, one
 * each for kanji, katakana and ASCII input. The constructor runs initialize, which creates the
 * three labels first and then adds the button and fields through lazy getters. Each field getter
 * reads its label, so the labels must exist before any field getter runs. Request mapping,
 * response mapping and verification all pass every child component to SwingUtil. The copy button
 * does nothing by itself; callers give it behaviour through addActionListener.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;

/**
 * @description 署名項目パネル
 * 
 */
public class SyomeiPanel extends CPanel
    implements
    StateClearable,
    RequestMapper,
    ResponseMapper,
    StateVerifiable {
    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 5398657628195617010L;
    /**
     * 署名（第1水準）
     */
    private CItemLabel syomeiCItemLabel;
    /**
     * Created on first call of getSyomeiCTextField and carries the mapping property name syomeiC.
     */
    private CTextField syomeiCTextField;
    /**
     * 電子署名用（カナ）
     */
    private CItemLabel syomeiKItemLabel;
    /**
     * Created on first call of getSyomeiKTextField and carries the mapping property name syomeiK.
     */
    private CTextField syomeiKTextField;
    /**
     * 署名（英数）
     */
    private CItemLabel syomeiEItemLabel;
    /**
     * Created on first call of getSyomeiETextField and carries the mapping property name syomeiE.
     */
    private CTextField syomeiETextField;
    /**
     * 姓名と署名をコピー
     */
    private CButton copyButton;

    /**
     * コンストラクタ
     */
    public SyomeiPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Coordinates below are offsets inside this 300x132 panel: the button row sits at y 18 and
        // the three field rows step down 27 pixels each, at 48, 75 and 102.
        setSize(new Dimension(300, 132));
        setTitleLetterMessage("kikankojin.title.syomei");
        // Labels are built before any field getter runs, because getSyomeiCTextField reads its
        // label's text and the other two getters read their label's message key.
        syomeiEItemLabel = new CItemLabel();
        syomeiEItemLabel.setMessage("kikankojin.ilabel.syomeiE");
        syomeiEItemLabel.setLocation(new Point(9, 102));
        syomeiKItemLabel = new CItemLabel();
        syomeiKItemLabel.setMessage("kikankojin.ilabel.syomeiK");
        syomeiKItemLabel.setLocation(new Point(9, 75));
        syomeiCItemLabel = new CItemLabel();
        syomeiCItemLabel.setMessage("kikankojin.ilabel.syomeiC");
        syomeiCItemLabel.setLocation(new Point(9, 48));
        add(getCopyButton(), null);
        add(syomeiCItemLabel, null);
        add(getSyomeiCTextField(), null);
        add(syomeiKItemLabel, null);
        add(getSyomeiKTextField(), null);
        add(syomeiEItemLabel, null);
        add(getSyomeiETextField(), null);
    }

    /**
     * 「姓名と署名をコピー」ボタンを取得する。
     * @return CButton
     */
    protected CButton getCopyButton() {
        if (copyButton == null) {
            copyButton = new CButton();
            copyButton.setLocation(new Point(9, 18));
            copyButton.setSize(new Dimension(150, 24));
            copyButton.setMessage("kikankojin.button.shimeicopy");
        }
        return copyButton;
    }

    /**
     * 「姓名と署名をコピー」ボタンに アクションリスナ（ActionListener）を追加する。
     * @param l アクションリスナ（ActionListener）
     */
    public void addActionListener(ActionListener l) {
        // The listener is attached straight to the copy button, which getCopyButton creates on
        // demand if initialize has not yet done so.
        getCopyButton().addActionListener(l);
    }

    /**
     * 署名（第1水準）テキストフィールドを取得する。
     * @return CTextField
     */
    public CTextField getSyomeiCTextField() {
        if (syomeiCTextField == null) {
            syomeiCTextField = new CTextField();
            syomeiCTextField.setSize(new Dimension(189, 21));
            syomeiCTextField.setLocation(new Point(96, 48));
            syomeiCTextField.setKanjiInputMode(true);
            syomeiCTextField.setMappingPropertyName("syomeiC");
            // The field's name is taken from the label's display text, which initialize must
            // already have set through the label's message.
            syomeiCTextField.setName(syomeiCItemLabel.getText());
            syomeiCTextField.setInputRequired(true);
            // The maximum length is read as an integer from the message resources, so changing the
            // limit means editing the key common.syomeiC.limitlength.
            syomeiCTextField.setLimitLength(MessageManager.getMessageByInteger("common.syomeiC.limitlength"));
        }
        return syomeiCTextField;
    }

    /**
     * 電子署名用（カナ）テキストフィールドを取得する。
     * @return CTextField
     */
    public CTextField getSyomeiKTextField() {
        if (syomeiKTextField == null) {
            syomeiKTextField = new CTextField();
            syomeiKTextField.setSize(new Dimension(189, 21));
            syomeiKTextField.setLocation(new Point(96, 75));
            syomeiKTextField.setKatakanaInputMode(true);
            syomeiKTextField.setMappingPropertyName("syomeiK");
            syomeiKTextField.setMessage(syomeiKItemLabel.getMessage());
            syomeiKTextField.setInputRequired(true);
            // Besides being required, the kana field is checked to hold full-width katakana only.
            syomeiKTextField.setCheckFullKatakana(true);
            syomeiKTextField.setLimitLength(MessageManager.getMessageByInteger("common.syomeiK.limitlength"));
        }
        return syomeiKTextField;
    }

    /**
     * 署名（英数）テキストフィールドを取得する。
     * @return CTextField
     */
    public CTextField getSyomeiETextField() {
        if (syomeiETextField == null) {
            syomeiETextField = new CTextField();
            syomeiETextField.setLocation(new Point(96, 102));
            syomeiETextField.setSize(new Dimension(189, 21));
            syomeiETextField.setAsciiInputMode(true);
            syomeiETextField.setMappingPropertyName("syomeiE");
            syomeiETextField.setMessage(syomeiEItemLabel.getMessage());
            // Unlike the kanji and kana fields, this field is not marked input-required; it is
            // only checked for ASCII characters and length.
            syomeiETextField.setCheckAsciiChars(true);
            syomeiETextField.setLimitLength(MessageManager.getMessageByInteger("common.syomeiE.limitlength"));
        }
        return syomeiETextField;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every child of this panel, labels and button included, goes to SwingUtil, and the three
        // fields take part through their mapping property names; the cast back to T is unchecked.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills the fields from the response through SwingUtil, again passing every child of this
        // panel.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // SwingUtil checks each child's own rules, such as required input, katakana, ASCII and
        // length, and reports errors to messageViewer.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
}
