/*
 * Range input built on AbstractFromToPanel, whose two single-entry panels map to the request
 * properties kysykNoFrom and kysykNoTo, both with supply-digit on. One search button listener can
 * be attached to both ends at once.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;

/**
 * 教室番号の範囲入力パネル.<br>
 * 
 */
public class KyosyknoFromToPanel extends AbstractFromToPanel<KyosyknoSinglePanel, KyosyknoSinglePanel> {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -5347256091406062562L;

    /**
     * コンストラクタ
     */
    public KyosyknoFromToPanel() {
        super();
    }

    /**
     * From入力パネルを作成する.
     * @return From入力パネル
     */
    @Override
    protected KyosyknoSinglePanel createFromSinglePanel() {
        // Factory hook overridden from the base class; each call returns a new panel.
        KyosyknoSinglePanel fromPanel = new KyosyknoSinglePanel();
        // モデルへのプロパティを設定する
        fromPanel.setMappingPropertyName("kysykNoFrom");
        // テキストフィールドの桁補完を設定する
        fromPanel.getInputTextField().setSupplyDigit(true);
        return fromPanel;
    }

    /**
     * To入力パネルを作成する.
     * @return To入力パネル
     */
    @Override
    protected KyosyknoSinglePanel createToSinglePanel() {
        KyosyknoSinglePanel toPanel = new KyosyknoSinglePanel();
        // モデルへのプロパティを設定する
        toPanel.setMappingPropertyName("kysykNoTo");
        // テキストフィールドの桁補完を設定する
        toPanel.getInputTextField().setSupplyDigit(true);
        return toPanel;
    }

    /**
     * 検索ボタンAction設定
     * @param listener ActionListener
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        // The same listener is registered on both buttons, so it must use the event source if it
        // needs to know which end was pressed.
        getFromPanel().addSearchButtonActionLisner(listener);
        getToPanel().addSearchButtonActionLisner(listener);
    }
}
