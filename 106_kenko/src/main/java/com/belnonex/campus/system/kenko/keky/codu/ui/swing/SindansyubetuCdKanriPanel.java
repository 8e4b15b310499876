/*
 * Builds a Swing panel that edits the cdkan01 attribute of a code record with a single checkbox
 * whose checked value is KubunCommon.TAISYOU_YES's value. mappingFromResponse fills the checkbox
 * from a response and then stores a snapshot of the panel as the baseline. mappingToRequest copies
 * the panel's values out to any object. isChanged compares a new snapshot with the baseline on
 * cdkan01 only. The label and the checkbox are created lazily by getters that initialize calls
 * from the constructor.
 */
package com.belnonex.campus.system.kenko.keky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 診断種別コード管理のパネルクラスです。
 *
 */
public class SindansyubetuCdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = 3880928141970385590L;

    /** 診断種別コードのラベル. */
    private CItemLabel cdkan01ItemLabel;

    /** 診断種別コードのチェックボックス. */
    private CCheckBox hakkoflgCheckBox;

    /** データ変更チェック用クラス. */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * インスタンスを生成します。
     */
    public SindansyubetuCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {

        // The label spans x 6 to 117 (6 + 111), and the checkbox starts 6 pixels later at 123.
        this.setSize(new Dimension(705, 120));

        // Only these added children are passed to the mapping methods through getComponents.
        this.add(getCdkan01ItemLabel(), null);
        this.add(getHakkoflgCheckBox(), null);
    }

    /**
     * 診断種別コードフラグのラベルを取得します。
     *
     * @return 診断種別コードのラベル
     */
    protected CItemLabel getCdkan01ItemLabel() {
        // The label is created once, on the first call, and returned unchanged afterwards.
        if (cdkan01ItemLabel == null) {
            cdkan01ItemLabel = new CItemLabel();
            cdkan01ItemLabel.setLocation(new Point(6, 9));
            cdkan01ItemLabel.setSize(new Dimension(111, 21));
            cdkan01ItemLabel.setMessage("kekycodu.label.sindansyubetu_cdkan_01");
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
        // Before any response has been mapped, the answer comes from the object returned by
        // BeanStateChangedChecker.getNull(), not from a snapshot.
        return stateChangedChecker.isChanged(getPresentCode());
    }

    /**
     * 診断種別コードフラグのチェックボックスを取得します。
     *
     * @return 診断種別コードフラグのチェックボックス
     */
    protected CCheckBox getHakkoflgCheckBox() {
        if (hakkoflgCheckBox == null) {
            hakkoflgCheckBox = new CCheckBox();
            hakkoflgCheckBox.setLocation(new Point(123, 9));
            hakkoflgCheckBox.setSize(new Dimension(231, 21));
            // The caption and the checked value both come from KubunCommon.TAISYOU_YES, so the box
            // shows the name of the value that it stands for.
            hakkoflgCheckBox.setMessage(KubunCommon.TAISYOU_YES.getName());
            hakkoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            // The checkbox maps to the same cdkan01 property that the change checker compares.
            hakkoflgCheckBox.setMappingPropertyName("cdkan01");
        }
        return hakkoflgCheckBox;
    }

    /**
     * 指定コードの状態を監視します。
     */
    protected void setStateChangedChecker() {
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // The comparison is limited to cdkan01, the only property this panel maps.
        stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});

        // The baseline reflects the checkbox's state at the time of this call.
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * 指定コードの現在の状態を構築します。
     *
     * @return 指定コード
     */
    protected Code getPresentCode() {
        // A fresh Code is built each time, so the baseline and the current state are separate
        // objects filled the same way.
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
        // Unchecked cast: the return value of SwingUtil is treated as the caller's type T.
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
        // This runs after filling so that the baseline holds the loaded value; in the other order,
        // a freshly loaded panel would report a change.
        setStateChangedChecker();
        return response;
    }
}
