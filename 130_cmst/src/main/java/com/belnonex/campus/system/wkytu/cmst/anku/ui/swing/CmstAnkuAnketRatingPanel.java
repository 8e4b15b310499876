/*
 * Builds a fixed-layout form for a rating-scale question. The form has a check box, a scrolling
 * text area, a spinner for the number of rating steps and three text fields for the low, middle
 * and high scale labels. The constructor runs initialize, which creates the caption labels
 * directly and gets every other control through its lazy getter, so each control is built once and
 * then added to the panel. Each input carries a mapping property name. The two mapping methods
 * hand the panel's direct children to SwingUtil to copy values into a request object or fill them
 * from a response object.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JScrollPane;

/**
 * アンケート質問情報評定法パネルの定義。
 */
public class CmstAnkuAnketRatingPanel extends CPanel implements RequestMapper, ResponseMapper {

    /**
     * Fixed so that serialized instances of this panel keep a stable class version identifier.
     */
    private static final long serialVersionUID = 3599161591163820396L;

    /** 評定下限テキスト */
    private static final String EVAL_LOW = MessageManager.getMessage("cmstanku.text.evallow");

    /** 評定中庸テキスト */
    private static final String EVAL_MID = MessageManager.getMessage("cmstanku.text.evalmiddle");

    /** 評定上限テキスト */
    private static final String EVAL_HIG = MessageManager.getMessage("cmstanku.text.evalhigh");

    /**
     * The label fields are assigned only in initialize. The input fields are created lazily by
     * their getters, which initialize calls, so every field is non-null once the constructor
     * returns.
     */
    private CItemLabel anshisknItemLabel;
    private CItemLabel setkaitoItemLabel;
    private CCheckBox anshisknCheckBox;
    private CScrollPane setkaitoScrollPane;
    private CTextArea setkaitoTextArea;
    private CItemLabel evalnumItemLabel;
    private NumberIntegerSpinner evalnumNumberIntegerSpinner;
    private CItemLabel evalbytextItemLabel;
    private CTextField evalLowTextField;
    private CTextField evalMidTextField;
    private CTextField evalHigTextField;

    /**
     * コンストラクタ。
     */
    public CmstAnkuAnketRatingPanel() {
        initialize();
    }

    /**
     * 本画面パネルの初期化処理を行います。
     */
    protected void initialize() {
        // Caption labels form a column at x=0, each 81 by 21, and their y values (0, 27, 123, 150)
        // match the rows of the controls they caption.
        evalbytextItemLabel = new CItemLabel();
        evalbytextItemLabel.setSize(new Dimension(81, 21));
        evalbytextItemLabel.setLocation(new Point(0, 150));
        evalbytextItemLabel.setMessage("cmstanku.ilabel.evalbytext");
        evalnumItemLabel = new CItemLabel();
        evalnumItemLabel.setLocation(new Point(0, 123));
        evalnumItemLabel.setSize(new Dimension(81, 21));
        evalnumItemLabel.setMessage("cmstanku.ilabel.evalnum");
        setkaitoItemLabel = new CItemLabel();
        setkaitoItemLabel.setSize(new Dimension(81, 21));
        setkaitoItemLabel.setLocation(new Point(0, 27));
        setkaitoItemLabel.setMessage("cmstanku.ilabel.setkaito");
        anshisknItemLabel = new CItemLabel();
        anshisknItemLabel.setSize(new Dimension(81, 21));
        anshisknItemLabel.setLocation(new Point(0, 0));
        anshisknItemLabel.setMessage("cmstanku.ilabel.anshiskn");

        // Size and preferred size are both 336 by 223 because every child is placed at absolute
        // coordinates. The lowest control, the high text field at y=198 with height 21, ends at
        // y=219, inside that height.
        setSize(new Dimension(336, 223));
        setPreferredSize(new Dimension(336, 223));
        add(anshisknItemLabel, null);
        add(setkaitoItemLabel, null);
        add(getAnshisknCheckBox(), null);
        // The scroll pane is added rather than the text area, so the setkaito text area is
        // reachable only as the pane's viewport view and is not a direct child of this panel.
        add(getSetkaitoScrollPane(), null);
        add(evalnumItemLabel, null);
        add(getEvalnumNumberIntegerSpinner(), null);
        add(evalbytextItemLabel, null);
        add(getEvalLowTextField(), null);
        add(getEvalMidTextField(), null);
        add(getEvalHigTextField(), null);
    }

