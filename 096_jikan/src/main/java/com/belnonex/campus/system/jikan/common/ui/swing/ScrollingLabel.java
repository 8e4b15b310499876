/*
 * A label that scrolls its text sideways when the text is wider than the label. setText and both
 * setSize variants call reviseAnimation, which rebuilds a glyph vector from the font captured at
 * the first setText. If the text is too wide, reviseAnimation starts a Swing timer that only calls
 * repaint; if the text fits, it drops the timer. paintComponent paints the plain label whenever
 * animator is null. Otherwise it draws the glyphs at the current offset, waits stopDelay / delay
 * paints, then moves the text one pixel left per paint until it has fully passed, and goes back to
 * the start.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.LineMetrics;
import java.awt.geom.Line2D;

import javax.swing.Timer;

/**
 * テキストが表示幅に収まらない場合に横スクロールで表示するラベル
 */
public class ScrollingLabel extends CLabel implements ActionListener {

    private static final long serialVersionUID = -3875335025806185507L;

    /**
     * Glyphs of the current text, built by reviseAnimation with beforeAdjustFont; it stays null
     * until non-empty text has been set.
     */
    private GlyphVector gv; // This is a shape

    private Timer animator;

    /**
     * xx is the current leftward scroll offset in pixels; yy is the vertical correction subtracted
     * from the label's middle when drawing.
     */
    private float xx, yy;

    /**
     * Count of custom paints since the last wrap; scrolling only starts once it exceeds stopDelay
     * / delay.
     */
    private int counter;

    /**
     * Timer interval in ms. It is read only when a new timer is created and in the pause ratio, so
     * changing it does not retime a running timer; paintComponent divides by it, so it must not be
     * zero.
     */
    private int delay = 100;

    /**
     * Pause at the start position in ms, turned into a paint count: with the defaults, 5000 / 100
     * = 50 paints.
     */
    private int stopDelay = 5000;

    /**
     * Font captured at the first setText. Glyphs and metrics always use it, so a later setFont
     * does not change the scrolled text.
     */
    private Font beforeAdjustFont;

    /**
     * 実際のペイント処理
     * 
     * @param g
     */
    @Override
    public void paintComponent(final Graphics g) {

        // No timer means the text fits or none was set, so the label paints normally.
        if (animator == null) {

            super.paintComponent(g);
            return;

        }

        final Graphics2D g2 = (Graphics2D) g;

        final int cw = 0;
        final int ch = this.getHeight();

        g2.setPaint(this.getBackground());
        g2.draw(new Line2D.Float(cw, ch / 2.0F, cw, ch / 2.0F));

        g2.setPaint(this.getForeground());

        // The glyphs are drawn at x = -xx, so the text slides left as xx grows; y is the label's
        // middle minus yy.
        g2.drawGlyphVector(gv, 0 - xx, ch / 2.0F - yy);

        // 停止時間を過ぎたら1ピクセルずつスクロールし、末尾まで来たら先頭に戻す
        if (stopDelay / delay < ++counter) {

            // Example with text 300 px wide: xx grows by 1 while 300 - xx > 0 and reaches 300. On
            // the next paint 0 is not > 0, so xx returns to 0.
            xx = 0.0 + gv.getVisualBounds().getWidth() - xx > cw ? xx + 1.0F : cw;

            // Back at the start, resetting counter gives another pause of stopDelay / delay paints
            // before scrolling resumes.
            if (cw == xx) {

                counter = 0;

            }

        }

        return;

    }

    /**
     * Sets the text property
     * <p>
     * <li>[主な処理内容]</li>
     * <p>
     * テキストをセット
     * </p>
     * 
     * @param text
     *            テキスト
     */
    @Override
    public void setText(final String text) {

        // Only the first call captures the font; later calls keep the same one.
        if (beforeAdjustFont == null) {

            beforeAdjustFont = this.getFont();

        }

        super.setText(text);

        reviseAnimation();

        return;

    }

    /**
     * サイズを変更
     * <p>
     * アニメーションを調整
     * </p>
     * 
     * @param size
     *            サイズ
     */
    @Override
    public void setSize(final Dimension size) {

        super.setSize(size);

        // A new size can change whether the text fits, so the timer is reassessed.
        reviseAnimation();

        return;

    }

    /**
     * サイズを変更
     * <p>
     * アニメーションを調整
     * </p>
     * 
     * @param width
     *            幅
     * @param height
     *            高さ
     */
    @Override
    public void setSize(final int width, final int height) {

        super.setSize(width, height);

        reviseAnimation();

        return;

    }

