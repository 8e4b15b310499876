/*
 * Builds the entry-content tab: a title comment label and an example comment label above a
 * scrolling text area bound to the entrynai property of an SSyukt bean. initialize places the two
 * labels and then obtains the scroll pane. The scroll pane's lazy getter in turn creates the text
 * area and sets it as its viewport view, so both exist once construction finishes.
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
 * 就職活動管理記入内容タブ
 */
public class SyusKatuEntryPanel extends AbstractEntryPanel<SSyukt> {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -5082468508201229708L;

    /** 個別相談内容タイトルコメントラベル */
    private CLabel entrynaiTitleCommentLabel;

    /** 個別相談記入例コメントラベル */
    private CLabel entrynaiExampleCommentLabel;

    /** 就職活動記入内容スクロールペイン */
    private CScrollPane entrynaiScrollPane;

    /** 就職活動記入内容テキストエリア */
    private CTextArea entrynaiTextArea;

    /**
     * コンストラクタ
     */
    public SyusKatuEntryPanel() {
        super();
        initialize();
    }

    /**
     * 画面の初期化を行う。
     */
    protected void initialize() {
        // 個別相談内容例コメントラベル
        entrynaiExampleCommentLabel = new CLabel();
        entrynaiExampleCommentLabel.setSize(new Dimension(400, 21));
        entrynaiExampleCommentLabel.setMessage("syuskatu.commentlabel.entryexample");
        entrynaiExampleCommentLabel.setLocation(new Point(18, 27));

        // 個別相談内容コメントラベル
        entrynaiTitleCommentLabel = new CLabel();
        entrynaiTitleCommentLabel.setSize(new Dimension(400, 21));
        entrynaiTitleCommentLabel.setMessage("syuskatu.commentlabel.entrytitle");
        entrynaiTitleCommentLabel.setLocation(new Point(6, 6));

        // ﾊﾟﾈﾙ
        setSize(new Dimension(916, 150));
        add(entrynaiTitleCommentLabel, null);
        add(entrynaiExampleCommentLabel, null);
        add(getEntryniyScrollPane(), null);
    }

    /**
     * 就職活動記入内容スクロールペインを取得する
     *
     * @return 就職活動記入内容スクロールペイン
     */
    protected CScrollPane getEntryniyScrollPane() {
        // The scroll pane is built once, on the first call; later calls return the same pane with
        // the same text area inside.
        if (entrynaiScrollPane == null) {
            entrynaiScrollPane = new CScrollPane();
            entrynaiScrollPane.setBounds(new Rectangle(6, 51, 904, 91));
            entrynaiScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            // Going through getEntrynaiTextArea makes the viewport hold the same text area
            // instance that the getter returns later.
            entrynaiScrollPane.setViewportView(getEntrynaiTextArea());
        }
        return entrynaiScrollPane;
    }

    /**
     * 就職活動記入内容テキストエリアを取得する
     *
     * @return 就職活動記入内容テキストエリア
     */
    protected CTextArea getEntrynaiTextArea() {
        if (entrynaiTextArea == null) {
            entrynaiTextArea = new CTextArea();
            entrynaiTextArea.setMappingPropertyName("entrynai");
            entrynaiTextArea.setKanjiInputMode(true);
            entrynaiTextArea.setName("syuskatu.tabtitle.entry");
            // Input is capped at 1000 characters with kanji input mode on. The name is the message
            // key string itself, not resolved label text as the base-info tab uses.
            entrynaiTextArea.setLimitLength(1000);
        }
        return entrynaiTextArea;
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
