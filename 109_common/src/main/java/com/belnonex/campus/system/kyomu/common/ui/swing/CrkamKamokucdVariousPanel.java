/*
 * Supplies the concrete sub-panels of each input mode to a mode-switching panel: single, forward
 * match, multi, range and file. The single, forward, multi and range panels are each created once,
 * start hidden and share the position x=102. Each get method builds its panel through the matching
 * create method on first use. The single panel maps to "kamokucdSingle", the forward panel keeps
 * "kamokucd", the multi panel maps to "kamokucds" and the range panel maps to
 * "kamokucdFrom"/"kamokucdTo". The constructor names the input text field from a message key.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.Point;

/**
 * 科目コード入力パネル
 *
 * 単一・範囲・複数・前方一致の各入力パネルを切り替えて表示する
 */
public class CrkamKamokucdVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = 1140355176896145121L;

    // 単一入力パネル
    private CrkamKamokucdSinglePanel singlePanel;
    // 複数入力パネル
    private CrkamKamokucdMultiPanel multiPanel;
    // 前方一致入力パネル
    private CrkamKamokucdSinglePanel forwardPanel;
    // 範囲入力パネル
    private CrkamKamokucdFromToPanel fromToPanel;

    /**
     * 構築
     */
    public CrkamKamokucdVariousPanel() {
        // 入力テキストフィールドの名前を設定する
        setInputTextFieldName(MessageManager.getMessage("kamokucd.search.name", new Object[] {}));
    }

    /**
     * ファイル入力パネルを生成する
     * @return KamokucdFilePanel
     */
    @Override
    protected KamokucdFilePanel createFilePanel() {
        // Unlike the other create methods, this returns a new panel on every call.
        return new KamokucdFilePanel();
    }

    /**
     * 複数入力パネルを生成する
     * @return CrkamKamokucdMultiPanel
     */
    @Override
    protected CrkamKamokucdMultiPanel createMultiPanel() {
        if (multiPanel == null) {
            multiPanel = new CrkamKamokucdMultiPanel();
            // The multi panel's comment label is hidden.
            multiPanel.setCommentLabelVisible(false);
            // 位置を設定する
            multiPanel.setLocation(new Point(102, 0));
            // 初期状態は非表示
            multiPanel.setVisible(false);
        }
        return multiPanel;
    }

    /**
     * 単一入力パネルを生成する
     * @return CrkamKamokucdSinglePanel
     */
    @Override
    protected CrkamKamokucdSinglePanel createSinglePanel() {
        if (singlePanel == null) {
            singlePanel = new CrkamKamokucdSinglePanel();
            // 初期状態は非表示
            singlePanel.setVisible(false);
            // 位置を設定する
            singlePanel.setLocation(new Point(102, 0));
            // マッピングプロパティ名を設定する
            singlePanel.setMappingPropertyName("kamokucdSingle");
        }
        return singlePanel;
    }

    /**
     * 前方一致入力パネルを生成する
     * @return CrkamKamokucdSinglePanel
     */
    @Override
    protected CrkamKamokucdSinglePanel createForwardPanel() {
        // The forward panel is a second instance of the single panel type with its own search
        // button.
        if (forwardPanel == null) {
            forwardPanel = new CrkamKamokucdSinglePanel();
            // 初期状態は非表示
            forwardPanel.setVisible(false);
            // 位置を設定する
            forwardPanel.setLocation(new Point(102, 0));
        }
        return forwardPanel;
    }

    /**
     * 範囲入力パネルを生成する
     * @return CrkamKamokucdFromToPanel
     */
    @Override
    protected CrkamKamokucdFromToPanel createFromToPanel() {
        // The range panel also starts hidden at x=102; its start and end inputs are positioned
        // within it.
        if (fromToPanel == null) {
            fromToPanel = new CrkamKamokucdFromToPanel();
            // 初期状態は非表示
            fromToPanel.setVisible(false);
            // 位置を設定する
            fromToPanel.setLocation(new Point(102, 0));
        }
        return fromToPanel;
    }

    /**
     * 単一入力パネルを取得する
     * @return CrkamKamokucdSinglePanel
     */
    @Override
    public CrkamKamokucdSinglePanel getSinglePanel() {
        // createSinglePanel also assigns the field, so this stores the same instance; the other
        // getters follow the same pattern.
        if (singlePanel == null) {
            singlePanel = createSinglePanel();
        }
        return singlePanel;
    }

    /**
     * 複数入力パネルを取得する
     * @return CrkamKamokucdMultiPanel
     */
    @Override
    public CrkamKamokucdMultiPanel getMultiPanel() {
        if (multiPanel == null) {
            multiPanel = createMultiPanel();
        }
        return multiPanel;
    }

    /**
     * 前方一致入力パネルを取得する
     * @return CrkamKamokucdSinglePanel
     */
    @Override
    public CrkamKamokucdSinglePanel getForwardPanel() {
        if (forwardPanel == null) {
            forwardPanel = createForwardPanel();
        }
        return forwardPanel;
    }

    /**
     * 範囲入力パネルを取得する
     * @return CrkamKamokucdFromToPanel
     */
    @Override
    public CrkamKamokucdFromToPanel getFromToPanel() {
        if (fromToPanel == null) {
            fromToPanel = createFromToPanel();
        }
        return fromToPanel;
    }
}
