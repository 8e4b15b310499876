/*
 * Lets the user edit one JHbnrk record: read-only header values (a date, a jirei kubun name and a
 * name looked up through JBunsyAppService) sit above ten honbun lines, one haturstr line and ten
 * hatrem lines. Components are built lazily, starting when initialize calls getBaseContentPanel,
 * and each text-field getter registers a length-checking VerificationDocument in documentList the
 * first time it runs. setType picks ENTRY or UPDATE button states, and setDispJHbnrk fills the
 * fields and stores the record that the confirm button later writes the edited texts into. Cancel,
 * window close and a confirmed delete also dispose the dialog, leaving cancelFlg or deleteFlg set
 * for the opener to read through the public getters.
 */
package com.belnonex.campus.system.jinji.jire.hbru.ui.swing;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.domain.JHbnrk;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.jbunsy.app.JBunsyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 発令文編集ダイアログ
 *
 */
public class JireHbruHaturebunDialog extends CDialog implements StateVerifiable, StateChangeChecker {
    private static final long serialVersionUID = -9214962823304959357L;

    /**
     * 本文の最大文字数を保持します。
     */
    private static final int MAX_HONBUN = 50;

    /**
     * 発行元文字列の最大文字数を保持します。
     */
    private static final int MAX_HATURSTR = 15;

    /**
     * hatrem欄の最大文字数を保持します。
     */
    private static final int MAX_HATREM = 20;

    /**
     * 割り当て領域を定義します。
     */
    private JSplitPane bodySplitPane;
    /**
     * Content pane of the dialog; it holds only bodySplitPane and is created on the first call to
     * getBaseContentPanel.
     */
    private CPanel baseContentPanel;
    /**
     * Top half of the split pane: the info panel plus the cancel, delete and confirm buttons in
     * one row below it.
     */
    private CPanel htrbnPanel;
    /**
     * Titled panel holding all header labels, the 21 row labels and the 21 editable text fields at
     * fixed bounds.
     */
    private CPanel htrbnInfoPanel;

    /** 発表日 */
    private CItemLabel haturedyLabel;
    /** 発表日表示欄(DBのデータ) */
    private DateLabel haturedyLabel1;
    /** 辞令区分 */
    private CItemLabel jireiKnLabel;
    /** 辞令区分表示欄(DBのデータ) */
    private CLabel jireiKnLabel1;
    /** 部署コード */
    private CItemLabel bunsyocdLabel;
    /** 部署名表示欄(DBのデータ) */
    private CLabel bunsyocdLabel1;

    /** 本文１ */
    private CItemLabel honbun1Label;
    /** 本文２ */
    private CItemLabel honbun2Label;
    /** 本文３ */
    private CItemLabel honbun3Label;
    /** 本文４ */
    private CItemLabel honbun4Label;
    /** 本文５ */
    private CItemLabel honbun5Label;
    /** 本文６ */
    private CItemLabel honbun6Label;
    /** 本文７ */
    private CItemLabel honbun7Label;
    /** 本文８ */
    private CItemLabel honbun8Label;
    /** 本文９ */
    private CItemLabel honbun9Label;
    /** 本文１０ */
    private CItemLabel honbun10Label;

    /** 発行元文字列 */
    private CItemLabel haturstrLabel;

    /**
     * Ten body-text fields, one per row. Each is limited to MAX_HONBUN characters by its own
     * validation document, filled by setDispJHbnrk, compared in isChanged and copied back in
     * mappintToJHbnrk.
     */
    private CTextField honbun1TextField;
    private CTextField honbun2TextField;
    private CTextField honbun3TextField;
    private CTextField honbun4TextField;
    private CTextField honbun5TextField;
    private CTextField honbun6TextField;
    private CTextField honbun7TextField;
    private CTextField honbun8TextField;
    private CTextField honbun9TextField;
    private CTextField honbun10textField;
    /**
     * Single haturstr field under row 10, narrower than the body rows and limited to MAX_HATURSTR
     * characters.
     */
    private CTextField haturstrTextField;

    // 入力検証管理。
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * Set to false in initialize and set to true by the cancel button or by closing the window;
     * nothing else in this class changes it.
     */
    private boolean cancelFlg;

    /**
     * Set to false in initialize and set to true only when the user answers the delete
     * confirmation with Yes. A successful confirm leaves both flags false, which is how that exit
     * differs from the other two.
     */
    private boolean deleteFlg;

    /**
     * Leftmost button; it always just sets cancelFlg and disposes, with no validation or change
     * check.
     */
    private CButton cancelButton;

    /**
     * Hidden by setType in ENTRY mode and shown in UPDATE mode.
     */
    private CButton deleteButton;

    /**
     * Confirm button; setType switches its CButton type between UNCOMMIT and COMMIT.
     */
    private CButton updateButton;

    /**
     * Bottom half of the split pane; verify clears it and the document list writes validation
     * messages into it.
     */
    private MessagePanel messagePanel;

    /**
     * 操作タイプを定義します。
     * ENTRY：新規登録
     * UPDATE：変更・削除
     */
    protected enum OPERATION_TYPE {
        /**
         * New record: the delete button is hidden and confirm skips the change check.
         */
        ENTRY,
        /**
         * Existing record: confirm refuses to close until isChanged reports an edit.
         */
        UPDATE
    };

    /** 操作タイプを保持します。 */
    private OPERATION_TYPE type;

    /** 発令文 */
    private JHbnrk jhbnrk;

    /**
     * Only stored and returned here; no method of this dialog reads it.
     */
    private JireHbruPanel jireHbruPanel;

    /** 分類情報アプリケーションサービス */
    private JBunsyAppService jbunsyAppService;

    /**
     * Labels for the right-hand column of ten rows, placed at x 675 with the same row heights as
     * the honbun labels.
     */
    private CItemLabel hatrem1Label;
    private CItemLabel hatrem2Label;
    private CItemLabel hatrem3Label;
    private CItemLabel hatrem4Label;
    private CItemLabel hatrem5Label;
    private CItemLabel hatrem6Label;
    private CItemLabel hatrem7Label;
    private CItemLabel hatrem8Label;
    private CItemLabel hatrem9Label;
    private CItemLabel hatrem10Label;

