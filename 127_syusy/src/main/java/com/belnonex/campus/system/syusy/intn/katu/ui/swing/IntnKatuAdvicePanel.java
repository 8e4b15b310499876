/*
 * Builds a fixed-layout entry area for the consultation text of an internship activity: a prompt
 * label above a scrolling text area bound to the khadvice property of an SIntkt bean. Each
 * component is created lazily by its getter on the first call and cached in its field. The
 * constructor calls initialize, which creates both components, so later getter calls return the
 * same instances.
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
 * 相談用テキスト作成エリアパネルです.
 */
public class IntnKatuAdvicePanel extends AbstractEntryPanel<SIntkt> {

    /** serialVersionUID */
    private static final long serialVersionUID = 2106945937870179359L;

    /** コメントラベル */
    private CLabel commentLabel;

    /** 相談用テキスト表示スクロールペイン */
    private CScrollPane khadviceScrollPane;
    /** 相談用テキスト表示エリア */
    private CTextArea khadviceTextArea;

    /**
     * コンストラクタです.
     */
    public IntnKatuAdvicePanel() {

        initialize();
    }

    /**
     * 画面の初期化を行います. プログラムによる生成時に呼び出します.
     */
    protected void initialize() {

        // The 916 by 150 size fits the scroll pane at (6, 51), which is 904 by 91, so its far
        // corner at (910, 142) stays inside the panel, below the prompt label that ends at y 27.
        this.setSize(new Dimension(916, 150));

        add(getKhadviceScrollPane(), null);

        add(getCommentLabel(), null);
    }

    /**
     * コメントラベルを取得します.
     * @return コメントラベル
     */
    protected CLabel getCommentLabel() {
        if (commentLabel == null) {
            commentLabel = new CLabel();
            commentLabel.setBounds(new Rectangle(6, 6, 486, 21));
            commentLabel.setMessage("intnkatu.label.pleaseadvice");
        }
        return commentLabel;
    }

    /**
     * 相談用テキスト表示スクロールペインを取得します.
     * @return 相談用テキスト表示スクロールペイン
     */
    protected CScrollPane getKhadviceScrollPane() {
        if (khadviceScrollPane == null) {
            khadviceScrollPane = new CScrollPane();
            khadviceScrollPane.setBounds(new Rectangle(6, 51, 904, 91));
            khadviceScrollPane.setVerticalScrollBarPolicy(22);
            khadviceScrollPane.setViewportView(getKhadviceTextArea());
        }
        return khadviceScrollPane;
    }

    /**
     * 相談用テキスト表示エリアを取得します.
     * @return 相談用テキスト表示エリア
     */
    protected CTextArea getKhadviceTextArea() {
        if (khadviceTextArea == null) {
            khadviceTextArea = new CTextArea();
            khadviceTextArea.setMappingPropertyName("khadvice");
            khadviceTextArea.setKanjiInputMode(true);
            // Input is capped at 1000 characters, with kanji input mode turned on.
            khadviceTextArea.setLimitLength(1000);
        }
        return khadviceTextArea;
    }

    @Override
    protected SIntkt createNewBean() {
        // Returns a new, empty SIntkt on every call, so no bean instance is shared between calls.
        return new SIntkt();
    }
}
