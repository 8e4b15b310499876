/*
 * A single lecture-code field with a search button that writes one chosen code into it. The
 * field's length is checked by a verification document attached to it, with a limit of 10
 * characters. Mapping copies the raw text to the request under mappingToPropertyName. Two of these
 * panels make up the From/To range panel, which forwards year, term, help visibility and enabled
 * state to each one.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing.HelpKogfSearchButton;

import java.awt.Rectangle;

/**
 * シラバス項目で共通的に利用される講義コードSingle入力欄。
 */
public class SyllKougicdSinglePanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = -6413630907310746786L;

    /** デフォルト：プロパティ名。 */
    private static final String DEFAULT_MAPPING_TO_PROPERTY_NAME = "kougicd";

    /** 講義コード入力PANEL。 */
    private CTextField kougicdTextField;

    /** 講義検索ボタン。 */
    private HelpKogfSearchButton helpKougiSearchButton;

    /** リクエストへのマッピング時のプロパティ名。 */
    private String mappingToPropertyName = DEFAULT_MAPPING_TO_PROPERTY_NAME;

    /**
     * コンストラクタ
     */
    public SyllKougicdSinglePanel() {
        super();

        // 初期化
        this.initialize();
    }

    /**
     * 入力された講義コードを返します。<br>
     * @return 入力された講義コード
     */
    public String getKougicd() {
        // Returns the field text unchanged, with no trimming; it is empty when nothing is entered.
        return this.getKougicdTextField().getText();
    }


    /** 入力値チェック用のデコレータのリスト。 */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /** 講義コード入力の入力値チェック用ドキュメントデコレータ。 */
    private VerificationDocument kougicdVerificationDocument;

    /**
     * 講義コード入力部PANELを返します。<br>
     * @return 講義コード入力部PANEL
     */
    protected CTextField getKougicdTextField() {

        // The field is assigned before the verification document is created, because
        // getKougicdVerificationDocument calls back into this getter; that call then returns this
        // field instead of making a second one.
        if (kougicdTextField == null) {
            kougicdTextField = new CTextField();
            kougicdTextField.setAsciiInputMode(true);
            kougicdTextField.setBounds(new Rectangle(0, 0, 81, 21));
            // documentList is set by its declaration before the constructor body runs, so it
            // already exists here even though it is declared further down.
            documentList.add(getKougicdVerificationDocument());
        }
        return kougicdTextField;
    }

    /**
     * 講義コード入力の入力値チェック用ドキュメントデコレータを返します。<br>
     * @return 講義コード入力の入力値チェック用ドキュメントデコレータ
     */
    protected VerificationDocument getKougicdVerificationDocument() {

        if (kougicdVerificationDocument == null) {
            kougicdVerificationDocument = new VerificationDocument();
            // Turns the length check on with a limit of 10 characters; what happens when input
            // goes past the limit is up to VerificationDocument.
            kougicdVerificationDocument.setCheckLength(true);
            kougicdVerificationDocument.setLimitLength(10);
            kougicdVerificationDocument.setJTextComponent(this.getKougicdTextField());
        }
        return kougicdVerificationDocument;
    }

    /**
     * 講義検索ボタンを返します。<br>
     * @return 講義検索ボタン
     */
    protected HelpKogfSearchButton getHelpKougiSearchButton() {

        if (helpKougiSearchButton == null) {
            helpKougiSearchButton = new HelpKogfSearchButton();
            // Single selection, so the search puts one code into the field.
            helpKougiSearchButton.setMultiSelection(false);
            helpKougiSearchButton.setBounds(new Rectangle(87, 0, 21, 21));
            helpKougiSearchButton.setTextComponent(this.getKougicdTextField());
        }
        return helpKougiSearchButton;
    }

    /**
     * このPANEL を初期化します。
     */
    protected void initialize() {

        // The field (0–81) and the button (87–108) fill the 108-pixel panel, matching the bounds
        // the From/To panel gives each half.
        this.setBounds(new Rectangle(0, 0, 108, 21));
        this.add(getKougicdTextField(), null);
        this.add(getHelpKougiSearchButton(), null);
    }

    /**
     * 講義コードPANEL に含まれる「ヘルプ」ボタンの表示/非表示の状態を取得します。
     * @return true: 表示する false: 非表示にする
     */
    public boolean isKougiHelpButtonVisible() {
        return this.getHelpKougiSearchButton().isVisible();
    }

    /**
     * 講義コードPANELに含まれる「ヘルプ」ボタンの表示/非表示の状態を設定します。
     * @param kougiHelpButtonEnable true: 表示する false: 非表示にする
     */
    public void setKougiHelpButtonVisible(boolean kougiHelpButtonEnable) {
        this.getHelpKougiSearchButton().setVisible(kougiHelpButtonEnable);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // After clearing, mapping writes an empty string for this property.
        getKougicdTextField().setText("");
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // The text is written even when empty, so the property becomes an empty string instead
            // of staying unset.
            PropertyUtil.setProperty(request, getMappingToPropertyName(), getKougicd());
            return request;
        } catch (Exception e) {
            // Any failure from PropertyUtil is rethrown as IllegalArgumentException with the cause
            // kept.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 履修年度を設定します。
     *
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        // The year is passed only to the search button and does not affect the mapped text.
        this.getHelpKougiSearchButton().setRisyunen(risyunen);
    }

    /**
     * 学期区分を設定します。
     *
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.getHelpKougiSearchButton().setSemekikn(semekikn);
    }

    /**
     * リクエストへのマッピング時のプロパティ名を取得します。
     * 未指定の場合は、デフォルトの設定値となります。
     * 
     * @return リクエストへのマッピング時のプロパティ名を取得します。
     */
    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

    /**
     * リクエストへのマッピング時のプロパティ名を設定します。
     * 
     * @param mappingToPropertyName リクエストへのマッピング時のプロパティ名
     */
    public void setMappingToPropertyName(String mappingToPropertyName) {
        this.mappingToPropertyName = mappingToPropertyName;
    }

    @Override
    public void setEnabled(boolean enabled) {
        getKougicdTextField().setEnabled(enabled);
        // The field and the button are enabled or disabled together.
        getHelpKougiSearchButton().setEnabled(enabled);
    }
}
