/*
 * Date text field whose bound property holds a string rather than a Date. The date is converted by
 * DateUtil when writing a request and parsed back when reading a response.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.util.Date;

public class StringDateTextFieldPanel extends DateTextFieldPanel {

	private static final long serialVersionUID = -219020702453854819L;

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Writes the formatted string for the current date, using DateUtil's format.
		PropertyUtil.setProperty(request, getMappingPropertyName(), DateUtil.convertDateToString(getDate()));
		return request;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		String dateString = (String) PropertyUtil.getProperty(response, getMappingPropertyName(), String.class);
		Date date = null;
		// Only a non-empty string is parsed; anything else leaves date null, which clears the
		// field.
		if (StringUtil.notEmpty(dateString)) {
			date = DateUtil.convertStringToDate(dateString);
		}
		setDate(date);
		return response;
	}
}
