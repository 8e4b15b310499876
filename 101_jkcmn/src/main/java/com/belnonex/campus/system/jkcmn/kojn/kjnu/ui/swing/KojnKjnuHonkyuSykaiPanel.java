/*
 * Builds a display-only panel that shows one person's base-pay position: a salary-table code, a
 * grade (kyu) and step (gou) with their names, and an amount. Each widget is created lazily by its
 * getter and cached, and initialize adds them all at fixed coordinates. mappingFromResponse fills
 * the panel: it always clears first, then looks up a JKyryh row through JKyryhAppService, using a
 * key built from the given JSyoky. When a row is found, the panel shows that row's values with the
 * table/grade/step option selected. Otherwise it shows only the JSyoky amount, with the
 * direct-input option selected.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKyryhAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * 本給照会パネル
 */
public class KojnKjnuHonkyuSykaiPanel extends CPanel implements ResponseMapper {

    private static final long serialVersionUID = -8340011482701713917L;

    //********************************<ラベル>********************************//

    /** 入力選択(ラベル) */
    private CItemLabel inputSelectItemLabel = null;

    /** 給料表コード(ラベル) */
    private CItemLabel kyryhycdItemLabel = null;

    /** 給(ラベル) */
    private CItemLabel kyuItemLabel = null;

    /** 号(ラベル) */
    private CItemLabel gouItemLabel = null;

    /** 金額(ラベル) */
    private CItemLabel kingakuItemLabel = null;

    //********************************<ボタン>********************************//

    /** 入力選択(パネル) */
    private ExclusiveButtonGroupPanel inputSelectPanel = null;

    /** 表級号(ラジオボタン) */
    private CRadioButton hyokyugoRadioButton = null;

    /** 直接入力(ラジオボタン) */
    private CRadioButton directInputRadioButton = null;

    //********************************<表示ラベル>********************************//

    /** 給(表示ラベル) */
    private CLabel meisyoKyuLabel = null;

    /** 号(表示ラベル) */
    private CLabel meisyoGoLabel = null;

    /** 金額(表示ラベル) */
    private NumberLabel<Integer> kingakuDispLabel = null;

    //********************************<入力項目>********************************//

    /** 給料表コード(ラベル) */
    private CLabel kyryhycdLabel = null;

    /** 給(ラベル) */
    private CLabel kyuLabel = null;

    /** 号(ラベル) */
    private CLabel gouLabel = null;

    //********************************<インスタンス変数>********************************//

    /** 給料表サービス */
    private JKyryhAppService jkyryhAppService = null;

    /** 親フレーム */
    private Frame owner = null;

    /** 所給情報 */
    private JSyoky selectedJSyoky;

    /**
     * 本給照会パネルクラスの新しいインスタンスを初期化します。
     */
    public KojnKjnuHonkyuSykaiPanel() {
        // initialize is protected and runs inside the constructor, so an overriding subclass
        // version runs before that subclass's own field initializers.
        this.initialize();
    }

    /**
     * 本給照会パネルを初期化します。
     */
    protected void initialize() {
        // 本体設定
        this.setSize(new Dimension(288, 128));
        // Both sizes are 288x128. The amount row starts at y=107 and is 21 high, so it ends
        // exactly at 128, and the name labels end at x=124+150=274, inside the 288 width.
        this.setPreferredSize(new Dimension(288, 128));

        // パネル追加
        this.add(this.getInputSelectItemLabel(), null);
        // Rows sit 27 pixels apart (y = 0, 27, 54, 81), and the amount row follows at 107.
        // Item-name labels take x 0 to 81, and values start at x=87.
        this.add(this.getKyryhycdItemLabel(), null);
        this.add(this.getKyuItemLabel(), null);
        this.add(this.getGouItemLabel(), null);
        this.add(this.getKingakuItemLabel(), null);
        // The input-choice group fills row 0 next to its item label, from x=87 to 258.
        this.add(this.getInputSelectPanel(), null);
        // The grade and step name labels start at x=124, just right of the 31-wide code labels at
        // x=87 to 118 on the same rows.
        this.add(this.getKyuDispLabel(), null);
        this.add(this.getGouDispLabel(), null);
        this.add(this.getKingakuDispLabel(), null);
        // Twelve children are added in all; mappingFromResponse later leaves three of them out of
        // the generic mapping.
        this.add(this.getKyryhycdLabel(), null);
        this.add(this.getKyuLabel(), null);
        this.add(this.getGouLabel(), null);
    }

