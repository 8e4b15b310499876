/*
 * Panel pairing a localized label with a HimokucdComboBox, laid out absolutely, whose items are
 * loaded for a reference date and whose selection is mapped into requests by delegation. The date
 * comes from the three-argument constructor; without one, the current date from JKDateUtil is
 * used. The combo is built lazily inside initialize, so the date must be known before initialize
 * runs.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HimokucdComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Date;

/**
 * 項目コードパネル
 */
public class HimokucdPanel extends CPanel implements RequestMapper {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -5921401347979008911L;

    /**
     * 項目ラベル
     */
    private CItemLabel himokucdLabel;

    /**
     * 項目コードコンボボックス
     */
    private HimokucdComboBox himokucdComboBox;

    /**
     * 基準日
     */
    private Date date;

    /**
     * コンストラクタ
     */
    public HimokucdPanel() {
        this.initialize();
    }

    /**
     * コンストラクタ(オブジェクトのサイズを指定する)
     *
     * @param width
     *            コンボボックスの幅
     * @param height
     *            コンボボックスの高さ
     * @param date
     *            基準日
     */
    public HimokucdPanel(int width, int height, Date date) {
        // Storing the date before initialize matters: initialize creates and loads the combo, and
        // with the order swapped the combo would be loaded for the current date instead.
        this.date = date;
        this.initialize();
        // Only the size changes; the combo keeps its position at x 87, y 0, replacing the default
        // size of 198 by 21.
        this.getHimokucdComboBox().setSize(width, height);
    }

    /**
     * 初期化
     */
    private void initialize() {
        this.himokucdLabel = new CItemLabel();
        this.himokucdLabel.setBounds(new Rectangle(0, 0, 81, 21));
        this.himokucdLabel.setText(MessageManager.
                getMessage(getLocale(), "gtjitskp.ilabel.himokucd"));
        this.setLayout(null);
        this.setPreferredSize(new Dimension(191, 21));
        this.setBounds(new Rectangle(0, 0, 285, 21));
        this.add(this.himokucdLabel, null);
        this.add(this.getHimokucdComboBox(), null);
    }

    /**
     * この項目コードコンボボックスのインスタンスを取得する
     *
     * @return 項目コードコンボボックス
     */
    public HimokucdComboBox getHimokucdComboBox() {
        if (this.himokucdComboBox == null) {
            this.himokucdComboBox = new HimokucdComboBox(true);
            this.himokucdComboBox.setBounds(new Rectangle(87, 0, 198, 21));
            this.himokucdComboBox.setDisplayFirstEmptyItem(true);
            if (date == null) {
                // コンストラクタで基準日が未指定の場合は現在日付を設定する
                this.himokucdComboBox.setDate(JKDateUtil.getThisDate());
            } else {
                this.himokucdComboBox.setDate(this.date);
            }
        }
        return this.himokucdComboBox;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Pure delegation to the combo; the cast only restates the generic type.
        return (T) getHimokucdComboBox().mappingToRequest(request);
    }
}
