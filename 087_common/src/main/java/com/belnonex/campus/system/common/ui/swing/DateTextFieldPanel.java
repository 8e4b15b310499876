/*
 * Wraps a DateTextField and an optional calendar button in one panel, and forwards nearly every
 * property, mapping and message call to the text field. Two flags, displayCalendarButton and
 * wideWidth, drive adjustLayout. It tells the text field its width, adds or removes the button,
 * and sets fixed panel sizes. Focus given to the panel is passed to the text field. The button
 * opens the field's calendar dialog and then returns focus to the field. The panel also answers
 * table-cell and display-text calls through TableCellComponent and DisplayableComponent.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.DisplayableComponent;
import com.belnonex.campus.framework.ui.swing.InputActionType;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.InputActionChangeable;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * 入力専用項目の日付入力項目を表現するパネル<br>
 */
public class DateTextFieldPanel extends CPanel implements RequestMapper, ResponseMapper, InputRequiredComponent,
        InputActionChangeable, TableCellComponent, DisplayableComponent {

    /**
     * Serial ID
     */
    private static final long serialVersionUID = -6578418218509794765L;

    /**
     * Loaded once, when the class is initialized, from a resource path read through
     * MessageManager; every instance's calendar button shares it.
     */
    private static final ImageIcon CALENDAR_ICON = new ImageIcon(DateTextFieldPanel.class.getResource(MessageManager.getMessage("dateinput.img.calendar")));

    /**
     * Created on the first call to getCalendarButton; adjustLayout adds it to or removes it from
     * this panel rather than changing its visibility.
     */
    private CButton calendarButton;

    /**
     * Created by getDateTextField during initialize; the delegating methods read this field
     * directly and rely on it being set.
     */
    private DateTextField dateTextField;

    /**
     * Set to true during initialize through setDisplayCalenderButton.
     */
    private boolean displayCalendarButton;

    private boolean wideWidth;

    /**
     * This is the default constructor
     */
    public DateTextFieldPanel() {
        super();

        initialize();
    }

    /**
     * 広い幅で表示するかを指定するコンストラクタ
     */
    public DateTextFieldPanel(boolean wideWidth) {
        // Runs initialize first, so the button is already shown; setWideWidth then re-runs
        // adjustLayout with the wide sizes.
        this();

        // 広い幅に設定する
        setWideWidth(wideWidth);
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // These sizes equal the normal-with-button sizes that setDisplayCalenderButton(true) sets
        // again just below.
        this.setSize(new Dimension(97, 25));
        this.setPreferredSize(new Dimension(97, 25));
        this.add(getDateTextField(), null);
        // Sets the flag and runs adjustLayout, which creates the calendar button and adds it at
        // (74,1).
        setDisplayCalenderButton(true);

        // パネルがフォーカスを得たらテキストフィールドへ渡す
        this.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                // Focus arriving at the panel, including the request scheduled by
                // getTableCellRendererComponent, is handed to the text field.
                getDateTextField().requestFocus();
            }
        });

    }

    /**
     * {@inheritDoc}
     */
    public void setMessage(String message) {
        // Forwarded to the text field; the panel keeps no message of its own.
        dateTextField.setMessage(message);
    }

    /**
     * {@inheritDoc}
     */
    public void setMessageWithParams(String message, Object... params) {
        dateTextField.setMessageWithParams(message, params);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        dateTextField.clear();
    }

    /**
     * @return 対応する日付を取得します。
     */
    public Date getDate() {
        // DateTextFieldFromToPanel reads this value, and skips its range check when it is null.
        return dateTextField.getDate();
    }

    /**
     * @return 表示形式を取得します。
     */
    public DateUtil.DisplayType getDispType() {
        return dateTextField.getDispType();
    }

    /**
     * @return 和暦西暦コードを取得します。
     */
    public DateUtil.EraType getEraType() {
        return dateTextField.getEraType();
    }

    /**
     * @return 日付形式を取得します。
     */
    public DateUtil.FormatType getFormatType() {
        return dateTextField.getFormatType();
    }

    /**
     * @return マッピングするfromのプロパティ名を取得します。
     */
    public String getMappingFromPropertyName() {
        return dateTextField.getMappingFromPropertyName();
    }

    /**
     * @return 日付入力項目のマッピングプロパティ名を取得します。
     */
    public String getMappingPropertyName() {
        return dateTextField.getMappingPropertyName();
    }

    /**
     * @return マッピングするtoのプロパティ名を取得します。
     */
    public String getMappingToPropertyName() {
        return dateTextField.getMappingToPropertyName();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Mapping is left entirely to the text field, which uses the mapping property names set
        // through the setters below.
        return dateTextField.mappingFromResponse(response);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return dateTextField.mappingToRequest(request);
    }

    /**
     * @param date セットする date
     */
    public void setDate(Date date) {
        dateTextField.setDate(date);
    }

    /**
     * @param dispType セットする dispType
     */
    public void setDispType(DateUtil.DisplayType dispType) {
        dateTextField.setDispType(dispType);
    }

    /**
     * @param type セットする type
     */
    public void setEraType(DateUtil.EraType type) {
        dateTextField.setEraType(type);
    }

    /**
     * @param formatType セットする formatType
     */
    public void setFormatType(DateUtil.FormatType formatType) {
        dateTextField.setFormatType(formatType);
    }

    /**
     * @param mappingPropertyNameFrom セットする mappingPropertyNameFrom
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        dateTextField.setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * @param mappingPropertyName セットする mappingPropertyName
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        dateTextField.setMappingPropertyName(mappingPropertyName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setName(String name) {
        // Names both the panel and its text field, so code using either component's name sees the
        // same value.
        super.setName(name);
        dateTextField.setName(name);
    }

    /**
     * @param mappingPropertyNameTo セットする mappingPropertyNameTo
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        dateTextField.setMappingToPropertyName(mappingPropertyNameTo);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.InputRequiredComponent#setInputRequired(boolean)
     */
    public void setInputRequired(boolean inputRequired) {
        dateTextField.setInputRequired(inputRequired);
    }

    /**
     * @return 入力必須項目か否かを取得します。
     */
    public boolean isInputRequired() {
        return dateTextField.isInputRequired();
    }

    /**
     * カレンダーボタンが表示されるかを指定します。
     * 
     * @param displayCalendarButton カレンダーボタン表示フラグ
     */
    public void setDisplayCalenderButton(boolean displayCalendarButton) {
        this.displayCalendarButton = displayCalendarButton;

        adjustLayout();
    }

    /**
     * カレンダーボタンが表示されるかを取得します。
     * 
     * @return カレンダーボタンが表示される場合は<code>true</code>
     */
    public boolean getDisplayCalenderButton() {
        // Reports actual membership rather than the flag: true only when the button exists and is
        // currently a child of this panel.
        if (calendarButton != null && calendarButton.getParent() == this) {
            return true;
        }
        return false;
    }

    /**
     * This method initializes Button
     * 
     * @return javax.swing.JButton
     */
    public CButton getCalendarButton() {
        // Built once; later calls go straight to the visibility check.
        if (calendarButton == null) {
            calendarButton = new CButton();
            // Starting position for normal width; adjustLayout moves the button to (104,1) for
            // wide width.
            calendarButton.setLocation(new Point(74, 1));
            calendarButton.setSize(new Dimension(18, 18));
            calendarButton.setIcon(CALENDAR_ICON);
            calendarButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Opens the text field's calendar dialog, then defers the refocus.
                    getDateTextField().showCalendarDialog();

                    // invokeLater runs this object's run method on the event dispatch thread after
                    // the events already queued; the Thread is used only as a Runnable and is
                    // never started.
                    SwingUtilities.invokeLater(new Thread() {
                        @Override
                        public void run() {
                            // テキストフィールドの領域に、フォーカスを再設定する
                            getDateTextField().requestFocus();
                        }
                    });
                }
            });
        }

        // カレンダーボタンのビジビリティをチェックし
        // 見えない場合はパネル自身のサイズを広げる。
        if (!calendarButton.isVisible()) {
            // Runs on every call to this getter while the button is invisible, including the calls
            // from setEnabled and adjustLayout.
            this.setSize(new Dimension(120, 21));
        }

        return calendarButton;
    }

    /**
     * This method initializes dateTextField
     * 
     * @return com.belnonex.campus.system.common.ui.swing.DateTextField
     */
    public DateTextField getDateTextField() {
        if (dateTextField == null) {
            dateTextField = new DateTextField();
            dateTextField.setLocation(new Point(0, 0));
            // 71 is the normal width; adjustLayout passes wideWidth on to the field through
            // setWideWidth.
            dateTextField.setSize(new Dimension(71, 21));
        }

        return dateTextField;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // The text field always follows the panel's enabled state.
        getDateTextField().setEnabled(enabled);
        // The button follows only while it is visible; getCalendarButton here also creates the
        // button if it does not exist yet.
        if (getCalendarButton().isVisible()) {
            getCalendarButton().setEnabled(enabled);
        }
    }

    /**
     * 広い幅で表示するかを指定します。
     * 
     * @param wideWidth 広い幅で表示する場合に<code>true</code>
     */
    public void setWideWidth(boolean wideWidth) {
        // Stored before adjustLayout, which reads it.
        this.wideWidth = wideWidth;
        adjustLayout();
    }

    /**
     * 内容に従ってレイアウトを調整します。
     */
    protected void adjustLayout() {
        // テキストフィールドパネルに幅の情報を与える
        getDateTextField().setWideWidth(wideWidth);

        // The text field learns its width first; then the button is added or removed and the panel
        // is sized. AWT moves an already-added child instead of duplicating it, and ignores
        // removal of a non-child, so repeated calls are harmless. Wide is 30 pixels wider in both
        // cases (97 to 127 with the button, 77 to 107 without), and the button shifts by the same
        // 30, from x=74 to x=104.
        if (this.displayCalendarButton) {
            // カレンダーボタンを表示状態にする
            add(getCalendarButton(), null);

            if (wideWidth) {
                // カレンダーボタンが表示されている && 広い幅が選択されている
                this.setSize(new Dimension(127, 25));
                this.setPreferredSize(new Dimension(127, 25));
                getCalendarButton().setLocation(new Point(104, 1));
            } else {
                // カレンダーボタンが表示されている && 通常の幅が選択されている
                this.setSize(new Dimension(97, 25));
                this.setPreferredSize(new Dimension(97, 25));
                getCalendarButton().setLocation(new Point(74, 1));
            }
        } else {
            // カレンダーボタンを非表示状態にする
            remove(getCalendarButton());

            if (wideWidth) {
                // カレンダーボタンが表示されていない && 広い幅が選択されている
                this.setSize(new Dimension(107, 25));
                this.setPreferredSize(new Dimension(107, 25));
            } else {
                // カレンダーボタンが表示されていない && 通常の幅が選択されている
                this.setSize(new Dimension(77, 25));
                this.setPreferredSize(new Dimension(77, 25));
            }
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.InputActionChangeable#changeInputAction(com.belnonex.campus.framework.ui.swing.InputActionType)
     */
    @Override
    public void changeInputAction(InputActionType type) {
        // Forwarded to the text field's setInputAction; the panel keeps no input-action state.
        getDateTextField().setInputAction(type);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.TableCellComponent#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int,
     * int)
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Returns null; no editor component is supplied.
        return null;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.TableCellComponent#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean,
     * boolean, int, int)
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Schedules a focus request on the panel after the events already queued; the panel's
        // focus listener passes it on to the text field.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // パネル自身にフォーカスを設定する
                DateTextFieldPanel.this.requestFocusInWindow();
            }
        });

        // コンポーネントは返さない。
        return null;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.TableCellComponent#stopCellEditing()
     */
    public boolean stopCellEditing() {
        // 入力コンポーネントのカーソルを先頭に移動する。
        getDateTextField().select(0, 0);
        // select(0, 0) leaves the caret at the start with nothing selected, a zero scroll offset
        // shows the start of the text, and the caret is then hidden; editing is always reported as
        // stopped.
        getDateTextField().setScrollOffset(0);
        getDateTextField().getCaret().setVisible(false);

        return true;
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.DisplayableComponent#toStringForDisplay()
     */
    public String toStringForDisplay() {
        // Formats the current date with the field's era type through DateUtil; toString returns
        // the same text.
        return DateUtil.convertDateToString(getDate(), getEraType());
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Code that prints the panel gets the formatted date rather than the component
        // description.
        return toStringForDisplay();
    }

}