    /**
     * 入力選択(ラベル)を取得します。
     *
     * @return 入力選択(ラベル)
     */
    protected CItemLabel getInputSelectItemLabel() {
        // 入力選択(ラベル)が未作成の場合、作成する。
        if (this.inputSelectItemLabel == null) {
            // 入力選択(ラベル)を作成
            this.inputSelectItemLabel = new CItemLabel();
            // 名称を設定
            this.inputSelectItemLabel
                .setMessage("kojnkjnu.ilabel.inputSelect");
            // 配置先・サイズの設定
            this.inputSelectItemLabel.setLocation(new Point(0, 0));
            this.inputSelectItemLabel.setSize(new Dimension(81, 21));
        }
        // The same instance is returned on every call, which mappingFromResponse relies on when it
        // matches getComponents() entries against getter results.
        return this.inputSelectItemLabel;
    }

    /**
     * 金額(ラベル)を取得します。
     *
     * @return 金額(ラベル)
     */
    protected CItemLabel getKingakuItemLabel() {
        // 金額(ラベル)が未作成の場合、作成する。
        if (this.kingakuItemLabel == null) {
            // 金額(ラベル)を作成
            this.kingakuItemLabel = new CItemLabel();
            // 配置先・サイズの設定
            this.kingakuItemLabel.setLocation(new Point(0, 107));
            this.kingakuItemLabel.setSize(new Dimension(81, 21));
            // 名称を設定
            this.kingakuItemLabel.setMessage("kojnkjnu.ilabel.kingaku");
        }
        return this.kingakuItemLabel;
    }

    /**
     * 給(ラベル)を取得します。
     *
     * @return 給(ラベル)
     */
    protected CLabel getKyuLabel() {
        // 給(ラベル)が未作成の場合、作成する。
        if (this.kyuLabel == null) {
            // 給(ラベル)を作成・配置
            this.kyuLabel = new CLabel();
            // The preferred size matches the 31x21 bounds set on the next line.
            this.kyuLabel.setPreferredSize(new Dimension(31, 21));
            this.kyuLabel.setBounds(new Rectangle(87, 54, 31, 21));
            // マッピングフィールドを設定(給)
            this.kyuLabel.setMappingFromPropertyName("comp_id.kyu");
        }
        // The path comp_id.kyu is resolved against the JKyryh passed to
        // SwingUtil.mappingComponentsFromResponse, not against the JSyoky.
        return this.kyuLabel;
    }

    /**
     * 給料表コード(ラベル)を取得します。
     *
     * @return 給料表コード(ラベル)
     */
    protected CLabel getKyryhycdLabel() {
        // 給料表コード(ラベル)が未作成の場合、作成する。
        if (this.kyryhycdLabel == null) {
            // 給料表コード(ラベル)を作成
            this.kyryhycdLabel = new CLabel();
            // 配置先・サイズの設定
            this.kyryhycdLabel.setLocation(new Point(87, 27));
            // No mapping property is set here; mappingFromResponse writes the code name into this
            // label directly. The 171 width matches the choice group above it.
            this.kyryhycdLabel.setSize(new Dimension(171, 21));
        }
        return this.kyryhycdLabel;
    }

    /**
     * 号(ラベル)を取得します。
     *
     * @return 号(ラベル)
     */
    protected CLabel getGouLabel() {
        // 号(ラベル)が未作成の場合、作成する。
        if (this.gouLabel == null) {
            // 号(ラベル)を作成
            this.gouLabel = new CLabel();
            // Same 31x21 cell as the grade label, one row lower at y=81.
            this.gouLabel.setBounds(new Rectangle(87, 81, 31, 21));
            this.gouLabel.setPreferredSize(new Dimension(31, 21));
            // マッピングフィールドを設定(号)
            this.gouLabel.setMappingFromPropertyName("comp_id.gou");
        }
        // comp_id.gou is likewise read from the JKyryh row during mapping.
        return this.gouLabel;
    }

