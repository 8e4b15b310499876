package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;

import java.awt.Dimension;
import java.awt.Point;

/**
 * <B>構成コンポーネント郵便番号表示FieldPanel設定。 </B> <br>
 * <br>
 */
public class ZipTextFieldPanel extends CPanel implements InputRequiredComponent {

    private static final long serialVersionUID = 2084500430982191000L;

    private ZipTextField zipTextField;

    /**
     * <B>ZipTextFieldPanelコンストラクタです。</B><br>
     * <br>
     */
    public ZipTextFieldPanel() {
        this.initialize();
    }

    /**
     * <B>パネルを初期化します。</B><br>
     * <br>
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // This matches ZipTextField's 61x21 size, and the field is placed at the origin so it
        // fills the panel.
        this.setSize(new Dimension(61, 21));
        // The text field is created here. Methods that read zipTextField directly depend on this
        // call.
        this.add(getZipTextField(), null);
    }

    /**
     * <B>requiredメッセージを設定します。 </B><br>
     * <br>
     * 引数: <br>
     * message プロパティ
     */
    public void setMessage(String message) {
        // Like the other delegates, this uses the field directly and relies on initialize having
        // created it through getZipTextField.
        zipTextField.setMessage(message);
    }

    /**
     * <B>TextFieldをクリアします。 </B><br>
     * <br>
     */
    @Override
    public void clear() {
        zipTextField.clear();
    }


    /**
     * <B> Mappingするリクエストとレスポンスのプロパティ名を設定します。 </B><br>
     * <br>
     * 引数: <br>
     * mappingPropertyName Mappingするリクエストとレスポンスのプロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        zipTextField.setMappingPropertyName(mappingPropertyName);
    }

    /**
     * <B> Mappingするリクエストとレスポンスのプロパティ名を取得します。 </B><br>
     * <br>
     * 戻り値: <br>
     * String Mappingするリクエストとレスポンスのプロパティ名
     */
    public String getMappingPropertyName() {
        return zipTextField.getMappingPropertyName();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CompositeComponent
     * #getMappingToPropertyName()
     */
    public String getMappingToPropertyName() {
        return zipTextField.getMappingToPropertyName();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CompositeComponent
     * #setMappingToPropertyName(String)
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        zipTextField.setMappingToPropertyName(mappingPropertyNameTo);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CompositeComponent
     * #getMappingFromPropertyName()
     */
    public String getMappingFromPropertyName() {
        return zipTextField.getMappingFromPropertyName();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CompositeComponent
     * #setMappingFromPropertyName(String)
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        zipTextField.setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * 入力必須かどうかを設定します。
     * @param required 入力必須の場合true
     */
    public void setInputRequired(boolean required) {
        this.zipTextField.setInputRequired(required);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.InputRequiredComponent#isInputRequired()
     */
    @Override
    public boolean isInputRequired() {
        // The panel reports the inner field's required state, so both always agree.
        return zipTextField.isInputRequired();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CComponent#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean b) {
        super.setEnabled(b);
        // The lazy getter is used here so enabling works even before the field exists.
        getZipTextField().setEnabled(b);
    }

    /**
     * 郵便番号テキストを取得します。
     * @return テキスト
     */
    public String getText() {
        return zipTextField.getText();
    }

    /**
     * 郵便番号テキストを設定します。
     * @param text テキスト
     */
    public void setText(String text) {
        zipTextField.setText(text);
    }

    /**
     * <B>TextFieldを取得します。 </B><br>
     * <br>
     * 戻り値: <br>
     * TextField
     */
    public ZipTextField getZipTextField() {
        if (zipTextField == null) {
            // Created only once, so every delegate acts on the same field.
            zipTextField = new ZipTextField();
            zipTextField.setLocation(new Point(0, 0));
        }
        return zipTextField;
    }

}
