/*
 * Takes several lecture codes in one text field, filled either by typing or by the multi-selection
 * search button, which writes its choice into that field. When mapping, the text is parsed in
 * memory as CSV in the encoding from the syllabus property. Every field of the single resulting
 * record becomes one element of a String array, which is set on the request under
 * mappingToPropertyName. A hint label sits after the button, and its visibility is toggled apart
 * from the button's.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.util.CSVReader;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing.HelpKogfSearchButton;

import java.awt.Rectangle;
import java.nio.charset.Charset;
import java.util.List;

/**
 * シラバス項目で共通的に利用される講義コードMulti入力欄。
 */
public class SyllKougicdMultiPanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = 3697735909306608647L;

    /** デフォルト：プロパティ名。 */
    private static final String DEFAULT_MAPPING_TO_PROPERTY_NAME = "kougicds";

    /** 講義コード入力PANEL。 */
    private CTextField kougicdTextField;

    /** 入力方法コメントラベル。*/
    private CLabel commentLabel;

    /** 講義検索ボタン。 */
    private HelpKogfSearchButton helpKogfSearchButton;

    /** リクエストへのマッピング時のプロパティ名。 */
    private String mappingToPropertyName = DEFAULT_MAPPING_TO_PROPERTY_NAME;

    /**
     * コンストラクタ
     */
    public SyllKougicdMultiPanel() {
        super();

        // 初期化
        this.initialize();
    }

    /**
     * 入力された講義コードを複数を含めて出力します。<br>
     * @return 入力された講義コード
     */
    public String getKougicds() {
        // Returns the raw, unsplit text; mappingToRequest does the splitting.
        return this.getKougicdTextField().getText();
    }

    /**
     * 講義コード入力部PANELを返します。<br>
     * @return 講義コード入力部PANEL
     */
    protected CTextField getKougicdTextField() {

        if (kougicdTextField == null) {
            kougicdTextField = new CTextField();
            kougicdTextField.setAsciiInputMode(true);
            // The field takes x 0–141, the button 147–168 and the label 174–240 within the
            // 240-pixel panel.
            kougicdTextField.setBounds(new Rectangle(0, 0, 141, 21));
        }
        return kougicdTextField;
    }

    /**
     * 講義検索ボタンを返します。<br>
     * @return 講義検索ボタン
     */
    protected HelpKogfSearchButton getHelpKogfSearchButton() {

        if (helpKogfSearchButton == null) {
            helpKogfSearchButton = new HelpKogfSearchButton();
            // Multiple selection lets one search return several codes into the field.
            helpKogfSearchButton.setMultiSelection(true);
            helpKogfSearchButton.setBounds(new Rectangle(147, 0, 21, 21));
            // The button writes its result into this field, so every value is read back from the
            // field's text.
            helpKogfSearchButton.setTextComponent(this.getKougicdTextField());
        }
        return helpKogfSearchButton;
    }

    /**
     * このPANEL を初期化します。
     */
    protected void initialize() {

        this.setBounds(new Rectangle(0, 0, 240, 21));
        // commentLabel is created only here, so the visibility accessors need initialize to have
        // run first; the constructor calls it.
        commentLabel = new CLabel();
        commentLabel.setMessage("sylbskougicd.label.multi");
        commentLabel.setBounds(new Rectangle(174, 0, 66, 21));
        this.add(getKougicdTextField(), null);
        this.add(getHelpKogfSearchButton(), null);
        this.add(commentLabel, null);
    }

    /**
     * この講義コードPANEL に含まれる「ヘルプ」ボタンの表示/非表示の状態を取得します。
     * @return true: 表示する false: 非表示にする
     */
    public boolean isKougiHelpButtonVisible() {
        return this.getHelpKogfSearchButton().isVisible();
    }

    /**
     * 講義コードPANELに含まれる「ヘルプ」ボタンの表示/非表示の状態を設定します。
     * @param kougiHelpButtonEnable true: 表示する false: 非表示にする
     */
    public void setKougiHelpButtonVisible(boolean kougiHelpButtonEnable) {
        this.getHelpKogfSearchButton().setVisible(kougiHelpButtonEnable);
    }

    /**
     * 入力方法コメントラベルの表示/非表示の状態を取得します。<br>
     * @return true: 表示する false: 非表示にする
     */
    public boolean isCommentLabelVisible() {
        return commentLabel.isVisible();
    }

    /**
     * 入力方法コメントラベルの表示/非表示の状態を設定します。<br>
     * @param commentLabelVisible true: 表示する false: 非表示にする
     */
    public void setCommentLabelVisible(boolean commentLabelVisible) {
        commentLabel.setVisible(commentLabelVisible);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // Once the text is empty, mappingToRequest leaves the request unchanged.
        getKougicdTextField().setText("");
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Nothing is set when the field is empty, so the request keeps any earlier value for the
        // property.
        if (StringUtil.isEmpty(getKougicdTextField().getText())) {
            return request;
        }

        String encoding = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
        // The typed text is parsed directly, not read from a file.
        CSVReader reader = CSVReader.getCSVReaderByString(this.getKougicdTextField().getText(), Charset.forName(encoding));
        List<List<String>> kougicdRecordList = reader.read();
        // Input that the reader returns as anything other than exactly one record fails this
        // assertion.
        Assert.isTrue(kougicdRecordList.size() == 1, "講義コードの読み取り結果が不正です。");
        List<String> kougicdRecord = kougicdRecordList.get(0);
        // Example: the record [A01, B02, C03] maps to {A01, B02, C03}. Unlike the file panel,
        // every field is kept, not only the first, including any empty field the reader returns.
        String[] kougicds = kougicdRecord.toArray(new String[0]);

        PropertyUtil.setProperty(request, getMappingToPropertyName(), kougicds);
        return request;
    }

    /**
     * リクエストへのマッピング時のプロパティ名を返します。<br>
     * @return リクエストへのマッピング時のプロパティ名
     */
    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

    /**
     * リクエストへのマッピング時のプロパティ名を設定します。<br>
     * @param mappingPropertyNameTo リクエストへのマッピング時のプロパティ名
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        this.mappingToPropertyName = mappingPropertyNameTo;
    }

    /**
     * 履修年度を設定します。
     *
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        // Only the search button receives the year; the mapped codes are not filtered by it.
        this.getHelpKogfSearchButton().setRisyunen(risyunen);
    }

    /**
     * 学期区分を設定します。
     *
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        // Like the year, the term is used only by the search button.
        this.getHelpKogfSearchButton().setSemekikn(semekikn);
    }

    @Override
    public void setEnabled(boolean enabled) {
        getKougicdTextField().setEnabled(enabled);
        // The comment label is not disabled along with the field and the button.
        getHelpKogfSearchButton().setEnabled(enabled);
    }

    public SylCommonAppService getSylCommonAppService() {
        // Looked up from the registry on each call; no instance is kept.
        return ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
    }
}
