/*
 * Builds a Swing panel that edits the cdkan01 attribute of a code record with a combo box of codes
 * from the KubunKenko.CODE_SYOTIDAI category. mappingFromResponse fills the combo from a response
 * and then stores a snapshot of the panel as the baseline. mappingToRequest writes the panel's
 * values out. isChanged compares a new snapshot with that baseline on cdkan01 only. The label and
 * the combo are created lazily by getters that initialize calls from the constructor.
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
 * 傷病症状コード管理のパネルクラスです。
 *
 */
public class SyotisyouCdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = -6546707744428635395L;

    /** 傷病症状コードのラベル. */
    private CItemLabel cdkan01ItemLabel;

    /** 傷病症状コードのコンボボックス. */
    private CodeComboBox syotidaiCdComboBox;

    /** データ変更チェック用クラス. */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * インスタンスを生成します。
     */
    public SyotisyouCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {

        // The label runs from x 6 to 147 (6 + 141), and the combo starts 6 pixels later at 153,
        // both at y 9.
        this.setSize(new Dimension(705, 120));

        // Components reach the mapping methods only through getComponents, so any new field has to
        // be added here.
        this.add(getCdkan01ItemLabel(), null);
        this.add(getSyotidaiCdComboBox(), null);
    }

    /**
     * 傷病症状コードのラベルを取得します。
     *
     * @return 傷病症状コードのラベル
     */
    protected CItemLabel getCdkan01ItemLabel() {
        // The label is created on the first call; the combo getter reuses it to copy its text.
        if (cdkan01ItemLabel == null) {
            cdkan01ItemLabel = new CItemLabel();
            cdkan01ItemLabel.setLocation(new Point(6, 9));
            cdkan01ItemLabel.setSize(new Dimension(141, 21));
            cdkan01ItemLabel.setMessage("kekycodu.label.syotisyou_cdkan_01");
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
        // Until a response has been mapped, the checker is the BeanStateChangedChecker.getNull()
        // object, so the result then depends on that object.
        return stateChangedChecker.isChanged(getPresentCode());
    }

    /**
     * 傷病症状コードのコンボボックスを取得します。
     *
     * @return 傷病症状コードのコンボボックス
     */
    public CodeComboBox getSyotidaiCdComboBox() {
        if (syotidaiCdComboBox == null) {
            syotidaiCdComboBox = new CodeComboBox();
            syotidaiCdComboBox.setLocation(new Point(153, 9));
            syotidaiCdComboBox.setSize(new Dimension(231, 21));
            // The label's text at this moment is copied into the name, so later changes to the
            // label's text leave the name as it was.
            syotidaiCdComboBox.setName(getCdkan01ItemLabel().getText());
            syotidaiCdComboBox.setMappingPropertyName("cdkan01");
            // An empty first entry is offered even though the field is marked as required input.
            syotidaiCdComboBox.setDisplayFirstEmptyItem(true);
            syotidaiCdComboBox.setCodeCategory(KubunKenko.CODE_SYOTIDAI);
            syotidaiCdComboBox.setInputRequired(true);
        }
        return syotidaiCdComboBox;
    }

    /**
     * 指定コードの状態を監視します。
     */
    protected void setStateChangedChecker() {
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is compared, which matches the single property the combo maps.
        stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});

        // The snapshot is taken from the current component state, so it must follow the filling of
        // the components.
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
        // Unchecked cast of the result of SwingUtil to the caller's type T.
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
        // If the baseline were taken before filling, it would hold the previous values, and
        // isChanged would be true right after loading.
        setStateChangedChecker();
        return response;
    }
}
