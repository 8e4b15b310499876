package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 設備コード検索パネル<br>
 * <b>【概要】</b><br>
 * 設備コード検索ライブラリであり、設備コード検索、設備コード入力、 設備コードファイルのパネルを保持するパネル<br>
 */
public class SisetucdVariousPanel extends AbstractVariousPanel {

    /**
     * シリアルバージョン番号
     */
    private static final long serialVersionUID = 3549008530867467809L;

    /**
     * コンストラクタ<br>
     */
    public SisetucdVariousPanel() {
        // 入力部品の名前を設定
        setInputTextFieldName(MessageManager.getMessage("sisetucd.search.name", new Object[] {}));
    }

    /**
     * 設備コードのファイル選択パネルを生成する。
     * <p>
     * [パネル生成]
     * </p>
     * 
     * @return {@link SisetucdFilePanel}
     */
    @Override
    public SisetucdFilePanel createFilePanel() {
        return new SisetucdFilePanel();
    }

    /**
     * 設備コードの入力パネルを生成する。
     * <p>
     * [パネル生成]
     * </p>
     * 
     * @return {@link SisetucdSinglePanel}
     */
    @Override
    public SisetucdSinglePanel createForwardPanel() {
        // The forward panel keeps the default sisetucd mapping, while the single panel below maps
        // to sisetucdSingle, so the two write different properties.
        return new SisetucdSinglePanel();
    }

    /**
     * 設備コードのまとめて指定パネルを生成する。
     * <p>
     * [パネル生成]
     * </p>
     * 
     * @return {@link SisetucdFromToPanel}
     */
    @Override
    public SisetucdFromToPanel createFromToPanel() {
        return new SisetucdFromToPanel();
    }

    /**
     * 設備コードの選択パネルを生成する。
     * <p>
     * [パネル生成]
     * </p>
     * 
     * @return {@link SisetucdMultiPanel}
     */
    @Override
    public SisetucdMultiPanel createMultiPanel() {
        return new SisetucdMultiPanel();
    }

    /**
     * 設備コードの単一入力パネルを生成する。
     * <p>
     * [パネル生成]
     * </p>
     * 
     * @return {@link SisetucdSinglePanel}
     */
    @Override
    public SisetucdSinglePanel createSinglePanel() {
        final SisetucdSinglePanel singlePanel = new SisetucdSinglePanel();
        // Set after construction so it overrides the sisetucd default. Every factory call returns
        // a new instance.
        singlePanel.setMappingPropertyName("sisetucdSingle");
        return singlePanel;
    }
}
