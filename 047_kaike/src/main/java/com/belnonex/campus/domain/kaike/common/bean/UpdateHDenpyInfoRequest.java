/*
 * Bundles the inputs of one update: two HDenpy objects, three HDnpms lists split into insert,
 * update and delete, and a kinounam string. It has no logic, no ParamSettable map and no checks,
 * so a consumer gets null for anything not set.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.entity.HDnpms;

import java.io.Serializable;
import java.util.List;

/**
 * HDENPYテーブル更新用リクエストDTO
 *
 */
public class UpdateHDenpyInfoRequest implements Serializable {
    private static final long serialVersionUID = -3905961880481313102L;

    /**
     * Separate from hdenpy, with its own setter; both must be set, and passing the same object
     * twice makes them one.
     */
    private HDenpy hdenpyBefore;
    private HDenpy hdenpy;
    /**
     * The three lists are kept as passed, not copied, and stay null rather than empty if never
     * set.
     */
    private List<HDnpms> hdnpmsInsertList;
    private List<HDnpms> hdnpmsUpdateList;
    private List<HDnpms> hdnpmsDeleteList;
    private String kinounam;

    /**
     * Under JavaBeans naming, the two leading capitals make the property name HDenpyBefore, not
     * the field name.
     */
    public HDenpy getHDenpyBefore() {
        return hdenpyBefore;
    }

    public void setHDenpyBefore(HDenpy hdenpyBefore) {
        this.hdenpyBefore = hdenpyBefore;
    }

    public HDenpy getHDenpy() {
        return hdenpy;
    }

    public void setHDenpy(HDenpy hdenpy) {
        this.hdenpy = hdenpy;
    }

    public List<HDnpms> getHDnpmsInsertList() {
        return hdnpmsInsertList;
    }

    public void setHDnpmsInsertList(List<HDnpms> hdnpmsInsertList) {
        this.hdnpmsInsertList = hdnpmsInsertList;
    }

    public List<HDnpms> getHDnpmsUpdateList() {
        return hdnpmsUpdateList;
    }

    public void setHDnpmsUpdateList(List<HDnpms> hdnpmsUpdateList) {
        this.hdnpmsUpdateList = hdnpmsUpdateList;
    }

    public List<HDnpms> getHDnpmsDeleteList() {
        return hdnpmsDeleteList;
    }

    public void setHDnpmsDeleteList(List<HDnpms> hdnpmsDeleteList) {
        this.hdnpmsDeleteList = hdnpmsDeleteList;
    }

    public String getKinounam() {
        return kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }
}
