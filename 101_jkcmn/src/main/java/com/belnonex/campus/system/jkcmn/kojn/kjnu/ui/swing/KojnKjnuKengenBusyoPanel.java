/*
 * Shows three code combo boxes for a staff member's department codes sybsycd1 to sybsycd3 and
 * moves their values between the screen and the first Kyosy bean of a KyosyResponse. init fills
 * the combos from that bean, and mappingToRequest writes the combo selections back into it. Both
 * then take a backup through setBeforeBean. isChanged compares the current selections with that
 * backup, so it reports only edits made since the last init or mappingToRequest. Each label and
 * combo is built lazily by its getter and placed at fixed pixel coordinates.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * 職員情報の権限の部局を定義する画面を表示するパネル
 */
public class KojnKjnuKengenBusyoPanel extends AbstractKojnKjnuPanel {
    /**
     * The logger is used here only for debug messages marking the start and end of init.
     */
    private static final Logger logger = Logger.getLogger(KojnKjnuKengenBusyoPanel.class);

    /** シリアルバージョン。 */
    private static final long serialVersionUID = 237116106383099338L;

    /** 職員情報:権限:所属部局1 */
    private CItemLabel sybsycd1ItemLabel;
    /** 職員情報:権限:所属部局1 */
    private CodeComboBox sybsycd1ComboBox;

    /** 職員情報:権限:所属部局2 */
    private CItemLabel sybsycd2ItemLabel;
    /** 職員情報:権限:所属部局2 */
    private CodeComboBox sybsycd2ComboBox;

    /** 職員情報:権限:所属部局3 */
    private CItemLabel sybsycd3ItemLabel;
    /** 職員情報:権限:所属部局3 */
    private CodeComboBox sybsycd3ComboBox;

    /** 教員情報ビーン */
    private JKysyk beforeJKysyk;
    /** 教員ビーン */
    private Kyosy beforeKyosy;

    /** 編集状態 */
    private KojnKjnuPanel.OPERATION_TYPE editstatement = KojnKjnuPanel.OPERATION_TYPE.ENTRY;

    /**
     * This is the default constructor
     */
    public KojnKjnuKengenBusyoPanel() {
        super();
        // initialize runs after the base constructor has finished, so the components are added to
        // a fully constructed panel.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The panel is fixed at 920 by 220 pixels, while the three rows use only its top left
        // part, ending at x 494 (93 + 401) and y 81 (60 + 21).
        this.setSize(new Dimension(920, 220));

        // Each getter creates its component on the first call, so these calls build and add one
        // label and one combo per row, in row order 1 to 3.
        this.add(getSybsycd1ItemLabel(), null);
        this.add(getSybsycd1ComboBox(), null);
        this.add(getSybsycd2ItemLabel(), null);
        this.add(getSybsycd2ComboBox(), null);
        this.add(getSybsycd3ItemLabel(), null);
        this.add(getSybsycd3ComboBox(), null);
    }

    protected CItemLabel getSybsycd1ItemLabel() {
        if (sybsycd1ItemLabel == null) {
            sybsycd1ItemLabel = new CItemLabel();
            // The label starts at x 6 and is 81 wide, and the combos start at x 93, which leaves a
            // 6 pixel gap (6 + 81 + 6).
            sybsycd1ItemLabel.setLocation(new Point(6, 6));
            sybsycd1ItemLabel.setSize(new Dimension(81, 21));
            sybsycd1ItemLabel.setMessage("kyosy.sybsycd1");
        }
        return sybsycd1ItemLabel;
    }

    protected CItemLabel getSybsycd2ItemLabel() {
        if (sybsycd2ItemLabel == null) {
            sybsycd2ItemLabel = new CItemLabel();
            // Rows are 27 pixels apart, a 21 pixel height plus a 6 pixel gap, so row 2 starts at y
            // 33 and row 3 at y 60.
            sybsycd2ItemLabel.setLocation(new Point(6, 33));
            sybsycd2ItemLabel.setSize(new Dimension(81, 21));
            sybsycd2ItemLabel.setMessage("kyosy.sybsycd2");
        }
        return sybsycd2ItemLabel;
    }

    protected CItemLabel getSybsycd3ItemLabel() {
        if (sybsycd3ItemLabel == null) {
            sybsycd3ItemLabel = new CItemLabel();
            sybsycd3ItemLabel.setLocation(new Point(6, 60));
            sybsycd3ItemLabel.setSize(new Dimension(81, 21));
            // Unlike rows 1 and 2, this label also gets its text directly from MessageManager for
            // the same key before setMessage is called.
            sybsycd3ItemLabel.setText(MessageManager.getMessage("kyosy.sybsycd3"));
            sybsycd3ItemLabel.setMessage("kyosy.sybsycd3");
        }
        return sybsycd3ItemLabel;
    }

