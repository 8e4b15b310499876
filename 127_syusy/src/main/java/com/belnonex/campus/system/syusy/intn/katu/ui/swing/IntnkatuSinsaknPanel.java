/*
 * Shows an activity-review classification selector as a caption label beside a ButtonGroupPanel of
 * three check boxes, and copies the checked values into a request object. Each check box is bound
 * to the same property "katsnskn" and stores its own KubunSyusy value when checked.
 * getSelectedSinsakns walks the group panel's children in the order they were added and collects
 * the values of the checked boxes. mappingToRequest writes that array to the request's "katsnskns"
 * property. It can be called at any time after construction because every getter builds its
 * component on first use.
 */
package com.belnonex.campus.system.syusy.intn.katu.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 実習活動 活動審査区分パネル。
 * <p>
 */
public class IntnkatuSinsaknPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -1949842326856949946L;

    /**
     * 活動審査区分 {@link ButtonGroupPanel}。
     */
    private ButtonGroupPanel kdsnsknButtonGroupPanel;

    /**
     * 活動審査区分.項目名称表示用{@link CItemLabel}。
     * <p>
     */
    private CItemLabel kdsnsknItemLabel;

    /** 活動審査 可 チェックボックス。 */
    private CCheckBox kaCheckBox;

    /** 活動審査 未審査 チェックボックス。 */
    private CCheckBox misinsaCheckBox;

    /** 活動審査 不可 チェックボックス。 */
    private CCheckBox hukaCheckBox;

    /**
     * コンストラクタ。
     */
    public IntnkatuSinsaknPanel() {
        super();
        initialize();
    }

    /**
     * このコンポネントを初期化します。
     */
    protected void initialize() {

        // Unlike the check boxes, the label is created directly here rather than through a lazy
        // getter.
        this.kdsnsknItemLabel = new CItemLabel();
        this.kdsnsknItemLabel.setMessage("intnkatu.label.katsnskn");
        this.kdsnsknItemLabel.setLocation(new Point(0, 0));
        this.kdsnsknItemLabel.setSize(new Dimension(81, 21));

        // The width of 247 fits the group panel at x 87 with width 157, which ends at 244.
        this.setSize(new Dimension(247, 53));
        this.add(this.kdsnsknItemLabel, null);
        this.add(getKdsnsknButtonGroupPanel(), null);
    }

    /**
     * 活動審査区分 {@link ButtonGroupPanel}を取得します。
     *
     * @return the kdsnsknButtonGroupPanel
     */
    protected ButtonGroupPanel getKdsnsknButtonGroupPanel() {
        if (this.kdsnsknButtonGroupPanel == null) {
            this.kdsnsknButtonGroupPanel = new ButtonGroupPanel();
            this.kdsnsknButtonGroupPanel.setLocation(new Point(87, 0));
            this.kdsnsknButtonGroupPanel.setSize(new Dimension(157, 50));
            // The order of these add calls fixes the order of getSelectedSinsakns' result: ka,
            // then huka, then misinsa.
            this.kdsnsknButtonGroupPanel.add(getKaCheckBox(), null);
            this.kdsnsknButtonGroupPanel.add(getHukaCheckBox(), null);
            this.kdsnsknButtonGroupPanel.add(getMisinsaCheckBox(), null);

        }

        return this.kdsnsknButtonGroupPanel;
    }

    /**
     * 活動審査 可 チェックボックスを取得します。
     *
     * @return the kaCheckBox
     */
    protected CCheckBox getKaCheckBox() {

        if (this.kaCheckBox == null) {
            this.kaCheckBox = new CCheckBox();
            // Inside the group panel, ka is at (0,0) and huka at (87,0) on the first row, and
            // misinsa is at (0,24) on the second row.
            this.kaCheckBox.setBounds(new Rectangle(0, 0, 40, 21));
            // All three boxes share this mapping name and differ only in their checked value.
            this.kaCheckBox.setMappingPropertyName("katsnskn"); // 活動審査区分
            this.kaCheckBox.setMessage("intnkatu.checkbox.ka");
            this.kaCheckBox.setCheckedValue(KubunSyusy.KATSUDOSINSA_YES.getValue());   // チェック時に格納される値
        }

        return this.kaCheckBox;
    }

    /**
     * 活動審査 未審査 チェックボックスを取得します。
     *
     * @return the misinsaCheckBox
     */
    protected CCheckBox getMisinsaCheckBox() {

        if (this.misinsaCheckBox == null) {
            this.misinsaCheckBox = new CCheckBox();
            this.misinsaCheckBox.setMessage("intnkatu.checkbox.misinsa");
            this.misinsaCheckBox.setMappingPropertyName("katsnskn"); // 活動審査区分
            this.misinsaCheckBox.setBounds(new Rectangle(0, 24, 64, 21));
            this.misinsaCheckBox.setCheckedValue(KubunSyusy.KATSUDOSINSA_MISINSA.getValue());   // チェック時に格納される値
        }

        return this.misinsaCheckBox;
    }

    /**
     * 活動審査 不可 チェックボックスを取得します。
     *
     * @return the hukaCheckBox
     */
    protected CCheckBox getHukaCheckBox() {

        if (this.hukaCheckBox == null) {
            this.hukaCheckBox = new CCheckBox();
            this.hukaCheckBox.setMessage("intnkatu.checkbox.huka");
            this.hukaCheckBox.setMappingPropertyName("katsnskn"); // 活動審査区分
            this.hukaCheckBox.setBounds(new Rectangle(87, 0, 52, 21));
            this.hukaCheckBox.setCheckedValue(KubunSyusy.KATSUDOSINSA_NO.getValue());   // チェック時に格納される値
        }

        return this.hukaCheckBox;
    }

    /**
     * 選択されている活動審査区分を取得します。
     * <p>
     * 活動審査区分は複数選択有り。
     *
     * @return 活動審査区分
     */
    protected String[] getSelectedSinsakns() {

        // The list starts empty, so when no box is checked the method returns a zero-length array,
        // not null.
        final List<String> kdList = new ArrayList<String>();

        final ButtonGroupPanel panel = getKdsnsknButtonGroupPanel();

        // Only CCheckBox children are read and any other component in the group panel is skipped.
        // For example, if ka and misinsa are checked, the result is {KATSUDOSINSA_YES value,
        // KATSUDOSINSA_MISINSA value}.
        for (Component comp : panel.getComponents()) {
            if (comp instanceof CCheckBox) {
                if (((CCheckBox) comp).isSelected()) {

                    // The checked value is cast to String, so it must have been set as a String
                    // for the cast to succeed.
                    kdList.add((String) ((CCheckBox) comp).getCheckedValue());
                }
            }
        }

        // An array sized to the list is filled directly and returned.
        return kdList.toArray(new String[kdList.size()]);

    }

    /**
     * request に選択された活動審査区分を設定します。
     *
     * @throws IllegalArgumentException
     *             request に null が指定された場合発生
     *
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Fails before any property is written, so a null request is never partly populated. The
        // property written is the plural "katsnskns", which holds the whole array rather than the
        // single "katsnskn" each box is bound to.
        Assert.notNull(request, "requestにnullは指定できません");
        // 活動審査区分 格納
        PropertyUtil.setProperty(request, "katsnskns", getSelectedSinsakns(), true);

        // Returns the same object it was given, so callers can chain this call with other
        // mappings.
        return request;
    }
}
