/*
 * Displays a date as formatted text and keeps the date itself, cloned both on the way in and on
 * the way out. The text comes from JKDateUtil using the date, the era type and the display type,
 * and changing either type re-renders the text when a date is present. setDate also blanks the
 * text for 9999/12/31 unless maxDateShow is on, and clear sets the date to null with empty text.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.util.Date;

/**
 * 日付ラベルコンポーネント.
 * <br/>
 * 設定値 : 選択された年月日(テーブルモデル用)<br/>
 * 設定方法 : setDate(Date)メソッド<br/>
 * 取得方法 : getDate()メソッド<br/><br/>
 *
 */
public class DateLabel extends CLabel implements StateClearable{

	/** serialVersionUID. */
	private static final long serialVersionUID = -1148142982515380521L;

	/** Logger. */
	private static final Logger logger = Logger.getLogger(DateLabel.class);

	/** 西暦和暦タイプ. */
	private DateUtil.EraType eType;

	/** 選択された年月日. */
	private Date date;

	/** 無期限日付表示フラグ. */
    private boolean maxDateShow;
    /** デフォルトの表示タイプ. */
    private DateUtil.DisplayType displayType;

	/**
	 * コンストラクタ.
	 *
	 */
	public DateLabel() {
		// initialize sets displayType, which setDate dereferences, before any date can be set.
		initialize();
	}

	/**
	 * コンストラクタ.
	 * @param date 初期値
	 */
	public DateLabel(Date date) {
		initialize();
		// The date is set after initialize, so the era and display types are already in place when
		// it is formatted.
		this.setDate(date);
	}

	/**
	 * 初期化.
	 *
	 */
	private void initialize() {

		// デフォルトのサイズ
		setPreferredSize(new Dimension(111, 21));

		// 無期限を表示しない
		setMaxDateShow(false);

		// 表示形式は年月日
		setDisplayType(DateUtil.DisplayType.YEAR_MONTH_DAY);

		// 西暦和暦タイプを設定する
		setEType(JKDateUtil.getEraType());
	}

	/**
	 * 初期西暦和暦タイプを返す.
	 * @return eType 初期西暦和暦タイプ
	 *
	 */
	public DateUtil.EraType getEType() {
		return eType;
	}

	/**
	 *
	 * 初期西暦和暦タイプを設定.<b>dateフィールドがnullでない時のみ、日付の表現は変わります</b>
	 * @param eType 初期西暦和暦タイプ
	 *
	 */
	public void setEType(DateUtil.EraType eType) {
		this.eType = eType;
		// Without a date, the era type is only stored and shows up in the next setDate.
		if (date != null) {
			setText(JKDateUtil.convertDateToFormattedString(date, this.eType, this.displayType));
			logger.debug("dateの値：%s", new Object[] {date.toString()});
			logger.debug("表示の値；%s", new Object[] {getText()});
		}
	}

	/**
	 * 選択された年月日を返す.
	 * @return date 選択された年月日
	 */
	public Date getDate() {
		if (date == null) {
			return null;
		}
		// Returning a clone keeps a caller's changes from reaching the stored date.
		return (Date) date.clone();
	}

	/**
	 * 年月日を設定.選択された年月日をdateフィールドに設定し、その値を表示する
	 * <br/>
	 * <b>注意</b> maxDateShowプロパティがtrueの場合は最大日付("9999/12/31")の時’9999/12/31’と表示される
	 * @param date 選択された年月日
	 */
	public void setDate(Date date) {
		if (date == null) {
			this.date = null;
		} else {
			// The stored value is a copy, so a later change to the caller's Date does not alter
			// the label.
			this.date = (Date) date.clone();
		}
		if (date == null) {
			this.setText("");
		} else {
			this.setText(JKDateUtil.convertDateToFormattedString(this.date, this.eType, this.displayType));

			// 無期限の場合は非表示の場合
			if (!isMaxDateShow()) {
				// 日までの表示の場合（年月日・年月ともに同じ）
				if (displayType.equals(DateUtil.DisplayType.YEAR_MONTH_DAY)
				        || displayType.equals(DateUtil.DisplayType.YEAR_MONTH)) {
					// Blanking applies only to the day and month display types; other types show
					// the formatted maximum date. Date.equals compares exact instants, so the
					// stored date must equal what convertStringToDate returns.
					Date maxDate = DateUtil.convertStringToDate("9999/12/31");
					if (maxDate.equals(this.date)) {
						this.setText("");
					}
				}
			}
			logger.debug("dateの値：%s", new Object[] {this.date.toString()});
		}
		logger.debug("表示の値；%s", new Object[] {getText()});
	}

	@Override
	public void clear() {
		setDate((Date) null);
	}

	public boolean isMaxDateShow() {
		return maxDateShow;
	}

	public void setMaxDateShow(boolean maxDateShow) {
		// No re-render happens here; the flag takes effect on the next setDate.
		this.maxDateShow = maxDateShow;
	}

    public DateUtil.DisplayType getDisplayType() {
        return displayType;
    }

    public void setDisplayType(DateUtil.DisplayType displayType) {
        this.displayType = displayType;
        // The text is re-rendered in the new format only when a date is present.
        if (date != null) {
            this.setText(JKDateUtil.convertDateToFormattedString(date, this.eType, this.displayType));
        }
    }

} // @jve:decl-index=0:visual-constraint="10,10"
