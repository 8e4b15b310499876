/*
 * A Swing form panel holding three label-and-text-field rows, a required kanji name, an ASCII-only
 * English name and a description, laid out at fixed pixel positions. Each child is built lazily by
 * its getter and added once in initialize, and the verify, clear and mapping methods then act on
 * whatever children getComponents returns. The text fields carry mapping property names, so
 * request and response copying goes by those names. The only outward call is to the listener when
 * the kanji name field loses focus.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * [共通] 全端末のﾒﾆｭｰ・ｺﾝﾃﾝﾂ共通の情報画面表示
 */
public class WbskMenuBaseInfoPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper, StateClearable {

    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 49767032670632417L;

    /**
     * 漢字項目名ﾗﾍﾞル
     */
    private CItemLabel mennamCItemLabel = null;

    /**
     * 漢字ﾃｷｽﾄﾌｨｰﾙﾄﾞ
     */
    private CTextField mennamCTextField = null;

    /**
     * 英字項目名ﾗﾍﾞル
     */
    private CItemLabel mennamEItemLabel = null;

    /**
     * 英字ﾃｷｽﾄﾌｨｰﾙﾄﾞ
     */
    private CTextField mennamETextField = null;

    /**
     * 説明項目ﾗﾍﾞル
     */
    private CItemLabel setumeiItemLabel = null;

    /**
     * 説明ﾃｷｽﾄﾌｨｰﾙﾄﾞ
     */
    private CTextField setumeiTextField = null;

    /**
     * Callback target for focus-lost events on the kanji name field; it is read when an event
     * fires, not when the handler is built.
     */
    private WbskMenuListener listener;

    /**
     * コンストラクタ
     * @param listener WbskMenuListener
     */
    public WbskMenuBaseInfoPanel(WbskMenuListener listener) {
        // Assigned before initialize so that the field is already set when the focus handler is
        // created.
        this.listener = listener;
        initialize();
    }

    protected void initialize() {
        // Rows sit at y 0, 27 and 54, each 21 high with a 6-pixel gap, so the last row ends at 75
        // and the 81-pixel height leaves 6 below it.
        setSize(new Dimension(579, 81));
        this.add(getMennamCItemLabel(), null);
        this.add(getMennamCTextField(), null);
        this.add(getMennamEItemLabel(), null);
        this.add(getMennamETextField(), null);
        this.add(getSetumeiItemLabel(), null);
        this.add(getSetumeiTextField(), null);
    }

    /**
     * [共通] 漢字項目名ﾗﾍﾞルを取得します。
     * @return 漢字項目名ﾗﾍﾞル
     */
    protected CItemLabel getMennamCItemLabel() {
        if (this.mennamCItemLabel == null) {
            this.mennamCItemLabel = new CItemLabel();
            this.mennamCItemLabel.setLocation(new Point(0, 0));
            this.mennamCItemLabel.setSize(new Dimension(111, 21));
            this.mennamCItemLabel.setMessage("wbskmenu.ilabel.mannamC");
        }
        return this.mennamCItemLabel;
    }

    /**
     * [共通] 英字項目名ﾗﾍﾞルを取得します。
     * @return 英字目名ﾗﾍﾞル
     */
    protected CItemLabel getMennamEItemLabel() {
        if (this.mennamEItemLabel == null) {
            this.mennamEItemLabel = new CItemLabel();
            this.mennamEItemLabel.setLocation(new Point(0, 27));
            this.mennamEItemLabel.setSize(new Dimension(111, 21));
            this.mennamEItemLabel.setMessage("wbskmenu.ilabel.mannamR");
        }
        return this.mennamEItemLabel;
    }

    /**
     * [共通] 説明項目ﾗﾍﾞルを取得します。
     * @return 説明項目ﾗﾍﾞル
     */
    protected CItemLabel getSetumeiItemLabel() {
        if (this.setumeiItemLabel == null) {
            this.setumeiItemLabel = new CItemLabel();
            this.setumeiItemLabel.setLocation(new Point(0, 54));
            this.setumeiItemLabel.setSize(new Dimension(111, 21));
            this.setumeiItemLabel.setMessage("wbskmenu.ilabel.setsumei");
        }
        return this.setumeiItemLabel;
    }

