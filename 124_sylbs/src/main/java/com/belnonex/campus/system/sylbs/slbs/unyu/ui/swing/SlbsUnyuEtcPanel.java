/*
 * Builds a fixed-layout form of nine text fields and two year spinners, each with a label on its
 * left, and copies values between these inputs and request or response objects. Every component is
 * created lazily by its getter and cached in a field. The constructor calls initialize, which runs
 * each getter and adds the components to the panel. mappingToRequest and mappingFromResponse call
 * the same getters, so they work on the very instances on screen. Each input carries a mapping
 * property name, and these two methods hand the eleven inputs to SwingUtil in one shared order.
 */
package com.belnonex.campus.system.sylbs.slbs.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 *
 * シラバス運用画面のetcパネルです。<br>
 *
 */
public class SlbsUnyuEtcPanel extends CPanel implements RequestMapper, ResponseMapper {

    /**
     *
     * コンストラクタです。<br>
     *
     */
    public SlbsUnyuEtcPanel() {
        super();
        // Runs during construction so that every label and input is built and added before any
        // caller can reach the mapping methods.
        initialize();
    }

    /**
     * Fixes the serialization id so that serialized forms keep matching while the class stays
     * compatible.
     */
    private static final long serialVersionUID = 7427905973981522935L;

	/**
     *
     * 「kyonamkanaKkl」ラベルです。<br>
     *
     */
    private CItemLabel kyonamkanaKklItemLabel = null;

    /**
     *
     * 「kyonamkanaKkr」ラベルです。<br>
     *
     */
    private CItemLabel kyonamkanaKkrItemLabel = null;

    /**
     *
     * 「syllabusBknmParenthesesSt」ラベルです。<br>
     *
     */
    private CItemLabel syllabusBknmParenthesesStItemLabel = null;

    /**
     *
     * 「syllabusBknmParenthesesEd」ラベルです。<br>
     *
     */
    private CItemLabel syllabusBknmParenthesesEdItemLabel = null;

    /**
     *
     * 「opclnkUrl」ラベルです。<br>
     *
     */
    private CItemLabel opclnkUrlItemLabel = null;

    /**
     *
     * 「添付画像拡張子」ラベルです。<br>
     *
     */
    private CItemLabel syllabusAttachImgExtensionItemLabel = null;

    /**
     *
     * 「シラバス読込タグ」ラベルです。<br>
     *
     */
    private CItemLabel syllabusInpTagItemLabel = null;

    /**
     *
     * 「ダウンロードファイル」ラベルです。<br>
     *
     */
    private CItemLabel progDownloadFileItemLabel = null;

    /**
     *
     * 「dcsortnoAddchar」ラベルです。<br>
     *
     */
    private CItemLabel dcsortnoAddcharItemLabel = null;

    /**
     *
     * 「カリキュラム年度(開始)」ラベルです。<br>
     *
     */
    private CItemLabel crclumNendoBeginItemLabel = null;

    /**
     *
     * 「カリキュラム年度(終了)」ラベルです。<br>
     *
     */
    private CItemLabel crclumNendoEndItemLabel = null;

    /**
     *
     * 「kyonamkanaKkl」テキストフィールドです。<br>
     *
     */
    private CTextField kyonamkanaKklTextField = null;

    /**
     *
     * 「kyonamkanaKkr」テキストフィールドです。<br>
     *
     */
    private CTextField kyonamkanaKkrTextField = null;

    /**
     *
     * 「syllabusBknmParenthesesSt」テキストフィールドです。<br>
     *
     */
    private CTextField syllabusBknmParenthesesStTextField = null;

    /**
     *
     * 「syllabusBknmParenthesesEd」テキストフィールドです。<br>
     *
     */
    private CTextField syllabusBknmParenthesesEdTextField = null;

    /**
     *
     * 「opclnkUrl」テキストフィールドです。<br>
     *
     */
    private CTextField opclnkUrlTextField = null;

    /**
     *
     * 「添付画像拡張子」テキストフィールドです。<br>
     *
     */
    private CTextField syllabusAttachImgExtensionTextField = null;

    /**
     *
     * 「シラバス読込タグ」テキストフィールドです。<br>
     *
     */
    private CTextField syllabusInpTagTextField = null;

    /**
     *
     * 「ダウンロードファイル」テキストフィールドです。<br>
     *
     */
    private CTextField progDownloadFileTextField = null;

