/*
 * Displays the name, subject and sender of a selected mail as read-only text in a titled panel.
 * The constructor calls initialize, which sizes and places the panel and adds three pairs of
 * caption and value labels. Each getter builds its label on the first call and returns that same
 * instance afterwards, so the panel holds one label of each kind. The value labels get their text
 * through property mappings under "mail", not through code in this class.
 */
package com.belnonex.campus.system.kaike.shar.frmb.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

/**
 * フォーマットメールのメール基本情報パネルクラス<br>
 * 選択したメール（検索レスポンスのmail）のメール名称、件名、送信元を表示します。
 *
 */
public class SharFrmbHeaderInfoPanel extends CPanel {

    private static final long serialVersionUID = -2230984118126379015L;

    private CItemLabel mailnameItemLabel;

    private CLabel mailnameLabel;

    private CItemLabel subjectItemLabel;

    private CLabel subjectLabel;

    private CItemLabel fromaddrItemLabel;

    private CLabel fromaddrLabel;

    /**
     * コンストラクタ
     */
    public SharFrmbHeaderInfoPanel() {
        super();
        initialize();
    }

    /**
     * SharFrmbHeaderInfoPanelの初期化
     */
    protected void initialize() {
        setTitleLetterMessage("sharfrmb.ptitle.mailbaseinfo");
        // The width comes from the shared panel width constant, and the 72-pixel height holds the
        // two label rows placed at y 15 and y 42.
        setSize(HJConst.PANEL_WIDTH.getIntValue(), 72);
        setLocation(9, 6);
        // Each caption is added just before its value label. These calls are the first calls to
        // the getters, so the components are created here.
        add(getMailnameItemLabel());
        add(getMailnameLabel());
        add(getSubjectItemLabel());
        add(getSubjectLabel());
        add(getFromaddrItemLabel());
        add(getFromaddrLabel());
    }

    protected CItemLabel getMailnameItemLabel() {
        // The label is built only while the field is still null, so later calls reuse the same
        // instance.
        if (mailnameItemLabel == null) {
            mailnameItemLabel = new CItemLabel();
            // Captions sit at x 6 and their values at x 93, which is 87 pixels to the right. The
            // subject pair repeats this offset at x 315 and x 402.
            mailnameItemLabel.setLocation(6, 15);
            mailnameItemLabel.setMessage("sharfrmb.ilabel.mailname");
        }
        return mailnameItemLabel;
    }

    protected CLabel getMailnameLabel() {
        if (mailnameLabel == null) {
            mailnameLabel = new CLabel();
            mailnameLabel.setSize(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            mailnameLabel.setLocation(93, 15);
            // 表示専用。検索レスポンスのmailから表示する
            mailnameLabel.setMappingFromPropertyName("mail.mailname");
        }
        return mailnameLabel;
    }

    protected CItemLabel getSubjectItemLabel() {
        if (subjectItemLabel == null) {
            subjectItemLabel = new CItemLabel();
            subjectItemLabel.setLocation(315, 15);
            subjectItemLabel.setMessage("sharfrmb.ilabel.title");
        }
        return subjectItemLabel;
    }

    protected CLabel getSubjectLabel() {
        if (subjectLabel == null) {
            subjectLabel = new CLabel();
            subjectLabel.setSize(510, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            subjectLabel.setLocation(402, 15);
            subjectLabel.setMappingFromPropertyName("mail.subject");
        }
        return subjectLabel;
    }

    protected CItemLabel getFromaddrItemLabel() {
        if (fromaddrItemLabel == null) {
            fromaddrItemLabel = new CItemLabel();
            // 15 * 2 + 12 = 42 places the sender pair on a second row, below the row that holds
            // the name and subject.
            fromaddrItemLabel.setLocation(6, 15 * 2 + 12);
            fromaddrItemLabel.setMessage("sharfrmb.ilabel.fromaddr");
        }
        return fromaddrItemLabel;
    }

    protected CLabel getFromaddrLabel() {
        if (fromaddrLabel == null) {
            fromaddrLabel = new CLabel();
            fromaddrLabel.setSize(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            fromaddrLabel.setLocation(93, 15 * 2 + 12);
            // Bound to the sender address of the same mail object that feeds the name and subject
            // labels.
            fromaddrLabel.setMappingFromPropertyName("mail.fromaddr");
        }
        return fromaddrLabel;
    }
}
