/*
 * Builds a two-row edit panel for one code record: one KubunComboBox picks a value from the JIGEN
 * category and the other from JIKANZENGO, bound to the Code properties cdkan01 and cdkan02. Each
 * component is created lazily by its getter and added once, through initialize, from the
 * constructor. mappingFromResponse fills the boxes from a bean and then records what they show as
 * the baseline in a new BeanStateChangedChecker. isChanged rebuilds a Code from the boxes through
 * getPresentCode and compares it with that baseline. verify and both mapping methods work over
 * getComponents(), so they see only the components added to this panel.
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
 * [スクリーンID:cmstcodu] 時限コード管理パネルクラスです.
 *
 * <pre>
 * [補足説明]
 * > NONE
 *
 * [注意事項]
 * > NONE
 * </pre>
 */
public class JigencdKanriPanel extends CPanel implements RequestMapper, ResponseMapper,
StateChangeChecker, StateVerifiable {

    /**
     * Fixed serialization version for this Swing component class; changing it makes earlier
     * serialized forms of the class unreadable.
     */
    private static final long serialVersionUID = 31427548900985833L;
    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(JigencdKanriPanel.class);

    /**
     * [コンポーネント]時限ラベル 
     */
    private CItemLabel jigenknItemLabel;

    /**
     * [コンポーネント]時限コンボボックス 
     */
    private KubunComboBox jigenknComboBox;

    /**
     * [コンポーネント]時間前後ラベル 
     */
    private CItemLabel jzengoknItemLabel;

    /**
     * [コンポーネント]時間前後コンボボックス 
     */
    private KubunComboBox jzengoknComboBox;

    /**
     * ステータスチェッカー
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();


    /**
     * デフォルトコンストラクタです.
     */
    public JigencdKanriPanel() {
        // Running initialize here means every component field is already set once construction
        // finishes, so later getter calls return the same instances.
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
        // Fixed 705 x 120 size; the children are placed with setLocation, labels at x=6 and boxes
        // at x=93, on rows y=9 and y=36, which are 27 pixels apart.
        this.setSize(new Dimension(705, 120));
        
        /**
         * [コンポーネント]時限ラベル 
         */
        add(getJigenknItemLabel(), null);
        
        /**
         * [コンポーネント]時限コンボボックス 
         */
        add(getJigenknComboBox(), null);
        
        /**
         * [コンポーネント]時間前後ラベル 
         */
        add(getJzengoknItemLabel(), null);
        
        /**
         * [コンポーネント]時間前後コンボボックス 
         */
        add(getJzengoknComboBox(), null);
    }

    /**
     * [コンポーネント]時限ラベルを取得します。
     *
     * @return 時限ラベル
     */
    protected CItemLabel getJigenknItemLabel() {
        // Created only on the first call and reused after that, so the combo box getter can call
        // this without making a second label.
        if (jigenknItemLabel == null) {
            jigenknItemLabel = new CItemLabel();
            jigenknItemLabel.setLocation(new Point(6, 9));
            // Text comes from a message key, and the combo box below takes that text as its
            // component name.
            jigenknItemLabel.setMessage("cmstcodu.ilabel.jigenkn");
        }
        return jigenknItemLabel;
    }

    /**
     * [コンポーネント]時限コンボボックスを取得します。
     *
     * @return 時限コンボボックス
     */
    protected KubunComboBox getJigenknComboBox() {
        // Created once on first call; initialize and every later caller share this same box.
        if (jigenknComboBox == null) {
            jigenknComboBox = new KubunComboBox();
            // An empty first item is listed before the JIGEN values.
            jigenknComboBox.setDisplayFirstEmptyItem(true);
            jigenknComboBox.setLocation(new Point(93, 9));
            jigenknComboBox.setSize(new Dimension(142, 21));
            jigenknComboBox.setKubunCategory(KubunKyomuCategory.JIGEN);
            // Calls the label getter, which creates the label if needed, so the box's name is the
            // label's text set from its message key.
            jigenknComboBox.setName(getJigenknItemLabel().getText());
            // Binds this box to cdkan01. mappingFromResponse gives the state checker the same
            // property name, so renaming one without the other stops changes to this box from
            // being detected.
            jigenknComboBox.setMappingPropertyName("cdkan01");
            // Marked as required input on the component itself.
            jigenknComboBox.setInputRequired(true);
        }
        return jigenknComboBox;
    }

    /**
     * [コンポーネント]時間前後ラベルを取得します。
     *
     * @return 時間前後ラベル
     */
    protected CItemLabel getJzengoknItemLabel() {
        // Same lazy pattern as the first label, one row lower at y=36.
        if (jzengoknItemLabel == null) {
            jzengoknItemLabel = new CItemLabel();
            jzengoknItemLabel.setLocation(new Point(6, 36));
            jzengoknItemLabel.setMessage("cmstcodu.ilabel.jzengokn");
        }
        return jzengoknItemLabel;
    }

    /**
     * [コンポーネント]時間前後コンボボックスを取得します。
     *
     * @return 時間前後コンボボックス
     */
    protected KubunComboBox getJzengoknComboBox() {
        // Created once on first call, on the second row at y=36 with the same x=93 and 142 x 21
        // size as the first box.
        if (jzengoknComboBox == null) {
            jzengoknComboBox = new KubunComboBox();
            jzengoknComboBox.setDisplayFirstEmptyItem(true);
            jzengoknComboBox.setLocation(new Point(93, 36));
            jzengoknComboBox.setSize(new Dimension(142, 21));
            jzengoknComboBox.setKubunCategory(KubunKyomuCategory.JIKANZENGO);
            jzengoknComboBox.setName(getJzengoknItemLabel().getText());
            // Binds to cdkan02, the second name in the checker's property list.
            jzengoknComboBox.setMappingPropertyName("cdkan02");
            jzengoknComboBox.setInputRequired(true);
        }
        return jzengoknComboBox;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies the values of this panel's components into the given bean and returns that same
        // object; getPresentCode calls this with a fresh Code.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The components are filled first so that the baseline taken next is what the boxes
        // actually show after loading, not the raw response values.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        Code presentCode = getPresentCode();
        // A new checker replaces the old one on each load, so changes are always judged against
        // the most recent response; before the first load the field holds the getNull() instance.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 and cdkan02 are compared; any other Code property is ignored by isChanged.
        stateChangedChecker.setPropertyNames("cdkan01", "cdkan02");
        stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // Rebuilds a Code from the current selections on every call; nothing is cached between
        // calls.
        Code presentCode = getPresentCode();
        // The comparison is evaluated once for this log message and again for the return value,
        // both times against the same presentCode.
        logger.debug("時限コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Passes all child components to SwingUtil and returns its result unchanged.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在表示されているデータに該当するCodeを取得します.<br>
     * 
     * @return 現在表示中のデータ（処理結果）を格納したBeanインスタンス
     */
    public Code getPresentCode() {
        // A new Code on each call, so editing the returned bean changes neither the boxes nor the
        // checker's baseline.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
