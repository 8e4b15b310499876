/*
 * Shows a label followed by two checkboxes, man and woman, held in a ButtonGroupPanel, and both
 * boxes start checked. mappingToRequest writes the checked-value strings of the ticked boxes to
 * the request's "seibetkns" property as a String array. mappingFromResponse reads the same
 * property and ticks each box only if its checked value is present. clear returns both boxes to
 * checked.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 性別区分を選択するためのチェックボックスからなるパネルです。<br>
 *
 */
public class KojinSeibetknCheckBoxPanel extends CPanel implements RequestMapper, ResponseMapper {

    /**
     * UID
     */
    private static final long serialVersionUID = 482506997930379506L;

    private CItemLabel seibetknItemLabel;

    private ButtonGroupPanel seibetknButtonGroupPanel;

    private CCheckBox manCheckBox;

    private CCheckBox womanCheckBox;

    /**
     * コンストラクタ
     */
    public KojinSeibetknCheckBoxPanel() {
        super();
        initialize();
    }

    /**
     * 画面部品を初期化します。<br>
     */
    protected void initialize() {
        // The panel is 247 by 27. The label sits at x 0, and the 157 wide group panel starts at x
        // 87.
        this.setSize(new Dimension(247, 27));
        this.add(getSeibetknItemLabel());
        this.add(getSeibetknButtonGroupPanel());
    }

    /**
     * 性別区分ラベル項目を返します。
     *
     * @return 性別区分ラベル項目
     */
    protected CItemLabel getSeibetknItemLabel() {
        if (seibetknItemLabel == null) {
            seibetknItemLabel = new CItemLabel();
            seibetknItemLabel.setLocation(new Point(0, 0));
            seibetknItemLabel.setMessage("sex.label");
        }
        return seibetknItemLabel;
    }

    /**
     * 性別区分のCButtonGroupPanelを返します。<br>
     *
     * @return 性別区分のCButtonGroupPanel
     */
    protected ButtonGroupPanel getSeibetknButtonGroupPanel() {
        if (seibetknButtonGroupPanel == null) {
            seibetknButtonGroupPanel = new ButtonGroupPanel();
            seibetknButtonGroupPanel.setLocation(new Point(87, 0));
            seibetknButtonGroupPanel.setSize(new Dimension(157, 22));
            // The group panel takes its name from the label text. The label getter creates the
            // label if needed, so the call order here does not matter.
            seibetknButtonGroupPanel.setName(getSeibetknItemLabel().getText());
            seibetknButtonGroupPanel.add(getManCheckBox());
            seibetknButtonGroupPanel.add(getWomanCheckBox());
        }
        return seibetknButtonGroupPanel;
    }

    /**
     * 男CheckBoxを返します。
     *
     * @return 男CheckBox
     */
    protected CCheckBox getManCheckBox() {
        if (manCheckBox == null) {
            manCheckBox = new CCheckBox();
            manCheckBox.setLocation(new Point(0, 0));
            manCheckBox.setSize(new Dimension(52, 21));
            manCheckBox.setText(KubunCommon.SEX_MAN.getName());
            // This checked value is both what mappingToRequest sends and what mappingFromResponse
            // looks for in the response array.
            manCheckBox.setCheckedValue(KubunCommon.SEX_MAN.getValue());
            manCheckBox.setSelected(true);
        }
        return manCheckBox;
    }

    /**
     * 女CheckBoxを返します。
     *
     * @return 女CheckBox
     */
    protected CCheckBox getWomanCheckBox() {
        if (womanCheckBox == null) {
            womanCheckBox = new CCheckBox();
            womanCheckBox.setLocation(new Point(87, 0));
            womanCheckBox.setSize(new Dimension(52, 21));
            womanCheckBox.setText(KubunCommon.SEX_WOMAN.getName());
            womanCheckBox.setCheckedValue(KubunCommon.SEX_WOMAN.getValue());
            womanCheckBox.setSelected(true);
        }
        return womanCheckBox;
    }

    @Override
    public void clear() {
        // super.clear runs first, and then both boxes are ticked, so the panel always ends with
        // both selected.
        super.clear();
        getManCheckBox().setSelected(true);
        getWomanCheckBox().setSelected(true);
    }

    /**
     * {@inheritDoc}
     *
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Values are added man first, then woman. The String casts rely on the checked values set
        // in the getters being strings. If neither box is ticked, an empty array is sent.
        List<String> selected = new ArrayList<String>();
        if (getManCheckBox().isSelected()) {
            selected.add(((String) getManCheckBox().getCheckedValue()));
        }
        if (getWomanCheckBox().isSelected()) {
            selected.add((String) getWomanCheckBox().getCheckedValue());
        }
        // Exceptions from PropertyUtil are not caught here, so they reach the caller unchanged.
        PropertyUtil.setProperty(request, "seibetkns", selected.toArray(new String[selected.size()]));
        return request;
    }

    /**
     * {@inheritDoc}
     *
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        String[] seibetkns = PropertyUtil.getProperty(response, "seibetkns", String[].class);
        List<String> seibetknList;
        // A null property is treated as an empty list, which unticks both boxes. A response array
        // holding only the man value ticks man and unticks woman.
        if (seibetkns == null) {
            seibetknList = new ArrayList<String>();
        } else {
            seibetknList = Arrays.asList(seibetkns);
        }

        getManCheckBox().setSelected(seibetknList.contains(getManCheckBox().getCheckedValue()));
        getWomanCheckBox().setSelected(seibetknList.contains(getWomanCheckBox().getCheckedValue()));

        return response;
    }
}