    protected CodeComboBox getSybsycd1ComboBox() {
        if (sybsycd1ComboBox == null) {
            sybsycd1ComboBox = new CodeComboBox();
            sybsycd1ComboBox.setLocation(new Point(93, 6));
            sybsycd1ComboBox.setSize(new Dimension(401, 21));

            // The mapping property name is the same as the Kyosy property sybsycd1 that init and
            // mappingToRequest read and write for this row.
            sybsycd1ComboBox.setMappingToPropertyName("sybsycd1");
            // With an empty first item the user can leave the department unset, and
            // mappingToRequest and isChanged treat a combo that is not selected as having no code.
            sybsycd1ComboBox.setDisplayFirstEmptyItem(true);
            // All three combos use the same code category, CODE_SYOKUINBUSYO.
            sybsycd1ComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            sybsycd1ComboBox.setPreferredSize(new Dimension(34, 21));
        }
        return sybsycd1ComboBox;
    }

    protected CodeComboBox getSybsycd2ComboBox() {
        if (sybsycd2ComboBox == null) {
            sybsycd2ComboBox = new CodeComboBox();
            sybsycd2ComboBox.setLocation(new Point(93, 33));
            sybsycd2ComboBox.setSize(new Dimension(401, 21));

            sybsycd2ComboBox.setMappingToPropertyName("sybsycd2");
            sybsycd2ComboBox.setDisplayFirstEmptyItem(true);
            sybsycd2ComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            sybsycd2ComboBox.setPreferredSize(new Dimension(34, 21));
        }
        return sybsycd2ComboBox;
    }

