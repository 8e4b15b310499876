/*
 * Builds a form with five labelled combo boxes for the class-period code (jkikancd), weekday,
 * jigen, kaksyucd and campus, and copies their values to request objects and from response objects
 * through SwingUtil. The period combo lists only the codes that JikanUtil.checkKikancds accepts
 * against the panel's kkikancd value, which is read again each time the filter runs. Changing the
 * period selection drives the weekday and jigen combos: if the selected code's cdkan03 matches
 * SYUTYU_SYUTYU, both are narrowed to their OTHER entries, and otherwise those entries are left
 * out. Clearing, verification and mapping all work on every child component through SwingUtil.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.kyomu.common.util.JikanUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 時間Panel。
 *
 */
public class JikanPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {
    private static final long serialVersionUID = 2191769898323280575L;
    
    /**
     * Unlike the other labels, this one is built inline in initialize rather than by a lazy
     * getter. getJkikancdComboBox reads this field for the combo's name, so the label must exist
     * before that getter runs.
     */
    private CItemLabel jkikancdItemLabel;
    private CItemLabel jigenItemLabel;
    private CItemLabel youbiItemLabel;
    private CItemLabel kaksyucdItemLabel;
    private CItemLabel campuscdItemLabel;
    private CodeComboBox jkikancdComboBox;
    private KubunComboBox youbiKubunComboBox;
    private CodeComboBox jigencdComboBox;
    private CodeComboBox campuscdComboBox;
    private CodeComboBox kaksyucdComboBox;
    
    /**
     * Reference period code that acceptJkikancdComboBox looks up under CODE_KIKAN. When this value
     * is empty, that filter refuses every candidate period code.
     */
    private String kkikancd;
    
    /**
     * JikanPanelのインスタンスを生成します。
     */
    public JikanPanel() {
        // This constructor leaves kkikancd null. Call setKkikancd and then repaintJkikancdComboBox
        // to filter the period list against a value.
        initialize();
    }
    
    /**
     * JikanPanelのインスタンスを生成します。
     * @param kkikancd
     */
    public JikanPanel(String kkikancd) {
        // kkikancd is stored before initialize, so the period filter installed while the combo is
        // built already sees it.
        setKkikancd(kkikancd);
        initialize();
    }
    
    /**
     * JikanPanelの初期化を行います。
     */
    protected void initialize() {
        // Created here, before getJkikancdComboBox is called further down, because that getter
        // takes its name from this label's text.
        jkikancdItemLabel = new CItemLabel();
        jkikancdItemLabel.setLocation(new Point(0, 0));
        jkikancdItemLabel.setSize(new Dimension(81, 21));
        jkikancdItemLabel.setMessage("kyoumujikan.label.jkikancd");
        // 228 x 129 matches the grid. Labels are 81 wide at x 0 and combos are 141 wide at x 87,
        // so 87 + 141 = 228. There are five rows 27 apart, and the last starts at y 108 and is 21
        // high, so 108 + 21 = 129.
        setBounds(new Rectangle(0, 0, 228, 129));
        add(jkikancdItemLabel, null);
        // All labels are added before the combos. getYobiKubunComboBox, getJigencdComboBox and
        // getKaksyucdComboBox read the label fields directly, and those fields are non-null only
        // after their getters have run.
        add(getJigenItemLabel(), null);
        add(getYoubiItemLabel(), null);
        add(getCampuscdItemLabel(), null);
        add(getKaksyucdItemLabel(), null);
        add(getJkikancdComboBox(), null);
        add(getYobiKubunComboBox(), null);
        add(getJigencdComboBox(), null);
        add(getKaksyucdComboBox(), null);
        add(getCampuscdComboBox(), null);
    }
    
    /**
     * 状態を初期化します。
     */
    public void clear() {
    	// Delegates to SwingUtil.clearState for every child component, labels included. The
    	// kkikancd field is not passed in, so it keeps its value.
    	SwingUtil.clearState(this.getComponents());
    }
    