    /**
     * 給(ラベル)を取得します。
     *
     * @return 給(ラベル)
     */
    protected CItemLabel getKyuItemLabel() {
        // 給(ラベル)が未作成の場合、作成する。
        if (this.kyuItemLabel == null) {
            // 給(ラベル)を作成
            this.kyuItemLabel = new CItemLabel();
            // 名称を設定
            this.kyuItemLabel.setMessage("kojnkjnu.ilabel.kyu");
            // 配置先・サイズの設定
            this.kyuItemLabel.setLocation(new Point(0, 54));
            this.kyuItemLabel.setSize(new Dimension(81, 21));
        }
        return this.kyuItemLabel;
    }

    /**
     * 号(ラベル)を取得します。
     *
     * @return 号(ラベル)
     */
    protected CItemLabel getGouItemLabel() {
        // 号(ラベル)が未作成の場合、作成する。
        if (this.gouItemLabel == null) {
            // 号(ラベル)を作成
            this.gouItemLabel = new CItemLabel();
            // A single setBounds call gives the same x=0, width 81, height 21 that the other item
            // labels get from setLocation plus setSize.
            this.gouItemLabel.setBounds(new Rectangle(0, 81, 81, 21));
            // 名称を設定
            this.gouItemLabel.setMessage("kojnkjnu.ilabel.gou");
        }
        return this.gouItemLabel;
    }

    /**
     * 給料表コード(ラベル)を取得します。
     *
     * @return 給料表コード(ラベル)
     */
    protected CItemLabel getKyryhycdItemLabel() {
        // 給料表コード(ラベル)が未作成の場合、作成する。
        if (this.kyryhycdItemLabel == null) {
            // 給料表コード(ラベル)を作成
            this.kyryhycdItemLabel = new CItemLabel();
            // 名称を設定
            this.kyryhycdItemLabel.setMessage("kojnkjnu.ilabel.hyo");
            // 配置先・サイズの設定
            this.kyryhycdItemLabel.setLocation(new Point(0, 27));
            this.kyryhycdItemLabel.setSize(new Dimension(81, 21));
        }
        return this.kyryhycdItemLabel;
    }

    /**
     * 入力選択パネルを取得します。
     *
     * @return 入力選択パネル
     */
    protected ExclusiveButtonGroupPanel getInputSelectPanel() {
        // 入力選択パネルが未作成の場合、作成する。
        if (this.inputSelectPanel == null) {
            // 入力選択パネルを作成
            this.inputSelectPanel = new ExclusiveButtonGroupPanel();
            // レイアウトをnullに設定
            this.inputSelectPanel.setLayout(null);
            // サイズ・配置・ボーダーを設定
            this.inputSelectPanel.setBounds(new Rectangle(87, 0, 171, 21));
            this.inputSelectPanel.setBorder(BorderFactory
                .createLineBorder(Color.gray, 1));
            // ラジオボタンを追加
            this.inputSelectPanel.add(this.getHyokyugoRadioButton(), null);
            this.inputSelectPanel.add(this.getDirectInputRadioButton(), null);
            // デフォルト状態を表級号で初期化
            this.inputSelectPanel.setDefaultSelectedButton(this
                .getHyokyugoRadioButton());
            // 非活性に設定
            this.inputSelectPanel.setEnabled(false);
        }
        // The group and both radio buttons are created disabled, so the user cannot switch modes.
        // Only mappingFromResponse and clear change which option is selected.
        return this.inputSelectPanel;
    }

    /**
     * 表級号(ラジオボタン)を取得します。
     *
     * @return 表級号(ラジオボタン)
     */
    protected CRadioButton getHyokyugoRadioButton() {
        // 表級号(ラジオボタン)が未作成の場合、作成する。
        if (this.hyokyugoRadioButton == null) {
            // 表級号(ラジオボタン)を作成・配置
            this.hyokyugoRadioButton = new CRadioButton();
            // This button spans x 5 to 80 and the direct-input button spans 85 to 166, so both fit
            // inside the 171-wide group.
            this.hyokyugoRadioButton.setBounds(new Rectangle(5, 4, 75, 14));
            // 初期選択状態を設定
            this.hyokyugoRadioButton.setSelected(true);
            // 名称を設定
            this.hyokyugoRadioButton.setMessage("kojnkjnu.label.hyokyugou");
            // 非活性に設定
            this.hyokyugoRadioButton.setEnabled(false);
        }
        // The button starts selected, matching the default the group panel is given.
        return this.hyokyugoRadioButton;
    }

