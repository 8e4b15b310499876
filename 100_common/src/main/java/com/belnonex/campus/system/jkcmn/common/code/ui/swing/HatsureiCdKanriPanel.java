/*
 * Builds a fixed-layout tab panel for editing the cdkan01 to cdkan15 fields of a Code. It holds
 * two combo boxes for cdkan01 and cdkan02 and thirteen flag checkboxes for cdkan03 to cdkan15,
 * each placed beside a message-resource label. SwingUtil moves values between these components and
 * a bean using each component's mapping property name: mappingToRequest writes them out, and
 * mappingFromResponse reads them in and then snapshots the panel as a baseline Code. isChanged
 * compares a fresh snapshot from getPresentCode against that baseline, and verify runs the
 * component checks. Labels must be created before the component getters run, because each getter
 * copies its label's text into the component name.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 発令管理画面パネルクラス。
 *
 */
public class HatsureiCdKanriPanel extends CTabPanel implements StateClearable, RequestMapper, ResponseMapper,
        StateChangeChecker, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 555897510985110482L;

    /**
     * Used only by isChanged, to log the change state at debug level.
     */
    private static final Logger logger = Logger.getLogger(HatsureiCdKanriPanel.class);
    /**
     * Starts as the object returned by BeanStateChangedChecker.getNull(), so isChanged has a
     * checker to call before any response has been mapped; mappingFromResponse replaces it with a
     * checker that holds a baseline Code.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /** 分掌コード（発令）ラベル */
    private CItemLabel cdkan01Label;
    /** 発令辞令ラベル */
    private CItemLabel cdkan02Label;
    /** 契約就業規則第2条の2の3第1項各号の規定の事業への再任用　ラベル */
    private CItemLabel cdkan04Label;
    /** 再任用（契約の業務・役務に関する事業を除く）ラベル */
    private CItemLabel cdkan03Label;
    /** 給与と所属の異動 ラベル */
    private CItemLabel cdkan05Label;
    /** 分掌以外の異動 ラベル */
    private CItemLabel cdkan06Label;
    /** 分掌と所属外の異動 ラベル */
    private CItemLabel cdkan07Label;
    /** 所属内の異動 ラベル */
    private CItemLabel cdkan08Label;
    /** 退職 ラベル */
    private CItemLabel cdkan09Label;
    /** 委員会委員任免 ラベル */
    private CItemLabel cdkan10Label;
    /** 休職 ラベル */
    private CItemLabel cdkan11Label;
    /** 懲戒及び勧奨解雇 ラベル */
    private CItemLabel cdkan12Label;
    /** 採用・昇給 ラベル */
    private CItemLabel cdkan13Label;
    /** 俸給に関すること（再任用給与を除く）ラベル */
    private CItemLabel cdkan14Label;
    /** 校務運営委員会の委員の命免 ラベル */
    private CItemLabel cdkan15Label;
    /** 分掌コード（発令）コンボボックス */
    private BunsyoComboBox bunsyocdComboBox;
    /** 発令辞令コンボボックス */
    private KubunComboBox hatsureiComboBox;
    /** 再任用（契約の業務・役務に関する事業を除く）チェックボックス */
    private CCheckBox saiyouCheckBox;
    /** 契約就業規則第2条の2の3第1項各号の規定の事業への再任用　チェックボックス */
    private CCheckBox keiyakuCheckBox;
    /** 給与と所属の異動 チェックボックス */
    private CCheckBox idouCheckBox;
    /** 分掌以外の異動 チェックボックス */
    private CCheckBox keiyakuidouCheckBox;
    /** 分掌と所属外の異動 チェックボックス */
    private CCheckBox yakusyokuidouCheckBox;
    /** 所属内の異動 チェックボックス */
    private CCheckBox kyuyoCheckBox;
    /** 退職 チェックボックス */
    private CCheckBox taisyokuCheckBox;
    /** 委員会委員任免 チェックボックス */
    private CCheckBox iinkaiCheckBox;
    /** 休職 チェックボックス */
    private CCheckBox kyusyokuCheckBox;
    /** 懲戒及び勧奨解雇 チェックボックス */
    private CCheckBox chokaikikkCheckBox;
    /** 採用・昇給 チェックボックス */
    private CCheckBox chokaignkyCheckBox;
    /** 俸給に関すること（再任用給与を除く）チェックボックス */
    private CCheckBox chokaitskCheckBox;
    /** 校務運営委員会の委員の命免 チェックボックス */
    private CCheckBox chokaimnskCheckBox;

    /**
     * 発令管理画面パネルクラスコンストラクタ。<br>
     *
     * 各コンポーネント初期化を行います。
     */
    public HatsureiCdKanriPanel() {
        super();
        // Builds and adds every label and control; because the component getters are lazy, later
        // calls return these same instances.
        initialize();
    }

    /**
    *
    * レイアウト設定
    *
    */
    private void initialize() {
        // ラベル設定=========================================================================================
        // 分掌コード（発令）
        this.cdkan01Label = new CItemLabel();
        // Labels sit on a grid of four rows at y 6, 33, 60 and 87, each 21 high with a 6-pixel gap
        // (6 + 21 = 27 between rows), and 100 wide; this first column starts at x 6 and its
        // controls at x 112, that is 6 + 100 + 6.
        this.cdkan01Label.setBounds(new Rectangle(6, 6, 100, 21));
        this.cdkan01Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_01"));

        // 発令辞令
        this.cdkan02Label = new CItemLabel();
        this.cdkan02Label.setBounds(new Rectangle(6, 33, 100, 21));
        this.cdkan02Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_02"));

        // 再任用（契約の業務・役務に関する事業を除く）
        this.cdkan03Label = new CItemLabel();
        // A label is paired with its control by position only: this label and the checkbox mapped
        // to cdkan03 both sit at y 60 in the first column.
        this.cdkan03Label.setBounds(new Rectangle(6, 60, 100, 21));
        this.cdkan03Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_03"));

        // 契約就業規則第2条の2の3第1項各号の規定の事業への再任用
        this.cdkan04Label = new CItemLabel();
        this.cdkan04Label.setBounds(new Rectangle(6, 87, 100, 21));
        this.cdkan04Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_04"));

        // 給与と所属の異動
        this.cdkan05Label = new CItemLabel();
        // The second column starts at x 258 and its controls at x 364, again the label x plus 106.
        this.cdkan05Label.setBounds(new Rectangle(258, 6, 100, 21));
        this.cdkan05Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_05"));

        // 分掌以外の異動
        this.cdkan06Label = new CItemLabel();
        this.cdkan06Label.setBounds(new Rectangle(258, 33, 100, 21));
        this.cdkan06Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_06"));

        // 分掌と所属外の異動
        this.cdkan07Label = new CItemLabel();
        this.cdkan07Label.setBounds(new Rectangle(258, 60, 100, 21));
        this.cdkan07Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_07"));

        // 所属内の異動
        this.cdkan08Label = new CItemLabel();
        this.cdkan08Label.setBounds(new Rectangle(258, 87, 100, 21));
        this.cdkan08Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_08"));

        // 退職
        this.cdkan09Label = new CItemLabel();
        // The third column has labels at x 481 and controls at x 587.
        this.cdkan09Label.setBounds(new Rectangle(481, 6, 100, 21));
        this.cdkan09Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_09"));

        // 委員会委員任免
        this.cdkan10Label = new CItemLabel();
        this.cdkan10Label.setBounds(new Rectangle(481, 33, 100, 21));
        this.cdkan10Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_10"));

        // 休職
        this.cdkan11Label = new CItemLabel();
        this.cdkan11Label.setBounds(new Rectangle(481, 60, 100, 21));
        this.cdkan11Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_11"));

        // 懲戒及び勧奨解雇
        this.cdkan12Label = new CItemLabel();
        this.cdkan12Label.setBounds(new Rectangle(481, 87, 100, 21));
        this.cdkan12Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_12"));

        // 採用・昇給
        this.cdkan13Label = new CItemLabel();
        // The fourth column has labels at x 704 and controls at x 810; it fills only the rows at y
        // 6, 33 and 60, for cdkan13 to cdkan15.
        this.cdkan13Label.setBounds(new Rectangle(704, 6, 100, 21));
        this.cdkan13Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_13"));

        // 俸給に関すること（再任用給与を除く）
        this.cdkan14Label = new CItemLabel();
        this.cdkan14Label.setBounds(new Rectangle(704, 33, 100, 21));
        this.cdkan14Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_14"));

        // 校務運営委員会の委員の命免
        this.cdkan15Label = new CItemLabel();
        this.cdkan15Label.setBounds(new Rectangle(704, 60, 100, 21));
        this.cdkan15Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsurei.cdkan_15"));

        // パネル============================================================================================
        this.setSize(new Dimension(921, 120));

        // Adding each child to this container is what lets mappingToRequest, mappingFromResponse
        // and verify reach it, since those pass this.getComponents() to SwingUtil.
        this.add(this.cdkan01Label, null);
        this.add(this.cdkan02Label, null);
        this.add(this.cdkan04Label, null);
        this.add(this.cdkan03Label, null);
        this.add(this.cdkan05Label, null);
        this.add(this.cdkan06Label, null);

        this.add(this.cdkan07Label, null);
        this.add(this.cdkan08Label, null);
        this.add(this.cdkan09Label, null);
        this.add(this.cdkan10Label, null);
        this.add(this.cdkan11Label, null);
        this.add(this.cdkan12Label, null);

        this.add(this.cdkan13Label, null);
        this.add(this.cdkan14Label, null);
        this.add(this.cdkan15Label, null);
        // The first getter call creates the combo box, and it reads cdkan01Label's text, so it
        // must run after that label is assigned above or it would throw a NullPointerException.
        this.add(this.getBunsyocdComboBox(), null);
        this.add(this.getHatsureiComboBox(), null);
        // Each checkbox getter likewise reads its matching label, which is already built by this
        // point.
        this.add(this.getSaiyouCheckBox(), null);

        this.add(this.getKeiyakuCheckBox(), null);
        this.add(this.getIdouCheckBox(), null);
        this.add(this.getKeiyakuidouCheckBox(), null);
        this.add(this.getYakusyokuidouCheckBox(), null);
        this.add(this.getKyuyoCheckBox(), null);
        this.add(this.getTaisyokuCheckBox(), null);

        this.add(this.getIinkaiCheckBox(), null);
        this.add(this.getKyusyokuCheckBox(), null);
        this.add(this.getChokaikikkCheckBox(), null);
        this.add(this.getChokaignkyCheckBox(), null);
        this.add(this.getChokaitskCheckBox(), null);
        this.add(this.getChokaimnskCheckBox(), null);
    }

    /**
     * 【インターフェース実装】画面からサーバへのリクエストへのマッピング。
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Passes only the direct children of this panel, so a component takes part only if it was
        // added here and given a mapping property name. The same object passed in is returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * 【インターフェース実装】サーバからの画面へのレスポンスへのマッピング。
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // Fills the components from the response first, so the snapshot taken below reflects what
        // they now hold.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // Reading the state back through getPresentCode, rather than keeping the response, builds
        // the baseline the same way isChanged builds its current value, so both sides go through
        // the same component-to-bean mapping.
        final Code presentCode = this.getPresentCode();
        // A new checker replaces the previous one on every response, so the baseline resets each
        // time data is loaded.
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        // isChanged compares only the properties named in this list.
        this.stateChangedChecker.setPropertyNames(new String[] {
            "cdkan01" , "cdkan02" , "cdkan03" ,
            "cdkan04" , "cdkan05" , "cdkan06" ,
            "cdkan07" , "cdkan08" , "cdkan09" ,
            "cdkan10" , "cdkan11" , "cdkan12"
        });
        // This snapshot becomes the before-bean that later isChanged calls compare against.
        this.stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * 【インターフェース実装】変更チェック。<br>
     *
     * @return true:変更あり / false:変更なし
     */
    public boolean isChanged() {
        // Takes a fresh snapshot of the components at call time; the answer depends on which
        // checker mappingFromResponse last installed, or on the getNull checker if no response has
        // been mapped yet.
        final Code presentCode = this.getPresentCode();
        // The debug line calls isChanged on the checker separately from the return, so the
        // comparison runs twice on the same snapshot.
        logger.debug("発令コードパネル更新状態："+this.stateChangedChecker.isChanged(presentCode));
        return this.stateChangedChecker.isChanged(presentCode);
    }

    /**
     * 現在の画面情報を取得します。<br>
     *
     * @return 現在の画面情報
     */
    public Code getPresentCode() {
        // A new Code on each call keeps the snapshot separate from the components; only properties
        // that some component maps are filled, and the rest stay as the Code constructor leaves
        // them.
        final Code code = new Code();
        this.mappingToRequest(code);
        return code;
    }

    /**
     * 分掌コード（発令）コンボボックス設定
     *
     * @return JComboBox
     */
    protected BunsyoComboBox getBunsyocdComboBox() {
        // Created on the first call and reused afterwards.
        if (this.bunsyocdComboBox == null) {
            this.bunsyocdComboBox = new BunsyoComboBox();
            // At x 112 it sits just right of its 100-wide label at x 6, and at 140 wide it ends at
            // 252, before the next label column at 258.
            this.bunsyocdComboBox.setBounds(new Rectangle(112, 6, 140, 21));

            // Restricts the listed entries to the category given by these two constants.
            this.bunsyocdComboBox.setBunsyoCategory(KubunCommon.SYSTEM_JK,KubunJkcmn.BUNSYUKN_JIREI);
            // The empty first entry lets the box show no selection, and the input-required flag
            // below marks that blank state for the required-input check.
            this.bunsyocdComboBox.setDisplayFirstEmptyItem(true);

            // Uses the label's display text as the component name, which needs cdkan01Label to
            // exist already.
            this.bunsyocdComboBox.setName(this.cdkan01Label.getText());
            // SwingUtil uses this key to move the value to and from a Code, and it is also one of
            // the names the change checker compares.
            this.bunsyocdComboBox.setMappingPropertyName("cdkan01");
            this.bunsyocdComboBox.setInputRequired(true);

            // Registers the combo box with CTabPanel's input-checked components; the two combo
            // boxes are the only components registered or marked required in this panel.
            this.addInputCheckedComponents(this.bunsyocdComboBox);
        }
        return this.bunsyocdComboBox;
    }

    /**
     * 発令辞令コンボボックス設定
     *
     * @return JComboBox
     */
    private KubunComboBox getHatsureiComboBox() {
        if (this.hatsureiComboBox == null) {
            this.hatsureiComboBox = new KubunComboBox();
            // The second row, directly under the department combo box and with the same x and
            // width.
            this.hatsureiComboBox.setBounds(new Rectangle(112, 33, 140, 21));

            // The entries come from the JIREI category.
            this.hatsureiComboBox.setKubunCategory(KubunJkcmnCategory.JIREI);
            this.hatsureiComboBox.setDisplayFirstEmptyItem(true);

            // Depends on cdkan02Label already existing, as the department combo box depends on
            // cdkan01Label.
            this.hatsureiComboBox.setName(this.cdkan02Label.getText());
            this.hatsureiComboBox.setMappingPropertyName("cdkan02");
            this.hatsureiComboBox.setInputRequired(true);

            this.addInputCheckedComponents(this.hatsureiComboBox);

        }
        return this.hatsureiComboBox;
    }

    /**
     * 再任用（契約の業務・役務に関する事業を除く）チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getSaiyouCheckBox() {
        if (this.saiyouCheckBox == null) {
            this.saiyouCheckBox = new CCheckBox();
            // Checkboxes are 21 by 21, square with the row height, and sit at the control x of
            // their column.
            this.saiyouCheckBox.setBounds(new Rectangle(112, 60, 21, 21));
            this.saiyouCheckBox.setName(this.cdkan03Label.getText());
            this.saiyouCheckBox.setMappingPropertyName("cdkan03");
            // Checked writes KubunCommon.FLAG_ON's value to cdkan03, so from this panel the
            // property holds either that value or null.
            this.saiyouCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            // Null rather than an off-flag value means an unticked box leaves the property empty
            // in the request.
            this.saiyouCheckBox.setUncheckedValue(null);
        }
        return this.saiyouCheckBox;
    }

    /**
     * 契約就業規則第2条の2の3第1項各号の規定の事業への再任用　チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getKeiyakuCheckBox() {
        if (this.keiyakuCheckBox == null) {
            this.keiyakuCheckBox = new CCheckBox();
            // Same pattern as the cdkan03 box, placed in the fourth row at y 87.
            this.keiyakuCheckBox.setBounds(new Rectangle(112, 87, 21, 21));
            this.keiyakuCheckBox.setName(this.cdkan04Label.getText());
            this.keiyakuCheckBox.setMappingPropertyName("cdkan04");
            this.keiyakuCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.keiyakuCheckBox.setUncheckedValue(null);
        }
        return this.keiyakuCheckBox;
    }

    /**
     * 給与と所属の異動チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getIdouCheckBox() {
        if (this.idouCheckBox == null) {
            this.idouCheckBox = new CCheckBox();
            // The second column's first row, level with the label at (258, 6).
            this.idouCheckBox.setBounds(new Rectangle(364, 6, 21, 21));
            this.idouCheckBox.setName(this.cdkan05Label.getText());
            this.idouCheckBox.setMappingPropertyName("cdkan05");
            this.idouCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.idouCheckBox.setUncheckedValue(null);
        }
        return this.idouCheckBox;
    }

    /**
     * 分掌以外の異動チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getKeiyakuidouCheckBox() {
        if (this.keiyakuidouCheckBox == null) {
            this.keiyakuidouCheckBox = new CCheckBox();
            this.keiyakuidouCheckBox.setBounds(new Rectangle(364, 33, 21, 21));
            this.keiyakuidouCheckBox.setName(this.cdkan06Label.getText());
            // The mapping property name, not the field name, decides which Code field this box
            // edits: here it is cdkan06.
            this.keiyakuidouCheckBox.setMappingPropertyName("cdkan06");
            this.keiyakuidouCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.keiyakuidouCheckBox.setUncheckedValue(null);
        }
        return this.keiyakuidouCheckBox;
    }

    /**
     * 分掌と所属外の異動チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getYakusyokuidouCheckBox() {
        if (this.yakusyokuidouCheckBox == null) {
            this.yakusyokuidouCheckBox = new CCheckBox();
            this.yakusyokuidouCheckBox.setBounds(new Rectangle(364, 60, 21, 21));
            this.yakusyokuidouCheckBox.setName(this.cdkan07Label.getText());
            // This box edits cdkan07, whatever its field name suggests.
            this.yakusyokuidouCheckBox.setMappingPropertyName("cdkan07");
            this.yakusyokuidouCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.yakusyokuidouCheckBox.setUncheckedValue(null);
        }
        return this.yakusyokuidouCheckBox;
    }

    /**
     * 所属内の異動チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getKyuyoCheckBox() {
        if (this.kyuyoCheckBox == null) {
            this.kyuyoCheckBox = new CCheckBox();
            this.kyuyoCheckBox.setBounds(new Rectangle(364, 87, 21, 21));
            this.kyuyoCheckBox.setName(this.cdkan08Label.getText());
            // This box edits cdkan08 in the second column's last row.
            this.kyuyoCheckBox.setMappingPropertyName("cdkan08");
            this.kyuyoCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.kyuyoCheckBox.setUncheckedValue(null);
        }
        return this.kyuyoCheckBox;
    }

    /**
     * 退職チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getTaisyokuCheckBox() {
        if (this.taisyokuCheckBox == null) {
            this.taisyokuCheckBox = new CCheckBox();
            // The third column starts here; its four boxes map to cdkan09 to cdkan12.
            this.taisyokuCheckBox.setBounds(new Rectangle(587, 6, 21, 21));
            this.taisyokuCheckBox.setName(this.cdkan09Label.getText());
            this.taisyokuCheckBox.setMappingPropertyName("cdkan09");
            this.taisyokuCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.taisyokuCheckBox.setUncheckedValue(null);
        }
        return this.taisyokuCheckBox;
    }

    /**
     * 委員会委員任免チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getIinkaiCheckBox() {
        if (this.iinkaiCheckBox == null) {
            this.iinkaiCheckBox = new CCheckBox();
            this.iinkaiCheckBox.setBounds(new Rectangle(587, 33, 21, 21));
            this.iinkaiCheckBox.setName(this.cdkan10Label.getText());
            this.iinkaiCheckBox.setMappingPropertyName("cdkan10");
            this.iinkaiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.iinkaiCheckBox.setUncheckedValue(null);
        }
        return this.iinkaiCheckBox;
    }

    /**
     * 休職チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getKyusyokuCheckBox() {
        if (this.kyusyokuCheckBox == null) {
            this.kyusyokuCheckBox = new CCheckBox();
            this.kyusyokuCheckBox.setBounds(new Rectangle(587, 60, 21, 21));
            this.kyusyokuCheckBox.setName(this.cdkan11Label.getText());
            this.kyusyokuCheckBox.setMappingPropertyName("cdkan11");
            this.kyusyokuCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.kyusyokuCheckBox.setUncheckedValue(null);
        }
        return this.kyusyokuCheckBox;
    }

    /**
     * 懲戒及び勧奨解雇チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getChokaikikkCheckBox() {
        if (this.chokaikikkCheckBox == null) {
            this.chokaikikkCheckBox = new CCheckBox();
            this.chokaikikkCheckBox.setBounds(new Rectangle(587, 87, 21, 21));
            this.chokaikikkCheckBox.setName(this.cdkan12Label.getText());
            this.chokaikikkCheckBox.setMappingPropertyName("cdkan12");
            this.chokaikikkCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.chokaikikkCheckBox.setUncheckedValue(null);
        }
        return this.chokaikikkCheckBox;
    }

    /**
     * 採用・昇給チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getChokaignkyCheckBox() {
        if (this.chokaignkyCheckBox == null) {
            this.chokaignkyCheckBox = new CCheckBox();
            // The fourth column begins at x 810; this box maps to cdkan13.
            this.chokaignkyCheckBox.setBounds(new Rectangle(810, 6, 21, 21));
            this.chokaignkyCheckBox.setName(this.cdkan13Label.getText());
            this.chokaignkyCheckBox.setMappingPropertyName("cdkan13");
            this.chokaignkyCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.chokaignkyCheckBox.setUncheckedValue(null);
        }
        return this.chokaignkyCheckBox;
    }

    /**
     * 俸給に関すること（再任用給与を除く）チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getChokaitskCheckBox() {
        if (this.chokaitskCheckBox == null) {
            this.chokaitskCheckBox = new CCheckBox();
            this.chokaitskCheckBox.setBounds(new Rectangle(810, 33, 21, 21));
            this.chokaitskCheckBox.setName(this.cdkan14Label.getText());
            this.chokaitskCheckBox.setMappingPropertyName("cdkan14");
            this.chokaitskCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.chokaitskCheckBox.setUncheckedValue(null);
        }
        return this.chokaitskCheckBox;
    }

    /**
     * 校務運営委員会の委員の命免チェックボックス設定
     *
     * @return JCheckBox
     */
    private CCheckBox getChokaimnskCheckBox() {
        if (this.chokaimnskCheckBox == null) {
            this.chokaimnskCheckBox = new CCheckBox();
            // This is the last box, at (810, 60); the fourth row of this column holds no control.
            this.chokaimnskCheckBox.setBounds(new Rectangle(810, 60, 21, 21));
            this.chokaimnskCheckBox.setName(this.cdkan15Label.getText());
            this.chokaimnskCheckBox.setMappingPropertyName("cdkan15");
            this.chokaimnskCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            this.chokaimnskCheckBox.setUncheckedValue(null);
        }
        return this.chokaimnskCheckBox;
    }

    /**
     * 画面入力チェックを行います。
     *
     * @param messageViewer メッセージ表示先
     * @return true:正常 / false:異常
     */
    public boolean verify(final MessageViewer messageViewer) {

        // Starting from true, the &= leaves result equal to whatever verifyStates returns.
        boolean result = true;
        // Runs the state checks over every direct child of this panel and reports through
        // messageViewer; a false result means the panel did not pass.
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        return result;
    }
}
