/*
 * Serializable tree node holding three menu level strings, a display name, an image string and the
 * code ksnkmkcd, plus a list of child nodes of the same type. Children can only be added one at a
 * time through addChild, and callers read them back only as an unmodifiable view, so the node
 * alone changes its list.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KihnMsjsKesnTreeResponse implements Serializable {
    private static final long serialVersionUID = -6245459312662528456L;
    private String menulv1;
    private String menulv2;
    private String menulv3;
    private String nameC;
    private String imageReg;
    private String ksnkmkcd;
    /**
     * Starts empty rather than null, so hasChildren and getChildren work on a new node without any
     * setup.
     */
    private List<KihnMsjsKesnTreeResponse> children = new ArrayList<KihnMsjsKesnTreeResponse>();

    public KihnMsjsKesnTreeResponse() {

    }

    public String getMenulv1() {
        return menulv1;
    }

    public void setMenulv1(String menulv1) {
        this.menulv1 = menulv1;
    }

    public String getMenulv2() {
        return menulv2;
    }

    public void setMenulv2(String menulv2) {
        this.menulv2 = menulv2;
    }

    public String getMenulv3() {
        return menulv3;
    }

    public void setMenulv3(String menulv3) {
        this.menulv3 = menulv3;
    }

    public String getNameC() {
        return nameC;
    }

    public void setNameC(String nameC) {
        this.nameC = nameC;
    }

    public String getImageReg() {
        return imageReg;
    }

    public void setImageReg(String imageReg) {
        this.imageReg = imageReg;
    }

    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * Returns only nameC, so anything that renders the node through toString shows just the name,
     * or null when nameC was never set.
     */
    @Override
    public String toString() {
        return getNameC();
    }

    public void addChild(KihnMsjsKesnTreeResponse child) {
        children.add(child);
    }

    /**
     * The view reflects later addChild calls but throws UnsupportedOperationException on any add
     * or remove made through it.
     */
    public List<KihnMsjsKesnTreeResponse> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }
}