    /**
     * [共通] 漢字ﾃｷｽﾄﾌｨｰﾙﾄﾞを取得します。
     * @return 漢字ﾃｷｽﾄﾌｨｰﾙﾄﾞ
     */
    protected CTextField getMennamCTextField() {
        if (this.mennamCTextField == null) {
            this.mennamCTextField = new CTextField();
            this.mennamCTextField.setKanjiInputMode(true);
            this.mennamCTextField.setLocation(new Point(117, 0));
            this.mennamCTextField.setSize(new Dimension(250, 21));
            // The label getter runs first so its message is set, and the field takes the label's
            // text as its name, presumably how it is identified in validation messages.
            this.mennamCTextField.setName(getMennamCItemLabel().getText());
            this.mennamCTextField.setMappingPropertyName("mennamC");
            // Required on creation; setInitComponentEnable can lift this later.
            this.mennamCTextField.setInputRequired(true);
            this.mennamCTextField.setLimitLength(25);
            // Each time focus leaves this field the listener is told, whether or not the text
            // changed.
            this.mennamCTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    listener.mennamCTextFieldLostFocus();
                }
            });
        }
        return this.mennamCTextField;
    }

    /**
     * [共通] 英字ﾃｷｽﾄﾌｨｰﾙﾄﾞを取得します。
     * @return 英字ﾃｷｽﾄﾌｨｰﾙﾄﾞ
     */
    protected CTextField getMennamETextField() {
        if (this.mennamETextField == null) {
            this.mennamETextField = new CTextField();
            // ASCII input mode and the ASCII character check are both on, and unlike the kanji
            // name this field is not marked required.
            this.mennamETextField.setAsciiInputMode(true);
            this.mennamETextField.setCheckAsciiChars(true);
            this.mennamETextField.setLocation(new Point(117, 27));
            this.mennamETextField.setSize(new Dimension(365, 21));
            this.mennamETextField.setName(getMennamEItemLabel().getText());
            this.mennamETextField.setMappingPropertyName("mennamE");
            this.mennamETextField.setLimitLength(50);
        }
        return this.mennamETextField;
    }

    /**
     * [共通] 説明ﾃｷｽﾄﾌｨｰﾙﾄﾞを取得します。
     * @return 説明ﾃｷｽﾄﾌｨｰﾙﾄﾞ
     */
    protected CTextField getSetumeiTextField() {
        if (this.setumeiTextField == null) {
            this.setumeiTextField = new CTextField();
            this.setumeiTextField.setKanjiInputMode(true);
            this.setumeiTextField.setLocation(new Point(117, 54));
            this.setumeiTextField.setSize(new Dimension(365, 21));
            this.setumeiTextField.setName(getSetumeiItemLabel().getText());
            this.setumeiTextField.setMappingPropertyName("setsumei");
            // The description allows 200 characters, against 25 for the kanji name and 50 for the
            // English name.
            this.setumeiTextField.setLimitLength(200);
        }
        return this.setumeiTextField;
    }

    /**
     * [画面] 検索前入力制御を行います。
     * @param searchComplete 検索完了かどうか
     */
    protected void setInitComponentEnable(boolean searchComplete) {

        // Only the kanji name's required flag is toggled: passing true makes it optional, passing
        // false makes it required again.
        this.getMennamCTextField().setInputRequired(!searchComplete);
    }

    /**
     * [共通] 入力チェックを行います。
     * @param messageViewer ﾒｯｾｰｼﾞﾋﾞｭｱ
     * @return true:成功、false:失敗
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks every child component of this panel, labels included, and reports problems
        // through the given viewer.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * [共通] 入力部をクリアします。
     */
    public void clear() {
        SwingUtil.clearState(this.getComponents());
    }

    /**
     * [共通] 指定したリクエストに、本画面の表示内容をプロパティに設定します。
     * @return mappedRequest 対応付け済みリクエスト
     * @param request 対応付け完了リクエスト
     * @throws IllegalArgumentException 指定した画面が未対応の場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request is filled in place from each component's mapping property name and returned
        // as the same object, so the caller may use either reference.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * [共通] 指定したレスポンスから、本ｸﾗｽの表示に適した値に変換し画面に表示します。
     * @param response 表示データのレスポンス
     * @return mappedResponse 対応付け完了レスポンス
     * @throws IllegalArgumentException 指定した画面が未対応の場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Values are read from the response into the components and the same response object is
        // returned.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }

} // @jve:decl-index=0:visual-constraint="10,10"
