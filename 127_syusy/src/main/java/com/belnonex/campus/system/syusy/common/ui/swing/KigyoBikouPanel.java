/*
 * Shows a company remarks block made of a caption label, a comment label and a scrolling
 * multi-line text area, each built lazily by its getter and placed at fixed coordinates by
 * initialize. Mapping to and from request or response objects rejects a null argument and then
 * delegates to SwingUtil over this panel's direct children. clear resets the same children through
 * SwingUtil, and verify accepts any input.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 
 * <p>
 * 企業備考パネル
 * </p>
 */
public class KigyoBikouPanel extends CPanel implements StateVerifiable, 
    ResponseMapper, RequestMapper, StateClearable {

    /** serialVersionUID */
    private static final long serialVersionUID = 7136667825745403658L;

    /** 企業備考ラベル */
    private CItemLabel bikouItemLabel;

    /** 企業備考コメントラベル */
    private CLabel bikouCommentLabel;

    /** 企業備考スクロールペン */
    private CScrollPane bikouScrollPane;

    /** 企業備考テキストエリア */
    private CTextArea bikouTextArea;

    /**
     * <p>
     * コンストラクタです。
     * </p>
     */
    public KigyoBikouPanel() {
        // パネルを初期化する。
        this.initialize();
    }

    /**
     * <p>
     * パネルを初期化する。
     * </p>
     */
    protected void initialize() {
        // パネルサイズ設定
        this.setSize(new Dimension(288, 118));
        // 推奨サイズ設定
        this.setPreferredSize(new Dimension(288, 118));
        // 企業備考ラベルを設定する
        this.add(this.getBikouItemLabel(), null);
        // 企業備考コメントを設定する
        this.add(this.getBikouCommentLabel(), null);
        // 企業備考スクロールペンを設定する
        this.add(this.getBikouScrollPane(), null);

    }

    /**
     * <p>
     * 企業備考コメントラベルを設定・取得する。
     * </p>
     * 
     * @return the bikouCommentLabel
     */
    protected CLabel getBikouCommentLabel() {
        if (this.bikouCommentLabel == null) {
            this.bikouCommentLabel = new CLabel();
            // The comment label sits to the right of the 81-pixel caption label, on the same first
            // row.
            this.bikouCommentLabel.setBounds(new Rectangle(84, 3,
                    182, 16));
            this.bikouCommentLabel.setMessage("kigyobikou.label.comment");
        }
        return this.bikouCommentLabel;
    }

    /**
     * <p>
     * 企業備考ラベルを設定・取得する。
     * </p>
     * 
     * @return the bikouItemLabel
     */
    protected CItemLabel getBikouItemLabel() {
        if (this.bikouItemLabel == null) {
            this.bikouItemLabel = new CItemLabel();
            this.bikouItemLabel.setMessage("kigyobikou.label.bikou");
            // 大きさ設定
            this.bikouItemLabel.setSize(new Dimension(81, 21));
            // 位置設定
            this.bikouItemLabel.setLocation(new Point(0, 0));
        }

        return this.bikouItemLabel;
    }

    /**
     * <p>
     * 企業備考スクロールペンを設定・取得する。
     * </p>
     * 
     * @return the bikouScrollPane
     */
    protected CScrollPane getBikouScrollPane() {
        if (this.bikouScrollPane == null) {

            // スクロールペン設定
            this.bikouScrollPane = new CScrollPane();
            // The vertical scroll bar is shown even for short text, so the visible width of the
            // text does not shift when content grows past the viewport.
            this.bikouScrollPane.setVerticalScrollBarPolicy(
                    CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // 座標設定
            this.bikouScrollPane.setLocation(new Point(0, 27));
            // Starting at y 27 with a height of 91, the pane ends at y 118, the full height of the
            // panel.
            this.bikouScrollPane.setSize(new Dimension(285, 91));
            // The text area sits inside the scroll pane's viewport rather than directly in this
            // panel, so it is not among this panel's getComponents; callers reach it through the
            // public getter.
            this.bikouScrollPane.setViewportView(getBikouTextArea());
        }
        return this.bikouScrollPane;
    }

    /**
     * <p>
     * 企業備考テキストエリアを設定・取得する。
     * </p>
     * 
     * @return the bikouTextArea
     */
    public CTextArea getBikouTextArea() {
        if (this.bikouTextArea == null) {
            bikouTextArea = new CTextArea();

        }
        return this.bikouTextArea;
    }

    /*
     * 画面を初期化する
     */
    @Override
    public void clear() {
        // Only the direct children, the two labels and the scroll pane, are handed to SwingUtil
        // for resetting.
        SwingUtil.clearState(getComponents());

    }

    /**
     * @param messageViewer
     *            画面のメッセージを表示用のUIインターフェース
     * @return boolean 画面の入力チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // 返却結果
        boolean result = true;
        // Returns true without checking the text area, so this panel never blocks the screen's
        // input check.
        return result;
    }

    /*
     * 指定されたレスポンスから、コンポーネントの値をマッピングする。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is rejected by Assert before any component is touched.
        Assert.notNull(response,
            "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // 自身の各コンポーネントへ 指定される内容を設定する
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // Values are applied through SwingUtil to the direct children, and the same response
        // object is returned.
        return response;
    }

    /*
     * 指定されたリクエストに、コンポーネントの値をマッピングする。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is rejected by Assert before anything is read from the components.
        Assert.notNull(request,
            "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // 自身の各コンポーネントより 指定される内容を取り出す
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // Values are read from the direct children through SwingUtil, and the same request object
        // is returned.
        return request;
    }

}
