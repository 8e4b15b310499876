/*
 * Shows the establisher category as a label and a category combo box on one 288x21 row, and writes
 * only the combo box's selection into a request under settsykn. The combo box lists entries of the
 * SETTISYA category and starts with a blank entry. clear resets every child through SwingUtil.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 機能: 設置者区分を表示するパネルです。
 * 
 */
public class KoukoSettsyPanel extends CPanel implements RequestMapper, StateClearable {

    /** serialVersionUID */
    private static final long serialVersionUID = -6825639677786243988L;

    /** settsyknラベル */
    private CItemLabel settsyknLabel;

    /** 設置者区分 */
    private KubunComboBox settsyknComboBox;

    /**
     * コンストラクタです。
     */
    public KoukoSettsyPanel() {
        initialize();
    }

    /**
     * このコンポーネントの初期化を行います。
     * 
     * @see java.awt.Component
     */
    protected void initialize() {
        // The label at x=0 and the combo box at x=87 with width 201 end exactly at 288, the panel
        // width set below.
        this.add(getSettsyknLabel(), null);
        this.add(getSettsyknComboBox(), null);
        this.setSize(288, 21);
        this.setPreferredSize(new Dimension(288, 21));
    }

    /**
     * settsyknLabelを取得します。
     * 
     * @return settsyknLabel
     */
    protected CItemLabel getSettsyknLabel() {
        if (settsyknLabel == null) {
            settsyknLabel = new CItemLabel();
            settsyknLabel.setLocation(new Point(0, 0));
            settsyknLabel.setMessage("gaksesettsy.ilabel.settsykn"); // 設置者区分
        }
        return settsyknLabel;
    }

    /**
     * settsyknComboBoxを取得します。
     * 
     * @return settsyknComboBox
     */
    public KubunComboBox getSettsyknComboBox() {
        if (settsyknComboBox == null) {
            settsyknComboBox = new KubunComboBox();
            // The blank first entry lets a search leave the category unset.
            settsyknComboBox.setDisplayFirstEmptyItem(true);
            settsyknComboBox.setLocation(new Point(87, 0));
            settsyknComboBox.setSize(new Dimension(201, 21));
            // The combo box is named with whatever text the label returns at this moment; calling
            // getSettsyknLabel also creates the label if it does not exist yet.
            settsyknComboBox.setName(getSettsyknLabel().getText());
            settsyknComboBox.setMappingPropertyName("settsykn");
            settsyknComboBox.setKubunCategory(KubunCommonCategory.SETTISYA);
        }
        return settsyknComboBox;
    }

    /**
     * 引数で指定されたrequestにマッピングします。
     * 
     * @see RequestMapper#mappingToRequest(Object)
     * @param <T> リクエスト型
     * @param request 検索要求などのリクエストDTO
     * @return request
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the combo box is mapped, because the label holds no input value. The same request
        // object is returned.
        SwingUtil.mappingComponentToRequest(request, getSettsyknComboBox());
        return request;
    }

    @Override
    public void clear() {
        // Clears every child through SwingUtil, covering both the label and the combo box.
        SwingUtil.clearState(getComponents());
    }
}
