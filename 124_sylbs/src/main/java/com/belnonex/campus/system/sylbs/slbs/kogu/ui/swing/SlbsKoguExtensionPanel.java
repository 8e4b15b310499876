/*
 * Builds a fixed form of ten labelled, scrollable text areas and ties it to the framework's clear,
 * verify and request/response mapping contracts. The constructor's initialize places ten labels in
 * a column and then adds ten scroll panes. Each scroll-pane getter lazily creates its text area,
 * and each text-area getter lazily creates a length-checking verification document and appends it
 * to the shared documentList. verify runs that list, clear empties each text area, and the two
 * mapping methods hand the panel's direct child components to SwingUtil together with a request or
 * response object.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.domain.syllabus.util.SyllabusPropertyUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.ScrollPaneConstants;

/**
 * All state is thirty child components plus the verification list, and all of it is built during
 * construction, through initialize.
 */
public class SlbsKoguExtensionPanel extends CPanel implements StateVerifiable, StateChangeChecker, RequestMapper,
    ResponseMapper {

    private static final long serialVersionUID = 3967586922686125686L;

    // 備考01(Label)
    private CItemLabel biko01Label;
    // 備考02(Label)
    private CItemLabel biko02Label;
    // 備考03(Label)
    private CItemLabel biko03Label;
    // 備考04(Label)
    private CItemLabel biko04Label;
    // 備考05(Label)
    private CItemLabel biko05Label;
    // 備考06(Label)
    private CItemLabel biko06Label;
    // 備考07(Label)
    private CItemLabel biko07Label;
    // 備考08(Label)
    private CItemLabel biko08Label;
    // 備考09(Label)
    private CItemLabel biko09Label;
    // 備考10(Label)
    private CItemLabel biko10Label;

    // 備考01(TextArea)
    private CTextArea biko01TextField;
    // 備考02(TextArea)
    private CTextArea biko02TextField;
    // 備考03(TextArea)
    private CTextArea biko03TextField;
    // 備考04(TextArea)
    private CTextArea biko04TextField;
    // 備考05(TextArea)
    private CTextArea biko05TextField;
    // 備考06(TextArea)
    private CTextArea biko06TextField;
    // 備考07(TextArea)
    private CTextArea biko07TextField;
    // 備考08(TextArea)
    private CTextArea biko08TextField;
    // 備考09(TextArea)
    private CTextArea biko09TextField;
    // 備考10(TextArea)
    private CTextArea biko10TextField;

    // 備考01(CScrollPane)
    private CScrollPane biko01ScrollPane;
    // 備考02(CScrollPane)
    private CScrollPane biko02ScrollPane;
    // 備考03(CScrollPane)
    private CScrollPane biko03ScrollPane;
    // 備考04(CScrollPane)
    private CScrollPane biko04ScrollPane;
    // 備考05(CScrollPane)
    private CScrollPane biko05ScrollPane;
    // 備考06(CScrollPane)
    private CScrollPane biko06ScrollPane;
    // 備考07(CScrollPane)
    private CScrollPane biko07ScrollPane;
    // 備考08(CScrollPane)
    private CScrollPane biko08ScrollPane;
    // 備考09(CScrollPane)
    private CScrollPane biko09ScrollPane;
    // 備考10(CScrollPane)
    private CScrollPane biko10ScrollPane;

    // 入力値チェック用
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * Default constructor.
     * <p />
     */
    public SlbsKoguExtensionPanel() {
        // Runs after the documentList field initializer, so the text-area getters reached from
        // initialize append to a list that already exists.
        initialize();
    }

    /**
     * Initialize this component.
     *
     */
    protected void initialize() {

        // Each label sits at x 9, 81 wide and 21 high; rows step 27 pixels from y 21, so row n has
        // y = 21 + 27 × (n − 1), e.g. row 10 at 21 + 243 = 264. Message keys are set here, before
        // any text-area getter copies them.
        biko01Label = new CItemLabel();
        biko01Label.setBounds(new Rectangle(9, 21, 81, 21));
        biko01Label.setMessage("slbskogu.extension.label.biko01");
        biko02Label = new CItemLabel();
        biko02Label.setBounds(new Rectangle(9, 48, 81, 21));
        biko02Label.setMessage("slbskogu.extension.label.biko02");
        biko03Label = new CItemLabel();
        biko03Label.setBounds(new Rectangle(9, 75, 81, 21));
        biko03Label.setMessage("slbskogu.extension.label.biko03");
        biko04Label = new CItemLabel();
        biko04Label.setBounds(new Rectangle(9, 102, 81, 21));
        biko04Label.setMessage("slbskogu.extension.label.biko04");
        biko05Label = new CItemLabel();
        biko05Label.setBounds(new Rectangle(9, 129, 81, 21));
        biko05Label.setMessage("slbskogu.extension.label.biko05");
        biko06Label = new CItemLabel();
        biko06Label.setBounds(new Rectangle(9, 156, 81, 21));
        biko06Label.setMessage("slbskogu.extension.label.biko06");
        biko07Label = new CItemLabel();
        biko07Label.setBounds(new Rectangle(9, 183, 81, 21));
        biko07Label.setMessage("slbskogu.extension.label.biko07");
        biko08Label = new CItemLabel();
        biko08Label.setBounds(new Rectangle(9, 210, 81, 21));
        biko08Label.setMessage("slbskogu.extension.label.biko08");
        biko09Label = new CItemLabel();
        biko09Label.setBounds(new Rectangle(9, 237, 81, 21));
        biko09Label.setMessage("slbskogu.extension.label.biko09");
        biko10Label = new CItemLabel();
        biko10Label.setBounds(new Rectangle(9, 264, 81, 21));
        biko10Label.setMessage("slbskogu.extension.label.biko10");
        // Height 294 fits the last row, which ends at 264 + 21 = 285; width 350 fits a scroll pane
        // ending at 96 + 231 = 327.
        setTitleLetterMessage("slbskogu.extension.label.title");
        setSize(new Dimension(350, 294));

        // Labels go in first; the scroll panes follow.
        add(biko01Label, null);
        add(biko02Label, null);
        add(biko03Label, null);
        add(biko04Label, null);
        add(biko05Label, null);
        add(biko06Label, null);
        add(biko07Label, null);
        add(biko08Label, null);
        add(biko09Label, null);
        add(biko10Label, null);
        // Each scroll-pane getter also triggers creation of its text area and verification
        // document, so this call sequence is where the lazy getters first run and it fixes
        // documentList in row order 01 through 10.
        add(getBiko01ScrollPane(), null);
        add(getBiko02ScrollPane(), null);
        add(getBiko03ScrollPane(), null);
        add(getBiko04ScrollPane(), null);
        add(getBiko05ScrollPane(), null);
        add(getBiko06ScrollPane(), null);
        add(getBiko07ScrollPane(), null);
        add(getBiko08ScrollPane(), null);
        add(getBiko09ScrollPane(), null);
        add(getBiko10ScrollPane(), null);

    }

    /**
     * The text areas already exist from initialize, so each getter just returns its field here.
     * Only the text is reset; labels and documentList are left as they are.
     */
    @Override
    public void clear() {

        // 備考01
        getBiko01TextField().clear();
        // 備考02
        getBiko02TextField().clear();
        // 備考03
        getBiko03TextField().clear();
        // 備考04
        getBiko04TextField().clear();
        // 備考05
        getBiko05TextField().clear();
        // 備考06
        getBiko06TextField().clear();
        // 備考07
        getBiko07TextField().clear();
        // 備考08
        getBiko08TextField().clear();
        // 備考09
        getBiko09TextField().clear();
        // 備考10
        getBiko10TextField().clear();
    }

    /**
     * Delegates to documentList, which holds one length check per text area; messageViewer is
     * passed through for that list to use.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Starting from true and ANDing once makes the result equal to the list's own outcome; the
        // pattern lets further checks be ANDed before the return.
        boolean result = true;

        // バリデーションチェック
        result &= documentList.verify(messageViewer);
        return result;
    }

    /**
     * Passes the panel's direct children, the ten labels and ten scroll panes, to SwingUtil along
     * with req. The text areas carrying mapping names biko01 to biko10 are not direct children;
     * they sit in the scroll panes' viewports.
     */
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(req, this.getComponents());
        // Returns the same object it was given, so callers can chain the call.
        return req;
    }

    /**
     * Uses the same component set as mappingToRequest, in the other direction.
     */
    @Override
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(res, this.getComponents());
        // Returns the given res object unchanged as a reference.
        return res;
    }

    /**
     * Answers false whatever the text areas hold; this panel keeps no record of edits.
     */
    @Override
    public boolean isChanged() {

        return false;
    }

    // Getter
    /* 備考01(TextArea)のgetter */
    protected CTextArea getBiko01TextField() {
        // The field is assigned before documentList.add because getBiko01VerificationDocument
        // calls back into this getter and must find it non-null; otherwise the two methods would
        // call each other without end.
        if (biko01TextField == null) {
            biko01TextField = new CTextArea();
            biko01TextField.setMappingPropertyName("biko01");
            // Copies the label's message key, so biko01Label must already exist; initialize
            // creates all labels before the first getter runs.
            biko01TextField.setMessage(biko01Label.getMessage());

            // 入力値検証設定
            documentList.add(getBiko01VerificationDocument());
        }
        return biko01TextField;
    }

    /* 備考02(TextArea)のgetter */
    protected CTextArea getBiko02TextField() {
        // Same ordering rule as row 01: assign the field, then register its document, which calls
        // back into this getter.
        if (biko02TextField == null) {
            biko02TextField = new CTextArea();
            biko02TextField.setMappingPropertyName("biko02");
            // Depends on biko02Label having been created in initialize.
            biko02TextField.setMessage(biko02Label.getMessage());

            // 入力値検証設定
            documentList.add(getBiko02VerificationDocument());
        }
        return biko02TextField;
    }

    /* 備考03(TextArea)のgetter */
    protected CTextArea getBiko03TextField() {
        // Third document appended to documentList when reached from initialize.
        if (biko03TextField == null) {
            biko03TextField = new CTextArea();
            biko03TextField.setMappingPropertyName("biko03");
            biko03TextField.setMessage(biko03Label.getMessage());

            // 入力値検証設定
            documentList.add(getBiko03VerificationDocument());
        }
        return biko03TextField;
    }

    /* 備考04(TextArea)のgetter */
    protected CTextArea getBiko04TextField() {
        // Assignment precedes registration for the same callback reason as row 01.
        if (biko04TextField == null) {
            biko04TextField = new CTextArea();
            biko04TextField.setMappingPropertyName("biko04");
            biko04TextField.setMessage(biko04Label.getMessage());

            // 入力値検証設定
            documentList.add(getBiko04VerificationDocument());
        }
        return biko04TextField;
    }

    /* 備考05(TextArea)のgetter */
    protected CTextArea getBiko05TextField() {
        // Same lazy pattern; the label key for row 05 is copied onto the area.
        if (biko05TextField == null) {
            biko05TextField = new CTextArea();
            biko05TextField.setMappingPropertyName("biko05");
            biko05TextField.setMessage(biko05Label.getMessage());

            // 入力値検証設定
            documentList.add(getBiko05VerificationDocument());
        }
        return biko05TextField;
    }

    /* 備考06(TextArea)のgetter */
    protected CTextArea getBiko06TextField() {
        // Row 06 follows the pattern of row 01 unchanged.
        if (biko06TextField == null) {
            biko06TextField = new CTextArea();
            biko06TextField.setMappingPropertyName("biko06");
            biko06TextField.setMessage(biko06Label.getMessage());

            // 入力値検証設定
            documentList.add(getBiko06VerificationDocument());
        }
        return biko06TextField;
    }

    /* 備考07(TextArea)のgetter */
    protected CTextArea getBiko07TextField() {
        // Row 07: field first, then the length-check document.
        if (biko07TextField == null) {
            biko07TextField = new CTextArea();
            biko07TextField.setMappingPropertyName("biko07");
            biko07TextField.setMessage(biko07Label.getMessage());

            // 入力値検証設定
            documentList.add(getBiko07VerificationDocument());
        }
        return biko07TextField;
    }

    /* 備考08(TextArea)のgetter */
    protected CTextArea getBiko08TextField() {
        // Row 08 registration happens once, inside the null branch only.
        if (biko08TextField == null) {
            biko08TextField = new CTextArea();
            biko08TextField.setMappingPropertyName("biko08");
            biko08TextField.setMessage(biko08Label.getMessage());

            // 入力値検証設定
            documentList.add(getBiko08VerificationDocument());
        }
        return biko08TextField;
    }

    /* 備考09(TextArea)のgetter */
    protected CTextArea getBiko09TextField() {
        // Row 09 follows the same order of steps.
        if (biko09TextField == null) {
            biko09TextField = new CTextArea();
            biko09TextField.setMappingPropertyName("biko09");
            biko09TextField.setMessage(biko09Label.getMessage());

            // 入力値検証設定
            documentList.add(getBiko09VerificationDocument());
        }
        return biko09TextField;
    }

    /* 備考10(TextArea)のgetter */
    protected CTextArea getBiko10TextField() {
        // Last row; its document is appended tenth when reached from initialize.
        if (biko10TextField == null) {
            biko10TextField = new CTextArea();
            biko10TextField.setMappingPropertyName("biko10");
            biko10TextField.setMessage(biko10Label.getMessage());

            // 入力値検証設定
            documentList.add(getBiko10VerificationDocument());
        }
        return biko10TextField;
    }

    /**
     * Builds a new document on every call; in the shown code it is called once, from the null
     * branch of getBiko01TextField, so documentList gets exactly one document per text area.
     */
    protected VerificationDocument getBiko01VerificationDocument() {

        VerificationDocument doc = new VerificationDocument();
        // Length checking must be switched on for the limit below to take part in verify.
        doc.setCheckLength(true);

        // 登録可能文字数の設定（備考01）
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.biko01"));

        // Returns the field already assigned inside getBiko01TextField rather than creating a
        // second text area, because this method is reached after that assignment.
        doc.setJTextComponent(getBiko01TextField());
        return doc;
    }

    protected VerificationDocument getBiko02VerificationDocument() {

        // Same shape as row 01: new document, length check on, limit read from this row's own
        // property key.
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);

        // 登録可能文字数の設定（備考02）
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.biko02"));

        // Reached from getBiko02TextField after its field is set, so no second area is made.
        doc.setJTextComponent(getBiko02TextField());
        return doc;
    }

    protected VerificationDocument getBiko03VerificationDocument() {

        // Row 03 limit key differs only in its suffix from the other rows.
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        // 登録可能文字数の設定（備考03）
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.biko03"));

        doc.setJTextComponent(getBiko03TextField());
        return doc;
    }

    protected VerificationDocument getBiko04VerificationDocument() {

        // Row 04 document binds to the existing text area.
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        // 登録可能文字数の設定（備考04）
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.biko04"));

        doc.setJTextComponent(getBiko04TextField());
        return doc;
    }

    protected VerificationDocument getBiko05VerificationDocument() {

        // Row 05 document follows the same three steps.
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        // 登録可能文字数の設定（備考05）
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.biko05"));

        doc.setJTextComponent(getBiko05TextField());
        return doc;
    }

    protected VerificationDocument getBiko06VerificationDocument() {

        // Row 06 limit is looked up each time this method runs.
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        // 登録可能文字数の設定（備考06）
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.biko06"));

        doc.setJTextComponent(getBiko06TextField());
        return doc;
    }

    protected VerificationDocument getBiko07VerificationDocument() {

        // Row 07 document enables length checking before its limit is set.
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);

        // 登録可能文字数の設定（備考07）
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.biko07"));

        doc.setJTextComponent(getBiko07TextField());
        return doc;
    }

    protected VerificationDocument getBiko08VerificationDocument() {

        // Row 08 document is wired to its area through the getter callback.
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);

        // 登録可能文字数の設定（備考08）
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.biko08"));

        doc.setJTextComponent(getBiko08TextField());
        return doc;
    }

    protected VerificationDocument getBiko09VerificationDocument() {

        // Row 09 document follows the row 01 shape.
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        // 登録可能文字数の設定（備考09）
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.biko09"));

        doc.setJTextComponent(getBiko09TextField());
        return doc;
    }

    protected VerificationDocument getBiko10VerificationDocument() {

        // Row 10 document uses the key with suffix biko10.
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        // 登録可能文字数の設定（備考10）
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.biko10"));

        doc.setJTextComponent(getBiko10TextField());
        return doc;
    }

    /* 備考01(CScrollPane)のgetter */
    protected CScrollPane getBiko01ScrollPane() {
        // Created once; the viewport hosts the text area from getBiko01TextField, which is built
        // here on first use together with its verification document.
        if (biko01ScrollPane == null) {
            biko01ScrollPane = new CScrollPane();
            biko01ScrollPane.setViewportView(getBiko01TextField());
            // Vertical bar always present and horizontal bar never, inside a box only 21 pixels
            // high.
            biko01ScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            biko01ScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // x 96 starts 6 pixels right of the label's end at 9 + 81 = 90; y matches the label
            // row at 21.
            biko01ScrollPane.setBounds(new Rectangle(96, 21, 231, 21));
        }
        return biko01ScrollPane;
    }

    /* 備考02(CScrollPane)のgetter */
    protected CScrollPane getBiko02ScrollPane() {
        if (biko02ScrollPane == null) {
            biko02ScrollPane = new CScrollPane();
            biko02ScrollPane.setViewportView(getBiko02TextField());
            biko02ScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            biko02ScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // Row 02 at y 48 = 21 + 27, aligned with biko02Label.
            biko02ScrollPane.setBounds(new Rectangle(96, 48, 231, 21));
        }
        return biko02ScrollPane;
    }

    /* 備考03(CScrollPane)のgetter */
    protected CScrollPane getBiko03ScrollPane() {
        if (biko03ScrollPane == null) {
            biko03ScrollPane = new CScrollPane();
            biko03ScrollPane.setViewportView(getBiko03TextField());
            biko03ScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            biko03ScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // Row 03 at y 75, aligned with biko03Label.
            biko03ScrollPane.setBounds(new Rectangle(96, 75, 231, 21));
        }
        return biko03ScrollPane;
    }

    /* 備考04(CScrollPane)のgetter */
    protected CScrollPane getBiko04ScrollPane() {
        if (biko04ScrollPane == null) {
            biko04ScrollPane = new CScrollPane();
            biko04ScrollPane.setViewportView(getBiko04TextField());
            biko04ScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            biko04ScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // Row 04 at y 102, aligned with biko04Label.
            biko04ScrollPane.setBounds(new Rectangle(96, 102, 231, 21));
        }
        return biko04ScrollPane;
    }

    /* 備考05(CScrollPane)のgetter */
    protected CScrollPane getBiko05ScrollPane() {
        if (biko05ScrollPane == null) {
            biko05ScrollPane = new CScrollPane();
            biko05ScrollPane.setViewportView(getBiko05TextField());
            biko05ScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            biko05ScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // Row 05 at y 129, aligned with biko05Label.
            biko05ScrollPane.setBounds(new Rectangle(96, 129, 231, 21));
        }
        return biko05ScrollPane;
    }

    /* 備考06(CScrollPane)のgetter */
    protected CScrollPane getBiko06ScrollPane() {
        if (biko06ScrollPane == null) {
            biko06ScrollPane = new CScrollPane();
            biko06ScrollPane.setViewportView(getBiko06TextField());
            biko06ScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            biko06ScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // Row 06 at y 156, aligned with biko06Label.
            biko06ScrollPane.setBounds(new Rectangle(96, 156, 231, 21));
        }
        return biko06ScrollPane;
    }

    /* 備考07(CScrollPane)のgetter */
    protected CScrollPane getBiko07ScrollPane() {
        if (biko07ScrollPane == null) {
            biko07ScrollPane = new CScrollPane();
            biko07ScrollPane.setViewportView(getBiko07TextField());
            biko07ScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            biko07ScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // Row 07 at y 183, aligned with biko07Label.
            biko07ScrollPane.setBounds(new Rectangle(96, 183, 231, 21));
        }
        return biko07ScrollPane;
    }

    /* 備考08(CScrollPane)のgetter */
    protected CScrollPane getBiko08ScrollPane() {
        if (biko08ScrollPane == null) {
            biko08ScrollPane = new CScrollPane();
            biko08ScrollPane.setViewportView(getBiko08TextField());
            biko08ScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            biko08ScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // Row 08 at y 210, aligned with biko08Label.
            biko08ScrollPane.setBounds(new Rectangle(96, 210, 231, 21));
        }
        return biko08ScrollPane;
    }

    /* 備考09(CScrollPane)のgetter */
    protected CScrollPane getBiko09ScrollPane() {
        if (biko09ScrollPane == null) {
            biko09ScrollPane = new CScrollPane();
            biko09ScrollPane.setViewportView(getBiko09TextField());
            biko09ScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            biko09ScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // Row 09 at y 237, aligned with biko09Label.
            biko09ScrollPane.setBounds(new Rectangle(96, 237, 231, 21));
        }
        return biko09ScrollPane;
    }

    /* 備考10(CScrollPane)のgetter */
    protected CScrollPane getBiko10ScrollPane() {
        if (biko10ScrollPane == null) {
            biko10ScrollPane = new CScrollPane();
            biko10ScrollPane.setViewportView(getBiko10TextField());
            biko10ScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            biko10ScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // Row 10 at y 264; its bottom edge at 285 stays inside the panel height of 294.
            biko10ScrollPane.setBounds(new Rectangle(96, 264, 231, 21));
        }
        return biko10ScrollPane;
    }
}
