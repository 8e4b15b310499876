/*
 * Builds the entry area for where an internship activity takes place: a prompt label, an indented
 * example label beneath it, and a scrolling text area bound to the intnaibs property of an SIntkt
 * bean. Components are created lazily by their getters and cached in fields. The constructor calls
 * initialize, which adds the scroll pane first and then the two labels.
 */
package com.belnonex.campus.system.syusy.intn.katu.ui.swing;

import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 活動場所エリアパネルです.
 */
public class IntnKatuBashoPanel extends AbstractEntryPanel<SIntkt> {

    /** serialVersionUID */
    private static final long serialVersionUID = 2590854462466387790L;

    /** コメントラベル */
    private CLabel commentLabel;

    /** 記入例ラベル */
    private CLabel kinyureiLabel;

    /** 活動場所表示スクロールペイン */
    private CScrollPane itnibshScrollPane;
    /** 活動場所表示エリア */
    private CTextArea itnibshTextArea;

    /**
     * コンストラクタです.
     */
    public IntnKatuBashoPanel() {

        initialize();
    }

    /**
     * 画面の初期化を行います. プログラムによる生成時に呼び出します.
     */
    protected void initialize() {

        // Within this 916 by 150 panel, the example label ends at y 48 (27 + 21), just above the
        // scroll pane, which starts at y 51 and ends at 142.
        this.setSize(new Dimension(916, 150));

        add(getItnibshScrollPane(), null);

        add(getCommentLabel(), null);

        add(getKinyureiLabel(), null);

    }

    /**
     * コメントラベルを取得します.
     * @return コメントラベル
     */
    protected CLabel getCommentLabel() {
        if (commentLabel == null) {
            commentLabel = new CLabel();
            commentLabel.setBounds(new Rectangle(6, 6, 400, 21));
            commentLabel.setMessage("intnkatu.label.pleasebusho");

        }
        return commentLabel;
    }

    /**
     * 記入例ラベルを取得します.
     * @return 記入例ラベル
     */
    protected CLabel getKinyureiLabel() {
        if (kinyureiLabel == null) {
            kinyureiLabel = new CLabel();
            // Indented 12 pixels to the right of the prompt label at x 6 and placed directly below
            // it, at y 27 = 6 + 21.
            kinyureiLabel.setBounds(new Rectangle(18, 27, 400, 21));
            kinyureiLabel.setMessage("intnkatu.label.kinyurei");

        }
        return kinyureiLabel;
    }

    /**
     * 活動場所表示スクロールペインを取得します.
     * @return 活動場所表示スクロールペイン
     */
    protected CScrollPane getItnibshScrollPane() {
        if (itnibshScrollPane == null) {
            itnibshScrollPane = new CScrollPane();
            itnibshScrollPane.setBounds(new Rectangle(6, 51, 904, 91));
            itnibshScrollPane.setVerticalScrollBarPolicy(22);
            itnibshScrollPane.setViewportView(getItnibshTextArea());
        }
        return itnibshScrollPane;
    }

    /**
     * 活動場所表示エリアを取得します.
     * @return 活動場所表示エリア
     */
    protected CTextArea getItnibshTextArea() {
        if (itnibshTextArea == null) {
            itnibshTextArea = new CTextArea();
            itnibshTextArea.setMappingPropertyName("intnaibs");
            itnibshTextArea.setKanjiInputMode(true);
            // Limits input to 1000 characters with kanji input mode on, the same settings as the
            // consultation text area.
            itnibshTextArea.setLimitLength(1000);
        }
        return itnibshTextArea;
    }

    @Override
    protected SIntkt createNewBean() {
        // Returns a new, empty SIntkt on every call.
        return new SIntkt();
    }
}
