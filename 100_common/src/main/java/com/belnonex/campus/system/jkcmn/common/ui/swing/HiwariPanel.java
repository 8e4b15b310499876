/*
 * Shows, for a counting period given by the dates kikastdy and kikaendy, three stacked rows (start
 * month, middle months, end month), each with two lines of a number pair followed by a percentage.
 * The start row takes input, the middle row only shows values, and the end row swaps between input
 * fields and plain labels placed at the same coordinates. setKikastdy, setKikaendy and
 * mappingFromResponse all end in changeState. changeState measures the month gap (capped at 3),
 * writes the month captions, shows or hides the end inputs, fills the middle labels and
 * re-registers the end fields for input checking, then copies the rates downward. Focus-lost
 * listeners derive the second line of a row from the first, and mappingToRequest and verify read
 * the fields back through bean properties and verification documents.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 日割表示パネル。
 */
public class HiwariPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    /**
     * Serialization id for this Swing component.
     */
    private static final long serialVersionUID = -6505311270505556213L;

    /** 期間算出パネル */
    private CPanel hiwariInfoPanel;

    /** 勤務日数ラベル */
    private CItemLabel kinmuNissuuLabel;

    /** 支給率ラベル */
    private CItemLabel shikyuuritsuLabel;

    /** 開始月パネル */
    private CPanel startMonthPanel;

    /** 中月パネル */
    private CPanel middleDatePanel;

    /** 終了月パネル */
    private CPanel endMonthPanel;

    /** 開始月日割分ラベル */
    private CItemLabel startHiwaribunLabel;

    /** 開始月日割スラッシュラベル */
    private CItemLabel startHiwariSlashLabel;

    /** 開始月日割パーセントラベル */
    private CItemLabel startHiwariParcentLabel;

    /** 開始月通常分ラベル */
    private CItemLabel startTsuujyoubunLabel;

    /** 開始月通常スラッシュラベル */
    private CItemLabel startTsuujyouSlashLabel;

    /** 開始月通常パーセントラベル */
    private CItemLabel startTsuujyouParcentLabel;

    /** 中月日割分ラベル */
    private CItemLabel middleHiwaribunLabel;

    /** 中月日割スラッシュラベル */
    private CItemLabel middleHiwariSlashLabel;

    /** 中月日割パーセントラベル */
    private CItemLabel middleHiwariParcentLabel;

    /** 中月通常分ラベル */
    private CItemLabel middleTsujyoubunLabel;

    /** 中月通常スラッシュラベル */
    private CItemLabel middleTsuujyouSlashLabel;

    /** 中月通常パーセントラベル */
    private CItemLabel middleTsuujyouParcentLabel;

    /** 終了月日割分ラベル */
    private CItemLabel endHiwaribunLabel;

    /** 終了月日割スラッシュラベル */
    private CItemLabel endHiwariSlashLabel;

    /** 終了月日割パーセントラベル */
    private CItemLabel endHiwariParcentLabel;

    /** 終了月通常分ラベル */
    private CItemLabel endTsuujyoubunLabel;

    /** 終了月通常スラッシュラベル */
    private CItemLabel endTsuujyouSlashLabel;

    /** 終了月通常パーセントラベル */
    private CItemLabel endTsuujyouParcentLabel;

    /** 開始月ラベル */
    private CLabel startMonthLabel;

    /** 開始月ラベル */
    private CLabel startMonthLabel1;

    /** 中月ラベル */
    private CLabel middleMonthLabel;

    /** 中月ラベル */
    private CLabel middleMonthLabel1;

    /** 終了月ラベル */
    private CLabel endMonthLabel;

    /** 終了月ラベル */
    private CLabel endMonthLabel1;

    /** 開始月日割日数実勤務日数入力エリア */
    private NumTextField sttchobsTextField;

    /** 開始月日割日数日割要勤務日数入力エリア */
    private NumTextField sttchobbTextField;

    /** 開始月日割支給率入力エリア */
    private NumTextField sttchoriTextField;

    /** 開始月通常日数実勤務日数入力エリア */
    private NumTextField stttsubsTextField;

    /** 開始月通常日数通常要勤務日数表示エリア */
    private CLabel stttsubbLabel;

    /** 開始月通常日数支給率入力エリア */
    private NumTextField stttsuriTextField;

    /** 中月日割日数実勤務日数表示エリア */
    private CLabel mdlchobsLabel;

    /** 中月日割日数日割要勤務日数表示エリア */
    private CLabel mdlchobbLabel;

    /** 中月日割支給率表示エリア */
    private CLabel mdlchoriLabel;

    /** 中月通常日数実勤務日数表示エリア */
    private CLabel mdltsubsLabel;

    /** 中月通常日数通常要勤務日数表示エリア */
    private CLabel mdltsubbLabel;

    /** 中月通常日数支給率表示エリア */
    private CLabel mdltsuriLabel;

    /** 終了月日割日数実勤務日数入力エリア */
    private NumTextField endchobsTextField;

    /** 終了月日割日数実勤務日数表示エリア */
    private CLabel endchobsLabel;

    /** 終了月日割日数日割要勤務日数入力エリア */
    private NumTextField endchobbTextField;

    /** 終了月日割日数日割要勤務日数表示エリア */
    private CLabel endchobbLabel;

    /** 終了月日割日数支給率表示エリア */
    private CLabel endchoriLabel;

    /** 終了月通常日数実勤務日数入力エリア */
    private NumTextField endtsubsTextField;

    /** 終了月通常日数実勤務日数表示エリア */
    private CLabel endtsubsLabel;

    /** 終了月通常日数通常要勤務日数表示エリア */
    private CLabel endtsubbLabel;

    /** 終了月通常日数支給率表示エリア */
    private CLabel endtsuriLabel;

    /** 入力チェック対象のコンポーネント群 */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /** 起算開始日 */
    private Date kikastdy;

    /** 起算終了日 */
    private Date kikaendy;

    /**
     * コンストラクタ。
     */
    public HiwariPanel() {
        super();
        // Must run before changeState, because changeState writes captions into startMonthLabel,
        // middleMonthLabel and endMonthLabel, which only exist once initialize has built the three
        // row panels.
        initialize();
        // With no dates set yet this takes the unset branch: captions are blanked, the end inputs
        // are hidden and cleared, the middle labels are emptied and the end fields are taken off
        // the input-check list.
        changeState();
    }

    /**
     * パネルの初期化を行う。<br>
     */
    private void initialize() {
        shikyuuritsuLabel = new CItemLabel();
        // Header text is looked up by message key for the panel's locale, so the wording comes
        // from the message resources rather than from this class.
        shikyuuritsuLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.shikyuuritsu"));
        shikyuuritsuLabel.setSize(new Dimension(75, 21));
        shikyuuritsuLabel.setPreferredSize(new Dimension(75, 21));
        // The two header labels sit on the top 21 pixels. kinmuNissuuLabel starts at x 239 and is
        // 127 wide, so it spans both number columns below (x 238 to 365); this label at x 364
        // spans the rate field and the percent sign.
        shikyuuritsuLabel.setLocation(new Point(364, 0));
        kinmuNissuuLabel = new CItemLabel();
        kinmuNissuuLabel.setPreferredSize(new Dimension(127, 21));
        kinmuNissuuLabel.setLocation(new Point(239, 0));
        kinmuNissuuLabel.setSize(new Dimension(127, 21));
        kinmuNissuuLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.kinmunissuu"));
        setSize(new Dimension(440, 166));
        // The preferred size is set twice, and the later call with height 170 is the one that
        // remains, while the plain size stays 440 by 166.
        setPreferredSize(new Dimension(440, 166));
        setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        setPreferredSize(new Dimension(440, 170));
        add(kinmuNissuuLabel, null);
        add(shikyuuritsuLabel, null);
        // The three-row grid is added last and placed at y 21, directly under the header labels.
        add(getHiwariInfoPanel(), null);
    }

    /**
     * 期間算出パネルを取得する。<br>
     * @return hiwariInfoPanel
     */
    private CPanel getHiwariInfoPanel() {
        // Lazily built on first call; initialize is the only caller in this class, so it runs once
        // per panel.
        if (hiwariInfoPanel == null) {
            hiwariInfoPanel = new CPanel();
            // GridLayout with 3 rows and 0 columns stacks the children one per row and gives every
            // row the same height, so the start, middle and end panels always have equal height.
            hiwariInfoPanel.setLayout(new GridLayout(3, 0));
            hiwariInfoPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            hiwariInfoPanel.setLocation(new Point(0, 21));
            hiwariInfoPanel.setSize(new Dimension(440, 144));
            // The add order fixes the top-to-bottom order: start row, then middle row, then end
            // row.
            hiwariInfoPanel.add(getStartMonthPanel(), null);
            hiwariInfoPanel.add(getMiddleDatePanel(), null);
            hiwariInfoPanel.add(getEndMonthPanel(), null);
        }
        return hiwariInfoPanel;
    }

    /**
     * 開始月パネルを取得する。<br>
     * @return startMonthPanel
     */
    private CPanel getStartMonthPanel() {
        // Lazily built; the labels created here must exist before setStartDate is called, which
        // the constructor guarantees.
        if (startMonthPanel == null) {
            // startMonthLabel1 holds the fixed caption at the top left, while startMonthLabel
            // below it at y 27 receives the year-month text written by setStartDate.
            startMonthLabel1 = new CLabel();
            startMonthLabel1.setBounds(new Rectangle(5, 5, 146, 16));
            startMonthLabel1.setPreferredSize(new Dimension(146, 16));
            startMonthLabel1.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.start"));
            startMonthLabel = new CLabel();
            startMonthLabel.setLocation(new Point(5, 27));
            startMonthLabel.setPreferredSize(new Dimension(146, 16));
            startMonthLabel.setSize(new Dimension(145, 16));
            startMonthLabel.setPreferredSize(new Dimension(145, 16));
            // The repeated size calls overwrite each other; the component ends at size 146 by 16
            // with preferred size 145 by 16.
            startMonthLabel.setSize(new Dimension(146, 16));
            startHiwaribunLabel = new CItemLabel();
            // Column grid shared by all three rows: item caption at x 156, first number at 238,
            // slash at 290, second number at 311, rate at 365, percent sign at 415; the top line
            // sits at y 3 and the bottom line at y 24.
            startHiwaribunLabel.setLocation(new Point(156, 3));
            startHiwaribunLabel.setPreferredSize(new Dimension(81, 21));
            startHiwaribunLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.kyuusyokuhiwaribun"));
            startHiwaribunLabel.setSize(new Dimension(81, 21));
            startHiwariSlashLabel = new CItemLabel();
            startHiwariSlashLabel.setLocation(new Point(290, 3));
            startHiwariSlashLabel.setPreferredSize(new Dimension(21, 21));
            startHiwariSlashLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.slash"));
            startHiwariSlashLabel.setSize(new Dimension(21, 21));
            startHiwariParcentLabel = new CItemLabel();
            startHiwariParcentLabel.setLocation(new Point(415, 3));
            startHiwariParcentLabel.setPreferredSize(new Dimension(21, 21));
            startHiwariParcentLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.parcent"));
            startHiwariParcentLabel.setSize(new Dimension(21, 21));
            startTsuujyoubunLabel = new CItemLabel();
            startTsuujyoubunLabel.setLocation(new Point(156, 24));
            startTsuujyoubunLabel.setPreferredSize(new Dimension(81, 21));
            startTsuujyoubunLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.tsuujyousyukkinbun"));
            startTsuujyoubunLabel.setSize(new Dimension(81, 21));
            startTsuujyouSlashLabel = new CItemLabel();
            startTsuujyouSlashLabel.setLocation(new Point(290, 24));
            startTsuujyouSlashLabel.setPreferredSize(new Dimension(21, 21));
            startTsuujyouSlashLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.slash"));
            startTsuujyouSlashLabel.setSize(new Dimension(21, 21));
            startTsuujyouParcentLabel = new CItemLabel();
            startTsuujyouParcentLabel.setLocation(new Point(415, 24));
            startTsuujyouParcentLabel.setPreferredSize(new Dimension(21, 21));
            startTsuujyouParcentLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.parcent"));
            startTsuujyouParcentLabel.setSize(new Dimension(21, 21));
            startMonthPanel = new CPanel();
            startMonthPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            startMonthPanel.add(startMonthLabel, null);
            startMonthPanel.add(startHiwaribunLabel, null);
            startMonthPanel.add(startHiwariSlashLabel, null);
            startMonthPanel.add(startHiwariParcentLabel, null);
            startMonthPanel.add(startTsuujyoubunLabel, null);
            startMonthPanel.add(startTsuujyouSlashLabel, null);
            startMonthPanel.add(startTsuujyouParcentLabel, null);
            // These getters create the start fields on first use and, as part of creation,
            // register each start input with inputCheckedComps.
            startMonthPanel.add(getSttchobsTextField(), null);
            startMonthPanel.add(getSttchobbTextField(), null);
            startMonthPanel.add(getSttchoriTextField(), null);
            startMonthPanel.add(getStttsubsTextField(), null);
            // The second number on the bottom line of the start row is a display label, not an
            // input; the sttchobs and sttchobb listeners fill it with the sttchobb value.
            startMonthPanel.add(getStttsubbLabel(), null);
            startMonthPanel.add(getStttsuriTextField(), null);
            startMonthPanel.add(startMonthLabel1, null);
        }
        return startMonthPanel;
    }

    /**
     * 開始月日割日数実勤務日数入力エリアを取得する。<br>
     * @return sttchobsTextField
     */
    public NumTextField getSttchobsTextField() {
        // Public lazy getter, so any outside call may be the one that creates and registers the
        // field; the null check keeps it from being created or registered twice.
        if (sttchobsTextField == null) {
            sttchobsTextField = new NumTextField();
            sttchobsTextField.setLocation(new Point(238, 3));
            sttchobsTextField.setPreferredSize(new Dimension(54, 21));
            sttchobsTextField.setSize(new Dimension(54, 21));
            sttchobsTextField.setName("日割実勤務日数(開始月)");
            // Bounds 0 to 31 are handed to NumTextField; how they are enforced is up to that
            // component.
            sttchobsTextField.setMin(new BigDecimal("0"));
            sttchobsTextField.setMax(new BigDecimal("31"));
            sttchobsTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // The event source is this same field, so its current text is the sttchobs
                    // value; getIntegerValue turns blank text into null.
                    Integer sttchobs = getIntegerValue(((NumTextField)e.getSource()).getText());
                    // Reads the partner field through its getter, which creates it on demand if
                    // the start row is still being assembled.
                    Integer sttchobb = getIntegerValue(getSttchobbTextField().getText());
                    // Only when both numbers are present is the bottom-line value derived, and it
                    // overwrites whatever was typed into stttsubsTextField.
                    if (sttchobs != null && sttchobb != null) {
                        // 実勤務日数と要勤務日数の入力がある場合のみ、通常実勤務日数を算出する
                        Integer stttsubs = sttchobb - sttchobs;
                        // A negative difference is clamped to 0; with sttchobs 25 and sttchobb 20
                        // the field is set to 0, not -5.
                        if (stttsubs >= 0) {
                            getStttsubsTextField().setValue(stttsubs);
                        } else {
                            getStttsubsTextField().setValue(new BigDecimal("0"));
                        }
                        // The bottom-line label mirrors sttchobb whenever both top-line numbers
                        // are present.
                        getStttsubbLabel().setText(sttchobb.toString());
                    } else if (sttchobb == null) {
                        getStttsubbLabel().setText(null);
                        // 通常実勤務日数はそのまま
                    }
                }
            });
            // Marks the field as required in its verification document, which
            // getVerificationDocumentList later collects.
            sttchobsTextField.getNumVerificationDocument().setCheckRequired(true);
            // Registers the field with the input-check set; start fields are registered here once
            // and are never removed by resetInputCheckedComps.
            addInputCheckedComps(sttchobsTextField);
        }
        return sttchobsTextField;
    }

    /**
     * 開始月日割日数日割要勤務日数入力エリアを取得する。<br>
     * @return sttchobbTextField
     */
    public NumTextField getSttchobbTextField() {
        // Lazily built; its focus listener repeats the sttchobs computation, so leaving either
        // top-line field updates the bottom line in the same way.
        if (sttchobbTextField == null) {
            sttchobbTextField = new NumTextField();
            sttchobbTextField.setLocation(new Point(311, 3));
            sttchobbTextField.setPreferredSize(new Dimension(54, 21));
            sttchobbTextField.setSize(new Dimension(54, 21));
            sttchobbTextField.setMin(new BigDecimal("0"));
            sttchobbTextField.setMax(new BigDecimal("31"));
            sttchobbTextField.setName("日割要勤務日数(開始月)");
            sttchobbTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    Integer sttchobs = getIntegerValue(getSttchobsTextField().getText());
                    // Here the roles are swapped: the event source is sttchobb and sttchobs is
                    // read from its getter; the subtraction, the clamp to 0 and the label update
                    // match the sttchobs listener exactly.
                    Integer sttchobb = getIntegerValue(((NumTextField)e.getSource()).getText());
                    if (sttchobs != null && sttchobb != null) {
                        // 実勤務日数と要勤務日数の入力がある場合のみ、通常実勤務日数を算出する
                        Integer stttsubs = sttchobb - sttchobs;
                        if (stttsubs >= 0) {
                            getStttsubsTextField().setValue(stttsubs);
                        } else {
                            getStttsubsTextField().setValue(new BigDecimal("0"));
                        }
                        getStttsubbLabel().setText(sttchobb.toString());
                    } else if (sttchobb == null) {
                        getStttsubbLabel().setText(null);
                        // 通常実勤務日数はそのまま
                    }
                }
            });
            // Required, and registered for input checking like the other start inputs.
            sttchobbTextField.getNumVerificationDocument().setCheckRequired(true);
            addInputCheckedComps(sttchobbTextField);
        }
        return sttchobbTextField;
    }

    /**
     * 開始月日割日数支給率入力エリアを取得する。<br>
     * @return sttchoriTextField
     */
    public NumTextField getSttchoriTextField() {
        // Lazily built rate input for the top line of the start row.
        if (sttchoriTextField == null) {
            sttchoriTextField = new NumTextField();
            sttchoriTextField.setLocation(new Point(365, 3));
            sttchoriTextField.setPreferredSize(new Dimension(50, 21));
            sttchoriTextField.setSize(new Dimension(50, 21));
            sttchoriTextField.setMin(new BigDecimal("0"));
            // Rate range is 0 to 100, unlike the 0 to 31 range of the day-count fields.
            sttchoriTextField.setMax(new BigDecimal("100"));
            sttchoriTextField.setName("日割支給率(開始月)");
            sttchoriTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // Delegates to a protected method so a subclass can replace the copy-down
                    // rule; changeState also calls the same method, so rates are copied again
                    // whenever the dates change.
                    sttchoriTextFieldFocusLostAction();
                }
            });
            sttchoriTextField.getNumVerificationDocument().setCheckRequired(true);
            addInputCheckedComps(sttchoriTextField);
        }
        return sttchoriTextField;
    }

    /**
     * 開始月通常日数実勤務日数入力エリアを取得する。<br>
     * @return stttsubsTextField
     */
    public NumTextField getStttsubsTextField() {
        // This field has no listener of its own; its value is either typed in or overwritten by
        // the sttchobs and sttchobb listeners and by mappingFromResponse.
        if (stttsubsTextField == null) {
            stttsubsTextField = new NumTextField();
            stttsubsTextField.setLocation(new Point(238, 24));
            stttsubsTextField.setPreferredSize(new Dimension(54, 21));
            stttsubsTextField.setSize(new Dimension(54, 21));
            stttsubsTextField.setMin(new BigDecimal("0"));
            stttsubsTextField.setMax(new BigDecimal("31"));
            stttsubsTextField.setName("通常実勤務日数(開始月)");
            // Required, even though the listeners may fill it automatically.
            stttsubsTextField.getNumVerificationDocument().setCheckRequired(true);
            addInputCheckedComps(stttsubsTextField);
        }
        return stttsubsTextField;
    }

    /**
     * 開始月通常日数通常要勤務日数表示エリアを取得する。<br>
     * @return stttsubbLabel
     */
    private CLabel getStttsubbLabel() {
        // Display-only counterpart of the second number on the start row's bottom line.
        if (stttsubbLabel == null) {
            stttsubbLabel = new CLabel();
            stttsubbLabel.setLocation(new Point(311, 24));
            // A gray line border and right alignment make the label look like the neighbouring
            // numeric fields; no preferred size is set, only the size.
            stttsubbLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            stttsubbLabel.setSize(new Dimension(53, 20));
            stttsubbLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return stttsubbLabel;
    }

    /**
     * 開始月通常日数支給率入力エリアを取得する。<br>
     * @return stttsuriTextField
     */
    public NumTextField getStttsuriTextField() {
        // Lazily built rate input for the bottom line of the start row.
        if (stttsuriTextField == null) {
            stttsuriTextField = new NumTextField();
            stttsuriTextField.setLocation(new Point(365, 24));
            stttsuriTextField.setPreferredSize(new Dimension(50, 21));
            stttsuriTextField.setSize(new Dimension(50, 21));
            stttsuriTextField.setMin(new BigDecimal("0"));
            stttsuriTextField.setMax(new BigDecimal("100"));
            stttsuriTextField.setName("通常支給率(開始月)");
            stttsuriTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // Delegates to the protected copy-down method, which changeState also calls
                    // after every date change.
                    stttsuriTextFieldFocusLostAction();
                }
            });
            stttsuriTextField.getNumVerificationDocument().setCheckRequired(true);
            addInputCheckedComps(stttsuriTextField);
        }
        return stttsuriTextField;
    }

    /**
     * 中月パネルを取得する。<br>
     * @return middleDatePanel
     */
    private CPanel getMiddleDatePanel() {
        // The middle row has no inputs; every value slot is a label whose text comes from
        // setMiddleAreaText or sttchoriTextFieldFocusLostAction.
        if (middleDatePanel == null) {
            // Fixed caption; this row's captions start at x 6 instead of the x 5 used in the start
            // and end rows.
            middleMonthLabel1 = new CLabel();
            middleMonthLabel1.setLocation(new Point(6, 5));
            middleMonthLabel1.setPreferredSize(new Dimension(146, 16));
            middleMonthLabel1.setPreferredSize(new Dimension(145, 16));
            middleMonthLabel1.setSize(new Dimension(145, 16));
            middleMonthLabel1.setSize(new Dimension(146, 16));
            middleMonthLabel1.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.middle"));
            // Receives the middle-month caption from setMiddleDate: a single month when the gap is
            // 2, or a from-to range when the gap is 3.
            middleMonthLabel = new CLabel();
            middleMonthLabel.setPreferredSize(new Dimension(146, 16));
            middleMonthLabel.setLocation(new Point(6, 26));
            middleMonthLabel.setPreferredSize(new Dimension(145, 16));
            middleMonthLabel.setSize(new Dimension(145, 16));
            middleMonthLabel.setSize(new Dimension(146, 16));
            middleHiwaribunLabel = new CItemLabel();
            middleHiwaribunLabel.setLocation(new Point(156, 3));
            middleHiwaribunLabel.setPreferredSize(new Dimension(81, 21));
            middleHiwaribunLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.kyuusyokuhiwaribun"));
            middleHiwaribunLabel.setSize(new Dimension(81, 21));
            middleHiwariSlashLabel = new CItemLabel();
            middleHiwariSlashLabel.setLocation(new Point(290, 3));
            middleHiwariSlashLabel.setPreferredSize(new Dimension(21, 21));
            middleHiwariSlashLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.slash"));
            middleHiwariSlashLabel.setSize(new Dimension(21, 21));
            middleHiwariParcentLabel = new CItemLabel();
            middleHiwariParcentLabel.setLocation(new Point(415, 3));
            middleHiwariParcentLabel.setPreferredSize(new Dimension(21, 21));
            middleHiwariParcentLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.parcent"));
            middleHiwariParcentLabel.setSize(new Dimension(21, 21));
            middleTsujyoubunLabel = new CItemLabel();
            middleTsujyoubunLabel.setLocation(new Point(156, 24));
            middleTsujyoubunLabel.setPreferredSize(new Dimension(81, 21));
            middleTsujyoubunLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.tsuujyousyukkinbun"));
            middleTsujyoubunLabel.setSize(new Dimension(81, 21));
            middleTsuujyouSlashLabel = new CItemLabel();
            middleTsuujyouSlashLabel.setLocation(new Point(290, 24));
            middleTsuujyouSlashLabel.setPreferredSize(new Dimension(21, 21));
            middleTsuujyouSlashLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.slash"));
            middleTsuujyouSlashLabel.setSize(new Dimension(21, 21));
            middleTsuujyouParcentLabel = new CItemLabel();
            middleTsuujyouParcentLabel.setLocation(new Point(415, 24));
            middleTsuujyouParcentLabel.setPreferredSize(new Dimension(21, 21));
            middleTsuujyouParcentLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.parcent"));
            middleTsuujyouParcentLabel.setSize(new Dimension(21, 21));
            middleDatePanel = new CPanel();
            middleDatePanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            middleDatePanel.add(middleMonthLabel1, null);
            middleDatePanel.add(middleMonthLabel, null);
            middleDatePanel.add(middleHiwaribunLabel, null);
            middleDatePanel.add(middleHiwariSlashLabel, null);
            middleDatePanel.add(middleHiwariParcentLabel, null);
            middleDatePanel.add(middleTsujyoubunLabel, null);
            middleDatePanel.add(middleTsuujyouSlashLabel, null);
            middleDatePanel.add(middleTsuujyouParcentLabel, null);
            // All six middle value slots are labels at the same column positions as the start
            // row's fields.
            middleDatePanel.add(getMdlchobsLabel(), null);
            middleDatePanel.add(getMdlchobbLabel(), null);
            middleDatePanel.add(getMdlchoriLabel(), null);
            middleDatePanel.add(getMdltsubsLabel(), null);
            middleDatePanel.add(getMdltsubbLabel(), null);
            middleDatePanel.add(getMdltsuriLabel(), null);
        }
        return middleDatePanel;
    }

    /**
     * 中月日割日数実勤務日数表示エリアを取得する。<br>
     * @return mdlchobsLabel
     */
    private CLabel getMdlchobsLabel() {
        // Shows a fixed literal text set by setMiddleAreaText, not a value derived from the
        // inputs.
        if (mdlchobsLabel == null) {
            mdlchobsLabel = new CLabel();
            mdlchobsLabel.setLocation(new Point(238, 3));
            mdlchobsLabel.setPreferredSize(new Dimension(53, 20));
            mdlchobsLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            mdlchobsLabel.setSize(new Dimension(53, 20));
            mdlchobsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return mdlchobsLabel;
    }

    /**
     * 中月日割日数日割要勤務日数表示エリアを取得する。<br>
     * @return mdlchobbLabel
     */
    private CLabel getMdlchobbLabel() {
        if (mdlchobbLabel == null) {
            mdlchobbLabel = new CLabel();
            mdlchobbLabel.setLocation(new Point(311, 3));
            mdlchobbLabel.setPreferredSize(new Dimension(53, 20));
            mdlchobbLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            mdlchobbLabel.setSize(new Dimension(53, 20));
            mdlchobbLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return mdlchobbLabel;
    }

    /**
     * 中月日割日数支給率表示エリアを取得する。<br>
     * @return mdlchoriLabel
     */
    private CLabel getMdlchoriLabel() {
        // Filled only by sttchoriTextFieldFocusLostAction, which copies the start row's top-line
        // rate when the month gap is at least 2.
        if (mdlchoriLabel == null) {
            mdlchoriLabel = new CLabel();
            mdlchoriLabel.setLocation(new Point(365, 3));
            mdlchoriLabel.setPreferredSize(new Dimension(49, 20));
            mdlchoriLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            mdlchoriLabel.setSize(new Dimension(49, 20));
            mdlchoriLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return mdlchoriLabel;
    }

    /**
     * 中月通常日数実勤務日数表示エリアを取得する。<br>
     * @return mdltsubsLabel
     */
    private CLabel getMdltsubsLabel() {
        // setBounds gives position and size in one call here, with height 21 while the preferred
        // height is 20.
        if (mdltsubsLabel == null) {
            mdltsubsLabel = new CLabel();
            mdltsubsLabel.setPreferredSize(new Dimension(53, 20));
            mdltsubsLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            mdltsubsLabel.setBounds(new Rectangle(238, 24, 53, 21));
            mdltsubsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return mdltsubsLabel;
    }

    /**
     * 中月通常日数通常要勤務日数表示エリアを取得する。<br>
     * @return mdltsubbLabel
     */
    private CLabel getMdltsubbLabel() {
        if (mdltsubbLabel == null) {
            mdltsubbLabel = new CLabel();
            mdltsubbLabel.setLocation(new Point(311, 24));
            mdltsubbLabel.setPreferredSize(new Dimension(53, 21));
            mdltsubbLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            mdltsubbLabel.setSize(new Dimension(53, 21));
            mdltsubbLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return mdltsubbLabel;
    }

    /**
     * 中月通常日数支給率表示エリアを取得する。<br>
     * @return mdltsuriLabel
     */
    private CLabel getMdltsuriLabel() {
        // Gets a fixed literal from setMiddleAreaText; the start row's bottom-line rate is never
        // copied here.
        if (mdltsuriLabel == null) {
            mdltsuriLabel = new CLabel();
            mdltsuriLabel.setLocation(new Point(365, 24));
            mdltsuriLabel.setPreferredSize(new Dimension(49, 21));
            mdltsuriLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            mdltsuriLabel.setSize(new Dimension(49, 21));
            mdltsuriLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return mdltsuriLabel;
    }

    /**
     * @return the endMonthPanel
     */
    private CPanel getEndMonthPanel() {
        // The end row stacks an input field and a label at each of three positions so that
        // setEndAreaVisible can show exactly one of each pair.
        if (endMonthPanel == null) {
            endMonthLabel1 = new CLabel();
            endMonthLabel1.setBounds(new Rectangle(5, 5, 146, 16));
            endMonthLabel1.setPreferredSize(new Dimension(146, 16));
            endMonthLabel1.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.end"));
            endMonthLabel = new CLabel();
            endMonthLabel.setLocation(new Point(5, 26));
            endMonthLabel.setPreferredSize(new Dimension(146, 16));
            endMonthLabel.setPreferredSize(new Dimension(145, 16));
            endMonthLabel.setSize(new Dimension(145, 16));
            endMonthLabel.setSize(new Dimension(146, 16));
            endTsuujyoubunLabel = new CItemLabel();
            endTsuujyoubunLabel.setLocation(new Point(156, 24));
            endTsuujyoubunLabel.setPreferredSize(new Dimension(81, 21));
            endTsuujyoubunLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.tsuujyousyukkinbun"));
            endTsuujyoubunLabel.setSize(new Dimension(81, 21));
            endTsuujyouSlashLabel = new CItemLabel();
            endTsuujyouSlashLabel.setLocation(new Point(290, 24));
            endTsuujyouSlashLabel.setPreferredSize(new Dimension(21, 21));
            endTsuujyouSlashLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.slash"));
            endTsuujyouSlashLabel.setSize(new Dimension(21, 21));
            endTsuujyouParcentLabel = new CItemLabel();
            endTsuujyouParcentLabel.setLocation(new Point(415, 24));
            endTsuujyouParcentLabel.setPreferredSize(new Dimension(21, 21));
            endTsuujyouParcentLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.parcent"));
            endTsuujyouParcentLabel.setSize(new Dimension(21, 21));
            endHiwaribunLabel = new CItemLabel();
            endHiwaribunLabel.setLocation(new Point(156, 3));
            endHiwaribunLabel.setPreferredSize(new Dimension(81, 21));
            endHiwaribunLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.kyuusyokuhiwaribun"));
            endHiwaribunLabel.setSize(new Dimension(81, 21));
            endHiwariSlashLabel = new CItemLabel();
            endHiwariSlashLabel.setLocation(new Point(290, 3));
            endHiwariSlashLabel.setPreferredSize(new Dimension(21, 21));
            endHiwariSlashLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.slash"));
            endHiwariSlashLabel.setSize(new Dimension(21, 21));
            endHiwariParcentLabel = new CItemLabel();
            endHiwariParcentLabel.setLocation(new Point(415, 3));
            endHiwariParcentLabel.setPreferredSize(new Dimension(21, 21));
            endHiwariParcentLabel.setText(MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.parcent"));
            endHiwariParcentLabel.setSize(new Dimension(21, 21));
            endMonthPanel = new CPanel();
            endMonthPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            endMonthPanel.add(endMonthLabel, null);
            endMonthPanel.add(endHiwaribunLabel, null);
            endMonthPanel.add(endHiwariSlashLabel, null);
            endMonthPanel.add(endHiwariParcentLabel, null);
            endMonthPanel.add(endTsuujyoubunLabel, null);
            endMonthPanel.add(endTsuujyouSlashLabel, null);
            endMonthPanel.add(endTsuujyouParcentLabel, null);
            // Pairs added at matching coordinates: endchobs field and label at (238, 3), endchobb
            // field and label at (311, 3), endtsubs field and label at (238, 24).
            endMonthPanel.add(getEndchobsTextField(), null);
            endMonthPanel.add(getEndchobsLabel(), null);
            endMonthPanel.add(getEndchobbTextField(), null);
            endMonthPanel.add(getEndchobbLabel(), null);
            // The end row's rate slots are labels only; their text is copied from the start row's
            // rate fields.
            endMonthPanel.add(getEndchoriLabel(), null);
            endMonthPanel.add(getEndtsubsTextField(), null);
            endMonthPanel.add(getEndtsubsLabel(), null);
            endMonthPanel.add(getEndtsubbLabel(), null);
            endMonthPanel.add(getEndtsuriLabel(), null);
            // The fixed caption is added last, after the value components.
            endMonthPanel.add(endMonthLabel1, null);
        }
        return endMonthPanel;
    }

    /**
     * @return the endchobsTextField
     */
    public NumTextField getEndchobsTextField() {
        // Unlike the start fields, this getter does not register the field for input checking;
        // within this class only resetInputCheckedComps adds or removes it.
        if (endchobsTextField == null) {
            endchobsTextField = new NumTextField();
            endchobsTextField.setLocation(new Point(238, 3));
            endchobsTextField.setPreferredSize(new Dimension(54, 21));
            endchobsTextField.setSize(new Dimension(54, 21));
            endchobsTextField.setMin(new BigDecimal("0"));
            endchobsTextField.setMax(new BigDecimal("31"));
            endchobsTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // Same rule as the start row, applied to endchobs and endchobb: the difference
                    // goes into endtsubsTextField and endchobb is mirrored into endtsubbLabel.
                    Integer endchobs = getIntegerValue(((NumTextField)e.getSource()).getText());
                    Integer endchobb = getIntegerValue(getEndchobbTextField().getText());
                    if (endchobs != null && endchobb != null) {
                        // Example: endchobb 18 and endchobs 3 give endtsubs 15; if endchobs were
                        // 20, the field would be set to 0.
                        Integer endtsubs = endchobb - endchobs;
                        if (endtsubs >= 0) {
                            getEndtsubsTextField().setValue(endtsubs);
                        } else {
                            getEndtsubsTextField().setValue(new BigDecimal("0"));
                        }
                        getEndtsubbLabel().setText(endchobb.toString());
                    } else if (endchobb == null) {
                        getEndtsubbLabel().setText(null);
                    }
                }
            });
            endchobsTextField.setName("日割実勤務日数(終了月)");
            // Required, but this only takes part in verification while an end-month caption
            // exists, because getVerificationDocumentList adds it only then.
            endchobsTextField.getNumVerificationDocument().setCheckRequired(true);
        }
        return endchobsTextField;
    }

    /**
     * @return the endchobsLabel
     */
    public CLabel getEndchobsLabel() {
        // Shown in place of endchobsTextField when the end area is hidden; its text is not set
        // anywhere in this class.
        if (endchobsLabel == null) {
            endchobsLabel = new CLabel();
            endchobsLabel.setPreferredSize(new Dimension(53, 20));
            endchobsLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // Same bounds as endchobsTextField so the two can swap in place.
            endchobsLabel.setBounds(new Rectangle(238, 3, 53, 20));
            endchobsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return endchobsLabel;
    }

    /**
     * @return the endchobbTextField
     */
    public NumTextField getEndchobbTextField() {
        // Unlike the other numeric fields, only a size is set here, with no preferred size.
        if (endchobbTextField == null) {
            endchobbTextField = new NumTextField();
            endchobbTextField.setLocation(new Point(311, 3));
            endchobbTextField.setMin(new BigDecimal("0"));
            endchobbTextField.setMax(new BigDecimal("31"));
            endchobbTextField.setSize(new Dimension(54, 21));
            endchobbTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    Integer endchobs = getIntegerValue(getEndchobsTextField().getText());
                    // Event source is endchobb itself; the computation matches the endchobs
                    // listener.
                    Integer endchobb = getIntegerValue(((NumTextField)e.getSource()).getText());
                    if (endchobs != null && endchobb != null) {
                        Integer endtsubs = endchobb - endchobs;
                        if (endtsubs >= 0) {
                            getEndtsubsTextField().setValue(endtsubs);
                        } else {
                            getEndtsubsTextField().setValue(new BigDecimal("0"));
                        }
                        getEndtsubbLabel().setText(endchobb.toString());
                    } else if (endchobb == null) {
                        getEndtsubbLabel().setText(null);
                    }
                }
            });
            endchobbTextField.setName("日割要勤務日数(終了月)");
            // Required; it is taken into verification only while the end caption is non-empty.
            endchobbTextField.getNumVerificationDocument().setCheckRequired(true);
        }
        return endchobbTextField;
    }

    /**
     * @return the endchobbLabel
     */
    public CLabel getEndchobbLabel() {
        if (endchobbLabel == null) {
            endchobbLabel = new CLabel();
            endchobbLabel.setPreferredSize(new Dimension(53, 20));
            endchobbLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // Same bounds as endchobbTextField, and shown when that field is hidden.
            endchobbLabel.setBounds(new Rectangle(311, 3, 53, 20));
            endchobbLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return endchobbLabel;
    }

    /**
     * 終了月日割日数支給率表示エリアを取得する。<br>
     * @return endchoriLabel
     */
    private CLabel getEndchoriLabel() {
        // Receives a copy of the start row's top-line rate when the month gap is 1 or more, and is
        // cleared otherwise.
        if (endchoriLabel == null) {
            endchoriLabel = new CLabel();
            endchoriLabel.setLocation(new Point(365, 3));
            endchoriLabel.setPreferredSize(new Dimension(49, 20));
            endchoriLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            endchoriLabel.setSize(new Dimension(49, 20));
            endchoriLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return endchoriLabel;
    }

    /**
     * @return the endtsubsTextField
     */
    public NumTextField getEndtsubsTextField() {
        // No focus listener; the value comes from the endchobs and endchobb listeners, from user
        // input, or from mappingFromResponse.
        if (endtsubsTextField == null) {
            endtsubsTextField = new NumTextField();
            endtsubsTextField.setLocation(new Point(238, 24));
            endtsubsTextField.setPreferredSize(new Dimension(54, 21));
            endtsubsTextField.setSize(new Dimension(54, 21));
            endtsubsTextField.setMin(new BigDecimal("0"));
            endtsubsTextField.setMax(new BigDecimal("31"));
            endtsubsTextField.setName("通常実勤務日数(終了月)");
            // Required; it is registered for input checking only through resetInputCheckedComps.
            endtsubsTextField.getNumVerificationDocument().setCheckRequired(true);
        }
        return endtsubsTextField;
    }

    /**
     * @return the endtsubsLabel
     */
    public CLabel getEndtsubsLabel() {
        if (endtsubsLabel == null) {
            endtsubsLabel = new CLabel();
            // Occupies the same spot as endtsubsTextField and is visible only while the end inputs
            // are hidden.
            endtsubsLabel.setLocation(new Point(238, 24));
            endtsubsLabel.setPreferredSize(new Dimension(54, 21));
            endtsubsLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            endtsubsLabel.setSize(new Dimension(54, 21));
            endtsubsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return endtsubsLabel;
    }

    /**
     * 終了月通常日数通常要勤務日数表示エリアを取得する。<br>
     * @return endtsubbLabel
     */
    private CLabel getEndtsubbLabel() {
        // Always visible, since setEndAreaVisible has no field pair for this slot; it is cleared
        // when the end area is hidden.
        if (endtsubbLabel == null) {
            endtsubbLabel = new CLabel();
            endtsubbLabel.setLocation(new Point(311, 24));
            endtsubbLabel.setPreferredSize(new Dimension(53, 21));
            endtsubbLabel.setSize(new Dimension(53, 21));
            endtsubbLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            endtsubbLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return endtsubbLabel;
    }

    /**
     * 終了月通常日数支給率表示エリアを取得する。<br>
     * @return endtsuriLabel
     */
    private CLabel getEndtsuriLabel() {
        // Receives the start row's bottom-line rate when the month gap is at least 1.
        if (endtsuriLabel == null) {
            endtsuriLabel = new CLabel();
            endtsuriLabel.setLocation(new Point(365, 24));
            endtsuriLabel.setPreferredSize(new Dimension(49, 21));
            endtsuriLabel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            endtsuriLabel.setSize(new Dimension(49, 21));
            endtsuriLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return endtsuriLabel;
    }

    /**
     * 日割支給率フィールドからフォーカスが外れた時のアクション。<br>
     * <ul>
     * <li>開始月のフィールドに値が入っていた場合に、期間に応じて中月・終了月に値を表示させる。</li>
     * <li>中月が無い場合は中月ラベルに値を表示させない。</li>
     * </ul>
     */
    protected void sttchoriTextFieldFocusLostAction() {
        // Uses the raw text rather than a parsed number, so whatever text the rate field holds is
        // copied as is.
        String sttchori = getSttchoriTextField().getText();

        // Without a start date, or with a blank rate, both copies are cleared.
        if (getKikastdy() != null && StringUtil.notEmpty(sttchori)) {
            // getKikaendy falls back to the start date when no end date is set, which makes the
            // gap 0.
            int month = getMonthDifference(getKikastdy(), getKikaendy());
            // Gap 1 means there is an end month but no middle months, so only the end row gets the
            // rate.
            if (month == 1) {
                getMdlchoriLabel().setText(null); // 表示させない
                getEndchoriLabel().setText(sttchori);
            } else if (month >= 2) {
                getMdlchoriLabel().setText(sttchori);
                getEndchoriLabel().setText(sttchori);
            } else {
                // Gap 0 is the only remaining case: start and end fall in the same month, so there
                // is nothing below to fill.
                getMdlchoriLabel().setText(null);
                getEndchoriLabel().setText(null);
            }
        } else {
            getMdlchoriLabel().setText(null);
            getEndchoriLabel().setText(null);
        }
    }

    /**
     * 通常支給率フィールドからフォーカスが外れた時のアクション。<br>
     * <ul>
     * <li>開始月のフィールドに値が入っていた場合に自動的に終了月に値を表示させる。</li>
     * <li>開始月のみだったら終了月ラベルに値を表示させない。</li>
     * </ul>
     */
    protected void stttsuriTextFieldFocusLostAction() {
        // Unlike the top-line rate, this value is copied only to the end row; the middle row's
        // bottom-line rate stays at the literal set by setMiddleAreaText.
        String stttsuri = getStttsuriTextField().getText();

        if (getKikastdy() != null && StringUtil.notEmpty(stttsuri)) {
            int month = getMonthDifference(getKikastdy(), getKikaendy());
            // Any gap of 1 or more copies the rate to the end row.
            if (month >= 1) {
                getEndtsuriLabel().setText(stttsuri);
            } else {
                getEndtsuriLabel().setText(null);// 表示させない
            }
        } else {
            // Cleared when there is no start date or the rate is blank.
            getEndtsuriLabel().setText(null);
        }
    }

    /**
     * 起算開始日を取得する。<br>
     * @return kikastdy 起算開始日
     */
    protected Date getKikastdy() {
        return kikastdy;
    }

    /**
     * 起算開始日を設定する。<br>
     * @param kikastdy 起算開始日
     */
    public void setKikastdy(Date kikastdy) {
        // A null argument clears the date; otherwise a clone is stored, so later changes to the
        // caller's Date object do not reach the panel.
        if (kikastdy == null) {
            this.kikastdy = null;
        } else {
            this.kikastdy = (Date)kikastdy.clone();
        }
        // Every date change rebuilds the row display; setting both dates one after the other
        // therefore runs changeState twice, and the first run sees the old end date.
        changeState();
    }

    /**
     * 起算終了日を取得する。<br>
     * 未設定の場合は起算開始日を返す。
     * @return kikaendy 起算終了日
     */
    protected Date getKikaendy() {
        // An unset end date is treated as equal to the start date, which makes the month gap 0 and
        // hides the end inputs.
        if (kikaendy == null) {
            return getKikastdy();
        } else {
            return kikaendy;
        }
    }

    /**
     * 起算終了日を設定する。<br>
     * @param kikaendy 起算終了日
     */
    public void setKikaendy(Date kikaendy) {
        if (kikaendy == null) {
            this.kikaendy = null;
        } else {
            // The stored value is a clone, the same as in setKikastdy.
            this.kikaendy = (Date)kikaendy.clone();
        }
        // Recomputes captions, visibility and rate copies for the new end date.
        changeState();
    }

    /**
     * 開始月ラベルを設定する。
     * @param date 開始月ラベル名
     */
    protected void setStartDate(String date) {
        // startMonthLabel must already exist; the constructor builds it before changeState first
        // calls this method.
        startMonthLabel.setText(date);
    }

    /**
     * 中月ラベルを設定する。
     * @param date 中月ラベル名
     */
    protected void setMiddleDate(String date) {
        middleMonthLabel.setText(date);
    }

    /**
     * 終了月ラベルを取得する。
     * @return 終了月ラベル
     */
    protected String getEndDate() {
        // The end caption doubles as a flag: resetInputCheckedComps and
        // getVerificationDocumentList treat non-empty caption text as meaning an end month exists.
        return endMonthLabel.getText();
    }

    /**
     * 終了月ラベルを設定する。
     * @param date 終了月ラベル名
     */
    protected void setEndDate(String date) {
        // Writing null here is what later makes the end fields drop out of input checking and
        // verification.
        endMonthLabel.setText(date);
    }

    /**
     * 起算開始日・起算終了日の設定に合わせて各コンポーネントの表示を変更する。<br>
     * <ul>
     * <li>開始日・終了日が同一年月の場合 …<br>
     *   開始月のパネルに開始月を表示し、終了月の入力欄は表示しない。</li>
     * <li>開始日・終了日が1カ月違いの場合 …<br>
     *   開始月のパネル及び終了月のパネルに年月を表示し、終了月の入力欄を表示する。</li>
     * <li>開始日・終了日が2カ月以上の場合 …<br>
     *   開始月パネル、中月パネル及び終了月パネルに期間を表示する。<br>
     *   終了月の入力欄を表示し、中月の表示エリアに値を設定する。</li>
     * </ul>
     */
    public void changeState() {
        // Everything below depends on the start date; without it the panel falls back to the blank
        // state.
        if (getKikastdy() != null) {
            // The gap is 0 to 3, because getMonthDifference stops counting after 3.
            int month = getMonthDifference(getKikastdy(), getKikaendy());
            if (month == 0) {
                // 開始月の表示
                setStartDate(convertDate(getKikastdy()));
                setMiddleDate(null);
                setEndDate(null);
                // Hiding the end inputs also clears their values, so end values loaded just before
                // this call are discarded when start and end share a month.
                setEndAreaVisible(false);
                // The middle row is emptied whenever there are no middle months.
                setMiddleAreaText(false);
            } else if (month == 1) {
                // 開始月・終了月の表示
                setStartDate(convertDate(getKikastdy()));
                setMiddleDate(null);
                setEndDate(convertDate(getKikaendy()));
                setEndAreaVisible(true);
                setMiddleAreaText(false);
            } else if (month == 2) {
                // 中月は開始日の1ヶ月後
                Date kikamddy = DateUtil.getChangedDateMonth(getKikastdy(), 1);
                setStartDate(convertDate(getKikastdy()));
                setMiddleDate(convertDate(kikamddy));
                setEndDate(convertDate(getKikaendy()));
                setEndAreaVisible(true);
                setMiddleAreaText(true);
            } else if (month > 2) {
                // A gap of 3 covers every longer period, so the middle caption becomes a range
                // from the month after the start to the month before the end.
                Date kikamddy1 = DateUtil.getChangedDateMonth(getKikastdy(), 1);
                Date kikamddy2 = DateUtil.getChangedDateMonth(getKikaendy(), -1);
                setStartDate(convertDate(getKikastdy()));
                // Example: start in month M and end in month M+5 give a gap capped at 3, and the
                // caption reads month M+1, the from-to separator from the message resources, then
                // month M+4.
                setMiddleDate(convertDate(kikamddy1) + MessageManager.getMessage(getLocale(), "c.hiwari.ilabel.fromto") + convertDate(kikamddy2));
                setEndDate(convertDate(getKikaendy()));
                setEndAreaVisible(true);
                setMiddleAreaText(true);
            }
        } else {
            // 未設定の状態
            setStartDate(null);
            setMiddleDate(null);
            setEndDate(null);
            setEndAreaVisible(false);
            setMiddleAreaText(false);
        }
        // Must run after setEndDate, because it decides from the end caption text whether the end
        // fields are checked.
        resetInputCheckedComps();
        // The rates are copied again after every date change so the middle and end rate labels
        // match the current gap.
        sttchoriTextFieldFocusLostAction();
        stttsuriTextFieldFocusLostAction();
    }

    /**
     * 終了月の入力エリアと表示エリアを切り替える。<br>
     * 入力エリアを表示しない場合は値をクリアする。
     * @param isInput 入力エリアを表示するかどうか
     */
    protected void setEndAreaVisible(boolean isInput) {
        // Each end input is shown while its matching label is hidden, and the reverse; only one of
        // each pair at a shared position is visible.
        getEndchobsTextField().setVisible(isInput);
        getEndchobsLabel().setVisible(!isInput);
        getEndchobbTextField().setVisible(isInput);
        getEndchobbLabel().setVisible(!isInput);
        getEndtsubsTextField().setVisible(isInput);
        getEndtsubsLabel().setVisible(!isInput);
        // Hiding the inputs also clears them and the mirrored endtsubbLabel, so stale end values
        // do not reach mappingToRequest.
        if (!isInput) {
            getEndchobsTextField().setValue(null);
            getEndchobbTextField().setValue(null);
            getEndtsubsTextField().setValue(null);
            getEndtsubbLabel().setText(null);
        }
    }

    /**
     * 中月表示エリアの値を設定する。
     * @param isNotEmpty 値を表示するかどうか
     */
    protected void setMiddleAreaText(boolean isNotEmpty) {
        if (isNotEmpty) {
            // Fixed literal texts, not derived from any input; mdlchoriLabel is not touched here
            // and gets its text from the top-line rate copy.
            getMdlchobsLabel().setText("100");
            getMdlchobbLabel().setText("100");
            getMdltsubsLabel().setText("0");
            getMdltsubbLabel().setText("100");
            getMdltsuriLabel().setText("0");
        } else {
            // Clearing leaves mdlchoriLabel as it was; the rate copy run at the end of changeState
            // clears it whenever the gap is below 2.
            getMdlchobsLabel().setText(null);
            getMdlchobbLabel().setText(null);
            getMdltsubsLabel().setText(null);
            getMdltsubbLabel().setText(null);
            getMdltsuriLabel().setText(null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        try {
            // A null response resets every value and both dates, returns null, and skips all
            // property reads.
            if (response == null) {
                getSttchobsTextField().setValue(null);
                getSttchobbTextField().setValue(null);
                getSttchoriTextField().setValue(null);
                getStttsubsTextField().setValue(null);
                getStttsubbLabel().setText(null);
                getStttsuriTextField().setValue(null);
                getEndchobsTextField().setValue(null);
                getEndchobbTextField().setValue(null);
                getEndtsubsTextField().setValue(null);
                getEndtsubbLabel().setText(null);
                // The fields are written directly, bypassing the setters, so changeState runs only
                // once instead of once per date.
                kikastdy = null;
                kikaendy = null;
                changeState();

                // Returns the same null that was passed in.
                return response;
            }
            Object obj = null;

            // Each read goes through PropertyUtils.getProperty; a missing property throws
            // NoSuchMethodException, which for these ten properties reaches the outer catch and is
            // rethrown as IllegalArgumentException.
            obj = PropertyUtils.getProperty(response, "sttchobs");
            getSttchobsTextField().setValue(obj);
            obj = PropertyUtils.getProperty(response, "sttchobb");
            getSttchobbTextField().setValue(obj);
            obj = PropertyUtils.getProperty(response, "sttchori");
            getSttchoriTextField().setValue(obj);
            obj = PropertyUtils.getProperty(response, "stttsubs");
            getStttsubsTextField().setValue(obj);
            // stttsubb and endtsubb go to labels, so they are converted with toString, and null
            // becomes empty text.
            obj = PropertyUtils.getProperty(response, "stttsubb");
            if (obj != null) {
                getStttsubbLabel().setText(obj.toString());
            } else {
                getStttsubbLabel().setText(null);
            }
            obj = PropertyUtils.getProperty(response, "stttsuri");
            getStttsuriTextField().setValue(obj);
            obj = PropertyUtils.getProperty(response, "endchobs");
            getEndchobsTextField().setValue(obj);
            obj = PropertyUtils.getProperty(response, "endchobb");
            getEndchobbTextField().setValue(obj);
            obj = PropertyUtils.getProperty(response, "endtsubs");
            getEndtsubsTextField().setValue(obj);
            obj = PropertyUtils.getProperty(response, "endtsubb");
            if (obj != null) {
                getEndtsubbLabel().setText(obj.toString());
            } else {
                getEndtsubbLabel().setText(null);
            }
            // The date properties are optional: when the getter is missing, the previous date
            // stays as it was instead of being cleared.
            try {
                obj = PropertyUtils.getProperty(response, "kikastdy");
                // A value that is not a Date throws ClassCastException, which the outer catch
                // wraps.
                kikastdy = (Date)obj;
            } catch (NoSuchMethodException e) {
                // プロパティが存在しない場合は無視する
            }
            try {
                obj = PropertyUtils.getProperty(response, "kikaendy");
                kikaendy = (Date)obj;
            } catch (NoSuchMethodException e) {
                // プロパティが存在しない場合は無視する
            }

            // Called after all values are loaded, so month captions, end visibility and rate
            // copies reflect the loaded dates; with a gap of 0 this clears the end values that
            // were just set.
            changeState();

            return response;
        } catch (Exception ex) {
            // Every checked or runtime failure above is wrapped with a fixed message, and the
            // original exception is kept as the cause.
            throw new IllegalArgumentException("日割情報の取得に失敗しました。", ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Ten properties are written, each parsed from the current text of a field or label;
            // blank text becomes null, and text Integer.valueOf cannot parse throws
            // NumberFormatException, which is wrapped below.
            PropertyUtils.setProperty(request, "sttchobs", getIntegerValue(getSttchobsTextField().getText()));
            PropertyUtils.setProperty(request, "sttchobb", getIntegerValue(getSttchobbTextField().getText()));
            // The start rates are written, but the copied middle and end rate labels and the dates
            // are not sent back in the request.
            PropertyUtils.setProperty(request, "sttchori", getIntegerValue(getSttchoriTextField().getText()));
            PropertyUtils.setProperty(request, "stttsubs", getIntegerValue(getStttsubsTextField().getText()));
            // This value comes from the mirrored label text, so it reflects the last listener run
            // or the last response value.
            PropertyUtils.setProperty(request, "stttsubb", getIntegerValue(getStttsubbLabel().getText()));
            PropertyUtils.setProperty(request, "stttsuri", getIntegerValue(getStttsuriTextField().getText()));
            PropertyUtils.setProperty(request, "endchobs", getIntegerValue(getEndchobsTextField().getText()));
            PropertyUtils.setProperty(request, "endchobb", getIntegerValue(getEndchobbTextField().getText()));
            PropertyUtils.setProperty(request, "endtsubs", getIntegerValue(getEndtsubsTextField().getText()));
            // Hidden end inputs were cleared by setEndAreaVisible, so with no end month these end
            // properties are written as null.
            PropertyUtils.setProperty(request, "endtsubb", getIntegerValue(getEndtsubbLabel().getText()));

            // Returns the same object that was filled in.
            return request;
        } catch (Exception ex) {
            // A missing setter or a parse failure surfaces as IllegalArgumentException with the
            // original exception as its cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", ex);
        }
    }

    /**
     * 日付を年月形式の文字列に変換する
     * @param date  日付
     * @return 年月の文字列
     */
    protected String convertDate(Date date) {
        // Formats the date as a year-month caption through JKDateUtil; changeState only passes
        // non-null dates here because the end date falls back to the start date.
        return JKDateUtil.convertDateToFormattedString(date, DateUtil.DisplayType.YEAR_MONTH);
    }

    /**
     * 2つの日付の月の差を求める。<br>
     * 日の差分は無視して1ヶ月ごと差を計算する。<br>
     * すなわち、年月のみを考慮する。
     *
     * @param date1 日付1
     * @param date2 日付2(日付1以降の日付)
     * @return 月の差（最大3）
     */
    protected int getMonthDifference(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        // Both calendars are moved to day 1 of their date's year and month, so the day of month no
        // longer affects the comparison.
        cal1.set(DateUtil.getYear(date1), DateUtil.getMonth(date1), 1);
        cal2.set(DateUtil.getYear(date2), DateUtil.getMonth(date2), 1);
        // Counts how many one-month steps take date1 up to date2; if date2 is in an earlier month
        // the loop never runs and the result is 0.
        int count = 0;
        while (cal1.before(cal2)) {
            cal1.add(Calendar.MONTH, 1);
            // The loop stops once the count reaches 3. Example: a gap of two months counts 1 and 2
            // and then stops because the months are equal; a gap of five months stops at 3.
            if (++count > 2) {
                break;           // 3カ月以上は区別不要のため抜ける
            }
        }
        // Callers only separate 0, 1, 2 and 3-or-more, which is why the cap is enough.
        return count;
    }

    /**
     * 文字列をInteger型に変換する。<br>
     * ブランクの場合はnullを返す。
     *
     * @param str 文字列
     * @return 変換した値
     */
    protected Integer getIntegerValue(String str) {
        // Blank or null text gives null instead of a number, which the listeners read as not
        // entered.
        if (StringUtil.notEmpty(str)) {
            // Non-integer text such as a decimal makes Integer.valueOf throw
            // NumberFormatException, which is not caught here.
            return Integer.valueOf(str);
        } else {
            return null;
        }
    }

    /**
     * 入力チェック対象のコンポーネントを追加します。
     *
     * @param component コンポーネント
     */
    protected void addInputCheckedComps(JComponent component) {
        // Adds the component to the input-check set that resetInputCheckedComps and the
        // start-field getters maintain.
        inputCheckedComps.add(component);
    }

    /**
     * 入力チェック対象のコンポーネントを削除します。
     *
     * @param component コンポーネント
     */
    protected void removeInputCheckedComps(JComponent component) {
        // Removes the component from the input-check set; within this class only the end fields
        // are ever removed.
        inputCheckedComps.remove(component);
    }

    /**
     * 入力チェック対象のコンポーネントを再設定します。
     * 終了月の有無に応じて終了月の入力エリアを追加・削除します。
     */
    protected void resetInputCheckedComps() {
        // 終了月
        if (StringUtil.notEmpty(getEndDate())) {
            // A non-empty end caption, set by changeState when the gap is 1 or more, means the
            // three end inputs join the input-check set.
            addInputCheckedComps(getEndchobsTextField());
            addInputCheckedComps(getEndchobbTextField());
            addInputCheckedComps(getEndtsubsTextField());
        } else {
            // With no end month the three end inputs are dropped from checking; they are hidden
            // and cleared at the same moment by setEndAreaVisible.
            removeInputCheckedComps(getEndchobsTextField());
            removeInputCheckedComps(getEndchobbTextField());
            removeInputCheckedComps(getEndtsubsTextField());
        }
    }

    /**
     * 入力チェックのVerificationDocumentリストを取得します。
     *
     * @return 入力チェックのVerificationDocumentリスト
     */
    protected VerificationDocumentList getVerificationDocumentList() {
        // A new list is built on every call, so it always follows the current end-month state
        // instead of a cached one.
        VerificationDocumentList documentList = new VerificationDocumentList();

        // Only input fields contribute documents; stttsubbLabel is a label and is never verified.
        documentList.add(getSttchobsTextField().getNumVerificationDocument());
        documentList.add(getSttchobbTextField().getNumVerificationDocument());

        documentList.add(getSttchoriTextField().getNumVerificationDocument());
        documentList.add(getStttsubsTextField().getNumVerificationDocument());

        documentList.add(getStttsuriTextField().getNumVerificationDocument());

        // 終了月が有る場合のみ
        if (StringUtil.notEmpty(getEndDate())) {
            // The end inputs are verified only while an end caption is shown, which matches the
            // rule in resetInputCheckedComps.
            documentList.add(getEndchobsTextField().getNumVerificationDocument());
            documentList.add(getEndchobbTextField().getNumVerificationDocument());

            documentList.add(getEndtsubsTextField().getNumVerificationDocument());
        }

        return documentList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Rebuilds the document list and lets it report failures through the given viewer; the
        // boolean comes straight from that list's verify.
        return getVerificationDocumentList().verify(messageViewer);
    }
}
