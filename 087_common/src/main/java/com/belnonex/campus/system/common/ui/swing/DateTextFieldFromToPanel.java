/*
 * Combines two DateTextFieldPanel inputs and a separator label into one From-To date range input.
 * Settings such as required flags, names, mapping property names and display formats are forwarded
 * to the From panel, the To panel or both. Validation passes the children to
 * SwingUtil.verifyStates and then checks that the From date is not later than the To date. Request
 * and response mapping are passed to the children through SwingUtil. The calendar-button and width
 * flags are stored here so that adjustLayout can place the three children at fixed pixel bounds.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Date;

/**
 * From-To の期間-年月日入力項目を表現するパネル
 */
public class DateTextFieldFromToPanel extends CPanel implements ResponseMapper, RequestMapper, StateClearable, StateVerifiable {
    /**
     * Serial ID
     */
    private static final long serialVersionUID = -7737814306506491884L;

    /**
     * Left-hand date input. It is created by its getter, which initialize calls, so it is non-null
     * once the constructor returns; later methods rely on that.
     */
    private DateTextFieldPanel dateTextFieldPanelFrom;

    /**
     * Right-hand date input, also created during initialize through its getter.
     */
    private DateTextFieldPanel dateTextFieldPanelTo;

    /**
     * Separator between the two inputs; adjustLayout moves it together with them.
     */
    private CLabel wavedashLabel;

    /**
     * Only stored and returned by getMessageId; nothing else in this class reads it.
     */
    private String messageId;

    /**
     * Starts true, which matches DateTextFieldPanel, whose calendar button is shown from
     * construction; adjustLayout reads this flag to pick the outer bounds.
     */
    private boolean displayCalendarButton = true;

    /**
     * Starts false; adjustLayout reads it to choose between normal and wide bounds.
     */
    private boolean wideWidth;

    /**
     * This is the default constructor
     */
    public DateTextFieldFromToPanel() {
        super();
        // Builds the children; the getters called there also give each child its initial bounds.
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // Initial size and preferred size differ (201 and 205); after any call to
        // setCalenderButtonVisible or setWideWidth, adjustLayout sets both to the same width.
        this.setSize(new Dimension(201, 21));
        this.setPreferredSize(new Dimension(205, 21));
        // The add order fixes the child order as From, separator, To, and getComponents returns
        // them in that order to verify and to the mapping methods.
        this.add(getDateTextFieldPanelFrom(), null);
        this.add(getWabedashLabel(), null);
        this.add(getDateTextFieldPanelTo(), null);
    }

    /**
     * This method initializes dateTextFieldPanelFrom
     * 
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    public DateTextFieldPanel getDateTextFieldPanelFrom() {
        if (dateTextFieldPanelFrom == null) {
            dateTextFieldPanelFrom = new DateTextFieldPanel();
            // Bounds 0 to 94 match the normal-width, button-shown case of adjustLayout.
            dateTextFieldPanelFrom.setBounds(new Rectangle(0, 0, 94, 21));
        }
        return dateTextFieldPanelFrom;
    }

    /**
     * This method initializes dateTextFieldPanelTo
     * 
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    public DateTextFieldPanel getDateTextFieldPanelTo() {
        if (dateTextFieldPanelTo == null) {
            dateTextFieldPanelTo = new DateTextFieldPanel();
            // Starts at x=108: the separator starts at 95 and is 13 wide.
            dateTextFieldPanelTo.setBounds(new Rectangle(108, 0, 94, 21));
        }
        return dateTextFieldPanelTo;
    }

    /**
     * Lazily creates the separator placed between the two inputs.
     */
    private CLabel getWabedashLabel() {
        if (wavedashLabel == null) {
            wavedashLabel = new CLabel();
            // The initial height is 16; every branch of adjustLayout later uses 13.
            wavedashLabel.setBounds(new Rectangle(95, 2, 13, 16));
            wavedashLabel.setMessage("\uff5e");
        }

        return wavedashLabel;
    }

