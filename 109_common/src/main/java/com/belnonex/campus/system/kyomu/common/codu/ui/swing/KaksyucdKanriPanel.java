/*
 * Edit panel with a single KubunComboBox for the KAKUZENGO category, bound to the Code property
 * cdkan01. The label and the box are built lazily and added from initialize during construction.
 * mappingFromResponse loads a bean into the box and records what it then shows as the baseline in
 * a new BeanStateChangedChecker. isChanged rebuilds a Code from the box through getPresentCode and
 * compares its cdkan01 with that baseline, while verify hands every child component to SwingUtil.
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * [スクリーンID:cmstcodu] 隔週コード管理パネルクラスです.<br>
 * 
 * <pre>
 * [補足説明]
 * > NONE
 * 
 * [注意事項]
 * > NONE
 * </pre>
 */
public class KaksyucdKanriPanel extends CPanel implements RequestMapper, ResponseMapper,
StateChangeChecker, StateVerifiable {

    /**
     * Fixed serialization version for this Swing component class; changing it makes earlier
     * serialized forms unreadable.
     */
    private static final long serialVersionUID = 2761016240056540474L;
    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(KaksyucdKanriPanel.class);

    /**
     * [コンポーネント]隔週前後ラベル 
     */
    private CItemLabel kkszengoknItemLabel;

    /**
     * [コンポーネント]隔週前後コンボボックス
     */
    private KubunComboBox kkszengoknComboBox;

    /**
     * ステータスチェッカー
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();


    /**
     * デフォルトコンストラクタです.
     */
    public KaksyucdKanriPanel() {
        // Building the components here leaves both fields set before any mapping method can be
        // called.
        initialize();
    }

    /**
     * 本コンポーネントの初期化処理を行います.
     * <pre>
     * [補足説明]
     * > NONE
     * </pre>
     */
    protected void initialize() {
        // 705 x 120 size; the single row sits at y=9, label at x=6 and box at x=93.
        this.setSize(new Dimension(705, 120));
        
        // [コンポーネント]隔週前後ラベル 
        add(getKkszengoknItemLabel(), null);
        
        // [コンポーネント]隔週前後コンボボックス
        add(getKkszengoknComboBox(), null);
    }

    /**
     * [コンポーネント]隔週前後ラベルを取得します。
     *
     * @return 隔週前後ラベル
     */
    protected CItemLabel getKkszengoknItemLabel() {
        // Created on the first call and reused after that, so the combo box getter can read its
        // text without creating a second label.
        if (kkszengoknItemLabel == null) {
            kkszengoknItemLabel = new CItemLabel();
            kkszengoknItemLabel.setLocation(new Point(6, 9));
            kkszengoknItemLabel.setMessage("cmstcodu.ilabel.kkszengokn");
        }
        return kkszengoknItemLabel;
    }

    /**
     * [コンポーネント]隔週前後コンボボックスを取得します。
     *
     * @return 隔週前後コンボボックス
     */
    protected KubunComboBox getKkszengoknComboBox() {
        // Created once on first call; initialize and later callers share this instance.
        if (kkszengoknComboBox == null) {
            kkszengoknComboBox = new KubunComboBox();
            kkszengoknComboBox.setDisplayFirstEmptyItem(true);
            kkszengoknComboBox.setLocation(new Point(93, 9));
            kkszengoknComboBox.setSize(new Dimension(142, 21));
            kkszengoknComboBox.setKubunCategory(KubunKyomuCategory.KAKUZENGO);
            // The box's name is the label's text, so the label is created first if needed.
            kkszengoknComboBox.setName(getKkszengoknItemLabel().getText());
            // This name must match the one given to the checker in mappingFromResponse for edits
            // to be detected. This box is not marked input-required.
            kkszengoknComboBox.setMappingPropertyName("cdkan01");
        }
        return kkszengoknComboBox;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies this panel's component values into the bean and returns the same object.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills the box first so the baseline taken next matches what is displayed.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        Code presentCode = getPresentCode();
        // Replaces the checker on each load; until the first load the field holds the getNull()
        // instance.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // cdkan01 is the only property compared.
        stateChangedChecker.setPropertyNames("cdkan01");
        stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // A fresh Code built from the current selection on each call.
        Code presentCode = getPresentCode();
        // The comparison runs once for this log line and again for the return value.
        logger.debug("隔週コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Returns SwingUtil's result for all child components.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在表示されているデータに該当するCodeを取得します.<br>
     * 
     * @return 現在表示中のデータ（処理結果）を格納したBeanインスタンス
     */
    public Code getPresentCode() {
        // New bean each call, so changes to it do not reach the panel or the baseline.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