    protected CodeComboBox getSybsycd3ComboBox() {
        if (sybsycd3ComboBox == null) {
            sybsycd3ComboBox = new CodeComboBox();
            sybsycd3ComboBox.setLocation(new Point(93, 60));
            sybsycd3ComboBox.setSize(new Dimension(401, 21));

            sybsycd3ComboBox.setMappingToPropertyName("sybsycd3");
            sybsycd3ComboBox.setDisplayFirstEmptyItem(true);
            sybsycd3ComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            sybsycd3ComboBox.setPreferredSize(new Dimension(34, 21));
        }
        return sybsycd3ComboBox;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel
     * #init(com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse)
     */
    @Override
    public void init(KyosyResponse kyosyResponse) {
        logger.debug("職員タブのパネルの初期化開始");

        // The base init runs first with the same response, before this panel sets its own combos.
        super.init(kyosyResponse);

        // 共通情報の取得
        JKysyk jkysyk = kyosyResponse.getJKysyk();
        // 教員情報を取得
        List<Kyosy> kyosyList = new ArrayList<Kyosy>(jkysyk.getJJnkjn().getKojin().getKyosies());

        // Only the first Kyosy in the list is shown, and the combos are set only when the list has
        // at least one entry; otherwise they keep their current selections.
        if (kyosyList.size() > 0) {
            this.getSybsycd1ComboBox().setSelectedCode(kyosyList.get(0).getSybsycd1());
            this.getSybsycd2ComboBox().setSelectedCode(kyosyList.get(0).getSybsycd2());
            this.getSybsycd3ComboBox().setSelectedCode(kyosyList.get(0).getSybsycd3());
        }

        // 比較用にBeanをバックアップ
        setBeforeBean(jkysyk, kyosyList.get(0));

        // 画面コンポーネントへの反映
        super.changeVisual();

        logger.debug("職員タブのパネルの初期化終了");
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel
     * #mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a KyosyResponse is accepted, and the check runs before the cast on the next line.
        Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが教職員情報ではありません");

        KyosyResponse kyosyResponse = (KyosyResponse) request;

        // 共通情報の取得
        JKysyk jkysyk = kyosyResponse.getJKysyk();
        // 教員情報を取得
        List<Kyosy> kyosyList = new ArrayList<Kyosy>(jkysyk.getJJnkjn().getKojin().getKyosies());

        // 入力値の反映
        if (this.getSybsycd1ComboBox().isSelected()) {
            // The copied list holds the same Kyosy objects as the response, so setting a code on
            // element 0 changes the bean reached through kyosyResponse itself.
            kyosyList.get(0).setSybsycd1(this.getSybsycd1ComboBox().getSelectedCode().getComp_id().getCodeNo());
        } else {
            // An unselected combo clears the code to null instead of leaving the old value in the
            // bean.
            kyosyList.get(0).setSybsycd1(null);
        }
        if (this.getSybsycd2ComboBox().isSelected()) {
            kyosyList.get(0).setSybsycd2(this.getSybsycd2ComboBox().getSelectedCode().getComp_id().getCodeNo());
        } else {
            kyosyList.get(0).setSybsycd2(null);
        }
        if (this.getSybsycd3ComboBox().isSelected()) {
            kyosyList.get(0).setSybsycd3(this.getSybsycd3ComboBox().getSelectedCode().getComp_id().getCodeNo());
        } else {
            kyosyList.get(0).setSybsycd3(null);
        }

        // 比較用にBeanをバックアップ
        setBeforeBean(jkysyk, kyosyList.get(0));

        // Returns the same object that was passed in, now carrying the new codes, and the backup
        // has just been taken from them, so isChanged now compares against the values written
        // here.
        return request;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.KojnKjnuPanel#
     * isChanged()
     */
    @Override
    public boolean isChanged() {
        // 変更があったかどうかのチェック
        String sybsycd1 = "";
        // An unselected combo counts as the empty string, and nullToEmpty turns a null backup code
        // into the empty string as well, so an empty combo against a null code is no change. For
        // example, a backup code A with the combo cleared compares "A" with "" and returns true.
        if (this.getSybsycd1ComboBox().isSelected()) {
            sybsycd1 = getSybsycd1ComboBox().getSelectedCode().getComp_id().getCodeNo();
        }
        if (!StringUtil.nullToEmpty(getBeforeKyosy().getSybsycd1()).equals(sybsycd1)) {
            return true;
        }

        // Rows are checked in order and the method returns at the first difference, so row 2 is
        // read only when row 1 matches.
        String sybsycd2 = "";
        if (this.getSybsycd2ComboBox().isSelected()) {
            sybsycd2 = getSybsycd2ComboBox().getSelectedCode().getComp_id().getCodeNo();
        }
        if (!StringUtil.nullToEmpty(getBeforeKyosy().getSybsycd2()).equals(sybsycd2)) {
            return true;
        }

        // Row 3 is read only when rows 1 and 2 both match the backup.
        String sybsycd3 = "";
        if (this.getSybsycd3ComboBox().isSelected()) {
            sybsycd3 = getSybsycd3ComboBox().getSelectedCode().getComp_id().getCodeNo();
        }
        if (!StringUtil.nullToEmpty(getBeforeKyosy().getSybsycd3()).equals(sybsycd3)) {
            return true;
        }

        // Reached only when all three codes equal the backup.
        return false;
    }

    /**
     * Beanのバックアップ処理
     * 
     * @param jkysyk 共通ビーン
     * @param kyosy 教員ビーン
     */
    protected void setBeforeBean(JKysyk jkysyk, Kyosy kyosy) {
        // Stores new JKysyk and Kyosy instances, not the references passed in, and fills each
        // through PropertyUtil.copyProperty with the new instance as the first argument and the
        // source as the second. isChanged reads its codes from the stored Kyosy.
        this.setBeforeJKysyk(new JKysyk());
        PropertyUtil.copyProperty(getBeforeJKysyk(), jkysyk);
        this.setBeforeKyosy(new Kyosy());
        PropertyUtil.copyProperty(getBeforeKyosy(), kyosy);

    }

    /**
     * 編集状態を設定
     * 
     * @param editstatement 編集状態
     */
    protected void setEditstate(KojnKjnuPanel.OPERATION_TYPE editstatement) {
        // editstatement starts as ENTRY and keeps that value until this setter is called.
        this.editstatement = editstatement;
    }

    /**
     * 編集状態を取得
     * 
     * @return 編集状態
     */
    protected KojnKjnuPanel.OPERATION_TYPE getEditstate() {
        return this.editstatement;
    }

    /**
     * @return beforeJKysyk を戻します。
     */
    protected JKysyk getBeforeJKysyk() {
        return beforeJKysyk;
    }

    /**
     * @param beforeJKysyk beforeJKysyk を設定。
     */
    protected void setBeforeJKysyk(JKysyk beforeJKysyk) {
        this.beforeJKysyk = beforeJKysyk;
    }

    /**
     * @return beforeKyosy を戻します。
     */
    protected Kyosy getBeforeKyosy() {
        return beforeKyosy;
    }

    /**
     * @param beforeKyosy beforeKyosy を設定。
     */
    protected void setBeforeKyosy(Kyosy beforeKyosy) {
        this.beforeKyosy = beforeKyosy;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel
     * #getItemNo()
     */
    @Override
    public String getItemNo() {
        // Returns the string value of KubunJkcmn.JINKYUKOJINKENGEN_KENGENBUSYO as this panel's
        // item number.
        return KubunJkcmn.JINKYUKOJINKENGEN_KENGENBUSYO.getValue();
    }

}
