/*
 * Builds the career-category input area for an entry identified by company code: a titled CPanel
 * that holds a company code/name sub-panel, a kanyknam text field and six code selectors. Each
 * input is bound to a property name through addMappingToPropertyNames, so the superclass's
 * mappingFromResponse and mappingToRequest move its value to and from an SSinro. Components are
 * built lazily by their getters and cached in fields, and getsinroKubun1Panel calls the getters in
 * an order that builds the kanyknam label before the text field that reads its text. Loading a
 * record remembers its company code; saving compares against that code and, if it changed while no
 * company is selected in the sub-panel, blanks company location and industry 1 on the request.
 * Copying a company fills the location and industry 1 combos from it, and the company code becomes
 * required only for the status values checked in changeInputRequiredComponents.
 */
package com.belnonex.campus.system.syusy.sinr.sinu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoInfoCopyListener;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdKignamPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 進路区分1パネルのクラス
 */
public class SinroKubun1Panel extends AbstractSinroKubunPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 4743285076005849041L;

    /** 進路区分1パネル */
    private CPanel sinroKubun1Panel;
    /** 企業コード、企業名称パネル */
    private KigyoucdKignamPanel kigyoucdKignamPanel;
    /** kanyknam項目ラベル */
    private CItemLabel kanyknamItemLabel;
    /** 職種項目ラベル */
    private CItemLabel syoksycdItemLabel;
    /** 雇用形態項目ラベル */
    private CItemLabel koyoukcdItemLabel;
    /** 受験形態項目ラベル */
    private CItemLabel jyukeicdItemLabel;
    /** 企業地項目ラベル */
    private CItemLabel kigadrcdItemLabel;
    /** 業種1項目ラベル */
    private CItemLabel gyosycd1ItemLabel;
    /** kanyknam項目テキストフィールド */
    private CTextField kanyknamTextField;
    /** 受験形態 コンボボックス */
    private CodeComboBox jyukeicdComboBox;
    /** 職種 コンボボックス */
    private CodeComboBox syoksycdComboBox;
    /** 雇用形態 コンボボックス */
    private CodeComboBox koyoukcdCodeComboBox;
    /** 企業地 コンボボックス */
    private CodeComboBox kigadrcdCodeComboBox;
    /** 業種1 コンボボックス */
    private GyosyuCodeComboPanel gyosycd1CodeComboBox;
    /** 変更前の企業コード */
    private String originalKigyoucd;
    /** 学校基本職種項目ラベル */
    private CItemLabel gakkoKihonSyoksyItemLabel;
    /** 学校基本職種 */
    private CodeComboBox gakkoKihonSyoksyComboBox;

    /**
     * デフォルトコンストラクタ
     */
    public SinroKubun1Panel() {
        // Everything is built here, so each component exists and each property name is registered
        // before any mapping call can happen.
        initialize();
    }

    /**
     * 画面部品を初期化します。
     */
    protected void initialize() {
        // The inner CPanel is also 592 by 184 and placed at the origin, so it fills this panel's
        // set size.
        this.setSize(new Dimension(592, 184));
        this.setPreferredSize(new Dimension(847, 184));
        this.add(this.getsinroKubun1Panel(), null);
    }

    /**
     * 進路区分1パネルを取得します。
     * @return 進路区分1パネル
     */
    protected CPanel getsinroKubun1Panel() {
        // The first call creates and fills the panel; later calls return the same instance without
        // adding the components a second time.
        if (this.sinroKubun1Panel == null) {
            this.sinroKubun1Panel = new CPanel();
            this.sinroKubun1Panel.setLocation(new Point(0,0));
            this.sinroKubun1Panel.setSize(new Dimension(592, 184));
            this.sinroKubun1Panel.setTitleLetterMessage("sinrsinu.titlemsg.sinrokbn");

            // Labels are added before the inputs, and that order is needed: getKanyknamTextField
            // reads the kanyknamItemLabel field directly, so the label getter must already have
            // run or setName would dereference null.
            this.sinroKubun1Panel.add(this.getKanyknamItemLabel(), null);
            this.sinroKubun1Panel.add(this.getSyoksycdItemLabel(), null);
            this.sinroKubun1Panel.add(this.getGakkoKihonSyoksyItemLabel(), null);
            this.sinroKubun1Panel.add(this.getKoyoukcdItemLabel(), null);
            this.sinroKubun1Panel.add(this.getJyukeicdItemLabel(), null);
            this.sinroKubun1Panel.add(this.getKigadrcdItemLabel(), null);
            this.sinroKubun1Panel.add(this.getGyosycd1ItemLabel(), null);
            // Left column: company sub-panel at y 18, then label/input rows at y 72, 99, 126 and
            // 153 with labels at x 9 and inputs at x 96; the right column has labels at x 327 and
            // inputs at x 414 in rows 18, 45 and 72.
            this.sinroKubun1Panel.add(this.getKigyoucdKignamPanel(), null);
            this.sinroKubun1Panel.add(this.getKanyknamTextField(), null);
            this.sinroKubun1Panel.add(this.getSyoksycdComboBox(), null);
            this.sinroKubun1Panel.add(this.getGakkoKihonSyoksyComboBox(), null);
            this.sinroKubun1Panel.add(this.getKoyoukcdCodeComboBox(), null);
            this.sinroKubun1Panel.add(this.getJyukeicdComboBox(), null);
            this.sinroKubun1Panel.add(this.getKigadrcdComboBox(), null);
            this.sinroKubun1Panel.add(this.getGyosycd1ComboBox(), null);
        }
        return this.sinroKubun1Panel;
    }

    /**
     * 企業コード、企業名称パネルを取得します。
     * @return 企業コード、企業名称パネル
     */
    public KigyoucdKignamPanel getKigyoucdKignamPanel() {
        // Built once, so the copy listener below is attached only on the first call and is never
        // registered twice.
        if (this.kigyoucdKignamPanel == null) {
            this.kigyoucdKignamPanel = new KigyoucdKignamPanel();
            // The sub-panel is 49 high from y 18, ending at y 67, just above the kanyknam row at y
            // 72.
            this.kigyoucdKignamPanel.setBounds(new Rectangle(9, 18, 291, 49));
            // The code entry is capped at 9 characters and the name entry at 35, the same cap used
            // for the kanyknam field.
            this.kigyoucdKignamPanel.getKigyoucdTextField().setLimitLength(9);
            this.kigyoucdKignamPanel.getKignamTextField().setLimitLength(35);
            this.kigyoucdKignamPanel.setOverwriteCheckMsg("sinrsinu.dialog.overwritemsg");
            // Both kigyoucd and kignam are registered so the superclass mapping carries the code
            // and the name; mappingToRequest relies on kigyoucd being on the request after that
            // mapping.
            this.addMappingToPropertyNames("kigyoucd", "kignam");

            // When the sub-panel reports a copied company, copyKigyoInfo pushes that company's
            // location and industry codes into this panel's combos.
            this.kigyoucdKignamPanel.addKigyoInfoCopyListenerList(new KigyoInfoCopyListener() {
                @Override
                public void kigyoInfoCopied(SKigyo kigyo) {
                    copyKigyoInfo(kigyo);
                }
            });
        }
        return this.kigyoucdKignamPanel;
    }

    /**
     * kanyknam項目ラベル 取得
     * @return kanyknam項目ラベル
     */
    protected CItemLabel getKanyknamItemLabel() {
        if (this.kanyknamItemLabel == null) {
            this.kanyknamItemLabel = new CItemLabel();
            this.kanyknamItemLabel.setSize(new Dimension(81, 21));
            this.kanyknamItemLabel.setLocation(new Point(9, 72));
            this.kanyknamItemLabel.setMessage("sinrsinu.label.kanyknam");
        }
        return this.kanyknamItemLabel;
    }
    /**
     * 職種項目ラベル 取得
     * @return 職種項目ラベル
     */
    protected CItemLabel getSyoksycdItemLabel() {
        if (this.syoksycdItemLabel == null) {
            this.syoksycdItemLabel = new CItemLabel();
            this.syoksycdItemLabel.setSize(new Dimension(82, 21));
            this.syoksycdItemLabel.setLocation(new Point(9, 99));
            this.syoksycdItemLabel.setMessage("sinrsinu.label.syoksycd");
        }
        return this.syoksycdItemLabel;
    }
    /**
     * 雇用形態項目ラベル 取得
     * @return 雇用形態項目ラベル
     */
    protected CItemLabel getKoyoukcdItemLabel() {
        if (this.koyoukcdItemLabel == null) {
            this.koyoukcdItemLabel = new CItemLabel();
            this.koyoukcdItemLabel.setSize(new Dimension(82, 21));
            this.koyoukcdItemLabel.setLocation(new Point(9, 153));
            this.koyoukcdItemLabel.setMessage("sinrsinu.label.koyoukcd");
        }
        return this.koyoukcdItemLabel;
    }
    /**
     * 受験形態項目ラベル 取得
     * @return 受験形態項目ラベル
     */
    protected CItemLabel getJyukeicdItemLabel() {
        if (this.jyukeicdItemLabel == null) {
            this.jyukeicdItemLabel = new CItemLabel();
            this.jyukeicdItemLabel.setSize(new Dimension(82, 21));
            this.jyukeicdItemLabel.setLocation(new Point(327, 18));
            this.jyukeicdItemLabel.setMessage("sinrsinu.label.jyukeicd");
        }
        return this.jyukeicdItemLabel;
    }
    /**
     * 企業地項目ラベル 取得
     * @return 企業地項目ラベル
     */
    protected CItemLabel getKigadrcdItemLabel() {
        if (this.kigadrcdItemLabel == null) {
            this.kigadrcdItemLabel = new CItemLabel();
            this.kigadrcdItemLabel.setSize(new Dimension(82, 21));
            this.kigadrcdItemLabel.setLocation(new Point(327, 45));
            this.kigadrcdItemLabel.setMessage("sinrsinu.label.kigadrcd");
        }
        return this.kigadrcdItemLabel;
    }
    /**
     * 業種1項目ラベル 取得
     * @return 業種1項目ラベル
     */
    protected CItemLabel getGyosycd1ItemLabel() {
        if (this.gyosycd1ItemLabel == null) {
            this.gyosycd1ItemLabel = new CItemLabel();
            this.gyosycd1ItemLabel.setSize(new Dimension(82, 21));
            this.gyosycd1ItemLabel.setLocation(new Point(327, 72));
            this.gyosycd1ItemLabel.setMessage("sinrsinu.label.gyosycd1");
        }
        return this.gyosycd1ItemLabel;
    }

    /**
     * kanyknam項目テキストフィールド 取得
     * @return kanyknam項目テキストフィールド
     */
    protected CTextField getKanyknamTextField() {
        if (this.kanyknamTextField == null) {
            this.kanyknamTextField = new CTextField();
            // The 35-character cap matches the company name field.
            this.kanyknamTextField.setBounds(new Rectangle(96, 72, 157, 21));
            this.kanyknamTextField.setLimitLength(35);
            // Reads the label field rather than its getter, so this depends on
            // getKanyknamItemLabel having run first, as getsinroKubun1Panel arranges; the label's
            // text becomes the component name.
            this.kanyknamTextField.setName(this.kanyknamItemLabel.getText());
            this.kanyknamTextField.setKanjiInputMode(true);
            this.kanyknamTextField.setMappingPropertyName("kanyknam");
            this.addMappingToPropertyNames("kanyknam");
        }
        return this.kanyknamTextField;
    }

    /**
     * 職種 コンボボックスを取得します。
     * @return 職種 コンボボックス
     */
    protected CodeComboBox getSyoksycdComboBox() {
        if (this.syoksycdComboBox == null) {
            this.syoksycdComboBox = new CodeComboBox();
            this.syoksycdComboBox.setLocation(new Point(96, 99));
            this.syoksycdComboBox.setSize(new Dimension(157, 21));
            // Each code combo here follows one pattern: an empty first item, a code category that
            // supplies its entries, and a mapping property name that is also registered with the
            // superclass.
            this.syoksycdComboBox.setDisplayFirstEmptyItem(true);
            this.syoksycdComboBox.setCodeCategory(KubunSyusy.CODE_SYOKUSYU);
            this.syoksycdComboBox.setMappingPropertyName("syoksycd");
            this.addMappingToPropertyNames("syoksycd");

        }
        return this.syoksycdComboBox;
    }
    /**
     * 雇用形態 コンボボックスを取得します。
     * @return 雇用形態 コンボボックス
     */
    protected CodeComboBox getKoyoukcdCodeComboBox() {
        if (this.koyoukcdCodeComboBox == null) {
            this.koyoukcdCodeComboBox = new CodeComboBox();
            this.koyoukcdCodeComboBox.setLocation(new Point(96, 153));
            this.koyoukcdCodeComboBox.setSize(new Dimension(157, 21));
            this.koyoukcdCodeComboBox.setDisplayFirstEmptyItem(true);
            this.koyoukcdCodeComboBox.setCodeCategory(KubunSyusy.CODE_KOYOUKEITAI);
            this.koyoukcdCodeComboBox.setMappingPropertyName("koyoukcd");
            this.addMappingToPropertyNames("koyoukcd");

        }
        return this.koyoukcdCodeComboBox;
    }
    /**
     * 受験形態 コンボボックスを取得します。
     * @return 受験形態 コンボボックス
     */
    protected CodeComboBox getJyukeicdComboBox() {
        if (this.jyukeicdComboBox == null) {
            this.jyukeicdComboBox = new CodeComboBox();
            this.jyukeicdComboBox.setLocation(new Point(414, 18));
            this.jyukeicdComboBox.setSize(new Dimension(157, 21));
            this.jyukeicdComboBox.setDisplayFirstEmptyItem(true);
            this.jyukeicdComboBox.setCodeCategory(KubunSyusy.CODE_JUKENKEITAI);
            this.jyukeicdComboBox.setMappingPropertyName("jyukeicd");
            this.addMappingToPropertyNames("jyukeicd");

        }
        return this.jyukeicdComboBox;
    }
    /**
     * 企業地 コンボボックスを取得します。
     * @return 企業地 コンボボックス
     */
    protected CodeComboBox getKigadrcdComboBox() {
        if (this.kigadrcdCodeComboBox == null) {
            this.kigadrcdCodeComboBox = new CodeComboBox();
            this.kigadrcdCodeComboBox.setLocation(new Point(414, 45));
            this.kigadrcdCodeComboBox.setSize(new Dimension(157, 21));
            this.kigadrcdCodeComboBox.setDisplayFirstEmptyItem(true);
            // This combo takes its category from KubunCommon, while the other combos here use
            // KubunSyusy categories.
            this.kigadrcdCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            this.kigadrcdCodeComboBox.setMappingPropertyName("kigadrcd");
            this.addMappingToPropertyNames("kigadrcd");
        }
        return this.kigadrcdCodeComboBox;
    }
    /**
     * 業種1 コンボボックスを取得します。
     * @return 業種1 コンボボックス
     */
    protected GyosyuCodeComboPanel getGyosycd1ComboBox() {
        if (this.gyosycd1CodeComboBox == null) {
            // Industry 1 is a GyosyuCodeComboPanel, not a CodeComboBox; copyKigyoInfo reaches its
            // inner combo through getCodeComboBox, and no empty-item or category setting is made
            // on it here.
            this.gyosycd1CodeComboBox = new GyosyuCodeComboPanel();
            this.gyosycd1CodeComboBox.setLocation(new Point(414, 72));
            this.gyosycd1CodeComboBox.setSize(new Dimension(157, 21));
            this.gyosycd1CodeComboBox.setMappingPropertyName("gyosycd1");
            this.addMappingToPropertyNames("gyosycd1");

        }
        return this.gyosycd1CodeComboBox;
    }

    /**
     * The company code becomes required only when sinsaYesSelected is true and the status is
     * NAITEI or KETTEI; for example, KETTEI with sinsaYesSelected false gives false.
     */
    @Override
    public void changeInputRequiredComponents(boolean sinsaYesSelected, Kubun snrjkyKubun) {

        // equals is called on the constants, so a null snrjkyKubun gives false and does not throw.
        boolean enabled = (KubunSyusy.SINROJOKYO_NAITEI.equals(snrjkyKubun) || KubunSyusy.SINROJOKYO_KETTEI.equals(snrjkyKubun))
                && sinsaYesSelected;

        this.changeInputRequiredComponents(enabled);
    }

    @Override
    public void changeInputRequiredComponents(boolean inputRequired) {

        if (inputRequired) {

            // Enabling marks the code field required and then adds it to the base info panel's
            // checked components; disabling removes it from that list first and then clears the
            // flag, the reverse order.
            this.getKigyoucdKignamPanel().getKigyoucdTextField().setInputRequired(inputRequired);
            this.getBaseInfoPanel().addInputCheckedComponents(
                    new JComponent[] { this.getKigyoucdKignamPanel().getKigyoucdTextField() });

        } else {

            this.getBaseInfoPanel().removeInputCheckedComponents(
                    new JComponent[] { this.getKigyoucdKignamPanel().getKigyoucdTextField() });
            this.getKigyoucdKignamPanel().getKigyoucdTextField().setInputRequired(inputRequired);
        }

    }

    /**
     * レスポンスからベースパネルのコンポーネントにデータをマッピングします.<br>
     * 変更前の企業コードを保持します。
     * @param response
     * @return response
     * @throws IllegalArgumentException
     */
    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {

        // The superclass fills the components first; the cast then requires the response to be an
        // SSinro, or a ClassCastException is thrown.
        super.mappingFromResponse(response);
        
        // 企業コード取得
        this.originalKigyoucd = ((SSinro)response).getKigyoucd();
        
        // The same object that was passed in is returned.
        return response;
    }

    /**
     * ベースパネルのコンポーネントからリクエストにデータをマッピングします。
     * @param request
     * @return request
     * @throws IllegalArgumentException
     */
    @Override
    public <T> T mappingToRequest(final T request)  throws IllegalArgumentException {
        
        // The superclass copies component values into the request first, so the kigyoucd read
        // below is the value just taken from the panel.
        super.mappingToRequest(request);
        SSinro sinro = (SSinro)request;

        // 企業コードが変更されている場合は選択された企業を確認する。
        if (this.isKigyoucdChanged(sinro.getKigyoucd())) {
            // A null selection means no company is chosen in the sub-panel, so the location and
            // industry values mapped from the combos are not kept.
            SKigyo kigyo = this.getKigyoucdKignamPanel().getSelectedKigyo();
            if (kigyo == null) {
                // 企業が選択されていない場合は、業種、企業地 も削除
                sinro.setKigadrcd(null);
                // Only these two properties are cleared; the code and name just mapped stay as
                // entered. Example: record loaded with code A, user enters B with no selection, so
                // location and industry 1 are both sent as null.
                sinro.setGyosycd1(null);
            }
        }
        
        return request;
    }
    
    /**
     * 企業コードが選択変更されたかを判定します。
     * @param kigyoucd
     * @return boolean
     */
    protected boolean isKigyoucdChanged(String kigyoucd) {
        // A null-safe comparison: null to A is true, A to null is true because A.equals(null) is
        // false, null to null is false, and A to A is false. Before any mappingFromResponse call
        // the original is null, so any non-null code counts as changed.
        return (originalKigyoucd == null && kigyoucd != null) || (originalKigyoucd != null && !originalKigyoucd.equals(kigyoucd));
    }

    /**
     * 学校基本職種項目ラベル
     * @return 学校基本職種項目ラベル
     */
    protected CItemLabel getGakkoKihonSyoksyItemLabel() {
        if (this.gakkoKihonSyoksyItemLabel == null) {
            this.gakkoKihonSyoksyItemLabel = new CItemLabel();
            this.gakkoKihonSyoksyItemLabel.setSize(new Dimension(82, 21));
            this.gakkoKihonSyoksyItemLabel.setLocation(new Point(9, 126));
            // This label fills the left-column row at y 126, between the job-type and
            // employment-type rows.
            this.gakkoKihonSyoksyItemLabel.setMessage("sinrsinu.label.gsyksycd");
        }
        return this.gakkoKihonSyoksyItemLabel;
    }
    /**
     * 学校基本職種 コンボボックスを取得します。
     * @return 学校基本職種 コンボボックス
     */
    protected CodeComboBox getGakkoKihonSyoksyComboBox() {
        if (this.gakkoKihonSyoksyComboBox == null) {
            this.gakkoKihonSyoksyComboBox = new CodeComboBox();
            this.gakkoKihonSyoksyComboBox.setLocation(new Point(96, 126));
            this.gakkoKihonSyoksyComboBox.setSize(new Dimension(157, 21));
            this.gakkoKihonSyoksyComboBox.setDisplayFirstEmptyItem(true);
            // This combo is mapped as gsyksycd and draws its entries from a separate KubunSyusy
            // category from the plain job-type combo.
            this.gakkoKihonSyoksyComboBox.setCodeCategory(KubunSyusy.CODE_GAKUKIHONSYOKUSYU);
            this.gakkoKihonSyoksyComboBox.setMappingPropertyName("gsyksycd");
            this.addMappingToPropertyNames("gsyksycd");

        }
        return this.gakkoKihonSyoksyComboBox;
    }

    /**
     * 企業情報をコピーします。
     * @param kigyo
     */
    protected void copyKigyoInfo(SKigyo kigyo) {
        // kigyo is dereferenced, so it must not be null; only location and industry 1 are copied,
        // and the other inputs keep their values.
        this.getKigadrcdComboBox().setSelectedCode(kigyo.getKigadrcd());
        this.getGyosycd1ComboBox().getCodeComboBox().setSelectedCode(kigyo.getGyosycd1());
    }

}
