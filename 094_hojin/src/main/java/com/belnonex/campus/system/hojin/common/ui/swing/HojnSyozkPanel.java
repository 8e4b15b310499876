/*
 * Lays out a setti combo box and five affiliation combo boxes with the year controls hidden, and
 * limits how far a selection cascades to lower levels according to an affiliation authority value.
 * Each select override compares the authority's value with its own level's value. It then either
 * runs the superclass handler or stores just the chosen code and clears every lower level.
 * mappingFromResponse lets the superclass map first, then clears and disables the boxes below the
 * authority and notifies the setti change listener.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.SettiSelectedChangedListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

/**
 * 法人版　所属選択型のパネルを表します
 * <br><br>
 * * 本クラスは処理年度選択項目を非表示にし、所属権限に応じて所属選択項目を制御します。<br>
 * <br>
 */
public class HojnSyozkPanel extends SyozkPanel {
    
    /**
     * SerialVersionUID:{@value}
     */
    private static final long serialVersionUID = -3544882141126767363L;

    /** 所属権限 */
    private Kubun syozokkn;

    /**
     * インスタンスを構築します。<br>
     */
    public HojnSyozkPanel()
    {
        this(KubunHojin.SYOZOKKN_SYZK5);
    }

    /**
     * インスタンスを構築します。<br>
     *
     * @param syozokkn 所属権限
     */
    public HojnSyozkPanel(KubunHojin syozokkn)
    {
        // Layout runs first; the year is then set to null and the authority is applied last, so
        // the setti box's enabled state reflects that authority.
        initialize();
        setCyosynen(null);
        this.setSyozokkn(syozokkn);
    }

    /**
     * 画面部品を初期化します。
     */
    private void initialize()
    {

        this.setLocation(new Point(0, 0));
        // Rows sit 27 pixels apart with combo boxes at x=87, and the height of 156 is the last row
        // at 135 plus 21.
        this.setSize(new Dimension(288, 156));
        // Only the controls are hidden; a year can still be stored through setCyosynen.
        getNendoItemLabel().setVisible(false);
        getNendoLabel().setVisible(false);
        getNendoYearSpinner().setVisible(false);
        getChangeButton().setVisible(false);
        getSettiCdLabel().setLocation(new Point(0, 0));
        getSettiCdComboBox().setLocation(new Point(87, 0));

        getSyozkcd1Label().setLocation(new Point(0, 27));
        getSyozkcd1ComboBox().setLocation(new Point(87, 27));

        getSyozkcd2Label().setLocation(new Point(0, 54));
        getSyozkcd2ComboBox().setLocation(new Point(87, 54));

        getSyozkcd3Label().setLocation(new Point(0, 81));
        getSyozkcd3ComboBox().setLocation(new Point(87, 81));

        getSyozkcd4Label().setLocation(new Point(0, 108));
        getSyozkcd4ComboBox().setLocation(new Point(87, 108));

        getSyozkcd5Label().setLocation(new Point(0, 135));
        getSyozkcd5ComboBox().setLocation(new Point(87, 135));

        // The spinner stays hidden, but its era type is still set from HJUnprpUtil.getUnyou().
        getNendoYearSpinner().setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
    }

    /**
     * 設置コード選択時の処理を、所属権限に応じて行います。<br>
     *
     * @param settiCd 設置コード
     */
    @Override
    protected void selectSettiCd(String settiCd)
    {
        // 所属権限が設置より下位まで及ぶときは通常の選択処理を行う
        // それ以外は設置コードのみ設定し、下位の所属をクリアする
        if (syozokkn != null
                && syozokkn.getValue().compareTo(KubunHojin.SYOZOKKN_SETTI.getValue()) > 0)
        {
            // Reached only when syozokkn is non-null and its value sorts after the SETTI value
            // under String.compareTo; the same string comparison decides each override below.
            super.selectSettiCd(settiCd);
        }
        else
        {
            // A null authority also lands here, so the superclass handler is bypassed and all five
            // affiliation codes are cleared.
            this.setSettiCd(settiCd);
            this.setSyozkcd1(null);
            this.setSyozkcd2(null);
            this.setSyozkcd3(null);
            this.setSyozkcd4(null);
            this.setSyozkcd5(null);
        }
    }

