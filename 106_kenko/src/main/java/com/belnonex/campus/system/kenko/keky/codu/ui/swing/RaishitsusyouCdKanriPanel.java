/*
 * Builds a Swing panel that edits one extra attribute of a code record, cdkan01, with a combo box
 * of codes from the KubunKenko.CODE_RAISHITSUDAI category. Values come in through
 * mappingFromResponse, which fills the components and then stores a snapshot of the panel as the
 * baseline. Values go out through mappingToRequest. isChanged builds a new snapshot and compares
 * it with the baseline on cdkan01. The components are created lazily by their getters, which
 * initialize calls from the constructor.
 */
package com.belnonex.campus.system.kenko.keky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 来室症状コード管理のパネルクラスです。
 *
 */
public class RaishitsusyouCdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = -7185439368241241223L;

    /** 来室症状コードのラベル. */
    private CItemLabel cdkan01ItemLabel;

    /** 来室症状コードのコンボボックス. */
    private CodeComboBox raishitsudaiCdComboBox;

    /** データ変更チェック用クラス. */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * インスタンスを生成します。
     */
    public RaishitsusyouCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {

        // Children get explicit locations and sizes: the label spans x 6 to 147 (6 + 141), and the
        // combo starts 6 pixels later at 153.
        this.setSize(new Dimension(705, 120));

        // The mapping methods read getComponents, so they only see components added here; a new
        // field must be added as well as created.
        this.add(getCdkan01ItemLabel(), null);
        this.add(getRaishitsudaiCdComboBox(), null);
    }

    /**
     * 来室症状コードのラベルを取得します。
     *
     * @return 来室症状コードのラベル
     */
    protected CItemLabel getCdkan01ItemLabel() {
        // The label is created once; the combo getter also calls this method, so either first
        // caller gets the same label.
        if (cdkan01ItemLabel == null) {
            cdkan01ItemLabel = new CItemLabel();
            cdkan01ItemLabel.setLocation(new Point(6, 9));
            cdkan01ItemLabel.setSize(new Dimension(141, 21));
            cdkan01ItemLabel.setMessage("kekycodu.label.raishitsusyou_cdkan_01");
        }
        return cdkan01ItemLabel;
    }

    /**
     * 画面でデータが変更されたか否かの判定を行います。
     *
     * <p>データ変更状態を判定
     * <ul>
     *     <li>true ＝ データ変更あり
     *     <li>false ＝ データ変更なし
     * </ul>
     * </p>
     *
     * @return データ変更状態
     */
    @Override
    public boolean isChanged() {
        // Until mappingFromResponse has run, the checker is the object from
        // BeanStateChangedChecker.getNull(), so the result depends on that object and not on a
        // loaded baseline.
        return stateChangedChecker.isChanged(getPresentCode());
    }

    /**
     * 来室症状コードのコンボボックスを取得します。
     *
     * @return 来室症状コードのコンボボックス
     */
    public CodeComboBox getRaishitsudaiCdComboBox() {
        if (raishitsudaiCdComboBox == null) {
            raishitsudaiCdComboBox = new CodeComboBox();
            raishitsudaiCdComboBox.setLocation(new Point(153, 9));
            raishitsudaiCdComboBox.setSize(new Dimension(231, 21));
            // The label's text is copied into the combo's name when the combo is created, so later
            // changes to the label's text do not reach the name.
            raishitsudaiCdComboBox.setName(getCdkan01ItemLabel().getText());
            raishitsudaiCdComboBox.setMappingPropertyName("cdkan01");
            // An empty first entry is shown even though the field is marked required.
            raishitsudaiCdComboBox.setDisplayFirstEmptyItem(true);
            raishitsudaiCdComboBox.setCodeCategory(KubunKenko.CODE_RAISHITSUDAI);
            raishitsudaiCdComboBox.setInputRequired(true);
        }
        return raishitsudaiCdComboBox;
    }

    /**
     * 指定コードの状態を監視します。
     */
    protected void setStateChangedChecker() {
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is compared, which is the one property this panel maps.
        stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});

        // The baseline is read from the components as they are now, so this must run after they
        // are filled.
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * 指定コードの現在の状態を構築します。
     *
     * @return 指定コード
     */
    protected Code getPresentCode() {
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

    /**
     * 画面の各コンポーネントの値をリクエストオブジェクトにセットします。
     *
     * @param request 値にリクエストオブジェクト
     * @return 値がセットされたリクエストオブジェクト
     * @throws IllegalArgumentException リクエストオブジェクトに問題があった場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Unchecked cast: whatever SwingUtil returns is treated as the caller's type T.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * レスポンスオブジェクトからの値を画面コンポーネントにセットします。
     *
     * @param response 値がセットされたレスポンスオブジェクト
     * @return 値がセットされたレスポンスオブジェクト
     * @throws IllegalArgumentException レスポンスオブジェクトに問題があった場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // The order matters: if the snapshot were taken before filling, the baseline would hold
        // the old values and the panel would report a change right after loading.
        setStateChangedChecker();
        return response;
    }
}
