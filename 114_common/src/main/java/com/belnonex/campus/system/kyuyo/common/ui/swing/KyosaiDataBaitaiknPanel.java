/*
 * Pairs a label with a KubunComboBox that lists the kubun values of the KYOSAIDATABAITAI category,
 * with a blank first entry. mappingToRequest writes the selected value to the request's kysaibkn
 * property. clear resets the child components through SwingUtil, and setSelectedKyosaiDataBaitaikn
 * selects a value from code.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyoCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 共済データ媒体選択パネルです。
 */
public class KyosaiDataBaitaiknPanel extends CPanel implements StateClearable,
        RequestMapper {

    /**
     * Serial Version ID
     */
    private static final long serialVersionUID = -1267316798997945697L;

    /**
     * label
     */
    private CItemLabel kyosaiDataBaitaiknLabel;

    /**
     * combo box
     */
    private KubunComboBox kyosaiDataBaitaiknComboBox;

    /**
     * コンストラクタ
     */
    public KyosaiDataBaitaiknPanel() {
        super();
        initialize();
    }

    /**
     * ウィジットの初期化
     */
    private void initialize() {
        kyosaiDataBaitaiknLabel = new CItemLabel();
        kyosaiDataBaitaiknLabel.setLocation(new java.awt.Point(0, 0));
        kyosaiDataBaitaiknLabel.setSize(new java.awt.Dimension(81, 21));
        // The label text comes from the message resources for the panel's locale.
        kyosaiDataBaitaiknLabel.setText(MessageManager.getMessage(getLocale(),
                "syoyksdb.ilabel.baitai", new Object[] {}));
        this.setSize(288, 21);
        this.setPreferredSize(new java.awt.Dimension(111, 24));
        this.add(kyosaiDataBaitaiknLabel, null);
        // The label is created before the combo box getter first runs, because the combo box takes
        // its name from the label text.
        this.add(getKyosaiDataBaitaiknComboBox(), null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Hands every direct child of the panel, the label and the combo box, to SwingUtil for
        // resetting.
        SwingUtil.clearState(getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(final T request)
            throws IllegalArgumentException {
        try {
            // When isSelected is false, kysaibkn is set to null, so any value the request already
            // held is cleared; KouzaInfoComboBox instead leaves the request untouched in that
            // case.
            if (getKyosaiDataBaitaiknComboBox().isSelected()) {
                PropertyUtils.setProperty(request, "kysaibkn",
                        getKyosaiDataBaitaiknComboBox().getSelectedKubun()
                                .getValue());
            } else {
                PropertyUtils.setProperty(request, "kysaibkn", null);
            }
            return request;
        } catch (Exception e) {
            // Failures from PropertyUtils, such as a request without a writable kysaibkn property,
            // are wrapped with their cause kept.
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に"
                            + "失敗しました", e);
        }
    }

    /**
     * 共済データ媒体選択コンポーネントを取得する。
     * 
     * @return 共済データ媒体選択コンポーネント
     */
    public KubunComboBox getKyosaiDataBaitaiknComboBox() {
        if (kyosaiDataBaitaiknComboBox == null) {
            this.kyosaiDataBaitaiknComboBox = new KubunComboBox();
            // The blank first entry lets the user leave the media choice empty.
            this.kyosaiDataBaitaiknComboBox.setDisplayFirstEmptyItem(true);
            this.kyosaiDataBaitaiknComboBox.setLocation(new java.awt.Point(90,
                    0));
            this.kyosaiDataBaitaiknComboBox.setSize(
                    new java.awt.Dimension(198, 21));
            this.kyosaiDataBaitaiknComboBox
                    .setKubunCategory(KubunKyuyoCategory.KYOSAIDATABAITAI);
            this.kyosaiDataBaitaiknComboBox.setMappingToPropertyName("kysaibkn");
            // The label must already exist when this first runs, since its text becomes the combo
            // box name.
            this.kyosaiDataBaitaiknComboBox.setName(kyosaiDataBaitaiknLabel
                    .getText());
        }
        return kyosaiDataBaitaiknComboBox;
    }

    /**
     * 与えられた共済媒体区分でコンポーネントの選択区分を変更します。
     * 
     * @param kysaibkn 共済データ媒体区分
     */
    public void setSelectedKyosaiDataBaitaikn(final KubunKyuyo kysaibkn) {
        getKyosaiDataBaitaiknComboBox().setSelectedKubun(kysaibkn);
    }

}
