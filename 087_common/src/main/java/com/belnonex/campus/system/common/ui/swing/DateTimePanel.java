/*
 * A combined date-and-time input: a date text panel on the left and an hour/minute combo panel on
 * the right. Most setters forward to one of the two child panels, and the mapping property names
 * are kept separately for date, hour and minute. A document listener on the date text keeps the
 * time combos disabled while the date text is empty and enables them once it holds any text.
 * Setting disEnableflg stops that, leaving the combos disabled. Verification, clearing and
 * request/response mapping go through framework helpers that walk this panel's child components.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 年月日時分選択コンポーネント
 */
public class DateTimePanel extends CPanel implements
		ResponseMapper, RequestMapper, StateClearable, StateVerifiable {

	private static final long serialVersionUID = -6423419857293498694L;

	/**
	 * 日付テキストパネル
	 */
	private DateTextFieldPanel dateTextFieldPanel;

	/**
	 * 時間コンボボックスパネル
	 */
	private TimeComboBoxPanel timeComboBoxPanel;

	/**
	 * 基底メッセージIDを指定
	 */
	private String messageId;

	/**
	 * boolean カレンダーボタンを表示する場合はtrue
	 */
	private boolean displayCalendarButton = true;

	/**
	 * boolean 広い横幅
	 */
	private boolean wideWidth;

	/**
	 * 時数・分コンボボックスの制御を止める場合はtrue
	 */
	private boolean disEnableflg;

	// コンストラクタ
	public DateTimePanel() {
		initialize();
	}

	// ************************************************************
	// MainPanel
	// ************************************************************
	protected void initialize() {
		// The starting 194-pixel width holds the date panel (x 0–93) and the time panel (x 95–192)
		// side by side, one pixel apart.
		setSize(new Dimension(194, 21));
		setPreferredSize(new Dimension(194, 21));
		add(getDateTextFieldPanel(), null);
		add(getTimeComboBoxPanel(), null);
		// This runs after both children exist, so the time combos start disabled whenever the date
		// text starts out empty.
		setEnableTimeComboBox();
	}

	// ************************************************************
	// Getter/Setter
	// ************************************************************

	/**
	 * 日付テキストパネルを取得
	 */
	public DateTextFieldPanel getDateTextFieldPanel() {
		// The panel is created lazily on first access, so the document listener below is
		// registered once per DateTimePanel, not on every call.
		if (dateTextFieldPanel == null) {
			dateTextFieldPanel = new DateTextFieldPanel();
			dateTextFieldPanel.setBounds(new Rectangle(0, 0, 94, 21));
			// Each insert or remove in the date text re-runs setEnableTimeComboBox, which keeps
			// the time combos' enablement in step with what the user types.
			dateTextFieldPanel.getDateTextField().getDocument().addDocumentListener(
					new DateTimePanelDocumentListener());
		}
		return dateTextFieldPanel;
	}

	/**
	 * 日付テキストフィールドを取得
	 */
	public DateTextField getDateTextField() {
		return getDateTextFieldPanel().getDateTextField();
	}

    /**
     * 時間コンボボックスパネルを取得
     */
    public TimeComboBoxPanel getTimeComboBoxPanel() {
        if (timeComboBoxPanel == null) {
            timeComboBoxPanel = new TimeComboBoxPanel();
            // The time panel is placed at x=95, just right of the date panel's default 94-pixel
            // width; adjustLayout does not move it.
            timeComboBoxPanel.setBounds(new Rectangle(95, 0, 98, 21));
        }
        return timeComboBoxPanel;
    }

    /**
     * 時数コンボボックスを取得
     */
    public CComboBox getHourComboBox() {
        return getTimeComboBoxPanel().getHourComboBox();
    }

    /**
     * 分コンボボックスを取得
     */
    public CComboBox getMinuteComboBox() {
        return getTimeComboBoxPanel().getMinuteComboBox();
    }

    /**
     * カレンダーボタンの表示フラグを設定
     */
    public void setCalenderButtonVisible(boolean displayCalendarButton) {
		// The field must be stored before adjustLayout runs, because adjustLayout reads
		// displayCalendarButton and wideWidth to choose the width.
		getDateTextFieldPanel().setDisplayCalenderButton(displayCalendarButton);
		this.displayCalendarButton = displayCalendarButton;
		adjustLayout();
	}

    /**
     * 日付セット
     */
    public void setDate(Date date) {
        // If this changes the date text, the document listener fires, so the time combos'
        // enablement follows the new value.
        getDateTextFieldPanel().setDate(date);
    }

    /**
     * 日付表示形式をセット
     */
    public void setDispType(DateUtil.DisplayType dispType) {
        this.getDateTextFieldPanel().setDispType(dispType);
    }

    /**
     * 年号表示タイプをセット
     */
	public void setEraType(DateUtil.EraType type) {
		getDateTextFieldPanel().setEraType(type);
	}

	/**
     * 年号表示形式をセット
     */
	public void setFormatType(DateUtil.FormatType formatType) {
		getDateTextFieldPanel().setFormatType(formatType);
	}

	/**
     * 入力日付必須フラグをセット
     */
	public void setInputRequiredDate(boolean inputRequired) {
		getDateTextFieldPanel().setInputRequired(inputRequired);
	}

	/**
     * 日付必須フラグを判定
     */
	public boolean isInputRequiredDate() {
		return getDateTextFieldPanel().isInputRequired();
    }

    /**
     * 入力必須フラグをセット
     */
	public void setInputRequiredTime(boolean inputRequired) {
		// After setDisEnableflg has been called, the time panel's required flag has been forced to
		// false, so set this again afterwards if it is needed.
		getTimeComboBoxPanel().setInputRequired(inputRequired);
    }

    /**
     * 時間必須フラグを判定
     */
	public boolean isInputRequiredTime() {
        return getTimeComboBoxPanel().isInputRequired();
    }

    /**
     * マッピング起点プロパティ名取得(日付)
     */
    public String getMappingFromPropertyNameDate() {
        return getDateTextFieldPanel().getMappingFromPropertyName();
    }

    /**
     * マッピング起点プロパティ名取得(時)
     */
    public String getMappingFromPropertyNameHour() {
        return getTimeComboBoxPanel().getHourMappingFromPropertyName();
    }

    /**
     * マッピング起点プロパティ名取得(分)
     */
    public String getMappingFromPropertyNameMinute() {
        return getTimeComboBoxPanel().getMinuteMappingFromPropertyName();
    }

    /**
     * マッピング標的プロパティ名取得(日付)
     */
    public String getMappingPropertyNameDate() {
        return getDateTextFieldPanel().getMappingPropertyName();
    }

    /**
     * マッピング標的プロパティ名取得(時)
     */
    public String getMappingPropertyNameHour() {
        return getTimeComboBoxPanel().getHourMappingPropertyName();
    }

    /**
     * マッピング標的プロパティ名取得(分)
     */
    public String getMappingPropertyNameMinute() {
        return getTimeComboBoxPanel().getMinuteMappingPropertyName();
    }

	/**
	 * マッピング終点プロパティ名取得(日付)
	 */
	public String getMappingToPropertyNameDate() {
		return getDateTextFieldPanel().getMappingToPropertyName();
    }

    /**
     * マッピング終点プロパティ名取得(時)
     */
    public String getMappingToPropertyNameHour() {
        return getTimeComboBoxPanel().getHourMappingToPropertyName();
    }

    /**
     * マッピング終点プロパティ名取得(分)
     */
    public String getMappingToPropertyNameMinute() {
        return getTimeComboBoxPanel().getMinuteMappingToPropertyName();
    }

	/**
	 * マッピング起点プロパティ名設定(日付)
	 */
	public void setMappingFromPropertyNameByDate(String mappingFromPropertyName) {
		getDateTextFieldPanel().setMappingFromPropertyName(mappingFromPropertyName);
    }

    /**
     * マッピング起点プロパティ名設定(時)
     */
    public void setMappingFromPropertyNameByHour(String mappingFromPropertyName) {
        getTimeComboBoxPanel().setHourMappingFromPropertyName(
                mappingFromPropertyName);
    }

    /**
     * マッピング起点プロパティ名設定(分)
     */
    public void setMappingFromPropertyNameByMinute(String mappingFromPropertyName) {
        getTimeComboBoxPanel().setMinuteMappingFromPropertyName(
                mappingFromPropertyName);
    }

	/**
	 * マッピング標的プロパティ名設定(日付)
	 */
	public void setMappingPropertyNameByDate(String mappingPropertyName) {
		getDateTextFieldPanel().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * マッピング標的プロパティ名設定(時)
     */
    public void setMappingPropertyNameByHour(String mappingPropertyName) {
        getTimeComboBoxPanel().setHourMappingPropertyName(
                mappingPropertyName);
    }

    /**
     * マッピング標的プロパティ名設定(分)
     */
    public void setMappingPropertyNameByMinute(String mappingPropertyName) {
        getTimeComboBoxPanel().setMinuteMappingPropertyName(
                mappingPropertyName);
    }

	/**
	 * マッピング終点プロパティ名設定(日付)
	 */
	public void setMappingToPropertyNameByDate(String mappingToPropertyName) {
		getDateTextFieldPanel().setMappingToPropertyName(mappingToPropertyName);
    }

    /**
     * マッピング終点プロパティ名設定(時)
     */
    public void setMappingToPropertyNameByHour(String mappingToPropertyName) {
        getTimeComboBoxPanel().setHourMappingToPropertyName(
                mappingToPropertyName);
    }

    /**
     * マッピング終点プロパティ名設定(分)
     */
    public void setMappingToPropertyNameByMinute(String mappingToPropertyName) {
        getTimeComboBoxPanel().setMinuteMappingToPropertyName(
                mappingToPropertyName);
    }

    /**
     * 先頭の空白項目表示フラグをセット
     */
    public void setFirstEmptyItem(boolean emptyflg) {
        // Only the hour combo box is affected; the minute combo box keeps its own first-item
        // setting.
        getTimeComboBoxPanel().getHourComboBox().setDisplayFirstEmptyItem(emptyflg);
    }

    /**
     * 日付コンポーネントの名前を設定
     */
    public void setNameDate(String name) {
        getDateTextFieldPanel().setName(name);
    }

    /**
     * 時間コンポーネントの名前を設定
     */
    public void setNameTime(String name) {
        getTimeComboBoxPanel().setName(name);
    }

	/**
	 * 基底メッセージIDを指定
	 */
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getMessageId() {
		return messageId;
	}

	/**
	 * 日付テキストの広い横幅フラグを設定
	 */
	public void setWideWidth(boolean wideWidth) {
		// As in setCalenderButtonVisible, the flag is stored before adjustLayout so the new width
		// is picked up.
		getDateTextFieldPanel().setWideWidth(wideWidth);
		this.wideWidth = wideWidth;
		adjustLayout();
	}

	/**
	 * レイアウトの調整
	 */
	protected void adjustLayout() {
		// The date panel's width and this panel's size come from the two flags: button and wide
		// gives 127, button only gives 94, wide without button gives 101, and neither gives 71.
		// All heights stay 21.
		if (displayCalendarButton) {
			if (wideWidth) {
				getDateTextFieldPanel().setBounds(new Rectangle(0, 0, 127, 21));
				setSize(new Dimension(127, 21));
				setPreferredSize(new Dimension(127, 21));
			} else {
				getDateTextFieldPanel().setBounds(new Rectangle(0, 0, 94, 21));
				setSize(new Dimension(94, 21));
				setPreferredSize(new Dimension(94, 21));
			}
		} else {
			if (wideWidth) {
				getDateTextFieldPanel().setBounds(new Rectangle(0, 0, 101, 21));
				setSize(new Dimension(101, 21));
				setPreferredSize(new Dimension(101, 21));
			} else {
				getDateTextFieldPanel().setBounds(new Rectangle(0, 0, 71, 21));
				setSize(new Dimension(71, 21));
				setPreferredSize(new Dimension(71, 21));
			}
		}
	}

	// ************************************************************
	// ValiditionCheckエラーのInvalid
	// ************************************************************
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// result starts true and is ANDed once, so the method returns exactly what verifyStates
		// reports for the direct children; any messages go to messageViewer.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());
		return result;
	}

	/**
	 * nullの場合は0を返します。
	 */
	protected Integer nullToInteger(Integer integer) {
		// For example, null becomes 0 and 7 stays 7. Integer.valueOf(0) returns the cached boxed
		// zero.
		if (integer == null) {
			return Integer.valueOf(0);
		}
		return integer;
	}

	@Override
	public void clear() {
		// The parent's clear runs first, so enablement is then judged against the date text as it
		// stands after clearing.
		super.clear();
		setEnableTimeComboBox();
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response is rejected before any child component is touched.
		Assert.notNull(response,
				"responseにnullを指定することはできません");
		// getComponents() returns the direct children, here the date panel and the time panel,
		// each of which does its own mapping.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		return response;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request,
				"requestにnullを指定することはできません");
		// As with the response, a null request fails the Assert check before any child writes into
		// it.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	/**
	 * DocumentListenerの実装
	 */
	protected class DateTimePanelDocumentListener implements DocumentListener {

        /**
         * Attribute-only changes leave the text as it was, so enablement has no reason to change
         * here.
         */
        @Override
        public void changedUpdate(DocumentEvent e) {
		}

        @Override
        public void insertUpdate(DocumentEvent e) {
			setEnableTimeComboBox();
		}

        @Override
        public void removeUpdate(DocumentEvent e) {
			setEnableTimeComboBox();
		}
	}

	/**
	 * 時数・分コンボボックスの制御
	 */
	public void setEnableTimeComboBox() {
		//「時数」コンボボックス、「分」コンボボックス制御
		if(isDisEnableflg()) {
			// While the flag is set, enablement stays as setDisEnableflg left it, and typing a
			// date no longer re-enables the combos.
			return;
		}
		// Any non-empty text, even a partly typed date, enables the combos; only an empty field
		// disables them.
		if (StringUtil.isEmpty(getDateTextFieldPanel().getDateTextField()
				.getText())) {
			getTimeComboBoxPanel().setEnabled(false);
		} else {
			getTimeComboBoxPanel().setEnabled(true);
		}
	}

	/**
	 * @return the disEnableflg
	 */
	public boolean isDisEnableflg() {
		return disEnableflg;
	}

	/**
	 * @param disEnableflg the disEnableflg to set
	 */
	public void setDisEnableflg(boolean disEnableflg) {
		this.disEnableflg = disEnableflg;
		// The time panel is disabled and its input-required flag is cleared, so verification will
		// not ask for a time while it cannot be entered.
		getTimeComboBoxPanel().setEnabled(false);
		//入力必須をfalseにする
		getTimeComboBoxPanel().setInputRequired(false);
	}

}
