/*
 * Edits three code-management values of a career code, cdkan01 to cdkan03, each held in a kubun
 * combo box beside its label. mappingFromResponse fills the combos from a bean through SwingUtil
 * and then takes a snapshot of the panel's own state. mappingToRequest copies the combos back into
 * a bean by their mapping property names. Choosing a category in the cdkan01 combo re-filters the
 * cdkan03 list, or hides that row and resets it when no case matches. isChanged compares a fresh
 * Code built from the panel against the snapshot.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 進路コードのコード管理画面
 */
public class SinroCdKanriPanel extends CPanel
implements RequestMapper, ResponseMapper, StateChangeChecker {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4788905987772041008L;

    /** ラベル部品：コード管理コード区分１ */
    private CItemLabel cdkan01ItemLabel;

    /** ラベル部品：コード管理コード区分２ */
    private CItemLabel cdkan02ItemLabel;

    /** ラベル部品：コード管理コード区分３ */
    private CItemLabel cdkan03ItemLabel;

    /** 進路区分コンボボックス */
    private KubunComboBox sinroknComboBox;

    /** 除算対象区分コンボボックス */
    private KubunComboBox jyozanTaisyoKubunComboBox;

    /** 基本進路区分コンボボックス */
    private KubunComboBox gsinrknKubunComboBox;

    /** 状態変化チェッカー */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public SinroCdKanriPanel() {
        super();
        // Builds and adds every child here, so getComponents already lists all three combos when
        // either mapping method is first called.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        this.setSize(new Dimension(705, 120));
        // The labels are added before the combos because each combo getter reads its label's text
        // for its name. A label built later would leave that lookup on a null field. getComponents
        // returns children in this add order, so the cdkan01 combo comes before the cdkan03 combo.
        this.add(getCdkan01ItemLabel(), null);
        this.add(getCdkan02ItemLabel(), null);
        this.add(getCdkan03ItemLabel(), null);
        this.add(getJyozanTaisyoKubunComboBox(), null);
        this.add(getSinroknComboBox(), null);
        this.add(getGsinrknKubunComboBox(), null);
    }

    /**
     * リクエストへマッピング
     * @param request リクエスト
     * @return リクエスト
     */
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // SwingUtil walks every child component and writes each value into the request under that
        // component's mapping property name: cdkan01, cdkan02 or cdkan03.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * レスポンスからマッピング
     * @param response レスポンス
     * @return レスポンス
     */
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Filling the cdkan01 combo here can fire its item listener, which re-filters and may hide
        // the cdkan03 combo.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // The snapshot is taken after the mapping and is read back from the components rather than
        // the response. The baseline therefore matches exactly what the panel now shows.
        setStateChangedChecker();
        return response;
    }

    /**
     * 変更有無チェック
     * @return 変更有無
     */
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Until mappingFromResponse has run, the checker is the one returned by getNull(). After
        // that, the panel is re-read into a new Code on every call.
        return stateChangedChecker.isChanged(getPresentCode());
    }

    /**
     * コード管理コード区分1ラベル部品を取得します。
     * @return コード管理コード区分1ラベル部品
     */
    public CItemLabel getCdkan01ItemLabel() {
        if (cdkan01ItemLabel == null) {
            cdkan01ItemLabel = new CItemLabel();
            cdkan01ItemLabel.setLocation(new java.awt.Point(6, 9));
            cdkan01ItemLabel.setSize(new java.awt.Dimension(111, 21));
            // The message key sets the label text that getSinroknComboBox later copies into the
            // combo's name.
            cdkan01ItemLabel.setMessage("sukycodu.label.sinro_cdkan_01");
        }
        return cdkan01ItemLabel;
    }

    /**
     * 進路区分コンボボックス部品を取得します。
     * @return 進路区分コンボボックス部品
     */
    public KubunComboBox getSinroknComboBox() {
        if (sinroknComboBox == null) {
            sinroknComboBox = new KubunComboBox();
            sinroknComboBox.setLocation(new java.awt.Point(123, 9));
            sinroknComboBox.setSize(new java.awt.Dimension(231, 21));
            // Reads cdkan01ItemLabel directly rather than through its getter, so
            // getCdkan01ItemLabel must already have run.
            sinroknComboBox.setName(cdkan01ItemLabel.getText());
            sinroknComboBox.setMappingPropertyName("cdkan01");
            sinroknComboBox.setKubunCategory(KubunSyusyCategory.SINRO);
            // With the first empty item shown, index 0 is the blank entry.
            sinroknComboBox.setDisplayFirstEmptyItem(true);
            sinroknComboBox.setInputRequired(true);
            // Every item event on this combo re-runs the filter, whether it comes from the user or
            // from mappingFromResponse. This keeps the cdkan03 list in step with the selected
            // category.
            sinroknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    changeGsinrknKubunComboBox();
                }});
        }
        return sinroknComboBox;
    }

    /**
     * コード管理コード区分2ラベル部品を取得します。
     * @return コード管理コード区分2ラベル部品
     */
    public CItemLabel getCdkan02ItemLabel() {
        if (cdkan02ItemLabel == null) {
            cdkan02ItemLabel = new CItemLabel();
            cdkan02ItemLabel.setLocation(new java.awt.Point(6, 36));
            cdkan02ItemLabel.setSize(new java.awt.Dimension(111, 21));
            cdkan02ItemLabel.setMessage("sukycodu.label.sinro_cdkan_02");
        }
        return cdkan02ItemLabel;
    }

    /**
     * 除算対象区分コンボボックス部品を取得します。
     * @return 除算対象区分コンボボックス部品
     */
    public KubunComboBox getJyozanTaisyoKubunComboBox() {
        if (jyozanTaisyoKubunComboBox == null) {
            jyozanTaisyoKubunComboBox = new KubunComboBox();
            jyozanTaisyoKubunComboBox.setLocation(new java.awt.Point(123, 36));
            jyozanTaisyoKubunComboBox.setSize(new java.awt.Dimension(231, 21));
            // Like the cdkan01 combo, this needs getCdkan02ItemLabel to have run first. Unlike
            // that combo, it is not marked input-required.
            jyozanTaisyoKubunComboBox.setName(cdkan02ItemLabel.getText());
            jyozanTaisyoKubunComboBox.setMappingPropertyName("cdkan02");
            jyozanTaisyoKubunComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            jyozanTaisyoKubunComboBox.setDisplayFirstEmptyItem(true);
        }
        return jyozanTaisyoKubunComboBox;
    }

    /**
     * コード管理コード区分3ラベル部品を取得します。
     * @return コード管理コード区分3ラベル部品
     */
    public CItemLabel getCdkan03ItemLabel() {
        if (cdkan03ItemLabel == null) {
            cdkan03ItemLabel = new CItemLabel();
            cdkan03ItemLabel.setLocation(new java.awt.Point(6, 63));
            cdkan03ItemLabel.setSize(new java.awt.Dimension(111, 21));
            cdkan03ItemLabel.setMessage("sukycodu.label.sinro_cdkan_03");
        }
        return cdkan03ItemLabel;
    }

    /**
     * 基本進路区分コンボボックス部品を取得します。
     * @return 基本進路区分コンボボックス部品
     */
    public KubunComboBox getGsinrknKubunComboBox() {
        if (gsinrknKubunComboBox == null) {
            gsinrknKubunComboBox = new KubunComboBox();
            gsinrknKubunComboBox.setLocation(new java.awt.Point(123, 63));
            // Wider than the other two combos (561 against 231) and starts unfiltered over the
            // whole GAKUKIHONSINRO category until a category is chosen.
            gsinrknKubunComboBox.setSize(new java.awt.Dimension(561, 21));
            // Depends on getCdkan03ItemLabel having been called first.
            gsinrknKubunComboBox.setName(cdkan03ItemLabel.getText());
            gsinrknKubunComboBox.setMappingPropertyName("cdkan03");
            gsinrknKubunComboBox.setKubunCategory(KubunSyusyCategory.GAKUKIHONSINRO);
            gsinrknKubunComboBox.setDisplayFirstEmptyItem(true);
        }
        return gsinrknKubunComboBox;
    }

    /**
     * 基本進路区分コンボボックスの表示内容を変更します。
     */
    protected void changeGsinrknKubunComboBox() {
        // Stays true in each branch that installs a filter; only the final else hides the row.
        boolean visible = true;
        // When the selected career category is SINRO_SYUSYOKU, the cdkan03 list is limited to the
        // two basic-career entries GAKUKIHONSINRO_SYUSYOKUSEIKI and
        // GAKUKIHONSINRO_SYUSYOKUHISEIKI.
        if (KubunSyusy.SINRO_SYUSYOKU.valueEquals(getSinroknComboBox().getSelectedKubun().getValue())) {
            getGsinrknKubunComboBox().setKubunCategory(KubunSyusyCategory.GAKUKIHONSINRO, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    // The filter accepts an entry only when it equals one of the two listed
                    // constants; any other entry is rejected.
                    if (! KubunSyusy.GAKUKIHONSINRO_SYUSYOKUSEIKI.equals(obj) &&
                            ! KubunSyusy.GAKUKIHONSINRO_SYUSYOKUHISEIKI.equals(obj)) {
                        return false;
                    }
                    return true;
                }});
        } else if (KubunSyusy.SINRO_SYUSYOKUSINGAKU.valueEquals(getSinroknComboBox().getSelectedKubun().getValue())) {
            getGsinrknKubunComboBox().setKubunCategory(KubunSyusyCategory.GAKUKIHONSINRO, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    if (! KubunSyusy.GAKUKIHONSINRO_SAKISYUSYOKUSEIKI.equals(obj) &&
                            ! KubunSyusy.GAKUKIHONSINRO_SAKISYUSYOKUHISEIKI.equals(obj)) {
                        return false;
                    }
                    return true;
                }});
        } else if (KubunSyusy.SINRO_MUGYOU.valueEquals(getSinroknComboBox().getSelectedKubun().getValue()) ||
                KubunSyusy.SINRO_SONOTA.valueEquals(getSinroknComboBox().getSelectedKubun().getValue())) {
            getGsinrknKubunComboBox().setKubunCategory(KubunSyusyCategory.GAKUKIHONSINRO, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    if (! KubunSyusy.GAKUKIHONSINRO_SAKIIGAISHINGAKU.equals(obj) &&
                            ! KubunSyusy.GAKUKIHONSINRO_SAKIIGAISYUSYOKU.equals(obj) &&
                            ! KubunSyusy.GAKUKIHONSINRO_SAKIIGAISONOTA.equals(obj) &&
                            ! KubunSyusy.GAKUKIHONSINRO_FUSYOU.equals(obj)) {
                        return false;
                    }
                    return true;
                }});
        } else {
            // Any other selection, such as a category outside the four listed, hides the cdkan03
            // row and installs no new filter.
            visible = false;
        }
        // The label and the combo are toggled together so the row appears or disappears as one.
        getCdkan03ItemLabel().setVisible(visible);
        getGsinrknKubunComboBox().setVisible(visible);
        if (! visible) {
            // Selecting index 0, the blank first item, when hidden means the cdkan03 combo no
            // longer holds a choice made under an earlier category.
            getGsinrknKubunComboBox().setSelectedIndex(0);
        }

    }

    /**
     * 状態変化チェッカーを設定します。
     */
    protected void setStateChangedChecker() {
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is compared, so isChanged reports a difference only when that property
        // differs between the snapshot and the current panel.
        stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});
        // The baseline is built by mapping the current components into a new Code, the same way
        // isChanged builds its side.
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * 基本コードを作成し、現在の入力内容をマッピングします。
     * @return 基本コード
     */
    protected Code getPresentCode() {
        // A new Code on each call keeps the snapshot and every later comparison on separate
        // objects.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
