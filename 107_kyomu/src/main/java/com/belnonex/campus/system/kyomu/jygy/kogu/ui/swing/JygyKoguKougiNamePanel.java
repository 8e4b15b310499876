/*
 * Edits the four rsunam text properties of a Kougi, each in a labelled text field that carries its
 * mapping property name, length limit and input mode. Each getter builds its component on the
 * first call and returns the same instance afterwards. Both mapping methods and verify pass the
 * panel's full list of child components to SwingUtil. As a result, a component added in initialize
 * reaches all three operations without being named in them.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 授業基本情報のパネルです。
 */
public class JygyKoguKougiNamePanel extends CPanel implements StateVerifiable,
        RequestMapper, ResponseMapper {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -2398049029184031305L;

    private CItemLabel rsunamCItemLabel;

    private CItemLabel rsunamRItemLabel;

    private CItemLabel rsunamKItemLabel;

    private CItemLabel rsunamEItemLabel;

    private CTextField rsunamCTextField;

    private CTextField rsunamRTextField;

    private CTextField rsunamKTextField;

    private CTextField rsunamETextField;

    /**
     * The default constructor.
     */
    public JygyKoguKougiNamePanel() {
        super();
        initialize();
    }

    /**
     * パネルの初期化処理
     */
    protected void initialize() {
        // Rows sit at y = 15, 42, 69 and 96, 27 pixels apart. Labels start at x = 6 and are 111
        // wide, ending at 117, and fields start at 123. The last field ends at y = 117 and x =
        // 378, inside the 430 by 122 panel.
        this.setSize(new Dimension(430, 122));
        this.add(getRsunamCItemLabel());
        this.add(getRsunamRItemLabel());
        this.add(getRsunamKItemLabel());
        this.add(getRsunamEItemLabel());
        // Each text-field getter calls its label getter itself, so the field names resolve even
        // though the labels are not required to be built first.
        this.add(getRsunamCTextField());
        this.add(getRsunamRTextField());
        this.add(getRsunamKTextField());
        this.add(getRsunamETextField());
    }

    /**
     * rsunamCItemLabel プロパティの値を返します。
     *
     * @return rsunamCItemLabel プロパティの値
     */
    protected CItemLabel getRsunamCItemLabel() {
        if (rsunamCItemLabel == null) {
            rsunamCItemLabel = new CItemLabel();
            rsunamCItemLabel.setLocation(new Point(6, 15));
            rsunamCItemLabel.setSize(new Dimension(111, 21));
            rsunamCItemLabel.setMessage("jygykogu.label.rsunamC");
        }
        return rsunamCItemLabel;
    }

    /**
     * rsunamRItemLabel プロパティの値を返します。
     *
     * @return rsunamRItemLabel プロパティの値
     */
    protected CItemLabel getRsunamRItemLabel() {
        if (rsunamRItemLabel == null) {
            rsunamRItemLabel = new CItemLabel();
            rsunamRItemLabel.setLocation(new Point(6, 42));
            rsunamRItemLabel.setSize(new Dimension(111, 21));
            rsunamRItemLabel.setMessage("jygykogu.label.rsunamR");
        }
        return rsunamRItemLabel;
    }

    /**
     * rsunamKItemLabel プロパティの値を返します。
     *
     * @return rsunamKItemLabel プロパティの値
     */
    protected CItemLabel getRsunamKItemLabel() {
        if (rsunamKItemLabel == null) {
            rsunamKItemLabel = new CItemLabel();
            rsunamKItemLabel.setLocation(new Point(6, 69));
            rsunamKItemLabel.setSize(new Dimension(111, 21));
            rsunamKItemLabel.setMessage("jygykogu.label.rsunamK");
        }
        return rsunamKItemLabel;
    }

    /**
     * rsunamEItemLabel プロパティの値を返します。
     *
     * @return rsunamEItemLabel プロパティの値
     */
    protected CItemLabel getRsunamEItemLabel() {
        if (rsunamEItemLabel == null) {
            rsunamEItemLabel = new CItemLabel();
            rsunamEItemLabel.setLocation(new Point(6, 96));
            rsunamEItemLabel.setSize(new Dimension(111, 21));
            rsunamEItemLabel.setMessage("jygykogu.label.rsunamE");
        }
        return rsunamEItemLabel;
    }

    /**
     * rsunamCTextField プロパティの値を返します。
     *
     * @return rsunamCTextField プロパティの値
     */
    protected CTextField getRsunamCTextField() {
        if (rsunamCTextField == null) {
            rsunamCTextField = new CTextField();
            rsunamCTextField.setLocation(new Point(123, 15));
            rsunamCTextField.setSize(new Dimension(255, 21));
            rsunamCTextField.setMappingPropertyName("rsunamC");
            // Names the field after its label text; calling getRsunamCItemLabel builds that label
            // and sets its message first if it does not exist yet.
            rsunamCTextField.setName(getRsunamCItemLabel().getText());
            // The limit is read as an integer from the kougi.rsunamC.limitlength message entry,
            // unlike the fixed 60 and 90 used by the K and E fields.
            rsunamCTextField.setLimitLength(MessageManager.getMessageByInteger("kougi.rsunamC.limitlength"));
            rsunamCTextField.setKanjiInputMode(true);
            // Only the C and R fields on this panel are marked as required.
            rsunamCTextField.setInputRequired(true);
        }
        return rsunamCTextField;
    }

    /**
     * rsunamRTextField プロパティの値を返します。
     *
     * @return rsunamRTextField プロパティの値
     */
    protected CTextField getRsunamRTextField() {
        if (rsunamRTextField == null) {
            rsunamRTextField = new CTextField();
            rsunamRTextField.setLocation(new Point(123, 42));
            rsunamRTextField.setSize(new Dimension(255, 21));
            rsunamRTextField.setMappingPropertyName("rsunamR");
            rsunamRTextField.setName(getRsunamRItemLabel().getText());
            rsunamRTextField.setKanjiInputMode(true);
            rsunamRTextField.setLimitLength(MessageManager.getMessageByInteger("kougi.rsunamR.limitlength"));
            rsunamRTextField.setInputRequired(true);
            // Links this field to the rsunamC field; calling the getter makes sure that field
            // exists even if R is built first.
            rsunamRTextField.setOriginTextField(this.getRsunamCTextField());
        }
        return rsunamRTextField;
    }

    /**
     * rsunamKTextField プロパティの値を返します。
     *
     * @return rsunamKTextField プロパティの値
     */
    protected CTextField getRsunamKTextField() {
        if (rsunamKTextField == null) {
            rsunamKTextField = new CTextField();
            rsunamKTextField.setLocation(new Point(123, 69));
            rsunamKTextField.setSize(new Dimension(255, 21));
            rsunamKTextField.setMappingPropertyName("rsunamK");
            rsunamKTextField.setName(getRsunamKItemLabel().getText());
            // Fixed limit of 60, with katakana input mode and the full-katakana check; this field
            // is not marked as required.
            rsunamKTextField.setLimitLength(60);
            rsunamKTextField.setKatakanaInputMode(true);
            rsunamKTextField.setCheckFullKatakana(true);
        }
        return rsunamKTextField;
    }

    /**
     * rsunamETextField プロパティの値を返します。
     *
     * @return rsunamETextField プロパティの値
     */
    protected CTextField getRsunamETextField() {
        if (rsunamETextField == null) {
            rsunamETextField = new CTextField();
            rsunamETextField.setSize(new Dimension(255, 21));
            rsunamETextField.setLocation(new Point(123, 96));
            rsunamETextField.setMappingPropertyName("rsunamE");
            rsunamETextField.setName(getRsunamEItemLabel().getText());
            // Fixed limit of 90, with ASCII input mode and the ASCII character check; this field
            // is not marked as required either.
            rsunamETextField.setLimitLength(90);
            rsunamETextField.setAsciiInputMode(true);
            rsunamETextField.setCheckAsciiChars(true);
        }
        return rsunamETextField;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Passes every direct child, labels included, to SwingUtil.verifyStates and returns its
        // result.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof Kougi,
                "リクエストオブジェクトが講義情報ではありません");

        // Unlike the detail panel, this passes all children rather than a chosen list, and returns
        // SwingUtil's result cast to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, this
                .getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        Assert.isTrue(response instanceof Kougi,
                "レスポンスオブジェクトが講義情報ではありません");

        // Uses the same all-children list as mappingToRequest, so both directions cover the same
        // components.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this
                .getComponents());
    }

}