    /**
     * 回答識別チェックボックスを取得します。
     *
     * @return 回答識別チェックボックス
     */
    protected CCheckBox getAnshisknCheckBox() {
        if (anshisknCheckBox == null) {
            anshisknCheckBox = new CCheckBox();
            anshisknCheckBox.setMappingPropertyName("anshiskn");
            anshisknCheckBox.setMessage("cmstanku.checkbox.anshiskn");
            // An unchecked box is configured to yield null instead of a value, while a checked box
            // yields the value of KubunCommon.TAISYOU_YES set below.
            anshisknCheckBox.setUncheckedValue(null);
            anshisknCheckBox.setLocation(new Point(84, 0));
            anshisknCheckBox.setSize(new Dimension(51, 21));
            anshisknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return anshisknCheckBox;
    }

    /**
     * 設問・解答用スクロールペインを取得します。<br />
     * <br />
     * 初期化処理を実施します。
     *
     * @return 設問・解答用スクロールペイン
     */
    protected CScrollPane getSetkaitoScrollPane() {
        if (setkaitoScrollPane == null) {
            setkaitoScrollPane = new CScrollPane();
            // The vertical bar is always shown, so the usable width inside the 244-pixel pane does
            // not change when the text grows past the 91-pixel height.
            setkaitoScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            setkaitoScrollPane.setLocation(new Point(87, 27));
            setkaitoScrollPane.setSize(new Dimension(244, 91));
            setkaitoScrollPane.setViewportView(getSetkaitoTextArea());
        }
        return setkaitoScrollPane;
    }

    /**
     * 設問・解答用テキストエリアを取得します。
     *
     * @return 設問・解答用テキストエリア
     */
    protected CTextArea getSetkaitoTextArea() {
        if (setkaitoTextArea == null) {
            setkaitoTextArea = new CTextArea();
            setkaitoTextArea.setMappingPropertyName("setkaito");
            setkaitoTextArea.setKanjiInputMode(true);
        }
        return setkaitoTextArea;
    }

    /**
     * 評定数スピナーを取得します。
     *
     * @return 評定数スピナー
     */
    protected NumberIntegerSpinner getEvalnumNumberIntegerSpinner() {
        if (evalnumNumberIntegerSpinner == null) {
            // 初期値：３、最小値：２、最大値：10、ステップ：１
            evalnumNumberIntegerSpinner = new NumberIntegerSpinner(3, 2, 10, 1);
            // The bounds 87,123,49,20 put the spinner on the evalnum label's row, just below the
            // scroll pane, which spans y=27 to y=118.
            evalnumNumberIntegerSpinner.setBounds(new Rectangle(87, 123, 49, 20));
            evalnumNumberIntegerSpinner.setMappingPropertyName("evalnum");
        }
        return evalnumNumberIntegerSpinner;
    }

    /**
     * 評定項目下限用テキストを取得します。<br />
     * <br />
     * 初期化処理を実施します。
     *
     * @return 評定項目下限用テキスト
     */
    protected CTextField getEvalLowTextField() {
        if (evalLowTextField == null) {
            evalLowTextField = new CTextField();
            evalLowTextField.setLocation(new Point(87, 150));
            evalLowTextField.setSize(new Dimension(111, 21));
            // EVAL_LOW is read from the message bundle once, when the class loads. Every instance
            // therefore starts with the same default text until the user edits it or a response
            // overwrites it.
            evalLowTextField.setText(EVAL_LOW);
            // All three scale text fields cap input at 20 characters and enable kanji input mode.
            evalLowTextField.setMaxLength(20);
            evalLowTextField.setMappingPropertyName("evalLow");
            evalLowTextField.setKanjiInputMode(true);
        }
        return evalLowTextField;
    }

    /**
     * 評定項目中庸用テキストを取得します。<br />
     * <br />
     * 初期化処理を実施します。
     *
     * @return 評定項目中庸用テキスト
     */
    protected CTextField getEvalMidTextField() {
        if (evalMidTextField == null) {
            evalMidTextField = new CTextField();
            // The three scale fields step down by 24 pixels (150, 174, 198) and share the single
            // evalbytext caption at y=150.
            evalMidTextField.setLocation(new Point(87, 174));
            evalMidTextField.setSize(new Dimension(111, 21));
            evalMidTextField.setMaxLength(20);
            evalMidTextField.setText(EVAL_MID);
            evalMidTextField.setMappingPropertyName("evalMid");
            evalMidTextField.setKanjiInputMode(true);
        }
        return evalMidTextField;
    }

    /**
     * 評定項目上限用テキストを取得します。<br />
     * <br />
     * 初期化処理を実施します。
     *
     * @return 評定項目上限用テキスト
     */
    protected CTextField getEvalHigTextField() {
        if (evalHigTextField == null) {
            evalHigTextField = new CTextField();
            evalHigTextField.setLocation(new Point(87, 198));
            evalHigTextField.setSize(new Dimension(111, 21));
            evalHigTextField.setMaxLength(20);
            evalHigTextField.setText(EVAL_HIG);
            evalHigTextField.setMappingPropertyName("evalHig");
            evalHigTextField.setKanjiInputMode(true);
        }
        return evalHigTextField;
    }

    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Only this panel's direct children are passed. The mapping property name set in each
        // getter names the request property that component is tied to, and the result is whatever
        // SwingUtil returns.
        return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // Works the reverse way from mappingToRequest over the same set of direct children,
        // filling the components from response.
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
