/*
 * Search-condition panel that places three code combo boxes and a staff-number panel, with their
 * labels, at fixed coordinates, then copies their values into a request by mapping property name.
 * initialize creates the labels first and adds each input through a lazy getter, which creates its
 * component once and then reuses it. Callers map the panel into a request with mappingToRequest,
 * check it with verify, and can react to period changes through addKkikancdComboBoxItemListener.
 */
package com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemListener;

/**
 * 講義科目登録詳細ヘルプパネルクラス
 */
public class KougiSyosaiFindPanel extends CPanel implements RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -6012946970280863625L;

    /** ========================================================= */
    /* GUI部品 */

    private CItemLabel kaisyocdItemLabel;

    private CItemLabel jyukeicdItemLabel;

    private CItemLabel ssktantoItemLabel;

    private CodeComboBox jyukeicdComboBox;

    private CodeComboBox kaisyocdComboBox;

    private StaffNoPanel ssktantoPanel;

    private CItemLabel kkikancdItemLabel;

    private CodeComboBox kkikancdComboBox;

    /**
     * 講義科目登録詳細ヘルプパネル
     */
    public KougiSyosaiFindPanel() {
        super();
        this.initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        //GUI部品の新たなインスタンスをセットする

        kkikancdItemLabel = new CItemLabel();
        kkikancdItemLabel.setMessage("jygykogu.label.kkikancd");
        // Rows use absolute bounds: labels sit at x 0 with width 81, inputs at x 87, and each row
        // is 27 pixels below the last (0, 27, 54, 81).
        kkikancdItemLabel.setBounds(new Rectangle(0, 0, 81, 21));

        jyukeicdItemLabel = new CItemLabel();
        jyukeicdItemLabel.setMessage("jygykogu.title.jyukeicd");
        jyukeicdItemLabel.setBounds(new Rectangle(0, 81, 81, 21));

        kaisyocdItemLabel = new CItemLabel();
        kaisyocdItemLabel.setMessage("jygykogu.title.kaisyocd");
        kaisyocdItemLabel.setBounds(new Rectangle(0, 27, 81, 21));

        // This label must exist before getSsktantoPanel is first called, because that getter
        // copies the label's message into the staff number field.
        ssktantoItemLabel = new CItemLabel();
        ssktantoItemLabel.setMessage("jygykogu.label.ssktanto");
        ssktantoItemLabel.setBounds(new Rectangle(0, 54, 81, 21));

        // Height 102 is the last row's top, 81, plus its height, 21; width 405 leaves room for the
        // 288-wide staff panel that starts at x 87.
        this.setSize(new Dimension(405, 102));
        this.add(kkikancdItemLabel, null);
        this.add(kaisyocdItemLabel, null);
        this.add(ssktantoItemLabel, null);
        this.add(jyukeicdItemLabel, null);
        this.add(getKkikancdComboBox(), null);
        this.add(getKaisyocdComboBox(), null);
        this.add(getSsktantoPanel(), null);
        this.add(getJyukeicdComboBox(), null);
    }

    /**
     * 授業形態コンボボックス
     *
     * @return jyukeicdComboBox
     */
    protected CodeComboBox getJyukeicdComboBox() {
        if (jyukeicdComboBox == null) {
            jyukeicdComboBox = new CodeComboBox();
            jyukeicdComboBox.setSize(new Dimension(141, 21));
            jyukeicdComboBox.setLocation(new Point(87, 81));
            // The mapping property name is the key under which this combo's value is matched to
            // the request in mappingToRequest.
            jyukeicdComboBox.setMappingPropertyName("jyukeicd");
            jyukeicdComboBox.setCodeCategory(KubunKyomu.CODE_JYUGYOKEITAI);
            jyukeicdComboBox.setDisplayFirstEmptyItem(true);
        }
        return jyukeicdComboBox;
    }

    /**
     * 開講所属コンボボックス
     *
     * @return 開講所属コンボボックス
     */
    protected CodeComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            kaisyocdComboBox = new CodeComboBox();
            kaisyocdComboBox.setBounds(new Rectangle(87, 27, 141, 21));
            kaisyocdComboBox.setMappingPropertyName("kaisyocd");
            kaisyocdComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
            kaisyocdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaisyocdComboBox;
    }

    /**
     * 責任教員選択パネル
     *
     * @return 責任教員選択パネル
     */
    protected StaffNoPanel getSsktantoPanel() {
        if (ssktantoPanel == null) {
            // 責任教員選択パネルを取得
            ssktantoPanel = new StaffNoPanel();
            ssktantoPanel.setBounds(new Rectangle(87, 54, 288, 21));
            // Copies the label's message to the staff number field; this dereferences
            // ssktantoItemLabel, so calling the getter before initialize has created that label
            // throws a NullPointerException.
            ssktantoPanel.getStaffNoTextField().setMessage(ssktantoItemLabel.getMessage());
        }
        return ssktantoPanel;
    }

    /**
     * リクエストオブジェクトにコンポーネント値をマッピングします。
     *
     * @param request リクエストオブジェクト
     *
     * @return リクエストオブジェクト
     *
     * @throws IllegalArgumentException request が null の場合
     * @param <T> リクエストクラス
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes this panel's direct children; the three combos carry the names kkikancd, kaisyocd
        // and jyukeicd, and the labels set none.
        return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 期間区分コンボボックスを取得する
     *
     * @return 期間区分コンボボックス
     */
    protected CodeComboBox getKkikancdComboBox() {
        if (kkikancdComboBox == null) {
            kkikancdComboBox = new CodeComboBox();
            kkikancdComboBox.setSize(new Dimension(141, 21));
            kkikancdComboBox.setLocation(new Point(87, 0));
            kkikancdComboBox.setMappingPropertyName("kkikancd");
            kkikancdComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN);
            kkikancdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kkikancdComboBox;
    }

    /**
     * 期間区分コンボボックスに対してアイテムリスナーを追加します
     *
     * @param listener 追加するItemListener
     */
    public void addKkikancdComboBoxItemListener(ItemListener listener) {
        // Goes through the lazy getter, so the listener is attached to the same combo instance
        // already placed on the panel.
        this.getKkikancdComboBox().addItemListener(listener);
    }

    /**
     * 状態を検証します。
     *
     * @param messageViewer メッセージを表示する MessageViewer
     *
     * @return 有効な場合 true
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the staff number panel is checked; the combo boxes take no part in verification.
        return SwingUtil.verifyStates(messageViewer, new Component[] {this.getSsktantoPanel()});
    }

}
