/*
 * Tab panel that edits two Code properties: cdkan01 through a required combo box of KSNSYOKN kubun
 * values, and cdkan02 through a bordered yes/no radio group of KANRIKN_YES and KANRIKN_NO. Getters
 * build each component lazily with absolute bounds, in two rows at y 6 and y 33.
 * mappingFromResponse fills the components and then snapshots them as a Code, and isChanged
 * compares a Code rebuilt from the components with that snapshot. mappingToRequest and verify pass
 * all child components to SwingUtil, and mappingFromResponse must run first for isChanged to
 * compare against loaded data.
 */
package com.belnonex.campus.system.hojin.hojn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 計算書コード管理パネル。
 */
public class KsnsyocdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 3863322374806448488L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KsnsyocdKanriPanel.class);

    /** 計算書勘定項目ラベル */
    private CItemLabel ksnsyoknItemLabel;

    /** 計算書勘定項目コンボボックス */
    private KubunComboBox ksnsyoknComboBox;

    /** 予算管理項目ラベル */
    private CItemLabel ysnkanriknItemLabel;

    /** 予算管理項目ボタングループパネル */
    private ExclusiveButtonGroupPanel ysnkanriknButtonGroupPanel;

    /** 予算管理項目ボタングループパネル:はい */
    private KubunRadioButton kanriYesRadioButton;

    /** 予算管理項目ボタングループパネル:いいえ */
    private KubunRadioButton kanriNoRadioButton;

    /** ステ―ト変更チェック用 */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * デフォルトコンストラクタ。
     */
    public KsnsyocdKanriPanel() {
        // All components are created and added during construction.
        super();
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        // The rows are 27 pixels apart: the account row is at y 6 and the budget-management row at
        // y 33, with inputs starting at x 96.
        setSize(new Dimension(705, 120));
        add(getKsnsyoknItemLabel());
        add(getKsnsyoknComboBox());
        add(getYsnkanriknItemLabel());
        add(getYsnkanriknButtonGroupPanel());
    }

    /**
     * 計算書勘定項目ラベルを取得します。
     *
     * @return 計算書勘定項目ラベル。
     */
    protected CItemLabel getKsnsyoknItemLabel() {
        if (ksnsyoknItemLabel == null) {
            ksnsyoknItemLabel = new CItemLabel();
            ksnsyoknItemLabel.setLocation(new Point(9, 6));
            ksnsyoknItemLabel.setMessage("kkmgcodu.ilabel.ksnsyokn");
        }
        return ksnsyoknItemLabel;
    }

    /**
     * 計算書勘定項目コンボボックスを取得します。
     *
     * @return 計算書勘定項目コンボボックス。
     */
    protected KubunComboBox getKsnsyoknComboBox() {
        // The combo's width and height come from HJConst so that it lines up with other input
        // fields.
        if (ksnsyoknComboBox == null) {
            ksnsyoknComboBox = new KubunComboBox();
            ksnsyoknComboBox.setBounds(new Rectangle(96, 6, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // An empty entry heads the list, so the combo can show no account selected.
            ksnsyoknComboBox.setDisplayFirstEmptyItem(true);
            // Its entries are the kubun values of category KSNSYOKN, the same category the first
            // list column in KsnsyocdCodeManager uses for cdkan01.
            ksnsyoknComboBox.setKubunCategory(KubunHojinCategory.KSNSYOKN);
            ksnsyoknComboBox.setMappingPropertyName("cdkan01");
            // This calls the label getter, so the label exists before the combo is named after its
            // text, whichever getter initialize happens to call first.
            ksnsyoknComboBox.setName(getKsnsyoknItemLabel().getText());
            // The field is flagged as required input; verify checks the components through
            // SwingUtil.
            ksnsyoknComboBox.setInputRequired(true);
        }
        return ksnsyoknComboBox;
    }

    /**
     * 予算管理項目ラベルを取得します。
     *
     * @return 予算管理項目ラベル。
     */
    private CItemLabel getYsnkanriknItemLabel() {
        if (ysnkanriknItemLabel == null) {
            ysnkanriknItemLabel = new CItemLabel();
            // The label has the same x as the account label and sits 27 pixels lower.
            ysnkanriknItemLabel.setLocation(9, 33);
            ysnkanriknItemLabel.setMessage("kkmgcodu.ilabel.ysnkanri");
        }
        return ysnkanriknItemLabel;
    }

    /**
     * 予算管理項目ボタングループパネルを取得します。
     *
     * @return 予算管理項目ボタングループパネル。
     */
    private ExclusiveButtonGroupPanel getYsnkanriknButtonGroupPanel() {
        if (ysnkanriknButtonGroupPanel == null) {
            ysnkanriknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The box is 201 pixels wide at x 96 on the second row, with its height taken from
            // HJConst.
            ysnkanriknButtonGroupPanel.setBounds(new Rectangle(96, 33, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ysnkanriknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            ysnkanriknButtonGroupPanel.add(getKanriYesRadioButton());
            ysnkanriknButtonGroupPanel.add(getKanriNoRadioButton());
            // The group carries the mapping to cdkan02, the property shown in the second list
            // column.
            ysnkanriknButtonGroupPanel.setMappingPropertyName("cdkan02");
            // YES is registered as the default and is selected at once, so a newly built panel
            // starts with YES on.
            ysnkanriknButtonGroupPanel.setDefaultSelectedButton(getKanriYesRadioButton());
            getKanriYesRadioButton().setSelected(true);
        }
        return ysnkanriknButtonGroupPanel;
    }

    /**
     * 予算管理項目ボタングループパネル:はいを取得します。
     *
     * @return 予算管理項目ボタングループパネル:はい。
     */
    private KubunRadioButton getKanriYesRadioButton() {
        if (kanriYesRadioButton == null) {
            kanriYesRadioButton = new KubunRadioButton();
            kanriYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // YES and NO share y 3 and a width; TOGGLEBUTTON_X versus TOGGLEBUTTON_X2_12 places
            // them side by side.
            kanriYesRadioButton.setKubun(KubunHojin.KANRIKN_YES);
            kanriYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
        }
        return kanriYesRadioButton;
    }

    /**
     * 予算管理項目ボタングループパネル:いいえを取得します。
     *
     * @return 予算管理項目ボタングループパネル:いいえ。
     */
    private KubunRadioButton getKanriNoRadioButton() {
        if (kanriNoRadioButton == null) {
            kanriNoRadioButton = new KubunRadioButton();
            kanriNoRadioButton
                    .setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // NO uses the second x position from HJConst.
            kanriNoRadioButton.setKubun(KubunHojin.KANRIKN_NO);
            kanriNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
        }
        return kanriNoRadioButton;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang .Object)
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // All child component values are copied into request through SwingUtil, and the same
        // object is returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java .lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The components are filled before the snapshot is taken, so the snapshot holds the loaded
        // values rather than the previous ones.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // ステ―ト初期化
        Code presentCode = getPresentCode();
        // This replaces the getNull() checker from the field declaration; until the first load,
        // isChanged uses that one.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // ステ―ト変更チェック
        Code presentCode = getPresentCode();
        // The log line and the return value both compare the same presentCode against the
        // snapshot.
        logger.debug("計算書コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Validation is done by SwingUtil across all child components, with messageViewer passed
        // through.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在のコードドメインモデルを取得します。
     *
     * @return 現在のコードドメインモデル。
     */
    public Code getPresentCode() {
        // A new Code is built on each call from the components alone, so it is a separate object
        // from the snapshot the checker keeps.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
