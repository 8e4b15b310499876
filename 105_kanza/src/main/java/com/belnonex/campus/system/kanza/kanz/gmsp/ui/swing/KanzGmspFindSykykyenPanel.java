/*
 * Builds a one-row block of the search form with three controls: a code combo box, an exclusive
 * two-button choice, and a bordered checkbox that is shown or hidden by that choice. Which button
 * starts selected, and whether the checkbox starts checked, both follow existsIdjsykknYes, which
 * scans the KubunKanza.CODE_SSNIDO code list. The combo box default follows an optional
 * environment setting read through UserManager. Children are created lazily and cached. The radio
 * listeners reach the checkbox-row controls through their getters, so those controls may be
 * created during initialize before their own add calls. clear resets the framework state and then
 * reapplies both defaults.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

/**
 * 資産管理：減価償却（通常）の出力条件検索画面の出力範囲（償却予定額）共通パネルです。<br>
 *
 */

public class KanzGmspFindSykykyenPanel extends CPanel implements ResponseMapper, RequestMapper {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 7670332921117448566L;

    /** 執行基準の項目ラベルです。 */
    private CItemLabel shikkoKijynItemLabel;

    /** 執行基準のコンボボックスです。 */
    private CodeComboBox shikkoKijynComboBox;

    /** 除却償却額の項目ラベルです。 */
    private CItemLabel jSyokyakGkItemLabel;

    /** 除却償却額の表示区分パネルです。 */
    private ExclusiveButtonGroupPanel jSyokyakGkButtonGroupPanel;

    /** 除却償却額を表示するラジオボタンです。 */
    private KubunRadioButton hyoujiRadioButton;

    /** 除却償却額を表示しないラジオボタンです。 */
    private KubunRadioButton hihyoujiRadioButton;

    /** 当期償却額の項目ラベルです。 */
    private CItemLabel tokiSyokyakGakItemLabel;

    /** 当期償却額の枠線用パネルです。 */
    private ButtonGroupPanel tokiSyokyakGakBorderPanel;

    /** 当期償却額のチェックボックスです。 */
    private CCheckBox tokiSyokyakGakCheckBox;

    /**
     * コンストラクタ
     *
     */
    public KanzGmspFindSykykyenPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化します。
     *
     */
    protected void initialize() {
        // Three label/control pairs are added left to right on the row at y=15. The combo box
        // starts at x=93, the choice panel at x=403 and the checkbox box at x=713.
        setBounds(new Rectangle(0, 0, 615, 45));
        this.setPreferredSize(new Dimension(615, 45));
        setTitleLetterMessage("kanzgmsp.ptitle.sykykyeninfo");
        add(getShikkoKijynItemLabel());
        add(getShikkoKijynComboBox());
        add(getJSyokyakGkItemLabel());
        // Building the choice panel selects a default radio button, whose listener may create the
        // checkbox label, box and checkbox early. The getters called below then return those
        // cached instances.
        add(getJSyokyakGkButtonGroupPanel());
        add(getTokiSyokyakGakItemLabel());
        add(getTokiSyokyakGakBorderPanel());
    }

    /**
     * 執行基準ラベルを返す。
     *
     * @return 執行基準ラベル
     */
    protected CItemLabel getShikkoKijynItemLabel() {
        if (shikkoKijynItemLabel == null) {
            shikkoKijynItemLabel = new CItemLabel();
            // The text is set to the resolved message, so the getText() call in the combo box
            // getter gets that message as the component name.
            shikkoKijynItemLabel.setText(MessageManager.getMessage("kanzgmsp.ilabel.shikkoKijyn"));
            shikkoKijynItemLabel.setLocation(new Point(6, 15));
        }
        return shikkoKijynItemLabel;
    }

