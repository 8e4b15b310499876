/*
 * Collects lecture search conditions: a lecture code panel, a subject name search field with a
 * search mode, and a staff number panel for the main teacher. Each component is created lazily
 * once, placed at a fixed position and added in initialize. clear, verify and mappingToRequest all
 * hand the direct child components to SwingUtil, so each child's own state, checks and property
 * names decide the result. Callers pass the year, the term and a mode listener through this panel;
 * all three go to the lecture code panel.
 */
package com.belnonex.campus.system.kyomu.sknj.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeListener;

/**
 * 講義情報パネル
 */
public class SknjKougiInfoPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 937127696728575990L;

    /**
     * コード・タイトルラベル
     */
    private CItemLabel kougicdItemLabel = null;
    /** 講義コード表示パネル */
    private KougicdVariousPanel kougicdVariousPanel = null;
    /** 科目名検索パネル */
    private MultiSearchFieldPanel rsunamSearchFieldPanel = null;
    /**
     * 教員ID表示パネル ラベル
     */
    private CItemLabel kyosyoidItemLabel = null;
    /**
     * 教員ID表示パネル
     */
    private StaffNoVariousPanel staffNoVariousPanel = null;

    /**
     * 新しいクラスを作成します。
     */
    public SknjKougiInfoPanel() {
        super();
        // Runs at construction, so the children exist as soon as the constructor returns.
        initialize();
    }

    /**
     * コンポーネント初期化処理
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // 924 pixels wide like the detail panel; the rows sit at y 15, 39 and 69.
        this.setSize(new Dimension(924, 99));
        this.setTitleLetterMessage("sknjkougiinfo.title.kougiinfo");
        this.add(getKougicdItemLabel(), null);
        // The add order sets the order in which verify and mappingToRequest visit the children.
        this.add(getKougicdVariousPanel(), null);
        this.add(getRsunamSearchFieldPanel(), null);
        this.add(getKyosyoidItemLabel(), null);
        this.add(getStaffNoVariousPanel(), null);
    }

    /**
     * コード・タイトルラベルプロパティ取得
     *
     * @return コード・タイトルラベルプロパティ(CItemLabel)
     */
    protected CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(6, 15));
            kougicdItemLabel.setMessage("sknjkougiinfo.ilabel.kougicd");
        }
        return kougicdItemLabel;
    }

    /**
     * 講義コード・表示プロパティ取得
     *
     * @return 講義コード・表示プロパティ(KougicdVariousPanel)
     */
    protected KougicdVariousPanel getKougicdVariousPanel() {
        if (kougicdVariousPanel == null) {
            kougicdVariousPanel = new KougicdVariousPanel();
            kougicdVariousPanel.setLocation(new Point(93, 15));
        }
        return kougicdVariousPanel;
    }

    /**
     * 科目名プロパティ取得
     *
     * @return 科目名プロパティ(MultiSearchFieldPanel)
     */
    protected MultiSearchFieldPanel getRsunamSearchFieldPanel() {
        if (rsunamSearchFieldPanel == null) {
            rsunamSearchFieldPanel = new MultiSearchFieldPanel();
            // Sits at x 3 and carries its own label through setLabelText, while the other rows
            // pair a CItemLabel at x 6 with a component at x 93.
            rsunamSearchFieldPanel.setLocation(new Point(3, 39));
            rsunamSearchFieldPanel.setLabelText("sknjkougiinfo.ilabel.rsunam");
            rsunamSearchFieldPanel.setToolTipText("sknjkougiinfo.tooltip.rsunamCRKE");
            // Uses three different properties: the typed name goes to rsunam, the shown value
            // comes from rsunamDirect, and the chosen search mode maps through rsunamMode.
            rsunamSearchFieldPanel.setMappingToPropertyName("rsunam");
            rsunamSearchFieldPanel.setMappingFromPropertyName("rsunamDirect");
            rsunamSearchFieldPanel.setSearchModeMappingPropertyName("rsunamMode");
        }
        return rsunamSearchFieldPanel;
    }

    /**
     * 教員ID表示パネルラベルプロパティ取得
     *
     * @return 教員ID表示パネルラベルプロパティ(CItemLabel)
     */
    protected CItemLabel getKyosyoidItemLabel() {
        if (kyosyoidItemLabel == null) {
            kyosyoidItemLabel = new CItemLabel();
            kyosyoidItemLabel.setLocation(new Point(6, 69));
            kyosyoidItemLabel.setMessage("sknjkougiinfo.ilabel.sstanto");
        }
        return kyosyoidItemLabel;
    }

    /**
     * 教員ID表示パネルプロパティ取得
     *
     * @return 教員ID表示パネルプロパティ(StaffNoVariousPanel)
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new Point(93, 69));
            staffNoVariousPanel.setEnabled(true);
            // Gives the input field the resolved text of the same message key that the item label
            // uses, so the field and its label share one name.
            staffNoVariousPanel.setInputTextFieldName(MessageManager.getMessage("sknjkougiinfo.ilabel.sstanto"));
        }
        return staffNoVariousPanel;
    }

    /**
     * 入力状態をクリアします。
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
     */
    @Override
    public void clear() {

        SwingUtil.clearState(this.getComponents());
    }

    /**
     *
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Returns the combined result of SwingUtil.verifyStates over the direct children and
        // passes messageViewer along to it.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     *
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Unlike the detail panel's mapping, this method does no null or type check of its own; it
        // casts whatever SwingUtil.mappingComponentsToRequest returns back to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * モードコンボボックスへリスナ追加
     *
     * @param listener
     *            ChangeListener
     */
    public void addModeComboBoxChangeListener(ChangeListener listener) {
        // The listener is attached to the lecture code panel's mode combo box, not to this panel.
        getKougicdVariousPanel().addModeComboBoxChangeListener(listener);
    }

    /**
     * 履修年度を設定します.
     *
     * @param risyunen
     *            設定する履修年度
     */
    public void setRisyunen(Integer risyunen) {
        // Passes the year to the lecture code panel only; the other children do not receive it.
        getKougicdVariousPanel().setRisyunen(risyunen);

    }

    /**
     * 開講期を設定します.
     *
     * @param semekikn
     *            設定する開講期系列
     */
    public void setSemekikn(String semekikn) {
        // Passes the term value to the lecture code panel in the same way as setRisyunen.
        getKougicdVariousPanel().setSemekikn(semekikn);
    }
}
