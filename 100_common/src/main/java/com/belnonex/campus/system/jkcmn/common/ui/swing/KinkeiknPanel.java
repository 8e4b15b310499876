/*
 * Shows a drop-down of KINMUKEITAI category entries next to a caption, both placed at fixed
 * coordinates in a null layout. The combo box is created once by its public getter and is the
 * single object behind mapping, clearing and listeners. Requests are filled under the property
 * "kinkeikn", clear returns the selection to index 0, and getSelectedKinkeikn gives null while
 * nothing is chosen. Callers react to selection changes by registering an ItemListener through
 * addKinkeiknComboBoxItemListener.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemListener;

import javax.swing.SwingConstants;

/**
 * 勤務形態コンポーネント.<br>
 * <br>
 *
 */
public class KinkeiknPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -4592199286366906130L;

    /**
     * 「勤務形態」ラベル
     */
    private CItemLabel kinkeiknLabel;

    /**
     * 勤務形態コンボボックス
     */
    private KubunComboBox kinkeiknComboBox;

    /**
     * コンストラクタ.
     */
    public KinkeiknPanel() {
        super();
        initialize();
    }

    /**
     * コンポーネントを構築します.
     */
    private void initialize() {
        kinkeiknLabel = new CItemLabel();
        kinkeiknLabel.setPreferredSize(new Dimension(28, 18));
        kinkeiknLabel.setHorizontalAlignment(SwingConstants.CENTER);
        kinkeiknLabel.setText(MessageManager.getMessage(this.getLocale(), "jKysyk.kinkeikn"));
        kinkeiknLabel.setLocation(new Point(0, 0));
        // In the null layout the label's bounds come from this size and the location above; the
        // preferred size set earlier does not decide its placement.
        kinkeiknLabel.setSize(new Dimension(81, 21));
        kinkeiknLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

        this.setLayout(null);
        this.add(kinkeiknLabel, null);
        this.add(getKinkeiknComboBox(), null);
        // 87 + 131 = 218, so the panel width ends at the combo box's right edge.
        this.setSize(218, 21);
        this.setPreferredSize(new Dimension(0, 0));

    }

    /**
     * 勤務形態コンボボックスを取得します。
     *
     * @return 勤務形態コンボボックス
     */
    public KubunComboBox getKinkeiknComboBox() {
        // Built once, so callers of this public getter get the same instance that
        // mappingToRequest, clear and the listeners use.
        if (kinkeiknComboBox == null) {
            kinkeiknComboBox = new KubunComboBox();
            kinkeiknComboBox.setDisplayFirstEmptyItem(true);
            kinkeiknComboBox.setLocation(new Point(87, 0));
            kinkeiknComboBox.setSize(new Dimension(131, 21));
            kinkeiknComboBox.setPreferredSize(new Dimension(34, 21));
            kinkeiknComboBox.setMappingToPropertyName("kinkeikn");
            kinkeiknComboBox.setKubunCategory(KubunJkcmnCategory.KINMUKEITAI);
        }
        return kinkeiknComboBox;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return getKinkeiknComboBox().mappingToRequest(request);
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        // Only the combo box is reset, by selecting index 0, rather than every child through
        // SwingUtil.clearState.
        getKinkeiknComboBox().setSelectedIndex(0);
    }

    /**
     * 勤務形態コンボボックスへのリスナを追加します。
     *
     * @param listener
     *            登録するリスナオブジェクト
     */
    public void addKinkeiknComboBoxItemListener(ItemListener listener) {
        // The listener is added to the combo box itself. It therefore also receives the item
        // events caused by clear's setSelectedIndex(0) when the selection was not already at index
        // 0.
        getKinkeiknComboBox().addItemListener(listener);
    }

    /**
     * 選択されている勤務形態区分を取得します。
     *
     * @return 勤務形態区分
     */
    public Kubun getSelectedKinkeikn() {
        // 勤務形態コンボボックスの選択初期未選択状態であれば、null(勤務形態区分未設定)を返します
        if (!getKinkeiknComboBox().isSelected()) {
            return null;
        }
        // Reached only when isSelected is true, so the result is the Kubun of the chosen entry.
        return getKinkeiknComboBox().getSelectedKubun();
    }
}
