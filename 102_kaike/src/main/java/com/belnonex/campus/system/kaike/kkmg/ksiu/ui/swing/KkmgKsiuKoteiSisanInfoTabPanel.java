/*
 * Shows a labeled, bordered group holding two radio buttons that pick the fixed-asset
 * classification, and binds the choice to the tree bean's Hkikmk object. Each component is built
 * on the first call to its getter, and initialize adds the label and the group panel. The two
 * mapping methods hand this tab's components to SwingUtil to copy values into or out of
 * bean.getHkikmk(). They leave any other bean type untouched.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.ui.swing;

import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 仮勘定システム [仮勘定情報登録画面] 固定資産情報のUIコンポーネント・タブパネルです.
 */
public class KkmgKsiuKoteiSisanInfoTabPanel extends CTabPanel implements ResponseMapper, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -5579297053282984669L;

    /** 固定資産区分ラベル. */
    private CItemLabel ktstgnknItemLabel;

    /** 固定資産区分パネル. */
    private ExclusiveButtonGroupPanel ktstgnknPanel;

    /** 固定資産ボタン. */
    private KubunRadioButton syutokRadioButton;

    /** 減価償却資産ボタン. */
    private KubunRadioButton gnkruiRadioButton;

    /**
     * コンストラクタ.
     */
    public KkmgKsiuKoteiSisanInfoTabPanel() {
        // Everything is built here, so the mapping methods always see both child components.
        initialize();
    }

    /**
     * UIコンポーネントの配置等を行います.
     *
     */
    protected void initialize() {
        this.add(getKtstgnknItemLabel());
        this.add(getKtstgnknPanel());
    }

    /**
     * 固定資産区分ラベルを返します.
     *
     * @return 固定資産区分
     */
    protected CItemLabel getKtstgnknItemLabel() {
        if (ktstgnknItemLabel == null) {
            ktstgnknItemLabel = new CItemLabel();
            ktstgnknItemLabel.setLocation(new Point(6, 6));
            ktstgnknItemLabel.setMessage("kkmgksiu.ilabel.ktstgnkn");
        }
        return ktstgnknItemLabel;
    }

    /**
     * 固定資産区分パネルを返します.
     *
     * @return 固定資産区分
     */
    protected ExclusiveButtonGroupPanel getKtstgnknPanel() {
        if (ktstgnknPanel == null) {
            ktstgnknPanel = new ExclusiveButtonGroupPanel();
            // The group panel starts at x 93, to the right of the label at x 6. Its height comes
            // from HJConst so it matches the other input fields.
            ktstgnknPanel.setBounds(new Rectangle(93, 6, 217, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ktstgnknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            ktstgnknPanel.add(getSyutokRadioButton());
            ktstgnknPanel.add(getGnkruiRadioButton());
            // This name binds the group's selection to the ktstgnkn property when SwingUtil maps
            // the panel.
            ktstgnknPanel.setMappingPropertyName("ktstgnkn");
            // The first button starts selected, so the group has a value even before the user
            // picks one.
            ktstgnknPanel.setDefaultSelectedButton(getSyutokRadioButton());
        }
        return ktstgnknPanel;
    }

    /**
     * 固定資産ボタンを返します.
     *
     * @return 固定資産
     */
    protected KubunRadioButton getSyutokRadioButton() {
        if (syutokRadioButton == null) {
            syutokRadioButton = new KubunRadioButton();
            // Positions and widths come from HJConst. The second button uses the X2_12 offset and
            // is 16 pixels wider than this one.
            syutokRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            syutokRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            syutokRadioButton.setKubun(KubunKaike.KTSTGNKN_SYUTOK);
        }
        return syutokRadioButton;
    }

    /**
     * 減価償却資産ボタンを返します.
     *
     * @return 減価償却資産
     */
    protected KubunRadioButton getGnkruiRadioButton() {
        if (gnkruiRadioButton == null) {
            gnkruiRadioButton = new KubunRadioButton();
            gnkruiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue() + 16, 15));
            gnkruiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // Each button carries its own classification value from KubunKaike, and the group
            // reports the value of whichever button is selected.
            gnkruiRadioButton.setKubun(KubunKaike.KTSTGNKN_GNKRUI);
        }
        return gnkruiRadioButton;
    }

    /**
     * {@inheritDoc}.
     *
     * 空のBeanに、このタブが管理しているコンポーネントの入力情報をインジェクションします. <br>
     * 補助科目入力情報総合ツリービーンのみ適用します.
     *
     * @param request 指定したBeanに、コンポーネントの入力情報をインジェクションします.
     * @return 指定したBean
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 補助科目入力情報総合ツリービーンのみ処理をする
        if (request instanceof HojnKsiuKamokTreeBean) {
            HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean) request;
            // Only the direct children, the label and the group panel, are passed in. The radio
            // buttons sit inside the panel, which carries the ktstgnkn mapping name.
            SwingUtil.mappingComponentsToRequest(bean.getHkikmk(), this.getComponents());
        }
        return request;
    }

    /**
     * {@inheritDoc}.
     *
     * 指定したBeanをこのタブが管理しているコンポーネントにコピーします. <br>
     * 補助科目入力情報総合ツリービーンのみ適用します.
     *
     * @param response 指定したBeanの内容をこのタブが管理しているコンポーネントにコピーします.
     * @return 指定したBean
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // 補助科目入力情報総合ツリービーンのみ処理をする
        if (response instanceof HojnKsiuKamokTreeBean) {
            HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean) response;
            // This is the reverse of mappingToRequest. The bean's Hkikmk values are pushed into
            // the same two child components.
            SwingUtil.mappingComponentsFromResponse(bean.getHkikmk(), this.getComponents());
        }

        // Responses of any other type are returned without touching the components.
        return response;
    }
}
