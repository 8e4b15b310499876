package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.nyusi.common.help.yobf.ui.swing.HelpYobfSearchButton;

/**
 * {@code YobikocdSinglePanel}は予備校コード単一部品です。<br>
 *
 * <div class="lang-ja">
 *   <p>
 *   <strong>コンポーネント構成：<br></strong>
 *   以下のコンポーネントで構成されています。
 *   <ul>
 *     <li>マッピングプロパティ「yobikocd」を持った入力可能なテキストフィールド</li>
 *     <li>{@link HelpYobfSearchButton} <br>
 *         予備校コードのサーチボタン</li>
 * </ul>
 * </div>
 *
 */
public class YobikocdSinglePanel extends AbstractSinglePanel<HelpYobfSearchButton> {

    /** シリアルID */
    private static final long serialVersionUID = 2317967765864086359L;

    /**
     * コンストラクタ
     */
    public YobikocdSinglePanel() {
        initialize();
    }

    /**
     * 画面の初期化
     */
    protected void initialize() {
        // "yobikocd" is the default property. YobikocdVariousPanel replaces it with
        // "yobikocdSingle" for its single part.
        setMappingPropertyName("yobikocd");
    }

    /**
     * 入力可能文字数の取得<br>
     *
     * @return 入力可能文字数
     */
    protected Integer getMaxLength() {
        // This must stay equal to the 6-character limit on the text field in YobikocdPanel.
        return 6;
    }

    /**
     * 参照ボタンの作成<br>
     *
     * @return 参照ボタン
     */
    @Override
    protected HelpYobfSearchButton createSearchButton() {
        return new HelpYobfSearchButton();
    }
}
