/*
 * A mode-switching exam-number input: a mode combo box mapped to "jyukennoMode" chooses between
 * single, range, multi and file sub-panels, and each factory method supplies one of them. The
 * single panel maps to "jyukennoSingle", while the forward panel keeps the default "jyukenno".
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 志願者情報一覧画面（兼アップロード受験番号指定画面）複数インタフェース受験番号パネルです。
 *
 * プロパティ「jyukennoMode」に対して選択された入力モードを指定。<br/>
 * コントロールの選択状態に因ってマッピング先プロパティを変更します。
 */
public class EntryJyukennoVariousPanel extends AbstractVariousPanel {

    /**
     * serial version UID
     */
    private static final long serialVersionUID = 527529222594858304L;

    /**
     * インスタンスを生成します。
     */
    public EntryJyukennoVariousPanel() {
        super();
        // The display name comes from a message lookup made at construction time.
        this.setInputTextFieldName(MessageManager.getMessage("entryjyukenno.search.name"));
        // The selected input mode is written to the request under "jyukennoMode".
        getModeComboBox().setMappingPropertyName("jyukennoMode");
    }

    /**
     * ファイルパネルを生成する。
     * @return ファイル入力パネル
     */
    @Override
    protected EntryJyukennoFilePanel createFilePanel() {
        return new EntryJyukennoFilePanel();
    }

    /**
     * 開始・終了パネルを生成する。
     * @return 開始終了パネル
     */
    @Override
    protected EntryJyukennoFromToPanel createFromToPanel() {
        return new EntryJyukennoFromToPanel();
    }

    /**
     * 複数パネルを生成する。
     * @return 複数パネル
     */
    @Override
    protected EntryJyukennoMultiPanel createMultiPanel() {
        return new EntryJyukennoMultiPanel();
    }

    /**
     * ボタン代替パネルを生成する。
     * @return ボタン代替パネル
     */
    @Override
    protected EntryJyukennoSinglePanel createForwardPanel() {
        // No property name is set here, so this panel keeps the default "jyukenno", unlike the
        // single panel below.
        return new EntryJyukennoSinglePanel();
    }

    /**
     * 単一パネルを生成する。
     * @return 単一パネル
     */
    @Override
    protected EntryJyukennoSinglePanel createSinglePanel() {
        EntryJyukennoSinglePanel singlePanel = new EntryJyukennoSinglePanel();
        // Overrides the default "jyukenno", so single-mode input maps separately from the forward
        // panel.
        singlePanel.setMappingPropertyName("jyukennoSingle");
        return singlePanel;
    }
}