    /**
     * Right-hand fields at x 762, each limited to MAX_HATREM characters and handled in
     * setDispJHbnrk, isChanged and mappintToJHbnrk in the same way as the honbun fields.
     */
    private CTextField hatrem1TextField;
    private CTextField hatrem2TextField;
    private CTextField hatrem3TextField;
    private CTextField hatrem4TextField;
    private CTextField hatrem5TextField;
    private CTextField hatrem6TextField;
    private CTextField hatrem7TextField;
    private CTextField hatrem8TextField;
    private CTextField hatrem9TextField;
    private CTextField hatrem10TextField;

    /**
     * コンストラクタ。
     */
    public JireHbruHaturebunDialog() {
        // Both constructors do the same work after super: initialize builds the whole component
        // tree, so every field and validation document exists once construction returns.
        super();
        initialize();
    }

    /**
     * コンストラクタ。
     *
     * @param owner 親となる Frame
     */
    public JireHbruHaturebunDialog(Frame owner) {
        // Same as the no-argument constructor, with owner passed to CDialog as the parent frame.
        super(owner);
        initialize();
    }

    /**
     * ダイアログのコンポーネントを初期化します。
     */
    private void initialize() {
        // 997 x 525 leaves a few pixels around the 993 x 495 split pane placed inside the content
        // pane.
        this.setBounds(new Rectangle(0, 0, 997, 525));

        // ダイアログ・タイトルを設定。
        this.setTitle(MessageManager.getMessage(this.getLocale(), "jirehbru.dialogtitle.haturebun"));
        // base基本グラウンドを設定
        this.setContentPane(this.getBaseContentPanel());
        // キャンセルフラグ
        this.cancelFlg = false;
        // Both flags start false so that a dialog closed through confirm reports neither cancel
        // nor delete.
        this.deleteFlg = false;

        // 分類情報アプリケーションサービスの取得
        this.jbunsyAppService = (JBunsyAppService) ApplicationServiceRegistry
                .getServiceObject(JBunsyAppService.class);

        // 閉じるイベント時の処理
        this.addWindowListener(new WindowAdapter() {
            // Closing through the title bar is handled exactly like the cancel button, so the
            // opener sees cancelFlg true in both cases.
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
                // dispose releases the window; the flags and the stored record stay readable
                // afterwards through the getters.
                dispose();
            }
        });
    }

    /**
     * Lazy getter and the root of the build chain: its first call, from initialize, creates the
     * split pane, which creates htrbnPanel, which creates the info panel, which calls every
     * text-field getter and so registers all 21 validation documents.
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // The null constraint adds the split pane with no layout hint; its size comes from the
            // bounds set in getBodySplitPane.
            baseContentPanel.add(this.getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * SplitPane を返します。
     *
     * @return SplitPane
     */
    private JSplitPane getBodySplitPane() {
        // Built once; later calls return the same pane.
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider at 421 pixels from the top keeps the whole top panel visible: the info
            // panel ends at y 9 + 364 = 373 and the button row ends at y 379 + 24 = 403.
            bodySplitPane.setDividerLocation(421);
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setBounds(new Rectangle(0, 0, 993, 495));
            bodySplitPane.setTopComponent(this.getHtrbnPanel());
            bodySplitPane.setBottomComponent(this.getMessagePanel());
            // Vertical split puts the edit panel above and the message panel below, matching the
            // top and bottom components set above.
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // A disabled JSplitPane cannot have its divider dragged, so the 421-pixel split stays
            // fixed.
            bodySplitPane.setEnabled(false);
        }
        return bodySplitPane;
    }

    /**
     * 発令文情報画面のDetailパネルです。
     * 発令文情報パネルとキャンセル・削除・確定ボタンを保持しています。
     *
     * @return CPanel
     */
    private CPanel getHtrbnPanel() {
        // Built once; calling the button getters here creates the three buttons that setType later
        // adjusts.
        if (htrbnPanel == null) {
            htrbnPanel = new CPanel();
            htrbnPanel.add(this.getHtrbnInfoPanel(), null);
            // Buttons sit on one row at y 379: cancel at x 9, delete at x 746 and confirm at x
            // 830.
            htrbnPanel.add(this.getCancelButton(), null);
            htrbnPanel.add(this.getDeleteButton(), null);
            htrbnPanel.add(this.getUpdateButton(), null);
        }
        return htrbnPanel;
    }

    /**
     * 発令文情報編集パネルを返します。
     *
     * @return CPanel
     */
    private CPanel getHtrbnInfoPanel() {

        // Everything inside this block runs only on the first call, so labels get their text from
        // MessageManager once, in the dialog's locale at that time.
        if (htrbnInfoPanel == null) {

            // Right-hand row labels; each row y follows 51 + 27 × (n − 1), for example row 9 at 51
            // + 216 = 267.
            hatrem9Label = new CItemLabel();
            this.hatrem9Label.setBounds(new Rectangle(675, 267, 81, 21));
            this.hatrem9Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem9"));
            hatrem6Label = new CItemLabel();
            this.hatrem6Label.setBounds(new Rectangle(675, 186, 81, 21));
            this.hatrem6Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem6"));
            hatrem5Label = new CItemLabel();
            this.hatrem5Label.setBounds(new Rectangle(675, 159, 81, 21));
            this.hatrem5Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem5"));
            hatrem10Label = new CItemLabel();
            this.hatrem10Label.setBounds(new Rectangle(675, 294, 81, 21));
            this.hatrem10Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem10"));
            hatrem8Label = new CItemLabel();
            this.hatrem8Label.setBounds(new Rectangle(675, 240, 81, 21));
            this.hatrem8Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem8"));
            hatrem7Label = new CItemLabel();
            this.hatrem7Label.setBounds(new Rectangle(675, 213, 81, 21));
            this.hatrem7Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem7"));
            hatrem4Label = new CItemLabel();
            this.hatrem4Label.setBounds(new Rectangle(675, 132, 81, 21));
            this.hatrem4Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem4"));
            hatrem3Label = new CItemLabel();
            this.hatrem3Label.setBounds(new Rectangle(675, 105, 81, 21));
            this.hatrem3Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem3"));
            hatrem2Label = new CItemLabel();
            this.hatrem2Label.setBounds(new Rectangle(675, 78, 81, 21));
            this.hatrem2Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem2"));
            hatrem1Label = new CItemLabel();
            this.hatrem1Label.setBounds(new Rectangle(675, 51, 81, 21));
            this.hatrem1Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem1"));

            // haturstr sits 33 pixels below row 10 (294 + 33 = 327), a little more than the usual
            // 27-pixel row step.
            haturstrLabel = new CItemLabel();
            this.haturstrLabel.setBounds(new Rectangle(6, 327, 81, 21));
            this.haturstrLabel.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.haturstr"));
            // Left-hand row labels use the same row formula as the hatrem labels, for example row
            // 10 at 51 + 243 = 294.
            honbun10Label = new CItemLabel();
            this.honbun10Label.setBounds(new Rectangle(6, 294, 81, 21));
            this.honbun10Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.honbun10"));
            honbun9Label = new CItemLabel();
            this.honbun9Label.setBounds(new Rectangle(6, 267, 81, 21));
            this.honbun9Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.honbun9"));
            honbun8Label = new CItemLabel();
            this.honbun8Label.setBounds(new Rectangle(6, 240, 81, 21));
            this.honbun8Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.honbun8"));
            honbun7Label = new CItemLabel();
            this.honbun7Label.setBounds(new Rectangle(6, 213, 81, 21));
            this.honbun7Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.honbun7"));
            honbun6Label = new CItemLabel();
            this.honbun6Label.setBounds(new Rectangle(6, 186, 81, 21));
            this.honbun6Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.honbun6"));
            honbun5Label = new CItemLabel();
            this.honbun5Label.setBounds(new Rectangle(6, 159, 81, 21));
            this.honbun5Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.honbun5"));
            honbun4Label = new CItemLabel();
            this.honbun4Label.setBounds(new Rectangle(6, 132, 81, 21));
            this.honbun4Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.honbun4"));
            honbun3Label = new CItemLabel();
            this.honbun3Label.setBounds(new Rectangle(6, 105, 81, 21));
            this.honbun3Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.honbun3"));
            honbun2Label = new CItemLabel();
            this.honbun2Label.setBounds(new Rectangle(6, 78, 81, 21));
            this.honbun2Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.honbun2"));
            honbun1Label = new CItemLabel();
            this.honbun1Label.setBounds(new Rectangle(6, 51, 81, 21));
            this.honbun1Label.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.honbun1"));
            // Display-only: setDispJHbnrk fills it only when the JBunsy lookup finds a record;
            // otherwise it keeps its previous text.
            bunsyocdLabel1 = new CLabel();
            this.bunsyocdLabel1.setBounds(new Rectangle(597, 18, 111, 21));
            bunsyocdLabel = new CItemLabel();
            this.bunsyocdLabel.setBounds(new Rectangle(510, 18, 81, 21));
            this.bunsyocdLabel.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.bunsyocd"));
            // Display-only: setDispJHbnrk fills it with the name of the Kubun found for the
            // record's jirei kubun.
            jireiKnLabel1 = new CLabel();
            this.jireiKnLabel1.setBounds(new Rectangle(315, 18, 171, 21));
            jireiKnLabel = new CItemLabel();
            this.jireiKnLabel.setBounds(new Rectangle(228, 18, 81, 21));
            this.jireiKnLabel.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.jireiKn"));
            // Display-only: setDispJHbnrk fills it through setDate with the record's haturedy.
            haturedyLabel1 = new DateLabel();
            this.haturedyLabel1.setBounds(new Rectangle(93, 18, 111, 21));
            haturedyLabel = new CItemLabel();
            this.haturedyLabel.setBounds(new Rectangle(6, 18, 81, 21));
            this.haturedyLabel.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.haturedy"));
            // The panel spans 9..980 horizontally and 9..373 vertically, above the button row.
            htrbnInfoPanel = new CPanel();
            htrbnInfoPanel.setBounds(new Rectangle(9, 9, 971, 364));
            htrbnInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jirehbru.title.htrbninfo"));

            // 以下、ラベル
            htrbnInfoPanel.add(haturedyLabel, null);
            htrbnInfoPanel.add(haturedyLabel1, null);
            htrbnInfoPanel.add(jireiKnLabel, null);
            htrbnInfoPanel.add(jireiKnLabel1, null);
            htrbnInfoPanel.add(bunsyocdLabel, null);
            htrbnInfoPanel.add(bunsyocdLabel1, null);
            htrbnInfoPanel.add(honbun1Label, null);
            htrbnInfoPanel.add(honbun2Label, null);
            htrbnInfoPanel.add(honbun3Label, null);
            htrbnInfoPanel.add(honbun4Label, null);
            htrbnInfoPanel.add(honbun5Label, null);
            htrbnInfoPanel.add(honbun6Label, null);
            htrbnInfoPanel.add(honbun7Label, null);
            htrbnInfoPanel.add(honbun8Label, null);
            htrbnInfoPanel.add(honbun9Label, null);
            htrbnInfoPanel.add(honbun10Label, null);
            htrbnInfoPanel.add(haturstrLabel, null);

            // 以下、本文・発行元文字列のテキストフィールド
            htrbnInfoPanel.add(this.getHonbun1TextField(), null);
            htrbnInfoPanel.add(this.getHonbun2TextField(), null);
            htrbnInfoPanel.add(this.getHonbun3TextField(), null);
            htrbnInfoPanel.add(this.getHonbun4TextField(), null);
            htrbnInfoPanel.add(this.getHonbun5TextField(), null);
            htrbnInfoPanel.add(this.getHonbun6TextField(), null);
            htrbnInfoPanel.add(this.getHonbun7TextField(), null);
            htrbnInfoPanel.add(this.getHonbun8TextField(), null);
            htrbnInfoPanel.add(this.getHonbun9TextField(), null);
            htrbnInfoPanel.add(this.getHonbun10textField(), null);
            htrbnInfoPanel.add(this.getHaturstrTextField(), null);

            // 以下、hatremのラベル
            htrbnInfoPanel.add(hatrem1Label, null);
            htrbnInfoPanel.add(hatrem2Label, null);
            htrbnInfoPanel.add(hatrem3Label, null);
            htrbnInfoPanel.add(hatrem4Label, null);
            htrbnInfoPanel.add(hatrem7Label, null);
            htrbnInfoPanel.add(hatrem8Label, null);
            htrbnInfoPanel.add(hatrem10Label, null);
            htrbnInfoPanel.add(hatrem5Label, null);
            htrbnInfoPanel.add(hatrem6Label, null);
            htrbnInfoPanel.add(hatrem9Label, null);

            // 以下、hatremのテキストフィールド
            htrbnInfoPanel.add(this.getHatrem1TextField(), null);
            htrbnInfoPanel.add(this.getHatrem2TextField(), null);
            htrbnInfoPanel.add(this.getHatrem3TextField(), null);
            htrbnInfoPanel.add(this.getHatrem4TextField(), null);
            htrbnInfoPanel.add(this.getHatrem5TextField(), null);
            htrbnInfoPanel.add(this.getHatrem6TextField(), null);
            htrbnInfoPanel.add(this.getHatrem7TextField(), null);
            htrbnInfoPanel.add(this.getHatrem8TextField(), null);
            htrbnInfoPanel.add(this.getHatrem9TextField(), null);
            htrbnInfoPanel.add(this.getHatrem10TextField(), null);
        }
        return htrbnInfoPanel;
    }

    /**
     * Creates the row 1 field on first use. The null check also makes sure its validation document
     * is registered only once, even though setDispJHbnrk, isChanged and mappintToJHbnrk call this
     * getter again on every use.
     */
    private CTextField getHonbun1TextField() {
        if (honbun1TextField == null) {
            honbun1TextField = new CTextField();
            // 553 pixels wide from x 93, the same for all ten honbun rows.
            this.honbun1TextField.setBounds(new Rectangle(93, 51, 553, 21));
            // The component name is taken from the same message key as the row label.
            this.honbun1TextField.setName(MessageManager.getMessage(getLocale(),
                    "jirehbru.ilabel.honbun1"));
            // Kanji input mode is switched on for every editable field in this dialog.
            this.honbun1TextField.setKanjiInputMode(true);

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            // Length checking is turned on with MAX_HONBUN as the limit, then the document is tied
            // to this field and added to documentList, where verify runs it.
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HONBUN);
            cdTextVerificationDocument.setJTextComponent(honbun1TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return honbun1TextField;
    }

    /**
     * Same construction as row 1, placed at y 78 and registered second.
     */
    private CTextField getHonbun2TextField() {
        if (honbun2TextField == null) {
            honbun2TextField = new CTextField();
            this.honbun2TextField.setBounds(new Rectangle(93, 78, 553, 21));
            this.honbun2TextField.setName(MessageManager.getMessage(getLocale(),
                    "jirehbru.ilabel.honbun2"));
            this.honbun2TextField.setKanjiInputMode(true);

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HONBUN);
            cdTextVerificationDocument.setJTextComponent(honbun2TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return honbun2TextField;
    }

    /**
     * Same construction as row 1, placed at y 105.
     */
    private CTextField getHonbun3TextField() {
        if (honbun3TextField == null) {
            honbun3TextField = new CTextField();
            this.honbun3TextField.setBounds(new Rectangle(93, 105, 553, 21));
            this.honbun3TextField.setName(MessageManager.getMessage(getLocale(),
                    "jirehbru.ilabel.honbun3"));
            this.honbun3TextField.setKanjiInputMode(true);

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HONBUN);
            cdTextVerificationDocument.setJTextComponent(honbun3TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return honbun3TextField;
    }

    /**
     * Same construction as row 1, placed at y 132.
     */
    private CTextField getHonbun4TextField() {
        if (honbun4TextField == null) {
            honbun4TextField = new CTextField();
            this.honbun4TextField.setBounds(new Rectangle(93, 132, 553, 21));
            this.honbun4TextField.setName(MessageManager.getMessage(getLocale(),
                    "jirehbru.ilabel.honbun4"));
            this.honbun4TextField.setKanjiInputMode(true);

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HONBUN);
            cdTextVerificationDocument.setJTextComponent(honbun4TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return honbun4TextField;
    }

    /**
     * Same construction as row 1, placed at y 159.
     */
    private CTextField getHonbun5TextField() {
        if (honbun5TextField == null) {
            honbun5TextField = new CTextField();
            this.honbun5TextField.setBounds(new Rectangle(93, 159, 553, 21));
            this.honbun5TextField.setName(MessageManager.getMessage(getLocale(),
                    "jirehbru.ilabel.honbun5"));
            this.honbun5TextField.setKanjiInputMode(true);

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HONBUN);
            cdTextVerificationDocument.setJTextComponent(honbun5TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return honbun5TextField;
    }

    /**
     * Same construction as row 1, placed at y 186.
     */
    private CTextField getHonbun6TextField() {
        if (honbun6TextField == null) {
            honbun6TextField = new CTextField();
            this.honbun6TextField.setBounds(new Rectangle(93, 186, 553, 21));
            this.honbun6TextField.setName(MessageManager.getMessage(getLocale(),
                    "jirehbru.ilabel.honbun6"));
            this.honbun6TextField.setKanjiInputMode(true);

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HONBUN);
            cdTextVerificationDocument.setJTextComponent(honbun6TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return honbun6TextField;
    }

    /**
     * Same construction as row 1, placed at y 213.
     */
    private CTextField getHonbun7TextField() {
        if (honbun7TextField == null) {
            honbun7TextField = new CTextField();
            this.honbun7TextField.setBounds(new Rectangle(93, 213, 553, 21));
            this.honbun7TextField.setName(MessageManager.getMessage(getLocale(),
                    "jirehbru.ilabel.honbun7"));
            this.honbun7TextField.setKanjiInputMode(true);

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HONBUN);
            cdTextVerificationDocument.setJTextComponent(honbun7TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return honbun7TextField;
    }

    /**
     * Same construction as row 1, placed at y 240.
     */
    private CTextField getHonbun8TextField() {
        if (honbun8TextField == null) {
            honbun8TextField = new CTextField();
            this.honbun8TextField.setBounds(new Rectangle(93, 240, 553, 21));
            this.honbun8TextField.setName(MessageManager.getMessage(getLocale(),
                    "jirehbru.ilabel.honbun8"));
            this.honbun8TextField.setKanjiInputMode(true);

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HONBUN);
            cdTextVerificationDocument.setJTextComponent(honbun8TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return honbun8TextField;
    }

    /**
     * Same construction as row 1, placed at y 267.
     */
    private CTextField getHonbun9TextField() {
        if (honbun9TextField == null) {
            honbun9TextField = new CTextField();
            this.honbun9TextField.setBounds(new Rectangle(93, 267, 553, 21));
            this.honbun9TextField.setName(MessageManager.getMessage(getLocale(),
                    "jirehbru.ilabel.honbun9"));
            this.honbun9TextField.setKanjiInputMode(true);

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HONBUN);
            cdTextVerificationDocument.setJTextComponent(honbun9TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return honbun9TextField;
    }

    /**
     * Same construction as row 1, placed at y 294; note the lowercase t in the field and getter
     * name when referring to it.
     */
    private CTextField getHonbun10textField() {
        if (honbun10textField == null) {
            honbun10textField = new CTextField();
            this.honbun10textField.setBounds(new Rectangle(93, 294, 553, 21));
            this.honbun10textField.setName(MessageManager.getMessage(getLocale(),
                    "jirehbru.ilabel.honbun10"));
            this.honbun10textField.setKanjiInputMode(true);

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HONBUN);
            cdTextVerificationDocument.setJTextComponent(honbun10textField);
            this.addValidationDocument(cdTextVerificationDocument);
        }

        return honbun10textField;
    }

    /**
     * Built like the honbun fields but only 201 pixels wide, with MAX_HATURSTR as the length
     * limit.
     */
    private CTextField getHaturstrTextField() {
        if (haturstrTextField == null) {
            haturstrTextField = new CTextField();
            this.haturstrTextField.setBounds(new Rectangle(93, 327, 201, 21));
            this.haturstrTextField.setName(MessageManager.getMessage(getLocale(),
                    "jirehbru.ilabel.haturstr"));
            this.haturstrTextField.setKanjiInputMode(true);

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            // haturstr uses its own, lower limit instead of the body-text limit.
            cdTextVerificationDocument.setLimitLength(MAX_HATURSTR);
            cdTextVerificationDocument.setJTextComponent(haturstrTextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }

        return haturstrTextField;
    }

    /**
     * 変更・登録ボタンを返します。
     *
     * @return CButton
     */
    private CButton getUpdateButton() {
        // Starts as UNCOMMIT; setType keeps that for ENTRY and switches it to COMMIT for UPDATE.
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setMessage("button.determine");
            updateButton.setBounds(new Rectangle(830, 379, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // All confirm logic lives in updateAction, which is protected so it can be
                    // overridden.
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 変更・登録ボタン押下時の処理です。
     */
    protected void updateAction() {

        // Updateタイプ であれば画面情報の変更があったかどうかを判定します。
        // 詳細情報画面が変更されていなければ、メッセージを表示します。
        if (this.getOperationType().equals(OPERATION_TYPE.UPDATE) && !isChanged()) {
            // UPDATE mode with no edited field: an information message is shown. isChanged also
            // returns false when no record has been set, so this branch is taken in that case too.
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
                    "update.dialog.notedit.message"), MessageManager.getMessage(getLocale(),
                    "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            // Returning here leaves the dialog open and both flags false, so the user can keep
            // editing or cancel.
            return;
        }

        // 入力検証
        if (this.verify(this.getMessagePanel())) {

            // 変更・登録タイプであれば、画面の入力内容をJHbnrkにマッピングします。
            if (this.getOperationType().equals(OPERATION_TYPE.UPDATE)
                    || this.getOperationType().equals(OPERATION_TYPE.ENTRY)) {
                // With only two enum values this branch runs whenever a type is set. The edited
                // texts go into the object returned by getJHbnrk, the one stored by setDispJHbnrk,
                // so the opener sees the edits on that same object.
                this.mappintToJHbnrk(this.getJHbnrk());
            }

            // Confirm closes the dialog with cancelFlg and deleteFlg both still false.
            this.dispose();

            // 入力検証エラー時の処理。
        } else {
            // エラー発生時のメッセージ出力。
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * JHbnrkクラスにマッピングします。
     *
     * @param mappingJHbnrk
     */
    protected void mappintToJHbnrk(JHbnrk mappingJHbnrk) {
        // All 21 fields are written, edited or not, and each value is whatever getText returns.
        // Example: if honbun3 was null in the record and its field is empty, honbun3 holds the
        // field's text after this call.
        mappingJHbnrk.setHonbun1(this.getHonbun1TextField().getText());
        mappingJHbnrk.setHonbun2(this.getHonbun2TextField().getText());
        mappingJHbnrk.setHonbun3(this.getHonbun3TextField().getText());
        mappingJHbnrk.setHonbun4(this.getHonbun4TextField().getText());
        mappingJHbnrk.setHonbun5(this.getHonbun5TextField().getText());
        mappingJHbnrk.setHonbun6(this.getHonbun6TextField().getText());
        mappingJHbnrk.setHonbun7(this.getHonbun7TextField().getText());
        mappingJHbnrk.setHonbun8(this.getHonbun8TextField().getText());
        mappingJHbnrk.setHonbun9(this.getHonbun9TextField().getText());
        mappingJHbnrk.setHonbun10(this.getHonbun10textField().getText());
        mappingJHbnrk.setHaturstr(this.getHaturstrTextField().getText());

        // The hatrem values are copied after haturstr, in row order 1 to 10.
        mappingJHbnrk.setHatrem1(this.getHatrem1TextField().getText());
        mappingJHbnrk.setHatrem2(this.getHatrem2TextField().getText());
        mappingJHbnrk.setHatrem3(this.getHatrem3TextField().getText());
        mappingJHbnrk.setHatrem4(this.getHatrem4TextField().getText());
        mappingJHbnrk.setHatrem5(this.getHatrem5TextField().getText());
        mappingJHbnrk.setHatrem6(this.getHatrem6TextField().getText());
        mappingJHbnrk.setHatrem7(this.getHatrem7TextField().getText());
        mappingJHbnrk.setHatrem8(this.getHatrem8TextField().getText());
        mappingJHbnrk.setHatrem9(this.getHatrem9TextField().getText());
        mappingJHbnrk.setHatrem10(this.getHatrem10TextField().getText());
    }

    /**
     * MessagePanel(エラー情報表示用パネル)を返します。
     *
     * @return MessagePanel
     */
    private MessagePanel getMessagePanel() {
        // Created on first use by getBodySplitPane and then reused, so updateAction's verify
        // writes into the pane shown at the bottom.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 入力検証を行います。
     *
     * @param messageViewer エラーメッセージを表示するコンポーネント
     * @return true: 入力検証に成功した場合
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts at true and is ANDed with the list result, so a single failing document makes the
        // whole check fail.
        boolean result = true;
        // Messages from an earlier attempt are cleared first, so only the current failures are
        // shown.
        messageViewer.clear();
        result &= this.getDocumentList().verify(messageViewer);
        return result;
    }

    /**
     * 削除ボタンを返します。
     *
     * @return CButton
     */
    private CButton getDeleteButton() {
        // Not focusable, so keyboard focus stays in the text fields.
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setBounds(new Rectangle(746, 379, 75, 24));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 確認メッセージを表示
                    int result = JOptionPane.showConfirmDialog(JireHbruHaturebunDialog.this,
                            MessageManager.getMessage(getLocale(), "delete.dialog.message"),
                            MessageManager.getMessage(getLocale(), "delete.dialog.title"),
                            JOptionPane.YES_NO_OPTION);

                    // OK_OPTION and YES_OPTION share the value 0 in JOptionPane, so this test
                    // matches the Yes answer of the YES_NO dialog; No or closing the confirmation
                    // leaves the edit dialog open.
                    if (result == JOptionPane.OK_OPTION) {
                        // リスナ側で判断させるためdeleteFlgをオンにします。
                        setDeleteFlg(true);
                        // The fields are not copied into the record on delete; only the flag tells
                        // the opener what happened.
                        dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /**
     * キャンセルボタンを返します。
     *
     * @return CButton
     */
    private CButton getCancelButton() {
        // Not focusable, like the delete button.
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setBounds(new Rectangle(9, 379, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // リスナ側で判断させるためcancelFlgをオンにします。
                    setCancelFlg(true);
                    // Cancel neither validates nor copies any field into the record.
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 操作タイプを返します。
     *
     * @return OPERATION_TYPE
     */
    protected OPERATION_TYPE getOperationType() {
        // Null until setType is called.
        return type;
    }

    /**
     * 操作タイプをセットします。
     *
     * @param type 操作タイプ
     */
    protected void setType(OPERATION_TYPE type) {
        // The field is set first because the branches below read it through getOperationType(). The type
        // must not be null, since equals is called on it. setType must also run before the confirm
        // button is pressed, because updateAction reads the type the same way.
        this.type = type;

        // 登録タイプのときは削除ボタンを非表示にします。
        // 編集タイプのときは、確定ボタンをCOMMITにし、削除ボタンを表示します。
        if (this.getOperationType().equals(OPERATION_TYPE.ENTRY)) {
            // The getters return the same lazily built buttons each time, so setType can be called
            // again to switch modes.
            this.getUpdateButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.getDeleteButton().setVisible(false);
        } else if (this.getOperationType().equals(OPERATION_TYPE.UPDATE)) {
            // COMMIT marks the confirm button for the update case, and delete becomes available
            // only for an existing record.
            this.getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
            this.getDeleteButton().setVisible(true);
        } else {
            // ここには絶対に来ないはず。
            assert false : "";
        }
    }

    /**
     * 画面の入力検証を扱うクラスを返します。
     *
     * @return VerificationDocumentList
     */
    public VerificationDocumentList getDocumentList() {
        // Holds the 21 documents registered by the field getters during construction;
        // addValidationDocument can append more.
        return documentList;
    }

    /**
     * cancelFlgを返します。
     *
     * @return boolean
     */
    public boolean isCancelFlg() {
        // Read by the opener after dispose; true after cancel or window close.
        return cancelFlg;
    }

    /**
     * cancelFlgをセットします。
     *
     * @param cancelFlg
     */
    public void setCancelFlg(boolean cancelFlg) {
        // Public, so the opener can also reset the flag before reusing the dialog.
        this.cancelFlg = cancelFlg;
    }

    /**
     * deleteFlgを返します。
     *
     * @return boolean
     */
    public boolean isDeleteFlg() {
        // Read by the opener after dispose; true only after a confirmed delete.
        return deleteFlg;
    }

    /**
     * deleteFlgをセットします。
     *
     * @param deleteFlg
     */
    public void setDeleteFlg(boolean deleteFlg) {
        // Public, so the opener can also reset the flag before reusing the dialog.
        this.deleteFlg = deleteFlg;
    }

    /**
     * JHbnrkを返します。
     *
     * @return JHbnrk
     */
    public JHbnrk getJHbnrk() {
        // The same object passed to setDispJHbnrk; after a successful confirm it holds the edited
        // texts.
        return jhbnrk;
    }

    /**
     * 発令文データを各項目にセットします。
     *
     * @param jhbnrk JHbnrk：情報
     */
    public void setDispJHbnrk(JHbnrk jhbnrk) {

        // 発表日
        haturedyLabel1.setDate(jhbnrk.getComp_id().getHaturedy());
        // 辞令区分
        Kubun jireiKn = KubunJkcmnCategory.JIREI.getKubun(jhbnrk.getComp_id().getJireiKn());
        // The name comes from the Kubun that KubunJkcmnCategory.JIREI returns for the record's
        // jirei kubun.
        jireiKnLabel1.setText(jireiKn.getName());

        // 分類情報を取得し、部署コードのname欄にセットします。
        JBunsyPK jbunsyPK = new JBunsyPK();
        // The lookup key combines the fixed BUNSYUKN_JIREI category value, the record's jirei
        // kubun as syosaikn and the record's bunsyocd as jbnsyocd.
        jbunsyPK.setBunsyokn(KubunJkcmn.BUNSYUKN_JIREI.getValue());
        jbunsyPK.setSyosaikn(jhbnrk.getComp_id().getJireiKn());
        jbunsyPK.setJbnsyocd(jhbnrk.getComp_id().getBunsyocd());
        // Uses whichever service getJbunsyAppService returns: the one from the registry in
        // initialize, or one set later through setJbunsyAppService.
        JBunsy jbunsy = this.getJbunsyAppService().findUniqueJBunsyByPrimaryKey(jbunsyPK);

        // No matching JBunsy leaves the bunsyo name label unchanged instead of clearing it.
        if (jbunsy != null) {
            // nullToEmpty is applied so that the label is set to an empty value when the name is
            // null.
            bunsyocdLabel1.setText(StringUtil.nullToEmpty(jbunsy.getBunnamC()));
        }

        // 下記、本文1～発行元文字列
        this.getHonbun1TextField().setText(jhbnrk.getHonbun1());
        // Fields are filled from the record in the same order as the other methods use: honbun 1
        // to 10, then haturstr, then hatrem 1 to 10.
        this.getHonbun2TextField().setText(jhbnrk.getHonbun2());
        this.getHonbun3TextField().setText(jhbnrk.getHonbun3());
        this.getHonbun4TextField().setText(jhbnrk.getHonbun4());
        this.getHonbun5TextField().setText(jhbnrk.getHonbun5());
        this.getHonbun6TextField().setText(jhbnrk.getHonbun6());
        this.getHonbun7TextField().setText(jhbnrk.getHonbun7());
        this.getHonbun8TextField().setText(jhbnrk.getHonbun8());
        this.getHonbun9TextField().setText(jhbnrk.getHonbun9());
        this.getHonbun10textField().setText(jhbnrk.getHonbun10());
        this.getHaturstrTextField().setText(jhbnrk.getHaturstr());

        // 下記、hatrem1～10
        this.getHatrem1TextField().setText(jhbnrk.getHatrem1());
        this.getHatrem2TextField().setText(jhbnrk.getHatrem2());
        this.getHatrem3TextField().setText(jhbnrk.getHatrem3());
        this.getHatrem4TextField().setText(jhbnrk.getHatrem4());
        this.getHatrem5TextField().setText(jhbnrk.getHatrem5());
        this.getHatrem6TextField().setText(jhbnrk.getHatrem6());
        this.getHatrem7TextField().setText(jhbnrk.getHatrem7());
        this.getHatrem8TextField().setText(jhbnrk.getHatrem8());
        this.getHatrem9TextField().setText(jhbnrk.getHatrem9());
        this.getHatrem10TextField().setText(jhbnrk.getHatrem10());

        // The record is stored only after all fields are filled, so isChanged compares against the
        // values just shown; until this runs, isChanged reports no change.
        this.jhbnrk = jhbnrk;
    }

    /**
     * 変更チェックをします。
     *
     * @return boolean 変更されていたらtrue/変更されていなかったらfalse
     */
    public boolean isChanged() {

        // Without a stored record there is nothing to compare, so the dialog counts as unchanged.
        if (this.getJHbnrk() == null) {
            return false;
        }

        // 下記、本文１～発行元文字列
        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHonbun1()).equals(
                this.getHonbun1TextField().getText())) {
            // The first field that differs ends the check; the record value is passed through
            // nullToEmpty before the comparison with the field text.
            return true;
        }

        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHonbun2()).equals(
                this.getHonbun2TextField().getText())) {
            return true;
        }

        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHonbun3()).equals(
                this.getHonbun3TextField().getText())) {
            return true;
        }

        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHonbun4()).equals(
                this.getHonbun4TextField().getText())) {
            return true;
        }

        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHonbun5()).equals(
                this.getHonbun5TextField().getText())) {
            return true;
        }

        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHonbun6()).equals(
                this.getHonbun6TextField().getText())) {
            return true;
        }

        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHonbun7()).equals(
                this.getHonbun7TextField().getText())) {
            return true;
        }

        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHonbun8()).equals(
                this.getHonbun8TextField().getText())) {
            return true;
        }

        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHonbun9()).equals(
                this.getHonbun9TextField().getText())) {
            return true;
        }

        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHonbun10()).equals(
                this.getHonbun10textField().getText())) {
            return true;
        }

        // haturstr is checked after the ten honbun rows and before the hatrem rows.
        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHaturstr()).equals(
                this.getHaturstrTextField().getText())) {
            return true;
        }

        // The same comparison is applied to the ten hatrem fields.
        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHatrem1()).equals(
                this.getHatrem1TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHatrem2()).equals(
                this.getHatrem2TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHatrem3()).equals(
                this.getHatrem3TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHatrem4()).equals(
                this.getHatrem4TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHatrem5()).equals(
                this.getHatrem5TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHatrem6()).equals(
                this.getHatrem6TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHatrem7()).equals(
                this.getHatrem7TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHatrem8()).equals(
                this.getHatrem8TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHatrem9()).equals(
                this.getHatrem9TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(this.getJHbnrk().getHatrem10()).equals(
                this.getHatrem10TextField().getText())) {
            return true;
        }

        // Reached only when all 21 fields match the stored record.
        return false;
    }

    /**
     * Plain accessor; nothing in this class reads the value.
     */
    public JireHbruPanel getJireHbruPanel() {
        return jireHbruPanel;
    }

    /**
     * Plain setter; nothing in this class reads the value.
     */
    public void setJireHbruPanel(JireHbruPanel jireHbruPanel) {
        this.jireHbruPanel = jireHbruPanel;
    }

    /**
     * 分類情報アプリケーションサービスを返します。
     *
     * @return JBunsyAppService 分類情報アプリケーションサービス
     */
    public JBunsyAppService getJbunsyAppService() {
        // Used by setDispJHbnrk for the JBunsy lookup.
        return jbunsyAppService;
    }

    /**
     * 分類情報アプリケーションサービスを設定します。
     *
     * @param jbunsyAppService JBunsyAppService 分類情報アプリケーションサービス
     */
    public void setJbunsyAppService(JBunsyAppService jbunsyAppService) {
        // Replaces the service obtained from ApplicationServiceRegistry in initialize;
        // setDispJHbnrk uses the new one from then on.
        this.jbunsyAppService = jbunsyAppService;
    }

    /**
     * 入力検証用のクラスを追加します。
     *
     * @param document 入力検証用のVerificationDocument
     */
    protected void addValidationDocument(VerificationDocument document) {
        // documentList is created where it is declared, so it already exists when initialize runs
        // the field getters that call this method.
        documentList.add(document);
    }

    /**
     * Same lazy pattern as the honbun getters: built and registered once, 201 pixels wide at x
     * 762, with MAX_HATREM as the length limit.
     */
    private CTextField getHatrem1TextField() {
        if (hatrem1TextField == null) {
            hatrem1TextField = new CTextField();
            hatrem1TextField.setBounds(new Rectangle(762, 51, 201, 21));
            hatrem1TextField.setKanjiInputMode(true);
            hatrem1TextField.setName(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem1"));

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            // The hatrem limit is separate from the honbun and haturstr limits.
            cdTextVerificationDocument.setLimitLength(MAX_HATREM);
            cdTextVerificationDocument.setJTextComponent(hatrem1TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return hatrem1TextField;
    }

    /**
     * Same construction as hatrem row 1, at y 78.
     */
    private CTextField getHatrem2TextField() {
        if (hatrem2TextField == null) {
            hatrem2TextField = new CTextField();
            hatrem2TextField.setBounds(new Rectangle(762, 78, 201, 21));
            hatrem2TextField.setKanjiInputMode(true);
            hatrem2TextField.setName(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem2"));

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HATREM);
            cdTextVerificationDocument.setJTextComponent(hatrem2TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return hatrem2TextField;
    }

    /**
     * Same construction as hatrem row 1, at y 105.
     */
    private CTextField getHatrem3TextField() {
        if (hatrem3TextField == null) {
            hatrem3TextField = new CTextField();
            hatrem3TextField.setBounds(new Rectangle(762, 105, 201, 21));
            hatrem3TextField.setKanjiInputMode(true);
            hatrem3TextField.setName(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem3"));

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HATREM);
            cdTextVerificationDocument.setJTextComponent(hatrem3TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return hatrem3TextField;
    }

    /**
     * Same construction as hatrem row 1, at y 132.
     */
    private CTextField getHatrem4TextField() {
        if (hatrem4TextField == null) {
            hatrem4TextField = new CTextField();
            hatrem4TextField.setBounds(new Rectangle(762, 132, 201, 21));
            hatrem4TextField.setKanjiInputMode(true);
            hatrem4TextField.setName(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem4"));

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HATREM);
            cdTextVerificationDocument.setJTextComponent(hatrem4TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return hatrem4TextField;
    }

    /**
     * Same construction as hatrem row 1, at y 159.
     */
    private CTextField getHatrem5TextField() {
        if (hatrem5TextField == null) {
            hatrem5TextField = new CTextField();
            hatrem5TextField.setBounds(new Rectangle(762, 159, 201, 21));
            hatrem5TextField.setKanjiInputMode(true);
            hatrem5TextField.setName(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem5"));

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HATREM);
            cdTextVerificationDocument.setJTextComponent(hatrem5TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return hatrem5TextField;
    }

    /**
     * Same construction as hatrem row 1, at y 186.
     */
    private CTextField getHatrem6TextField() {
        if (hatrem6TextField == null) {
            hatrem6TextField = new CTextField();
            hatrem6TextField.setBounds(new Rectangle(762, 186, 201, 21));
            hatrem6TextField.setKanjiInputMode(true);
            hatrem6TextField.setName(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem6"));

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HATREM);
            cdTextVerificationDocument.setJTextComponent(hatrem6TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return hatrem6TextField;
    }

    /**
     * Same construction as hatrem row 1, at y 213.
     */
    private CTextField getHatrem7TextField() {
        if (hatrem7TextField == null) {
            hatrem7TextField = new CTextField();
            hatrem7TextField.setBounds(new Rectangle(762, 213, 201, 21));
            hatrem7TextField.setKanjiInputMode(true);
            hatrem7TextField.setName(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem7"));

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HATREM);
            cdTextVerificationDocument.setJTextComponent(hatrem7TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return hatrem7TextField;
    }

    /**
     * Same construction as hatrem row 1, at y 240.
     */
    private CTextField getHatrem8TextField() {
        if (hatrem8TextField == null) {
            hatrem8TextField = new CTextField();
            hatrem8TextField.setBounds(new Rectangle(762, 240, 201, 21));
            hatrem8TextField.setKanjiInputMode(true);
            hatrem8TextField.setName(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem8"));

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HATREM);
            cdTextVerificationDocument.setJTextComponent(hatrem8TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return hatrem8TextField;
    }

    /**
     * Same construction as hatrem row 1, at y 267.
     */
    private CTextField getHatrem9TextField() {
        if (hatrem9TextField == null) {
            hatrem9TextField = new CTextField();
            hatrem9TextField.setBounds(new Rectangle(762, 267, 201, 21));
            hatrem9TextField.setKanjiInputMode(true);
            hatrem9TextField.setName(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem9"));

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HATREM);
            cdTextVerificationDocument.setJTextComponent(hatrem9TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return hatrem9TextField;
    }

    /**
     * Same construction as hatrem row 1, at y 294; its document is the last one that
     * getHtrbnInfoPanel registers.
     */
    private CTextField getHatrem10TextField() {
        if (hatrem10TextField == null) {
            hatrem10TextField = new CTextField();
            hatrem10TextField.setBounds(new Rectangle(762, 294, 201, 21));
            hatrem10TextField.setKanjiInputMode(true);
            hatrem10TextField.setName(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.hatrem10"));

            // 検証
            VerificationDocument cdTextVerificationDocument = new VerificationDocument();
            cdTextVerificationDocument.setCheckLength(true);
            cdTextVerificationDocument.setLimitLength(MAX_HATREM);
            cdTextVerificationDocument.setJTextComponent(hatrem10TextField);
            this.addValidationDocument(cdTextVerificationDocument);
        }
        return hatrem10TextField;
    }

}
