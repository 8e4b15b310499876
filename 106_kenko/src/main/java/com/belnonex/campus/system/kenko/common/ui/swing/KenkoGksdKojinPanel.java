/*
 * Builds the gender condition panel as two checkboxes, male and female, inside a non-exclusive
 * button group, so both, one or neither can be checked. Both start checked and are checked again
 * by clear. mappingToRequest collects the checked boxes' codes into the seibetkns array.
 * mappingFromResponse unchecks both and then re-checks those whose code appears in the response's
 * seibetkns.
 */
package com.belnonex.campus.system.kenko.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kenko.common.bean.KenkoGksdRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 性別チェックを表す条件設定パネル
 * 
 */
public class KenkoGksdKojinPanel extends CPanel implements RequestMapper, ResponseMapper {

    /** keep serializable. */
    private static final long serialVersionUID = -2982456565269695258L;

    /** 性別: ラベル. */
    private CItemLabel seibetItemLabel;
    /** 性別: 男. */
    private CCheckBox manCheckBox;
    /** 性別: 女. */
    private CCheckBox womanCheckBox;
    /** 性別選択パネル. */
    private ButtonGroupPanel seibetknButtonGroupPanel;

    /**
     * コンストラクタ.
     */
    public KenkoGksdKojinPanel() {
        super();
        // initialize adds the label and the checkbox group, and the group getter builds both
        // checkboxes.
        initialize();
    }

    /**
     * コンポーネントの初期化.
     */
    protected void initialize() {
        this.setSize(new Dimension(247, 53));
        this.setPreferredSize(new Dimension(247, 53));
        add(getSeibetItemLabel(), null);
        add(getSeibetknButtonGroupPanel(), null);
    }

    /**
     * 性別: ラベルを取得する.
     * 
     * @return 性別:ラベル
     */
    protected CItemLabel getSeibetItemLabel() {
        if (seibetItemLabel == null) {
            seibetItemLabel = new CItemLabel();
            seibetItemLabel.setMessage("kenkogksd.ilabel.seibetkn");
            seibetItemLabel.setLocation(new Point(0, 0));
        }
        return seibetItemLabel;
    }

    /**
     * 性別: チェックボックスパネルを取得する.
     * 
     * @return 性別:チェックボックスパネル
     */
    protected ButtonGroupPanel getSeibetknButtonGroupPanel() {
        if (seibetknButtonGroupPanel == null) {
            // A plain ButtonGroupPanel is used here, not the exclusive kind used elsewhere, which
            // lets both genders be selected at once.
            seibetknButtonGroupPanel = new ButtonGroupPanel();
            seibetknButtonGroupPanel.setLocation(new Point(87, 0));
            seibetknButtonGroupPanel.setSize(new Dimension(157, 22));
            seibetknButtonGroupPanel.add(getManCheckBox(), null);
            seibetknButtonGroupPanel.add(getWomanCheckBox(), null);
        }
        return seibetknButtonGroupPanel;
    }

    /**
     * 性別: 男チェックボックスを取得する.
     * 
     * @return 性別：男チェックボックス
     */
    protected CCheckBox getManCheckBox() {
        if (manCheckBox == null) {
            manCheckBox = new CCheckBox();
            manCheckBox.setBounds(new Rectangle(0, 0, 68, 21));
            // The box shows the gender name and maps to the gender code, which is what
            // getSelectedSeibetkns collects.
            manCheckBox.setText(KubunCommon.SEX_MAN.getName());
            manCheckBox.setCheckedValue(KubunCommon.SEX_MAN.getValue());
            // Both genders are checked by default, so by default the condition covers everyone.
            manCheckBox.setSelected(true);
        }
        return manCheckBox;
    }

    /**
     * 性別: 女チェックボックスを取得する.
     * 
     * @return 性別：女チェックボックス
     */
    protected CCheckBox getWomanCheckBox() {
        if (womanCheckBox == null) {
            womanCheckBox = new CCheckBox();
            womanCheckBox.setBounds(new Rectangle(87, 0, 52, 21));
            womanCheckBox.setText(KubunCommon.SEX_WOMAN.getName());
            womanCheckBox.setCheckedValue(KubunCommon.SEX_WOMAN.getValue());
            womanCheckBox.setSelected(true);
        }
        return womanCheckBox;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is rejected by the assertion before any property is written.
        Assert.notNull(request, "requestにnullは指定できません");
        // seibetkns is filled from the checkboxes before generic mapping runs.
        PropertyUtil.setProperty(request, "seibetkns", getSelectedSeibetkns(), true);
        return (T) SwingUtil.mappingComponentsToRequest(request);
    }

    /**
     * 選択された性別コードを返す.
     * 
     * @return 選択された性別コードの一覧
     */
    protected String[] getSelectedSeibetkns() {
        // The codes are collected in component order, male then female. For example, both checked
        // gives [male code, female code], only female gives [female code], and none gives an empty
        // array, not null.
        List<String> selected = new ArrayList<String>();
        for (Component comp : getSeibetknButtonGroupPanel().getComponents()) {
            if (comp instanceof CCheckBox && ((CCheckBox) comp).isSelected()) {
                selected.add((String) ((CCheckBox) comp).getCheckedValue());
            }
        }
        return selected.toArray(new String[selected.size()]);
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 一旦両方の選択を外す
        getManCheckBox().setSelected(false);
        getWomanCheckBox().setSelected(false);

        // The response must be a KenkoGksdRequest, because the cast fails for any other type.
        String[] seibetkns = ((KenkoGksdRequest) response).getSeibetkns();
        if (seibetkns != null) {
            List<String> seibetknList = Arrays.asList(seibetkns);
            for (Component comp : getSeibetknButtonGroupPanel().getComponents()) {
                if (comp instanceof CCheckBox) {
                    CCheckBox checkBox = (CCheckBox) comp;
                    // Each box is checked only when its own code appears in the response list, so
                    // unknown codes in the list are ignored.
                    checkBox.setSelected(seibetknList.contains(checkBox.getCheckedValue()));
                }
            }
        }
        return (T) SwingUtil.mappingComponentsFromResponse(response);
    }

    /** {@inheritDoc} */
    @Override
    public void clear(){
        // After the base clear, both genders are checked again, so a cleared panel matches the
        // state it had when first built.
        super.clear();
        //　クリアした場合は両方にチェックを入れる
        getManCheckBox().setSelected(true);
        getWomanCheckBox().setSelected(true);
    }
}