    /**
     * 直接入力(ラジオボタン)を取得します。
     *
     * @return 直接入力(ラジオボタン)
     */
    protected CRadioButton getDirectInputRadioButton() {
        // 直接入力(ラジオボタン)が未作成の場合、作成する。
        if (this.directInputRadioButton == null) {
            // 直接入力(ラジオボタン)を作成・配置
            this.directInputRadioButton = new CRadioButton();
            this.directInputRadioButton.setBounds(new Rectangle(85, 4, 81, 14));
            // 名称を設定
            this.directInputRadioButton.setMessage("kojnkjnu.label.directInput");
            // 非活性に設定
            this.directInputRadioButton.setEnabled(false);
        }
        // This button is never selected at creation; mappingFromResponse selects it only when no
        // JKyryh row is found.
        return this.directInputRadioButton;
    }

    /**
     * 給(表示ラベル)を取得します。
     *
     * @return 給(表示ラベル)
     */
    protected CLabel getKyuDispLabel() {
        // 給(表示ラベル)が未作成の場合、作成する。
        if (this.meisyoKyuLabel == null) {
            this.meisyoKyuLabel = new CLabel();
            // The name label is 150 wide from x=124 on the grade row.
            this.meisyoKyuLabel.setBounds(124, 54, 150, 21);
            // マッピングフィールドを設定(給の名称)
            this.meisyoKyuLabel.setMappingFromPropertyName("mesyokyu");
        }
        // mesyokyu is read from the JKyryh row by the generic mapping.
        return this.meisyoKyuLabel;
    }

    /**
     * 号(表示ラベル)を取得します。
     *
     * @return 号(表示ラベル)
     */
    protected CLabel getGouDispLabel() {
        // 号(表示ラベル)が未作成の場合、作成する。
        if (this.meisyoGoLabel == null) {
            this.meisyoGoLabel = new CLabel();
            this.meisyoGoLabel.setBounds(124, 81, 150, 21);
            // マッピングフィールドを設定(号の名称)
            this.meisyoGoLabel.setMappingFromPropertyName("mesyogo");
        }
        // mesyogo is read from the JKyryh row the same way as the grade name.
        return this.meisyoGoLabel;
    }

    /**
     * 金額(表示ラベル)を取得します。
     *
     * @return 金額(表示ラベル)
     */
    protected NumberLabel<Integer> getKingakuDispLabel() {
        // 金額(表示ラベル)が未作成の場合、作成する。
        if (this.kingakuDispLabel == null) {
            // 金額(表示ラベル)を作成・配置
            this.kingakuDispLabel = new NumberLabel<Integer>();
            this.kingakuDispLabel.setBounds(
                new Rectangle(87, 107, 83, 21));
            // カンマ区切りを設定
            this.kingakuDispLabel.setComma(true);
            // ０表示を設定
            this.kingakuDispLabel.setDispZero(true);
        }
        // This label is kept out of the generic mapping; mappingFromResponse sets its value
        // explicitly from either the JKyryh or the JSyoky.
        return this.kingakuDispLabel;
    }

    /**
     * 給料表サービスを取得します。
     *
     * @return 給料表サービス
     */
    protected JKyryhAppService getJKyryhAppService() {
        // The service is looked up from the registry on first use and cached for later calls.
        if (this.jkyryhAppService == null) {
            this.jkyryhAppService = ApplicationServiceRegistry
                .getServiceObject(JKyryhAppService.class);
        }
        return this.jkyryhAppService;
    }

    /**
     * 親フレームを取得します。
     *
     * @return 親フレーム
     */
    protected Frame getOwner() {
        // An owner given through setOwner takes precedence. Otherwise the frame is found from the
        // component hierarchy on each call and is not cached.
        if (this.owner != null) {
            return this.owner;
        }
        return SwingUtil.getParentFrame(this);
    }

    /**
     * 親フレームを設定します。
     *
     * @param owner 親フレーム
     */
    public void setOwner(Frame owner) {
        // Passing null restores the hierarchy-based lookup in getOwner.
        this.owner = owner;
    }

