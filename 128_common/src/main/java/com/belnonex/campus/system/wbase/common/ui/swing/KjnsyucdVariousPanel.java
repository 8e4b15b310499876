/*
 * Supplies AbstractVariousPanel with the kjnsyucd panels for its file, range, multi, single and
 * forward modes, and sets the input name used for the field.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.event.ActionListener;

/**
 * 個人種コードをケースに合わせて、単一、範囲、複数またはファイルのように表示する。
 */
public class KjnsyucdVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = -3618802425823978392L;

    public KjnsyucdVariousPanel() {
        super();

        // 個人種コード
        this.setInputTextFieldName(MessageManager.getMessage("helpkjsf.ilabel.kjnsyucd"));
    }

    @Override
    protected KjnsyucdFilePanel createFilePanel() {
        return new KjnsyucdFilePanel();
    }

    @Override
    protected KjnsyucdFromToPanel createFromToPanel() {
        return new KjnsyucdFromToPanel();
    }

    @Override
    protected KjnsyucdMultiPanel createMultiPanel() {
        return new KjnsyucdMultiPanel();
    }

    @Override
    protected KjnsyucdSinglePanel createSinglePanel() {
        KjnsyucdSinglePanel panel = new KjnsyucdSinglePanel();
        // The single panel maps to "kjnsyucdSingle" while the forward panel keeps the default
        // "kjnsyucd", so the two map to different properties.
        panel.setMappingPropertyName("kjnsyucdSingle");
        return panel;
    }

    @Override
    protected KjnsyucdSinglePanel createForwardPanel() {

        return new KjnsyucdSinglePanel();
    }

    /**
     * ヘルプ参照ボタンを押す場合にイベントを渡す。
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        // The same listener goes to the search buttons of the forward, single, range and multi
        // panels; the file panel gets none. The casts rely on the panels made by createFromToPanel
        // and createMultiPanel.
        this.getForwardPanel().addSearchButtonActionLisner(listener);
        this.getSinglePanel().addSearchButtonActionLisner(listener);
        ((KjnsyucdFromToPanel) this.getFromToPanel()).addSearchButtonActionLisner(listener);
        ((KjnsyucdMultiPanel) this.getMultiPanel()).addSearchButtonActionLisner(listener);
    }

}
