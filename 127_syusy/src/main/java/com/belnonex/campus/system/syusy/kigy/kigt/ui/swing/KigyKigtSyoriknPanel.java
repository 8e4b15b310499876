/*
 * Extends the upload target-selection panel with a checkbox for copying location job offers and a
 * comment label placed beside the only-radio button. The checkbox starts disabled. An item
 * listener added in initialize enables it only while the or-radio button is selected, and clear()
 * unchecks and disables it again. The checkbox binds by name to the copySyozaiti property of
 * UploadKigyoRequest, with true for checked and false for unchecked.
 */
package com.belnonex.campus.system.syusy.kigy.kigt.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * [概要] 企業アップロード対象選択パネル<br>
 * [詳細] 企業アップロード対象を選択する。<br>
 *
 */
public class KigyKigtSyoriknPanel extends UploadSyoriknPanel {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 2551811441168536501L;

    /**
     * 所在地用求人をコピーするかどうか
     */
    private CCheckBox copySyozaitiBox;

    /**
     * アップロードコメントラベル
     */
    private CLabel createCommentLabel;

    /**
     * コンストラクタ
     */
    public KigyKigtSyoriknPanel() {
        initialize();
    }

    /**
     * 初期化する
     */
    @Override
    protected void initialize() {
        // This must run first, because both getters below place their components from the bounds
        // of controls that the superclass sets up.
        super.initialize();
        add(getCopySyozaitiBox());
        getSelectSyoriknButtonGroupPanel().add(getCreateCommentLabel());

        /**
         * 「すべて」選択時のイベント
         */
        getOrRadioButton().addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Fires on both selection and deselection, so enabled mirrors the radio state;
                // deselecting disables the box but leaves its checked state unchanged.
                getCopySyozaitiBox().setEnabled(CRadioButton.class.cast(e.getSource()).isSelected());
            }
        });
    }

    /**
     * 所在地用求人をコピーするかどうかのチェックボックスの取得
     *
     * @return 所在地用求人をコピーするかどうかのチェックボックス
     */
    protected CCheckBox getCopySyozaitiBox() {
        if (copySyozaitiBox == null) {
            copySyozaitiBox = new CCheckBox();
            // Bounds are taken once, on first creation: 21 px right of and 65 px below the group
            // panel's origin, with a size of 400x21.
            copySyozaitiBox.setBounds(getSelectSyoriknButtonGroupPanel().getX() + 21,
                                      getSelectSyoriknButtonGroupPanel().getY() + 65,
                                      400,
                                      21);
            copySyozaitiBox.setCheckedValue(true);
            copySyozaitiBox.setUncheckedValue(false);
            copySyozaitiBox.setMappingToPropertyName("copySyozaiti");
            copySyozaitiBox.setMessage("kigykigt.label.copysyozaiti");
            // The box stays disabled until the or-radio listener enables it.
            copySyozaitiBox.setEnabled(false);
        }
        return copySyozaitiBox;
    }

    /**
     * アップロードコメントラベルを取得
     *
     * @return アップロードコメントラベル
     */
    protected CLabel getCreateCommentLabel() {
        if (createCommentLabel == null) {
            createCommentLabel = new CLabel();
            // Placed at the only-radio button's right edge, on the same row.
            createCommentLabel.setBounds(getOnlyRadioButton().getX() + getOnlyRadioButton().getWidth(),
                                         getOnlyRadioButton().getY(),
                                         400,
                                         21);
            createCommentLabel.setMessage("kigykigt.label.createcomment");
        }
        return createCommentLabel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        super.clear();
        // Unchecked as well as disabled, so a cleared panel yields false for copySyozaiti.
        getCopySyozaitiBox().setSelected(false);
        getCopySyozaitiBox().setEnabled(false);
    }

}
