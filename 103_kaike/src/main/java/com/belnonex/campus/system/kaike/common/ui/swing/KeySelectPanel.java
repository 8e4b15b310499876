/*
 * Lays out two titled boxes side by side, each holding a KubunComboBox over the BMNLVLKN category,
 * mapped to bmnlvlkn1 and bmnlvlkn2. The first key is required, has no empty item and offers only
 * values from BMNLVLKN_KAITNI up. The second key is optional, with an empty first item, and offers
 * values from BMNLVLKN_GAKKOU up. Both combos are public so callers can read and preset the
 * selected keys.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * キー選択コンポーネント
 */
public class KeySelectPanel extends CPanel {

    private static final long serialVersionUID = -4818385649229646221L;
    private CPanel key1BorderPanel;
    private KubunComboBox key1ComboBox;
    private CPanel key2BorderPanel;
    private KubunComboBox key2ComboBox;

    /**
     * コンストラクタ
     */
    public KeySelectPanel() {
        initialize();
    }

    /**
     * 初期設定を行います。
     */
    private void initialize() {
        // 459 fits both boxes: the first spans x 0 to 226, and the second starts at 232, six
        // pixels later, and is 226 wide, ending at 458.
        setBounds(new Rectangle(0, 0, 459, 48));
        this.setPreferredSize(new Dimension(459, 48));
        add(getKey1BorderPanel());
        add(getKey2BorderPanel());
    }

    private CPanel getKey1BorderPanel() {
        if (key1BorderPanel == null) {
            // The field is assigned before getKey1ComboBox runs; that getter calls back here for
            // the title, and the non-null field stops the mutual calls.
            key1BorderPanel = new CPanel();
            key1BorderPanel.setTitleLetterMessage("第１キー");
            key1BorderPanel.setBounds(new Rectangle(0, 0, 226, 48));
            key1BorderPanel.add(getKey1ComboBox());
        }
        return key1BorderPanel;
    }

    public KubunComboBox getKey1ComboBox() {
        if (key1ComboBox == null) {
            key1ComboBox = new KubunComboBox();
            key1ComboBox.setBounds(new Rectangle(9, 18, 208, 21));
            // The combo's name is the border's title text, so messages about this combo use it.
            key1ComboBox.setName(getKey1BorderPanel().getTitleLetterMessage());
            key1ComboBox.setInputRequired(true);
            key1ComboBox.setDisplayFirstEmptyItem(false);
            key1ComboBox.setMappingPropertyName("bmnlvlkn1");
            key1ComboBox.setKubunCategory(KubunHojinCategory.BMNLVLKN, new Filter<Kubun>() {
                @Override
                public boolean accept(final Kubun obj) {
                    // The filter compares values as Strings and keeps those not below the KAITNI
                    // value.
                    return obj.getValue().compareTo(KubunHojin.BMNLVLKN_KAITNI.getValue()) >= 0;
                }
            });
        }
        return key1ComboBox;
    }

    private CPanel getKey2BorderPanel() {
        if (key2BorderPanel == null) {
            key2BorderPanel = new CPanel();
            key2BorderPanel.setTitleLetterMessage("第２キー");
            key2BorderPanel.setBounds(new Rectangle(232, 0, 226, 48));
            key2BorderPanel.add(getKey2ComboBox());
        }
        return key2BorderPanel;
    }

    public KubunComboBox getKey2ComboBox() {
        if (key2ComboBox == null) {
            key2ComboBox = new KubunComboBox();
            key2ComboBox.setBounds(new Rectangle(9, 18, 208, 21));
            // The empty item together with no input-required flag makes the second key optional.
            key2ComboBox.setDisplayFirstEmptyItem(true);
            key2ComboBox.setMappingPropertyName("bmnlvlkn2");
            key2ComboBox.setKubunCategory(KubunHojinCategory.BMNLVLKN, new Filter<Kubun>() {
                @Override
                public boolean accept(final Kubun obj) {
                    // The lower bound for the second key is the GAKKOU value rather than KAITNI,
                    // again compared as Strings.
                    return obj.getValue().compareTo(KubunHojin.BMNLVLKN_GAKKOU.getValue()) >= 0;
                }
            });
        }
        return key2ComboBox;
    }
}
