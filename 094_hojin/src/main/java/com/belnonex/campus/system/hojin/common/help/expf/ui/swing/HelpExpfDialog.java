package com.belnonex.campus.system.hojin.common.help.expf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HTeiki;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.CalendarDialog;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.help.expf.app.HelpExpfAppService;
import com.belnonex.campus.system.hojin.common.help.expf.bean.HelpExpfDetailResponse;
import com.belnonex.campus.system.hojin.common.help.expf.bean.HelpExpfResponse;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.jcc.util.JCCCalendarException;
import com.belnonex.jcc.util.JCCJapaneseCalendar;
import com.belnonex.jcc.util.JCCWestCalendar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

/**
 * Callers show the dialog and afterwards read isCancelflg, getSyoriType and
 * getSelectedKeiroResponse. The RequestMapper and StateVerifiable methods work only on the
 * condition panel. The CListSelectedChangeListener method, selectedChange, drives the detail table
 * when a result row is picked.
 */
public class HelpExpfDialog extends CDialog implements RequestMapper, StateVerifiable, CListSelectedChangeListener {

    private static final long serialVersionUID = 6852417151816772165L;

    /**
     * Key names looked up in the user environment under the section given by unyou: the base URL
     * the query string is appended to, the IC-ticket switch and the preferred ticket order sent
     * with it.
     */
    private static final String EXPERTURL = "experturl";

    private static final String ICTICKET = "icticket";

    private static final String YUSENUNCHIN = "yusenunchin";

    /**
     * Values compared with the reply's val_errcode entry in findAction; each one picks which field
     * the error message is attached to.
     */
    private static final String ERR_NOT_EXSIT_DEPARTURE = "3";

    private static final String ERR_NOT_EXSIT_ARRIVAL = "4";

    private static final String ERR_SAME_PLACE = "5";

    /**
     * Compared with a detail's line traffic value, not with an error code; lines carrying it are
     * removed from the route handed back by keiroSelected.
     */
    private static final String LINE_TRAFFIC_WALK = "5";

    /**
     * Sent as the value of a transport-option parameter to exclude that kind of transport from the
     * search.
     */
    private static final String USEROSEN_NO = "n";

    private static final String TOKUTEI_UNTINKN = "2";

    /**
     * Sent as val_tassignmode together with a stored commuter-pass route, so that the search takes
     * the existing pass route into account.
     */
    private static final String TASSIGNMODE_ROUTE = "3";

    /**
     * Sent as val_icticket when the user environment's icticket setting equals
     * KubunCommon.FLAG_ON.
     */
    private static final String ICTICKET_CALCULATEON = "1";

    /**
     * Sent as val_tassign_reflect. Also compared with each fare section's istassign value in
     * setFindResultList; a match clears the line's included-fare flag.
     */
    private static final String TASSIGN = "1";

    private CPanel baseContentPane;
    private JSplitPane bodySplitPane;
    private CPanel conditionPanel;
    private CPanel syoritaisyoPanel;
    private CItemLabel stationFromItemLabel;
    private CItemLabel dateItemLabel;
    private HelpExpfDateTextFieldPanel dateTextFieldPanel;
    private CItemLabel timeItemLabel;
    private TimeComboBoxPanel timeComboBoxPanel;
    private KubunComboBox searchComboBox;
    private CItemLabel ouhukknItemLabel;
    private KubunComboBox ouhukknComboBox;
    private CItemLabel sortItemLabel;
    private KubunComboBox sortComboBox;
    private CItemLabel useRosenItemLabel;
    private CPanel useRosenPanel;
    private CCheckBox airCheckBox;
    private CCheckBox sinkansenCheckBox;
    private CCheckBox expressCheckBox;
    private CPanel useTeikiPanel;
    private CCheckBox teikiCheckBox;
    private CButton findButton;

    /**
     * Set to CHANGE or ADD just before keiroSelected stores the route. It stays null when the
     * dialog is closed without choosing one, so callers should check isCancelflg first.
     */
    private SYORI_TYPE syoriType;

    /**
     * Key passed to findHTeiki. When it is null, the commuter-pass panel stays disabled and no
     * pass route is sent with the search.
     */
    private Integer kyosyoid;

    /**
     * Pass-price search mode. getFindResultListTable reads it only once, when the table is first
     * built, so each constructor sets it before initialize builds the components.
     */
    private boolean teikikenSearchFlg;

    /**
     * Records which button closed the dialog with a chosen route; ADD is only reachable outside
     * pass-search mode because selectedChange enables that button only then.
     */
    public static enum SYORI_TYPE {
        CHANGE,
        ADD
    }

    /**
     * These two constructors call neither unyoukinouInitialize nor setTeikiInfo, so the combo
     * boxes and checkboxes keep their built-in defaults until clear() runs.
     */
    public HelpExpfDialog() {
        setTeikikenSearchFlg(false);
        initialize();
    }

    public HelpExpfDialog(Frame owner) {
        super(owner);
        setTeikikenSearchFlg(false);
        initialize();
    }

    /**
     * The order matters. kyosyoid must be set before setTeikiInfo queries the pass record.
     * teikikenSearchFlgInitialize runs last so that, in pass mode, it can untick the options that
     * unyoukinouInitialize and setTeikiInfo have just ticked.
     */
    public HelpExpfDialog(Integer kyosyoid) {
        setTeikikenSearchFlg(false);
        initialize();
        setKyosyoid(kyosyoid);
        unyoukinouInitialize();
        setTeikiInfo();
        teikikenSearchFlgInitialize();
    }

