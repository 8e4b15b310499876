/*
 * Adds one label and four code combo boxes to the shared department-level detail panel. Each combo
 * reads a different code category, but all four map to the same "uwkhyocd" property. When a record
 * is loaded, the parent maps its own fields first. Then every extra component is hidden, and the
 * record's level code (getBmnlvlkn) decides whether the label and the one matching combo are shown
 * and filled. When a record is saved, the same level code decides which single combo writes its
 * value into the HBmnlv. Each component is built lazily by its getter, so repeated calls return
 * the same instance.
 */
package com.belnonex.campus.system.kaike.kkmg.blvu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.blvu.ui.swing.HojnBlvuDetailInfoPanel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 部門保守/入力画面<br>
 *<p>
 *1.詳細情報パネルクラス
 */
public class KkmgBlvuDetailInfoPanel extends HojnBlvuDetailInfoPanel
        implements ResponseMapper, RequestMapper {

    /** 定数 serialVersionUID */
    private static final long serialVersionUID = -2550211950363684983L;

    /** 表彰コードラベル */
    private CItemLabel uwkhyocdItemLabel;

    /** 表彰等級区分コンボボックス*/
    private CodeComboBox uwhktnComboBox;

    /** 学別区分コンボボックス */
    private CodeComboBox uwhgakComboBox;

    /** 奨学生別第１種区分コンボボックス */
    private CodeComboBox uwhbm1ComboBox;

    /** 奨学生別第２種区分コンボボックス */
    private CodeComboBox uwhbm2ComboBox;

    /**
     * コンストラクタ
     */
    public KkmgBlvuDetailInfoPanel() {

        // Builds the layout for this instance; each component is created by its getter on first
        // use.
        initialize();
    }

    /**
     * 表示初期化
     */
    protected void initialize() {

        // The parent's components go on first, and these five are then added to the same panel at
        // fixed positions.
        super.initialize();
        this.add(getUwkhyocdItemLabel());
        this.add(getUwhktnComboBox());
        this.add(getUwhgakComboBox());
        this.add(getUwhbm1ComboBox());
        this.add(getUwhbm2ComboBox());
    }

    /**
     * 表彰コードラベルを取得します。
     * @return uwkhyocdItemLabel
     */
    protected CItemLabel getUwkhyocdItemLabel() {

        // Created once and then reused, so the combos that copy its text as their name see the
        // text only after the message key has been applied.
        if (uwkhyocdItemLabel == null) {
            uwkhyocdItemLabel = new CItemLabel();
            uwkhyocdItemLabel.setLocation(new Point(6, 42));
            uwkhyocdItemLabel.setMessage("kkmgblvu.ilabel.uwkhyocd");
        }
        return uwkhyocdItemLabel;
    }

    /**
     * 表彰等級区分コンボボックスを取得します。
     * @return uwhktnComboBox
     */
    public CodeComboBox getUwhktnComboBox() {

        if (uwhktnComboBox == null) {
            uwhktnComboBox = new CodeComboBox();
            // All four combos use this same rectangle at (93, 42) beside the label;
            // mappingFromResponse makes at most one of them visible for a given record.
            uwhktnComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            uwhktnComboBox.setDisplayFirstEmptyItem(true);
            uwhktnComboBox.setCodeCategory(KubunKaike.CODE_UWHKTN);
            // The component name is copied from the label's text.
            uwhktnComboBox.setName(getUwkhyocdItemLabel().getText());
            // Every combo maps to "uwkhyocd", so whichever combo the level code selects reads and
            // writes the same HBmnlv property.
            uwhktnComboBox.setMappingPropertyName("uwkhyocd");
        }
        return uwhktnComboBox;
    }

    /**
     * 学別区分コンボボックスを取得します。
     * @return uwhgakComboBox
     */
    public CodeComboBox getUwhgakComboBox() {

        if (uwhgakComboBox == null) {
            uwhgakComboBox = new CodeComboBox();
            uwhgakComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            uwhgakComboBox.setDisplayFirstEmptyItem(true);
            // Same position, empty first item, name and mapping as the combo above; only the code
            // category differs.
            uwhgakComboBox.setCodeCategory(KubunKaike.CODE_UWHGAK);
            uwhgakComboBox.setName(getUwkhyocdItemLabel().getText());
            uwhgakComboBox.setMappingPropertyName("uwkhyocd");
        }
        return uwhgakComboBox;
    }

    /**
     * 奨学生別第１種区分コンボボックスを取得します。
     * @return uwhbm1ComboBox
     */
    public CodeComboBox getUwhbm1ComboBox() {

        if (uwhbm1ComboBox == null) {
            uwhbm1ComboBox = new CodeComboBox();
            uwhbm1ComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            uwhbm1ComboBox.setDisplayFirstEmptyItem(true);
            // Same setup again, with the first-kind scholarship category.
            uwhbm1ComboBox.setCodeCategory(KubunKaike.CODE_UWHBM1);
            uwhbm1ComboBox.setName(getUwkhyocdItemLabel().getText());
            uwhbm1ComboBox.setMappingPropertyName("uwkhyocd");
        }
        return uwhbm1ComboBox;
    }

    /**
     * 奨学生別第２種区分コンボボックスを取得します。
     * @return uwhbm2ComboBox
     */
    public CodeComboBox getUwhbm2ComboBox() {

        if (uwhbm2ComboBox == null) {
            uwhbm2ComboBox = new CodeComboBox();
            uwhbm2ComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            uwhbm2ComboBox.setDisplayFirstEmptyItem(true);
            // Same setup again, with the second-kind scholarship category.
            uwhbm2ComboBox.setCodeCategory(KubunKaike.CODE_UWHBM2);
            uwhbm2ComboBox.setName(getUwkhyocdItemLabel().getText());
            uwhbm2ComboBox.setMappingPropertyName("uwkhyocd");
        }
        return uwhbm2ComboBox;
    }

    /**
     * 全ての表示をFalseに。
     */
    protected void setVisibleFalseComponents() {

        // Hides the label and all four combos, so a choice made for the previous record does not
        // stay on screen; mappingFromResponse then re-shows only what the new level needs.
        getUwkhyocdItemLabel().setVisible(false);
        getUwhktnComboBox().setVisible(false);
        getUwhgakComboBox().setVisible(false);
        getUwhbm1ComboBox().setVisible(false);
        getUwhbm2ComboBox().setVisible(false);
    }

    /**
     *
     * {@inheritDoc}
     * */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // スーパクラスのマッピング実行
        super.mappingToRequest(request);

        // The request must be an HBmnlv, or the cast throws ClassCastException; getBmnlvlkn must
        // be non-null because toString is called on it. If the level code matches none of the four
        // branches below, this method writes no combo value.
        HBmnlv hbmnlv = (HBmnlv) request;

        // 部門レベル階層
        if (KubunHojin.BMNLVLKN_KAITNI.valueEquals(hbmnlv.getBmnlvlkn().toString())) {
            // 回答展開区分
            SwingUtil.mappingComponentsToRequest(hbmnlv, new Component[]{getUwhktnComboBox() });
        } else if (KubunHojin.BMNLVLKN_GAKKOU.valueEquals(hbmnlv.getBmnlvlkn().toString())) {
            // 学校
            SwingUtil.mappingComponentsToRequest(hbmnlv, new Component[]{getUwhgakComboBox() });
        } else if (KubunHojin.BMNLVLKN_UWKBM1.valueEquals(hbmnlv.getBmnlvlkn().toString())) {
            // 選択ツリーで選択された奨学生別第１種区分
            SwingUtil.mappingComponentsToRequest(hbmnlv, new Component[]{getUwhbm1ComboBox() });
        } else if (KubunHojin.BMNLVLKN_UWKBM2.valueEquals(hbmnlv.getBmnlvlkn().toString())) {
            // 選択ツリーで選択された奨学生別第２種区分
            SwingUtil.mappingComponentsToRequest(hbmnlv, new Component[]{getUwhbm2ComboBox() });
        }

        // Returns the same object that was passed in, now filled by the parent and by at most one
        // combo.
        return request;
    }

    /**
     * 
     * {@inheritDoc}
     * */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // スーパクラスのマッピング実行
        super.mappingFromResponse(response);
        // Same preconditions as in mappingToRequest: the response must be an HBmnlv with a
        // non-null level code.
        HBmnlv hbmnlv = (HBmnlv) response;

        // 初期化 全復旧
        setVisibleFalseComponents();

        // 選択対象部門階層が「会所」「以外」の場合以下の処理を行う。
        if (!KubunHojin.BMNLVLKN_KAISYO.valueEquals(hbmnlv.getBmnlvlkn().toString())) {
            // For any level other than KAISYO the label is shown, even when the level matches none
            // of the four branches and no combo appears beside it.
            getUwkhyocdItemLabel().setVisible(true);
            // 部門レベル階層
            if (KubunHojin.BMNLVLKN_KAITNI.valueEquals(hbmnlv.getBmnlvlkn().toString())) {
                // 回答展開区分
                getUwhktnComboBox().setVisible(true);
                // The combo is made visible before it is filled; its selection comes from the
                // record's "uwkhyocd" value.
                SwingUtil.mappingComponentsFromResponse(hbmnlv
                        , new Component[]{getUwhktnComboBox() });
            } else if (KubunHojin.BMNLVLKN_GAKKOU.valueEquals(hbmnlv.getBmnlvlkn().toString())) {
                // 学校
                getUwhgakComboBox().setVisible(true);
                // Same pattern for the school level: show the school combo, then fill it.
                SwingUtil.mappingComponentsFromResponse(hbmnlv
                        , new Component[]{getUwhgakComboBox() });
            } else if (KubunHojin.BMNLVLKN_UWKBM1.valueEquals(hbmnlv.getBmnlvlkn().toString())) {
                // 選択ツリーで選択された奨学生別第１種区分
                getUwhbm1ComboBox().setVisible(true);
                // Same pattern for the first-kind scholarship level.
                SwingUtil.mappingComponentsFromResponse(hbmnlv
                        , new Component[]{getUwhbm1ComboBox() });
            } else if (KubunHojin.BMNLVLKN_UWKBM2.valueEquals(hbmnlv.getBmnlvlkn().toString())) {
                // 選択ツリーで選択された奨学生別第２種区分
                getUwhbm2ComboBox().setVisible(true);
                // Same pattern for the second-kind scholarship level.
                SwingUtil.mappingComponentsFromResponse(hbmnlv
                        , new Component[]{getUwhbm2ComboBox() });
            }
        }

        // Returns the response unchanged; only the screen components were updated.
        return response;
    }
}
