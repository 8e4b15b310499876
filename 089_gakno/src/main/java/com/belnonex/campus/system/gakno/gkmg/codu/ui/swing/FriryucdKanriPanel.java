/*
 * Builds a Swing tab panel with one labelled combo box for a FRIHENKN-category kubun value and
 * maps it to the bean property "cdkan01". The label and combo box are made lazily and laid out by
 * the constructor. After mappingFromResponse loads a response into the components, it keeps a Code
 * snapshot as the baseline. isChanged rebuilds a Code from the components and compares it with
 * that baseline. verify hands the direct children to SwingUtil.
 */
package com.belnonex.campus.system.gakno.gkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 振替理由管理パネル。
 *
 */
public class FriryucdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = 7911979225640557141L;

    /** ロガー。 */
    private static final Logger logger = Logger.getLogger(FriryucdKanriPanel.class);

    /** 項目ラベルコンポーネント。 */
    private CItemLabel frihenknItemLabel;

    /** 振替理由コンボボックス。 */
    private KubunComboBox frihenknComboBox;

    /** コードパネル更新状態チェッカー。 */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ。
     */
    public FriryucdKanriPanel() {
        // Because initialize is called from the constructor, an override in a subclass runs before
        // that subclass's fields are initialized.
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        // パネル自体を調整します。
        setSize(new Dimension(705, 120));
        // 各種コンポーネントを追加します。
        add(getFrihenknItemLabel());
        // The label is added first, then the box; both getters hand back single shared instances,
        // so these are the components later mapped and verified.
        add(getFrihenknComboBox());
    }

    /**
     * 振替理由ラベルを取得します。
     *
     * @return 振替理由ラベル
     */
    protected CItemLabel getFrihenknItemLabel() {
        // The label is built and configured on the first call only; later calls return the
        // existing object.
        if (frihenknItemLabel == null) {
            this.frihenknItemLabel = new CItemLabel();
            // The 81-wide label at x 9 ends at x 90, and the box starts at x 96, a 6-pixel gap;
            // both are 21 high at y 6.
            this.frihenknItemLabel.setBounds(new Rectangle(9, 6, 81, 21));
            this.frihenknItemLabel.setMessage("cmstcodu.ilabel.frihenkn");
        }
        return this.frihenknItemLabel;
    }

    /**
     * 振替理由コンボボックスを取得します。
     *
     * @return 振替理由コンボボックス
     */
    protected KubunComboBox getFrihenknComboBox() {
        // The box is built, configured and registered for input checking only on the first call.
        if (frihenknComboBox == null) {
            this.frihenknComboBox = new KubunComboBox();
            this.frihenknComboBox.setBounds(new Rectangle(96, 6, 201, 21));
            // With an empty first entry the box can show no value, and setInputRequired below
            // flags that a value must be chosen.
            this.frihenknComboBox.setDisplayFirstEmptyItem(true);
            this.frihenknComboBox.setKubunCategory(KubunGaknoCategory.FRIHENKN);
            // cdkan01 links the box to the bean property used by SwingUtil's mapping and by the
            // checker set up in mappingFromResponse.
            this.frihenknComboBox.setMappingPropertyName("cdkan01");
            // Calling the label getter here makes sure the label exists, so the box's name comes
            // from the label's text.
            this.frihenknComboBox.setName(getFrihenknItemLabel().getText());
            this.frihenknComboBox.setInputRequired(true);
            addInputCheckedComponents(new JComponent[] { frihenknComboBox });
        }
        return this.frihenknComboBox;
    }

    /**
     * コンポーネントの値をリクエストクラスにマッピングします。
     * <p>自コンポーネントが直で保持している子コンポーネントを対象にマッピングします。
     * <p>コンポーネントに何も設定されていない場合は、マッピングは実施されません。
     *
     * @param <T>
     *          リクエストクラス
     * @param request
     *          リクエストクラス
     * @return リクエストクラス
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Only components returned by getComponents, the direct children, are mapped; the argument
        // itself is returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * レスポンスクラスの値を自コンポーネントにマッピングします。
     * <p>自コンポーネントが直で保持している子コンポーネントをマッピング対象にします。
     * <p>レスポンスクラスに何も設定されていない場合は、マッピングは実施されません。
     *
     * @param <T>
     *          レスポンスクラス
     * @param response
     *          レスポンスクラス
     * @return レスポンスクラス
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // The components must be filled before getPresentCode runs, or the baseline would hold the
        // values shown before this response.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        Code presentCode = getPresentCode();
        // A fresh checker per response resets the baseline to the latest loaded values, with only
        // cdkan01 under comparison.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setPropertyNames("cdkan01");
        stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * 自コンポーネントが持つコンテンツの状態変更有無をチェックします。
     *
     * @return 状態変更ありの場合はtrue。<br />
     *                 それ以外はfalse。
     */
    public boolean isChanged() {
        // The comparison is between a Code rebuilt from the components now and the baseline from
        // the last mappingFromResponse.
        Code presentCode = getPresentCode();
        logger.debug("振替理由コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * 指定された画面の状態が登録・更新が可能であるかを検証します。
     *
     * @param messageViewer メッセージビューア
     * @return 検証が完了するとtrueを返します。<br />
     *         検証を失敗するとfalseを返します。
     */
    public boolean verify(final MessageViewer messageViewer) {
        // SwingUtil's result is returned as is, and true means registration or update may proceed.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在のコードを取得します。
     *
     * @return コード
     */
    public Code getPresentCode() {
        // Each call makes its own Code, so the snapshot kept by the checker is not filled again by
        // later calls.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
