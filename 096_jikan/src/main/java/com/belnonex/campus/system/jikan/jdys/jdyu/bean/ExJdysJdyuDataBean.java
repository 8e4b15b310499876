/*
 * Extends the map-backed entry bean with one more String entry, kept under the key "datebnkn".
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.bean;

/**
 * 時間割の記入欄データbean
 *
 * @see JdysJdyuDataBean
 */
public class ExJdysJdyuDataBean extends JdysJdyuDataBean {

    private static final long serialVersionUID = 24498341303616125L;

    /**
     * @return datebnkn
     */
    public String getDateBnkn() {
        // Throws ClassCastException if a non-String value was put under this key.
        return (String) get("datebnkn");
    }

    /**
     * @param datebnkn
     */
    public void setDateBnkn(String datebnkn) {
        put("datebnkn", datebnkn);
    }

}