    /**
     *
     * 「dcsortnoAddchar」テキストフィールドです。<br>
     *
     */
    private CTextField dcsortnoAddcharTextField = null;

    /**
     *
     * 「カリキュラム年度(開始)」スピナーです。<br>
     *
     */
    private YearSpinnerPanel crclumNendoBeginSpinnerPanel = null;

    /**
     *
     * 「カリキュラム年度(終了)」スピナーです。<br>
     *
     */
    private YearSpinnerPanel crclumNendoEndSpinnerPanel = null;

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

        // Only the eleven input components are passed and the labels are left out. Each input's
        // mapping property name, set in its getter, is the only per-field key this class supplies
        // for the copy into the request.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
        		getKyonamkanaKklTextField(),
        		getKyonamkanaKkrTextField(),
        		getSyllabusBknmParenthesesStTextField(),
        		getSyllabusBknmParenthesesEdTextField(),
        		getOpclnkUrlTextField(),
        		getSyllabusAttachImgExtensionTextField(),
        		getSyllabusInpTagTextField(),
        		getProgDownloadFileTextField(),
        		getDcsortnoAddcharTextField(),
        		getCrclumNendoBeginSpinnerPanel(),
        		getCrclumNendoEndSpinnerPanel()
        });
        // Hands back the same object it was given, now filled in, so the caller can use the result
        // directly.
        return request;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {

        // The array must list the same components as in mappingToRequest. A new input left out of
        // either array is skipped in that direction only.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {
        		getKyonamkanaKklTextField(),
        		getKyonamkanaKkrTextField(),
        		getSyllabusBknmParenthesesStTextField(),
        		getSyllabusBknmParenthesesEdTextField(),
        		getOpclnkUrlTextField(),
        		getSyllabusAttachImgExtensionTextField(),
        		getSyllabusInpTagTextField(),
        		getProgDownloadFileTextField(),
        		getDcsortnoAddcharTextField(),
        		getCrclumNendoBeginSpinnerPanel(),
        		getCrclumNendoEndSpinnerPanel()
        });
        // Returns the same response object that was passed in, after the values have been copied
        // into the components.
        return response;
    }

    /**
     *
     * コンポーネントの初期化を行います。<br>
     *
     */
    public void initialize() {
        // Components are added in row order, each label followed by its input. The getters create
        // each component on first use, so this is also where the whole form is built.
        this.add(getKyonamkanaKklItemLabel(), null);
        this.add(getKyonamkanaKklTextField(), null);
        this.add(getKyonamkanaKkrItemLabel(), null);
        this.add(getKyonamkanaKkrTextField(), null);
        this.add(getSyllabusBknmParenthesesStItemLabel(), null);
        this.add(getSyllabusBknmParenthesesStTextField(), null);
        this.add(getSyllabusBknmParenthesesEdItemLabel(), null);
        this.add(getSyllabusBknmParenthesesEdTextField(), null);
        this.add(getOpclnkUrlItemLabel(), null);
        this.add(getOpclnkUrlTextField(), null);
        this.add(getSyllabusAttachImgExtensionItemLabel(), null);
        this.add(getSyllabusAttachImgExtensionTextField(), null);
        this.add(getSyllabusInpTagItemLabel(), null);
        this.add(getSyllabusInpTagTextField(), null);
        this.add(getProgDownloadFileItemLabel(), null);
        this.add(getProgDownloadFileTextField(), null);
        this.add(getDcsortnoAddcharItemLabel(), null);
        this.add(getDcsortnoAddcharTextField(), null);
        // The last two rows hold year spinners, not text fields, so they go through
        // YearSpinnerPanel getters.
        this.add(getCrclumNendoBeginItemLabel(), null);
        this.add(getCrclumNendoBeginSpinnerPanel(), null);
        this.add(getCrclumNendoEndItemLabel(), null);
        this.add(getCrclumNendoEndSpinnerPanel(), null);
    }

    /**
     *
     * 「kyonamkanaKkl」ラベルを返します。<br>
     *
     * @return 「kyonamkanaKkl」ラベル
     */
    protected CItemLabel getKyonamkanaKklItemLabel() {
        // Lazy creation: the label is built and positioned only on the first call. Later calls,
        // including the one from the matching text-field getter, return the same instance.
        if (kyonamkanaKklItemLabel == null) {
            kyonamkanaKklItemLabel = new CItemLabel();
            // Label column: x=9 and width 141 give a right edge at 150. Rows are 27 px apart
            // starting at y=6, and with height 21 that leaves a 6 px gap between rows.
            kyonamkanaKklItemLabel.setBounds(new Rectangle(9, 6, 141, 21));
            // The label shows text for this message key. The paired field later copies that text
            // as its component name.
            kyonamkanaKklItemLabel.setMessage("slbsunyu.ilabel.kyonamkanakkl");
        }
        return kyonamkanaKklItemLabel;
    }

    /**
     *
     * 「kyonamkanaKkr」ラベルを返します。<br>
     *
     * @return 「kyonamkanaKkr」ラベル
     */
    protected CItemLabel getKyonamkanaKkrItemLabel() {
        if (kyonamkanaKkrItemLabel == null) {
            kyonamkanaKkrItemLabel = new CItemLabel();
            // Second row: y = 6 + 27 = 33.
            kyonamkanaKkrItemLabel.setBounds(new Rectangle(9, 33, 141, 21));
            kyonamkanaKkrItemLabel.setMessage("slbsunyu.ilabel.kyonamkanakkr");
        }
        return kyonamkanaKkrItemLabel;
    }

    /**
     *
     * 「syllabusBknmParenthesesSt」ラベルを返します。<br>
     *
     * @return 「syllabusBknmParenthesesSt」ラベル
     */
    protected CItemLabel getSyllabusBknmParenthesesStItemLabel() {
        if (syllabusBknmParenthesesStItemLabel == null) {
            syllabusBknmParenthesesStItemLabel = new CItemLabel();
            // Third row: y = 6 + 2×27 = 60.
            syllabusBknmParenthesesStItemLabel.setBounds(new Rectangle(9, 60, 141, 21));
            syllabusBknmParenthesesStItemLabel.setMessage("slbsunyu.ilabel.syllabusbknmparenthesesst");
        }
        return syllabusBknmParenthesesStItemLabel;
    }
    /**
     *
     * 「syllabusBknmParenthesesEd」ラベルを返します。<br>
     *
     * @return 「syllabusBknmParenthesesEd」ラベル
     */
    protected CItemLabel getSyllabusBknmParenthesesEdItemLabel() {
        if (syllabusBknmParenthesesEdItemLabel == null) {
            syllabusBknmParenthesesEdItemLabel = new CItemLabel();
            // Fourth row: y = 6 + 3×27 = 87.
            syllabusBknmParenthesesEdItemLabel.setBounds(new Rectangle(9, 87, 141, 21));
            syllabusBknmParenthesesEdItemLabel.setMessage("slbsunyu.ilabel.syllabusbknmparenthesesed");
        }
        return syllabusBknmParenthesesEdItemLabel;
    }

    /**
     *
     * 「opclnkUrl」ラベルを返します。<br>
     *
     * @return 「opclnkUrl」ラベル
     */
    protected CItemLabel getOpclnkUrlItemLabel() {
        if (opclnkUrlItemLabel == null) {
            opclnkUrlItemLabel = new CItemLabel();
            // Fifth row: y = 6 + 4×27 = 114.
            opclnkUrlItemLabel.setBounds(new Rectangle(9, 114, 141, 21));
            opclnkUrlItemLabel.setMessage("slbsunyu.ilabel.opclnkurl");
        }
        return opclnkUrlItemLabel;
    }

    /**
     *
     * 「添付画像拡張子」ラベルを返します。<br>
     *
     * @return 「添付画像拡張子」ラベル
     */
    protected CItemLabel getSyllabusAttachImgExtensionItemLabel() {
        if (syllabusAttachImgExtensionItemLabel == null) {
            syllabusAttachImgExtensionItemLabel = new CItemLabel();
            // Sixth row: y = 6 + 5×27 = 141.
            syllabusAttachImgExtensionItemLabel.setBounds(new Rectangle(9, 141, 141, 21));
            syllabusAttachImgExtensionItemLabel.setMessage("slbsunyu.ilabel.syllabusattachimgextension");
        }
        return syllabusAttachImgExtensionItemLabel;
    }

    /**
     *
     * 「シラバス読込タグ」ラベルを返します。<br>
     *
     * @return 「シラバス読込タグ」ラベル
     */
    protected CItemLabel getSyllabusInpTagItemLabel() {
        if (syllabusInpTagItemLabel == null) {
            syllabusInpTagItemLabel = new CItemLabel();
            // Seventh row: y = 6 + 6×27 = 168.
            syllabusInpTagItemLabel.setBounds(new Rectangle(9, 168, 141, 21));
            syllabusInpTagItemLabel.setMessage("slbsunyu.ilabel.syllabusinptag");
        }
        return syllabusInpTagItemLabel;
    }

    /**
     *
     * 「ダウンロードファイル」ラベルを返します。<br>
     *
     * @return 「ダウンロードファイル」ラベル
     */
    protected CItemLabel getProgDownloadFileItemLabel() {
        if (progDownloadFileItemLabel == null) {
            progDownloadFileItemLabel = new CItemLabel();
            // Eighth row: y = 6 + 7×27 = 195.
            progDownloadFileItemLabel.setBounds(new Rectangle(9, 195, 141, 21));
            progDownloadFileItemLabel.setMessage("slbsunyu.ilabel.progdownloadfile");
        }
        return progDownloadFileItemLabel;
    }

    /**
     *
     * 「dcsortnoAddchar」ラベルを返します。<br>
     *
     * @return 「dcsortnoAddchar」ラベル
     */
    protected CItemLabel getDcsortnoAddcharItemLabel() {
        if (dcsortnoAddcharItemLabel == null) {
            dcsortnoAddcharItemLabel = new CItemLabel();
            // Ninth row: y = 6 + 8×27 = 222.
            dcsortnoAddcharItemLabel.setBounds(new Rectangle(9, 222, 141, 21));
            dcsortnoAddcharItemLabel.setMessage("slbsunyu.ilabel.dcsortnoaddchar");
        }
        return dcsortnoAddcharItemLabel;
    }

    /**
     *
     * 「カリキュラム年度(開始)」ラベルを返します。<br>
     *
     * @return 「カリキュラム年度(開始)」ラベル
     */
    protected CItemLabel getCrclumNendoBeginItemLabel() {
        if (crclumNendoBeginItemLabel == null) {
            crclumNendoBeginItemLabel = new CItemLabel();
            // Tenth row, y=249. It labels the first year spinner, not a text field.
            crclumNendoBeginItemLabel.setBounds(new Rectangle(9, 249, 141, 21));
            crclumNendoBeginItemLabel.setMessage("slbsunyu.ilabel.crclumnendobegin");
        }
        return crclumNendoBeginItemLabel;
    }

    /**
     *
     * 「カリキュラム年度(終了)」ラベルを返します。<br>
     *
     * @return 「カリキュラム年度(終了)」ラベル
     */
    protected CItemLabel getCrclumNendoEndItemLabel() {
        if (crclumNendoEndItemLabel == null) {
            crclumNendoEndItemLabel = new CItemLabel();
            // Last row: y = 6 + 10×27 = 276. Adding a row below it means continuing the 27 px step
            // to y=303.
            crclumNendoEndItemLabel.setBounds(new Rectangle(9, 276, 141, 21));
            crclumNendoEndItemLabel.setMessage("slbsunyu.ilabel.crclumnendoend");
        }
        return crclumNendoEndItemLabel;
    }

    /**
     *
     * 「kyonamkanaKkl」テキストフィールドを返します。<br>
     *
     * @return 「kyonamkanaKkl」テキストフィールド
     */
    protected CTextField getKyonamkanaKklTextField() {
        // Built once, so the instance added in initialize is the same one the mapping methods read
        // and write.
        if (kyonamkanaKklTextField == null) {
            kyonamkanaKklTextField = new CTextField();
            // Input column: x=156 sits 6 px right of the label's edge at 150. It uses the same y
            // as its label so the two stay on one row.
            kyonamkanaKklTextField.setLocation(new Point(156, 6));
            // Width 291 makes the field span x=156 to 447. Every text field uses this size.
            kyonamkanaKklTextField.setSize(new Dimension(291, 21));
            // This property name is the key the mapping methods rely on for this field. Renaming
            // it breaks the link to the matching request or response property.
            kyonamkanaKklTextField.setMappingPropertyName("kyonamkanaKkl");
            // Calling the label getter here builds the label, with its message, if it does not
            // exist yet. The field's name then comes from the label's text and not from a separate
            // literal.
            kyonamkanaKklTextField.setName(getKyonamkanaKklItemLabel().getText());
        }
        return kyonamkanaKklTextField;
    }

    /**
     *
     * 「kyonamkanaKkr」テキストフィールドを返します。<br>
     *
     * @return 「kyonamkanaKkr」テキストフィールド
     */
    protected CTextField getKyonamkanaKkrTextField() {
        if (kyonamkanaKkrTextField == null) {
            kyonamkanaKkrTextField = new CTextField();
            // Aligned with its label at y=33.
            kyonamkanaKkrTextField.setLocation(new Point(156, 33));
            kyonamkanaKkrTextField.setSize(new Dimension(291, 21));
            // Mapping key for the second row's field.
            kyonamkanaKkrTextField.setMappingPropertyName("kyonamkanaKkr");
            kyonamkanaKkrTextField.setName(getKyonamkanaKkrItemLabel().getText());
        }
        return kyonamkanaKkrTextField;
    }

    /**
     *
     * 「syllabusBknmParenthesesSt」テキストフィールドを返します。<br>
     *
     * @return 「syllabusBknmParenthesesSt」テキストフィールド
     */
    protected CTextField getSyllabusBknmParenthesesStTextField() {
        if (syllabusBknmParenthesesStTextField == null) {
            syllabusBknmParenthesesStTextField = new CTextField();
            syllabusBknmParenthesesStTextField.setLocation(new Point(156, 60));
            syllabusBknmParenthesesStTextField.setSize(new Dimension(291, 21));
            // Mapping key for the third field. It has to stay in step with the request and
            // response property it stands for.
            syllabusBknmParenthesesStTextField.setMappingPropertyName("syllabusBknmParenthesesSt");
            syllabusBknmParenthesesStTextField.setName(getSyllabusBknmParenthesesStItemLabel().getText());
        }
        return syllabusBknmParenthesesStTextField;
    }

    /**
     *
     * 「syllabusBknmParenthesesEd」テキストフィールドを返します。<br>
     *
     * @return 「syllabusBknmParenthesesEd」テキストフィールド
     */
    protected CTextField getSyllabusBknmParenthesesEdTextField() {
        if (syllabusBknmParenthesesEdTextField == null) {
            syllabusBknmParenthesesEdTextField = new CTextField();
            syllabusBknmParenthesesEdTextField.setLocation(new Point(156, 87));
            syllabusBknmParenthesesEdTextField.setSize(new Dimension(291, 21));
            // Mapping key for the fourth field.
            syllabusBknmParenthesesEdTextField.setMappingPropertyName("syllabusBknmParenthesesEd");
            syllabusBknmParenthesesEdTextField.setName(getSyllabusBknmParenthesesEdItemLabel().getText());
        }
        return syllabusBknmParenthesesEdTextField;
    }

    /**
     *
     * 「opclnkUrl」テキストフィールドを返します。<br>
     *
     * @return 「opclnkUrl」テキストフィールド
     */
    protected CTextField getOpclnkUrlTextField() {
        if (opclnkUrlTextField == null) {
            opclnkUrlTextField = new CTextField();
            opclnkUrlTextField.setLocation(new Point(156, 114));
            opclnkUrlTextField.setSize(new Dimension(291, 21));
            // Mapping key for the fifth field.
            opclnkUrlTextField.setMappingPropertyName("opclnkUrl");
            opclnkUrlTextField.setName(getOpclnkUrlItemLabel().getText());
        }
        return opclnkUrlTextField;
    }

    /**
     *
     * 「添付画像拡張子」テキストフィールドを返します。<br>
     *
     * @return 「添付画像拡張子」テキストフィールド
     */
    protected CTextField getSyllabusAttachImgExtensionTextField() {
        if (syllabusAttachImgExtensionTextField == null) {
            syllabusAttachImgExtensionTextField = new CTextField();
            syllabusAttachImgExtensionTextField.setLocation(new Point(156, 141));
            syllabusAttachImgExtensionTextField.setSize(new Dimension(291, 21));
            // Mapping key for the sixth field.
            syllabusAttachImgExtensionTextField.setMappingPropertyName("syllabusAttachImgExtension");
            syllabusAttachImgExtensionTextField.setName(getSyllabusAttachImgExtensionItemLabel().getText());
        }
        return syllabusAttachImgExtensionTextField;
    }

    /**
     *
     * 「シラバス読込タグ」テキストフィールドを返します。<br>
     *
     * @return 「シラバス読込タグ」テキストフィールド
     */
    protected CTextField getSyllabusInpTagTextField() {
        if (syllabusInpTagTextField == null) {
            syllabusInpTagTextField = new CTextField();
            syllabusInpTagTextField.setLocation(new Point(156, 168));
            syllabusInpTagTextField.setSize(new Dimension(291, 21));
            // Mapping key for the seventh field.
            syllabusInpTagTextField.setMappingPropertyName("syllabusInpTag");
            syllabusInpTagTextField.setName(getSyllabusInpTagItemLabel().getText());
        }
        return syllabusInpTagTextField;
    }

    /**
     *
     * 「ダウンロードファイル」テキストフィールドを返します。<br>
     *
     * @return 「ダウンロードファイル」テキストフィールド
     */
    protected CTextField getProgDownloadFileTextField() {
        if (progDownloadFileTextField == null) {
            progDownloadFileTextField = new CTextField();
            // This is the only text field marked as required. The other required inputs are the
            // two year spinners.
            progDownloadFileTextField.setInputRequired(true);
            progDownloadFileTextField.setLocation(new Point(156, 195));
            progDownloadFileTextField.setSize(new Dimension(291, 21));
            // Mapping key for the eighth field.
            progDownloadFileTextField.setMappingPropertyName("progDownloadFile");
            // The name comes from the label text, like every other field.
            progDownloadFileTextField.setName(getProgDownloadFileItemLabel().getText());
        }
        return progDownloadFileTextField;
    }

    /**
     *
     * 「dcsortnoAddchar」テキストフィールドを返します。<br>
     *
     * @return 「dcsortnoAddchar」テキストフィールド
     */
    protected CTextField getDcsortnoAddcharTextField() {
        if (dcsortnoAddcharTextField == null) {
            dcsortnoAddcharTextField = new CTextField();
            dcsortnoAddcharTextField.setLocation(new Point(156, 222));
            dcsortnoAddcharTextField.setSize(new Dimension(291, 21));
            // Mapping key for the ninth and last text field.
            dcsortnoAddcharTextField.setMappingPropertyName("dcsortnoAddchar");
            dcsortnoAddcharTextField.setName(getDcsortnoAddcharItemLabel().getText());
        }
        return dcsortnoAddcharTextField;
    }

    /**
     *
     * 「カリキュラム年度(開始)」スピナーを返します。<br>
     *
     * @return 「カリキュラム年度(開始)」スピナー
     */
    protected YearSpinnerPanel getCrclumNendoBeginSpinnerPanel() {
        if (crclumNendoBeginSpinnerPanel == null) {
            crclumNendoBeginSpinnerPanel = new YearSpinnerPanel();
            // Only a location is set here. Unlike the text fields, the spinner is given no size in
            // this class.
            crclumNendoBeginSpinnerPanel.setLocation(new Point(156, 249));
            // Mapping key for the first year spinner. It is listed tenth in both mapping arrays.
            crclumNendoBeginSpinnerPanel.setMappingPropertyName("crclumNendoBegin");
            // The name comes from the matching label's text, as for the text fields.
            crclumNendoBeginSpinnerPanel.setName(getCrclumNendoBeginItemLabel().getText());
            // Marked required, like the end-year spinner below.
            crclumNendoBeginSpinnerPanel.setInputRequired(true);
        }
        return crclumNendoBeginSpinnerPanel;
    }

    /**
     *
     * 「カリキュラム年度(終了)」スピナーを返します。<br>
     *
     * @return 「カリキュラム年度(終了)」スピナー
     */
    protected YearSpinnerPanel getCrclumNendoEndSpinnerPanel() {
        if (crclumNendoEndSpinnerPanel == null) {
            crclumNendoEndSpinnerPanel = new YearSpinnerPanel();
            // Same x=156 column as every input, on the final row at y=276.
            crclumNendoEndSpinnerPanel.setLocation(new Point(156, 276));
            crclumNendoEndSpinnerPanel.setMappingPropertyName("crclumNendoEnd");
            // The name comes from the end-year label's text.
            crclumNendoEndSpinnerPanel.setName(getCrclumNendoEndItemLabel().getText());
            // Required as well, so both year inputs carry this flag.
            crclumNendoEndSpinnerPanel.setInputRequired(true);
        }
        return crclumNendoEndSpinnerPanel;
    }
}
