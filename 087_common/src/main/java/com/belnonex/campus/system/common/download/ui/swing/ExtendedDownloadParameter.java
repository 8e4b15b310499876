/*
 * Holds one extension's search setup for ExtendedDownloadPanel: the Extnd record, tooltip
 * description, optional explicit parameter names, a replacement for null input, and label and
 * dummy flags. It also holds component properties keyed by name. The panel reads these to lay out
 * a field, name bean properties and build its null value map.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * ExtendedDownloadParameter
 *
 * ExtendedDownloadPanelにセットするバッチ拡張検索情報コンテナです。
 */
public class ExtendedDownloadParameter {

    private Extnd extnd;
    private String description;
    private String[] parameterNames;
    private Object nullValue;
    private boolean displayLabel;
    /**
     * A dummy entry gets no field or property but still uses up a grid slot and a place toward the
     * panel's cap.
     */
    private boolean dummy;
    /**
     * Sorted, so the panel applies properties in key order; callers see only the read-only view
     * returned by getInitProperties.
     */
    private SortedMap<String, Object> initProperties = new TreeMap<String, Object>();

    public ExtendedDownloadParameter() {
        // Labels are shown unless turned off.
        this.displayLabel = true;
    }

    public String[] getParameterNames() {
        return parameterNames;
    }

    public void setParameterNames(String[] parameterNames) {
        this.parameterNames = parameterNames;
    }

    public boolean isDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(boolean displayLabel) {
        this.displayLabel = displayLabel;
    }

    public boolean isDummy() {
        return dummy;
    }

    public void setDummy(boolean dummy) {
        this.dummy = dummy;
    }

    public Map<String, Object> getInitProperties() {
        return Collections.unmodifiableSortedMap(initProperties);
    }

    public void addInitProperty(String name, Object value) {
        this.initProperties.put(name, value);
    }

    public Object getNullValue() {
        return nullValue;
    }

    public Extnd getExtnd() {
        return extnd;
    }

    public void setExtnd(Extnd extnd) {
        this.extnd = extnd;
    }

    /**
     *
     * @param extnd 拡張情報
     * @param nullValueStr <code>null</code>文字列
     */
    public void setExtnd(Extnd extnd, String nullValueStr) {
        // These assertions cover the parts the panel reads later: comp_id for the property name
        // and nyryokkn for the type.
        Assert.notNull(extnd, "extndにnullを指定することはできません");
        Assert.notNull(extnd.getComp_id(), "extnd.getComp_id()にnullを指定することはできません");
        Assert.notNull(extnd.getNyryokkn(), "extnd.getNyryokkn()にnullを指定することはできません");

        setExtnd(extnd);

        // Null or empty text leaves nullValue unchanged. For number input the text is parsed as an
        // Integer, so "0" gives 0 and non-numeric text throws NumberFormatException; any other
        // input kind keeps the text as is.
        if (StringUtil.notEmpty(nullValueStr)) {
            if (KubunCommon.NYURYOKU_NUMBER.valueEquals(getExtnd().getNyryokkn())) {
                nullValue = Integer.parseInt(nullValueStr);
            } else {
                nullValue = nullValueStr;
            }
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
