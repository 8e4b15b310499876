/*
 * Builds the tabbed edit panel for a curriculum subject record (Crkam), whose fields can each fall
 * back to the linked subject (Kamok). Each field that can be overridden pairs a checkbox with an
 * input. componentControlMap links the two, and EnableController enables the input and reloads it
 * from Crkam or Kamok when the box toggles. mappingFromResponse stores both models in fields,
 * fills the names, inputs and the GPA and 全定 sub-panels, and remembers the first unit count seen
 * per PK. mappingToRequest writes the default marker everywhere, then only checked fields, and
 * records PKs whose unit count differs from that remembered value. clear() resets the tab and both
 * trackers.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * カリキュラム科目の科目情報タブパネル
 */
public class CrclCrcuKamokInfoTabPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = -333187070329554140L;

    /**
     * 科目詳細パネル
     */
    private CPanel kamokSyosaiPanel;

    /**
     * 科目区分ラベル
     */
    private CItemLabel kambunknLabel;

    /**
     * 科目詳細ラベル
     */
    private CItemLabel kambuncdLabel;

    /**
     * 学年ラベル
     */
    private CItemLabel gradeCdLabel;

    /**
     * 最高学年ラベル
     */
    private CItemLabel maxgrdcdLabel;

    /**
     * 単位数ラベル
     */
    private CItemLabel taniLabel;

    /**
     * 修学時所要時間ラベル
     */
    private CItemLabel kmjknnumLabel;

    /**
     * 開講区分ラベル
     */
    private CItemLabel kaikoKnLabel;

    /**
     * 科目区分コンボボックス
     */
    private KubunComboBox kambunknComboBox;

    /**
     * 科目詳細コンボボックス
     */
    private CodeComboBox kambuncdComboBox;

    /**
     * 学年コンボボックス
     */
    private CodeComboBox gradeCdComboBox;

    /**
     * 最高学年コンボボックス
     */
    private CodeComboBox maxgrdcdComboBox;

    /**
     * 単位数数字スピナー
     */
    private NumberDoubleSpinner taniNumberSpinner;

    /**
     * 修学時所要時間数字スピナー
     */
    private KmjknnumNumberSpinner kmjknnumNumberSpinner;

    /**
     * 開講区分コンボボックス
     */
    private KubunComboBox kaikoKnComboBox;

    /**
     * 履修上限チェックボックス
     */
    private CCheckBox rsujyuknCheckBox;

    /**
     * 科目選択上限チェックボックス
     */
    private CCheckBox syujyuknCheckBox;

    /**
     * 再履修有無チェックボックス
     */
    private CCheckBox retrsuknCheckBox;

    /**
     * 登録限界チェックボックス
     */
    private CCheckBox rsulmtknCheckBox;

    /**
     * 通算成績有無チェックボックス
     */
    private CCheckBox rtsrfflgCheckBox;

    /**
     * 履修通算有無チェックボックス
     */
    private CCheckBox rttsgflgCheckBox;

    /**
     * 科目情報のセットタブペイン
     */
    private CTabbedPane limitBaseTabbedPane;

    /**
     * 履修上限科目情報タブ
     */
    private CPanel risyuLimitPanel;

    /**
     * 全定科目タブ
     */
    private CrclCrcuZenteiPanel zenteiKamokPanel;

    /**
     * GPA情報タブ
     */
    private CrclCrcuGpajyInfoPanel gpajyInfoPanel;

    /**
     * 科目名称パネル
     */
    private CPanel kamokNamePanel;

    /**
     * 科目名称漢字ラベル
     */
    private CItemLabel kamnamCItemLabel;

    /**
     * 科目名称略字ラベル
     */
    private CItemLabel kamnamRItemLabel;

    /**
     * 科目名称カナラベル
     */
    private CItemLabel kamnamKItemLabel;

    /**
     * 科目名称英字ラベル
     */
    private CItemLabel kamnamEItemLabel;

    /**
     * 科目区分チェックボックス
     */
    private CCheckBox kambunknCheckBox;

    /**
     * 科目詳細チェックボックス
     */
    private CCheckBox kambuncdCheckBox;

    /**
     * 学年チェックボックス
     */
    private CCheckBox gradeCdCheckBox;

    /**
     * 最高学年チェックボックス
     */
    private CCheckBox maxgrdcdCheckBox;

    /**
     * 単位数チェックボックス
     */
    private CCheckBox taniCheckBox;

    /**
     * 修学時所要時間チェックボックス
     */
    private CCheckBox kmjknnumCheckBox;

    /**
     * 科目詳細タブ用の上書きメッセージ
     */
    private CLabel messageLabel;

    /**
     * 履修上限ラベル
     */
    private CItemLabel rsujyuknItemLabel;

    /**
     * 選択上限ラベル
     */
    private CItemLabel syujyuknItemLabel;

    /**
     * 登録限界ラベル
     */
    private CItemLabel rsulmtknItemLabel;

    /**
     * 再履修有無ラベル
     */
    private CItemLabel retrsuknItemLabel;

    /**
     * 履修通算有無ラベル
     */
    private CItemLabel rttsgflgItemLabel;

    /**
     * 通算成績有無ラベル
     */
    private CItemLabel rtsrfflgItemLabel;

    /**
     * 外国籍履修限界ラベル
     */
    private CItemLabel gaikokugoRisyuLimitItemLabel;

    /**
     * 外国籍履修限界チェックボックス
     */
    private CCheckBox gaikokugoRisyuLimitCheckBox;

    /**
     * 再履修有無区分コンボボックス
     */
    private KubunComboBox retrsuknkubunComboBox;

    /**
     * 選択上限区分コンボボックス
     */
    private KubunComboBox syujyuknkubunComboBox;

    /**
     * 登録限界区分コンボボックス
     */
    private KubunComboBox rsulmtknkubunComboBox;

    /**
     * 履修上限区分コンボボックス
     */
    private KubunComboBox rsujyuknComboBox;

    /**
     * 履修通算有無区分コンボボックス
     */
    private KubunComboBox rttsgflgComboBox;

    /**
     * 通算成績有無区分コンボボックス
     */
    private KubunComboBox rtsrfflgComboBox;

    /**
     * 外国籍履修限界有無区分コンボボックス
     */
    private KubunComboBox gaikokugoRisyuLimitKubunComboBox;

    /**
     * 履修上限タブ用の上書きメッセージ
     */
    private CLabel messagecLabel;

    /**
     * 科目名称漢字表示ラベル
     */
    private CLabel kamokuCLabel;

    /**
     * 科目名称略字表示ラベル
     */
    private CLabel kamokuRLabel;

    /**
     * 科目名称カナ表示ラベル
     */
    private CLabel kamokuKLabel;

    /**
     * 科目名称英字表示ラベル
     */
    private CLabel kamokuELabel;

    /**
     * コンバージェンスモデル
     */
    private Kamok kamok;

    /**
     * コンバージェンスモデル
     */
    private Crkam crkam;

    /**
     * コントローラー部（チェックボックス）とコントロール対象部の関連づけを行うマップ
     */
    private Map<CCheckBox, Component> componentControlMap = new HashMap<CCheckBox, Component>();

    /**
     * 更新前の単位数を保持するマップ(key:CrkamPK)
     */
    private Map<CrkamPK, BigDecimal> orgTaniMap = new HashMap<CrkamPK, BigDecimal>();

    /**
     * 単位数を変更したCrkamのPKの集合
     */
    private Set<CrkamPK> taniChangedCrkamSet;

    /**
     * コンストラクター
     */
    public CrclCrcuKamokInfoTabPanel() {
        // Builds the whole component tree at once: the tab pane getter reaches every checkbox
        // getter, so each checkbox-to-input pair is registered in componentControlMap before any
        // mapping or listener call needs it.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The panel has a fixed 525×439 size, and every child below gets an explicit location and
        // size, so moving a row means editing its Point and Dimension values.
        setSize(new Dimension(525, 439));
        // The tab pane starts at y=129, just below the name panel, which spans y=3 to 3+124=127.
        add(getLimitBaseTabbedPane(), null);
        add(getKamokNamePanel(), null);
        // The changed-PK set is created here, while orgTaniMap is created at its declaration;
        // clear() later replaces both with new, empty instances.
        this.taniChangedCrkamSet = new HashSet<CrkamPK>();
    }

    /**
     * 科目詳細パネルを返す。
     * 
     * @return 科目詳細パネル
     */
    protected CPanel getKamokSyosaiPanel() {
        // Lazy creation: the first call builds and fills the panel and later calls return the same
        // instance, which clear() relies on when it selects this panel as the current tab.
        if (this.kamokSyosaiPanel == null) {
            this.kamokSyosaiPanel = new CPanel();
            kamokSyosaiPanel.setLocation(new Point(3, 3));
            kamokSyosaiPanel.setSize(new Dimension(518, 91));
            kamokSyosaiPanel.setTitleLetterMessage("crclcrcu.title.basetitle");
            // Each row is added as label, checkbox, input, and the label must come first: the
            // grade, unit count and hours inputs copy their label's text into their name, and that
            // label field is null until its getter has run.
            kamokSyosaiPanel.add(getKambunknLabel(), null);
            kamokSyosaiPanel.add(getKambunknCheckBox(), null);
            kamokSyosaiPanel.add(getKambunknComboBox(), null);
            kamokSyosaiPanel.add(getKambuncdLabel(), null);
            kamokSyosaiPanel.add(getKambuncdCheckBox(), null);
            kamokSyosaiPanel.add(getKambuncdComboBox(), null);
            kamokSyosaiPanel.add(getGradeCdLabel(), null);
            kamokSyosaiPanel.add(getGradecdCheckBox(), null);
            kamokSyosaiPanel.add(getGradecdComboBox(), null);
            kamokSyosaiPanel.add(getMaxgrdcdLabel(), null);
            kamokSyosaiPanel.add(getMaxgrdcdCheckBox(), null);
            kamokSyosaiPanel.add(getMaxgrdcdComboBox(), null);
            kamokSyosaiPanel.add(getTaniLabel(), null);
            kamokSyosaiPanel.add(getTaniCheckBox(), null);
            kamokSyosaiPanel.add(getTaniNumberSpinner(), null);
            kamokSyosaiPanel.add(getKmjknnumLabel(), null);
            kamokSyosaiPanel.add(getKmjknnumCheckBox(), null);
            kamokSyosaiPanel.add(getKmjknnumNumberSpinner(), null);
            // The 開講区分 row has no checkbox, because both mapping directions always carry this
            // value.
            kamokSyosaiPanel.add(getKaikoKnLabel(), null);
            kamokSyosaiPanel.add(getKaikoKnComboBox(), null);
            kamokSyosaiPanel.add(getMessageLabel(), null);
        }
        return this.kamokSyosaiPanel;
    }

    /**
     * 科目区分ラベルを返す。
     * 
     * @return 科目区分ラベル
     */
    protected CItemLabel getKambunknLabel() {
        if (this.kambunknLabel == null) {
            this.kambunknLabel = new CItemLabel();
            // Row layout shared by the detail tab and the limit tab: labels at x=6, checkboxes at
            // x=136, inputs at x=163, rows 27 pixels apart starting at y=15 (15, 42, 69, 96, 123,
            // 150, 177), and the overwrite note at y=204.
            this.kambunknLabel.setSize(new Dimension(124, 21));
            this.kambunknLabel.setLocation(new Point(6, 15));
            this.kambunknLabel.setMessage("crclcrcu.ilabel.kambunkn");
        }
        return this.kambunknLabel;
    }

    /**
     * 科目詳細ラベルを返す。
     * 
     * @return 科目詳細ラベル
     */
    protected CItemLabel getKambuncdLabel() {
        if (this.kambuncdLabel == null) {
            this.kambuncdLabel = new CItemLabel();
            this.kambuncdLabel.setSize(new Dimension(124, 21));
            this.kambuncdLabel.setLocation(new Point(6, 42));
            this.kambuncdLabel.setMessage("crclcrcu.ilabel.kambuncd");
        }
        return this.kambuncdLabel;
    }

    /**
     * 学年ラベルを返す。
     * 
     * @return 学年ラベル
     */
    protected CItemLabel getGradeCdLabel() {
        if (this.gradeCdLabel == null) {
            this.gradeCdLabel = new CItemLabel();
            this.gradeCdLabel.setSize(new Dimension(124, 21));
            this.gradeCdLabel.setLocation(new Point(6, 69));
            this.gradeCdLabel.setMessage("crclcrcu.ilabel.gradeCd");
        }
        return this.gradeCdLabel;
    }

    /**
     * 最高学年ラベルを返す。
     * 
     * @return 最高学年ラベル
     */
    protected CItemLabel getMaxgrdcdLabel() {
        if (this.maxgrdcdLabel == null) {
            this.maxgrdcdLabel = new CItemLabel();
            this.maxgrdcdLabel.setSize(new Dimension(124, 21));
            this.maxgrdcdLabel.setLocation(new Point(6, 96));
            this.maxgrdcdLabel.setMessage("crclcrcu.ilabel.maxgrdcd");
        }
        return this.maxgrdcdLabel;
    }

    /**
     * 単位数ラベルを返す。
     * 
     * @return 単位数ラベル
     */
    protected CItemLabel getTaniLabel() {
        if (this.taniLabel == null) {
            this.taniLabel = new CItemLabel();
            this.taniLabel.setSize(new Dimension(124, 21));
            this.taniLabel.setLocation(new Point(6, 123));
            this.taniLabel.setMessage("crclcrcu.ilabel.tani");
        }
        return this.taniLabel;
    }

    /**
     * 修学時所要時間ラベルを返す。
     * 
     * @return 修学時所要時間ラベル
     */
    protected CItemLabel getKmjknnumLabel() {
        if (this.kmjknnumLabel == null) {
            this.kmjknnumLabel = new CItemLabel();
            this.kmjknnumLabel.setSize(new Dimension(124, 21));
            this.kmjknnumLabel.setLocation(new Point(6, 150));
            this.kmjknnumLabel.setMessage("crclcrcu.ilabel.kmjknnum");
        }
        return this.kmjknnumLabel;
    }

    /**
     * 開講区分ラベルを返す。
     * 
     * @return 開講区分ラベル
     */
    protected CItemLabel getKaikoKnLabel() {
        if (this.kaikoKnLabel == null) {
            this.kaikoKnLabel = new CItemLabel();
            this.kaikoKnLabel.setSize(new Dimension(124, 21));
            this.kaikoKnLabel.setLocation(new Point(6, 177));
            this.kaikoKnLabel.setMessage("crclcrcu.ilabel.kaikoKn");
        }
        return this.kaikoKnLabel;
    }

    /**
     * 科目詳細タブ用の上書きメッセージを返す。
     * 
     * @return 上書きメッセージ
     */
    protected CLabel getMessageLabel() {
        if (this.messageLabel == null) {
            this.messageLabel = new CLabel();
            this.messageLabel.setSize(new Dimension(281, 21));
            this.messageLabel.setLocation(new Point(6, 204));
            // Uses the same message key as messagecLabel, so both tabs show the same overwrite
            // note one row below their last input.
            this.messageLabel.setMessage("crclcrcu.msg.overwrite");
        }
        return this.messageLabel;
    }

    /**
     * 全定科目タブをnewして返す。
     * 
     * @return 全定科目タブ
     */
    protected CrclCrcuZenteiPanel getZenteiKamokPanel() {
        if (this.zenteiKamokPanel == null) {
            // Lazily built once; the same instance is added as the fourth tab, filled in
            // mappingFromResponse and given its parent panel through setCrclCrcuPanel.
            this.zenteiKamokPanel = new CrclCrcuZenteiPanel();
        }
        return this.zenteiKamokPanel;
    }

    /**
     * 科目区分コンボボックスを返す。
     * 
     * @return 科目区分コンボボックス
     */
    protected KubunComboBox getKambunknComboBox() {
        if (this.kambunknComboBox == null) {
            this.kambunknComboBox = new KubunComboBox();
            this.kambunknComboBox.setDisplayFirstEmptyItem(true);
            // The mapping property name lets SwingUtil load this box from either Kamok or Crkam
            // and write it back to Crkam, so the same box can show the inherited value or the
            // override.
            this.kambunknComboBox.setMappingPropertyName("kambunkn");
            this.kambunknComboBox.setSize(new Dimension(118, 21));
            this.kambunknComboBox.setLocation(new Point(163, 15));
            this.kambunknComboBox.setKubunCategory(KubunKyomuCategory.KAMOKUBUN);
        }
        return this.kambunknComboBox;
    }

    /**
     * 科目詳細コンボボックスを返す。
     * 
     * @return 科目詳細コンボボックス
     */
    protected CodeComboBox getKambuncdComboBox() {
        if (this.kambuncdComboBox == null) {
            this.kambuncdComboBox = new CodeComboBox();
            this.kambuncdComboBox.setDisplayFirstEmptyItem(true);
            this.kambuncdComboBox.setLocation(new Point(163, 42));
            this.kambuncdComboBox.setSize(new Dimension(118, 21));
            this.kambuncdComboBox.setMappingPropertyName("kambuncd");
            // Unlike the 科目区分 box, this one draws its entries from a code category rather than a
            // kubun category.
            this.kambuncdComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKSIKIBETSU);

        }
        return this.kambuncdComboBox;
    }

    /**
     * 学年コンボボックスを返す。
     * 
     * @return 学年コンボボックス
     */
    protected CodeComboBox getGradecdComboBox() {
        if (this.gradeCdComboBox == null) {
            this.gradeCdComboBox = new CodeComboBox();
            // No empty first item is requested here, unlike the other combos on this tab;
            // setEnabled marks this box as required while the panel is enabled, and verify checks
            // it only when its checkbox is ticked.
            this.gradeCdComboBox.setMappingPropertyName("gradeCd");
            this.gradeCdComboBox.setSize(new Dimension(118, 21));
            this.gradeCdComboBox.setLocation(new Point(163, 69));
            this.gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            // Reads gradeCdLabel directly, so getGradeCdLabel must already have run;
            // getKamokSyosaiPanel adds that label before calling the checkbox getter that first
            // builds this box.
            this.gradeCdComboBox.setName(gradeCdLabel.getText());
        }
        return this.gradeCdComboBox;
    }

    /**
     * 最高学年コンボボックスを返す。
     * 
     * @return 最高学年コンボボックス
     */
    protected CodeComboBox getMaxgrdcdComboBox() {
        if (this.maxgrdcdComboBox == null) {
            this.maxgrdcdComboBox = new CodeComboBox();
            this.maxgrdcdComboBox.setDisplayFirstEmptyItem(true);
            this.maxgrdcdComboBox.setLocation(new Point(163, 96));
            this.maxgrdcdComboBox.setSize(new Dimension(118, 21));
            this.maxgrdcdComboBox.setMappingPropertyName("maxgrdcd");
            this.maxgrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
        }
        return this.maxgrdcdComboBox;
    }

    /**
     * 単位数数字スピナーを返す。
     * 
     * @return 単位数数字スピナー
     */
    protected NumberDoubleSpinner getTaniNumberSpinner() {
        if (this.taniNumberSpinner == null) {
            // No default value, a range of 0.0 to 999.9 and a step of 0.1; mappingToRequest
            // commits pending text before reading the value.
            this.taniNumberSpinner = new NumberDoubleSpinner(null, 0.0d, 999.9d, 0.1d);
            this.taniNumberSpinner.setMappingPropertyName("tani");
            this.taniNumberSpinner.setLocation(new Point(163, 123));
            this.taniNumberSpinner.setSize(new Dimension(53, 21));
            // Reads taniLabel directly, so the label getter must run first, as getKamokSyosaiPanel
            // does.
            this.taniNumberSpinner.setName(taniLabel.getText());
        }
        return this.taniNumberSpinner;
    }

    /**
     * 修学時所要時間数字スピナーを返す。
     * 
     * @return 修学時所要時間数字スピナー
     */
    protected KmjknnumNumberSpinner getKmjknnumNumberSpinner() {
        if (this.kmjknnumNumberSpinner == null) {
            // Uses the nested subclass, so a default marker in the response leaves the shown value
            // unchanged; the range is 0.0 to 9999.9 with a step of 0.1 and one decimal place.
            this.kmjknnumNumberSpinner = new KmjknnumNumberSpinner(null, 0.0d, 9999.9d, 0.1d, 1);
            this.kmjknnumNumberSpinner.setMappingPropertyName("kmjknnum");
            this.kmjknnumNumberSpinner.setLocation(new Point(163, 150));
            this.kmjknnumNumberSpinner.setSize(new Dimension(53, 21));
            // Reads kmjknnumLabel directly, so the label getter must run first.
            this.kmjknnumNumberSpinner.setName(kmjknnumLabel.getText());
        }
        return this.kmjknnumNumberSpinner;
    }

    /**
     * 開講区分コンボボックスを返す。
     * 
     * @return 開講区分コンボボックス
     */
    protected KubunComboBox getKaikoKnComboBox() {
        if (this.kaikoKnComboBox == null) {
            // No checkbox toggles this box, and it is mapped from Crkam and back to Crkam on every
            // call, whatever the other boxes show.
            this.kaikoKnComboBox = new KubunComboBox();
            this.kaikoKnComboBox.setLocation(new Point(163, 177));
            this.kaikoKnComboBox.setSize(new Dimension(118, 21));
            this.kaikoKnComboBox.setMappingPropertyName("kaikoKn");
            this.kaikoKnComboBox.setKubunCategory(KubunKyomuCategory.KAIKOKUBUN);
        }
        return this.kaikoKnComboBox;
    }

    /**
     * 履修上限チェックボックスを返す。
     * 
     * @return 履修上限チェックボックス
     */
    protected CCheckBox getRsujyuknCheckBox() {
        if (this.rsujyuknCheckBox == null) {
            this.rsujyuknCheckBox = new CCheckBox();
            this.rsujyuknCheckBox.setLocation(new Point(136, 15));
            this.rsujyuknCheckBox.setSize(new Dimension(21, 21));
            // Each checkbox gets its own EnableController, which finds its input through
            // componentControlMap; the put below registers the pair that lookup depends on.
            this.rsujyuknCheckBox.addItemListener(new EnableController() {
            });
            // Calling the combo getter here creates the combo together with its checkbox, so the
            // map entry never holds a null input.
            componentControlMap.put(rsujyuknCheckBox, getRsujyuknComboBox());
        }
        return this.rsujyuknCheckBox;
    }

    /**
     * 科目選択上限チェックボックスを返す。
     * 
     * @return 科目選択上限チェックボックス
     */
    protected CCheckBox getSyujyuknCheckBox() {
        if (this.syujyuknCheckBox == null) {
            this.syujyuknCheckBox = new CCheckBox();
            this.syujyuknCheckBox.setLocation(new Point(136, 42));
            this.syujyuknCheckBox.setSize(new Dimension(21, 21));
            this.syujyuknCheckBox.addItemListener(new EnableController() {
            });
            // Pairs the 選択上限 box with its TAISYOU-category combo; mappingToRequest sends that
            // combo only while this box is ticked.
            componentControlMap.put(syujyuknCheckBox, getSyujyuknkubunComboBox());
        }
        return this.syujyuknCheckBox;
    }

    /**
     * 再履修有無チェックボックスを返す。
     * 
     * @return 再履修有無チェックボックス
     */
    protected CCheckBox getRetrsuknCheckBox() {
        if (this.retrsuknCheckBox == null) {
            this.retrsuknCheckBox = new CCheckBox();
            this.retrsuknCheckBox.setSize(new Dimension(21, 21));
            this.retrsuknCheckBox.setLocation(new Point(136, 96));
            this.retrsuknCheckBox.addItemListener(new EnableController() {
            });
            // Pairs the 再履修 box with its combo, which sits on the same row at y=96 of the limit
            // tab.
            componentControlMap.put(retrsuknCheckBox, getRetrsuknkubunComboBox());
        }
        return this.retrsuknCheckBox;
    }

    /**
     * 外国籍履修限界ラベルを返す。
     * 
     * @return 外国籍履修限界ラベル
     */
    protected CItemLabel getGaikokugoRisyuLimitItemLabel() {
        if (this.gaikokugoRisyuLimitItemLabel == null) {
            this.gaikokugoRisyuLimitItemLabel = new CItemLabel();
            // Shares y=177 with the 開講区分 label, but it is placed on the limit tab, not the detail
            // tab.
            this.gaikokugoRisyuLimitItemLabel.setLocation(new Point(6, 177));
            this.gaikokugoRisyuLimitItemLabel.setSize(new Dimension(124, 21));
            this.gaikokugoRisyuLimitItemLabel.setMessage("crclcrcu.ilabel.gairsukn");
        }
        return this.gaikokugoRisyuLimitItemLabel;
    }

    /**
     * 表示内容をクリアします。 科目詳細タブを選択状態にし、単位数の変更管理情報を初期化します。
     */
    @Override
    public void clear() {
        // After super.clear, the detail tab is selected again and both unit-count trackers are
        // replaced, so the next mappingFromResponse records fresh original values and no PK counts
        // as changed.
        super.clear();
        getLimitBaseTabbedPane().setSelectedComponent(getKamokSyosaiPanel());
        initTaniChangedCrkamPKSet();
        initOrgTaniMap();
    }

    /**
     * チェックボックスが選択されている場合、リクエストへコントロール情報をマッピングします。
     * @param request リクエストオブジェクト
     * @param checkbox チェックボックス
     * @param component マッピング対象のコンポーネント
     */
    protected void mappingToRequest(Crkam request, CCheckBox checkbox, Component component) {
        // An unchecked field is skipped, so the request keeps the default marker, or null for the
        // unit count, that mappingToRequest wrote first.
        if (checkbox.isSelected()) {
            SwingUtil.mappingComponentsToRequest(request, new Component[] { component });
        }
    }

    /**
     * リクエストへコントロールの情報をマッピングします。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The cast throws ClassCastException for any request that is not a Crkam.
        Crkam mapcrkam = (Crkam) request;

        // 各項目にデフォルト値をセット
        mapcrkam.setKambunkn(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
        // Every field that can be overridden is reset to the default marker first, so a field
        // whose box is unchecked reaches the request as that marker and never as a value left over
        // from an earlier mapping.
        mapcrkam.setKambuncd(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
        mapcrkam.setGradeCd(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
        mapcrkam.setMaxgrdcd(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
        mapcrkam.setKmjknnum(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
        mapcrkam.setRsujyukn(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
        mapcrkam.setSyujyukn(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
        mapcrkam.setRetrsukn(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
        mapcrkam.setRsulmtkn(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
        mapcrkam.setRttsgflg(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
        mapcrkam.setRtsrfflg(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
        mapcrkam.setGairsukn(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
        // The unit count is reset to null instead of the marker; mappingFromResponse and
        // isTaniChanged both read null as "no unit count of its own".
        mapcrkam.setTani(null);

        // チェックがあるコンポーネントをリクエストにマッピング
        mappingToRequest(mapcrkam, getKambunknCheckBox(), getKambunknComboBox());
        // Only ticked rows overwrite the defaults; the order of these calls does not matter,
        // because each one writes a different property.
        mappingToRequest(mapcrkam, getKambuncdCheckBox(), getKambuncdComboBox());
        mappingToRequest(mapcrkam, getGradecdCheckBox(), getGradecdComboBox());
        mappingToRequest(mapcrkam, getMaxgrdcdCheckBox(), getMaxgrdcdComboBox());
        // 開講区分はチェックに関係なくマッピング
        SwingUtil.mappingComponentsToRequest(mapcrkam, new Component[] { getKaikoKnComboBox() });
        // The limit-tab pairs follow the same rule as the detail-tab pairs above.
        mappingToRequest(mapcrkam, getRsujyuknCheckBox(), getRsujyuknComboBox());
        mappingToRequest(mapcrkam, getSyujyuknCheckBox(), getSyujyuknkubunComboBox());
        mappingToRequest(mapcrkam, getRsulmtknCheckBox(), getRsulmtknkubunComboBox());
        mappingToRequest(mapcrkam, getRetrsuknCheckBox(), getRetrsuknkubunComboBox());
        mappingToRequest(mapcrkam, getRtsrfflgCheckBox(), getRtsrfflgComboBox());
        mappingToRequest(mapcrkam, getRttsgflgCheckBox(), getRttsgflgComboBox());
        mappingToRequest(mapcrkam, getGaikokugoRisyuLimitCheckBox(), getGaikokugoRisyuLimitKubunComboBox());

        // Commits text still being typed into the spinner's value before it is read, whether or
        // not the box is ticked, so an uncommitted edit is not lost.
        getTaniNumberSpinner().commitEdit();
        mappingToRequest(mapcrkam, getTaniCheckBox(), getTaniNumberSpinner());
        // The hours spinner writes its value as a string through
        // KmjknnumNumberSpinner.mappingToRequest.
        getKmjknnumNumberSpinner().commitEdit();
        mappingToRequest(mapcrkam, getKmjknnumCheckBox(), getKmjknnumNumberSpinner());

        // GPA情報をリクエストへマッピング
        getGpajyInfoPanel().mappingToRequest(request);

        // 単位数が変更された科目のPKを記録
        taniChangedCrkamSet.remove(mapcrkam.getComp_id());
        // Removing first and then re-adding keeps the set in step with the latest request.
        // Example: original 2.0 and request 3.0 adds the PK; a later request with 2.0 removes it.
        // The original is looked up under the PK of the crkam field, so the request is expected to
        // be the record last passed to mappingFromResponse.
        if (isTaniChanged(mapcrkam.getTani())) {
            taniChangedCrkamSet.add(mapcrkam.getComp_id());
        }
        // Returns the same object it received, now filled in.
        return request;
    }

    /**
     * 更新前と現在の単位数を比較
     * 
     * @param newTani 現在単位数
     * @return 差分がある場合true
     */
    protected boolean isTaniChanged(BigDecimal newTani) {
        // orgTaniMap.get returns null both for a stored null and for a PK never recorded, so
        // either case with a null new value counts as unchanged.
        if (orgTaniMap.get(crkam.getComp_id()) == null && newTani == null) {
            return false;
        } else if (orgTaniMap.get(crkam.getComp_id()) != null && newTani != null) {
            return orgTaniMap.get(crkam.getComp_id()).equals(newTani) ? false : true;
        } else {
            // Exactly one side is null, meaning a unit count was added or removed. Example:
            // original null and new 1.5 gives true.
            return true;
        }
    }

    /**
     * 単位数を変更したCrkamのPKを返す。
     * 
     * @return 単位数を変更した科目のPKのSet
     */
    protected Set<CrkamPK> getTaniChangedCrkamPKSet() {
        // Returns the live set, which mappingToRequest changes in place; initTaniChangedCrkamPKSet
        // replaces the field, so a reference taken before clear() keeps its old contents.
        return this.taniChangedCrkamSet;
    }

    /**
     * 単位数を変更したCrkamのPKのSetを初期化。
     */
    protected void initTaniChangedCrkamPKSet() {
        // Replaces the set instead of emptying it, so a reference returned earlier by the getter
        // is left as it was.
        this.taniChangedCrkamSet = new HashSet<CrkamPK>();
    }

    /**
     * マップを初期化
     */
    protected void initOrgTaniMap() {
        // With the map emptied, the next mappingFromResponse for any PK records that record's
        // displayed unit count as its new original.
        this.orgTaniMap = new HashMap<CrkamPK, BigDecimal>();
    }

    /**
     * resultがtrueの場合には、Kamokから科目情報を取得してデータをセットし、チェックを外してコンポーネントを非活性化する。
     * resultがfalseの場合には、Crkamから科目情報を取得してデータをセットし、チェックを付けてコンポーネントを活性化する。
     * 
     * @param kamok 科目モデル
     * @param crkam カリキュラム科目モデル
     * @param checkbox 対象項目のチェックボックス
     * @param result Crkamの値が既定値の場合true
     */
    public void mappingFromResponse(Kamok kamok, Crkam crkam, CCheckBox checkbox, boolean result)
            throws IllegalArgumentException {
        // result true means the Crkam field holds the default marker (for the unit count, null):
        // the input shows the Kamok value and is locked; otherwise it shows Crkam's own value and
        // is editable.
        if (result) {
            // The map lookup must find the checkbox, and every box passed in by this class is
            // registered by its getter; an unregistered box makes the setEnabled call below throw
            // NullPointerException.
            SwingUtil.mappingComponentFromResponse(kamok, componentControlMap.get(checkbox));
            // A change of selection can also fire EnableController, which maps the same model
            // again; the explicit setEnabled also covers the case where the selection is unchanged
            // and no event fires.
            checkbox.setSelected(false);
            componentControlMap.get(checkbox).setEnabled(false);
        } else {
            SwingUtil.mappingComponentFromResponse(crkam, componentControlMap.get(checkbox));
            checkbox.setSelected(true);
            componentControlMap.get(checkbox).setEnabled(true);
        }
    }

    /**
     * 各コンポーネントへデータをマッピングします。
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Assert rejects any response that is not a Crkam before the cast below.
        Assert.isTrue(response instanceof Crkam, "ツリー情報から受け取ったレスポンスオブジェクトがカリキュラム科目情報ではありません");
        // Both model fields are set before any checkbox is touched, because EnableController,
        // fired by the setSelected calls below, reads crkam and kamok.
        crkam = (Crkam) response;
        // The Kamok comes from the Crkam itself and must be present: a null Kamok throws
        // NullPointerException at the first name read.
        kamok = crkam.getKamok();

        // The kanji name is the two parts joined by one space: parts "A" and "B" give "A B"; only
        // the first part gives "A " with a trailing space; only the second gives "B"; neither
        // gives an empty string.
        StringBuilder kamnamC = new StringBuilder();
        if (StringUtil.notEmpty(kamok.getKamnamC())) {
            kamnamC.append(kamok.getKamnamC() + " ");
        }
        if (StringUtil.notEmpty(kamok.getKamnamc2())) {
            kamnamC.append(kamok.getKamnamc2());
        }
        // The English name is built the same way from kamnamE and kamname2.
        StringBuilder kamnamE = new StringBuilder();
        if (StringUtil.notEmpty(kamok.getKamnamE())) {
            kamnamE.append(kamok.getKamnamE() + " ");
        }
        if (StringUtil.notEmpty(kamok.getKamname2())) {
            kamnamE.append(kamok.getKamname2());
        }

        // The kana and abbreviated names are shown as stored, and the name labels are written
        // through their fields rather than through their getters.
        kamokuKLabel.setText(kamok.getKamnamK());
        kamokuRLabel.setText(kamok.getKamnamR());
        kamokuCLabel.setText(kamnamC.toString());
        kamokuELabel.setText(kamnamE.toString());

        // 科目の単位数の有無で単位数チェックボックスとスピナーの状態を初期化
        if (kamok.getTani() == null) {
            // This first state follows Kamok's unit count, but the unit-count call further down
            // sets the final checkbox and spinner state from Crkam's unit count.
            taniCheckBox.setSelected(false);
            taniNumberSpinner.setEnabled(false);
        } else {
            taniCheckBox.setSelected(true);
            taniNumberSpinner.setEnabled(true);
        }

        // Each field that can be overridden is shown from Kamok and locked when Crkam holds the
        // default marker, and otherwise from Crkam with its box ticked.
        mappingFromResponse(kamok, crkam, getKambunknCheckBox(), KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam
                .getKambunkn()));
        mappingFromResponse(kamok, crkam, getKambuncdCheckBox(), KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam
                .getKambuncd()));
        mappingFromResponse(kamok, crkam, getGradecdCheckBox(), KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam
                .getGradeCd()));
        mappingFromResponse(kamok, crkam, getMaxgrdcdCheckBox(), KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam
                .getMaxgrdcd()));
        // For the unit count the test is null rather than the marker, matching mappingToRequest,
        // which writes null when the box is unchecked.
        mappingFromResponse(kamok, crkam, getTaniCheckBox(), crkam.getTani() == null);
        mappingFromResponse(kamok, crkam, getKmjknnumCheckBox(), KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam
                .getKmjknnum()));
        // 開講区分 has no fallback and is always taken from Crkam.
        SwingUtil.mappingComponentFromResponse(crkam, getKaikoKnComboBox());

        // The limit-tab fields use the same marker test, each reading its own Crkam property.
        mappingFromResponse(kamok, crkam, getRsujyuknCheckBox(), KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam
                .getRsujyukn()));
        mappingFromResponse(kamok, crkam, getSyujyuknCheckBox(), KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam
                .getSyujyukn()));
        mappingFromResponse(kamok, crkam, getRsulmtknCheckBox(), KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam
                .getRsulmtkn()));
        mappingFromResponse(kamok, crkam, getRetrsuknCheckBox(), KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam
                .getRetrsukn()));
        mappingFromResponse(kamok, crkam, getRtsrfflgCheckBox(), KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam
                .getRtsrfflg()));
        mappingFromResponse(kamok, crkam, getRttsgflgCheckBox(), KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam
                .getRttsgflg()));
        mappingFromResponse(kamok, crkam, getGaikokugoRisyuLimitCheckBox(), KubunKyomu.DEFAULTVAL_DEFAULT
                .valueEquals(crkam.getGairsukn()));

        // The GPA and 全定 tabs are filled from the same Crkam after the fields of this panel.
        SwingUtil.mappingComponentFromResponse(crkam, getGpajyInfoPanel());
        SwingUtil.mappingComponentFromResponse(crkam, getZenteiKamokPanel());

        // 更新前の単位数を保持
        if (!orgTaniMap.containsKey(crkam.getComp_id())) {
            // The original is recorded only the first time a PK is seen since the last clear(), so
            // showing a record again after an edit keeps comparing against the first value. With
            // the box unticked, null is stored even though the spinner shows the Kamok value,
            // matching the null that mappingToRequest then sends.
            if (getTaniCheckBox().isSelected()) {
                orgTaniMap.put(crkam.getComp_id(), getTaniNumberSpinner().getBigDecimalValue());
            } else {
                orgTaniMap.put(crkam.getComp_id(), null);
            }
        }

        // Returns the response unchanged; only the panel state and the fields were updated.
        return response;
    }

    /**
     * 科目詳細ベースタブペインを返す。
     * 
     * @return 科目詳細ベースタブペイン
     */
    protected CTabbedPane getLimitBaseTabbedPane() {
        // Tab order is 科目詳細, 履修上限, GPA and 全定; clear() returns to the first of these.
        if (this.limitBaseTabbedPane == null) {
            this.limitBaseTabbedPane = new CTabbedPane();
            this.limitBaseTabbedPane.setLocation(new Point(3, 129));
            this.limitBaseTabbedPane.setSize(new Dimension(518, 277));
            this.limitBaseTabbedPane.addTab("crclcrcu.title.kamokusyousaitab", null, getKamokSyosaiPanel(), null);
            this.limitBaseTabbedPane.addTab("crclcrcu.title.risyulimittab", null, getRisyuLimitPanel(), null);
            this.limitBaseTabbedPane.addTab("crclcrcu.title.gpajytab", null, getGpajyInfoPanel(), null);
            this.limitBaseTabbedPane.addTab("crclcrcu.title.zentetab", null, getZenteiKamokPanel(), null);

        }
        return this.limitBaseTabbedPane;
    }

    /**
     * 履修上限科目情報タブを返す。
     * 
     * @return 履修上限科目情報タブ
     */
    protected CPanel getRisyuLimitPanel() {
        // Built lazily like the detail panel, with the same columns and 27-pixel row spacing.
        if (this.risyuLimitPanel == null) {
            this.risyuLimitPanel = new CPanel();
            this.risyuLimitPanel.setLocation(new Point(3, 118));
            this.risyuLimitPanel.setSize(new Dimension(516, 200));
            this.risyuLimitPanel.setTitleLetterMessage("crclcrcu.title.risyulimit");
            this.risyuLimitPanel.add(getRsujyuknItemLabel(), null);
            this.risyuLimitPanel.add(getRsujyuknCheckBox(), null);
            this.risyuLimitPanel.add(getRsujyuknComboBox(), null);
            this.risyuLimitPanel.add(getSyujyuknItemLabel(), null);
            this.risyuLimitPanel.add(getSyujyuknCheckBox(), null);
            this.risyuLimitPanel.add(getSyujyuknkubunComboBox(), null);
            this.risyuLimitPanel.add(getRsulmtknItemLabel(), null);
            this.risyuLimitPanel.add(getRsulmtknCheckBox(), null);
            this.risyuLimitPanel.add(getRsulmtknkubunComboBox(), null);
            this.risyuLimitPanel.add(getRetrsuknItemLabel(), null);
            this.risyuLimitPanel.add(getRetrsuknCheckBox(), null);
            this.risyuLimitPanel.add(getRetrsuknkubunComboBox(), null);
            this.risyuLimitPanel.add(getRtsrfflgItemLabel(), null);
            this.risyuLimitPanel.add(getRtsrfflgCheckBox(), null);
            this.risyuLimitPanel.add(getRtsrfflgComboBox(), null);
            this.risyuLimitPanel.add(getRttsgflgItemLabel(), null);
            this.risyuLimitPanel.add(getRttsgflgCheckBox(), null);
            this.risyuLimitPanel.add(getRttsgflgComboBox(), null);
            this.risyuLimitPanel.add(getGaikokugoRisyuLimitItemLabel(), null);
            this.risyuLimitPanel.add(getGaikokugoRisyuLimitCheckBox(), null);
            this.risyuLimitPanel.add(getGaikokugoRisyuLimitKubunComboBox(), null);
            // The overwrite note sits one row below the 外国籍 row, as on the detail tab.
            this.risyuLimitPanel.add(getMessagecLabel(), null);
        }
        return this.risyuLimitPanel;
    }

    /**
     * 履修上限ラベルを返す。
     * 
     * @return 履修上限ラベル
     */
    protected CItemLabel getRsujyuknItemLabel() {
        if (this.rsujyuknItemLabel == null) {
            this.rsujyuknItemLabel = new CItemLabel();
            this.rsujyuknItemLabel.setLocation(new Point(6, 15));
            this.rsujyuknItemLabel.setSize(new Dimension(124, 21));
            this.rsujyuknItemLabel.setMessage("crclcrcu.label.rsujyukn");
        }
        return this.rsujyuknItemLabel;
    }

    /**
     * 選択上限ラベルを返す。
     * 
     * @return 選択上限ラベル
     */
    protected CItemLabel getSyujyuknItemLabel() {
        if (this.syujyuknItemLabel == null) {
            this.syujyuknItemLabel = new CItemLabel();
            this.syujyuknItemLabel.setLocation(new Point(6, 42));
            this.syujyuknItemLabel.setSize(new Dimension(124, 21));
            this.syujyuknItemLabel.setMessage("crclcrcu.label.syujyukn");
        }
        return this.syujyuknItemLabel;
    }

    /**
     * 登録限界ラベルを返す。
     * 
     * @return 登録限界ラベル
     */
    protected CItemLabel getRsulmtknItemLabel() {
        if (this.rsulmtknItemLabel == null) {
            this.rsulmtknItemLabel = new CItemLabel();
            this.rsulmtknItemLabel.setLocation(new Point(6, 69));
            this.rsulmtknItemLabel.setSize(new Dimension(124, 21));
            this.rsulmtknItemLabel.setMessage("crclcrcu.label.rsulmtkn");
        }
        return this.rsulmtknItemLabel;
    }

    /**
     * 再履修有無ラベルを返す。
     * 
     * @return 再履修有無ラベル
     */
    protected CItemLabel getRetrsuknItemLabel() {
        if (this.retrsuknItemLabel == null) {
            this.retrsuknItemLabel = new CItemLabel();
            this.retrsuknItemLabel.setLocation(new Point(6, 96));
            this.retrsuknItemLabel.setSize(new Dimension(124, 21));
            this.retrsuknItemLabel.setMessage("crclcrcu.label.retrsukn");
        }
        return this.retrsuknItemLabel;
    }

    /**
     * 通算成績有無ラベルを返す。
     * 
     * @return 通算成績有無ラベル
     */
    protected CItemLabel getRtsrfflgItemLabel() {
        if (this.rtsrfflgItemLabel == null) {
            this.rtsrfflgItemLabel = new CItemLabel();
            this.rtsrfflgItemLabel.setLocation(new Point(6, 123));
            this.rtsrfflgItemLabel.setSize(new Dimension(124, 21));
            this.rtsrfflgItemLabel.setMessage("crclcrcu.ilabel.rtsrfflg");
        }
        return this.rtsrfflgItemLabel;
    }

    /**
     * 履修通算有無ラベルを返す。
     * 
     * @return 履修通算有無ラベル
     */
    protected CItemLabel getRttsgflgItemLabel() {
        if (this.rttsgflgItemLabel == null) {
            this.rttsgflgItemLabel = new CItemLabel();
            this.rttsgflgItemLabel.setLocation(new Point(6, 150));
            this.rttsgflgItemLabel.setSize(new Dimension(124, 21));
            this.rttsgflgItemLabel.setMessage("crclcrcu.ilabel.rttsgflg");
        }
        return this.rttsgflgItemLabel;
    }

    /**
     * 上書きメッセージを返す。
     * 
     * @return 上書きメッセージ
     */
    protected CLabel getMessagecLabel() {
        if (this.messagecLabel == null) {
            this.messagecLabel = new CLabel();
            this.messagecLabel.setLocation(new Point(6, 204));
            this.messagecLabel.setSize(new Dimension(281, 21));
            this.messagecLabel.setMessage("crclcrcu.msg.overwrite");
        }
        return this.messagecLabel;
    }

    /**
     * GPA情報パネルを返す。
     * 
     * @return GPA情報パネル
     */
    protected CrclCrcuGpajyInfoPanel getGpajyInfoPanel() {
        // Lazily built once, so the tab pane, both mapping methods, setCrgpaList and
        // clearDeleteGpajyInfo all reach the same instance.
        if (this.gpajyInfoPanel == null) {
            this.gpajyInfoPanel = new CrclCrcuGpajyInfoPanel();
        }
        return this.gpajyInfoPanel;
    }

    /**
     * 科目名称パネルを返す。
     * 
     * @return 科目名称パネル
     */
    protected CPanel getKamokNamePanel() {
        if (this.kamokNamePanel == null) {
            this.kamokNamePanel = new CPanel();
            // Occupies y=3 to 127, directly above the tab pane at y=129.
            this.kamokNamePanel.setLocation(new Point(3, 3));
            this.kamokNamePanel.setSize(new Dimension(517, 124));
            this.kamokNamePanel.setTitleLetterMessage("crclcrcu.title.kamokname");
            // Each row pairs a caption label with a value label that mappingFromResponse fills
            // from Kamok.
            this.kamokNamePanel.add(getKamnamCItemLabel(), null);
            this.kamokNamePanel.add(getKamokuCLabel(), null);
            this.kamokNamePanel.add(getKamnamRItemLabel(), null);
            this.kamokNamePanel.add(getKamokuRLabel(), null);
            this.kamokNamePanel.add(getKamnamKItemLabel(), null);
            this.kamokNamePanel.add(getKamokuKLabel(), null);
            this.kamokNamePanel.add(getKamnamEItemLabel(), null);
            this.kamokNamePanel.add(getKamokuELabel(), null);
        }
        return this.kamokNamePanel;
    }

    /**
     * 科目名称漢字ラベルを返す。
     * 
     * @return 科目名称漢字ラベル
     */
    protected CItemLabel getKamnamCItemLabel() {
        if (this.kamnamCItemLabel == null) {
            this.kamnamCItemLabel = new CItemLabel();
            this.kamnamCItemLabel.setLocation(new Point(6, 15));
            // The caption labels get no size here, while the value labels get x=93 and a width of
            // 411.
            this.kamnamCItemLabel.setMessage("crclcrcu.ilabel.kamnamC");
        }
        return this.kamnamCItemLabel;
    }

    /**
     * 科目名称略字ラベルを返す。
     * 
     * @return 科目名称略字ラベル
     */
    protected CItemLabel getKamnamRItemLabel() {
        if (this.kamnamRItemLabel == null) {
            this.kamnamRItemLabel = new CItemLabel();
            this.kamnamRItemLabel.setLocation(new Point(6, 42));
            this.kamnamRItemLabel.setMessage("crclcrcu.ilabel.kamnamR");
        }
        return this.kamnamRItemLabel;
    }

    /**
     * 科目名称カナラベルを返す。
     * 
     * @return 科目名称カナラベル
     */
    protected CItemLabel getKamnamKItemLabel() {
        if (this.kamnamKItemLabel == null) {
            this.kamnamKItemLabel = new CItemLabel();
            this.kamnamKItemLabel.setLocation(new Point(6, 69));
            this.kamnamKItemLabel.setMessage("crclcrcu.ilabel.kamnamK");
        }
        return this.kamnamKItemLabel;
    }

    /**
     * 科目名称英字ラベルを返す。
     * 
     * @return 科目名称英字ラベル
     */
    protected CItemLabel getKamnamEItemLabel() {
        if (this.kamnamEItemLabel == null) {
            this.kamnamEItemLabel = new CItemLabel();
            this.kamnamEItemLabel.setLocation(new Point(6, 96));
            this.kamnamEItemLabel.setMessage("crclcrcu.ilabel.kamnamE");
        }
        return this.kamnamEItemLabel;
    }

    /**
     * 科目名称(漢字)を設定するラベルを返す。
     * 
     * @return 科目名称(漢字)を設定するラベル
     */
    protected CLabel getKamokuCLabel() {
        // Lazily built; mappingFromResponse writes the joined kanji name into it.
        if (this.kamokuCLabel == null) {
            this.kamokuCLabel = new CLabel();
            this.kamokuCLabel.setLocation(new Point(93, 15));
            this.kamokuCLabel.setSize(new Dimension(411, 21));
        }
        return this.kamokuCLabel;
    }

    /**
     * 科目名称(略字)を設定するラベルを返す。
     * 
     * @return 科目名称(略字)を設定するラベル
     */
    protected CLabel getKamokuRLabel() {
        // Builds a new label on every call; initialize reaches this getter once through
        // getKamokNamePanel, and mappingFromResponse uses the field directly.
        this.kamokuRLabel = new CLabel();
        this.kamokuRLabel.setLocation(new Point(93, 42));
        this.kamokuRLabel.setSize(new Dimension(411, 21));
        return this.kamokuRLabel;
    }

    /**
     * 科目名称(カナ)を設定するラベルを返す。
     * 
     * @return 科目名称(カナ)を設定するラベル
     */
    protected CLabel getKamokuKLabel() {
        // Same pattern as the abbreviated-name label, a new label each call, placed at y=69.
        this.kamokuKLabel = new CLabel();
        this.kamokuKLabel.setLocation(new Point(93, 69));
        this.kamokuKLabel.setSize(new Dimension(411, 21));
        return this.kamokuKLabel;
    }

    /**
     * 科目名称(英字)を設定するラベルを返す。
     * 
     * @return 科目名称(英字)を設定するラベル
     */
    protected CLabel getKamokuELabel() {
        // Lazily built; mappingFromResponse writes the joined English name into it.
        if (this.kamokuELabel == null) {
            this.kamokuELabel = new CLabel();
            this.kamokuELabel.setLocation(new Point(93, 96));
            this.kamokuELabel.setSize(new Dimension(411, 21));
        }
        return this.kamokuELabel;
    }

    /**
     * GPAコードリストを設定する。
     * 
     * @param crgpaList GPAコードリスト
     */
    public void setCrgpaList(List<Crgpa> crgpaList) {
        // Passes the GPA code list straight on to the GPA tab.
        getGpajyInfoPanel().setCrgpaList(crgpaList);
    }

    /**
     * 科目区分チェックボックスを返す。
     * 
     * @return 科目区分チェックボックス
     */
    protected CCheckBox getKambunknCheckBox() {
        if (this.kambunknCheckBox == null) {
            this.kambunknCheckBox = new CCheckBox();
            this.kambunknCheckBox.setLocation(new Point(136, 15));
            this.kambunknCheckBox.setSize(new Dimension(21, 21));
            this.kambunknCheckBox.addItemListener(new EnableController() {
            });
            // The map entry links this box to the 科目区分 combo; isValueAtMarkCheckByComponent later
            // matches that combo by equals to choose the Crkam field it tests.
            componentControlMap.put(kambunknCheckBox, getKambunknComboBox());
        }
        return this.kambunknCheckBox;
    }

    /**
     * 科目詳細チェックボックスを返す。
     * 
     * @return 科目詳細チェックボックス
     */
    protected CCheckBox getKambuncdCheckBox() {
        if (this.kambuncdCheckBox == null) {
            this.kambuncdCheckBox = new CCheckBox();
            this.kambuncdCheckBox.setLocation(new Point(136, 42));
            this.kambuncdCheckBox.setSize(new Dimension(21, 21));
            this.kambuncdCheckBox.addItemListener(new EnableController() {
            });
            // The 科目詳細 code combo is matched in the CodeComboBox branch of
            // isValueAtMarkCheckByComponent.
            componentControlMap.put(kambuncdCheckBox, getKambuncdComboBox());
        }
        return this.kambuncdCheckBox;
    }

    /**
     * 学年チェックボックスを返す。
     * 
     * @return 学年チェックボックス
     */
    protected CCheckBox getGradecdCheckBox() {
        if (this.gradeCdCheckBox == null) {
            this.gradeCdCheckBox = new CCheckBox();
            this.gradeCdCheckBox.setLocation(new Point(136, 69));
            this.gradeCdCheckBox.setSize(new Dimension(21, 21));
            this.gradeCdCheckBox.addItemListener(new EnableController() {
            });
            // Building the combo here, after the label, satisfies the combo's dependence on
            // gradeCdLabel.
            componentControlMap.put(gradeCdCheckBox, getGradecdComboBox());
        }
        return this.gradeCdCheckBox;
    }

    /**
     * 最高学年チェックボックスを返す。
     * 
     * @return 最高学年チェックボックス
     */
    protected CCheckBox getMaxgrdcdCheckBox() {
        if (this.maxgrdcdCheckBox == null) {
            this.maxgrdcdCheckBox = new CCheckBox();
            this.maxgrdcdCheckBox.setLocation(new Point(136, 96));
            this.maxgrdcdCheckBox.setSize(new Dimension(21, 21));
            this.maxgrdcdCheckBox.addItemListener(new EnableController() {
            });
            // The maximum-grade combo shares the grade code category but has no required flag.
            componentControlMap.put(maxgrdcdCheckBox, getMaxgrdcdComboBox());
        }
        return this.maxgrdcdCheckBox;
    }

    /**
     * 単位数チェックボックスを返す。
     * 
     * @return 単位数チェックボックス
     */
    protected CCheckBox getTaniCheckBox() {
        if (this.taniCheckBox == null) {
            this.taniCheckBox = new CCheckBox();
            this.taniCheckBox.setLocation(new Point(136, 123));
            this.taniCheckBox.setSize(new Dimension(21, 21));
            this.taniCheckBox.addItemListener(new EnableController() {
            });
            // isValueAtMarkCheckByComponent returns false for spinners, so ticking this box always
            // loads Crkam's unit count.
            componentControlMap.put(taniCheckBox, getTaniNumberSpinner());
        }
        return this.taniCheckBox;
    }

    /**
     * 修学時所要時間チェックボックスを返す。
     * 
     * @return 修学時所要時間チェックボックス
     */
    protected CCheckBox getKmjknnumCheckBox() {
        if (this.kmjknnumCheckBox == null) {
            this.kmjknnumCheckBox = new CCheckBox();
            this.kmjknnumCheckBox.setLocation(new Point(136, 150));
            this.kmjknnumCheckBox.setSize(new Dimension(21, 21));
            this.kmjknnumCheckBox.addItemListener(new EnableController() {
            });
            // Ticking loads Crkam's hours; if that value is the default marker,
            // KmjknnumNumberSpinner leaves the spinner unchanged, so the Kamok value shown before
            // is kept.
            componentControlMap.put(kmjknnumCheckBox, getKmjknnumNumberSpinner());
        }
        return this.kmjknnumCheckBox;
    }

    /**
     * 登録限界チェックボックスを返す。
     * 
     * @return 登録限界チェックボックス
     */
    protected CCheckBox getRsulmtknCheckBox() {
        if (this.rsulmtknCheckBox == null) {
            this.rsulmtknCheckBox = new CCheckBox();
            this.rsulmtknCheckBox.setLocation(new Point(136, 69));
            this.rsulmtknCheckBox.setSize(new Dimension(21, 21));
            this.rsulmtknCheckBox.addItemListener(new EnableController() {
            });
            // On the limit tab this box sits at y=69, the same coordinates as the grade box on the
            // detail tab.
            componentControlMap.put(rsulmtknCheckBox, getRsulmtknkubunComboBox());
        }
        return this.rsulmtknCheckBox;
    }

    /**
     * 通算成績有無チェックボックスを返す。
     * 
     * @return 通算成績有無チェックボックス
     */
    protected CCheckBox getRtsrfflgCheckBox() {
        if (this.rtsrfflgCheckBox == null) {
            this.rtsrfflgCheckBox = new CCheckBox();
            this.rtsrfflgCheckBox.setSize(new Dimension(21, 21));
            this.rtsrfflgCheckBox.setLocation(new Point(136, 123));
            this.rtsrfflgCheckBox.addItemListener(new EnableController() {
            });
            componentControlMap.put(rtsrfflgCheckBox, getRtsrfflgComboBox());
        }
        return this.rtsrfflgCheckBox;
    }

    /**
     * 履修通算有無チェックボックスを返す。
     * 
     * @return 履修通算有無チェックボックス
     */
    protected CCheckBox getRttsgflgCheckBox() {
        if (this.rttsgflgCheckBox == null) {
            this.rttsgflgCheckBox = new CCheckBox();
            this.rttsgflgCheckBox.setSize(new Dimension(21, 21));
            this.rttsgflgCheckBox.setLocation(new Point(136, 150));
            this.rttsgflgCheckBox.addItemListener(new EnableController() {
            });
            componentControlMap.put(rttsgflgCheckBox, getRttsgflgComboBox());
        }
        return this.rttsgflgCheckBox;
    }

    /**
     * 外国籍履修限界有無チェックボックスを返す。
     * 
     * @return 外国籍履修限界有無チェックボックス
     */
    protected CCheckBox getGaikokugoRisyuLimitCheckBox() {
        if (this.gaikokugoRisyuLimitCheckBox == null) {
            this.gaikokugoRisyuLimitCheckBox = new CCheckBox();
            this.gaikokugoRisyuLimitCheckBox.setSize(new Dimension(21, 21));
            this.gaikokugoRisyuLimitCheckBox.setLocation(new Point(136, 177));
            this.gaikokugoRisyuLimitCheckBox.addItemListener(new EnableController() {
            });
            // Pairs the 外国籍 box with the only combo here that uses the GAIKOKUSEKI category.
            componentControlMap.put(gaikokugoRisyuLimitCheckBox, getGaikokugoRisyuLimitKubunComboBox());
        }
        return this.gaikokugoRisyuLimitCheckBox;
    }

    /**
     * 再履修有無区分コンボボックスを返す。
     * 
     * @return 再履修有無区分コンボボックス
     */
    protected KubunComboBox getRetrsuknkubunComboBox() {
        if (this.retrsuknkubunComboBox == null) {
            this.retrsuknkubunComboBox = new KubunComboBox();
            this.retrsuknkubunComboBox.setDisplayFirstEmptyItem(true);
            this.retrsuknkubunComboBox.setSize(new Dimension(120, 21));
            this.retrsuknkubunComboBox.setLocation(new Point(163, 96));
            // All limit-tab combos except the 外国籍 one draw their entries from the TAISYOU
            // category.
            this.retrsuknkubunComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            this.retrsuknkubunComboBox.setMappingPropertyName("retrsukn");
        }
        return this.retrsuknkubunComboBox;
    }

    /**
     * 選択上限区分コンボボックスを返す。
     * 
     * @return 選択上限区分コンボボックス
     */
    protected KubunComboBox getSyujyuknkubunComboBox() {
        if (this.syujyuknkubunComboBox == null) {
            this.syujyuknkubunComboBox = new KubunComboBox();
            this.syujyuknkubunComboBox.setDisplayFirstEmptyItem(true);
            this.syujyuknkubunComboBox.setSize(new Dimension(120, 21));
            this.syujyuknkubunComboBox.setLocation(new Point(163, 41));
            this.syujyuknkubunComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            this.syujyuknkubunComboBox.setMappingPropertyName("syujyukn");
        }
        return this.syujyuknkubunComboBox;
    }

    /**
     * 登録限界区分コンボボックスを返す。
     * 
     * @return 登録限界区分コンボボックス
     */
    protected KubunComboBox getRsulmtknkubunComboBox() {
        if (this.rsulmtknkubunComboBox == null) {
            this.rsulmtknkubunComboBox = new KubunComboBox();
            this.rsulmtknkubunComboBox.setDisplayFirstEmptyItem(true);
            this.rsulmtknkubunComboBox.setSize(new Dimension(120, 21));
            this.rsulmtknkubunComboBox.setLocation(new Point(163, 69));
            this.rsulmtknkubunComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            this.rsulmtknkubunComboBox.setMappingPropertyName("rsulmtkn");
        }
        return this.rsulmtknkubunComboBox;
    }

    /**
     * 履修上限区分コンボボックスを返す。
     * 
     * @return 履修上限区分コンボボックス
     */
    protected KubunComboBox getRsujyuknComboBox() {
        if (this.rsujyuknComboBox == null) {
            this.rsujyuknComboBox = new KubunComboBox();
            this.rsujyuknComboBox.setDisplayFirstEmptyItem(true);
            this.rsujyuknComboBox.setSize(new Dimension(120, 21));
            this.rsujyuknComboBox.setLocation(new Point(163, 15));
            this.rsujyuknComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            this.rsujyuknComboBox.setMappingPropertyName("rsujyukn");
        }
        return this.rsujyuknComboBox;
    }

    /**
     * 通算成績有無区分コンボボックスを返す。
     * 
     * @return 通算成績有無区分コンボボックス
     */
    protected KubunComboBox getRtsrfflgComboBox() {
        if (this.rtsrfflgComboBox == null) {
            this.rtsrfflgComboBox = new KubunComboBox();
            this.rtsrfflgComboBox.setDisplayFirstEmptyItem(true);
            this.rtsrfflgComboBox.setSize(new Dimension(120, 21));
            this.rtsrfflgComboBox.setLocation(new Point(163, 123));
            this.rtsrfflgComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            this.rtsrfflgComboBox.setMappingPropertyName("rtsrfflg");
        }
        return this.rtsrfflgComboBox;
    }

    /**
     * 履修通算有無区分コンボボックスを返す。
     * 
     * @return 履修通算有無区分コンボボックス
     */
    protected KubunComboBox getRttsgflgComboBox() {
        if (this.rttsgflgComboBox == null) {
            this.rttsgflgComboBox = new KubunComboBox();
            this.rttsgflgComboBox.setDisplayFirstEmptyItem(true);
            this.rttsgflgComboBox.setSize(new Dimension(120, 21));
            this.rttsgflgComboBox.setLocation(new Point(163, 150));
            this.rttsgflgComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            this.rttsgflgComboBox.setMappingPropertyName("rttsgflg");
        }
        return this.rttsgflgComboBox;
    }

    /**
     * 外国籍履修限界区分コンボボックスを返す。
     * 
     * @return 外国籍履修限界区分コンボボックス
     */
    protected KubunComboBox getGaikokugoRisyuLimitKubunComboBox() {
        if (this.gaikokugoRisyuLimitKubunComboBox == null) {
            this.gaikokugoRisyuLimitKubunComboBox = new KubunComboBox();
            this.gaikokugoRisyuLimitKubunComboBox.setDisplayFirstEmptyItem(true);
            this.gaikokugoRisyuLimitKubunComboBox.setMappingPropertyName("gairsukn");
            this.gaikokugoRisyuLimitKubunComboBox.setSize(new Dimension(120, 21));
            this.gaikokugoRisyuLimitKubunComboBox.setLocation(new Point(163, 177));
            // This combo uses its own GAIKOKUSEKI category instead of TAISYOU.
            this.gaikokugoRisyuLimitKubunComboBox.setKubunCategory(KubunCommonCategory.GAIKOKUSEKI);
        }
        return this.gaikokugoRisyuLimitKubunComboBox;
    }

    /**
     * チェックされている単位数・学年の入力値を検証します。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Starts true and is ANDed with each check; &= evaluates both sides, so every selected
        // check runs and adds its messages even after an earlier one fails.
        boolean result = true;

        // Old messages are removed first, so only the results of this call remain.
        messageViewer.clear();

        // An unchecked unit count or grade is not validated, because mappingToRequest does not
        // send its value.
        if (getTaniCheckBox().isSelected()) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getTaniNumberSpinner() });
        }
        if (getGradecdCheckBox().isSelected()) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getGradecdComboBox() });
        }

        return result;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The required flags follow the panel's enabled state, so the grade box and the unit
        // spinner are required only while the panel is editable.
        super.setEnabled(enabled);
        getGradecdComboBox().setInputRequired(enabled);
        getTaniNumberSpinner().setInputRequired(enabled);
    }

    /**
     * チェックボックスにアイテム状態が変化すると、対象コンポーネントを活性化、もしくは非活性化します。
     */
    protected class EnableController implements ItemListener {
        @Override
        public void itemStateChanged(ItemEvent e) {
            // Within this class only the registered checkboxes receive an EnableController, so the
            // map lookup finds their input; the listener relies on mappingFromResponse having
            // already set crkam and kamok.
            CCheckBox checkBox = (CCheckBox) e.getSource();
            Component component = componentControlMap.get(checkBox);

            // Ticking enables the input and shows Crkam's own value, unless that value is the
            // default marker; then the Kamok value is shown as the starting point. Example: when
            // Crkam's kambunkn holds the marker, Kamok's kambunkn is shown.
            if (checkBox.isSelected()) {
                component.setEnabled(true);
                if (!isValueAtMarkCheckByComponent(component)) {
                    SwingUtil.mappingComponentFromResponse(crkam, component);
                } else {
                    SwingUtil.mappingComponentFromResponse(kamok, component);
                }
            } else {
                // Unticking locks the input and shows the Kamok value, which mappingToRequest does
                // not send; the request gets the default marker or null instead.
                component.setEnabled(false);
                SwingUtil.mappingComponentFromResponse(kamok, component);
            }
        }
    }

    /**
     * コンポーネントに対応するCrkamの値が既定値かを判定します。
     * 
     * @param component コンポーネント
     * @return 値が既定値を表す場合はtrue
     */
    protected boolean isValueAtMarkCheckByComponent(Component component) {
        // Finds the Crkam field behind the component by comparing it with each combo getter in
        // turn, then tests that field against the default marker.
        if (component instanceof KubunComboBox) {
            if (((KubunComboBox) component).equals(getKambunknComboBox())) {
                return KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getKambunkn());
            } else if (((KubunComboBox) component).equals(getRsujyuknComboBox())) {
                return KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getRsujyukn());
            } else if (((KubunComboBox) component).equals(getSyujyuknkubunComboBox())) {
                return KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getSyujyukn());
            } else if (((KubunComboBox) component).equals(getRsulmtknkubunComboBox())) {
                return KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getRsulmtkn());
            } else if (((KubunComboBox) component).equals(getRetrsuknkubunComboBox())) {
                return KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getRetrsukn());
            } else if (((KubunComboBox) component).equals(getRtsrfflgComboBox())) {
                return KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getRtsrfflg());
            } else if (((KubunComboBox) component).equals(getRttsgflgComboBox())) {
                return KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getRttsgflg());
            } else if (((KubunComboBox) component).equals(getGaikokugoRisyuLimitKubunComboBox())) {
                return KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getGairsukn());
            }
        } else if (component instanceof CodeComboBox) {
            // Code combos are checked separately, because they are not KubunComboBox instances.
            if (((CodeComboBox) component).equals(getKambuncdComboBox())) {
                return KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getKambuncd());
            } else if (((CodeComboBox) component).equals(getGradecdComboBox())) {
                return KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getGradeCd());
            } else if (((CodeComboBox) component).equals(getMaxgrdcdComboBox())) {
                return KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getMaxgrdcd());
            }
        }
        // Spinners and any component that matches no getter fall through to false, so
        // EnableController loads them from Crkam.
        return false;
    }

    /**
     * 修学時所要時間数字スピナー
     */
    protected static class KmjknnumNumberSpinner extends NumberDoubleSpinner {

        private static final long serialVersionUID = -2912032495078774325L;

        /**
         * コンストラクター
         * 
         * @param defaultValue デフォルト値
         * @param minimumValue 最小値
         * @param maximumValue 最大値
         * @param stepSize 入力単位
         * @param scale 小数桁数
         */
        public KmjknnumNumberSpinner(Double defaultValue, Double minimumValue, Double maximumValue,
                Double stepSize, Integer scale) {
            // Passes all five settings to the parent, including the scale that fixes the number of
            // decimal places.
            super(defaultValue, minimumValue, maximumValue, stepSize, scale);
        }

        /**
         * レスポンスからこのGUIコンポーネントへ値をセットします。既定値の場合は値を変更しません。
         * 
         * @param response コンバージェンスモデル
         */
        public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
            // Reads the mapped property through the inherited nameHelper as a plain Object, then
            // branches on its runtime type.
            Object value = nameHelper.getFromResponse(response, Object.class);
            // A Double is set as is.
            if (value instanceof Double) {
                setValue(value);
            } else if (value != null) {
                // Any other non-null value is compared as a string with the default marker, and a
                // match leaves the current value untouched. Otherwise it is parsed, so "12.5"
                // becomes 12.5, and text that does not parse throws NumberFormatException.
                if (!KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(String.valueOf(value))) {
                    setValue(new Double(Double.parseDouble(value.toString())));
                }
            } else {
                // A null property clears the spinner.
                setValue(null);
            }

            return response;
        }

        /**
         * このGUIコンポーネントの入力データを文字列としてリクエストへマッピングします。
         * 
         * @param request コンバージェンスモデル
         */
        public <T> T mappingToRequest(T request) throws IllegalArgumentException {
            // Writes the value as a String, so a value of 12.5 is written as "12.5"; an empty
            // spinner writes null.
            if (getBigDecimalValue() != null) {
                nameHelper.setToRequest(request, String.valueOf(getBigDecimalValue()));
            } else {
                nameHelper.setToRequest(request, null);
            }
            return request;
        }

    }

    /**
     * 全定科目タブにCrclCrcuPanelを設定します。
     * 
     * @param crclCrcuPanel 設定するパネル
     */
    protected void setCrclCrcuPanel(CrclCrcuPanel crclCrcuPanel) {
        // Passes the parent panel straight on to the 全定 tab.
        getZenteiKamokPanel().setCrclCrcuPanel(crclCrcuPanel);
    }

    /**
     * GPA情報タブの削除情報をクリアします。
     */
    protected void clearDeleteGpajyInfo() {
        // Passes the call straight on to the GPA tab, which owns its record of deleted GPA
        // entries.
        getGpajyInfoPanel().clearDeleteGpajyInfo();
    }
}