    /**
     * 曜日ラベルを取得します。
     * 
     * @return 曜日ラベル
     */
    public CItemLabel getYoubiItemLabel() {
        // Second row (y 27). getYobiKubunComboBox reads this field directly, so this getter has to
        // run first.
        if (youbiItemLabel == null) {
            youbiItemLabel = new CItemLabel();
            youbiItemLabel.setLocation(new Point(0, 27));
            youbiItemLabel.setSize(new Dimension(81, 21));
            youbiItemLabel.setMessage("kyoumujikan.label.youbikn");
        }
        return youbiItemLabel;
    }

    /**
     * 時限ラベルを取得します。
     * 
     * @return 時限ラベル
     */
    public CItemLabel getJigenItemLabel() {
        // Third row (y 54). getJigencdComboBox reads this field directly, so this getter has to
        // run first.
        if (jigenItemLabel == null) {
            jigenItemLabel = new CItemLabel();
            jigenItemLabel.setLocation(new Point(0, 54));
            jigenItemLabel.setSize(new Dimension(81, 21));
            jigenItemLabel.setMessage("kyoumujikan.label.jigencd");
        }
        return jigenItemLabel;
    }

    /**
     * 確収ラベルを取得します。
     * 
     * @return 確収ラベル
     */
    public CItemLabel getKaksyucdItemLabel() {
        // Fourth row (y 81). getKaksyucdComboBox reads this field directly for its name.
        if (kaksyucdItemLabel == null) {
            kaksyucdItemLabel = new CItemLabel();
            kaksyucdItemLabel.setLocation(new Point(0, 81));
            kaksyucdItemLabel.setSize(new Dimension(81, 21));
            kaksyucdItemLabel.setMessage("kyoumujikan.label.kaksyucd");
        }
        return kaksyucdItemLabel;
    }

    /**
     * キャンパスラベルを取得します。
     * 
     * @return キャンパスラベル
     */
    public CItemLabel getCampuscdItemLabel() {
        // Fifth row (y 108). getCampuscdComboBox reaches this label through this getter rather
        // than the field, so it has no ordering requirement.
        if (campuscdItemLabel == null) {
            campuscdItemLabel = new CItemLabel();
            campuscdItemLabel.setLocation(new Point(0, 108));
            campuscdItemLabel.setSize(new Dimension(81, 21));
            campuscdItemLabel.setMessage("kyoumujikan.label.campuscd");
        }
        return campuscdItemLabel;
    }

