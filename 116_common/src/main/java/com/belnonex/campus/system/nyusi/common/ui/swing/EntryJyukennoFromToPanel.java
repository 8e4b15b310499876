/*
 * A from/to range input for exam numbers. It supplies two EntryJyukennoSinglePanel instances,
 * bound to "jyukennoFrom" and "jyukennoTo", in place of the single panel's default "jyukenno". The
 * superclass decides when the two factory methods are called.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 志願者情報一覧画面（兼アップロード受験番号指定画面）受験番号範囲パネルです。
 *
 * プロパティ「jyukennoFrom」及びプロパティ「jyukennoTo」に対して、自身配下の EntryJyukennoSinglePanel の String値を指定します。
 */
public class EntryJyukennoFromToPanel
    extends AbstractFromToPanel<EntryJyukennoSinglePanel, EntryJyukennoSinglePanel> {

    /**
     * serial version UID
     */
    private static final long serialVersionUID = -3351010465860764018L;

    /**
     * インスタンスを生成します。
     */
    public EntryJyukennoFromToPanel() {
        super();
        this.initialize();
    }

    /**
     * インスタンスを初期化します。
     */
    protected void initialize() {
    }

    /**
     * 開始単一項目パネルを生成する。
     * マッピングプロパティ名を設定して返します。
     * @return 開始単一項目パネル
     */
    @Override
    protected EntryJyukennoSinglePanel createFromSinglePanel() {
        EntryJyukennoSinglePanel fromPanel = new EntryJyukennoSinglePanel();
        // This overrides the "jyukenno" that the single panel's own initialize sets, so the two
        // ends map to separate properties.
        fromPanel.setMappingPropertyName("jyukennoFrom");
        return fromPanel;
    }

    /**
     * 終了単一項目パネルを生成する。
     * マッピングプロパティ名を設定して返します。
     * @return 終了単一項目パネル
     */
    @Override
    protected EntryJyukennoSinglePanel createToSinglePanel() {
        EntryJyukennoSinglePanel toPanel = new EntryJyukennoSinglePanel();
        // Same override as the start panel, giving the end its own property, "jyukennoTo".
        toPanel.setMappingPropertyName("jyukennoTo");
        return toPanel;
    }

}
