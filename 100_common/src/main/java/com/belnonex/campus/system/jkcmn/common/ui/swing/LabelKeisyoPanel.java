/*
 * Builds a fixed-layout panel with a caption label and a bordered group of two radio buttons, and
 * copies the chosen button's name into the request's "keisyo" property. The buttons are created
 * lazily by their getters. Each button's name is the localized message text, so the request
 * receives that text and not the message key. The sama button starts selected and clear() selects
 * it again. mappingToRequest writes the dono name whenever sama is not selected.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * ◆ 敬称に応じたラベルを表示するコンポーネント<br>
 *
 * <ul>
 * <li>様付け、殿付けを識別するコンポーネント。
 * </ul>
 *
 */
public class LabelKeisyoPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -8897428231729601255L;
    private CItemLabel itemLabel;
    private ExclusiveButtonGroupPanel keisyoPanel;
    private CRadioButton keisyoSamaRadioButton;
    private CRadioButton keisyoDonoRadioButton;

    /**
     * インスタンスを生成します。
     */
    public LabelKeisyoPanel() {
        initialize();
    }

    private void initialize() {
        itemLabel = new CItemLabel();
        itemLabel.setMessage("c.labelkeisyopanel.ilabel.itemlabel");
        itemLabel.setLocation(new Point(0, 0));
        itemLabel.setSize(new Dimension(81, 21));
        // A null layout means every child keeps only the location and size set on it; the group at
        // x=87 sits right of the 81-pixel label with a 6-pixel gap.
        this.setLayout(null);
        this.add(itemLabel, null);
        this.setSize(309, 21);
        // The real size stays 309x21 from setSize, while the preferred size reported to an
        // enclosing layout is 0x0.
        this.setPreferredSize(new Dimension(0, 0));
        // The first call also creates and adds both radio buttons, so the group exists before any
        // mapping or clearing.
        this.add(getKeisyoPanel(), null);
    }

    /**
     * Public, so callers can reach the group; repeated calls return the same instance built on the
     * first call.
     */
    public ExclusiveButtonGroupPanel getKeisyoPanel() {
        if (keisyoPanel == null) {
            keisyoPanel = new ExclusiveButtonGroupPanel();
            keisyoPanel.setLayout(null);
            keisyoPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            keisyoPanel.setBounds(new Rectangle(87, 0, 113, 21));
            // The buttons go into an ExclusiveButtonGroupPanel, and this class never groups them
            // any other way.
            keisyoPanel.add(getKeisyoSamaRadioButton(), null);
            keisyoPanel.add(getKeisyoDonoRadioButton(), null);
        }
        return keisyoPanel;
    }

    private CRadioButton getKeisyoSamaRadioButton() {
        if (keisyoSamaRadioButton == null) {
            keisyoSamaRadioButton = new CRadioButton();
            keisyoSamaRadioButton.setMessage("c.labelkeisyopanel.ilabel.keisyo.sama");
            // The name is resolved from getLocale() once, when the button is created, and
            // mappingToRequest later writes this name as the "keisyo" value.
            keisyoSamaRadioButton.setName(MessageManager.getMessage(getLocale(), "c.labelkeisyopanel.ilabel.keisyo.sama"));
            keisyoSamaRadioButton.setBounds(new Rectangle(5, 4, 38, 14));
            // The default selection is what mappingToRequest reports if the user never touches the
            // panel.
            keisyoSamaRadioButton.setSelected(true);
        }
        return keisyoSamaRadioButton;
    }

    private CRadioButton getKeisyoDonoRadioButton() {
        if (keisyoDonoRadioButton == null) {
            keisyoDonoRadioButton = new CRadioButton();
            keisyoDonoRadioButton.setMessage("c.labelkeisyopanel.ilabel.keisyo.dono");
            keisyoDonoRadioButton.setName(MessageManager.getMessage(getLocale(), "c.labelkeisyopanel.ilabel.keisyo.dono"));
            // Same 38x14 size as the sama button, 55 pixels further right, and not selected at
            // creation.
            keisyoDonoRadioButton.setBounds(new Rectangle(60, 4, 38, 14));
        }
        return keisyoDonoRadioButton;
    }

    /**
     * リクエストクラスに選択データ（keisyo）をセットします。
     *
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        try {
            // Only the sama button is tested; if it is not selected the dono name is written, even
            // when neither button is selected.
            if (getKeisyoSamaRadioButton().isSelected()) {
                PropertyUtil.setProperty(request, "keisyo", getKeisyoSamaRadioButton().getName());
            } else {
                PropertyUtil.setProperty(request, "keisyo", getKeisyoDonoRadioButton().getName());
            }
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 選択状態の初期化します。(初期値：様付け)
     */
    public void clear() {
        // Only the sama button is set here; the dono button's state is left to the enclosing
        // group.
        getKeisyoSamaRadioButton().setSelected(true);

    }
}
