/*
 * Builds the second tab of the web-base operation settings: a syllabus on/off flag, a syllabus
 * version selector, and PC and smartphone syllabus URL fields, all stacked in a left column beside
 * an empty right column. Each component is created lazily by its getter and cached in a field, so
 * every getter returns the same instance on later calls. The constructor runs initialize, which
 * pulls the whole component tree into existence through the column getters. Data moves between the
 * screen and request or response objects through SwingUtil, and verify combines SwingUtil's state
 * checks with URL checks on the two text fields.
 */
package com.belnonex.campus.system.wbase.wbsk.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.UnyouOnOffPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Webベースシステム運用(WbaseRegis)パネル:運用2
 * <p>
 * WbskUnyuUnyou2Panel<br>
 *
 * </p>
 *
 */
public class WbskUnyuUnyou2Panel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    /** <code>serialVersionUID</code>: {@value} */
    private static final long serialVersionUID = -4711788571838013994L;

    /** 1カラム目 */
    private CPanel column1Panel;

    /** オンオフパネル：シラバス基本DBフラグ */
    private UnyouOnOffPanel syllabusFlgOnOffPanel;

    /** ラベル：シラバスバージョン */
    private CItemLabel syllabusVersionItemLabel;

    /** 区分ボックス：シラバスバージョン */
    private KubunComboBox syllabusVersionComboBox;

    /** ラベル：シラバスURL */
    private CItemLabel syllabusURLItemLabel;

    /** テキストフィールド：シラバスURL */
    private CTextField syllabusURLTextField;

    /** ラベル：シラバススマートフォンURL */
    private CItemLabel syllabusSPURLItemLabel;

    /** テキストフィールド：シラバススマートフォンURL */
    private CTextField syllabusSPURLTextField;

    /** 2カラム目 */
    private CPanel column2Panel;

    /**
     * デフォルトのコンストラクタです。
     */
    public WbskUnyuUnyou2Panel() {
        // All components must exist before the tab is shown or mapped, so the full tree is built
        // here rather than on first display.
        initialize();
    }

    /**
     * Webベースシステム運用(WbaseRegis)パネル:運用2初期化
     * <p>
     * initialize<br>
     * Webベースシステム運用(WbaseRegis)パネル:運用2を初期化します。
     * </p>
     *
     */
    protected void initialize() {
        // Two 453-wide columns at x=9 and x=474 fit this 940 width: 9+453=462, leaving a 12-pixel
        // gap before 474, and 474+453=927 stays inside 940.
        this.setSize(new Dimension(940, 432));
        // Both columns are added to this panel itself, so they are the direct children that
        // getComponents returns to the mapping and verify calls below.
        add(getColumn1Panel());
        add(getColumn2Panel());
    }

    /**
     * 1カラム目取得
     * <p>
     * getColumn1Panel<br>
     * 1カラム目を取得します。
     * </p>
     *
     * @return column1Panel
     */
    protected CPanel getColumn1Panel() {
        // The null check makes the add calls below run only once, so repeated calls never attach
        // duplicate children.
        if (column1Panel == null) {
            column1Panel = new CPanel();
            column1Panel.setLocation(new Point(9, 6));
            column1Panel.setSize(new Dimension(453, 432));

            // Rows sit at y=0, 27, 54 and 81: each row is 21 high plus a 6-pixel gap, so the next
            // row starts 27 lower.
            column1Panel.add(getSyllabusFlgOnOffPanel());
            column1Panel.add(getSyllabusVersionItemLabel());
            column1Panel.add(getSyllabusVersionComboBox());
            column1Panel.add(getSyllabusURLItemLabel());
            column1Panel.add(getSyllabusURLTextField());
            column1Panel.add(getSyllabusSPURLItemLabel());
            column1Panel.add(getSyllabusSPURLTextField());
        }
        return column1Panel;
    }

    /**
     * 2カラム目取得
     * <p>
     * getColumn2Panel<br>
     * 2カラム目を取得します。
     * </p>
     *
     * @return column2Panel
     */
    protected CPanel getColumn2Panel() {
        if (column2Panel == null) {
            column2Panel = new CPanel();
            // This column has the same size as column 1 but gets no children, so it only reserves
            // the right half of the layout.
            column2Panel.setLocation(new Point(474, 6));
            column2Panel.setSize(new Dimension(453, 432));
        }
        return column2Panel;
    }

    /**
     * オンオフパネル：シラバス基本DBフラグ取得
     * <p>
     * getSyllabusFlgOnOffPanel<br>
     * オンオフパネル：シラバス基本DBフラグを取得します。
     * </p>
     *
     * @return syllabusFlgOnOffPanel
     */
    protected UnyouOnOffPanel getSyllabusFlgOnOffPanel() {
        if (syllabusFlgOnOffPanel == null) {
            syllabusFlgOnOffPanel = new UnyouOnOffPanel();
            syllabusFlgOnOffPanel.setLocation(new Point(0, 0));
            // The mapping property name is the key SwingUtil pairs with a request or response
            // property when copying values.
            syllabusFlgOnOffPanel.setMappingPropertyName("syllabusFlg");
            syllabusFlgOnOffPanel.setName("wbskunyu.ilabel.syllabusFlg", "wbskunyu.button.syllabusFlgON",
                    "wbskunyu.button.syllabusFlgOFF");//シラバス基本DBフラグ
            // With no value from a response, the flag starts in the OFF position.
            syllabusFlgOnOffPanel.setDefaultSelectedKubun(KubunCommon.FLAG_OFF);
        }
        return syllabusFlgOnOffPanel;
    }

    /**
     * ラベル：シラバスバージョン取得
     * <p>
     * getSyllabusVersionItemLabel<br>
     * ラベル：シラバスバージョンを取得します。
     * </p>
     *
     * @return SyllabusVersionItemLabel
     */
    protected CItemLabel getSyllabusVersionItemLabel() {
        if (syllabusVersionItemLabel == null) {
            syllabusVersionItemLabel = new CItemLabel();
            syllabusVersionItemLabel.setLocation(new Point(0, 27));
            // The label spans x=0 to 141, and the input beside it starts at x=147, leaving a
            // 6-pixel gap that every row repeats.
            syllabusVersionItemLabel.setSize(new Dimension(141,21));

            syllabusVersionItemLabel.setMessage("wbskunyu.ilabel.syllabusVersion"); //シラバスバージョン
        }
        return syllabusVersionItemLabel;
    }

    /**
     * 区分ボックス：シラバスバージョン取得
     * <p>
     * getSyllabusVersionComboBox<br>
     * 区分ボックス：シラバスバージョンを取得します。
     * </p>
     *
     * @return SyllabusVersionComboBox
     */
    protected KubunComboBox getSyllabusVersionComboBox() {
        if (syllabusVersionComboBox == null) {
            syllabusVersionComboBox = new KubunComboBox();
            syllabusVersionComboBox.setLocation(new Point(147, 27));
            syllabusVersionComboBox.setSize(new Dimension(201, 21));

            syllabusVersionComboBox.setMappingPropertyName("syllabusVersion");
            // The combo box takes its name from the label's text, so the label getter runs first
            // here, building the label if it does not exist yet.
            syllabusVersionComboBox.setName(getSyllabusVersionItemLabel().getText());
            // The blank first entry lets the version stay unselected instead of defaulting to the
            // first category value.
            syllabusVersionComboBox.setDisplayFirstEmptyItem(true); // 空白値表示
            // The choices come from the syllabus-version category of KubunWbaseCategory.
            syllabusVersionComboBox.setKubunCategory(KubunWbaseCategory.SYLLABUS_VERSION);
        }
        return syllabusVersionComboBox;
    }

    /**
     * ラベル：シラバスURL取得
     * <p>
     * getSyllabusURLItemLabel<br>
     * ラベル：シラバスURLを取得します。
     * </p>
     *
     * @return SyllabusURLItemLabel
     */
    protected CItemLabel getSyllabusURLItemLabel() {
        if (syllabusURLItemLabel == null) {
            syllabusURLItemLabel = new CItemLabel();
            syllabusURLItemLabel.setLocation(new Point(0, 54));
            syllabusURLItemLabel.setSize(new Dimension(141, 21));

            syllabusURLItemLabel.setMessage("wbskunyu.ilabel.syllabusURL"); //シラバスURL
        }
        return syllabusURLItemLabel;
    }

    /**
     * テキストフィールド：シラバスURL取得
     * <p>
     * getSyllabusURLTextField<br>
     * テキストフィールド：シラバスURLを取得します。
     * </p>
     *
     * @return SyllabusURLTextField
     */
    protected CTextField getSyllabusURLTextField() {
        if (syllabusURLTextField == null) {
            syllabusURLTextField = new CTextField();
            syllabusURLTextField.setLocation(new Point(147, 54));
            // A width of 291 from x=147 ends at 438, inside the 453-wide column.
            syllabusURLTextField.setSize(new Dimension(291, 21));

            syllabusURLTextField.setMappingPropertyName("syllabusURL");
            syllabusURLTextField.setName(getSyllabusURLItemLabel().getText());
            // Together with ASCII input mode and the 250-character limit, this restricts what can
            // be typed before verify checks the URL format.
            syllabusURLTextField.setCheckAsciiChars(true);
            syllabusURLTextField.setAsciiInputMode(true);
            syllabusURLTextField.setLimitLength(250);
        }
        return syllabusURLTextField;
    }

    /**
     * ラベル：シラバススマートフォンURL取得
     * <p>
     * getSyllabusSPURLItemLabel<br>
     * ラベル：シラバススマートフォンURLを取得します。
     * </p>
     *
     * @return SyllabusSPURLItemLabel
     */
    protected CItemLabel getSyllabusSPURLItemLabel() {
        if (syllabusSPURLItemLabel == null) {
            syllabusSPURLItemLabel = new CItemLabel();
            syllabusSPURLItemLabel.setLocation(new Point(0, 81));
            syllabusSPURLItemLabel.setSize(new Dimension(141, 21));

            syllabusSPURLItemLabel.setMessage("wbskunyu.ilabel.syllabusSPURL"); //シラバススマートフォンURL
        }
        return syllabusSPURLItemLabel;
    }

    /**
     * テキストフィールド：シラバススマートフォンURL取得
     * <p>
     * getSyllabusSPURLTextField<br>
     * テキストフィールド：シラバススマートフォンURLを取得します。
     * </p>
     *
     * @return SyllabusSPURLTextField
     */
    protected CTextField getSyllabusSPURLTextField() {
        if (syllabusSPURLTextField == null) {
            syllabusSPURLTextField = new CTextField();
            syllabusSPURLTextField.setLocation(new Point(147, 81));
            syllabusSPURLTextField.setSize(new Dimension(291, 21));

            syllabusSPURLTextField.setMappingPropertyName("syllabusSPURL");
            // Uses the smartphone label's text as the field name, in the same way as the PC URL
            // field above.
            syllabusSPURLTextField.setName(getSyllabusSPURLItemLabel().getText());
            syllabusSPURLTextField.setCheckAsciiChars(true);
            syllabusSPURLTextField.setAsciiInputMode(true);
            syllabusSPURLTextField.setLimitLength(250);
        }
        return syllabusSPURLTextField;
    }

    /**
     * Request要素マッピング
     * <p>
     * mappingToRequest<br>
     * 画面上のコンポーネントからRequestに各要素をマッピングします。
     * </p>
     *
     * @param <T> T
     * @param request request
     * @return request
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Only the direct children from getComponents are passed to SwingUtil, which performs the
        // copy; the result is cast back to the caller's type T.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * Response表示
     * <p>
     * mappingFromResponse<br>
     * Responseのデータを画面上の各コンポーネントにマッピングします。
     * </p>
     *
     * @param <T> T
     * @param response response
     * @return response
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // Mirrors mappingToRequest in the other direction: values from the response are written
        // into the same component set.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * 妥当性判定を行います。<br>
     * @param messageViewer messageViewer
     * @return 妥当性判断結果
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {

        // Clearing first means the viewer shows only the messages from this run, not errors left
        // from an earlier check.
        messageViewer.clear();

        // The generic component checks set the starting result; the URL checks below can only
        // change it to false, never back to true.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        // Both URL fields are checked separately, with no early return, so a single verify call
        // can report errors on both fields at once.
        if (!ValidateUtil.isUrl(getSyllabusURLTextField().getText())) {
            // The label's message is passed as the message argument, so the error text names the
            // field that failed.
            addErrorMessage(getSyllabusURLTextField(), "wbskunyu.msg.errorurlnotrestricted", new Object[] { getSyllabusURLItemLabel().getMessage() } );
            result = false;
        }
        if (!ValidateUtil.isUrl(getSyllabusSPURLTextField().getText())) {
            addErrorMessage(getSyllabusSPURLTextField(), "wbskunyu.msg.errorurlnotrestricted", new Object[] { getSyllabusSPURLItemLabel().getMessage() } );
            result = false;
        }

        // True only when the SwingUtil checks passed and both URL fields passed
        // ValidateUtil.isUrl.
        return result;
    }

}
