/*
 * Builds the Swing form that holds the search conditions for a KessekiSendFindGakseRequest. The
 * form has a sidoin checkbox, a SyozkPanel and a GakseGradePanel in two titled border panels, and
 * an extract panel with five rows, each led by its own checkbox. Every component is made lazily by
 * its getter, and initialize adds only the four top-level pieces. A row's checkbox listener
 * enables or disables that row and, for rows with inputs, switches the required flag and clears
 * the values. Values move to and from the request through SwingUtil, and verify combines component
 * checks, an at-least-one-row rule and a kougicd check that calls two application services.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.ui.swing;

import com.belnonex.campus.domain.ASkgstPK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jyugy.app.KougiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.util.UnyouUtil;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdPanel;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindGakseRequest;
import com.belnonex.campus.system.sseki.sskk.mssu.app.SskkMssuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 欠席通知書発行条件（学生）パネル
 * 
 */
public class SskkMssuTaisyGaksePanel extends CPanel implements StateVerifiable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -3021881831906057697L;

    /**
     * MIN_VALUE 最小値
     */
    private static final int MIN_VALUE = 1;

    /**
     * MAX_VALUE 最大値
     */
    private static final int MAX_VALUE_NUMBER = 999;

    /**
     * MAX_VALUE 最大値
     */
    private static final int MAX_VALUE_PERCENT = 99;

    /**
     * 指導員 チェックボックス
     */
    private CCheckBox sidoinCheckBox;

    /**
     * 所属ボーダーパネル
     */
    private CPanel borderSyozkPanel;

    /**
     * 所属系クラスパネル
     */
    private SyozkPanel syozkPanel;

    /**
     * 学生詳細ボーダーパネル
     */
    private CPanel gakseSyosaiPanel;

    /**
     * 学生学年パネル
     */
    private GakseGradePanel gakseGradePanel;

    /**
     * 抽出条件 ボーダーパネル
     */
    private CPanel extractPanel;

    /**
     * 欠席率 使用有無 チェックボックス
     */
    private CCheckBox useKessekirituCheckBox;

    /**
     *  欠席率 パネル
     */
    private CPanel kessekirituPanel;

    /**
     *  欠席率 前ラベル
     */
    private CLabel kessekirituFrontLabel;

    /**
     * 欠席率 スピナー   
     */
    private NumberIntegerSpinner kessekirituSpinner;

    /**
     * 欠席率 後ラベル
     */
    private CLabel kessekirituBackLabel;

    /**
     * 連続欠席日数 使用有無 チェックボックス
     */
    private CCheckBox useRenzokuKessekiDayCheckBox;

    /**
     * 連続欠席日数 パネル
     */
    private CPanel renzokuKessekiDayPanel;

    /**
     * 日数 スピナー
     */
    private NumberIntegerSpinner renzokuKessekiDaySpinner;

    /**
     * 日数 ラベル
     */
    private CLabel renzokuKessekiDayLabel;

    /**
     * 連続欠席時限数 使用有無 チェックボックス
     */
    private CCheckBox useRenzokuKessekiJigenCheckBox;

    /**
     * 連続欠席時限数 パネル
     */
    private CPanel renzokuKessekiJigenPanel;

    /**
     * 時限数 スピナー
     */
    private NumberIntegerSpinner renzokuKessekiJigenSpinner;

    /**
     * 時限数 ラベル
     */
    private CLabel renzokuKessekiJigenLabel;

    /**
     * 同一欠席事由 使用有無 チェックボックス
     */
    private CCheckBox useSameKskkyonoCheckBox;

    /**
     * 同一欠席事由 パネル
     */
    private CPanel sameKskkyonoPanel;

    /**
     * 同一欠席事由 ラベル
     */
    private CLabel sameKskkyonoLabel;

    /**
     * 講義別欠席日数 使用有無 チェックボックス
     */
    private CCheckBox useKougiKessekiCheckBox;

    /**
     * 講義別欠席日数 パネル
     */
    private CPanel kougiKessekiPanel;

    /**
     * 講義別欠席日数 前ラベル
     */
    private CLabel kougiKessekiFrontLabel;

    /**
     * 講義別欠席日数  スピナー
     */
    private NumberIntegerSpinner kougiKessekiSpinner;

    /**
     * 講義別欠席日数 後ラベル
     */
    private CLabel kougiKessekiBackLabel;

    /**
     * 講義コード 項目ラベル
     */
    private CItemLabel kougicdItemLabel;

    /**
     * 講義コード指定部品
     */
    private KougicdPanel kougicdPanel;

    /**
     * コンストラクタ
     */
    public SskkMssuTaisyGaksePanel() {

        // The superclass constructor runs first, so the panel exists as a container before
        // initialize adds children to it.
        super();
        // Every child is created here through its lazy getter, so the whole component tree exists
        // once the constructor returns.
        initialize();
    }

    /**
     * 画面部品のレイアウトを行います。
     */
    protected void initialize() {

        // Only these four components become direct children of this panel. The getComponents()
        // calls in the mapping and verify methods therefore see exactly these four, and the rows
        // sit nested inside the extract panel.
        add(getSidoinCheckBox());
        add(getBorderSyozkPanel());
        add(getGakseSyosaiPanel());
        add(getExtractPanel());
    }

    /**
     * 指導員 チェックボックスを返します。
     * @return 指導員 チェックボックス
     */
    protected CCheckBox getSidoinCheckBox() {

        // Each getter creates its component on the first call and then returns the same instance.
        // Code can call any getter in any order, including from listeners, without building
        // duplicates.
        if (sidoinCheckBox == null) {
            sidoinCheckBox = new CCheckBox();
            sidoinCheckBox.setLocation(new Point(9, 6));
            sidoinCheckBox.setMessage("sskkmssu.label.sidoin");
            sidoinCheckBox.setMappingPropertyName("sidoinFlg");
            sidoinCheckBox.setSize(new Dimension(203, 17));
            // When checked, the sidoinFlg property takes the value of TAISYOU_YES. When unchecked,
            // it takes an empty string rather than null. The five row checkboxes below follow the
            // same pattern.
            sidoinCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            sidoinCheckBox.setUncheckedValue("");
        }
        return sidoinCheckBox;
    }

    /**
     * 所属ボーダーパネルを返します。
     * @return 所属ボーダーパネル
     */
    protected CPanel getBorderSyozkPanel() {

        if (borderSyozkPanel == null) {
            borderSyozkPanel = new CPanel();
            borderSyozkPanel.setTitleLetterMessage("sskkmssu.title.syozk");
            // Bounds are fixed pixel rectangles. This panel spans x 6 to 310 and the detail panel
            // spans x 312 to 614. The extract panel below them starts at x 6 with width 610 and so
            // ends at 616, roughly lining up with the pair above.
            borderSyozkPanel.setBounds(new Rectangle(6, 30, 304, 205));
            borderSyozkPanel.add(getSyozkPanel());
        }
        return borderSyozkPanel;
    }

    /**
     * 所属系クラスパネルを返します。
     * @return 所属系クラスパネル
     */
    protected SyozkPanel getSyozkPanel() {

        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // The inner panel is offset 15 pixels down, which keeps it under the border title. The
            // grade panel uses the same offset inside its own border panel.
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 学生詳細ボーダーパネルを返します。
     * @return 学生詳細ボーダーパネル
     */
    protected CPanel getGakseSyosaiPanel() {

        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setTitleLetterMessage("sskkmssu.title.detailinfo");
            gakseSyosaiPanel.setBounds(new Rectangle(312, 30, 304, 205));
            gakseSyosaiPanel.add(getGakseGradePanel());
        }
        return gakseSyosaiPanel;
    }

    /**
     * 学生学年パネルを返します。
     * @return 学生学年パネル
     */
    protected GakseGradePanel getGakseGradePanel() {

        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 抽出条件 ボーダーパネルを返します。
     * @return 抽出条件 ボーダーパネル
     */
    protected CPanel getExtractPanel() {

        // The checkboxes and row panels are added in pairs. The rows are stacked 27 pixels apart
        // (y = 15, 42, 69, 96, 123), and each checkbox sits 3 pixels lower than its row (18, 45,
        // 72, 99, 126).
        if (extractPanel == null) {
            extractPanel = new CPanel();
            extractPanel.setTitleLetterMessage("sskkmssu.title.extract");
            extractPanel.setBounds(new Rectangle(6, 241, 610, 178));
            // This checkbox is 21 pixels wide and has no message, so it is a bare box. The row
            // panel to its right at x 33 supplies the visible text.
            extractPanel.add(getUseKessekirituCheckBox());
            extractPanel.add(getKessekirituPanel());
            extractPanel.add(getUseRenzokuKessekiDayCheckBox());
            extractPanel.add(getRenzokuKessekiDayPanel());
            extractPanel.add(getUseRenzokuKessekiJigenCheckBox());
            extractPanel.add(getRenzokuKessekiJigenPanel());
            extractPanel.add(getUseSameKskkyonoCheckBox());
            extractPanel.add(getSameKskkyonoPanel());
            extractPanel.add(getUseKougiKessekiCheckBox());
            extractPanel.add(getKougiKessekiPanel());
        }
        return extractPanel;
    }

    /**
     * 欠席率 使用有無 チェックボックスを返します。
     * @return 欠席率 使用有無 チェックボックス
     */
    protected CCheckBox getUseKessekirituCheckBox() {

        if (useKessekirituCheckBox == null) {
            useKessekirituCheckBox = new CCheckBox();
            useKessekirituCheckBox.setLocation(new Point(6, 18));
            useKessekirituCheckBox.setMappingPropertyName("useKessekirituFlg");
            useKessekirituCheckBox.setSize(new Dimension(21, 17));
            useKessekirituCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            useKessekirituCheckBox.setUncheckedValue("");

            // The row is enabled first and then cleared, and this happens on both check and
            // uncheck. Re-checking the box therefore always starts from an empty spinner rather
            // than a value left from before.
            useKessekirituCheckBox.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    setKessekirituEnabled();

                    clearKessekiritu();
                }
            });

        }
        return useKessekirituCheckBox;
    }

    /**
     * 欠席率 パネルを返します。
     * @return 欠席率 パネル
     */
    public CPanel getKessekirituPanel() {

        if (kessekirituPanel == null) {
            kessekirituPanel = new CPanel();
            // The row panel is 551 by 21, and its children are placed at coordinates relative to
            // it: label at x 0, spinner at 44, trailing label at 91.
            kessekirituPanel.setLocation(new Point(33, 15));
            kessekirituPanel.setSize(new Dimension(551, 21));
            kessekirituPanel.add(getKessekirituFrontLabel());
            kessekirituPanel.add(getKessekirituSpinner());
            kessekirituPanel.add(getKessekirituBackLabel());
        }
        return kessekirituPanel;
    }

    /**
     * 欠席率 前ラベルを返します。
     * @return 欠席率 前ラベル
     */
    public CLabel getKessekirituFrontLabel() {

        if (kessekirituFrontLabel == null) {
            kessekirituFrontLabel = new CLabel();
            kessekirituFrontLabel.setLocation(new Point(0, 0));
            kessekirituFrontLabel.setSize(new Dimension(41, 21));
            kessekirituFrontLabel.setMessage("sskkmssu.label.kessekiritu.front");
        }
        return kessekirituFrontLabel;
    }

    /**
     * 欠席率 スピナーを返します。
     * @return 欠席率 スピナー
     */
    public NumberIntegerSpinner getKessekirituSpinner() {

        if (kessekirituSpinner == null) {
            // The spinner accepts integers from 1 to 99 in steps of 1. The other three spinners
            // use the 1 to 999 range instead.
            kessekirituSpinner = new NumberIntegerSpinner(null, MIN_VALUE, MAX_VALUE_PERCENT, 1);
            kessekirituSpinner.setLocation(new Point(44, 0));
            kessekirituSpinner.setSize(new Dimension(41, 21));
            // The component name is a message key here. The kougicd text field instead gets the
            // item label's text as its name.
            kessekirituSpinner.setName("sskkmssu.msg.kessekiritu");
            // The mapping property name ties this spinner to the kessekiritu property when values
            // are copied to or from the request.
            kessekirituSpinner.setMappingPropertyName("kessekiritu");
        }
        return kessekirituSpinner;
    }

    /**
     * 欠席率 後ラベルを返します。
     * @return 欠席率 後ラベル
     */
    public CLabel getKessekirituBackLabel() {

        if (kessekirituBackLabel == null) {
            kessekirituBackLabel = new CLabel();
            kessekirituBackLabel.setLocation(new Point(91, 0));
            kessekirituBackLabel.setSize(new Dimension(41, 21));
            kessekirituBackLabel.setMessage("sskkmssu.label.kessekiritu.back");
        }
        return kessekirituBackLabel;
    }

    /**
     * 連続欠席日数 使用有無 チェックボックスを返します。
     * @return 連続欠席日数 使用有無 チェックボックス
     */
    protected CCheckBox getUseRenzokuKessekiDayCheckBox() {

        if (useRenzokuKessekiDayCheckBox == null) {
            useRenzokuKessekiDayCheckBox = new CCheckBox();
            useRenzokuKessekiDayCheckBox.setLocation(new Point(6, 45));
            useRenzokuKessekiDayCheckBox.setMappingPropertyName("useRenzokuKessekiDayFlg");
            useRenzokuKessekiDayCheckBox.setSize(new Dimension(21, 17));
            useRenzokuKessekiDayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            useRenzokuKessekiDayCheckBox.setUncheckedValue("");

            // Like the kessekiritu row, this listener toggles enabled and required state and then
            // clears the day spinner, so an unchecked row keeps no stale count.
            useRenzokuKessekiDayCheckBox.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    setRenzokuKessekiDayEnabled();

                    clearRenzokuKessekiDay();
                }
            });

        }
        return useRenzokuKessekiDayCheckBox;
    }

    /**
     * 連続欠席日数  パネルを返します。
     * @return 連続欠席日数  パネル
     */
    public CPanel getRenzokuKessekiDayPanel() {

        if (renzokuKessekiDayPanel == null) {
            renzokuKessekiDayPanel = new CPanel();
            renzokuKessekiDayPanel.setLocation(new Point(33, 42));
            renzokuKessekiDayPanel.setSize(new Dimension(551, 21));
            renzokuKessekiDayPanel.add(getRenzokuKessekiDaySpinner());
            renzokuKessekiDayPanel.add(getRenzokuKessekiDayLabel());
        }
        return renzokuKessekiDayPanel;
    }

    /**
     * 日数 スピナーを返します。
     * @return 日数 スピナー
     */
    public NumberIntegerSpinner getRenzokuKessekiDaySpinner() {

        if (renzokuKessekiDaySpinner == null) {
            // Consecutive-day counts range from 1 to 999 with step 1. The spinner sits first in
            // its row at x 0, and its label follows at x 44.
            renzokuKessekiDaySpinner = new NumberIntegerSpinner(null, MIN_VALUE, MAX_VALUE_NUMBER, 1);
            renzokuKessekiDaySpinner.setLocation(new Point(0, 0));
            renzokuKessekiDaySpinner.setSize(new Dimension(41, 21));
            renzokuKessekiDaySpinner.setName("sskkmssu.msg.renzokukesseki.day");
            renzokuKessekiDaySpinner.setMappingPropertyName("renzokuKessekiDayCount");
        }
        return renzokuKessekiDaySpinner;
    }

    /**
     * 日数 ラベルを返します。
     * @return 日数 ラベル
     */
    public CLabel getRenzokuKessekiDayLabel() {

        if (renzokuKessekiDayLabel == null) {
            renzokuKessekiDayLabel = new CLabel();
            renzokuKessekiDayLabel.setLocation(new Point(44, 0));
            renzokuKessekiDayLabel.setSize(new Dimension(111, 21));
            renzokuKessekiDayLabel.setMessage("sskkmssu.label.renzokukesseki.day");
        }
        return renzokuKessekiDayLabel;
    }

    /**
     * 連続欠席時限数 使用有無 チェックボックスを返します。
     * @return 連続欠席時限数 使用有無 チェックボックス
     */
    protected CCheckBox getUseRenzokuKessekiJigenCheckBox() {

        if (useRenzokuKessekiJigenCheckBox == null) {
            useRenzokuKessekiJigenCheckBox = new CCheckBox();
            useRenzokuKessekiJigenCheckBox.setLocation(new Point(6, 72));
            useRenzokuKessekiJigenCheckBox.setMappingPropertyName("useRenzokuKessekiJigenFlg");
            useRenzokuKessekiJigenCheckBox.setSize(new Dimension(21, 17));
            useRenzokuKessekiJigenCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            useRenzokuKessekiJigenCheckBox.setUncheckedValue("");

            // The same enable-then-clear sequence applies to the jigen row on every click of its
            // checkbox.
            useRenzokuKessekiJigenCheckBox.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    setRenzokuKessekiJigenEnabled();

                    clearRenzokuKessekiJigen();
                }
            });

        }
        return useRenzokuKessekiJigenCheckBox;
    }

    /**
     * 連続欠席時限数 パネルを返します。
     * @return 連続欠席時限数 パネル
     */
    public CPanel getRenzokuKessekiJigenPanel() {

        if (renzokuKessekiJigenPanel == null) {
            renzokuKessekiJigenPanel = new CPanel();
            renzokuKessekiJigenPanel.setLocation(new Point(33, 69));
            renzokuKessekiJigenPanel.setSize(new Dimension(551, 21));
            renzokuKessekiJigenPanel.add(getRenzokuKessekiJigenSpinner());
            renzokuKessekiJigenPanel.add(getRenzokuKessekiJigenLabel());
        }
        return renzokuKessekiJigenPanel;
    }

    /**
     * 時限数 スピナーを返します。
     * @return 時限数 スピナー
     */
    public NumberIntegerSpinner getRenzokuKessekiJigenSpinner() {

        if (renzokuKessekiJigenSpinner == null) {
            // This uses the same 1 to 999 range as the day spinner but maps to
            // renzokuKessekiJigenCount.
            renzokuKessekiJigenSpinner = new NumberIntegerSpinner(null, MIN_VALUE, MAX_VALUE_NUMBER, 1);
            renzokuKessekiJigenSpinner.setLocation(new Point(0, 0));
            renzokuKessekiJigenSpinner.setSize(new Dimension(41, 21));
            renzokuKessekiJigenSpinner.setName("sskkmssu.msg.renzokukesseki.jigen");
            renzokuKessekiJigenSpinner.setMappingPropertyName("renzokuKessekiJigenCount");
        }
        return renzokuKessekiJigenSpinner;
    }

    /**
     * 時限数 ラベルを返します。
     * @return 時限数 ラベル
     */
    public CLabel getRenzokuKessekiJigenLabel() {

        if (renzokuKessekiJigenLabel == null) {
            renzokuKessekiJigenLabel = new CLabel();
            renzokuKessekiJigenLabel.setLocation(new Point(44, 0));
            renzokuKessekiJigenLabel.setSize(new Dimension(111, 21));
            renzokuKessekiJigenLabel.setMessage("sskkmssu.label.renzokukesseki.jigen");
        }
        return renzokuKessekiJigenLabel;
    }

    /**
     * 同一欠席事由 使用有無 チェックボックスを返します。
     * @return 同一欠席事由 使用有無 チェックボックス
     */
    protected CCheckBox getUseSameKskkyonoCheckBox() {

        if (useSameKskkyonoCheckBox == null) {
            useSameKskkyonoCheckBox = new CCheckBox();
            useSameKskkyonoCheckBox.setLocation(new Point(6, 99));
            useSameKskkyonoCheckBox.setMappingPropertyName("useSameKskkyonoFlg");
            useSameKskkyonoCheckBox.setSize(new Dimension(21, 17));
            useSameKskkyonoCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            useSameKskkyonoCheckBox.setUncheckedValue("");
            // This listener only toggles enabled state and never clears anything, because the row
            // holds just a label with no input to reset. The checkbox value itself is the whole
            // condition.
            useSameKskkyonoCheckBox.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    setSameKskkyonoEnabled();
                }
            });
        }
        return useSameKskkyonoCheckBox;
    }

    /**
     * 同一欠席事由 パネルを返します。
     * @return 同一欠席事由 パネル
     */
    public CPanel getSameKskkyonoPanel() {

        if (sameKskkyonoPanel == null) {
            sameKskkyonoPanel = new CPanel();
            sameKskkyonoPanel.setLocation(new Point(33, 96));
            sameKskkyonoPanel.setSize(new Dimension(551, 21));
            sameKskkyonoPanel.add(getSameKskkyonoLabel());
        }
        return sameKskkyonoPanel;
    }

    /**
     * 同一欠席事由 ラベルを返します。
     * @return 同一欠席事由 ラベル
     */
    public CLabel getSameKskkyonoLabel() {

        if (sameKskkyonoLabel == null) {
            sameKskkyonoLabel = new CLabel();
            sameKskkyonoLabel.setLocation(new Point(0, 0));
            // At 201 pixels wide, this label is the widest in the rows. It is the row's only
            // child, so it carries all of the row's text.
            sameKskkyonoLabel.setSize(new Dimension(201, 21));
            sameKskkyonoLabel.setMessage("sskkmssu.label.samekskkyono");
        }
        return sameKskkyonoLabel;
    }

    /**
     * 講義別欠席日数 使用有無 チェックボックスを返します。
     * @return 講義別欠席日数 使用有無 チェックボックス
     */
    protected CCheckBox getUseKougiKessekiCheckBox() {

        if (useKougiKessekiCheckBox == null) {
            useKougiKessekiCheckBox = new CCheckBox();
            useKougiKessekiCheckBox.setLocation(new Point(6, 126));
            useKougiKessekiCheckBox.setMappingPropertyName("useKougiKessekiFlg");
            useKougiKessekiCheckBox.setSize(new Dimension(21, 17));
            useKougiKessekiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            useKougiKessekiCheckBox.setUncheckedValue("");

            // Clearing this row resets both the count spinner and the kougicd panel. It is the
            // only row whose listener touches two inputs.
            useKougiKessekiCheckBox.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    setKougiKessekiEnabled();

                    clearKougiKesseki();
                }
            });

        }
        return useKougiKessekiCheckBox;
    }

    /**
     * 講義別欠席日数 パネルを返します。
     * @return 講義別欠席日数 パネル
     */
    public CPanel getKougiKessekiPanel() {

        if (kougiKessekiPanel == null) {
            kougiKessekiPanel = new CPanel();
            kougiKessekiPanel.setLocation(new Point(33, 123));
            // This row is 48 pixels tall rather than 21 because it holds two lines. The count line
            // is at y 0 with height 21, and the kougicd line starts at y 27.
            kougiKessekiPanel.setSize(new Dimension(551, 48));
            kougiKessekiPanel.add(getKougiKessekiFrontLabel());
            kougiKessekiPanel.add(getKougiKessekiSpinner());
            kougiKessekiPanel.add(getKougiKessekiBackLabel());
            kougiKessekiPanel.add(getKougicdItemLabel());
            kougiKessekiPanel.add(getKougicdPanel());
        }
        return kougiKessekiPanel;
    }

    /**
     * 講義別欠席日数 前ラベルを返します。
     * @return 講義別欠席日数 前ラベル
     */
    public CLabel getKougiKessekiFrontLabel() {

        if (kougiKessekiFrontLabel == null) {
            kougiKessekiFrontLabel = new CLabel();
            kougiKessekiFrontLabel.setLocation(new Point(0, 0));
            kougiKessekiFrontLabel.setSize(new Dimension(71, 21));
            kougiKessekiFrontLabel.setMessage("sskkmssu.label.kougikesseki.front");
        }
        return kougiKessekiFrontLabel;
    }

    /**
     * 講義別欠席日数 スピナーを返します。
     * @return 講義別欠席日数 スピナー
     */
    public NumberIntegerSpinner getKougiKessekiSpinner() {

        if (kougiKessekiSpinner == null) {
            kougiKessekiSpinner = new NumberIntegerSpinner(null, MIN_VALUE, MAX_VALUE_NUMBER, 1);
            kougiKessekiSpinner.setLocation(new Point(74, 0));
            kougiKessekiSpinner.setSize(new Dimension(41, 21));
            kougiKessekiSpinner.setName("sskkmssu.msg.kougikesseki");
            kougiKessekiSpinner.setMappingPropertyName("kougiKessekiCount");
        }
        return kougiKessekiSpinner;
    }

    /**
     * 講義別欠席日数 後ラベルを返します。
     * @return 講義別欠席日数 後ラベル
     */
    public CLabel getKougiKessekiBackLabel() {

        if (kougiKessekiBackLabel == null) {
            kougiKessekiBackLabel = new CLabel();
            kougiKessekiBackLabel.setLocation(new Point(121, 0));
            kougiKessekiBackLabel.setSize(new Dimension(81, 21));
            kougiKessekiBackLabel.setMessage("sskkmssu.label.kougikesseki.back");
        }
        return kougiKessekiBackLabel;
    }

    /**
     * 講義コード 項目ラベルを返します。
     * @return 講義コード 項目ラベル
     */
    protected CItemLabel getKougicdItemLabel() {
        // The item label's text is also read by getKougicdPanel as the text field's name. That
        // method calls this getter to read the label, so the label exists by then even if it has
        // not yet been added to the row.
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(0, 27));
            kougicdItemLabel.setMessage("sskkmssu.ilabel.kougicd");
        }
        return kougicdItemLabel;
    }

    /**
     * 講義コード指定部品を返します。
     * @return 講義コード指定部品
     */
    protected KougicdPanel getKougicdPanel() {

        if (kougicdPanel == null) {
            kougicdPanel = new KougicdPanel();
            kougicdPanel.setLocation(new Point(87, 27));
            kougicdPanel.setMappingPropertyName("kougicd");
            // The name comes from getText() on the item label at the moment the panel is first
            // built, so later changes to the label text do not reach it.
            kougicdPanel.getKougicdTextField().setName(getKougicdItemLabel().getText());
            // Risyunen and semekikn come from the same UnyouUtil values that verify uses to build
            // the KougiPK. This keeps the code entered here and the code checked there in the same
            // year and term.
            kougicdPanel.setRisyunen(UnyouUtil.getUnyounen());
            kougicdPanel.setSemekikn(UnyouUtil.getSemekikn());

        }
        return kougicdPanel;
    }

    /**
     * 講義欠席 チェックボックスの状態に応じて、 使用可否を行います。
     */
    protected void setKougiKessekiEnabled() {

        // Enabling the whole row panel covers the labels, the spinner and the kougicd panel at
        // once. Both inputs become required only while the checkbox is selected.
        boolean enabled = getUseKougiKessekiCheckBox().isSelected();
        // The row panel is passed inside an array, so one call can apply the enabled flag to
        // several components. setInitilizeEnabled uses the same call with all five rows.
        SwingUtil.setEnabledToComponents(enabled, new Component[] {
            this.getKougiKessekiPanel()
        });
        getKougiKessekiSpinner().setInputRequired(enabled);
        getKougicdPanel().getKougicdTextField().setInputRequired(enabled);
    }

    /**
     * 講義欠席 パネルの入力値のクリアを行います。
     */
    protected void clearKougiKesseki() {

        // パネルの入力内容をクリア
        getKougiKessekiSpinner().clear();
        // Both inputs are cleared together so that unchecking the row leaves no kougicd behind to
        // be mapped.
        getKougicdPanel().clear();
    }

    /**
     * 欠席率 チェックボックスの状態に応じて、 使用可否を行います。
     */
    protected void setKessekirituEnabled() {

        boolean enabled = getUseKessekirituCheckBox().isSelected();
        SwingUtil.setEnabledToComponents(enabled, new Component[] {
            this.getKessekirituPanel()
        });
        // Only the spinner gets a required flag here, because this row has no text field.
        getKessekirituSpinner().setInputRequired(enabled);
        
    }

    /**
     * 欠席率 パネルの入力値のクリアを行います。
     */
    protected void clearKessekiritu() {

        // パネルの入力内容をクリア
        getKessekirituSpinner().clear();
        
    }

    /**
     * 連続欠席日数 チェックボックスの状態に応じて、 使用可否を行います。
     */
    protected void setRenzokuKessekiDayEnabled() {

        boolean enabled = getUseRenzokuKessekiDayCheckBox().isSelected();
        SwingUtil.setEnabledToComponents(enabled, new Component[] {
            this.getRenzokuKessekiDayPanel()
        });
        // With the box checked, the day count must be filled in. With it unchecked, the empty
        // spinner is not required.
        getRenzokuKessekiDaySpinner().setInputRequired(enabled);

    }

    /**
     * 連続欠席日数 パネルの入力値のクリアを行います。
     */
    protected void clearRenzokuKessekiDay() {

        // パネルの入力内容をクリア
        this.getRenzokuKessekiDaySpinner().clear();

    }

    /**
     * 連続欠席時限数 チェックボックスの状態に応じて、 使用可否を行います。
     */
    protected void setRenzokuKessekiJigenEnabled() {

        boolean enabled = getUseRenzokuKessekiJigenCheckBox().isSelected();
        SwingUtil.setEnabledToComponents(enabled, new Component[] {
            this.getRenzokuKessekiJigenPanel()
        });
        // This follows the same required rule as the day row, using the jigen spinner.
        getRenzokuKessekiJigenSpinner().setInputRequired(enabled);

    }

    /**
     * 連続欠席時限数 パネルの入力値のクリアを行います。
     */
    protected void clearRenzokuKessekiJigen() {

        // パネルの入力内容をクリア
        getRenzokuKessekiJigenSpinner().clear();

    }

    /**
     * 同一欠席事由 チェックボックスの状態に応じて、 使用可否を行います。
     */
    protected void setSameKskkyonoEnabled() {

        // No required flag is set here because the row has no input component.
        boolean enabled = getUseSameKskkyonoCheckBox().isSelected();
        SwingUtil.setEnabledToComponents(enabled, new Component[] {
            this.getSameKskkyonoPanel()
        });
    }

    /**
     * 初期化時、すべてのパネルの入力可否をセットします。 追加モードの時は、すべてのパネルを入力不可にします。
     * @param operation モード
     */
    public void setInitilizeEnabled(SskkMssuTaisyJokenDialog.OPE_TYPE operation) {

        // In ADD mode all five rows are disabled outright, whatever their checkboxes hold. The
        // checkboxes stay enabled and the required flags are not touched.
        if (operation.equals(SskkMssuTaisyJokenDialog.OPE_TYPE.ADD)) {
            SwingUtil.setEnabledToComponents(false, new Component[] {
                this.getKougiKessekiPanel(), this.getKessekirituPanel(), this.getRenzokuKessekiDayPanel(), this.getRenzokuKessekiJigenPanel(), this.getSameKskkyonoPanel()
            });

        } else {
            // In other modes each row follows its checkbox. The checkbox values should therefore
            // already be loaded, for example by mappingFromResponseCondition, before this runs.
            setKougiKessekiEnabled();
            setKessekirituEnabled();
            setRenzokuKessekiDayEnabled();
            setRenzokuKessekiJigenEnabled();
            setSameKskkyonoEnabled();
        }
    }

    /**
     * 画面の入力データを欠席送信対象学生検索要求にセットして返します。
     * 
     * @param request 欠席送信対象学生検索要求
     * @return 欠席送信対象学生検索要求
     */
    public KessekiSendFindGakseRequest mappingToRequestCondition(KessekiSendFindGakseRequest request) {

        // Only the four direct children added in initialize are passed. The result is cast back to
        // the request type on the assumption that SwingUtil returns the object it was given.
        return (KessekiSendFindGakseRequest) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 指定した欠席送信対象学生検索要求から入力データを画面にセットします。
     * 
     * @param response 欠席送信対象学生検索要求
     * @return 欠席送信対象学生検索要求
     */
    public KessekiSendFindGakseRequest mappingFromResponseCondition(KessekiSendFindGakseRequest response) {

        // This passes the same four children as mappingToRequestCondition but in the opposite
        // direction, from the response into the components.
        return (KessekiSendFindGakseRequest) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /**
     * パネルで検証を行います。
     * @param viewer MessageViewer
     * @return 検証に成功した場合:true
     */
    public boolean verify(MessageViewer viewer) {

        // The checks below combine with &= instead of returning early, so every failing check
        // still adds its own message to the viewer.
        boolean verifyResult = true;

        // The component-level checks run first. These include the required flags set by the
        // set*Enabled methods on the four direct children.
        verifyResult &= SwingUtil.verifyStates(viewer, this.getComponents());

        // 抽出条件にチェックが無い場合、メッセージ出力
        if (!this.isSelectedExtractCheckBox()) {

            // If all five row checkboxes are unchecked, the error is attached to the extract
            // panel, and the sidoin checkbox does not count toward this rule.
            String errorMessage = MessageManager.getMessage("sskkmssu.msg.errorextract");
            MessageUtil.addErrorMessage(viewer, this.getExtractPanel(), errorMessage);
            verifyResult &= false;
        }

        // The key is built even when the kougi row is unchecked. The condition below then stops
        // before any service call, because && short-circuits on the unchecked box.
        KougiPK kougiPK = new KougiPK(UnyouUtil.getUnyounen(), UnyouUtil.getSemekikn(), getKougicdPanel().getKougicdTextField().getText());
        // The flag check runs only when the row is checked and the code exists. An unknown or
        // empty code passes this part silently and is left to other checks.
        if (getUseKougiKessekiCheckBox().isSelected() && this.getKougiAppService().exists(kougiPK)) {
            // The new askgstPK is filled through PropertyUtil.copyProperty with the kougiPK before
            // it is used as the key for the flag query.
            ASkgstPK askgstPK = new ASkgstPK();
            PropertyUtil.copyProperty(askgstPK, kougiPK);
            // When the service reports the flag as off, the error is attached to the kougicd text
            // field, and the field itself is passed as the message argument.
            if (!getSskkMssuAppService().isKougiSskkrflgOn(askgstPK)) {
                String errorMessage = MessageManager.getMessage("sskkmssu.msg.errorsskkrflgoff");
                MessageUtil.addErrorMessage(viewer, this.getKougicdPanel().getKougicdTextField(), errorMessage, new Object[] {
                    this.getKougicdPanel().getKougicdTextField()
                });
                verifyResult &= false;
            }
        }

        return verifyResult;
    }

    /**
     * 抽出条件にチェックがあるか否かを返します。
     * 
     * @return 抽出条件にチェックがあるか否か
     */
    protected boolean isSelectedExtractCheckBox() {

        // This is an OR over the five row checkboxes. For example, only the same-kskkyono box
        // checked gives true, while only sidoin checked gives false.
        return this.getUseKougiKessekiCheckBox().isSelected() || this.getUseKessekirituCheckBox().isSelected() || this.getUseRenzokuKessekiDayCheckBox().isSelected() || this.getUseRenzokuKessekiJigenCheckBox().isSelected() || this.getUseSameKskkyonoCheckBox().isSelected();
    }

    /**
     * SskkMssuアプリケーションサービスを返します。
     * @return sskkMssuAppService
     */
    protected SskkMssuAppService getSskkMssuAppService() {
        // The service is looked up in the registry on every call, and no reference is kept in a
        // field.
        return (SskkMssuAppService) ApplicationServiceRegistry.getServiceObject(SskkMssuAppService.class);
    }

    /**
     * 講義アプリケーションサービスを返します。
     * @return kougiAppService
     */
    protected KougiAppService getKougiAppService() {
        // The lookup is repeated on each call, the same as for the SskkMssu service, and verify
        // calls this once per run when the kougi row is checked.
        return (KougiAppService) ApplicationServiceRegistry.getServiceObject(KougiAppService.class);
    }
}