    public HelpExpfDialog(Frame owner, Integer kyosyoid) {
        super(owner);
        setTeikikenSearchFlg(false);
        initialize();
        setKyosyoid(kyosyoid);
        unyoukinouInitialize();
        setTeikiInfo();
        teikikenSearchFlgInitialize();
        // Registers a second close handler on top of the one initialize adds. Closing therefore
        // runs both, and each ends with cancelflg set to true.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelflg(true);
            }
        });
    }

    public HelpExpfDialog(Frame owner, Integer kyosyoid, Kubun unyou) {
        super(owner);
        // unyou is stored before initialize because getDateTextFieldPanel fixes its era type from
        // it on first creation, and the URL and IC-ticket lookups use it as their environment
        // section.
        setUnyou(unyou);
        setTeikikenSearchFlg(false);
        initialize();
        setKyosyoid(kyosyoid);
        unyoukinouInitialize();
        setTeikiInfo();
        teikikenSearchFlgInitialize();
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelflg(true);
            }
        });
    }

    /**
     * Sets the pass-search flag before initialize so that the result table is built with the
     * pass-price column and the narrower column widths.
     */
    public HelpExpfDialog(Frame owner, Integer kyosyoid, boolean teikikenSearchFlg) {
        super(owner);
        setTeikikenSearchFlg(teikikenSearchFlg);
        initialize();
        setKyosyoid(kyosyoid);
        unyoukinouInitialize();
        setTeikiInfo();
        teikikenSearchFlgInitialize();
    }

    public HelpExpfDialog(Frame owner, Integer kyosyoid, boolean teikikenSearchFlg, Kubun unyou) {
        super(owner);
        setUnyou(unyou);
        setTeikikenSearchFlg(teikikenSearchFlg);
        initialize();
        setKyosyoid(kyosyoid);
        unyoukinouInitialize();
        setTeikiInfo();
        teikikenSearchFlgInitialize();
    }

    /**
     * Ticks the pass checkbox and enables the pass panel and the pass-section button only when
     * findHTeiki returns a record for kyosyoid. With no id or no record, all three are reset. The
     * service is queried on every call.
     */
    protected void setTeikiInfo() {
        if (getKyosyoid() != null) {
            HTeiki hteiki = getHelpExpfAppService().findHTeiki(getKyosyoid());
            if (hteiki == null) {
                getTeikiCheckBox().setSelected(false);
                SwingUtil.setEnabledToComponentsExceptedLabel(false, getUseTeikiPanel(), getTkkuknsButton());
            } else {
                getTeikiCheckBox().setSelected(true);
                SwingUtil.setEnabledToComponentsExceptedLabel(true, getUseTeikiPanel(), getTkkuknsButton());
            }
        } else {
            getTeikiCheckBox().setSelected(false);
            SwingUtil.setEnabledToComponentsExceptedLabel(false, getUseTeikiPanel(), getTkkuknsButton());
        }
    }

    /**
     * Unlike setTeikiInfo, this only enables or disables the pass panel and leaves the checkbox
     * selection and the pass-section button alone. clearButtonAction uses it so the user's earlier
     * choice survives going back to the conditions.
     */
    protected void changeEnabledUseTeikiPanel() {
        boolean isDisplayTeiki = false;
        if (getKyosyoid() != null) {
            HTeiki hteiki = getHelpExpfAppService().findHTeiki(getKyosyoid());
            if (hteiki != null) {
                isDisplayTeiki = true;
            }
        }
        SwingUtil.setEnabledToComponentsExceptedLabel(isDisplayTeiki, getUseTeikiPanel());
    }

    /**
     * Building the content pane runs the lazy getters and creates every component. Change and add
     * start disabled until selectedChange enables them, and beforeRow -1 means no displayed row
     * has edits to flush.
     */
    protected void initialize() {
        this.setSize(new Dimension(890, 676));
        this.setContentPane(getBaseContentPane());
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage("helpexpf.dtitle.serchline"));

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // clear() runs before dispose so that a reused instance reopens with reset
                // conditions; cancelflg tells the caller that no route was chosen.
                clear();
                dispose();
                setCancelflg(true);
            }
        });
        setNowDateTime();

        getChangeButton().setEnabled(false);
        getAddButton().setEnabled(false);

        setBeforeRow(-1);


        teikikenSearchFlgInitialize();
    }

    /**
     * In pass-search mode this disables time, search mode, round trip, transport options and the
     * pass panel, unticks the options and hides the pass-section button. The unticked boxes then
     * make getSearchParameter append the exclusion parameters. The Nozomi box is disabled with its
     * panel but keeps its selection.
     */
    protected void teikikenSearchFlgInitialize() {
        if (isTeikikenSearchFlg()) {
            SwingUtil.setEnabledToComponents(false, getTimeComboBoxPanel(), getSearchComboBox(), getOuhukknComboBox(), getUseRosenPanel(), getUseTeikiPanel());
            SwingUtil.setVisibleToComponents(false, getTkkuknsButton());
            getAirCheckBox().setSelected(false);
            getSinkansenCheckBox().setSelected(false);
            getExpressCheckBox().setSelected(false);
            getTeikiCheckBox().setSelected(false);
            getTkkuknsButton().setSelected(false);
        }
    }

    /**
     * The hour and minute are passed to the combo boxes as zero-padded strings; for example, hour
     * 9 becomes "09".
     */
    protected void setNowDateTime() {
        getDateTextFieldPanel().setDate(DateUtil.getNowSystemDate());
        getTimeComboBoxPanel().getHourComboBox().setSelectedItem(String.format("%02d", DateUtil.getHourOfDay(DateUtil.getNowSystemDate())));
        getTimeComboBoxPanel().getMinuteComboBox().setSelectedItem(String.format("%02d", DateUtil.getMinute(DateUtil.getNowSystemDate())));
    }

    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * The divider is disabled so it stays at 572 pixels, with the conditions and results above and
     * the message panel below.
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(572);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(886, 646));
            bodySplitPane.setTopComponent(getConditionPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getSyoritaisyoPanel(), null);
            conditionPanel.add(getFindResultInfoPanel(), null);
            conditionPanel.add(getCloseButton(), null);
            conditionPanel.add(getTkkuknsButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getChangeButton(), null);
            conditionPanel.add(getAddButton(), null);
        }
        return conditionPanel;
    }

    /**
     * The extra arrival rows 2 to 4 and the collapse button start hidden. The via label and via
     * button share the position of the hidden second arrival row, so only one of the two sets is
     * visible at a time.
     */
    protected CPanel getSyoritaisyoPanel() {
        if (syoritaisyoPanel == null) {
            syoritaisyoPanel = new CPanel();
            syoritaisyoPanel.setLocation(new Point(9, 6));
            syoritaisyoPanel.setSize(new Dimension(866, 180));
            syoritaisyoPanel.setTitleLetterMessage("helpexpf.ptitle.syoritaisyocondition");
            syoritaisyoPanel.add(getStationFromItemLabel(), null);
            syoritaisyoPanel.add(getStationFromTextField(), null);
            syoritaisyoPanel.add(getStationFromButton(), null);
            syoritaisyoPanel.add(getWavedashLabel(), null);
            syoritaisyoPanel.add(getStationToItemLabel(), null);
            syoritaisyoPanel.add(getStationToTextField(), null);
            syoritaisyoPanel.add(getStationToButton(), null);
            syoritaisyoPanel.add(getStation2ToItemLabel(), null);
            syoritaisyoPanel.add(getStation2ToTextField(), null);
            syoritaisyoPanel.add(getStation2ToButton(), null);
            syoritaisyoPanel.add(getStation3ToItemLabel(), null);
            syoritaisyoPanel.add(getStation3ToTextField(), null);
            syoritaisyoPanel.add(getStation4ToItemLabel(), null);
            syoritaisyoPanel.add(getStation3ToButton(), null);
            syoritaisyoPanel.add(getStation4ToTextField(), null);
            syoritaisyoPanel.add(getStation4ToButton(), null);
            syoritaisyoPanel.add(getStationWayItemLabel(), null);
            syoritaisyoPanel.add(getStationWayButton(), null);
            syoritaisyoPanel.add(getStationnWayButton(), null);
            syoritaisyoPanel.add(getDateItemLabel(), null);
            syoritaisyoPanel.add(getDateTextFieldPanel(), null);
            syoritaisyoPanel.add(getSearchComboBox(), null);
            syoritaisyoPanel.add(getTimeItemLabel(), null);
            syoritaisyoPanel.add(getTimeComboBoxPanel(), null);
            syoritaisyoPanel.add(getOuhukknItemLabel(), null);
            syoritaisyoPanel.add(getOuhukknComboBox(), null);
            syoritaisyoPanel.add(getSortItemLabel(), null);
            syoritaisyoPanel.add(getSortComboBox(), null);
            syoritaisyoPanel.add(getReversingItemLabel(), null);
            syoritaisyoPanel.add(getReversingButton(), null);
            syoritaisyoPanel.add(getUseRosenItemLabel(), null);
            syoritaisyoPanel.add(getUseRosenPanel(), null);
            syoritaisyoPanel.add(getUseTeikiPanel(), null);
            syoritaisyoPanel.add(getFindButton(), null);
            SwingUtil.setVisibleToComponents(false, getStationnWayButton(), getStation2ToItemLabel(), getStation3ToItemLabel(), getStation4ToItemLabel(), getStation2ToTextField(), getStation3ToTextField(), getStation4ToTextField(), getStation2ToButton(), getStation3ToButton(), getStation4ToButton());
        }
        return syoritaisyoPanel;
    }

    protected CItemLabel getStationFromItemLabel() {
        if (stationFromItemLabel == null) {
            stationFromItemLabel = new CItemLabel();
            stationFromItemLabel.setLocation(new Point(6, 15));
            stationFromItemLabel.setMessage("helpexpf.ilabel.departure");
        }
        return stationFromItemLabel;
    }

    /**
     * The from field is required. Pressing Enter opens the search dialog only when text is
     * present. Losing focus resolves the name only when the text differs from the last resolved
     * value in zenkaifrom.
     */
    protected CTextField getStationFromTextField() {
        if (stationFromTextField == null) {
            stationFromTextField = new CTextField();
            stationFromTextField.setLocation(new Point(93, 15));
            stationFromTextField.setSize(new Dimension(300, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            stationFromTextField.setMessage(getStationFromItemLabel().getMessage());
            stationFromTextField.setKanjiInputMode(true);
            stationFromTextField.setInputRequired(true);
            stationFromTextField.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (StringUtil.notEmpty(stationFromTextField.getText())) {
                        stationSearchAction(stationFromTextField);
                    }
                }
            });
            stationFromTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // zenkaifrom is stored after focusLostAction, which may replace the text with
                    // the resolved station name, so leaving the field again without editing does
                    // not search again.
                    if (StringUtil.notEmpty(stationFromTextField.getText()) && !(stationFromTextField.getText().equals(zenkaifrom))) {
                        focusLostAction(stationFromTextField);
                        zenkaifrom = stationFromTextField.getText();
                    }
                }
            });
        }
        return stationFromTextField;
    }

    protected CButton getStationFromButton() {
        if (stationFromButton == null) {
            stationFromButton = new CButton();
            stationFromButton.setLocation(new Point(399, 15));
            stationFromButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            stationFromButton.setIcon(new ImageIcon(this.getClass().getResource("/img/i_mark_search_b.gif")));
            stationFromButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    stationSearchAction(getStationFromTextField());
                }
            });
        }
        return stationFromButton;
    }

    /**
     * displaySearchflg prevents a second search dialog, for example from a focus-lost handler that
     * fires while the first is open. The other buttons check the same flag.
     */
    protected void stationSearchAction(CTextField stationFromTo) {
        if (!isDisplaySearchflg()) {
            setDisplaySearchflg(true);
            displaySearchDialog(stationFromTo);
        }
    }

    /**
     * The search dialog is created with the typed text but not shown; only its first station table
     * is inspected. With exactly one candidate, that candidate replaces the text. With several,
     * the text is kept only if the first candidate equals it exactly. Otherwise, including when
     * there are no candidates, the interactive search dialog opens.
     */
    protected void focusLostAction(CTextField stationFromTo) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HelpExpfSearchDialog hesd = new HelpExpfSearchDialog(parentFrame, stationFromTo.getText());

        if (hesd.getStationListTable1().getRowCount() == 1) {
            hesd.searchButtonAction();
            String t = hesd.getStationListTable1().getDataList().get(0);
            stationFromTo.setText(t);
        } else if (hesd.getStationListTable1().getRowCount() > 1) {
            if (hesd.getStationListTable1().getDataList().get(0).equals(stationFromTo.getText())) {
                String t = hesd.getStationListTable1().getDataList().get(0);
                stationFromTo.setText(t);
            } else {
                stationSearchAction(stationFromTo);
            }
        } else {
            stationSearchAction(stationFromTo);
        }

    }

    /**
     * Because the dialog is modal, setVisible blocks until the user closes it. The field changes
     * only when the dialog was not cancelled, and the flag is cleared afterwards so another search
     * can open.
     */
    protected void displaySearchDialog(CTextField textField) {

        java.awt.Frame parentFrame = SwingUtil.getParentFrame(this);
        HelpExpfSearchDialog hesd = new HelpExpfSearchDialog(parentFrame, textField.getText());
        hesd.setLocationRelativeTo(this);
        hesd.toFront();
        hesd.setModal(true);
        hesd.setVisible(true);
        if (!hesd.isCancelFlg()) {
            String t = hesd.getSelectStation();
            textField.setText(t);
        }
        setDisplaySearchflg(false);
    }

    private CLabel wavedashLabel = null;
    private CTextField stationFromTextField = null;
    private CButton stationFromButton = null;
    private CLabel getWavedashLabel() {
        if (wavedashLabel == null) {
            wavedashLabel = new CLabel();
            wavedashLabel.setLocation(new Point(427, 17));
            wavedashLabel.setSize(new Dimension(13, 13));
            wavedashLabel.setMessage("helpexpf.label.wavedash");
        }
        return wavedashLabel;
    }
    /**
     * Arrival rows 2 to 4, together with the via-mode label and buttons, are used only while
     * wayflg is true; stationSuperWayAction and stationnWayButtonAction show and hide them as a
     * group.
     */
    private CItemLabel stationToItemLabel = null;
    private CItemLabel station2ToItemLabel = null;
    private CItemLabel station3ToItemLabel = null;
    private CItemLabel station4ToItemLabel = null;
    private CTextField stationToTextField = null;
    private CTextField station2ToTextField = null;
    private CTextField station3ToTextField = null;
    private CTextField station4ToTextField = null;
    private CButton stationToButton = null;
    private CButton station2ToButton = null;
    private CButton station3ToButton = null;
    private CButton station4ToButton = null;
    private CItemLabel stationWayItemLabel = null;
    private CButton stationWayButton = null;
    private CButton stationnWayButton = null;
    protected CItemLabel getStationToItemLabel() {
        if (stationToItemLabel == null) {
            stationToItemLabel = new CItemLabel();
            stationToItemLabel.setLocation(new Point(446, 15));
            stationToItemLabel.setMessage("helpexpf.ilabel.arrival");
        }
        return stationToItemLabel;
    }

    protected CItemLabel getStation2ToItemLabel() {
        if (station2ToItemLabel == null) {
            station2ToItemLabel = new CItemLabel();
            station2ToItemLabel.setLocation(new Point(446, 42));
            station2ToItemLabel.setMessage("helpexpf.ilabel.arrival2");
        }
        return station2ToItemLabel;
    }

    protected CItemLabel getStation3ToItemLabel() {
        if (station3ToItemLabel == null) {
            station3ToItemLabel = new CItemLabel();
            station3ToItemLabel.setLocation(new Point(446, 69));
            station3ToItemLabel.setMessage("helpexpf.ilabel.arrival3");
        }
        return station3ToItemLabel;
    }

    protected CItemLabel getStation4ToItemLabel() {
        if (station4ToItemLabel == null) {
            station4ToItemLabel = new CItemLabel();
            station4ToItemLabel.setLocation(new Point(446, 96));
            station4ToItemLabel.setMessage("helpexpf.ilabel.arrival4");
        }
        return station4ToItemLabel;
    }

    protected CTextField getStationToTextField() {
        if (stationToTextField == null) {
            stationToTextField = new CTextField();
            stationToTextField.setLocation(new Point(533, 15));
            stationToTextField.setSize(new Dimension(300, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            stationToTextField.setMessage(getStationToItemLabel().getMessage());
            stationToTextField.setKanjiInputMode(true);
            stationToTextField.setInputRequired(true);
            // Every insert or removal re-runs changeTextEnabled, so the required marks on all four
            // arrival fields follow whether any of them has text.
            stationToTextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent e) {
                }

                public void insertUpdate(DocumentEvent e) {
                    changeTextEnabled();
                }

                public void removeUpdate(DocumentEvent e) {
                    changeTextEnabled();
                }
            });
            stationToTextField.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (StringUtil.notEmpty(stationToTextField.getText())) {
                        stationSearchAction(stationToTextField);
                    }
                }
            });
            stationToTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    if (StringUtil.notEmpty(stationToTextField.getText()) && !(stationToTextField.getText().equals(zenkaito))) {
                        focusLostAction(stationToTextField);
                        zenkaito = stationToTextField.getText();
                    }
                }
            });
        }
        return stationToTextField;
    }

    protected CTextField getStation2ToTextField() {
        if (station2ToTextField == null) {
            station2ToTextField = new CTextField();
            station2ToTextField.setLocation(new Point(533, 42));
            station2ToTextField.setSize(new Dimension(300, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            station2ToTextField.setMessage(getStation2ToItemLabel().getMessage());
            station2ToTextField.setKanjiInputMode(true);
            // Arrival rows 2 to 4 start as optional; changeTextEnabled then switches all four
            // fields' required flag together.
            station2ToTextField.setInputRequired(false);
            station2ToTextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent e) {
                }

                public void insertUpdate(DocumentEvent e) {
                    changeTextEnabled();
                }

                public void removeUpdate(DocumentEvent e) {
                    changeTextEnabled();
                }
            });
            station2ToTextField.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (StringUtil.notEmpty(station2ToTextField.getText())) {
                        stationSearchAction(station2ToTextField);
                    }
                }
            });
            station2ToTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    if (StringUtil.notEmpty(station2ToTextField.getText()) && !(station2ToTextField.getText().equals(zenkai2to))) {
                        focusLostAction(station2ToTextField);
                        zenkai2to = station2ToTextField.getText();
                    }
                }
            });
        }
        return station2ToTextField;
    }

    protected CTextField getStation3ToTextField() {
        if (station3ToTextField == null) {
            station3ToTextField = new CTextField();
            station3ToTextField.setLocation(new Point(533, 69));
            station3ToTextField.setSize(new Dimension(300, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            station3ToTextField.setMessage(getStation3ToItemLabel().getMessage());
            station3ToTextField.setKanjiInputMode(true);
            station3ToTextField.setInputRequired(false);
            station3ToTextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent e) {
                }

                public void insertUpdate(DocumentEvent e) {
                    changeTextEnabled();
                }

                public void removeUpdate(DocumentEvent e) {
                    changeTextEnabled();
                }
            });
            station3ToTextField.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (StringUtil.notEmpty(station3ToTextField.getText())) {
                        stationSearchAction(station3ToTextField);
                    }
                }
            });
            station3ToTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    if (StringUtil.notEmpty(station3ToTextField.getText()) && !(station3ToTextField.getText().equals(zenkai3to))) {
                        focusLostAction(station3ToTextField);
                        zenkai3to = station3ToTextField.getText();
                    }
                }
            });
        }
        return station3ToTextField;
    }

    protected CTextField getStation4ToTextField() {
        if (station4ToTextField == null) {
            station4ToTextField = new CTextField();
            station4ToTextField.setLocation(new Point(533, 96));
            station4ToTextField.setSize(new Dimension(300, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            station4ToTextField.setMessage(getStation4ToItemLabel().getMessage());
            station4ToTextField.setKanjiInputMode(true);
            station4ToTextField.setInputRequired(false);
            station4ToTextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent e) {
                }

                public void insertUpdate(DocumentEvent e) {
                    changeTextEnabled();
                }

                public void removeUpdate(DocumentEvent e) {
                    changeTextEnabled();
                }
            });
            station4ToTextField.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (StringUtil.notEmpty(station4ToTextField.getText())) {
                        stationSearchAction(station4ToTextField);
                    }
                }
            });
            station4ToTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    if (StringUtil.notEmpty(station4ToTextField.getText()) && !(station4ToTextField.getText().equals(zenkai4to))) {
                        focusLostAction(station4ToTextField);
                        zenkai4to = station4ToTextField.getText();
                    }
                }
            });
        }
        return station4ToTextField;
    }

    // At least one arrival station is required: all fields are required only while every one is empty
    protected void changeTextEnabled() {
        if (StringUtil.isEmpty(getStationToTextField().getText()) && StringUtil.isEmpty(getStation2ToTextField().getText()) && StringUtil.isEmpty(getStation3ToTextField().getText()) && StringUtil.isEmpty(getStation4ToTextField().getText())) {
            getStationToTextField().setInputRequired(true);
            getStation2ToTextField().setInputRequired(true);
            getStation3ToTextField().setInputRequired(true);
            getStation4ToTextField().setInputRequired(true);
        } else {
            // For example, typing into only the third arrival field makes all four optional, so
            // verification passes with that single arrival filled.
            getStationToTextField().setInputRequired(false);
            getStation2ToTextField().setInputRequired(false);
            getStation3ToTextField().setInputRequired(false);
            getStation4ToTextField().setInputRequired(false);
        }
    }

    protected CButton getStationToButton() {
        if (stationToButton == null) {
            stationToButton = new CButton();
            stationToButton.setLocation(new Point(839, 15));
            stationToButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            stationToButton.setIcon(new ImageIcon(this.getClass().getResource("/img/i_mark_search_b.gif")));
            stationToButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    stationSearchAction(getStationToTextField());
                }
            });
        }
        return stationToButton;
    }

    protected CButton getStation2ToButton() {
        if (station2ToButton == null) {
            station2ToButton = new CButton();
            station2ToButton.setLocation(new Point(839, 42));
            station2ToButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            station2ToButton.setIcon(new ImageIcon(this.getClass().getResource("/img/i_mark_search_b.gif")));
            station2ToButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    stationSearchAction(getStation2ToTextField());
                }
            });
        }
        return station2ToButton;
    }

    protected CButton getStation3ToButton() {
        if (station3ToButton == null) {
            station3ToButton = new CButton();
            station3ToButton.setLocation(new Point(839, 69));
            station3ToButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            station3ToButton.setIcon(new ImageIcon(this.getClass().getResource("/img/i_mark_search_b.gif")));
            station3ToButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    stationSearchAction(getStation3ToTextField());
                }
            });
        }
        return station3ToButton;
    }

    protected CButton getStation4ToButton() {
        if (station4ToButton == null) {
            station4ToButton = new CButton();
            station4ToButton.setLocation(new Point(839, 96));
            station4ToButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            station4ToButton.setIcon(new ImageIcon(this.getClass().getResource("/img/i_mark_search_b.gif")));
            station4ToButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    stationSearchAction(getStation4ToTextField());
                }
            });
        }
        return station4ToButton;
    }

    protected CItemLabel getStationWayItemLabel() {
        if (stationWayItemLabel == null) {
            stationWayItemLabel = new CItemLabel();
            stationWayItemLabel.setLocation(new Point(446, 42));
            stationWayItemLabel.setMessage("helpexpf.ilabel.stationway");
        }
        return stationWayItemLabel;
    }

    protected CButton getStationWayButton() {
        if (stationWayButton == null) {
            stationWayButton = new CButton();
            stationWayButton.setLocation(new Point(533, 42));
            stationWayButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            stationWayButton.setIcon(new ImageIcon(this.getClass().getResource("/img/i_arrowb.gif")));
            stationWayButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Switching to via mode is ignored while a station search dialog is open.
                    if (!isDisplaySearchflg()) {
                        stationSuperWayAction();
                    }
                }
            });
        }
        return stationWayButton;
    }

    protected CButton getStationnWayButton() {
        if (stationnWayButton == null) {
            stationnWayButton = new CButton();
            stationnWayButton.setLocation(new Point(533, 123));
            stationnWayButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            stationnWayButton.setIcon(new ImageIcon(this.getClass().getResource("/img/i_arrowa.gif")));
            stationnWayButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    stationnWayButtonAction();
                }
            });
        }
        return stationnWayButton;
    }

    /**
     * Switches to via mode. The single arrival is moved into the fourth row and the first row is
     * cleared, so the destination stays last and rows 1 to 3 become via points. For example,
     * arrival "B" ends up in row 4 with row 1 empty. The via label and the reversing controls move
     * down to the collapse button's row so they do not cover the second arrival row.
     */
    protected void stationSuperWayAction() {
        setWayflg(true);
        SwingUtil.setVisibleToComponents(true, getStationnWayButton(), getStation2ToTextField(), getStation3ToTextField(), getStation4ToTextField(), getStation2ToItemLabel(), getStation3ToItemLabel(), getStation4ToItemLabel(), getStation2ToButton(), getStation3ToButton(), getStation4ToButton());
        SwingUtil.setVisibleToComponents(false, getStationWayButton());
        getStationWayItemLabel().setLocation(446, 123);

        String text = getStationToTextField().getText();
        getStation4ToTextField().setText(text);
        getStationToTextField().clear();
        getStationToItemLabel().setMessage("helpexpf.ilabel.arrival1");

        reversingItemLabel.setLocation(new Point(560, 123));
        reversingButton.setLocation(new Point(647, 123));

        changeTextEnabled();
    }

    /**
     * Returns to single-arrival mode. The last non-empty value, scanning rows 4, 3, 2, 1, becomes
     * the only arrival; with row 1 "P" and row 4 "D", the arrival becomes "D". All fields are
     * cleared first and the departure is restored. If every arrival row is empty, the arrival
     * stays empty. clear() also calls this, so clearing always returns to the single layout.
     */
    protected void stationnWayButtonAction() {

        List<String> station = new ArrayList<String>();
        station.add(getStation4ToTextField().getText());
        station.add(getStation3ToTextField().getText());
        station.add(getStation2ToTextField().getText());
        station.add(getStationToTextField().getText());

        String from = getStationFromTextField().getText();
        reversingButtonClear();
        getStationFromTextField().setText(from);

        for (int i = 0; i < station.size(); i++) {
            if (StringUtil.notEmpty(station.get(i))) {
                getStationToTextField().setText(station.get(i));
                break;
            }
        }

        setWayflg(false);
        SwingUtil.setVisibleToComponents(false, getStationnWayButton(), getStation2ToTextField(), getStation3ToTextField(), getStation4ToTextField(), getStation2ToItemLabel(), getStation3ToItemLabel(), getStation4ToItemLabel(), getStation2ToButton(), getStation3ToButton(), getStation4ToButton());
        SwingUtil.setVisibleToComponents(true, getStationWayButton());
        getStationWayItemLabel().setLocation(446, 42);
        getStationToItemLabel().setMessage("helpexpf.ilabel.arrival");

        reversingItemLabel.setLocation(new Point(560, 42));
        reversingButton.setLocation(new Point(647, 42));

    }

    protected CItemLabel getDateItemLabel() {
        if (dateItemLabel == null) {
            dateItemLabel = new CItemLabel();
            dateItemLabel.setLocation(new Point(6, 42));
            dateItemLabel.setMessage("helpexpf.ilabel.date");
        }
        return dateItemLabel;
    }

    /**
     * The era type is read from unyou only when the panel is first built, which is why
     * constructors set unyou before initialize.
     */
    public HelpExpfDateTextFieldPanel getDateTextFieldPanel() {
        if (dateTextFieldPanel == null) {
            dateTextFieldPanel = new HelpExpfDateTextFieldPanel();
            dateTextFieldPanel.setLocation(new Point(93, 42));
            dateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(getUnyou()));
            dateTextFieldPanel.setName(getDateItemLabel().getMessage());
            dateTextFieldPanel.setInputRequired(true);
        }
        return dateTextFieldPanel;
    }

    protected CItemLabel getTimeItemLabel() {
        if (timeItemLabel == null) {
            timeItemLabel = new CItemLabel();
            timeItemLabel.setLocation(new Point(6, 69));
            timeItemLabel.setMessage("helpexpf.ilabel.time");
        }
        return timeItemLabel;
    }

    /**
     * Its selected value is sent as val_searchtype; unyoukinouInitialize presets it from the user
     * environment.
     */
    protected KubunComboBox getSearchComboBox() {
        if (searchComboBox == null) {
            searchComboBox = new KubunComboBox();
            searchComboBox.setLocation(new Point(93, 69));
            searchComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_5.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            searchComboBox.setKubunCategory(KubunHojinCategory.EXPERT_JIKAN);
            searchComboBox.setInputRequired(true);
        }
        return searchComboBox;
    }

    protected TimeComboBoxPanel getTimeComboBoxPanel() {
        if (timeComboBoxPanel == null) {
            timeComboBoxPanel = new TimeComboBoxPanel();
            timeComboBoxPanel.setLocation(new Point(196, 69));
            timeComboBoxPanel.setSize(new Dimension(98, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            timeComboBoxPanel.setName(getTimeItemLabel().getMessage());
            timeComboBoxPanel.setInputRequired(true);
        }
        return timeComboBoxPanel;
    }

    protected CItemLabel getOuhukknItemLabel() {
        if (ouhukknItemLabel == null) {
            ouhukknItemLabel = new CItemLabel();
            ouhukknItemLabel.setLocation(new Point(6, 96));
            ouhukknItemLabel.setMessage("helpexpf.ilabel.oufukkn");
        }
        return ouhukknItemLabel;
    }

    /**
     * Its value is sent as val_oneway outside pass mode and is copied onto every result by
     * setFindResultList.
     */
    protected KubunComboBox getOuhukknComboBox() {
        if (ouhukknComboBox == null) {
            ouhukknComboBox = new KubunComboBox();
            ouhukknComboBox.setLocation(new Point(93, 96));
            ouhukknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_5.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ouhukknComboBox.setMessage(getOuhukknItemLabel().getMessage());
            ouhukknComboBox.setInputRequired(true);
            ouhukknComboBox.setKubunCategory(KubunHojinCategory.EXPERT_OUFUKU);
        }
        return ouhukknComboBox;
    }

    protected CItemLabel getSortItemLabel() {
        if (sortItemLabel == null) {
            sortItemLabel = new CItemLabel();
            sortItemLabel.setLocation(new Point(6, 123));
            sortItemLabel.setMessage("helpexpf.ilabel.sort");
        }
        return sortItemLabel;
    }

    /**
     * Its value is sent as val_sorttype. unyoukinouInitialize may replace its item list with a
     * filtered one outside pass mode.
     */
    protected KubunComboBox getSortComboBox() {
        if (sortComboBox == null) {
            sortComboBox = new KubunComboBox();
            sortComboBox.setLocation(new Point(93, 123));
            sortComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_5.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sortComboBox.setMessage(getSortItemLabel().getMessage());
            sortComboBox.setInputRequired(true);
            sortComboBox.setKubunCategory(KubunHojinCategory.EXPERT_SORT);
        }
        return sortComboBox;
    }

    private CItemLabel reversingItemLabel = null;
    private CButton reversingButton = null;
    protected CItemLabel getReversingItemLabel() {
        if (reversingItemLabel == null) {
            reversingItemLabel = new CItemLabel();
            reversingItemLabel.setLocation(new Point(560, 42));
            reversingItemLabel.setMessage("helpexpf.ilabel.reversing");
        }
        return reversingItemLabel;
    }

    protected CButton getReversingButton() {
        if (reversingButton == null) {
            reversingButton = new CButton();
            reversingButton.setLocation(new Point(647, 42));
            reversingButton.setFocusable(true);
            reversingButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            reversingButton.setIcon(new ImageIcon(this.getClass().getResource("/img/bach02.gif")));
            reversingButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (!isDisplaySearchflg()) {
                        reversingButtonAction();
                    }
                }
            });
        }
        return reversingButton;
    }

    /**
     * Reads rows 4 to 1 and then the departure, and writes the non-empty values in that order into
     * departure, arrival 1, 2, 3 and 4, closing any gaps. With departure "A" and arrival "B", the
     * list is "", "", "", "B", "A", giving departure "B" and arrival "A". With departure A, row 1
     * P and row 4 D, the result is departure D, row 1 P and row 2 A.
     */
    protected void reversingButtonAction() {
        List<String> station = new ArrayList<String>();
        station.add(getStation4ToTextField().getText());
        station.add(getStation3ToTextField().getText());
        station.add(getStation2ToTextField().getText());
        station.add(getStationToTextField().getText());
        station.add(getStationFromTextField().getText());

        reversingButtonClear();

        int j = 0;
        for (int i = 0; i < station.size(); i++) {
            if (StringUtil.notEmpty(station.get(i))) {
                if (j == 0) {
                    getStationFromTextField().setText(station.get(i));
                } else if (j == 1) {
                    getStationToTextField().setText(station.get(i));
                } else if (j == 2) {
                    getStation2ToTextField().setText(station.get(i));
                } else if (j == 3) {
                    getStation3ToTextField().setText(station.get(i));
                } else if (j == 4) {
                    getStation4ToTextField().setText(station.get(i));
                }
                j++;
            }
        }
    }

    protected void reversingButtonClear() {
        getStationFromTextField().clear();
        getStationToTextField().clear();
        getStation2ToTextField().clear();
        getStation3ToTextField().clear();
        getStation4ToTextField().clear();
    }

    protected CItemLabel getUseRosenItemLabel() {
        if (useRosenItemLabel == null) {
            useRosenItemLabel = new CItemLabel();
            useRosenItemLabel.setLocation(new Point(6, 150));
            useRosenItemLabel.setMessage("helpexpf.ilabel.userosen");
        }
        return useRosenItemLabel;
    }

    protected CPanel getUseRosenPanel() {
        if (useRosenPanel == null) {
            useRosenPanel = new CPanel();
            useRosenPanel.setLocation(new Point(93, 150));
            useRosenPanel.setSize(new Dimension(351, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            useRosenPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            useRosenPanel.add(getAirCheckBox(), null);
            useRosenPanel.add(getSinkansenCheckBox(), null);
            useRosenPanel.add(getNozomiExceptedStartLabel(), null);
            useRosenPanel.add(getNozomiExceptedCheckBox(), null);
            useRosenPanel.add(getNozomiExceptedEndLabel(), null);
            useRosenPanel.add(getExpressCheckBox(), null);
        }
        return useRosenPanel;
    }

    /**
     * When unticked, getSearchParameter adds an exclusion parameter for air travel; the
     * bullet-train and express boxes work the same way.
     */
    protected CCheckBox getAirCheckBox() {
        if (airCheckBox == null) {
            airCheckBox = new CCheckBox();
            airCheckBox.setMessage("helpexpf.label.air");
            airCheckBox.setSize(new Dimension(80, 19));
            airCheckBox.setLocation(new Point(1, 1));
        }
        return airCheckBox;
    }

    protected CCheckBox getSinkansenCheckBox() {
        if (sinkansenCheckBox == null) {
            sinkansenCheckBox = new CCheckBox();
            sinkansenCheckBox.setMessage("helpexpf.label.sinkansen");
            sinkansenCheckBox.setSize(new Dimension(65, 19));
            sinkansenCheckBox.setLocation(new Point(82, 1));
        }
        return sinkansenCheckBox;
    }

    private CLabel nozomiExceptedStartLabel = null;
    private CCheckBox nozomiExceptedCheckBox = null;
    private CLabel nozomiExceptedEndLabel = null;

    protected CLabel getNozomiExceptedStartLabel() {
        if (nozomiExceptedStartLabel == null) {
            nozomiExceptedStartLabel = new CLabel();
            nozomiExceptedStartLabel.setMessage("helpexpf.label.sinkansenstart");
            nozomiExceptedStartLabel.setSize(new Dimension(5, 19));
            nozomiExceptedStartLabel.setLocation(new Point(147, 1));
        }
        return nozomiExceptedStartLabel;
    }

    /**
     * This box works the other way round from its neighbours: a tick adds the exclusion parameter
     * and an empty box adds nothing.
     */
    protected CCheckBox getNozomiExceptedCheckBox() {
        if (nozomiExceptedCheckBox == null) {
            nozomiExceptedCheckBox = new CCheckBox();
            nozomiExceptedCheckBox.setMessage("helpexpf.label.nozomiexcepted");
            nozomiExceptedCheckBox.setSize(new Dimension(85, 19));
            nozomiExceptedCheckBox.setLocation(new Point(153, 1));
        }
        return nozomiExceptedCheckBox;
    }

    protected CLabel getNozomiExceptedEndLabel() {
        if (nozomiExceptedEndLabel == null) {
            nozomiExceptedEndLabel = new CLabel();
            nozomiExceptedEndLabel.setMessage("helpexpf.label.sinkansenend");
            nozomiExceptedEndLabel.setSize(new Dimension(5, 19));
            nozomiExceptedEndLabel.setLocation(new Point(239, 1));
        }
        return nozomiExceptedEndLabel;
    }

    protected CCheckBox getExpressCheckBox() {
        if (expressCheckBox == null) {
            expressCheckBox = new CCheckBox();
            expressCheckBox.setMessage("helpexpf.label.express");
            expressCheckBox.setSize(new Dimension(80, 19));
            expressCheckBox.setLocation(new Point(270, 1));
        }
        return expressCheckBox;
    }

    protected CPanel getUseTeikiPanel() {
        if (useTeikiPanel == null) {
            useTeikiPanel = new CPanel();
            useTeikiPanel.setLocation(new Point(450, 150));
            useTeikiPanel.setSize(new Dimension(165, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            useTeikiPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            useTeikiPanel.add(getTeikiCheckBox(), null);
        }
        return useTeikiPanel;
    }

    protected CCheckBox getTeikiCheckBox() {
        if (teikiCheckBox == null) {
            teikiCheckBox = new CCheckBox();
            teikiCheckBox.setMessage("helpexpf.label.teikiriyou");
            teikiCheckBox.setSize(new Dimension(163, 19));
            teikiCheckBox.setLocation(new Point(1, 1));
        }
        return teikiCheckBox;
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(710, 148));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (!isDisplaySearchflg()) {
                        findAction();
                    }
                }
            });
        }
        return findButton;
    }

    /**
     * Before verification, the arrival field is relabelled so that its messages match the current
     * layout. Old rows and details are dropped before the request is sent. Result rows are built
     * before the error codes are checked. Only a clean reply disables the conditions and enables
     * the results, and clearButtonAction relies on that disabled find button as its "results
     * shown" signal.
     */
    protected void findAction() {
        if (isWayflg()) {
            stationToTextField.setMessage("helpexpf.ilabel.arrival1");
        } else {
            stationToTextField.setMessage("helpexpf.ilabel.arrival");
        }
        getMessagePanel().clear();
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        setBeforeRow(-1);
        getDefaultTableModel().setRowCount(0);
        getFindResultListTable().setDataList(new ArrayList<HelpExpfResponse>());

        try {

            String param = getSearchParameter();
            String resultStr = getCgiConnection(param);
            resultMap = getResultMap(resultStr);
            setFindResultList();

            setTargetDate(getDateTextFieldPanel().getDate());

            // The connection error entry may be absent. Any value other than "0" reports a
            // connection error on the departure field.
            if (resultMap.get(CONNECT_ERRCODE) != null && !resultMap.get(CONNECT_ERRCODE).equals("0")) {
                MessageUtil.addErrorMessage(getMessagePanel(), getStationFromTextField(), "helpexpf.msg.experconnectterror");
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
            // A reply without an error code entry is treated like a communication failure and
            // handled in the IOException branch.
            if (resultMap.get(ERRCODE) == null) {
                throw new IOException();
            }
            if (resultMap.get(ERRCODE).equals(ERR_NOT_EXSIT_DEPARTURE)) {
                MessageUtil.addErrorMessage(getMessagePanel(), getStationFromTextField(), "helpexpf.msg.notexsitdepartureerror");
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
            if (resultMap.get(ERRCODE).equals(ERR_NOT_EXSIT_ARRIVAL)) {
                MessageUtil.addErrorMessage(getMessagePanel(), getStationToTextField(), "helpexpf.msg.notexsitarrivalerror");
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
            if (resultMap.get(ERRCODE).equals(ERR_SAME_PLACE)) {
                MessageUtil.addErrorMessage(getMessagePanel(), getStationFromTextField(), "helpexpf.msg.sameplaceerror");
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
            SwingUtil.setEnabledToComponentsExceptedLabel(false, getSyoritaisyoPanel());
            SwingUtil.setEnabledToComponentsExceptedLabel(true, getFindResultInfoPanel());

        } catch (IOException e) {
            // This also catches UnknownHostException and ConnectException rethrown by
            // getCgiConnection, because both are IOException subclasses.
            getFindResultListTable().setColumnWidth(getColsize());
            MessageUtil.addErrorMessage(getMessagePanel(), getStationFromTextField(), "helpexpf.msg.experterror");
            SwingUtil.showErrorInfoDialog(this);
        } catch (Exception ex) {
            // Any other failure, such as a number conversion while building rows, is only printed,
            // and no message is shown.
            ex.printStackTrace();
        }
    }

    /**
     * Replaced on every search and read by setFindResultList and isCorrectData; its keys are the
     * response names declared at the end of the class.
     */
    private Map<String, String> resultMap;

    // Splits a "key=value&key=value" response into a map
    protected Map<String, String> getResultMap(String result) {

        Map<String, String> map = new HashMap<String, String>();
        String[] results = result.split("&");

        for (int i = 0; i < results.length; i++) {
            String key = null;
            String value = null;

            String[] values = results[i].split("=");
            if (values.length > 0) {
                key = values[0];
            }
            if (values.length > 1) {
                value = values[1];
            }

            map.put(key, value);
        }

        return map;
    }

    /**
     * Builds a query string that starts with "?" and is appended to the configured URL. Station
     * names are encoded in MS932. The date parts are sent unpadded and the time parts zero-padded,
     * so 9:05 gives val_hour=09&val_minute=05.
     */
    protected String getSearchParameter() throws UnsupportedEncodingException {

        String stationf = getStationFromTextField().getText();
        String stationt = getStationToTextField().getText();
        String stationt2 = getStation2ToTextField().getText();
        String stationt3 = getStation3ToTextField().getText();
        String stationt4 = getStation4ToTextField().getText();

        String year = String.valueOf(DateUtil.getYear(getDateTextFieldPanel().getDate()));
        String month = String.valueOf(DateUtil.getMonth(getDateTextFieldPanel().getDate()));
        String day = String.valueOf(DateUtil.getDayOfMonth(getDateTextFieldPanel().getDate()));
        String hour = String.format("%02d", getTimeComboBoxPanel().getSelectedHourIntegerValue());
        String minute = String.format("%02d", getTimeComboBoxPanel().getSelectedMinuteIntegerValue());

        String oufukukn = getOuhukknComboBox().getSelectedKubun().getValue();
        String searchtype = getSearchComboBox().getSelectedKubun().getValue();
        String sorttype = getSortComboBox().getSelectedKubun().getValue();

        StringBuffer sb = new StringBuffer();

        // Pass-search mode asks the service for a different result template than the timetable
        // search.
        if (isTeikikenSearchFlg()) {
            sb.append("?val_htmb=jcgi_details2");
        } else {
            sb.append("?val_htmb=jcgi_diadetails2");
        }
        sb.append("&val_from=");
        sb.append(URLEncoder.encode(stationf, "MS932"));
        sb.append("&val_to=");
        // In via mode, val_to is left empty and all four arrival rows are sent as val_to01 to
        // val_to04, empty ones included.
        if (!isWayflg()) {
            sb.append(URLEncoder.encode(stationt, "MS932"));
        } else if (isWayflg()) {
            sb.append("&val_to01=");
            sb.append(URLEncoder.encode(stationt, "MS932"));
            sb.append("&val_to02=");
            sb.append(URLEncoder.encode(stationt2, "MS932"));
            sb.append("&val_to03=");
            sb.append(URLEncoder.encode(stationt3, "MS932"));
            sb.append("&val_to04=");
            sb.append(URLEncoder.encode(stationt4, "MS932"));
        }
        sb.append("&val_year=" + year);
        sb.append("&val_month=" + month);
        sb.append("&val_day=" + day);
        sb.append("&val_hour=" + hour);
        sb.append("&val_minute=" + minute);
        sb.append("&val_searchtype=" + searchtype);
        sb.append("&val_sorttype=" + sorttype);
        // Pass search ignores the round-trip combo and always sends 2.
        if (isTeikikenSearchFlg()) {
            sb.append("&val_oneway=2");
        } else {
            sb.append("&val_oneway=" + oufukukn);
        }
        if (!getAirCheckBox().isSelected()) {
            sb.append("&val_dia_traffic_air=" + USEROSEN_NO);
        }
        if (!getSinkansenCheckBox().isSelected()) {
            sb.append("&val_dia_traffic_sinkansen=" + USEROSEN_NO);
        }
        if (getNozomiExceptedCheckBox().isSelected()) {
            sb.append("&val_dia_traffic_sinkansen_nozomi=" + USEROSEN_NO);
        }
        if (!getExpressCheckBox().isSelected()) {
            sb.append("&val_dia_traffic_express=" + USEROSEN_NO);
        }
        // Sleeping cars are always excluded, and the airfare class is fixed at 2.
        sb.append("&val_dia_traffic_sleeping_car=" + USEROSEN_NO);
        sb.append("&val_dia_traffic_airfare_class=2");
        // The stored pass route is sent only when the box is ticked and findHTeiki still returns a
        // record.
        if (getTeikiCheckBox().isSelected()) {
            HTeiki hteiki = getHelpExpfAppService().findHTeiki(getKyosyoid());
            if (hteiki != null) {
                sb.append("&val_tassignmode=" + TASSIGNMODE_ROUTE);
                sb.append("&val_tassign_reflect=" + TASSIGN);
                sb.append("&val_tassign_restoreroute=");
                sb.append(URLEncoder.encode(hteiki.getKeirostr(), "MS932"));
            }
        }
        // The preferred ticket order is appended as read from the user environment, without
        // encoding.
        if (KubunCommon.FLAG_ON.valueEquals(getIcticket())) {
            sb.append("&val_icticket=" + ICTICKET_CALCULATEON);
            sb.append("&val_preferred_ticket_order=" + getYusenunchin());
        }

        return sb.toString();
    }

    protected void setFindResultList() {

        List<HelpExpfResponse> list = new ArrayList<HelpExpfResponse>();

        // Route numbers start at 1 and stop at the first index for which isCorrectData fails, so a
        // gap at route 2 also hides routes 3 and later.
        for (int i = 1; isCorrectData(i); i++) {
            HelpExpfResponse result = new HelpExpfResponse();

            result.setNo(i);
            result.setDetailList(new ArrayList<HelpExpfDetailResponse>());
            result.setTargetDate(getDateTextFieldPanel().getDate());
            result.setOufukkn(getOuhukknComboBox().getSelectedKubun().getValue());
            result.setTimef(getDateAndTime(resultMap.get(DEP_DATE + String.valueOf(i)), resultMap.get(DEP_TIME + String.valueOf(i))));
            result.setTimet(getDateAndTime(resultMap.get(ARR_DATE + String.valueOf(i)), resultMap.get(ARR_TIME + String.valueOf(i))));
            result.setRoute(resultMap.get(ROUTE + String.valueOf(i)));
            result.setTakeTime(getTakeTime(resultMap.get(TAKE_TIME + String.valueOf(i))));
            result.setDist(convertDist(resultMap.get(DIST + String.valueOf(i))));
            result.setRestoreroute(resultMap.get(RESTOREROUTE + String.valueOf(i)));
            result.setTeiki(Integer.valueOf(resultMap.get(TEIKI + String.valueOf(i))));
            // The row fare is the base fare plus the surcharge. The fare column, however, shows
            // getFareTotal, which is computed from the details.
            result.setFare(Integer.valueOf(resultMap.get(FARE + String.valueOf(i))) + Integer.valueOf(resultMap.get(SURCHARGE_FARE + String.valueOf(i))));

            Integer count = Integer.valueOf(resultMap.get(String.format(LINE_COUNT, String.valueOf(i))));
            for (int j = 1; j <= count; j++) {
                if (resultMap.containsKey(String.format(CORP_DETAIL, String.valueOf(i)) + String.valueOf(j)) == false) {
                    break;
                }
                HelpExpfDetailResponse detail = new HelpExpfDetailResponse();
                detail.setLinecpnm(resultMap.get(String.format(CORP_DETAIL, String.valueOf(i)) + String.valueOf(j)));
                detail.setLinenm(resultMap.get(String.format(NAME_DETAIL, String.valueOf(i)) + String.valueOf(j)));
                detail.setDist(convertDist(resultMap.get(String.format(DIST_DETAIL, String.valueOf(i)) + String.valueOf(j))));
                detail.setTimef(getTime(resultMap.get(String.format(DEP_TIME_DETAIL, String.valueOf(i)) + String.valueOf(j))));
                detail.setTimet(getTime(resultMap.get(String.format(ARR_TIME_DETAIL, String.valueOf(i)) + String.valueOf(j))));
                detail.setStationf(resultMap.get(String.format(LINE_FROM_DETAIL, String.valueOf(i)) + String.valueOf(j)));
                detail.setStationt(resultMap.get(String.format(LINE_TO_DETAIL, String.valueOf(i)) + String.valueOf(j)));
                detail.setLineTraffic(resultMap.get(String.format(LINE_TRAFFIC, String.valueOf(i)) + String.valueOf(j)));
                // Fare sections span lines from..to. The line where a section starts receives the
                // section fare and its ticket-type prices, and later lines in the span are marked
                // as included in an earlier fare.
                Integer fcount = Integer.valueOf(resultMap.get(String.format(FSECT_COUNT, String.valueOf(i))));
                if (fcount != null) {
                    for (int f = 1; f <= fcount; f++) {
                        String ffrom = resultMap.get(String.format(F_FROM, String.valueOf(i)) + String.valueOf(f));
                        String fto = resultMap.get(String.format(F_TO, String.valueOf(i)) + String.valueOf(f));

                        // Integer compared with int unboxes, so this is a numeric comparison.
                        if (Integer.valueOf(ffrom) == j) {
                            detail.setFare((Integer) ValueUtil.convertWhenEquals(Integer.valueOf(resultMap.get(String.format(FARE_DETAIL, String.valueOf(i)) + String.valueOf(f))), 0, null));
                            // Two-level keys take the route and then the section; for route 1
                            // section 2 ticket 1, the fare key is
                            // "val_r1_fsect_ticketsys_2_fare_1".
                            Integer tcount = Integer.valueOf(resultMap.get(String.format(TICKETSYS_COUNT, String.valueOf(i), String.valueOf(f))));
                            if (tcount != null) {
                                for (int t = 1; t <= tcount; t++) {
                                    String jousyubt = resultMap.get(String.format(TICKETSYS_DETAIL_NAME, String.valueOf(i), String.valueOf(f)) + String.valueOf(t));
                                    Integer kingaku = Integer.valueOf(resultMap.get(String.format(TICKETSYS_DETAIL, String.valueOf(i), String.valueOf(f)) + String.valueOf(t)));
                                    detail.getJousyubtMap().put(jousyubt, kingaku);
                                }
                                if (!detail.getJousyubtMap().isEmpty()) {
                                    // The preselected ticket type comes from the service's chosen
                                    // name, and only if at least one ticket price was read.
                                    detail.setJousyubt(resultMap.get(String.format(SELECT_TICKETSYSNAME, String.valueOf(i)) + String.valueOf(f)));
                                }
                            }
                        } else if (j > Integer.valueOf(ffrom) && Integer.valueOf(fto) >= j) {
                            detail.setJkincflg(true);
                        }
                        // Every line in the span records the section's istassign value; when it
                        // equals TASSIGN, the included flag is cleared again.
                        if (j >= Integer.valueOf(ffrom) && j <= Integer.valueOf(fto)) {
                            detail.setTassignf(resultMap.get(String.format(F_ISTASSIGN, String.valueOf(i)) + String.valueOf(f)));
                            if (TASSIGN.equals(detail.getTassignf())) {
                                detail.setJkincflg(false);
                            }
                        }
                    }
                }

                // Charge sections work like fare sections: surcharge names and amounts go to the
                // starting line's map, and later lines in the span are flagged as included.
                Integer ccount = Integer.valueOf(resultMap.get(String.format(CSECT_COUNT, String.valueOf(i))));
                if (ccount != null) {
                    for (int c = 1; c <= ccount; c++) {
                        String cfrom = resultMap.get(String.format(C_FROM, String.valueOf(i)) + String.valueOf(c));
                        String cto = resultMap.get(String.format(C_TO, String.valueOf(i)) + String.valueOf(c));

                        if (cfrom != null) {
                            Integer scount = Integer.valueOf(resultMap.get(String.format(SURCHARGE_COUNT, String.valueOf(i), String.valueOf(c))));
                            if (scount != null) {
                                for (int s = 1; s <= scount; s++) {
                                    if (Integer.valueOf(cfrom) == j) {
                                        String sekisyubt = resultMap.get(String.format(RESERVE_DETAIL_NAME, String.valueOf(i), String.valueOf(c)) + String.valueOf(s));
                                        Integer kingaku = Integer.valueOf(resultMap.get(String.format(RESERVE_DETAIL, String.valueOf(i), String.valueOf(c)) + String.valueOf(s)));
                                        detail.getSeksyubtMap().put(sekisyubt, kingaku);
                                    } else if (j > Integer.valueOf(cfrom) && Integer.valueOf(cto) >= j) {
                                        detail.setTkincflg(true);
                                    }
                                }
                            }
                            if (j >= Integer.valueOf(cfrom) && j <= Integer.valueOf(cto)) {
                                detail.setTassignc(resultMap.get(String.format(C_ISTASSIGN, String.valueOf(i)) + String.valueOf(c)));
                            }
                        }
                    }
                }

                // Pass sections put the 1, 3 and 6 period pass prices on the line where each
                // section starts.
                Integer tacount = Integer.valueOf(resultMap.get(String.format(TSECT_COUNT, String.valueOf(i))));
                if (tacount != null) {
                    for (int t = 1; t <= tacount; t++) {
                        String tfrom = resultMap.get(String.format(T_FROM, String.valueOf(i)) + String.valueOf(t));
                        if (tfrom != null && Integer.valueOf(tfrom) == j) {
                            detail.setTeiki1(Integer.valueOf(resultMap.get(String.format(TEIKI1, String.valueOf(i)) + String.valueOf(t))));
                            detail.setTeiki3(Integer.valueOf(resultMap.get(String.format(TEIKI3, String.valueOf(i)) + String.valueOf(t))));
                            detail.setTeiki6(Integer.valueOf(resultMap.get(String.format(TEIKI6, String.valueOf(i)) + String.valueOf(t))));
                        }
                    }
                }

                // When surcharges exist, the preselected seat type is the first key the map's
                // iterator returns.
                if (!detail.getSeksyubtMap().isEmpty()) {
                    detail.setSeksyubt(detail.getSeksyubtMap().entrySet().iterator().next().getKey());
                }

                result.getDetailList().add(detail);
            }
            list.add(result);
        }

        getFindResultListTable().setDataList(list);
        getFindResultListTable().setColumnWidth(getColsize());
    }

    /**
     * Returns true only when both strings are non-empty and str1 contains str2.
     */
    protected boolean partialMatchs(String str1, String str2) {
        if (StringUtil.isEmpty(str1) || StringUtil.isEmpty(str2)) {
            return false;
        } else {
            return str1.contains(str2.subSequence(0, str2.length()));
        }
    }

    private Date targetDate;

    // Distances arrive in tenths of a kilometre
    protected BigDecimal convertDist(String distStr) {
        if (distStr == null) {
            return null;
        }
        BigDecimal dist = new BigDecimal(distStr);
        return dist.divide(new BigDecimal(10));
    }

    protected boolean isCorrectData(int i) {

        if (!isTeikikenSearchFlg()) {
            // Departure and arrival times are required only outside pass-search mode; route,
            // travel time, fares and line count are always required.
            if (resultMap.containsKey(DEP_DATE + String.valueOf(i)) == false) {
                return false;
            }
            if (resultMap.containsKey(DEP_TIME + String.valueOf(i)) == false) {
                return false;
            }
            if (resultMap.containsKey(ARR_DATE + String.valueOf(i)) == false) {
                return false;
            }
            if (resultMap.containsKey(ARR_TIME + String.valueOf(i)) == false) {
                return false;
            }
        }
        if (resultMap.containsKey(ROUTE + String.valueOf(i)) == false) {
            return false;
        }
        if (resultMap.containsKey(TAKE_TIME + String.valueOf(i)) == false) {
            return false;
        }
        if (resultMap.containsKey(FARE + String.valueOf(i)) == false) {
            return false;
        }
        if (resultMap.containsKey(SURCHARGE_FARE + String.valueOf(i)) == false) {
            return false;
        }
        if (resultMap.containsKey(String.format(LINE_COUNT, String.valueOf(i))) == false) {
            return false;
        }
        return true;
    }

    // sTime is minutes since midnight and may run past 24 hours
    protected String getDateAndTime(String date, String sTime) {
        if (StringUtil.isEmpty(date) && StringUtil.isEmpty(sTime)) {
            return "";
        }
        // For example, 1530 minutes gives hour 25, shown as 01:30 after one day is subtracted. The
        // date is reformatted through DateUtil.
        int iTime = Integer.valueOf(sTime);
        int hour = (iTime / 60);
        if (hour >= 24) {
            hour = hour - 24;
        }
        int minite = (iTime % 60);
        return getDateFormatString(date) + " " + getTimeString(hour, minite);
    }

    protected String getTakeTime(String sTakeTime) {
        // For example, 135 minutes gives 2 hours 15 minutes, and 45 gives only the minute part.
        // Digits are converted to full width.
        int iTakeTime = Integer.valueOf(sTakeTime);
        int hour = iTakeTime / 60;
        int minute = iTakeTime % 60;

        String value = "";
        if (hour > 0) {
            value = String.format("%s時間%s分", StringUtil.convertToFullNumber(String.valueOf(hour)), StringUtil.convertToFullNumber(String.valueOf(minute)));
        } else {
            value = String.format("%s分", StringUtil.convertToFullNumber(String.valueOf(minute)));
        }
        return value;
    }

    protected String getTime(String sTime) {
        if (StringUtil.isEmpty(sTime)) {
            return "";
        }

        int iTime = Integer.valueOf(sTime);
        // Empty or negative values give an empty string; 1505 minutes becomes "01:05".
        if (iTime < 0) {
            return "";
        }

        int hour = iTime / 60;
        if (hour >= 24) {
            hour = hour - 24;
        }
        int minite = iTime % 60;

        return getTimeString(hour, minite);
    }

    protected String getDateFormatString(String date) {
        return DateUtil.convertDateToString(DateUtil.convertStringToDate(date));
    }

    protected String getTimeString(int hour, int minute) {
        return String.format("%02d:%02d", hour, minute);
    }

    protected String getCgiConnection(String param) throws ConnectException, UnknownHostException {
        BufferedReader reader = null;
        String out = "";
        String line = "";

        try {
            String url = getExpertUrl();
            // The query string from getSearchParameter is appended directly to the base URL, and
            // caching is turned off so each search reaches the service.
            URL address = new URL(url + param);
            URLConnection expcgi = address.openConnection();
            expcgi.setUseCaches(false);
            reader = new BufferedReader(new InputStreamReader(expcgi.getInputStream(), "MS932"));
            // Lines are joined with no separator, which suits the single "&"-separated reply that
            // getResultMap splits.
            while ((line = reader.readLine()) != null) {
                out += line;
            }
        } catch (UnknownHostException e) {
            // Host and connection failures are rethrown so findAction can show its service error.
            // Other failures are printed, and whatever text was read, possibly none, is returned.
            throw e;
        } catch (ConnectException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtil.close(reader);
        }
        return out;

    }

    private CPanel findResultInfoPanel;
    private CTableScrollPane findResultListTableScrollPane;
    private CListTable<HelpExpfResponse> findResultListTable;
    private CTableScrollPane findResultDetailListTableScrollPane;
    private CTable findResultDetailListTable;

    protected CPanel getFindResultInfoPanel() {
        if (findResultInfoPanel == null) {
            findResultInfoPanel = new CPanel();
            findResultInfoPanel.setLocation(new Point(9, 188));
            findResultInfoPanel.setSize(new Dimension(866, 347));
            findResultInfoPanel.setTitleLetterMessage("helpexpf.ptitle.syoritaisyo");
            findResultInfoPanel.add(getFindResultListTableScrollPane(), null);
            findResultInfoPanel.add(getFindResultDetailListTableScrollPane(), null);
            findResultInfoPanel.setEnabled(false);
        }
        return findResultInfoPanel;
    }

    protected CTableScrollPane getFindResultListTableScrollPane() {
        if (findResultListTableScrollPane == null) {
            findResultListTableScrollPane = new CTableScrollPane();
            findResultListTableScrollPane.setLocation(new Point(6, 15));
            findResultListTableScrollPane.setSize(new Dimension(855, 144));
            findResultListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            findResultListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListTableScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListTableScrollPane;
    }

    /**
     * The columns depend on teikikenSearchFlg when the table is first created: seven normally and
     * six in pass mode. They must match COLSIZE and COLSIZE_TEIKI in length.
     */
    protected CListTable<HelpExpfResponse> getFindResultListTable() {
        if (findResultListTable == null) {
            findResultListTable = new CListTable<HelpExpfResponse>();
            findResultListTable.setAutoResizeMode(0);
            findResultListTable.setSelectionMode(0);
            findResultListTable.addItem("", "no");
            if (!isTeikikenSearchFlg()) {
                findResultListTable.addItem("helpexpf.columnhead.deptime", new DefaultPropertyOperator<HelpExpfResponse>() {

                    @Override
                    public Object getProperty(HelpExpfResponse data) {
                        // The stored time text is parsed back with the yyyy/MM/dd HH:mm pattern
                        // and shown in the era chosen by unyou.
                        Date timef = convertStringToDateAndTime(data.getTimef());
                        DateUtil.EraType type = ExtendDateUtil.getEraFromUnprp(getUnyou());
                        return convertTimeStampToString(timef, type);
                    }
                });

                findResultListTable.addItem("helpexpf.columnhead.arrtime", new DefaultPropertyOperator<HelpExpfResponse>() {

                    @Override
                    public Object getProperty(HelpExpfResponse data) {
                        Date timet = convertStringToDateAndTime(data.getTimet());
                        DateUtil.EraType type = ExtendDateUtil.getEraFromUnprp(getUnyou());
                        return convertTimeStampToString(timet, type);
                    }
                });
            } else {
                findResultListTable.addItem("helpexpf.columnhead.teiki", "teiki");
            }

            findResultListTable.addItem("helpexpf.columnhead.fare", new DefaultPropertyOperator<HelpExpfResponse>() {

                @Override
                public Object getProperty(HelpExpfResponse data) {
                    // Uses getFareTotal, so fare or seat-type edits flushed back from the detail
                    // panels change this column.
                    Integer fare = getFareTotal(data);
                    if (fare != null) {
                        return NumberFormat.getIntegerInstance().format(fare);
                    } else {
                        return null;
                    }
                }
            }, 4);
            findResultListTable.addItem("helpexpf.columnhead.taketime", "takeTime");
            findResultListTable.addItem("helpexpf.columnhead.line", "route");
            findResultListTable.addItem("helpexpf.columnhead.dist", new DefaultPropertyOperator<HelpExpfResponse>() {
                @Override
                public Object getProperty(HelpExpfResponse data) {
                    if (data.getDist() != null) {
                        return String.format("%skm", data.getDist());
                    } else {
                        return null;
                    }

                }
            }, 4);
            // Row selection calls back into selectedChange.
            findResultListTable.addListSelectedChangeListener(this);
            findResultListTable.setColumnWidth(getColsize());
            findResultListTable.setRowHeight(21);
            findResultListTable.setTableHeaderHeight(21);
        }
        return findResultListTable;
    }

    /**
     * Adds each line's fare and the price of its selected seat type. For example, a line fare of
     * 200, a null fare and a seat type priced 500 give 700. The sum starts at 0 and is not null.
     */
    protected Integer getFareTotal(HelpExpfResponse data) {
        Integer fare = 0;

        for (HelpExpfDetailResponse detail : data.getDetailList()) {
            if (detail.getFare() != null) {
                fare = fare + detail.getFare();
            }

            if (StringUtil.notEmpty(detail.getSeksyubt())) {
                fare = fare + detail.getSeksyubtMap().get(detail.getSeksyubt());
            }
        }
        return fare;
    }

    protected void dispDetailInfo() {

        // The view row is converted to a model index because the table may be sorted.
        HelpExpfResponse response = (HelpExpfResponse) getFindResultListTable().getData(getFindResultListTable().modelIndex(getFindResultListTable().getSelectedRow()));
        if (response == null) {
            return;
        }
        clearTable();

        for (HelpExpfDetailResponse detail : response.getDetailList()) {
            List<Object> list = new ArrayList<Object>();
            HelpExpfDetailPanel panel = new HelpExpfDetailPanel(detail);
            // Each detail row is a single cell holding a panel filled from its response;
            // flushSelectedTableRow later reads the edits back by the same row index.
            SwingUtil.mappingComponentFromResponse(detail, panel);

            list.add(panel);
            ((DefaultTableModel) getFindResultDetailListTable().getModel()).addRow(list.toArray(new Object[0]));
            panel.setKingaku();

        }
        getFindResultDetailListTable().repaint();

    }

    protected void clearTable() {

        // The detail table is discarded and a new one is created, then put back into the scroll
        // pane with the shared model emptied to zero rows.
        getFindResultDetailListTableScrollPane().setViewportView(null);
        this.findResultDetailListTable = null;
        getFindResultDetailListTableScrollPane().setViewportView(getFindResultDetailListTable());
        getDefaultTableModel().setRowCount(0);
        getFindResultDetailListTable().setModel(getDefaultTableModel());

    }

    private DefaultTableModel defaultTableModel = null;

    /**
     * One column with an empty header; the scroll pane suppresses the header anyway.
     */
    protected DefaultTableModel getDefaultTableModel() {
        if (defaultTableModel == null) {
            Object[] header = new Object[1];
            Arrays.fill(header, "");
            defaultTableModel = new DefaultTableModel(header, 0);
        }
        return defaultTableModel;
    }

    private CButton closeButton;

    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 541));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.setFocusable(true);
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Closing is ignored while a station search dialog is open, and otherwise
                    // counts as a cancel.
                    if (!isDisplaySearchflg()) {
                        dispose();
                        setCancelflg(true);
                    }
                }
            });
        }
        return closeButton;
    }

    private CButton tkkuknsButton = null;

    protected CButton getTkkuknsButton() {
        if (tkkuknsButton == null) {
            tkkuknsButton = new CButton();
            tkkuknsButton.setLocation(new Point(93, 541));
            tkkuknsButton.setFocusable(true);
            tkkuknsButton.setMessage("helpexpf.button.tkkukn");
            tkkuknsButton.setSize(new Dimension(150, 24));
            tkkuknsButton.setShortCutKey(MessageManager.getMessage("helpexpf.button.tkkukn.shortcut").charAt(0));
            tkkuknsButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            tkkuknsButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (!isDisplaySearchflg()) {
                        tkkuknsButtonAction();
                    }
                }
            });
        }
        return tkkuknsButton;

    }

    /**
     * Opens the "RyohTikuCF" function with kyosyoid only when unyou's value matches
     * KubunCommon.UNYOU_YOSANSHIKKOU; otherwise the button does nothing.
     */
    protected void tkkuknsButtonAction() {
        String funcid = null;

        if (getUnyou() != null && KubunCommon.UNYOU_YOSANSHIKKOU.valueEquals(getUnyou().getValue())) {
            funcid = "RyohTikuCF";
        }

        if (funcid == null) {
            return;
        }

        Map<String, Object> request = new HashMap<String, Object>();
        request.put("kyosyoid", getKyosyoid());
        FunctionUtil.showFunctionDialog(funcid, request, this);
    }

    private CButton clearButton = null;
    private boolean cancelflg;

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(481, 541));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected void clearButtonAction() {
        // A disabled find button means findAction has shown results. In that case the conditions
        // are kept and only the results are reset; otherwise the whole dialog is cleared.
        if (!getFindButton().isEnabled()) {
            SwingUtil.setEnabledToComponentsExceptedLabel(true, getSyoritaisyoPanel());
            SwingUtil.setEnabledToComponentsExceptedLabel(false, getFindResultInfoPanel(), getChangeButton(), getAddButton());
            getMessagePanel().clear();
            setBeforeRow(-1);
            SwingUtil.clearState(getFindResultListTable());
            getFindResultListTable().setColumnWidth(getColsize());
            clearTable();

            changeEnabledUseTeikiPanel();
        } else {
            clear();
        }
        // Reapplies the pass-mode restrictions that re-enabling the condition panel or clear() has
        // just undone.
        teikikenSearchFlgInitialize();
    }

    private CButton changeButton;

    protected CButton getChangeButton() {
        if (changeButton == null) {
            changeButton = new CButton();
            changeButton.setLocation(new Point(565, 541));
            changeButton.setMessage("helpexpf.button.change");
            changeButton.setShortCutKey(MessageManager.getMessage("helpexpf.button.change.shortcut").charAt(0));
            changeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            changeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (!isDisplaySearchflg()) {
                        changeButtonAction();
                    }
                }
            });

        }
        return changeButton;
    }

    protected void changeButtonAction() {
        setSyoriType(SYORI_TYPE.CHANGE);
        keiroSelected();
    }

    private CButton addButton = null;

    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(724, 541));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            addButton.setSize(new Dimension(150, 24));
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    addButtonAction();
                }
            });
        }
        return addButton;
    }

    protected void addButtonAction() {
        setSyoriType(SYORI_TYPE.ADD);
        keiroSelected();
    }

    /**
     * Edits in the detail panels are copied back before the route is taken. Nothing happens
     * without a selected row. cancelflg is left as it is, so a normal close reports no cancel.
     */
    protected void keiroSelected() {

        int selectedRow = getFindResultListTable().getSelectedRow();
        if (selectedRow != -1) {
            int index = getFindResultListTable().modelIndex(selectedRow);

            flushSelectedTableRow(index);

            HelpExpfResponse map = getFindResultListTable().getData(index);

            // Walking sections are dropped from the selected route
            Iterator<HelpExpfDetailResponse> ite = map.getDetailList().iterator();
            while (ite.hasNext()) {
                HelpExpfDetailResponse response = ite.next();
                if (response.getLineTraffic().equals(LINE_TRAFFIC_WALK)) {
                    ite.remove();
                }
            }

            setSelectedKeiroResponse(map);
            dispose();
        }
    }

    protected CTableScrollPane getFindResultDetailListTableScrollPane() {
        if (findResultDetailListTableScrollPane == null) {
            findResultDetailListTableScrollPane = new CTableScrollPane() {
                protected static final long serialVersionUID = 4467675415361416194L;

                // The empty override keeps the detail table from showing a column header.
                @Override
                public void setColumnHeaderView(final Component view) {
                }
            };
            findResultDetailListTableScrollPane.setLocation(new Point(6, 161));
            findResultDetailListTableScrollPane.setSize(new Dimension(855, 177));
            findResultDetailListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            findResultDetailListTableScrollPane.setViewportView(getFindResultDetailListTable());
        }
        return findResultDetailListTableScrollPane;
    }

    protected CTable getFindResultDetailListTable() {
        if (findResultDetailListTable == null) {
            findResultDetailListTable = new CTable();
            findResultDetailListTable.setUseStripe(false);
        }
        return findResultDetailListTable;
    }

    /**
     * Maps only the condition panel's components into the request.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentToRequest(request, getSyoritaisyoPanel());
    }

    public boolean verify(final MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getSyoritaisyoPanel());
    }

    public void clear() {
        SwingUtil.setEnabledToComponentsExceptedLabel(true, getSyoritaisyoPanel());
        SwingUtil.setEnabledToComponentsExceptedLabel(false, getFindResultInfoPanel(), getChangeButton(), getAddButton());
        // The order matters: component state is reset first, then the via layout is collapsed and
        // the environment defaults and pass state are reapplied over the cleared values.
        SwingUtil.clearState(getComponents());
        getMessagePanel().clear();
        setNowDateTime();

        setBeforeRow(-1);

        getFindResultListTable().setColumnWidth(getColsize());
        clearTable();

        stationnWayButtonAction();

        setDisplaySearchflg(false);

        unyoukinouInitialize();
        setTeikiInfo();
    }

    public void unyoukinouInitialize() {
        User user = UserManager.get();
        // Each preset is read from the user environment under KubunCommon.UNYOU_KINOU; a value
        // that matches neither option selects the second choice.
        String jikan = user.getEnv().getString(KubunCommon.UNYOU_KINOU, "jikan");
        if (KubunHojin.EXPERT_JIKAN_SYUPPATSU.valueEquals(jikan)) {
            getSearchComboBox().setSelectedKubun(KubunHojin.EXPERT_JIKAN_SYUPPATSU);
        } else {
            getSearchComboBox().setSelectedKubun(KubunHojin.EXPERT_JIKAN_TOUCYAKU);
        }
        String oufuk = user.getEnv().getString(KubunCommon.UNYOU_KINOU, "oufuk");
        if (KubunHojin.EXPERT_OUFUKU_KATAMICHI.valueEquals(oufuk)) {
            getOuhukknComboBox().setSelectedKubun(KubunHojin.EXPERT_OUFUKU_KATAMICHI);
        } else {
            getOuhukknComboBox().setSelectedKubun(KubunHojin.EXPERT_OUFUKU_OUFUKU);
        }
        // Pass mode preselects the fare sort. Otherwise the list is rebuilt with only the
        // search-order, fare and time kinds.
        if (teikikenSearchFlg) {
            getSortComboBox().setSelectedKubun(KubunHojin.EXPERT_SORT_UNCHIN);
        } else {
            getSortComboBox().setKubunCategory(KubunHojinCategory.EXPERT_SORT, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    KubunHojin kubun = (KubunHojin) obj;

                    if (kubun.equals(KubunHojin.EXPERT_SORT_TANSAKU) || kubun.equals(KubunHojin.EXPERT_SORT_UNCHIN) || kubun.equals(KubunHojin.EXPERT_SORT_JIKAN)) {
                        return true;
                    }

                    return false;
                }
            });

        }
        // A stored sort setting overrides the choice above only when it matches one of the four
        // kinds.
        String sort = user.getEnv().getString(KubunCommon.UNYOU_KINOU, "sort");
        if (KubunHojin.EXPERT_SORT_TANSAKU.valueEquals(sort)) {
            getSortComboBox().setSelectedKubun(KubunHojin.EXPERT_SORT_TANSAKU);
        } else if (KubunHojin.EXPERT_SORT_UNCHIN.valueEquals(sort)) {
            getSortComboBox().setSelectedKubun(KubunHojin.EXPERT_SORT_UNCHIN);
        } else if (KubunHojin.EXPERT_SORT_JIKAN.valueEquals(sort)) {
            getSortComboBox().setSelectedKubun(KubunHojin.EXPERT_SORT_JIKAN);
        } else if (KubunHojin.EXPERT_SORT_TEIKI.valueEquals(sort)) {
            getSortComboBox().setSelectedKubun(KubunHojin.EXPERT_SORT_TEIKI);
        }

        // Each transport box is ticked only when its setting equals KubunCommon.FLAG_ON; a missing
        // or other value unticks it.
        String air = user.getEnv().getString(KubunCommon.UNYOU_KINOU, "air");
        if (KubunCommon.FLAG_ON.valueEquals(air)) {
            getAirCheckBox().setSelected(true);
        } else {
            getAirCheckBox().setSelected(false);
        }
        String sinkansen = user.getEnv().getString(KubunCommon.UNYOU_KINOU, "sinkansen");
        if (KubunCommon.FLAG_ON.valueEquals(sinkansen)) {
            getSinkansenCheckBox().setSelected(true);
        } else {
            getSinkansenCheckBox().setSelected(false);
        }
        String nozomi = user.getEnv().getString(KubunCommon.UNYOU_KINOU, "nozomi");
        if (KubunCommon.FLAG_ON.valueEquals(nozomi)) {
            getNozomiExceptedCheckBox().setSelected(true);
        } else {
            getNozomiExceptedCheckBox().setSelected(false);
        }
        String express = user.getEnv().getString(KubunCommon.UNYOU_KINOU, "express");
        if (KubunCommon.FLAG_ON.valueEquals(express)) {
            getExpressCheckBox().setSelected(true);
        } else {
            getExpressCheckBox().setSelected(false);
        }
    }

    public void selectedChange(CListSelectedEvent e) {

        // The previous row is flushed before dispDetailInfo replaces the panels. Flushing
        // afterwards would copy the new row's panels into the old row.
        if (getBeforeRow() != -1) {
            flushSelectedTableRow(getBeforeRow());
        }

        dispDetailInfo();

        setBeforeRow(e.getModelIndex());
        getChangeButton().setEnabled(true);
        // The add button stays disabled in pass-search mode, so only change can pick a route
        // there.
        if (!isTeikikenSearchFlg()) {
            getAddButton().setEnabled(true);
        }

    }

    /**
     * Copies detail panel i back into detail i of the route at modelindex, relying on
     * dispDetailInfo's row order. The rebuilt list holds exactly as many details as the table has
     * rows, and showRow refreshes the row.
     */
    protected void flushSelectedTableRow(int modelindex) {

        HelpExpfResponse result = getFindResultListTable().getData(modelindex);
        List<HelpExpfDetailResponse> detailList = new ArrayList<HelpExpfDetailResponse>();

        for (int i = 0; i < getFindResultDetailListTable().getRowCount(); i++) {
            HelpExpfDetailPanel detailPanel = (HelpExpfDetailPanel) getFindResultDetailListTable().getModel().getValueAt(i, 0);
            HelpExpfDetailResponse detail = result.getDetailList().get(i);

            SwingUtil.mappingComponentToRequest(detail, detailPanel);

            detailList.add(detail);
        }

        result.setDetailList(detailList);
        getFindResultListTable().showRow(modelindex);
    }

    /**
     * Model index of the row whose details are on screen; -1 when none has been shown since the
     * last search or clear.
     */
    private int beforeRow;

    public int getBeforeRow() {
        return beforeRow;
    }

    public void setBeforeRow(int beforeRow) {
        this.beforeRow = beforeRow;
    }

    private MessagePanel messagePanel;

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            messagePanel.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * One width per result column: seven in normal mode and six in pass mode.
     */
    private static final int[] COLSIZE = { 10, 120, 120, 60, 120, 342, 60 };

    private static final int[] COLSIZE_TEIKI = { 10, 120, 60, 120, 462, 60 };

    protected int[] getColsize() {
        if (isTeikikenSearchFlg()) {
            return COLSIZE_TEIKI;
        }
        return COLSIZE;
    }

    private static final Logger logger = Logger.getLogger(DateUtil.class);

    private Kubun unyou;

    /**
     * True in via mode; getSearchParameter then sends four arrival parameters, and findAction
     * relabels the arrival field.
     */
    private boolean wayflg = false;

    public boolean isCancelflg() {
        return cancelflg;
    }

    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    /**
     * Last resolved text per station field. They start null, so the first non-empty focus loss
     * always resolves.
     */
    private String zenkaifrom;
    private String zenkaito;
    private String zenkai2to;
    private String zenkai3to;
    private String zenkai4to;

    public boolean isWayflg() {
        return wayflg;
    }

    public void setWayflg(boolean wayflg) {
        this.wayflg = wayflg;
    }

    public Kubun getUnyou() {
        return unyou;
    }

    public void setUnyou(Kubun unyou) {
        this.unyou = unyou;
    }

    private static final String KNPRP_EKMHYJKN = "ekmhyjkn";

    /**
     * Pre-fills the departure only when the environment setting equals HYOUJI_YES; a missing key
     * counts as HYOUJI_NO.
     */
    public void setStationFromInival(String value) {
        if (KubunCommon.HYOUJI_YES.valueEquals(getKnprpEkmhyjkn())) {
            getStationFromTextField().setText(value);
        }
    }

    public void setStationToInival(String value) {
        if (KubunCommon.HYOUJI_YES.valueEquals(getKnprpEkmhyjkn())) {
            getStationToTextField().setText(value);
        }
    }

    protected String getKnprpEkmhyjkn() {
        EnvProperties props = UserManager.get().getEnv();
        if (props.hasKey(KubunCommon.UNYOU_KINOU, KNPRP_EKMHYJKN)) {
            return props.getString(KubunCommon.UNYOU_KINOU, KNPRP_EKMHYJKN);
        }
        return KubunCommon.HYOUJI_NO.getValue();
    }

    /**
     * Returns null when the unyou section has no URL entry.
     */
    protected String getExpertUrl() {
        User user = UserManager.get();
        if (user.getEnv().hasKey(getUnyou(), EXPERTURL)) {
            return user.getEnv().getString(getUnyou(), EXPERTURL);
        }
        return null;
    }

    protected String getIcticket() {
        User user = UserManager.get();
        if (user.getEnv().hasKey(getUnyou(), ICTICKET)) {
            return user.getEnv().getString(getUnyou(), ICTICKET);
        }
        return null;
    }

    protected String getYusenunchin() {
        User user = UserManager.get();
        if (user.getEnv().hasKey(getUnyou(), YUSENUNCHIN)) {
            return user.getEnv().getString(getUnyou(), YUSENUNCHIN);
        }
        return null;
    }

    private HelpExpfResponse selectedKeiroResponse;

    public HelpExpfResponse getSelectedKeiroResponse() {
        return selectedKeiroResponse;
    }

    public void setSelectedKeiroResponse(HelpExpfResponse selectedKeiroResponse) {
        this.selectedKeiroResponse = selectedKeiroResponse;
    }

    public SYORI_TYPE getSyoriType() {
        return syoriType;
    }

    public void setSyoriType(SYORI_TYPE syoriType) {
        this.syoriType = syoriType;
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Looked up from the registry on every call.
     */
    protected HelpExpfAppService getHelpExpfAppService() {
        return (HelpExpfAppService) ApplicationServiceRegistry.getServiceObject(HelpExpfAppService.class);
    }

    protected boolean isTeikikenSearchFlg() {
        return teikikenSearchFlg;
    }

    protected void setTeikikenSearchFlg(boolean teikikenSearchFlg) {
        this.teikikenSearchFlg = teikikenSearchFlg;
    }

    /**
     * Inner class so the calendar button can see the dialog's displaySearchflg; the calendar will
     * not open while a station search is open.
     */
    public class HelpExpfDateTextField extends DateTextField {

        private static final long serialVersionUID = 5334847056160911320L;

        protected void showCalendarDialog() {

            if (isDisplaySearchflg()) {
                return;
            }

            Date calDate = getDate();

            // An empty field opens the calendar on the current date.
            if (calDate == null) {
                calDate = new Date();
            }

            DateUtil.EraType eraType = getEraType();
            java.awt.Frame parentFrame = SwingUtil.getParentFrame(this);

            CalendarDialog calendarDialog = new CalendarDialog(calDate, eraType, parentFrame);
            calendarDialog.setLocationRelativeTo(this);
            calendarDialog.toFront();
            calendarDialog.setModal(true);
            calendarDialog.setVisible(true);
            // The field changes only when a date was picked in the calendar.
            if (calendarDialog.getSelectFlag()) {
                setDate(calendarDialog.getDate());
            }
        }
    }

    private boolean displaySearchflg;

    public boolean isDisplaySearchflg() {
        return displaySearchflg;
    }

    public void setDisplaySearchflg(boolean displaySearchflg) {
        this.displaySearchflg = displaySearchflg;
    }

    public class HelpExpfDateTextFieldPanel extends DateTextFieldPanel {

        private static final long serialVersionUID = -5034470950540029721L;

        // Replaces the panel's private text field with one that opens this dialog's calendar
        public DateTextField getDateTextField() {
            DateTextField dateTextField = FieldUtil.getFieldValue(this, "dateTextField", DateTextField.class);

            if (dateTextField == null) {
                dateTextField = new HelpExpfDateTextField();
                dateTextField.setLocation(new Point(0, 0));
                dateTextField.setSize(new Dimension(71, 21));
                FieldUtil.setFieldValue(this, "dateTextField", dateTextField);
            }

            return dateTextField;
        }
    }

    protected Date getTargetDate() {
        return targetDate;
    }

    protected void setTargetDate(Date targetDate) {
        this.targetDate = targetDate;
    }

    public static Date convertStringToDateAndTime(String strDate) throws ConvertFailedException {
        Assert.notNull(strDate, "strDate\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over.
        format.setLenient(false);
        Date date = null;
        try {
            date = format.parse(strDate);
            return date;
        } catch (ParseException e) {
            // A failed parse is logged and rethrown as ConvertFailedException, so a table cell
            // with malformed time text raises instead of showing blank.
            logger.warn(e, "\u6307\u5b9a\u3055\u308c\u305f\u6587\u5b57\u5217[%s]\u3092\u65e5\u4ed8\u306b\u5909\u63db\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\uff08FW-00037\uff09", new Object[] { strDate });
            throw new ConvertFailedException("FW-00037", String.format("\u6587\u5b57\u5217:%s", strDate), e);
        }
    }

    public static final String convertTimeStampToString(Date date, DateUtil.EraType type) throws IllegalArgumentException {
        Assert.notNull(type, "type\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // A null date gives an empty string, while a null era type fails the assertion above.
        if (date == null) {
            return "";
        }
        int year = DateUtil.getYear(date);
        int month = DateUtil.getMonth(date);
        int dayOfMonth = DateUtil.getDayOfMonth(date);
        int hourOfDay = DateUtil.getHourOfDay(date);
        int minute = DateUtil.getMinute(date);
        JCCWestCalendar westCal = new JCCWestCalendar(year, month, dayOfMonth);
        String dateStr = "";
        // Western dates are zero-padded to yyyy/MM/dd HH:mm; hour 9 minute 7 ends in "09:07".
        if (type.equals(DateUtil.EraType.CHRISTIAN_ERA)) {
            String calStr = westCal.toString("/", "/", "");
            String[] str = calStr.split("/");
            dateStr = String.format("%04d/%02d/%02d %02d:%02d", Integer.valueOf(str[0]), Integer.valueOf(str[1]), Integer.valueOf(str[2]), hourOfDay, minute);
        } else {
            try {
                // The Japanese calendar string's first part is the era prefix, followed by year,
                // month and day, and each number is zero-padded.
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(westCal.toJapaneseCalendar());
                String calStr = jpnCal.toString("/", "/", "/", "");
                String[] str = calStr.split("/");
                dateStr = String.format("%s%02d/%02d/%02d %02d:%02d", str[0], Integer.valueOf(str[1]), Integer.valueOf(str[2]), Integer.valueOf(str[3]), hourOfDay, minute);
            } catch (JCCCalendarException e) {
                // A conversion failure is printed and the empty string is returned.
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /**
     * Plain response keys; the per-route ones are completed with the route number, for example
     * "val_fare_2".
     */
    private static final String ERRCODE = "val_errcode";

    private static final String CONNECT_ERRCODE = "val_connect_errcode";

    private static final String DEP_DATE = "val_dep_date_";

    private static final String ARR_DATE = "val_arr_date_";

    private static final String DEP_TIME = "val_dep_time_";

    private static final String ARR_TIME = "val_arr_time_";

    private static final String ROUTE = "val_route_";

    private static final String TEIKI = "val_teiki1_";

    private static final String FARE = "val_fare_";

    private static final String SURCHARGE_FARE = "val_surcharge_fare_";

    private static final String TAKE_TIME = "val_time_";

    private static final String DIST = "val_dist_";

    private static final String RESTOREROUTE = "val_restoreroute_";

    /**
     * Per-line and per-section patterns: %s takes the route number, and the trailing suffix takes
     * the line or section number.
     */
    private static final String LINE_COUNT = "val_r%s_line_cnt";

    private static final String NAME_DETAIL = "val_r%s_line_name_";

    private static final String CORP_DETAIL = "val_r%s_line_corp_name_";

    private static final String DEP_TIME_DETAIL = "val_r%s_line_dep_time_";

    private static final String ARR_TIME_DETAIL = "val_r%s_line_arr_time_";

    private static final String DIST_DETAIL = "val_r%s_line_dist_";

    private static final String LINE_FROM_DETAIL = "val_r%s_line_from_";

    private static final String LINE_TO_DETAIL = "val_r%s_line_to_";

    private static final String FARE_DETAIL = "val_r%s_fsect_fare_";

    private static final String SELECT_TICKETSYSNAME = "val_r%s_fsect_ticketsysname_";

    /**
     * Two placeholders, the route number and then the section number, followed by the ticket or
     * surcharge index.
     */
    private static final String TICKETSYS_DETAIL_NAME = "val_r%s_fsect_ticketsys_%s_name_";

    private static final String TICKETSYS_DETAIL = "val_r%s_fsect_ticketsys_%s_fare_";

    private static final String RESERVE_DETAIL_NAME = "val_r%s_csect_surcharge_%s_name_";

    private static final String RESERVE_DETAIL = "val_r%s_csect_surcharge_%s_fare_";

    private static final String LINE_TRAFFIC = "val_r%s_line_traffic_";

    private static final String F_FROM = "val_r%s_fsect_from_";

    private static final String F_TO = "val_r%s_fsect_to_";

    private static final String C_FROM = "val_r%s_csect_from_";

    private static final String C_TO = "val_r%s_csect_to_";

    private static final String T_FROM = "val_r%s_tsect_from_";

    private static final String FSECT_COUNT = "val_r%s_fsect_cnt";

    private static final String CSECT_COUNT = "val_r%s_csect_cnt";

    private static final String TSECT_COUNT = "val_r%s_tsect_cnt";

    private static final String TICKETSYS_COUNT = "val_r%s_fsect_ticketsys_%s_cnt";

    private static final String SURCHARGE_COUNT = "val_r%s_csect_surcharge_%s_cnt";

    private static final String TEIKI1 = "val_r%s_tsect_teiki1_";

    private static final String TEIKI3 = "val_r%s_tsect_teiki3_";

    private static final String TEIKI6 = "val_r%s_tsect_teiki6_";


    /**
     * Per-section flags compared with TASSIGN; they are copied to every line the section covers.
     */
    private static final String F_ISTASSIGN = "val_r%s_fsect_istassign_";

    private static final String C_ISTASSIGN = "val_r%s_csect_istassign_";


}
