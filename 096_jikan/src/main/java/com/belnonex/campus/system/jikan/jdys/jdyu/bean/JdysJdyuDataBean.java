/*
 * Timetable entry backed by a HashMap from String keys to Object values, where each typed getter
 * casts the value stored under a fixed key and each setter puts it there. Because it is a plain
 * map, callers can also store other keys, as the subclass does.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.bean;

import java.util.Date;
import java.util.HashMap;

/**
 * 時間割の記入欄データbean
 *
 *
 */
public class JdysJdyuDataBean extends HashMap<String, Object> {

    private static final long serialVersionUID = 5510509692896160948L;

    /**
     * @return jygyoDy
     */
    public Date getJygyoDy() {
        // Returns null when the key is absent, and throws ClassCastException if something other
        // than a Date was stored under it.
        return (Date) get("jygyoDy");
    }

    /**
     * @param jygyoDy
     */
    public void setJygyoDy(Date jygyoDy) {
        put("jygyoDy", jygyoDy);
    }

    /**
     * @return yobikn
     */
    public String getYobikn() {
        return (String) get("yobikn");
    }

    /**
     * @param yobikn
     */
    public void setYobikn(String yobikn) {
        put("yobikn", yobikn);
    }

    /**
     * @return noschflg
     */
    public String getNoschflg() {
        return (String) get("noschflg");
    }

    /**
     * @param noschflg
     */
    public void setNoschflg(String noschflg) {
        put("noschflg", noschflg);
    }

    /**
     * @return bikoutxt
     */
    public String getBikoutxt() {
        return (String) get("bikoutxt");
    }

    /**
     * @param bikoutxt
     */
    public void setBikoutxt(String bikoutxt) {
        put("bikoutxt", bikoutxt);
    }

}