    /**
     * 開始日を入力必須指定するか。
     * 
     * @param inputRequired
     */
    public void setInputRequiredFromDate(boolean inputRequired) {
        // Only the From panel is affected; it passes the flag on to its DateTextField.
        getDateTextFieldPanelFrom().setInputRequired(inputRequired);
    }

    /**
     * 終了日を入力必須指定するか。
     * 
     * @param inputRequired
     */
    public void setInputRequiredToDate(boolean inputRequired) {
        getDateTextFieldPanelTo().setInputRequired(inputRequired);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Both checks below run unconditionally, so messages from the child checks and from the
        // range check all reach the viewer before the results are combined.
        boolean statesOk = true;
        boolean fromToOk = true;

        // 各Panelのチェック
        statesOk = SwingUtil.verifyStates(messageViewer, getComponents());

        // 日付From-Toチェック
        fromToOk = dateFromToVerify(messageViewer);

        // True only when both the child checks and the range check passed.
        if (statesOk && fromToOk) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fromの日付とToの日付を検証し、メッセージを作成する。
     * 
     * @param messageViewer
     * @return 検証結果
     */
    private boolean dateFromToVerify(MessageViewer messageViewer) {
        // 日付妥当性検証
        boolean result = true;

        // Each panel's date comes from its DateTextField; if either is null, the range check is
        // skipped.
        Date fromDate = getDateTextFieldPanelFrom().getDate();
        Date toDate = getDateTextFieldPanelTo().getDate();

        // With one or both ends missing, the range counts as valid; any other rule about missing
        // values is left to the per-field checks.
        if ((fromDate == null) || (toDate == null)) {
            return result;
        }

        // Both dates pass through DateUtil.adjustDate before compareTo. A positive result means
        // From is later than To: a From one day after the To gives an error, while equal dates
        // pass.
        if ((DateUtil.adjustDate(fromDate)).compareTo((DateUtil.adjustDate(toDate))) > 0) {
            // The message key depends on whether this panel has a component name. In both cases
            // the error is attached to the From panel, with the name as parameter.
            if (!StringUtil.isEmpty(getName())) {
                // 期間-年月日FromTo Panel に Name が指定されている場合
                MessageUtil.addErrorMessage(messageViewer, getDateTextFieldPanelFrom(), MessageManager.getMessage("search.label.fromtoerrorwithname"),
                        new Object[] { getName() });
            } else {
                // 期間-年月日FromTo Panel に Name が指定されていない場合
                MessageUtil.addErrorMessage(messageViewer, getDateTextFieldPanelFrom(), MessageManager.getMessage("search.label.fromtoerror"),
                        new Object[] { getName() });
            }
            // Reached only when the From date is later than the To date.
            result = false;
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * {@inheritDoc}
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * To のマッピングプロパティ名を指定する。
     * 
     * @param mappingPropertyNameTo
     */
    public void setMappingToPropertyNameToDate(String mappingPropertyNameTo) {
        // Methods ending in ToDate act on the To panel and those ending in FromDate act on the
        // From panel. The MappingTo or MappingFrom part picks which property name of that panel's
        // DateTextField is set or read.
        this.getDateTextFieldPanelTo().setMappingToPropertyName(mappingPropertyNameTo);
    }

    /**
     * from のマッピングプロパティ名を指定する。
     * 
     * @param mappingPropertyNameFrom
     */
    public void setMappingFromPropertyNameToDate(String mappingPropertyNameFrom) {
        this.getDateTextFieldPanelTo().setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * To のマッピングプロパティ名を指定する。<br>
     * from , to 両方のマッピングプロパティ名になります。
     * 
     * @param mappingName
     */
    public void setMappingPropertyNameToDate(String mappingName) {
        // Sets the single mapping property name on the To panel's field; its Javadoc describes it
        // as the name for both from and to.
        this.getDateTextFieldPanelTo().setMappingPropertyName(mappingName);
    }

    /**
     * @return マッピングプロパティ名を取得する。from , to 同じマッピングプロパティ名。
     */
    public String getMappingPropertyNameToDate() {
        return this.getDateTextFieldPanelTo().getMappingPropertyName();
    }

    /**
     * @return Toマッピングプロパティ名を取得する。
     */
    public String getMappingToPropertyNameToDate() {
        return this.getDateTextFieldPanelTo().getMappingToPropertyName();
    }

    /**
     * @return Fromマッピングプロパティ名を取得する。
     */
    public String getMappingFromPropertyNameToDate() {
        return this.getDateTextFieldPanelTo().getMappingFromPropertyName();
    }

    /**
     * From のマッピングプロパティ名を指定する。
     * 
     * @param mappingPropertyNameTo
     */
    public void setMappingToPropertyNameFromDate(String mappingPropertyNameTo) {
        // Same pattern on the From panel: sets its field's to-property name.
        this.getDateTextFieldPanelFrom().setMappingToPropertyName(mappingPropertyNameTo);
    }

    /**
     * From のマッピングプロパティ名を指定する。
     * 
     * @param mappingPropertyNameFrom
     */
    public void setMappingFromPropertyNameFromDate(String mappingPropertyNameFrom) {
        this.getDateTextFieldPanelFrom().setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * From のマッピングプロパティ名を指定する。from , to 両方のマッピングプロパティ名になります。
     * 
     * @param mappingName
     */
    public void setMappingPropertyNameFromDate(String mappingName) {
        this.getDateTextFieldPanelFrom().setMappingPropertyName(mappingName);
    }

    /**
     * @return マッピングプロパティ名を取得する。from , to 同じマッピングプロパティ名。
     */
    public String getMappingPropertyNameFromDate() {
        return this.getDateTextFieldPanelFrom().getMappingPropertyName();
    }

    /**
     * @return Toマッピングプロパティ名を取得する。
     */
    public String getMappingToPropertyNameFromDate() {
        return this.getDateTextFieldPanelFrom().getMappingToPropertyName();
    }

    /**
     * @return Fromマッピングプロパティ名を取得する。
     */
    public String getMappingFromPropertyNameFromDate() {
        return this.getDateTextFieldPanelFrom().getMappingFromPropertyName();
    }

    /**
     * From のパネル名を指定する。
     * 
     * @param name
     */
    public void setNameFromDate(String name) {
        // DateTextFieldPanel.setName also names its inner DateTextField, so the field carries the
        // same name as the panel.
        this.getDateTextFieldPanelFrom().setName(name);
    }

    /**
     * To のパネル名を指定する。
     * 
     * @param name
     */
    public void setNameToDate(String name) {
        this.getDateTextFieldPanelTo().setName(name);
    }

    /**
     * From の日付を設定する。
     * 
     * @param date
     */
    public void setDateFromDate(Date date) {
        // Passes the date straight to the From panel's field; the range is checked only in verify,
        // not here.
        this.getDateTextFieldPanelFrom().setDate(date);
    }

    /**
     * To の日付を設定する。
     * 
     * @param date
     */
    public void setDateToDate(Date date) {
        this.getDateTextFieldPanelTo().setDate(date);
    }

    /**
     * カレンダーボタンが表示されるかを指定する。
     * 
     * @param displayCalendarButton カレンダーボタン表示フラグ
     */
    public void setCalenderButtonVisible(boolean displayCalendarButton) {
        // カレンダーボタン表示プロパティ設定
        dateTextFieldPanelFrom.setDisplayCalenderButton(displayCalendarButton);
        // The fields are used directly because the constructor has already created both panels;
        // each panel then re-lays itself out for the new button state.
        dateTextFieldPanelTo.setDisplayCalenderButton(displayCalendarButton);
        // Stored before adjustLayout, which reads it to pick the outer bounds.
        this.displayCalendarButton = displayCalendarButton;

        // レイアウト調整
        adjustLayout();
    }

    /**
     * 広い幅で表示するかを指定する。
     * 
     * @param wideWidth 広い幅で表示する場合に<code>true</code>
     */
    public void setWideWidth(boolean wideWidth) {
        // パネル自体
        dateTextFieldPanelFrom.setWideWidth(wideWidth);
        dateTextFieldPanelTo.setWideWidth(wideWidth);
        // Each panel has already resized itself; the stored flag makes adjustLayout choose the
        // matching outer layout.
        this.wideWidth = wideWidth;

        // レイアウト調整
        adjustLayout();
    }

    /**
     * 内容に従ってレイアウトを調整する。
     */
    protected void adjustLayout() {
        // There are four fixed layouts: the separator sits one pixel after the From panel, and the
        // To panel sits after the 13-pixel separator. Normal width with the button gives From 0 to
        // 94, separator at 95, To from 108 to 202, and an outer width of 201.
        if (this.displayCalendarButton) {
            if (wideWidth) {
                // カレンダーボタンが表示されている && 広い幅が選択されている
                dateTextFieldPanelFrom.setBounds(new Rectangle(0, 0, 127, 21));
                wavedashLabel.setBounds(new Rectangle(128, 2, 13, 13));
                dateTextFieldPanelTo.setBounds(new Rectangle(142, 0, 127, 21));
                this.setSize(new Dimension(268, 21));
                this.setPreferredSize(new Dimension(268, 21));
            } else {
                // カレンダーボタンが表示されている && 通常の幅が選択されている
                dateTextFieldPanelFrom.setBounds(new Rectangle(0, 0, 94, 21));
                wavedashLabel.setBounds(new Rectangle(95, 2, 13, 13));
                dateTextFieldPanelTo.setBounds(new Rectangle(108, 0, 94, 21));
                this.setSize(new Dimension(201, 21));
                this.setPreferredSize(new Dimension(201, 21));
            }
        } else {
            if (wideWidth) {
                // カレンダーボタンが表示されていない && 広い幅が選択されている
                dateTextFieldPanelFrom.setBounds(new Rectangle(0, 0, 101, 21));
                wavedashLabel.setBounds(new Rectangle(102, 2, 13, 13));
                dateTextFieldPanelTo.setBounds(new Rectangle(116, 0, 101, 21));
                this.setSize(new Dimension(220, 21));
                this.setPreferredSize(new Dimension(220, 21));
            } else {
                // カレンダーボタンが表示されていない && 通常の幅が選択されている
                dateTextFieldPanelFrom.setBounds(new Rectangle(0, 0, 71, 21));
                wavedashLabel.setBounds(new Rectangle(72, 2, 13, 13));
                dateTextFieldPanelTo.setBounds(new Rectangle(86, 0, 71, 21));
                this.setSize(new Dimension(158, 21));
                this.setPreferredSize(new Dimension(158, 21));
            }
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is rejected before any child is touched; mapping then goes to the child
        // components, and the same object is returned.
        Assert.notNull(response, "responseにnullを指定することはできません");
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        return response;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The children fill the request; each DateTextFieldPanel forwards to its DateTextField,
        // which uses its own mapping property names.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * Display type, era type and format type are always applied to both panels, so From and To
     * show dates the same way.
     */
    public void setDispType(DateUtil.DisplayType dispType) {
        this.getDateTextFieldPanelFrom().setDispType(dispType);
        this.getDateTextFieldPanelTo().setDispType(dispType);
    }

    public void setEraType(DateUtil.EraType type) {
        this.getDateTextFieldPanelFrom().setEraType(type);
        this.getDateTextFieldPanelTo().setEraType(type);
    }

    public void setFormatType(DateUtil.FormatType formatType) {
        this.getDateTextFieldPanelFrom().setFormatType(formatType);
        this.getDateTextFieldPanelTo().setFormatType(formatType);
    }

}
