/*
 * Panel with a label and a staff category combo box for search conditions. The combo box is built
 * lazily over the staff category kubun list, with an empty first item, and carries the request
 * mapping for the "kyosyokn" property. clear resets the panel's child components, and
 * mappingToRequest delegates to the combo box.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * <p>教職員区分を設定するパネルです。</p>
 * 
 */
public class KyosyoknPanel extends CPanel implements StateClearable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 6515998420175091583L;
    /** 教職員区分ラベル */
    private CItemLabel kyosyoknLabel;
    /** 教職員区分コンボボックス */
    private KubunComboBox kyosyoknComboBox;

    public KyosyoknPanel() {
        super();
        initialize();
    }

    /** 各項目を初期化します。 */
    private void initialize() {
        // The label spans x 0 to 81 and the combo box spans x 87 to 168, which matches the panel
        // width of 168 set below.
        kyosyoknLabel = new CItemLabel();
        kyosyoknLabel.setSize(new Dimension(81, 21));
        kyosyoknLabel.setLocation(new Point(0, 0));
        kyosyoknLabel.setText(MessageManager.getMessage(getLocale(), "kyosy.kyosyokn"));
        this.setSize(168, 21);
        this.setPreferredSize(new Dimension(111, 24));
        this.add(kyosyoknLabel, null);
        this.add(getKyosyoknComboBox(), null);
    }

    /**
     * 教職員区分を表示するKubunComboBoxを取得します。
     * @return kyosyoknComboBox 教職員区分を表示するKubunComboBox
     */
    public KubunComboBox getKyosyoknComboBox() {
        // initialize calls this, so the combo box always exists by the time the constructor
        // returns.
        if (kyosyoknComboBox == null) {
            kyosyoknComboBox = new KubunComboBox();
            kyosyoknComboBox.setKubunCategory(KubunCommonCategory.KYOUSYOKUIN);
            kyosyoknComboBox.setSize(new Dimension(81, 21));
            kyosyoknComboBox.setLocation(new Point(87, 0));
            kyosyoknComboBox.setDisplayFirstEmptyItem(true);
            kyosyoknComboBox.setMappingToPropertyName("kyosyokn");
        }
        return kyosyoknComboBox;
    }

    /**
     * 指定された教職員区分をコンボボックス上に選択状態で表示します。
     * @param kyosyokn 教職員区分
     */
    public void setSelectedKyosyokn(KubunJkcmn kyosyokn) {
        getKyosyoknComboBox().setSelectedKubun(kyosyokn);
    }

    /** {@inheritDoc} */
    public void clear() {
        // Works on the direct children, which here are the label and the combo box.
        SwingUtil.clearState(this.getComponents());
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T requestObject) throws IllegalArgumentException {
        // Any exception from the combo box mapping, checked or not, is rethrown as
        // IllegalArgumentException with the original as its cause. The cast to T is unchecked, so
        // a result of another type fails only where the caller uses it.
        try {
            return (T) this.getKyosyoknComboBox().mappingToRequest(requestObject);
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }
}