    /**
     * 所属１選択時の処理を、所属権限に応じて行います。<br>
     *
     * @param syozkcd 所属１コード
     */
    @Override
    protected void selectSyozkcd1(String syozkcd)
    {
        // 所属権限が所属１より下位まで及ぶときは通常の選択処理を行う
        // それ以外は所属１のみ設定し、下位の所属をクリアする
        if (syozokkn != null
                && syozokkn.getValue().compareTo(KubunHojin.SYOZOKKN_SYZK1.getValue()) > 0)
        {
            super.selectSyozkcd1(syozkcd);
        }
        else
        {
            // Same rule one level down: only the first affiliation code is stored and the four
            // below it are cleared.
            this.setSyozkcd1(syozkcd);
            this.setSyozkcd2(null);
            this.setSyozkcd3(null);
            this.setSyozkcd4(null);
            this.setSyozkcd5(null);
        }
    }

    /**
     * 所属２選択時の処理を、所属権限に応じて行います。<br>
     *
     * @param syozkcd 所属２コード
     */
    @Override
    protected void selectSyozkcd2(String syozkcd)
    {
        // 所属権限が所属２より下位まで及ぶときは通常の選択処理を行う
        // それ以外は所属２のみ設定し、下位の所属をクリアする
        if (syozokkn != null
                && syozokkn.getValue().compareTo(KubunHojin.SYOZOKKN_SYZK2.getValue()) > 0)
        {
            super.selectSyozkcd2(syozkcd);
        }
        else
        {
            this.setSyozkcd2(syozkcd);
            this.setSyozkcd3(null);
            this.setSyozkcd4(null);
            this.setSyozkcd5(null);
        }
    }

    /**
     * 所属３選択時の処理を、所属権限に応じて行います。<br>
     *
     * @param syozkcd 所属３コード
     */
    @Override
    protected void selectSyozkcd3(String syozkcd)
    {
        // 所属権限が所属３より下位まで及ぶときは通常の選択処理を行う
        // それ以外は所属３のみ設定し、下位の所属をクリアする
        if (syozokkn != null
                && syozokkn.getValue().compareTo(KubunHojin.SYOZOKKN_SYZK3.getValue()) > 0)
        {
            super.selectSyozkcd3(syozkcd);
        }
        else
        {
            this.setSyozkcd3(syozkcd);
            this.setSyozkcd4(null);
            this.setSyozkcd5(null);
        }
    }

    /**
     * 所属４選択時の処理を、所属権限に応じて行います。<br>
     *
     * @param syozkcd 所属４コード
     */
    @Override
    protected void selectSyozkcd4(String syozkcd)
    {
        // 所属権限が所属４より下位まで及ぶときは通常の選択処理を行う
        // それ以外は所属４のみ設定し、所属５をクリアする
        if (syozokkn != null
                && syozokkn.getValue().compareTo(KubunHojin.SYOZOKKN_SYZK4.getValue()) > 0)
        {
            super.selectSyozkcd4(syozkcd);
        }
        else
        {
            // At the fourth level only the fifth code remains to clear.
            this.setSyozkcd4(syozkcd);
            this.setSyozkcd5(null);
        }
    }

    /**
     * 所属権限をセットします。<br>
     *
     * @param syozokkn 所属権限
     */
    public void setSyozokkn(Kubun syozokkn)
    {
        // 所属権限が指定されている場合
        if (syozokkn != null
                && KubunHojinCategory.SYOZOKKN.containsKubun(syozokkn))
        {
            // Only values in the SYOZOKKN category are accepted; any other value is treated as
            // having no authority.
            this.syozokkn = syozokkn;
            // setSyozkComboBoxItem runs on both paths, after the field has been updated.
            setSyozkComboBoxItem();
            getSettiCdComboBox().setEnabled(true);
            return;
        }

        // 所属権限が未指定の場合は
        // 設置コンボボックスを選択不可に設定する。
        this.syozokkn = null;
        setSyozkComboBoxItem();
        getSettiCdComboBox().setEnabled(false);
    }

