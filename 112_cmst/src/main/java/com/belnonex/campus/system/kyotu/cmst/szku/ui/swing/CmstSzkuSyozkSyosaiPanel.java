/*
 * Swing panel for editing the affiliation detail fields of a Syozk record: a degree-code combo,
 * plus department and area code combos. A link flag is set once in initialize, and only when the
 * installed-system list holds the GB system with the UNI option; in that case the panel also gets
 * an ID text field limited to 10 characters and a grade combo. The flag then decides which
 * components mappingToRequest, mappingFromResponse and verify handle. mappingToRequest also reads
 * validity dates and two checkboxes from the tab currently selected in the parent's tabbed pane.
 * The grade combo is enabled only while the ID field holds text.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.domain.unyu.bean.SystemInstallInfo;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 所属
 */
public class CmstSzkuSyozkSyosaiPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = 201925880725040451L;

    /**
     * Compared with the option string of the GB system entry in initialize; a match is what adds
     * the UNI fields and sets the link flag.
     */
    private static final String UNI_OPTION = "UNI";

    /** 学位記コード */
    private CItemLabel gakuicdItemLabel = null;

    /**
     * Bound to the "gakuicd" property of the request and response objects through its mapping
     * property name.
     */
    private CodeComboBox gakuicdComboBox = null;

    /** （履歴）所属学科 */
    private CItemLabel ilissectItemLabel = null;

    /**
     * Label for the area combo; its message key is set in its getter.
     */
    private CItemLabel ilisareaItemLabel = null;

    /**
     * Bound to the "ilissect" property.
     */
    private CodeComboBox ilissectComboBox = null;

    /**
     * Bound to the "ilisarea" property.
     */
    private CodeComboBox ilisareaComboBox = null;

    /** 親パネル */
    private CmstSzkuPanel cmstSzkuPanel;

    /** UNIPA学事ＩＤ */
    private CItemLabel unigidcdItemLabel = null;

    /**
     * Its text is the switch for the grade combo: empty means disabled, and an empty value also
     * nulls "unigakkn" when the request is filled.
     */
    private CTextField unigidcdTextField = null;

    /** UNIPA学年 */
    private CItemLabel unigakknItemLabel = null;

    /**
     * Bound to "unigakkn". verify requires a selection here whenever the ID field is non-empty.
     */
    private KubunComboBox unigakknComboBox = null;

    /** 生基Gｼｽﾃﾑを連携しているかどうかのフラグ。ｵﾌﾟｼｮﾝをみて判断する。 */
    private boolean renkeiGBFlag = false;

    /**
     * CmstSzkuSyozkSyosaiPanelのコンストラクタです。
     * 
     * @param parent 生徒基本情報Panel
     */
    public CmstSzkuSyozkSyosaiPanel(CmstSzkuPanel parent) {
        initialize();
        // The parent is only read in mappingToRequest, so setting it after initialize leaves
        // layout building unaffected.
        this.cmstSzkuPanel=parent;
    }

    protected void initialize() {
        // Fixed position and size; children are placed with absolute coordinates inside this
        // 523x235 area.
        this.setLocation(new Point(411, 62));
        this.setSize(new Dimension(523, 235));
        this.setTitleLetterMessage("cmstszku.title.syozksyosai");

        // These six components are added in every configuration, so they always take part in
        // verifyStates through getComponents.
        this.add(getGakuicdItemLabel(), null);
        this.add(getGakuicdComboBox(), null);
        this.add(getIlissectItemLabel(), null);
        this.add(getIlisareaItemLabel(), null);
        this.add(getIlissectComboBox(), null);
        this.add(getIlisareaComboBox(), null);

        // 生基ｇｂ連携のときだけUNIPAの項目を表示する
        List<SystemInstallInfo> systems = SystemInstallUtil.getInstalledSystemsInfo();
        // Scans installed systems and stops at the first entry that is the GB system and carries
        // the UNI option. If none matches, the four UNI components are never added and the flag
        // stays false.
        for (SystemInstallInfo info : systems) {
            if (!KubunCommon.SYSTEM_GB.equals(info.getSystemkn())) {
                continue;
            }
            if (!UNI_OPTION.equals(info.getOptionStr())) {
                continue;
            }
            this.add(getUnigidcdItemLabel(), null);
            this.add(getUnigakknItemLabel(), null);
            this.add(getUnigidcdTextField(), null);
            this.add(getUnigakknComboBox(), null);
            // Everything later keys off this flag rather than re-checking the installed systems.
            setRenkeiGBFlag(true);
            break;
        }
    }

    /**
     * ラベル:　学位記コードを取得します。
     * 
     * @return 学位記コード
     */
    protected CItemLabel getGakuicdItemLabel() {
        // Lazy creation: the first call builds and configures the label, and later calls return
        // the same instance.
        if (gakuicdItemLabel == null) {
            gakuicdItemLabel = new CItemLabel();
            gakuicdItemLabel.setLocation(6, 15);
            gakuicdItemLabel.setMessage("cmstszku.ilabel.gakuicd");
        }
        return gakuicdItemLabel;
    }

    /**
     * コンボボックス: 学位記コードを取得します。
     * 
     * @return 学位記コード
     */
    protected CodeComboBox getGakuicdComboBox() {
        if (gakuicdComboBox == null) {
            gakuicdComboBox = new CodeComboBox();
            gakuicdComboBox.setLocation(new Point(93, 15));
            gakuicdComboBox.setSize(new Dimension(210, 21));
            // The combo's items come from the degree code category. The leading empty item lets
            // "no degree code" be chosen.
            gakuicdComboBox.setCodeCategory(KubunCommon.CODE_GAKUI);
            gakuicdComboBox.setMappingPropertyName("gakuicd");
            gakuicdComboBox.setDisplayFirstEmptyItem(true);
            gakuicdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
        }
        return gakuicdComboBox;
    }

    /**
     * ラベル: （履歴）所属学科を取得します。
     * 
     * @return （履歴）所属学科
     */
    protected CItemLabel getIlissectItemLabel() {
        if (ilissectItemLabel == null) {
            ilissectItemLabel = new CItemLabel();
            ilissectItemLabel.setLocation(6, 42);
            ilissectItemLabel.setMessage("cmstszku.ilabel.ilissect");
        }
        return ilissectItemLabel;
    }

    /**
     * ラベル: （履歴）所属科目を取得します。
     * 
     * @return （履歴）所属科目
     */
    protected CItemLabel getIlisareaItemLabel() {
        if (ilisareaItemLabel == null) {
            ilisareaItemLabel = new CItemLabel();
            ilisareaItemLabel.setLocation(6, 69);
            ilisareaItemLabel.setMessage("cmstszku.ilabel.ilisarea");
        }
        return ilisareaItemLabel;
    }

    /**
     * コンボボックス: （履歴）所属学科を取得します。
     * 
     * @return （履歴）所属学科
     */
    protected CodeComboBox getIlissectComboBox() {
        if (ilissectComboBox == null) {
            ilissectComboBox = new CodeComboBox();
            ilissectComboBox.setLocation(new Point(93, 42));
            ilissectComboBox.setSize(new Dimension(210, 21));
            // Items come from the department code category; displayed with the same CODNAM_C
            // format as the other code combos.
            ilissectComboBox.setCodeCategory(KubunCommon.CODE_SYOZKBUSYO);
            ilissectComboBox.setMappingPropertyName("ilissect");
            ilissectComboBox.setDisplayFirstEmptyItem(true);
            ilissectComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
        }
        return ilissectComboBox;
    }

    /**
     * コンボボックス: （履歴）所属科目を取得します。
     * 
     * @return （履歴）所属科目
     */
    protected CodeComboBox getIlisareaComboBox() {
        if (ilisareaComboBox == null) {
            ilisareaComboBox = new CodeComboBox();
            ilisareaComboBox.setLocation(new Point(93, 69));
            ilisareaComboBox.setSize(new Dimension(210, 21));
            // Items come from the area code category.
            ilisareaComboBox.setCodeCategory(KubunCommon.CODE_SYOZKKAN);
            ilisareaComboBox.setMappingPropertyName("ilisarea");
            ilisareaComboBox.setDisplayFirstEmptyItem(true);
            ilisareaComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
        }
        return ilisareaComboBox;
    }

    /**
     * ラベル:　統一学事ＩＤ
     * 
     * @return 統一学事ＩＤ
     */
    protected CItemLabel getUnigidcdItemLabel() {
        if (unigidcdItemLabel == null) {
            unigidcdItemLabel = new CItemLabel();
            // Given an explicit width of 111, which is wider than the default used by the upper
            // labels, so the fields below start further right at x=123.
            unigidcdItemLabel.setSize(new Dimension(111, 21));
            unigidcdItemLabel.setLocation(6, 96);
            unigidcdItemLabel.setMessage("cmstszku.ilabel.unigidcd");
        }
        return unigidcdItemLabel;
    }

    /**
     * テキストフィールド:　統一学事ＩＤ
     * 
     * @return 統一学事ＩＤ
     */
    protected CTextField getUnigidcdTextField() {
        if (unigidcdTextField == null) {
            unigidcdTextField = new CTextField();
            unigidcdTextField.setLocation(new Point(123, 96));
            unigidcdTextField.setSize(new Dimension(75, 21));
            // ASCII input mode with a length limit of 10 restricts what can be typed into the ID.
            unigidcdTextField.setAsciiInputMode(true);
            unigidcdTextField.setLimitLength(10);
            unigidcdTextField.setMappingPropertyName("unigidcd");
            // Named after the label text so the required-field error in verify can name this
            // field.
            unigidcdTextField.setName(getUnigidcdItemLabel().getText());
            // Keeps the grade combo's enabled state in step with the ID text while the user types.
            unigidcdTextField.getDocument().addDocumentListener(new DocumentListener() {

                // Attribute changes do not alter the text, so the enabled state is left as is.
                public void changedUpdate(DocumentEvent e) {
                }

                public void insertUpdate(DocumentEvent e) {
                    // Any insertion that leaves non-empty text enables the combo.
                    if (StringUtil.notEmpty(getUnigidcdTextField().getText())) {
                        getUnigakknComboBox().setEnabled(true);
                    }

                }

                public void removeUpdate(DocumentEvent e) {
                    // Disables only once the field becomes empty. For example, deleting one
                    // character of "AB" leaves "A", so the combo stays enabled.
                    if (StringUtil.isEmpty(getUnigidcdTextField().getText())) {
                        getUnigakknComboBox().setEnabled(false);
                    }
                }
            });
        }
        return unigidcdTextField;
    }

    /**
     * ラベル:　統一学年
     * 
     * @return 統一学年
     */
    protected CItemLabel getUnigakknItemLabel() {
        if (unigakknItemLabel == null) {
            unigakknItemLabel = new CItemLabel();
            unigakknItemLabel.setSize(new Dimension(111, 21));
            unigakknItemLabel.setLocation(6, 123);
            unigakknItemLabel.setMessage("cmstszku.ilabel.unigakkn");
        }
        return unigakknItemLabel;
    }

    /**
     * コンボボックス: 統一学年
     * 
     * @return 統一学年
     */
    protected KubunComboBox getUnigakknComboBox() {
        if (unigakknComboBox == null) {
            unigakknComboBox = new KubunComboBox();
            unigakknComboBox.setLocation(new Point(123, 123));
            unigakknComboBox.setSize(new Dimension(105, 21));
            // Named after its label for use in verify's error message.
            unigakknComboBox.setName(getUnigakknItemLabel().getText());
            // Loads the grade category through a filter that drops only the irregular grade; every
            // other grade is offered.
            unigakknComboBox.setKubunCategory(KubunGakseCategory.GAKUNEN, new Filter<Kubun>() {

                public boolean accept(Kubun kubun) {
                    // 非正規の学年は選択させない
                    if (KubunGakse.GAKUNEN_HISEIKI.equals(kubun)) {
                        return false;
                    }
                    return true;
                }
            });

            unigakknComboBox.setMappingPropertyName("unigakkn");
            // The leading empty item is what verify treats as no selection when it checks
            // isSelected.
            unigakknComboBox.setDisplayFirstEmptyItem(true);
        }
        return unigakknComboBox;
    }

    /**
     * OVERRIDE
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Rejects any request that is not a Syozk before the info panel is read.
        Assert.isTrue(request instanceof Syozk, "リクエストオブジェクトが所属情報ではありません");

        // 所属情報
        CmstSzkuSyozkInfoPanel syozkInfoPanel = (CmstSzkuSyozkInfoPanel) cmstSzkuPanel.getSyzkSyosaiTabbedPane().getSelectedComponent();

        // With the link active, the ID and grade components are mapped as well; otherwise they are
        // left out entirely.
        if (isRenkeiGBFlag()) {
            T syozk = (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getGakuicdComboBox(),
                getIlissectComboBox(),
                getIlisareaComboBox(),
                getUnigidcdTextField(),
                getUnigakknComboBox(),
                syozkInfoPanel.getValidyFSpinnerPanel(),
                syozkInfoPanel.getValidyTSpinnerPanel(),
                syozkInfoPanel.getGakseflgCheckBox(),
                syozkInfoPanel.getKssyoflgCheckBox() });
            // A disabled grade combo can still hold a stale selection. For example, clearing the
            // ID "123" while a grade stays selected still writes "unigakkn" as null.
            if (StringUtil.isEmpty(getUnigidcdTextField().getText())) {
                // 統一学事IDが空なら統一学年もnullにする
                PropertyUtil.setProperty(request, "unigakkn", null);
            }
            return syozk;
        } else {
            return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getGakuicdComboBox(),
                getIlissectComboBox(),
                getIlisareaComboBox(),
                syozkInfoPanel.getValidyFSpinnerPanel(),
                syozkInfoPanel.getValidyTSpinnerPanel(),
                syozkInfoPanel.getGakseflgCheckBox(),
                syozkInfoPanel.getKssyoflgCheckBox() });
        }
    }

    /**
     * OVERRIDE
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(response instanceof Syozk, "レスポンスオブジェクトが所属情報ではありません");



        // Loads only this panel's own fields; the info panel's dates and checkboxes are not filled
        // here.
        if (isRenkeiGBFlag()) {
            T syozk = (T) SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                getGakuicdComboBox(),
                getIlissectComboBox(),
                getIlisareaComboBox(),
                getUnigidcdTextField(),
                getUnigakknComboBox() });

            // Setting the text through mapping may not cover every enable/disable case in the
            // listener, so the state is set explicitly after each load.
            changeStateUnigakknComboBox();

            return syozk;
        } else {
            return (T) SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                getGakuicdComboBox(),
                getIlissectComboBox(),
                getIlisareaComboBox() });
        }
    }

    /**
     * Enables the grade combo exactly when the ID field has text, and disables it otherwise.
     */
    protected void changeStateUnigakknComboBox() {
        if (StringUtil.isEmpty(getUnigidcdTextField().getText())) {
            getUnigakknComboBox().setEnabled(false);
        }else{
            getUnigakknComboBox().setEnabled(true);
        }

    }

    public boolean verify(MessageViewer messageViewer) {
        // getComponents returns only the components added in initialize, so the UNI fields are
        // checked only when the link is active.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        // 生基G連携時は必須チェック
        if(isRenkeiGBFlag() && StringUtil.notEmpty(getUnigidcdTextField().getText()) && !getUnigakknComboBox().isSelected()){
            MessageUtil.addErrorMessage(//
                    messageViewer, //
                    getUnigakknComboBox(), //
                    MessageManager.getMessage(//
                            "cmstszku.msg.renkeigbrequirederror", //
                            new Object[] { getUnigidcdTextField().getName(), getUnigakknComboBox().getName() }));
            // Forces the result to false whatever verifyStates returned.
            result = result & false;
        }
        return result;

    }

    /**
     * True only when initialize found the GB system with the UNI option, unless changed later
     * through the setter.
     */
    public boolean isRenkeiGBFlag() {
        return renkeiGBFlag;
    }

    /**
     * Changing this after initialize does not add or remove the UNI components; it only switches
     * the mapping and verify branches.
     */
    public void setRenkeiGBFlag(boolean renkeiGBFlag) {
        this.renkeiGBFlag = renkeiGBFlag;
    }
}
