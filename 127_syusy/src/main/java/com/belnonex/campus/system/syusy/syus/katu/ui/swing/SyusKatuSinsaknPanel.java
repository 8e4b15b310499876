/*
 * Shows the activity screening categories as three independent check boxes beside a label and
 * copies every checked value into a request as a string array. Unlike the radio buttons of the
 * entry panel, any number of boxes may be checked at once. mappingToRequest gathers the selection
 * through getSelectedSinsakns and writes it to the request's katsnskns property.
 */
package com.belnonex.campus.system.syusy.syus.katu.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 活動審査区分の選択パネルクラス。
 *
 */
public class SyusKatuSinsaknPanel extends CPanel implements RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -616919726515062944L;

    /** 審査区分ボタングループパネル */
    private ButtonGroupPanel kdsnsknButtonGroupPanel;

    /** KAチェックボックス */
    private CCheckBox kaCheckBox;

    /** HUKAチェックボックス */
    private CCheckBox hukaCheckBox;

    /** 未審査チェックボックス */
    private CCheckBox misinsaCheckBox;

    /** KDSNSKNラベル */
    private CItemLabel kdsnsknItemLabel;

    /**
     * デフォルトコンストラクタ。
     */
    public SyusKatuSinsaknPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {

        // KDSNSKNラベルをインスタンス化して、各プロパティに値をセットします。
        kdsnsknItemLabel = new CItemLabel();
        kdsnsknItemLabel.setMessage("syuskatu.label.kdsnskn");
        kdsnsknItemLabel.setSize(new Dimension(81, 21));
        // The label occupies x 0–81, and the button group starts at x=87 after a 6-pixel gap; its
        // 157-pixel width ends at 244, inside the 247-pixel panel.
        kdsnsknItemLabel.setLocation(new Point(0, 0));

        // サイズをセットします。
        this.setSize(new Dimension(247, 53));
        // The preferred size is set as well as the size, because layout managers size components
        // from the preferred size.
        this.setPreferredSize(new Dimension(247, 53));

        // 各コンポーネントをセットします。
        this.add(getKdsnsknButtonGroupPanel(), null);
        // The label is built directly in initialize rather than lazily, so unlike the other
        // widgets it has no getter.
        this.add(kdsnsknItemLabel, null);
    }

    /**
     * KDSNSKNボタングループパネルの実装メソッド。
     *
     * @return KDSNSKNボタングループパネル
     */
    protected ButtonGroupPanel getKdsnsknButtonGroupPanel() {

        // ボタングループパネルを初期化します。
        if (kdsnsknButtonGroupPanel == null) {
            kdsnsknButtonGroupPanel = new ButtonGroupPanel();
            kdsnsknButtonGroupPanel.setLocation(new Point(87, 0));
            // The 50-pixel height holds two rows of 21-pixel boxes at y=0 and y=24, with KA and
            // HUKA on top and the unscreened box below.
            kdsnsknButtonGroupPanel.setSize(new Dimension(157, 50));
            kdsnsknButtonGroupPanel.add(getKaCheckBox(), null);
            kdsnsknButtonGroupPanel.add(getHukaCheckBox(), null);
            kdsnsknButtonGroupPanel.add(getMisinsaCheckBox(), null);
        }

        return kdsnsknButtonGroupPanel;
    }

    /**
     * KAチェックボックスの実装メソッド。
     *
     * @return CCheckBox KAチェックボックス
     */
    protected CCheckBox getKaCheckBox() {

        // KAチェックボックスを初期化します。
        if (kaCheckBox == null) {
            kaCheckBox = new CCheckBox();
            kaCheckBox.setBounds(new Rectangle(0, 0, 40, 21));
            kaCheckBox.setMappingPropertyName("katsnskn");
            kaCheckBox.setMessage("syuskatu.checkbox.ka");
            // getSelectedSinsakns collects this checked value, not the mapping name, when the box
            // is selected.
            kaCheckBox.setCheckedValue(KubunSyusy.KATSUDOSINSA_YES.getValue());
        }

        return kaCheckBox;
    }

    /**
     * HUKAチェックボックスの実装メソッド。
     *
     * @return CCheckBox HUKAチェックボックス
     */
    protected CCheckBox getHukaCheckBox() {

        // HUKAチェックボックスを初期化します。
        if (hukaCheckBox == null) {
            hukaCheckBox = new CCheckBox();
            hukaCheckBox.setBounds(new Rectangle(87, 0, 52, 21));
            hukaCheckBox.setMappingPropertyName("katsnskn");
            hukaCheckBox.setMessage("syuskatu.checkbox.huka");
            hukaCheckBox.setCheckedValue(KubunSyusy.KATSUDOSINSA_NO.getValue());
        }

        return hukaCheckBox;
    }

    /**
     * 未審査チェックボックスの実装メソッド。
     *
     * @return 未審査チェックボックス
     */
    protected CCheckBox getMisinsaCheckBox() {

        // 未審査チェックボックスを初期化します。
        if (misinsaCheckBox == null) {
            misinsaCheckBox = new CCheckBox();
            misinsaCheckBox.setBounds(new Rectangle(0, 24, 64, 21));
            misinsaCheckBox.setMappingPropertyName("katsnskn");
            misinsaCheckBox.setMessage("syuskatu.checkbox.misinsa");
            misinsaCheckBox.setCheckedValue(KubunSyusy.KATSUDOSINSA_MISINSA
                    .getValue());
        }

        return misinsaCheckBox;
    }

    /**
     * 選択されている審査区分の値を取得する。
     *
     * @return 選択された審査区分の値
     */
    protected String[] getSelectedSinsakns() {

        // 選択された審査区分の値を格納するリストインスタンス
        List<String> selected = new ArrayList<String>();

        // コンポーネントを取得する
        for (Component comp : getKdsnsknButtonGroupPanel().getComponents()) {

            // 選択されている審査区分の値を取得する
            if (comp instanceof CCheckBox) {
                if (((CCheckBox) comp).isSelected()) {
                    selected.add((String) ((CCheckBox) comp).getCheckedValue());
                }
            }
        }

        // With nothing checked this returns an empty array, never null.
        return selected.toArray(new String[selected.size()]);
    }

    /**
     * マッピングする。
     *
     * @param <T> リクエストクラス
     * @throws IllegalArgumentException マッピングできない場合スローされる例外
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 引数のチェックを行う。
        Assert.notNull(request, "requestにnullは指定できません");

        // 選択された審査区分値を文字列配列としてリクエストにセットする
        PropertyUtil.setProperty(request, "katsnskns",
                getSelectedSinsakns(), true);

        // Returns the same object it was given.
        return request;
    }

}
