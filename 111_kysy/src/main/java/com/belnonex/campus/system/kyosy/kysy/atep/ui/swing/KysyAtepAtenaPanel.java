/*
 * Shows three radio buttons in a bordered group beside a label for choosing the addressee kind,
 * and turns the choice into a KyosyJyusyAtenaMode. Each button is created lazily by its getter.
 * getAtenaPanel calls all three getters and initialize calls getAtenaPanel, so every button exists
 * once the constructor returns. getSelectedPrintMode reads the buttons in a fixed order,
 * mappingToRequest writes its result into the request's atenaMode property by name, and clear goes
 * back to the first button.
 */
package com.belnonex.campus.system.kyosy.kysy.atep.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyosy.common.bean.KyosyJyusyAtenaMode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * データ抽出<br>
 * 宛名種類 ラジオボタンパネル
 * 
 */
public class KysyAtepAtenaPanel extends CPanel implements StateClearable, RequestMapper {

    /**
     * ロガー
     */
    protected static final Logger logger = Logger.getLogger(KysyAtepAtenaPanel.class);

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 9212180615233357914L;

    /**
     * 選択住所者宛名
     */
    private CRadioButton atenaJyusyucdRadioButton;

    /**
     * 教員宛名
     */
    private CRadioButton atenaKyosyoRadioButton;

    /**
     * 連名宛名
     */
    private CRadioButton atenaRenmeiRadioButton;

    /**
     * 宛名選択パネル
     */
    private ExclusiveButtonGroupPanel atenaPanel;

    /**
     * 宛名ラベル
     */
    private CItemLabel atenaLabel;

    /**
     * コンストラクタ.
     */
    public KysyAtepAtenaPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理を行う。
     */
    protected void initialize() {

        atenaLabel = new CItemLabel();
        atenaLabel.setMessage("kysyatep.ilabel.atena");
        atenaLabel.setLocation(new Point(0, 0));
        this.setLocation(new Point(0, 0));
        // Size 373 by 81 fits the group panel exactly: the group sits at x 87 and is 286 wide, and
        // 87 + 286 = 373, with the same height of 81.
        this.setSize(new Dimension(373, 81));
        this.add(getAtenaPanel(), null);
        this.add(atenaLabel, null);
    }

    /**
     * 選択住所者宛名ラジオボタンを生成する。
     * 
     * @return 選択住所者宛名ラジオボタン
     */
    protected CRadioButton getAtenaJyusyucdRadioButton() {
        if (atenaJyusyucdRadioButton == null) {
            atenaJyusyucdRadioButton = new CRadioButton();
            atenaJyusyucdRadioButton.setMessage("kysyatep.label.selectedatena");
            // Because this button is selected when created, a new panel reports SELECT until the
            // user picks another button.
            atenaJyusyucdRadioButton.setSelected(true);
            atenaJyusyucdRadioButton.setBounds(new Rectangle(4, 3, 277, 21));
        }
        return atenaJyusyucdRadioButton;
    }

    /**
     * 教員宛名ラジオボタンを生成する。
     * 
     * @return 教員宛名ラジオボタン
     */
    protected CRadioButton getatenaKyosyoRadioButton() {
        if (atenaKyosyoRadioButton == null) {
            atenaKyosyoRadioButton = new CRadioButton();
            // The three 21-high buttons sit at y 3, 29 and 56 inside the 81-high group, so the
            // last one ends at 77.
            atenaKyosyoRadioButton.setLocation(new Point(4, 29));
            atenaKyosyoRadioButton.setSize(new Dimension(277, 21));
            atenaKyosyoRadioButton.setMessage("kysyatep.label.kyosyatena");
        }
        return atenaKyosyoRadioButton;
    }

    /**
     * 連名宛名ラジオボタンを生成する。
     * 
     * @return 連名宛名ラジオボタン
     */
    protected CRadioButton getAtenaRenmeiRadioButton() {
        if (atenaRenmeiRadioButton == null) {
            atenaRenmeiRadioButton = new CRadioButton();
            atenaRenmeiRadioButton.setLocation(new Point(4, 56));
            atenaRenmeiRadioButton.setSize(new Dimension(277, 21));
            atenaRenmeiRadioButton.setMessage("kysyatep.label.renmeatena");
        }
        return atenaRenmeiRadioButton;
    }

    /**
     * 宛名表示パネルを生成する。
     * 
     * @return　宛名表示パネル
     */
    protected ExclusiveButtonGroupPanel getAtenaPanel() {
        if (atenaPanel == null) {
            atenaPanel = new ExclusiveButtonGroupPanel();
            atenaPanel.setSize(new Dimension(286, 81));
            atenaPanel.setLocation(new Point(87, 0));
            atenaPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // All three buttons go into the same ExclusiveButtonGroupPanel, in their top-to-bottom
            // order.
            atenaPanel.add(getAtenaJyusyucdRadioButton(), null);
            atenaPanel.add(getatenaKyosyoRadioButton(), null);
            atenaPanel.add(getAtenaRenmeiRadioButton(), null);
        }
        return atenaPanel;
    }

    /**
     * Uses the field rather than the getter, relying on the constructor having already built the
     * button. It only selects the first button and does not itself deselect the others.
     */
    @Override
    public void clear() {
        // 選択住所者宛名を選択状態にする
        atenaJyusyucdRadioButton.setSelected(true);
    }

    /**
     * 選択された出力モードを取得する
     * @return 選択された出力モード
     */
    public  KyosyJyusyAtenaMode getSelectedPrintMode() {

        // The checks run in button order, with RENMEI as the fallback: when neither of the first
        // two buttons is selected, for example when only the third one is, the result is RENMEI.
        if (getAtenaJyusyucdRadioButton().isSelected()) {
            // 選択住所者宛名
            return KyosyJyusyAtenaMode.SELECT;
        } else if (getatenaKyosyoRadioButton().isSelected()) {
            // 教員宛名
            return KyosyJyusyAtenaMode.KYOSYOKUIN;
        }
        // 連名宛名
        return KyosyJyusyAtenaMode.RENMEI;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#
     * mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The buttons carry no mapping property names, so the mode is written by name through
        // PropertyUtil. The request must therefore have an atenaMode property, as KysyAtepRequest
        // does.
        PropertyUtil.setProperty(request, "atenaMode", this.getSelectedPrintMode());
        return request;
    }
}
