/*
 * Matching result for an event: it extends the company-level response with the event entity and a
 * set of company responses. The set is created on first access, so callers can add to it without a
 * null check.
 */
package com.belnonex.campus.system.syusy.syus.mchb.bean;

import com.belnonex.campus.domain.SEvent;

import java.util.HashSet;
import java.util.Set;

/**
 * イベントレスポンスクラス
 */
public class SyusMchbEventResponse extends SyusMchbResponse {

    private static final long serialVersionUID = -7663794014403312706L;
    /** 企業セット */
    private Set<SyusMchbResponse> kigyoSet;
    /** イベント */
    private SEvent event;

    /**
     * 企業セット
     * @return 企業セット
     */
    public Set<SyusMchbResponse> getKigyoSet() {
        // Lazy creation also replaces a null passed to setKigyoSet. The HashSet compares entries
        // using SyusMchbResponse equality, which the shown class does not override.
        if (null == this.kigyoSet) {
            kigyoSet = new HashSet<>();
        }
        return kigyoSet;
    }
    /**
     * 企業セット
     * @param kigyoSet 企業セット
     */
    public void setKigyoSet(final Set<SyusMchbResponse> kigyoSet) {
        this.kigyoSet = kigyoSet;
    }
    /**
     * イベント
     * @return イベント
     */
    public SEvent getEvent() {
        return event;
    }
    /**
     * イベント
     * @param event イベント
     */
    public void setEvent(final SEvent event) {
        this.event = event;
    }
}
