/*
 * Edits a course's basic data: four course-name fields, a sort number, an offering-period panel
 * and an hours panel. Each name field, when its getter first creates it, registers a verification
 * document in documentList, and verify runs all of them. Request and response mapping are handed
 * to SwingUtil over the panel's direct child components, which the fields join through their
 * mapping property names. isChanged always returns false, so this panel never reports unsaved
 * changes.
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
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.system.sylbs.common.ui.swing.JikannumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KkikanPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 基本情報表示用Panelクラス。
 * 
 */
public class SlbsKoguKihonPanel extends CPanel implements StateVerifiable,
    StateChangeChecker, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -3642208204612197085L;
    private CItemLabel rsunamCLabel;
    private CItemLabel rsunamRLabel;
    private CItemLabel rsunamKLabel;
    private CItemLabel rsunamELabel;
    private CItemLabel dcsortNoLabel;

    private CTextField rsunamCTextField;
    private CTextField rsunamRTextField;
    private CTextField rsunamKTextField;
    private CTextField rsunamETextField;
    private CTextField dcsortNoTextField;
    private JikannumPanel jikannumPanel;
    private KkikanPanel kkikanPanel;

    /**
     * Filled as a side effect of the lazy text-field getters; each getter creates its field once,
     * so each document is added once.
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * コンストラクタ
     */
    public SlbsKoguKihonPanel() {
        super();
        initialize();
    }

    protected void initialize() {

        // The labels must be created before the text-field getters run, because those getters copy
        // the label's message; otherwise the label would still be null.
        rsunamCLabel = new CItemLabel();
        rsunamCLabel.setBounds(new Rectangle(9, 21, 81, 21));
        rsunamCLabel.setMessage("slbskogu.kihon.label.rsunamc");
        rsunamRLabel = new CItemLabel();
        rsunamRLabel.setBounds(new Rectangle(9, 48, 81, 21));
        rsunamRLabel.setMessage("slbskogu.kihon.label.rsunamr");
        rsunamKLabel = new CItemLabel();
        rsunamKLabel.setBounds(new Rectangle(9, 75, 81, 21));
        rsunamKLabel.setMessage("slbskogu.kihon.label.rsunamk");
        rsunamELabel = new CItemLabel();
        rsunamELabel.setBounds(new Rectangle(9, 102, 81, 21));
        rsunamELabel.setMessage("slbskogu.kihon.label.rsuname");
        dcsortNoLabel = new CItemLabel();
        dcsortNoLabel.setBounds(new Rectangle(183, 129, 81, 21));
        dcsortNoLabel.setMessage("slbskogu.kihon.label.dcsortno");
        this.setTitleLetterMessage("slbskogu.kihon.label.title");
        this.setSize(new Dimension(550, 159));
        this.add(rsunamCLabel, null);
        this.add(rsunamRLabel, null);
        this.add(rsunamKLabel, null);
        this.add(rsunamELabel, null);
        this.add(dcsortNoLabel, null);
        // These calls are what create the text fields and register their verification documents.
        this.add(getRsunamCTextField(), null);
        this.add(getRsunamRTextField(), null);
        this.add(getRsunamKTextField(), null);
        this.add(getRsunamETextField(), null);
        this.add(getKkikanPanel(), null);
        this.add(getJikannumPanel(), null);
        this.add(getDcsortNoTextField(), null);

    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
     */
    @Override
    public void clear() {
        // Only the component values are reset; the registered verification documents stay in
        // documentList.
        getRsunamCTextField().clear();
        getRsunamRTextField().clear();
        getRsunamKTextField().clear();
        getRsunamETextField().clear();
        getDcsortNoTextField().clear();
        getKkikanPanel().clear();
        getJikannumPanel().clear();
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // All registered documents are checked in a single call; the panel is valid only if that
        // call returns true.
        result &= documentList.verify(messageViewer);
        return result;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     * (java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Only direct children are passed, so fields are mapped through their mapping property
        // names, such as "rsunamC".
        SwingUtil.mappingComponentsToRequest(req, getComponents());
        return req;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
     * (java.lang.Object)
     */
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(res, getComponents());
        return res;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Always false, so edits in this panel are never reported as changes.
        return false;
    }

    /**
     * 科目名(全角)コンポーネントのrsunamCTextFieldを返します。
     * <p>
     * rsunamCTextFieldがnullの場合は生成し返します。
     * 
     * @return 返り値：科目名(全角)
     */
    protected CTextField getRsunamCTextField() {
        if (rsunamCTextField == null) {
            rsunamCTextField = new CTextField();
            rsunamCTextField.setBounds(new Rectangle(96, 21, 231, 21));
            rsunamCTextField.setMappingPropertyName("rsunamC");
            // The field takes the same message key as its label.
            rsunamCTextField.setMessage(rsunamCLabel.getMessage());
            rsunamCTextField.setKanjiInputMode(true);
            // The document getter calls getRsunamCTextField again; the field is already assigned
            // here, so that call returns it instead of recursing.
            documentList.add(getRsunamCVerificationDocument());
        }
        return rsunamCTextField;
    }

    /**
     * 科目名コンポーネントのrsunamRTextFieldを返します。
     * <p>
     * rsunamRTextFieldがnullの場合は生成し返します。
     * 
     * @return 返り値：科目名(rsunamR)
     */
    protected CTextField getRsunamRTextField() {
        if (rsunamRTextField == null) {
            rsunamRTextField = new CTextField();
            rsunamRTextField.setBounds(new Rectangle(96, 48, 231, 21));
            rsunamRTextField.setMappingPropertyName("rsunamR");
            rsunamRTextField.setMessage(rsunamRLabel.getMessage());
            rsunamRTextField.setKanjiInputMode(true);
            documentList.add(getRsunamRVerificationDocument());
        }
        return rsunamRTextField;
    }

    /**
     * 科目名(カナ)コンポーネントのrsunamKTextFieldを返します。
     * <p>
     * rsunamKTextFieldがnullの場合は生成し返します。
     * 
     * @return 返り値：科目名(カナ)
     */
    protected CTextField getRsunamKTextField() {
        if (rsunamKTextField == null) {
            rsunamKTextField = new CTextField();
            rsunamKTextField.setBounds(new Rectangle(96, 75, 231, 21));
            rsunamKTextField.setMappingPropertyName("rsunamK");
            rsunamKTextField.setMessage(rsunamKLabel.getMessage());
            // Katakana mode, unlike the two name fields above, which use kanji mode.
            rsunamKTextField.setKatakanaInputMode(true);
            documentList.add(getRsunamKVerificationDocument());
        }
        return rsunamKTextField;
    }

    /**
     * 科目名(英字)コンポーネントのrsunamETextFieldを返します。
     * <p>
     * rsunamETextFieldがnullの場合は生成し返します。
     * 
     * @return 返り値：科目名(英字)
     */
    protected CTextField getRsunamETextField() {
        if (rsunamETextField == null) {
            rsunamETextField = new CTextField();
            rsunamETextField.setBounds(new Rectangle(96, 102, 231, 21));
            rsunamETextField.setMappingPropertyName("rsunamE");
            rsunamETextField.setMessage(rsunamELabel.getMessage());
            // No input mode is set for this field.
            documentList.add(getRsunamEVerificationDocument());
        }
        return rsunamETextField;
    }

    /**
     * 開講時期コンポーネントのkkikanPanelを返します。
     * <p>
     * kkikanPanelがnullの場合は生成し返します。
     * 
     * @return 返り値 開講時期
     */
    protected KkikanPanel getKkikanPanel() {
        if (kkikanPanel == null) {
            kkikanPanel = new KkikanPanel();
            kkikanPanel.setBounds(new Rectangle(9, 129, 168, 21));
            // An empty first item is shown, so no offering period has to be selected.
            kkikanPanel.setDisplayFirstEmptyItem(true);
        }
        return kkikanPanel;
    }

    /**
     * ソート番号コンポーネントのdcsortNoTextFieldを返します。
     * <p>
     * dcsortNoTextFieldがnullの場合は生成し返します。
     * 
     * @return 返り値：ソート番号コンポーネント
     */
    protected CTextField getDcsortNoTextField() {
        if (dcsortNoTextField == null) {
            dcsortNoTextField = new CTextField();
            dcsortNoTextField.setBounds(new Rectangle(270, 129, 81, 21));
            // Only a mapping name is set here: no message and no verification document, so verify
            // does not check this field.
            dcsortNoTextField.setMappingPropertyName("dcsortNo");
        }
        return dcsortNoTextField;
    }

    /**
     * 時間数コンポーネントのjikannumPanelを返します。
     * <p>
     * jikannumPanelがnullの場合は生成し返します。
     * 
     * @return 返り値：時間数
     */
    protected JikannumPanel getJikannumPanel() {
        if (jikannumPanel == null) {
            jikannumPanel = new JikannumPanel();
            jikannumPanel.setBounds(new Rectangle(357, 129, 168, 21));
        }
        return jikannumPanel;
    }

    /**
     * 科目名(全角)の検証ドキュメントを作成する
     * 
     * @return 検証ドキュメント
     */
    protected VerificationDocument getRsunamCVerificationDocument() {
        VerificationDocument doc = new VerificationDocument();
        // Checks the length against the limit read from the property key, and also requires a
        // value.
        doc.setCheckLength(true);
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.rsunamC"));
        doc.setCheckRequired(true);
        doc.setJTextComponent(getRsunamCTextField());
        return doc;
    }

    /**
     * 科目名(rsunamR)の検証ドキュメントを作成する
     * 
     * @return 検証ドキュメント
     */
    protected VerificationDocument getRsunamRVerificationDocument() {
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.rsunamR"));
        doc.setCheckRequired(true);
        doc.setJTextComponent(getRsunamRTextField());
        return doc;
    }

    /**
     * 科目名(カナ)の検証ドキュメントを作成する
     * 
     * @return 検証ドキュメント
     */
    protected VerificationDocument getRsunamKVerificationDocument() {
        // Checks the length only; unlike the two name fields above, an empty value is accepted.
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.rsunamK"));
        doc.setJTextComponent(getRsunamKTextField());
        return doc;
    }

    /**
     * 科目名(英字)の検証ドキュメントを作成する
     * 
     * @return 検証ドキュメント
     */
    protected VerificationDocument getRsunamEVerificationDocument() {
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        // Checks the length only, against its own limit key; the field may be left empty.
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.rsunamE"));
        doc.setJTextComponent(getRsunamETextField());
        return doc;
    }
}
