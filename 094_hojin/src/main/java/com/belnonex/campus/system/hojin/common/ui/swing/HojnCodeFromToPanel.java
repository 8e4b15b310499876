package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * {@link AbstractFromToPanel} を法人共通コード用にサブクラスします。
 * 
 */
public class HojnCodeFromToPanel extends AbstractFromToPanel<HojnCodeSinglePanel, HojnCodeSinglePanel> {

    /** <code>serialVersionUID</code> フィールド */
    private static final long serialVersionUID = -3736435051161167841L;

    /** FROM用パネル */
    private HojnCodeSinglePanel fromPanel;
    /** TO用パネル */
    private HojnCodeSinglePanel toPanel;

    /**
     * デフォルトコンストラクタ
     */
    public HojnCodeFromToPanel() {
    }

    /**
     * 引数付きコンストラクタ
     * 
     * @param title 検索画面のダイアログタイトル用文字列
     * 
     * @param codekn コード区分
     */
    public HojnCodeFromToPanel(String title, Kubun codekn) {
        // Goes through the getters rather than the fields, so it reaches whatever panels the base
        // class holds.
        setDialogTitle(title, codekn);
    }

    /**
     * {@link AbstractFromToPanel} のメソッドをオーバーライドし、 FROM用パネルクラスのインスタンスを設定します。
     * 
     * @return 設定したFROM用パネルクラスのインスタンス
     */
    @Override
    protected HojnCodeSinglePanel createFromSinglePanel() {
        fromPanel = new HojnCodeSinglePanel();
        // Overrides the "codeNo" name the single panel sets in its constructor, so the two ends
        // map to separate properties.
        fromPanel.setMappingPropertyName("codeNoFrom");
        return fromPanel;
    }

    /**
     * {@link AbstractFromToPanel} のメソッドをオーバーライドし、 TO用パネルクラスのインスタンスを設定します。
     * 
     * @return 設定したTO用パネルクラスのインスタンス
     */
    @Override
    protected HojnCodeSinglePanel createToSinglePanel() {
        toPanel = new HojnCodeSinglePanel();
        // The "codeNoTo" name keeps the TO value apart from the FROM value in the same request.
        toPanel.setMappingPropertyName("codeNoTo");
        return toPanel;
    }

    /**
     * ＦＲＯＭ用、ＴＯ用両方にダイアログタイトルを設定します。
     * 
     * @param title 検索画面のダイアログタイトル用文字列
     * 
     * @param codekn コード区分
     */
    public void setDialogTitle(String title, Kubun codekn) {
        getFromPanel().setDialogTitle(title, codekn);
        getToPanel().setDialogTitle(title, codekn);
    }

    /**
     * 管理区分を設定します。
     * 
     * @param mangrKn 管理区分
     */
    public void setMangrKn(Kubun mangrKn) {
        // fromPanel and toPanel are assigned only in the create methods, so this needs both to
        // have run. Otherwise it throws NullPointerException.
        fromPanel.setMangrKn(mangrKn);
        toPanel.setMangrKn(mangrKn);

    }
}