    /**
     * 授業期間コード。
     * 
     * @return CodeComboBox
     */
    public CodeComboBox getJkikancdComboBox() {
        if (jkikancdComboBox == null) {
            jkikancdComboBox = new CodeComboBox();
            jkikancdComboBox.setDisplayFirstEmptyItem(true);
            jkikancdComboBox.setMappingPropertyName("jkikancd");
            jkikancdComboBox.setSize(new Dimension(141, 21));
            jkikancdComboBox.setLocation(new Point(87, 0));
            // Reads the label field, not a getter. initialize must already have created
            // jkikancdItemLabel, or this call throws a NullPointerException.
            jkikancdComboBox.setName(jkikancdItemLabel.getText());
            // 期間のフィルタ
            jkikancdComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN, new Filter<Code>() {
                // Delegates to acceptJkikancdComboBox, so the current kkikancd is read each time
                // the filter is evaluated instead of being captured once.
                public boolean accept(Code obj) {
                    return acceptJkikancdComboBox(obj);
                }
            });
            // 授業期間の変化に応じて曜日、時限を設定
            jkikancdComboBox.addItemListener(new ItemListener() {
                // A JComboBox fires an item event for the deselected item and another for the
                // newly selected one, so the two change methods can run twice per user choice.
                // Each run reads the combo's current selection, not the event's item.
                public void itemStateChanged(ItemEvent e) {
                    Code jkikanCode = getJkikancdComboBox().getSelectedCode();
                    // 曜日区分を制御
                    changeYobiKubunVisible(jkikanCode);
                    // 時限区分を制御
                    changeJigencdVisible(jkikanCode);
                }
            });
        }
        return jkikancdComboBox;
    }
    
    /**
     * 授業期間コードの選択をチェックします。
     * 
     * @param code コード定義
     * @return チェック通過の場合は  <code>true</code>  を返し、そうでない場合は <code> false </code> を返す
     */
    public boolean acceptJkikancdComboBox(Code code) {
        // With no reference period, every candidate code is refused.
        if(StringUtil.isEmpty(getKkikancd())){
            return false;
        }
        // Resolves kkikancd to its Code under CODE_KIKAN. Whether a candidate stays in the list is
        // decided entirely by JikanUtil.checkKikancds(candidate, reference).
        Code kkikanCode = CodeUtil.getCode(KubunKyomu.CODE_KIKAN, getKkikancd());
        return JikanUtil.checkKikancds(code, kkikanCode);
    }
        
    /**
     * 授業期間コンボボックスを再描画します。
     */
    public void repaintJkikancdComboBox() {
        // 期間のフィルタ
        jkikancdComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN, new Filter<Code>() {
            // Installs a new filter identical to the one set in getJkikancdComboBox. setKkikancd
            // only stores the string, so this call is how the class re-applies the period filter
            // after kkikancd changes. It uses the field directly, so the combo must already exist;
            // both constructors ensure this by running initialize.
            public boolean accept(Code obj) {
                return acceptJkikancdComboBox(obj);
            }
        });
    }
    
    /**
     * 曜日区分を制御します。
     * 
     * @param jkikanCode jkikanCode
     */
    protected void changeYobiKubunVisible(Code jkikanCode) {
        // On a SYUTYU_SYUTYU period, the weekday list is cut down to YOBI_OTHER alone, that entry
        // is selected and the combo is disabled, so no regular weekday can be chosen.
        if (KubunKyomu.SYUTYU_SYUTYU.valueEquals(jkikanCode.getCdkan03())) {
            getYobiKubunComboBox().setKubunCategory(KubunCommonCategory.YOBI, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    return KubunCommon.YOBI_OTHER.equals(obj);
                }
            });
            getYobiKubunComboBox().setSelectedKubun(KubunCommon.YOBI_OTHER);
            getYobiKubunComboBox().setEnabled(false);
        } else {
            // For any other period, every weekday except YOBI_OTHER is listed and the combo is
            // enabled again.
            getYobiKubunComboBox().setKubunCategory(KubunCommonCategory.YOBI, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    return !KubunCommon.YOBI_OTHER.equals(obj);
                }
            });
            getYobiKubunComboBox().setEnabled(true);
        }

    }
    
    /**
     * 時限区分を制御します。
     * 
     * @param jkikanCode jkikanCode
     */
    protected void changeJigencdVisible(Code jkikanCode) {
        // Uses the same cdkan03 test as changeYobiKubunVisible, and the listener passes both
        // methods the same code, so the weekday and jigen combos switch together. On a match, only
        // jigen codes whose cdkan01 equals JIGEN_OTHER are listed.
        if (KubunKyomu.SYUTYU_SYUTYU.valueEquals(jkikanCode.getCdkan03())) {
            getJigencdComboBox().setCodeCategory(KubunKyomu.CODE_JIGEN, new Filter<Code>() {
                public boolean accept(Code obj) {
                    return KubunKyomu.JIGEN_OTHER.valueEquals(obj.getCdkan01());
                }
            });
            // The leading empty item is hidden in this branch, leaving only the JIGEN_OTHER codes
            // to pick from.
            getJigencdComboBox().setDisplayFirstEmptyItem(false);
        } else {
            // Otherwise the JIGEN_OTHER codes are left out and the empty first item is shown
            // again.
            getJigencdComboBox().setCodeCategory(KubunKyomu.CODE_JIGEN, new Filter<Code>() {
                public boolean accept(Code obj) {
                    return !KubunKyomu.JIGEN_OTHER.valueEquals(obj.getCdkan01());
                }
            });
            getJigencdComboBox().setDisplayFirstEmptyItem(true);
        }
        
    }

    /**
     * 曜日区分。
     * 
     * @return KubunComboBox;
     */
    public KubunComboBox getYobiKubunComboBox() {
        // Starts with the whole YOBI category. The filtered variants are installed only when the
        // period combo fires an item event.
        if (youbiKubunComboBox == null) {
            youbiKubunComboBox = new KubunComboBox();
            youbiKubunComboBox.setDisplayFirstEmptyItem(true);
            youbiKubunComboBox.setMappingPropertyName("yobikn");
            youbiKubunComboBox.setSize(new Dimension(141, 21));
            youbiKubunComboBox.setLocation(new Point(87, 27));
            youbiKubunComboBox.setName(youbiItemLabel.getText());
            youbiKubunComboBox.setKubunCategory(KubunCommonCategory.YOBI);
        }

        return youbiKubunComboBox;
    }

    /**
     * 時限コード。
     * 
     * @return CodeComboBox
     */
    public CodeComboBox getJigencdComboBox() {
        // Starts with the whole CODE_JIGEN category until changeJigencdVisible narrows it.
        if (jigencdComboBox == null) {
            jigencdComboBox = new CodeComboBox();
            jigencdComboBox.setDisplayFirstEmptyItem(true);
            jigencdComboBox.setBounds(new Rectangle(87, 54, 141, 21));
            jigencdComboBox.setMappingPropertyName("jigencd");
            jigencdComboBox.setName(jigenItemLabel.getText());
            jigencdComboBox.setCodeCategory(KubunKyomu.CODE_JIGEN);
        }
        return jigencdComboBox;
    }

    /**
     * 確収コード。
     * 
     * @return CodeComboBox
     */
    public CodeComboBox getKaksyucdComboBox() {
        if (kaksyucdComboBox == null) {
            kaksyucdComboBox = new CodeComboBox();
            kaksyucdComboBox.setDisplayFirstEmptyItem(true);
            kaksyucdComboBox.setBounds(new Rectangle(87, 81, 141, 21));
            kaksyucdComboBox.setMappingPropertyName("kaksyucd");
            kaksyucdComboBox.setName(kaksyucdItemLabel.getText());
            kaksyucdComboBox.setCodeCategory(KubunKyomu.CODE_KAKUSYU);
        }
        return kaksyucdComboBox;
    }

    /**
     * キャンパスコード。
     * 
     * @return CodeComboBox
     */
    public CodeComboBox getCampuscdComboBox() {
        if (campuscdComboBox == null) {
            campuscdComboBox = new CodeComboBox();
            campuscdComboBox.setDisplayFirstEmptyItem(true);
            campuscdComboBox.setMappingPropertyName("campuscd");
            campuscdComboBox.setBounds(new Rectangle(87, 108, 141, 21));
            campuscdComboBox.setName(getCampuscdItemLabel().getText());
            campuscdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
        }
        return campuscdComboBox;
    }

    /**
     * Requestリクエストにパネルデータをセットします。
     * 
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException パラメータ不正
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Hands every child component to SwingUtil and casts the result back to T without a check.
        // The combos carry the mapping property names jkikancd, yobikn, jigencd, kaksyucd and
        // campuscd.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * Responseのデータをパネルにセットします。
     * 
     * @param response レスポンス
     * @return レスポンス
     * @throws IllegalArgumentException パラメータ不正
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The reverse direction of mappingToRequest. The object returned is whatever SwingUtil
        // returns, cast to T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
    
    /**
     * Panel値をチェックします。
     * 
     * @param messageViewer MessageViewer
     * @return チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Returns SwingUtil.verifyStates' verdict over all child components and passes
        // messageViewer through to it.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
    
    /**
     * @return kkikancd
     */
    public String getKkikancd() {
        return kkikancd;
    }

    /**
     * @param kkikancd kkikancd
     */
    public void setKkikancd(String kkikancd) {
        // Only stores the value. Call repaintJkikancdComboBox afterwards to run the period filter
        // again.
        this.kkikancd = kkikancd;
    }

    /**
     * 各コンボボックスの有効・無効を設定します。
     * 
     * @param enabled 有効の場合 <code>true</code>
     */
    public void setEnabled(boolean enabled) {
        // Overrides setEnabled without calling super, so only the five combos change while the
        // panel and its labels keep their state. Passing true also enables the weekday combo even
        // if changeYobiKubunVisible disabled it for a SYUTYU_SYUTYU period.
        getJigencdComboBox().setEnabled(enabled);
        getJkikancdComboBox().setEnabled(enabled);
        getYobiKubunComboBox().setEnabled(enabled);
        getKaksyucdComboBox().setEnabled(enabled);
        getCampuscdComboBox().setEnabled(enabled);
    }
}