    /**
     * 所給情報を取得します。
     *
     * @return 所給情報
     */
    protected JSyoky getSelectedJSyoky() {
        return this.selectedJSyoky;
    }

    /**
     * 所給情報を設定します。
     *
     * @param selectedJSyoky 所給情報
     */
    protected void setSelectedJSyoky(JSyoky selectedJSyoky) {
        this.selectedJSyoky = selectedJSyoky;
    }

    /**
     * 所給情報(JSyoky)の内容をパネルに表示します。
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {

        // Clearing first means an early return below never leaves values from a previous response
        // on screen.
        this.clear();

        // Any other response type leaves the panel cleared and is returned as given.
        if (response instanceof JSyoky) {
            JSyoky syoky = (JSyoky) response;
            // Without comp_id there is no date value for the lookup, so the panel stays blank with
            // the table/grade/step option selected.
            if (syoky.getComp_id() == null) {
                return response;
            }
            // The lookup key is built from the JSyoky through PropertyUtil.copyProperty; the date
            // argument comes separately from comp_id.getTeksttdy().
            JKyryhPK jkyryhPK = new JKyryhPK();
            PropertyUtil.copyProperty(jkyryhPK, syoky);
            // 給料表情報を取得
            JKyryh kyryh = this.getJKyryhAppService()
                .findUniqueJKyryhByPrimaryKey(syoky.getComp_id().getTeksttdy(),
                    jkyryhPK);
            // With no matching table row, only the JSyoky amount is shown and direct input is
            // selected. The code, grade and step labels keep the empty text set by clear.
            if (kyryh == null) {
                // 所給の金額を設定
                this.getKingakuDispLabel().setValue(syoky.getKingaku());
                // 直接入力(ラジオボタン)を選択
                this.getDirectInputRadioButton().setSelected(true);
                return response;
            }
            // This collects the children for generic mapping, leaving out the three set by hand.
            // For example, 12 children minus the choice group, code label and amount label leaves
            // 9 to map.
            List<Component> comps = new ArrayList<Component>();
            for (Component component : this.getComponents()) {
                if (!component.equals(this.getInputSelectPanel())
                 && !component.equals(this.getKyryhycdLabel())
                 && !component.equals(this.getKingakuDispLabel())) {
                    comps.add(component);
                }
            }
            // 表級号(ラジオボタン)を選択
            this.getHyokyugoRadioButton().setSelected(true);
            // The code name is looked up with CodeUtil.getCodnamR in the salary-table code
            // category, using the JSyoky's kyryhycd rather than a value from the JKyryh.
            this.getKyryhycdLabel().setText(
                CodeUtil.getCodnamR(KubunJkcmn.CODE_KYURYOHYO,
                    syoky.getKyryhycd()));
            // Both buttons are disabled again after the selection, so the panel stays
            // display-only.
            this.getHyokyugoRadioButton().setEnabled(false);
            this.getDirectInputRadioButton().setEnabled(false);

            // 給与額１を設定
            this.getKingakuDispLabel().setValue(kyryh.getKingaku1());

            // マッピング
            SwingUtil.mappingComponentsFromResponse(kyryh,
                comps.toArray(new Component[0]));

            // The same object that was passed in is returned on every path.
            return response;
        } else {
            return response;
        }
    }

    /**
     * パネルの内容をクリアします。
     */
    @Override
    public void clear() {
        // Every text holder is reset, including the amount label through setText(null), so a later
        // mapping starts from blank values.
        this.getKyryhycdLabel().setText(null);
        this.getKyuLabel().setText(null);
        this.getGouLabel().setText(null);
        this.getKyuDispLabel().setText(null);
        this.getGouDispLabel().setText(null);
        this.getKingakuDispLabel().setText(null);
        // 表級号(ラジオボタン)を選択
        this.getHyokyugoRadioButton().setSelected(true);
        // The default option is restored, and both buttons end up disabled whatever state mapping
        // left them in.
        this.getHyokyugoRadioButton().setSelected(true);
        this.getHyokyugoRadioButton().setEnabled(false);
        this.getDirectInputRadioButton().setEnabled(false);
    }

}
