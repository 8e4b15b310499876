/*
 * Edit panel for a period code with five KubunComboBoxes bound to the Code properties cdkan01 to
 * cdkan05. Their categories are KIKAN, KIKANZENGO and SYUTYU, and KAIKOKI for both cdkan04 and
 * cdkan05. Each label and box is built lazily by its getter and added from initialize during
 * construction. mappingFromResponse loads a bean into the boxes and records what they show as the
 * baseline in a new BeanStateChangedChecker, and isChanged rebuilds a Code through getPresentCode
 * and compares all five properties with it. verify and the mapping methods all work over this
 * panel's child components.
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
 * [スクリーンID:cmstcodu] 期間コード管理パネルクラスです.<br>
 * 
 * <pre>
 * [補足説明]
 * > NONE
 * 
 * [注意事項]
 * > NONE
 * </pre>
 */
public class KikancdKanriPanel extends CPanel implements RequestMapper, ResponseMapper,
StateChangeChecker, StateVerifiable {

    /**
     * Fixed serialization version for this Swing component class; changing it makes earlier
     * serialized forms unreadable.
     */
    private static final long serialVersionUID = 821150462166456510L;
    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(KikancdKanriPanel.class);

    /**
     * [コンポーネント]期間ラベル 
     */
    private CItemLabel kikanknItemLabel;

    /**
     * [コンポーネント]期間コンボボックス 
     */
    private KubunComboBox kikanknComboBox;

    /**
     * [コンポーネント]期間前後ラベル 
     */
    private CItemLabel kknzengoknItemLabel;

    /**
     * [コンポーネント]期間前後コンボボックス 
     */
    private KubunComboBox kknzengoknComboBox;

    /**
     * [コンポーネント]集中ラベル 
     */
    private CItemLabel syutyuknItemLabel;

    /**
     * [コンポーネント]集中コンボボックス 
     */
    private KubunComboBox syutyuknComboBox;

    /**
     * [コンポーネント]履修ラベル 
     */
    private CItemLabel risyuItemLabel;

    /**
     * [コンポーネント]履修コンボボックス 
     */
    private KubunComboBox risyuComboBox;

    /**
     * [コンポーネント]成績ラベル 
     */
    private CItemLabel seisekiItemLabel;

    /**
     * [コンポーネント]成績コンボボックス 
     */
    private KubunComboBox seisekiComboBox;

    /**
     * ステータスチェッカー
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();


    /**
     * デフォルトコンストラクタです.
     */
    public KikancdKanriPanel() {
        // Builds and adds all ten components before any mapping call can reach them.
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
        // 705 x 120 size. The left column has four rows at y=9, 36, 63 and 90, labels at x=6 and
        // boxes at x=93, each box 21 high. A second column on the top row puts a label at x=465
        // and a box at x=552, the same 87-pixel gap from label to box.
        this.setSize(new Dimension(705, 120));
        
        /**
         * [コンポーネント]期間ラベル 
         */
        add(getKikanknItemLabel(), null);

        /**
         * [コンポーネント]期間コンボボックス 
         */
        add(getKikanknComboBox(), null);

        /**
         * [コンポーネント]期間前後ラベル 
         */
        add(getKknzengoItemLabel(), null);

        /**
         * [コンポーネント]期間前後コンボボックス 
         */
        add(getKknzengoknComboBox(), null);

        /**
         * [コンポーネント]集中ラベル 
         */
        add(getSyutyuknItemLabel(), null);

        /**
         * [コンポーネント]集中コンボボックス 
         */
        add(getSyutyuknComboBox(), null);

        /**
         * [コンポーネント]履修ラベル 
         */
        add(getRisyuItemLabel(), null);

        /**
         * [コンポーネント]履修コンボボックス 
         */
        add(getRisyuComboBox(), null);

        /**
         * [コンポーネント]成績ラベル 
         */
        add(getSeisekiItemLabel(), null);

        /**
         * [コンポーネント]成績コンボボックス 
         */
        add(getSeisekiComboBox(), null);

    }

    /**
     * [コンポーネント]期間ラベルを取得します。
     *
     * @return 期間ラベル
     */
    protected CItemLabel getKikanknItemLabel() {
        // Created on the first call and reused after that, so the box getter can take its text
        // without making a second label.
        if (kikanknItemLabel == null) {
            kikanknItemLabel = new CItemLabel();
            kikanknItemLabel.setLocation(new Point(6, 9));
            // Text comes from a message key and becomes the box's name below.
            kikanknItemLabel.setMessage("cmstcodu.ilabel.kikankn");
        }
        return kikanknItemLabel;
    }

    /**
     * [コンポーネント]期間コンボボックスを取得します。
     *
     * @return 期間コンボボックス
     */
    protected KubunComboBox getKikanknComboBox() {
        // Created once on first call and shared by initialize and later callers.
        if (kikanknComboBox == null) {
            kikanknComboBox = new KubunComboBox();
            // An empty first item is listed before the category values; every box on this panel
            // does the same.
            kikanknComboBox.setDisplayFirstEmptyItem(true);
            kikanknComboBox.setLocation(new Point(93, 9));
            kikanknComboBox.setSize(new Dimension(142, 21));
            kikanknComboBox.setKubunCategory(KubunKyomuCategory.KIKAN);
            // Calls the label getter, creating the label if needed, so the box's name is the
            // label's text.
            kikanknComboBox.setName(getKikanknItemLabel().getText());
            // cdkan01 is also the first name given to the checker in mappingFromResponse; the two
            // must match for changes to be detected.
            kikanknComboBox.setMappingPropertyName("cdkan01");
            // Marked as required input, as are all five boxes on this panel.
            kikanknComboBox.setInputRequired(true);
        }
        return kikanknComboBox;
    }

    /**
     * [コンポーネント]期間前後ラベルを取得します。
     *
     * @return 期間前後ラベル
     */
    protected CItemLabel getKknzengoItemLabel() {
        // Second row, y=36; it is fetched through getKknzengoItemLabel both in initialize and when
        // naming the box.
        if (kknzengoknItemLabel == null) {
            kknzengoknItemLabel = new CItemLabel();
            kknzengoknItemLabel.setLocation(new Point(6, 36));
            kknzengoknItemLabel.setMessage("cmstcodu.ilabel.kknzengokn");
        }
        return kknzengoknItemLabel;
    }

    /**
     * [コンポーネント]期間前後コンボボックスを取得します。
     *
     * @return 期間前後コンボボックス
     */
    protected KubunComboBox getKknzengoknComboBox() {
        // Created once, on the second row, and bound to cdkan02.
        if (kknzengoknComboBox == null) {
            kknzengoknComboBox = new KubunComboBox();
            kknzengoknComboBox.setDisplayFirstEmptyItem(true);
            kknzengoknComboBox.setLocation(new Point(93, 36));
            kknzengoknComboBox.setSize(new Dimension(142, 21));
            kknzengoknComboBox.setKubunCategory(KubunKyomuCategory.KIKANZENGO);
            kknzengoknComboBox.setName(getKknzengoItemLabel().getText());
            // cdkan02 is the second name in the checker's property list.
            kknzengoknComboBox.setMappingPropertyName("cdkan02");
            kknzengoknComboBox.setInputRequired(true);
        }
        return kknzengoknComboBox;
    }

    /**
     * [コンポーネント]集中ラベルを取得します。
     *
     * @return 集中ラベル
     */
    protected CItemLabel getSyutyuknItemLabel() {
        // Third row at y=63.
        if (syutyuknItemLabel == null) {
            syutyuknItemLabel = new CItemLabel();
            syutyuknItemLabel.setLocation(new Point(6, 63));
            syutyuknItemLabel.setMessage("cmstcodu.ilabel.syutyukn");
        }
        return syutyuknItemLabel;
    }

    /**
     * [コンポーネント]集中コンボボックスを取得します。
     *
     * @return 集中コンボボックス
     */
    protected KubunComboBox getSyutyuknComboBox() {
        // Created once on first call, on the third row at y=63.
        if (syutyuknComboBox == null) {
            syutyuknComboBox = new KubunComboBox();
            syutyuknComboBox.setDisplayFirstEmptyItem(true);
            syutyuknComboBox.setLocation(new Point(93, 63));
            syutyuknComboBox.setSize(new Dimension(142, 21));
            syutyuknComboBox.setKubunCategory(KubunKyomuCategory.SYUTYU);
            syutyuknComboBox.setName(getSyutyuknItemLabel().getText());
            // Binds to cdkan03, which the checker also compares.
            syutyuknComboBox.setMappingPropertyName("cdkan03");
            syutyuknComboBox.setInputRequired(true);
        }
        return syutyuknComboBox;
    }

    /**
     * [コンポーネント]履修ラベルを取得します。
     *
     * @return 履修ラベル
     */
    protected CItemLabel getRisyuItemLabel() {
        // Fourth and last row of the left column, at y=90.
        if (risyuItemLabel == null) {
            risyuItemLabel = new CItemLabel();
            risyuItemLabel.setLocation(new Point(6, 90));
            risyuItemLabel.setMessage("cmstcodu.ilabel.risyu");
        }
        return risyuItemLabel;
    }

    /**
     * [コンポーネント]履修コンボボックスを取得します。
     *
     * @return 履修コンボボックス
     */
    protected KubunComboBox getRisyuComboBox() {
        // Created once on first call, on the fourth row.
        if (risyuComboBox == null) {
            risyuComboBox = new KubunComboBox();
            risyuComboBox.setDisplayFirstEmptyItem(true);
            risyuComboBox.setLocation(new Point(93, 90));
            risyuComboBox.setSize(new Dimension(142, 21));
            risyuComboBox.setName(getRisyuItemLabel().getText());
            // KAIKOKI, the same category the box bound to cdkan05 uses.
            risyuComboBox.setKubunCategory(KubunKyomuCategory.KAIKOKI);
            // Binds to cdkan04, the fourth name in the checker's list.
            risyuComboBox.setMappingPropertyName("cdkan04");
            risyuComboBox.setInputRequired(true);
        }
        return risyuComboBox;
    }

    /**
     * [コンポーネント]成績ラベルを取得します。
     *
     * @return 成績ラベル
     */
    protected CItemLabel getSeisekiItemLabel() {
        if (seisekiItemLabel == null) {
            seisekiItemLabel = new CItemLabel();
            // Top of the second column at x=465, on the same row y=9 as the first label.
            seisekiItemLabel.setLocation(new Point(465, 9));
            seisekiItemLabel.setMessage("cmstcodu.ilabel.seiseki");
        }
        return seisekiItemLabel;
    }

    /**
     * [コンポーネント]成績コンボボックスを取得します。
     *
     * @return 成績コンボボックス
     */
    protected KubunComboBox getSeisekiComboBox() {
        // Created once on first call and placed at x=552, 87 pixels right of its label like the
        // left column.
        if (seisekiComboBox == null) {
            seisekiComboBox = new KubunComboBox();
            seisekiComboBox.setDisplayFirstEmptyItem(true);
            seisekiComboBox.setLocation(new Point(552, 9));
            seisekiComboBox.setSize(new Dimension(142, 21));
            seisekiComboBox.setName(getSeisekiItemLabel().getText());
            // KAIKOKI again, shared with the box bound to cdkan04.
            seisekiComboBox.setKubunCategory(KubunKyomuCategory.KAIKOKI);
            // Binds to cdkan05, the last name in the checker's list.
            seisekiComboBox.setMappingPropertyName("cdkan05");
            seisekiComboBox.setInputRequired(true);
        }
        return seisekiComboBox;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies the values of this panel's components into the bean and returns the same object;
        // getPresentCode relies on this with a fresh Code.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The boxes are filled first so that the baseline taken next is what they actually show
        // after loading.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        Code presentCode = getPresentCode();
        // A new checker on each load makes changes relative to the latest response; before the
        // first load the field holds the getNull() instance.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // The five names must match the boxes' mapping property names; any property left out here
        // is ignored by isChanged.
        stateChangedChecker.setPropertyNames("cdkan01", "cdkan02", "cdkan03", "cdkan04", "cdkan05");
        stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // Rebuilds a Code from the current selections on every call; nothing is cached.
        Code presentCode = getPresentCode();
        // The comparison runs once for this log line and again for the return value, against the
        // same presentCode.
        logger.debug("期間コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Returns SwingUtil's result over all ten child components.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在表示されているデータに該当するCodeを取得します.<br>
     * 
     * @return 現在表示中のデータ（処理結果）を格納したBeanインスタンス
     */
    public Code getPresentCode() {
        // A new bean each call, so edits to it reach neither the boxes nor the checker's baseline.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
