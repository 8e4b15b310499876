/*
 * Serializable tree node pairing a display name and the string ksnbnrkn with an optional
 * KihnMsjsResponse, plus its own list of child nodes. toString builds the label from the wrapped
 * JKsptn, so when a response is set the node shows that record's mesainam, and meisaino when
 * present, ahead of the name. Children are added through addChild and exposed only as an
 * unmodifiable view.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KihnMsjsTreeResponse implements Serializable {
    private static final long serialVersionUID = 2505296093988628132L;
    private String nameC;
    private String ksnbnrkn;
    private KihnMsjsResponse kihnMsjsResponse;
    private List<KihnMsjsTreeResponse> children = new ArrayList<KihnMsjsTreeResponse>();

    public String getNameC() {
        return nameC;
    }

    public void setNameC(String nameC) {
        this.nameC = nameC;
    }

    public String getKsnbnrkn() {
        return ksnbnrkn;
    }

    public void setKsnbnrkn(String ksnbnrkn) {
        this.ksnbnrkn = ksnbnrkn;
    }

    public KihnMsjsResponse getKihnMsjsResponse() {
        return kihnMsjsResponse;
    }

    public void setKihnMsjsResponse(KihnMsjsResponse kihnMsjsResponse) {
        this.kihnMsjsResponse = kihnMsjsResponse;
    }

    /**
     * Three cases: no response or an empty mesainam gives just the name; mesainam without meisaino
     * gives "[mesainam] name"; with both, for example meisaino 3 and mesainam "A" with name "B",
     * it gives "[3:A] B".
     */
    @Override
    public String toString() {
        if (getKihnMsjsResponse() != null) {
            if (StringUtil.isEmpty(getKihnMsjsResponse().getJksptn().getMesainam())) {
                return getNameC();
            } else if (getKihnMsjsResponse().getJksptn().getMeisaino() == null) {
                return String.format("[%s] %s", getKihnMsjsResponse().getJksptn().getMesainam(), getNameC());
            } else {
                return String.format("[%d:%s] %s", getKihnMsjsResponse().getJksptn().getMeisaino(),
                        getKihnMsjsResponse().getJksptn().getMesainam(), getNameC());
            }
        } else {
            return getNameC();
        }
    }

    public void addChild(KihnMsjsTreeResponse child) {
        children.add(child);
    }

    public List<KihnMsjsTreeResponse> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

}
