package com.belnonex.campus.framework.ui.swing.component;

import java.awt.event.MouseEvent;
import java.util.EventObject;

/**
 * ラベルリンククリックのイベント.
 */
public class LinkClickedEvent extends EventObject {

    private static final long serialVersionUID = 5959423381946017335L;

    /** マウスイベント. */
    private final MouseEvent mouseEvent;

    /** リンク上かどうか. */
    private final boolean onLink;

    /**
     * コンストラクタ.
     * @param source イベントソース
     * @param mouseEvent マウスイベント
     * @param onLink リンク上かどうか
     */
    public LinkClickedEvent(Object source, MouseEvent mouseEvent, boolean onLink) {
        // EventObject rejects a null source with IllegalArgumentException; mouseEvent and onLink
        // are stored without checks.
        super(source);

        this.mouseEvent = mouseEvent;
        // The mouse event is kept so listeners can read its position, button and modifiers.
        this.onLink = onLink;
    }

    /**
     * リンク上かどうかの取得.
     * @return true:リンク上
     */
    public boolean isOnLink() {
        return onLink;
    }

    /**
     * マウスイベントの取得.
     * @return マウスイベント
     */
    public MouseEvent getMouseEvent() {
        return mouseEvent;
    }
}
