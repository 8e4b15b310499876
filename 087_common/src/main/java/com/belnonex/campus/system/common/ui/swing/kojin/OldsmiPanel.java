/*
 * Edits a person's oldsmi in three forms: kanji, katakana and ASCII text fields, each bound by a
 * mapping property name under "kojin" and limited to a length read from MessageManager. Request
 * mapping, response mapping and verification each hand all child components to a SwingUtil helper,
 * which uses those property names and each field's check settings. The copy button has no
 * behaviour of its own; a caller attaches one through addActionListener. initialize must create
 * the labels before calling the field getters, because each getter names its field after its
 * label's text.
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
 * 旧氏情報の入力,隠蔽用タブを提供します。<br />
 * 学生・教職員のプロパティ<code>kojin</code>に設定された個人プロパティに対し、<br />
 * 適切なプロパティにマッピングします。
 * 
 * @see kojin.getOldsmiC()
 * @see kojin.getOldsmiK()
 * @see kojin.getOldsmiE()
 */
public class OldsmiPanel extends CPanel implements StateClearable, RequestMapper,
        ResponseMapper, StateVerifiable {
    private static final long serialVersionUID = -5362204902336764191L;

    private CItemLabel oldsmiCItemLabel;

    private CTextField oldsmiCTextField;

    private CItemLabel oldsmiKItemLabel;

    private CTextField oldsmiKTextField;

    private CItemLabel oldsmiEItemLabel;

    private CTextField oldsmiETextField;

    private CButton copyButton;

    /**
     * This is the default constructor
     */
    public OldsmiPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
	// The panel is titled from the message key, and its child components are placed at fixed
	// coordinates.
	setSize(new Dimension(300, 132));
	setTitleLetterMessage("kikankojin.title.oldsmi");
	// Labels are built before the field getters run, because each getter calls getText() on its
	// label to name the field.
	oldsmiEItemLabel = new CItemLabel();
	oldsmiEItemLabel.setMessage("kikankojin.ilabel.oldsmiE");
	oldsmiEItemLabel.setLocation(new Point(9, 102));
	oldsmiKItemLabel = new CItemLabel();
	oldsmiKItemLabel.setMessage("kikankojin.ilabel.oldsmiK");
	oldsmiKItemLabel.setLocation(new Point(9, 75));
	oldsmiCItemLabel = new CItemLabel();
	oldsmiCItemLabel.setMessage("kikankojin.ilabel.oldsmiC");
	oldsmiCItemLabel.setLocation(new Point(9, 48));
	// Every component added here is included in the getComponents() arrays passed to SwingUtil for
	// mapping and verification.
	add(getCopyButton(), null);
	add(oldsmiCItemLabel, null);
	add(getOldsmiCTextField(), null);
	add(oldsmiKItemLabel, null);
	add(getOldsmiKTextField(), null);
	add(oldsmiEItemLabel, null);
	add(getOldsmiETextField(), null);
    }

    /**
     * 「氏名コピー」ボタンを返します。
     * 
     * @return 「氏名コピー」ボタン
     */
    protected CButton getCopyButton() {
	// Created lazily so that initialize and addActionListener use the same button.
	if (copyButton == null) {
	    copyButton = new CButton();
	    copyButton.setLocation(new Point(9, 18));
	    copyButton.setSize(new Dimension(150, 24));
	    copyButton.setMessage("kikankojin.button.shimeicopy");
	}

	return copyButton;
    }

    /**
     * 「氏名コピー」ボタンにアクションリスナーを登録します。
     * 
     * @param listener
     *            リスナー
     */
    public void addActionListener(ActionListener listener) {
	// Registers the listener on the copy button; no action is attached to the button within this
	// panel.
	getCopyButton().addActionListener(listener);
    }

    /**
     * 漢字入力領域を取得します。
     * 
     * @return 漢字入力領域
     */
    public CTextField getOldsmiCTextField() {
	if (oldsmiCTextField == null) {
	    oldsmiCTextField = new CTextField();
	    oldsmiCTextField.setText("");
	    oldsmiCTextField.setSize(new Dimension(189, 21));
	    oldsmiCTextField.setLocation(new Point(96, 48));
	    oldsmiCTextField.setKanjiInputMode(true);
	    // The field's name comes from its label's text, so the label must already exist when this
	    // getter first runs.
	    oldsmiCTextField.setName(oldsmiCItemLabel.getText());
	    // The dotted name targets the oldsmiC property of the request's kojin property when
	    // SwingUtil maps components.
	    oldsmiCTextField.setMappingPropertyName("kojin.oldsmiC");
	    // 制限文字数を設定
	    oldsmiCTextField.setLimitLength(MessageManager
		    .getMessageByInteger("kojin.oldsmiC.limitlength"));
	}

	return oldsmiCTextField;
    }

    /**
     * 片仮名入力領域を取得します。
     * 
     * @return 片仮名入力領域
     */
    public CTextField getOldsmiKTextField() {
	if (oldsmiKTextField == null) {
	    oldsmiKTextField = new CTextField();
	    oldsmiKTextField.setSize(new Dimension(189, 21));
	    oldsmiKTextField.setLocation(new Point(96, 75));
	    // Katakana input mode, plus a full-width katakana check applied when the fields are
	    // verified.
	    oldsmiKTextField.setKatakanaInputMode(true);
	    oldsmiKTextField.setName(oldsmiKItemLabel.getText());
	    oldsmiKTextField.setMappingPropertyName("kojin.oldsmiK");
	    oldsmiKTextField.setCheckFullKatakana(true);
	    // The maximum length comes from the message resource rather than a constant, as with the
	    // other two fields.
	    oldsmiKTextField.setLimitLength(MessageManager
		    .getMessageByInteger("kojin.oldsmiK.limitlength"));
	}

	return oldsmiKTextField;
    }

    /**
     * 英字入力領域を取得します。
     * 
     * @return 英字入力領域
     */
    public CTextField getOldsmiETextField() {
	if (oldsmiETextField == null) {
	    oldsmiETextField = new CTextField();
	    oldsmiETextField.setLocation(new Point(96, 102));
	    oldsmiETextField.setSize(new Dimension(189, 21));
	    // ASCII input mode; the check set below limits the content to ASCII characters.
	    oldsmiETextField.setAsciiInputMode(true);
	    oldsmiETextField.setName(oldsmiEItemLabel.getText());
	    oldsmiETextField.setMappingPropertyName("kojin.oldsmiE");
	    // ASCII文字のみ入力できるようにする
	    oldsmiETextField.setCheckAsciiChars(true);
	    oldsmiETextField.setLimitLength(MessageManager
		    .getMessageByInteger("kojin.oldsmiE.limitlength"));
	}

	return oldsmiETextField;
    }

    /**
     * 画面プロパティを要求オブジェクトに設定します。
     * 
     * @param <T>
     *            任意の要求オブジェクト
     * @param request
     *            画面プロパティをマッピングする任意の要求オブジェクト
     * @return 値が反映された要求オブジェクト( <code>request</code> )。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
	// The result of the SwingUtil mapping is cast back to the caller's type without a check.
	return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 応答オブジェクトから画面プロパティを表示します。
     * 
     * @param <T>
     *            任意の応答オブジェクト
     * @param response
     *            画面プロパティをマッピングする任意の応答オブジェクト
     * @return 値が反映された応答オブジェクト( <code>response</code> )。
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
	// Fills each field from the response via its mapping property name and returns what SwingUtil
	// returns, cast to the caller's type.
	return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * 「旧氏情報」タブの状態を検証します。<br />
     * 各項目の入力検証は、画面プロパティの設定検証属性からなされています。
     * 
     * @param messageViewer
     *            メッセージビュアー
     * @return 全てのエラーが修正されている場合は<code>true</code>、 一つ以上修正されていない場合は<code>false</code>。
     */
    public boolean verify(MessageViewer messageViewer) {
	// The outcome is whatever SwingUtil.verifyStates reports for all child components, using each
	// field's own check settings and the given viewer.
	return SwingUtil.verifyStates(messageViewer, getComponents());
    }

}
