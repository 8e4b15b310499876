/*
 * Draws a fixed text string as a clickable link. The text is painted in an ordinary color, or in a
 * hover color with an underline and a hand cursor while the mouse is over it. A resize listener
 * places the baseline. The mouse-motion listener sets a hover flag that paintComponent reads and
 * then clears. A single click is passed to each registered LinkClickedListener in the order of
 * registration. Text width and height are measured once from the font at construction and reused
 * by hit testing and the underline.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class LinkLabel extends CLabel {
    /** serialVersionUID */
    private static final long serialVersionUID = 6476099664574435852L;
    
    private static final Logger logger = Logger.getLogger(LinkLabel.class);
    
    /**
     * Drawing origin for the text: x is the left inset and y is the baseline. It is set on each
     * resize and stays (0,0) before the first one.
     */
    private final Point pos = new Point();
    /**通常時のテキストカラー */
    private Color orgColor = getForeground();
    
    /**リンクのホバーリング時のテキストカラー */
    private Color onLinkColor = Color.BLUE;
    
    /**テキストサイズ（横）*/
    private final int textWidth;
    /**テキストサイズ（縦）*/
    private final int textHeight;
    /**マウスカーソルがラベル領域に入っているかどうか */
    private boolean onLink = false;
    /**リスナー処理を実行中かどうか。多重実行防止用 */
    private boolean executing;
    /** リンクリスナー */
    private List<LinkClickedListener> linkClickedListenerList = new ArrayList<LinkClickedListener>();
    /**テキスト */
    private final String text ;
    
    /**
     * リンクラベルを指定テキストで作成する
     * 
     * @param text テキスト
     */
    public LinkLabel(String text) {
        Font font = getFont();
        // Width and height come from the font in place at construction, so later font changes do
        // not alter the hit area or the underline length. The height is the font's point size, not
        // its measured ascent plus descent.
        textWidth = SwingUtilities.computeStringWidth(
                getFontMetrics(font), text);
        textHeight = font.getSize();
        this.text = text;
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                final JComponent c = (JComponent) e.getSource();
                // Centers the text vertically. With a height of 30 and a text height of 12, the
                // baseline y is (30 + 12) / 2 = 21.
                getPos().setLocation(
                        c.getInsets().left,
                        (c.getSize().height + getTextHeight()) / 2);
                c.repaint();
            }
        });

        addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                // Only sets the flag. paintComponent reads it and clears it, so the hover look
                // lasts until a paint that is not preceded by a fresh move over the text.
                changeOnLink(isOnLink(e.getPoint()));
                repaint();
                repaint();
            }
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseExited(MouseEvent e) {
                changeOnLink(false);
                repaint();
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                linkClickedAction(e);
            }
        });
    }

    /**
     * リンククリックアクション
     * @param e マウスイベント
     */
    protected void linkClickedAction(MouseEvent e) {
        // The flag blocks a nested dispatch while listeners are running. Only a click count of
        // exactly 1 is handled, so the second event of a double click is ignored.
        if (executing) {
            return;
        }
        if (e.getClickCount() != 1) {
            return;
        }

        try {
            executing = true;
            for (LinkClickedListener listener : linkClickedListenerList) {
                logger.debug("リンククリックリスナー処理開始[%s]", listener
                        .getClass().getName());
                // Each listener is called for any click on the label. The event carries whether
                // the point lay inside the text area, so each listener decides whether the click
                // counts as a link hit.
                listener.linkClicked(new LinkClickedEvent(this, e,
                        isOnLink(e.getPoint())));

                logger.debug("リンククリックリスナー処理完了[%s]", listener
                        .getClass().getName());
            }
        } finally {
            // Reset in finally so that a listener that throws does not leave later clicks blocked.
            executing = false;
        }
    }

    /**
     * リスナー追加
     * @param linkClickedListener リスナー
     */
    public void addLinkClickedListener(LinkClickedListener linkClickedListener) {
        Assert.notNull(
                linkClickedListener,
                "linkClickedListenerにnullを指定することはできません");
        linkClickedListenerList.add(linkClickedListener);
    }

    /**
     * ポインタを手の形にする<br>
     * 
     * @param c　コンポーネント
     */
    private void changeToHandCursor(JComponent c) {
        changeCursorTo(c, Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    /**
     * デフォルトポインタにする<br>
     * 
     * @param c　コンポーネント
     */
    private void changeToDefaultCursor(JComponent c) {
        changeCursorTo(c, Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    }

    /**
     * ポインタを切り替える<br>
     * 
     * @param c コンポーネント
     * @param cursor ポインタ
     */
    private void changeCursorTo(JComponent c, Cursor cursor) {
        if (c != null) {
            JComponent targetComp = null;
            // The cursor goes on the root pane when there is one, so it applies across the
            // window's root pane rather than only to this label. A null component is ignored.
            if (c.getRootPane() != null) {
                targetComp = c.getRootPane();
            } else {
                targetComp = c;
            }
            targetComp.setCursor(cursor);
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        // When hovered, the text is drawn in the hover color with an underline one pixel below the
        // baseline, spanning the measured text width.
        if (isOnLink()) {
            g2.setPaint(getOnLinkColor());
            g2.drawString(text, getPos().x, getPos().y);
            g2.drawLine(getPos().x, getPos().y + 1, getPos().x
                    + getTextWidth(), getPos().y + 1);
            changeOnLink(false);
            changeToHandCursor(this);
        } else {
            // 通常時
            g2.setPaint(getOrgColor());
            g2.drawString(text, getPos().x, getPos().y);
            changeToDefaultCursor(this);
        }
    }
    
    /**
     * リンクのホバーリング時の色を取得<br>
     * 
     * @return onLinkColor ホバーリング時の色
     */
    public Color getOnLinkColor() {
        return onLinkColor;
    }
    /**
     * リンクのホバーリング時の色を設定<br>
     * 
     * @param linkColor ホバーリング時の色
     */
    public void setOnLinkColor(Color linkColor) {
        this.onLinkColor = linkColor;
    }
    
    /**
     * 通常時の文字列色を取得<br>
     * 
     * @return orgColor 通常時の文字列色
     */
    public Color getOrgColor() {
        return orgColor;
    }
    /**
     * 通常時の文字列色を設定<br>
     * 
     * @param orgColor 通常時のオリジナル文字列色
     */
    public void setOrgColor(Color orgColor) {
        this.orgColor = orgColor;
    }
    /**
     * 指定されたポイントがラベル内かどうかを判定する
     * @param p ポイント
     * @return　ラベル内かどうか
     */
    private boolean isOnLink(Point p) {
        // The hit box spans the measured width from the left inset, with the font height centered
        // on the baseline. With a baseline of 21 and a height of 12, it covers y from 15 to 27.
        Rectangle2D rect = new Rectangle2D.Float(getInsets().left, getPos().y
                - (getTextHeight() / 2), getTextWidth(), getTextHeight());
        return rect.contains(p.x, p.y);
    }

    /**
     * ラベルエリアにマウスカーソルが入っているかを取得<br>
     * @return ラベルエリアにマウスカーソルが入っているか
     */
    private boolean isOnLink() {
        return this.onLink;
    }

    /**
     * ラベルエリアにマウスカーソルが入っているかを設定<br>
     * @param flg ラベルエリアにマウスカーソルが入っているか
     */
    private void changeOnLink(boolean flg) {
        this.onLink = flg;
    }

    protected int getTextWidth() {
        return textWidth;
    }

    protected int getTextHeight() {
        return textHeight;
    }

    protected Point getPos() {
        return pos;
    }

    @Override
    public boolean isInputed() {
        // Counts as input unless StringUtil.isEmpty reports the construction-time text as empty.
        if(StringUtil.isEmpty(text)){
            return false;
        }
        return true;
    }
    
}
