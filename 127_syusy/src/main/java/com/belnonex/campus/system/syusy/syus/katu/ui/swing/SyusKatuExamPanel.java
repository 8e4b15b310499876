/*
 * Builds the exam-content tab: a title comment label and an example comment label above a
 * scrolling text area bound to the sikennai property of an SSyukt bean. initialize places the
 * labels and obtains the scroll pane. The scroll pane's lazy getter creates the text area through
 * getEntryniyTextArea and sets it as its viewport view, so both exist after construction.
 */
package com.belnonex.campus.system.syusy.syus.katu.ui.swing;

import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ScrollPaneConstants;

/**
 * 就職活動試験内容タブ
 */
public class SyusKatuExamPanel extends AbstractEntryPanel<SSyukt> {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -5082468508201229708L;

    /** 就職活動試験内容タイトルコメントラベル */
    private CLabel sikennaiTitleCommentLabel;

    /** 就職活動試験内容記入例コメントラベル */
    private CLabel sikennaiExampleCommentLabel;

    /** 就職活動試験内容スクロールペイン */
    private CScrollPane sikennaiScrollPane;

    /** 就職活動試験内容テキストエリア */
    private CTextArea sikennaiTextArea;

    /**
     * コンストラクタ
     */
    public SyusKatuExamPanel() {
        super();
        initialize();
    }

    /**
     * 画面の初期化を行う。
     */
    protected void initialize() {
        // 就職活動試験内容記入例コメントラベル
        sikennaiExampleCommentLabel = new CLabel();
        sikennaiExampleCommentLabel.setSize(new Dimension(400, 21));
        sikennaiExampleCommentLabel.setMessage("syuskatu.commentlabel.examexample");
        sikennaiExampleCommentLabel.setLocation(new Point(18, 27));

        // 就職活動試験内容タイトルコメントラベル
        sikennaiTitleCommentLabel = new CLabel();
        // The title label is 552 wide, wider than the 400-wide example label below it. Both labels
        // start at the same y positions as in the entry-content tab, 6 and 27.
        sikennaiTitleCommentLabel.setSize(new Dimension(552, 21));
        sikennaiTitleCommentLabel.setMessage("syuskatu.commentlabel.examtitle");
        sikennaiTitleCommentLabel.setLocation(new Point(6, 6));

        // ﾊﾟﾈﾙ
        setSize(new Dimension(916, 150));
        add(sikennaiTitleCommentLabel, null);
        add(sikennaiExampleCommentLabel, null);
        add(getSikennaiScrollPane(), null);
    }

    /**
     * 就職活動試験内容スクロールペインを取得する
     *
     * @return 就職活動試験内容スクロールペイン
     */
    protected CScrollPane getSikennaiScrollPane() {
        // The scroll pane is built once, at x 6, y 51, 904 by 91, which ends at y 142 inside the
        // 150-high panel; later calls reuse it.
        if (sikennaiScrollPane == null) {
            sikennaiScrollPane = new CScrollPane();
            sikennaiScrollPane.setBounds(new Rectangle(6, 51, 904, 91));
            sikennaiScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            // getEntryniyTextArea is this panel's accessor for the sikennai text area, so the
            // viewport and later calls share one instance.
            sikennaiScrollPane.setViewportView(getEntryniyTextArea());
        }
        return sikennaiScrollPane;
    }

    /**
     * 就職活動試験内容テキストエリアを取得する
     *
     * @return 就職活動試験内容テキストエリア
     */
    protected CTextArea getEntryniyTextArea() {
        if (sikennaiTextArea == null) {
            sikennaiTextArea = new CTextArea();
            sikennaiTextArea.setMappingPropertyName("sikennai");
            sikennaiTextArea.setKanjiInputMode(true);
            sikennaiTextArea.setName("syuskatu.tabtitle.exam");
            // Input is capped at 1000 characters with kanji input mode on. The name is set to the
            // message key string rather than resolved label text.
            sikennaiTextArea.setLimitLength(1000);
        }
        return sikennaiTextArea;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
     */
    @Override
    protected SSyukt createNewBean() {
        // Supplies a blank SSyukt to the inherited entry-panel logic.
        return new SSyukt();
    }
}
