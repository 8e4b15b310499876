/*
 * Holds the import conditions: a year field and an import-type selector, built lazily and stacked
 * in a titled panel. At construction it may fill the year from a stored setting when a user is
 * logged in. The caller can pass an item listener, which is handed to the import-type selector so
 * that changes in the selection reach the caller. getImportCondition reads the current type, and
 * clear resets only that selector.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdt.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.common.ui.swing.ImportTypeModePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;

import java.awt.Rectangle;
import java.awt.event.ItemListener;

/**
 * 取込条件コンポーネント<br />
 * <br />
 */
public class SlbsKgdtImportConditionPanel extends CPanel implements StateClearable {

    /**
     * serialVersionUID : long
     */
    private static final long serialVersionUID = 2037563985948176704L;

    // 属性変数-年度パネル
    private SyllRisyunenPanel syllRisyunenPanel;

    // 属性変数-取込タイプパネル
    private ImportTypeModePanel importTypeModePanel;

    // コンポーネント内リスナ
    private ItemListener itemListener;

    /**
     * SlbsKgdtImportConditionPanel コンストラクタ
     */
    public SlbsKgdtImportConditionPanel() {
        // With this constructor itemListener stays null, and that null is passed on to the
        // import-type selector.
        initialize();
    }

    /**
     * SlbsKgdtImportConditionPanel コンストラクタ
     * 
     * @param itemListener
     *            パネル内のアイテムリスナ
     */
    public SlbsKgdtImportConditionPanel(ItemListener itemListener) {
        // The listener must be assigned before initialize, because initialize calls
        // getImportTypeModePanel, which reads itemListener to build the selector.
        this.itemListener = itemListener;
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // Two 21-pixel rows at y 21 and y 48 fit inside this 78-pixel-high frame.
        this.setBounds(new Rectangle(0, 0, 459, 78));
        setTitleLetterMessage("slbskgdt.title.condition");
        this.add(getSyllRisyunenPanel(), null);
        this.add(getImportTypeModePanel(), null);
        initializeWithDefalutValue();
    }

    /**
     * 初期起動時ログインユーザ初期表示を設定します。
     * <p>
     * ログインユーザが存在し、登録年度の設定値が空でない場合、その値を年度の初期値とする。
     * </p>
     */
    protected void initializeWithDefalutValue() {
        // The default is applied only when a user is logged in and the stored value is not empty;
        // otherwise the year keeps whatever the year panel starts with.
        if (UserManager.get() != null) {
            String registNen = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_REGISTNEN.getValue());
            if (StringUtil.notEmpty(registNen)) {
                // The text is parsed as an integer, so a non-numeric stored value throws
                // NumberFormatException out of the constructor.
                getSyllRisyunenPanel().setRisyunen(new Integer(registNen));
            }
        }
    }

    /**
     * 年度パネルを取得します。
     * 
     * @return 年度パネル
     */
    protected SyllRisyunenPanel getSyllRisyunenPanel() {
        if (syllRisyunenPanel == null) {
            // 生成
            syllRisyunenPanel = new SyllRisyunenPanel();
            syllRisyunenPanel.setBounds(new Rectangle(9, 21, 138, 21));
            // Only the year is shown; the semester part of the shared year panel is hidden here.
            syllRisyunenPanel.setSemesterVisible(false);
        }
        return syllRisyunenPanel;
    }

    /**
     * 種別パネルを取得します。
     * 
     * @return 種別パネル
     */
    protected ImportTypeModePanel getImportTypeModePanel() {
        if (importTypeModePanel == null) {
            importTypeModePanel = new ImportTypeModePanel(itemListener);
            importTypeModePanel.setBounds(new Rectangle(9, 48, 168, 21));
        }
        return importTypeModePanel;
    }

    /**
     * 取込条件を取得します。
     * 
     * @return 取込条件
     */
    public Kubun getImportCondition() {
        // Returns whatever the selector reports, with no default added here.
        return getImportTypeModePanel().getSelectedKubun();

    }

    /**
     * 入力情報をクリアします。
     */
    @Override
    public void clear() {
        // Only the import type is reset; the year field keeps its value.
        getImportTypeModePanel().clear();
    }

}
