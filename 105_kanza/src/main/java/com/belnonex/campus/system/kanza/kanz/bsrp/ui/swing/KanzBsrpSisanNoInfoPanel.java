/*
 * Groups the 資産番号・枝番 input and the 管理番号 input with its label into one 615x99 titled panel for the
 * condition tab. Its mode combos carry the mapping names sisanNoMode, ssnedanoMode and
 * oldssnnoMode. mappingFromResponse and mappingToRequest pass this panel's own children to
 * SwingUtil, so those values travel between this panel and the request or response object. The
 * children are created by lazy getters and are added to the panel in the constructor's initialize
 * call.
 */
package com.belnonex.campus.system.kanza.kanz.bsrp.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoEdanoComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 出処一覧表の資産番号・枝番パネルクラス
 *
 */
@SuppressWarnings({ "serial" })
public class KanzBsrpSisanNoInfoPanel extends CPanel implements ResponseMapper, RequestMapper {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = -8032371084439935439L;

    /**
     * 資産番号コンポーネント
     */
    private SisanNoEdanoComPanel sisanNoEdanoComPanel;

    /**
     * ラベル 「管理番号」
     */
    private CItemLabel oldSisanNoItemLabel;

    /**
     * 管理番号コンポーネント
     */
    private OldSisanNoVariousPanel oldSisanNoVariousPanel;

    /**
     * コンストラクタ
     */
    public KanzBsrpSisanNoInfoPanel() {
        initialize();
    }

    /**
     * 資産番号・枝番コンポーネントの初期化を行うメソッド。<br>
     * @return 資産番号・枝番コンポーネント
     */
    public SisanNoEdanoComPanel getSisanNoEdanoComPanel() {
        if (sisanNoEdanoComPanel == null) {
            sisanNoEdanoComPanel = new SisanNoEdanoComPanel();
            // Fills the top part, from y=15 to 63, leaving room for the 管理番号 row at y=69.
            sisanNoEdanoComPanel.setBounds(new Rectangle(6, 15, 546, 48));
            // Names the request properties that receive the mode selected for 資産番号 and for 枝番.
            sisanNoEdanoComPanel.getSisanNoVariousPanel().getModeComboBox()
                    .setMappingPropertyName("sisanNoMode");
            sisanNoEdanoComPanel.getSsnedanoVariousPanel().getModeComboBox()
                    .setMappingPropertyName("ssnedanoMode");
        }
        return sisanNoEdanoComPanel;
    }

    /**
     * ラベル 「管理番号」を生成するメソッド。<br>
     *
     * @return ラベル 「管理番号」
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        if (oldSisanNoItemLabel == null) {
            oldSisanNoItemLabel = new CItemLabel();
            oldSisanNoItemLabel.setMessage("kanzbsrp.ilabel.oldssnno");
            // Label at x=6 with width 81; the input beside it starts at x=93, which leaves a
            // 6-pixel gap.
            oldSisanNoItemLabel.setBounds(6, 69, 81, 21);

        }
        return oldSisanNoItemLabel;
    }

    /**
     * 管理番号の入力コンポーネントを生成するメソッド。<br>
     *
     * @return OldSisanNoVariousPanel
     */
    public OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        if (oldSisanNoVariousPanel == null) {
            oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
            oldSisanNoVariousPanel.setLocation(new Point(93, 69));
            // 検索ボタンを非表示にする
            oldSisanNoVariousPanel.setSearchButtonVisible(false);
            oldSisanNoVariousPanel.getModeComboBox().setMappingPropertyName("oldssnnoMode");
        }
        return oldSisanNoVariousPanel;
    }

    // コンポーネントを生成
    protected void initialize() {
        // The size matches the 615x99 the parent gives this panel. The parent's own setBounds
        // afterwards moves it to (9,6).
        this.setBounds(new Rectangle(0, 0, 615, 99));
        this.setPreferredSize(new Dimension(615, 99));
        this.setTitleLetterMessage("kanzbsrp.ptitle.sisanNo");

        // 資産番号を配置
        this.add(getSisanNoEdanoComPanel());
        // ラベル「管理番号」を配置
        this.add(getOldSisanNoItemLabel());
        // 管理番号の入力コンポーネントを生成
        this.add(getOldSisanNoVariousPanel());
    }

    /**
     * レスポンスの内容を子コンポーネントに反映するメソッド。<br>
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills this panel's children from the response and returns what SwingUtil returns, cast
        // to T.
        return (T) SwingUtil.mappingComponentsFromResponse(response,
                        this.getComponents());
    }

    /**
     * 子コンポーネントの入力内容をリクエストに設定するメソッド。<br>
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies this panel's child inputs into the request and returns what SwingUtil returns,
        // cast to T.
        return (T) SwingUtil.mappingComponentsToRequest(request,
                        this.getComponents());
    }
}
