/*
 * Edits one multi-line memo held in a scroll pane and copies it between beans and the screen
 * through the "memo" property. mappingFromResponse fills the text area and takes a snapshot of it,
 * and isChanged compares the current text against that snapshot, so a response must be mapped
 * before changes are tracked. Outgoing data goes into the HSinse held by an update request rather
 * than into the request itself.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;

import java.awt.Dimension;
import java.awt.Point;

/**
 * メモ更新パネルです。 <br />
 * 申請情報よりメモにまつわる情報を保持、変更します。
 */
public class SinseMemoPanel extends AbstractSinseTabPanel {
    private static final long serialVersionUID = -2355778715463102365L;

    private CScrollPane memoScrollPane;
    private CTextArea memoTextArea;

    /**
     * Until mappingFromResponse runs, isChanged asks this placeholder returned by getNull.
     */
    private BeanStateChangedChecker<HSinseInfoResponse> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * デフォルトコンストラクターです。 <br />
     */
    public SinseMemoPanel() {
        initialize();
    }

    /**
     * UIを初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 500));

        this.add(getMemoScrollPane(), null);
    }

    /**
     * メモ用スクロールペインを取得します。<br />
     *
     * @return メモ用スクロールペイン。
     */
    protected CScrollPane getMemoScrollPane() {
        if (memoScrollPane == null) {
            memoScrollPane = new CScrollPane();
            // Default size 289 x 129 at (6, 6); setScrollPaneSize replaces the size but not the
            // location.
            memoScrollPane.setSize(new Dimension(289, 129));
            memoScrollPane.setLocation(new Point(6, 6));
            memoScrollPane.setViewportView(getMemoTextArea());
            memoScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }

        return memoScrollPane;
    }

    /**
     * メモテキストエリアを取得します。<br />
     *
     * @return メモテキストエリア。
     */
    protected CTextArea getMemoTextArea() {
        if (memoTextArea == null) {
            memoTextArea = new CTextArea();
            // This name links the text area to the memo property for both mapping directions and
            // for the change snapshot.
            memoTextArea.setMappingPropertyName("memo");
            memoTextArea.setKanjiInputMode(true);
            memoTextArea.setLineWrap(true);
            memoTextArea.setWrapStyleWord(true);
            // The memo is limited to 1000 by the component.
            memoTextArea.setLimitLength(1000);
        }

        return memoTextArea;
    }

    /**
     * スクロールペインのサイズを設定します。
     *
     * @param d サイズ
     */
    public void setScrollPaneSize(Dimension d) {
        getMemoScrollPane().setSize(d);
    }

    /**
     * スクロールペインのサイズを設定します。
     *
     * @param width　幅
     * @param height 高さ
     */
    public void setScrollPaneSize(int width, int height) {
        this.setScrollPaneSize(new Dimension(width, height));
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be a SinseUpdateRequest, or the cast throws ClassCastException; the
        // components write into its HSinse.
        HSinse hSinse = ((SinseUpdateRequest) request).getHSinse();

        SwingUtil.mappingComponentsToRequest(hSinse, getComponents());

        return request;
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // A new checker is made per response: the baseline is the screen right after mapping, and
        // only the memo property is compared.
        stateChangedChecker = new BeanStateChangedChecker<HSinseInfoResponse>();
        stateChangedChecker.setPropertyNames(new String[]{"memo"});
        stateChangedChecker.setBeforeBean(getPresentHSinseInfo());

        // テキストエリアの先頭にカーソルを移すため、
        // 一時的に使用可能にして選択位置を0に設定する

        boolean enable = getMemoTextArea().isEnabled();
        getMemoTextArea().setEnabled(true);
        getMemoTextArea().setSelectionStart(0);
        getMemoTextArea().setSelectionEnd(0);
        // Restores the enabled state read before, so a disabled memo stays disabled after the
        // cursor move.
        getMemoTextArea().setEnabled(enable);

        return response;
    }

    /**
     * 現在の画面の入力内容を取得します。
     *
     * @return 画面の入力内容を設定したHSinseInfoResponse
     */
    @SuppressWarnings("unchecked")
    protected HSinseInfoResponse getPresentHSinseInfo() {
        HSinseInfoResponse sinse = new HSinseInfoResponse();
        // Builds a fresh bean from the current components, used both as the baseline and for each
        // comparison.
        SwingUtil.mappingComponentsToRequest(sinse, this.getComponents());

        return sinse;
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        return stateChangedChecker.isChanged(getPresentHSinseInfo());
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the text area changes; super.setEnabled is not called, so the panel's own enabled
        // flag stays as it was.
        getMemoTextArea().setEnabled(enabled);
    }

}
