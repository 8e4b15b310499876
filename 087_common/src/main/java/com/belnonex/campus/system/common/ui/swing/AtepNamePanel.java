/*
 * Panel with a label and two radio buttons for choosing the name output mode, IPPAN or SYOMEI. The
 * buttons sit in a group panel whose mapping property name is shimeiOutputMode. Each component is
 * built lazily by its getter, so it is created once on the first call. initialize adds the label
 * and then the group. IPPAN is selected at creation, after clear, and whenever the group is
 * disabled. Request and response mapping go through SwingUtil over the panel's child components.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;

/**
 * <PRE>
 * atepnamepan（所見出力名称パネル）
 * 所見出力名称を表示するときの出力名称を選択するパネル。
 * </PRE>
 */
public class AtepNamePanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    /** ロガー */
    protected static final Logger logger = Logger.getLogger(AtepNamePanel.class);

    /** シリアルID */
    private static final long serialVersionUID = -1281009708634362269L;

    /** 氏名ラベル部品 */
    private CItemLabel shimeiLabel;
    /** 氏名(一般) 選択用ラジオボタン */
    private CRadioButton shimeiIppanRadioButton;
    /** 氏名(所見)選択用ラジオボタン */
    private CRadioButton shimeiSyomeiRadioButton;
    /** 氏名(一般、所見) 排他ボタングループ部品 */
    private ExclusiveButtonGroupPanel shimeiPanel;

    /**
     * コンストラクタ
     */
    public AtepNamePanel() {
        // initialize is protected and called here. An override in a subclass therefore runs before
        // that subclass's own field initializers.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // Width 290 equals the group's x offset 87 plus its width 203. Height 21 matches the
        // group.
        this.setPreferredSize(new Dimension(290, 21));
        this.setSize(new Dimension(290, 21));
        this.add(getShimeiLabel(), null);
        this.add(getShimeiPanel(), null);
    }

    /**
     * 名称ラベルを返す.
     *
     * @return 名称ラベル部品
     */
    protected CItemLabel getShimeiLabel() {
        // Built on the first call only. Later calls return the same instance.
        if (shimeiLabel == null) {
            shimeiLabel = new CItemLabel();
            shimeiLabel.setMessage("atepname.ilabel.shimei");
            shimeiLabel.setLocation(new Point(0, 0));
        }
        return shimeiLabel;
    }

    /**
     * 氏名(一般) ラジオボタンを返す.
     * 初期値として、チェックon/OFFの管理を行う.
     *
     * @return 氏名(一般) ラジオボタン部品
     */
    protected CRadioButton getShimeiIppanRadioButton() {
        if (shimeiIppanRadioButton == null) {
            shimeiIppanRadioButton = new CRadioButton();
            shimeiIppanRadioButton.setMessage("atepname.radiobutton.ippan");
            shimeiIppanRadioButton.setLocation(new Point(3, 1));
            shimeiIppanRadioButton.setSize(new Dimension(81, 19));
            // 初期値として表示対象とする。
            shimeiIppanRadioButton.setSelected(true);
            // Each button carries its AtepNameOutputMode constant as its value.
            shimeiIppanRadioButton.setValue(AtepNameOutputMode.IPPAN);
        }
        return shimeiIppanRadioButton;
    }

    /**
     * 氏名(所見)ラジオボタンを返す.
     *
     * @return 氏名(所見) ラジオボタン部品
     */
    protected CRadioButton getShimeiSyomeiRadioButton() {
        if (shimeiSyomeiRadioButton == null) {
            shimeiSyomeiRadioButton = new CRadioButton();
            shimeiSyomeiRadioButton.setMessage("atepname.radiobutton.syomei");
            // The buttons are added to the group panel, so their locations are relative to it.
            // IPPAN spans x 3 to 84 and SYOMEI spans x 87 to 188, inside the group's width of 203.
            shimeiSyomeiRadioButton.setLocation(new Point(87, 1));
            shimeiSyomeiRadioButton.setSize(new Dimension(101, 19));
            shimeiSyomeiRadioButton.setValue(AtepNameOutputMode.SYOMEI);
        }
        return shimeiSyomeiRadioButton;
    }

    /**
     * 氏名(一般、所見)排他ボタン部品を返す.
     *
     * @return 氏名(一般/所見)の排他ボタン部品
     */
    protected ExclusiveButtonGroupPanel getShimeiPanel() {
        if (shimeiPanel == null) {
            shimeiPanel = new ExclusiveButtonGroupPanel();
            shimeiPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            shimeiPanel.setLocation(new Point(87, 0));
            shimeiPanel.setSize(new Dimension(203, 21));
            // The group panel, not the individual buttons, is given the property name used for
            // mapping.
            shimeiPanel.setMappingPropertyName("shimeiOutputMode");
            // Calling the button getters here means that building the group also builds both
            // buttons.
            shimeiPanel.add(getShimeiIppanRadioButton(), null);
            shimeiPanel.add(getShimeiSyomeiRadioButton(), null);
        }
        return shimeiPanel;
    }

    /**
     * 氏名パネルの有効/無効を設定する。無効にする場合は氏名(一般)を選択状態にする。
     *
     * @param enabled 有効にする場合true
     */
    public void setShimeiPanelEnabled(boolean enabled) {
        getShimeiPanel().setEnabledAllComponents(enabled);
        // When disabled, IPPAN is forced on, so a disabled panel is left showing the default mode.
        if (!enabled) {
            getShimeiIppanRadioButton().setSelected(true);
        }
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        SwingUtil.clearState(getComponents());
        // clearState runs first. Selecting IPPAN afterwards restores the default, whatever
        // clearState did to the buttons.
        getShimeiIppanRadioButton().setSelected(true);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The object returned by SwingUtil is cast to T without a check.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

}