    /**
     * 調査年を登録します。<br>
     *
     * @param cyosynen 調査年
     */
    public void setCyosynen(Integer cyosynen)
    {
        // The year is stored even though its controls are hidden, and the affiliation items are
        // set up again after it.
        this.setNendo(cyosynen);
        setSyozkComboBoxItem();
    }

    /**
     * 全コンボボックスのクリアをします。<br>
     */
    public void clear()
    {
        // Uses the same item setup that runs when the year or the authority changes.
        setSyozkComboBoxItem();
    }

    /**
     * 西暦/和暦選択<br>
     * @param type 西暦/和暦選択
     */
    public void setEraType(DateUtil.EraType type) {
        getNendoYearSpinner().setEraType(type);
    }
    
    /**
     * {@inheritDoc}<br>
     *  
     * <p>
     * <b>overrideメソッド</b><br>
     * </p>
     */
    @Override
    public void setSettiSelectedChangedListener(SettiSelectedChangedListener settiSelectedChangedListener) {
        super.setSettiSelectedChangedListener(settiSelectedChangedListener);
    }
    
    /**
     * {@inheritDoc}
     *  
     * <p>
     * <b>overrideメソッド</b><br>
     * 表示設定の変更を行う.（法人の表示項目に合わせる。）
     * </p>
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // The superclass maps the response first, so the clearing and disabling below take effect
        // over whatever state that mapping left.
        super.mappingFromResponse(response);
        {
            // 所属権限より下位のコンボボックスはクリアして選択不可とします。
            // 所属権限が選択されていない場合にはすべて選択不可とします。
            Map<String, CComboBox> comboBoxMap = new HashMap<String, CComboBox>();
            comboBoxMap.put(KubunHojin.SYOZOKKN_SETTI.getValue(), getSettiCdComboBox());
            comboBoxMap.put(KubunHojin.SYOZOKKN_SYZK1.getValue(), getSyozkcd1ComboBox());
            comboBoxMap.put(KubunHojin.SYOZOKKN_SYZK2.getValue(), getSyozkcd2ComboBox());
            comboBoxMap.put(KubunHojin.SYOZOKKN_SYZK3.getValue(), getSyozkcd3ComboBox());
            comboBoxMap.put(KubunHojin.SYOZOKKN_SYZK4.getValue(), getSyozkcd4ComboBox());
            comboBoxMap.put(KubunHojin.SYOZOKKN_SYZK5.getValue(), getSyozkcd5ComboBox());
            
            // Map order does not matter, because each box is handled on its own. A box whose level
            // value sorts after the authority value under String.compareTo is cleared and
            // disabled. Boxes at or above that level keep their state, and a null authority
            // disables all six, the setti box included.
            for (Map.Entry<String, CComboBox> entry : comboBoxMap.entrySet()) {
                if (this.syozokkn == null
                        || this.syozokkn.getValue().compareTo(entry.getKey()) < 0) {
                    CComboBox comboBox = entry.getValue();
                    clearSyozkComboBox(comboBox);
                    comboBox.setEnabled(false);
                }
            }
            
            // 設置選択後の処理実行
            SettiSelectedChangedListener changedListener = (SettiSelectedChangedListener)
                    FieldUtil.getFieldValue(this, "settiSelectedChangedListener", SettiSelectedChangedListener.class);
            // The listener is read by reflection from the superclass field named
            // settiSelectedChangedListener, so this lookup depends on that field name. Passing the
            // current setti code lets a registered listener, such as HojnSyozkFilter, filter again
            // for that setti.
            if (changedListener != null) {
                changedListener.settiChanged(getSettiCd());
            }
        }
        // Returns the same response object it was given.
        return response;
    }
}
