/*
 * Holds one Knmsg row as a mutable bean keyed by an Integer menuId, with a message string, an
 * update counter, creation and update dates, two update-audit strings and a Menu reference. Every
 * property is set through the full constructor or its setter and read back unchanged. customProps
 * carries extra key-value pairs alongside those fields and is kept non-null by both of its
 * accessors.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Knmsg implements Serializable {

    /** identifier field */
    private Integer menuId;

    /** persistent field */
    private String kinoumsg;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Date createdy;

    /** persistent field */
    private Date updatedy;

    /** persistent field */
    private String updatskn;

    /** persistent field */
    private String updatuid;

    /** persistent field */
    private Menu menu;

    /** full constructor */
    public Knmsg(Integer menuId, String kinoumsg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Menu menu) {
        // Stores each argument as given, with no null checks or copying, so the Date objects and
        // the menu stay shared with the caller and later changes to them show through this object.
        this.menuId = menuId;
        this.kinoumsg = kinoumsg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.menu = menu;
    }

    /** default constructor */
    public Knmsg() {
    }

    /** minimal constructor */
    public Knmsg(Integer menuId) {
        // Sets only menuId; every other persistent field stays null, though customProps still
        // starts as an empty map because field initializers run before this body.
        this.menuId = menuId;
    }

    public Integer getMenuId() {
        return this.menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public String getKinoumsg() {
        return this.kinoumsg;
    }

    public void setKinoumsg(String kinoumsg) {
        this.kinoumsg = kinoumsg;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public Menu getMenu() {
        return this.menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    @Override
    public String toString() {
        // Only menuId appears in the output, for example Knmsg@1b6d3586[menuId=7]; the message,
        // dates and menu are left out.
        return new ToStringBuilder(this).append("menuId", getMenuId()).toString();
    }
    /**
     * Starts as an empty HashMap in every constructor, so it is non-null unless something replaces
     * it.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Recreates an empty map when the field is null, so callers can put entries into the
        // result without a null check; the map returned is the live field, not a copy.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }

        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a fresh empty map, keeping the getter's result non-null; any
        // other map is stored by reference, so later changes the caller makes to it are seen
        // through getCustomProps.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