    /**
     * 執行基準コンボボックスを返す。
     *
     * @return 執行基準のコンボボックス
     */
    protected CodeComboBox getShikkoKijynComboBox() {
        if (shikkoKijynComboBox == null) {
            shikkoKijynComboBox = new CodeComboBox();
            shikkoKijynComboBox.setBounds(new Rectangle(93, 15,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shikkoKijynComboBox.setCodeCategory(KubunHojin.CODE_SKKJYN);
            // Reads the label text, creating the label first if it does not exist yet.
            shikkoKijynComboBox.setName(getShikkoKijynItemLabel().getText());
            shikkoKijynComboBox.setMappingPropertyName("skkjyncd");
            // An empty first entry is kept, so the combo box can hold no code when no environment
            // default is applied.
            shikkoKijynComboBox.setDisplayFirstEmptyItem(true);
            // This runs after the field is assigned, so the getShikkoKijynComboBox call inside it
            // returns this same instance. Called before the assignment, it would construct the
            // combo box again and recurse without end.
            setSelectedSkkjyncdUnprpKmskkjcd();
        }
        return shikkoKijynComboBox;
    }

    /**
     * 除却償却額ラベルを返す。<br>
     *
     * @return 除却償却額ラベル
     */
    protected CItemLabel getJSyokyakGkItemLabel() {
        if (jSyokyakGkItemLabel == null) {
            jSyokyakGkItemLabel = new CItemLabel();
            jSyokyakGkItemLabel.setMessage("kanzgmsp.ilabel.jykyksykykyen");
            jSyokyakGkItemLabel.setLocation(new Point(316, 15));
        }
        return jSyokyakGkItemLabel;
    }

    /**
     * 除却償却額の表示区分パネルを作成します。兼ButtonGroupです。
     *
     * @return 除却償却額の表示区分パネル
     */
    protected ExclusiveButtonGroupPanel getJSyokyakGkButtonGroupPanel() {
        if (jSyokyakGkButtonGroupPanel == null) {
            jSyokyakGkButtonGroupPanel = new ExclusiveButtonGroupPanel();
            jSyokyakGkButtonGroupPanel.setBounds(new Rectangle(403, 15, 201, 21));
            jSyokyakGkButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            jSyokyakGkButtonGroupPanel.add(getHyoujiRadioButton());
            jSyokyakGkButtonGroupPanel.add(getHihyoujiRadioButton());
            // The pair is mapped under jkysykyk. The show button carries the value true and the
            // hide button the value false.
            jSyokyakGkButtonGroupPanel.setMappingPropertyName("jkysykyk");
            // If any code in the list has a qualifying change-time value, the show button becomes
            // the default; otherwise the hide button does.
            if (existsIdjsykknYes()) {
                jSyokyakGkButtonGroupPanel.setDefaultSelectedButton(getHyoujiRadioButton());
                // The show button's listener is attached inside its getter before this selection
                // is made. An item event raised here therefore reaches it, hiding the checkbox row
                // and checking the checkbox.
                getHyoujiRadioButton().setSelected(true);
            } else {
                jSyokyakGkButtonGroupPanel.setDefaultSelectedButton(getHihyoujiRadioButton());
                // An item event from this selection runs the hide button's listener, which shows
                // the checkbox row. The checkbox stays unchecked, since its initial state is
                // existsIdjsykknYes(), which was false on this branch.
                getHihyoujiRadioButton().setSelected(true);
            }
        }
        return jSyokyakGkButtonGroupPanel;
    }

    /**
     * 表示ラジオボタンを返します。<br>
     * 選択時は当期償却額を選択状態にして非表示にします。
     *
     * @return 表示ラジオボタン
     */
    protected KubunRadioButton getHyoujiRadioButton() {
        if (hyoujiRadioButton == null) {
            hyoujiRadioButton = new KubunRadioButton();
            hyoujiRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            hyoujiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            hyoujiRadioButton.setKubun(KubunCommon.HYOUJI_YES);
            hyoujiRadioButton.setValue(true);
            hyoujiRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Only SELECTED events are acted on. When the other button is chosen, that
                    // button's own listener sets the row's visibility.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        getTokiSyokyakGakItemLabel().setVisible(false);
                        getTokiSyokyakGakBorderPanel().setVisible(false);
                        // The checkbox is forced on before it is hidden. While the show option is
                        // chosen, the checkbox therefore holds true whatever the user had set.
                        getTokiSyokyakGakCheckBox().setSelected(true);
                        getTokiSyokyakGakCheckBox().setVisible(false);
                    }
                }
            });
        }
        return hyoujiRadioButton;
    }

    /**
     * 非表示ラジオボタンを返します。<br>
     * 選択時は当期償却額を表示します。
     *
     * @return 非表示ラジオボタン
     */
    protected KubunRadioButton getHihyoujiRadioButton() {
        if (hihyoujiRadioButton == null) {
            hihyoujiRadioButton = new KubunRadioButton();
            hihyoujiRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            hihyoujiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            hihyoujiRadioButton.setKubun(KubunCommon.HYOUJI_NO);
            hihyoujiRadioButton.setValue(false);
            hihyoujiRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Shows the three checkbox-row controls again but leaves the checkbox's
                    // selection untouched. After switching from the show option, the checkbox is
                    // therefore still checked.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        getTokiSyokyakGakItemLabel().setVisible(true);
                        getTokiSyokyakGakBorderPanel().setVisible(true);
                        getTokiSyokyakGakCheckBox().setVisible(true);
                    }
                }
            });
        }
        return hihyoujiRadioButton;
    }

    /**
     * 当期償却額ラベルを返します。<br>
     * 寸法・非表示に設定します。
     *
     * @return 当期償却額ラベル
     */
    protected CItemLabel getTokiSyokyakGakItemLabel() {
        if (tokiSyokyakGakItemLabel == null) {
            tokiSyokyakGakItemLabel = new CItemLabel();
            tokiSyokyakGakItemLabel.setLocation(new Point(626, 15));
            tokiSyokyakGakItemLabel.setMessage("kanzgmsp.ilabel.toukisykykyen");
            // Starts hidden. Only the two radio listeners change its visibility afterwards.
            tokiSyokyakGakItemLabel.setVisible(false);
        }
        return tokiSyokyakGakItemLabel;
    }

    /**
     * 当期償却額の枠線用パネルを作成します。兼ButtonGroupです。
     *
     * @return 当期償却額の枠線用パネル
     */
    protected ButtonGroupPanel getTokiSyokyakGakBorderPanel() {
        if (tokiSyokyakGakBorderPanel == null) {
            tokiSyokyakGakBorderPanel = new ButtonGroupPanel();
            tokiSyokyakGakBorderPanel.setBounds(new Rectangle(713, 15, 201, 21));
            tokiSyokyakGakBorderPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            tokiSyokyakGakBorderPanel.add(getTokiSyokyakGakCheckBox());
            // Hidden by default like the label and the checkbox, so the row stays out of view
            // until the hide option is selected.
            tokiSyokyakGakBorderPanel.setVisible(false);
        }
        return tokiSyokyakGakBorderPanel;
    }

    /**
     * 当期償却額のチェックボックスを作成します。
     *
     * @return 当期償却額のチェックボックス
     */
    protected CCheckBox getTokiSyokyakGakCheckBox() {
        if (tokiSyokyakGakCheckBox == null) {
            tokiSyokyakGakCheckBox = new CCheckBox();
            tokiSyokyakGakCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 180, 15));
            tokiSyokyakGakCheckBox.setMessage("kanzgmsp.checkbox.toukisykykyen");
            tokiSyokyakGakCheckBox.setMappingPropertyName("tokisykyk");
            tokiSyokyakGakCheckBox.setCheckedValue(true);
            tokiSyokyakGakCheckBox.setUncheckedValue(false);
            // Starts checked only when existsIdjsykknYes finds a qualifying code, which matches
            // the default radio choice made in the choice panel getter.
            tokiSyokyakGakCheckBox.setSelected(existsIdjsykknYes());
            tokiSyokyakGakCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            tokiSyokyakGakCheckBox.setVisible(false);
        }
        return tokiSyokyakGakCheckBox;
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // The framework reset runs first, so the environment default and the code-list default
        // applied next win over whatever state super.clear leaves.
        super.clear();
        setSelectedSkkjyncdUnprpKmskkjcd();
        // Scans the code list again on every clear rather than reusing an earlier result.
        getTokiSyokyakGakCheckBox().setSelected(existsIdjsykknYes());
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes only the direct children, so the checkbox is reached through its box, and returns
        // the given request reference.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The value from SwingUtil is cast to T without a check, so a wrong type surfaces at the
        // caller's assignment.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /*
     * 環境プロパティに執行基準コードがあれば、執行基準コンボボックスで選択します。
     */
    protected void setSelectedSkkjyncdUnprpKmskkjcd() {
        // The environment properties are taken from the current user through UserManager each time
        // this runs.
        EnvProperties env = UserManager.get().getEnv();

        // Without the kmskkjcd key under KubunCommon.UNYOU_KANZAI, nothing is selected here and
        // the combo box keeps its current selection.
        if (env.hasKey(KubunCommon.UNYOU_KANZAI, "kmskkjcd")) {
            this.getShikkoKijynComboBox().setSelectedCode(env.getString(KubunCommon.UNYOU_KANZAI, "kmskkjcd"));
        }
    }

    /*
     * 資産異動コードに、異動時償却区分が空でも「なし」でもないものがあるかを判定します。
     */
    protected boolean existsIdjsykknYes() {
        // Stays false for an empty code list, or when every entry's getCdkan02 value is empty or
        // equals KubunKanza.IDJSYKKN_NO.
        boolean isSelected = false;

        // The list is fetched on every call. This method runs from the choice panel getter, the
        // checkbox getter and clear.
        for (Code code : CodeUtil.getCodeList(KubunKanza.CODE_SSNIDO, true)) {
            String idjsykkn = code.getCdkan02();
            // Stops at the first entry whose value is non-empty and differs from IDJSYKKN_NO. For
            // example, with entries holding an empty value, then the IDJSYKKN_NO value, then any
            // other value, the loop ends on the third entry and returns true.
            if (StringUtil.notEmpty(idjsykkn) && !KubunKanza.IDJSYKKN_NO.valueEquals(idjsykkn)) {
                isSelected = true;
                break;
            }
        }

        return isSelected;
    }
}
