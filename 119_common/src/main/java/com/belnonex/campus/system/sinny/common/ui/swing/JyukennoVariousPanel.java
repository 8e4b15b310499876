/*
 * Supplies AbstractVariousPanel with an exam-number panel for each input mode: single, multiple,
 * from-to and file, plus a separate forward panel. The multi and file panels both map to
 * jyukennos, and the from-to ends map to jyukennoFrom and jyukennoTo.
 */
package com.belnonex.campus.system.sinny.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 受験番号入力用コンポーネント。
 * <br>
 * 入力モードを単一、複数、Fromto、ファイルから選択することができる。<br>
 * ComboBoxで入力モードを変更すると表示するコンポーネントもそれに対応して変わる。
 *
 */
public class JyukennoVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = -8706329622233997699L;

    public JyukennoVariousPanel() {
        // 受験番号用の名称にする
        setInputTextFieldName(MessageManager.getMessage("jyukenno.search.name"));
    }

    @Override
    protected JyukennoFilePanel createFilePanel() {
        return new JyukennoFilePanel();
    }

    @Override
    protected JyukennoFromToPanel createFromToPanel() {
        return new JyukennoFromToPanel();
    }

    @Override
    protected JyukennoMultiPanel createMultiPanel() {
        return new JyukennoMultiPanel();
    }

    @Override
    protected JyukennoSinglePanel createSinglePanel() {
        JyukennoSinglePanel singlePanel = new JyukennoSinglePanel();
        // Renaming keeps the single-mode value apart from the forward panel, which stays mapped to
        // jyukenno.
        singlePanel.setMappingPropertyName("jyukennoSingle");
        return singlePanel;
    }

    @Override
    protected JyukennoSinglePanel createForwardPanel() {
        return new JyukennoSinglePanel();
    }

}