    /**
     * アニメーションを次のフレームに進める
     * 
     * @param e
     */
    @Override
    public void actionPerformed(final ActionEvent e) {

        // A tick only requests a repaint; the offset moves inside paintComponent, so any other
        // repaint also advances the scroll.
        this.repaint();

        return;

    }

    /**
     * アニメーションを調整
     * <p>
     * <li>[主な処理内容]</li>
     * <p>
     * アニメーションを調整
     * </p>
     */
    private void reviseAnimation() {

        // テキストが入っていない場合は何もしない
        if (StringUtil.isEmpty(this.getText())) {

            // Empty or null text returns early and leaves the previous glyphs and timer as they
            // were.
            return;

        }

        // フォントが設定されていない場合も何もしない
        if (this.getFont() == null) {

            return;

        }

        // A null transform (identity), with antialiasing and fractional metrics on, so the
        // measured width does not depend on a screen device.
        final FontRenderContext frc = new FontRenderContext(null, true, true);

        gv = beforeAdjustFont.createGlyphVector(frc, this.getText());

        final LineMetrics lm = beforeAdjustFont.getLineMetrics(this.getText(), frc);

        // Combines half the ascent with the top of the glyph bounds to place the text vertically
        // around the label's middle.
        yy = lm.getAscent() / 2.0F + (float) gv.getVisualBounds().getY();

        if (this.getWidth() < gv.getVisualBounds().getWidth()) {

            // While a timer is already running it is kept, so a resize or text change does not
            // reset the scroll offset.
            if (animator != null && animator.isRunning()) {

                return;

            }

            animator = new Timer(delay, this);

            this.setDoubleBuffered(true);
            // paintComponent does not fill a background while animating, so the label is made
            // non-opaque and Swing paints what lies behind it.
            setOpaque(false);
            animator.start();

        } else {

            if (animator != null && animator.isRunning()) {

                animator.stop();

            }

            // Without a timer, paintComponent goes back to normal label painting.
            animator = null;

        }

        return;

    }

    /**
     * 遅延時間（単位：ms）を返します。
     * <p>
     * <li>[主な処理内容]</li>
     * <p>
     * 遅延時間（単位：ms）を返す
     * </p>
     * 
     * @return 遅延時間
     */
    public int getDelay() {

        return delay;

    }

    /**
     * 遅延時間（単位：ms）を設定します。
     * <p>
     * <li>[主な処理内容]</li>
     * <p>
     * 遅延時間（単位：ms）を設定する
     * </p>
     * 
     * @param delay
     *            遅延時間
     */
    public void setDelay(final int delay) {

        this.delay = delay;

        return;

    }

    /**
     * 停止時間を返します。
     * <p>
     * <li>[主な処理内容]</li>
     * <p>
     * 停止時間を返す
     * </p>
     * 
     * @return 停止時間を返す。
     */
    public int getStopDelay() {

        return stopDelay;

    }

    /**
     * 停止時間を設定します。
     * <p>
     * <li>[主な処理内容]</li>
     * <p>
     * 停止時間を設定する
     * </p>
     * 
     * @param stopDelay
     *            停止時間
     */
    public void setStopDelay(final int stopDelay) {

        this.stopDelay = stopDelay;

        return;

    }

    /**
     * item当て込み後のテキストの表示範囲のwidth
     * <p>
     * [タイトル]
     * </p>
     * <p>
     * 当て込み後の表示範囲幅取得
     * </p>
     * 
     * @return 当て込み後の表示範囲幅
     */
    public int getVisualBoundsWidth() {

        // Returns 0 before any glyphs exist; the fractional width is truncated.
        return gv == null ? 0 : (int) gv.getVisualBounds().getWidth();

    }

    /**
     * アニメーションを開始します。
     * <p>
     * [アニメーション開始]
     * </p>
     */
    public void start() {

        // Does nothing when the text fits; restart also resets the timer's initial delay but not
        // the scroll offset.
        if (animator == null) {

            return;

        }

        animator.restart();

        return;

    }

    /**
     * アニメーションを停止します。
     * <p>
     * [アニメーションの停止]
     * </p>
     * <p>
     * <li>形式</li>
     * <p>
     * scrollLabel.stop();
     * </p>
     */
    public void stop() {

        if (animator == null) {

            return;

        }

        // The timer is kept, so paintComponent still draws the text at its frozen offset, and
        // start resumes from there.
        animator.stop();

        return;

    }

}
