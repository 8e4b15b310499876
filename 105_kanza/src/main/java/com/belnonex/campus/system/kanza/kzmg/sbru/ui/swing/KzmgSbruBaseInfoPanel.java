/*
 * Builds a Swing panel that shows a classification name and four editable name fields (kanji,
 * short, kana, English), and moves their values to and from a bean. Each component is created
 * lazily by its getter and placed at fixed coordinates: labels at x=0 and inputs at x=87, in rows
 * 27 pixels apart. Before mapping, setMappingPropertyName points the four fields at codnam*
 * properties for a Code or at sbrnam* properties for an HSsnbr, so the same panel edits either
 * entity. verify checks the four fields through SwingUtil.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.ui.swing;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Implements StateVerifiable through verify, and the response and request mapper interfaces
 * through mappingFromResponse and mappingToRequest.
 */
public class KzmgSbruBaseInfoPanel extends CPanel implements StateVerifiable, ResponseMapper, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 6328164675611810201L;

    /** 分類名称。 */
    private CItemLabel bunruiItemLabel;

    /** 分類名称。 */
    private CLabel bunruiLabel;

    /** 名称漢字。 */
    private CItemLabel nameCItemLabel;

    /** 名称漢字。 */
    private CTextField nameCTextField;

    /** 名称略称。 */
    private CItemLabel nameRItemLabel;

    /** 名称略称。 */
    private CTextField nameRTextField;

    /** 名称カナ。 */
    private CItemLabel nameKItemLabel;

    /** 名称カナ。 */
    private CTextField nameKTextField;

    /** 名称英語。 */
    private CItemLabel nameEItemLabel;

    /** 名称英語。 */
    private CTextField nameETextField;

    /**
     * コンストラクタです。
     */
    public KzmgSbruBaseInfoPanel() {
        // All components are built and added here, so after construction every getter returns an
        // existing instance.
        initialize();
    }

    /**
     * Initialize this component.
     */
    protected void initialize() {
        setAutoscrolls(true);
        // Width 447 is the value column start of 87 plus the 360-pixel classification label;
        // height 129 is the last row at y=108 plus 21, the height given to that label.
        setBounds(new java.awt.Rectangle(6, 15, 447, 129));
        // Labels are added before the text fields, though each field's getter would create its
        // label anyway, because it reads the label's text for its name.
        this.add(getBunruiItemLabel());
        this.add(getNameCItemLabel());
        this.add(getNameRItemLabel());
        this.add(getNameKItemLabel());
        this.add(getNameEItemLabel());
        this.add(getBunruiLabel());
        this.add(getNameCTextField());
        this.add(getNameRTextField());
        this.add(getNameKTextField());
        this.add(getNameETextField());
    }

    /**
     * 分類ラベルを取得します。
     * @return 分類ラベル
     */
    protected CItemLabel getBunruiItemLabel() {
    	if (bunruiItemLabel == null) {
    		 bunruiItemLabel = new CItemLabel();
    		 bunruiItemLabel.setMessage("kzmgsbru.baseinfo.ilabel.bunrui");
    		 bunruiItemLabel.setLocation(new Point(0, 0));
    	}
        return bunruiItemLabel;
    }

    /**
     * 分類名称を取得します。
     * @return 分類名称
     */
    protected CLabel getBunruiLabel() {
        if (bunruiLabel == null) {
            bunruiLabel = new CLabel();
            // No mapping property name is set on this label; its text is set through
            // setDataBasicInfoPanel.
            bunruiLabel.setBounds(new Rectangle(87, 0, 360, 21));
        }
        return bunruiLabel;
    }

    /**
     * 名称漢字ラベルを取得します。
     * @return 名称漢字ラベル
     */
    protected CItemLabel getNameCItemLabel() {
    	if (nameCItemLabel == null) {
    		nameCItemLabel = new CItemLabel();
    		nameCItemLabel.setMessage("kzmgsbru.baseinfo.ilabel.namec");
    		nameCItemLabel.setLocation(new Point(0, 27));
    	}
        return nameCItemLabel;
    }

    /**
     * 名称漢字を取得します。
     * @return 名称漢字
     */
    public CTextField getNameCTextField() {
        if (nameCTextField == null) {
            nameCTextField = new CTextField();
            nameCTextField.setBounds(new Rectangle(87, 27, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Required, like the short-name field; the kana and English fields do not call
            // setInputRequired.
            nameCTextField.setInputRequired(true);
            // The component name is copied from the label text, so the label must already have its
            // message set; calling the label getter here creates the label if needed.
            nameCTextField.setName(getNameCItemLabel().getText());
            // Starts mapped to the Code property; setMappingPropertyName may switch it to sbrnamC
            // before each mapping.
            nameCTextField.setMappingPropertyName("codnamC");
            nameCTextField.setKanjiInputMode(true);
            nameCTextField.setLimitLength(20);
        }
        return nameCTextField;
    }

    /**
     * 名称略称ラベルを取得します。
     * @return 名称略称ラベル
     */
    protected CItemLabel getNameRItemLabel() {
    	if (nameRItemLabel == null) {
    		nameRItemLabel = new CItemLabel();
    		nameRItemLabel.setMessage("kzmgsbru.baseinfo.ilabel.namer");
    		nameRItemLabel.setLocation(new Point(0, 54));
    	}
        return nameRItemLabel;
    }

    /**
     * 名称略称を取得します。
     * @return 名称略称
     */
    public CTextField getNameRTextField() {
        if (nameRTextField == null) {
            nameRTextField = new CTextField();
            nameRTextField.setInputRequired(true);
            nameRTextField.setBounds(new Rectangle(87, 54, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nameRTextField.setName(getNameRItemLabel().getText());
            nameRTextField.setMappingPropertyName("codnamR");
            nameRTextField.setKanjiInputMode(true);
            nameRTextField.setLimitLength(10);
            // Links the short-name field to the kanji field; calling getNameCTextField here
            // ensures that field exists before the link is made.
            nameRTextField.setOriginTextField(getNameCTextField());
        }
        return nameRTextField;
    }

    /**
     * 名称カナラベルを取得します。
     * @return 名称カナラベル
     */
    protected CItemLabel getNameKItemLabel() {
    	if (nameKItemLabel == null) {
    		nameKItemLabel = new CItemLabel();
    		nameKItemLabel.setMessage("kzmgsbru.baseinfo.ilabel.namek");
    		nameKItemLabel.setLocation(new Point(0, 81));
    	}
        return nameKItemLabel;
    }

    /**
     * 名称カナを取得します。
     * @return 名称カナ
     */
    public CTextField getNameKTextField() {
        if (nameKTextField == null) {
            nameKTextField = new CTextField();
            nameKTextField.setBounds(new Rectangle(87, 81, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nameKTextField.setName(getNameKItemLabel().getText());
            nameKTextField.setMappingPropertyName("codnamK");
            nameKTextField.setKatakanaInputMode(true);
            // Kana allows 40 characters, twice the kanji field's 20, while the short name allows
            // 10 and English 60.
            nameKTextField.setLimitLength(40);
            nameKTextField.setCheckFullKatakana(true);
        }
        return nameKTextField;
    }

    /**
     * 名称英語ラベルを取得します。
     * @return 名称英語ラベル
     */
    protected CItemLabel getNameEItemLabel() {
    	if (nameEItemLabel == null) {
    		nameEItemLabel = new CItemLabel();
    		nameEItemLabel.setMessage("kzmgsbru.baseinfo.ilabel.namee");
    		nameEItemLabel.setLocation(new Point(0, 108));
    	}
        return nameEItemLabel;
    }

    /**
     * 名称英語を取得します。
     * @return 名称英語
     */
    public CTextField getNameETextField() {
        if (nameETextField == null) {
            nameETextField = new CTextField();
            nameETextField.setBounds(new Rectangle(87, 108, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nameETextField.setName(getNameEItemLabel().getText());
            nameETextField.setMappingPropertyName("codnamE");
            nameETextField.setAsciiInputMode(true);
            nameETextField.setLimitLength(60);
            nameETextField.setCheckAsciiChars(true);
        }
        return nameETextField;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer viewer) {
        // The viewer is cleared before checking, and only the four text fields are passed, so the
        // classification label is never verified.
        viewer.clear();
        // Returns whatever SwingUtil.verifyStates reports for the fields, passed in the order
        // kanji, short, kana, English.
        return SwingUtil.verifyStates(viewer, new Component[] {getNameCTextField(), getNameRTextField(), getNameKTextField(), getNameETextField()});
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // マッピングプロパティ名をセット
        setMappingPropertyName(response);
        // マッピング
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // Because the property names are set first, a Code response fills the fields from its
        // codnam* properties and an HSsnbr response from its sbrnam* properties; the same object
        // is returned.
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // マッピングプロパティ名をセット
        setMappingPropertyName(request);
        // マッピング
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        // With an HSsnbr request, the kanji text goes to sbrnamC, the short name to sbrnamR and so
        // on; any other type keeps the names left by the previous call.
        return request;
    }

    /**
     * 分類名称をセットします。
     * @param message
     */
    public void setDataBasicInfoPanel(String message) {
        // Sets the classification name shown at the top of the panel; no other method here writes
        // to this label.
        getBunruiLabel().setMessage(message);
    }

    /**
     * MappingPropertyNameをセットします。
     * @param obj
     */
    protected void setMappingPropertyName(Object obj) {
        // Code is checked before HSsnbr. For null or any other type neither branch runs, so the
        // fields keep the names from the previous call, which start as codnam* from the getters.
        if (obj instanceof Code) {
            getNameCTextField().setMappingPropertyName("codnamC");
            getNameRTextField().setMappingPropertyName("codnamR");
            getNameKTextField().setMappingPropertyName("codnamK");
            getNameETextField().setMappingPropertyName("codnamE");
        } else if (obj instanceof HSsnbr) {
            getNameCTextField().setMappingPropertyName("sbrnamC");
            getNameRTextField().setMappingPropertyName("sbrnamR");
            getNameKTextField().setMappingPropertyName("sbrnamK");
            getNameETextField().setMappingPropertyName("sbrnamE");
        }
    }
}
