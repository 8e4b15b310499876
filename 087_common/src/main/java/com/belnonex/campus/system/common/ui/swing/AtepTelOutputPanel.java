/*
 * Shows a label and a check box that chooses whether telephone numbers are output, and moves that
 * choice to and from request and response objects. The check box starts from a default read from
 * the current user's environment settings, and clear returns it to that default. Both mapping
 * methods hand this panel's child components to SwingUtil. The check box takes part through its
 * mapping property name and its checked and unchecked values.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 電話番号出力の有無を指定するパネルです。
 */
public class AtepTelOutputPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {
    /** ロガー */
    protected static final Logger logger = Logger.getLogger(AtepTelOutputPanel.class);

    private static final long serialVersionUID = -7397996825097486851L;

    /** 電話番号出力のデフォルト設定値のキー */
    private static final String DEFAULT_TEL_OUTPUT = "defaultTelOutput";

    /** 電話番号出力アイテムラベル */
    private CItemLabel telOutputItemPanel;

    /** 電話番号出力チェックボックス */
    private CCheckBox telOutputCheckBox;

    /**
     * 電話番号出力を指定するパネルを構築します。
     */
    public AtepTelOutputPanel() {
        super();
        initialize();
    }

    /**
     * パネルのフィールドを初期化します。
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        setPreferredSize(new Dimension(290, 21));
        setSize(new Dimension(290, 21));
        add(getTelOutputItemPanel());
        add(getTelOutputCheckBox());
        // This runs after the check box has been added, so the default is applied as soon as the
        // panel is built.
        setDefaultTelOutput();
    }

    /**
     * 電話番号出力のアイテムラベルを取得するアクセサーです。
     *
     * @return 電話番号出力のアイテムラベル
     */
    protected CItemLabel getTelOutputItemPanel() {
        if (telOutputItemPanel == null) {
            telOutputItemPanel = new CItemLabel();
            telOutputItemPanel.setMessage("ateptel.ilabel.teloutput");
            telOutputItemPanel.setLocation(new Point(0, 0));
        }
        return telOutputItemPanel;
    }

    /**
     * 電話番号出力を指定するチェックボックスを取得するアクセサーです。
     *
     * @return 電話番号出力を指定するチェックボックス
     */
    protected CCheckBox getTelOutputCheckBox() {
        if (telOutputCheckBox == null) {
            telOutputCheckBox = new CCheckBox();
            telOutputCheckBox.setMessage("ateptel.check.teloutput");
            // When mapped, the check box stands for FLAG_ON's value if checked and FLAG_OFF's
            // value if not.
            telOutputCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            telOutputCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
            telOutputCheckBox.setSize(new Dimension(103, 21));
            telOutputCheckBox.setLocation(new Point(87, 0));
            // This is the name of the request and response property that the check box is mapped
            // to.
            telOutputCheckBox.setMappingPropertyName("telOutputFlg");
        }
        return telOutputCheckBox;
    }

    /**
     * 電話番号出力のデフォルト設定値を取得します。
     * @return  電話番号出力のデフォルト設定値
     */
    protected String getDefaultTelOutput() {
        // Reads the defaultTelOutput entry under KubunCommon.UNYOU_KINOU on every call rather than
        // keeping it in a field, so each clear asks for the setting again.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, DEFAULT_TEL_OUTPUT);
    }

    /**
     * 電話番号出力のデフォルト設定値をセットします。
     */
    protected void setDefaultTelOutput() {
        // The box is checked only when the setting equals FLAG_ON's value; any other value leaves
        // it unchecked.
        getTelOutputCheckBox().setSelected(KubunCommon.FLAG_ON.valueEquals(getDefaultTelOutput()));
    }

    /**
     * 電話番号出力の指定をクリアし、デフォルト設定値に戻します。
     * @see StateClearable#clear()
     */
    @Override
    public void clear() {
        super.clear();
        // The default is set after the superclass clear, so the default is what the check box
        // shows afterwards.
        setDefaultTelOutput();
    }

    /**
     * 電話番号出力の指定を要求（リクエスト）パラメータにマッピングします。
     * 
     * @param <T> マッピングする要求（リクエスト）パラメータのタイプ
     * @return 電話番号出力の指定を含む要求パラメータ
     * @see RequestMapper#mappingToRequest(java.lang.Object) 
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes both child components, the label and the check box, to SwingUtil, then returns
        // the same request object that was passed in.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * 応答パラメータから電話番号出力の指定をコンポーネントにマッピングします。
     * 
     * @param <T> マッピングする応答パラメータのタイプ
     * @return マッピング結果
     * @see ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Returns whatever SwingUtil returns, cast to the caller's type without a check.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

}
