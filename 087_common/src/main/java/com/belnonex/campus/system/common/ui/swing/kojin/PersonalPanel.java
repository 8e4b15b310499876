/*
 * Lays out a fixed-position form for a person's birthday, sex, foreign-nationality category,
 * nationality and registered-domicile prefecture, and binds each input to a "kojin.*" property.
 * The constructor's initialize builds the five item labels first and then adds the inputs through
 * lazy getters, which read those labels. Request mapping, response mapping and state checking are
 * all passed to SwingUtil with this panel's direct child components. Because only direct children
 * are passed, the two sex radio buttons take part through their enclosing group panel.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;

/**
 * 人コンポーネントパネルクラス
 */
public class PersonalPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = 8572191384634964001L;

    //--- パーツ 生年月日 ---//
    /** 生年月日項目ラベル */
    private CItemLabel birthdayItemLabel;

    /** 生年月日パネル */
    private DateTextFieldPanel birthdayPanel;

    //--- パーツ 性別 ---//
    /** 性別項目ラベル */
    private CItemLabel seibetknItemLabel;

    /** 男 */
    private KubunRadioButton sexManRadioButton;

    /** 女 */
    private KubunRadioButton sexWomanRadioButton;

    /** 性別パネル */
    private ExclusiveButtonGroupPanel seibetknPanel;

    //--- パーツ 外国籍区分 ---//
    /** 外国籍区分項目ラベル */
    private CItemLabel gikkskknItemLabel;

    /** 外国籍区分 */
    private KubunComboBox gikkskknComboBox;

    //--- パーツ 国籍 ---//
    /** 国籍項目ラベル */
    private CItemLabel kokuskcdItemLabel;

    /** 国籍 */
    private CodeComboBox kokuskcdComboBox;

    //--- パーツ 本籍国都道府県 ---//
    /** 本籍国都道府県項目ラベル */
    private CItemLabel honsekcdItemLabel;

    /** 本籍国都道府県 */
    private CodeComboBox honsekcdComboBox;

    /**
     * 人コンポーネントパネルを構築する。
     */
    public PersonalPanel() {
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {

        // Rows are 27 pixels apart (y = 0, 27, 54, 81, 108) with labels at x 0 and inputs at x 87;
        // the last row ends at 108 + 21 = 129 and a 189-wide combo ends at 87 + 189 = 276, so
        // 277x129 holds every row.
        setSize(new Dimension(277, 129));
        // The labels must exist before any input getter runs, because the birthday, sex and
        // foreign-nationality getters copy the label's message or text; calling one of those
        // getters first would dereference a null label.
        honsekcdItemLabel = new CItemLabel();
        honsekcdItemLabel.setMessage("kikankojin.ilabel.honsekcd");
        honsekcdItemLabel.setLocation(new Point(0, 108));
        kokuskcdItemLabel = new CItemLabel();
        kokuskcdItemLabel.setMessage("kikankojin.ilabel.kokuskcd");
        kokuskcdItemLabel.setLocation(new Point(0, 81));
        gikkskknItemLabel = new CItemLabel();
        gikkskknItemLabel.setMessage("kikankojin.ilabel.gikkskkn");
        gikkskknItemLabel.setLocation(new Point(0, 54));
        seibetknItemLabel = new CItemLabel();
        seibetknItemLabel.setMessage("kikankojin.ilabel.seibetkn");
        seibetknItemLabel.setLocation(new Point(0, 27));
        birthdayItemLabel = new CItemLabel();
        birthdayItemLabel.setMessage("kikankojin.ilabel.birthday");
        birthdayItemLabel.setLocation(new Point(0, 0));
        // Only the components added here are returned by getComponents, so any new input must be
        // added to this panel to be mapped and verified.
        this.add(birthdayItemLabel, null);
        this.add(seibetknItemLabel, null);
        this.add(gikkskknItemLabel, null);
        this.add(kokuskcdItemLabel, null);
        this.add(honsekcdItemLabel, null);
        this.add(getBirthdayPanel(), null);
        this.add(getSeibetknPanel(), null);
        this.add(getGikkskknComboBox(), null);
        this.add(getKokuskcdComboBox(), null);
        this.add(getHonsekcdComboBox(), null);
    }

    /**
     * 生年月日パネルを獲得します。
     *
     * @return 生年月日パネル
     */
    protected DateTextFieldPanel getBirthdayPanel() {

        if (birthdayPanel == null) {
            birthdayPanel = new DateTextFieldPanel();
            birthdayPanel.setLocation(new Point(87, 0));
            birthdayPanel.setMappingPropertyName("kojin.birthday");
            // Copies the label's message key so the date panel uses the same item name as the row
            // label.
            birthdayPanel.setMessage(this.birthdayItemLabel.getMessage());

        }

        return birthdayPanel;
    }

    /**
     * 性別パネルを獲得します。
     *
     * @return 性別パネル
     */
    public ExclusiveButtonGroupPanel getSeibetknPanel() {

        if (seibetknPanel == null) {

            seibetknPanel = new ExclusiveButtonGroupPanel();
            seibetknPanel.setBorder(BorderFactory.createLineBorder(Color.gray,
                    1));
            seibetknPanel.setLocation(new Point(87, 27));
            seibetknPanel.setSize(new Dimension(113, 21));
            // The buttons are added to the group panel rather than to this panel, so the group is
            // the single component that maps and verifies sex.
            seibetknPanel.add(getSexManRadioButton(), null);
            seibetknPanel.add(getSexWomanRadioButton(), null);
            seibetknPanel.setMappingPropertyName("kojin.seibetkn");
            // The man button is the group's default selection and input is required; the buttons'
            // own selected flag is set false when they are created.
            seibetknPanel.setDefaultSelectedButton(getSexManRadioButton());
            seibetknPanel.setInputRequired(true);
            // Names the group after the label text so that messages from the required-input check
            // can refer to the item.
            seibetknPanel.setName(this.seibetknItemLabel.getText());
        }

        return seibetknPanel;
    }

    /**
     * 男ラジオボタンを獲得します。
     *
     * @return 男ラジオボタン
     */
    protected CRadioButton getSexManRadioButton() {

        if (sexManRadioButton == null) {

            sexManRadioButton = new KubunRadioButton();
            sexManRadioButton.setKubun(KubunCommon.SEX_MAN);
            sexManRadioButton.setSize(new Dimension(38, 14));
            // Placed at x 5 and x 60 inside the 113-wide group, so both 38-wide buttons fit: 60 +
            // 38 = 98.
            sexManRadioButton.setLocation(new Point(5, 4));
            sexManRadioButton.setSelected(false);
        }

        return sexManRadioButton;

    }

    /**
     * 女ラジオボタンを獲得します。
     *
     * @return 女ラジオボタン
     */
    protected CRadioButton getSexWomanRadioButton() {

        if (sexWomanRadioButton == null) {
            sexWomanRadioButton = new KubunRadioButton();
            sexWomanRadioButton.setKubun(KubunCommon.SEX_WOMAN);
            sexWomanRadioButton.setLocation(new Point(60, 4));
            sexWomanRadioButton.setSize(new Dimension(38, 14));
        }

        return sexWomanRadioButton;

    }

    /**
     * 外国籍区分コンボボックスを獲得します。
     *
     * @return 外国籍区分コンボボックス
     */
    public KubunComboBox getGikkskknComboBox() {

        if (gikkskknComboBox == null) {

            gikkskknComboBox = new KubunComboBox();
            // The first empty item lets the box show no choice, and the required flag makes
            // verification reject that empty choice.
            gikkskknComboBox.setKubunCategory(KubunCommonCategory.GAIKOKUSEKI);
            gikkskknComboBox.setSize(new Dimension(189, 21));
            gikkskknComboBox.setLocation(new Point(87, 54));
            gikkskknComboBox.setDisplayFirstEmptyItem(true);
            gikkskknComboBox.setMappingPropertyName("kojin.gikkskkn");
            gikkskknComboBox.setInputRequired(true);
            gikkskknComboBox.setName(this.gikkskknItemLabel.getText());

        }

        return gikkskknComboBox;
    }

    /**
     * 国籍コンボボックスを獲得します。
     *
     * @return 国籍コンボボックス
     */
    protected CodeComboBox getKokuskcdComboBox() {

        if (kokuskcdComboBox == null) {

            kokuskcdComboBox = new CodeComboBox();
            // Not marked as required, so with the leading empty item a blank nationality passes
            // verification.
            kokuskcdComboBox.setCodeCategory(KubunCommon.CODE_KOKUMEI);
            kokuskcdComboBox.setSize(new Dimension(189, 21));
            kokuskcdComboBox.setLocation(new Point(87, 81));
            kokuskcdComboBox.setDisplayFirstEmptyItem(true);
            kokuskcdComboBox.setMappingPropertyName("kojin.kokuskcd");

        }

        return kokuskcdComboBox;
    }

    /**
     * 本籍国都道府県コンボボックスを獲得します。
     *
     * @return 本籍国都道府県コンボボックス
     */
    protected CodeComboBox getHonsekcdComboBox() {

        if (honsekcdComboBox == null) {

            honsekcdComboBox = new CodeComboBox();
            honsekcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            honsekcdComboBox.setSize(new Dimension(189, 21));
            honsekcdComboBox.setLocation(new Point(87, 108));
            honsekcdComboBox.setDisplayFirstEmptyItem(true);
            honsekcdComboBox.setMappingPropertyName("kojin.honsekcd");
            // Unlike the nationality box, this one is also given a display type that controls how
            // each code's entry is shown.
            honsekcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);

        }

        return honsekcdComboBox;
    }

    /**
     * Fills the request from every child component through SwingUtil and returns what SwingUtil
     * returns, cast to the caller's type.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * Pushes response values into every child component by mapping property name and returns
     * SwingUtil's result cast to T.
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        return (T) SwingUtil
                .mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * Returns SwingUtil's overall result for all child components, reporting problems through the
     * given viewer, such as an empty required sex or foreign-nationality choice.
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

}
